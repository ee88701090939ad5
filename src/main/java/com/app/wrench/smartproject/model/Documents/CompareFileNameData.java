/*
 * One file name entry for comparison, giving a document id, file name, revision number and version
 * number.
 */
package com.app.wrench.smartproject.model.Documents;

public class CompareFileNameData {
    /**
     * All four fields are boxed, so any of them may be null when an entry is only partly filled.
     */
    private Integer DocumentId;
    private String FileName;
    /**
     * RevisionNo and VersionNo are stored independently; setting one leaves the other unchanged.
     */
    private Integer RevisionNo;
    private Integer VersionNo;

    public Integer getDocumentId() {
        return DocumentId;
    }

    public String getFileName() {
        return FileName;
    }

    public Integer getRevisionNo() {
        return RevisionNo;
    }

    public Integer getVersionNo() {
        return VersionNo;
    }

    public void setDocumentId(Integer documentId) {
        DocumentId = documentId;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setRevisionNo(Integer revisionNo) {
        RevisionNo = revisionNo;
    }

    public void setVersionNo(Integer versionNo) {
        VersionNo = versionNo;
    }
}
