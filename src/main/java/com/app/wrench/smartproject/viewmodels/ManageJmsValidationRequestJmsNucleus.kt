/*
 * Sends the same JmsManageRequest type to manageJmsValidationList instead of manageJmsList,
 * returning the repository's Resource to the caller untouched.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.JmsManageRequest

suspend fun manageJmsValidationRequestJmsNucleus(
    model: JmsCreateEditViewModel,
    request: JmsManageRequest
): Resource<DataResponse> {
    return model.repository.manageJmsValidationList(request)
}
