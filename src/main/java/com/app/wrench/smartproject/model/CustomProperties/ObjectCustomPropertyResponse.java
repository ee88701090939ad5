/*
 * Returns two separate lists for an object's custom properties: the list-of-values details and the
 * property entries.
 */
package com.app.wrench.smartproject.model.CustomProperties;

import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class ObjectCustomPropertyResponse extends BaseResponse {
    /**
     * These field names start in lower case and carry no annotation, so a mapper that keys on
     * field names expects exactly customPropertLovDetails and customProperties.
     */
    private List<CustomPropertyLovDetails> customPropertLovDetails;
    private List<ObjectPropertiesList> customProperties;

    public List<CustomPropertyLovDetails> getCustomPropertLovDetails() {
        return customPropertLovDetails;
    }

    public List<ObjectPropertiesList> getCustomProperties() {
        return customProperties;
    }

    public void setCustomPropertLovDetails(List<CustomPropertyLovDetails> customPropertLovDetails) {
        this.customPropertLovDetails = customPropertLovDetails;
    }

    public void setCustomProperties(List<ObjectPropertiesList> customProperties) {
        this.customProperties = customProperties;
    }
}
