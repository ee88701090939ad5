/*
 * Response wrapper extending BaseResponse that carries a list of ResponseCode entries; nothing
 * here initialises the list, so it stays null until set or filled by a mapper.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class ResponseCodeResponse extends BaseResponse {
    private List<ResponseCode> ResponseCodes;

    public List<ResponseCode> getResponseCodes() {
        return ResponseCodes;
    }

    public void setResponseCodes(List<ResponseCode> responseCodes) {
        ResponseCodes = responseCodes;
    }
}
