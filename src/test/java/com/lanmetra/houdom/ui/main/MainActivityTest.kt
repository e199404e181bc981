package com.lanmetra.houdom.ui.main

import androidx.recyclerview.widget.RecyclerView
import com.lanmetra.houdom.endApp
import com.lanmetra.houdom.loadBundledContent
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

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() = endApp()

    @Test
    fun showsTheMapsTabWithTheBundledMaps() {
        loadBundledContent()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<android.view.View>(R.id.frame_container)!!
        waitUntil { texts(list).contains("Lucky Block House") }
        println(texts(activity.window.decorView))
    }
}
