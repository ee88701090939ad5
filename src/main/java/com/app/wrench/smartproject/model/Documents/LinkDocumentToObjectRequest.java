/*
 * Request body for linking documents to a parent object. The caller describes the parent by id,
 * type, revision, routing ids and run id, sets the association, creation and relation types, and
 * adds either a list of per-document entries or a list of document-to-parent pairs. An optional
 * list of matching tasks and a request-wide auto task-linking flag go with it. Gson writes each
 * field under the key given in its @SerializedName, and every member is set through a plain setter
 * with no checks.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LinkDocumentToObjectRequest extends BaseRequest {

    /**
     * The Integer type fields are nullable; this class does not check them against one another.
     */
    @Expose
    @SerializedName("AssociationType")
    private Integer AssociationType;

    @Expose
    @SerializedName("DocumentCreationType")
    private Integer DocumentCreationType;

    /**
     * Primitive boolean, so it defaults to false and is always serialized, unlike the nullable
     * fields around it.
     */
    @Expose
    @SerializedName("ExecuteAutoTaskLinking")
    private boolean ExecuteAutoTaskLinking;

    /**
     * This key starts with a lowercase letter, unlike its siblings, and the server must receive
     * exactly this spelling.
     */
    @Expose
    @SerializedName("linkDocumentToObjectDetails")
    private List<LinkDocumentToObjectDetails> linkDocumentToObjectDetails;

    /**
     * Holds LinkMultipleDocumentToObjectDetails pairs, each naming its own parent object and
     * revision, in addition to the single ParentObjectId below.
     */
    @Expose
    @SerializedName("LinkNDocumentsToNObjectsDetails")
    private List<LinkMultipleDocumentToObjectDetails> LinkNDocumentsToNObjectsDetails;

    /**
     * The field and its element type share the name MatchingTaskList; the accessors refer to the
     * type by its full package name.
     */
    @Expose
    @SerializedName("MatchingTaskList")
    private List<MatchingTaskList> MatchingTaskList;

    @Expose
    @SerializedName("ObjectRelationType")
    private Integer ObjectRelationType;

    /**
     * The parent fields describe one object that the per-document entries in
     * linkDocumentToObjectDetails are linked to.
     */
    @Expose
    @SerializedName("ParentObjectId")
    private Integer ParentObjectId;

    @Expose
    @SerializedName("ParentObjectRevisionNo")
    private Integer ParentObjectRevisionNo;

    @Expose
    @SerializedName("ParentObjectRoutingId")
    private Integer ParentObjectRoutingId;

    @Expose
    @SerializedName("ParentObjectRoutingSubId")
    private Integer ParentObjectRoutingSubId;

    @Expose
    @SerializedName("ParentObjectRunId")
    private Integer ParentObjectRunId;

    @Expose
    @SerializedName("ParentObjectType")
    private Integer ParentObjectType;

    public Integer getAssociationType() {
        return AssociationType;
    }

    public Integer getDocumentCreationType() {
        return DocumentCreationType;
    }

    public List<LinkDocumentToObjectDetails> getLinkDocumentToObjectDetails() {
        return linkDocumentToObjectDetails;
    }

    public List<LinkMultipleDocumentToObjectDetails> getLinkNDocumentsToNObjectsDetails() {
        return LinkNDocumentsToNObjectsDetails;
    }

    public List<com.app.wrench.smartproject.model.Documents.MatchingTaskList> getMatchingTaskList() {
        return MatchingTaskList;
    }

    public Integer getObjectRelationType() {
        return ObjectRelationType;
    }

    public Integer getParentObjectId() {
        return ParentObjectId;
    }

    public Integer getParentObjectRevisionNo() {
        return ParentObjectRevisionNo;
    }

    public Integer getParentObjectRoutingId() {
        return ParentObjectRoutingId;
    }

    public Integer getParentObjectRoutingSubId() {
        return ParentObjectRoutingSubId;
    }

    public Integer getParentObjectRunId() {
        return ParentObjectRunId;
    }

    public Integer getParentObjectType() {
        return ParentObjectType;
    }

    /**
     * Boolean getter named with the "is" prefix, unlike the get-prefixed accessors, because the
     * field is a primitive boolean.
     */
    public boolean isExecuteAutoTaskLinking() {
        return ExecuteAutoTaskLinking;
    }

    public void setAssociationType(Integer associationType) {
        AssociationType = associationType;
    }

    public void setDocumentCreationType(Integer documentCreationType) {
        DocumentCreationType = documentCreationType;
    }

    /**
     * Takes a primitive, so null cannot be passed here.
     */
    public void setExecuteAutoTaskLinking(boolean executeAutoTaskLinking) {
        ExecuteAutoTaskLinking = executeAutoTaskLinking;
    }

    public void setLinkDocumentToObjectDetails(List<LinkDocumentToObjectDetails> linkDocumentToObjectDetails) {
        this.linkDocumentToObjectDetails = linkDocumentToObjectDetails;
    }

    public void setLinkNDocumentsToNObjectsDetails(List<LinkMultipleDocumentToObjectDetails> linkNDocumentsToNObjectsDetails) {
        LinkNDocumentsToNObjectsDetails = linkNDocumentsToNObjectsDetails;
    }

    public void setMatchingTaskList(List<com.app.wrench.smartproject.model.Documents.MatchingTaskList> matchingTaskList) {
        MatchingTaskList = matchingTaskList;
    }

    public void setObjectRelationType(Integer objectRelationType) {
        ObjectRelationType = objectRelationType;
    }

    public void setParentObjectId(Integer parentObjectId) {
        ParentObjectId = parentObjectId;
    }

    public void setParentObjectRevisionNo(Integer parentObjectRevisionNo) {
        ParentObjectRevisionNo = parentObjectRevisionNo;
    }

    public void setParentObjectRoutingId(Integer parentObjectRoutingId) {
        ParentObjectRoutingId = parentObjectRoutingId;
    }

    public void setParentObjectRoutingSubId(Integer parentObjectRoutingSubId) {
        ParentObjectRoutingSubId = parentObjectRoutingSubId;
    }

    public void setParentObjectRunId(Integer parentObjectRunId) {
        ParentObjectRunId = parentObjectRunId;
    }

    public void setParentObjectType(Integer parentObjectType) {
        ParentObjectType = parentObjectType;
    }
}
