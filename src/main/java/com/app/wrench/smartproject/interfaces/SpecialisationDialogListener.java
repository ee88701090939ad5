/*
 * Returns the specialisations selected in a dialog.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.customDataClasses.SpecialisationCustomClass;

import java.util.List;

public interface SpecialisationDialogListener {
    void getSpecialisationListenerValue(List<SpecialisationCustomClass> content);
}
