/*
 * Holds one record of a list as Gson reads it from JSON, each field bound to the exact key named
 * in its @SerializedName annotation. Dates and progress arrive as plain strings and are handed
 * back unparsed, while Status and WbsId are boxed integers. The class only stores and returns
 * values; nothing here parses or checks them.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetWBSList {

@SerializedName("Customer")
@Expose
private String customer;
/**
 * Kept as the raw string from the JSON; no date parsing happens here, so the format is whatever
 * arrives in the reply.
 */
@SerializedName("EndDate")
@Expose
private String endDate;
@SerializedName("IssueStatus")
@Expose
private String issueStatus;
@SerializedName("OrderNo")
@Expose
private String orderNo;
/**
 * Progress is a String rather than a number, so any arithmetic on it needs an explicit parse
 * first.
 */
@SerializedName("Progress")
@Expose
private String progress;
/**
 * The JSON key must match this spelling exactly, or Gson leaves the field null.
 */
@SerializedName("ProjectDecription")
@Expose
private String projectDecription;
@SerializedName("ProjectManager")
@Expose
private String projectManager;
@SerializedName("ProjectShortDecription")
@Expose
private String projectShortDecription;
/**
 * Boxed Integer: null when the key is absent, so unboxing into an int without a check throws
 * NullPointerException.
 */
@SerializedName("Status")
@Expose
private Integer status;
@SerializedName("WbsId")
@Expose
private Integer wbsId;
@SerializedName("WbsName")
@Expose
private String wbsName;
@SerializedName("WbsReferenceNo")
@Expose
private String wbsReferenceNo;

public String getCustomer() {
return customer;
}

public String getEndDate() {
return endDate;
}

public String getIssueStatus() {
return issueStatus;
}

public String getOrderNo() {
return orderNo;
}

public String getProgress() {
return progress;
}

public String getProjectDecription() {
return projectDecription;
}

public String getProjectManager() {
return projectManager;
}

public String getProjectShortDecription() {
return projectShortDecription;
}

public Integer getStatus() {
return status;
}

public Integer getWbsId() {
return wbsId;
}

public String getWbsName() {
return wbsName;
}

public String getWbsReferenceNo() {
return wbsReferenceNo;
}

public void setCustomer(String customer) {
this.customer = customer;
}

public void setEndDate(String endDate) {
this.endDate = endDate;
}

public void setIssueStatus(String issueStatus) {
this.issueStatus = issueStatus;
}

public void setOrderNo(String orderNo) {
this.orderNo = orderNo;
}

public void setProgress(String progress) {
this.progress = progress;
}

public void setProjectDecription(String projectDecription) {
this.projectDecription = projectDecription;
}

public void setProjectManager(String projectManager) {
this.projectManager = projectManager;
}

public void setProjectShortDecription(String projectShortDecription) {
this.projectShortDecription = projectShortDecription;
}

public void setStatus(Integer status) {
this.status = status;
}

public void setWbsId(Integer wbsId) {
this.wbsId = wbsId;
}

public void setWbsName(String wbsName) {
this.wbsName = wbsName;
}

public void setWbsReferenceNo(String wbsReferenceNo) {
this.wbsReferenceNo = wbsReferenceNo;
}

}
