package com.app.wrench.smartproject.model.Authentication;

/**
 * OTP request body with no annotations. With Gson's default naming the field names are the JSON
 * keys, upper case with underscores, so renaming a field renames its key.
 */
public class WrenchOtpRequest  {

    /**
     * All numeric fields are boxed Integer, so any left unset stay null. Gson leaves null fields
     * out of the output unless serializeNulls is enabled.
     */
    private Integer AUTHENTICATION_TYPE;
    private String AUTHENTICATION_ID;
    private String AUTHENTICATION_PASSWORD;
    private Integer IS_PASSWORD_ENCRYPTED;
    private Integer OBJECT_ID;
    private Integer OBJECT_TYPE;
    /**
     * OTP is a String, so leading zeros in a code are kept.
     */
    private String OTP;
    private Integer OTP_ID;
    private Integer OTP_SOURCE;
    private Integer OTP_TYPE;
    private String REMARKS;
    private String SOURCE_ID;
    /**
     * Token is the only mixed-case name here, and its key is "Token" as written.
     */
    private String Token;

    /**
     *
     * @return
     *     The aUTHENTICATIONTYPE
     */
    public Integer getAUTHENTICATION_TYPE() {
        return AUTHENTICATION_TYPE;
    }

    /**
     *
     * @param aUTHENTICATIONTYPE
     *     The AUTHENTICATION_TYPE
     */
    public void setAUTHENTICATION_TYPE(Integer aUTHENTICATIONTYPE) {
        this.AUTHENTICATION_TYPE = aUTHENTICATIONTYPE;
    }

    /**
     *
     * @return
     *     The aUTHENTICATIONID
     */
    public String getAUTHENTICATION_ID() {
        return AUTHENTICATION_ID;
    }

    /**
     *
     * @param aUTHENTICATIONID
     *     The AUTHENTICATION_ID
     */
    public void setAUTHENTICATION_ID(String aUTHENTICATIONID) {
        this.AUTHENTICATION_ID = aUTHENTICATIONID;
    }

    /**
     *
     * @return
     *     The aUTHENTICATIONPASSWORD
     */
    public String getAUTHENTICATION_PASSWORD() {
        return AUTHENTICATION_PASSWORD;
    }

    /**
     *
     * @param aUTHENTICATIONPASSWORD
     *     The AUTHENTICATION_PASSWORD
     */
    public void setAUTHENTICATION_PASSWORD(String aUTHENTICATIONPASSWORD) {
        this.AUTHENTICATION_PASSWORD = aUTHENTICATIONPASSWORD;
    }

    /**
     *
     * @return
     *     The iSPASSWORDENCRYPTED
     */
    public Integer getIS_PASSWORD_ENCRYPTED() {
        return IS_PASSWORD_ENCRYPTED;
    }

    /**
     *
     * @param iSPASSWORDENCRYPTED
     *     The IS_PASSWORD_ENCRYPTED
     */
    public void setIS_PASSWORD_ENCRYPTED(Integer iSPASSWORDENCRYPTED) {
        this.IS_PASSWORD_ENCRYPTED = iSPASSWORDENCRYPTED;
    }

    /**
     *
     * @return
     *     The oBJECTID
     */
    public Integer getOBJECT_ID() {
        return OBJECT_ID;
    }

    /**
     *
     * @param oBJECTID
     *     The OBJECT_ID
     */
    public void setOBJECT_ID(Integer oBJECTID) {
        this.OBJECT_ID = oBJECTID;
    }

    /**
     *
     * @return
     *     The oBJECTTYPE
     */
    public Integer getOBJECT_TYPE() {
        return OBJECT_TYPE;
    }

    /**
     *
     * @param oBJECTTYPE
     *     The OBJECT_TYPE
     */
    public void setOBJECT_TYPE(Integer oBJECTTYPE) {
        this.OBJECT_TYPE = oBJECTTYPE;
    }

    /**
     *
     * @return
     *     The oTP
     */
    public String getOTP() {
        return OTP;
    }

    /**
     *
     * @param oTP
     *     The OTP
     */
    public void setOTP(String oTP) {
        this.OTP = oTP;
    }

    /**
     *
     * @return
     *     The oTPID
     */
    public Integer getOTP_ID() {
        return OTP_ID;
    }

    /**
     *
     * @param oTPID
     *     The OTP_ID
     */
    public void setOTP_ID(Integer oTPID) {
        this.OTP_ID = oTPID;
    }

    /**
     *
     * @return
     *     The oTPSOURCE
     */
    public Integer getOTP_SOURCE() {
        return OTP_SOURCE;
    }

    /**
     *
     * @param oTPSOURCE
     *     The OTP_SOURCE
     */
    public void setOTP_SOURCE(Integer oTPSOURCE) {
        this.OTP_SOURCE = oTPSOURCE;
    }

    /**
     *
     * @return
     *     The oTPTYPE
     */
    public Integer getOTP_TYPE() {
        return OTP_TYPE;
    }

    /**
     *
     * @param oTPTYPE
     *     The OTP_TYPE
     */
    public void setOTP_TYPE(Integer oTPTYPE) {
        this.OTP_TYPE = oTPTYPE;
    }

    /**
     *
     * @return
     *     The rEMARKS
     */
    public String getREMARKS() {
        return REMARKS;
    }

    /**
     *
     * @param rEMARKS
     *     The REMARKS
     */
    public void setREMARKS(String rEMARKS) {
        this.REMARKS = rEMARKS;
    }

    /**
     *
     * @return
     *     The sOURCEID
     */
    public String getSOURCE_ID() {
        return SOURCE_ID;
    }

    /**
     *
     * @param sOURCEID
     *     The SOURCE_ID
     */
    public void setSOURCE_ID(String sOURCEID) {
        this.SOURCE_ID = sOURCEID;
    }

    /**
     *
     * @return
     *     The token
     */
    public String getToken() {
        return Token;
    }

    /**
     *
     * @param token
     *     The Token
     */
    public void setToken(String token) {
        this.Token = token;
    }

}
