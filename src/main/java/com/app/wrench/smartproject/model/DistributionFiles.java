/*
 * Identifies one distributed file by process, document, file id, name, status and document type.
 * equals and hashCode are value-based over all six fields, so two instances holding the same
 * values count as one in sets and as map keys.
 */
package com.app.wrench.smartproject.model;

public class DistributionFiles
{
    private int ProcessId;
    private int DocumentId;
    private int FileId;
    private String FileName;
    private int Status;
    private int DocumentType;

    /**
     * Instances are equal only when they are of the same concrete class. FileName is compared
     * null-safely, so two instances with null names and matching ints are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DistributionFiles that = (DistributionFiles) o;

        if (ProcessId != that.ProcessId) return false;
        if (DocumentId != that.DocumentId) return false;
        if (FileId != that.FileId) return false;
        if (Status != that.Status) return false;
        if (DocumentType != that.DocumentType) return false;
        return FileName != null ? FileName.equals(that.FileName) : that.FileName == null;
    }

    /**
     * Combines the same six fields that equals uses, multiplying by 31 at each step, so equal
     * objects always get equal hashes. Changing a field after the object is placed in a HashSet
     * leaves its entry filed under the old hash.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(ProcessId);
        result = 31 * result + Integer.hashCode(DocumentId);
        result = 31 * result + Integer.hashCode(FileId);
        result = 31 * result + Integer.hashCode(Status);
        result = 31 * result + Integer.hashCode(DocumentType);
        result = 31 * result + (FileName != null ? FileName.hashCode() : 0);
        return result;
    }

    public int getDocumentId() {
        return DocumentId;
    }

    public int getDocumentType() {
        return DocumentType;
    }

    public int getFileId() {
        return FileId;
    }

    public String getFileName() {
        return FileName;
    }

    public int getProcessId() {
        return ProcessId;
    }

    public int getStatus() {
        return Status;
    }

    public void setDocumentId(int documentId) {
        DocumentId = documentId;
    }

    public void setDocumentType(int documentType) {
        DocumentType = documentType;
    }

    public void setFileId(int fileId) {
        FileId = fileId;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setProcessId(int processId) {
        ProcessId = processId;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
