/*
 * View contract for a value-list lookup: success hands back the CustomPropertyLOVResponse together
 * with an Android EditText, and failure hands back only an error string.
 */
package com.app.wrench.smartproject.interfaces;

import android.widget.EditText;

import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;

public interface CustomView {
    public void getCustompropertyLovResponse(CustomPropertyLOVResponse customPropertyLOVResponse,
                                             EditText editText);
    public void getCustomPropertyLovResponseError(String errorString);
}
