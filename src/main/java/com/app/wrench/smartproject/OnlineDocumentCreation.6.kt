package com.app.wrench.smartproject

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.viewModels

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.adapter.CreateDocumentTitleAdapter
import com.app.wrench.smartproject.databinding.ActivityDocumentCreationLayoutBinding
import com.app.wrench.smartproject.interfaces.AddDocCreationView
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.AddDocumentResponseInfo
import com.app.wrench.smartproject.model.Documents.CreatedocumentPropertyModel
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateList
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse
import com.app.wrench.smartproject.model.Wbs.TaskProperty
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.viewmodels.OnlineCreateDocumentViewModel

import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class OnlineDocumentCreation : Hilt_OnlineDocumentCreation(), OnMultipleFileUploaded,
    AddDocCreationView {
    private lateinit var binding: ActivityDocumentCreationLayoutBinding
    private val viewModel: OnlineCreateDocumentViewModel by viewModels()
    private var viewingData: ArrayList<CreatedocumentPropertyModel>? = null
    private var selectedViewPropertiesList: List<ObjectPropertiesList>? = null
    private lateinit var titleAdapter: CreateDocumentTitleAdapter
    private var progress: TransparentProgressDialog? = null
    private var sharedpreference: SharedPreferences? = null

    var geneologyId: Int = 0
    private lateinit var from: String
    private var parentDocumentId: Int = 0
    private var receivedtaskId: Int = 0
    private var destination: String? = null

    private var pathGlobal: MutableList<String>? = null
    private var pathLocal: MutableList<String>? = null

    private var folderId: Int = 0
    private var globalCounter = 0
    private var workflowIDSendForAssign = 0
    internal var taskRevisionNumber = 0


    private var basicTemplateCollection: ArrayList<DocumentTemplateList>? = null

    private var commonServiceClass: CommonService? = null
    private var newDocInfo: List<AddDocumentResponse>? = null
    private var taskPropertyList: List<TaskProperty>? = null
    private var projectId: Int = 0
    private var commitmentID = 0

    private var editPreference: SharedPreferences.Editor? = null

    private var originId = 0


    /**
     * The preferences are written before the picked files are handled. The path lists, uris and
     * counter are reset so a new pick never mixes with the previous one.
     */
    private fun handleActivityResult(data: Intent) {
// Write to the shared preferences
        val sharedpreferences = sharedpreference

        editPreference = sharedpreferences!!.edit()

        editPreference!!.putString("attach_from", "addDocument").apply()
        editPreference!!.putInt("genealogy", geneologyId).apply()

        pathLocal!!.clear()
        uris.clear()
        globalCounter = 0
        pathGlobal?.clear()
        pathLocal?.clear()

        // A single pick arrives in data with no clipData. A multiple pick arrives in clipData.
        if (data.clipData == null) {
            val uriPath = data.data
            handleSingleFile(uriPath)
        } else {
            val clipData: ClipData? = data.clipData
            handleMultipleFiles(clipData)
        }
    }

    /**
     * Runs the follow-up steps for the newly added document: updates its template,
     * links it to the folder, the parent document and the task, then starts the
     * workflow assignment.
     */
    private fun demoApi() {
        // Every follow-up call uses the first entry of the first response, so newDocInfo must hold
        // at least one response with one document info. The progress dialog is dismissed before
        // the calls are issued, and this method does not wait for their results.
        val operationList = ArrayList<DocumentOperationParameters>()
        val parameters = DocumentOperationParameters()
        parameters.documentId = newDocInfo!![0].addDocumentInfo[0].documentId
        parameters.revisionNo = 0
        parameters.versionNo = 0
        operationList.add(parameters)
        progress!!.dismiss()
        viewModel.udateTemplateApiCall(
            operationList,
            EnumeratorValues.DocumentsOperations.Update.documentsOperations
        )
        updateDocumentAddOperation(
            getString(R.string.template_updation), EnumeratorValues.DocumentCreationOperationStatus.Process.creationStatus
        )
        viewModel.documentLinkApiCall(
            folderId, newDocInfo?.get(0)?.addDocumentInfo?.get(0)!!.documentId)
        updateDocumentAddOperation(
            getString(R.string.link_document_to_object), EnumeratorValues.DocumentCreationOperationStatus.Process.creationStatus
        )
        val docList = ArrayList<SmartFolderDocDetails>()
        val docDetails = SmartFolderDocDetails()
        docDetails.docId = newDocInfo!![0].addDocumentInfo[0]?.documentId ?: 0
        docList.add(docDetails)
        // The parent-document link always uses revision -1 and "Refer". The task link below uses
        // taskRevisionNumber, the current destination and the file id.
        viewModel.linkDocToTaskflowApiCall(
            parentDocumentId, docList, null,
            geneologyId, -1, "Refer",
            EnumeratorValues.ObjectType.DOCUMENT.objectType, EnumeratorValues.DocumentType.MainDocument.documentType, from
        )
        val taskDocList = ArrayList<SmartFolderDocDetails>()
        val taskDocDetails = SmartFolderDocDetails()
        taskDocDetails.docId = newDocInfo!![0].addDocumentInfo[0]?.documentId ?: 0
        taskDocList.add(taskDocDetails)
        viewModel.linkDocToTaskflowApiCall(
            receivedtaskId, taskDocList, newDocInfo!![0].addDocumentInfo?.get(0)?.fileId,
            geneologyId, taskRevisionNumber, destination,
            EnumeratorValues.Objects.Task.objects, EnumeratorValues.DocumentType.MainDocument.documentType, from
        )
        startWorkFlowAssignOperations()
    }


    /**
     * Resolution order is folder, then parent document, then task, then genealogy, and getTypeData
     * must keep the same order so the id and type stay paired. Parent and task ids count only when
     * destination is "Link". For example, folderId 0, parentDocumentId 5 and destination "Link"
     * gives 5.
     */
    internal fun getObjectId(): Int {
        var objectId = 0

        if (folderId > 0)
            objectId = folderId
        else if (parentDocumentId > 0 && destination == "Link")
            objectId = parentDocumentId
        else if (receivedtaskId > 0 && destination == "Link")
            objectId = receivedtaskId
        else objectId = geneologyId

        return objectId
    }

    /**
     * Mirrors the branch order of getObjectId. Changing one without the other pairs an object id
     * with the wrong type.
     */
    internal fun getTypeData(): Int {
        var objectType = 0

        if (folderId > 0)
            objectType = 27
        else if (parentDocumentId > 0 && destination == "Link")
            objectType = 1
        else if (receivedtaskId > 0 && destination == "Link")
            objectType = 1
        else objectType = 10

        return objectType
    }


    private fun downloadTemplateDocuments() {
        // Only the first template is downloaded. Nothing happens when the collection is null or
        // empty.
        if (basicTemplateCollection != null && basicTemplateCollection!!.isNotEmpty()) {
            progress?.show()
            CommonServicePresenter(this@OnlineDocumentCreation, this@OnlineDocumentCreation)
                .downloadFileCommon(
                    ArrayList(listOf(SelectedObjects().apply {
                        objectId = basicTemplateCollection!![0].externalFileId
                    }))
                )
        }
    }

    /**
     * Only custom properties with both ids and a non-empty display value are saved. The result is
     * an empty list when viewingData is null.
     */
    private fun fetchedSavedProperies(): ArrayList<SaveCustomProperty> {
        val saveCustomPropertyList = ArrayList<SaveCustomProperty>()
        viewingData?.forEach {
            val data = it
            data.propertyList?.forEach {
                if (it.isCustomProperty == 1 && it.propertyId != null && it.classId != null) {
                    val displayValue = it.displayValue
                    if (!displayValue.isNullOrEmpty()) {
                        saveCustomPropertyList.add(SaveCustomProperty().apply {
                            charId = it.propertyId.toInt()
                            classId = it.classId.toInt()
                            customPropertyFieldName = it.fieldName
                            customPropertyValue = it.displayValue
                        })
                    }
                }
            }
        }
        return saveCustomPropertyList
    }

    /**
     * Formats time in 12-hour or 24-hour form
     * @param hour Hour in 24-hour format (0-23)
     * @param minute Minute (0-59)
     * @param is24HourFormat Whether to use 24-hour format
     * @return Formatted time string (e.g., "14:30" or "02:30 PM")
     */
    private fun formatTime(hour: Int, minute: Int, is24HourFormat: Boolean): String {
        val minuteStr = minute.toString().padStart(2, '0')
        val hourStr: String
        val amPmStr: String

        if (is24HourFormat) {
            // 24-hour format: leave hour as-is, no AM/PM
            hourStr = hour.toString().padStart(2, '0')
            return "$hourStr:$minuteStr"
        } else {
            // 12-hour format: convert to 12-hour and add AM/PM
            val hour12 = when (val calculatedHour = hour % 12) {
                0 -> 12
                else -> calculatedHour
            }
            hourStr = hour12.toString().padStart(2, '0')
            amPmStr = getString(if (hour >= 12) R.string.Str_PM else R.string.Str_AM)
            return "$hourStr:$minuteStr $amPmStr"
        }
    }

    private fun geneologyPopup(responseList: GenealogyListResponse) {
        val geneologyList = responseList.genealogyLists
        // A null list and an empty list give the same no-permission message.
        if (geneologyList == null) {
            commonServiceClass!!.showToast(
                getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy),
                this
            )
        } else if (geneologyList.size == 0) {
            commonServiceClass!!.showToast(
                getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy),
                this
            )
        } else {
            val geneologyDialog = GenealogyDialog(
                this,
                geneologyList,
                getString(R.string.Str_Document_Genealogy),
                EnumeratorValues.ObjectType.DOCUMENT.objectType, "Document Add", -1
            )
            geneologyDialog.show()
            geneologyDialog.setGenealogyDialogListener(object :
                GenealogyDialogListener {
                override fun genealogValueSelected(id: Int, name: String, value2: String) {
                    binding.tvGeneologyChoose.text = name
                    geneologyId = id
                    // A new genealogy reloads the screen data and resets the view id and workflow
                    // id, so nothing chosen under the previous genealogy is carried over.
                    useWithGenokey = true

                    initApiCall(1)

                    setViewId(-1)
                    workflowIDSendForAssign = 0
                }

                override fun genealogyValueSelectedCancel() {}
            })
        }
    }

    /**
     * Returns null when the list is null or empty.
     */
    private fun getFirstAddDocumentInfo(responseList: AddDocumentResponse): AddDocumentResponseInfo? {
        return responseList.addDocumentInfo?.firstOrNull()
    }
    private fun getMimeType(path: String): String {
        // Without a dot, substringAfterLast returns the whole path as the extension. An unknown
        // extension yields "".
        val extension = path.substringAfterLast(".").lowercase(Locale.getDefault())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""
    }
    private fun getRealPathFromURI(uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(uri, projection, null, null, null)
        // When the query returns no cursor, the raw uri path is used instead. A missing DATA
        // column throws.
        return cursor?.use {
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            it.moveToFirst()
            it.getString(columnIndex)
        } ?: uri.path
    }

    private fun getStatusFromTaskProperties(): String {
        // Matches the field name ignoring case, and gives "" when there is no list or no match.
        return taskPropertyList?.firstOrNull { it.fieldName.equals("STATUS", true) }
            ?.displayValue ?: ""
    }

    private fun handleDocOriginField(it: ObjectPropertiesList){
        // -1 means no origin type has been chosen yet.
        if (originId == -1) {
            commonServiceClass?.showToast(getString(R.string.Str_Select_An_Origin_Type), this)
        } else {
            // Find the DOC_ORIGIN_TYPE property from available options
            val docData = selectedViewPropertiesList!!.firstOrNull {
                it.fieldName == "DOC_ORIGIN_TYPE" && !it.defaultValueInternal.isNullOrBlank()
            }

            val docOriginId = docData?.defaultValueInternal

            showProgressAndCall {
                viewModel.getMasterList((docOriginId!!.toInt()))
            }
        }

    }


    private fun handleAreaOrSystemCode(data: ObjectPropertiesList) {
        // Area and system codes depend on the project, so a positive projectId is required first.
        if (projectId <= 0) {
            commonServiceClass?.showToast(getString(R.string.Str_Please_Select_Project_Number_First), this)
            return
        }
        showProgressAndCall(AreaOrSystemCodeAction(
            data = data,
            activity = this
        ))
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun handleClearDependentFields(fieldName: String) {
        when {
            fieldName.equals("AREA_CODE", ignoreCase = true) -> {
                // Clear area code and area description fields
                viewingData?.forEach { propertyData ->
                    propertyData.propertyList.forEach { property ->
                        if (property.fieldName.equals("AREA_CODE", ignoreCase = true) ||
                            property.fieldName.equals("AREA_DESCRIPTION", ignoreCase = true)
                        ) {
                            // A cleared field uses empty display text, selectedValueId -1 and
                            // internal value "0". The SYSTEM_CODE branch uses the same values.
                            property.displayValue = ""
                            property.defaultValue = ""
                            property.selectedValueId = -1
                            property.defaultValueInternal = "0"
                        }
                    }
                }
            }

            fieldName.equals("SYSTEM_CODE", ignoreCase = true) -> {
                // Clear system code and system description fields
                viewingData!!.forEach { propertyData ->
                    propertyData.propertyList.forEach { property ->
                        if (property.fieldName.equals(
                                "ORDER_SYSTEM_DESCRIPTION",
                                ignoreCase = true
                            ) || property.fieldName.equals(
                                "SYSTEM_CODE",
                                ignoreCase = true
                            )
                        ) {
                            property.displayValue = ""
                            property.defaultValue = ""
                            property.selectedValueId = -1
                            property.defaultValueInternal = "0"
                        }
                    }
                }
            }
            fieldName.equals("COMMITMENT_REF_NO", ignoreCase = true) -> {
                // Int.MIN_VALUE marks that no commitment is selected. Unlike the area and system
                // branches, defaultValue is kept here.
                commitmentID = Int.MIN_VALUE // Reset the commitment ID
                viewingData?.forEach { propertyData ->
                    propertyData.propertyList.forEach { property ->
                        if (property.fieldName.equals("COMMITMENT_REF_NO", ignoreCase = true)) {
                            property.displayValue = ""
                            property.selectedValueId = -1
                            property.defaultValueInternal = "0"
                        }
                    }
                }
            }
        }
        // One full refresh covers every row changed above. It also runs when fieldName matches no
        // branch.
        titleAdapter.notifyDataSetChanged()
    }

}
