package com.app.wrench.smartproject.model.Utilities;

/**
 * Document counts of the workspace, read by the document tree. All are boxed and null until
 * deserialized.
 */
public class DocumentWorkspaceCount {

    private Integer DueTodayDocument;
    private Integer ForActionCount;
    private Integer ForInformationCount;
    private Integer ForwardedCount;
    private Integer OverDueDocument;
    private Integer TotalDocument;

    public Integer getDueTodayDocument() {
        return DueTodayDocument;
    }

    public Integer getForActionCount() {
        return ForActionCount;
    }

    public Integer getForInformationCount() {
        return ForInformationCount;
    }

    public Integer getForwardedCount() {
        return ForwardedCount;
    }

    public Integer getOverDueDocument() {
        return OverDueDocument;
    }

    public Integer getTotalDocument() {
        return TotalDocument;
    }
}
