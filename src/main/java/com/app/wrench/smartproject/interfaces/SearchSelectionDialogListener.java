/*
 * Returns the chosen search value as a string, or reports a cancel.
 */
package com.app.wrench.smartproject.interfaces;

public interface SearchSelectionDialogListener {
    void getSearchSelectionDialogvalue(String selectionValue);

    void getSearchSelectionDialogCancel();
}
