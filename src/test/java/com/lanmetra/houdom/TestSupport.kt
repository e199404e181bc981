package com.lanmetra.houdom

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import billing.client.BillingClientImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanmetra.houdom.model.sources.DataSource
import com.lanmetra.houdom.ui.main.MainActivity
import com.lanmetra.houdom.util.billing.BillingManager
import com.redstone.maps.house.lucky.block.R
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.fail
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.WeakHashMap

/** Runs the main looper until [condition] holds: the app's data work runs on Rx io threads. */
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("timed out")
        Thread.sleep(10)
    }
}

inline fun <reified T : Any> koinGet(): T = KoinContextHandler.get().get()

/** Robolectric starts a new BaseApplication (and so Koin) for every test: end the last one's. */
fun endApp() = stopKoin()

/** The content update against a server that fails, as on a first start with no network: the bundled content.json lands. */
fun loadBundledContent() {
    val server = MockWebServer()
    server.enqueue(MockResponse().setResponseCode(500))
    server.start()
    koinGet<DataSource>().checkVersion(server.url("/version.json").toString(), server.url("/content.json").toString())
        .subscribeOn(Schedulers.io()).blockingGet()
    server.shutdown()
}

/** The texts a screen shows, in view order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The views of type [T] under [view], in view order. */
inline fun <reified T : View> all(view: View): List<T> = allViews(view).filterIsInstance<T>()

fun allViews(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

/** The app's main screen with the bottom-navigation item [itemId] chosen, and that tab's fragment. */
fun mainTab(itemId: Int): Pair<MainActivity, Fragment> {
    val controller = Robolectric.buildActivity(MainActivity::class.java)
    recordBanners(controller.get())
    val activity = controller.setup().get()
    activity.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId = itemId
    shadowOf(Looper.getMainLooper()).idle()
    return activity to activity.supportFragmentManager.findFragmentByTag(itemId.toString())!!
}

/** The store grants the subscription (the test's own call to the stand-in), and the app learns it as it would at a start. */
fun becomePremium() {
    BillingClientImpl.grantPurchase(RuntimeEnvironment.getApplication(), BillingManager.SUBSCRIPTION_SKU)
    var ready = false
    BillingManager(Robolectric.buildActivity(Activity::class.java).setup().get()) { ready = true }
    waitUntil { ready }
}

/** The classes of the views [group] holds and of each one added to it from now on, in turn. */
fun recordViewsAdded(group: ViewGroup): List<Class<*>> {
    val added = (0 until group.childCount).mapTo(mutableListOf<Class<*>>()) { group.getChildAt(it).javaClass }
    group.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View, child: View) { added += child.javaClass }
        override fun onChildViewRemoved(parent: View, child: View) {}
    })
    return added
}

private val banners = WeakHashMap<View, List<Class<*>>>()

/** From now on, keeps the views that the app puts in the banner slot of each of [activity]'s fragments. */
fun recordBanners(activity: FragmentActivity) = activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
    object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            v.findViewById<ViewGroup>(R.id.include_banner)?.let { banners[it] = recordViewsAdded(it) }
        }
    }, true)

/** The banners that the app put in the banner [slot], in turn: one per ad network asked. */
fun bannersPut(slot: View): List<Class<*>> = banners[slot].orEmpty()
