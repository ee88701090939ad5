/*
 * Mutable holder of fields for updating an OT request, where numeric ids start at 0 and text
 * fields, including dates and time zone, start null.
 */
package com.app.wrench.smartproject.model

class UpdateOtRequestDetails {



    var ActivityId = 0
    var DisciplineCode = 0
    var Duration: String? = null
    var FromDate: String? = null
    var ProcessId = 0
    var ProjectId = 0
    var Remarks: String? = null
    var RequestId = 0
    var RequestType = 0
    var TaskId = 0
    var TimeZone:String?=null
    var ToDate:String?=null
    var UserId = 0
    var WbsLevelId = 0




}
