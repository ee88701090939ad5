/*
 * Request body that carries a ReadStatus value for a list of WorkspaceObjects, together with
 * folder criteria and folder ids, an object type and a revision number, on top of the BaseRequest
 * session fields.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.List;

public class ChangeObjectReadStatusRequest extends BaseRequest {
    /**
     * All five numbers are Integer, so any left unset stay null, and Gson, which skips nulls by
     * default, omits them from the body.
     */
    private Integer FolderCriteriaId;

    private Integer FolderId;

    private Integer ReadStatus;

    private Integer ObjectType;

    private Integer ObjectRevisionNumber;

    /**
     * This field is lower case unlike the others, so a serializer keyed by field names writes it
     * as selectedObjects. The setter stores the caller's list itself, not a copy.
     */
    private List<WorkspaceObjects> selectedObjects;


    public Integer getFolderCriteriaId() {
        return FolderCriteriaId;
    }

    public Integer getFolderId() {
        return FolderId;
    }

    public Integer getObjectRevisionNumber() {
        return ObjectRevisionNumber;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public Integer getReadStatus() {
        return ReadStatus;
    }

    public List<WorkspaceObjects> getSelectedObjects() {
        return selectedObjects;
    }

    public void setFolderCriteriaId(Integer folderCriteriaId) {
        FolderCriteriaId = folderCriteriaId;
    }

    public void setFolderId(Integer folderId) {
        FolderId = folderId;
    }

    public void setObjectRevisionNumber(Integer objectRevisionNumber) {
        ObjectRevisionNumber = objectRevisionNumber;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public void setReadStatus(Integer readStatus) {
        ReadStatus = readStatus;
    }

    public void setSelectedObjects(List<WorkspaceObjects> selectedObjects) {
        this.selectedObjects = selectedObjects;
    }
}
