/*
 * Carries the outcome of a replace operation: a per-document status list and two lists of document
 * ids, on top of whatever BaseResponse supplies. Each accessor only stores or returns a reference,
 * so the lists are never copied and stay null until set.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class ReplaceResponse extends BaseResponse {
    /**
     * The setter parameters differ from these fields only in case, which is why the unqualified
     * assignments in the setters still reach the fields.
     */
    private List<DocumentOperationStatus> ReplaceStatusCollection;
    private List<Integer> ReplacedDocIDs;
    private List<Integer> TemplateMappingUsingDCDocIDs;

    public List<DocumentOperationStatus> getReplaceStatusCollection() {
        return ReplaceStatusCollection;
    }

    public List<Integer> getReplacedDocIDs() {
        return ReplacedDocIDs;
    }

    public List<Integer> getTemplateMappingUsingDCDocIDs() {
        return TemplateMappingUsingDCDocIDs;
    }

    public void setReplaceStatusCollection(List<DocumentOperationStatus> replaceStatusCollection) {
        ReplaceStatusCollection = replaceStatusCollection;
    }

    public void setReplacedDocIDs(List<Integer> replacedDocIDs) {
        ReplacedDocIDs = replacedDocIDs;
    }

    public void setTemplateMappingUsingDCDocIDs(List<Integer> templateMappingUsingDCDocIDs) {
        TemplateMappingUsingDCDocIDs = templateMappingUsingDCDocIDs;
    }
}
