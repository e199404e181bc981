/*
 * Loads a native library whose functions supply the key and value passed to
 * DataSource.checkVersion. When that check ends, it signals the splash screen through a single
 * finish event.
 */
package com.lanmetra.houdom.ui.splash

import android.app.Application
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.base.SingleEventLiveData
import com.lanmetra.houdom.model.sources.DataSource
import io.reactivex.functions.Consumer

class SplashViewModel(
    application: Application,
    dataSource: DataSource
) : BaseViewModel(application, dataSource) {

    companion object {
        /**
         * Runs when the class is first initialised, before any instance init calls launch(), so
         * the external functions are bound by then.
         */
        init {
            System.loadLibrary("native-lib")
        }
    }

    private val _finishEvent = SingleEventLiveData<Unit>()

    val finishEvent: LiveData<Unit>
        get() = _finishEvent

    fun prepareData(id: String) {
        runDisposable {
            // Success and error both emit the same event, so the splash screen moves on whatever
            // checkVersion returns, and the Boolean result is not used.
            dataSource.checkVersion(getKey(), getValue())
                .subscribeOn(io)
                .observeOn(ui)
                .subscribe(
                    Consumer<Boolean> { _finishEvent.emitNull() },
                    Consumer<Throwable> { _finishEvent.emitNull() }
                )
        }
    }

    /**
     * Calls into native code as soon as the view model is created.
     */
    init {
        launch()
    }

    // Implemented in native-lib
    private external fun launch()

    private external fun getKey(): String

    private external fun getValue(): String
}
