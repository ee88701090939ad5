/*
 * Holds one form value as a kotlinx-serializable data class: entry text, file and document
 * details, and audit fields. Every field is nullable with a null default, so keys missing from the
 * input decode to null.
 */
package com.app.wrench.smartproject.dynamicForm

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Value(
    val text: String? = null,
    val displayText: String? = null,
    val name: String? = null,
    val fileId: Int? = null,
    val path: String? = null,
    val uid: String? = null,
    val documentId: Int? = null,
    val documentNo: String? = null,
    val status: String? = null,
    val docRevNo: Int? = null,
    val docVerNo: Int? = null,
    val url: String? = null,
    val createdByUserId: Int? = null,
    val createdByUserName: String? = null,
    val attachmentType: Int? = null,
    val assoId: Int? = null,
    val isDeleted: Int? = null,
    val deletedByUserId: Int? = null,
    val attachedOn: String? = null,
    val assoDocId: Int? = null,
    @Transient val lovValue: String? = null,
    @Transient val lovDescription: String? = null,
    val isSharedAcrossOrganization: Int? = null
) {
    // Falls back to the current time when there is no text
    val itemKey: String
        get() = text ?: System.currentTimeMillis().toString()
}
