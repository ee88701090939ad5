/*
 * Pairs a from String with a list of SnagDetailsCustomDocuments, both fixed in the constructor and
 * returned through getters. The list is kept by reference, not copied.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagDetailsCustomDocuments;

import java.util.List;

public class SnagDetailsTransferDocumentsToFragment1 {

    String from;

    /**
     * A raw List field; only the typed constructor parameter keeps its elements
     * SnagDetailsCustomDocuments.
     */
    List snagDetailsCustomDocumentsList;

    public SnagDetailsTransferDocumentsToFragment1(String from, List<SnagDetailsCustomDocuments> snagDetailsCustomDocumentsList) {
        this.from = from;
        this.snagDetailsCustomDocumentsList = snagDetailsCustomDocumentsList;
    }

    public String getFrom() {
        return from;
    }

    public List<SnagDetailsCustomDocuments> getSnagDetailsCustomDocumentsList() {
        return snagDetailsCustomDocumentsList;
    }
}
