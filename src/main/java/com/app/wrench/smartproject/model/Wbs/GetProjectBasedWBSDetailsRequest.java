/*
 * Asks for the WBS details of one project on top of BaseRequest. With no annotations, Gson takes
 * the key ProjectID from the field name and leaves out a null id.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class GetProjectBasedWBSDetailsRequest extends BaseRequest {

    private Integer ProjectID;

    public Integer getProjectID() {
        return ProjectID;
    }

    public void setProjectID(Integer projectID) {
        ProjectID = projectID;
    }
}
