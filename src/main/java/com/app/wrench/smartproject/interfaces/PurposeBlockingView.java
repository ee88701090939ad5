/*
 * Receives master data for purpose blocking, or a String saying why the fetch failed.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;

public interface PurposeBlockingView {

    void getMasterData(DataResponse response);

    void getMasterDataResponseError(String t);

}
