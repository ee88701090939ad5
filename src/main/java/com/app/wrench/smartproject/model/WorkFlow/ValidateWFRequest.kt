/*
 * Mutable request of routing, run and process IDs, comments, and hold/resume type.
 */
package com.app.wrench.smartproject.model.WorkFlow

data class ValidateWFRequest (var IsHoldResumeType: Int, var RoutingComments : String, var RoutingID: Int, var RunID: Int, var ProcessID:Int, var RoutingSubID: Int, var PruposeOfBlockingId :Int)
