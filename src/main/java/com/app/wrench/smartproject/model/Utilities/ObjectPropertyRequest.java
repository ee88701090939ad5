/*
 * Builds a request naming one object by id, revision, version and type, plus an operation type and
 * a project id, on top of what the base request carries. The fields have no Gson annotations, so
 * under Gson's default naming each is written with its own field name as the key, and renaming a
 * field changes the JSON. All are ints, so any field never set is sent as 0.
 */
package com.app.wrench.smartproject.model.Utilities;

public class ObjectPropertyRequest extends BaseRequest {
    private int ObjectId;
    private int ObjectRevisionNumber;
    private int ObjectType;
    private int ObjectVersionNumber;
    private int OperationType;
    private int ProjectId;

    public int getObjectId() {
        return ObjectId;
    }

    public int getObjectRevisionNumber() {
        return ObjectRevisionNumber;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public int getObjectVersionNumber() {
        return ObjectVersionNumber;
    }

    public int getOperationType() {
        return OperationType;
    }

    public int getProjectId() {
        return ProjectId;
    }

    public void setObjectId(int objectId) {
        ObjectId = objectId;
    }

    public void setObjectRevisionNumber(int objectRevisionNumber) {
        ObjectRevisionNumber = objectRevisionNumber;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public void setObjectVersionNumber(int objectVersionNumber) {
        ObjectVersionNumber = objectVersionNumber;
    }

    public void setOperationType(int operationType) {
        OperationType = operationType;
    }

    public void setProjectId(int projectId) {
        ProjectId = projectId;
    }
}
