package app.network

import android.content.Context
import app.sdk.ads.core.Sdk
import app.sdk.ads.core.Settings
import com.lanmetra.houdom.endApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 15: request settings from the Sdk, and error counts kept in preferences. */
@RunWith(RobolectricTestRunner::class)
class HttpRequestTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = endApp()

    @Test
    fun aRequestCarriesWhatWasSetAndTakesItsSettingsFromTheSdk() {
        val defaults = HttpRequest.newBuilder<String>(Sdk(context)).setEndpoint("https://a/e").build()
        assertEquals(30000, defaults.timeoutMillis)
        assertEquals(10000, defaults.retryDelayMillis)
        assertFalse(defaults.isEncodingEnabled)

        context.getSharedPreferences(Settings.Prefs.FILE_NAME, Context.MODE_PRIVATE).edit()
            .putInt("http_timeout_millis", 5000).putInt("http_retry_delay_millis", 700)
            .putBoolean("http_encoding_enabled", true).commit()
        val request = HttpRequest.Builder<String>(Sdk(context))
            .setEndpoint("https://a/e").setBackupEndpoint("https://b/e").setHttpMethod("POST")
            .setInitialRetryAttempts(3).build()
        assertEquals("https://a/e", request.getEndpoint())
        assertEquals("https://b/e", request.getBackupEndpoint())
        assertEquals("POST", request.getHttpMethod())
        assertEquals(5000, request.getTimeoutMillis())
        assertEquals(700, request.getRetryDelayMillis())
        assertTrue(request.isEncodingEnabled())
        assertEquals(3, request.getRetryAttemptsLeft())
        request.setRetryAttemptsLeft(1)
        assertEquals(2, request.getRetryAttemptsUsed())
    }

    @Test
    fun requestsBuiltAlikeAreOneKey() {
        val builder = HttpRequest.newBuilder<String>(Sdk(context)).setEndpoint("https://a/e").setHttpMethod("GET")
        assertEquals(1, hashSetOf(builder.build(), builder.build()).size)
    }

    @Test
    fun errorsAreCountedPerEndpointAndCodeAcrossReloadsAndCleared() {
        ErrorCounts.incrementCount(404, "https://a/e", context)
        ErrorCounts.incrementCount(404, "https://a/e", context)
        ErrorCounts.incrementCount(500, "https://a/e", context)
        ErrorCounts.incrementCount(404, "https://b/e", context)
        ErrorCounts.incrementCount(404, "", context)

        val counts = ErrorCounts.loadCounts(context)
        assertEquals(2, counts.length())
        val a = counts.getJSONObject(app.sdk.ads.core.Utils.Strings.toKey("https://a/e"))
        assertEquals(2, a.getInt("404"))
        assertEquals(1, a.getInt("500"))
        assertEquals(1, counts.getJSONObject(app.sdk.ads.core.Utils.Strings.toKey("https://b/e")).getInt("404"))

        ErrorCounts.clearCounts(context)
        assertEquals(0, ErrorCounts.loadCounts(context).length())
    }
}
