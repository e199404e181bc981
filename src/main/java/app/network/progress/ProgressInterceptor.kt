package app.network.progress

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

// Wraps every response body so that the download progress is reported in percent
internal class ProgressInterceptor(private val listener: (Int) -> Unit) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Progress is reported as the caller reads the body, not during proceed.
        val originalResponse = chain.proceed(chain.request())
        // Only the body is swapped; the status and headers stay those of the network response.
        return originalResponse.newBuilder()
            .body(ProgressResponseBody(originalResponse.body(), listener))
            .build()
    }
}
