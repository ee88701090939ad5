/*
 * Serializable record of a workflow team and stage, with each id and name optional.
 */
package com.app.wrench.smartproject.dynamicForm

import kotlinx.serialization.Serializable

/**
 * Null defaults let kotlinx.serialization decode input that lacks any of these keys.
 */
@Serializable
data class WorkFlowDetails(
	val WFTeamId: Int? = null,
	val WFTeamName: String? = null,
	val WFStageId: Int? = null,
	val WFStageName: String? = null
)
