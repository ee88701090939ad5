/*
 * Describes an external email contact, extending BaseRequest with name, company, designation,
 * email address, object type, project id and a flag for suggesting CC users. Every field is a
 * reference type, so any field the caller does not set stays null; with Gson's default settings,
 * null fields are left out of the JSON.
 */
package com.app.wrench.smartproject.model.Utilities;

public class ExternalEmailIDsRequest extends BaseRequest {
    /**
     * Integer rather than boolean, so the flag can also be left unset as null.
     */
    private Integer AutoSuggestionToCCUser;
    private String Company;
    private  String Designation;
    private String EmailId;
    private String Name;
    private Integer ObjectType;
    private Integer ProjectId;

    public Integer getAutoSuggestionToCCUser() {
        return AutoSuggestionToCCUser;
    }

    public String getCompany() {
        return Company;
    }

    public String getDesignation() {
        return Designation;
    }

    public String getEmailId() {
        return EmailId;
    }

    public String getName() {
        return Name;
    }

    public Integer getObjectType() {
        return ObjectType;
    }

    public Integer getProjectId() {
        return ProjectId;
    }

    public void setAutoSuggestionToCCUser(Integer autoSuggestionToCCUser) {
        AutoSuggestionToCCUser = autoSuggestionToCCUser;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setObjectType(Integer objectType) {
        ObjectType = objectType;
    }

    public void setProjectId(Integer projectId) {
        ProjectId = projectId;
    }
}
