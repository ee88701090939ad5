/*
 * Callback with a confirm method that carries five document-related objects in one call, and a
 * cancel method that carries one of them.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Documents.AddBasicDocument;
import com.app.wrench.smartproject.model.Documents.AddCorrespondenceDocument;
import com.app.wrench.smartproject.model.Documents.DisplayDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;

import java.util.List;

public interface CorrespondenceInfoDialogListener {
    public void correspondenceInfoDialogValue(AddBasicDocument addBasicDocument, AddCorrespondenceDocument addCorrespondenceDocument, List<SaveCustomProperty> saveCustomProperty, GetDocumentPropertiesResponse getDocumentPropertiesResponse, DisplayDocumentDetailsResponse displayDocumentDetailsResponse);
    /**
     * The cancel path still returns the GetDocumentPropertiesResponse, so the implementer holds
     * that object in either outcome.
     */
    public void correspondenceInfoDialogValueCancel(GetDocumentPropertiesResponse getDocumentPropertiesResponse);
}
