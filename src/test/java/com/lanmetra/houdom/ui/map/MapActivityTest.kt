package com.lanmetra.houdom.ui.map

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.base.dialog.InstallDialog
import app.data2.MapItem
import app.ui.pager.SuggestionAdapter
import billing.client.BillingClientImpl
import com.alexlibs.views.PageIndicatorView
import com.lanmetra.houdom.all
import com.lanmetra.houdom.endApp
import com.lanmetra.houdom.koinGet
import com.lanmetra.houdom.loadBundledContent
import com.lanmetra.houdom.model.sources.DataSource
import com.lanmetra.houdom.texts
import com.lanmetra.houdom.ui.purchase.PurchaseActivity
import com.lanmetra.houdom.util.billing.BillingManager
import com.lanmetra.houdom.waitUntil
import com.redstone.maps.house.lucky.block.R
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Jobs 7 and 8: a map's details and its install, in MapActivity with MapFragment inside. */
@RunWith(RobolectricTestRunner::class)
class MapActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val mapFile = ByteArray(40_000) { (it % 251).toByte() }
    private val dataSource: DataSource get() = koinGet()

    @After
    fun tearDown() {
        server.shutdown()
        endApp()
    }

    private fun maps() = dataSource.getMaps().subscribeOn(Schedulers.io()).blockingGet()

    private fun open(map: MapItem, seen: ArrayList<Int> = arrayListOf()): MapActivity {
        val intent = Intent(app, MapActivity::class.java).putExtra("map", map).putIntegerArrayListExtra("selected", seen)
        return Robolectric.buildActivity(MapActivity::class.java, intent).setup().get()
    }

    private fun shows(activity: Activity, text: String) = waitUntil { texts(activity.window.decorView).contains(text) }

    private fun installed() = File(app.externalCacheDir, "map.mcworld")

    private fun servedMap(): MapItem {
        server.enqueue(MockResponse().setBody(Buffer().write(mapFile)))
        return maps()[0].copy(resource = server.url("/maps/sample.mcworld").toString())
    }

    @Test
    fun showsTheMapItsPreviewsAndSuggestionsAndKeepsItsFavouriteMark() {
        loadBundledContent()
        val map = maps()[1]
        val activity = open(map, arrayListOf(maps()[5].id))
        assertEquals("Maps", activity.requireViewById<android.widget.TextView>(R.id.text_title).text.toString())
        assertTrue(texts(activity.window.decorView).contains("Redstone Mansion"))
        val pager = all<ViewPager>(activity.window.decorView).single()
        waitUntil { pager.adapter != null }
        assertEquals(map.previewImages.size, pager.adapter!!.count)
        assertEquals(3, map.previewImages.size)
        assertEquals(3, all<PageIndicatorView>(activity.window.decorView).single().childCount)

        val info = activity.requireViewById<ImageView>(R.id.image_info)
        val description = activity.requireViewById<View>(R.id.scroll_description)
        info.performClick()
        assertEquals(View.VISIBLE, description.visibility)
        assertTrue(texts(description).single().startsWith("Redstone Mansion: a map"))
        info.performClick()
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(300))
        assertEquals(View.INVISIBLE, description.visibility)

        val favourite = activity.requireViewById<ImageView>(R.id.image_favorite)
        assertFalse(favourite.isSelected)
        favourite.performClick()
        waitUntil { favourite.isSelected }
        assertEquals(listOf(map.id), dataSource.getFavorites().subscribeOn(Schedulers.io()).blockingGet().map(MapItem::id))
        favourite.performClick()
        waitUntil { !favourite.isSelected }
        assertTrue(dataSource.getFavorites().subscribeOn(Schedulers.io()).blockingGet().isEmpty())

        val suggested = activity.requireViewById<RecyclerView>(R.id.recycler_suggested)
        waitUntil { (suggested.adapter as SuggestionAdapter).items.size == 6 }
        val ids = (suggested.adapter as SuggestionAdapter).items.map(MapItem::id)
        assertFalse(ids.contains(map.id) || ids.contains(maps()[5].id))
        suggested.getChildAt(0).requireViewById<View>(R.id.card_suggestion).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MapActivity::class.java.name, next.component!!.className)
        assertEquals(ids[0], next.getParcelableExtra<MapItem>("map")!!.id)
        assertEquals(listOf(maps()[5].id, map.id), next.getIntegerArrayListExtra("selected"))

        activity.requireViewById<View>(R.id.image_home).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun installAsksForStorageThenSendsAnUnpaidUserToThePurchaseScreenAndDownloadsOnceBought() {
        loadBundledContent()
        server.start()
        val activity = open(servedMap())
        activity.requireViewById<View>(R.id.image_install).performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        val purchase = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PurchaseActivity::class.java.name, purchase.intent.component!!.className)
        assertEquals(0, server.requestCount)

        shadowOf(activity).receiveResult(purchase.intent, Activity.RESULT_OK, null)
        shows(activity, "Minecraft is not installed")
        assertArrayEquals(mapFile, installed().readBytes())
        assertEquals("100%", (ShadowDialog.getLatestDialog() as InstallDialog).binding.textPercentage.text.toString())
    }

    @Test
    fun aPurchasedInstallOpensTheMapInTheGame() {
        BillingClientImpl.grantPurchase(app, BillingManager.SUBSCRIPTION_SKU)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val game = ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(game)
        shadowOf(app.packageManager).addIntentFilterForActivity(game, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("application/mcworld")
        })
        loadBundledContent()
        server.start()
        val activity = open(servedMap())
        shadowOf(activity.mainLooper).idle()

        activity.requireViewById<View>(R.id.image_install).performClick()
        var opened: Intent? = null
        waitUntil { opened = shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("application/mcworld", opened!!.type)
        assertEquals(installed().absolutePath, opened!!.data!!.path)
        assertArrayEquals(mapFile, installed().readBytes())
    }

    @Test
    fun aFailedDownloadSaysWhyAndLeavesNoFile() {
        BillingClientImpl.grantPurchase(app, BillingManager.SUBSCRIPTION_SKU)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        loadBundledContent()
        server.enqueue(MockResponse().setResponseCode(404))
        server.start()
        val missing = maps()[0].copy(resource = server.url("/missing.mcworld").toString())
        val activity = open(missing)
        shadowOf(activity.mainLooper).idle()
        activity.requireViewById<View>(R.id.image_install).performClick()
        shows(activity, "The map could not be installed")

        installed().writeText("partial")
        server.shutdown()
        val offline = open(missing)
        shadowOf(offline.mainLooper).idle()
        offline.requireViewById<View>(R.id.image_install).performClick()
        shows(offline, "Download failed: check your internet connection")
        assertFalse(installed().exists())
        assertNull(shadowOf(offline).nextStartedActivity)
    }
}
