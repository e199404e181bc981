/*
 * Retrofit endpoints that each take a full URL per call: content config, version info, and a
 * streamed, unbuffered file body.
 */
package app.data.api

import app.data2.AppConfig
import app.data2.VersionInfo
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    @GET
    fun fetchMap(@Url url: String):Single<AppConfig>

    @GET
    fun checkUpdate(@Url url: String):Single<VersionInfo>
    @Streaming
    @GET
    fun streamFile(@Url url: String):Single<ResponseBody>
}
