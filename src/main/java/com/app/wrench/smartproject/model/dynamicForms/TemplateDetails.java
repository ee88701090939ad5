/*
 * Holds one row of a dynamic form template as Gson reads it from JSON: each field takes the value
 * under the key named in its @SerializedName, which matches the field name exactly, and a key
 * missing from the JSON leaves its field null. Numeric columns are Integer and text columns
 * String. No method computes anything; each getter returns its field unchanged and each setter
 * replaces it.
 */
package com.app.wrench.smartproject.model.dynamicForms;

import com.google.gson.annotations.SerializedName;

public class TemplateDetails {

    /**
     * Every numeric field is a wrapper such as Integer, so a missing key gives null rather than
     * zero; unboxing one into an int, for example in an arithmetic comparison, throws
     * NullPointerException.
     */
    @SerializedName("TEMPLATE_DETAILS_ID")
    Integer TEMPLATE_DETAILS_ID;

    @SerializedName("ALIGNMENT")
    Integer ALIGNMENT;

    @SerializedName("CHAR_OBJ_TYPE")
    Integer CHAR_OBJ_TYPE;

    /**
     * Public, as are FIELD_SIZE, LOV_TYPE, MAPPING_MODE, MULTIPLE_LOV, PROPERTY_ID, PROPERTY_TYPE,
     * CONTAINER, DECIMAL_SIZE, DISPLAY_FIELD_NAME and FIELD_NAME, so other code may read or assign
     * it without the accessors; the remaining fields are package-private.
     */
    @SerializedName("CLASS_ID")
    public Integer CLASS_ID;

    /**
     * Declared Integer, so Gson reads the JSON value under CLASS_NAME as a number and
     * getCLASS_NAME returns an Integer, not text.
     */
    @SerializedName("CLASS_NAME")
    Integer CLASS_NAME;

    @SerializedName("CONTAINER_TYPE")
    Integer CONTAINER_TYPE;

    @SerializedName("DATA_TYPE")
    Integer DATA_TYPE;

    /**
     * This field, DECIMAL_SIZE and MULTIPLE_LOV have no setter; being public, they are assigned
     * directly. For example, JSON {"FIELD_SIZE": 10} sets this to 10 and leaves every other field
     * null.
     */
    @SerializedName("FIELD_SIZE")
    public Integer FIELD_SIZE;

    /**
     * INCLUDE_TIME, IS_HIDDEN and IS_MANDATORY are numbers rather than booleans, so callers test
     * them by value and must handle null when the key is absent.
     */
    @SerializedName("INCLUDE_TIME")
    Integer INCLUDE_TIME;

    @SerializedName("IS_HIDDEN")
    Integer IS_HIDDEN;

    @SerializedName("IS_MANDATORY")
    Integer IS_MANDATORY;

    @SerializedName("LOV_TYPE")
    public Integer LOV_TYPE;

    @SerializedName("MAPPING_MODE")
    public Integer MAPPING_MODE;

    @SerializedName("MULTIPLE_LOV")
    public Integer MULTIPLE_LOV;

    @SerializedName("OBJECT_TYPE")
    Integer OBJECT_TYPE;

    @SerializedName("OBJECT_TYPE_ID")
    Integer OBJECT_TYPE_ID;

    @SerializedName("PROPERTY_ID")
    public Integer PROPERTY_ID;

    @SerializedName("PROPERTY_TYPE")
    public Integer PROPERTY_TYPE;

    @SerializedName("RELATED_PROPERTY_ID")
    Integer RELATED_PROPERTY_ID;

    /**
     * SL_NO and SORT_ORDER are only stored; nothing in this class orders details by them, so any
     * ordering is applied by whoever reads these values.
     */
    @SerializedName("SL_NO")
    Integer SL_NO;

    @SerializedName("SORT_ORDER")
    Integer SORT_ORDER;


    @SerializedName("STAGE_ID")
    Integer STAGE_ID;

