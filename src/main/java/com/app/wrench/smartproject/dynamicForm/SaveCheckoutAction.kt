/*
 * Runs after a document is saved and shows the added message. Released documents finish the
 * activity; otherwise the document is checked out and the form switches to update or view mode
 * behind a loading flag.
 */
package com.app.wrench.smartproject.dynamicForm

import android.app.Activity
import android.content.Context
import com.app.wrench.smartproject.dynamicForm.models.FormViewMode

class SaveCheckoutAction(
    private val viewModel: DynamicFormViewModel,
    private val context: Context
){
    suspend operator fun invoke() {
        // Show that the document was added
        viewModel.showDocumentAddedMessage(context)

        if (viewModel.addAsReleased == 1) {
            with(viewModel) { (context as Activity).prepareDocumentRefreshResultAndFinish() }
            return
        }

        viewModel._isLoading.value = true

        try {
            val success = viewModel.checkoutDoc(context)

            if (success) {
                // A null file id throws here and is caught below, leaving the view mode unchanged.
                viewModel.refreshFormJsonWithSecurity(context, viewModel.basicDocumentDetails?.fileId!!)
                viewModel.setFormViewMode(FormViewMode.UPDATE)
            } else {
                viewModel.setFormViewMode(FormViewMode.VIEW)
            }
        }
        catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

        // This runs after the catch, so loading is cleared even when checkout fails.
        viewModel._isLoading.value = false
    }
}
