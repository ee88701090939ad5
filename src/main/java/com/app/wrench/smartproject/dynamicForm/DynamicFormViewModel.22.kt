package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.event.DocumentSnagEvent
import com.app.wrench.smartproject.helper.ViewDocumentHelper
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse
import com.app.wrench.smartproject.model.Documents.SelectedObjects
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResource
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DynamicFormViewModel @Inject constructor(private val api: ApiInterfaceNew) : WrenchViewModel() {

    companion object

    private var addAsReleased: Int = 0
    lateinit var commonServicePresenter: CommonServicePresenter
    private val allWorkflowResourceGlobal: MutableList<WorkflowResource> = mutableListOf()
    private var selectedFormElement: FormElement? = null
    private var selectedAttachmentEnum: AttachmentEnum? = null

    private val _formElements = mutableStateOf(listOf<FormElement>())
    val formElements: State<List<FormElement>> = _formElements

    private val _loadingElement = mutableStateOf("")

    fun documentAttachEvent(event: DocumentSnagEvent, context: Context) {
        // Ids of documents already attached as (not deleted) references anywhere in the form
        val documentIds = _formElements.value.flatFilter { it.values.isNotEmpty() }.flatMap {
            it.values.filter{it.attachmentType == AttachmentEnum.Reference.value && it.isDeleted != 1}.map{it.documentId}
        }


        // Only documents already attached as references count as duplicates. Attachments of other
        // types with the same id do not block a new reference.
        val alreadyExistIds = event.smartFolderDocDetailsList.filter{it.docId in documentIds}
        if (alreadyExistIds.isNotEmpty()) {
            // The wording differs depending on whether every selected document was a duplicate or
            // only some were.
            val message = if (alreadyExistIds.size == event.smartFolderDocDetailsList.size) {
                "The selected document have already been attached as reference documents in the form."
            } else {
                "Failed to attach some of the selected documents, as they have already been added as reference documents in the form."
            }
            commonService.showAlert(message, context)
        }
        // Duplicates are skipped but the rest are still attached, so an alert can appear alongside
        // a partial attach.
        selectedFormElement?.let { formElement ->
            var selectedDoc = event.smartFolderDocDetailsList.filter{!documentIds.contains(it.docId)}.map { data ->
                    Value(null, null, data.docNumber, null, null, UUID.randomUUID().toString(), data.docId, data.docNumber, data.docStatus, data.documentInternalRevisionNumber, data.documentVersionNumber?.toIntOrNull(), null,
                        userId, userName, selectedAttachmentEnum?.value, 1, null, null, System.currentTimeMillis().toString())}

            // New values go after the element's existing ones. Each gets a fresh UUID and the
            // current time in millis.
            _formElements.value = updateFormFieldValue(formElements.value, formElement.id, emptyList()) { formElement.values + selectedDoc }
        }
        // The selection is cleared even when nothing was attached, so each event needs a new
        // target element.
        selectedFormElement = null
    }

    suspend fun downloadDocument(downloadDocumentResponse : DownloadDocumentResponse, context: Context): File? {
        if (hasError(downloadDocumentResponse, context)) {
            return null
        }
        // Error messages are joined with no separator. They are shown only when there is no web
        // file path.
        var errorMessage = downloadDocumentResponse.documentOperationStatus.filter { it.processErrorMessage.isNotEmpty() }.joinToString("") { item ->
            item.processErrorMessage
        }
        if (errorMessage.isEmpty()) {
            errorMessage = "Documents seem to be deleted."
        }
        if (downloadDocumentResponse.webFilePath.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            }
            return null
        }
        // A millis-based name keeps successive downloads in the forms cache from overwriting each
        // other.
        var file = File(getFormsCacheDir(context), "${System.currentTimeMillis()}.json").path
        // Suspends until the download callback fires. It must fire exactly once, or the caller
        // stays suspended or resume throws.
        return suspendCoroutine { continuation ->
            commonService.downloadFile(
                downloadDocumentResponse.webFilePath, context, downloadDocumentResponse.originalDownloadingFileName
                    ?: "", file
            ) { downloadedFile -> continuation.resume(downloadedFile) }
        }
    }


    fun downloadFile(value: Value, context: Context) {
        // A null, 0 or 1 assoId falls back to downloading by fileId.
        if (value.assoId != null && value.assoId > 1) {
            val helper =  ViewDocumentHelper()
            helper.callViewDocService(value.assoId, 1) {
                downloadFileResult(this, value, context, helper, it)
            }
        } else {
            val so = SelectedObjects()
            so.objectId = value.fileId
            commonServicePresenter.downloadFileCommon(listOf(so))
        }
    }


    suspend fun fetchDependencyApiForLovDetails(formElement: FormElement): List<LovDetails> {
        val request = classCharDependenciesValuesRequest(formElement)
        return try {
            val lovDetails: CustomPropertyLOVResponse = api.getDependentPropertyLovs(request)
            // Entries without a description are dropped, and a null list yields an empty result.
            lovDetails.customPropertyLOVValues?.mapNotNull { lovValue ->
                lovValue.description?.let { description ->
                    LovDetails(
                        ID = lovValue.id.toString(),
                        value = lovValue.value,
                        description = description,
                        headerTxt = lovValue.valueDescription
                    )
                }
            } ?: emptyList()
        } catch (e: Throwable) {
            // Any failure gives an empty list, so callers cannot tell an error from no values.
            emptyList()
        }
    }

    fun getAddAsReleased(): Int {
        return addAsReleased
    }

    fun getAllWorkflowResourceGlobal(): List<WorkflowResource> {
        // This returns the live backing list, not a copy.
        return allWorkflowResourceGlobal
    }
    fun getAndUpdateSign(field: FormElement, context: Context){

        viewModelScope.launch {
            // The check comes before the loading marker is set, so no spinner shows when there is
            // no signature.
            if (getSignFileId() == null) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "Signature not available.", Toast.LENGTH_SHORT).show()
                }
                return@launch
            }
            _loadingElement.value = field.id
            runCatching {
                val file = getUserSignatureFile(context) ?: return@runCatching
                val uri = Uri.fromFile(file) ?: return@runCatching
                val value = uri.toImageBase64Value(context) ?: return@runCatching
                // The field's values are replaced by the single signature image.
                _formElements.value = formElements.value.update { if (it.id == field.id) it.copy(values = listOf(value)) else it }
            }.exceptionOrNull()?.printStackTrace()
            // The marker is cleared even if a step returned null or threw.
            _loadingElement.value = ""
        }

    }

}
