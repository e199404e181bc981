/*
 * Contract for storing and reading maps and usage records, with paging that skips given ids and
 * setting or clearing favourite times.
 */
package app.data.map

import app.data2.MapItem
import app.data2.UsageItem

interface MapDataSource {

    fun saveMaps(maps: List<MapItem>)

    fun saveUsages(usages: List<UsageItem>)

    fun getUsages(): List<UsageItem>

    fun getMaps(): List<MapItem>

    fun getAllMaps(): List<MapItem>

    fun getMapsPage(excluded: List<Int>, limit: Int): List<MapItem>

    fun updateMapTimestamp(map: MapItem, addOrRemove: Boolean): Boolean

}
