/*
 * Request extending BaseRequest with the list of SelectedObjects to act on and a
 * RemoveSpecialCharacterForMobile value.
 */
package com.app.wrench.smartproject.model.FileManager;

import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class DownloadfileRequest extends BaseRequest {
    List<SelectedObjects> selectedObjects;
    /**
     * Boxed Integer, so it stays null until set, and Gson by default omits it from the JSON rather
     * than sending 0.
     */
    private Integer RemoveSpecialCharacterForMobile;

    public Integer getRemoveSpecialCharacterForMobile() {
        return RemoveSpecialCharacterForMobile;
    }

    public List<SelectedObjects> getSelectedObjects() {
        return selectedObjects;
    }

    public void setRemoveSpecialCharacterForMobile(Integer removeSpecialCharacterForMobile) {
        RemoveSpecialCharacterForMobile = removeSpecialCharacterForMobile;
    }

    public void setSelectedObjects(List<SelectedObjects> selectedObjects) {
        this.selectedObjects = selectedObjects;
    }
}
