/*
 * Callback that reports a chosen status string together with its int position.
 */
package com.app.wrench.smartproject.interfaces;

public interface ChecklistStatusListener {
    public void checklistStatusValueSelected(String s, int position);
}
