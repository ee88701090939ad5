/*
 * Holds the slim per-task result listed in TaskBulDataResponse: task id and name, plus document
 * number and order text. The fields are package-private and carry no annotations, so with default
 * Gson their names are the JSON keys.
 */
package com.app.wrench.smartproject.model.Wbs;

public class TaskBulResponseModel {

    String DocumentNumber;
    String OrderDescription;
    /**
     * OrderID is a String here but an Integer in TaskBasicProperties. Gson reads a JSON number
     * into this field as its text, so 17 becomes "17".
     */
    String OrderID;
    String OrderNo;
    Integer TaskId;
    String TaskName;

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public String getOrderDescription() {
        return OrderDescription;
    }

    public String getOrderID() {
        return OrderID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public Integer getTaskId() {
        return TaskId;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    public void setOrderDescription(String orderDescription) {
        OrderDescription = orderDescription;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public void setTaskId(Integer taskId) {
        TaskId = taskId;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }
}
