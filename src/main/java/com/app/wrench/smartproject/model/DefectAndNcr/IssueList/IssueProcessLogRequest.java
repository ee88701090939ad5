/*
 * Sends a batch of IssueProcessLog entries alongside BaseRequest's fields.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.IssueList;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class IssueProcessLogRequest extends BaseRequest {

    private List<IssueProcessLog> issueProcessLogs;

    public List<IssueProcessLog> getIssueProcessLogs() {
        return issueProcessLogs;
    }

    public void setIssueProcessLogs(List<IssueProcessLog> issueProcessLogs) {
        this.issueProcessLogs = issueProcessLogs;
    }
}
