/*
 * Opens either a saved form or a new one, depending on the launching intent, then draws it with
 * Compose. DynamicFormViewModel owns the form's elements, loading flags and edit mode, and the
 * screen only reads that state. Field events from the composables arrive on a flow that FormScreen
 * collects and passes to onFormEvent. Picked files come back through the activity result launcher.
 * Picked documents, mail results and numbering results arrive as EventBus events. Request replies
 * come through the DynamicFormView and OnMultipleFileUploaded callbacks.
 */
package com.app.wrench.smartproject.dynamicForm

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.wrench.smartproject.dynamicForm.models.FormViewMode
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.Search
import com.app.wrench.smartproject.event.DocumentSnagEvent
import com.app.wrench.smartproject.event.MailSendEvent
import com.app.wrench.smartproject.event.NumberingTemplateEvent
import com.app.wrench.smartproject.helper.ViewDocumentHelper
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts a dynamic form: a new form of the genealogy "genoKey"/"GenoKey" (optionally linked to the
 * task "taskId"), or the saved form "DocumentID", shown read-only until Edit checks it out. The
 * fields are drawn by BuildElement from DynamicFormViewModel; their events (uploads, document
 * search, downloads, dependent values) are handled here.
 */
@AndroidEntryPoint
class DynamicFormActivity : Hilt_DynamicFormActivity(), DynamicFormView, OnMultipleFileUploaded {

    /**
     * viewModels() gives a view model that survives configuration changes, so the form state is
     * kept when the activity is recreated.
     */
    private val viewModel: DynamicFormViewModel by viewModels()
    /**
     * The fields reach this handler as LocalEventHandler and emit their events into it. FormScreen
     * collects the same handler, so every emitted field event reaches onFormEvent.
     */
    private val eventHandler = EventHandlerImpl()

    // Files and images picked for the field the last event named
    private val pickFiles = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris: List<Uri> ->
        if (uris.isNotEmpty()) viewModel.uploadImage(uris, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the subscribers below work for the
        // whole life of the activity. Because of this registration, sticky events posted before
        // the activity started are still delivered.
        EventBus.getDefault().register(this)
        // A missing extra gives 0, which takes the new-form branch. Any positive id opens that
        // saved form instead.
        val documentId = intent.getIntExtra("DocumentID", 0)
        if (documentId > 0) {
            // A saved form opened as a document has no task link option either: it finishes when checked in
            viewModel.taskDocumentLinkOption = intent.getStringExtra("TaskDocumentLinkOption") ?: ""
            viewModel.viewForm(this, this, documentId)
        } else {
            // A new form opens in create mode, editable
            viewModel.setFormViewMode(FormViewMode.CREATE)
            // Each optional id becomes null when its extra is missing or not positive. For
            // example, folderId 0 and projectId 12 are passed as null and 12. The genealogy key is
            // read from "genoKey", then "GenoKey", and is 0 if neither is present.
            viewModel.init(
                this,
                this,
                intent.getIntExtra("folderId", 0).takeIf { it > 0 },
                intent.getIntExtra("genoKey", intent.getIntExtra("GenoKey", 0)),
                intent.getIntExtra("projectId", 0).takeIf { it > 0 },
                // A form from a folder has no task link option: it is filed in the folder
                intent.getStringExtra("TaskDocumentLinkOption") ?: "",
                intent.getIntExtra("taskId", 0).takeIf { it > 0 },
                intent.getStringExtra("From")
            )
        }
        // The composition locals let every field composable below FormScreen reach the view
        // model's data providers and the current UI state without extra parameters.
        setContent {
            MaterialTheme {
                CompositionLocalProvider(
                    LocalEventHandler provides eventHandler,
                    LocalLovDataProvider provides viewModel.lovDataProvider,
                    SignatureSettingsProvider provides viewModel.settingsDataProvider,
                    LocalRevisionSeriesProvider provides viewModel.revisionSeriesProvider,
                    LocalUiState provides FormUiState(viewModel.loadingElement.value, viewModel.enableEditing)
                ) {
                    FormScreen()
                }
            }
        }
    }

