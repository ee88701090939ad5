/*
 * LiveData that hands each set value to observers at most once: setValue raises a pending flag,
 * and a wrapped observer delivers only if it can clear that flag.
 */
package com.akexorcist.snaptimepicker.extension

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

internal class TimePickedLiveData<T> : MutableLiveData<T>() {
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()

        // Deliver each set value only once
        super.observe(owner, Observer<T> { t ->
            if (mPending.compareAndSet(true, false)) {
                // One flag is shared by all observers, so with several observers only the first to
                // run receives the value, and an owner that re-subscribes gets no stale value.
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag is raised before super.setValue dispatches, so observers find it set.
        mPending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        value = null
    }

    companion object {
        private const val TAG = "TimePickedLiveData"
    }
}
