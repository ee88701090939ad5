/*
 * Groups an error message with a list of ErrorData entries; AssignWorkflowResponse uses it both
 * for its single Error and for its Warnings list.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import java.util.List;

public class ErrorBlock {

    private List<ErrorData> errorList;
    private String ErrorMessage;

    public List<ErrorData> getErrorList() {
        return errorList;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorList(List<ErrorData> errorList) {
        this.errorList = errorList;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }
}
