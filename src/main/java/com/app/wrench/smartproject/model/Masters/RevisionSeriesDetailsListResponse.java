/*
 * One revision entry: only InternalRevisionNumber and ExternalRevisionNumber carry Gson
 * annotations, and the remaining fields are plain state set through setters, holding indexes, ids,
 * an override flag and text values for a current and a next revision choice. No method here
 * computes anything, so keeping these fields consistent with one another is up to the code that
 * calls the setters.
 */
package com.app.wrench.smartproject.model.Masters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RevisionSeriesDetailsListResponse {

    /**
     * Primitive int, so a missing InternalRevisionNumber key leaves 0.
     */
    @Expose
    @SerializedName("InternalRevisionNumber")
    private int InternalRevisionNumber;

    @Expose
    @SerializedName("ExternalRevisionNumber")
    private String ExternalRevisionNumber;

    /**
     * Starts at -1, not 0, so an entry whose setter was never called can be told apart from one
     * set to 0.
     */
    private int InternalRevisionNumberId=-1;

    /**
     * Fields from here on have no SerializedName and are package-private, so classes in this
     * package can read or write them without the accessors.
     */
    int ExternalRevisionNumberIndex;

    int userRevisionNoIndex;

    int nextuserRevisionNoIndex;

    /**
     * Int flag starting at 0; nothing here limits it to 0 or 1, so setIsOveriden accepts any int.
     */
    int isOveriden=0;

    String overridenValue;

    String nextExternalRevisionNo;

    /**
     * Both series ids are int and stay 0 until their setters run.
     */
    int userRevisionSeriesID;

    int nextuserRevisionSeriesID;

    String userRevisionNoValue;

    /**
     * Reached through getRevisionSeriedId and setRevisionSeriedId, with this exact spelling.
     */
    int revisionSeriedId;

    public int getRevisionSeriedId() {
        return revisionSeriedId;
    }

    public void setRevisionSeriedId(int revisionSeriedId) {
        this.revisionSeriedId = revisionSeriedId;
    }

    public String getUserRevisionNoValue() {
        return userRevisionNoValue;
    }

    public void setUserRevisionNoValue(String userRevisionNoValue) {
        this.userRevisionNoValue = userRevisionNoValue;
    }

    public int getUserRevisionSeriesID() {
        return userRevisionSeriesID;
    }

    public void setUserRevisionSeriesID(int userRevisionSeriesID) {
        this.userRevisionSeriesID = userRevisionSeriesID;
    }

    public int getNextuserRevisionSeriesID() {
        return nextuserRevisionSeriesID;
    }

    public void setNextuserRevisionSeriesID(int nextuserRevisionSeriesID) {
        this.nextuserRevisionSeriesID = nextuserRevisionSeriesID;
    }

    public String getNextExternalRevisionNo() {
        return nextExternalRevisionNo;
    }

    public void setNextExternalRevisionNo(String nextExternalRevisionNo) {
        this.nextExternalRevisionNo = nextExternalRevisionNo;
    }

    public String getOverridenValue() {
        return overridenValue;
    }

    public void setOverridenValue(String overridenValue) {
        this.overridenValue = overridenValue;
    }

    public int getIsOveriden() {
        return isOveriden;
    }

    public void setIsOveriden(int isOveriden) {
        this.isOveriden = isOveriden;
    }

    public int getNextuserRevisionNoIndex() {
        return nextuserRevisionNoIndex;
    }

    public void setNextuserRevisionNoIndex(int nextuserRevisionNoIndex) {
        this.nextuserRevisionNoIndex = nextuserRevisionNoIndex;
    }

    public int getUserRevisionNoIndex() {
        return userRevisionNoIndex;
    }

    public void setUserRevisionNoIndex(int userRevisionNoIndex) {
        this.userRevisionNoIndex = userRevisionNoIndex;
    }

    public int getInternalRevisionNumberId() {
        return InternalRevisionNumberId;
    }

    public void setInternalRevisionNumberId(int internalRevisionNumberId) {
        InternalRevisionNumberId = internalRevisionNumberId;
    }

    public int getInternalRevisionNumber() {
        return InternalRevisionNumber;
    }

    public void setInternalRevisionNumber(int internalRevisionNumber) {
        InternalRevisionNumber = internalRevisionNumber;
    }

    public String getExternalRevisionNumber() {
        return ExternalRevisionNumber;
    }

    public void setExternalRevisionNumber(String externalRevisionNumber) {
        ExternalRevisionNumber = externalRevisionNumber;
    }

    public int getExternalRevisionNumberIndex() {
        return ExternalRevisionNumberIndex;
    }

    public void setExternalRevisionNumberIndex(int externalRevisionNumberIndex) {
        ExternalRevisionNumberIndex = externalRevisionNumberIndex;
    }
}
