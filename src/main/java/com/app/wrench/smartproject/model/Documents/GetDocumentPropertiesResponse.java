/*
 * Response that adds document property settings to BaseResponse: a list of property entries plus
 * many flags, ids and strings, each read by Gson from the key in its annotation. It implements
 * Serializable, so a parsed instance can be written out whole with Java serialization and handed
 * on after the call. Getters and setters are plain field access with no checks.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Fields inherited from BaseResponse are written by Java serialization only if BaseResponse is
 * itself Serializable. An element of DocumentProperties that is not Serializable makes writing
 * fail with NotSerializableException.
 */
public class GetDocumentPropertiesResponse extends BaseResponse implements Serializable {
    /**
     * AddAsReleased is a Boolean while the similar CanAddDocumentAsReleased is an Integer. Gson
     * throws when a JSON true arrives for an Integer field, so each field's type must match what
     * its key holds.
     */
    @SerializedName("AddAsReleased")
    @Expose
    private Boolean AddAsReleased;
    /**
     * Many settings here are Integers rather than Booleans. This class does not interpret their
     * values, so callers compare the numbers themselves.
     */
    @SerializedName("AllowDuplicateFileName")
    @Expose
    private Integer AllowDuplicateFileName;

    @SerializedName("AutoAttachTaskLink")
    @Expose
    private Integer AutoAttachTaskLink;

    @SerializedName("CanAddDocumentAsReleased")
    @Expose
    private Integer CanAddDocumentAsReleased;

    @SerializedName("CanAssignWorkflowForDocument")
    @Expose
    private Integer CanAssignWorkflowForDocument;

    @SerializedName("DefaultTaskGenealogy")
    @Expose
    private Integer DefaultTaskGenealogy;

    /**
     * The list is null, not empty, when the key is missing, so callers must check for null before
     * iterating.
     */
    @SerializedName("DocumentProperties")
    @Expose
    private List<ObjectPropertiesList> DocumentProperties;

    @SerializedName("EnableEditor")
    @Expose
    private Integer EnableEditor;

    /**
     * Kept as a raw string; nothing here parses it.
     */
    @SerializedName("GenealogyString")
    @Expose
    private String GenealogyString;

    @SerializedName("GenerateNumberOnlyOnRelease")
    @Expose
    private Integer GenerateNumberOnlyOnRelease;

    /**
     * InternalRevisionSeriesId and UserRevisionSeriesId are separate keys held side by side, and
     * nothing here ties them together.
     */
    @SerializedName("InternalRevisionSeriesId")
    @Expose
    private Integer InternalRevisionSeriesId;

    /**
     * Boxed like the other ids, so an absent ProjectId reads as null, and unboxing it to int
     * without a check throws NullPointerException.
     */
    @SerializedName("ProjectId")
    @Expose
    private Integer ProjectId;

    @SerializedName("RestrictCorresUsersSameOrigin")
    @Expose
    private Integer RestrictCorresUsersSameOrigin;

    /**
     * The path is stored as received and is neither checked nor resolved here.
     */
    @SerializedName("SelectedFilePath")
    @Expose
    private String SelectedFilePath;

    /**
     * SelectedViewId is independent of SelectedWorkflowTeamId and TemplateId. Each may be null on
     * its own.
     */
    @SerializedName("SelectedViewId")
    @Expose
    private Integer SelectedViewId;

    @SerializedName("SelectedWorkflowTeamId")
    @Expose
    private Integer SelectedWorkflowTeamId;


    @SerializedName("ShowMatchingTaskSettings")
    @Expose
    private Integer ShowMatchingTaskSettings;
    /**
     * Boolean, so null means the key was absent, which is distinct from an explicit false.
     */
    @SerializedName("StartWorkflow")
    @Expose
    private Boolean StartWorkflow;
    @SerializedName("TemplateId")
    @Expose
    private Integer TemplateId;
    @SerializedName("UserRevisionSeriesId")
    @Expose
    private Integer UserRevisionSeriesId;
    /**
     * The JSON key must match "WrenchDocumentId" exactly, including case, or this field stays
     * null.
     */
    @SerializedName("WrenchDocumentId")
    @Expose
    private Integer WrenchDocumentId;

    /**
     * Getters return the stored objects themselves. The list from getDocumentProperties is the
     * same list this response holds, so changes made through it change the response.
     */
    public Boolean getAddAsReleased() {
        return AddAsReleased;
    }

    public Integer getAllowDuplicateFileName() {
        return AllowDuplicateFileName;
    }

    public Integer getAutoAttachTaskLink() {
        return AutoAttachTaskLink;
    }

