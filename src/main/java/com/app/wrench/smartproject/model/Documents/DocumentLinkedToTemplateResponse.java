/*
 * Extends BaseResponse with one extra value, the template file type read from the JSON key
 * TemplateFileType, which stays null when that key is missing.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentLinkedToTemplateResponse extends BaseResponse  {

    @Expose
    @SerializedName("TemplateFileType")
    private String TemplateFileType;

    public String getTemplateFileType() {
        return TemplateFileType;
    }

    public void setTemplateFileType(String templateFileType) {
        TemplateFileType = templateFileType;
    }
}