    @SerializedName("SUBSTITUTE_PROPERTY_ID")
    Integer SUBSTITUTE_PROPERTY_ID;

    @SerializedName("TEMPLATE_ID")
    Integer TEMPLATE_ID;

    @SerializedName("WF_ID")
    Integer WF_ID;

    @SerializedName("WF_TEAM_ID")
    Integer WF_TEAM_ID;

    @SerializedName("PROPERTY_KEY_VALUE")
    String PROPERTY_KEY_VALUE;

    @SerializedName("ALIGNMENT_DESCRIPTION")
    String ALIGNMENT_DESCRIPTION;

    @SerializedName("CONTAINER")
    public String CONTAINER;

    /**
     * Declared among the String fields but typed Integer; Gson matches fields by key, not by
     * declaration order, so its position has no effect on parsing.
     */
    @SerializedName("DECIMAL_SIZE")
    public Integer DECIMAL_SIZE;

    @SerializedName("DISPLAY_FIELD_NAME")
    public String DISPLAY_FIELD_NAME;

    @SerializedName("FIELD_NAME")
    public String FIELD_NAME;

    @SerializedName("GROUP_CODE")
    String GROUP_CODE;

    @SerializedName("GROUP_DESC")
    String GROUP_DESC;

    @SerializedName("LOCATION")
    String LOCATION;

    @SerializedName("PROPERTY_VALUE")
    String PROPERTY_VALUE;

    @SerializedName("SECTION")
    String SECTION;

    @SerializedName("STAGE_NAME")
    String STAGE_NAME;

    @SerializedName("TABLE_NAME")
    String TABLE_NAME;

    @SerializedName("WF_NAME")
    String WF_NAME;

    @SerializedName("WF_TEAM_NAME")
    String WF_TEAM_NAME;

    /**
     * Getters hand back the stored reference as is, so an Integer getter returns null for any key
     * that was missing from the JSON.
     */
    public Integer getALIGNMENT() {
        return ALIGNMENT;
    }

    public String getALIGNMENT_DESCRIPTION() {
        return ALIGNMENT_DESCRIPTION;
    }

    public Integer getCHAR_OBJ_TYPE() {
        return CHAR_OBJ_TYPE;
    }

    public Integer getCLASS_ID() {
        return CLASS_ID;
    }

    /**
     * Returns the Integer parsed from the CLASS_NAME key, so callers treat it as a number.
     */
    public Integer getCLASS_NAME() {
        return CLASS_NAME;
    }

    public String getCONTAINER() {
        return CONTAINER;
    }

    public Integer getCONTAINER_TYPE() {
        return CONTAINER_TYPE;
    }

    public Integer getDATA_TYPE() {
        return DATA_TYPE;
    }

    public Integer getDECIMAL_SIZE() {
        return DECIMAL_SIZE;
    }

    public String getDISPLAY_FIELD_NAME() {
        return DISPLAY_FIELD_NAME;
    }

    public String getFIELD_NAME() {
        return FIELD_NAME;
    }

    public Integer getFIELD_SIZE() {
        return FIELD_SIZE;
    }

    public String getGROUP_CODE() {
        return GROUP_CODE;
    }

    public String getGROUP_DESC() {
        return GROUP_DESC;
    }

    public Integer getINCLUDE_TIME() {
        return INCLUDE_TIME;
    }

    public Integer getIS_HIDDEN() {
        return IS_HIDDEN;
    }

    public Integer getIS_MANDATORY() {
        return IS_MANDATORY;
    }

    public String getLOCATION() {
        return LOCATION;
    }

    /**
     * LOV_TYPE, MAPPING_MODE and MULTIPLE_LOV are public fields as well as getters, so reads
     * through either path see the same value.
     */
    public Integer getLOV_TYPE() {
        return LOV_TYPE;
    }

    public Integer getMAPPING_MODE() {
        return MAPPING_MODE;
    }

    /**
     * There is no matching setter; writes go straight to the public field.
     */
    public Integer getMULTIPLE_LOV() {
        return MULTIPLE_LOV;
    }

    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    public Integer getOBJECT_TYPE_ID() {
        return OBJECT_TYPE_ID;
    }

