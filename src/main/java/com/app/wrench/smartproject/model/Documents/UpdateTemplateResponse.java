/*
 * Adds two independent lists to BaseResponse: TemplateMappingUsingDCDocIDs of Integers and
 * templateMappingResponse of TemplateMappingResponse. Either list is null until its setter runs,
 * so readers should check before iterating.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class UpdateTemplateResponse extends BaseResponse {

    private List<Integer> TemplateMappingUsingDCDocIDs;
    /**
     * This field starts lower-case while the one above starts upper-case; the accessors follow
     * each as written.
     */
    private List<TemplateMappingResponse> templateMappingResponse;

    public List<TemplateMappingResponse> getTemplateMappingResponse() {
        return templateMappingResponse;
    }

    public List<Integer> getTemplateMappingUsingDCDocIDs() {
        return TemplateMappingUsingDCDocIDs;
    }

    public void setTemplateMappingResponse(List<TemplateMappingResponse> templateMappingResponse) {
        this.templateMappingResponse = templateMappingResponse;
    }

    public void setTemplateMappingUsingDCDocIDs(List<Integer> templateMappingUsingDCDocIDs) {
        TemplateMappingUsingDCDocIDs = templateMappingUsingDCDocIDs;
    }
}
