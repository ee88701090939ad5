/*
 * Callback that hands a list of DocumentTemplateList entries back to its implementer.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Utilities.DocumentTemplateList;

import java.util.List;

public interface DocumentTemplateDialogListener {
    public void getDocumentTemplateData(List<DocumentTemplateList> documentTemplateList);
}
