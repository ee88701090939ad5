/*
 * Vendor data comes from model.repository.getJmsVendors; the DataRequest is forwarded as given,
 * and the Resource is returned without inspection.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse

suspend fun getVendorDetailsJmsNucleus(
    model: JmsCreateEditViewModel,
    request: DataRequest
): Resource<DataResponse> {
    return model.repository.getJmsVendors(request)
}
