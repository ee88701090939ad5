/*
 * Response returning two int identifiers for a project genealogy lookup, GenoKey and ProjectID.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class ProjectGenealogyResponse extends BaseResponse {

    /**
     * Primitive ints read 0 when the payload leaves them out, so a 0 cannot be told apart from an
     * absent value.
     */
    private int GenoKey;
    private int ProjectID;

    public int getGenoKey() {
        return GenoKey;
    }

    public int getProjectID() {
        return ProjectID;
    }

    public void setGenoKey(int genoKey) {
        GenoKey = genoKey;
    }

    public void setProjectID(int projectID) {
        ProjectID = projectID;
    }
}
