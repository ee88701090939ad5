/*
 * Pairs two user lists, fixed at construction.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails;
import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse;

import java.util.ArrayList;

public class WorkflowUserTransfer {

    ArrayList workflowTab2List;
    ArrayList workflowTab1List;

    /**
     * Takes the tab 2 list before the tab 1 list. Both are stored as raw ArrayLists, so each
     * getter's element type rests on what was passed here.
     */
    public WorkflowUserTransfer(ArrayList<WorkflowUserDetails> tab2List, ArrayList<GetUserListResponse> tab1List) {
        workflowTab2List=tab2List;
        workflowTab1List=tab1List;
    }

    public ArrayList<GetUserListResponse> getWorkflowTab1List() {
        return workflowTab1List;
    }

    public ArrayList<WorkflowUserDetails> getWorkflowTab2List() {
        return workflowTab2List;
    }
}
