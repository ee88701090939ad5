/*
 * Response that adds to BaseResponse a list of comment details, filled from the "commentsDetails"
 * key.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCommentDetailsResponse extends BaseResponse {
    @SerializedName("commentsDetails")
    @Expose
    private List<CommentsDetails> commentsDetails;

    /**
     * There is no setter, and the list is null when the key is absent.
     */
    public List<CommentsDetails> getCommentsDetails() {
        return commentsDetails;
    }
}
