/*
 * Describes one list-of-values entry tied to a custom property on an object: the characteristic
 * id, the value's id and display text, and the object's id, revision number and type. It has no
 * base class, and every field is boxed, so any field the source omits stays null.
 */
package com.app.wrench.smartproject.model.CustomProperties;

public class CustomPropertyLovDetails {

    private Integer CharId;
    private String LovDisplay;
    private Integer LovId;
    private Integer ObjectId;
    private Integer ObjectRevNo;
    private Integer ObjectType;

    public Integer getCharId() {
        return CharId;
    }

    public String getLovDisplay() {
        return LovDisplay;
    }

    public Integer getLovId() {
        return LovId;
    }

    public Integer getObjectId() {
        return ObjectId;
    }

    public Integer getObjectRevNo() {
        return ObjectRevNo;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public void setCharId(Integer charId) {
        CharId = charId;
    }

    public void setLovDisplay(String lovDisplay) {
        LovDisplay = lovDisplay;
    }

    public void setLovId(Integer lovId) {
        LovId = lovId;
    }

    public void setObjectId(Integer objectId) {
        ObjectId = objectId;
    }

    public void setObjectRevNo(Integer objectRevNo) {
        ObjectRevNo = objectRevNo;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }
}
