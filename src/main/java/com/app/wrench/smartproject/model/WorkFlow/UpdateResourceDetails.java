/*
 * Describes one column change: ColumnName names the column and Value carries the new text,
 * together with the LoginName, ProcessId and StageId it belongs to. With no Gson annotations, Gson
 * maps it by the capitalized field names as written, unless a naming policy is set.
 * UpdateRoutingDetailsRequest sends lists of these.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class UpdateResourceDetails {

    private String ColumnName;
    private String LoginName;
    private Integer ProcessId;
    private Integer StageId;
    private String Value;

    public String getColumnName() {
        return ColumnName;
    }

    public String getLoginName() {
        return LoginName;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public Integer getStageId() {
        return StageId;
    }

    public String getValue() {
        return Value;
    }

    public void setColumnName(String columnName) {
        ColumnName = columnName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setStageId(Integer stageId) {
        StageId = stageId;
    }

    public void setValue(String value) {
        Value = value;
    }
}
