/*
 * Immutable request bundling the WFOperationModel list with token, server, login, object type and
 * hold flags.
 */
package com.app.wrench.smartproject.model.WorkFlow

data class ValidateHoldResumeRequest(val HoldResumeValidateInfo: List<WFOperationModel>, val Token: String, val ObjectType: Int, val ServerId: Int, val LoginName: String, val IsHeld: Int, val OperationType: Int,
                                val RoutingdetailsavailableforallObjects: Boolean)
