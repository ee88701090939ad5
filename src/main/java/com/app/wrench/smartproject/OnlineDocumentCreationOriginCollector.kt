/*
 * Collects origin lookup results and hands them to the screen's origin popup. Loading shows the
 * progress dialog only if it is not already showing. On success, ORIGIN rows are parsed into
 * DisciplineNewCustomClass items. If there are none, a toast is shown; otherwise the popup opens
 * with the full list plus the entries that match the current selection, and the dialog is then
 * dismissed. On failure, the dialog is shown and the origin request is reissued for the screen's
 * originId, so this collector receives the new emissions.
 */
package com.app.wrench.smartproject

import com.app.wrench.smartproject.customDataClasses.DisciplineNewCustomClass
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import kotlinx.coroutines.flow.FlowCollector

class OnlineDocumentCreationOriginCollector(
    private val documentCreation: OnlineDocumentCreation
) : FlowCollector<Resource<DataResponse>> {

    override suspend fun emit(resource: Resource<DataResponse>) {
        when (resource) {
            is Resource.Loading -> {
                // Show progress dialog
                if (!documentCreation.progress!!.isShowing) {
                    documentCreation.progress!!.show()
                }
            }
            is Resource.Success -> {
                // Parse and handle success data
                var originListNew: List<*> = ArrayList<Any?>()
                if (resource.value.dataList.getORIGIN() != null) {
                    originListNew = documentCreation.commonServiceClass!!.parseNucluesData(
                        resource.value.dataList.getORIGIN(),
                        DisciplineNewCustomClass()
                    ) as List<DisciplineNewCustomClass>
                }

                if (originListNew.size == 0) {
                    documentCreation.commonServiceClass!!.showToast(
                        documentCreation.getString(R.string.Str_Origin_Name_Not_Available),
                        documentCreation
                    )
                } else {
                    // An item counts as selected by ORIGIN_ID when selectedValueId is set, and by
                    // its ORIGIN_CODE string against defaultValueInternal only when
                    // selectedValueId is null. For example, with a null id and a default of "A1",
                    // only items whose code reads "A1" pass.
                    val positionToFilteredListMapper: List<DisciplineNewCustomClass> =
                        (originListNew as List<DisciplineNewCustomClass>).filter { data ->
                            (documentCreation.selectedData!!.selectedValueId != null &&
                                    data.getORIGIN_ID() == documentCreation.selectedData!!.selectedValueId) ||
                                    (documentCreation.selectedData!!.selectedValueId == null &&
                                            data.getORIGIN_CODE().toString() == documentCreation.selectedData!!.defaultValueInternal)
                        }

                    // Pass the list to the method
                    documentCreation.originNameListPopup(
                        originListNew,
                        positionToFilteredListMapper as ArrayList<DisciplineNewCustomClass>
                    )
                }

                // This dismissal runs after both the toast branch and the popup branch.
                documentCreation.progress!!.dismiss()
            }
            is Resource.Failure -> {
                // Handle errors and retry
                if (documentCreation.progress != null) {
                    documentCreation.progress!!.show()
                }
                documentCreation.viewModel.manageOriginNameRequestApiCalls(documentCreation.originId)
            }
        }
    }
}
