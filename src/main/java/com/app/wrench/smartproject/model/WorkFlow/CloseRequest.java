/*
 * Request for closing items: one top-level comment plus a list of CloseRequestInfo entries, each
 * carrying its own comment and ids, on top of BaseRequest's content.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CloseRequest extends BaseRequest {
    @SerializedName("Comments")
    @Expose
    private String Comments;
    /**
     * Its JSON key begins with a lowercase letter, unlike "Comments" above.
     */
    @SerializedName("closeRequestInfo")
    @Expose
    private List<CloseRequestInfo> closeRequestInfo;

    public List<CloseRequestInfo> getCloseRequestInfo() {
        return closeRequestInfo;
    }

    public String getComments() {
        return Comments;
    }

    public void setCloseRequestInfo(List<CloseRequestInfo> closeRequestInfo) {
        this.closeRequestInfo = closeRequestInfo;
    }

    public void setComments(String comments) {
        Comments = comments;
    }
}
