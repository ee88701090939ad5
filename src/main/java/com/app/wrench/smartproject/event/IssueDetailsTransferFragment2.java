/*
 * Bundles an issue's document list and file list with four Boolean flags named approver,
 * to-be-fixed-by, authorise closure and creator, plus an integer status. All values are set once
 * through the constructor and exposed only by getters, with no setters.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueDocuments;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueFiles;

import java.util.List;

public class IssueDetailsTransferFragment2 {

    List<IssueDocuments> issueDocumentsList;
    List<IssueFiles> issueFilesList;
    /**
     * All four flags are boxed Booleans, so each may be null and throws if unboxed in a condition.
     */
    Boolean approver;
    Boolean toBeFixedBy;
    Boolean authoriseClosure;
    Boolean creator;
    /**
     * Boxed Integer; a null status is stored as given.
     */
    Integer issueStatus;

    /**
     * The four Boolean arguments share a type, so callers must keep the order approver,
     * toBeFixedBy, authoriseClosure, creator.
     */
    public IssueDetailsTransferFragment2(List<IssueDocuments> issueDocumentsList, List<IssueFiles> issueFilesList, Boolean approver, Boolean toBeFixedBy, Boolean authoriseClosure, Boolean creator, Integer issueStatus) {
        this.issueDocumentsList = issueDocumentsList;
        this.issueFilesList = issueFilesList;
        this.approver = approver;
        this.toBeFixedBy = toBeFixedBy;
        this.authoriseClosure = authoriseClosure;
        this.creator = creator;
        this.issueStatus = issueStatus;
    }

    public Boolean getApprover() {
        return approver;
    }

    public Boolean getAuthoriseClosure() {
        return authoriseClosure;
    }

    public Boolean getCreator() {
        return creator;
    }

    public List<IssueDocuments> getIssueDocumentsList() {
        return issueDocumentsList;
    }

    public List<IssueFiles> getIssueFilesList() {
        return issueFilesList;
    }

    public Integer getIssueStatus() {
        return issueStatus;
    }

    public Boolean getToBeFixedBy() {
        return toBeFixedBy;
    }
}
