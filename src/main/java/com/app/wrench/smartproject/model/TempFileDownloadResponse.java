package com.app.wrench.smartproject.model;

/**
 * Carries a file id, a process id and a file URL for a download. The URL is a plain String and is
 * neither validated nor parsed here.
 */
public class TempFileDownloadResponse {
    private Integer FILE_ID;
    private String FILE_URL;
    private Integer PROCESS_ID;

    public Integer getFILE_ID() {
        return this.FILE_ID;
    }

    public String getFILE_URL() {
        return this.FILE_URL;
    }

    public Integer getPROCESS_ID() {
        return this.PROCESS_ID;
    }

    public void setFILE_ID(Integer num) {
        this.FILE_ID = num;
    }

    public void setFILE_URL(String str) {
        this.FILE_URL = str;
    }

    public void setPROCESS_ID(Integer num) {
        this.PROCESS_ID = num;
    }
}
