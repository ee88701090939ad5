/*
 * Carries a project id together with an Integer flag for enabling the previous actual value, both
 * boxed so either can stay null when unset.
 */
package com.app.wrench.smartproject.customDataClasses.TaskListPage;

public class BulkUpdateProjectDetails {
    private Integer EnablePreviousActualValue;
    private Integer projectId;

    public Integer getEnablePreviousActualValue() {
        return EnablePreviousActualValue;
    }

    public void setEnablePreviousActualValue(Integer enablePreviousActualValue) {
        EnablePreviousActualValue = enablePreviousActualValue;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

}
