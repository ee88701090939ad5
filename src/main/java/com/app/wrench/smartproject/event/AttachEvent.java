/*
 * Wraps a list of related correspondence details so it can be handed on as a single event.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.Documents.RelatedCorrespondenceDetails;

import java.util.ArrayList;

public class AttachEvent {
    /**
     * Holds the caller's list itself, not a copy, and the getter returns that same reference.
     */
    ArrayList relatedCorrespondenceDetails;

    public AttachEvent(ArrayList<RelatedCorrespondenceDetails> relatedCorrespondenceDetails) {
        this.relatedCorrespondenceDetails = relatedCorrespondenceDetails;
    }

    public ArrayList<RelatedCorrespondenceDetails> getRelatedCorrespondenceDetails() {
        return relatedCorrespondenceDetails;
    }
}
