/*
 * Request body that adds a single Integer folderType to the BaseRequest session fields; if left
 * unset, the value stays null.
 */
package com.app.wrench.smartproject.model.Utilities;

public class CustomPropertiesFieldNameRequest extends BaseRequest {

    private Integer folderType;

    public Integer getFolderType() {
        return folderType;
    }

    public void setFolderType(Integer folderType) {
        this.folderType = folderType;
    }
}
