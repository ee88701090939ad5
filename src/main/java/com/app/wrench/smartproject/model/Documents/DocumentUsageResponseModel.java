/*
 * Holds a document-usage result as eleven independent lists on top of the inherited BaseResponse
 * members, each list collecting one kind of record that refers to a document. Every list can be
 * reached both as a public field and through a getter/setter pair that reads or replaces that same
 * reference, so the two paths always see the same list. No field is initialised, so each list
 * stays null until a setter or a direct assignment fills it, and callers must null-check before
 * iterating. Setters keep the caller's list object itself rather than a copy.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class DocumentUsageResponseModel extends BaseResponse {


    /**
     * Four lists (Issue, NCQuality, NCSafety and Snag) share the element type
     * DisplayDocumentUsageNCQualityInfoModel, so their records cannot be told apart by type; the
     * field a record sits in is the only marker of its category.
     */
    public List<DisplayDocumentUsageNCQualityInfoModel> DisplayDocumentUsageIssueInfo;
    public List<DisplayDocumentUsageNCQualityInfoModel> DisplayDocumentUsageNCQualityInfo;
    public List<DisplayDocumentUsageNCQualityInfoModel> DisplayDocumentUsageNCSafetyInfo;
    public List<DisplayDocumentUsageNCQualityInfoModel> DisplayDocumentUsageSnagInfo;
    /**
     * The field has the same name as its element class; the accessors below spell that class with
     * its full package name, which denotes the same type.
     */
    public List<DocumentUsageCRInfo> DocumentUsageCRInfo;
    /**
     * Field names mix leading capitals and unusual spellings such as Correpondence and Refernce,
     * and the accessor names repeat them exactly, so a search for the usual spelling will not find
     * them.
     */
    public List<DocumentCorrespondanceInfo> documentUsageCorrepondenceInfo;
    public List<DocumentUsageProjectInfo> documentUsageProjectInfo;
    public List<DocumentUsageRFIDocInfo> documentUsageRFIDocInfo;
    public List<DocumentUsageRefernceInfo> documentUsageRefernceInfo;
    public List<DocumentUsageTaskInfo> documentUsageTaskInfo;
    public List<DocumentUsageTransmittalInfo> documentUsageTransmittalInfo;

    /**
     * Returns the stored reference, which is null until set; changes made through the returned
     * list alter this response's own contents.
     */
    public List<DisplayDocumentUsageNCQualityInfoModel> getDisplayDocumentUsageIssueInfo() {
        return DisplayDocumentUsageIssueInfo;
    }

    public List<DisplayDocumentUsageNCQualityInfoModel> getDisplayDocumentUsageNCQualityInfo() {
        return DisplayDocumentUsageNCQualityInfo;
    }

    public List<DisplayDocumentUsageNCQualityInfoModel> getDisplayDocumentUsageNCSafetyInfo() {
        return DisplayDocumentUsageNCSafetyInfo;
    }

    public List<DisplayDocumentUsageNCQualityInfoModel> getDisplayDocumentUsageSnagInfo() {
        return DisplayDocumentUsageSnagInfo;
    }

    public List<com.app.wrench.smartproject.model.Documents.DocumentUsageCRInfo> getDocumentUsageCRInfo() {
        return DocumentUsageCRInfo;
    }

    public List<DocumentCorrespondanceInfo> getDocumentUsageCorrepondenceInfo() {
        return documentUsageCorrepondenceInfo;
    }

    public List<DocumentUsageProjectInfo> getDocumentUsageProjectInfo() {
        return documentUsageProjectInfo;
    }

    public List<DocumentUsageRFIDocInfo> getDocumentUsageRFIDocInfo() {
        return documentUsageRFIDocInfo;
    }

    public List<DocumentUsageRefernceInfo> getDocumentUsageRefernceInfo() {
        return documentUsageRefernceInfo;
    }

    public List<DocumentUsageTaskInfo> getDocumentUsageTaskInfo() {
        return documentUsageTaskInfo;
    }

    public List<DocumentUsageTransmittalInfo> getDocumentUsageTransmittalInfo() {
        return documentUsageTransmittalInfo;
    }

    /**
     * Replaces the reference outright rather than merging with the previous list; passing null
     * empties the category back to its unset state.
     */
    public void setDisplayDocumentUsageIssueInfo(List<DisplayDocumentUsageNCQualityInfoModel> displayDocumentUsageIssueInfo) {
        DisplayDocumentUsageIssueInfo = displayDocumentUsageIssueInfo;
    }

    public void setDisplayDocumentUsageNCQualityInfo(List<DisplayDocumentUsageNCQualityInfoModel> displayDocumentUsageNCQualityInfo) {
        DisplayDocumentUsageNCQualityInfo = displayDocumentUsageNCQualityInfo;
    }

    public void setDisplayDocumentUsageNCSafetyInfo(List<DisplayDocumentUsageNCQualityInfoModel> displayDocumentUsageNCSafetyInfo) {
        DisplayDocumentUsageNCSafetyInfo = displayDocumentUsageNCSafetyInfo;
    }

    public void setDisplayDocumentUsageSnagInfo(List<DisplayDocumentUsageNCQualityInfoModel> displayDocumentUsageSnagInfo) {
        DisplayDocumentUsageSnagInfo = displayDocumentUsageSnagInfo;
    }

    public void setDocumentUsageCRInfo(List<com.app.wrench.smartproject.model.Documents.DocumentUsageCRInfo> documentUsageCRInfo) {
        DocumentUsageCRInfo = documentUsageCRInfo;
    }

    /**
     * Needs this. because the parameter has exactly the field's name; the setters above assign
     * without it because their capitalised fields differ from the parameters in case.
     */
    public void setDocumentUsageCorrepondenceInfo(List<DocumentCorrespondanceInfo> documentUsageCorrepondenceInfo) {
        this.documentUsageCorrepondenceInfo = documentUsageCorrepondenceInfo;
    }

    public void setDocumentUsageProjectInfo(List<DocumentUsageProjectInfo> documentUsageProjectInfo) {
        this.documentUsageProjectInfo = documentUsageProjectInfo;
    }

    public void setDocumentUsageRFIDocInfo(List<DocumentUsageRFIDocInfo> documentUsageRFIDocInfo) {
        this.documentUsageRFIDocInfo = documentUsageRFIDocInfo;
    }

    public void setDocumentUsageRefernceInfo(List<DocumentUsageRefernceInfo> documentUsageRefernceInfo) {
        this.documentUsageRefernceInfo = documentUsageRefernceInfo;
    }

    public void setDocumentUsageTaskInfo(List<DocumentUsageTaskInfo> documentUsageTaskInfo) {
        this.documentUsageTaskInfo = documentUsageTaskInfo;
    }

    public void setDocumentUsageTransmittalInfo(List<DocumentUsageTransmittalInfo> documentUsageTransmittalInfo) {
        this.documentUsageTransmittalInfo = documentUsageTransmittalInfo;
    }
}
