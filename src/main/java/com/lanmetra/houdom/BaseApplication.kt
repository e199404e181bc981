/*
 * Sets up process-wide state before any activity runs. Multidex is installed as soon as the base
 * context is attached, and onCreate then applies a VM policy, starts Koin with five modules and
 * calls init.
 */
package com.lanmetra.houdom

import android.app.Application
import android.content.Context
import android.os.StrictMode
import androidx.multidex.MultiDex
import app.di.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class BaseApplication: Application() {

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        // Koin must be started here, before any activity resolves viewModel() injections. init
        // runs after it, so it can already use the graph.
        startKoin {
            androidContext(this@BaseApplication)
            modules(
                listOf(
                    AppModules.dataSourceModule,
                    AppModules.networkModule,
                    AppModules.databaseModule,
                    AppModules.preferencesModule,
                    AppModules.viewModelModule
                )
            )
        }

        init()
    }

    fun init() {
    }

}
