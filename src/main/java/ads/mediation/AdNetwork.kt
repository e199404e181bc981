/*
 * This is the contract each ad network adapter fulfils, and its failure callbacks let the caller
 * move on to its next network.
 */
package ads.mediation

import android.widget.FrameLayout

interface AdNetwork {
    fun loadBanner(frameLayout: FrameLayout,
                   layoutParams: FrameLayout.LayoutParams,
                   loadFailCallback: ()-> Unit)
    fun loadInterstitial(loadFailCallback: ()-> Unit)
    fun showInterstitial(dismissCallback: ()-> Unit)
}
