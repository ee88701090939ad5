/*
 * Callback with two outcomes: a WFTeamStageProperties list, or an argument-free call when nothing
 * is chosen.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.WorkFlow.WFTeamStageProperties;

import java.util.List;

public interface BypassDialogListener {
    public void bypassDialogValue(List<WFTeamStageProperties> level);
    public void bypassDialogValueNotSelected();
}
