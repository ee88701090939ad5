/*
 * Holds one external contact: company, designation, email, phone, name and an ExternalResourceId.
 * Compared with ExternalEmailIDsRequest, it adds an id and a phone number but has no object type
 * or project id. Missing values read as null, so ExternalResourceId needs a null check before
 * unboxing.
 */
package com.app.wrench.smartproject.model.Utilities;

public class ExternalResourceDetails {

    private String Company;
    private  String Designation;
    private String EmailId;
    private Integer ExternalResourceId;
    private String Name;
    private String Phone;

    public String getCompany() {
        return Company;
    }

    public String getDesignation() {
        return Designation;
    }

    public String getEmailId() {
        return EmailId;
    }

    public Integer getExternalResourceId() {
        return ExternalResourceId;
    }

    public String getName() {
        return Name;
    }

    public String getPhone() {
        return Phone;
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

    public void setExternalResourceId(Integer externalResourceId) {
        ExternalResourceId = externalResourceId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
