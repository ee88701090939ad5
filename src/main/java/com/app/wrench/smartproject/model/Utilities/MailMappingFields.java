/*
 * Model holding a single mapping field description string, with a plain getter and setter and no
 * base class.
 */
package com.app.wrench.smartproject.model.Utilities;

public class MailMappingFields {

    private String MappingFieldDescription;

    public String getMappingFieldDescription() {
        return MappingFieldDescription;
    }
    public void setMappingFieldDescription(String mappingFieldDescription) {
        MappingFieldDescription = mappingFieldDescription;
    }
}
