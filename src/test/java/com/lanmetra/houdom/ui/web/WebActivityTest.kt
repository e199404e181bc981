package com.lanmetra.houdom.ui.web

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lanmetra.houdom.endApp
import com.redstone.maps.house.lucky.block.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 12: a legal text screen. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @After
    fun tearDown() = endApp()

    private fun open(intent: Intent) = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

    private fun text(activity: WebActivity, id: Int) = activity.requireViewById<TextView>(id).text.toString()

    @Test
    fun showsTheTitleAndRawTextItWasGivenPrivacyByDefault() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
        val terms = open(Intent(intent).putExtra("title", "Terms of use").putExtra("res_id", R.raw.terms_of_use))
        assertEquals("Terms of use", text(terms, R.id.text_title))
        assertTrue(text(terms, R.id.text_info).startsWith("Terms of use\n\nThe maps in this catalogue"))

        val byDefault = open(Intent(intent).putExtra("title", "Legal"))
        assertTrue(text(byDefault, R.id.text_info).startsWith("Privacy policy\n\nThis app"))
        byDefault.requireViewById<View>(R.id.image_home).performClick()
        assertTrue(byDefault.isFinishing)
    }
}
