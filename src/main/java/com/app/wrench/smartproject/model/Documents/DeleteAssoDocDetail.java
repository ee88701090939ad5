/*
 * Carries the outcome of one associated-document operation: which document and file it concerned,
 * the association type, the process it ran under, a status number and two error strings. It only
 * stores values. Nothing here checks or relates them, so a status and its error text can disagree
 * if they are set separately.
 */
package com.app.wrench.smartproject.model.Documents;

public class DeleteAssoDocDetail {
     /**
      * Every numeric field here is an Integer, so each reads null until set, which lets a reader
      * tell an absent value from 0.
      */
     private Integer AssociatedDocumentId;
     private Integer AssociationType;
     private Integer FileId;
     private String FileName;
  /**
   * Kept apart from ProcessErrorMessage; the two strings are set and read independently of each
   * other.
   */
  private   String NucleusError;
     private String ProcessErrorMessage;
     private Integer ProcessId;
     private Integer ProcessStatus;


     public Integer getAssociatedDocumentId() {
       return AssociatedDocumentId;
   }

     public Integer getAssociationType() {
       return AssociationType;
   }

     public Integer getFileId() {
       return FileId;
   }

     public String getFileName() {
       return FileName;
   }

     public String getNucleusError() {
       return NucleusError;
   }

     public String getProcessErrorMessage() {
       return ProcessErrorMessage;
   }

     public Integer getProcessId() {
       return ProcessId;
   }

     public Integer getProcessStatus() {
       return ProcessStatus;
   }

     public void setAssociatedDocumentId(Integer AssociatedDocumentId) {
       this.AssociatedDocumentId = AssociatedDocumentId;
   }

     public void setAssociationType(Integer AssociationType) {
       this.AssociationType = AssociationType;
   }

     public void setFileId(Integer FileId) {
       this.FileId = FileId;
   }

     public void setFileName(String FileName) {
       this.FileName = FileName;
   }

     public void setNucleusError(String NucleusError) {
       this.NucleusError = NucleusError;
   }

     public void setProcessErrorMessage(String ProcessErrorMessage) {
       this.ProcessErrorMessage = ProcessErrorMessage;
   }

     public void setProcessId(Integer ProcessId) {
       this.ProcessId = ProcessId;
   }

     public void setProcessStatus(Integer ProcessStatus) {
       this.ProcessStatus = ProcessStatus;
   }
}
