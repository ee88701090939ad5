/*
 * Entry of FileDetailsReseponse's list with an int file id, a file type and an original file name.
 */
package com.app.wrench.smartproject.model.FileManager;

public class FileInformation {
    /**
     * A primitive int, so a missing key leaves 0 rather than null.
     */
    int FileId;
    String FileType;

    public String getOriginalFileName() {
        return OriginalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        OriginalFileName = originalFileName;
    }

    String OriginalFileName;

    public int getFileId() {
        return FileId;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileId(int fileId) {
        FileId = fileId;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }
}
