/*
 * Renders a revision series form field: a text field whose dropdown button opens a single-choice
 * popup filled from the provider in LocalRevisionSeriesProvider. Opening the popup starts an
 * effect that loads the list, shows a progress bar while it loads, and closes the popup again if
 * nothing comes back. Text that is typed or picked lives in local state. A second effect copies
 * that text into the element's values, but only after the first run. The preview supplies a
 * provider that returns an empty list, so its popup closes straight after each load.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.LabelProperties
import com.app.wrench.smartproject.dynamicForm.LocalRevisionSeriesProvider
import com.app.wrench.smartproject.dynamicForm.RevisionSeriesProvider
import com.app.wrench.smartproject.dynamicForm.Value
import com.app.wrench.smartproject.dynamicForm.enabled
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme

@Preview(showBackground = true)
@Composable
fun PreviewRevisionSeriesElement() {
    val element = FormElement(
        "",
        19,
        values = listOf(Value(lovValue = "Rev-001")),
        labelProperties = LabelProperties(label = "Revision Series")
    )

    AppTheme {
        CompositionLocalProvider(
            LocalRevisionSeriesProvider provides object : RevisionSeriesProvider {
                override suspend fun getRevisionSeries(): List<Value> = emptyList()
            },
        ) {
            RevisionSeriesElement(element)
        }
    }
}

@Composable
fun RevisionSeriesElement(element : FormElement) {
    // Keyed on element, so a different element resets the text to its first Value's displayText,
    // or to an empty string when it has no values.
    var revisionText by remember (element){
        mutableStateOf(element.values.firstOrNull()?.displayText ?: "")
    }
    var isPopupVisible by remember { mutableStateOf(false) }
    var revisionList by remember { mutableStateOf<List<Value>>(emptyList()) }
    var isLoading by remember { mutableStateOf(false) }
    val getRevisionSeries = LocalRevisionSeriesProvider.current
    // Load the revision series each time the popup is opened
    LaunchedEffect(isPopupVisible) {
        // The effect also restarts when the popup closes, and this guard makes that run do
        // nothing.
        if (isPopupVisible) {
            isLoading = true
            // A null result is treated as an empty list.
            revisionList = getRevisionSeries.getRevisionSeries().orEmpty()
            isLoading = false
            // Closing here restarts the effect, which then does nothing; the popup below also
            // needs a non-empty list, so no empty dialog is shown.
            if (revisionList.isEmpty()) isPopupVisible = false
        }
    }

    // The first run for an element leaves its stored value as it is. Each later run replaces the
    // whole list with a single Value holding
    // only lovValue, and an empty field still stores one Value with an empty string.
    var firstRun by remember(element) { mutableStateOf(true) }
    LaunchedEffect(element, revisionText){
        if (firstRun) firstRun = false
        else element.values =  listOf(Value(lovValue = revisionText))
    }


    ErrorContainer(element) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Label(element)
            // Reads the flag once per composition: a disabled field is also read-only, and its
            // dropdown button is disabled too.
            val enabled = element.enabled
            OutlinedTextField(
                value = revisionText,
                onValueChange = { revisionText = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                readOnly = !enabled,
                trailingIcon = {
                    IconButton(
                        onClick = { isPopupVisible = true },
                        enabled = element.enabled
                    ) {
                        Icon(Icons.Default.ArrowDropDown, contentDescription = null)
                    }
                },
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    unfocusedBorderColor = Color.LightGray
                )
            )

            // Shown only while a load is running, between the two isLoading assignments in the
            // effect above.
            if(isLoading) {
                LinearProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }

            Hint(element)
        }
    }
    // The popup needs both a loaded, non-empty list and the open flag. Setting the flag alone only
    // starts the load.
    if(revisionList.isNotEmpty()){
        if (isPopupVisible) {
            PopupDialog(
                label = "Revision series",
                multiSelect = false,
                values = revisionList,
                selectedValues = listOfNotNull(revisionList.find {
                    // Preselects the entry whose lovValue matches the current text ignoring case,
                    // so "rev-001" selects "Rev-001"; with no match the selection is empty.
                    it.lovValue.contentEquals(
                        revisionText,
                        true
                    )
                }),
                onDismissRequest = {
                    isPopupVisible = false
                },
                onValueChange = {
                    revisionText = it.firstOrNull()?.lovValue.orEmpty()
                    isPopupVisible = false
                }
            )
        }
    }

}
