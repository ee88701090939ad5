/*
 * Carries an input date and four session strings alongside the status, token and message fields
 * inherited from BaseResponse, with a getter and a setter for each.
 */
package com.app.wrench.smartproject.model.Utilities;

public class CalendarTimeSettings extends BaseResponse {
    private String InputDate;
    private String DayFromSession;
    private String DayToSession;
    private String FromSession;
    private String ToSession;

    public String getDayFromSession() {
        return DayFromSession;
    }

    public String getDayToSession() {
        return DayToSession;
    }

    public String getFromSession() {
        return FromSession;
    }

    public String getInputDate() {
        return InputDate;
    }

    public String getToSession() {
        return ToSession;
    }

    public void setDayFromSession(String dayFromSession) {
        DayFromSession = dayFromSession;
    }

    public void setDayToSession(String dayToSession) {
        DayToSession = dayToSession;
    }

    public void setFromSession(String fromSession) {
        FromSession = fromSession;
    }

    public void setInputDate(String inputDate) {
        InputDate = inputDate;
    }

    public void setToSession(String toSession) {
        ToSession = toSession;
    }
}
