package com.lanmetra.houdom

import android.content.SharedPreferences
import app.billing.StubViewModel
import app.data.api.ApiService
import app.data.api.ApiSource
import app.data.map.MapDataSource
import app.data.prefs.AppSettings
import app.favorites.FavoritesViewModel
import app.ui.map.MapViewModel
import app.ui.settings.SettingsViewModel
import com.lanmetra.houdom.model.sources.DataSource
import com.lanmetra.houdom.model.sources.db.DataBase
import com.lanmetra.houdom.ui.splash.SplashViewModel
import g.h.a.purchase.PurchaseViewModel
import g.h.a.usage.UsageViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.maps.MapsViewModel

/** Job 1: the app's own BaseApplication starts Koin, and everything the screens use resolves from its modules. */
@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {

    @After
    fun tearDown() = endApp()

    @Test
    fun startsKoinWithEverythingTheScreensUse() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
        koinGet<DataSource>()
        koinGet<ApiSource>()
        koinGet<ApiService>()
        koinGet<MapDataSource>()
        koinGet<AppSettings>()
        koinGet<SharedPreferences>()
        koinGet<DataBase>().mapDao()
        koinGet<StubViewModel>()
        koinGet<SplashViewModel>()
        koinGet<MapsViewModel>()
        koinGet<FavoritesViewModel>()
        koinGet<SettingsViewModel>()
        koinGet<MapViewModel>()
        koinGet<PurchaseViewModel>()
        koinGet<UsageViewModel>()
    }
}
