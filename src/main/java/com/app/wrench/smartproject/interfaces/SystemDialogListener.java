/*
 * Returns the systems chosen in a dialog.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Utilities.SystemList;

import java.util.List;

public interface SystemDialogListener {

    void getSystemData(List<SystemList> data);
}
