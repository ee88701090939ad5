/*
 * Extends BaseRequest with a list of property name and value pairs. The list is public and also
 * settable, and it starts null.
 */
package com.app.wrench.smartproject.model.SmartFolder;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class NucleusGetPersonalFolderStructureRequest extends BaseRequest {

    public void setObjectProperties(List<NucleusObjectProperties> objectProperties) {
        this.objectProperties = objectProperties;
    }

    public List<NucleusObjectProperties> objectProperties;


}
