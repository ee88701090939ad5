/*
 * Groups one IssueProcessHeader with its list of IssueProcessImage entries as a single Gson
 * object, added to whatever fields ProcessRequest contributes.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.IssueList;

import com.app.wrench.smartproject.model.DefectAndNcr.ProcessRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Either member may be null, and under default Gson its key is then left out. A null image list
 * therefore differs on the wire from an empty one, which writes as "issueProcessImages":[].
 */
public class IssueProcessLog  extends ProcessRequest {

    @SerializedName("issueProcessHeader")
    @Expose
    private  IssueProcessHeader issueProcessHeader;
    @SerializedName("issueProcessImages")
    @Expose
    private List<IssueProcessImage> issueProcessImages;

    public IssueProcessHeader getIssueProcessHeader() {
        return issueProcessHeader;
    }

    public List<IssueProcessImage> getIssueProcessImages() {
        return issueProcessImages;
    }

    public void setIssueProcessHeader(IssueProcessHeader issueProcessHeader) {
        this.issueProcessHeader = issueProcessHeader;
    }

    public void setIssueProcessImages(List<IssueProcessImage> issueProcessImages) {
        this.issueProcessImages = issueProcessImages;
    }
}
