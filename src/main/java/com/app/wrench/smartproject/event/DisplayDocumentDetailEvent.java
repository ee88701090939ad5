/*
 * Wraps one document details response so it can travel as a single event object.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.Documents.DisplayDocumentDetailsResponse;

public class DisplayDocumentDetailEvent {

    DisplayDocumentDetailsResponse displayDocumentDetailsResponse;

    /**
     * Keeps the given reference as is; the setter can swap in another response later, and a null
     * is stored without any check.
     */
    public DisplayDocumentDetailEvent(DisplayDocumentDetailsResponse displayDocumentDetailsResponse) {
        this.displayDocumentDetailsResponse = displayDocumentDetailsResponse;
    }

    public DisplayDocumentDetailsResponse getDisplayDocumentDetailsResponse() {
        return displayDocumentDetailsResponse;
    }

    public void setDisplayDocumentDetailsResponse(DisplayDocumentDetailsResponse displayDocumentDetailsResponse) {
        this.displayDocumentDetailsResponse = displayDocumentDetailsResponse;
    }

}
