/*
 * Renders a form field for attaching documents: a label, a button that asks for a document search,
 * and a wrapping row with one card per entry in element.values. Each tap is turned into a
 * FormEvent and emitted on the handler taken from LocalEventHandler, inside a coroutine scope tied
 * to this composable. Removing a card replaces a remembered list and copies it back to
 * element.values, so the form keeps the change.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.FormEvent
import com.app.wrench.smartproject.dynamicForm.enabled
import com.app.wrench.smartproject.dynamicForm.LocalEventHandler
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme

import kotlinx.coroutines.launch

/**
 * Wraps an empty AppTheme, so the preview shows none of this element.
 */
@Preview
@Composable
fun WrenchDocPreview() {
    AppTheme {
    }
}

@Composable
fun WrenchDocumentElement(element: FormElement) {
    // Coroutines launched here are cancelled when this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Read from the composition, so an ancestor must provide the handler that receives these
    // events.
    val eventHandler = LocalEventHandler.current

    ErrorContainer(element = element) {
        Column(
            modifier = Modifier, verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Label(element = element)
            // A click launches a coroutine that emits DocumentSearch for this element; the button
            // only responds while element.enabled is true.
            Button(onClick = {
                coroutineScope.launch {
                    eventHandler.emit(FormEvent.DocumentSearch(element))
                }
            }, enabled = element.enabled) {

            }

            FlowRow(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Keyed on element, so a different element object gets a fresh copy of its values,
                // while reassigning values on the same object elsewhere is not picked up.
                val docs = remember(element) {
                    mutableStateOf(element.values)
                }
                // An empty list draws no cards.
                docs.value.forEach {
                    Card(onClick = {
                        coroutineScope.launch {
                            // Emits ViewDocument carrying the tapped document.
                            eventHandler.emit(FormEvent.ViewDocument(it))
                        }
                    }) {
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.baseline_attachment_24),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(horizontal = 6.dp)
                                    .size(20.dp)
                            )
                            // Throws if a document's name is null.
                            Text(
                                text = it.name!!,
                                fontSize = 14.sp,
                                modifier = Modifier.widthIn(max = 280.dp)
                            )
                            // Minus builds a new collection without this document, so setting the
                            // state triggers recomposition. For example, removing B from A, B, C
                            // leaves A, C in both docs and element.values.
                            IconButton(
                                onClick = {
                                    docs.value -= it
                                    element.values = docs.value
                                },
                                enabled = element.enabled,
                                colors = IconButtonDefaults.iconButtonColors(
                                    contentColor = MaterialTheme.colorScheme.onSurface
                                )
                            ) {

                            }
                        }
                    }
                }
            }
        }
    }
}
