/*
 * Maps a TimeLogStatus to its id as text, which matches the transform type that joinToString
 * accepts.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments

import com.app.wrench.smartproject.tabs_timesheet.TimeLogStatus

internal object MakeFilterStatusQuery: (TimeLogStatus) -> CharSequence {
    override fun invoke(it: TimeLogStatus): CharSequence {
        return it.id.toString()
    }
}
