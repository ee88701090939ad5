package com.app.wrench.smartproject.dynamicForm

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.app.wrench.smartproject.customDataClasses.WorkflowPage.StagePlanCustom
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.JmsErrorModel
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateResponse
import com.app.wrench.smartproject.model.dynamicForms.TemplateDetails
import com.app.wrench.smartproject.presenter.DocumentAddPresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@HiltViewModel
class DynamicFormViewModel @Inject constructor(private val api: ApiInterfaceNew) : WrenchViewModel() {

    private var projectId: Int? = null

    /**
     * Revision series id taken from the REVISION_SERIES_ID setting.
     */
    private var revisionSeriesId: String? = null

    private var templateId: Int? = null
    private val _formElements = mutableStateOf<List<FormElement>>(emptyList())
    val formElements: State<List<FormElement>> = _formElements
    private var showWorkFlowUiAfterDocumentAdd = false
    private var canAddOwnerAsFirstStateResource = 0
    private var startWorkFlow = false
    private var workFlowTeamId = 0
    private var addAsReleased = 0
    private var showNotificationSendUi = false

    /**
     * Ids of the workflow stages whose planned finish dates are fetched.
     */
    private val plannedFinishDateStage = emptyList<Int>()

    /**
     * Document numbering template configuration, set from the DOC_NUM_TEMPLATE_ID setting.
     */
    private lateinit var numberingTemplateData: NumberingTemplateData
    private var docOriginCode: String? = null
    private var docOriginType: String? = null
    private var taskDocumentLinkOption: String? = null

    /**
     * Sends every detach in one bulk call and reports only the entries whose processStatus is -1,
     * so an empty list means nothing failed or no status list came back.
     */
    private suspend fun detachRelatedItems(items: List<Value>): List<JmsErrorModel> {
        val req = createDetachRelatedItemRequest(items)
        val response = api.detachAssociatedDocumentsBulk(req)

        // Report every failed detach together with the name of the related item
        return response.documentOperationStatus?.filter { it.processStatus == -1 }?.map { failed ->
            val relatedDeleteDoc = req.deleteAssociatedDocuments.find { it.processId == failed.processId }
            // A failed entry is traced through its processId to the request's associated document
            // id, then to the item with that assoId. An unmatched item gives an empty name.
            val relatedValue = items.find { it.assoId == relatedDeleteDoc?.associatedDocumentId }
            JmsErrorModel(
                relatedValue?.name ?: "",
                failed.processErrorMessage,
                failed.processId
            )
        } ?: emptyList()
    }

    /**
     * ORDER_NO and DOC_ORIGIN are locked only when the template lists them as writable and the
     * form already holds a non-blank first value for them.
     */
    private fun disableAutoFilledValues(templateDetails: List<TemplateDetails>) {
        val projectFieldValue =
            formElements.value.flatFind { it.fieldName == "ORDER_NO" }?.values?.firstOrNull()?.text
        val originFieldValue =
            formElements.value.flatFind { it.fieldName == "DOC_ORIGIN" }?.values?.firstOrNull()?.text
        var disableOrderNo = false
        var disableDocOrigin = false
        for (item in filterWritableFields(templateDetails)) {
            if (item.FIELD_NAME == "ORDER_NO" && !projectFieldValue.isNullOrBlank()) {
                disableOrderNo = true
            }
            if (item.FIELD_NAME == "DOC_ORIGIN" && !originFieldValue.isNullOrBlank()) {
                disableDocOrigin = true
            }
        }
        if (disableOrderNo || disableDocOrigin) {
            _formElements.value = _formElements.value.update { element ->
                if ((element.fieldName == "ORDER_NO" && disableOrderNo) ||
                    (element.fieldName == "DOC_ORIGIN" && disableDocOrigin)
                ) element.copy(isEnabled = false) else element
            }
        }
    }

    private fun disablePropertiesFromLInkDocument(objectPropertyList: List<ObjectPropertiesList>) {

        // A field is locked only when a link option is set and some linked property for that field
        // has a non-empty default.
        if (taskDocumentLinkOption!!.isNotEmpty()) {
            listOf("DOC_NO","SHEET_NO", "DOC_ORIGIN_TYPE", "GENO_KEY").forEach { fieldName ->
                val isDefaultValueSet = objectPropertyList
                    .any { it.fieldName == fieldName && !it.defaultValue.isNullOrEmpty() }
                if (isDefaultValueSet) {
                    _formElements.value = _formElements.value.update { element ->
                        if (element.fieldName == fieldName) element.copy(isEnabled = false) else element
                    }
                }
            }
        }
    }


