/*
 * Pairs a download file response with a message string; both are set once in the constructor and
 * only read afterwards.
 */
package com.app.wrench.smartproject.event;

import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;

public class CommonFileDownoadEvent {

    DownloadFileResponse item;
    String message;

    public CommonFileDownoadEvent(DownloadFileResponse item, String message) {
        this.item = item;
        this.message = message;
    }

    public DownloadFileResponse getItem() {
        return item;
    }

    public String getMessage() {
        return message;
    }
}
