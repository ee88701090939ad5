/*
 * Carries the parameters for a list-of-values lookup on a custom property. It extends BaseRequest
 * with identifiers for the characteristic, class, folder, object, parent object, project and
 * revision. Callers fill it through the setters before it is sent, and each getter returns the
 * stored value.
 */
package com.app.wrench.smartproject.model.Utilities;

public class CustomPropertyLOVRequest extends BaseRequest {

    private int CharId;
    private String CharIdClassIdCombination;
    private int ClassId;
    private int FolderID;
    /**
     * LovId is the only boxed field, so it can stay null when no list id is set, while every int
     * field defaults to 0.
     */
    private Integer LovId;
    private int ObjectId;
    private int ObjectType;
    private int ParentObjectID;
    private int ParentObjectType;
    private int ProjectID;
    private int RevisionNo;

    public int getCharId() {
        return CharId;
    }

    public String getCharIdClassIdCombination() {
        return CharIdClassIdCombination;
    }

    public int getClassId() {
        return ClassId;
    }

    public int getFolderID() {
        return FolderID;
    }

    /**
     * Unboxes LovId, so calling this before setLovId, or after setLovId(null), throws
     * NullPointerException; read the value behind a null check if it may be unset.
     */
    public int getLovId() {
        return LovId;
    }

    public int getObjectId() {
        return ObjectId;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public int getParentObjectID() {
        return ParentObjectID;
    }

    public int getParentObjectType() {
        return ParentObjectType;
    }

    public int getProjectID() {
        return ProjectID;
    }

    public int getRevisionNo() {
        return RevisionNo;
    }

    public void setCharId(int charId) {
        CharId = charId;
    }

    public void setCharIdClassIdCombination(String charIdClassIdCombination) {
        CharIdClassIdCombination = charIdClassIdCombination;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setFolderID(int folderID) {
        FolderID = folderID;
    }

    public void setLovId(Integer lovId) {
        LovId = lovId;
    }

    public void setObjectId(int objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public void setParentObjectID(int parentObjectID) {
        ParentObjectID = parentObjectID;
    }

    public void setParentObjectType(int parentObjectType) {
        ParentObjectType = parentObjectType;
    }

    public void setProjectID(int projectID) {
        ProjectID = projectID;
    }

    public void setRevisionNo(int revisionNo) {
        RevisionNo = revisionNo;
    }
}
