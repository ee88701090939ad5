/*
 * Callback returning a list of CustomPropertyLOV entries, the type
 * CustomPropertyMultipleLOVListener also uses.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;

import java.util.List;

public interface CommonLovDialogMultipleListener {
    public void customPropertyLovResponse(List<CustomPropertyLOV> customPropertyLOVList);

}
