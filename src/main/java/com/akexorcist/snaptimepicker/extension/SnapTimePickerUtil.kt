/*
 * Hands time-pick results to a callback: it fetches SnapTimePickerViewModel from an activity's or
 * fragment's scope and observes its picked-time event, passing each event's hour and minute on.
 */
package com.akexorcist.snaptimepicker.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

object SnapTimePickerUtil {

    fun observe(
        activity: FragmentActivity,
        onPickedEvent: (hour: Int, minute: Int) -> Unit
    ) {
        // Activity scope: every caller that asks with this same activity shares one view model
        // instance.
        val viewModel = ViewModelProviders.of(activity)
            .get(SnapTimePickerViewModel::class.java)
        viewModel.getTimePickedEvent().observe(activity, Observer {
            onPickedEvent.invoke(it.hour, it.minute)
        })
    }

    fun observe(
        fragment: Fragment,
        onPickedEvent: (hour: Int, minute: Int) -> Unit
    ) {
        // Fragment scope yields a separate instance from the one the activity overload returns.
        val viewModel = ViewModelProviders.of(fragment)
            .get(SnapTimePickerViewModel::class.java)
        viewModel.getTimePickedEvent().observe(fragment, Observer {
            onPickedEvent.invoke(it.hour, it.minute)
        })
    }

}
