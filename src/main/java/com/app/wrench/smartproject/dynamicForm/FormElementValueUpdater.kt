/*
 * Returns a copy of a form element whose single value is rebuilt from the UI value stored under
 * the template's field name. The element's field type picks the conversion. List fields keep an
 * internal/display pair, and date pickers store epoch millis with formatted display text. Other
 * fields pass text through, reformatted as a date when the template data type is 3.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.dynamicForms.TemplateDetails
import kotlin.collections.listOf

class FormElementValueUpdater(
    private val uiValues: Map<String, DynamicFormViewModel.UiValue>,
    private val details: TemplateDetails,
    private val viewModel: DynamicFormViewModel
) : (FormElement) -> FormElement {

    override fun invoke(element: FormElement): FormElement {
        // uiValues must contain the field name; a missing entry throws.
        val ui = uiValues[details.getFIELD_NAME()]!!
        val newValue = ui.displayValue

        val updatedValue: Value = when (FieldTypes.fromId(element.type)) {
            FieldTypes.List -> {
                val internalValue =
                    if (details.getLOV_TYPE() == 2) ui.displayValue
                    else ui.internalValue
                Value(internalValue, newValue)
            }

            FieldTypes.DatePicker -> {
                val millis = convertAllDateTypes(newValue)
                // A date that cannot be parsed leaves both parts of the value null.
                val updatedMillis = millis?.let { this@FormElementValueUpdater.viewModel.updateTimeKeepDate(it) }
                Value(updatedMillis?.toString(), updatedMillis?.toCommonDateFormat())
            }

            else -> {
                if (details.getDATA_TYPE() == 3) {
                    Value(
                        text = newValue?.let {
                            // Text that convertAllDateTypes cannot parse becomes null rather than
                            // staying as typed.
                            convertAllDateTypes(it)?.toCommonDateFormat("dd-MMM-yyyy")
                        }
                    )
                } else {
                    Value(text = newValue)
                }
            }
        }

        // Any earlier values on the element are replaced by this one value.
        return element.copy(values = listOf(updatedValue))
    }
}
