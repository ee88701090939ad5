/*
 * Response model adding two nullable lists to BaseResponse: hold/resume errors and stage entries.
 */
package com.app.wrench.smartproject.model.WorkFlow

import com.app.wrench.smartproject.model.HoldResumeWFErrorList
import com.app.wrench.smartproject.model.Utilities.BaseResponse

class HoldResumeDetailsResponse: BaseResponse() {

    /**
     * Defaults to null, so callers must null-check.
     */
    var holdResumeWFErrorList: List<HoldResumeWFErrorList>? = null

    var wFHoldResumeStageListResponse: List<WFHoldResumeStageListResponse>? = null

}
