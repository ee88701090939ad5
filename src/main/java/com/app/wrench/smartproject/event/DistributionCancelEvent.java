/*
 * Carries a cancellation string together with a list of document header models, both replaceable
 * through setters.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.Documents.DocumentHeaderModel;

import java.util.List;

public class DistributionCancelEvent {

    private String cancelled;
    /**
     * Stores the caller's list reference, so sender and receiver share the same list instance.
     */
    private List<DocumentHeaderModel> docAttachmentList;

    /**
     * Neither argument is checked, so either may arrive as null.
     */
    public DistributionCancelEvent(String cancelled, List<DocumentHeaderModel> docAttachmentList) {
        this.cancelled = cancelled;
        this.docAttachmentList = docAttachmentList;
    }

    public String getCancelled() {
        return cancelled;
    }

    public List<DocumentHeaderModel> getDocAttachmentList() {
        return docAttachmentList;
    }

    public void setCancelled(String cancelled) {
        this.cancelled = cancelled;
    }

    public void setDocAttachmentList(List<DocumentHeaderModel> docAttachmentList) {
        this.docAttachmentList = docAttachmentList;
    }
}
