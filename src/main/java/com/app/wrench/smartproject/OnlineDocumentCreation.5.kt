package com.app.wrench.smartproject

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.CreateDocumentTitleAdapter
import com.app.wrench.smartproject.adapter.JmsCommitmentListAdapter
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.DocumentDetails
import com.app.wrench.smartproject.model.Documents.DocumentInfo
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse
import com.app.wrench.smartproject.model.Documents.DocumentStatusChange
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Masters.CustomProperty
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderLovFilerDetails
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList
import com.app.wrench.smartproject.model.WorkFlow.WorkflowDistributionResponseModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileNotFoundException

@AndroidEntryPoint
class OnlineDocumentCreation : BaseActivity(), OnMultipleFileUploaded, AddDocCreationView {
    private var manageFileId: Int = 0
    private var progress: TransparentProgressDialog? = null
    private var filePath: String = ""
    private lateinit var titleAdapter: CreateDocumentTitleAdapter
    private val viewModel: OnlineCreateDocumentViewModel by viewModels()

    var successMessageStatus: Boolean? = null
    private var projectId = 0
    private var geneologyId = 0
    private var viewId = 0
    private var revisionSeriesId = 0
    private var projectRemove = false
    private var projectChange = false
    private var isOperationFromRetry = false
    private var userRights = ArrayList<String>()
    private lateinit var docDescription: String
    private lateinit var apiCallForWorflow: String
    private var distributionList: List<WorkflowDistributionResponseModel>? = null
    var distributionStageFound = 0
    private var viewingData: ArrayList<CreatedocumentPropertyModel>? = null
    private var personalFolderListResponse: List<NucleusPersonalFolderLovFilerDetails>? = arrayListOf()
    private var documentStatusChangeList: ArrayList<DocumentStatusChange>? = null
    private var headingList: ArrayList<String>? = null
    private var selectedViewPropertiesList: List<ObjectPropertiesList>? = null
    private var selectedData: ObjectPropertiesList? = null
    private var lcsData: LifeCycleStatusList? = null
    private var globalCounter = 0
    private var viewSwitched = false

    var commitmentFetcher = CommitmentFetcher()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private fun checkAndCallDependentApi(filterResponse: CustomProperty) {
        viewingData?.forEachIndexed { postion, obj ->
            obj.propertyList?.forEach {
                // Names match ignoring case; every matching property triggers the call, and
                // selectedData ends as the last match.
                if (filterResponse.charName.equals(it.fieldName, true)) {
                    selectedData = it
                    callDependentLovApi(1)
                }
            }
        }
    }

    private fun checkClassExistance(id: Int): Boolean {
        // A null folder list counts as no match.
        val containsTargetClassId = personalFolderListResponse?.any { it.CHAR_ID == id } ?: false
        return containsTargetClassId
    }

    private fun checkDistributionStageExistence(
        distributionList: List<WorkflowDistributionResponseModel>?,
        stageId: Int
    ) {
        // With no distribution list nothing is saved.
        if (distributionList != null) {
            val item = distributionList.firstOrNull { stageId == it?.STAGE_ID }
            // A missing stage leaves -1, but the save still runs whenever the list is non-null.
            distributionStageFound = item?.WF_TEAM_STAGE_ID ?: -1
            saveRequestManagement(titleAdapter.fetchItems())
        } else {
            return
        }
    }

    /**
     * openAssetFileDescriptor throws FileNotFoundException when the uri cannot be opened, so
     * callers must handle it.
     */
    @Throws(FileNotFoundException::class)
    private fun checkFileSizeAndUpload(uri: Uri, path: String) {
        val descriptor =
            MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(uri, "r")
        // A null descriptor and a zero length both count as an empty file; only a non-zero length
        // reaches the vault upload.
        if ((descriptor?.length ?: 0L) == 0L) {
            showFileSizeError()
        } else {
            UploadMultipleFileToVault(
                this@OnlineDocumentCreation,
                path,
                globalCounter,
                this,
                "dontDeleteFile"
            ).execute()
        }
    }

