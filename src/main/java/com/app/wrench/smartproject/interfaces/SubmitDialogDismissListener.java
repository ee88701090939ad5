/*
 * Called when the submit dialog is dismissed, with a string of data.
 */
package com.app.wrench.smartproject.interfaces;

public interface SubmitDialogDismissListener {

    void submitDismiss(String data);
}
