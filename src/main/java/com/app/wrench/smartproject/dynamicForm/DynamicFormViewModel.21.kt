package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.app.wrench.smartproject.dynamicForm.models.DeleteAssociatedDocumentsBulkRequestNew
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.FilterCriteria
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentRequest
import com.app.wrench.smartproject.model.Documents.AssociatedDocumentDetails
import com.app.wrench.smartproject.model.Documents.DeleteAssociatedDocument
import com.app.wrench.smartproject.model.Documents.DeleteDocument
import com.app.wrench.smartproject.model.Documents.DetachReferencedDocumentDetails
import com.app.wrench.smartproject.model.Documents.DetachReferencedDocumentRequest
import com.app.wrench.smartproject.model.Documents.LinkDocumentToObjectDetails
import com.app.wrench.smartproject.model.Documents.LinkDocumentToObjectRequest
import com.app.wrench.smartproject.model.Documents.MainDocumentDetails
import com.app.wrench.smartproject.model.JmsErrorModel
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class DynamicFormViewModel @Inject constructor(
    private val mainRepository: MainRepository
) : WrenchViewModel() {

    var fileNames: List<String> = emptyList()
    val formElements: State<List<FormElement>> = mutableStateOf(emptyList())
    var forms = mutableStateOf(listOf<Form>())
    var isValidating = mutableStateOf(false)
    var isSaving = mutableStateOf(false)
    var tableId: Int = 0
    var refId: String = ""
    var refTypeId: Int = 0
    var refTabId: Int = 0
    var siteId: Int = 0

    private var projectId: Int? = null
    var documentId: Int = 0
        private set
    private var isDefect = false



    suspend fun attachDetachRelatedDocuments(): Pair<Boolean, List<JmsErrorModel>>  {

        val tempList = formElements.value
            .flatFilter { it.isAttachmentElement }
            .flatMap { it.values }

        // Group 1: Already attached (has assoId > 1)
        val alreadyAttached = tempList.filter { it.assoId != null && it.assoId!! > 1 }

        // Group 2: New attachments (assoId null or <= 1), filter by userId (createdById) AND attachmentType != AttachmentEnum.None
        val newAttachments = tempList.filter {
            // Only items the current user created are uploaded. A null attachmentType is compared
            // as -1, so it passes the None check and later counts as a related item.
            it.createdByUserId == userId &&
                    (it.assoId == null || it.assoId!! <= 1) &&
                    (it.attachmentType ?: -1) != AttachmentEnum.None.value
        }

        // Group 3: Already attached and marked deleted, filter by userId (deletedById) and isDeleted == 1 and attachmentType != AttachmentEnum.Reference
        val alreadyAttachedDeleted = alreadyAttached.filter {
            // A null attachmentType is not Reference, so such deleted items go through the
            // related-document detach path.
            it.deletedByUserId == userId && it.isDeleted == 1 && it.attachmentType != AttachmentEnum.Reference.value
        }

        // Group 4: Already attached reference deleted, filter by userId (deletedById) and isDeleted == 1 and attachmentType == AttachmentEnum.Reference
        val alreadyAttachedDeletedRefer = alreadyAttached.filter {
            it.deletedByUserId == userId && it.isDeleted == 1 && it.attachmentType == AttachmentEnum.Reference.value
        }

        // Group 5: New Related (not reference)
        val newRelatedItems = newAttachments.filter {
            it.attachmentType != AttachmentEnum.Reference.value
        }

        // Group 6: New Reference
        val newReferenceItems = newAttachments.filter {
           it.attachmentType == AttachmentEnum.Reference.value
        }

        // A reference document picked more than once is linked only once; related items are not
        // de-duplicated.
        val distinctReference = newReferenceItems.distinctBy { it.documentId }

        // Combine detach and upload results
        val response = mutableListOf<JmsErrorModel>()
        var isUpdated = false
        // Detach calls are issued before upload calls, and every call's errors are appended to one
        // list in this order.
        if(alreadyAttachedDeleted.isNotEmpty()){
            response.addAll(detachRelatedItems(alreadyAttachedDeleted))
            isUpdated = true
        }
        if(alreadyAttachedDeletedRefer.isNotEmpty()){
            response.addAll(detachReferenceItems(alreadyAttachedDeletedRefer))
            isUpdated = true
        }
        if(distinctReference.isNotEmpty()){
            response.addAll(uploadReferenceItems(distinctReference))
            isUpdated = true
        }

        if(newRelatedItems.isNotEmpty()){
            response.addAll(uploadRelatedItems(newRelatedItems))
            isUpdated = true
        }

        // The flag is true whenever at least one call was made, even if the list holds errors;
        // with nothing to do it returns (false, empty list).
        return Pair(isUpdated, response)
    }

    /**
     * Creates an AddAssoDocumentRequest from the given values.
     *
     * The request is tokenized via applyToken() before returning.
     *
     * @param values The list of document values to include in the request
     * @return AddAssoDocumentRequest ready to be sent to the API
     */
    fun createAddAssoDocumentRequest(values: List<Value>): AddAssoDocumentRequest {
        // processId is 1-based and matches the counter in mainDocumentDetails, e.g. three values
        // give ids 1, 2, 3 in both lists, each pointing at this form's documentId.
        val associatedDocumentDetails = values.mapIndexed { index, value ->
            AssociatedDocumentDetails().apply {
                this.processId = index + 1
                this.fileId = value.fileId
                this.autoAttach = 0

                // Convert attachmentType to association/document types
                val attachEnum = value.attachmentType?.let { AttachmentEnum.fromInt(it) }
                this.associationType = attachEnum?.toAssociationType()?.associationType
                this.documentType = attachEnum?.toDocumentType()?.documentType

                this.routingId = -1
                this.routingSubId = -1
                this.runId = -1
                this.documentId
            }
        }

        val request = AddAssoDocumentRequest().apply {
            this.associatedDocumentDetails = associatedDocumentDetails
            this.mainDocumentDetails = (1..values.size).map { counter ->
                MainDocumentDetails().apply {
                    this.processId = counter
                    this.mainDocumentId = this@DynamicFormViewModel.documentId
                    this.mainDocumentRevisionNumber = -1
                    this.mainDocumenVersionNumber = -1
                }
            }
        }
        // The cast throws ClassCastException if applyToken returns an object of another type.
        return request.applyToken() as AddAssoDocumentRequest
    }

    /**
     * Creates a LinkDocumentToObjectRequest for attaching reference documents.
     */
    fun createAttachReferenceDocRequest(values: List<Value>): LinkDocumentToObjectRequest {
        val request = LinkDocumentToObjectRequest().apply {
            this.associationType = 13
            this.documentCreationType = 1
            this.executeAutoTaskLinking = false
            this.objectRelationType = 1
            // The form's own document is the parent, and each value's documentId is linked to it.
            this.parentObjectId = documentId
            this.parentObjectRevisionNo = -1
            this.parentObjectType = 0
            this.linkDocumentToObjectDetails = values.mapIndexed { index, value ->
                LinkDocumentToObjectDetails().apply {
                    this.documentId = value.documentId
                    this.internalRevisionNumber = -1
                    this.versionNumber = -1
                    this.processId = index + 1
                }
            }
        }
        return request.applyToken() as LinkDocumentToObjectRequest
    }

    /**
     * Creates a DetachReferencedDocumentRequest for removing reference documents.
     */
    fun createDetachReferenceDocumentRequest(values: List<Value>): DetachReferencedDocumentRequest {
        val request = DetachReferencedDocumentRequest().apply {
            this.detachReferencedDocumentDetails = values.mapIndexed { index, value ->
                DetachReferencedDocumentDetails().apply {
                    // The form's documentId identifies the owner, and value.documentId is the
                    // reference being removed.
                    this.documentId = this@DynamicFormViewModel.documentId
                    this.processId = index + 1
                    this.referenceDocumentId = value.documentId
                    this.referenceDocumentRevisionNumber = null
                    this.revisionNumber = null
                }
            }
        }
        return request.applyToken() as DetachReferencedDocumentRequest
    }

    /**
     * Creates a DeleteAssociatedDocumentsBulkRequestNew for deleting documents.
     */
    fun createDetachRelatedItemRequest(values: List<Value>): DeleteAssociatedDocumentsBulkRequestNew {
        val request = DeleteAssociatedDocumentsBulkRequestNew(
            values.mapIndexed { index, value ->
                DeleteAssociatedDocument().apply {
                    this.processId = index + 1
                    // Non-null is required here, and callers pass only already-attached items,
                    // whose assoId is above 1.
                    this.associatedDocumentId = value.assoId!!
                }
            },
            listOf(
                DeleteDocument().apply {
                    this.docId = documentId
                }
            )
        )
        return request.applyToken() as DeleteAssociatedDocumentsBulkRequestNew
    }

    suspend fun createPhotoEditorIntent(
        imageUri: Uri,
        fileName: String,
        context: android.content.Context
    ): Intent? {
        // The intent is built on the IO dispatcher so its work does not run on the caller's
        // thread.
        return withContext(Dispatchers.IO) {
            photoEditorIntentBlock(context, imageUri, fileName)
        }
    }

    fun createSecurityRequest(id: Int, isUpdate: Boolean): DataRequest{
        val request = DataRequest.DataRequestBuilder()
            .addProperty(if (isUpdate) "FORM_ID" else "TEMPLATE_ID" , id)
        // ORDER_ID is sent only for new forms with a positive projectId; a null projectId counts
        // as 0 and skips it.
        if(!isUpdate && (projectId ?: 0) > 0 && (isLinkOrRefer() || isProjectDocument())){
            request.addProperty("ORDER_ID", (projectId ?: 0))
        }
        return request
            .build().apply {
                this.filterCriteria = FilterCriteria.forCurrentUser(loginName)
            }.applyToken() as DataRequest
    }
}
