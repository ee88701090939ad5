/*
 * Called when an upload task finishes, giving its outcome as one result string.
 */
package com.app.wrench.smartproject.interfaces;

public interface OnMultipleFileUploaded {
    void onTaskCompleted(String result);
}
