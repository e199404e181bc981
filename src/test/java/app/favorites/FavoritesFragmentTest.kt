package app.favorites

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.FragmentFavoritesBinding
import app.data2.MapItem
import com.google.android.gms.ads.AdView
import com.lanmetra.houdom.all
import com.lanmetra.houdom.bannersPut
import com.lanmetra.houdom.endApp
import com.lanmetra.houdom.koinGet
import com.lanmetra.houdom.loadBundledContent
import com.lanmetra.houdom.mainTab
import com.lanmetra.houdom.model.sources.DataSource
import com.lanmetra.houdom.texts
import com.lanmetra.houdom.ui.main.MainActivity
import com.lanmetra.houdom.ui.map.MapActivity
import com.lanmetra.houdom.waitUntil
import com.redstone.maps.house.lucky.block.R
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 9: the favourites tab. */
@RunWith(RobolectricTestRunner::class)
class FavoritesFragmentTest {

    private val dataSource: DataSource get() = koinGet()

    @After
    fun tearDown() = endApp()

    private fun favouritesTab(): Pair<MainActivity, View> {
        val (activity, tab) = mainTab(R.id.navigation_favorites)
        return activity to tab.requireView()
    }

    private fun swipeLeft(row: View) {
        val list = row.parent as RecyclerView
        val y = row.top + row.height / 2f
        var time = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float) = list.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0).also { time += 16 })
        send(MotionEvent.ACTION_DOWN, row.width - 10f)
        for (x in (row.width - 30) downTo -row.width step 40) send(MotionEvent.ACTION_MOVE, x.toFloat())
        send(MotionEvent.ACTION_UP, -row.width.toFloat())
    }

    /** Three maps marked favourite, one after another, and the favourites tab listing them. */
    private fun threeFavourites(): Triple<MainActivity, View, RecyclerView> {
        loadBundledContent()
        val maps = dataSource.getMaps().subscribeOn(Schedulers.io()).blockingGet()
        for (map in listOf(maps[4], maps[0], maps[2])) {
            dataSource.updateFavorite(map, true).subscribeOn(Schedulers.io()).blockingGet()
            Thread.sleep(5)
        }
        val (activity, tab) = favouritesTab()
        val list = all<RecyclerView>(tab).single()
        waitUntil { list.childCount == 3 }
        return Triple(activity, tab, list)
    }

    private fun shown(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)).single() }

    @Test
    fun listsFavouritesInTheOrderMarkedAndASwipeRemovesOne() {
        val (activity, tab, list) = threeFavourites()
        assertEquals(listOf("Castle Siege", "Lucky Block House", "Sky Island"), shown(list))
        assertEquals(AdView::class.java, bannersPut(tab.requireViewById(R.id.include_banner)).first())

        swipeLeft(list.getChildAt(1))
        waitUntil { shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100)); list.childCount == 2 }
        assertEquals(listOf("Castle Siege", "Sky Island"), shown(list))
        assertEquals(listOf("Castle Siege", "Sky Island"),
            dataSource.getFavorites().subscribeOn(Schedulers.io()).blockingGet().map(MapItem::title))

        list.getChildAt(1).performClick()
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MapActivity::class.java.name, opened.intent.component!!.className)
        assertEquals("Sky Island", opened.intent.getParcelableExtra<MapItem>("map")!!.title)
        shadowOf(activity).receiveResult(opened.intent, android.app.Activity.RESULT_CANCELED, null)
        assertEquals(1, activity.adCounter)
    }

    @Test
    fun twoSwipesBeforeTheFirstRemovalEndsRemoveTheTwoSwipedMaps() {
        val (activity, tab, list) = threeFavourites()
        val binding = DataBindingUtil.findBinding<FragmentFavoritesBinding>(tab)!!
        val viewModel = binding.viewModel!!
        val looper = shadowOf(activity.mainLooper)
        viewModel.removeFavorite(0)
        // The first removal is stored and waits on the main thread while the second row is swiped
        while (looper.isIdle) Thread.sleep(5)
        viewModel.removeFavorite(1)
        for (left in 2 downTo 1) {
            while (viewModel.maps.size > left) if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
            binding.executePendingBindings()
        }
        waitUntil { list.childCount == 1 }
        assertEquals(listOf("Sky Island"), shown(list))
        assertEquals(listOf("Sky Island"), dataSource.getFavorites().subscribeOn(Schedulers.io()).blockingGet().map(MapItem::title))
    }

    @Test
    fun showsTheEmptyTextWithNoFavourites() {
        loadBundledContent()
        val (_, tab) = favouritesTab()
        val empty = all<android.widget.TextView>(tab).single { it.text.toString() == "No favorite maps yet" }
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals(0, all<RecyclerView>(tab).single().childCount)
    }
}
