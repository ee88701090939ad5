/*
 * Fetches sign settings from the API with the view model's token applied, logging a request as a
 * click action first.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.helper.LogFileSingleTonHelper
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.app.wrench.smartproject.model.dynamicForms.SignPropertyResponse
import com.google.gson.Gson

class SignSettingsFetcher(private val viewModel: DynamicFormViewModel) {
    suspend operator fun invoke(): SignPropertyResponse {
        // The logged JSON comes from a separately built token request, not the same object sent
        // below.
        LogFileSingleTonHelper.getInstance().setData(EnumeratorValues.LogActionType.Click.logActionType, Gson().toJson(viewModel.applyToken(BaseRequest())))
        // Any failure gives a default response with AllowUserChangeDate 0 instead of throwing.
        return runCatching {
            viewModel.api.getSignSettings(viewModel.applyToken(BaseRequest()))
        }.getOrElse { SignPropertyResponse(AllowUserChangeDate = 0) }
    }
}
