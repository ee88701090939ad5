/*
 * Request wrapping a list of BulkManageFileInfo items under the JSON key ManageFileRequest, so
 * several file operations share one BaseRequest.
 */
package com.app.wrench.smartproject.model.FileManager;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ManageBulkFileRequest extends BaseRequest {

    @SerializedName("ManageFileRequest")
    @Expose
    private List<BulkManageFileInfo> ManageFileRequest;

    public List<BulkManageFileInfo> getManageFileRequest() {
        return ManageFileRequest;
    }

    public void setManageFileRequest(List<BulkManageFileInfo> manageFileRequest) {
        ManageFileRequest = manageFileRequest;
    }
}
