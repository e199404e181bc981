package app.ui.settings

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.AdView
import com.lanmetra.houdom.bannersPut
import com.lanmetra.houdom.becomePremium
import com.lanmetra.houdom.endApp
import com.lanmetra.houdom.mainTab
import com.lanmetra.houdom.ui.main.MainActivity
import com.lanmetra.houdom.ui.purchase.PurchaseActivity
import com.lanmetra.houdom.ui.usage.UsageActivity
import com.lanmetra.houdom.ui.web.WebActivity
import com.lanmetra.houdom.waitUntil
import com.redstone.maps.house.lucky.block.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 10: the settings tab of the main screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @After
    fun tearDown() = endApp()

    private fun settingsTab(): Pair<MainActivity, View> {
        val (activity, tab) = mainTab(R.id.navigation_settings)
        return activity to tab.requireView()
    }

    private fun picture(tab: View) = shadowOf((tab.requireViewById<ImageView>(R.id.image_premium)).drawable).createdFromResId

    @Test
    fun itemsOpenHelpLegalTextsAndThePurchaseScreenWhoseResultRemovesTheAds() {
        val (activity, tab) = settingsTab()
        val banner = tab.requireViewById<FrameLayout>(R.id.include_banner)
        assertEquals(AdView::class.java, bannersPut(banner).first())
        assertEquals(R.drawable.img_premium, picture(tab))

        fun opened(item: Int): android.content.Intent {
            tab.requireViewById<View>(item).performClick()
            val intent = shadowOf(activity).nextStartedActivityForResult.intent
            shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null)
            return intent
        }
        assertEquals(UsageActivity::class.java.name, opened(R.id.layout_help).component!!.className)
        var web = opened(R.id.layout_privacy)
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("Privacy policy", web.getStringExtra("title"))
        assertEquals(R.raw.privacy_policy, web.getIntExtra("res_id", 0))
        web = opened(R.id.layout_terms)
        assertEquals("Terms of use", web.getStringExtra("title"))
        assertEquals(R.raw.terms_of_use, web.getIntExtra("res_id", 0))

        val adFree = tab.requireViewById<View>(R.id.image_ad_free)
        adFree.performClick()
        val purchase = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PurchaseActivity::class.java.name, purchase.component!!.className)
        shadowOf(activity).receiveResult(purchase, Activity.RESULT_OK, null)
        waitUntil { adFree.visibility == View.GONE }
        assertEquals(View.GONE, banner.visibility)
        assertEquals(R.drawable.img_premium_user, picture(tab))
    }

    @Test
    fun aPremiumUserSeesThePremiumPictureAndNoBanner() {
        becomePremium()
        val (_, tab) = settingsTab()
        waitUntil { tab.requireViewById<View>(R.id.image_ad_free).visibility == View.GONE }
        assertEquals(R.drawable.img_premium_user, picture(tab))
        assertEquals(View.GONE, tab.requireViewById<View>(R.id.include_banner).visibility)
    }
}
