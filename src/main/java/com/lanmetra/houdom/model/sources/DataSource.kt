/*
 * Declares the data operations that the screens depend on. Each one returns an RxJava Single,
 * except downloadMap, whose Observable<Int> can emit several values over one download.
 */
package com.lanmetra.houdom.model.sources

import app.data2.MapItem
import app.data2.PurchaseDialogInfo
import app.data2.UsageItem
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

interface DataSource {


    fun loadUsages(): Single<List<UsageItem>>

    fun downloadMap(url: String, dir: File, name: String): Observable<Int>

    fun getMaps(): Single<List<MapItem>>

    fun getFavorites(): Single<List<MapItem>>

    fun checkVersion(versionUrl: String, contentUrl: String): Single<Boolean>

    fun updateFavorite(map: MapItem, isFavorite: Boolean): Single<Boolean>

    fun getMapsExcept(excluded: List<Int>, limit: Int): Single<List<MapItem>>

    fun getSettings(): Single<PurchaseDialogInfo>
}
