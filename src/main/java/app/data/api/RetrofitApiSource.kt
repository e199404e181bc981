/*
 * Implements ApiSource with Retrofit. Config and version requests share one ApiService resolved
 * from Koin, while each download builds its own client carrying a progress interceptor bound to
 * the caller's listener.
 */
package app.data.api

import app.network.progress.ProgressInterceptor
import app.data2.AppConfig
import app.data2.VersionInfo
import io.reactivex.Single
import org.koin.core.KoinComponent
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

class RetrofitApiSource: ApiSource, KoinComponent {
    private val koin = getKoin()
    /**
     * Resolved on first use rather than at construction, so the Koin definition only has to exist
     * by the first request.
     */
    private val apiService : ApiService by lazy {
        koin.get<ApiService>()
    }
    override fun fetchMap(url: String): Single<AppConfig> {
        return apiService.fetchMap(url)
    }
    override fun getUpdate(
        url: String
    ): Single<VersionInfo> {
         return apiService.checkUpdate(url)
    }
    override fun download(
        url: String,
        listener: (Int) -> Unit
    ): Single<ResponseBody> {
        return createService(listener).streamFile(url)
    }
    // A separate client per download so the progress listener sees only this transfer
    private fun createService(listener: (percent: Int) -> Unit): ApiService {
        val client = OkHttpClient.Builder()
            .addInterceptor(ProgressInterceptor(listener))
            .retryOnConnectionFailure(true)
            .connectTimeout(15, TimeUnit.SECONDS)
            .build()
        // Retrofit requires a base URL, but every call passes an absolute @Url, which replaces it.
        return  Retrofit.Builder()
            .client(client)
            .baseUrl("https://www.google.com")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(ApiService::class.java)
    }
}
