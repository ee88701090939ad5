/*
 * Returns the user groups chosen in a roles dialog.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Utilities.UserGroupList;

import java.util.List;

public interface RolesDialogListener {
    void rolesDialogValue(List<UserGroupList> data);
}
