/*
 * Request carrying a list of DocumentOperationParameters on top of what BaseRequest holds.
 */
package com.app.wrench.smartproject.model.FileManager;

import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class CheckoutCancelRequest extends BaseRequest {
    /**
     * The accessors are named for the element type, but a field-based mapper such as Gson uses
     * cancelCheckoutRequests as the JSON key.
     */
    List<DocumentOperationParameters> cancelCheckoutRequests;

    public List<DocumentOperationParameters> getDocumentOperationParameters() {
        return cancelCheckoutRequests;
    }

    public void setDocumentOperationParameters(List<DocumentOperationParameters> cancelCheckoutRequests) {
        this.cancelCheckoutRequests = cancelCheckoutRequests;
    }
}
