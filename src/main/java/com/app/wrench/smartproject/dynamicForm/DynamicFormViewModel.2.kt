package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.app.wrench.smartproject.CommonService
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles
import com.app.wrench.smartproject.dynamicForm.models.FormSecurity
import com.app.wrench.smartproject.dynamicForm.models.FormViewMode
import com.app.wrench.smartproject.dynamicForm.models.SignedImageDataResponse
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.interfaces.NucleusInterfaceNew
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResource
import com.app.wrench.smartproject.model.dynamicForms.SignPropertyResponse
import com.app.wrench.smartproject.model.dynamicForms.TemplateDetails
import com.app.wrench.smartproject.presenter.WorkflowPresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DynamicFormViewModel @Inject constructor(
    private val api: ApiInterfaceNew,
    private val nucleusApi: NucleusInterfaceNew
) : WrenchViewModel() {

    private lateinit var dynamicFormView: DynamicFormView
    private var codeDescriptionValue: String = "5"

    private var isInitializationCompleted by mutableStateOf(false)

    private var dependencyFields: List<ClassCharDependenciesModel> = listOf()

    private var showNotificationSendUi: Boolean = true

    private var basicDocumentDetails by mutableStateOf<DocumentModel?>(null)

    private var enableEditing by mutableStateOf(true)
    private var formViewMode: FormViewMode = FormViewMode.CREATE

    private val allWorkflowResourceGlobal: MutableList<WorkflowResource> = mutableListOf()

    private val plannedFinishDateStage: MutableList<Int> = arrayListOf()

    private var firstWorkflowStageId: Int = Int.MIN_VALUE

    private var loadResourceAutomaticallyInWFStage = Int.MIN_VALUE

    private var numberingTemplateData: NumberingTemplateData =
        NumberingTemplateData(-1, enableEditing = true)

    private var sheetNumber: String? = "1"

    private var sheetSize: Int? = 0
    private var workFlowTeamId: Int = -2
    private val projectNameMap = mutableMapOf<Int, String>()


    // Document Mapping Working Parameters
    private var outMappingTemplateDetails: List<TemplateDetails> = emptyList()
    private var inMappingTemplateDetails: List<TemplateDetails> = emptyList()
    private var documentId = -1
    private var taskDocumentLinkOption: String? = ""
    internal var revisionSeries: List<Value> = emptyList()
    private var linkFrom: String? = ""

    /**
     * dynamicFormView must be assigned before the presenter is first used, or the lateinit access
     * throws.
     */
    private val workFlowPresenter by lazy {
        WorkflowPresenter(dynamicFormView)
    }

    private val revisionSeriesProvider: RevisionSeriesProvider = RevisionSeriesProviderImpl(this)

    private val settingsDataProvider: SignatureSettingsDataProvider =
        object : SignatureSettingsDataProvider {
            // Both provider calls move to the IO dispatcher, so callers may invoke them from the
            // main thread.
            override suspend fun fetchSettings(): SignPropertyResponse =
                withContext(Dispatchers.IO) { this@DynamicFormViewModel.fetchSettings() }

            override suspend fun getSignImageDataURL(dateTime: String): SignedImageDataResponse =
                withContext(Dispatchers.IO) { this@DynamicFormViewModel.getSignImageDataURL(dateTime) }
        }

    private val lovDataProvider: LovDataProvider = LovDataProviderImpl(this)

    internal val _formElements = mutableStateOf<List<FormElement>>(listOf())
    val formElements: State<List<FormElement>> = _formElements

    private val _loadingElement = mutableStateOf("")
    val loadingElement: State<String> = _loadingElement

    internal val _isLoading = mutableStateOf(false)
    val isLoading: State<Boolean> = _isLoading

    private val _uploadedFiles = mutableListOf<SnagStatusFiles>()
    /**
     * This is the same list object seen read-only, so later additions to _uploadedFiles show
     * through it.
     */
    val uploadedFiles: List<SnagStatusFiles> = _uploadedFiles


    internal var filteredPathLocal: List<String> = emptyList()


    private fun save(
        context: Context,

        scrollToFirstError: (Int) -> Unit,
        save: suspend () -> Unit
    ) {
        viewModelScope.launch {
            val elementToUpdate =
                flatFind(_formElements.value) { it.code == WorkFlowForms.DOCUMENT_NUMBER_FIELD }
            // A blank document number field gets a number reserved from the numbering template
            val reservedDocumentNumber =
                if (elementToUpdate != null && elementToUpdate.values.firstOrNull()?.text.isNullOrBlank()) {
                    // An empty or blank reserved number clears the loading flag and stops the save
                    // before validation, so no document is added without a number.
                    startLoadingNumberingTemplate(
                        context
                    )?.takeIf { it.isNotBlank() } ?: run {
                        _isLoading.value = false
                        return@launch
                    }
                } else {
                    elementToUpdate?.values?.firstOrNull()?.text
                }
            // The reserved number is written into the field before validation runs, so validation
            // and the saved document both see it.
            if (elementToUpdate != null && reservedDocumentNumber != null) {
                _formElements.value = updateFormFieldValue(
                    _formElements.value,
                    elementToUpdate.id, listOf(
                        Value(
                            reservedDocumentNumber
                        )
                    )
                )
            }
            // A true result means a field failed; the save stops after scrolling to the first
            // error.
            if (validateAndScrollToFirstError(context, scrollToFirstError)) return@launch

            // Any failure while adding clears the loading flag so the form does not stay in a
            // loading state; the error is only logged.
            try {
                addDocument(outMappingTemplateDetails, context, save)
            } catch (e: Throwable) {
                e.printStackTrace()
                _isLoading.value = false
            }
        }

    }

    private suspend fun alertAssignWorkFlowFailed(
        context: Context,
        response: AssignWorkflowResponse
    ) {
        // Runs on the main thread because the alert dialogs are shown from here.
        withContext(Dispatchers.Main) {
            try {
                val preferences =
                    context.getSharedPreferences("UserData", Context.MODE_PRIVATE)

                val modelName = flatFind(
                    _formElements.value,
                    DocumentModelName
                )?.values?.firstOrNull()?.text

                val revision = flatFind(
                    _formElements.value,
                    DocumentRevision
                )?.values?.firstOrNull()?.text

                val droppingDrawingNumber =
                    _formElements.value.find {
                        it.code == WorkFlowForms.DOCUMENT_NUMBER_FIELD
                    }?.values?.firstOrNull()?.text

                // Joins number, model name and revision with underscores; a missing part becomes
                // empty, e.g. "D-100", null, "A" gives "D-100__A".
                val confirmationMessage =
                    (droppingDrawingNumber ?: "") +
                            "_" +
                            (modelName ?: "") +
                            "_" +
                            (revision ?: "")

                val requestModel =
                    getDocumentFlagUpdateRequest(
                        response = response,
                        preferences = preferences,
                        confirmationMessage = confirmationMessage
                    )

                val service = RetrofitHandler.nucleus(context)
                val result =
                    service.getResponse(PrintPdfAPIRequest().apply {
                        this.request = getInstance().toJson(requestModel)
                    })

                // Status 1 shows the failure message with the joined text; any other status shows
                // the error taken from the result.
                if (result.getStatus() == 1) {
                    context.showAlertDialog(
                        Alert_Const.Error,
                        String.format(
                            getLocalizedStringForKey("document_failed_msg"),
                            confirmationMessage
                        )
                    )
                } else {
                    context.showAlertDialog(
                        Alert_Const.Error,
                        getErrorMessage(result)
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal suspend fun applySecurity(
        _formElements: List<FormElement>,
        id: Int?,
        isUpdate: Boolean
    ): List<FormElement> {
        // Versions before 2025.2.4 apply security locally from the user id and groups; later
        // versions fetch per-form security from the server.
        if (!CommonService.isCurrentVersionGreaterThanOrEqualTo("2025.2.4")) {

            return manageSecurity(_formElements, getUserId(), *getUserGroups().toIntArray())
        }
        val response = nucleusApi.getDynamicFormsSecurity(
            createSecurityRequest(
                id!!, isUpdate
            )
        )
        val formSecurities =
            (commonService.parseNucluesData(
                response.dataList?.SECURITY_DETAILS ?: emptyList(), FormSecurity()
            )) as List<FormSecurity>
        // Only properties with CAN_EDIT equal to 0 become read-only; elements not listed are left
        // unchanged, and none is made editable.
        val nonEditableIds = formSecurities.filter { it.CAN_EDIT == 0 }.map {
            it.FORM_PROPERTY_ID
        }
        getUserGroups()
        return update(_formElements) { element ->
            if (nonEditableIds.contains(element.id.toIntOrNull())) element.copy(readOnly = true) else element
        }
    }

    companion object

}
