/*
 * Response carrying a list of RevisionSeriesDetailsListResponse items and a revision series id; it
 * has only getters, so the fields can be filled only by reflection, as Gson does.
 */
package com.app.wrench.smartproject.model.Masters;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RevisionSeriesDetailsList extends BaseResponse {

    @Expose
    @SerializedName("RevisionSeriesDetailsResponseCollection")
    private List<RevisionSeriesDetailsListResponse>  RevisionSeriesDetailsResponseCollection;

    /**
     * Primitive int, so an absent key reads as 0, not null.
     */
    @Expose
    @SerializedName("RevisionSeriesID")
    private int  RevisionSeriesID;


    public int getRevisionSeriesID() {
        return RevisionSeriesID;
    }

    public List<RevisionSeriesDetailsListResponse> getRevisionSeriesDetailsResponseCollection() {
        return RevisionSeriesDetailsResponseCollection;
    }
}
