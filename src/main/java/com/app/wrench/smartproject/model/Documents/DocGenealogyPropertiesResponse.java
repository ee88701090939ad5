/*
 * Carries the settings of a document genealogy as read from JSON by Gson, adding them to what
 * BaseResponse holds. Each field is bound to a JSON key by its @SerializedName value. @Expose
 * keeps the field included when Gson is built to skip unannotated fields. Apart from two setters,
 * the values are set only by deserialization, which writes the fields directly, and are read back
 * through the getters.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocGenealogyPropertiesResponse extends BaseResponse {

    /**
     * Most fields are primitive int, so a key missing from the JSON leaves the field at 0. A
     * caller then cannot tell an absent value from an explicit 0.
     */
    @SerializedName("AddAsReleased")
    @Expose
    private int AddAsReleased;
    /**
     * The three ageing-day counts for high, medium and low priority are stored as received.
     * Nothing here checks that they are positive or ordered.
     */
    @SerializedName("AgeingDaysForHighPriority")
    @Expose
    private int AgeingDaysForHighPriority;
    @SerializedName("AgeingDaysForLowPriority")
    @Expose
    private int AgeingDaysForLowPriority;
    @SerializedName("AgeingDaysForMediumPriority")
    @Expose
    private int AgeingDaysForMediumPriority;
    @SerializedName("AllowAddDummyDocNumber")
    @Expose
    private int AllowAddDummyDocNumber;
    /**
     * String fields such as this one stay null when the key is absent, so readers need a null
     * check that the int fields do not.
     */
    @SerializedName("ApprovalRequirementCode")
    @Expose
    private String ApprovalRequirementCode;
    @SerializedName("AutoattachTaskLink")
    @Expose
    private int AutoattachTaskLink;
    @SerializedName("CalendarId")
    @Expose
    private int CalendarId;
    @SerializedName("CanAdOwnerAsFirstStageResource")
    @Expose
    private int CanAdOwnerAsFirstStageResource;
    @SerializedName("CanChangeNumberingLogic")
    @Expose
    private int CanChangeNumberingLogic;
    @SerializedName("CanStartWorkflow")
    @Expose
    private int CanStartWorkflow;
    @SerializedName("ChangeDocDescrWhenCheckIn")
    @Expose
    private int ChangeDocDescrWhenCheckIn;
    /**
     * This character value sits beside the UseFileAndProjectNameForNumberGeneration flag, and the
     * next one sits beside UseFileNameForNumberGeneration. The class stores both halves of each
     * pair but does not tie them together.
     */
    @SerializedName("CharForFileAndProjectNameForNumberGeneration")
    @Expose
    private String CharForFileAndProjectNameForNumberGeneration;
    @SerializedName("CharForFileNameForNumberGeneration")
    @Expose
    private String CharForFileNameForNumberGeneration;
    @SerializedName("CorrespondenceMailTemplateId")
    @Expose
    private int CorrespondenceMailTemplateId;
    @SerializedName("CorrespondenceSource")
    @Expose
    private int CorrespondenceSource;
    @SerializedName("CorrespondenceType")
    @Expose
    private int CorrespondenceType;
    @SerializedName("DefaultTaskGenealogy")
    @Expose
    private int DefaultTaskGenealogy;
    @SerializedName("DocumentEncryptionRequired")
    @Expose
    private int DocumentEncryptionRequired;
    /**
     * The JSON key is the quoted annotation string, so it must match the incoming key letter for
     * letter. The Java field and getter can be renamed without affecting parsing, but changing the
     * quoted text stops the value from being read.
     */
    @SerializedName("DocumentNumberingTempalteId")
    @Expose
    private int DocumentNumberingTempalteId;
    /**
     * Unlike its neighbours this is a boxed Integer, so an absent key leaves null and callers can
     * tell "not sent" from 0. Unboxing it into an int without a check throws NullPointerException.
     */
    @SerializedName("IncrementRevNoOnReplace")
    @Expose
    private Integer IncrementRevNoOnReplace;
    @SerializedName("InitiateWFAfterDocAdd")
    @Expose
    private int InitiateWFAfterDocAdd;
    @SerializedName("IsCorrespondenceGenealogy")
    @Expose
    private int IsCorrespondenceGenealogy;
    @SerializedName("OriginType")
    @Expose
    private int OriginType;
    @SerializedName("ProjectRequired")
    @Expose
    private int ProjectRequired;
    @SerializedName("ReplyCorrespondenceWithOriginalFile")
    @Expose
    private int ReplyCorrespondenceWithOriginalFile;
    @SerializedName("RevisionSeriesId")
    @Expose
    private int RevisionSeriesId;
    @SerializedName("SpecterDisposition")
    @Expose
    private int SpecterDisposition;
    @SerializedName("UseFileAndProjectNameForNumberGeneration")
    @Expose
    private int UseFileAndProjectNameForNumberGeneration;
    @SerializedName("UseFileNameForNumberGeneration")
    @Expose
    private int UseFileNameForNumberGeneration;
    @SerializedName("WorkflowTeamId")
    @Expose
    private int WorkflowTeamId;

    /**
     * Getters return the stored value unchanged, which for the int fields means 0 whenever the
     * JSON did not supply the key.
     */
    public int getAddAsReleased() {
        return AddAsReleased;
    }

    public int getAgeingDaysForHighPriority() {
        return AgeingDaysForHighPriority;
    }

    public int getAgeingDaysForLowPriority() {
        return AgeingDaysForLowPriority;
    }

    public int getAgeingDaysForMediumPriority() {
        return AgeingDaysForMediumPriority;
    }

    public int getAllowAddDummyDocNumber() {
        return AllowAddDummyDocNumber;
    }

    public String getApprovalRequirementCode() {
        return ApprovalRequirementCode;
    }

    public int getAutoattachTaskLink() {
        return AutoattachTaskLink;
    }

    public int getCalendarId() {
        return CalendarId;
    }

    public int getCanAdOwnerAsFirstStageResource() {
        return CanAdOwnerAsFirstStageResource;
    }

    public int getCanChangeNumberingLogic() {
        return CanChangeNumberingLogic;
    }

    public int getCanStartWorkflow() {
        return CanStartWorkflow;
    }

    public int getChangeDocDescrWhenCheckIn() {
        return ChangeDocDescrWhenCheckIn;
    }

    public String getCharForFileAndProjectNameForNumberGeneration() {
        return CharForFileAndProjectNameForNumberGeneration;
    }

    public String getCharForFileNameForNumberGeneration() {
        return CharForFileNameForNumberGeneration;
    }

    public int getCorrespondenceMailTemplateId() {
        return CorrespondenceMailTemplateId;
    }

    public int getCorrespondenceSource() {
        return CorrespondenceSource;
    }

    public int getCorrespondenceType() {
        return CorrespondenceType;
    }

    public int getDefaultTaskGenealogy() {
        return DefaultTaskGenealogy;
    }

    public int getDocumentEncryptionRequired() {
        return DocumentEncryptionRequired;
    }

    public int getDocumentNumberingTempalteId() {
        return DocumentNumberingTempalteId;
    }

    public Integer getIncrementRevNoOnReplace() {
        return IncrementRevNoOnReplace;
    }

    public int getInitiateWFAfterDocAdd() {
        return InitiateWFAfterDocAdd;
    }

    public int getIsCorrespondenceGenealogy() {
        return IsCorrespondenceGenealogy;
    }

    public int getOriginType() {
        return OriginType;
    }

    public int getProjectRequired() {
        return ProjectRequired;
    }

    public int getReplyCorrespondenceWithOriginalFile() {
        return ReplyCorrespondenceWithOriginalFile;
    }

    public int getRevisionSeriesId() {
        return RevisionSeriesId;
    }

    public int getSpecterDisposition() {
        return SpecterDisposition;
    }

    public int getUseFileAndProjectNameForNumberGeneration() {
        return UseFileAndProjectNameForNumberGeneration;
    }

    public int getUseFileNameForNumberGeneration() {
        return UseFileNameForNumberGeneration;
    }

    public int getWorkflowTeamId() {
        return WorkflowTeamId;
    }

    /**
     * Only this field and InitiateWFAfterDocAdd have setters, so they are the only two settings
     * that code can change after parsing without reflection.
     */
    public void setIncrementRevNoOnReplace(Integer incrementRevNoOnReplace) {
        IncrementRevNoOnReplace = incrementRevNoOnReplace;
    }

    public void setInitiateWFAfterDocAdd(int initiateWFAfterDocAdd) {
        InitiateWFAfterDocAdd = initiateWFAfterDocAdd;
    }
}
