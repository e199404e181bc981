/*
 * LiveData for one-shot events: each setValue raises a shared pending flag, and every observer is
 * wrapped. The first wrapper to see an update clears the flag and delivers it, so a value reaches
 * one observer once and is not replayed when an observer re-subscribes.
 */
package app.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData that delivers an event only once per update.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {
    private val isPending = AtomicBoolean(false)

    @MainThread
    override fun setValue(value: T?) {
        isPending.set(true)
        super.setValue(value)
    }

    fun emitNull() {
        this.value = null
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { t ->
            if (isPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    companion object
}
