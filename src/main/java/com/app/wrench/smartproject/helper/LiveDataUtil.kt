/*
 * Wraps an Observer in a forever-observer that forwards each value, either staying attached or
 * detaching after the first value.
 */
package com.app.wrench.smartproject.helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * LiveData observing utilities; observeOnce removes its observer after the first emission.
 */
object LiveDataUtil {
    fun <T> observeEver(liveData: LiveData<T>, observer: Observer<T>) {
        liveData.observeForever(object : Observer<T> {
            override fun onChanged(value: T) {
                // Registering the same wrapper again changes nothing, so it stays attached.
                liveData.observeForever(this)
                observer.onChanged(value)
            }
        })
    }

    fun <T> observeOnce(liveData: LiveData<T>, observer: Observer<T>) {
        liveData.observeForever(object : Observer<T> {
            override fun onChanged(value: T) {
                // Detaching first keeps values set from inside the callback from reaching this
                // wrapper.
                liveData.removeObserver(this)
                observer.onChanged(value)
            }
        })
    }


}
