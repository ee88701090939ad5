/*
 * Hands the system list request to the repository and returns its result unchanged.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.model.Utilities.SystemListRequest

suspend fun OnlineCreateDocumentViewModel.systemCodeApiCall(systemListRequest: SystemListRequest)=repository.getSystemCode(systemListRequest)
