/*
 * Callback pair that delivers a vendor lookup result, or its error message, to a dialog.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;

public interface VendorDialogView {
    void getVendorResponse(DataResponse response);
    void getVendorResponseError(String responseError);
}
