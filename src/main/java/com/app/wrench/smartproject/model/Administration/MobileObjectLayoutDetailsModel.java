/*
 * Reply holding an object layout as a list of SelectPropertiesSelectionModel entries plus a
 * view-lock value, in package-private fields.
 */
package com.app.wrench.smartproject.model.Administration;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.SelectPropertiesSelectionModel;

import java.util.List;

public class MobileObjectLayoutDetailsModel extends BaseResponse {

    List<SelectPropertiesSelectionModel> oMobileObjectLayoutDetails;
    /**
     * A primitive initialised to 0. The implicit no-arg constructor runs this initialiser, so a
     * reply without the key reads as 0, never null.
     */
    int IsViewLocked=0;

    public int getIsViewLocked() {
        return IsViewLocked;
    }

    public List<SelectPropertiesSelectionModel> getoMobileObjectLayoutDetails() {
        return oMobileObjectLayoutDetails;
    }

    public void setIsViewLocked(int isViewLocked) {
        IsViewLocked = isViewLocked;
    }

    public void setoMobileObjectLayoutDetails(List<SelectPropertiesSelectionModel> oMobileObjectLayoutDetails) {
        this.oMobileObjectLayoutDetails = oMobileObjectLayoutDetails;
    }

}
