/*
 * Result of mapping a template onto a document: display and mapped file names and size, mapped
 * ids, status and return codes, a temporary file URL and whether the template id was updated. Each
 * accessor only stores or returns the value.
 */
package com.app.wrench.smartproject.model.Documents;

public class TemplateMappingResponse {
    private String DisplayFileName;
    /**
     * A primitive int, so an unset value reads 0, while MappedAssociatedId below is an Integer and
     * reads null; the two need different checks for "not set".
     */
    private int MappedAssociatedDocumentId;
    private Integer MappedAssociatedId;
    private String MappedFileName;
    private String MappedFileSize;
    private Integer MappingStatusCode;
    /**
     * Unlike its neighbours this field name starts lower-case, and its setter qualifies it with
     * this. because the parameter has the same name.
     */
    private Integer returnCode;
    private String TempFileURL;
    /**
     * A primitive boolean defaulting to false; its getter uses the is prefix that the JavaBeans
     * convention gives boolean properties.
     */
    private boolean TemplateIDUpdated;

    public String getDisplayFileName() {
        return DisplayFileName;
    }

    public int getMappedAssociatedDocumentId() {
        return MappedAssociatedDocumentId;
    }

    public Integer getMappedAssociatedId() {
        return MappedAssociatedId;
    }

    public String getMappedFileName() {
        return MappedFileName;
    }

    public String getMappedFileSize() {
        return MappedFileSize;
    }

    public Integer getMappingStatusCode() {
        return MappingStatusCode;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public String getTempFileURL() {
        return TempFileURL;
    }

    public boolean isTemplateIDUpdated() {
        return TemplateIDUpdated;
    }

    public void setDisplayFileName(String displayFileName) {
        DisplayFileName = displayFileName;
    }

    public void setMappedAssociatedDocumentId(int mappedAssociatedDocumentId) {
        MappedAssociatedDocumentId = mappedAssociatedDocumentId;
    }

    public void setMappedAssociatedId(Integer mappedAssociatedId) {
        MappedAssociatedId = mappedAssociatedId;
    }

    public void setMappedFileName(String mappedFileName) {
        MappedFileName = mappedFileName;
    }

    public void setMappedFileSize(String mappedFileSize) {
        MappedFileSize = mappedFileSize;
    }

    public void setMappingStatusCode(Integer mappingStatusCode) {
        MappingStatusCode = mappingStatusCode;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public void setTempFileURL(String tempFileURL) {
        TempFileURL = tempFileURL;
    }

    public void setTemplateIDUpdated(boolean templateIDUpdated) {
        TemplateIDUpdated = templateIDUpdated;
    }
}
