/*
 * Request carrying a project number and a genealogy string. Both start null and change only
 * through their setters.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class ProjectGenealogyRequest extends BaseRequest {

    /**
     * Kept as a String, so a project number is sent exactly as set, including any leading zeros.
     */
    private String ProjectNo;
    private String GenealogyString;

    public String getGenealogyString() {
        return GenealogyString;
    }

    public String getProjectNo() {
        return ProjectNo;
    }

    public void setGenealogyString(String genealogyString) {
        GenealogyString = genealogyString;
    }

    public void setProjectNo(String projectNo) {
        ProjectNo = projectNo;
    }
}
