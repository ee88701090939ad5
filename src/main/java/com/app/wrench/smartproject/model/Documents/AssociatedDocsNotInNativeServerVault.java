/*
 * Response holding, under the JSON key AssoID, the list of associated-document parameters the
 * server reports as not in the vault.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssociatedDocsNotInNativeServerVault extends BaseResponse {
    @SerializedName("AssoID")
    @Expose
    List<AssociatedDocumentOperationParameters> AssociatedDocsNotInVault;

    /**
     * Returns null when the AssoID key is absent from the JSON.
     */
    public List<AssociatedDocumentOperationParameters> getAssociatedDocsNotInVault() {
        return AssociatedDocsNotInVault;
    }
}
