/*
 * The builder creates a network adapter for one activity from each chosen type. It wraps them in
 * an AdRotator, which serves the loadAd, showInterstitial and showBanner calls.
 */
package ads.mediation

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

interface AdController{

    fun loadAd()
    fun showInterstitial()
    fun showBanner(frameLayout: FrameLayout)

    class Builder(val activity: AppCompatActivity) {

        // This linked set keeps insertion order, and that order becomes the order AdRotator tries
        // networks.
        private val networks = mutableSetOf<AdNetwork>()

        fun addNetworks(vararg adTypes: AdNetworkType) : Builder {
            for (adType in adTypes) {
                this.networks.add(adType.createAdNetwork(activity))
            }

            return this
        }

        fun build() : AdController {
            return AdRotator(ArrayList(this.networks))
        }

    }
}
