/*
 * Packs an NCR's document list and file list with four role flags and a status into one object,
 * all given in a single constructor call. Only getters follow, so no method can replace the values
 * afterwards. The lists are held by reference, though, so changes made to them elsewhere still
 * show through.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrDocuments;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrFiles;

import java.util.List;

public class NcrDetailsTransferFragment2 {
    /**
     * Both lists are raw; only the typed constructor parameters keep their element types, and the
     * getters convert them unchecked.
     */
    List ncrDocumentsList;
    List ncrFilesList;
    Boolean approver;
    Boolean toBeFixedBy;
    Boolean authoriseClosure;
    Boolean creator;
    Integer ncrStatus;

    public NcrDetailsTransferFragment2(List<NcrDocuments> ncrDocumentsList, List<NcrFiles> ncrFilesList, Boolean approver,
                                       Boolean toBeFixedBy, Boolean authoriseClosure, Boolean creator,
                                       Integer ncrStatus) {
        this.ncrDocumentsList = ncrDocumentsList;
        this.ncrFilesList = ncrFilesList;
        this.approver = approver;
        this.toBeFixedBy = toBeFixedBy;
        this.authoriseClosure = authoriseClosure;
        this.creator = creator;
        this.ncrStatus = ncrStatus;
    }

    public Boolean getApprover() {
        return approver;
    }

    public Boolean getAuthoriseClosure() {
        return authoriseClosure;
    }

    public Boolean getCreator() {
        return creator;
    }

    public List<NcrDocuments> getNcrDocumentsList() {
        return ncrDocumentsList;
    }

    public List<NcrFiles> getNcrFilesList() {
        return ncrFilesList;
    }

    public Integer getNcrStatus() {
        return ncrStatus;
    }

    public Boolean getToBeFixedBy() {
        return toBeFixedBy;
    }

}
