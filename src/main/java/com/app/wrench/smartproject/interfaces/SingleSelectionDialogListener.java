/*
 * Returns one selection either as a string with an int position or as two strings, or reports a
 * cancel.
 */
package com.app.wrench.smartproject.interfaces;

public interface SingleSelectionDialogListener {

    void singleSelectedDialogValue(String data, int position);

    void singleSelecedDialogStringValue(String data, String name);

    void singleSelectedDialogCancel();
}
