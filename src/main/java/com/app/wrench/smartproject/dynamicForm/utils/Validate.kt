/*
 * Checks a FormElement's entered values against rules chosen by its field type and returns Success
 * or a Failed result with a user-facing message. An optional element left empty passes before any
 * type-specific check runs. Text and numeric fields read their limits from controlProperties and
 * fall back to permissive defaults. The other types mostly check that the relevant property of the
 * first value is present.
 */
package com.app.wrench.smartproject.dynamicForm.utils

import com.app.wrench.smartproject.dynamicForm.FieldTypes
import com.app.wrench.smartproject.dynamicForm.FileSourceType
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.isMandatory
import kotlin.math.min

/**
 * Takes the smaller of the integer-digit budget and controlProperties.digits, each defaulting to
 * 10, e.g. fieldSize 12, decimalSize 2, digits 8 gives min(10, 8) = 8.
 */
val FormElement.digitsSize: Int
    get() {
        return min(
            mapping.decimalSize?.let {
                (mapping.fieldSize ?: 0) - it
            } ?: mapping.fieldSize ?: 10,
            controlProperties?.digits ?: 10
        )
    }

fun FormElement.validate(): ValidationResult {
    // An optional element passes when it has no values or its first value has both blank text and
    // a blank url, so the checks below see a mandatory element or a filled-in value.
    if (isMandatory().not() && (values.isEmpty() || (values.first().text.isNullOrBlank() && values.first().url.isNullOrBlank()))) return ValidationResult.Success
    return when (FieldTypes.fromId(type)) {
        FieldTypes.Container, FieldTypes.Unknown -> ValidationResult.Success
        FieldTypes.TextBox,
        FieldTypes.TextArea,
        FieldTypes.NumericField -> {
            val isNumeric = type == FieldTypes.NumericField.id
            // Missing properties give effectively unbounded limits, so no digits, range or length
            // rule applies.
            val digits = controlProperties?.digits ?: Int.MAX_VALUE
            val decimal = controlProperties?.decimals ?: 0
            val min = controlProperties?.minValue ?: -Double.MAX_VALUE
            val max = controlProperties?.maxValue ?: Double.MAX_VALUE
            val limit = controlProperties?.limit ?: Double.MAX_VALUE
            val text = values.firstOrNull()?.text ?: ""
            if (text.isBlank()) {
                if (isMandatory()) ValidationResult.Failed("") else ValidationResult.Success
            } else if (isNumeric) {

                val isValidNumber = if (decimal > 0) {
                    Regex("^-?\\d{0,$digits}(\\.\\d{0,$decimal})?\$")

                } else {
                    Regex("^-?\\d{0,$digits}\$")
                }
                if (isValidNumber.matches(text)) {
                    text.toDoubleOrNull()?.let {
                        // These returns leave validate directly, skipping the Success on the
                        // following line.
                        if (it < min) return ValidationResult.Failed("Value must be at least $min")
                        if (it > max) return ValidationResult.Failed("Value must not exceed $max")
                        ValidationResult.Success
                    } ?: ValidationResult.Failed("Please enter a valid number")
                } else {
                    return ValidationResult.Failed("Allowed decimals: $decimal")
                }
            } else if (text.length <= limit) {
                ValidationResult.Success
            } else {
                return ValidationResult.Failed("Maximum allowed length is ${limit.toInt()}")
            }
        }

        FieldTypes.List,
        FieldTypes.RadioButton,
        FieldTypes.CheckBox -> {
            if (values.isNotEmpty()) ValidationResult.Success
            else ValidationResult.Failed("Please select a value")
        }

        FieldTypes.DatePicker -> {
            // let is called on the nullable text, so a missing first value and a blank date both
            // fail.
            values.firstOrNull()?.text.let {
                if (it.isNullOrBlank()) ValidationResult.Failed("Please pick a date")
                else ValidationResult.Success
            }
        }

        FieldTypes.HyperLink,
        FieldTypes.ImageField,
        FieldTypes.Header -> ValidationResult.Success

        FieldTypes.FileUpload -> {
            // A document-sourced upload needs a documentId; every other source type needs a fileId
            // on the first value.
            if (controlProperties?.fileSourceType == FileSourceType.WrenchDocument.value){
                if (values.firstOrNull()?.documentId != null) ValidationResult.Success
                else ValidationResult.Failed("Please upload a reference document")
            }else{
                if (values.firstOrNull()?.fileId != null) ValidationResult.Success
                else ValidationResult.Failed("Please upload a file")
            }
        }

        FieldTypes.GeoLocation -> {
            values.firstOrNull()?.text.let {
                if (it.isNullOrBlank()) ValidationResult.Failed("Please provide a location")
                else ValidationResult.Success
            }
        }

        FieldTypes.ImageUpload -> {
            values.firstOrNull()?.url.let {
                if (it.isNullOrBlank()) ValidationResult.Failed("Please upload an image")
                else ValidationResult.Success
            }
        }

        FieldTypes.Specialisation, FieldTypes.Location -> {
            if (values.isNotEmpty()) ValidationResult.Success
            else ValidationResult.Failed("Please fill the value")
        }

        FieldTypes.RevisionSeries -> {
            values.firstOrNull()?.displayText.let {
                if (it.isNullOrBlank()) ValidationResult.Failed("Give a revision number")
                else ValidationResult.Success
            }
        }

        FieldTypes.WrenchDocumentAttach -> {
            values.firstOrNull()?.documentNo.let {
                if (it.isNullOrBlank()) ValidationResult.Failed("Please attach a document")
                else ValidationResult.Success
            }
        }
    }
}
