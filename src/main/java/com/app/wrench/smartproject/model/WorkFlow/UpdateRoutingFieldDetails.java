/*
 * Describes one routing-field change as a column name and its new Value, tied to a ProcessId and a
 * RoutingId and RoutingSubId pair. Unlike UpdateResourceDetails, it is keyed by routing ids
 * instead of a login and a stage. Without annotations, Gson maps it by its capitalized field
 * names.
 */
package com.app.wrench.smartproject.model.WorkFlow;

public class UpdateRoutingFieldDetails {

    private String ColumnName;
    private Integer ProcessId;
    private Integer RoutingId;
    private Integer RoutingSubId;
    private String Value;

    public String getColumnName() {
        return ColumnName;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public Integer getRoutingId() {
        return RoutingId;
    }

    public Integer getRoutingSubId() {
        return RoutingSubId;
    }

    public String getValue() {
        return Value;
    }

    public void setColumnName(String columnName) {
        ColumnName = columnName;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setRoutingId(Integer routingId) {
        RoutingId = routingId;
    }

    public void setRoutingSubId(Integer routingSubId) {
        RoutingSubId = routingSubId;
    }

    public void setValue(String value) {
        Value = value;
    }
}
