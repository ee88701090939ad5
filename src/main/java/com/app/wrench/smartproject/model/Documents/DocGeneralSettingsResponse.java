/*
 * Wraps the general document settings returned by a call, together with the call's status, token,
 * error and warning, all bound to JSON keys through Gson annotations. It does not extend
 * BaseResponse and declares those status fields itself. The settings sit in the nested
 * DocGeneralSettings object, which holds a single value.
 */
package com.app.wrench.smartproject.model.Documents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocGeneralSettingsResponse {

    @SerializedName("DocGeneralSettings")
    @Expose
    private DocGeneralSettings docGeneralSettings;
    /**
     * Error and warning are typed Object, so Gson fills them with whatever shape the JSON has,
     * such as a String, a Double for a number, a map or a list. Callers must check the runtime
     * type before use.
     */
    @SerializedName("ErrorMsg")
    @Expose
    private Object errorMsg;
    @SerializedName("OperationStatus")
    @Expose
    private Integer operationStatus;
    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("WarningMsg")
    @Expose
    private Object warningMsg;

    public DocGeneralSettings getDocGeneralSettings() {
        return docGeneralSettings;
    }

    public Object getErrorMsg() {
        return errorMsg;
    }

    public Integer getOperationStatus() {
        return operationStatus;
    }

    public String getToken() {
        return token;
    }

    public Object getWarningMsg() {
        return warningMsg;
    }

    public void setDocGeneralSettings(DocGeneralSettings docGeneralSettings) {
        this.docGeneralSettings = docGeneralSettings;
    }

    public void setErrorMsg(Object errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setOperationStatus(Integer operationStatus) {
        this.operationStatus = operationStatus;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWarningMsg(Object warningMsg) {
        this.warningMsg = warningMsg;
    }

    /**
     * This is a non-static inner class, so constructing one in Java needs an enclosing instance,
     * as in response.new DocGeneralSettings().
     */
    public class DocGeneralSettings{

        @SerializedName("ShowLatestVersionReferenceDocument")
        @Expose
        private Integer showLatestVersionReferenceDocument;

        public Integer getShowLatestVersionReferenceDocument() {
            return showLatestVersionReferenceDocument;
        }

        public void setShowLatestVersionReferenceDocument(Integer showLatestVersionReferenceDocument) {
            this.showLatestVersionReferenceDocument = showLatestVersionReferenceDocument;
        }
    }
}
