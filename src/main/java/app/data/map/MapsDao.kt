/*
 * Room access to the maps table. saveMaps rebuilds the table in one transaction and carries
 * favourite times over by resource; the queries read maps newest first, favourite first, or minus
 * given ids.
 */
package app.data.map

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import app.data2.MapItem
import app.data2.ResourceEntry

@Dao
interface MapsDao {

    // Replaces all maps but keeps the favourite times of maps with the same resource
    @Transaction
    fun saveMaps(maps: List<MapItem>) {
        // Must be read before deleteAll, or the favourite times would be gone.
        val timestamps = getSavedTimestamps()
        val mapTimestamps = HashMap<String, Long>()
        // With duplicate resources the later entry wins, which is the lowest time since the query
        // sorts descending.
        for (timestamp in timestamps) mapTimestamps[timestamp.resource] = timestamp.time
        deleteAll()
        maps.forEach {
            // Maps whose resource is not found keep the favoriteTime they arrived with.
            if (mapTimestamps.containsKey(it.resource)) it.favoriteTime = mapTimestamps[it.resource] ?: 0
        }
        insertMaps(maps)
    }

    @Insert
    fun insertMaps(maps: List<MapItem>)

    @Query("DELETE FROM maps")
    fun deleteAll()

    @Query("UPDATE maps SET favorite_time = :time WHERE id = :id")
    fun updateTimestamp(id: Int, time: Long): Int

    @Query("SELECT * FROM maps ORDER BY updated_time DESC")
    fun getMaps(): List<MapItem>

    @Query("SELECT * FROM maps WHERE id NOT IN(:ids) ORDER BY updated_time DESC")
    fun getMapsExcept(ids: List<Int>): List<MapItem>

    /**
     * Cleared favourites, stored as 0, sort after those set to a real time.
     */
    @Query("SELECT * FROM maps ORDER BY favorite_time DESC")
    fun getAllMaps(): List<MapItem>

    @Query("SELECT resource, favorite_time FROM maps ORDER BY favorite_time DESC")
    fun getSavedTimestamps(): List<ResourceEntry>
}
