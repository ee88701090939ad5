/*
 * Returns the users chosen in a dialog, or reports that the dialog was cancelled.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse;

import java.util.List;

public interface UserDialogListener {
    void userDialogList(List<GetUserListResponse> data);
    void userDialogCanceled();
}