    /**
     * Draws the form elements as a scrolling list, a single floating button whose action depends
     * on the edit state, and a progress bar while loading.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun FormScreen() {
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // Keyed on Unit, so collection starts once when FormScreen enters the composition and
        // stops when it leaves. Events are handled one by one on this coroutine.
        LaunchedEffect(Unit) {
            eventHandler.events().collect { onFormEvent(it) }
        }
        Scaffold(
            topBar = { TopAppBar(title = { Text(intent.getStringExtra("DocumentNo") ?: stringResource(R.string.Str_Document)) }) },
            floatingActionButton = {
                if (!viewModel.isLoading.value) {
                    // Passed to save and submit so the view model can bring the element at a given
                    // index into view after the button is pressed.
                    val scroll: (Int) -> Unit = { index -> scope.launch { listState.animateScrollToItem(index) } }
                    // Save is shown for an editable form and Edit for a read-only one. Neither
                    // button is shown while isLoading is true.
                    if (viewModel.enableEditing) {
                        ExtendedFloatingActionButton(onClick = {
                            // A saved form is checked in with its changes; a new one is created
                            if (viewModel.documentId > 0) viewModel.submit(this, scroll) else viewModel.save(this, scroll)
                        }) { Text(stringResource(R.string.Str_Save)) }
                    } else {
                        ExtendedFloatingActionButton(onClick = { viewModel.onEditFabClicked(this) }) {
                            Text(stringResource(R.string.Str_Edit))
                        }
                    }
                }
            }
        ) { padding ->
            Box(Modifier.padding(padding).fillMaxSize()) {
                LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                    // The rows are the current formElements value, so the list is redrawn whenever
                    // that value is replaced.
                    items(viewModel.formElements.value) { element -> BuildElement(element) }
                }
                // Drawn after the list inside the Box, so the progress bar lies over the list's
                // top edge.
                if (viewModel.isLoading.value) {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                }
            }
        }
    }

    /**
     * The file picker and the search screen return results without saying which field they are
     * for. So before launching either one, each event records its target field, and the attachment
     * type where there is one, with setSelectedFormElement.
     */
    private fun onFormEvent(event: FormEvent) {
        when (event) {
            is FormEvent.FileUpload -> {
                viewModel.setSelectedFormElement(event.field, event.attachmentEnum)
                pickFiles.launch(arrayOf("*/*"))
            }
            is FormEvent.ImageUpload -> {
                // A signature comes with its image; otherwise the user picks one
                if (event.url.isNotEmpty()) {
                    // A non-empty url means the image is already given, so no picker is opened.
                    viewModel.updateTheSignedImage(event.field, this, event.url)
                } else {
                    // No attachment type is recorded for an image pick.
                    viewModel.setSelectedFormElement(event.field, null)
                    pickFiles.launch(arrayOf("image/*"))
                }
            }
            is FormEvent.DocumentSearch -> {
                viewModel.setSelectedFormElement(event.field, event.attachmentEnum)
                // Search hands the picked documents back as a DocumentSnagEvent
                startActivity(Intent(this, Search::class.java).putExtra("From", "DynamicForm"))
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
            is FormEvent.FileDownload -> viewModel.downloadFile(event.fileValue, this)
            is FormEvent.ViewDocument -> event.value.documentId?.let { ViewDocumentHelper(this).callViewDocService(it, 0) }
            is FormEvent.DropDownValueChange -> viewModel.performDependencyRelation(event.field)
            is FormEvent.FormFieldEvent -> viewModel.performDependencyRelation(event.field)
            // The image is shown by the field itself
            FormEvent.ViewImage -> Unit
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, so the view
     * model can change form state directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDocumentSnagEvent(event: DocumentSnagEvent) {
        viewModel.documentAttachEvent(event, this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMailSendEvent(event: MailSendEvent) {
        // Sticky, so a result posted while the activity was not registered still arrives. Removing
        // it first means it is handled once and not delivered again to a later subscriber.
        EventBus.getDefault().removeStickyEvent(event)
        viewModel.notificationMailSendEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNumberingTemplateEvent(event: NumberingTemplateEvent) {
        // Same one-time sticky handling as the mail event, for the generated number.
        EventBus.getDefault().removeStickyEvent(event)
        viewModel.numberGeneratedEvent(event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only reached for configuration changes the activity handles itself without being
        // recreated. The view model is told so it can adjust.
        viewModel.onConfigurationChanged()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches this activity while it is being
        // torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onTaskCompleted(result: String?) {
        // Reply of the multiple file upload; the result string and this activity go to the view
        // model.
        viewModel.onTaskCompleted(result, this)
    }

    override fun getManagedFileResponse(response: ManageFileResponse) {
        viewModel.getManageFileResponse(response)
    }

    override fun getManageFileError(error: String) {
        // Clearing the loading element ends the loading state of the field whose file request
        // failed.
        viewModel.setLoadingElement("")
    }

    override fun getDownloadAssociatedDocumentResponse(downloadFileResponse: DownloadFileResponse) {
        viewModel.getDownloadAssociatedDocumentResponse(this, downloadFileResponse)
    }

    override fun getDownloadAssociatedDocumentResponseError(error: String) {
    }

    // The form's workflow and genealogy requests take their replies through callbacks of their
    // own, so these view replies need nothing more.
    override fun getDocGenealogyPropertiesResponse(response: DocGenealogyPropertiesResponse, genealogyFolderId: Int) {
    }

    override fun getWorkflowResourceResponse(response: WorkflowResourceResponse) {
    }

    override fun getWorkflowResourceResponseError(error: String) {
    }

    override fun getWorkflowRoutingMessagesResponse(response: RoutingMessages) {
    }

    override fun getWorkflowRoutingMessagesError(error: String) {
    }

    override fun getWorkFlowTeamResponse(response: WorkflowTeamResponse) {
    }

    override fun getWorkflowTeamError(error: String) {
    }

    override fun getWorkflowTeamStagePropertiesResponse(response: WFTeamStagePropertiesResponse) {
    }

    override fun getWorkflowTeamStagePropertiesResponseError(error: String) {
    }

    override fun finishUIProcess() {
        // Closes the activity once the view model reports that the form's work is done.
        finish()
    }
}
