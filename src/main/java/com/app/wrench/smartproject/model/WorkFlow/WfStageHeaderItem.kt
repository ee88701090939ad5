/*
 * Holds one object's id, type, description, number and sheet number together with the list of
 * child entries nested under it.
 */
package com.app.wrench.smartproject.model.WorkFlow

import androidx.compose.runtime.internal.StabilityInferred
import com.app.wrench.smartproject.model.DisplayBulkWFOperationObjectInfo

@StabilityInferred(parameters = 0)
data class WfStageHeaderItem(
    val objectId: Int,
    val objectType: Int,
    val objectDescription: String,
    val objectNumber: String,
    val sheetNumber: String,
    val children: List<DisplayBulkWFOperationObjectInfo>
)
