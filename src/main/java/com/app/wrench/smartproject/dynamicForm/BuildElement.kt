/*
 * Renders one dynamic-form field by mapping its numeric type to a Compose component, and declares
 * the composition locals those components read. BuildElement resolves the type through
 * FieldTypes.fromId and passes the whole FormElement to the matching component. List fields choose
 * between single and multi-select drop-downs from their mapping and control properties. The locals
 * must be provided by an enclosing composition before any field that reads them is composed.
 */
package com.app.wrench.smartproject.dynamicForm

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import coil.compose.AsyncImage
import com.app.wrench.smartproject.dynamicForm.components.CheckBoxElement
import com.app.wrench.smartproject.dynamicForm.components.Container
import com.app.wrench.smartproject.dynamicForm.components.DatePickerElement
import com.app.wrench.smartproject.dynamicForm.components.DropDownElement
import com.app.wrench.smartproject.dynamicForm.components.DropDownMultiSelect
import com.app.wrench.smartproject.dynamicForm.components.FileUploadElement
import com.app.wrench.smartproject.dynamicForm.components.Header
import com.app.wrench.smartproject.dynamicForm.components.HyperLinkElement
import com.app.wrench.smartproject.dynamicForm.components.ImageUploadElement
import com.app.wrench.smartproject.dynamicForm.components.LocationElement
import com.app.wrench.smartproject.dynamicForm.components.RadioButtonElement
import com.app.wrench.smartproject.dynamicForm.components.RevisionSeriesElement
import com.app.wrench.smartproject.dynamicForm.components.TextFieldElement
import com.app.wrench.smartproject.dynamicForm.components.WrenchDocumentElement

/**
 * Static local: changing its provided value recomposes the whole provided subtree rather than only
 * the readers.
 */
val LocalEventHandler = staticCompositionLocalOf { EventHandlerImpl() }
val LocalUiState = compositionLocalOf { FormUiState("", true) }
val LocalLovDataProvider = compositionLocalOf<LovDataProvider> { TODO() }
val SignatureSettingsProvider = compositionLocalOf<SignatureSettingsDataProvider> { TODO() }
val LocalRevisionSeriesProvider = compositionLocalOf<RevisionSeriesProvider> { TODO() }
@OptIn(ExperimentalSharedTransitionApi::class)
val LocalSharedTransitionScope = compositionLocalOf<SharedTransitionScope> { TODO() }
val LocalAnimatedVisibilityScope = compositionLocalOf<AnimatedVisibilityScope> { TODO() }

/**
 * Exhaustive when over FieldTypes, so adding a new enum entry forces a branch here.
 */
@Composable
fun BuildElement(element: FormElement) {
    when (FieldTypes.Companion.fromId(element.type)) {
        FieldTypes.TextBox -> TextFieldElement(element)
        // Numeric fields reuse the text field and only switch the soft keyboard to digits.
        FieldTypes.NumericField -> TextFieldElement(element, keyboardType = KeyboardType.Number)
        // Text areas are the same text field capped at three visible lines.
        FieldTypes.TextArea -> TextFieldElement(element, maxLines = 3)
        FieldTypes.Header -> Header(element)
        FieldTypes.Container -> Container(element)
        FieldTypes.List -> {
            val lov = element.mapping.isLov
            // A null or zero isLov both mean the list has no LOV source.
            val hasLov = lov != null && lov != 0
            val multipleLov = element.mapping.multipleLov
            // A single-value LOV always uses the plain drop-down
            if (!hasLov || (multipleLov != null && multipleLov == 1)) {
                // A null controlProperties or a null multiSelection counts as false, so the single
                // drop-down is used.
                val isMultiSelection = element.controlProperties?.multiSelection
                if (isMultiSelection == true) {
                    DropDownMultiSelect(element)
                } else {
                    DropDownElement(element)
                }
            } else {
                // For example, isLov = 1 with multipleLov = 0 or null reaches here and ignores
                // multiSelection.
                DropDownElement(element)
            }
        }

        FieldTypes.RadioButton -> {
            RadioButtonElement(element)
        }

        FieldTypes.CheckBox -> {
            CheckBoxElement(element)
        }

        FieldTypes.DatePicker -> {
            DatePickerElement(element)
        }

        FieldTypes.GeoLocation -> {
            LocationElement(element)
        }

        FieldTypes.FileUpload -> {
            FileUploadElement(element = element)
        }

        FieldTypes.ImageUpload -> {
            ImageUploadElement(element = element)
        }

        FieldTypes.WrenchDocumentAttach -> {
            WrenchDocumentElement(element)
        }

        // Specialisation and Location always render multi-select, whatever the mapping or control
        // properties say.
        FieldTypes.Specialisation -> {
            DropDownMultiSelect(element)
        }

        FieldTypes.Location -> {
            DropDownMultiSelect(element)
        }

        FieldTypes.RevisionSeries -> RevisionSeriesElement(element)
        FieldTypes.HyperLink -> {
            HyperLinkElement(element)
        }

        // The label is passed as the image model, so it must hold something Coil can load, such as
        // a URL.
        FieldTypes.ImageField -> AsyncImage(
            modifier = Modifier.fillMaxWidth(),
            model = element.label,
            contentDescription = null
        )

        // Unrecognised types render nothing instead of failing.
        FieldTypes.Unknown -> {}
    }
}