    public Integer getPROPERTY_ID() {
        return PROPERTY_ID;
    }

    public String getPROPERTY_KEY_VALUE() {
        return PROPERTY_KEY_VALUE;
    }

    public Integer getPROPERTY_TYPE() {
        return PROPERTY_TYPE;
    }

    public String getPROPERTY_VALUE() {
        return PROPERTY_VALUE;
    }

    public Integer getRELATED_PROPERTY_ID() {
        return RELATED_PROPERTY_ID;
    }

    public String getSECTION() {
        return SECTION;
    }

    public Integer getSL_NO() {
        return SL_NO;
    }

    public Integer getSORT_ORDER() {
        return SORT_ORDER;
    }

    public Integer getSTAGE_ID() {
        return STAGE_ID;
    }

    public String getSTAGE_NAME() {
        return STAGE_NAME;
    }

    public Integer getSUBSTITUTE_PROPERTY_ID() {
        return SUBSTITUTE_PROPERTY_ID;
    }

    public String getTABLE_NAME() {
        return TABLE_NAME;
    }

    public Integer getTEMPLATE_DETAILS_ID() {
        return TEMPLATE_DETAILS_ID;
    }

    public Integer getTEMPLATE_ID() {
        return TEMPLATE_ID;
    }

    public Integer getWF_ID() {
        return WF_ID;
    }

    public String getWF_NAME() {
        return WF_NAME;
    }

    public Integer getWF_TEAM_ID() {
        return WF_TEAM_ID;
    }

    public String getWF_TEAM_NAME() {
        return WF_TEAM_NAME;
    }

    /**
     * Setters store what they are given without checks: null, negative or repeated values are kept
     * as passed, and a later call replaces an earlier one.
     */
    public void setALIGNMENT(Integer ALIGNMENT) {
        this.ALIGNMENT = ALIGNMENT;
    }

    public void setALIGNMENT_DESCRIPTION(String ALIGNMENT_DESCRIPTION) {
        this.ALIGNMENT_DESCRIPTION = ALIGNMENT_DESCRIPTION;
    }

    public void setCHAR_OBJ_TYPE(Integer CHAR_OBJ_TYPE) {
        this.CHAR_OBJ_TYPE = CHAR_OBJ_TYPE;
    }

