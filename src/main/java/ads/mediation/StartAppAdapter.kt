/*
 * Adapts the StartApp SDK to AdNetwork for one activity. A single StartAppAd instance holds the
 * interstitial: loadInterstitial loads it in automatic mode, and showInterstitial shows whatever
 * that instance holds, reporting only the hide event. Banners are built, given the caller's layout
 * params and added to the layout. A failed banner load is passed to the caller's callback.
 */
package ads.mediation

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.startapp.android.publish.ads.banner.Banner
import com.startapp.android.publish.ads.banner.BannerListener
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener

class StartAppAdapter(activity: AppCompatActivity) : AdNetwork{

    /**
     * Both loadInterstitial and showInterstitial use this instance, so a show displays the ad this
     * same instance loaded.
     */
    private val startAppAd: StartAppAd
    private val activity: AppCompatActivity

    init {
        this.activity = activity
        StartAppAd(activity)
        startAppAd = StartAppAd(activity)
    }

    override fun loadBanner(
        frameLayout: FrameLayout,
        layoutParams: FrameLayout.LayoutParams,
        loadFailCallback: () -> Unit
    ) {
        val banner = Banner(activity)
        banner.setLayoutParams(layoutParams)
        banner.setBannerListener(object: BannerListener {
            override fun onReceiveAd(p0: View?) {}

            // This lets the caller clear the layout and try its next network.
            override fun onFailedToReceiveAd(p0: View?) {
                loadFailCallback()
            }

            override fun onClick(p0: View?) {}

        })

        frameLayout.addView(banner)
    }

    override fun showInterstitial(dismissCallback: () -> Unit) {
        // Only adHidden calls dismissCallback, and the other display events are ignored.
        startAppAd.showAd(object : AdDisplayListener {
            override fun adHidden(p0: com.startapp.android.publish.adsCommon.Ad?) {
                dismissCallback()
            }

            override fun adNotDisplayed(p0: com.startapp.android.publish.adsCommon.Ad?) {
            }

            override fun adClicked(p0: com.startapp.android.publish.adsCommon.Ad?) {
            }

            override fun adDisplayed(p0: com.startapp.android.publish.adsCommon.Ad?) {
            }

        })
    }

    override fun loadInterstitial(loadFailCallback: () -> Unit) {
        // Only failure is forwarded; a received ad stays inside startAppAd until showInterstitial
        // uses it.
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, object: AdEventListener {
            override fun onReceiveAd(p0: com.startapp.android.publish.adsCommon.Ad?) {
            }

            override fun onFailedToReceiveAd(p0: com.startapp.android.publish.adsCommon.Ad?) {
                loadFailCallback()
            }

        })
    }
}
