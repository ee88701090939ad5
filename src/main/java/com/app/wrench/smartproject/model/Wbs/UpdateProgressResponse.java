/*
 * Holds the parsed reply to a progress update. Gson fills the single list from the
 * "ProgressUpdateResult" key, and the list stays null when the reply lacks that key, so check for
 * null before iterating.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateProgressResponse extends BaseResponse {
    @SerializedName("ProgressUpdateResult")
    @Expose
    private List<ProgressUpdateResult> progressUpdateResult = null;

    public List<ProgressUpdateResult> getProgressUpdateResult() {
        return progressUpdateResult;
    }

    public void setProgressUpdateResult(List<ProgressUpdateResult> progressUpdateResult) {
        this.progressUpdateResult = progressUpdateResult;
    }
}
