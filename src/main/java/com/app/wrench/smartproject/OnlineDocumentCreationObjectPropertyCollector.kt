/*
 * Collects object-property mapping results for the document-creation screen, driving its progress
 * dialog and choosing the next step. Loading shows the dialog, and both success and failure
 * dismiss it. On success, the mapping criteria are parsed into ObjectPropertyMappingModel entries.
 * If there are any entries, the screen requests its default UI data; if there are none, it clears
 * the fields that depend on AREA_CODE. On failure, the error body is shown through the screen's
 * commonServiceClass.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.ObjectPropertyMappingModel
import kotlinx.coroutines.flow.FlowCollector

class OnlineDocumentCreationObjectPropertyCollector(
    private val documentCreation: OnlineDocumentCreation
) : FlowCollector<Resource<DataResponse>> {

    override suspend fun emit(resource: Resource<DataResponse>) {
        when (resource) {
            is Resource.Success -> {
                // Dismiss the progress dialog
                documentCreation.progress!!.dismiss()

                // Parse the response data
                var objectPropertyMappingModelList: List<*> = ArrayList<Any?>()
                // Null criteria and empty criteria both leave the list empty, which sends the flow
                // to the AREA_CODE clearing branch below.
                if (resource.value.dataList.getOBJECT_PROPERTY_MAPPING_CRITERIA() != null && resource.value.dataList.getOBJECT_PROPERTY_MAPPING_CRITERIA().isNotEmpty()) {
                    objectPropertyMappingModelList = documentCreation.commonService.parseNucluesData(
                        resource.value.dataList.getOBJECT_PROPERTY_MAPPING_CRITERIA(),
                        ObjectPropertyMappingModel()
                    ) as List<ObjectPropertyMappingModel?>
                }

                // The default UI request reads the current viewId before it is set to -1, so the
                // reset must stay after the call.
                if (objectPropertyMappingModelList.isNotEmpty()) {
                    // Request the default UI data
                    documentCreation.viewModel.manageDefaultUIApiCalls(
                        documentCreation.getObjectId(),
                        documentCreation.getTypeData(),
                        documentCreation.projectId,
                        documentCreation.viewId,
                        documentCreation.geneologyId
                    )

                    // Reset the view id
                    documentCreation.viewId = -1
                } else {
                    // Call handleClearDependentFields
                    documentCreation.handleClearDependentFields("AREA_CODE")
                }
            }
            is Resource.Failure -> {
                // Dismiss the progress dialog
                documentCreation.progress!!.dismiss()

                // Show an error message
                documentCreation.commonServiceClass!!.showError(resource.errorBody,documentCreation)
            }
            is Resource.Loading -> {
                // Show the progress dialog
                documentCreation.progress!!.show()
            }
        }
    }
}
