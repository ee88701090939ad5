/*
 * Carries a workflow operation string, optionally with lists of smart folder document details and
 * task details, all fixed at construction. Three constructors cover three cases: the operation
 * alone, the operation with documents, and the operation with documents and tasks.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WorkflowOperationEvent {

    String workflowOperation;
    private List<SmartFolderDocDetails> smartFolderDocDetailsList;
    private List<SmartFolderTaskDetail> smartFolderTaskDetailsList;

    /**
     * Leaves both lists null, so receivers must check the getters for null before iterating.
     */
    public WorkflowOperationEvent(String operationFlag) {
        workflowOperation = operationFlag;
    }

    public WorkflowOperationEvent(@NotNull String  wfOperation,
                                  @NotNull List<SmartFolderDocDetails> smartFolderDocDetailsList) {
        workflowOperation = wfOperation;
        this.smartFolderDocDetailsList = smartFolderDocDetailsList;
    }

    public WorkflowOperationEvent(@NotNull String  wfOperation,
                                  @NotNull List<SmartFolderDocDetails> smartFolderDocDetailsList,
                                  @NotNull List<SmartFolderTaskDetail> smartFolderTaskDetailsList) {
        workflowOperation = wfOperation;
        this.smartFolderDocDetailsList = smartFolderDocDetailsList;
        this.smartFolderTaskDetailsList = smartFolderTaskDetailsList;
    }

    public List<SmartFolderDocDetails> getSmartFolderDocDetailsList() {
        return smartFolderDocDetailsList;
    }

    public List<SmartFolderTaskDetail> getSmartFolderTaskDetailsList() {
        return smartFolderTaskDetailsList;
    }

    public String getWorkflowOperation() {
        return workflowOperation;
    }
}
