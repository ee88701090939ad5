/*
 * Returns the areas selected for a snag.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Utilities.AreaList;

import java.util.List;

public interface SnagAreaListener {
    void snagAreaValueSelected(List<AreaList> content);
}
