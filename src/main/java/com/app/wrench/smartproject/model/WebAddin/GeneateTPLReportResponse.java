package com.app.wrench.smartproject.model.WebAddin;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a template report request: where the report file was written.
 */
public class GeneateTPLReportResponse extends BaseResponse {
    @SerializedName("OutputFilePath")
    @Expose
    private String OutputFilePath;

    public String getOutputFilePath() {
        return OutputFilePath;
    }

    public void setOutputFilePath(String outputFilePath) {
        OutputFilePath = outputFilePath;
    }
}
