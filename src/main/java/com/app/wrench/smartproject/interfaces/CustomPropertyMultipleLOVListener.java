/*
 * Callback with two outcomes: a list of CustomPropertyLOV values, or an argument-free cancel call.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;

import java.util.List;

public interface CustomPropertyMultipleLOVListener {
    public void customPropertyMultipleLovDialogValue(List<CustomPropertyLOV> customPropertyLOV);
    public void customPropertyDialogCanceled();
}
