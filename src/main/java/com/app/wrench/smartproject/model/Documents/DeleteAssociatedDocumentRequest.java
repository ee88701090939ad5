/*
 * Single-entry request form for deleting an associated document. It extends BaseRequest with a
 * document id, a process id and a clear-all flag.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class DeleteAssociatedDocumentRequest extends BaseRequest{
   /**
    * These are primitive ints, so any field that is not set reads 0.
    */
   private int AssociatedDocumentId;
   private int ClearAllRelatedInfo;
   private int ProcessId;

    public int getClearAllRelatedInfo() {
        return ClearAllRelatedInfo;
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
