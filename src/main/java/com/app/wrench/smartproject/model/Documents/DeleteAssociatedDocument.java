/*
 * One entry in a batch that deletes associated documents, holding ids and a clear-all flag as
 * primitive ints.
 */
package com.app.wrench.smartproject.model.Documents;

public class DeleteAssociatedDocument {
  /**
   * Set to 0 here, the same as Java's int default, so an entry built without calling
   * setClearAllRelatedInfo carries 0.
   */
  private   int ClearAllRelatedInfo = 0 ;
    /**
     * AssociatedDocId and AssociatedDocumentId are separate fields. Each setter writes only its
     * own field, and an unset one reads 0.
     */
    private int AssociatedDocId;
  private   int AssociatedDocumentId;
   private  int ProcessId;

    public int getAssociatedDocId() {
        return AssociatedDocId;
    }

    public int getAssociatedDocumentId() {
        return AssociatedDocumentId;
    }

    public int getClearAllRelatedInfo() {
        return ClearAllRelatedInfo;
    }

    public int getProcessId() {
        return ProcessId;
    }



    public void setAssociatedDocId(int associatedDocId) {
        AssociatedDocId = associatedDocId;
    }

    public void setAssociatedDocumentId(int associatedDocumentId) {
        AssociatedDocumentId = associatedDocumentId;
    }

    public void setClearAllRelatedInfo(int clearAllRelatedInfo) {
        ClearAllRelatedInfo = clearAllRelatedInfo;
    }

    public void setProcessId(int processId) {
        ProcessId = processId;
    }
}
