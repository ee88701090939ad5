/*
 * Request model carrying a single task ID plus inherited BaseRequest fields.
 */
package com.app.wrench.smartproject.model.Wbs

import com.app.wrench.smartproject.model.Utilities.BaseRequest

data class TaskDefectNcDataRequest(var TaskID : Int) : BaseRequest()
