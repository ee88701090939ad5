/*
 * Returns the snag groups selected in a dialog.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.customDataClasses.SnagGroupListCustomClass;

import java.util.List;

public interface SnagGroupListener {
    void snagGroupValueSelected(List<SnagGroupListCustomClass> content);
}
