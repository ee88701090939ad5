/*
 * Groups three lists of JmsCommitmentModel rows as one Serializable response: a summary list, a
 * commitment list and a BOQ list. All three are null until set, so callers must check for null
 * before iterating. The first two are public fields; JMS_BOQ_LIST is private and reached only
 * through its getter and setter.
 */
package com.app.wrench.smartproject.model;

import java.io.Serializable;
import java.util.List;

public class JmsCommitmentSummaryDetailsResponse implements Serializable {
    public List<JmsCommitmentModel> JMS_COMMITMENT_SUMMARY = null;
    public List<JmsCommitmentModel> JMS_COMMITMENT_List = null;

    private List<JmsCommitmentModel> JMS_BOQ_LIST = null;

    public List<JmsCommitmentModel> getJMS_BOQ_LIST() {
        return JMS_BOQ_LIST;
    }

    public List<JmsCommitmentModel> getJMS_COMMITMENT_List() {
        return JMS_COMMITMENT_List;
    }

    public List<JmsCommitmentModel> getJMS_COMMITMENT_SUMMARY() {
        return JMS_COMMITMENT_SUMMARY;
    }

    /**
     * Keeps the given list reference, not a copy; passing null restores the unset state.
     */
    public void setJMS_BOQ_LIST(List<JmsCommitmentModel> JMS_BOQ_LIST) {
        this.JMS_BOQ_LIST = JMS_BOQ_LIST;
    }

    public void setJMS_COMMITMENT_List(List<JmsCommitmentModel> JMS_COMMITMENT_List) {
        this.JMS_COMMITMENT_List = JMS_COMMITMENT_List;
    }

    public void setJMS_COMMITMENT_SUMMARY(List<JmsCommitmentModel> JMS_COMMITMENT_SUMMARY) {
        this.JMS_COMMITMENT_SUMMARY = JMS_COMMITMENT_SUMMARY;
    }
}
