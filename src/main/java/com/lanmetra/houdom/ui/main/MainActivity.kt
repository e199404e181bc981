/*
 * Hosts a three-tab bottom-navigation screen that swaps one fragment per tab into a container. It
 * keeps its own back stack of tab ids so that Back revisits earlier tabs. Every tab selection goes
 * through one listener, whether it comes from the user, onCreate or onBackPressed. That listener
 * shows the fragment, moves the id to the top of the stack and sets the title. The selected id and
 * the stack survive recreation through the instance state. The activity also owns a billing
 * manager and, only when nothing is purchased, an ad controller that refreshState triggers on
 * every second call.
 */
package com.lanmetra.houdom.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.redstone.maps.house.lucky.block.R
import app.billing.BillingHost
import app.billing.StubViewModel
import app.favorites.FavoritesFragment
import ui.maps.MapsFragment
import app.ui.settings.SettingsFragment
import ads.mediation.AdController
import com.lanmetra.houdom.util.billing.BillingManager
import g.h.a.util.createAdsManager
import g.h.a.util.replaceFragment
import kotlinx.android.synthetic.main.activity_main.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayDeque

class MainActivity : AppCompatActivity(), BillingHost {

    /**
     * Counts refreshState calls since the last reset; reaching 2 triggers an interstitial attempt
     * and resets it to 0.
     */
    var adCounter: Int = 0
    override lateinit var billingManager: BillingManager

    override fun refreshState() {
        // Pre-increment: on the first call the counter becomes 1 and nothing happens. On the
        // second it becomes 2, the ad is posted 500 ms later if nothing is purchased, and the
        // counter goes back to 0 even when purchased.
        if (++adCounter >= 2) {
            if (!billingManager.isPurchased()) {
                Handler().postDelayed({
                    interstitialAd?.showInterstitial()
                }, 500)
            }
            adCounter = 0
        }
    }

    override fun getBanner(): AdController? = interstitialAd

    /**
     * Stays null when billing reports a purchase in onCreate, so the safe call in refreshState
     * skips the ad.
     */
    var interstitialAd: AdController? = null

    private val viewModel: StubViewModel by viewModel()

    var selectedItemId = R.id.navigation_maps
    /**
     * Tab ids with the most recent at the head, since push, peek and pop all act on the front.
     * Each id appears at most once because the listener removes it before pushing.
     */
    var backStack = ArrayDeque<Int>()

    override fun onBackPressed() {
        // With one entry or none there is no earlier tab to return to, so the activity closes.
        if (backStack.size <= 1) {
            finish()
        } else {
            backStack.pop()
            if (backStack.peek() != null) {
                // Setting selectedItemId fires the listener again, which removes and re-pushes the
                // new head and keeps the order. Example: [favorites, maps] pop gives [maps], and
                // selecting maps leaves [maps].
                navigation.selectedItemId = backStack.peek()
                        ?: R.id.navigation_maps
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(toolbar)

        billingManager = BillingManager(this)

        if (!billingManager.isPurchased()) {
            interstitialAd = createAdsManager()
            interstitialAd?.loadAd()
        }

        if (savedInstanceState != null) {
            selectedItemId = savedInstanceState.getInt("selected")
            val restoredStack = savedInstanceState.getIntegerArrayList("back_stack")
            restoredStack?.let { backStack.addAll(it) }
        }

        // A null tint list lets the icons keep their own colours.
        navigation.itemIconTintList = null

        navigation.setOnNavigationItemSelectedListener(navigationListener)
        // Must come after the listener is set, so the initial or restored tab is shown, titled and
        // recorded on the stack through it.
        navigation.selectedItemId = selectedItemId

        viewModel.refresh()

    }

    private val navigationListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        selectedItemId = item.itemId
        showFragment(item.itemId)

        backStack.remove(item.itemId)
        backStack.push(item.itemId)

        text_title.setText(getTitleRes(item.itemId))
        return@OnNavigationItemSelectedListener true
    }

    @StringRes
    private fun getTitleRes(itemId: Int) = when (itemId) {
        R.id.navigation_maps -> R.string.title_maps
        R.id.navigation_favorites -> R.string.title_favorites
        else -> R.string.title_settings
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selected", selectedItemId)
        outState.putIntegerArrayList("back_stack", ArrayList(backStack))
    }

    private fun showFragment(itemId: Int) {
        // Fragments are tagged with their tab id as a string so an existing instance is reused. A
        // new one is created only when none is found, and a found one already in the container is
        // left untouched.
        val toCreate = supportFragmentManager.findFragmentByTag(itemId.toString())
        if (toCreate == null) {
            replaceFragment(R.id.frame_container, createFragment(itemId), itemId.toString())
        } else if (toCreate != supportFragmentManager.findFragmentById(R.id.frame_container)) {
            replaceFragment(R.id.frame_container, toCreate)
        }
    }

    private fun createFragment(itemId: Int) = when (itemId) {
        R.id.navigation_maps -> MapsFragment.newInstance()
        R.id.navigation_favorites -> FavoritesFragment.newInstance()
        else -> SettingsFragment.newInstance()
    }

    companion object {

        fun start(context: Context) {
            val starter = Intent(context, MainActivity::class.java)
            context.startActivity(starter)
        }
    }
}
