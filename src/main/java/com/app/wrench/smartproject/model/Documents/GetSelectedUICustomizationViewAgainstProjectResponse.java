/*
 * Response model that Gson fills from the reply to the selected-customization-view call; every
 * field is bound to the JSON key named in its @SerializedName. It carries the project's
 * document-creation settings as two Booleans and a set of Integers, plus the ids of the selected
 * view, workflow team, template and revision series. Nothing here computes or validates values:
 * callers read them through the getters, and the setters exist for building instances by hand.
 * Since every field uses a wrapper type, a key the reply omits leaves that field null.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSelectedUICustomizationViewAgainstProjectResponse extends BaseResponse {

    /**
     * Boolean, unlike most flag-like settings below, which arrive as Integer. Each field must keep
     * the JSON type the server sends, or Gson fails to parse the reply.
     */
    @Expose
    @SerializedName("AddAsReleased")
    private Boolean addAsReleased;
    /**
     * The Integer settings are passed through exactly as received; this class applies no meaning
     * to 0, 1 or any other value.
     */
    @Expose
    @SerializedName("AllowDuplicateFileName")
    private Integer allowDuplicateFileName;
    @Expose
    @SerializedName("AutoAttachTaskLink")
    private Integer autoAttachTaskLink;
    @Expose
    @SerializedName("CanAddDocumentAsReleased")
    private Integer canAddDocumentAsReleased;
    @Expose
    @SerializedName("CanAssignWorkflowForDocument")
    private Integer canAssignWorkflowForDocument;
    @Expose
    @SerializedName("DefaultTaskGenealogy")
    private Integer defaultTaskGenealogy;
    @Expose
    @SerializedName("GenerateNumberOnlyOnRelease")
    private Integer generateNumberOnlyOnRelease;
    @Expose
    @SerializedName("InternalRevisionSeriesId")
    private Integer internalRevisionSeriesId;
    @Expose
    @SerializedName("ProjectId")
    private Integer projectId;
    @Expose
    @SerializedName("RestrictCorresUsersSameOrigin")
    private Integer restrictCorresUsersSameOrigin;
    @Expose
    @SerializedName("SelectedViewId")
    private Integer selectedViewId;
    @Expose
    @SerializedName("SelectedWorkflowTeamId")
    private Integer selectedWorkflowTeamId;
    @Expose
    @SerializedName("ShowMatchingTaskSettings")
    private Integer showMatchingTaskSettings;
    @Expose
    @SerializedName("SpecterDisposition")
    private Integer specterDisposition;
    @Expose
    @SerializedName("StartWorkflow")
    private Boolean startWorkflow;
    @Expose
    @SerializedName("TemplateId")
    private Integer templateId;
    @Expose
    @SerializedName("UserRevisionSeriesId")
    private Integer userRevisionSeriesId;
    @Expose
    @SerializedName("WrenchDocumentId")
    private Integer wrenchDocumentId;

    /**
     * Returns null when the reply lacked the key, so writing if (response.getAddAsReleased())
     * throws NullPointerException on auto-unboxing. Compare with Boolean.TRUE.equals(...) or
     * null-check first.
     */
    public Boolean getAddAsReleased() {
        return addAsReleased;
    }

    public Integer getAllowDuplicateFileName() {
        return allowDuplicateFileName;
    }

    public Integer getAutoAttachTaskLink() {
        return autoAttachTaskLink;
    }

    public Integer getCanAddDocumentAsReleased() {
        return canAddDocumentAsReleased;
    }

    public Integer getCanAssignWorkflowForDocument() {
        return canAssignWorkflowForDocument;
    }

    /**
     * Like every Integer getter here, this can return null; assigning it straight to an int throws
     * NullPointerException when the key was missing.
     */
    public Integer getDefaultTaskGenealogy() {
        return defaultTaskGenealogy;
    }

    public Integer getGenerateNumberOnlyOnRelease() {
        return generateNumberOnlyOnRelease;
    }

    public Integer getInternalRevisionSeriesId() {
        return internalRevisionSeriesId;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public Integer getRestrictCorresUsersSameOrigin() {
        return restrictCorresUsersSameOrigin;
    }

    public Integer getSelectedViewId() {
        return selectedViewId;
    }

    public Integer getSelectedWorkflowTeamId() {
        return selectedWorkflowTeamId;
    }

    public Integer getShowMatchingTaskSettings() {
        return showMatchingTaskSettings;
    }

    public Integer getSpecterDisposition() {
        return specterDisposition;
    }

    /**
     * The same null rule applies as for getAddAsReleased: an absent StartWorkflow key yields null,
     * not false.
     */
    public Boolean getStartWorkflow() {
        return startWorkflow;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public Integer getUserRevisionSeriesId() {
        return userRevisionSeriesId;
    }

    public Integer getWrenchDocumentId() {
        return wrenchDocumentId;
    }

    /**
     * Setters only store the value as given, null included; they are not needed for Gson, which
     * writes the fields directly.
     */
    public void setAddAsReleased(Boolean addAsReleased) {
        this.addAsReleased = addAsReleased;
    }

    public void setAllowDuplicateFileName(Integer allowDuplicateFileName) {
        this.allowDuplicateFileName = allowDuplicateFileName;
    }

    public void setAutoAttachTaskLink(Integer autoAttachTaskLink) {
        this.autoAttachTaskLink = autoAttachTaskLink;
    }

    public void setCanAddDocumentAsReleased(Integer canAddDocumentAsReleased) {
        this.canAddDocumentAsReleased = canAddDocumentAsReleased;
    }

    public void setCanAssignWorkflowForDocument(Integer canAssignWorkflowForDocument) {
        this.canAssignWorkflowForDocument = canAssignWorkflowForDocument;
    }

    public void setDefaultTaskGenealogy(Integer defaultTaskGenealogy) {
        this.defaultTaskGenealogy = defaultTaskGenealogy;
    }

    public void setGenerateNumberOnlyOnRelease(Integer generateNumberOnlyOnRelease) {
        this.generateNumberOnlyOnRelease = generateNumberOnlyOnRelease;
    }

    public void setInternalRevisionSeriesId(Integer internalRevisionSeriesId) {
        this.internalRevisionSeriesId = internalRevisionSeriesId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setRestrictCorresUsersSameOrigin(Integer restrictCorresUsersSameOrigin) {
        this.restrictCorresUsersSameOrigin = restrictCorresUsersSameOrigin;
    }

    public void setSelectedViewId(Integer selectedViewId) {
        this.selectedViewId = selectedViewId;
    }

    public void setSelectedWorkflowTeamId(Integer selectedWorkflowTeamId) {
        this.selectedWorkflowTeamId = selectedWorkflowTeamId;
    }

    public void setShowMatchingTaskSettings(Integer showMatchingTaskSettings) {
        this.showMatchingTaskSettings = showMatchingTaskSettings;
    }

    public void setSpecterDisposition(Integer specterDisposition) {
        this.specterDisposition = specterDisposition;
    }

    public void setStartWorkflow(Boolean startWorkflow) {
        this.startWorkflow = startWorkflow;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public void setUserRevisionSeriesId(Integer userRevisionSeriesId) {
        this.userRevisionSeriesId = userRevisionSeriesId;
    }

    public void setWrenchDocumentId(Integer wrenchDocumentId) {
        this.wrenchDocumentId = wrenchDocumentId;
    }
}
