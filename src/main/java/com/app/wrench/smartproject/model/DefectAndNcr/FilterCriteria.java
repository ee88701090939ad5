/*
 * One filter row for a query: a property name, an operator code and a data type code, a value, a
 * serial number and two pairs of condition start and end strings, all mapped by Gson under
 * upper-case keys. forCurrentUser builds the single row that matches a login name.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterCriteria {

    @SerializedName("CONDITION_END1")
    @Expose
    public String CONDITION_END1;
    @SerializedName("CONDITION_END2")
    @Expose
    public String CONDITION_END2;
    @SerializedName("CONDITION_START1")
    @Expose
    public String CONDITION_START1;
    @SerializedName("CONDITION_START2")
    @Expose
    public String CONDITION_START2;
    @SerializedName("DATA_TYPE")
    @Expose
    public Integer DATA_TYPE;
    @SerializedName("OPERATOR")
    @Expose
    public Integer OPERATOR;
    @SerializedName("PROPERTY")
    @Expose
    public String PROPERTY;
    /**
     * Typed as Object so it can hold a String or an Integer; Gson writes it by its runtime type, a
     * JSON string or a number. The two overloaded setters are the only typed way to set it, and it
     * has no getter.
     */
    @SerializedName("PROPERTY_VALUE")
    @Expose
    public Object PROPERTY_VALUE;
    @SerializedName("SL_NO")
    @Expose
    public Integer SL_NO;

    /**
     * Passing a bare null literal to setPROPERTY_VALUE does not compile because it fits both
     * overloads; a null typed as Integer or String picks one of them.
     */
    public void setPROPERTY_VALUE(Integer value){
        PROPERTY_VALUE = value;
    }

    public void setPROPERTY_VALUE(String value){
        PROPERTY_VALUE = value;
    }

    public String getCONDITION_END1() {
        return CONDITION_END1;
    }

    public void setCONDITION_END1(String CONDITION_END1) {
        this.CONDITION_END1 = CONDITION_END1;
    }

    public String getCONDITION_END2() {
        return CONDITION_END2;
    }

    public void setCONDITION_END2(String CONDITION_END2) {
        this.CONDITION_END2 = CONDITION_END2;
    }

    public String getCONDITION_START1() {
        return CONDITION_START1;
    }

    public void setCONDITION_START1(String CONDITION_START1) {
        this.CONDITION_START1 = CONDITION_START1;
    }

    public String getCONDITION_START2() {
        return CONDITION_START2;
    }

    public void setCONDITION_START2(String CONDITION_START2) {
        this.CONDITION_START2 = CONDITION_START2;
    }

    public Integer getDATA_TYPE() {
        return DATA_TYPE;
    }

    public void setDATA_TYPE(Integer DATA_TYPE) {
        this.DATA_TYPE = DATA_TYPE;
    }

    public Integer getOPERATOR() {
        return OPERATOR;
    }

    public void setOPERATOR(Integer OPERATOR) {
        this.OPERATOR = OPERATOR;
    }

    public String getPROPERTY() {
        return PROPERTY;
    }

    public void setPROPERTY(String PROPERTY) {
        this.PROPERTY = PROPERTY;
    }



    public Integer getSL_NO() {
        return SL_NO;
    }

    public void setSL_NO(Integer SL_NO) {
        this.SL_NO = SL_NO;
    }

    /**
     * Sets the operator, data type and serial number each to 1 and the property to
     * "UM.LOGIN_NAME". Because username is a String, the String overload is chosen even when it is
     * null. The first condition pair is set to empty strings, and CONDITION_START2 and
     * CONDITION_END2 stay null.
     */
    public static List<FilterCriteria> forCurrentUser(String username) {
        final FilterCriteria filterCriteria1 = new FilterCriteria();

        filterCriteria1.setOPERATOR(1);
        filterCriteria1.setPROPERTY("UM.LOGIN_NAME");
        filterCriteria1.setSL_NO(1);
        filterCriteria1.setDATA_TYPE(1);
        filterCriteria1.setPROPERTY_VALUE(username);
        filterCriteria1.setCONDITION_START1("");
        filterCriteria1.setCONDITION_END1("");

        return SingleItemLists.singletonUnmodifiableList(filterCriteria1);
    }
}
