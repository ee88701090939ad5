/*
 * Describes a folder by id and name plus a separate folderKeyId, each with a getter and setter.
 */
package com.app.wrench.smartproject.model.Offline;

public class OfflineFolder {

    /**
     * Explicitly starts at 0, the same value an int field would get anyway. It is kept apart from
     * folderId.
     */
    private int folderKeyId = 0;

    private int folderId;

    private String folderName;


    public int getFolderId() {
        return folderId;
    }

    public int getFolderKeyId() {
        return folderKeyId;
    }

    public String getFolderName() {
        return folderName;
    }



    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public void setFolderKeyId(int folderKeyId) {
        this.folderKeyId = folderKeyId;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }


}
