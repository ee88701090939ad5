/*
 * Wraps the configuration list returned by the server together with the BaseResponse fields,
 * reading it from the JSON key applicationConfigDetails.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This POJO class is ApplicationConfigResponse for getting the details of Application Configs from web.
 */

public class ApplicationConfigResponse extends BaseResponse {

    /**
     * The settings come as a list, so callers must check that it is non-null and non-empty before
     * they take an element.
     */
    @SerializedName("applicationConfigDetails")
    @Expose
    private List<ApplicationConfigDetails> applicationConfigDetails;

    public List<ApplicationConfigDetails> getApplicationConfigDetails() {
        return applicationConfigDetails;
    }

    public void setApplicationConfigDetails(List<ApplicationConfigDetails> applicationConfigDetails) {
        this.applicationConfigDetails = applicationConfigDetails;
    }
}
