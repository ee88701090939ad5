/*
 * Per-file entry of DownloadFileResponse's list, holding an id, a name, remarks, a process status
 * and a process error message.
 */
package com.app.wrench.smartproject.model.FileManager;

public class  FileInfo {
    /**
     * FileID and ProcessStatus are primitive ints, so an entry whose JSON lacks those keys reads 0
     * rather than null, and callers cannot tell a missing status from a status of 0.
     */
    int FileID;
    String FileName,FileRemarks;
    int ProcessStatus;
    String ProcessErrorMessage;

    public String getProcessErrorMessage() {
        return ProcessErrorMessage;
    }

    public void setProcessErrorMessage(String processErrorMessage) {
        ProcessErrorMessage = processErrorMessage;
    }

    public int getFileID() {
        return FileID;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileRemarks() {
        return FileRemarks;
    }

    public int getProcessStatus() {
        return ProcessStatus;
    }

    public void setFileID(int fileID) {
        FileID = fileID;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileRemarks(String fileRemarks) {
        FileRemarks = fileRemarks;
    }

    public void setProcessStatus(int processStatus) {
        ProcessStatus = processStatus;
    }
}
