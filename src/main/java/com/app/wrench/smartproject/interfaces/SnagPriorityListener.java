/*
 * Returns the chosen snag priority and its list position.
 */
package com.app.wrench.smartproject.interfaces;

public interface SnagPriorityListener {

    void snagPriorityValueSelected(String priority, int position);
}
