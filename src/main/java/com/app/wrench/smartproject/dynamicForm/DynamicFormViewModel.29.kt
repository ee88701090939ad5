package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.dynamicForm.models.FormViewMode
import com.app.wrench.smartproject.dynamicForm.models.RevisionNumberDetails
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse
import com.app.wrench.smartproject.model.dynamicForms.TemplateDetails
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

@HiltViewModel
class DynamicFormViewModel @Inject constructor(
    private val api: ApiInterfaceNew,
) : WrenchViewModel() {

    private var dependencyFields: List<ClassCharDependenciesModel> = emptyList()
    // Fields visible for the user (read permission)
    private var outMappingTemplateDetails: List<TemplateDetails> = emptyList()
    // Fields editable for the user (write permission)
    private var inMappingTemplateDetails: List<TemplateDetails> = emptyList()

    var documentId: Int = 0
        private set

    private val _formElements = mutableStateOf<List<FormElement>>(emptyList())

    private val _isLoading = mutableStateOf(false)
    private var onceInitialized = false
    lateinit var commonServicePresenter: CommonServicePresenter
    var templateId: Int? = null
    private var revisionSeriesId: String? = null
    var userRevisionData: RevisionNumberDetails? = null
    private var internalRevisionData: RevisionNumberDetails? = null
    private var uploadedDocumentFileId: Int? = null
    private lateinit var dynamicFormView: DynamicFormView
    var genoKey: Int? = null


    fun viewForm(view: DynamicFormView, context: Context, documentId: Int) {
        // The flag is set before any loading starts, so later calls return at once even if this
        // load failed or is still running.
        if (onceInitialized) return
        onceInitialized = true
        setFormViewMode(FormViewMode.VIEW)
        commonServicePresenter = CommonServicePresenter(view)
        this@DynamicFormViewModel.dynamicFormView = view
        this.documentId = documentId
        viewModelScope.launch {
            _isLoading.value = true
            try {
                // Fetch Basic Document Details
                val basicDocDetailsResponse = runCatching {
                    api.getBasicDocumentDetails(
                        applyToken(SelectedObjectRequest(documentId)) as SelectedObjectRequest
                    )
                }
                    .getOrElse {
                        BasicDocumentDetailsResponse(emptyList()).apply {
                            setErrorMsg(
                                listOf("API not available")
                            )
                        }
                    }
                // When hasError reports a problem, loading stops here without the "No Details
                // found" message.
                if (!hasError(basicDocDetailsResponse, context = context)) {
                    val bdocDetails = basicDocDetailsResponse.documentDetails.firstOrNull()
                    if (bdocDetails != null){
                        setBasicDocumentDetails(bdocDetails)
                    } else {
                        showErrorAndClose("No Details found", context)
                        return@launch
                    }
                } else {
                    return@launch
                }
                if (basicDocumentDetails?.fileType?.equals(
                        other = ".HTML",
                        ignoreCase = true
                    ) == true
                ) {
                    showErrorAndClose(
                        context.getString(R.string.html_forms_are_not_supported),
                        context
                    )

                    return@launch
                }
                // Only a non-JSON file type is rejected here; a null fileType does not match
                // either check and continues.
                if (basicDocumentDetails?.fileType?.equals(
                        other = ".JSON",
                        ignoreCase = true
                    ) == false
                ) {
                    showErrorAndClose(
                        context.getString(R.string.the_selected_file_should_be_in_json_format),
                        context
                    )
                    viewModelScope.launch { updateRevisionLabel(this@DynamicFormViewModel) }

                    return@launch
                }
                this@DynamicFormViewModel.genoKey = basicDocumentDetails!!.genoKey
                setProjectId(basicDocumentDetails!!.orderId)
                uploadedDocumentFileId = basicDocumentDetails!!.fileId
                val id = basicDocumentDetails?.templateId
                if (id == null) {
                    showErrorAndClose(context.getString(R.string.no_details_found), context)
                    return@launch
                }
                templateId = id
                // The internal revision gets index -1. For the user revision, a series id of zero
                // or below is replaced by fetchUserRevisionSeriesId(); a missing index becomes -1
                // and a missing number becomes an empty string.
                basicDocumentDetails?.revisionSeriesId?.let { revSeriesId ->
                    internalRevisionData = RevisionNumberDetails(
                        revisionNumber = (basicDocumentDetails?.internalRevisionNumber?:"").toString(),
                        revisionSeriesId = revSeriesId.toInt(),
                        revisionIndex = -1
                    )
                }

                // Fetch revision details (user revision series ID)
                basicDocumentDetails?.userRevisionSeriesId?.let { revisionSeriesId ->
                    revisionSeriesId.toInt().takeIf {it>0}.also { seriesId ->
                        userRevisionData =  RevisionNumberDetails(
                            revisionSeriesId = seriesId ?: fetchUserRevisionSeriesId(),
                            revisionIndex = basicDocumentDetails!!.userRevisionNumberIndex?:-1,
                            revisionNumber = (basicDocumentDetails!!.userRevisionNumberValue?:"").toString()
                        )
                    }
                }
                // Fetch Class and Characteristics Dependencies
                dependencyFields = getDependencyFields()

                // Fetch Template Details
                val templateResponse = suspendCoroutine<DataResponse?> { continuation ->
                    commonServicePresenter.getTemplateMasterDetails(
                        templateId!!,
                        { response -> continuation.resume(response) }
                    )
                }
                hasError(templateResponse!!, context = context)
                val templateDetails = parseTemplateDetails(templateResponse)
                // Readable fields form the out-mapping and writable fields the in-mapping, both
                // from the same template response.
                outMappingTemplateDetails = filterReadableFields(templateDetails)
                inMappingTemplateDetails = filterWritableFields(templateDetails)

                // Download File Content
                val checkedOutMyself = basicDocumentDetails!!.checkOutBy == loginName
                val cacheFileId = if (checkedOutMyself) {
                    getCacheFileIdOrDefault(uploadedDocumentFileId!!)
                } else {
                    uploadedDocumentFileId!!
                }

                // When the cache file id equals the uploaded file id, the file is downloaded by
                // document, revision and version; any other id is fetched directly into the cache
                // directory.
                val physicalFile = if (cacheFileId == uploadedDocumentFileId!!) {
                    val dataparameters = DocumentOperationParameters().apply {
                        setDocumentId(basicDocumentDetails!!.documentId)
                        // -1 is sent when the revision or version number is missing.
                        setRevisionNo(basicDocumentDetails!!.internalRevisionNumber ?: -1)
                        setVersionNo(basicDocumentDetails!!.versionNumber ?: -1)
                    }
                    val downloadResponse = suspendCoroutine<DownloadDocumentResponse?> { continuation ->
                        commonServicePresenter.downloadDocumentWithRevisionAndVersion(
                            listOf(dataparameters),
                            context,
                            1,
                            { response -> continuation.resume(response) }
                        )
                    }
                  // A null result from downloadDocument ends loading here.
                  downloadDocument(downloadResponse!!, context) ?: return@launch
                } else {
                    // Every load writes to the same fixed cache file name, so it overwrites the
                    // previous download.
                    val tempFile = File(context.cacheDir, "temp.json")
                    // Both an exception and a null file end loading without showing an error.
                    runCatching {
                        suspendCoroutine<File?> { continuation ->
                            commonServicePresenter.downloadFileAtOnce(
                                context,
                                cacheFileId,
                                tempFile.path,
                                { file -> continuation.resume(file) }
                            )
                        }
                    }.getOrNull() ?: return@launch
                }

                // Parse File Content
                try {
                    val fileContent = physicalFile.readText()
                    _formElements.value = getParser().decodeFromString(ListSerializer(FormElement.serializer()),
                        fileContent
                    ).applySecurity(basicDocumentDetails!!.documentId,true).update { it }
                } catch (e: Throwable) {
                    showErrorAndClose(
                        context.getString(R.string.the_physical_file_of_the_selected_form_is_corrupted),
                        context
                    )
                    return@launch
                }

                // A file that decodes to an empty list is rejected as not created in SmartProject.
                if (formElements.value.isEmpty()) {
                    showErrorAndClose(
                        context.getString(R.string.the_physical_file_of_the_selected_form_should_be_created_in_smartproject),
                        context
                    )
                    return@launch
                }

                // This runs only after the form elements have been decoded and secured.
                updateFieldMappingProperty()
                disableAutoFilledValues(templateDetails)
                if (checkedOutMyself) {
                    setFormViewMode(FormViewMode.UPDATE)
                }
                // Initialization is marked complete only after every step above has succeeded.
                setInitializationCompleted(true)
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                _isLoading.value = false
            }
        }
    }

    data class UiValue(
        val displayValue: String?, val internalValue: String?
    ) {
        /**
         * A value counts as present when either the display or the internal value has non-blank
         * text.
         */
        fun hasValue() = !displayValue.isNullOrBlank() || !internalValue.isNullOrBlank()
    }


    companion object

}
