/*
 * Immutable wrapper for a list of workflow user details; the getter returns the list passed in,
 * not a copy.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails;

import java.util.List;

public class ForwardUserTransfer {

    List workflowUserDetailsList;

    public ForwardUserTransfer(List<WorkflowUserDetails> workflowUserDetailsList) {
        this.workflowUserDetailsList = workflowUserDetailsList;
    }

    public List<WorkflowUserDetails> getWorkflowUserDetailsList() {
        return workflowUserDetailsList;
    }
}
