/*
 * Returns the sub-activities chosen in a dialog.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Utilities.SubActivityList;

import java.util.List;

public interface SubActivityDialogListener {
    void getSubActivityDialogData(List<SubActivityList> data);
}
