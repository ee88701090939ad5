package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.ContentCategory
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DocumentStatus
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DocumentType
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.Objects
import com.app.wrench.smartproject.dynamicForm.models.RevisionNumberDetails
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.model.Documents.AddBasicDocument
import com.app.wrench.smartproject.model.Documents.AddDocumentRequest
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails
import com.app.wrench.smartproject.model.dynamicForms.TemplateDetails
import com.app.wrench.smartproject.presenter.DocumentAddPresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class DynamicFormViewModel @Inject constructor(
    private val api: ApiInterfaceNew
) : WrenchViewModel() {

    private var showNotificationSendUi = false
    private var uploadedDocumentFileId: Int? = null
    private var sheetSize: Int? = null
    private var projectId: Int? = null
    private var reservedDocumentNumber: String? = null
    private var docOriginType: String? = null
    private var workFlowTeamId = 0
    private var documentId: Int = 0
    private var taskDocumentLinkOption: String? = null
    private var taskId: Int? = null
    private var templateId: Int? = null
    private var folderId: Int? = null
    private var userRevisionData: RevisionNumberDetails? = null
    private var internalRevisionData: RevisionNumberDetails? = null
    private var genoKey: Int?= null
    private val _isLoading: MutableState<Boolean> = mutableStateOf(false)

    companion object

    suspend fun addDocument(
        templates: List<TemplateDetails>,
        context: Context,
        readFormData: (suspend () -> Unit)
    ) {
        // The whole save runs on the Default dispatcher, so the form reads, the number generation
        // and the API call all happen off the main thread.
        withContext(Dispatchers.Default) {
            val addDocumentRequest = AddDocumentRequest()
            val docOriginNameFromForm = getDocOriginNameFromForm()
            val (basicDocument, listOfCustomProperties) =
                mapBasicDocumentAndCustomProperty(templates)
            // Refresh the user revision from the form before copying its series, index and value
            // into the document below.
            userRevisionData = syncUserRevisionFromForm()
            basicDocument.documentOriginType = docOriginType?.toInt()

           // Without a number from the form, use the reserved one or generate a new one
           if (basicDocument.documentNumber.isNullOrBlank()) {
               val finalNumber = when {
                   // A reserved number takes priority over generating one. A null result from
                   // generation throws here, outside runCatching, so the error reaches the caller.
                   !reservedDocumentNumber.isNullOrBlank() -> reservedDocumentNumber!!
                   else ->  startLoadingNumberingTemplate(context)!!
               }
               basicDocument.documentNumber = finalNumber
           }
            basicDocument.documentType = 1
            basicDocument.genealogyId = genoKey
            basicDocument.processId = 1
            basicDocument.documentOriginName = docOriginNameFromForm
            basicDocument.sheetnumber = getSheetNumber()
            // A sheet size of 0 from the form keeps whatever size the mapped document already
            // carried.
            basicDocument.sheetSize = getSheetSize().takeIf { it != 0 } ?: basicDocument.sheetSize
            basicDocument.addAsReleased = getAddAsReleased()
            basicDocument.revisionNumberIndex = internalRevisionData?.revisionNumberIndex
            basicDocument.revisionSeriesId = internalRevisionData?.seriesId
            basicDocument.userRevisionSeriesId = userRevisionData?.seriesId
            basicDocument.userRevisionNumberIndex = userRevisionData?.revisionNumberIndex
            basicDocument.userRevisionNumberValue = userRevisionData?.revisionNumberValue
            basicDocument.userRevisionNumberStatus = getUserRevisionStatus(userRevisionData?.revisionNumberIndex)
            basicDocument.documentType = DocumentType.MainDocument.getDocumentType()
            // Only positive team ids are sent. 0 or negative becomes null.
            basicDocument.workflowTeamId = when {
                workFlowTeamId > 0 -> workFlowTeamId
                else -> null
            }
            // This depends on documentNumber having been filled in above. It is non-null at this
            // point whichever branch ran, so the !! cannot throw.
            basicDocument.fileId = _waitForNumberGeneration(context,basicDocument.documentNumber!!)
            basicDocument.fileType = ".JSON"
            basicDocument.templateId = templateId
            basicDocument.contentCategory = ContentCategory.DYNAMIC_FORM
            // Order forms and task Link/Refer documents get the project id. Otherwise projectId
            // stays as mapped from the templates.
            val isOrderForm = templates.any { template -> template.getFIELD_NAME() == "ORDER_NO" }
            if (isOrderForm) {
                basicDocument.projectId = getProjectId()
            }
            if (getTaskDocumentLinkOption() == "Link" ||
                getTaskDocumentLinkOption() == "Refer"){
                basicDocument.projectId = getProjectId()
            }

            val listOfBasicDocument: List<AddBasicDocument> = listOf(
                basicDocument,
            )

            addDocumentRequest.addBasicDocuments = listOfBasicDocument
            // The server is asked to send the notification mail only when the notification UI is
            // not shown.
            addDocumentRequest.sendNotificationMail = !showNotificationSendUi
            addDocumentRequest.saveCustomProperties = listOfCustomProperties

            // A call failure, an error response, an empty result list or a throw in any later step
            // all end in onFailure, which clears the loading flag.
            runCatching {
                api.getAddDocumentResponseCall(applyToken(addDocumentRequest))
            }.mapCatching { response ->
                if (hasError(response, context)) {
                    // Throwing here routes an error response into onFailure instead of continuing
                    // with the follow-up steps.
                    throw IllegalStateException(response.errorMsg.toString())
                }
                val documentInfo = response.addDocumentInfo.first()
                uploadedDocumentFileId = documentInfo.fileId
                setDocumentId(documentInfo.documentId)
                // Replace the revision value with the number the server assigned. This only
                // happens when internal revision data already exists.
                internalRevisionData = internalRevisionData?.copy(revisionNumberValue = documentInfo.intRevisionNumber.toString())
                // The revision index is parsed from that value string and is null if the value is
                // not numeric.
                basicDocumentDetails = BasicDocumentDetails(
                    documentId = documentInfo.documentId,
                    genealogyId = genoKey,
                    fileId = documentInfo.fileId,
                    projectId = getProjectId(),
                    intRevisionNumberIndex = internalRevisionData?.revisionNumberValue?.toIntOrNull(),
                    isPublished = "01",
                    lastReleasedFileId = "",
                    documentStatus = DocumentStatus.WorkInProgress.getDocumentStatus(),
                    documentNumber = documentInfo.documentNumber,
                    intRevisionNumberValue = internalRevisionData?.revisionNumberValue,
                    intRevisionSeriesId = internalRevisionData?.seriesId,
                    intUserRevisionNumberIndex = userRevisionData?.revisionNumberIndex,
                    intUserRevisionSeriesId = userRevisionData?.seriesId,
                    intUserRevisionNumberValue = userRevisionData?.revisionNumberValue,
                    documentTypeId = 1,
                    fileType = ".JSON",
                    documentCategoryId = 3,
                    templateId = templateId
                )
                updateTemplateWithAttachments(
                    context = context,
                    docStatusIsDraft = true
                )

                // An empty link option files the document under folderId, if one is set. Any other
                // option links it to the task instead. A null option throws and lands in
                // onFailure.
                if (getTaskDocumentLinkOption()!!.isEmpty()) {
                    folderId?.let {
                        DocumentAddPresenter { }.addDocumentObjectLinkPre(
                            it,
                            getDocumentId()
                        )
                    }
                } else {
                    val documentLinkList: MutableList<SmartFolderDocDetails> = ArrayList()
                    val smartFolderDocument = SmartFolderDocDetails()
                    smartFolderDocument.setDocId(documentInfo.documentId)
                    documentLinkList.add(smartFolderDocument)
                    DocumentAddPresenter( { }, "" ).getLinkDocumentTOObject(
                        taskId,
                        documentLinkList,
                        documentInfo.fileId,
                        genoKey,
                        -1,
                        getTaskDocumentLinkOption(),
                        Objects.Task.getObjects(),
                        DocumentType.MainDocument.getDocumentType()
                    )
                }
                notificationSendUiThing( context,documentInfo)
                // The form is read again only after every save step has succeeded.
                readFormData()
            }.onFailure {
                it.printStackTrace()
                _isLoading.value = false
            }
        }



}

}
