/*
 * Network access contract: content config, version info, and a file download that reports integer
 * progress to a listener.
 */
package app.data.api

import app.data2.AppConfig
import app.data2.VersionInfo
import io.reactivex.Single
import okhttp3.ResponseBody

interface ApiSource {
    fun fetchMap(url: String):Single<AppConfig>
    fun download(url: String, listener: (Int) -> Unit):Single<ResponseBody>
    fun getUpdate(url: String):Single<VersionInfo>
}
