/*
 * Returns the LOV details selected in a block and LOV dialog.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.NumberGeneration.LOVDetails;

import java.util.List;

public interface WrenchBlockAndLovListener {
    void wrenchBlockAndLovValueSelected(List<LOVDetails> content);
}
