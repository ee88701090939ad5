/*
 * Mutable holder for a folder's numeric id and name, with plain getters and setters and no checks;
 * both fields start as null.
 */
package com.app.wrench.smartproject.model.SmartFolder;

public class FolderDetails {

    public Integer getFoldeId() {
        return foldeId;
    }

    public String getFoldername() {
        return foldername;
    }

    public void setFoldeId(Integer foldeId) {
        this.foldeId = foldeId;
    }

    public void setFoldername(String foldername) {
        this.foldername = foldername;
    }

    private Integer foldeId;
    private String foldername;

}
