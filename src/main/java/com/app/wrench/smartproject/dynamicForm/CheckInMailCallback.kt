/*
 * Adapts a presenter callback to a suspended coroutine. It resumes the coroutine with the response
 * on success, or with null on error, dropping the error text.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CheckInMailCallback(private val continuation: Continuation<BaseResponse?>) : CommonServicePresenter.UserAndPostsCallback {
    override fun onError(error: String) {
        continuation.resume(null)
    }

    override fun onSuccess(response: BaseResponse) {
        continuation.resume(response)
    }
}
