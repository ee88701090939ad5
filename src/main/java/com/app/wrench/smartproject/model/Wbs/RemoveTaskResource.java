/*
 * Pairs a login name with a process id in a plain mutable bean with no serialization annotations.
 */
package com.app.wrench.smartproject.model.Wbs;

public class RemoveTaskResource {

private String LoginName;
private Integer ProcessId;

public String getLoginName() {
return LoginName;
}

public Integer getProcessId() {
return ProcessId;
}

public void setLoginName(String loginName) {
LoginName = loginName;
}

public void setProcessId(Integer processId) {
ProcessId = processId;
}

}
