/*
 * Collects the filter and period settings for an S-curve query: project, area, WBS, geno, system
 * and origin selectors, custom characteristic filters, cut-off rules, an as-on date, the period
 * type, and flags for forecast and as-on-period data. Gson writes each field under the key given
 * in its @SerializedName. With Gson's default settings, null fields are left out of the JSON, so a
 * caller sets only the filters it needs. @Expose matters only when Gson is built to exclude fields
 * that lack it; in that case a new field without the annotation would be dropped without warning.
 */
package com.app.wrench.smartproject.model.DashBoard;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScurveRequest extends BaseRequest {

    @SerializedName("Area")
    @Expose
    private Integer area;
    @SerializedName("AreaLevel")
    @Expose
    private Integer areaLevel;
    /**
     * The only date sent as text; it goes out exactly as set, and this class does not check its
     * format.
     */
    @SerializedName("AsOnDate")
    @Expose
    private String asOnDate;
    @SerializedName("CustomCharValues")
    @Expose
    private Integer customCharValues;
    /**
     * The key is spelled CustomCharkey with a lower-case k, and Gson matches keys
     * case-sensitively, so writing CustomCharKey would send a different key.
     */
    @SerializedName("CustomCharkey")
    @Expose
    private Integer customCharkey;
    /**
     * Unlike asOnDate, the cut-off date is an Integer, so it must be given as a number, not as a
     * date string.
     */
    @SerializedName("CutOffDate")
    @Expose
    private Integer cutOffDate;
    @SerializedName("CutOffDay")
    @Expose
    private Integer cutOffDay;
    @SerializedName("CutOffType")
    @Expose
    private Integer cutOffType;
    @SerializedName("GenoKeys")
    @Expose
    private Integer genoKeys;
    @SerializedName("GenoLevel")
    @Expose
    private Integer genoLevel;
    /**
     * These two flags are Integers rather than booleans, so they are sent as JSON numbers, and
     * like the other Integers they can be left null.
     */
    @SerializedName("IsAsOnPeriodReq")
    @Expose
    private Integer isAsOnPeriodReq;
    @SerializedName("IsForecastProgressReq")
    @Expose
    private Integer isForecastProgressReq;
    @SerializedName("OriginCodes")
    @Expose
    private Integer originCodes;
    @SerializedName("OriginType")
    @Expose
    private Integer originType;
    @SerializedName("PeriodType")
    @Expose
    private Integer periodType;
    @SerializedName("ProjectId")
    @Expose
    private Integer projectId;
    @SerializedName("SystemKeys")
    @Expose
    private Integer systemKeys;
    @SerializedName("WbsLevel")
    @Expose
    private Integer wbsLevel;
    /**
     * Apart from asOnDate, this is the only String field; every other field is an Integer.
     */
    @SerializedName("WbsLevelName")
    @Expose
    private String wbsLevelName;

    public Integer getArea() {
        return area;
    }

    public Integer getAreaLevel() {
        return areaLevel;
    }

    public String getAsOnDate() {
        return asOnDate;
    }

    public Integer getCustomCharValues() {
        return customCharValues;
    }

    public Integer getCustomCharkey() {
        return customCharkey;
    }

    public Integer getCutOffDate() {
        return cutOffDate;
    }

    public Integer getCutOffDay() {
        return cutOffDay;
    }

    public Integer getCutOffType() {
        return cutOffType;
    }

    public Integer getGenoKeys() {
        return genoKeys;
    }

    public Integer getGenoLevel() {
        return genoLevel;
    }

    public Integer getIsAsOnPeriodReq() {
        return isAsOnPeriodReq;
    }

    public Integer getIsForecastProgressReq() {
        return isForecastProgressReq;
    }

    public Integer getOriginCodes() {
        return originCodes;
    }

    public Integer getOriginType() {
        return originType;
    }

    public Integer getPeriodType() {
        return periodType;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public Integer getSystemKeys() {
        return systemKeys;
    }

    public Integer getWbsLevel() {
        return wbsLevel;
    }

    public String getWbsLevelName() {
        return wbsLevelName;
    }

    public void setArea(Integer area) {
        this.area = area;
    }

    public void setAreaLevel(Integer areaLevel) {
        this.areaLevel = areaLevel;
    }

    public void setAsOnDate(String asOnDate) {
        this.asOnDate = asOnDate;
    }

    public void setCustomCharValues(Integer customCharValues) {
        this.customCharValues = customCharValues;
    }

    public void setCustomCharkey(Integer customCharkey) {
        this.customCharkey = customCharkey;
    }

    public void setCutOffDate(Integer cutOffDate) {
        this.cutOffDate = cutOffDate;
    }

    public void setCutOffDay(Integer cutOffDay) {
        this.cutOffDay = cutOffDay;
    }

    public void setCutOffType(Integer cutOffType) {
        this.cutOffType = cutOffType;
    }

    public void setGenoKeys(Integer genoKeys) {
        this.genoKeys = genoKeys;
    }

    public void setGenoLevel(Integer genoLevel) {
        this.genoLevel = genoLevel;
    }

    public void setIsAsOnPeriodReq(Integer isAsOnPeriodReq) {
        this.isAsOnPeriodReq = isAsOnPeriodReq;
    }

    public void setIsForecastProgressReq(Integer isForecastProgressReq) {
        this.isForecastProgressReq = isForecastProgressReq;
    }

    public void setOriginCodes(Integer originCodes) {
        this.originCodes = originCodes;
    }

    public void setOriginType(Integer originType) {
        this.originType = originType;
    }

    public void setPeriodType(Integer periodType) {
        this.periodType = periodType;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setSystemKeys(Integer systemKeys) {
        this.systemKeys = systemKeys;
    }

    public void setWbsLevel(Integer wbsLevel) {
        this.wbsLevel = wbsLevel;
    }

    public void setWbsLevelName(String wbsLevelName) {
        this.wbsLevelName = wbsLevelName;
    }


}
