/*
 * Pairs a display value with a list of offline folder entries; both are fixed at construction.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.customDataClasses.DocumentOfflineFolderCustom;

import java.util.List;

public class DocumentOfflineEvent {

    String displayValue;
    /**
     * The getter returns the very list passed to the constructor, not a copy.
     */
    List docCollection;

    public DocumentOfflineEvent(String displayValue, List<DocumentOfflineFolderCustom> docCollection) {
        this.displayValue = displayValue;
        this.docCollection = docCollection;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public List<DocumentOfflineFolderCustom> getDocCollection() {
        return docCollection;
    }
}
