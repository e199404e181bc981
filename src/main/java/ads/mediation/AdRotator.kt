package ads.mediation

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

class AdRotator(val adNetworks: ArrayList<AdNetwork>) : AdController {

    /**
     * Index of the ad network to display interstitial
     * */
    private var interstitialIndex = 0

    /**
     * Index of the ad network to display banner
     * */
    private var bannerIndex = 0

    override fun showInterstitial() {

        // Shows from the first network not yet reported as failed. Once every network has failed,
        // no interstitial is shown.
        if (interstitialIndex < adNetworks.size) {
            val network = adNetworks[interstitialIndex]
            network.showInterstitial {
                // Once the ad is dismissed, load a new interstitial
                // starting again from the first ad network
                loadAd()
            }
        }
    }

    /**
     * Show Banner
     * */
    override fun showBanner(frameLayout: FrameLayout) {
        // Reset the banner index
        bannerIndex = 0
        // Clears views from an earlier banner request before restarting from the first network.
        frameLayout.removeAllViews()
        loadBanner(frameLayout)
    }

    /**
     * Load Ads
     * Reset interstitialIndex from ad networks List
     * */
    override fun loadAd() {

        interstitialIndex = 0
        loadNextInterstitial()
    }

    private fun loadNextInterstitial() {

        // Networks are tried in list order, and each failure moves on to the next one. After the
        // last failure it stops, leaving interstitialIndex equal to size.
        if (interstitialIndex < adNetworks.size) {
            val network = adNetworks[interstitialIndex]
            network.loadInterstitial {
                interstitialIndex++
                loadNextInterstitial()
            }
        }
    }

    private fun loadBanner(layout: FrameLayout) {
        // With three networks that all fail, bannerIndex ends at 3 and the layout is left empty.
        if (bannerIndex < adNetworks.size) {
            adNetworks[bannerIndex].loadBanner(layout, bannerLayoutParams()) {
                // The failed network's banner leaves the layout to the next one
                layout.removeAllViews()
                bannerIndex++
                loadBanner(layout)
            }
        }
    }

    /**
     * FrameLayout.LayoutParams
     * placing the banner at the bottom center
     * */
    private fun bannerLayoutParams() : FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        return params
    }


}
