/*
 * Room access to the usages table: bulk insert, delete all, and read by count, highest first.
 */
package app.data.map

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.data2.UsageItem

@Dao
interface UsagesDao {

    @Insert
    fun insertUsages(usages: List<UsageItem>)

    @Query("SELECT * FROM usages ORDER BY count DESC")
    fun getUsages(): List<UsageItem>

    @Query("DELETE FROM usages")
    fun deleteAll()
}
