package com.app.wrench.smartproject.model.Documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class consists of the newly added associated document id and its associated id
 * */
public class AddedAssoDocumentDetails {
    /**
     * This class has no setters. Gson fills the fields by reflection, and any key it does not
     * receive stays 0.
     */
    @SerializedName("AddedAssociatedDocumentId")
    @Expose
    int AddedAssociatedDocumentId;
    @SerializedName("AssociatedId")
    @Expose
    int AssociatedId;

    public int getAddedAssociatedDocumentId() {
        return AddedAssociatedDocumentId;
    }

    public int getAssociatedId() {
        return AssociatedId;
    }
}
