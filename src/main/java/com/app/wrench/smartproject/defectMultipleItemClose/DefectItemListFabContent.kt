/*
 * Draws the round check button that closes the listed items. On click it clears focus. It then
 * formats the date held in the shared state with the saved date pattern. If the view model reports
 * images, the close runs at once. Otherwise the closed status goes through the activity's
 * validator first, and the close runs in the callback it receives. Both paths use the same
 * formatted date string.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import android.content.SharedPreferences
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.app.wrench.smartproject.DefectNcrStatusUpdateValidator
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.MyApplication
import com.app.wrench.smartproject.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class DefectItemListFabContent(
    private val focusManager: FocusManager,
    private val activity: DefectItemCloseActivity,
    private val state: MutableState<LocalDateTime>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        FloatingActionButton(
            {
                // Focus is cleared before anything else runs, so a text field being edited gives
                // up focus and the keyboard closes.
                focusManager.clearFocus()
                val preferences: SharedPreferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0)
                // When no pattern is saved, getString returns the default. The elvis operator
                // covers a null return.
                val pattern = preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm a") ?: "dd/MMM/yyyy hh:mm a"
                // An unusable pattern leaves the closing date empty
                val formattedDateTime = try {
                    // Lowercase markers become uppercase, so 5 Mar 2024 14:30 with the default
                    // pattern reads "05/Mar/2024 02:30 PM" even where the locale gives "pm".
                    state.value.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault())).replace("am", "AM").replace("pm", "PM")
                } catch (_: Exception) {
                    ""
                }
                // Any nonzero count skips validation and closes directly.
                if (activity.viewModel.hasImages() != 0) {
                    activity.viewModel.doItemClose(activity, formattedDateTime, activity.type)
                } else {
                    // The activity's validator must be set before this button is clicked, or the
                    // !! throws.
                    val validator: DefectNcrStatusUpdateValidator = activity.defectNcrStatusUpdateValidator!!
                    validator.validate(activity, EnumeratorValues.SnagStatus.Closed.snagStatus, 0, DefectItemListScreenDoItemClose(activity, formattedDateTime))
                }
            },
            Modifier
                .padding(end = 20.dp),
            shape = CircleShape,
            containerColor = colorResource(id = R.color.bg_screen1),
            contentColor = colorResource(id = R.color.white),
            elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 2.dp),
            content = { Icon(imageVector = Icons.Default.Check, contentDescription = null) }
        )
    }
}
