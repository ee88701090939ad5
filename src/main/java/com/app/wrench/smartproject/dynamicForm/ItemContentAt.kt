/*
 * Renders the form element at a lazy-list index through BuildElement. The index must lie within
 * the list's bounds.
 */
package com.app.wrench.smartproject.dynamicForm

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ItemContentAt(
    private val list: List<FormElement>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val el = list[index]
        BuildElement(el)
    }
}
