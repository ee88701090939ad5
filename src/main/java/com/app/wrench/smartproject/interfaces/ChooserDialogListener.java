/*
 * Callback that passes one chosen string value to its implementer.
 */
package com.app.wrench.smartproject.interfaces;

public interface ChooserDialogListener {
    public void userSelectedAValue(String value);
}
