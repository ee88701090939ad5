/*
 * Holds one period of an S-curve series: its period number, start and end dates, an actual date,
 * planned, actual and forecast progress both for the period and cumulatively, a serial number and
 * an IsNow marker. Gson fills each field from the key named in its @SerializedName, and
 * ScurveResponse carries a list of these. Every field is a String, Integer or double, so the whole
 * object can go through Java serialization.
 */
package com.app.wrench.smartproject.model.DashBoard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SCurveDetail implements Serializable {

    /**
     * actualDate, periodStartDate and periodEndDate are kept as the raw JSON strings; nothing here
     * parses them, so a caller that orders or compares periods must parse them first.
     */
    @SerializedName("ActualDate")
    @Expose
    private String actualDate;
    @SerializedName("CumulativeActualProgress")
    @Expose
    private double cumulativeActualProgress;
    @SerializedName("CumulativeForecastProgress")
    @Expose
    private double cumulativeForecastProgress;
    @SerializedName("CumulativePlannedProgress")
    @Expose
    private double cumulativePlannedProgress;
    @SerializedName("IsNow")
    @Expose
    private Integer isNow;
    @SerializedName("PeriodEndDate")
    @Expose
    private String periodEndDate;
    @SerializedName("PeriodNumber")
    @Expose
    private Integer periodNumber;
    @SerializedName("PeriodStartDate")
    @Expose
    private String periodStartDate;
    @SerializedName("PeriodicActualProgress")
    @Expose
    private double periodicActualProgress;
    @SerializedName("PeriodicForecastProgress")
    @Expose
    private double periodicForecastProgress;
    @SerializedName("PeriodicPlannedProgress")
    @Expose
    private double periodicPlannedProgress;
    @SerializedName("SerialNumber")
    @Expose
    private Integer serialNumber;

    public String getActualDate() {
        return actualDate;
    }

    public double getCumulativeActualProgress() {
        return cumulativeActualProgress;
    }

    public double getCumulativeForecastProgress() {
        return cumulativeForecastProgress;
    }

    public double getCumulativePlannedProgress() {
        return cumulativePlannedProgress;
    }

    public Integer getIsNow() {
        return isNow;
    }

    public String getPeriodEndDate() {
        return periodEndDate;
    }

    public Integer getPeriodNumber() {
        return periodNumber;
    }

    public String getPeriodStartDate() {
        return periodStartDate;
    }

    public double getPeriodicActualProgress() {
        return periodicActualProgress;
    }

    public double getPeriodicForecastProgress() {
        return periodicForecastProgress;
    }

    public double getPeriodicPlannedProgress() {
        return periodicPlannedProgress;
    }

    public Integer getSerialNumber() {
        return serialNumber;
    }

    public void setActualDate(String actualDate) {
        this.actualDate = actualDate;
    }

    public void setCumulativeActualProgress(double cumulativeActualProgress) {
        this.cumulativeActualProgress = cumulativeActualProgress;
    }

    public void setCumulativeForecastProgress(double cumulativeForecastProgress) {
        this.cumulativeForecastProgress = cumulativeForecastProgress;
    }

    public void setCumulativePlannedProgress(double cumulativePlannedProgress) {
        this.cumulativePlannedProgress = cumulativePlannedProgress;
    }

    public void setIsNow(Integer isNow) {
        this.isNow = isNow;
    }

    public void setPeriodEndDate(String periodEndDate) {
        this.periodEndDate = periodEndDate;
    }

    public void setPeriodNumber(Integer periodNumber) {
        this.periodNumber = periodNumber;
    }

    public void setPeriodStartDate(String periodStartDate) {
        this.periodStartDate = periodStartDate;
    }

    public void setPeriodicActualProgress(double periodicActualProgress) {
        this.periodicActualProgress = periodicActualProgress;
    }

    public void setPeriodicForecastProgress(double periodicForecastProgress) {
        this.periodicForecastProgress = periodicForecastProgress;
    }

    public void setPeriodicPlannedProgress(double periodicPlannedProgress) {
        this.periodicPlannedProgress = periodicPlannedProgress;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }
}
