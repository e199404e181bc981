package app.billing

import ads.mediation.AdController
import com.lanmetra.houdom.util.billing.BillingManager

/**
 * Secondary interface to access data received from activity.
 */
interface BillingHost {
    /**
     * Returns the billing manager.
     */
    val billingManager: BillingManager?

    /**
     * Refreshes local billing state.
     */
    fun refreshState()

    /**
     * Returns the banner controller.
     */
    fun getBanner(): AdController?
}
