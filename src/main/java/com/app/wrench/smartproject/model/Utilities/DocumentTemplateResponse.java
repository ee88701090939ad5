/*
 * Returns document templates as a list of DocumentTemplateList rows; the list is null until it is
 * set or filled, so check it before iterating.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.List;

public class DocumentTemplateResponse extends BaseResponse {

    private List<DocumentTemplateList> DocumentTemplateLists;

    public List<DocumentTemplateList> getDocumentTemplateLists() {
        return DocumentTemplateLists;
    }

    public void setDocumentTemplateLists(List<DocumentTemplateList> documentTemplateLists) {
        DocumentTemplateLists = documentTemplateLists;
    }
}
