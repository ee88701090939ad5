package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock
import com.app.wrench.smartproject.model.WorkFlow.WorkflowStageResource
import com.app.wrench.smartproject.model.dynamicForms.TemplateDetails
import com.app.wrench.smartproject.presenter.CommonServicePresenter
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@HiltViewModel
class DynamicFormViewModel @Inject constructor() : WrenchViewModel() {
    private var firstWorkflowStageId: Int = 0

    private var inMappingTemplateDetails: List<TemplateDetails> = emptyList()
    private var outMappingTemplateDetails: List<TemplateDetails> = emptyList()

    //--DOC_ORIGIN
    private var docOriginType: String? = null

    private var docOriginCodeForAddDocument: String? = null

    private var taskDocumentLinkOption: String? = null

    private var taskId: Int? = null

    private var dependencyFields: List<ClassCharDependenciesModel> = emptyList()

    private val _formElements: MutableState<List<FormElement>> = mutableStateOf(emptyList())
    val formElements: State<List<FormElement>> = _formElements

    private suspend fun handleDocOriginMapping(mappingResult: MutableMap<String, UiValue>) {

        // The DOC_ORIGIN dropdown keeps its options and becomes read-only before any early return.
        _formElements.value = _formElements.value.update { element ->
            if (element is FormElement.Dropdown && element.name == MappingFieldConstants.DOC_ORIGIN) {
                element.applyDropdownConfig(options = element.options, readOnly = true)
            } else element
        }

        val originValues = mappingResult[MappingFieldConstants.DOC_ORIGIN]

        // DOC_ORIGIN is taken out of the map first and written back only as a resolved code at the
        // end. Each early return below leaves the entry out of the map entirely.
        mappingResult.remove(MappingFieldConstants.DOC_ORIGIN)
        var code: String? = null

        if (originValues != null && !originValues.displayValue.isNullOrBlank()) {
            originValues.displayValue?.let {
                val codeName =
                    getDocOriginCodeFromOriginName((docOriginType ?: return).toIntOrNull() ?: return, originValues.displayValue)
                code = codeName?.first
                if (codeName != null) {
                    docOriginCodeForAddDocument = codeName.second
                }
            }
        }
        if (code == null) {

            // A blank saved OriginName counts as no saved origin.
            val originName = sharedPreferences.getString("OriginName", "").takeIf { !it.isNullOrBlank() }
            val matches = (originName != null) && (docOriginType?.toIntOrNull() == sharedPreferences.getInt("originType", -1))
            if (matches) {
                docOriginCodeForAddDocument = sharedPreferences.getString("origin_name_home", "")
            }
            // The saved origin is used only when its stored originType equals docOriginType. With
            // no match the function returns and DOC_ORIGIN stays removed.
            code = if (matches) originName.toString() else return

        }

        /** Check if the DOC_ORIGIN field is available in formElements */
        val optionAvailable = formElements.value.flatFind { element ->
            element.name == "DOC_ORIGIN"
        } != null

        // Only the add-document code is cleared here. The resolved code is still written back into
        // the map.
        if (!optionAvailable) {
            /** Drop the doc origin code when no DOC_ORIGIN field is present in formElements */
            docOriginCodeForAddDocument = null
        }

        code?.let {
            mappingResult["DOC_ORIGIN"] = UiValue(it, "")
        }
    }


    private fun inheritLinkReferMappingsFromTask() {

        //Link → DOC_NO, DOC_ORIGIN, ORDER_NO
        //Otherwise → ORDER_NO only
        val fieldsToInherit = buildList {
            add(MappingFieldConstants.ORDER_NO)
            // Only the "Link" option also inherits DOC_NO and DOC_ORIGIN.
            if (taskDocumentLinkOption == "Link") {
                add(MappingFieldConstants.DOC_NO)
                add(MappingFieldConstants.DOC_ORIGIN)
            }
        }

        /** Fetch out mapping details for configured fields **/
        val outMappingDetails = outMappingTemplateDetails.filter { detail ->
            fieldsToInherit.contains(detail.FIELD_NAME ?: return@filter false)
        }

        val existingInFieldIds = inMappingTemplateDetails.map { it.FIELD_NAME }

        val outMappingsNotPresentInIn = outMappingDetails.filterNot { outMapping ->
            existingInFieldIds.contains(outMapping.FIELD_NAME)
        }

        // In-mappings take precedence. Out-mappings are appended only for field names not already
        // present, and those with a null FIELD_NAME are skipped.
        inMappingTemplateDetails = inMappingTemplateDetails + outMappingsNotPresentInIn
    }

    private fun handleOrderIdMapping(objectPropertyList: List<ObjectPropertiesList>, mappingResult: MutableMap<String, UiValue>) {
        // ORDER_NO is made read-only even when the property list has no ORDER_ID.
        _formElements.value = _formElements.value.update { element ->
            if (element is FormElement.Dropdown && element.name == MappingFieldConstants.ORDER_NO) {
                element.applyDropdownConfig(options = element.options, readOnly = true)
            } else element
        }
        val orderId = objectPropertyList.firstOrNull { it.fieldName == MappingFieldConstants.ORDER_ID }
        if (orderId != null) {
            // ORDER_NO takes the display value and ORDER_ID takes the internal value of the same
            // property.
            mappingResult[MappingFieldConstants.ORDER_NO] = UiValue(orderId.defaultValue, "")
            mappingResult[MappingFieldConstants.ORDER_ID] = UiValue(orderId.defaultValueInternal, "")
        }
    }




