/*
 * Declares the callbacks for an issue's task and package updates, issue details and checklist
 * removal. The update results arrive as ProcessResponse with differing extra arguments.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueTasksCustom;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;

import java.util.List;

public interface IssueEditTab3View {
    /**
     * The task update result carries a String objtype and an int position.
     */
    void getIssueUpdateTaskResponse(ProcessResponse obj,String objtype,int position);
    void getIssueUpdateError(String error);

    /**
     * The detail result is delivered with a context String.
     */
    void issueDetailResponse(DataResponse issueListResponse,String context);

    void issueDetailError(String error);
    /**
     * The names getIssueUpdateTaskPackageResponse and getIssueUpdateTaskResponsePackage differ
     * only in word order, and both take a ProcessResponse. An implementer must define each
     * separately.
     */
    void getIssueUpdateTaskPackageResponse(ProcessResponse processResponse);
    void getIssueUpdateTaskPackageError(String error);

    void getIssueUpdateTaskResponsePackage(ProcessResponse processResponse);

    /**
     * The updated task list and a fromIssue String accompany the ProcessResponse.
     */
    void getUpdateIssueResponse(ProcessResponse issueUpdateResponse,List<IssueTasksCustom> issueTasks,String fromIssue);

    /**
     * Takes a checklist trigger list and a position but no response object, unlike the other
     * methods here.
     */
    void deletCheckListOperation(List<CheckListTriggerDetails> list, int position);


}
