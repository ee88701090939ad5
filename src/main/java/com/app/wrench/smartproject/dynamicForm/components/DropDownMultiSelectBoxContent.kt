/*
 * Draws the anchor of a multi-select exposed dropdown menu: a bordered row styled like an outlined
 * text field, showing the selected values in a horizontal scrolling list, a clear button and the
 * dropdown arrow. The returned lambda must run inside an ExposedDropdownMenuBoxScope, because
 * menuAnchor is only reachable there. Two MutableState holders are shared with the caller:
 * `expanded` drives the border and arrow, and `selected` feeds the list. DropDownMultiSelectItems
 * builds the list content, and DropDownMultiSelectClearAction builds the click handler that resets
 * `element.values`, `selected` and `expanded` together.
 */
package com.app.wrench.smartproject.dynamicForm.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import com.app.wrench.smartproject.dynamicForm.FormElement
import com.app.wrench.smartproject.dynamicForm.Value
import com.app.wrench.smartproject.dynamicForm.enabled

/**
 * The function returns a lambda rather than drawing directly, so the caller can pass it to an
 * ExposedDropdownMenuBox as its content; state is read when the lambda runs, not when it is
 * created.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun DropDownMultiSelectBoxContent(
    expanded: MutableState<Boolean>,
    element: FormElement,
    selected: MutableState<List<Value>>
): @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
    Box(
        modifier = Modifier
            .menuAnchor(MenuAnchorType.PrimaryNotEditable, true)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The border colour follows only `expanded`: an open menu takes the focused indicator
        // colour, and a closed one takes the disabled indicator colour, whether or not the element
        // is enabled.
        val borderColor = if (expanded.value) {
            OutlinedTextFieldDefaults.colors().focusedIndicatorColor
        } else {
            OutlinedTextFieldDefaults.colors().disabledIndicatorColor
        }
        // The clipToBounds call and the fixed MinHeight keep a long selection inside the outlined
        // shape instead of letting it grow the field.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clipToBounds()
                .border(
                    width = if (expanded.value) OutlinedTextFieldDefaults.FocusedBorderThickness else OutlinedTextFieldDefaults.UnfocusedBorderThickness,
                    color = borderColor,
                    shape = OutlinedTextFieldDefaults.shape
                )
                .height(OutlinedTextFieldDefaults.MinHeight)
                .padding(horizontal = 6.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight(1f), the list takes only the width left after the icons, so the clear
            // button and arrow stay visible however many values are selected.
            LazyRow(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                content = DropDownMultiSelectItems(selected, element)
            )

            // The clear button appears only when at least one value is selected, and it follows
            // `element.enabled`, so a disabled element cannot be cleared here.
            if (selected.value.isNotEmpty()) {
                IconButton(
                    onClick = DropDownMultiSelectClearAction(
                        element,
                        selected,
                        expanded
                    ),
                    enabled = element.enabled,
                    content = { Icon(imageVector = Icons.Filled.Clear, contentDescription = null) }
                )
            }
            // The arrow flips with `expanded.value`; opening and closing the menu is handled by
            // the enclosing box, not by this icon.
            ExposedDropdownMenuDefaults.TrailingIcon(
                expanded = expanded.value
            )
        }
    }
}

/**
 * One entry per selected value, shown by its display text.
 */
internal fun DropDownMultiSelectItems(
    selected: MutableState<List<Value>>,
    element: FormElement
): LazyListScope.() -> Unit = {
    items(selected.value) { value ->
        Text(text = value.displayText ?: value.lovDescription.orEmpty(), maxLines = 1)
    }
}

/**
 * Clears the selection on both the element and the box, and closes the menu.
 */
internal fun DropDownMultiSelectClearAction(
    element: FormElement,
    selected: MutableState<List<Value>>,
    expanded: MutableState<Boolean>
): () -> Unit = {
    element.values = listOf()
    selected.value = listOf()
    expanded.value = false
}
