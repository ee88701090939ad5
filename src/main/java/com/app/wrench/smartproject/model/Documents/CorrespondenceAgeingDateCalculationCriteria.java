/*
 * Gathers the inputs for an ageing date calculation on correspondence: a priority in days, a
 * direction code, a GenoKey, an issue or letter date and a project id. These sit on top of the
 * BaseRequest fields.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class CorrespondenceAgeingDateCalculationCriteria  extends BaseRequest {
    /**
     * AgeingDaysPriority and CorrespondenceDirection are integer codes stored as given, with no
     * range check.
     */
    private Integer AgeingDaysPriority;
    private Integer CorrespondenceDirection;
    private Integer GenoKey;
    /**
     * The date is kept as a plain string, and its format is not checked or parsed here.
     */
    private String IssueOrLetterDate;
    /**
     * Every field is boxed and starts null, so unset inputs are sent as null rather than 0.
     */
    private Integer ProjectId;

    public Integer getAgeingDaysPriority() {
        return AgeingDaysPriority;
    }

    public Integer getCorrespondenceDirection() {
        return CorrespondenceDirection;
    }

    public Integer getGenoKey() {
        return GenoKey;
    }

    public String getIssueOrLetterDate() {
        return IssueOrLetterDate;
    }

    public Integer getProjectId() {
        return ProjectId;
    }

    public void setAgeingDaysPriority(Integer ageingDaysPriority) {
        AgeingDaysPriority = ageingDaysPriority;
    }

    public void setCorrespondenceDirection(Integer correspondenceDirection) {
        CorrespondenceDirection = correspondenceDirection;
    }

    public void setGenoKey(Integer genoKey) {
        GenoKey = genoKey;
    }

    public void setIssueOrLetterDate(String issueOrLetterDate) {
        IssueOrLetterDate = issueOrLetterDate;
    }

    public void setProjectId(Integer projectId) {
        ProjectId = projectId;
    }
}
