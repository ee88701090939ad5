/*
 * Extends BaseRequest with a single smart folder id, a primitive that stays 0 until the setter
 * runs.
 */
package com.app.wrench.smartproject.model.SmartFolder;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GetSmartFolderRuleCriteriaMappingValuesRequest extends BaseRequest {


    public void setSmartFolderID(int smartFolderID) {
        SmartFolderID = smartFolderID;
    }

    int SmartFolderID;
}
