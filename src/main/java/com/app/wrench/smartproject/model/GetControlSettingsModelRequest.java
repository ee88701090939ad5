/*
 * Builds a request made of a token and a list of property filters, where each filter pairs a
 * property name with a list of integer values.
 */
package com.app.wrench.smartproject.model;

import java.util.List;

public class GetControlSettingsModelRequest {
    /**
     * Starts null rather than empty, so a request that never calls setObjectProperties carries no
     * list at all.
     */
    private List<ObjectProperty> objectProperties = null;
    private String token;

    public List<ObjectProperty>getObjectProperties() {
        return objectProperties;
    }

    public String getToken() {
        return token;
    }

    public void setObjectProperties(List<ObjectProperty> objectProperties) {
        this.objectProperties = objectProperties;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * A static nested class, so filters can be created without an enclosing request. Its value
     * list also starts null.
     */
    public static class ObjectProperty {
        private String property;
        private List<Integer> propertyValue = null;

        public String getProperty() {
            return property;
        }

        public List<Integer> getPropertyValue() {
            return propertyValue;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public void setPropertyValue(List<Integer> propertyValue) {
            this.propertyValue = propertyValue;
        }
    }
}
