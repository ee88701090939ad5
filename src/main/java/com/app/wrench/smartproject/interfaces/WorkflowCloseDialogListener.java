/*
 * Returns a close comment with its type, or reports a dismiss.
 */
package com.app.wrench.smartproject.interfaces;

public interface WorkflowCloseDialogListener {
    void workflowCloseDialog(String comment, int type);
    void workflowCloseDialogDismiss();
}
