/*
 * Holds six values of one response entry, four strings (RespondedBy, RespondedOn, Response,
 * ResponseCode) and two boxed integers (ResponseID, SlNo), with getters and setters that pass
 * values through unchanged.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import androidx.annotation.Keep;

@Keep
public class ResponseCode {
    private String RespondedBy;
    private String RespondedOn;
    private String Response;
    /**
     * The field shares the class name; Java allows this because fields and types are looked up
     * separately.
     */
    private String ResponseCode;
    private Integer ResponseID;
    private Integer SlNo;

    public String getRespondedBy() {
        return RespondedBy;
    }

    public void setRespondedBy(String respondedBy) {
        RespondedBy = respondedBy;
    }

    public String getRespondedOn() {
        return RespondedOn;
    }

    public void setRespondedOn(String respondedOn) {
        RespondedOn = respondedOn;
    }

    public String getResponse() {
        return Response;
    }

    public void setResponse(String response) {
        Response = response;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public Integer getResponseID() {
        return ResponseID;
    }

    public void setResponseID(Integer responseID) {
        ResponseID = responseID;
    }

    public Integer getSlNo() {
        return SlNo;
    }

    public void setSlNo(Integer slNo) {
        SlNo = slNo;
    }
}
