/*
 * Carries four values mapped to JSON keys by @SerializedName, and since it has setters but no
 * getters, code fills it and it is read back only through serialization, such as Gson.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkflowRobos {

    @Expose
    @SerializedName("ParameterId")
    private Integer ParameterId;

    @Expose
    @SerializedName("ParameterValue")
    private String ParameterValue;

    @Expose
    @SerializedName("ProcessId")
    private Integer ProcessId;

    @Expose
    @SerializedName("RobosId")
    private Integer RobosId;


    public void setParameterId(Integer ParameterId) {
        this.ParameterId = ParameterId;
    }

    public void setParameterValue(String ParameterValue) {
        this.ParameterValue = ParameterValue;
    }

    public void setProcessId(Integer ProcessId) {
        this.ProcessId = ProcessId;
    }

    public void setRobosId(Integer RobosId) {
        this.RobosId = RobosId;
    }
}
