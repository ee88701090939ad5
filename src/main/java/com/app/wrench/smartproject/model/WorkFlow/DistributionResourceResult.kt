/*
 * Data class pairing a stage ID with its DataResponse value.
 */
package com.app.wrench.smartproject.model.WorkFlow

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse

data class DistributionResourceResult(val stageID: Int, val data: DataResponse)
