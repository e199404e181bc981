package com.lanmetra.houdom.ui.usage

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.lanmetra.houdom.all
import com.lanmetra.houdom.bannersPut
import com.lanmetra.houdom.endApp
import com.lanmetra.houdom.loadBundledContent
import com.lanmetra.houdom.recordBanners
import com.lanmetra.houdom.texts
import com.lanmetra.houdom.waitUntil
import com.redstone.maps.house.lucky.block.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 11: the help screen with the usage steps. */
@RunWith(RobolectricTestRunner::class)
class UsageActivityTest {

    @After
    fun tearDown() = endApp()

    @Test
    fun listsTheUsageStepsWithDividersBetweenThem() {
        loadBundledContent()
        val controller = Robolectric.buildActivity(UsageActivity::class.java)
        recordBanners(controller.get())
        val activity = controller.setup().get()
        assertEquals("Help", activity.requireViewById<TextView>(R.id.text_title).text.toString())
        val list = all<RecyclerView>(activity.window.decorView).single()
        waitUntil { list.childCount >= 3 }
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals(listOf("Step 1", "Tap a map to open it."), texts(list.getChildAt(0)))
        assertEquals(1, all<ImageView>(list.getChildAt(0)).size)
        assertEquals(emptyList<String>(), texts(list.getChildAt(1)))
        assertEquals(listOf("Step 2", "Tap Install and wait for the download to finish."), texts(list.getChildAt(2)))
        assertEquals(AdView::class.java, bannersPut(activity.requireViewById(R.id.include_banner)).first())

        activity.requireViewById<View>(R.id.image_home).performClick()
        assertTrue(activity.isFinishing)
    }
}
