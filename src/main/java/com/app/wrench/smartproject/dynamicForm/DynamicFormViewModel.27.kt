package com.app.wrench.smartproject.dynamicForm

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CustomHtmlDialog
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.UploadMultipleFileToVault
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters
import com.app.wrench.smartproject.model.Documents.UpdateTemplateRequest
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DynamicFormViewModel @Inject constructor(
    context: Application,
    val api: ApiInterfaceNew
) : WrenchViewModel(context) {

    private val _formElements = mutableStateOf<List<FormElement>>(listOf())
    val formElements: State<List<FormElement>> = _formElements
    private val _uploadedFiles: MutableList<SnagStatusFiles> = mutableListOf()
    private val _loadingElement = mutableStateOf("")
    lateinit var filteredPathLocal: List<String>
    private var globalCounter = 0
    private var selectedFormElement: FormElement? = null
    private var documentId = 0






    suspend fun updateTemplateApi(isCreation: Boolean): UpdateTemplateResponse = api.updateTemplate(

        applyToken(UpdateTemplateRequest().apply {
            // Creation sends no mapping properties; an update limits the mapping to files.
            if (!isCreation) templateMappingProperties = listOf(EnumeratorValues.TemplateMappingProperties.Files.value)

            docOperation = EnumeratorValues.DocumentsOperations.Update.DocumentsOperations

            documentOperationParameters = listOf(DocumentOperationParameters().apply {
                revisionNo = -1
                versionNo = -1
                documentId = this@DynamicFormViewModel.documentId
            })

            loggedinUserId = userId
        }) as UpdateTemplateRequest
    )

    fun updateTheSignedImage(field: FormElement, context: Context, url: String) {
        viewModelScope.launch {
            // Without a signature file id, the sign block is run on the main thread and the image
            // is left unchanged.
            signFileId ?: return@launch withContext(Dispatchers.Main) {
                updateSignedImageBlock(context)
                return@withContext
            }

            _loadingElement.value = field.id

            try {
                val imageValue = toImageValue(url)

                val updatedElements = update(formElements.value, field.signedImageUpdate(imageValue))

                _formElements.value = updatedElements
            }
            catch (e: Throwable) {
                e.printStackTrace()
            }

            // Reached after a failure too, because the catch above swallows it, so the loading
            // indicator never stays stuck on this field.
            _loadingElement.value = ""
        }
    }

    // Keeps the UTC date of the given time and takes the current UTC time of day.
    fun updateTimeKeepDate(originalMillis: Long): Long {

        val zone: ZoneOffset = ZoneOffset.UTC
        val localDate: LocalDate = Instant
            .ofEpochMilli(originalMillis)
            .atZone(zone)
            .toLocalDate()
        val localTime: LocalTime = LocalTime.now(zone)
        val localDateTime: LocalDateTime = localDate.atTime(localTime)

        return localDateTime.atZone(zone).toInstant().toEpochMilli()
    }

    @SuppressLint("NewApi")
    fun uploadFilesToVault(
        list: List<Uri>,
        context: Context,
        AllowedEditTheFile: Boolean,
        editPhotoLauncher: (Intent) -> Unit
    ) {
        // Without a selected form element, nothing is checked or uploaded.
        val element = selectedFormElement ?: return
        // A missing, zero or negative limit means no limit applies.
        val limitMB: Double = element.controlProperties?.limit?.takeIf { it > 0.0 } ?: Double.MAX_VALUE

        // A size that cannot be read counts as one byte, so such files always pass the limit check
        // below.
        val fileSizes: List<Long> = list.map { uri -> getFileSize(uri, context) ?: 1 }
        val tooBig: Boolean = fileSizes.any { size -> bytesToMb(size) > limitMB }
        if (tooBig) {
            Toast.makeText(context, "Some files exceed the size limit of $limitMB MB.", Toast.LENGTH_SHORT).show()
            return
        }

        viewModelScope.launch {

            _loadingElement.value = selectedFormElement!!.id
            globalCounter = 0
            // Clears results left over from an earlier batch before this batch is copied and
            // uploaded.
            _uploadedFiles.clear()

            val filePathList: List<String> = list
                .mapNotNull { uri ->
                    context.getFileName(uri)?.let { rawName ->
                        val sanitizedName = rawName
                            .replace("[\\p{C}/\\\\]".toRegex(), "-")
                            .let { name -> if (name.all { c -> c == '.' }) name.replace('.', '-') else name }
                        val outFile = File(context.formsCacheDir, sanitizedName)
                        outFile.path
                    }
                }

            val tmpFiles: List<File> = filePathList.map(::File)
            list.forEachIndexed { index, uri ->
                context.contentResolver.openInputStream(uri)?.use { input ->
                    tmpFiles[index].outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
            }

            val messageHtml = withContext(Dispatchers.IO) {
                snagHelper.fetchModuleSnagSummaryHtmlWSnagImage(filePathList)
            }
            filteredPathLocal = withContext(Dispatchers.IO) {
                snagHelper.createCollapsedPathList(filePathList)
            }

            // A non-empty summary clears the loading state and waits for the dialog listener to
            // continue; only an empty summary goes straight on to onSuccess.
            if (!messageHtml.equals("", ignoreCase = true)) {
                _loadingElement.value = ""
                val dialog = CustomHtmlDialog(context, messageHtml)
                dialog.show()

                dialog.setCustomHtmlDialogListener {
                    viewModelScope.launch {
                        onSuccess(list, AllowedEditTheFile, editPhotoLauncher, filePathList, context)
                    }
                }
                return@launch
            }

            onSuccess(list, AllowedEditTheFile, editPhotoLauncher, filePathList, context)
        }
    }

    private suspend fun onSuccess(
        imageUris: List<Uri>,
        AllowedEditTheFile: Boolean,
        editPhotoLauncher: (Intent) -> Unit,
        filePathList : List<String>,
        context: Context
    ) {
        // Only a single file with editing allowed goes to the photo editor; every other case
        // uploads to the vault.
        val canEditSingleFile = (imageUris.size == 1) && AllowedEditTheFile

        if (canEditSingleFile) {
            val firstUri  = imageUris.first()
            val firstPath = filePathList.first()

            val photoIntent: Intent = createPhotoEditorIntent(
                imageUri = firstUri,
                fileName = firstPath,
                context  = context
            )
            editPhotoLauncher(photoIntent)
        } else {
            // globalCounter was reset to 0 before the copy, so the upload starts with the first
            // collapsed path; filteredPathLocal is assigned before either call to onSuccess.
            val filePath = filteredPathLocal[globalCounter]

            UploadMultipleFileToVault(
                context,
                filePath,
                globalCounter,
                context as OnMultipleFileUploaded,
                "dontDeleteFile"
            ).execute()
        }
    }

    companion object

}
