/*
 * Converts dp to whole pixels using the display density. At density 1.5, 3 dp gives 4.5, which
 * toInt truncates to 4.
 */
package com.app.wrench.smartproject.tabs_timesheet

import android.content.Context
import android.util.TypedValue

fun Context.dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    ).toInt()
}
