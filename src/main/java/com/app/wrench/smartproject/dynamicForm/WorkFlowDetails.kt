package com.app.wrench.smartproject.dynamicForm

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkFlowDetails(
	@SerialName("") val WFTeamId: Int? = null,
	val WFTeamName: String? = null,
	@SerialName("") val WFStageId: Int? = null,
	val WFStageName: String? = null
)
