/*
 * Sends a personal folder structure request to the repository's smart folder property LOV call;
 * the return type follows whatever that call returns.
 */
package com.app.wrench.smartproject.viewmodels

import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureRequest

suspend fun OnlineCreateDocumentViewModel.smartFolderPropertyLovsApiCall(
    requestBody: NucleusGetPersonalFolderStructureRequest
) = repository.getSmartFolderPropertyLOVs(requestBody)
