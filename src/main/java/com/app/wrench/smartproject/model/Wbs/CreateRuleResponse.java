/*
 * Wraps the server's answer to CreateRuleRequest: BaseResponse plus one list of per-rule results
 * under the key CreateRuleResponseList. The list is null when the key is missing, so check it
 * before iterating.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateRuleResponse extends BaseResponse {

    @SerializedName("CreateRuleResponseList")
    @Expose
    private List<CreateRuleProcessDetails> CreateRuleResponseList;

    public List<CreateRuleProcessDetails> getCreateRuleResponseList() {
        return CreateRuleResponseList;
    }

    public void setCreateRuleResponseList(List<CreateRuleProcessDetails> createRuleResponseList) {
        CreateRuleResponseList = createRuleResponseList;
    }
}
