/*
 * View callbacks for the object search, the discipline list and the activity list. Each has a
 * success method taking a nullable response and an error method taking a nullable message, and the
 * discipline response also carries a Boolean.
 */
package com.app.wrench.smartproject.interfaces

import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse
import com.app.wrench.smartproject.model.Utilities.ActivityResponse
import com.app.wrench.smartproject.model.Utilities.DisciplineListResponse

interface OverTimeView {
    fun getSearchObjectResponse(searchObjectResponse: SearchObjectResponse?)
    fun getSearchObjectError(error: String?)
    fun getDisciplineListResponse(responses: DisciplineListResponse?, b:Boolean)
    fun getDisciplineListResponseerror(no_internet: String?)
    fun getActivityResponse(activityResponse: ActivityResponse?)
    fun getActivityResponseError(error: String?)
}
