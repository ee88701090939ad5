/*
 * Returns the projects selected in a dialog, together with an int position passed with the
 * selection.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.customDataClasses.ProjectDetails;

import java.util.List;

public interface ProjectSelectionDialogListener {

    void projectSelectedReturn(List<ProjectDetails> selectedItems, int position);
}
