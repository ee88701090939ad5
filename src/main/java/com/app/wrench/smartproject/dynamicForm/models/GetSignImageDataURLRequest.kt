/*
 * Request body holding a single mutable signing date string on top of BaseRequest.
 */
package com.app.wrench.smartproject.dynamicForm.models

import com.app.wrench.smartproject.model.Utilities.BaseRequest

data class GetSignImageDataURLRequest (
    var SigningDate: String,
) : BaseRequest()
