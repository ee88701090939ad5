/*
 * Packs a snag's document list, file list, status and four role flags into one object through a
 * single constructor, and offers only getters. The lists are stored by reference and the status
 * may be null. The four flags, however, cannot be null when set through this constructor.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomFiles;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagDetailsCustomDocuments;

import java.util.List;

public class SnagDetailsTransferFragment2 {


    Boolean approver;
    List snagDetailsCustomDocumentsList;
    List snagCustomFilesList;
    Boolean toBeFixedBy;
    Boolean authoriseClosure;
    Boolean creator;
    Integer snagStatus;

    /**
     * The four flags are primitive boolean parameters autoboxed into Boolean fields, so a caller
     * that passes a null Boolean gets a NullPointerException at the call. The status comes third,
     * before the flags, which is not the field order.
     */
    public SnagDetailsTransferFragment2(List<SnagDetailsCustomDocuments> snagDetailsCustomDocumentsList,
                                        List<SnagCustomFiles> snagCustomFilesList, Integer snagStatus, boolean approver,
                                        boolean toBeFixedBy, boolean authoriseClosure, boolean creator) {
        this.snagDetailsCustomDocumentsList = snagDetailsCustomDocumentsList;
        this.snagCustomFilesList = snagCustomFilesList;
        this.approver = approver;
        this.toBeFixedBy = toBeFixedBy;
        this.authoriseClosure = authoriseClosure;
        this.creator = creator;
        this.snagStatus = snagStatus;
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

    public List<SnagCustomFiles> getSnagCustomFilesList() {
        return snagCustomFilesList;
    }

    public List<SnagDetailsCustomDocuments> getSnagDetailsCustomDocumentsList() {
        return snagDetailsCustomDocumentsList;
    }

    public Integer getSnagStatus() {
        return snagStatus;
    }

    public Boolean getToBeFixedBy() {
        return toBeFixedBy;
    }
}
