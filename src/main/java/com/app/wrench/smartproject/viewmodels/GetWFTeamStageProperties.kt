/*
 * Emits into a Flow the workflow-team stage properties for one stage and team: first a Loading
 * state, then the result or a failure. The request also carries the view model's Token, Str_User
 * and serverId.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesRequest
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<WFTeamStagePropertiesResponse>>.getWFTeamStageProperties(
    stageId: Int,
    workflowTeamId: Int,
    viewModel: OnlineCreateDocumentViewModel,
) {
    emit(Resource.Loading)

    try {
        val obj = WFTeamStagePropertiesRequest().apply {
            this.stageId = stageId
            this.workflowTeamId = workflowTeamId
            this.token = viewModel.Token
            this.loginName = viewModel.Str_User
            this.serverId = viewModel.serverId
        }
        val response = viewModel.repository.getWFTeamStagePropertiesRequest(obj)
        // A repository Failure is replaced by a Failure with the message "Network error"; any
        // other result type emits nothing after Loading.
        when (response) {
            is Resource.Success -> emit(Resource.Success(response.value))
            is Resource.Failure -> emit(Resource.Failure(false, null, arrayListOf("Network error")))
            else -> { }
        }

    } catch (ex: Exception) {
        // Emit an error state if an exception occurs
        emit(Resource.Failure(false, null, null))
    }
}
