/*
 * Response model holding a default GenoKey and a template's id, file id and name. It extends
 * BaseResponse, so it travels with the shared response fields, and every value is null until it is
 * set or mapped in.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class GetWrenchTypeCorrespondenceGenealogyDetails extends BaseResponse {

    /**
     * Integer and String fields stay null when no value is supplied, so callers must check before
     * unboxing.
     */
    private Integer DefaultGenoKey;
    private Integer TemplateFileID;
    private Integer TemplateID;
    private String TemplateName;

    public Integer getDefaultGenoKey() {
        return DefaultGenoKey;
    }

    public Integer getTemplateFileID() {
        return TemplateFileID;
    }

    public Integer getTemplateID() {
        return TemplateID;
    }

    public String getTemplateName() {
        return TemplateName;
    }

    public void setDefaultGenoKey(Integer defaultGenoKey) {
        DefaultGenoKey = defaultGenoKey;
    }

    public void setTemplateFileID(Integer templateFileID) {
        TemplateFileID = templateFileID;
    }

    public void setTemplateID(Integer templateID) {
        TemplateID = templateID;
    }

    public void setTemplateName(String templateName) {
        TemplateName = templateName;
    }
}
