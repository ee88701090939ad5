package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.UploadMultipleFileToVault
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles
import com.app.wrench.smartproject.dynamicForm.models.FormViewMode
import com.app.wrench.smartproject.event.MailSendEvent
import com.app.wrench.smartproject.event.NumberingTemplateEvent
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.TemplateData
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

@HiltViewModel
class DynamicFormViewModel @Inject constructor(
) : WrenchViewModel() {

    companion object {
    }

    var isInitializationCompleted by mutableStateOf(true)
        private set
    private var onceInitialized = false

    private var genoKey: Int? = null
    private var projectId: Int? = null
    private var templateId: Int? = null
    private var folderId: Int?= null
    private var taskId: Int?= null
    private var linkFrom: String? = null
    private var taskDocumentLinkOption: String? = null
    private val _loadingElement: MutableState<String> = mutableStateOf("")
    private val _isLoading: MutableState<Boolean> = mutableStateOf(false)
    private val _uploadedFiles: MutableList<SnagStatusFiles> = mutableListOf()
    private var filteredPathLocal: List<String> = emptyList()
    private var globalCounter = 0
    private lateinit var dynamicFormView: DynamicFormView
    val isLoading: State<Boolean> = _isLoading
    private lateinit var commonServicePresenter: CommonServicePresenter
    private var notificationMailContinuation: Continuation<MailSendEvent>? = null
    private var checkInNotificationMailContinuation: Continuation<MailSendEvent>? = null
    private var numberGenerateContinuation: Continuation<String?>? = null
    private var errorTableAlertContinuation: Continuation<Unit>? = null

    fun init(
        view: DynamicFormView,
        context: Context,
        folder_id: Int?,
        genoKey: Int?,
        projectId: Int?,
        taskDocumentLinkOption: String?,
        taskId: Int?,
        linkFrom: String?
    ) {
        // Runs only once per ViewModel instance. Because the ViewModel outlives configuration
        // changes, later calls from a recreated view are ignored and keep the first view, ids and
        // presenter.
        if (onceInitialized) {
            return
        }
        onceInitialized = true
        this.projectId = projectId
        this.dynamicFormView = view
        _isLoading.value = true
        commonServicePresenter = CommonServicePresenter(view)
        this.genoKey = genoKey
        this.folderId = folder_id
        this.taskDocumentLinkOption = taskDocumentLinkOption
        this.taskId = taskId
        this.linkFrom = linkFrom
        // Template lookup runs off the main thread. The fallback form picker is switched to Main
        // because it drives UI.
        viewModelScope.launch(Dispatchers.Default){
            val objectProperties = getObjectPropertiesList(context)
            if (objectProperties.isEmpty()){
                _isLoading.value = false
                return@launch
            }
            if (templateId == null) {
                withContext(Dispatchers.Main) {
                    initFallback(dynamicFormView, context)
                }
            }
            // Checked again after the fallback has run. The template path is taken only if an id
            // is set by this point.
            if (templateId != null) {
            commonServicePresenter.getTemplateMasterDetails(templateId!!){it ->
                        val templateHeaderRows = it?.dataList?.TEMPLATE_HEADER
                        if (templateHeaderRows == null) {
                            _isLoading.value = false
                            return@getTemplateMasterDetails
                        }
                        @Suppress("UNCHECKED_CAST")
                        val templateHeader = commonService.parseNucluesData(templateHeaderRows, TemplateData()) as List<TemplateData>
                        // Only the first header row is used, so this assumes the header list has
                        // at least one row.
                        val templateFileType = templateHeader[0].TEMPLATE_FILE_TYPE
                        // File types are compared ignoring case, so ".html" also takes the HTML
                        // path.
                        if (templateFileType.equals(".HTML", true)) {
                            _isLoading.value = false
                            viewModelScope.launch {
                                showHtmlTemplate(dynamicFormView, context)
                            }
                            return@getTemplateMasterDetails
                        }
                        // A null file type is not rejected here and falls through to the JSON
                        // download path.
                        if (templateFileType != null && !templateFileType.equals(".JSON", true)) {
                            _isLoading.value = false
                            viewModelScope.launch {
                                showUnsupportedTemplate(dynamicFormView, templateFileType)
                            }
                            return@getTemplateMasterDetails
                        }
                        val fileId = templateHeader[0].FILE_ID

                        // Every download reuses the same cache file name, so each template
                        // overwrites the previous one.
                        val temp = File(context.cacheDir, "temp.json")
                        commonServicePresenter.downloadFileAtOnce(
                            context, fileId,
                            temp.path
                        ) { file ->
                            if (file == null) {
                                _isLoading.value = false
                                return@downloadFileAtOnce
                            }
                            viewModelScope.launch {
                                loadDownloadedTemplate(dynamicFormView, file, it, objectProperties)
                            }
                        }
                    }
        } else {
                "someone is null😒 templateId: $templateId, folderId: $folder_id, genoKey: $genoKey"
                _isLoading.value = false
        }
        }
    }

    /**
     * Used when no template id is given.
     */
    private suspend fun initFallback(view: DynamicFormView, context: Context) {
        templateId = null
        // Waits until the flag change has been applied on the UI thread before requesting the form
        // list.
        runOnUIAndAwait {
            isInitializationCompleted = false
        }
        commonServicePresenter.getFormTemplatesDetails(
            null,
            null,
            genoKey ?: throw InvalidDataException("Reference geno key is null")
        ){ it ->
            if (it?.snagList.isNullOrEmpty()) {
                viewModelScope.launch {
                    // The view is finished unless the alert returns exactly false. Both true and
                    // null close it.
                    if (showWrenchAlert(view, silenceExistModal = null, promote = true) != false) {
                        view.finishUIProcess()
                    }
                }
            } else {
                viewModelScope.launch {
                    val commonServicePresenter = CommonServicePresenter(view)
                    val isFormSelected = chooseFormFromNumberOfFormsAsync(view, it, commonServicePresenter)
                    if (!isFormSelected)
                        view.finishUIProcess()
                }
            }
        }
    }

    /**
     * Both waiting callers receive the same event. Clearing them afterwards keeps a later event
     * from resuming a continuation twice, which would throw.
     */
    fun notificationMailSendEvent(event: MailSendEvent) {
        notificationMailContinuation?.resume(event)
        checkInNotificationMailContinuation?.resume(event)
        notificationMailContinuation = null
        checkInNotificationMailContinuation = null
    }

    fun numberGeneratedEvent(numberingTemplateEvent: NumberingTemplateEvent) {
        // A null or blank generated number is delivered as null.
        numberGenerateContinuation?.resume(if (numberingTemplateEvent.generatedNumberingTemplate.isNullOrBlank()) null else
            numberingTemplateEvent.generatedNumberingTemplate)
        numberGenerateContinuation = null
    }

    fun onConfigurationChanged() {
        errorTableAlertContinuation?.resume(Unit)
    }

    fun onEditFabClicked(context: Context) {
        // Ignores clicks while a load or checkout is running, so checkouts never overlap.
        if (isLoading.value) {
            return
        }
        viewModelScope.launch {
            _isLoading.value = true
            try {
                val doc = checkoutDoc(context)
                if (doc) {
                    setFormViewMode(FormViewMode.UPDATE)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Reached even when checkout throws, so the loading state is always reset.
            _isLoading.value = false
        }
    }

    /**
     * Uploads run one after another, and each completion starts the next. A null fileName means no
     * name came back for that file: it is skipped, and loading is cleared once the counter passes
     * the last path. With 3 paths, results for indexes 0 and 1 chain the next upload, and the
     * result for index 2 sends all collected files.
     */
    fun onTaskCompleted(fileName: String?, context: Context) {
        if (fileName == null) {
            globalCounter++
            if (globalCounter >= filteredPathLocal.size) {
                _loadingElement.value = ""
            }
        } else {
            if (globalCounter < filteredPathLocal.size - 1) {
                val snagStatusFiles = SnagStatusFiles()
                snagStatusFiles.fileName = filteredPathLocal[globalCounter]
                snagStatusFiles.tempFileName = fileName
                _uploadedFiles.add(snagStatusFiles)
                globalCounter += 1
                val path = filteredPathLocal[globalCounter]
                UploadMultipleFileToVault(
                    context,
                    path, globalCounter,
                    context as OnMultipleFileUploaded, "dontDeleteFile"
                )
                    .execute()
            } else {
                // With no connection, the last file is not recorded and nothing is sent.
                if (commonService.checkConnection()) {
                    val snagStatusFiles = SnagStatusFiles()
                    snagStatusFiles.fileName = filteredPathLocal[globalCounter]
                    snagStatusFiles.tempFileName = fileName
                    _uploadedFiles.add(snagStatusFiles)
                    val dRModelList = ArrayList<DefectThumbnilCreation>()
                    for (file in _uploadedFiles) {
                        val dRModel = DefectThumbnilCreation()

                        dRModel.fileName =
                            File(file.fileName.replace("\\\\".toRegex(), "/")).name
                        dRModel.encodedFileName = file.tempFileName
                        dRModelList.add(dRModel)
                    }
                    commonServicePresenter.manageFileApi(
                        dRModelList, null,
                        EnumeratorValues.DocumentType.DynamicFormFiles.documentType, null
                    )
                }
            }
        }
    }

    fun performDependencyRelation(element: FormElement) {
        // Dependency updates run on the IO dispatcher. Failures are printed so that loading is
        // still cleared.
        viewModelScope.launch(Dispatchers.IO) {
        _isLoading.value = true
        try {
            updateDependentFieldsRecursively(element)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        _isLoading.value = false
    }
    }

}
