package com.app.wrench.smartproject

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.CreateDocumentTitleAdapter
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumber
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse
import com.app.wrench.smartproject.model.ViewSwitchModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineDocumentCreation : BaseActivity(), OnMultipleFileUploaded, AddDocCreationView {

    var canChangeNumberingLogic = 0
    private var commonServiceClass: CommonService? = null
    private var generateNumberFlag = false
    private var mappingFieldsresponseList: DocumentNumberGenerationFieldsResponse? = null
    var objectType = 0
    private var progress: TransparentProgressDialog? = null
    private var projectChange = false
    private var selectedData: ObjectPropertiesList? = null
    private var templateIdDummy = 0
    private var wrechBlockCount = 0
    private var wrenchBlockCollection: ArrayList<NumberingBlock>? = null
    private lateinit var titleAdapter: CreateDocumentTitleAdapter
    private var projectId = 0
    private var geneologyId = 0
    private var receivedtaskId = 0
    private var docNoForSave: String? = null

    private fun onGeneratedNumberResult(owner: OnlineDocumentCreation, resource: Resource<List<Any>>) {
        when (resource) {
            is Resource.Loading -> {
                // Loading can arrive more than once, so the dialog is shown only if it is not
                // already up.
                if (!owner.progress!!.isShowing)
                    owner.progress!!.show()
            }
            is Resource.Failure -> {
                owner.progress!!.dismiss()
                owner.commonService!!.showError(resource.errorBody, owner)
            }
            is Resource.Success -> {
                // Success expects element 0 to be a GeneratedNumberResponse. An empty list or
                // another type throws here.
                val mappingFields = resource.value[0] as GeneratedNumberResponse
                if (mappingFields.generatedNumbers != null) {
                    // Only a response with exactly one generated number is applied. A null list,
                    // an empty list or more than one number all fall through to
                    // callDeletedNumbersAPI(true).
                    if (mappingFields.generatedNumbers!!.size==1) {
                        // The dialog is dismissed only on this branch. In the other branches it
                        // stays up while callDeletedNumbersAPI(true) runs.
                        owner.progress!!.dismiss()
                        // The display and default values both take the same generated number.
                        owner.selectedData!!.displayValue = (mappingFields.generatedNumbers!![0] as GeneratedNumber).generatedNumbers
                        owner.selectedData!!.defaultValue = (mappingFields.generatedNumbers!![0] as GeneratedNumber).generatedNumbers
                        owner.selectedData!!.selectedValueId = -1
                        // With generateNumberFlag set, the number is part of a save, so the
                        // request is sent straight away. Otherwise only the fields are redrawn.
                        if (owner.generateNumberFlag)
                            owner.saveRequestManagement(owner.titleAdapter.fetchItems())
                        else owner.updateFields()
                    }else owner.callDeletedNumbersAPI(true)
                }else owner.callDeletedNumbersAPI(true)
            }
        }
    }

    private fun onWrenchValuesResult(owner: OnlineDocumentCreation, resource: Resource<List<Any>>) {
        when (resource) {
            is Resource.Loading -> {
                if (!owner.progress!!.isShowing)
                    owner.progress!!.show()
            }
            is Resource.Failure -> {
                owner.progress!!.dismiss()
                owner.commonService!!.showError(resource.errorBody, owner)
            }
            is Resource.Success -> {
                owner.progress!!.dismiss()
                val numberingBlocks = resource.value[0] as GetWrenchValuesResponse
                mapWrenchBlockPropertyValues(numberingBlocks)
            }
        }
    }

    private fun onNumberingBlocksResult(owner: OnlineDocumentCreation, resource: Resource<List<Any>>) {
        when (resource) {
            is Resource.Loading -> {
                if (!owner.progress!!.isShowing)
                    owner.progress!!.show()
            }
            is Resource.Failure -> {
                owner.progress!!.dismiss()
                owner.commonService!!.showError(resource.errorBody, owner)
            }
            is Resource.Success -> {
                val numberingBlocks = resource.value[0] as NumberingBlocksResponse
                // The collection and count are reset before mapping, so a repeated response starts
                // from empty rather than appending.
                wrenchBlockCollection = ArrayList()
                wrechBlockCount = 0
                // Null or empty blocks skip mapping entirely and go straight to the numbering
                // template screen.
                if (numberingBlocks.numberingBlocks!=null&&numberingBlocks.numberingBlocks.isNotEmpty()) {
                    mapCustomPropertytoBlocks(numberingBlocks.numberingBlocks)
                } else {
                    // The dialog is dismissed only if showing, because the Loading state may not
                    // have shown it.
                    if (owner.progress!!.isShowing)
                        owner.progress!!.dismiss()

                    intentToNumberingTemplate()
                }
            }
        }
    }

    private fun onMappingFieldsResult(owner: OnlineDocumentCreation, resource: Resource<List<Any>>) {
        when (resource) {
            is Resource.Loading -> {
                if (!owner.progress!!.isShowing)
                    owner.progress!!.show()
            }
            is Resource.Failure -> {
                owner.progress!!.dismiss()
                owner.commonService!!.showError(resource.errorBody, owner)
            }
            is Resource.Success -> {
                mappingFieldsresponseList = resource.value[0] as DocumentNumberGenerationFieldsResponse
                // mappingFieldsresponseList must be stored before initApiCall(4), which follows on
                // from this response.
                initApiCall(4)
            }
        }
    }

    private fun onNumberingTemplateResult(owner: OnlineDocumentCreation, resource: Resource<List<Any>>) {
        when (resource) {
            is Resource.Loading -> {
                if (!owner.progress!!.isShowing)
                    owner.progress!!.show()
            }
            is Resource.Failure -> {
                owner.progress!!.dismiss()
                owner.commonService!!.showError(resource.errorBody, owner)
            }
            is Resource.Success -> {
                val numberingBlocks = resource.value[0] as DocumentNumberingTemplateResponse
                // Both values are kept on the activity because later steps read them, not just
                // this response.
                canChangeNumberingLogic = numberingBlocks.canChangeNumberingLogic
                templateIdDummy = numberingBlocks.templateId
                // -2 is passed when the object is not a task or no task id was received
                val taskId = if (objectType == EnumeratorValues.ObjectType.TASK.objectType&&(receivedtaskId!=0))
                    receivedtaskId
                else -2
                // A positive templateId fetches the mapping values. Zero or negative skips
                // mapping. The flow then either saves with document number "-1" or continues with
                // initApiCall(4).
                if (templateIdDummy>0)
                owner.viewModel.manageDocumentNumberGenerationMappingValuesApiCalls(projectId,geneologyId,taskId,objectType)
                else {
                    if (generateNumberFlag){
                        // docNoForSave is set before saveRequestManagement is called.
                        docNoForSave = "-1"
                        saveRequestManagement(titleAdapter.fetchItems())
                    }else initApiCall(4)
                }
            }
        }
    }

    private fun onDataListResult(owner: OnlineDocumentCreation, resource: Resource<List<Any>>) {
        when (resource) {
            is Resource.Loading -> {
                if (!owner.progress!!.isShowing)
                    owner.progress!!.show()
            }
            is Resource.Failure -> {
                owner.progress!!.dismiss()
                owner.commonService!!.showError(resource.errorBody, owner)
            }
            is Resource.Success -> {
                owner.progress!!.dismiss()
                val createdatalistresponse = resource.value[0] as DataResponse

                var selectedListCollection: ArrayList<ViewSwitchModel> = ArrayList()

                // When the data list is null or empty, nothing is shown and the progress dialog
                // has already been dismissed.
                if (createdatalistresponse.dataList != null && createdatalistresponse.dataList!!.ui_LIST.size > 0) {
                    var viewSwicth = ViewSwitchModel()
                    val parsedata = owner.commonServiceClass!!.parseNucluesData(createdatalistresponse.dataList!!.ui_LIST, viewSwicth) as List<ViewSwitchModel>
                    if (parsedata.size > 0) {
                        newviewsPopup(parsedata)
                    }
                }
            }
        }
    }

    private fun onLifeCycleStatusResult(owner: OnlineDocumentCreation, resource: Resource<List<Any>>) {
        when (resource) {
            is Resource.Loading -> {
                if (!owner.progress!!.isShowing)
                    owner.progress!!.show()
            }
            is Resource.Failure -> {
                owner.progress!!.dismiss()
                owner.commonService!!.showError(resource.errorBody, owner)
            }
            is Resource.Success -> {
                owner.progress!!.dismiss()
                val lifeCycleStatusListResponse = resource.value[0] as LifeCycleStatusListResponse
                var lifeCycleStatusCollection: ArrayList<LifeCycleStatusList> = ArrayList()
                // A null list and an empty list both show the same "not available" toast.
                if(lifeCycleStatusListResponse.lifeCycleStatusLists==null){
                    owner.commonServiceClass!!.showToast(owner.getString(R.string.Str_Life_Cycle_Status_Not_Available), owner)
                }else if (lifeCycleStatusListResponse.lifeCycleStatusLists!!.size==0){
                    owner.commonServiceClass!!.showToast(owner.getString(R.string.Str_Life_Cycle_Status_Not_Available), owner)
                }
                else{
                    val mainList = lifeCycleStatusListResponse.lifeCycleStatusLists
                    val selectedList : ArrayList<LifeCycleStatusList> = ArrayList()
                    // projectChange is cleared whenever a non-empty status list arrives.
                    projectChange = false

                    // The current status is first matched by lcsId against selectedValueId. A null
                    // selectedValueId matches nothing.
                    for (i in mainList!!.indices) {

                        if (mainList[i].lcsId == selectedData!!.selectedValueId?.toInt()) {
                            selectedList.add(mainList[i])
                        }
                    }
                    // If no id matched, the fallback matches lcsCode against the displayed text,
                    // skipping null codes. If neither pass matches, an empty selection is passed
                    // to the popup.
                    if (selectedList.size==0){
                        for (i in mainList!!.indices) {

                            if (mainList[i].lcsCode == selectedData!!.displayValue&& mainList[i].lcsCode!=null) {
                                selectedList.add(mainList[i])
                            }
                        }
                    }

                        // Every status is offered in the popup. selectedList only marks the
                        // current one.
                        owner.lcsDetailsPopup(mainList, selectedList)
                }
            }
        }
    }

}
