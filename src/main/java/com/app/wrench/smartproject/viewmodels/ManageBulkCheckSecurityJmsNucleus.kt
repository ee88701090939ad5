/*
 * Forwards a BulkCheckSecurityRequest to the repository's manageBulkSecurity and returns its
 * Resource directly, so callers see exactly what that repository call produced.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityRequest
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse

suspend fun manageBulkCheckSecurityJmsNucleus(
    model: JmsCreateEditViewModel,
    request: BulkCheckSecurityRequest
): Resource<BulkCheckSecurityResponse> {
    return model.repository.manageBulkSecurity(request)
}
