package com.app.wrench.smartproject.model;

import java.io.Serializable;

/**
 * Holds a forecast start date and finish date as plain Strings. Nothing parses them, checks their
 * format or checks that the start comes before the finish.
 */
public class ScheduleDatesModel implements Serializable {
    private String forecastFinishDate;
    private String forecastStartDate;

    public String getForecastFinishDate() {
        return this.forecastFinishDate;
    }

    public String getForecastStartDate() {
        return this.forecastStartDate;
    }

    public void setForecastFinishDate(String str) {
        this.forecastFinishDate = str;
    }

    public void setForecastStartDate(String str) {
        this.forecastStartDate = str;
    }
}
