/*
 * Response describing what a decoded QR code points to: document, revision and version numbers, a
 * latest flag, object type and id, the scanned text, and a list of process details. There are two
 * sets of identifiers, a camel-case set and an upper-case set, and each has its own field and
 * accessors. Setting one never updates the other, so callers must read the set the payload
 * actually fills.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.DefectAndNcr.ProcessDetail;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QRCodeDecryptResponse extends BaseResponse  {

    private int DocumentId;
    private int RevisionNo;
    private int VersionNo;
    /**
     * scannedString and IS_LATEST have package access, so code in the same package can write them
     * without going through their setters.
     */
    String scannedString;
    int IS_LATEST;
    private int OBJECT_TYPE;
    private int OBJECT_ID;

    /**
     * These are separate from RevisionNo and VersionNo above. All the int fields stay 0 when the
     * payload omits them.
     */
    private int REVISION_NO;
    private int VERSION_NO;

    public int getDocumentId() {
        return DocumentId;
    }

    public int getIS_LATEST() {
        return IS_LATEST;
    }

    public int getOBJECT_ID() {
        return OBJECT_ID;
    }

    public int getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public List<ProcessDetail> getProcessDetails() {
        return ProcessDetails;
    }
    /**
     * Declared after its getter, which does not affect mapping; the serialized key is
     * ProcessDetails. The list stays null if the payload has no such key.
     */
    @Expose
    @SerializedName("ProcessDetails")
    private List<ProcessDetail> ProcessDetails;

    public int getREVISION_NO() {
        return REVISION_NO;
    }

    public int getRevisionNo() {
        return RevisionNo;
    }

    public String getScannedString() {
        return scannedString;
    }

    public int getVERSION_NO() {
        return VERSION_NO;
    }

    public int getVersionNo() {
        return VersionNo;
    }

    public void setDocumentId(int documentId) {
        DocumentId = documentId;
    }

    public void setIS_LATEST(int IS_LATEST) {
        this.IS_LATEST = IS_LATEST;
    }

    public void setOBJECT_ID(int OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public void setOBJECT_TYPE(int OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setProcessDetails(List<ProcessDetail> processDetails) {
        this.ProcessDetails = processDetails;
    }

    public void setREVISION_NO(int REVISION_NO) {
        this.REVISION_NO = REVISION_NO;
    }

    public void setRevisionNo(int revisionNo) {
        RevisionNo = revisionNo;
    }

    public void setScannedString(String scannedString) {
        this.scannedString = scannedString;
    }

    public void setVERSION_NO(int VERSION_NO) {
        this.VERSION_NO = VERSION_NO;
    }

    public void setVersionNo(int versionNo) {
        VersionNo = versionNo;
    }
}
