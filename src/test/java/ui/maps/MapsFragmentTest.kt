package ui.maps

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.MapsFragmentBinding
import app.data2.MapItem
import com.google.android.gms.ads.AdView
import com.lanmetra.houdom.all
import com.lanmetra.houdom.bannersPut
import com.lanmetra.houdom.becomePremium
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

/** Job 6: the maps list of the main screen's first tab. */
@RunWith(RobolectricTestRunner::class)
class MapsFragmentTest {

    @After
    fun tearDown() = endApp()

    private fun mapsTab(): Pair<MainActivity, MapsFragment> {
        val (activity, tab) = mainTab(R.id.navigation_maps)
        return activity to tab as MapsFragment
    }

    private fun favourite(map: MapItem) = koinGet<DataSource>().updateFavorite(map, true).subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun listsTheMapsWithFavouriteMarksAndOpensAClickedMap() {
        loadBundledContent()
        val maps = koinGet<DataSource>().getMaps().subscribeOn(Schedulers.io()).blockingGet()
        favourite(maps[1])
        val (activity, fragment) = mapsTab()
        val list = all<RecyclerView>(fragment.requireView()).single()
        waitUntil { list.childCount >= 3 }
        val rows = (0 until 3).map { list.getChildAt(it) }
        assertEquals(listOf("Lucky Block House", "Redstone Mansion", "Sky Island"), rows.map { texts(it).single() })
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), rows.map { it.requireViewById<ImageView>(R.id.image_favorite_mark).visibility })
        assertEquals(View.GONE, all<View>(fragment.requireView()).single { it.javaClass == android.widget.ProgressBar::class.java }.visibility)

        val banner = fragment.requireView().requireViewById<FrameLayout>(R.id.include_banner)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(AdView::class.java, bannersPut(banner).first())

        rows[2].performClick()
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MapActivity::class.java.name, opened.intent.component!!.className)
        assertEquals("Sky Island", opened.intent.getParcelableExtra<MapItem>("map")!!.title)

        favourite(maps[2])
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, null)
        assertEquals(1, activity.adCounter)
        waitUntil { list.getChildAt(2).requireViewById<View>(R.id.image_favorite_mark).visibility == View.VISIBLE }
    }

    @Test
    fun showsLoadingThenTheEmptyTextAndNoBannerForPremiumUsers() {
        becomePremium()
        val (_, fragment) = mapsTab()
        val binding = DataBindingUtil.getBinding<MapsFragmentBinding>(fragment.requireView())!!
        fragment.viewModel.refresh(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        waitUntil { binding.progressBar.visibility == View.GONE }
        assertEquals(View.VISIBLE, binding.titleText.visibility)
        assertEquals("No maps yet", binding.titleText.text.toString())
        assertEquals(View.GONE, binding.includeBanner.visibility)
    }
}
