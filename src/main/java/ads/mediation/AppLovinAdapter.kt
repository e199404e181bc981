/*
 * Adapts the AppLovin SDK to AdNetwork for one activity. loadInterstitial asks the SDK's ad
 * service for an interstitial and keeps the received ad in loadedAd. showInterstitial then renders
 * that stored ad through a lazily created dialog and reports when it is hidden. Banners are
 * attached to the given layout before their load starts, and any load failure goes to the caller's
 * callback so its next network can be tried.
 */
package ads.mediation

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.adview.AppLovinInterstitialAd
import com.applovin.adview.AppLovinInterstitialAdDialog
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk

class AppLovinAdapter (val activity: AppCompatActivity) : AdNetwork {

    private val sdk: AppLovinSdk = AppLovinSdk.getInstance(activity)
    /**
     * The dialog is created on the first showInterstitial call, not at construction.
     */
    private val adDialog: AppLovinInterstitialAdDialog by lazy {
        AppLovinInterstitialAd.create(sdk, activity)
    }
    /**
     * This is set only when an interstitial load succeeds, so it stays null until then, and a
     * later failed load keeps the previous ad.
     */
    private var loadedAd: AppLovinAd? = null

    init {
        AppLovinIncentivizedInterstitial.create(activity);
    }

    override fun showInterstitial(dismissCallback: () -> Unit) {

        // The listener is replaced on every show, so only the latest dismissCallback is called.
        adDialog.setAdDisplayListener(object: AppLovinAdDisplayListener {
            override fun adDisplayed(ad: AppLovinAd?) {}

            override fun adHidden(ad: AppLovinAd?) {
                dismissCallback()
            }
        })

        adDialog.showAndRender(loadedAd)
    }

    override fun loadBanner(
        frameLayout: FrameLayout,
        layoutParams: FrameLayout.LayoutParams,
        loadFailCallback: () -> Unit
    ) {
        val adView = AppLovinAdView(AppLovinAdSize.BANNER, activity)
        adView.setLayoutParams(layoutParams)
        // Only failure is forwarded; a received banner needs no action because the view is already
        // in the layout.
        adView.setAdLoadListener(object: AppLovinAdLoadListener {
            override fun adReceived(ad: AppLovinAd?) {}

            override fun failedToReceiveAd(p0: Int) {
                loadFailCallback()
            }
        })

        frameLayout.addView(adView)
        adView.loadNextAd()
    }

    override fun loadInterstitial(loadFailCallback: () -> Unit)  {
        sdk.adService.loadNextAd(AppLovinAdSize.INTERSTITIAL, object: AppLovinAdLoadListener {
            override fun adReceived(ad: AppLovinAd?) {
                loadedAd = ad
            }

            override fun failedToReceiveAd(p0: Int) {
                loadFailCallback()
            }
        })
    }
}
