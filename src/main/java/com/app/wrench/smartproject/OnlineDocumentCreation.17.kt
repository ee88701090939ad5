package com.app.wrench.smartproject

import android.text.TextUtils
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.Masters.SheetSizeList
import com.app.wrench.smartproject.model.Masters.SheetSizeListResponse
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementList
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse
import com.app.wrench.smartproject.model.Utilities.AreaList
import com.app.wrench.smartproject.model.Utilities.AreaListResponse
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings
import com.app.wrench.smartproject.model.Utilities.SystemList
import com.app.wrench.smartproject.model.Utilities.SystemListResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineDocumentCreation : Hilt_OnlineDocumentCreation(), OnMultipleFileUploaded, AddDocCreationView {

    private var viewingData: ArrayList<CreatedocumentPropertyModel>? = null
    private var projectChange = false
    private var selectedData: ObjectPropertiesList? = null
    private var showApproveReqDescDialog = false
    private var projectId = 0
    private var progress: TransparentProgressDialog? = null
    private var showSystemCodeDialog = false
    private var commonServiceClass: CommonService? = null
    private var selectedViewPropertiesList: List<ObjectPropertiesList>? = null

    // Shows the area popup, preselecting the area that matches the selected field's value id.
    private fun handleAreaListResult(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                // The dialog is shown only if it is not already visible, so repeated loading
                // states do not stack it.
                if (!progress?.isShowing!!)
                    progress?.show()
            }
            is Resource.Failure -> {
                progress!!.dismiss()
                commonService!!.showError(resource.errorBody, this)
            }
            is Resource.Success -> {
                progress!!.dismiss()
                // The success value is a list, and only its first element is read as the response.
                val areaListResponse: AreaListResponse = (resource.value as List<*>)[0] as AreaListResponse
                if (areaListResponse.areaList.size == 0) {
                    commonServiceClass!!.showToast(getString(R.string.Str_Area_Not_Available), this@OnlineDocumentCreation)
                } else {
                    val areaListData: MutableList<AreaList> = areaListResponse.areaList
                    val selectedList = ArrayList<AreaList>()
                    for (i in 0 until areaListResponse.areaList.size) {
                        // Every area whose code id equals the field's selected value id is
                        // preselected, so duplicates would all be selected.
                        if (areaListResponse.areaList[i].areaCodeId == selectedData!!.selectedValueId) {
                            selectedList.add(areaListResponse.areaList[i])
                        }
                    }
                    showAreaPopup(areaListData, selectedList)
                }
            }
        }
    }

    // Shows the sheet size popup with all named sizes, preselecting the one currently displayed.
    private fun handleSheetSizeResult(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                if (!progress?.isShowing!!)
                    progress?.show()
            }
            is Resource.Failure -> {
                progress!!.dismiss()
                commonService!!.showError(resource.errorBody, this)
            }
            is Resource.Success -> {
                progress!!.dismiss()
                val sheetSizeModel = (resource.value as List<*>)[0] as SheetSizeList
                if (sheetSizeModel.sheetSizeResponseCollection.size == 0) {
                    commonServiceClass!!.showToast(getString(R.string.Str_Sheet_Size_Not_Available), this)
                } else {
                    val sheetSizePopupList: MutableList<SheetSizeListResponse> = mutableListOf()
                    val sheetSizeSelectedList: MutableList<SheetSizeListResponse> = mutableListOf()
                    for (i in 0 until sheetSizeModel.sheetSizeResponseCollection.size) {
                        // Sizes without a name are left out of the popup entirely. The
                        // preselection compares the size name with the displayed value, not an id.
                        if (sheetSizeModel.sheetSizeResponseCollection[i].sheetSize != null) {
                            sheetSizePopupList.add(sheetSizeModel.sheetSizeResponseCollection[i])
                            if (sheetSizeModel.sheetSizeResponseCollection[i].sheetSize == selectedData!!.displayValue) {
                                sheetSizeSelectedList.add(sheetSizeModel.sheetSizeResponseCollection[i])
                            }
                        }
                    }
                    // The popup gets only the selected field's name and description, wrapped in a
                    // settings object.
                    val mobileSheetSize = MobileObjectFieldSettings()
                    mobileSheetSize.fieldName = selectedData!!.fieldName
                    mobileSheetSize.fieldDescription = selectedData!!.fieldDescription
                    showSheetPopup(sheetSizePopupList, mobileSheetSize, sheetSizeSelectedList)

                }
            }
        }
    }




    // Either shows the system popup or, after a project change, re-resolves the system fields
    // against the new list and then requests the approval requirements.
    private fun handleSystemListResult(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                if (!progress?.isShowing!!)
                    progress?.show()
            }
            is Resource.Failure -> {
                progress!!.dismiss()
                commonService!!.showError(resource.errorBody, this)
            }
            is Resource.Success -> {
                progress!!.dismiss()
                val systemListResponse: SystemListResponse = (resource.value as List<*>)[0] as SystemListResponse
                if (projectChange) {
                    if ((resource.value as List<*>).isEmpty()) {
                        val tempList = selectedViewPropertiesList?.firstOrNull { u -> u.fieldName == "SYSTEM_CODE" }
                        tempList?.let {
                            it.defaultValueInternal = ""
                            it.displayValue = ""
                        }
                        handleClearDependentFields("SYSTEM_CODE")
                        handleClearDependentFields("ORDER_SYSTEM_DESCRIPTION")
                        viewModel.manageApproveRequestApiCalls(projectId)
                    }
                }

                // The not-available toast is shown only when the dialog was requested. A silent
                // refresh does not show it.
                if (systemListResponse.systemLists == null && showSystemCodeDialog)
                    commonServiceClass!!.showToast(getString(R.string.Str_System_Not_Available), this)
                else if (systemListResponse.systemLists.isEmpty() && showSystemCodeDialog)
                    commonServiceClass!!.showToast(getString(R.string.Str_System_Not_Available), this)
                else {
                    val systemDataList = systemListResponse.systemLists
                    // The popup is shown only when the user asked for it outside a project change
                    // and a field is selected. Otherwise the current values are re-resolved
                    // against the new list.
                    if (!projectChange && showSystemCodeDialog && selectedData != null) {
                        val selectedList = systemDataList?.filter { s ->
                            if (selectedData?.selectedValueId != null && (s.systemId == selectedData!!.selectedValueId))
                                true
                            else if (selectedData?.selectedValueId != null)
                                false
                            else
                                (s.systemId.toString() == selectedData!!.defaultValueInternal)
                        } ?: emptyList()
                        showSystemPopup(systemDataList as List<SystemList>, selectedList as ArrayList<SystemList>)
                    } else {
                        // Values are matched by system code text, so a code that is missing from
                        // the new project's list is cleared.
                        viewingData?.forEach {
                            it.propertyList.forEach { property ->
                                if (property.fieldName.equals("SYSTEM_CODE", ignoreCase = true) && !TextUtils.isEmpty(property.displayValue)) {
                                    val selectedSystemData = systemListResponse.systemLists.firstOrNull { j -> j.systemCode == property.displayValue }
                                    property.displayValue = selectedSystemData?.systemCode ?: ""
                                    // The internal value keeps the system id as text, so code "S1"
                                    // with id 42 becomes "42". An unknown code clears both values
                                    // to "".
                                    property.defaultValueInternal = selectedSystemData?.systemId?.toString() ?: ""

                                }

                                if (property.fieldName.equals("ORDER_SYSTEM_DESCRIPTION", ignoreCase = true) && !TextUtils.isEmpty(property.displayValue)) {
                                    // The description field is matched by system code too, not by
                                    // description text, since the description property holds the
                                    // code.
                                    val selectedSystemData = systemListResponse.systemLists.firstOrNull { j -> j.systemCode == property.displayValue }
                                    property.displayValue = selectedSystemData?.systemCode ?: ""
                                    property.defaultValueInternal = selectedSystemData?.systemId?.toString() ?: ""

                                }
                            }
                        }
                        // Approval requirements are requested only after the system fields are
                        // updated, so they see the new values.
                        viewModel.manageApproveRequestApiCalls(projectId)
                    }


                }

            }
        }
    }


    // Either shows the approval requirement popup or, after a project change, re-resolves the
    // approval requirement field against the new list and refreshes the dependent list fields.
    private fun handleApprovalRequirementResult(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                if (!progress?.isShowing!!)
                    progress?.show()
            }
            is Resource.Failure -> {
                progress!!.dismiss()
                commonService!!.showError(resource.errorBody, this)
            }
            is Resource.Success -> {
                progress!!.dismiss()
                val approvalRequirementListResponse: ApprovalRequirementListResponse =
                    (resource.value as List<*>)[0] as ApprovalRequirementListResponse
                if (projectChange) {
                    if (approvalRequirementListResponse.approvalRequirementLists == null ||
                        approvalRequirementListResponse.approvalRequirementLists.size == 0
                    ) {
                        val tempList = selectedViewPropertiesList?.firstOrNull { u -> u.fieldName == "APR_REQ_DESC" }
                        tempList?.let {
                            // An empty approval list resets the internal value to "0" rather than
                            // "", unlike the system code reset.
                            it.defaultValueInternal = "0"
                            it.displayValue = ""
                        }
                    }
                    // This request is issued on every project-change result, whether or not the
                    // list was empty, and before the popup or refresh logic below runs.
                    initApiCall(11)
                }

                if (approvalRequirementListResponse.approvalRequirementLists == null && showApproveReqDescDialog)
                    commonServiceClass!!.showToast(getString(R.string.Str_Approval_Requirement_Not_Available), this)
                else if (approvalRequirementListResponse.approvalRequirementLists.size == 0 && showApproveReqDescDialog)
                    commonServiceClass!!.showToast(getString(R.string.Str_Approval_Requirement_Not_Available), this)
                else {
                    val approvalRequestList = approvalRequirementListResponse.approvalRequirementLists
                    if (!projectChange) {
                        selectedData?.let {
                            val selectedapproveReq: ArrayList<ApprovalRequirementList> =
                                (approvalRequestList?.filter { s -> s.approvalRequirementCode == selectedData!!.selectedValueIdString
                                            && !selectedData?.displayValue.isNullOrEmpty()
                                }
                                    ?: emptyList<ApprovalRequirementList>()) as ArrayList<ApprovalRequirementList>
                            approveRequestPopup(approvalRequestList as List<ApprovalRequirementList>, selectedapproveReq)
                        }
                    } else {
                        viewingData?.forEach {
                            it.propertyList.forEach { property ->
                                if (property.fieldName.equals("APR_REQ_DESC", ignoreCase = true) && !property.displayValue.isNullOrEmpty()) {
                                    val selectedApprovalReq = approvalRequestList?.find { k -> k.approvalRequirementCode == property.displayValue }
                                    property.displayValue = selectedApprovalReq?.approvalRequirementCode ?: ""
                                    // For approval requirements the internal value is the code
                                    // itself, not a numeric id.
                                    property.defaultValueInternal = selectedApprovalReq?.approvalRequirementCode ?: ""

                                    // Dependent list fields are refreshed from a single property
                                    // carrying only the resolved code. Both id fields are set to
                                    // -1.
                                    val temp: ArrayList<CustomProperty?> = ArrayList()
                                    val data = CustomProperty()
                                    data.charName = "APR_REQ_DESC"
                                    data.charValue = selectedApprovalReq?.approvalRequirementCode ?: ""
                                    data.selectedValuesId = -1
                                    data.lovID = -1
                                    temp.add(data)
                                    updateAllTheListFields(temp as ArrayList<CustomProperty>)
                                } else if (property.fieldName.equals(
                                        "APR_REQ_DESC",
                                        ignoreCase = true
                                    ) && property.displayValue.isNullOrEmpty()
                                ) {
                                    // A field with no value after the project change clears the
                                    // fields that depend on it.
                                    handleClearDependentFields("APR_REQ_DESC")
                                }
                            }
                        }
                    }
                    // The list of values items are reloaded in both branches, whenever the
                    // approval list was usable.
                    listLovItems()
                }

            }
        }
    }


}
