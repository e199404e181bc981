package app.di

import app.billing.StubViewModel
import app.favorites.FavoritesViewModel
import ui.maps.MapsViewModel
import app.ui.settings.SettingsViewModel
import app.ui.map.MapViewModel
import g.h.a.purchase.PurchaseViewModel
import g.h.a.usage.UsageViewModel
import com.lanmetra.houdom.ui.splash.SplashViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Module declaration that registers the app's view models.
 */
class AppModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { parameters -> StubViewModel() }
        module.viewModel { parameters -> SplashViewModel(androidContext(), get(), get(), get()) }
        module.viewModel { MapsViewModel(get()) }
        module.viewModel { FavoritesViewModel(get()) }
        module.viewModel { parameters -> SettingsViewModel(get(), get()) }
        module.viewModel { parameters -> MapViewModel(get(), get(), get()) }
        module.viewModel { parameters -> PurchaseViewModel(get(), get()) }
        module.viewModel { parameters -> UsageViewModel() }
    }
}
