/*
 * View contract receiving a DataResponse on success or an error string on failure.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;

public interface DefectChangeView {
    void controlSettingsThermaxView(DataResponse dataResponse);
    void controlSettingsThermaxViewError(String eror);
}
