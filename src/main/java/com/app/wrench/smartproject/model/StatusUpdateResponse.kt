/*
 * A Serializable response pairing a nullable DataResponse with an operationID that starts at zero.
 */
package com.app.wrench.smartproject.model

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import java.io.Serializable

class StatusUpdateResponse : Serializable {
    var dataResponse: DataResponse? = null

    var operationID = 0

}
