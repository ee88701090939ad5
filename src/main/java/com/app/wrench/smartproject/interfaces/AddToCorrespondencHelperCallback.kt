/*
 * Callback contract for genealogy lookups. It reports a genealogy list, a correspondence-type
 * genealogy result, an error message or a request to refresh.
 */
package com.app.wrench.smartproject.interfaces

import com.app.wrench.smartproject.model.Documents.GetWrenchTypeCorrespondenceGenealogyDetails
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse

interface AddToCorrespondencHelperCallback {
    fun onGenealogyListReceived(response: GenealogyListResponse)
    fun onWrenchGenealogyReceived(response: GetWrenchTypeCorrespondenceGenealogyDetails)
    fun onError(message: String)
    fun onRefresh()
}
