package com.app.wrench.smartproject.dynamicForm

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse
import com.app.wrench.smartproject.model.GenealogySettingsResponse
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockDetails
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DynamicFormViewModel : WrenchViewModel()  {

    private lateinit var _formElements: MutableState<MutableList<FormElement>>
    lateinit var  formElements: State<MutableList<FormElement>>

    lateinit var plannedFinishDateStage: MutableList<Int>
        private set
    private lateinit var uploadedFiles: MutableList<SnagStatusFiles>
    private lateinit var _loadingElement: MutableState<String>
    lateinit var loadingElement: State<String>

    var basicDocumentDetails: BasicDocumentDetails? by mutableStateOf(null)
        private set

    // selected attachment type
    private var selectedAttachmentEnum: AttachmentEnum? = null
    /**
     * Form element that receives the uploaded files.
     */
    private var selectedFormElement: FormElement?= null
    var externalRevisionNumber: Int? = null
        private set

    lateinit var api: ApiInterfaceNew

    var sheetNumber: String? = null
        private set
    var sheetSize: Int? = null
        private set
    var documentId: Int = 0
        private set

    lateinit var revisionSeriesProvider: RevisionSeriesProvider
        private set

    var taskDocumentLinkOption: String?=null
        private set

    var linkFrom: String? = null
        private set
    lateinit var settingsDataProvider: SignatureSettingsDataProvider
        private set

    lateinit var lovDataProvider: LovDataProvider
        private set

    lateinit var commonServicePresenter: CommonServicePresenter

    var projectId: Int? = null
        private set

    /**
     * flag for editing
     */
    var enableEditing: Boolean by mutableStateOf(false)
        private set

    /**
     * fetch the deleted numbers for the given numbering blocks
     */
    suspend fun getDeletedNumbers(
        templateIdDummy: Int,
        blockDetailsList: List<BlockDetails>,
        checkDeletedNumberExist: Boolean
    ): GetDeletedNumbersResponse {

        val request = GetDeletedNumbersRequest()
        request.templateId = templateIdDummy
        request.checkDeletedNumberExists = checkDeletedNumberExist
        // Copies each block into the request's own type, shadowing the parameter.
        val blockDetailsList = blockDetailsList.map {

            val bd = NumberingBlockDetails()
            bd.blockType = it.blockType
            bd.blockValue = it.blockValue
            bd.blockId = it.blockId
            // Every block gets display order 1 regardless of its position in the list.
            bd.displayOrder = 1

            bd

        }.toMutableList()
        request.numberingBlockDetails = blockDetailsList

        return api.getDeletedNumbersRequest(applyToken(request))

    }

    /**
     * Fetch template id from genealogy settings
     * @param genoKey genealogy settings key
     * @return [Int] template id, or null when the response has errors
     */
    suspend fun getTemplateId(genoKey: Int, context: Context): Int? {

        // Bridges the presenter callback into a suspend call, and the callback must resume exactly
        // once.
        val response = suspendCoroutine<DataResponse> { continuation ->

            commonServicePresenter.getGeneologySettings(genoKey) { response ->

                continuation.resume(response)
            }
        }

        // Only the first process detail is checked, so the response must carry at least one.
        val message = response.processDetails[0].errorDetails

        if (message.isNotEmpty()) {
            // show error message
            withContext(Dispatchers.Main) {
                hasError(response, context)
            }
            return null
        }

        val details = commonService.parseNucluesData(response.dataList.GENEALOGY_SETTINGS, GenealogySettingsResponse())
                as List<GenealogySettingsResponse>

        // Takes the first FORM_TEMPLATE_ID entry, returns null when there is none, and toInt
        // throws if VALUE is not numeric.
        return details
            .filter { detail -> detail.CONFIG_FIELD_NAME == "FORM_TEMPLATE_ID" }
            .map { detail -> detail.VALUE.toInt() }.firstOrNull()
    }

    /**
     * fetch user origin code
     */
    suspend fun getUserOriginCode(): String? {


        // Suspends until the presenter hands back the message for the current login name.
        return suspendCoroutine {

            commonServicePresenter.getUserDetailsFromLoginName(loginName) { message ->

                it.resume(message)
            }
        }

    }

    /**
     * Function to download associated document
     */
    fun getDownloadAssociatedDocumentResponse(
        context: Context,
        downloadFileResponse: DownloadFileResponse
    ) {
        viewModelScope.launch {
            // The download starts only when the response carries no error.
            if (!hasError(downloadFileResponse, context)) {
                // hand the file after the "TEMP" folder to the common service for download
                val path = downloadFileResponse.filePath
                // Skips "TEMP" and the one separator after it, so "C:/srv/TEMP/a/b.pdf" becomes
                // "a/b.pdf".
                val finalPath = path.substring(
                    path.lastIndexOf(
                        "TEMP"
                    ) + 5, downloadFileResponse.filePath.length
                )

                // A missing original file name is passed on as an empty string.
                commonService.allDownloadDocumentDownloadDocument(
                    finalPath,
                    context,
                    downloadFileResponse.originalDownloadingFileName ?: ""
                )
            }
        }
    }

    /**
     * Get file name from uri
     */
    fun Context.getFileName(
        uri: Uri
    ): String? {
        return when (uri.scheme) {
            // Content URIs are resolved through getContentFileName, and other schemes use the last
            // path segment, or null when the path is null.
            ContentResolver.SCHEME_CONTENT -> getContentFileName(uri)
            else -> uri.path?.let(::File)?.name
        }
    }

    /**
     * function to get manage file response
     */
    fun getManageFileResponse(manageFileResponse: ManageFileResponse) {
        // disable loading
        _loadingElement.value = ""
        // runCatching makes a file whose temp name matches no entry in the response drop out,
        // since !! throws there, and the rest of the list still goes through.
        val values = uploadedFiles.mapNotNull { uploadedFile ->


            runCatching {

                val fileName = uploadedFile.fileName.split("/").last()

                val fileId = manageFileResponse.fileResponse.find { file ->

                    file.fileUrl.contains(uploadedFile.tempFileName)

                }!!.fileID

                val tempFileName = uploadedFile.fileName


                // The display name is the part after the last "/", while originalFileName keeps
                // the full uploaded name.
                Value(
                    value = fileName,
                    fileId = fileId,
                    originalFileName = tempFileName,
                    fileType = selectedAttachmentEnum?.value,
                    uploadStatus = if (selectedAttachmentEnum == null) 0 else 1,
                    uploadedUserName = userName,
                    uploadedUserID = userId
                )
            }.getOrNull()

        }

        // The field's whole value list is replaced, and nothing changes when no form element is
        // selected.
        selectedFormElement?.let { formElement ->
            _formElements.value = updateFormFieldValue(
                formElements = formElements.value,
                id = formElement.id,
                newValue = values,
                formElementCallback = {
                    formElement.copy(value = values)
                }
            )
        }
    }
}
