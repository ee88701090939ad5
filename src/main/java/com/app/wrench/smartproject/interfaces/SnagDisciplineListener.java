/*
 * Returns the disciplines selected for a snag.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.customDataClasses.DisciplineNewCustomClass;

import java.util.List;

public interface SnagDisciplineListener {
    void snagDisciplineValueSelected(List<DisciplineNewCustomClass> content);
}
