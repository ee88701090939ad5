/*
 * Holds one checklist entry. Its children list can be filled after construction, so entries can be
 * nested into a tree.
 */
package com.app.wrench.smartproject.model

import java.util.ArrayList

/**
 * Each instance gets its own new children list by default.
 */
data class ChecklistItem(
    val checklistTriggerId: Int,
    val checklistItemId: Int,
    val parentItemId: Int?,
    val itemDescription: String,
    val itemType: Int,
    val itemLevel: Int,
    val objectType: Int?,
    val objectId: Int?,
    val objectDesc: String?,
    val objectTypeDesc: String?,
    var isExpanded: Boolean = true,
    val children: MutableList<ChecklistItem> = ArrayList(),
)
