/*
 * Returns the comment entered for a workflow final release.
 */
package com.app.wrench.smartproject.interfaces;

public interface WorkflowFinalReleaseDialogListner {
    void workflowFinalReleaseDialogListner(String comment);
}
