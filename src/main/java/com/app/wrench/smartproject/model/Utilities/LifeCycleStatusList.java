/*
 * Model for one life cycle status entry in LifeCycleStatusListResponse, holding an id, a code,
 * descriptions, a status and the revision series it uses. Every field is bound by @SerializedName
 * to a JSON key, and each key matches its field name, including RevSeriesDesc.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LifeCycleStatusList {

    /**
     * Primitive int, so a missing LCSId deserializes as 0 and cannot be told apart from a real 0.
     */
    @SerializedName("LCSId")
    @Expose
    private int LCSId;
    @SerializedName("LCSCode")
    @Expose
    private String LCSCode;
    @SerializedName("LCSDescription")
    @Expose
    private String LCSDescription;
    @SerializedName("LCSStatus")
    @Expose
    private String LCSStatus;
    @SerializedName("LCSStatusDescription")
    @Expose
    private String LCSStatusDescription;
    @SerializedName("RevisionSeries")
    @Expose
    private String RevisionSeries;
    @SerializedName("RevSeriesDesc")
    @Expose
    private String RevSeriesDesc;
    /**
     * A missing key also leaves 0 here. Nothing in this class keeps RevisionSeriesId consistent
     * with the RevisionSeries string.
     */
    @SerializedName("RevisionSeriesId")
    @Expose
    private int RevisionSeriesId;
    /**
     * Held as an int rather than a boolean, so the JSON has to send a number here; with Gson, a
     * JSON true or false fails to parse into an int.
     */
    @SerializedName("UseExistingRevisionSeries")
    @Expose
    private int UseExistingRevisionSeries;

    public String getLCSCode() {
        return LCSCode;
    }

    public String getLCSDescription() {
        return LCSDescription;
    }

    public int getLCSId() {
        return LCSId;
    }

    public String getLCSStatus() {
        return LCSStatus;
    }

    public String getLCSStatusDescription() {
        return LCSStatusDescription;
    }

    public String getRevSeriesDesc() {
        return RevSeriesDesc;
    }

    public String getRevisionSeries() {
        return RevisionSeries;
    }

    public int getRevisionSeriesId() {
        return RevisionSeriesId;
    }

    public int getUseExistingRevisionSeries() {
        return UseExistingRevisionSeries;
    }

    /**
     * The parameter shadows the field, so the this qualifier is what makes the assignment reach
     * the field.
     */
    public void setLCSCode(String LCSCode) {
        this.LCSCode = LCSCode;
    }

    public void setLCSDescription(String LCSDescription) {
        this.LCSDescription = LCSDescription;
    }

    public void setLCSId(int LCSId) {
        this.LCSId = LCSId;
    }

    public void setLCSStatus(String LCSStatus) {
        this.LCSStatus = LCSStatus;
    }

    public void setLCSStatusDescription(String LCSStatusDescription) {
        this.LCSStatusDescription = LCSStatusDescription;
    }

    public void setRevSeriesDesc(String revSeriesDesc) {
        RevSeriesDesc = revSeriesDesc;
    }

    public void setRevisionSeries(String revisionSeries) {
        RevisionSeries = revisionSeries;
    }

    public void setRevisionSeriesId(int revisionSeriesId) {
        RevisionSeriesId = revisionSeriesId;
    }

    public void setUseExistingRevisionSeries(int useExistingRevisionSeries) {
        UseExistingRevisionSeries = useExistingRevisionSeries;
    }
}
