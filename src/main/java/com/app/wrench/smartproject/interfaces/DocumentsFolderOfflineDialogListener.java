/*
 * Same shape as the smart folder listener: an id, an int position and a pinned flag.
 */
package com.app.wrench.smartproject.interfaces;

public interface DocumentsFolderOfflineDialogListener {
    public void documentsFolderOfflineDialogListener(String id , int pos, boolean isPinned);
}
