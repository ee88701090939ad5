/*
 * Serializable holder describing one workflow operation target: the object id and type, the
 * routing, routing sub and run ids, and display text for the project id, sheet number, task name
 * and document number. Because it is Serializable, the whole object can be written to an object
 * stream, so every field type must stay serializable.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import java.io.Serializable;

public class WorkflowOperationModel implements Serializable {

     private int ObjectId;
     private int ObjectType;
     /**
      * The four String fields are initialised, so their getters return a non-null value until a
      * setter stores null; the int ids read 0 until set.
      */
     private String projectId = "";
     private int RoutingId;
     private int RoutingSubId;
     private int RunId;
     private String sheetNumber = "";
     private String taskName = "";
     private String documentNo = "";

     public String getDocumentNo() {
          return documentNo;
     }

     public int getObjectId() {
          return ObjectId;
     }

     public int getObjectType() {
          return ObjectType;
     }

     public String getProjectId() {
          return projectId;
     }

     public int getRoutingId() {
          return RoutingId;
     }

     public int getRoutingSubId() {
          return RoutingSubId;
     }

     public int getRunId() {
          return RunId;
     }

     public String getSheetNumber() {
          return sheetNumber;
     }

     public String getTaskName() {
          return taskName;
     }

     public void setDocumentNo(String documentNo) {
          this.documentNo = documentNo;
     }

     public void setObjectId(int objectId) {
          ObjectId = objectId;
     }

     public void setObjectType(int objectType) {
          ObjectType = objectType;
     }

     public void setProjectId(String projectId) {
          this.projectId = projectId;
     }

     public void setRoutingId(int routingId) {
          RoutingId = routingId;
     }

     public void setRoutingSubId(int routingSubId) {
          RoutingSubId = routingSubId;
     }

     public void setRunId(int runId) {
          RunId = runId;
     }

     public void setSheetNumber(String sheetNumber) {
          this.sheetNumber = sheetNumber;
     }

     public void setTaskName(String taskName) {
          this.taskName = taskName;
     }
}
