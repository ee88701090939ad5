package com.app.wrench.smartproject;

/**
 * Group descriptions of the system roles that the time sheet leaves out of a project's roles when
 * other roles are left.
 */
public enum Enumurators {
    admin_creator("Admin Creator"),
    admin_doc_tm("Admin Doc TM"),
    tmApprover("TM Approver"),
    admin("Admin");

    private String key;

    Enumurators(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
