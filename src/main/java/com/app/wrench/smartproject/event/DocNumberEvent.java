/*
 * Immutable pair of a document number and its description, set in the constructor and exposed only
 * through getters.
 */
package com.app.wrench.smartproject.event;

public class DocNumberEvent {

    String documentNumber;
    String documentDescription;

    public DocNumberEvent(String documentNumber, String documentDescription) {
        this.documentNumber = documentNumber;
        this.documentDescription = documentDescription;
    }

    public String getDocumentDescription() {
        return documentDescription;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }
}
