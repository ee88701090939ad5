/*
 * Decodes newJson into form elements, passes them through manageSecurity with 1, and publishes the
 * result, holding the loading flag true meanwhile.
 */
package com.app.wrench.smartproject.dynamicForm

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FormPreviewLoader(
    private val loading: MutableState<Boolean>,
    private val elements: MutableState<List<FormElement>>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        loading.value = true
        elements.value = manageSecurity(parser.decodeFromString<List<FormElement>>(newJson), 1)
        loading.value = false
    }
}
