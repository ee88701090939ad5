/*
 * Adds to BaseResponse the list of menus that the reply carries under WebAddinAPIEnabledMenuList,
 * filled in by Gson when the reply is parsed.
 */
package com.app.wrench.smartproject.model.WebAddin;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the web add-in check: the menus it enables.
 */
public class ValidateWebAddinAPISResponse extends BaseResponse {
    /**
     * The list is null, not empty, when the reply lacks the key. The field shares its element
     * type's name, and Java tells them apart by position.
     */
    @SerializedName("WebAddinAPIEnabledMenuList")
    @Expose
    private List<WebAddinAPIEnabledMenuList> WebAddinAPIEnabledMenuList;

    public List<WebAddinAPIEnabledMenuList> getWebAddinAPIEnabledMenuList() {
        return WebAddinAPIEnabledMenuList;
    }

    public void setWebAddinAPIEnabledMenuList(List<WebAddinAPIEnabledMenuList> webAddinAPIEnabledMenuList) {
        WebAddinAPIEnabledMenuList = webAddinAPIEnabledMenuList;
    }
}
