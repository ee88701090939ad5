package com.app.wrench.smartproject

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.wrench.smartproject.helper.Resource
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesListModel
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesValuesResponse
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLovFilerDetails
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnlineDocumentCreation : AppCompatActivity(),
    AddDocCreationView, OnMultipleFileUploaded {
    private var commonServiceClass: CommonService? = null
    private var customPropertyResponse: List<CustomPropertyLOVResponse>? = null
    var folderId: Int = 0
    private var geneologyListResponse: DocumentTemplateResponse? = null
    private var genologyDependentCharacterList: List<ClassCharDependenciesModel>? = null
    private var objectType: Int = 0
    private var personalFolderListResponse: List<NucleusPersonalFolderLovFilerDetails>? = null
    private var progress: TransparentProgressDialog? = null
    private var projectRemove: Boolean = false
    private var selectedData: ObjectPropertiesList? = null
    private var projectId: Int = 0
    private var geneologyId: Int = 0
    private var viewId: Int = 0
    private var receivedtaskId: Int = 0
    private var templateCallronOnload: Boolean = false

    // Handles the dependency values response and passes it on to handleSuccess
    private fun handleDependencyValuesResource(
        screen: OnlineDocumentCreation,
        resource: Resource<*>
    ) {
        if (resource is Resource.Loading) {
            // The progress dialog must exist before any resource arrives. It is shown only when
            // not already showing, so repeated Loading states do not stack dialogs.
            if (!progress!!.isShowing) {
                progress!!.show()
            }
        } else if (resource is Resource.Failure) {
            progress!!.dismiss()
        } else if (resource is Resource.Success) {
            try {
                // Any exception thrown while handling the values ends up here, including a failed
                // cast. The dialog is dismissed and the exception message is shown as a toast.
                handleSuccess(resource.value as List<ClassCharDependenciesValuesResponse>)
            } catch (e: Exception) {
                progress!!.dismiss()
                commonService.showToast(e.message.toString(), screen)
            }
        }
    }

    // Shows the LOV popup for the selected property, limited to the personal folder LOVs where a dependent class exists
    private fun handleLovValuesResource(screen: OnlineDocumentCreation, it: Resource<*>) {
        if (it is Resource.Loading) {
            if (!progress?.isShowing!!) {
                progress?.show()
            }
        } else if (it is Resource.Failure) {
            progress!!.dismiss()
            commonService.showError(it.errorBody,screen)
        } else if (it is Resource.Success) {
            progress!!.dismiss()
            val filterresponseList = it.value as List<CustomPropertyLOVResponse>
            customPropertyResponse = filterresponseList
            // Only the first response entry is read.
            var connectedVlaues = filterresponseList[0].customPropertyLOVValues
            if (!connectedVlaues.isNullOrEmpty()) {
                if (!personalFolderListResponse.isNullOrEmpty()) {
                    // Values whose charId has a dependent class are kept only when a personal
                    // folder LOV has the same id. All other values pass through. With no personal
                    // folder LOVs, nothing is filtered.
                    connectedVlaues = connectedVlaues.filter {
                        if (checkClassExistance(it.charId)) {
                            personalFolderListResponse!!.any { folderLov -> folderLov.lov_ID == it.id }
                        }
                        else
                        {
                            true
                        }
                    }
                }
                val preSelectedValues=ArrayList<CustomPropertyLOV>()
                if (selectedData?.displayValue?.isNotEmpty() == true) {
                    // The stored selection is a comma-separated id list. For example, "3,7"
                    // preselects the values with ids 3 and 7. Ids are compared as strings, so "3,
                    // 7" would not match 7.
                    val ids =selectedData!!.defaultValueInternal.split(',')
                    if (ids.isNotEmpty()) {
                        val preSelections = connectedVlaues.filter { lovData -> ids.any { it == lovData.id.toString() } }
                        preSelections.forEach { currentLov ->
                            currentLov.isSelected=1
                            // Both flags are set so the popup opens with these values already
                            // ticked.
                            currentLov.temporySelection=1
                            preSelectedValues.add(currentLov)
                        }
                    }
                }
                // A multi-select popup is used only when lovType is 1 and isMultipleLOV is 1.
                // Every other combination gets the single-select popup.
                if(selectedData!!.lovType==1)
                {
                    if (selectedData!!.isMultipleLOV == 1) {
                        showMultipleLovPopup(connectedVlaues as MutableList<CustomPropertyLOV?>,preSelectedValues)
                    }
                    else
                    {
                        showSingleLovPopup(connectedVlaues as MutableList<CustomPropertyLOV?>,preSelectedValues)
                    }
                }
                else
                {
                    showSingleLovPopup(connectedVlaues as MutableList<CustomPropertyLOV?>,preSelectedValues)
                }


            } else {
                // showToastSuspend is a suspend function, so it runs in lifecycleScope. It is
                // cancelled if the activity is destroyed first.
                lifecycleScope.launch {
                    val self=this@OnlineDocumentCreation
                    commonService.showToastSuspend("Unexpected error from server.", self)
                }
            }

        }
    }

    // Like handleLovValuesResource, but a LOV type of -2 updates the document number UI instead of showing a popup
    private fun handlePropertyLovValuesResource(screen: OnlineDocumentCreation, it: Resource<*>) {
        if (it is Resource.Loading) {
            if (!progress?.isShowing!!) {
                progress?.show()
            }
        } else if (it is Resource.Failure) {
            progress!!.dismiss()
            commonService.showError(it.errorBody,screen)
        } else if (it is Resource.Success) {
            progress!!.dismiss()
            val filterresponseList = it.value as List<CustomPropertyLOVResponse>
            customPropertyResponse = filterresponseList
            var connectedVlaues = filterresponseList[0].customPropertyLOVValues

            // Unlike handleLovValuesResource, an empty value list is not rejected here. It still
            // reaches the popup or the document number update.
            if (!personalFolderListResponse.isNullOrEmpty()) {
                connectedVlaues = connectedVlaues.filter {
                    if (checkClassExistance(it.charId)) {
                        personalFolderListResponse!!.any { folderLov -> folderLov.lov_ID == it.id }
                    }
                    else
                    {
                        true
                    }
                }
            }

            val preSelectedValues=ArrayList<CustomPropertyLOV>()
            if (selectedData?.displayValue?.isNotEmpty() == true) {
                val ids =selectedData!!.defaultValueInternal.split(',')
                if (ids.isNotEmpty()) {
                    val preSelections = connectedVlaues.filter { lovData -> ids.any { it == lovData.id.toString() } }
                    preSelections.forEach { currentLov ->
                        currentLov.isSelected=1
                        currentLov.temporySelection=1
                        preSelectedValues.add(currentLov)
                    }
                }
            }

            // A lovType of -2 marks the document number property. Its values update the screen
            // directly and no popup is shown.
            if(selectedData!!.lovType!=-2)
            {
                if(selectedData!!.lovType==1)
                {
                    if (selectedData!!.isMultipleLOV == 1) {
                        showMultipleLovPopup(connectedVlaues as MutableList<CustomPropertyLOV?>,preSelectedValues)
                    }
                    else
                    {
                        showSingleLovPopup(connectedVlaues as MutableList<CustomPropertyLOV?>,preSelectedValues)
                    }
                }
                else
                {
                    showSingleLovPopup(connectedVlaues as MutableList<CustomPropertyLOV?>,preSelectedValues)
                }
            }
            else
            {
                manageUiUpdationForDocNoLovCall(connectedVlaues as MutableList<CustomPropertyLOV?>)
            }
        }
    }

    // Stores the personal folder LOV filter details, then loads the default UI
    private fun handlePersonalFolderStructureResource(
        screen: OnlineDocumentCreation,
        it: Resource<*>
    ) {
        if (it is Resource.Loading) {
            if (!progress?.isShowing!!) {
                progress?.show()
            }
        } else if (it is Resource.Failure) {
            progress!!.dismiss()
            commonService.showError(it.errorBody,screen)
        } else if (it is Resource.Success) {
            progress!!.dismiss()
            val filterresponseList = it.value as List<NucleusGetPersonalFolderStructureResponse>


            // If dataList is null or has no LOV details, personalFolderListResponse keeps its
            // previous value. When that value is null, later LOV lists are not filtered.
            if(filterresponseList[0].dataList!=null)
            {
                if(filterresponseList[0].dataList.getPERSONAL_FOLDER_CUSTOMLOV_DETAILS().size>0)
                {
                    val personalFolderInnerChar= NucleusPersonalFolderLovFilerDetails()
                    personalFolderListResponse = commonServiceClass!!.parseNucluesData(filterresponseList[0].dataList.getPERSONAL_FOLDER_CUSTOMLOV_DETAILS(),personalFolderInnerChar) as List<NucleusPersonalFolderLovFilerDetails>
                }
            }
            // The project argument is -2 when projectRemove is set. A projectId of -2 is sent as
            // 0, and any other id is sent unchanged. For example, projectRemove false with
            // projectId 15 sends 15.
            viewModel.manageDefaultUIApiCalls(getObjectId(),getTypeData(),if(projectRemove) 0-2 else if(projectId == -2) 0 else projectId,viewId,geneologyId)
        }


    }

    // Stores the template list; shows the template chooser unless it was loaded on start
    private fun handleTemplateResource(
        screen: OnlineDocumentCreation,
        it: Resource<*>
    ) {
        if (it is Resource.Loading) {
            if (!progress?.isShowing!!) {
                progress?.show()
            }
        } else if (it is Resource.Failure) {
            progress!!.dismiss()
            commonService.showError(it.errorBody,screen)
        } else if (it is Resource.Success) {
            // Progress is not dismissed on success. On the load path it stays up while the
            // workflow check runs and is dismissed only when there is no task.
            val filterresponseList = it.value as List<DocumentTemplateResponse>
            geneologyListResponse = filterresponseList[0]
            if (!templateCallronOnload) {
                showChooseTemplate()
            } else {
                // The workflow check runs only for a positive task id.
                if (receivedtaskId > 0) {
                    viewModel.checkHaveWorkflowApiCall(
                        receivedtaskId,
                        objectType
                    )
                } else {
                    progress!!.dismiss()
                }
            }
        }
    }

    // Stores the dependent characters, then loads the smart folder LOVs or the default UI
    private fun handleDependentCharactersResource(
        screen: OnlineDocumentCreation,
        it: Resource<*>
    ) {
        if (it is Resource.Loading) {
            if (!progress?.isShowing!!) {
                progress?.show()
            }
        } else if (it is Resource.Failure) {
            progress!!.dismiss()
            commonService.showError(it.errorBody,screen)
        } else if (it is Resource.Success) {
            val filterresponseList = it.value as List<ClassCharDependenciesListModel>
            genologyDependentCharacterList =filterresponseList[0].classCharDependencies
            // A positive folderId loads the smart folder LOVs first. Otherwise the default UI is
            // requested directly, with the same project mapping as in
            // handlePersonalFolderStructureResource.
            if(folderId>0) {
                viewModel.manageSmartFolderPropertyLovs(folderId,0)
            }
            else {
                viewModel.manageDefaultUIApiCalls(getObjectId(),getTypeData(),if(projectRemove) 0-2 else if(projectId == -2) 0 else projectId,viewId,geneologyId)
            }
        }

    }
}
