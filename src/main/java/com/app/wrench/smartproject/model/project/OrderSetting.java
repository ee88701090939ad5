/*
 * Holds settings for four kinds of record (Issue, NCR quality, NCR safety and Snag): whether
 * manual creation, numbering-template changes and reassignment are allowed, whether the creator is
 * the default approver, and which numbering template is the default. It also holds a few time-log
 * and document-recipient settings. Gson fills each annotated field from the exact JSON key in its
 * @SerializedName, so the case of the Java field name does not matter for those fields. Values are
 * kept raw: flags are Strings and ids are boxed Integers, and none of them is checked or converted
 * here.
 */
package com.app.wrench.smartproject.model.project;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderSetting {
    /**
     * The flag is kept as the raw String sent under this key. Its accepted values are not checked
     * here, and a missing key leaves it null.
     */
    @SerializedName("AllowManualIssue")
    @Expose
    private String AllowManualIssue;
    @SerializedName("AllowManualNCRQuality")
    @Expose
    private String AllowManualNCRQuality;
    @SerializedName("AllowManualNCRSafety")
    @Expose
    private String AllowManualNCRSafety;
    @SerializedName("AllowManualSnag")
    @Expose
    private String AllowManualSnag;
    /**
     * Unlike the grouped flags, this one has no Issue, NCR or Snag variants; it is stored as the
     * raw String.
     */
    @SerializedName("AllowProjectResourcesAsRecipientsForDocument")
    @Expose
    private String AllowProjectResourcesAsRecipientsForDocument;
    private Integer ApprovalRequiredForAchievedQuantity;
    /**
     * There are four numbering-template change flags, one per record kind, and each is read from
     * the key given in its annotation.
     */
    @SerializedName("CanChangeNumberingTemplateIssue")
    @Expose
    private String CanChangeNumberingTemplateIssue;
    @SerializedName("CanChangeNumberingTemplateNCRQuality")
    @Expose
    private String CanChangeNumberingTemplateNCRQuality;
    @SerializedName("CanChangeNumberingTemplateNCRSafety")
    @Expose
    private String CanChangeNumberingTemplateNCRSafety;
    @SerializedName("CanChangeNumberingTemplateSnag")
    @Expose
    private String CanChangeNumberingTemplateSnag;
    /**
     * The id is boxed, so a missing default template id reads as null rather than 0; callers that
     * unbox it must check for null first.
     */
    @SerializedName("DefaultIssueNumberingTemplateID")
    @Expose
    private Integer DefaultIssueNumberingTemplateID;
    @SerializedName("DefaultNCRQualityNumberingTemplateID")
    @Expose
    private Integer DefaultNCRQualityNumberingTemplateID;
    @SerializedName("DefaultNCRSafetyNumberingTemplateID")
    @Expose
    private Integer DefaultNCRSafetyNumberingTemplateID;
    @SerializedName("DefaultSnagNumberingTemplateID")
    @Expose
    private Integer DefaultSnagNumberingTemplateID;
    @SerializedName("AllowReassignTobeRectifiedIssue")
    @Expose
    private String allowReassignTobeRectifiedIssue;
    @SerializedName("AllowReassignTobeRectifiedNcrQuality")
    @Expose
    private String allowReassignTobeRectifiedNcrQuality;
    @SerializedName("AllowReassignTobeRectifiedNcrSafety")
    @Expose
    private String allowReassignTobeRectifiedNcrSafety;
    @SerializedName("AllowReassignTobeRectifiedSnag")
    @Expose
    private String allowReassignTobeRectifiedSnag;
    @SerializedName("AssignIssueCreatorAsApproverByDefault")
    @Expose
    private String assignIssueCreatorAsApproverByDefault;
    @SerializedName("AssignQualityCreatorAsApproverByDefault")
    @Expose
    private String assignQualityCreatorAsApproverByDefault;
    /**
     * The key is spelled exactly as in this annotation, including Safty. Gson matches keys by
     * exact spelling and case, and the getter and setter names follow the same spelling.
     */
    @SerializedName("AssignSaftyCreatorAsApproverByDefault")
    @Expose
    private String assignSaftyCreatorAsApproverByDefault;
    @SerializedName("AssignSnagCreatorAsApproverByDefault")
    @Expose
    private String assignSnagCreatorAsApproverByDefault;
    /**
     * This is a boxed Integer rather than a String like the other flags. Its meaning depends on
     * values not defined here, and it is null when the key is absent.
     */
    @SerializedName("BlockTimeLogCreationBasedOnStatus")
    @Expose
    private Integer blockTimeLogCreationBasedOnStatus;

    /**
     * Getters return the stored value as it is, with no default substituted, so a null from a
     * missing key reaches the caller.
     */
    public String getAllowManualIssue() {
        return AllowManualIssue;
    }

    public String getAllowManualNCRQuality() {
        return AllowManualNCRQuality;
    }

    public String getAllowManualNCRSafety() {
        return AllowManualNCRSafety;
    }

    public String getAllowManualSnag() {
        return AllowManualSnag;
    }

    public String getAllowProjectResourcesAsRecipientsForDocument() {
        return AllowProjectResourcesAsRecipientsForDocument;
    }

    public String getAllowReassignTobeRectifiedIssue() {
        return allowReassignTobeRectifiedIssue;
    }

    public String getAllowReassignTobeRectifiedNcrQuality() {
        return allowReassignTobeRectifiedNcrQuality;
    }

    public String getAllowReassignTobeRectifiedNcrSafety() {
        return allowReassignTobeRectifiedNcrSafety;
    }

    public String getAllowReassignTobeRectifiedSnag() {
        return allowReassignTobeRectifiedSnag;
    }

    /**
     * Returns the un-annotated field, which is read from the key
     * ApprovalRequiredForAchievedQuantity whenever Gson includes it.
     */
    public Integer getApprovalRequiredForAchievedQuantity() {
        return ApprovalRequiredForAchievedQuantity;
    }

    public String getAssignIssueCreatorAsApproverByDefault() {
        return assignIssueCreatorAsApproverByDefault;
    }

    public String getAssignQualityCreatorAsApproverByDefault() {
        return assignQualityCreatorAsApproverByDefault;
    }

    /**
     * The spelling follows the field and its JSON key.
     */
    public String getAssignSaftyCreatorAsApproverByDefault() {
        return assignSaftyCreatorAsApproverByDefault;
    }

    public String getAssignSnagCreatorAsApproverByDefault() {
        return assignSnagCreatorAsApproverByDefault;
    }

    /**
     * Check for null before unboxing, because an absent key returns null.
     */
    public Integer getBlockTimeLogCreationBasedOnStatus() {
        return blockTimeLogCreationBasedOnStatus;
    }

    public String getCanChangeNumberingTemplateIssue() {
        return CanChangeNumberingTemplateIssue;
    }

    public String getCanChangeNumberingTemplateNCRQuality() {
        return CanChangeNumberingTemplateNCRQuality;
    }

    public String getCanChangeNumberingTemplateNCRSafety() {
        return CanChangeNumberingTemplateNCRSafety;
    }

    public String getCanChangeNumberingTemplateSnag() {
        return CanChangeNumberingTemplateSnag;
    }

    /**
     * Returns null when the key is missing; a value of 0 and null are distinct here.
     */
    public Integer getDefaultIssueNumberingTemplateID() {
        return DefaultIssueNumberingTemplateID;
    }

    public Integer getDefaultNCRQualityNumberingTemplateID() {
        return DefaultNCRQualityNumberingTemplateID;
    }

    public Integer getDefaultNCRSafetyNumberingTemplateID() {
        return DefaultNCRSafetyNumberingTemplateID;
    }

    public Integer getDefaultSnagNumberingTemplateID() {
        return DefaultSnagNumberingTemplateID;
    }

    /**
     * Setters store the value unchanged and do not validate it, so any String, including null, is
     * accepted.
     */
    public void setAllowManualIssue(String allowManualIssue) {
        AllowManualIssue = allowManualIssue;
    }

    public void setAllowManualNCRQuality(String allowManualNCRQuality) {
        AllowManualNCRQuality = allowManualNCRQuality;
    }

    public void setAllowManualNCRSafety(String allowManualNCRSafety) {
        AllowManualNCRSafety = allowManualNCRSafety;
    }

    public void setAllowManualSnag(String allowManualSnag) {
        AllowManualSnag = allowManualSnag;
    }

    public void setAllowProjectResourcesAsRecipientsForDocument(String allowProjectResourcesAsRecipientsForDocument) {
        AllowProjectResourcesAsRecipientsForDocument = allowProjectResourcesAsRecipientsForDocument;
    }

    public void setAllowReassignTobeRectifiedIssue(String allowReassignTobeRectifiedIssue) {
        this.allowReassignTobeRectifiedIssue = allowReassignTobeRectifiedIssue;
    }

    public void setAllowReassignTobeRectifiedNcrQuality(String allowReassignTobeRectifiedNcrQuality) {
        this.allowReassignTobeRectifiedNcrQuality = allowReassignTobeRectifiedNcrQuality;
    }

    public void setAllowReassignTobeRectifiedNcrSafety(String allowReassignTobeRectifiedNcrSafety) {
        this.allowReassignTobeRectifiedNcrSafety = allowReassignTobeRectifiedNcrSafety;
    }

    public void setAllowReassignTobeRectifiedSnag(String allowReassignTobeRectifiedSnag) {
        this.allowReassignTobeRectifiedSnag = allowReassignTobeRectifiedSnag;
    }

    public void setApprovalRequiredForAchievedQuantity(Integer approvalRequiredForAchievedQuantity) {
        ApprovalRequiredForAchievedQuantity = approvalRequiredForAchievedQuantity;
    }

    public void setAssignIssueCreatorAsApproverByDefault(String assignIssueCreatorAsApproverByDefault) {
        this.assignIssueCreatorAsApproverByDefault = assignIssueCreatorAsApproverByDefault;
    }

    public void setAssignQualityCreatorAsApproverByDefault(String assignQualityCreatorAsApproverByDefault) {
        this.assignQualityCreatorAsApproverByDefault = assignQualityCreatorAsApproverByDefault;
    }

    /**
     * Stores into the same Safty-spelled field that the getter reads.
     */
    public void setAssignSaftyCreatorAsApproverByDefault(String assignSaftyCreatorAsApproverByDefault) {
        this.assignSaftyCreatorAsApproverByDefault = assignSaftyCreatorAsApproverByDefault;
    }

    public void setAssignSnagCreatorAsApproverByDefault(String assignSnagCreatorAsApproverByDefault) {
        this.assignSnagCreatorAsApproverByDefault = assignSnagCreatorAsApproverByDefault;
    }

    /**
     * Accepts null, which clears the setting as seen by the getter.
     */
    public void setBlockTimeLogCreationBasedOnStatus(Integer blockTimeLogCreationBasedOnStatus) {
        this.blockTimeLogCreationBasedOnStatus = blockTimeLogCreationBasedOnStatus;
    }

    public void setCanChangeNumberingTemplateIssue(String canChangeNumberingTemplateIssue) {
        CanChangeNumberingTemplateIssue = canChangeNumberingTemplateIssue;
    }

    public void setCanChangeNumberingTemplateNCRQuality(String canChangeNumberingTemplateNCRQuality) {
        CanChangeNumberingTemplateNCRQuality = canChangeNumberingTemplateNCRQuality;
    }

    public void setCanChangeNumberingTemplateNCRSafety(String canChangeNumberingTemplateNCRSafety) {
        CanChangeNumberingTemplateNCRSafety = canChangeNumberingTemplateNCRSafety;
    }

    public void setCanChangeNumberingTemplateSnag(String canChangeNumberingTemplateSnag) {
        CanChangeNumberingTemplateSnag = canChangeNumberingTemplateSnag;
    }

    /**
     * Template ids are not checked against any list of templates here.
     */
    public void setDefaultIssueNumberingTemplateID(Integer defaultIssueNumberingTemplateID) {
        DefaultIssueNumberingTemplateID = defaultIssueNumberingTemplateID;
    }

    public void setDefaultNCRQualityNumberingTemplateID(Integer defaultNCRQualityNumberingTemplateID) {
        DefaultNCRQualityNumberingTemplateID = defaultNCRQualityNumberingTemplateID;
    }

    public void setDefaultNCRSafetyNumberingTemplateID(Integer defaultNCRSafetyNumberingTemplateID) {
        DefaultNCRSafetyNumberingTemplateID = defaultNCRSafetyNumberingTemplateID;
    }

    public void setDefaultSnagNumberingTemplateID(Integer defaultSnagNumberingTemplateID) {
        DefaultSnagNumberingTemplateID = defaultSnagNumberingTemplateID;
    }
}
