/*
 * Base for the app's view models. It holds the data source and the io, ui and computation
 * schedulers, which are read once from the scheduler provider. It also collects Rx subscriptions
 * started through runDisposable, so onCleared disposes them together when the view model is
 * destroyed.
 */
package app.base

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import com.lanmetra.houdom.model.sources.DataSource
import com.lanmetra.houdom.util.scheduler.SchedulerProvider
import com.lanmetra.houdom.util.scheduler.SchedulerProviderImpl
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

@Suppress("LeakingThis")
abstract class BaseViewModel constructor(
        application: Application,
        protected val dataSource: DataSource,
        schedulerProvider: SchedulerProvider = SchedulerProviderImpl())
    : AndroidViewModel(application) {
    private val compositeDisposable = CompositeDisposable()

    protected val context: Application = application
    protected val io: Scheduler = schedulerProvider.io()
    protected val ui: Scheduler = schedulerProvider.ui()
    protected val computation: Scheduler = schedulerProvider.computation()


    protected fun getString(@StringRes resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * Takes a factory rather than a Disposable, so the subscription is created and registered in
     * one step. The clear() call in onCleared then disposes every registered one.
     */
    protected fun runDisposable(disposable: () -> Disposable) {
        compositeDisposable.add(disposable())
    }
}
