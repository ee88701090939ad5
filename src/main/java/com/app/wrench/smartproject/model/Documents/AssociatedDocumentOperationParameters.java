/*
 * Parameters for one associated-document operation. Five fields are mapped to JSON keys through
 * Gson annotations, and three extra fields (content category, pId, clear-all flag) carry none. The
 * same type is the element type of the list in AssociatedDocsNotInNativeServerVault, so it is both
 * read from responses and filled by setters.
 */
package com.app.wrench.smartproject.model.Documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssociatedDocumentOperationParameters {
    @SerializedName("AssoID")
    @Expose
    private int AssoID;
    @SerializedName("AssociatedDocumentId")
    @Expose
    private int AssociatedDocumentId;
    @SerializedName("AssociationType")
    @Expose
    private int AssociationType;
    @SerializedName("ParentDocumentId")
    @Expose
    private int ParentDocumentId;
    @SerializedName("VersionNumber")
    @Expose
    private int VersionNumber;
    private Integer ContentCategory;
    /**
     * pId starts at 0 rather than null, but setpId accepts null, so getpId can still return null.
     */
    private Integer pId = 0;
    /**
     * Starts at 0 and is changed only through setClearAllRelatedInfo, which stores any int as
     * given.
     */
    private int ClearAllRelatedInfo = 0 ;

    public int getAssoID() {
        return AssoID;
    }

    public int getAssociatedDocumentId() {
        return AssociatedDocumentId;
    }

    public int getAssociationType() {
        return AssociationType;
    }

    public int getClearAllRelatedInfo() {
        return ClearAllRelatedInfo;
    }

    public Integer getContentCategory() {
        return ContentCategory;
    }

    public int getParentDocumentId() {
        return ParentDocumentId;
    }

    public int getVersionNumber() {
        return VersionNumber;
    }

    public Integer getpId() {
        return pId;
    }

    public void setAssoID(int assoID) {
        AssoID = assoID;
    }

    public void setAssociatedDocumentId(int associatedDocumentId) {
        AssociatedDocumentId = associatedDocumentId;
    }

    public void setAssociationType(int associationType) {
        AssociationType = associationType;
    }

    public void setClearAllRelatedInfo(int clearAllRelatedInfo) {
        ClearAllRelatedInfo = clearAllRelatedInfo;
    }

    public void setContentCategory(Integer contentCategory) {
        ContentCategory = contentCategory;
    }

    public void setParentDocumentId(int parentDocumentId) {
        ParentDocumentId = parentDocumentId;
    }

    public void setVersionNumber(int versionNumber) {
        VersionNumber = versionNumber;
    }

    public void setpId(Integer pId) {
        this.pId = pId;
    }
}
