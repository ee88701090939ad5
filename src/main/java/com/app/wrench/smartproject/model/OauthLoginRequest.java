/*
 * Carries the values of an OAuth login request in mutable fields, each set and read through a
 * plain accessor pair, with no validation, checks or defaults, so every field starts null until it
 * is set.
 */
package com.app.wrench.smartproject.model;

public class OauthLoginRequest {
    /**
     * Fields mix private and package-private access; code in this package can read or change the
     * package-private ones directly, bypassing the accessors.
     */
    String AUTHENTICATION_ID;
    private String IDENTITY;
    /**
     * The Integer fields stay null until set, so code that unboxes them must check for null first
     * or it throws NullPointerException.
     */
    Integer PRIVACY_POLICY_ACCEPTED;
    Integer SERVER_ID;
    private String TOKEN;
    private Integer TOKEN_TYPE;
    String VERIFICATION_CODE;
    String WORKSTATION_ID;

    public String getAUTHENTICATION_ID() {
        return AUTHENTICATION_ID;
    }

    public void setAUTHENTICATION_ID(String AUTHENTICATION_ID) {
        this.AUTHENTICATION_ID = AUTHENTICATION_ID;
    }

    public String getIDENTITY() {
        return IDENTITY;
    }

    public void setIDENTITY(String IDENTITY) {
        this.IDENTITY = IDENTITY;
    }

    public Integer getPRIVACY_POLICY_ACCEPTED() {
        return PRIVACY_POLICY_ACCEPTED;
    }

    public void setPRIVACY_POLICY_ACCEPTED(Integer PRIVACY_POLICY_ACCEPTED) {
        this.PRIVACY_POLICY_ACCEPTED = PRIVACY_POLICY_ACCEPTED;
    }

    public Integer getSERVER_ID() {
        return SERVER_ID;
    }

    public void setSERVER_ID(Integer SERVER_ID) {
        this.SERVER_ID = SERVER_ID;
    }

    public String getTOKEN() {
        return TOKEN;
    }

    /**
     * Stores the token string exactly as given; nothing here trims, encodes or clears it, and it
     * stays on the object until it is replaced.
     */
    public void setTOKEN(String TOKEN) {
        this.TOKEN = TOKEN;
    }

    public Integer getTOKEN_TYPE() {
        return TOKEN_TYPE;
    }

    public void setTOKEN_TYPE(Integer TOKEN_TYPE) {
        this.TOKEN_TYPE = TOKEN_TYPE;
    }

    public String getVERIFICATION_CODE() {
        return VERIFICATION_CODE;
    }

    public void setVERIFICATION_CODE(String VERIFICATION_CODE) {
        this.VERIFICATION_CODE = VERIFICATION_CODE;
    }

    public String getWORKSTATION_ID() {
        return WORKSTATION_ID;
    }

    public void setWORKSTATION_ID(String WORKSTATION_ID) {
        this.WORKSTATION_ID = WORKSTATION_ID;
    }

}
