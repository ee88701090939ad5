/*
 * Carries the input for asking which custom properties depend on a selected one: the property just
 * selected, the values currently entered in the UI, and the object, object type, project and
 * GenoKey that give the context. It only holds values, and each getter and setter touches only its
 * own field, so the fields can be set in any order and any left unset stay null.
 */
package com.app.wrench.smartproject.model.CustomProperties;

import com.app.wrench.smartproject.model.Masters.CustomProperty;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class ClassCharDependenciesValuesRequest extends BaseRequest {

    private List<CustomProperty> CustomPropertyValuesInUI;

    private Integer GenoKey;

    private Integer ObjectId;

    private Integer ObjectType;

    private Integer ProjectId;

    /**
     * Kept apart from CustomPropertyValuesInUI, so a caller sets both; setting one does not fill
     * in the other.
     */
    private CustomProperty SelectedCustomProperty;


    public List<CustomProperty> getCustomPropertyValuesInUI() {
        return CustomPropertyValuesInUI;
    }

    public Integer getGenoKey() {
        return GenoKey;
    }

    public Integer getObjectId() {
        return ObjectId;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public Integer getProjectId() {
        return ProjectId;
    }

    public CustomProperty getSelectedCustomProperty() {
        return SelectedCustomProperty;
    }

    public void setCustomPropertyValuesInUI(List<CustomProperty> customPropertyValuesInUI) {
        CustomPropertyValuesInUI = customPropertyValuesInUI;
    }

    public void setGenoKey(Integer genoKey) {
        GenoKey = genoKey;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public void setProjectId(Integer projectId) {
        ProjectId = projectId;
    }

    public void setSelectedCustomProperty(CustomProperty selectedCustomProperty) {
        SelectedCustomProperty = selectedCustomProperty;
    }




}
