package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.dynamicForm.models.RevisionNumberDetails
import com.app.wrench.smartproject.interfaces.ApiInterfaceNew
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesModel
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty
import com.app.wrench.smartproject.model.Documents.UpdateDocumentDetails
import com.app.wrench.smartproject.model.Documents.UpdateDocumentRequest
import com.app.wrench.smartproject.model.dynamicForms.TemplateDetails
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DynamicFormViewModel @Inject constructor(
    private val api: ApiInterfaceNew
) : WrenchViewModel() {

    companion object

    private var dependencyFields: List<ClassCharDependenciesModel> = emptyList()
    private var userRevisionData: RevisionNumberDetails? = null

    private var outMappingTemplateDetails: List<TemplateDetails> = emptyList()
    private var inMappingTemplateDetails: List<TemplateDetails> = emptyList()

    private val _formElements: MutableState<List<FormElement>> = mutableStateOf(emptyList())
    val formElements: State<List<FormElement>> = _formElements

    private fun updateFieldMappingProperty() {
        // Update formElement only for fields that need change
        _formElements.value = formElements.value.update { formElement ->
            val inMap = inMappingTemplateDetails.firstOrNull { it.container == formElement.id }
            val outMap = outMappingTemplateDetails.firstOrNull { it.container == formElement.id }

            if (inMap != null || outMap != null) {
                // An element missing from either template list gets an empty Mapping() for that
                // side, so both fields are always set together.
                val inbound = inMap?.toMapping() ?: Mapping()
                val outbound = outMap?.toMapping() ?: Mapping()

                // The out-mapping template fills mapping and the in-mapping template fills
                // mappingForUpdate.
                formElement.copy(mapping = outbound, mappingForUpdate = inbound)
            } else {
                formElement
            }
        }
    }

    private suspend fun updateDependentFieldsRecursively(formElement: FormElement) {
        if (dependencyFields.isEmpty()) return  // BASE CASE: No dependencies
        val isPrimary = dependencyFields.any { it.filedName == formElement.defaultMapping.docProperty }
        if (!isPrimary) return  // BASE CASE: Not a dependency-relevant field
        // Elements with zero or one value continue; only multi-value elements stop here.
        if (formElement.values.size > 1) return  // BASE CASE: Not a single selection field

        val request = classCharDependenciesValuesRequest(formElement)
        // Any failure becomes an empty result, so no element changes and the recursion ends at
        // this field.
        val result = try {
            api.getCustomPropertyDependentValues(request).dependentCustomProperties
        } catch (e: Throwable) {
            emptyList()
        }

        // Apply the dependent values to the form
        _formElements.value = formElements.value.update { element ->
            val property = result.firstOrNull { it.charName == element.defaultMapping.docProperty }
            // Matching elements have their values replaced outright rather than merged.
            if (property != null) element.copy(values = property.asValue()) else element
        }

        // Find next dependency fields to recurse
        val nextFieldNames = dependencyFields.map { it.filedName }.toSet()
        // Only returned properties that are themselves dependency sources and came back non-empty
        // are followed further.
        val filledResult = result.filter { it.charName in nextFieldNames && (it.asValue().isNotEmpty()) }
        val nextFieldIds = filledResult.map { it.charName }.toSet()
        // Reads the list after the update above, so each recursive call sees the newly applied
        // values.
        val nextElements = formElements.value.flatFilter { it.id in nextFieldIds }

        // RECURSIVE CASE: Process each next element recursively
        nextElements.forEach { nextElement ->
            updateDependentFieldsRecursively(nextElement)
        }
    }

    private suspend fun List<FormElement>.toSaveCustomProperty(): List<SaveCustomProperty> {
        val saveCustomPropertyList = mutableListOf<SaveCustomProperty>()
        // Collect one custom property per selected value of every mapped element
        flatFilter { it.defaultMapping.docProperty != null }.flatForEachSuspend { formElement ->
            formElement.values.forEach { value ->
                saveCustomPropertyList.add(
                    SaveCustomProperty().apply {
                        // Each selected value becomes its own entry under the same docProperty,
                        // and an element with no values adds nothing.
                        charId = formElement.defaultMapping.docProperty
                        charValue = value.value
                        charDesc = value.description
                    }
                )
            }
        }
        return saveCustomPropertyList
    }

    private suspend fun updateDocument(docIdForUpdate: Int, context: Context): Boolean {
        val request = UpdateDocumentRequest()
        val (document, customProperty) = mapBasicDocumentAndCustomProperty(outMappingTemplateDetails)
        val documentDetails = UpdateDocumentDetails()
        documentDetails.apply {
            documentId = docIdForUpdate
            processId = 1
            // Keeps any number already on the details and only falls back to the mapped document's
            // number.
            if (documentNumber == null) documentNumber = document.documentNumber
            userRevisionSeriesId = userRevisionData?.seriesId?.toString()
            // True when there is no revision data or its index is -1, which selects
            // OverriddenExternal below.
            val internalUserRevisionIndex = userRevisionData == null || userRevisionData!!.revisionNumberIndex == -1
            userRevisionNumberIndex = userRevisionData?.revisionNumberIndex?.toString()
            userRevisionNumberValue = userRevisionData?.revisionNumberValue
            userRevisionNumberStatus = (if (internalUserRevisionIndex) EnumeratorValues.UserRevisionStatus.OverriddenExternal
                                       else EnumeratorValues.UserRevisionStatus.OverriddenInternal).userRevisionStatus.toString()
        }
        request.apply {
            this.documentDetails = listOf(documentDetails)
            templateMappingProperties =
                listOf(EnumeratorValues.TemplateMappingProperties.MappingProperties.value)
            // Every custom property is tied to this document with objectType 0 before it is sent.
            customProperty.forEach {
                it.objectType = 0
                it.objectId = docIdForUpdate
            }
            this.customProperties = customProperty
            isLatestRevision = true
        }
        val response = api.updateDocument(request.applyToken() as UpdateDocumentRequest)
        val hasError = this.hasError(response, context)
        // The update counts as successful only when hasError reports no error.
        return !hasError
    }

    private suspend fun updateFormWithMappings(
        response1: DataResponse,
        objectPropertyList: List<ObjectPropertiesList>,
    ) {
        val templateDetails = parseTemplateDetails(response1)
        // With duplicate fieldName entries, associate keeps the last one.
        val mappingResult = objectPropertyList.associate {
            val value =
                (if (it.lovType == 2) it.defaultValue else it.defaultValueInternal)
            it.fieldName to UiValue(it.defaultValue, value)
        }.toMutableMap()

        // These lists must be set before updateFieldMappingProperty reads them.
        outMappingTemplateDetails = templateDetails.filterReadableFields()
        inMappingTemplateDetails = templateDetails.filterWritableFields()

        // Inherited link or refer mappings are added before the mappings are applied to the
        // elements.
        if (isLinkOrRefer()) {
            inheritLinkReferMappingsFromTask()
        }

        setReservedDocumentNumberIfExist(mappingResult)
        updateFieldMappingProperty()
        handleCreatedDateAndCreatedBy(mappingResult)
        handleOrderIdMapping(objectPropertyList, mappingResult)
        handleDocOriginMapping(mappingResult)
        populateFormWithMapping(mappingResult)
        populateRevisionNumber()
        disablePropertiesFromLInkDocument(objectPropertyList)
        // Runs last so the dependency lookups see the autofilled values.
        initialDependencyAfterAutofill(templateDetails, mappingResult)
    }
}
