/*
 * Returns the defect categories selected in a tree, together with the snag type name.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.customDataClasses.DefectCategoryCustomClass;

import java.util.List;

public interface SnagTreeListener {
    void snagTreeValueSelected(List<DefectCategoryCustomClass> data, String snagTypeName);
}
