package com.lanmetra.houdom.ui.splash

import android.app.Activity
import android.widget.TextView
import androidx.core.content.ContextCompat
import billing.client.BillingClientImpl
import com.lanmetra.houdom.endApp
import com.lanmetra.houdom.ui.main.MainActivity
import com.lanmetra.houdom.ui.purchase.PurchaseActivity
import com.lanmetra.houdom.util.billing.BillingManager
import com.lanmetra.houdom.texts
import com.lanmetra.houdom.waitUntil
import com.redstone.maps.house.lucky.block.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 2 and 4: the splash, from the launcher activity, and the purchase screen it opens. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @After
    fun tearDown() = endApp()

    private fun splashOpens(): android.content.Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        waitUntil(20_000) { next = shadowOf(splash).nextStartedActivity; next != null }
        assertTrue(splash.isFinishing)
        return next!!
    }

    @Test
    fun unpaidTheSplashLoadsTheBundledContentAndTheUserStaysOnThePurchaseScreen() {
        val next = splashOpens()
        assertEquals(PurchaseActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("from_splash", false))

        val purchase = Robolectric.buildActivity(PurchaseActivity::class.java, next).setup().get()
        waitUntil { texts(purchase.window.decorView).contains("Unlock every map") }
        val shown = texts(purchase.window.decorView)
        assertTrue(shown.containsAll(listOf("Get access", "Free for 3 days, then 4.99 per week")))

        val info = purchase.requireViewById<TextView>(R.id.text_info)
        val tabs = listOf(R.id.text_privacy, R.id.text_subscription, R.id.text_terms).map { purchase.requireViewById<TextView>(it) }
        val selected = ContextCompat.getColor(purchase, R.color.colorAccent)
        fun chosen() = tabs.map { it.currentTextColor == selected }
        assertTrue(info.text.startsWith("Subscription"))
        assertEquals(listOf(false, true, false), chosen())
        tabs[0].performClick()
        assertTrue(info.text.startsWith("Privacy policy"))
        assertEquals(listOf(true, false, false), chosen())
        tabs[2].performClick()
        assertTrue(info.text.startsWith("Terms of use"))
        assertEquals(listOf(false, false, true), chosen())

        val access = purchase.requireViewById<android.view.View>(R.id.bt_access)
        access.performClick()
        assertFalse(access.isEnabled)
        waitUntil { access.isEnabled }
        assertFalse(purchase.isFinishing)
        assertEquals(null, shadowOf(purchase).nextStartedActivity)
    }

    @Test
    fun purchasedTheSplashOpensTheMainScreenAndTheAccessButtonLetsThrough() {
        BillingClientImpl.grantPurchase(RuntimeEnvironment.getApplication(), BillingManager.SUBSCRIPTION_SKU)
        assertEquals(MainActivity::class.java.name, splashOpens().component!!.className)

        val fromSplash = android.content.Intent(RuntimeEnvironment.getApplication(), PurchaseActivity::class.java)
            .putExtra("from_splash", true)
        val purchase = Robolectric.buildActivity(PurchaseActivity::class.java, fromSplash).setup().get()
        purchase.requireViewById<android.view.View>(R.id.bt_access).performClick()
        waitUntil { purchase.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(purchase).resultCode)
        assertEquals(MainActivity::class.java.name, shadowOf(purchase).nextStartedActivity.component!!.className)
    }
}
