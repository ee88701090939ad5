/*
 * Returns the attachments the user selected as signatures.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Documents.AttachmentDetails;

import java.util.List;

public interface SignatureSelectionListener {
    void getSignatureSelectionData(List<AttachmentDetails> selectedObjects);
}
