/*
 * Implements the map data contract on two Room DAOs injected through Koin, passing most calls
 * straight through. Usages are replaced as a whole, and pages are drawn at random.
 */
package app.data.map

import app.data2.MapItem
import app.data2.UsageItem
import org.koin.core.KoinComponent
import org.koin.core.inject

class MapRepository : MapDataSource, KoinComponent {

    private val mapsDao: MapsDao by inject()
    private val usagesDao: UsagesDao by inject()

    override fun saveMaps(maps: List<MapItem>) = mapsDao.saveMaps(maps)
    /**
     * Clearing first makes the stored usages exactly the given list.
     */
    override fun saveUsages(usages: List<UsageItem>) {
        usagesDao.deleteAll()
        usagesDao.insertUsages(usages)
    }

    override fun getMaps() = mapsDao.getMaps()
    override fun getAllMaps() = mapsDao.getAllMaps()

    /**
     * The DAO's newest-first order is discarded: with 30 remaining maps and limit 10, ten random
     * ones come back in random order.
     */
    override fun getMapsPage(excluded: List<Int>, limit: Int) =
        mapsDao.getMapsExcept(excluded).shuffled().take(limit)

    /**
     * True sets the favourite time to now, false resets it to 0; the result tells whether a row
     * with that id changed.
     */
    override fun updateMapTimestamp(map: MapItem, addOrRemove: Boolean): Boolean {
        val time = if (addOrRemove) System.currentTimeMillis() else 0L
        return mapsDao.updateTimestamp(map.id, time) > 0
    }

    override fun getUsages() = usagesDao.getUsages()
}
