/*
 * Request that carries a list of ValidateWFRequest items and an IsHoldResumeType selector, for
 * holding or resuming workflow stages.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class HoldStageDetailsRequest extends BaseRequest {
    /**
     * A primitive int, so it defaults to 0 and is always present; the values it may take are not
     * defined in this class.
     */
    private int IsHoldResumeType;
    private List<ValidateWFRequest> validateWFRequest;

    public int getIsHoldResumeType() {
        return IsHoldResumeType;
    }

    public List<ValidateWFRequest> getValidateWFRequest() {
        return validateWFRequest;
    }

    public void setIsHoldResumeType(int isHoldResumeType) {
        IsHoldResumeType = isHoldResumeType;
    }

    public void setValidateWFRequest(List<ValidateWFRequest> validateWFRequest) {
        this.validateWFRequest = validateWFRequest;
    }
}
