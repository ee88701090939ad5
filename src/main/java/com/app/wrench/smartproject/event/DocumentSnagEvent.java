/*
 * Carries a list of smart folder document details with a parent id and a call flag that receivers
 * read.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;

import java.util.List;

public class DocumentSnagEvent {

    List smartFolderDocDetailsList;
    /**
     * Stays 0 until setParentId is called.
     */
    int parentId = 0;
    /**
     * Starts true, so a receiver sees true unless the sender calls setCallLinkAPi with false or
     * null.
     */
    Boolean callLinkAPi = true;
    public DocumentSnagEvent(List<SmartFolderDocDetails> smartFolderDocDetailsList) {
        this.smartFolderDocDetailsList = smartFolderDocDetailsList;
    }

    public Boolean getCallLinkAPi() {
        return callLinkAPi;
    }

    public int getParentId() {
        return parentId;
    }

    public List<SmartFolderDocDetails> getSmartFolderDocDetailsList() {
        return smartFolderDocDetailsList;
    }

    public void setCallLinkAPi(Boolean callLinkAPi) {
        this.callLinkAPi = callLinkAPi;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
