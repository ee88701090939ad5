/*
 * Receives the list of origin types chosen in a dialog.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Utilities.OriginTypeList;

import java.util.List;

public interface OriginDialogListener {
    void getOriginDialogListener(List<OriginTypeList> data);
}
