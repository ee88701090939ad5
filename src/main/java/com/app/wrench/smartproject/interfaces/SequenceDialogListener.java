/*
 * Returns the workflow users chosen in a sequence dialog, or reports that the dialog was
 * cancelled.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails;

import java.util.List;

public interface SequenceDialogListener {

    void sequenceDiloagValue(List<WorkflowUserDetails> selectedObjects);

    void sequenceDialogCancel();
}
