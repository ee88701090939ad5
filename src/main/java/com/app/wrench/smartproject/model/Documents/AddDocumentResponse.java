/*
 * Receives the add-document reply: a list of per-document result info that Gson reads from the
 * "AddDocumentInfo" key, alongside BaseResponse's fields.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddDocumentResponse extends BaseResponse {

        /**
         * Starts null and stays null when the key is absent from the reply, so check it before
         * iterating.
         */
        @SerializedName("AddDocumentInfo")
        @Expose
        private List<AddDocumentResponseInfo> AddDocumentInfo = null;

    public List<AddDocumentResponseInfo> getAddDocumentInfo() {
        return AddDocumentInfo;
    }

}
