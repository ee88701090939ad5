/*
 * Holds a serializable name/value pair of strings, set and read through plain accessors with no
 * checks. The fields are package-private, so classes in the same package can also read and write
 * them directly.
 */
package com.app.wrench.smartproject.customDataClasses;

import java.io.Serializable;

public class SearchObjectCustom  implements Serializable {

    String PropertyName;
    String PropertyValue;

    public String getPropertyName() {
        return PropertyName;
    }
    public String getPropertyValue() {
        return PropertyValue;
    }

    public void setPropertyName(String propertyName) {
        PropertyName = propertyName;
    }
    public void setPropertyValue(String propertyValue) {
        PropertyValue = propertyValue;
    }



}
