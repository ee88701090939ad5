/*
 * Called when a download task finishes, with the file's full path and a result string.
 */
package com.app.wrench.smartproject.interfaces;

public interface OnMultipleFileDownloaded {
    void onDownloadTaskCompleted(String fileNameWithPath, String result);
}
