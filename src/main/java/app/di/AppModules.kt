/*
 * Groups the app's Koin bindings into five modules: view models, the shared data repository,
 * preferences, the local database and networking. Bindings are resolved by type when first
 * requested, so these modules must be loaded together for the cross-module get() calls to succeed.
 */
package app.di

import android.content.SharedPreferences
import app.data.MapDataRepository
import app.data.api.ApiService
import app.data.api.ApiSource
import app.data.api.RetrofitApiSource
import app.data.api.RetrofitProvider
import app.data.map.MapDataSource
import app.data.map.MapRepository
import app.data.prefs.AppPreferences
import app.data.prefs.AppSettings
import com.lanmetra.houdom.model.sources.DataSource
import com.lanmetra.houdom.model.sources.db.DataBase
import androidx.preference.PreferenceManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

object AppModules {
    // View models are registered through their standalone definitions.
    val viewModelModule: Module = module {
        viewModel(definition = StubViewModelDefinition)
        viewModel(definition = SplashViewModelDefinition)
        viewModel(definition = MapsViewModelDefinition)
        viewModel(definition = FavoritesViewModelDefinition)
        viewModel(definition = SettingsViewModelDefinition)
        viewModel(definition = MapViewModelDefinition)
        viewModel(definition = PurchaseViewModelDefinition)
        viewModel(definition = UsageViewModelDefinition)
    }

    val dataSourceModule: Module = module {
        // Each get() is resolved through the repository constructor's parameter types from the
        // other modules; a missing binding fails only when this singleton is first created.
        single<DataSource> { MapDataRepository(get(), get(), get(), get()) }
    }


    val preferencesModule: Module = module {
        single<AppSettings> { AppPreferences() }
        // This get() needs a Context to be resolvable in the container.
        single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(get()) }
    }

    val databaseModule: Module = module {
        single<MapDataSource> { MapRepository() }
        single { DataBase.buildDatabase(get()) }
        // Both DAOs come from the one DataBase singleton, so they share a single database
        // instance.
        single { get<DataBase>().mapDao() }
        single { get<DataBase>().usagesDao() }
    }

    val networkModule: Module = module {
        single<ApiSource> { RetrofitApiSource() }
        single { RetrofitProvider.create() }
        // RetrofitProvider.create() must keep returning Retrofit, or get<Retrofit>() finds no
        // binding.
        single { get<Retrofit>().create(ApiService::class.java) }
    }
}
