/*
 * Gathers the inputs of a task-details request on top of what BaseRequest holds; callers fill it
 * through setters and Gson writes each field under its @SerializedName key. Boxed types and
 * explicit nulls let unset fields drop out of Gson's default output.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskDetailsRequest extends BaseRequest{
    @Expose
    @SerializedName("TaskID")
    private String taskID;
    /**
     * The Java name is revisionNo but the JSON key is "RevisionNumber", so searches by key must
     * use the annotation text; it is a String here, while TaskGeneralDetailsRequest sends the same
     * key as an int.
     */
    @Expose
    @SerializedName("RevisionNumber")
    private String revisionNo=null;
    @Expose
    @SerializedName("ViewID")
    private String viewID=null;
    @Expose
    @SerializedName("GeneologyKey")
    private Integer GeneologyKey=null;
    /**
     * A boxed Boolean, so leaving it null omits the key under Gson's default output, which differs
     * from sending false.
     */
    @Expose
    @SerializedName("ApplyGenoDefaultSettings")
    private Boolean ApplyGenoDefaultSettings=null;
    @Expose
    @SerializedName("OrderId")
    private Integer OrderId=null;
    @Expose
    @SerializedName("SelectedViewProperties")
    private List<ObjectPropertiesList> SelectedViewProperties=null;

    public Boolean getApplyGenoDefaultSettings() {
        return ApplyGenoDefaultSettings;
    }

    public Integer getGeneologyKey() {
        return GeneologyKey;
    }

    public Integer getOrderId() {
        return OrderId;
    }

    public String getRevisionNo() {
        return revisionNo;
    }

    public List<ObjectPropertiesList> getSelectedViewProperties() {
        return SelectedViewProperties;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getViewID() {
        return viewID;
    }

    public void setApplyGenoDefaultSettings(Boolean applyGenoDefaultSettings) {
        ApplyGenoDefaultSettings = applyGenoDefaultSettings;
    }

    public void setGeneologyKey(Integer geneologyKey) {
        GeneologyKey = geneologyKey;
    }

    public void setOrderId(Integer orderId) {
        OrderId = orderId;
    }

    public void setRevisionNo(String revisionNo) {
        this.revisionNo = revisionNo;
    }

    /**
     * Stores the caller's list itself, not a copy, so later additions to that list appear in the
     * request when it is serialized.
     */
    public void setSelectedViewProperties(List<ObjectPropertiesList> selectedViewProperties) {
        SelectedViewProperties = selectedViewProperties;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setViewID(String viewID) {
        this.viewID = viewID;
    }
}
