/*
 * Describes one document to release. Gson maps its fields to the keys named in @SerializedName,
 * and the getters and setters let code either build the object or read it after parsing.
 */
package com.app.wrench.smartproject.model.Documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentToRelease {

    @SerializedName("AccessKey")
    @Expose
    private String AccessKey;

    /**
     * Every field in this class is a boxed type, so any value left unset stays null. By default
     * Gson leaves null fields out of its output rather than writing 0 or an empty string.
     */
    @SerializedName("AccessKeyType")
    @Expose
    private Integer AccessKeyType;

    @SerializedName("DocId")
    @Expose
    private Integer DocId;

    @SerializedName("ProcessId")
    @Expose
    private Integer ProcessId;

    @SerializedName("Remarks")
    @Expose
    private String Remarks;

    @SerializedName("SendCorrespondence")
    @Expose
    private Integer SendCorrespondence;

    public String getAccessKey() {
        return AccessKey;
    }

    public Integer getAccessKeyType() {
        return AccessKeyType;
    }

    public Integer getDocId() {
        return DocId;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public Integer getSendCorrespondence() {
        return SendCorrespondence;
    }

    public void setAccessKey(String accessKey) {
        AccessKey = accessKey;
    }

    public void setAccessKeyType(Integer accessKeyType) {
        AccessKeyType = accessKeyType;
    }

    public void setDocId(Integer docId) {
        DocId = docId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setSendCorrespondence(Integer sendCorrespondence) {
        SendCorrespondence = sendCorrespondence;
    }


}
