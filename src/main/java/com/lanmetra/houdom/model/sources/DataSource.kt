package com.lanmetra.houdom.model.sources

import app.data2.MapItem
import app.data2.PurchaseDialogInfo
import app.data2.UsageItem
import h.a.l
import h.a.u
import java.io.File

interface DataSource {


    fun loadMaps(): u<List<UsageItem>>

    fun downloadMap(url: String, dir: File, name: String): l<Int>

    fun getMaps(): u<List<MapItem>>

    fun getFavorites(): u<List<MapItem>>

    fun verifyCredentials(login: String, password: String): u<Boolean>

    fun updateFavorite(mapFile: MapItem, isFavorite: Boolean): u<Boolean>

    fun getMapsByIds(selected: List<Int>, limit: Int): u<List<MapItem>>

    fun getSettings(): u<PurchaseDialogInfo>
}
