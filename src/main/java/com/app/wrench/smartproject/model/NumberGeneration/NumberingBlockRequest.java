/*
 * Carries a single TemplateId on top of BaseRequest; the field is package-private, boxed and
 * unannotated, so it stays null until set.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class NumberingBlockRequest extends BaseRequest {

    Integer TemplateId;

    public Integer getTemplateId() {
        return TemplateId;
    }

    public void setTemplateId(Integer templateId) {
        TemplateId = templateId;
    }
}
