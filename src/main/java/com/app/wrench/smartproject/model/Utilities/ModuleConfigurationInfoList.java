/*
 * Describes one object type in the server's module configuration, read by Gson from a JSON object.
 * It implements Serializable with no serialVersionUID, so the JVM derives one from the fields and
 * changing them changes it.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModuleConfigurationInfoList implements Serializable {

    @SerializedName("ObjectLicenseEnabled")
    @Expose
    private Integer ObjectLicenseEnabled;
    @SerializedName("ObjectTypeId")
    @Expose
    private Integer ObjectTypeId;
    /**
     * The field is spelled Objectname but reads the key "ObjectName"; the annotation, not the Java
     * name, decides the mapping.
     */
    @SerializedName("ObjectName")
    @Expose
    private String Objectname;

    public Integer getObjectLicenseEnabled() {
        return ObjectLicenseEnabled;
    }

    public Integer getObjectTypeId() {
        return ObjectTypeId;
    }

    public String getObjectname() {
        return Objectname;
    }

    public void setObjectLicenseEnabled(Integer objectLicenseEnabled) {
        ObjectLicenseEnabled = objectLicenseEnabled;
    }

    public void setObjectTypeId(Integer objectTypeId) {
        ObjectTypeId = objectTypeId;
    }

    public void setObjectname(String objectname) {
        Objectname = objectname;
    }
}
