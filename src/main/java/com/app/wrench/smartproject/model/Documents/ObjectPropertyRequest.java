/*
 * Builds a request that names one object by id, type, revision and version number, along with an
 * operation type, a project id and a time log id, on top of the shared BaseRequest fields. Every
 * value is a boxed Integer that stays null until its setter is called.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class ObjectPropertyRequest extends BaseRequest {
    public Integer getObjectId() {
        return ObjectId;
    }

    public Integer getObjectRevisionNumber() {
        return ObjectRevisionNumber;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public Integer getObjectVersionNumber() {
        return ObjectVersionNumber;
    }

    public Integer getOperationType() {
        return OperationType;
    }

    public Integer getProjectId() {
        return ProjectId;
    }

    public Integer getTimeLogId() {
        return TimeLogId;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setObjectRevisionNumber(Integer objectRevisionNumber) {
        ObjectRevisionNumber = objectRevisionNumber;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public void setObjectVersionNumber(Integer objectVersionNumber) {
        ObjectVersionNumber = objectVersionNumber;
    }

    public void setOperationType(Integer operationType) {
        OperationType = operationType;
    }

    public void setProjectId(Integer projectId) {
        ProjectId = projectId;
    }

    public void setTimeLogId(Integer timeLogId) {
        TimeLogId = timeLogId;
    }

    /**
     * All seven fields share one declaration and carry no Gson annotations, so any JSON mapping of
     * them depends on the field names as written here and on how the serializer is configured.
     */
    private Integer ObjectId , ObjectRevisionNumber , ObjectType , ObjectVersionNumber , OperationType , ProjectId , TimeLogId ;
}
