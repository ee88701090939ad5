/*
 * Callback pair for document template data: the response object on success, a String message on
 * failure.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse;

public interface DocumentTemplateView {

    public void getDocumentTemplateData(DocumentTemplateResponse response);
    public void getDocumentTemplateDataError(String error);

}
