/*
 * Returns one picked string with its list position, or reports a cancel.
 */
package com.app.wrench.smartproject.interfaces;

public interface SingleItemDialogListener {
    void singleItemDialogValue(String data, int position);

    void singleItemDialogCancel();
}
