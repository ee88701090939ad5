/*
 * Document id and process id pair, mapped from "DocumentId" and "ProcessId".
 */
package com.app.wrench.smartproject.dynamicForm.models

import com.google.gson.annotations.SerializedName

data class CheckoutPrerequisites(
    @SerializedName("DocumentId")
    val documentId: Int,
    @SerializedName("ProcessId")
    val processId: Int
)
