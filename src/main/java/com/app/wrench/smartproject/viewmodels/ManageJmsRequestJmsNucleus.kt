/*
 * Submits a JmsManageRequest through model.repository.manageJmsList and returns its Resource; the
 * validation call takes the same request type.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.JmsManageRequest

suspend fun manageJmsRequestJmsNucleus(
    model: JmsCreateEditViewModel,
    request: JmsManageRequest
): Resource<DataResponse> {
    return model.repository.manageJmsList(request)
}
