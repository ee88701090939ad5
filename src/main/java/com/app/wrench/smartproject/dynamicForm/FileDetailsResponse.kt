/*
 * Response type that carries a list of FileDetail entries on top of BaseResponse.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Utilities.BaseResponse

data class FileDetailsResponse(val fileDetails:List<FileDetail>):
    BaseResponse()
