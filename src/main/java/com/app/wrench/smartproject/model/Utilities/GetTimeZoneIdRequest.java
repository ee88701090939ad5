/*
 * Request model that sends one time zone name string on top of the BaseRequest fields.
 */
package com.app.wrench.smartproject.model.Utilities;

public class GetTimeZoneIdRequest extends BaseRequest
{
    private String TimeZoneName;

    public String getTimeZoneName() {
        return TimeZoneName;
    }

    public void setTimeZoneName(String timeZoneName) {
        TimeZoneName = timeZoneName;
    }
}
