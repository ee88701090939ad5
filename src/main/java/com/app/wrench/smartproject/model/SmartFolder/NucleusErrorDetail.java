/*
 * Read-only error record that Gson fills from the ErrorCode, ErrorMsg and ErrorType keys. It has
 * no setters, so outside code can only read these values.
 */
package com.app.wrench.smartproject.model.SmartFolder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NucleusErrorDetail {
    @Expose
    @SerializedName("ErrorCode")
    private int ErrorCode;


    public int getErrorCode() {
        return ErrorCode;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    @Expose
    @SerializedName("ErrorMsg")
    private String ErrorMsg;

    public int getErrorType() {
        return ErrorType;
    }

    /**
     * Both numeric codes default to 0 when their keys are absent.
     */
    @Expose
    @SerializedName("ErrorType")
    private int ErrorType;

}
