package ads.mediation

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.applovin.adview.AppLovinAdView
import com.google.android.gms.ads.AdView
import com.lanmetra.houdom.endApp
import com.lanmetra.houdom.recordViewsAdded
import com.lanmetra.houdom.waitUntil
import com.startapp.android.publish.ads.banner.Banner
import g.h.a.util.createAdsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 13: the rotator over the three real network adapters (ad SDK stand-ins), and its own rules. */
@RunWith(RobolectricTestRunner::class)
class AdRotatorTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun tearDown() = endApp()

    /** A network of the test's own: fills, or fails, as it is told, and records what it is asked. */
    private class TestNetwork(val name: String, val fills: Boolean, val calls: MutableList<String>) : AdNetwork {
        var dismiss: (() -> Unit)? = null
        override fun loadBanner(frameLayout: FrameLayout, layoutParams: FrameLayout.LayoutParams, loadFailCallback: () -> Unit) {
            calls += "banner $name"
            if (!fills) loadFailCallback()
        }
        override fun loadInterstitial(loadFailCallback: () -> Unit) {
            calls += "load $name"
            if (!fills) loadFailCallback()
        }
        override fun showInterstitial(dismissCallback: () -> Unit) {
            calls += "show $name"
            dismiss = dismissCallback
        }
    }

    @Test
    fun eachNetworkThatFailsHandsTheBannerAndInterstitialOnToTheNext() {
        val rotator = activity.createAdsManager()
        val frame = FrameLayout(activity)
        val added = recordViewsAdded(frame)
        rotator.showBanner(frame)
        waitUntil { added.size == 3 }
        shadowOf(activity.mainLooper).idleFor(java.time.Duration.ofSeconds(5))
        assertEquals(listOf(AdView::class.java, Banner::class.java, AppLovinAdView::class.java), added)
        assertEquals(0, frame.childCount)

        rotator.loadAd()
        shadowOf(activity.mainLooper).idleFor(java.time.Duration.ofSeconds(5))
        rotator.showInterstitial()
        shadowOf(activity.mainLooper).idleFor(java.time.Duration.ofSeconds(5))
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aNetworkThatFillsEndsTheWalkAndADismissedInterstitialReloadsFromTheFirst() {
        val calls = mutableListOf<String>()
        val filling = TestNetwork("b", true, calls)
        val rotator = AdRotator(arrayListOf(TestNetwork("a", false, calls), filling, TestNetwork("c", true, calls)))

        rotator.showBanner(FrameLayout(activity))
        rotator.loadAd()
        rotator.showInterstitial()
        assertEquals(listOf("banner a", "banner b", "load a", "load b", "show b"), calls)

        calls.clear()
        filling.dismiss!!()
        assertEquals(listOf("load a", "load b"), calls)
    }
}
