/*
 * Identifies one document to delete by id, revision number and process id. All three are Integer,
 * so each stays null until its setter is called.
 */
package com.app.wrench.smartproject.model.Documents;

public class DeleteDocument {
    private Integer DocId;
  private   Integer ProcessId;
   private  Integer Revisionnumber;

    public Integer getDocId() {
        return DocId;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public Integer getRevisionnumber() {
        return Revisionnumber;
    }

    public void setDocId(Integer docId) {
        DocId = docId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setRevisionnumber(Integer revisionnumber) {
        Revisionnumber = revisionnumber;
    }
}
