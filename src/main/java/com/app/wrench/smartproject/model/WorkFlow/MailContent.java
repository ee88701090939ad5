/*
 * Text details of a document and its order, used as mail content: document id, number, client
 * number, revision and description, plus order number and description, area, system and genealogy,
 * all as strings. MailContentResponse holds a list of these.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class MailContent {
    private String Area;
    private String ClientDocumentNumber;
    /**
     * Even the id is a String, so no number parsing happens here.
     */
    private String DocID;
    private String DocumentDescription;
    private String DocumentNumber;
    private String Genealogy;
    private String OrderDescription;
    private String OrderNumber;
    private String RevisionNumber;
    /**
     * Inside this class, the simple name System refers to this field, not java.lang.System,
     * because Java prefers a variable over a type when a name could mean either. Any code added
     * here that needs java.lang.System must use the fully qualified name.
     */
    private String System;

    public String getArea() {
        return Area;
    }

    public String getClientDocumentNumber() {
        return ClientDocumentNumber;
    }

    public String getDocID() {
        return DocID;
    }

    public String getDocumentDescription() {
        return DocumentDescription;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public String getGenealogy() {
        return Genealogy;
    }

    public String getOrderDescription() {
        return OrderDescription;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public String getRevisionNumber() {
        return RevisionNumber;
    }

    public String getSystem() {
        return System;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setClientDocumentNumber(String clientDocumentNumber) {
        ClientDocumentNumber = clientDocumentNumber;
    }

    public void setDocID(String docID) {
        DocID = docID;
    }

    public void setDocumentDescription(String documentDescription) {
        DocumentDescription = documentDescription;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    public void setGenealogy(String genealogy) {
        Genealogy = genealogy;
    }

    public void setOrderDescription(String orderDescription) {
        OrderDescription = orderDescription;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public void setRevisionNumber(String revisionNumber) {
        RevisionNumber = revisionNumber;
    }

    public void setSystem(String system) {
        System = system;
    }
}
