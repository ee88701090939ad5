/*
 * Pairs a document number, id and sheet number with that document's attachment list. copy produces
 * a new header that has its own list.
 */
package com.app.wrench.smartproject.model.Documents;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocumentHeaderModel implements Serializable {
    private String documentNumber;
    private String sheetNumber;

    public String getSheetNumber() {
        return sheetNumber;
    }

    public void setSheetNumber(String sheetNumber) {
        this.sheetNumber = sheetNumber;
    }

    public List<AttachmentDetails> getAttachmentDetailsList() {
        return attachmentDetailsList;
    }

    public void setAttachmentDetailsList(List<AttachmentDetails> attachmentDetailsList) {
        this.attachmentDetailsList = attachmentDetailsList;
    }

    private List<AttachmentDetails> attachmentDetailsList;
    private int documentId;

    /**
     * Stores the given list itself, so the caller and this model share it until
     * setAttachmentDetailsList replaces it.
     */
    public DocumentHeaderModel(String documentNumber, int documentId, String sheetNumber, List<AttachmentDetails> attachmentDetailsList) {
        this.documentNumber = documentNumber;
        this.documentId = documentId;
        this.sheetNumber = sheetNumber;
        this.attachmentDetailsList = attachmentDetailsList;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public int getDocumentId() {
        return documentId;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    /**
     * Builds a new ArrayList holding the same AttachmentDetails objects in the same order. With
     * three attachments, the copy gets a new list of those three objects. Adding or removing in
     * one list leaves the other alone, but editing an attachment shows in both. The loop throws
     * NullPointerException when attachmentDetailsList is null.
     */
    public DocumentHeaderModel copy() {
        List<AttachmentDetails> attachmentHolderDetails = new ArrayList<>();
        for (AttachmentDetails holder : attachmentDetailsList) {
            attachmentHolderDetails.add(holder);
        }
        return new DocumentHeaderModel(documentNumber, documentId, sheetNumber, attachmentHolderDetails);

    }
}