    // clearing all file fields
    private fun clearAllFileProperties() {
        manageFileId = 0
        // The editor is kept in the shared field and applied asynchronously.
        preferencesEditor = preferences.edit()
        preferencesEditor?.remove("Lattitude")
        preferencesEditor?.remove("Longitude")
        preferencesEditor?.remove("Altitude")
        preferencesEditor?.remove("Address")
        preferencesEditor?.apply()
        // Each GPS property is sent with an empty value and -1 ids so the form shows it blank.
        val filterResponse = arrayListOf(
            CustomProperty().apply {
                charName = "GPS_LONGITUDE"
                charValue = ""
                lovID = -1
                selectedValuesId = -1
            },
            CustomProperty().apply {
                charName = "GPS_LATITUDE"
                charValue = ""
                lovID = -1
                selectedValuesId = -1
            },
            CustomProperty().apply {
                charName = "GPS_ALTITUDE"
                charValue = ""
                lovID = -1
                selectedValuesId = -1
            },
            CustomProperty().apply {
                charName = "GPS_LOCATION"
                charValue = ""
                lovID = -1
                selectedValuesId = -1
            }
        )
        updateAllTheListFields(filterResponse)
    }

    private fun clearDataForField(data: ObjectPropertiesList) {
        when (data.fieldName.uppercase()) {
            "AREA_CODE", "SYSTEM_CODE", "COMMITMENT_REF_NO" -> {
                handleClearDependentFields(data.fieldName)
            }
            "LCS_STATUS_CODE" -> {
                lcsData = null
                clearSelectedData()
                initApiCall(11)
                // The revision number is requested again with 0 once the status is cleared.
                viewModel.manageRevNoRequestApiCalls(
                    projectId,
                    geneologyId,
                    0,
                    revisionSeriesId
                )
            }
            "ORDER_ID" -> {
                projectChange = true
                // projectId becomes -2 rather than 0; commitmentSelection rejects any id <= 0, so
                // -2 blocks it until a project is chosen.
                projectId = -2
                projectRemove = true
                // Area, system and commitment all hang off the project, so all three are cleared
                // before the reload.
                handleClearDependentFields("AREA_CODE")
                handleClearDependentFields("SYSTEM_CODE")
                handleClearDependentFields("COMMITMENT_REF_NO")
                clearSelectedData()
                initApiCall(10)
            }
            else -> {
                clearSelectedData()
                updateFields()
            }
        }
    }

    private fun clearPreferencesForTask() {
        val editor = preferences.edit()
        // Beyond the location keys this also drops the project and permission flags.
        editor.remove("DocumentAddProjectEnabled")
        editor.remove("LocationGranted")
        editor.remove("Lattitude")
        editor.remove("Longitude")
        editor.remove("Altitude")
        editor.remove("Address")
        editor.apply()
    }

    private fun clearSelectedData() {
        // Does nothing when no field is selected.
        selectedData?.apply {
            displayValue = ""
            defaultValue = ""
            defaultValueInternal = ""
        }
    }

    private fun clearViewChangeOperationForProjectChange() {
        handleClearDependentFields("AREA_CODE")
        // The system codes are refetched for whatever projectId holds at this point.
        viewModel.manageSystemCodeApiCalls(projectId)
    }

