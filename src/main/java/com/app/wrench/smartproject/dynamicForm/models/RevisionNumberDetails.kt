/*
 * Groups a revision number's text value with its series id and index.
 */
package com.app.wrench.smartproject.dynamicForm.models

data class RevisionNumberDetails(
    val revisionNumberValue: String,
    val seriesId: Int,
    val revisionNumberIndex: Int
)
