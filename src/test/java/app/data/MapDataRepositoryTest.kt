package app.data

import app.data.prefs.AppSettings
import app.data2.MapItem
import com.lanmetra.houdom.endApp
import com.lanmetra.houdom.koinGet
import com.lanmetra.houdom.model.sources.DataSource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 3, the content update, and the map queries the screens rest on, through the app's own Koin modules. */
@RunWith(RobolectricTestRunner::class)
class MapDataRepositoryTest {

    private val server = MockWebServer()
    private var version = "1"
    private var content = content("First", "Second")
    private val dataSource: DataSource get() = koinGet()

    private fun <T> Single<T>.get(): T = subscribeOn(Schedulers.io()).blockingGet()

    private fun content(vararg titles: String) = """{"content": [${titles.joinToString { map(it) }}],
        "usages": [{"text": "Open $version", "image": "u.png"}],
        "dialog_purchase": {"title": "Premium $version", "button": "Buy"},
        "info": {"privacy": "p", "terms": "t"}, "ad_keys": {"admob_app_key": "k"}}"""

    private fun map(title: String) =
        """{"title": "$title v$version", "resource_link": "res/$title", "text": "d", "image": "i", "preview": ["a", "b"]}"""

    private fun update() = dataSource.checkVersion(server.url("/version.json").toString(), server.url("/content.json").toString()).get()

    private fun titles() = dataSource.getMaps().get().map { it.title }

    private fun serve() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/version.json" -> MockResponse().setBody("""{"version": "$version"}""")
                "/content.json" -> MockResponse().setBody(content)
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
        endApp()
    }

    @Test
    fun newVersionReplacesContentAndKeepsFavouritesOfTheSameResource() {
        serve()
        assertFalse(update())
        assertEquals(listOf("First v1", "Second v1"), titles())
        dataSource.updateFavorite(dataSource.getMaps().get()[1], true).get()

        version = "2"
        content = content("Second", "Third")
        assertTrue(update())

        val maps = dataSource.getMaps().get()
        assertEquals(listOf("Second v2", "Third v2"), maps.map { it.title })
        assertTrue(maps[0].favoriteTime > 0)
        assertEquals(0L, maps[1].favoriteTime)
        assertEquals(listOf("Open 2"), dataSource.loadUsages().get().map { it.text })
        assertEquals("Premium 2", dataSource.getSettings().get().title)
        assertEquals("2", koinGet<AppSettings>().getVersion())
    }

    @Test
    fun sameVersionChangesNothing() {
        serve()
        update()
        content = content("Other")
        assertFalse(update())
        assertEquals(listOf("First v1", "Second v1"), titles())
        assertEquals(3, server.requestCount)
    }

    @Test
    fun failureLoadsTheBundledContentOnlyWhenNothingIsStored() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        }
        server.start()
        assertFalse(update())
        assertEquals(8, titles().size)
        assertEquals("Lucky Block House", titles()[0])
        assertEquals(3, dataSource.loadUsages().get().size)
        assertEquals("Get access", dataSource.getSettings().get().button)

        server.shutdown()
        val stored = MockWebServer()
        stored.enqueue(MockResponse().setBody("""{"version": "7"}"""))
        stored.enqueue(MockResponse().setBody(content))
        stored.start()
        dataSource.checkVersion(stored.url("/v").toString(), stored.url("/c").toString()).get()
        stored.shutdown()
        assertFalse(update())
        assertEquals(listOf("First v1", "Second v1"), titles())
    }

    @Test
    fun favouritesComeBackInTheOrderTheyWereMarked() {
        serve()
        content = content("A", "B", "C")
        update()
        val (a, b, c) = dataSource.getMaps().get()
        for (map in listOf(c, a, b)) {
            assertTrue(dataSource.updateFavorite(map, true).get())
            Thread.sleep(5)
        }
        dataSource.updateFavorite(a, false).get()
        assertEquals(listOf("C v1", "B v1"), dataSource.getFavorites().get().map { it.title })
    }

    @Test
    fun suggestionsNeverHoldASeenMap() {
        serve()
        content = content("A", "B", "C", "D", "E", "F", "G", "H", "I")
        update()
        val ids = dataSource.getMaps().get().map(MapItem::id)
        val seen = listOf(ids[0], ids[4], ids[8])
        repeat(5) {
            val suggested = dataSource.getMapsExcept(seen, 6).get().map(MapItem::id)
            assertEquals(6, suggested.size)
            assertTrue(suggested.none { it in seen })
        }
    }
}
