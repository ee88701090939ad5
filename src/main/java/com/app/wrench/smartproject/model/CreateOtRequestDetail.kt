package com.app.wrench.smartproject.model

/**
 * Unset ids stay 0 rather than null, so 0 cannot be told apart from "not set". Dates, time zone
 * and duration are plain strings whose format is not checked here.
 */
class CreateOtRequestDetail {

    /// <summary>
    /// Discipline Code
    /// </summary>
    var DisciplineCode = 0

    /// <summary>
    /// Id of the Process
    /// </summary>
    var ProcessId = 0

    /// <summary>
    /// User Id
    /// </summary>
    var UserId = 0

    /// <summary>
    /// WBS Level Id
    /// </summary>
    var WbsLevelId = 0

    /// <summary>
    /// Request Type
    /// </summary>
    var RequestType = 0

    /// <summary>
    /// From Date and Time
    /// </summary>
    var FromDate: String? = null

    /// <summary>
    /// To Date and Time
    /// </summary>
    var ToDate: String? = null

    /// <summary>
    /// User Remarks
    /// </summary>
    var Remarks: String? = null

    /// <summary>
    /// User Timezone Id
    /// </summary>
    var TimeZone: String? = null

    /// <summary>
    /// OT Activity Id
    /// </summary>
    var ActivityId = 0

    /// <summary>
    /// OT Task Id
    /// </summary>
    var TaskId = 0

    /// <summary>
    /// OT Duration
    /// </summary>
    var Duration: String? = null

    /// <summary>
    /// Project Id
    /// </summary>
    var ProjectId = 0

}