    public Integer getCanAddDocumentAsReleased() {
        return CanAddDocumentAsReleased;
    }

    public Integer getCanAssignWorkflowForDocument() {
        return CanAssignWorkflowForDocument;
    }

    public Integer getDefaultTaskGenealogy() {
        return DefaultTaskGenealogy;
    }

    public List<ObjectPropertiesList> getDocumentProperties() {
        return DocumentProperties;
    }

    public Integer getEnableEditor() {
        return EnableEditor;
    }

    public String getGenealogyString() {
        return GenealogyString;
    }

    public Integer getGenerateNumberOnlyOnRelease() {
        return GenerateNumberOnlyOnRelease;
    }

    public Integer getInternalRevisionSeriesId() {
        return InternalRevisionSeriesId;
    }

    public Integer getProjectId() {
        return ProjectId;
    }

    public Integer getRestrictCorresUsersSameOrigin() {
        return RestrictCorresUsersSameOrigin;
    }

    public String getSelectedFilePath() {
        return SelectedFilePath;
    }

    public Integer getSelectedViewId() {
        return SelectedViewId;
    }

    public Integer getSelectedWorkflowTeamId() {
        return SelectedWorkflowTeamId;
    }

    public Integer getShowMatchingTaskSettings() {
        return ShowMatchingTaskSettings;
    }

    public Boolean getStartWorkflow() {
        return StartWorkflow;
    }

    public Integer getTemplateId() {
        return TemplateId;
    }

    public Integer getUserRevisionSeriesId() {
        return UserRevisionSeriesId;
    }

    public Integer getWrenchDocumentId() {
        return WrenchDocumentId;
    }

    /**
     * Setters let code fill or change a response after it is parsed, for example before it is
     * written out through Serializable.
     */
    public void setAddAsReleased(Boolean addAsReleased) {
        AddAsReleased = addAsReleased;
    }

    public void setAllowDuplicateFileName(Integer allowDuplicateFileName) {
        AllowDuplicateFileName = allowDuplicateFileName;
    }

    public void setAutoAttachTaskLink(Integer autoAttachTaskLink) {
        AutoAttachTaskLink = autoAttachTaskLink;
    }

    public void setCanAddDocumentAsReleased(Integer canAddDocumentAsReleased) {
        CanAddDocumentAsReleased = canAddDocumentAsReleased;
    }

    public void setCanAssignWorkflowForDocument(Integer canAssignWorkflowForDocument) {
        CanAssignWorkflowForDocument = canAssignWorkflowForDocument;
    }

    public void setDefaultTaskGenealogy(Integer defaultTaskGenealogy) {
        DefaultTaskGenealogy = defaultTaskGenealogy;
    }

    public void setDocumentProperties(List<ObjectPropertiesList> documentProperties) {
        DocumentProperties = documentProperties;
    }

    public void setEnableEditor(Integer enableEditor) {
        EnableEditor = enableEditor;
    }

    public void setGenealogyString(String genealogyString) {
        GenealogyString = genealogyString;
    }

    public void setGenerateNumberOnlyOnRelease(Integer generateNumberOnlyOnRelease) {
        GenerateNumberOnlyOnRelease = generateNumberOnlyOnRelease;
    }

    public void setInternalRevisionSeriesId(Integer internalRevisionSeriesId) {
        InternalRevisionSeriesId = internalRevisionSeriesId;
    }

    public void setProjectId(Integer projectId) {
        ProjectId = projectId;
    }

    public void setRestrictCorresUsersSameOrigin(Integer restrictCorresUsersSameOrigin) {
        RestrictCorresUsersSameOrigin = restrictCorresUsersSameOrigin;
    }

    public void setSelectedFilePath(String selectedFilePath) {
        SelectedFilePath = selectedFilePath;
    }

    public void setSelectedViewId(Integer selectedViewId) {
        SelectedViewId = selectedViewId;
    }

    public void setSelectedWorkflowTeamId(Integer selectedWorkflowTeamId) {
        SelectedWorkflowTeamId = selectedWorkflowTeamId;
    }

    public void setShowMatchingTaskSettings(Integer showMatchingTaskSettings) {
        ShowMatchingTaskSettings = showMatchingTaskSettings;
    }

    public void setStartWorkflow(Boolean startWorkflow) {
        StartWorkflow = startWorkflow;
    }

    public void setTemplateId(Integer templateId) {
        TemplateId = templateId;
    }

    public void setUserRevisionSeriesId(Integer userRevisionSeriesId) {
        UserRevisionSeriesId = userRevisionSeriesId;
    }

    public void setWrenchDocumentId(Integer wrenchDocumentId) {
        WrenchDocumentId = wrenchDocumentId;
    }
}
