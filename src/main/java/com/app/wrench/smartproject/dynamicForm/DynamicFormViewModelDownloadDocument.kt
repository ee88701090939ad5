/*
 * Shows a CustomHtmlDialog with the given message on the main dispatcher, gives it a listener that
 * does nothing, and returns the shown dialog.
 */
package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import com.app.wrench.smartproject.CustomHtmlDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun DynamicFormViewModel.downloadDocument(
    context: Context,
    message: String
) = withContext(Dispatchers.Main) {
    val customHtmlDialog = CustomHtmlDialog(
        context,
        message
    )

    customHtmlDialog.setCustomHtmlDialogListener { }


    customHtmlDialog.show()

    customHtmlDialog
}
