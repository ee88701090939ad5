/*
 * Adds a logo type string to the base request, written by default under its field name "LogoType".
 */
package com.app.wrench.smartproject.model.Utilities;

public class OrganisationLogoRequest extends BaseRequest {

    private String LogoType;

    public String getLogoType() {
        return LogoType;
    }

    public void setLogoType(String logoType) {
        LogoType = logoType;
    }
}
