/*
 * Request for revision information, adding seven settings to what BaseRequest holds. Every field
 * is boxed, so a setting left untouched stays null rather than false or 0; with Gson's default
 * settings such null fields are left out of the JSON entirely.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class RevisionInfoRequest extends BaseRequest{
    /**
     * These two flags are Boolean, not boolean, so null, true and false are three distinct states.
     */
    private Boolean CONSIDER_CURRENT_DOC_ORDER;
    private Boolean CONSIDER_CURRENT_DOC_PROPERTY;
    private Integer DOC_PROPERTY_ID;
    private Integer DOC_PROPERTY_TYPE;
    private Integer OBJECT_ID;
    private Integer OBJECT_TYPE_ID;
    private Integer ORDER_ID;

    public Boolean getCONSIDER_CURRENT_DOC_ORDER() {
        return CONSIDER_CURRENT_DOC_ORDER;
    }

    public Boolean getCONSIDER_CURRENT_DOC_PROPERTY() {
        return CONSIDER_CURRENT_DOC_PROPERTY;
    }

    public Integer getDOC_PROPERTY_ID() {
        return DOC_PROPERTY_ID;
    }

    public Integer getDOC_PROPERTY_TYPE() {
        return DOC_PROPERTY_TYPE;
    }

    public Integer getOBJECT_ID() {
        return OBJECT_ID;
    }

    public Integer getOBJECT_TYPE_ID() {
        return OBJECT_TYPE_ID;
    }

    public Integer getORDER_ID() {
        return ORDER_ID;
    }

    /**
     * The parameter has the field's exact name, so the this. prefix is what makes the assignment
     * reach the field; the same holds in every setter below.
     */
    public void setCONSIDER_CURRENT_DOC_ORDER(Boolean CONSIDER_CURRENT_DOC_ORDER) {
        this.CONSIDER_CURRENT_DOC_ORDER = CONSIDER_CURRENT_DOC_ORDER;
    }

    public void setCONSIDER_CURRENT_DOC_PROPERTY(Boolean CONSIDER_CURRENT_DOC_PROPERTY) {
        this.CONSIDER_CURRENT_DOC_PROPERTY = CONSIDER_CURRENT_DOC_PROPERTY;
    }

    public void setDOC_PROPERTY_ID(Integer DOC_PROPERTY_ID) {
        this.DOC_PROPERTY_ID = DOC_PROPERTY_ID;
    }

    public void setDOC_PROPERTY_TYPE(Integer DOC_PROPERTY_TYPE) {
        this.DOC_PROPERTY_TYPE = DOC_PROPERTY_TYPE;
    }

    public void setOBJECT_ID(Integer OBJECT_ID) {
        this.OBJECT_ID = OBJECT_ID;
    }

    public void setOBJECT_TYPE_ID(Integer OBJECT_TYPE_ID) {
        this.OBJECT_TYPE_ID = OBJECT_TYPE_ID;
    }

    public void setORDER_ID(Integer ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }
}
