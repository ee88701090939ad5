/*
 * Groups a list of custom property entries with the object they belong to: its id, its type text,
 * its document number and description, its order, routing and task name, and GenoKey. Every field
 * is a wrapper or reference type, so each is null until set. The setter stores the caller's list
 * reference itself, so later changes to that list show through this object.
 */
package com.app.wrench.smartproject.model;

import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;

import java.io.Serializable;
import java.util.List;

public class CustomPropertyDetailsModel implements Serializable {
    /**
     * Left null by default, unlike the list in DefectCreationModel, so callers must check for null
     * before iterating.
     */
    private List<ObjectPropertiesList> customPropertyList;
    private String document_description;
    private String document_number;
    private Integer GenoKey;
    private Integer objectId;
    /**
     * Kept as text while objectId is an Integer, so comparing it against a numeric object type
     * such as the int in ChecklistDetails needs a conversion first.
     */
    private String objectType;
    private Integer orderId;
    private Integer routingId;
    private String task_name;

    public List<ObjectPropertiesList> getCustomPropertyList() {
        return customPropertyList;
    }

    public String getDocument_description() {
        return document_description;
    }

    public String getDocument_number() {
        return document_number;
    }

    public Integer getGenoKey() {
        return GenoKey;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getRoutingId() {
        return routingId;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setCustomPropertyList(List<ObjectPropertiesList> customPropertyList) {
        this.customPropertyList = customPropertyList;
    }

    public void setDocument_description(String document_description) {
        this.document_description = document_description;
    }

    public void setDocument_number(String document_number) {
        this.document_number = document_number;
    }

    public void setGenoKey(Integer genoKey) {
        GenoKey = genoKey;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setRoutingId(Integer routingId) {
        this.routingId = routingId;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }
}
