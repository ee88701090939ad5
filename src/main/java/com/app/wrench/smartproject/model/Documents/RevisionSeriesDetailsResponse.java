/*
 * Response that adds one revision series id to BaseResponse; being a primitive int, it reads 0
 * when it was never set.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class RevisionSeriesDetailsResponse extends BaseResponse {
    private int RevisionSeriesId;

    public int getRevisionSeriesId() {
        return RevisionSeriesId;
    }

    public void setRevisionSeriesId(int revisionSeriesId) {
        RevisionSeriesId = revisionSeriesId;
    }
}
