/*
 * Formats one document status as HTML: the underlined document number, a blank line, then its
 * error message.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Documents.DocumentOperationStatus

private object DynamicFormViewModelDownloadDocumentMessage : (DocumentOperationStatus) -> CharSequence {
    override fun invoke(status: DocumentOperationStatus): CharSequence {
        return "<br><u>${status.documentNumber}</u><br><br>${status.processErrorMessage}<br>"
    }

}
