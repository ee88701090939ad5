/*
 * Callback that hands a list of DisciplineResponse entries back to its implementer.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Utilities.DisciplineResponse;

import java.util.List;

public interface DisciplineDialogListener {
    public void disciplineDialogValue(List<DisciplineResponse> disciplineResponseList);
}
