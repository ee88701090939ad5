/*
 * Response holding one image as raw Base64 text and as a data URL.
 */
package com.app.wrench.smartproject.dynamicForm.models

import com.app.wrench.smartproject.model.Utilities.BaseResponse

data class SignedImageDataResponse (
    val ImageBase64Data:String,
    val ImageDataURL:String,
) : BaseResponse()
