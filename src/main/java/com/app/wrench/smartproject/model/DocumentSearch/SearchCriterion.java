/*
 * Describes one search criterion as the server defines it, with its name, data type, field sizes,
 * list-of-values type and object type. The list from ObjectSearchCriteriaResponse fills it. The
 * client then adds view ids and visibility flags, so the same object carries server data and
 * screen state. The class extends BaseResponse, so Gson also reads the inherited fields for each
 * criterion.
 */
package com.app.wrench.smartproject.model.DocumentSearch;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchCriterion extends BaseResponse {
    @SerializedName("CriteriaDataType")
    @Expose
    private Integer CriteriaDataType;
    /**
     * The decimal size and field size come from the server as Integers and are null when the keys
     * are absent.
     */
    @SerializedName("CriteriaFieldDecimalSize")
    @Expose
    private Integer CriteriaFieldDecimalSize;
    @SerializedName("CriteriaFieldName")
    @Expose
    private String CriteriaFieldName;
    @SerializedName("CriteriaFieldSize")
    @Expose
    private Integer CriteriaFieldSize;
    @SerializedName("CriteriaId")
    @Expose
    private Integer CriteriaId;
    @SerializedName("CriteriaName")
    @Expose
    private String CriteriaName;
    @SerializedName("CriteriaNameSP")
    @Expose
    private String CriteriaNameSP;
    @SerializedName("CriteriaType")
    @Expose
    private Integer CriteriaType;
    @SerializedName("IsCustomProperty")
    @Expose
    private Integer IsCustomProperty;
    @SerializedName("KeyCriteriaField")
    @Expose
    private String KeyCriteriaField;
    @SerializedName("LovType")
    @Expose
    private Integer LovType;
    @SerializedName("ObjectSubType")
    @Expose
    private Integer ObjectSubType;
    @SerializedName("ObjectType")
    @Expose
    private Integer ObjectType;
    @SerializedName("RangeType")
    @Expose
    private Integer RangeType;
    /**
     * editTextId and linearId are annotated like server fields but are set through their setters.
     * A Gson pass over this object reads or writes them under these lower-case keys.
     */
    @SerializedName("editTextId")
    @Expose
    private Integer editTextId;
    @SerializedName("linearId")
    @Expose
    private Integer linearId;
    /**
     * The default of 1 holds after parsing when the JSON has no "isVisible" key, because Gson
     * builds the object through its no-argument constructor, which runs this initializer. Set it
     * to null and that default is lost.
     */
    @SerializedName("isVisible")
    @Expose
    private Integer isVisible=1;

    boolean isVisibleForAdvancedSearch =false;

    /**
     * Both overloads store into the same Integer. A call with an int argument, such as
     * setLinearId(5), picks the int version by exact match and boxes 5 on assignment.
     */
    public void setLinearId(Integer linearId) {
        this.linearId = linearId;
    }

    public void setLinearId(int linearId){
        this.linearId = linearId;
    }

    public Integer getCriteriaDataType() {
        return CriteriaDataType;
    }

    public Integer getCriteriaFieldDecimalSize() {
        return CriteriaFieldDecimalSize;
    }

    public String getCriteriaFieldName() {
        return CriteriaFieldName;
    }

    public Integer getCriteriaFieldSize() {
        return CriteriaFieldSize;
    }

    public Integer getCriteriaId() {
        return CriteriaId;
    }

    public String getCriteriaName() {
        return CriteriaName;
    }

    public String getCriteriaNameSP() {
        return CriteriaNameSP;
    }

    public Integer getCriteriaType() {
        return CriteriaType;
    }

    public Integer getEditTextId() {
        return editTextId;
    }

    public Integer getIsCustomProperty() {
        return IsCustomProperty;
    }

    public Integer getIsVisible() {
        return isVisible;
    }

    public String getKeyCriteriaField() {
        return KeyCriteriaField;
    }

    /**
     * Returns int from an Integer field, so call it only after linearId is set, because unboxing a
     * null throws NullPointerException.
     */
    public int getLinearId() {
        return linearId;
    }

    public Integer getLovType() {
        return LovType;
    }

    public Integer getObjectSubType() {
        return ObjectSubType;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public Integer getRangeType() {
        return RangeType;
    }

    /**
     * Reports the client-side flag set through setVisibleForAdvancedSearch and never comes from
     * the server.
     */
    public boolean isVisibleForAdvancedSearch() {
        return isVisibleForAdvancedSearch;
    }

    public void setCriteriaDataType(Integer criteriaDataType) {
        CriteriaDataType = criteriaDataType;
    }

    public void setCriteriaFieldDecimalSize(Integer criteriaFieldDecimalSize) {
        CriteriaFieldDecimalSize = criteriaFieldDecimalSize;
    }

    public void setCriteriaFieldName(String criteriaFieldName) {
        CriteriaFieldName = criteriaFieldName;
    }

    public void setCriteriaFieldSize(Integer criteriaFieldSize) {
        CriteriaFieldSize = criteriaFieldSize;
    }

    public void setCriteriaId(Integer criteriaId) {
        CriteriaId = criteriaId;
    }

    public void setCriteriaName(String criteriaName) {
        CriteriaName = criteriaName;
    }

    public void setCriteriaNameSP(String criteriaNameSP) {
        CriteriaNameSP = criteriaNameSP;
    }

    public void setCriteriaType(Integer criteriaType) {
        CriteriaType = criteriaType;
    }

    public void setEditTextId(Integer editTextId) {
        this.editTextId = editTextId;
    }

    public void setIsCustomProperty(Integer isCustomProperty) {
        IsCustomProperty = isCustomProperty;
    }

    /**
     * Accepts null, which replaces the default of 1, and getIsVisible then returns null.
     */
    public void setIsVisible(Integer isVisible) {
        this.isVisible = isVisible;
    }

    public void setKeyCriteriaField(String keyCriteriaField) {
        KeyCriteriaField = keyCriteriaField;
    }

    public void setLovType(Integer lovType) {
        LovType = lovType;
    }

    public void setObjectSubType(Integer objectSubType) {
        ObjectSubType = objectSubType;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public void setRangeType(Integer rangeType) {
        RangeType = rangeType;
    }

    public void setVisibleForAdvancedSearch(boolean visibleForAdvancedSearch) {
        isVisibleForAdvancedSearch = visibleForAdvancedSearch;
    }
}
