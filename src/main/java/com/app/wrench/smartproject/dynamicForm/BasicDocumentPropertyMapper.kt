/*
 * Maps one edited form element onto the document being saved. The element is matched to its
 * template row by container id, and that row's field name decides where the value goes. Three
 * built-in fields are written straight into the AddBasicDocument. Any other field whose row has a
 * non-zero class id becomes SaveCustomProperty entries appended to the shared customPropertyList.
 * The mapper is a function object called once per updated element, so its effects build up in the
 * two objects it was given.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.model.Documents.AddBasicDocument
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty
import com.app.wrench.smartproject.model.dynamicForms.TemplateDetails

class BasicDocumentPropertyMapper(
    private val propertyBasedMap: List<TemplateDetails>,
    private val documentDetails: AddBasicDocument,
    private val viewModel: DynamicFormViewModel,
    private val customPropertyList: MutableList<SaveCustomProperty>
) : (FormElement) -> Unit {

    override fun invoke(updatedElement: FormElement) {
        // Elements with no matching template row are ignored and change nothing.
        val detail = propertyBasedMap.find { it.getCONTAINER() == updatedElement.id } ?: return
        // Only the first value's text is used for the built-in fields and for non-list properties;
        // an element with no values gives null.
        val newValues = updatedElement.values.firstOrNull()?.text

        when (detail.getFIELD_NAME()) {
            "DOC_NO" -> {
                documentDetails.documentNumber = newValues
                return
            }
            "ORDER_ID" -> {
                // ORDER_ID takes the project id from the view model and ignores the element's
                // text.
                documentDetails.projectId = viewModel.projectId
                return
            }
            "DOC_DESCRIPTION" -> {
                documentDetails.documentDescription = newValues
                return
            }
            else -> {
            }
        }
        // A null or zero class id means the field is neither built-in nor a custom property, so
        // nothing is added.
        if (detail.getCLASS_ID() != null && detail.getCLASS_ID() != 0) {
            val customProperty = mutableListOf<SaveCustomProperty>()
            val isLov = updatedElement.mapping.isLov
            // List fields and LOV-mapped fields give one entry per selected value, so a two-value
            // selection adds two properties.
            if (updatedElement.type == FieldTypes.List.id || (isLov != null && isLov > 0)) {
                customProperty.addAll(updatedElement.values.mapNotNull {
                    // When isLov is 1 the text must parse as an integer. An entry whose text is
                    // null or not numeric throws inside runCatching and is dropped by mapNotNull,
                    // while the other values are still added.
                    runCatching {
                        SaveCustomProperty().apply {
                            customPropertyFieldName = detail.getFIELD_NAME()
                            if (isLov == 1) {
                                lovID = it.text!!.toInt()
                            } else {
                                customPropertyValue = it.text
                            }
                            processId = 1
                            classId = updatedElement.mapping.classId ?: 0
                            charId = updatedElement.mapping.docPropertyId ?: 0
                            objectId = viewModel.genoKey!!
                            objectType =
                                EnumeratorValues.Objects.Genealogy.objects
                            dataType = detail.getDATA_TYPE().toInt()
                        }
                    }.getOrNull()
                })
            } else {
                customProperty.add(SaveCustomProperty().apply {
                    customPropertyFieldName = detail.getFIELD_NAME()
                    // Date picker text holds epoch millis, which are formatted and then converted
                    // to the server format. If that result is null or blank, the default-local
                    // conversion is used instead, and non-numeric text gives a null value.
                    customPropertyValue =
                        if (updatedElement.type == FieldTypes.DatePicker.id) newValues?.toLongOrNull()?.toCommonDateFormat()
                            ?.let {
                                viewModel.commonService.convertLocalToServerFormat(it)
                                    .takeUnless { s -> s.isNullOrBlank() }
                                    ?: viewModel.commonService.convertLocalToServerWithDefaultLocal(it)
                            } else newValues
                    processId = 1
                    classId = updatedElement.mapping.classId ?: 0
                    charId = updatedElement.mapping.docPropertyId ?: 0
                    objectId = viewModel.genoKey!!
                    objectType =
                        EnumeratorValues.Objects.Genealogy.objects
                    dataType = detail.getDATA_TYPE().toInt()
                })
            }

            // Entries are appended, not replaced, so calling the mapper twice for the same element
            // adds its properties twice.
            customPropertyList.addAll(customProperty)
        }
    }
}
