/*
 * Shows the error details of the response's first process detail through the view model's common
 * service; an empty processDetails makes the index fail.
 */
package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse

internal class TemplateIdErrorCoroutine(private val viewModel: DynamicFormViewModel, private val response: DataResponse,
                                        private val context: Context) {
    suspend fun run() {
        viewModel.commonService.showNucleusError(
            response.processDetails[0].errorDetails, context
        )
    }
}
