/*
 * Picks the search field's trailing icon from the query: a clickable clear button while any text
 * exists, otherwise a plain search icon.
 */
package com.app.wrench.smartproject.defectMultipleItemClose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun SearchTextFieldTrailing(query: String, onClear: () -> Unit) {
    // Even a single space counts as text here.
    if (query.isNotEmpty()) {
        IconButton(onClick = onClear) {
            Icon(Icons.Filled.Clear, contentDescription = "Clear")
        }
    } else {
        // Not wrapped in a button, so it takes no clicks.
        Icon(Icons.Filled.Search, contentDescription = "Search")
    }
}
