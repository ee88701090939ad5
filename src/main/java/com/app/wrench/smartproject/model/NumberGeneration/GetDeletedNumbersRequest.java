/*
 * Carries a template id, a list of NumberingBlockDetails and a CheckDeletedNumberExists boolean
 * under the JSON keys named in @SerializedName, on top of BaseRequest.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDeletedNumbersRequest extends BaseRequest {

    @SerializedName("CheckDeletedNumberExists")
    @Expose
    private boolean CheckDeletedNumberExists;
    @SerializedName("TemplateId")
    @Expose
    private Integer templateId;
    @SerializedName("numberingBlockDetails")
    @Expose
    private List<NumberingBlockDetails> numberingBlockDetails = null;

    public boolean getCheckDeletedNumberExists() {
        return CheckDeletedNumberExists;
    }

    public void setCheckDeletedNumberExists(boolean checkDeletedNumberExists) {
        CheckDeletedNumberExists = checkDeletedNumberExists;
    }

    public List<NumberingBlockDetails> getNumberingBlockDetails() {
        return numberingBlockDetails;
    }

    public void setNumberingBlockDetails(List<NumberingBlockDetails> numberingBlockDetails) {
        this.numberingBlockDetails = numberingBlockDetails;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

}
