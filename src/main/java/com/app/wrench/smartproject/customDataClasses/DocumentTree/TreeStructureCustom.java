/*
 * Holds one step of the document tree breadcrumb, the folder id and the folder name shown. Both
 * fields are boxed and stay null until they are set.
 */
package com.app.wrench.smartproject.customDataClasses.DocumentTree;

/**
 * One folder of the document tree breadcrumb.
 */
public class TreeStructureCustom {
    private Integer folderId;
    private String folderName;

    public Integer getFolderId() {
        return folderId;
    }

    public void setFolderId(Integer folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }
}
