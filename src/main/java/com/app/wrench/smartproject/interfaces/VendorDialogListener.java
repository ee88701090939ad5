/*
 * Returns the vendors chosen in a dialog as origin list entries.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.customDataClasses.OriginListCustomClass;

import java.util.List;

public interface VendorDialogListener {
    void getVendorDialogListener(List<OriginListCustomClass> data);
}
