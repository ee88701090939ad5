/*
 * Describes one workflow stage entry for an object: object, stage, team, routing identifiers and
 * sender details.
 */
package com.app.wrench.smartproject.model.WorkFlow

class WFHoldResumeStageListResponse {

    /**
     * String fields are read-only and default to empty text.
     */
    private val objectNumber: String = ""

    /**
     * Numeric fields are mutable and default to 0.
     */
    private var objectId: Int = 0

    private var objectType: Int = 0

    private val documentDescription: String = ""

    private val stageName: String = ""

    private var stageId: Int = 0

    private val workflowTeamName: String = ""

    private var workflowTeamId: Int = 0

    private var routingId: Int = 0

    private var routingSubId: Int = 0

    private var orderId: Int = 0

    private var routingSubType: Int = 0

    private val sheetNumber: String = ""

    private val sentBy: String = ""

    private val sentDate: String = ""

    private val operationType: String = ""

    private var runId: Int = 0


}
