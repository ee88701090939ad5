/*
 * Holds one file linked to a task as a JSON-mapped record. Each field is bound through
 * @SerializedName to a key spelled exactly like the field, and each getter or setter only reads or
 * overwrites that one field, with no checks or conversion. Reference-typed fields stay null until
 * they are set or filled from JSON, while the three double coordinates start at 0.0. Timestamps
 * such as AttachedOn are kept as raw strings, so any parsing or formatting is up to the caller.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskRelatedFiles {

    @SerializedName("AssociationPurpose")
    @Expose
    private String AssociationPurpose;
    @SerializedName("AttachedBy")
    @Expose
    private String AttachedBy;
    @SerializedName("AttachedOn")
    @Expose
    private String AttachedOn;
    /**
     * Integer rather than int, so a missing or null FileId stays null instead of becoming 0.
     * Unboxing it in caller code without a null check throws NullPointerException.
     */
    @SerializedName("FileId")
    @Expose
    private Integer FileId;
    @SerializedName("FileName")
    @Expose
    private String FileName;
    /**
     * The GPS coordinates are primitive doubles. When the key is absent, or null in the JSON, Gson
     * leaves the field at 0.0, so a stored 0.0 cannot be told apart from a real zero coordinate.
     */
    @SerializedName("GpsAltitude")
    @Expose
    private double GpsAltitude;
    @SerializedName("GpsLatitude")
    @Expose
    private double GpsLatitude;
    /**
     * GpsLocation is stored separately as text, and nothing here keeps it in step with the numeric
     * latitude and longitude.
     */
    @SerializedName("GpsLocation")
    @Expose
    private String GpsLocation;
    @SerializedName("GpsLongitude")
    @Expose
    private double GpsLongitude;
    @SerializedName("LastEditedBy")
    @Expose
    private String LastEditedBy;
    /**
     * LastEditedOn, like AttachedOn, is an unparsed string, so comparing two values orders them as
     * text rather than as points in time.
     */
    @SerializedName("LastEditedOn")
    @Expose
    private String LastEditedOn;
    /**
     * Purpose and PurposeId are independent fields; setting one leaves the other as it was.
     */
    @SerializedName("Purpose")
    @Expose
    private String Purpose;
    @SerializedName("PurposeId")
    @Expose
    private Integer PurposeId;
    @SerializedName("RelatedFileId")
    @Expose
    private Integer RelatedFileId;
    @SerializedName("Remarks")
    @Expose
    private String Remarks;
    /**
     * RuleId and RuleName are likewise set one at a time, so an object built by hand can hold an
     * id whose name was never filled.
     */
    @SerializedName("RuleId")
    @Expose
    private Integer RuleId;
    @SerializedName("RuleName")
    @Expose
    private String RuleName;
    @SerializedName("TaskId")
    @Expose
    private Integer TaskId;

    /**
     * 
     * @return
     *     The AssociationPurpose
     */
    public String getAssociationPurpose() {
        return AssociationPurpose;
    }

    /**
     * 
     * @param AssociationPurpose
     *     The AssociationPurpose
     */
    public void setAssociationPurpose(String AssociationPurpose) {
        this.AssociationPurpose = AssociationPurpose;
    }

    /**
     * 
     * @return
     *     The AttachedBy
     */
    public String getAttachedBy() {
        return AttachedBy;
    }

    /**
     * 
     * @param AttachedBy
     *     The AttachedBy
     */
    public void setAttachedBy(String AttachedBy) {
        this.AttachedBy = AttachedBy;
    }

    /**
     * 
     * @return
     *     The AttachedOn
     */
    public String getAttachedOn() {
        return AttachedOn;
    }

    /**
     * 
     * @param AttachedOn
     *     The AttachedOn
     */
    public void setAttachedOn(String AttachedOn) {
        this.AttachedOn = AttachedOn;
    }

    /**
     * 
     * @return
     *     The FileId
     */
    public Integer getFileId() {
        // Can return null when FileId was absent from the payload; see the field.
        return FileId;
    }

    /**
     * 
     * @param FileId
     *     The FileId
     */
    public void setFileId(Integer FileId) {
        this.FileId = FileId;
    }

    /**
     * 
     * @return
     *     The FileName
     */
    public String getFileName() {
        return FileName;
    }

    /**
     * 
     * @param FileName
     *     The FileName
     */
    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    /**
     * 
     * @return
     *     The GpsAltitude
     */
    public double getGpsAltitude() {
        // Returns 0.0, never null, when no altitude was supplied.
        return GpsAltitude;
    }

    /**
     * 
     * @param GpsAltitude
     *     The GpsAltitude
     */
    public void setGpsAltitude(double GpsAltitude) {
        this.GpsAltitude = GpsAltitude;
    }

    /**
     * 
     * @return
     *     The GpsLatitude
     */
    public double getGpsLatitude() {
        return GpsLatitude;
    }

    /**
     * 
     * @param GpsLatitude
     *     The GpsLatitude
     */
    public void setGpsLatitude(double GpsLatitude) {
        this.GpsLatitude = GpsLatitude;
    }

    /**
     * 
     * @return
     *     The GpsLocation
     */
    public String getGpsLocation() {
        return GpsLocation;
    }

    /**
     * 
     * @param GpsLocation
     *     The GpsLocation
     */
    public void setGpsLocation(String GpsLocation) {
        this.GpsLocation = GpsLocation;
    }

    /**
     * 
     * @return
     *     The GpsLongitude
     */
    public double getGpsLongitude() {
        return GpsLongitude;
    }

    /**
     * 
     * @param GpsLongitude
     *     The GpsLongitude
     */
    public void setGpsLongitude(double GpsLongitude) {
        this.GpsLongitude = GpsLongitude;
    }

    /**
     * 
     * @return
     *     The LastEditedBy
     */
    public String getLastEditedBy() {
        return LastEditedBy;
    }

    /**
     * 
     * @param LastEditedBy
     *     The LastEditedBy
     */
    public void setLastEditedBy(String LastEditedBy) {
        this.LastEditedBy = LastEditedBy;
    }

    /**
     * 
     * @return
     *     The LastEditedOn
     */
    public String getLastEditedOn() {
        return LastEditedOn;
    }

    /**
     * 
     * @param LastEditedOn
     *     The LastEditedOn
     */
    public void setLastEditedOn(String LastEditedOn) {
        this.LastEditedOn = LastEditedOn;
    }

    /**
     * 
     * @return
     *     The Purpose
     */
    public String getPurpose() {
        return Purpose;
    }

    /**
     * 
     * @param Purpose
     *     The Purpose
     */
    public void setPurpose(String Purpose) {
        this.Purpose = Purpose;
    }

    /**
     * 
     * @return
     *     The PurposeId
     */
    public Integer getPurposeId() {
        return PurposeId;
    }

    /**
     * 
     * @param PurposeId
     *     The PurposeId
     */
    public void setPurposeId(Integer PurposeId) {
        this.PurposeId = PurposeId;
    }

    /**
     * 
     * @return
     *     The RelatedFileId
     */
    public Integer getRelatedFileId() {
        // RelatedFileId and FileId are read from different keys, and neither getter falls back to
        // the other.
        return RelatedFileId;
    }

    /**
     * 
     * @param RelatedFileId
     *     The RelatedFileId
     */
    public void setRelatedFileId(Integer RelatedFileId) {
        this.RelatedFileId = RelatedFileId;
    }

    /**
     * 
     * @return
     *     The Remarks
     */
    public String getRemarks() {
        return Remarks;
    }

    /**
     * 
     * @param Remarks
     *     The Remarks
     */
    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    /**
     * 
     * @return
     *     The RuleId
     */
    public Integer getRuleId() {
        return RuleId;
    }

    /**
     * 
     * @param RuleId
     *     The RuleId
     */
    public void setRuleId(Integer RuleId) {
        this.RuleId = RuleId;
    }

    /**
     * 
     * @return
     *     The RuleName
     */
    public String getRuleName() {
        return RuleName;
    }

    /**
     * 
     * @param RuleName
     *     The RuleName
     */
    public void setRuleName(String RuleName) {
        this.RuleName = RuleName;
    }

    /**
     * 
     * @return
     *     The TaskId
     */
    public Integer getTaskId() {
        // Null when the payload carried no TaskId.
        return TaskId;
    }

    /**
     * 
     * @param TaskId
     *     The TaskId
     */
    public void setTaskId(Integer TaskId) {
        this.TaskId = TaskId;
    }

}
