/*
 * Extends BaseResponse with a default template id and a list of NumberingTemplateList entries,
 * both read and written through plain accessors.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class NumberingTemplateResponse extends BaseResponse {

    int DefaultTemplateID;
    /**
     * The field has package access and shares its name with its element type, and the getter
     * returns this same list object.
     */
    List<NumberingTemplateList> NumberingTemplateList;

    public int getDefaultTemplateID() {
        return DefaultTemplateID;
    }


    public List<NumberingTemplateList> getNumberingTemplateList() {
        return NumberingTemplateList;
    }

    public void setDefaultTemplateID(int DefaultTemplateID) {
        this.DefaultTemplateID = DefaultTemplateID;
    }

    public void setNumberingTemplateList(List<NumberingTemplateList> NumberingTemplateList) {
        this.NumberingTemplateList = NumberingTemplateList;
    }

}
