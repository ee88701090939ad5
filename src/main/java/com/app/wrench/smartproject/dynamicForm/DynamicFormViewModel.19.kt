package com.app.wrench.smartproject.dynamicForm

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import com.app.wrench.smartproject.model.dynamicForms.TemplateDetails
import com.app.wrench.smartproject.viewmodels.WrenchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

@HiltViewModel
class DynamicFormViewModel @Inject constructor(

) : WrenchViewModel() {
    private val formElements: State<List<FormElement>> = mutableStateOf(emptyList())
    private var outMappingTemplateDetails: List<TemplateDetails> = emptyList()
    private var numberGenerateContinuation: Continuation<String>? = null

    private val _isLoading = mutableStateOf(false)

    // Returns the mapped fields whose values do not fit their custom property, warning about each one.
    private suspend fun validateFieldsWithCustomProperty(context: Context): List<FormElement> {
        // Each check returns after adding, so a field appears at most once.
        val invalidFields = arrayListOf<FormElement>()

        formElements.value.flatForEachSuspend { mappedField ->
            val mapping =
                outMappingTemplateDetails.firstOrNull { it.CONTAINER == mappedField.id }
                    ?: return@flatForEachSuspend

            val mappedClassId = mapping.CLASS_ID ?: return@flatForEachSuspend
            // A class id of 0 is treated the same as no mapping.
            if (mappedClassId == 0) return@flatForEachSuspend

            // A null isLov() counts as not LOV, so one empty property is checked instead of one
            // per value.
            val isLov = (mappedField.mapping.isLov() ?: 0) > 0
            val properties = when (isLov) {
                true -> mappedField.values.mapNotNull {
                    // When isLov() is 1, a value with null or non-integer text is dropped instead
                    // of failing the whole field.
                    runCatching {
                        SaveCustomProperty().apply {
                            if (mappedField.mapping.isLov() == 1) {
                                lovID = it.text!!.toInt()
                            }
                        }
                    }.getOrNull() ?: return@mapNotNull null
                }
                false -> listOf(SaveCustomProperty())
            }

            // Only LOV fields can carry several values, so this check applies to them alone.
            if (isLov && properties.size > 1 && mappedField.mapping.multipleLov != 1) {
                showWarning(
                    context,
                    R.string.mapped_property_not_support_multiple_values,
                    mappedField.mapping.propertyDesc.defaultOnNull { "" },
                    mappedField.labelProperties?.label.defaultOnNull { "" }
                )

                invalidFields.add(mappedField)
                return@flatForEachSuspend
            }

            val isNumeric = FieldTypes.fromId(mappedField.type) == FieldTypes.NumericField

            // Example: FIELD_SIZE 5 accepts "12.345" as "12345" (5 characters) but rejects
            // "123.456" (6 characters).
            if ((mapping.FIELD_SIZE ?: 0) > 0 && mappedField.values.any {
                    // Numeric values are measured without their decimal point
                    val valueText = (if (isLov) {
                        it.displayText
                    } else it.text)?.let { text ->
                        if (isNumeric && text.toDoubleOrNull() != null) text.replace(".", "") else text
                    }

                    (valueText?.length ?: 0) > (mapping.FIELD_SIZE ?: 0)

                }) {
                showWarning(
                    context,
                    R.string.mapped_property_data_width_error,
                    mappedField.mapping.propertyDesc.defaultOnNull { "" },
                    mappedField.labelProperties?.label.defaultOnNull { "" },
                    mapping.FIELD_SIZE ?: 0
                )

                invalidFields.add(mappedField)

                return@flatForEachSuspend
            }

            if (isNumeric) {
                val fieldSize = mapping.FIELD_SIZE ?: return@flatForEachSuspend
                // Only the first value is checked; text with no decimal point is counted in full,
                // since substringAfter then returns the whole string.
                val value = mappedField.values.firstOrNull()?.text
                    ?.substringAfter(".")?.length ?: 0

                if (value > fieldSize) {
                    showWarning(
                        context,
                        R.string.mapped_property_decimal_value_error,
                        mappedField.mapping.propertyDesc.defaultOnNull { "" },
                        mappedField.labelProperties?.label.defaultOnNull { "" },
                        fieldSize
                    )

                    invalidFields.add(mappedField)
                    return@flatForEachSuspend
                }
            }
        }

        return invalidFields
    }

    private suspend fun waitForNumberGeneration(
        context: Context,
        templateIdDummy: Int,
        deletedNumbersResponse: GetDeletedNumbersResponse
    ): String {
        // Properties are captured before suspending, so the numbering template gets the form
        // values as they were at this point.
        val customProperties = formElements.value.toSaveCustomProperty()
        // The call stays suspended until numberGenerateContinuation is resumed, so it is stored
        // before the numbering template is launched.
        return suspendCoroutine {
            numberGenerateContinuation = it

            intentToNumberingTemplate(
                context,
                templateIdDummy,
                deletedNumbersResponse,
                customProperties
            )
        }
    }

    private fun withLoading(block: () -> Unit) {
        _isLoading.value = true
        // Failures are printed, not rethrown, so the loading flag is always cleared.
        runCatching {
            block()
        }.exceptionOrNull()?.printStackTrace()
        _isLoading.value = false
    }

    companion object
}
