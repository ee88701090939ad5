/*
 * Holds the content, an int file type and an int process id used to create a temporary file.
 */
package com.app.wrench.smartproject.model.Documents;

public class CreateTempFile {
    /**
     * CONTENT is public, so it can be set directly as well as through setCONTENT.
     */
    public String CONTENT;
    /**
     * The two int fields are package-private and default to 0 until set.
     */
    int FileType;
    int PROCESS_ID;

    public String getCONTENT() {
        return CONTENT;
    }

    public int getFileType() {
        return FileType;
    }

    public int getPROCESS_ID() {
        return PROCESS_ID;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public void setFileType(int fileType) {
        FileType = fileType;
    }

    public void setPROCESS_ID(int PROCESS_ID) {
        this.PROCESS_ID = PROCESS_ID;
    }
}
