/*
 * Callback reporting a folder id, its int position and a pinned flag.
 */
package com.app.wrench.smartproject.interfaces;

public interface DocumentSmartFolderOfflineDialogListener {
    public void documentSmartFolderOfflineDialogListener(String id , int pos, boolean isPinned);
}
