/*
 * Builds a request body listing selected objects, serialized by Gson under the SelectedObjects
 * key, on top of BaseRequest.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.google.gson.annotations.SerializedName

data class SelectedObjectRequest(
    @SerializedName("SelectedObjects") val selectedObjects: List<SelectedObjects>
): BaseRequest(){
    /**
     * Wraps one object id in a one-element list, setting objectId on a fresh SelectedObjects.
     */
    constructor(objId: Int) : this(
        listOf(SelectedObjects().apply {
            this.objectId=objId
        })
    )
}
