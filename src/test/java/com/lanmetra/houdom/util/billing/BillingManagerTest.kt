package com.lanmetra.houdom.util.billing

import android.app.Activity
import android.content.Intent
import androidx.preference.PreferenceManager
import billing.client.BillingClient
import billing.client.BillingClientImpl
import billing.client.BillingResult
import billing.util.BillingHelper
import com.lanmetra.houdom.endApp
import com.lanmetra.houdom.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 14: BillingManager over billing.client and the Play billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(activity)

    @After
    fun tearDown() = endApp()

    private fun check(manager: BillingManager): Boolean {
        var answer: Boolean? = null
        manager.checkPurchase { answer = it }
        waitUntil { answer != null }
        return answer!!
    }

    @Test
    fun aNewInstallIsNotPurchasedAndBuyingNothingStoresNothing() {
        var ready = false
        val manager = BillingManager(activity) { ready = true }
        assertFalse(manager.isPurchased())
        waitUntil { ready }
        assertFalse(manager.isPurchased)

        assertFalse(check(manager))
        assertFalse(manager.isPurchased())
        assertFalse(preferences.contains("purchased"))
    }

    @Test
    fun aGrantedPurchaseIsReportedAcknowledgedAndKnownAtOnce() {
        BillingClientImpl.grantPurchase(activity, BillingManager.SUBSCRIPTION_SKU)
        val manager = BillingManager(activity, null)
        assertTrue(check(manager))

        val client = BillingClient.newBuilder(activity).setListener { _, _ -> }.enablePendingPurchases2().build()
        client.startConnection { }
        val owned = client.queryPurchases("subs").purchasesList
        assertEquals(BillingManager.SUBSCRIPTION_SKU, owned.single().sku)
        waitUntil { owned.single().isAcknowledged }

        assertTrue(BillingManager(activity).isPurchased())
    }

    @Test
    fun aPurchaseUpdateWithAnErrorCodeIsNotAPurchase() {
        val manager = BillingManager(activity)
        var answer: Boolean? = null
        manager.checkPurchase { answer = it }
        val purchase = """{"productId": "${BillingManager.SUBSCRIPTION_SKU}", "purchaseToken": "t"}"""
        activity.sendBroadcast(Intent("com.android.vending.billing.PURCHASES_UPDATED")
            .putExtra(BillingHelper.RESPONSE_CODE, BillingResult.ERROR)
            .putStringArrayListExtra(BillingHelper.PURCHASE_DATA_LIST, arrayListOf(purchase)))
        waitUntil { answer != null }
        assertFalse(answer!!)
        assertFalse(manager.isPurchased())
    }
}
