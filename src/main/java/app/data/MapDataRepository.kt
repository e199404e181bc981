package app.data

import android.content.Context
import com.google.gson.Gson
import com.redstone.maps.house.lucky.block.R
import com.lanmetra.houdom.model.sources.DataSource
import app.data.api.ApiSource
import app.data.map.MapDataSource
import app.data.prefs.AppSettings
import app.data2.AppConfig
import app.data2.MapItem
import app.data2.PurchaseDialogInfo
import app.data2.UsageItem
import g.h.a.util.copyStreamToFile
import g.h.a.util.readRawResource
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.io.IOException

class MapDataRepository(
    private val apiSource: ApiSource,
    private val dbSource: MapDataSource,
    private val prefsSource: AppSettings,
    private val context: Context
) : DataSource {
    override fun loadMaps(): Single<List<UsageItem>> {
        return Single.fromCallable { dbSource.getUsages() }
    }
    override fun getFavorites(): Single<List<MapItem>> {
        return Single.fromCallable { dbSource.getAllMaps() }
    }
    override fun getMapsByIds(
        selected: List<Int>,
        limit: Int
    ): Single<List<MapItem>> {
        return Single.fromCallable { dbSource.getMapsPage(selected, limit) }
    }
    // Emits true only when new content replaced a previously stored version;
    // on any failure the bundled content is loaded if nothing is stored yet.
    override fun checkVersion(
        uPath: String,
        cPath: String
    ): Single<Boolean> {
        return apiSource.getUpdate(uPath)
            .flatMap { uState ->
                if (uState.version != prefsSource.getVersion()) {
                    apiSource.fetchMap(cPath).map { info ->
                        val v = prefsSource.getVersion()
                        dbSource.saveMaps(info.maps)
                        dbSource.saveUsages(info.usages)
                        prefsSource.saveVersion(uState.version)
                        prefsSource.savePurchaseInfo(info.info, info.purchaseInfo)
                        prefsSource.saveAdsInfo(info.adsInfo)
                        v != null
                    }.onErrorResumeNext {
                        Single.fromCallable {
                            val v = prefsSource.getVersion()
                            if (v.isNullOrEmpty()){
                                val json = readRawResource(context, R.raw.content)
                                val c = Gson().fromJson(json, AppConfig::class.java)
                                dbSource.saveMaps(c.maps)
                                dbSource.saveUsages(c.usages)
                                prefsSource.savePurchaseInfo(c.info, c.purchaseInfo)
                                prefsSource.saveAdsInfo(c.adsInfo)
                            }
                            false
                        }
                    }
                }else Single.just(false)
            }.onErrorResumeNext {
                Single.fromCallable {
                    val v = prefsSource.getVersion()
                    if (v.isNullOrEmpty()){
                        val json = readRawResource(context, R.raw.content)
                        val c = Gson().fromJson(json, AppConfig::class.java)
                        dbSource.saveMaps(c.maps)
                        dbSource.saveUsages(c.usages)
                        prefsSource.savePurchaseInfo(c.info, c.purchaseInfo)
                        prefsSource.saveAdsInfo(c.adsInfo)
                    }
                    false
                }
            }
    }
    override fun updateFavorite(
        map: MapItem,
        isFavorite: Boolean
    ): Single<Boolean> {
        return Single.fromCallable { dbSource.updateMapTimestamp(map, isFavorite) }
    }
    override fun downloadMap(
        url: String,
        folder: File,
        customName: String
    ): Observable<Int> {
        return Observable.create { emitter ->
            if (!folder.exists()) folder.mkdirs()
            val destinationFile = File(folder, customName)
            emitter.setDisposable(apiSource.download(url) { p ->
                emitter.onNext(p)
            }.subscribe({ body ->
                val s = body.byteStream()
                val saved = copyStreamToFile(destinationFile, s)
                if (saved) emitter.onComplete()
                else emitter.onError(IOException("Connection aborted"))

            }, { error ->
                if (destinationFile.exists())
                    destinationFile.delete()
                emitter.onError(error)
            }))
        }
    }
    override fun getMaps(): Single<List<MapItem>> {
        return Single.fromCallable { dbSource.getMaps() }
    }
    override fun getSettings(): Single<PurchaseDialogInfo> {
        return Single.fromCallable { prefsSource.getPurchaseInfo() }
    }
}
