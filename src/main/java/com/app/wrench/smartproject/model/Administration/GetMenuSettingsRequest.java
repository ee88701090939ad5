/*
 * Request body for menu settings, adding a folder id and two menu selectors to BaseRequest, sent
 * under their field names.
 */
package com.app.wrench.smartproject.model.Administration;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GetMenuSettingsRequest extends BaseRequest {

    /**
     * Boxed Integers let a value stay unset, and Gson omits null fields unless serializeNulls is
     * enabled.
     */
    private Integer FolderID;
    private Integer MenuType;
    private Integer MenuUI;

    public Integer getFolderID() {
        return FolderID;
    }

    public Integer getMenuType() {
        return MenuType;
    }

    public Integer getMenuUI() {
        return MenuUI;
    }

    public void setFolderID(Integer folderID) {
        FolderID = folderID;
    }

    public void setMenuType(Integer menuType) {
        MenuType = menuType;
    }

    public void setMenuUI(Integer menuUI) {
        MenuUI = menuUI;
    }
}
