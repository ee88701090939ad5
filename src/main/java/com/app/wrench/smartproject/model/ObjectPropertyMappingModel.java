/*
 * Holds one property-mapping row as nine values. A source side (property id, name, type and field
 * name) is paired with a destination side (property id and name), along with two mapping ids and a
 * separate property type. Every field is a boxed Integer or a String, so anything never set reads
 * back as null rather than 0 or an empty string. There is no constructor logic, and the getters
 * and setters read and write the fields directly with no checks or conversion.
 */
package com.app.wrench.smartproject.model;

public class ObjectPropertyMappingModel {
    /**
     * The destination side has only an id and a name; unlike the source side, it has no type or
     * field name.
     */
    private Integer DESTINATION_OBJECT_PROPERTY_ID;
    private String DESTINATION_OBJECT_PROPERTY_NAME;
    /**
     * Two separate ids are kept, and nothing here ties the detail id to the mapping id or checks
     * that they agree.
     */
    private Integer OBJECT_PROPERTY_MAPPING_DTL_ID;
    private Integer OBJECT_PROPERTY_MAPPING_ID;
    /**
     * This type is separate from SOURCE_OBJECT_PROPERTY_TYPE below; neither setter updates the
     * other, so the two can differ.
     */
    private Integer PROPERTY_TYPE;
    /**
     * This is held apart from SOURCE_OBJECT_PROPERTY_NAME, so a source property carries both a
     * name and a field name.
     */
    private String SOURCE_OBJECT_FIELD_NAME;
    private Integer SOURCE_OBJECT_PROPERTY_ID;
    private String SOURCE_OBJECT_PROPERTY_NAME;
    private Integer SOURCE_OBJECT_PROPERTY_TYPE;

    public Integer getDESTINATION_OBJECT_PROPERTY_ID() {
        return this.DESTINATION_OBJECT_PROPERTY_ID;
    }

    public String getDESTINATION_OBJECT_PROPERTY_NAME() {
        return this.DESTINATION_OBJECT_PROPERTY_NAME;
    }

    public Integer getOBJECT_PROPERTY_MAPPING_DTL_ID() {
        return this.OBJECT_PROPERTY_MAPPING_DTL_ID;
    }

    public Integer getOBJECT_PROPERTY_MAPPING_ID() {
        return this.OBJECT_PROPERTY_MAPPING_ID;
    }

    public Integer getPROPERTY_TYPE() {
        return this.PROPERTY_TYPE;
    }

    public String getSOURCE_OBJECT_FIELD_NAME() {
        return this.SOURCE_OBJECT_FIELD_NAME;
    }

    public Integer getSOURCE_OBJECT_PROPERTY_ID() {
        return this.SOURCE_OBJECT_PROPERTY_ID;
    }

    public String getSOURCE_OBJECT_PROPERTY_NAME() {
        return this.SOURCE_OBJECT_PROPERTY_NAME;
    }

    public Integer getSOURCE_OBJECT_PROPERTY_TYPE() {
        return this.SOURCE_OBJECT_PROPERTY_TYPE;
    }

    public void setDESTINATION_OBJECT_PROPERTY_ID(Integer num) {
        this.DESTINATION_OBJECT_PROPERTY_ID = num;
    }

    public void setDESTINATION_OBJECT_PROPERTY_NAME(String str) {
        this.DESTINATION_OBJECT_PROPERTY_NAME = str;
    }

    public void setOBJECT_PROPERTY_MAPPING_DTL_ID(Integer num) {
        this.OBJECT_PROPERTY_MAPPING_DTL_ID = num;
    }

    public void setOBJECT_PROPERTY_MAPPING_ID(Integer num) {
        this.OBJECT_PROPERTY_MAPPING_ID = num;
    }

    public void setPROPERTY_TYPE(Integer num) {
        this.PROPERTY_TYPE = num;
    }

    public void setSOURCE_OBJECT_FIELD_NAME(String str) {
        this.SOURCE_OBJECT_FIELD_NAME = str;
    }

    public void setSOURCE_OBJECT_PROPERTY_ID(Integer num) {
        this.SOURCE_OBJECT_PROPERTY_ID = num;
    }

    public void setSOURCE_OBJECT_PROPERTY_NAME(String str) {
        this.SOURCE_OBJECT_PROPERTY_NAME = str;
    }

    public void setSOURCE_OBJECT_PROPERTY_TYPE(Integer num) {
        this.SOURCE_OBJECT_PROPERTY_TYPE = num;
    }
}
