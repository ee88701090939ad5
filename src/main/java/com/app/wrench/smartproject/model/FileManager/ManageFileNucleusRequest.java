/*
 * Request extending BaseRequest with a list of ManageFileData records under the unannotated field
 * name manageFiles; the list is null until set.
 */
package com.app.wrench.smartproject.model.FileManager;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class ManageFileNucleusRequest extends BaseRequest {
    private List<ManageFileData> manageFiles;

    public List<ManageFileData> getManageFiles() {
        return manageFiles;
    }

    public void setManageFiles(List<ManageFileData> manageFiles) {
        this.manageFiles = manageFiles;
    }
}
