/*
 * One document-to-parent pair for a link request, carrying a document id and the id and revision
 * of the parent object it links to; lists of these go into LinkDocumentToObjectRequest.
 */
package com.app.wrench.smartproject.model.Documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkMultipleDocumentToObjectDetails {

    /**
     * The Java field is DocumentID but its JSON key is "DocumentId", so the key's spelling differs
     * from the accessor names.
     */
    @Expose
    @SerializedName("DocumentId")
    private Integer DocumentID;

    /**
     * The key keeps the "ID" capitalization here; both key strings must stay exactly as written
     * for the server to match them.
     */
    @Expose
    @SerializedName("ParentObjectID")
    private Integer ParentObjectID;

    @Expose
    @SerializedName("ParentObjectRevisionNo")
    private Integer ParentObjectRevisionNo;

    public Integer getDocumentID() {
        return DocumentID;
    }

    public Integer getParentObjectID() {
        return ParentObjectID;
    }

    public Integer getParentObjectRevisionNo() {
        return ParentObjectRevisionNo;
    }

    public void setDocumentID(Integer documentID) {
        DocumentID = documentID;
    }

    public void setParentObjectID(Integer parentObjectID) {
        ParentObjectID = parentObjectID;
    }

    public void setParentObjectRevisionNo(Integer parentObjectRevisionNo) {
        ParentObjectRevisionNo = parentObjectRevisionNo;
    }
}
