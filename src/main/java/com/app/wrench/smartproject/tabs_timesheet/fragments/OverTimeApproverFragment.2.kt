package com.app.wrench.smartproject.tabs_timesheet.fragments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView

import com.app.wrench.smartproject.R

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Returns null for empty text or text the format cannot parse, so the picker falls back to today.
 */
fun String.convertToCalendar(dateFormat: SimpleDateFormat): Calendar? {
    return when {
        isEmpty() -> null
        else -> {
            // parse throws on text it cannot read; runCatching turns that into null.
            val date = runCatching { dateFormat.parse(this) }.getOrNull()
            if (date != null) {
                val cal = Calendar.getInstance()
                cal.setTime(date)
                cal
            }
            else {
                null
            }
        }
    }
}

@SuppressLint("NewApi")
fun TextView.showDatePicker(dateFormat: SimpleDateFormat) {
    // Only year, month and day are replaced, so the time fields keep the moment the picker was
    // opened.
    val dateToSet = Calendar.getInstance()
    val onDateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        dateToSet.set(Calendar.YEAR, year)
        dateToSet.set(Calendar.MONTH, monthOfYear)
        dateToSet.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        text = dateFormat.format(dateToSet.time)
    }

    // Opens on the date already shown in the field; otherwise the no-date constructor opens on
    // today.
    val dateToOpen = text.toString().convertToCalendar(dateFormat)
    val dialog = if (dateToOpen != null) {
        DatePickerDialog(
            /* context = */ context,
            /* listener = */ onDateSetListener,
            /* year = */ dateToOpen.get(Calendar.YEAR),
            /* month = */ dateToOpen.get(Calendar.MONTH),
            /* dayOfMonth = */ dateToOpen.get(Calendar.DAY_OF_MONTH)
        )
    }
    else {
        DatePickerDialog(context).apply { setOnDateSetListener(onDateSetListener) }
    }

    // The negative button clears the field rather than just closing the dialog.
    dialog.setButton(
        DialogInterface.BUTTON_NEGATIVE,
        context.getString(R.string.clear)
    ) { _, _ -> text = "" }
    // Forwarding to the dialog's own click handling is what delivers the picked date to
    // onDateSetListener.
    dialog.setButton(
        DialogInterface.BUTTON_POSITIVE,
        context.getString(R.string.ok)
    ) { _, _ -> dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE) }
    dialog.setButton(
        DialogInterface.BUTTON_NEUTRAL,
        context.getString(R.string.cancel)
    ) { _, _ -> dialog.onClick(dialog, DialogInterface.BUTTON_NEUTRAL) }
    dialog.show()
}
