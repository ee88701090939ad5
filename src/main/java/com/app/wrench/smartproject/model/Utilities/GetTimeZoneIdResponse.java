/*
 * Response model returning a single time zone id string, stored in TimZoneId, alongside the
 * BaseResponse fields.
 */
package com.app.wrench.smartproject.model.Utilities;

public class GetTimeZoneIdResponse extends BaseResponse
{
    private String TimZoneId;

    public String getTimZoneId() {
        return TimZoneId;
    }

    public void setTimZoneId(String timZoneId) {
        TimZoneId = timZoneId;
    }
}
