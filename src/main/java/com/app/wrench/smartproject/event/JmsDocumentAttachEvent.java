/*
 * Holds a list of SmartFolderDocDetails passed to the constructor, stored by reference, beside a
 * String message field; each can be read through a getter and neither has a setter.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;

import java.util.List;

public class JmsDocumentAttachEvent {
    List<SmartFolderDocDetails> item;

    String message;

    public JmsDocumentAttachEvent(List<SmartFolderDocDetails> item) {
        this.item = item;
        this.message = message;
    }

    public List<SmartFolderDocDetails> getItem() {
        return item;
    }

    public String getMessage() {
        return message;
    }
}
