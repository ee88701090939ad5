/*
 * Names a document and one document it references, each with its own revision number, plus a
 * process id, so a detach targets specific revisions on both sides.
 */
package com.app.wrench.smartproject.model.Documents;

public class DetachReferencedDocumentDetails {
   private Integer DocumentId;
   private  Integer ProcessId;
   /**
    * ReferenceDocumentId pairs with ReferenceDocumentRevisionNumber, and DocumentId pairs with
    * RevisionNumber. All of them are Integer and read null until set.
    */
   private  Integer ReferenceDocumentId;
     private Integer ReferenceDocumentRevisionNumber;
     private Integer RevisionNumber;

     public Integer getDocumentId() {
       return DocumentId;
   }

     public Integer getProcessId() {
       return ProcessId;
   }

     public Integer getReferenceDocumentId() {
       return ReferenceDocumentId;
   }

     public Integer getReferenceDocumentRevisionNumber() {
       return ReferenceDocumentRevisionNumber;
   }

     public Integer getRevisionNumber() {
       return RevisionNumber;
   }

     public void setDocumentId(Integer DocumentId) {
       this.DocumentId = DocumentId;
   }

     public void setProcessId(Integer ProcessId) {
       this.ProcessId = ProcessId;
   }

     public void setReferenceDocumentId(Integer ReferenceDocumentId) {
       this.ReferenceDocumentId = ReferenceDocumentId;
   }

     public void setReferenceDocumentRevisionNumber(Integer ReferenceDocumentRevisionNumber) {
       this.ReferenceDocumentRevisionNumber = ReferenceDocumentRevisionNumber;
   }

     public void setRevisionNumber(Integer RevisionNumber) {
       this.RevisionNumber = RevisionNumber;
   }
}
