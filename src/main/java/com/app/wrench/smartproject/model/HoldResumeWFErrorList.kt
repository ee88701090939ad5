/*
 * Maps one error entry from JSON through Gson. Every field is nullable and stays null when its key
 * is absent.
 */
package com.app.wrench.smartproject.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HoldResumeWFErrorList : Serializable {
    @SerializedName("ProcessId")
    var processId: Int? = null

    @SerializedName("ProcessStatus")
    var processStatus: Int? = null

    @SerializedName("ErrorMessage")
    var errorMessage: String? = null

    @SerializedName("RunId")
    var runId: Int? = null

    @SerializedName("ObjectId")
    var objectId: Int? = null
}
