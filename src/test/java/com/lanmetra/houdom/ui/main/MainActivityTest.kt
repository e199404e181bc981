package com.lanmetra.houdom.ui.main

import android.widget.FrameLayout
import android.widget.TextView
import ads.mediation.AdNetwork
import ads.mediation.AdRotator
import app.favorites.FavoritesFragment
import app.ui.settings.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanmetra.houdom.endApp
import com.redstone.maps.house.lucky.block.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 5: the main screen's tabs, back navigation, recreation and interstitials. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() = endApp()

    private fun title(activity: MainActivity) = activity.requireViewById<TextView>(R.id.text_title).text.toString()

    private fun tab(activity: MainActivity, id: Int) = activity.supportFragmentManager.findFragmentByTag(id.toString())

    @Test
    fun tabsSwitchWithTheirTitlesAndBackReturnsToThePreviousTab() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var activity = controller.get()
        val nav = activity.requireViewById<BottomNavigationView>(R.id.navigation)
        val maps = tab(activity, R.id.navigation_maps)

        nav.selectedItemId = R.id.navigation_favorites
        shadowOf(activity.mainLooper).idle()
        assertEquals("Favorites", title(activity))
        assertTrue(tab(activity, R.id.navigation_favorites) is FavoritesFragment)
        nav.selectedItemId = R.id.navigation_settings
        shadowOf(activity.mainLooper).idle()
        assertEquals("Settings", title(activity))
        assertTrue(tab(activity, R.id.navigation_settings) is SettingsFragment)
        nav.selectedItemId = R.id.navigation_maps
        shadowOf(activity.mainLooper).idle()
        assertEquals("Maps", title(activity))
        assertSame(maps, tab(activity, R.id.navigation_maps))

        activity = controller.recreate().get()
        assertEquals(R.id.navigation_maps, activity.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
        assertEquals("Maps", title(activity))

        activity.onBackPressed()
        shadowOf(activity.mainLooper).idle()
        assertEquals("Settings", title(activity))
        assertSame(tab(activity, R.id.navigation_settings), activity.supportFragmentManager.findFragmentById(R.id.frame_container))
        activity.onBackPressed()
        assertEquals("Favorites", title(activity))
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNonPremiumUserGetsAnInterstitialEverySecondRefresh() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var shown = 0
        activity.interstitialAd = AdRotator(arrayListOf(object : AdNetwork {
            override fun loadBanner(frameLayout: FrameLayout, layoutParams: FrameLayout.LayoutParams, loadFailCallback: () -> Unit) {}
            override fun loadInterstitial(loadFailCallback: () -> Unit) {}
            override fun showInterstitial(dismissCallback: () -> Unit) { shown++ }
        }))
        val later = Duration.ofSeconds(1)
        activity.refreshState()
        shadowOf(activity.mainLooper).idleFor(later)
        assertEquals(0, shown)
        activity.refreshState()
        shadowOf(activity.mainLooper).idleFor(later)
        assertEquals(1, shown)
        activity.refreshState()
        activity.refreshState()
        shadowOf(activity.mainLooper).idleFor(later)
        assertEquals(2, shown)
    }
}
