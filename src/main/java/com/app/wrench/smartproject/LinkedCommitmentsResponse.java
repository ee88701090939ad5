/*
 * Response holder that adds a list of LinkedObjectCommitmentInfo to BaseResponse's fields.
 */
package com.app.wrench.smartproject;

import com.app.wrench.smartproject.model.LinkedObjectCommitmentInfo;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class LinkedCommitmentsResponse extends BaseResponse {

    private List<LinkedObjectCommitmentInfo> linkedObjectCommitmentInfo;

    public List<LinkedObjectCommitmentInfo> getLinkedObjectCommitmentInfo() {
        return linkedObjectCommitmentInfo;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setLinkedObjectCommitmentInfo(List<LinkedObjectCommitmentInfo> linkedObjectCommitmentInfo) {
        this.linkedObjectCommitmentInfo = linkedObjectCommitmentInfo;
    }
}
