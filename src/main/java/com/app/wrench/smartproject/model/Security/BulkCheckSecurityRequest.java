/*
 * Extends BaseRequest with an object type, a security type and a list of SelectedObjects, each set
 * and read as given.
 */
package com.app.wrench.smartproject.model.Security;

import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class BulkCheckSecurityRequest extends BaseRequest {

    private Integer ObjectType;
    private Integer SecurityType;
    /**
     * The field shares its name with its element type. The accessors spell the type out fully
     * qualified, while this declaration uses the imported short name; both refer to the same
     * class.
     */
    private List<SelectedObjects> SelectedObjects;

    public Integer getObjectType() {
        return ObjectType;
    }


    public Integer getSecurityType() {
        return SecurityType;
    }


    public List<com.app.wrench.smartproject.model.Documents.SelectedObjects> getSelectedObjects() {
        return SelectedObjects;
    }


    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }


    public void setSecurityType(Integer securityType) {
        SecurityType = securityType;
    }


    public void setSelectedObjects(List<com.app.wrench.smartproject.model.Documents.SelectedObjects> selectedObjects) {
        SelectedObjects = selectedObjects;
    }
}
