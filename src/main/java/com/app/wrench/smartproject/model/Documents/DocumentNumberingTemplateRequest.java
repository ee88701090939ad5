/*
 * Extends BaseRequest with the parameters for a numbering template lookup, and has setters but no
 * getters, so nothing in the class reads the values back. A reflection-based serializer such as
 * Gson would use each capitalized field name as its key, and any int left unset stays 0.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class DocumentNumberingTemplateRequest extends BaseRequest {

    private int ProjectId;
    private int DocumentCreationType;
    private int GenealogyId;
    private String TemplateType;

    public void setDocumentCreationType(int documentCreationType) {
        DocumentCreationType = documentCreationType;
    }

    public void setGenealogyId(int genealogyId) {
        GenealogyId = genealogyId;
    }

    public void setProjectId(int projectId) {
        ProjectId = projectId;
    }

    public void setTemplateType(String templateType) {
        TemplateType = templateType;
    }


}