    private fun commitmentSelection() {
        // This also catches -2, which is set when the project is removed or the view changes.
        if (projectId <= 0) {
            Toast.makeText(
                this,
                getString(R.string.select_a_project_id_to_perform_this_operation),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        progress?.show()

        // Get necessary properties
        val defaultValue by lazy { "" }
        // The property list must already be loaded; the !! throws if it is still null.
        val filterResponse = selectedViewPropertiesList!!
            .firstOrNull { it.fieldName == "DOC_ORIGIN" && !it.defaultValueInternal.isNullOrBlank() }

        val originTypeProperty = selectedViewPropertiesList!!
            .firstOrNull { it.fieldName == "DOC_ORIGIN_TYPE" && !it.defaultValueInternal.isNullOrBlank() }

        val originTypeValue = originTypeProperty?.defaultValue ?: defaultValue

        val commitmentValue = selectedViewPropertiesList.orEmpty()
            .firstOrNull { it.fieldName == "COMMITMENT_REF_NO" && !it.defaultValueInternal.isNullOrBlank() }
            ?.defaultValueInternal?.toIntOrNull() ?: Int.MIN_VALUE

        val orderIdPropertyValue = selectedViewPropertiesList.orEmpty()
            .firstOrNull { it.fieldName == "ORDER_ID" && !it.displayValue.isNullOrBlank() }
            ?.displayValue.orEmpty()

        val originTypeId =
            if (filterResponse != null && !filterResponse.displayValue.isNullOrEmpty()) {
                // Ids of 0 or below become null, as do origins whose display value is empty.
                filterResponse.defaultValueInternalId.takeIf { it > 0 }
            } else null

        val originValue =
            if (originTypeValue != null && originTypeValue.isNotEmpty()) {
            originTypeProperty?.defaultValueInternal?.toIntOrNull() // Internal value as Int when it is numeric
        } else {
            null // Set to null if the origin type has no value
        }

        commitmentFetcher.getCommitments(originTypeId, originValue, projectId) { commitments ->
            progress?.dismiss()
            val jmsListAdapter = JmsCommitmentListAdapter(commitments, this@OnlineDocumentCreation)

            val dialog = JmsCommitmentListDialog(
                this@OnlineDocumentCreation,
                jmsListAdapter,
                orderIdPropertyValue,
                filterResponse?.displayValue ?: "",
                originTypeValue,
                jmsListAdapter::filterList,
                this@OnlineDocumentCreation::onCommitmentSelected,
                commitmentValue,
                "Commitment"
            )

            dialog.show()
        }
    }

    private fun confirmationDialogForProjectChange(data: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setMessage("Changing the view will clear any manually updated property values. Do you want to proceed?")
        builder.setNegativeButton(R.string.Str_No) { dialog, which ->
            progress!!.dismiss()
        }
        builder.setPositiveButton(R.string.Str_Yes) { dialog, which ->
            projectId = -2
            projectChange = false
            viewId = data
            viewSwitched = true
            initApiCall(3)
        }
        builder.show()
    }

    private fun continueOperations() {
        try {
            isOperationFromRetry = false
            // The list must be set here; a null throws and is only printed by the catch below.
            if (documentStatusChangeList!!.isNotEmpty()) {
                for (item in documentStatusChangeList!!) {
                    if (item.status == EnumeratorValues.DocumentCreationOperationStatus.Fail.creationStatus) {
                        when {
                            item.statusHeading.equals(
                                "${getString(R.string.Str_Add_Document)}",
                                true
                            ) -> {
                                // A failed add restarts the whole save, so both status lists are
                                // emptied before it runs again.
                                headingList!!.clear()
                                documentStatusChangeList!!.clear()
                                callSaveApiWithPropertycreation()
                                break
                            }
                            item.statusHeading.equals(
                                "${getString(R.string.template_updation)}",
                                true
                            ) && !item.isResumed -> {
                                // The flag is set before resuming, so the next pass skips this
                                // step instead of retrying it forever.
                                item.isResumed = true
                                manageAddDocumentResponse()
                                return
                            }
                            else -> {
                                break
                            }
                        }
                    } else {
                        when {
                            item.statusHeading.equals(
                                getString(R.string.Str_Assign_And_Start_Workflow),
                                true
                            ) && !item.isResumed -> {
                                when {
                                    // The match ignores case; any other value goes to
                                    // prevalidation instead of assignment.
                                    apiCallForWorflow.equals("AssignWorkflow", true) -> {
                                        startWorkFlowAssignOperations()
                                        break
                                    }
                                    else -> {
                                        prevalidateApiCall(0)
                                        break
                                    }
                                }
                            }
                            item.statusHeading.equals(
                                getString(R.string.link_document_to_object),
                                true
                            ) && !item.isResumed -> {
                                // Marked resumed first so the following continueOperations call
                                // moves past the linking step.
                                item.isResumed = true
                                manageAddDocumentResponse()
                                return
                            }

                            else -> {
                                actionsTookAfterSave()
                            }
                        }
                    }
                }
            }
            // Reached when the loop finishes or breaks, but not after either return that resumes a
            // step.
            successMessageStatus = true
            actionsTookAfterSave()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun createDocumentInfoResponse(addDocumentResponse: AddDocumentResponse): DocumentInfoResponse {
        return DocumentInfoResponse().apply {
            documentInfo = ArrayList<DocumentInfo>().apply {
                // With no first add-document info the result carries an empty documentInfo list.
                getFirstAddDocumentInfo(addDocumentResponse)?.run {
                    add(
                        DocumentInfo().apply {
                            documentDetails = DocumentDetails().apply {
                                documentId = this@run.documentId
                                documentNumber = this@run.documentNumber
                                sheetNumber = this@run.sheetNumber
                                // The revision number is stored as text.
                                revisionNoValue = intRevisionNumber.toString()
                                documentDescription = docDescription
                                genoKey = geneologyId
                                orderID = projectId
                            }
                        }
                    )
                }
            }
        }
    }

    // create DocumentStatusChange object
    private fun createDocumentStatusChange(
        statusHeading: String,
        status: Int
    ): DocumentStatusChange {
        return DocumentStatusChange().apply {
            this.status = status
            this.statusHeading = statusHeading
        }
    }
}
