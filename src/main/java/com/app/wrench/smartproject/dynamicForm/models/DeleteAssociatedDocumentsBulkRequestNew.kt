/*
 * Bulk delete request that carries associated-document deletions and document deletions together
 * in one payload.
 */
package com.app.wrench.smartproject.dynamicForm.models

import com.app.wrench.smartproject.model.Documents.DeleteAssociatedDocument
import com.app.wrench.smartproject.model.Documents.DeleteDocument
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * The first list is sent under the singular key "deleteAssociatedDocument"; the second,
 * unannotated, goes under its property name.
 */
data class DeleteAssociatedDocumentsBulkRequestNew(
    @SerializedName("deleteAssociatedDocument")
    val deleteAssociatedDocuments: List<DeleteAssociatedDocument>,
    val deleteDocument: List<DeleteDocument>
) : BaseRequest()
