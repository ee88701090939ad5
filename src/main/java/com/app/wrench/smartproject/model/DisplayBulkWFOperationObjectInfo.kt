/*
 * Maps one workflow object record from JSON through Gson. Each property is bound to the key named
 * in its SerializedName.
 */
package com.app.wrench.smartproject.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DisplayBulkWFOperationObjectInfo : Serializable {
    /**
     * A non-null Int, so a missing ObjectId key leaves it at 0.
     */
    @SerializedName("ObjectId")
    var objectId = 0

    @SerializedName("DocumentDescription")
    var documentDescription: String? = null

    @SerializedName("ObjectNumber")
    var objectNumber: String? = null

    @SerializedName("ObjectType")
    var objectType: String? = null

    @SerializedName("OperationType")
    var operationType: String? = null

    /**
     * The ids from here down are nullable Int. A missing key leaves them null, where objectId
     * would be 0.
     */
    @SerializedName("RunId")
    var runId: Int? = null

    @SerializedName("SheetNumber")
    var sheetNumber: String? = null

    @SerializedName("StageId")
    var stageId: Int? = null

    @SerializedName("StageName")
    var stageName: String? = null

    @SerializedName("TaskName")
    var taskName: String? = null

    @SerializedName("WorkflowTeamId")
    var workflowTeamId: Int? = null

    @SerializedName("ChangeRequestNumber")
    var changeRequestNumber: String? = null

    @SerializedName("RoutingId")
    var routingId: Int? = null

    @SerializedName("RoutingSubId")
    var routingSubId: Int? = null

    @SerializedName("RoutingSubType")
    var routingSubType: Int? = null

    @SerializedName("SentBy")
    var sentBy: String? = null

    @SerializedName("SentDate")
    var sentDate: String? = null

    /**
     * Defaults to false when IsSelected is absent, and it can be changed after parsing.
     */
    @SerializedName("IsSelected")
    var isSelected = false
}
