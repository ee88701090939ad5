/*
 * Wraps a list of JmsItemManageModel entries in a request object that extends BaseRequest.
 */
package com.app.wrench.smartproject.model;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Wbs.JmsItemManageModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JMS item manage request model
 */

public class JmsManageRequest extends BaseRequest {
    @SerializedName("jms")
    @Expose
    private List<JmsItemManageModel> jms;

    public List<JmsItemManageModel> getJms() {
        return jms;
    }

    public void setJms(List<JmsItemManageModel> jms) {
        this.jms = jms;
    }
}
