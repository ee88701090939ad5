/*
 * Describes one related document entry as Gson reads it from JSON: identifiers, number,
 * description, revision and version data, link and object type information, and a weightage. Most
 * fields are bound with @SerializedName plus @Expose, but ContentCategory carries only
 * @SerializedName and DocumentStatus carries neither, so how those two are filled depends on how
 * the Gson instance is built. Three values are typed Object and need a type check before use.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelatedDocumentsDetail {
    /**
     * Typed Object: Gson stores a JSON string as String, a number as Double (for example 1024
     * becomes 1024.0), and null as null, so do not cast to String without checking.
     */
    @SerializedName("ClientDocumentNumber")
    @Expose
    private Object clientDocumentNumber;
    @SerializedName("DocumentDescription")
    @Expose
    private String documentDescription;
    /**
     * Held as one opaque string; nothing in this class splits or interprets it.
     */
    @SerializedName("DocumentGenealogyString")
    @Expose
    private String documentGenealogyString;
    @SerializedName("DocumentID")
    @Expose
    private Integer documentID;
    @SerializedName("DocumentNumber")
    @Expose
    private String documentNumber;
    /**
     * The capitalised field name does not affect the JSON, because the annotation fixes the key as
     * GenoKey.
     */
    @SerializedName("GenoKey")
    @Expose
    private Integer GenoKey;
    /**
     * Integer counterpart stored alongside the string fields RevisionNumber and
     * RevisionNumberValue; the three are set independently and nothing here keeps them consistent.
     */
    @SerializedName("InternalRevisionNumber")
    @Expose
    private Integer internalRevisionNumber;
    @SerializedName("LinkTypeDescription")
    @Expose
    private String linkTypeDescription;
    @SerializedName("LinkTypeId")
    @Expose
    private Integer linkTypeId;
    @SerializedName("ObjectTypeDescription")
    @Expose
    private String objectTypeDescription;
    @SerializedName("RevisionNumber")
    @Expose
    private String revisionNumber;
    @SerializedName("RevisionNumberValue")
    @Expose
    private String revisionNumberValue;
    @SerializedName("SheetNumber")
    @Expose
    private String sheetNumber;
    /**
     * Same Object typing as clientDocumentNumber, with the same need to check the runtime type
     * before casting.
     */
    @SerializedName("VendorDocumentNumber")
    @Expose
    private Object vendorDocumentNumber;
    @SerializedName("VersionNumber")
    @Expose
    private Integer versionNumber;
    /**
     * Boxed Integer: a missing key means null, so summing weightages needs a null check to avoid
     * NullPointerException on unboxing.
     */
    @SerializedName("Weightage")
    @Expose
    private Integer weightage;
    private String DocumentStatus;

    @SerializedName("ContentCategory")
    private Integer ContentCategory;

    /**
     * The key is Objecttype with a lower-case t, distinct from the ObjectTypeDescription key; the
     * JSON name must match exactly.
     */
    @SerializedName("Objecttype")
    @Expose
    private Integer objecttype;

    public Object getClientDocumentNumber() {
        return clientDocumentNumber;
    }

    public Integer getContentCategory() {
        return ContentCategory;
    }

    public String getDocumentDescription() {
        return documentDescription;
    }

    public String getDocumentGenealogyString() {
        return documentGenealogyString;
    }

    public Integer getDocumentID() {
        return documentID;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getDocumentStatus() {
        return DocumentStatus;
    }

    public Integer getGenoKey() {
        return GenoKey;
    }

    public Integer getInternalRevisionNumber() {
        return internalRevisionNumber;
    }

    public String getLinkTypeDescription() {
        return linkTypeDescription;
    }

    public Integer getLinkTypeId() {
        return linkTypeId;
    }

    public String getObjectTypeDescription() {
        return objectTypeDescription;
    }

    public Integer getObjecttype() {
        return objecttype;
    }

    public String getRevisionNumber() {
        return revisionNumber;
    }

    public String getRevisionNumberValue() {
        return revisionNumberValue;
    }

    public String getSheetNumber() {
        return sheetNumber;
    }

    public Object getVendorDocumentNumber() {
        return vendorDocumentNumber;
    }

    public Integer getVersionNumber() {
        return versionNumber;
    }

    public Integer getWeightage() {
        return weightage;
    }

    public void setClientDocumentNumber(Object clientDocumentNumber) {
        this.clientDocumentNumber = clientDocumentNumber;
    }

    public void setContentCategory(Integer contentCategory) {
        ContentCategory = contentCategory;
    }

    public void setDocumentDescription(String documentDescription) {
        this.documentDescription = documentDescription;
    }

    public void setDocumentGenealogyString(String documentGenealogyString) {
        this.documentGenealogyString = documentGenealogyString;
    }

    public void setDocumentID(Integer documentID) {
        this.documentID = documentID;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDocumentStatus(String documentStatus) {
        DocumentStatus = documentStatus;
    }

    public void setGenoKey(Integer genoKey) {
        GenoKey = genoKey;
    }

    public void setInternalRevisionNumber(Integer internalRevisionNumber) {
        this.internalRevisionNumber = internalRevisionNumber;
    }

    public void setLinkTypeDescription(String linkTypeDescription) {
        this.linkTypeDescription = linkTypeDescription;
    }

    public void setLinkTypeId(Integer linkTypeId) {
        this.linkTypeId = linkTypeId;
    }

    public void setObjectTypeDescription(String objectTypeDescription) {
        this.objectTypeDescription = objectTypeDescription;
    }

    public void setObjecttype(Integer objecttype) {
        this.objecttype = objecttype;
    }

    public void setRevisionNumber(String revisionNumber) {
        this.revisionNumber = revisionNumber;
    }

    public void setRevisionNumberValue(String revisionNumberValue) {
        this.revisionNumberValue = revisionNumberValue;
    }

    public void setSheetNumber(String sheetNumber) {
        this.sheetNumber = sheetNumber;
    }

    public void setVendorDocumentNumber(Object vendorDocumentNumber) {
        this.vendorDocumentNumber = vendorDocumentNumber;
    }

    public void setVersionNumber(Integer versionNumber) {
        this.versionNumber = versionNumber;
    }

    public void setWeightage(Integer weightage) {
        this.weightage = weightage;
    }
}
