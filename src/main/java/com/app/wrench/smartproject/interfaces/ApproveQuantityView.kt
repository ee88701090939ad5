/*
 * View callbacks that give the object search and the server time zone each a success method and an
 * error method, plus one that delivers selected task rules.
 */
package com.app.wrench.smartproject.interfaces

import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse
import com.app.wrench.smartproject.model.Wbs.TaskRulesInfo

interface ApproveQuantityView {
    fun getSearchObjectResponse(searchObjectResponse: SearchObjectResponse?)
    fun getSearchObjectError(error: String?)
    fun getServerTimeZone(serverTimeZoneID: String?)
    fun getServerTimeZoneError(error: String?)
    fun getSelectedRules(ruleList: List<TaskRulesInfo>)
}