    /**
     * Each setting is a list of name/value pairs read through CONFIG_FIELD_NAME and VALUE. A later
     * setting with the same name overwrites an earlier one, and unknown names are ignored.
     */
    private fun extractConfigFields(objectSettings: List<List<Common_Format>>) {


        objectSettings.forEach { setting ->
            var fieldName: String? = null
            var value: String? = null
            setting.forEach { format ->
                when (format.fieldName) {
                    "CONFIG_FIELD_NAME" -> fieldName = format.value
                    "VALUE"-> value = format.value

                }
            }
            // Settings without a CONFIG_FIELD_NAME are skipped. Flags turn on only for the exact
            // value "1". An unparsable number falls back to 0, to -1 for the numbering template,
            // to -2 for the team id and to null for the form template.
            if (fieldName != null) {
                when (fieldName) {
                    "FORM_TEMPLATE_ID" -> templateId = value?.toIntOrNull()
                    "REVISION_SERIES_ID" -> revisionSeriesId = value

                    "ADD_AS_RELEASED" -> addAsReleased = value?.toIntOrNull() ?: 0
                    "NOTIFICATION_PROMPT_REQD" -> showNotificationSendUi = value?.toIntOrNull() == 1
                    "DOC_NUM_TEMPLATE_ID" -> numberingTemplateData = NumberingTemplateData(value?.toIntOrNull() ?: -1, true)
                    "WORK_FLOW_TEAM_ID" -> workFlowTeamId = value?.toIntOrNull() ?: -2
                    "DOC_ORIGIN_TYPE" -> docOriginType = value
                    "DOC_ORIGIN_CODE" -> docOriginCode = value
                    "INITIATE_WF_AFTER_DOC_ADD" -> showWorkFlowUiAfterDocumentAdd = value?.toIntOrNull() == 1
                    "ADD_AS_FIRST_STAGE_RES" -> canAddOwnerAsFirstStateResource = value?.toIntOrNull() ?: 0
                    "START_WORKFLOW" -> startWorkFlow = value?.toIntOrNull() == 1
                }
            }
        }
    }

    private fun fetchPlannedFinishDates(): List<StagePlanCustom> {
        // Stages with no response, or whose response carries an errorMsg, are dropped. A missing
        // project id is sent as -2.
        val plannedFinishDateData =
            plannedFinishDateStage.mapNotNull { stageId ->
                getWorkFlowPresenter().getPlannedFinishDateData(
                    projectId ?: -2,
                    workFlowTeamId,
                    stageId
                )?.takeIf { it.errorMsg == null }?.let { it to stageId }
            }

        val plannedFinishDates = plannedFinishDateData.map { (data, stageId) ->
            val response = data as PlannedFinishDateResponse
            StagePlanCustom().apply {
                this.stageId = stageId
                this.planDate = response.plannedFinishDate
                this.canOverridePlannedFinishDate = response.canOverridePlannedFinishDate
            }
        }
        return plannedFinishDates
    }
    /**
     * Fetches the revision series ID associated with a given LCS (Life Cycle Status) code.
     *
     * This method first tries to resolve a positive revision series ID from the list of life cycle
     * statuses using the provided [lcsCode]. If not found, it falls back to the revision series ID
     * from the basic document details.
     *
     * @param lcsCode The LCS (Life Cycle Status) code to find the corresponding revision series ID.
     * @return The associated revision series ID as an [Int]. Returns 0 if no valid ID is found.
     *
     * @see getBasicDocumentDetails
     */
    private suspend fun fetchRevisionSeriesIdFromLCSCode(lcsCode: String): Int{
        // Turns the presenter callback into a suspend result. The callback must fire exactly once,
        // since a second resume throws and no call at all leaves the caller suspended.
        val lifeCycleStatusResponse = suspendCoroutine<LifeCycleStatusListResponse?> { continuation ->
            val presenter = DocumentAddPresenter()
            presenter.GetLifeCycleStatusPre(projectId ?: -1, "") { response ->
                continuation.resume(response)
            }
        }
        // The first status with a matching LCS code wins, and its revision series id is used only
        // when positive.
        val revisionId = lifeCycleStatusResponse?.lifeCycleStatusLists
            ?.firstOrNull { it.getLCSCode() == lcsCode }
            ?.revisionSeriesId
            ?.takeIf { it > 0 }
        // Default revision id
        return revisionId ?: getBasicDocumentDetails()?.revisionSeriesId ?: 0
    }


}
