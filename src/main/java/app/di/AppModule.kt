/*
 * Koin module setup as a function value: invoking it with a Module adds eight view model
 * definitions to that module. Each factory builds its view model from the Android Application and
 * one dependency that Koin resolves by type, so the module must be loaded into a Koin context
 * started with an Android application.
 */
package app.di

import app.billing.StubViewModel
import app.favorites.FavoritesViewModel
import ui.maps.MapsViewModel
import app.ui.settings.SettingsViewModel
import app.ui.map.MapViewModel
import g.h.a.purchase.PurchaseViewModel
import g.h.a.usage.UsageViewModel
import com.lanmetra.houdom.ui.splash.SplashViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Module declaration that registers the app's view models.
 */
class AppModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // get() resolves the second constructor argument by its type when the view model is first
        // requested.
        module.viewModel { parameters -> StubViewModel(androidApplication(), get()) }
        module.viewModel { parameters -> SplashViewModel(androidApplication(), get()) }
        module.viewModel { MapsViewModel(androidApplication(), get()) }
        module.viewModel { FavoritesViewModel(androidApplication(), get()) }
        module.viewModel { parameters -> SettingsViewModel(androidApplication(), get()) }
        module.viewModel { parameters -> MapViewModel(androidApplication(), get()) }
        module.viewModel { parameters -> PurchaseViewModel(androidApplication(), get()) }
        module.viewModel { parameters -> UsageViewModel(androidApplication(), get()) }
    }
}
