/*
 * Immutable row pairing slNumber and hierarchy strings with an integer id.
 */
package com.app.wrench.smartproject

data class WbsTaskHierarchyItem(
    val slNumber: String,
    val hierarchy: String,
    val id: Int
)
