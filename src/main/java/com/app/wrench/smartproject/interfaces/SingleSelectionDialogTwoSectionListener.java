/*
 * Returns a selection either as a value with an int position or as three strings that include an
 * action, or reports a cancel.
 */
package com.app.wrench.smartproject.interfaces;

public interface SingleSelectionDialogTwoSectionListener {

    void singleSelectedDialogValue(String data, int position);

    void singleSelectionDialogValueString(String data, String position, String action);

    void singleSelectionDialogCancel();
}
