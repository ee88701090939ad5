/*
 * Mutable bean for one resource row of a task: login and user names, task id and revision, row
 * status and last-edit details. TaskAccessResources extends it without adding members.
 */
package com.app.wrench.smartproject.model.Wbs;

public class ResourceBasicDetails {

private String LastEditedBy;
/**
 * Edit time kept as an unparsed String, so any ordering or comparison needs the caller to parse it
 * first.
 */
private String LastEditedOn;
private String LoginName;
private String RowStatus;
private Integer TaskID;
private Integer TaskRevNo;
private String UserName;

public String getLastEditedBy() {
return LastEditedBy;
}

public String getLastEditedOn() {
return LastEditedOn;
}

public String getLoginName() {
return LoginName;
}

public String getRowStatus() {
return RowStatus;
}

public Integer getTaskID() {
return TaskID;
}

public Integer getTaskRevNo() {
return TaskRevNo;
}

public String getUserName() {
return UserName;
}

public void setLastEditedBy(String lastEditedBy) {
LastEditedBy = lastEditedBy;
}

public void setLastEditedOn(String lastEditedOn) {
LastEditedOn = lastEditedOn;
}

public void setLoginName(String loginName) {
LoginName = loginName;
}

public void setRowStatus(String rowStatus) {
RowStatus = rowStatus;
}

public void setTaskID(Integer taskID) {
TaskID = taskID;
}

public void setTaskRevNo(Integer taskRevNo) {
TaskRevNo = taskRevNo;
}

public void setUserName(String userName) {
UserName = userName;
}

}