    public void setCLASS_ID(Integer CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    /**
     * Takes an Integer to match the field type, so a name in text form cannot be stored here.
     */
    public void setCLASS_NAME(Integer CLASS_NAME) {
        this.CLASS_NAME = CLASS_NAME;
    }

    public void setCONTAINER(String CONTAINER) {
        this.CONTAINER = CONTAINER;
    }

    public void setCONTAINER_TYPE(Integer CONTAINER_TYPE) {
        this.CONTAINER_TYPE = CONTAINER_TYPE;
    }

    public void setDATA_TYPE(Integer DATA_TYPE) {
        this.DATA_TYPE = DATA_TYPE;
    }

    public void setDISPLAY_FIELD_NAME(String DISPLAY_FIELD_NAME) {
        this.DISPLAY_FIELD_NAME = DISPLAY_FIELD_NAME;
    }

    /**
     * If the object is later written out with Gson, the value set here goes under the same
     * FIELD_NAME key, and a null field is left out unless Gson is set to serialize nulls.
     */
    public void setFIELD_NAME(String FIELD_NAME) {
        this.FIELD_NAME = FIELD_NAME;
    }

    public void setGROUP_CODE(String GROUP_CODE) {
        this.GROUP_CODE = GROUP_CODE;
    }

    public void setGROUP_DESC(String GROUP_DESC) {
        this.GROUP_DESC = GROUP_DESC;
    }

    public void setINCLUDE_TIME(Integer INCLUDE_TIME) {
        this.INCLUDE_TIME = INCLUDE_TIME;
    }

    public void setIS_HIDDEN(Integer IS_HIDDEN) {
        this.IS_HIDDEN = IS_HIDDEN;
    }

    public void setIS_MANDATORY(Integer IS_MANDATORY) {
        this.IS_MANDATORY = IS_MANDATORY;
    }

    public void setLOCATION(String LOCATION) {
        this.LOCATION = LOCATION;
    }

    public void setLOV_TYPE(Integer LOV_TYPE) {
        this.LOV_TYPE = LOV_TYPE;
    }

    public void setMAPPING_MODE(Integer MAPPING_MODE) {
        this.MAPPING_MODE = MAPPING_MODE;
    }

    public void setOBJECT_TYPE(Integer OBJECT_TYPE) {
        this.OBJECT_TYPE = OBJECT_TYPE;
    }

    public void setOBJECT_TYPE_ID(Integer OBJECT_TYPE_ID) {
        this.OBJECT_TYPE_ID = OBJECT_TYPE_ID;
    }

    public void setPROPERTY_ID(Integer PROPERTY_ID) {
        this.PROPERTY_ID = PROPERTY_ID;
    }

    public void setPROPERTY_KEY_VALUE(String PROPERTY_KEY_VALUE) {
        this.PROPERTY_KEY_VALUE = PROPERTY_KEY_VALUE;
    }

    public void setPROPERTY_TYPE(Integer PROPERTY_TYPE) {
        this.PROPERTY_TYPE = PROPERTY_TYPE;
    }

    public void setPROPERTY_VALUE(String PROPERTY_VALUE) {
        this.PROPERTY_VALUE = PROPERTY_VALUE;
    }

    public void setRELATED_PROPERTY_ID(Integer RELATED_PROPERTY_ID) {
        this.RELATED_PROPERTY_ID = RELATED_PROPERTY_ID;
    }

    public void setSECTION(String SECTION) {
        this.SECTION = SECTION;
    }

    public void setSL_NO(Integer SL_NO) {
        this.SL_NO = SL_NO;
    }

    public void setSORT_ORDER(Integer SORT_ORDER) {
        this.SORT_ORDER = SORT_ORDER;
    }

    /**
     * STAGE_ID and STAGE_NAME are set separately, so nothing here keeps the name in step with the
     * id.
     */
    public void setSTAGE_ID(Integer STAGE_ID) {
        this.STAGE_ID = STAGE_ID;
    }

    public void setSTAGE_NAME(String STAGE_NAME) {
        this.STAGE_NAME = STAGE_NAME;
    }

    public void setSUBSTITUTE_PROPERTY_ID(Integer SUBSTITUTE_PROPERTY_ID) {
        this.SUBSTITUTE_PROPERTY_ID = SUBSTITUTE_PROPERTY_ID;
    }

    public void setTABLE_NAME(String TABLE_NAME) {
        this.TABLE_NAME = TABLE_NAME;
    }

    public void setTEMPLATE_DETAILS_ID(Integer TEMPLATE_DETAILS_ID) {
        this.TEMPLATE_DETAILS_ID = TEMPLATE_DETAILS_ID;
    }

    public void setTEMPLATE_ID(Integer TEMPLATE_ID) {
        this.TEMPLATE_ID = TEMPLATE_ID;
    }

    /**
     * Likewise WF_ID and WF_NAME are independent; changing one leaves the other as it was.
     */
    public void setWF_ID(Integer WF_ID) {
        this.WF_ID = WF_ID;
    }

    public void setWF_NAME(String WF_NAME) {
        this.WF_NAME = WF_NAME;
    }

    public void setWF_TEAM_ID(Integer WF_TEAM_ID) {
        this.WF_TEAM_ID = WF_TEAM_ID;
    }

    /**
     * WF_TEAM_NAME and WF_TEAM_ID are set separately, so nothing keeps the name matching the id.
     */
    public void setWF_TEAM_NAME(String WF_TEAM_NAME) {
        this.WF_TEAM_NAME = WF_TEAM_NAME;
    }
}
