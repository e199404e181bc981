/*
 * Implements the DataSource contract on top of a network source, a local map store and app
 * settings. Each read wraps a single store or settings call in Single.fromCallable, so the work
 * runs only when subscribed, on the subscriber's scheduler. checkVersion compares the remote
 * version with the stored one and, on a mismatch, fetches the content and writes maps, usages,
 * version, purchase and ads info; any failure falls back to the bundled raw content. downloadMap
 * turns a progress-reporting download into an Observable of progress values and writes the body to
 * a file.
 */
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
    override fun loadUsages(): Single<List<UsageItem>> {
        return Single.fromCallable { dbSource.getUsages() }
    }
    override fun getFavorites(): Single<List<MapItem>> {
        return Single.fromCallable { dbSource.getAllMaps() }
    }
    override fun getMapsExcept(
        excluded: List<Int>,
        limit: Int
    ): Single<List<MapItem>> {
        return Single.fromCallable { dbSource.getMapsPage(excluded, limit) }
    }
    // Emits true only when new content replaced a previously stored version;
    // on any failure, of the version or of the content, the bundled content is loaded if nothing is stored yet.
    override fun checkVersion(
        versionUrl: String,
        contentUrl: String
    ): Single<Boolean> {
        return apiSource.getUpdate(versionUrl)
            .flatMap { versionInfo ->
                if (versionInfo.version != prefsSource.getVersion()) {
                    apiSource.fetchMap(contentUrl).map { info ->
                        val storedVersion = prefsSource.getVersion()
                        // The version is saved only after maps and usages, so if either save
                        // throws, the old version stays and the next check fetches again.
                        dbSource.saveMaps(info.maps)
                        dbSource.saveUsages(info.usages)
                        prefsSource.saveVersion(versionInfo.version)
                        prefsSource.savePurchaseInfo(info.info, info.purchaseInfo)
                        prefsSource.saveAdsInfo(info.adsInfo)
                        // Example: stored "2" and remote "3" emits true; nothing stored and remote
                        // "3" saves everything and emits false.
                        storedVersion != null
                    }
                }else Single.just(false)
            }.onErrorResumeNext {
                Single.fromCallable {
                    // Only seeds when no version is stored, so a failed check never overwrites
                    // content that is already saved.
                    if (prefsSource.getVersion().isNullOrEmpty()){
                        val json = readRawResource(context, R.raw.content)
                        val config = Gson().fromJson(json, AppConfig::class.java)
                        dbSource.saveMaps(config.maps)
                        dbSource.saveUsages(config.usages)
                        // No version is saved here, so the next checkVersion still sees a mismatch
                        // and tries the network again.
                        prefsSource.savePurchaseInfo(config.info, config.purchaseInfo)
                        prefsSource.saveAdsInfo(config.adsInfo)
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
            // Registering the inner subscription means disposing the Observable also cancels the
            // network download.
            emitter.setDisposable(apiSource.download(url) { p ->
                emitter.onNext(p)
            }.subscribe({ body ->
                val saved = copyStreamToFile(destinationFile, body.byteStream())
                // copyStreamToFile reports failure with false, which is turned into an error for
                // the subscriber.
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
