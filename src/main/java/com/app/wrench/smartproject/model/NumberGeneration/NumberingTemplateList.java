/*
 * Carries one numbering template as a plain value holder: an integer id, a description, a nullable
 * hidden flag and three document-number strings. Each setter stores its argument unchanged and
 * each getter returns it, so no field is checked or derived. toString hands back the description,
 * so the object reads as that text wherever it is turned into a string.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import androidx.annotation.NonNull;

public class NumberingTemplateList {

    private String ClientDocumentNumber;
    private String InternalDocumentNumber;
    /**
     * A boxed Integer, so it stays null when never set, unlike TemplateId, which is a primitive
     * and starts at 0.
     */
    private Integer IsHidden;
    private String TemplateDescription;
    private int TemplateId;
    private String VendorDocumentNumber;


    public String getClientDocumentNumber() {
        return ClientDocumentNumber;
    }


    public String getInternalDocumentNumber() {
        return InternalDocumentNumber;
    }


    public Integer getIsHidden() {
        return IsHidden;
    }


    public String getTemplateDescription() {
        return TemplateDescription;
    }


    public int getTemplateId() {
        return TemplateId;
    }


    public String getVendorDocumentNumber() {
        return VendorDocumentNumber;
    }

    public void setClientDocumentNumber(String ClientDocumentNumber) {
        this.ClientDocumentNumber = ClientDocumentNumber;
    }

    public void setInternalDocumentNumber(String InternalDocumentNumber) {
        this.InternalDocumentNumber = InternalDocumentNumber;
    }

    public void setIsHidden(Integer IsHidden) {
        this.IsHidden = IsHidden;
    }

    public void setTemplateDescription(String TemplateDescription) {
        this.TemplateDescription = TemplateDescription;
    }

    public void setTemplateId(int TemplateId) {
        this.TemplateId = TemplateId;
    }

    public void setVendorDocumentNumber(String VendorDocumentNumber) {
        this.VendorDocumentNumber = VendorDocumentNumber;
    }

    /**
     * Returns only the description, so two templates with the same description print the same.
     */
    @Override
    @NonNull
    public String toString() {
        return TemplateDescription;
    }

}