    suspend fun handleWorkflowAndDistributionResources(
        context: Context, useOnlyDistribution: Boolean
    ): List<WorkflowStageResource> {
        return withContext(Dispatchers.IO) {
            // Both fetches start together on IO. Distribution is awaited first because its stage
            // ids filter the workflow list.
            val distributionResources = async { fetchDistributionResources(presentStage) }
            val workFlowResources = async { fetchWorkflowResources(presentStage, context) }
            val distributionMatrixResources = distributionResources.await()
            val distributionStageIds =
                distributionMatrixResources.map { it.stageId } // Get all stage IDs from distribution resources
            // When useOnlyDistribution is false nothing is dropped. When it is true, workflow
            // resources are dropped for every stage that also has distribution entries.
            val filteredWorkFlowResources =
                workFlowResources.await().filter { workFlowResource ->
                    val existsInDistribution = distributionStageIds.contains(workFlowResource.stageId)
                    // Exclude resources if useOnlyDistribution is true and a matching distribution entry exists
                    !(useOnlyDistribution && existsInDistribution)
                }

            val firstStageDistributionMatrixResources =
                distributionMatrixResources.filter { resource ->
                    resource.stageId in plannedFinishDateStage
                }

            val initiatorResource =
                if (shouldAddOwnerAsInitialResource(useOnlyDistribution, firstStageDistributionMatrixResources)) {
                    getInitiatorAsFirstStageResource()
                } else emptyList()

            // Return combined list of workflow resources, distribution resources, and optional initiator resource
            filteredWorkFlowResources + distributionMatrixResources + initiatorResource
        }
    }


    private fun handleWrenchValuesResponse(
        wrenchBlock: NumberingBlock,
        getWrenchValuesResponse: GetWrenchValuesResponse?,
        numberingBlocksResponseList: List<BlockDetails>
    ) {
        // A null response, a null LOV list or an empty LOV list leaves the block values unchanged.
        // Any exception inside is swallowed by runCatching.
        getWrenchValuesResponse?.getlOVDetails()?.let { lovDetails ->
            runCatching {
                if (lovDetails.isNotEmpty()) {
                    // With exactly one LOV, its value is cut to blockLength; for example "ABCDE"
                    // with length 3 gives "ABC". With several LOVs, the matching blocks are
                    // blanked.
                    if (lovDetails.size == 1) {
                        // now also check the parent (wrench) matches the LOVs @BlockId
                        numberingBlocksResponseList.forEach { blockDetails ->
                            if (blockDetails.blockId == wrenchBlock.blockId) {
                                blockDetails.blockValue =
                                    lovDetails.first().value?.take(blockDetails.blockLength) ?: ""
                            }
                        }
                    } else {
                        numberingBlocksResponseList.forEach { blockDetails ->
                            if (blockDetails.blockId == wrenchBlock.blockId) {
                                blockDetails.blockValue = ""
                            }
                        }
                    }

                }
            }
        }
    }

    // resourceType 1 marks a CC user
    private fun List<WorkflowStageResource>.hasCcUserInFirstStage(): Boolean {
        return any { resource ->
            resource.stageId == firstWorkflowStageId && resource.resourceType == 1
        }
    }

    // resourceType 2 marks a TO user
    private fun List<WorkflowStageResource>.hasToUserInFirstStage(): Boolean {
        return any { resource ->
            resource.stageId == firstWorkflowStageId && resource.resourceType == 2
        }
    }


    private suspend fun hasWorkflowExist(): Boolean {

        return if (taskDocumentLinkOption == "Link") {
            // Loading is ignored, so the wait ends only on Error, which gives false, or on
            // Success. No call is made unless the option is "Link".
            suspendCoroutine { continuation ->
                CommonServicePresenter().checkHasWorkFlow(
                    taskId,
                    EnumeratorValues.ObjectType.TASK.objectType
                ) {
                    when (it) {
                        is ApiResult.Error -> {
                            continuation.resume(false)
                        }

                        ApiResult.Loading -> {}

                        is ApiResult.Success<Boolean> -> {
                            continuation.resume(it.data)
                        }
                    }
                }
            }
        } else false

    }

    private suspend fun initialDependencyAfterAutofill(
        templateDetails: List<TemplateDetails>, mappingResult: MutableMap<String, UiValue>
    ) {
        val dependantFieldIds = dependencyFields.map { it.charId }
        /** Filter out read-only and restricted fields */
        val writableFields: List<TemplateDetails> = templateDetails.filterWritableFields()
        // A field triggers dependency updates only if it is writable, its PROPERTY_ID is a
        // dependency charId, and it has a non-blank mapped display value.
        val mappedFields = writableFields.filter { detail ->
            val fieldName = detail.FIELD_NAME
            val fieldId = detail.PROPERTY_ID
            fieldName in mappingResult.keys && fieldId in dependantFieldIds && !mappingResult[fieldName]?.displayValue.isNullOrBlank()
        }
        val containerName = mappedFields.map { it.CONTAINER }
        // Dependent fields are refreshed per container of each qualifying field, not per field.
        formElements.value.flatFilter { element ->
            containerName.contains(element.name)
        }.forEach { element ->
            updateDependentFieldsRecursively(element)

        }

    }

    /**
     * This is a private companion named MappingFieldConstants, so the names are written qualified
     * as MappingFieldConstants.X.
     */
    private companion object MappingFieldConstants {
        const val ORDER_NO = "ORDER_NO"
        const val ORDER_ID = "ORDER_ID"
        const val DOC_ORIGIN = "DOC_ORIGIN"
        const val DOC_NO = "DOC_NO"           //from Task
    }

}
