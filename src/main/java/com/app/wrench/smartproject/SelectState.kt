/*
 * Holds two lists of selected hierarchy items; getIds returns the ids of the filter selection
 * whenever it is non-empty, otherwise the ids of the main selection.
 */
package com.app.wrench.smartproject

internal data class SelectState(
    val selectedItems: List<WbsTaskHierarchyItem> = emptyList(),
    val selectedFilterItems: List<WbsTaskHierarchyItem> = emptyList()
) {
    fun getIds(): List<Int> {
        if (selectedFilterItems.isEmpty()) {
            return selectedItems.map { it.id }
        }
        if (selectedItems.isEmpty()) {
            return selectedFilterItems.map { it.id }
        }
        return selectedFilterItems.map { it.id }
    }
}
