/*
 * Provides a callback pair for a custom-property list-of-values lookup: a
 * CustomPropertyLOVResponse on success, or a String message on failure.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;

public interface CustomPropertyDialogView {

    void getCustomPropertyResponse(CustomPropertyLOVResponse response);

    void getCustomPropertyResponseError(String message);

}
