/*
 * Carries one user's full profile as JSON: Gson maps each upper-case key named in a
 * @SerializedName to the matching private field, and plain getters and setters expose every field
 * with no checks, conversions or links between fields. Getters and setters are ordered
 * alphabetically by field, not in declaration order. Nothing is validated here, so empty, null or
 * malformed values pass through unchanged.
 */
package com.app.wrench.smartproject.model.Masters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {

    /**
     * The two AD_ keys are kept as separate strings; nothing here joins them.
     */
    @SerializedName("AD_DOMAIN_NAME")
    @Expose
    private String aDDOMAINNAME;
    @SerializedName("AD_USER_NAME")
    @Expose
    private String aDUSERNAME;
    /**
     * The four address lines are stored as given, with no rule about order or emptiness between
     * them; a line absent from the JSON stays null.
     */
    @SerializedName("ADDRESS1")
    @Expose
    private String aDDRESS1;
    @SerializedName("ADDRESS2")
    @Expose
    private String aDDRESS2;
    @SerializedName("ADDRESS3")
    @Expose
    private String aDDRESS3;
    @SerializedName("ADDRESS4")
    @Expose
    private String aDDRESS4;
    @SerializedName("CITY")
    @Expose
    private String cITY;
    /**
     * COST_PER_HR is an Integer, so a JSON value with a fractional part makes Gson fail to parse
     * the whole object instead of rounding it; an absent key leaves null.
     */
    @SerializedName("COST_PER_HR")
    @Expose
    private Integer cOSTPERHR;
    @SerializedName("DESIGNATION")
    @Expose
    private String dESIGNATION;
    /**
     * DISCIPLINE_CODE is text here, unlike the Integer codes in UserGroup and UserPlant, so
     * compare it with equals.
     */
    @SerializedName("DISCIPLINE_CODE")
    @Expose
    private String dISCIPLINECODE;
    /**
     * Kept as an opaque string; this class neither parses nor formats it.
     */
    @SerializedName("DOMAIN_MACID")
    @Expose
    private String dOMAINMACID;
    @SerializedName("EXTERNAL_EMAIL_ID")
    @Expose
    private String eXTERNALEMAILID;
    /**
     * EXTERNAL_EMAIL_PASSWORD, PASSWORD and STAMP_PASSWORD are ordinary exposed strings, so Gson
     * writes each one whenever it serializes this object and the value is non-null.
     */
    @SerializedName("EXTERNAL_EMAIL_PASSWORD")
    @Expose
    private String eXTERNALEMAILPASSWORD;
    @SerializedName("FAX")
    @Expose
    private String fAX;
    /**
     * Image and sign data each come as a file-name and URL pair. The two halves are set
     * independently, so they may disagree, or one may be null while the other is not.
     */
    @SerializedName("IMAGE_FILE_NAME")
    @Expose
    private String iMAGEFILENAME;
    @SerializedName("IMAGE_FILE_URL")
    @Expose
    private String iMAGEFILEURL;
    /**
     * IS_USER_DISABLED and IS_VIP_USER are Integer flags rather than booleans; callers decide
     * which numbers count as set and must handle null before unboxing.
     */
    @SerializedName("IS_USER_DISABLED")
    @Expose
    private Integer iSUSERDISABLED;
    @SerializedName("IS_VIP_USER")
    @Expose
    private Integer iSVIPUSER;
    @SerializedName("LOGIN_NAME")
    @Expose
    private String lOGINNAME;
    @SerializedName("MOBILE")
    @Expose
    private String mOBILE;
    @SerializedName("NATIONALITY")
    @Expose
    private String nATIONALITY;
    /**
     * ORIGIN holds text and ORIGIN_ID holds a number. The class keeps no link between them, so
     * setting one leaves the other unchanged.
     */
    @SerializedName("ORIGIN")
    @Expose
    private String oRIGIN;
    @SerializedName("ORIGIN_ID")
    @Expose
    private Integer oRIGINID;
    @SerializedName("PASSWORD")
    @Expose
    private String pASSWORD;
    @SerializedName("PHONE")
    @Expose
    private String pHONE;
    /**
     * PIN is a String, so leading zeros sent as JSON string content are kept.
     */
    @SerializedName("PIN")
    @Expose
    private String pIN;
    @SerializedName("SHORT_NAME")
    @Expose
    private String sHORTNAME;
    @SerializedName("SIGN_FILE_NAME")
    @Expose
    private String sIGNFILENAME;
    @SerializedName("SIGN_FILE_URL")
    @Expose
    private String sIGNFILEURL;
    @SerializedName("STAFF_CODE")
    @Expose
    private String sTAFFCODE;
    @SerializedName("STAMP_PASSWORD")
    @Expose
    private String sTAMPPASSWORD;
    /**
     * USER_ID is an Integer that stays null when the key is absent; unboxing it to int then throws
     * NullPointerException.
     */
    @SerializedName("USER_ID")
    @Expose
    private Integer uSERID;
    @SerializedName("USER_NAME")
    @Expose
    private String uSERNAME;
    /**
     * VALID_FROM and VALID_TO are raw strings and no date parsing happens here. Their format is
     * whatever the JSON carried, and comparing them as strings orders them by text, not by time.
     */
    @SerializedName("VALID_FROM")
    @Expose
    private String vALIDFROM;
    @SerializedName("VALID_TO")
    @Expose
    private String vALIDTO;

    /**
     * Getters return the stored references directly; each one returns null for any key the JSON
     * lacked.
     */
    public String getADDOMAINNAME() {
        return aDDOMAINNAME;
    }

    public String getADDRESS1() {
        return aDDRESS1;
    }

    public String getADDRESS2() {
        return aDDRESS2;
    }

    public String getADDRESS3() {
        return aDDRESS3;
    }

    public String getADDRESS4() {
        return aDDRESS4;
    }

    public String getADUSERNAME() {
        return aDUSERNAME;
    }

    public String getCITY() {
        return cITY;
    }

    public Integer getCOSTPERHR() {
        return cOSTPERHR;
    }

    public String getDESIGNATION() {
        return dESIGNATION;
    }

    public String getDISCIPLINECODE() {
        return dISCIPLINECODE;
    }

    public String getDOMAINMACID() {
        return dOMAINMACID;
    }

    public String getEXTERNALEMAILID() {
        return eXTERNALEMAILID;
    }

    public String getEXTERNALEMAILPASSWORD() {
        return eXTERNALEMAILPASSWORD;
    }

    public String getFAX() {
        return fAX;
    }

    public String getIMAGEFILENAME() {
        return iMAGEFILENAME;
    }

    public String getIMAGEFILEURL() {
        return iMAGEFILEURL;
    }

    public Integer getISUSERDISABLED() {
        return iSUSERDISABLED;
    }

    public Integer getISVIPUSER() {
        return iSVIPUSER;
    }

    public String getLOGINNAME() {
        return lOGINNAME;
    }

    public String getMOBILE() {
        return mOBILE;
    }

    public String getNATIONALITY() {
        return nATIONALITY;
    }

    public String getORIGIN() {
        return oRIGIN;
    }

    public Integer getORIGINID() {
        return oRIGINID;
    }

    public String getPASSWORD() {
        return pASSWORD;
    }

    public String getPHONE() {
        return pHONE;
    }

    public String getPIN() {
        return pIN;
    }

    public String getSHORTNAME() {
        return sHORTNAME;
    }

    public String getSIGNFILENAME() {
        return sIGNFILENAME;
    }

    public String getSIGNFILEURL() {
        return sIGNFILEURL;
    }

    public String getSTAFFCODE() {
        return sTAFFCODE;
    }

    public String getSTAMPPASSWORD() {
        return sTAMPPASSWORD;
    }

    public Integer getUSERID() {
        return uSERID;
    }

    public String getUSERNAME() {
        return uSERNAME;
    }

    public String getVALIDFROM() {
        return vALIDFROM;
    }

    public String getVALIDTO() {
        return vALIDTO;
    }

    /**
     * Setters assign without checks, so a null or empty argument replaces the previous value.
     */
    public void setADDOMAINNAME(String aDDOMAINNAME) {
        this.aDDOMAINNAME = aDDOMAINNAME;
    }

    public void setADDRESS1(String aDDRESS1) {
        this.aDDRESS1 = aDDRESS1;
    }

    public void setADDRESS2(String aDDRESS2) {
        this.aDDRESS2 = aDDRESS2;
    }

    public void setADDRESS3(String aDDRESS3) {
        this.aDDRESS3 = aDDRESS3;
    }

    public void setADDRESS4(String aDDRESS4) {
        this.aDDRESS4 = aDDRESS4;
    }

    public void setADUSERNAME(String aDUSERNAME) {
        this.aDUSERNAME = aDUSERNAME;
    }

    public void setCITY(String cITY) {
        this.cITY = cITY;
    }

    public void setCOSTPERHR(Integer cOSTPERHR) {
        this.cOSTPERHR = cOSTPERHR;
    }

    public void setDESIGNATION(String dESIGNATION) {
        this.dESIGNATION = dESIGNATION;
    }

    public void setDISCIPLINECODE(String dISCIPLINECODE) {
        this.dISCIPLINECODE = dISCIPLINECODE;
    }

    public void setDOMAINMACID(String dOMAINMACID) {
        this.dOMAINMACID = dOMAINMACID;
    }

    public void setEXTERNALEMAILID(String eXTERNALEMAILID) {
        this.eXTERNALEMAILID = eXTERNALEMAILID;
    }

    public void setEXTERNALEMAILPASSWORD(String eXTERNALEMAILPASSWORD) {
        this.eXTERNALEMAILPASSWORD = eXTERNALEMAILPASSWORD;
    }

    public void setFAX(String fAX) {
        this.fAX = fAX;
    }

    public void setIMAGEFILENAME(String iMAGEFILENAME) {
        this.iMAGEFILENAME = iMAGEFILENAME;
    }

    public void setIMAGEFILEURL(String iMAGEFILEURL) {
        this.iMAGEFILEURL = iMAGEFILEURL;
    }

    public void setISUSERDISABLED(Integer iSUSERDISABLED) {
        this.iSUSERDISABLED = iSUSERDISABLED;
    }

    public void setISVIPUSER(Integer iSVIPUSER) {
        this.iSVIPUSER = iSVIPUSER;
    }

    public void setLOGINNAME(String lOGINNAME) {
        this.lOGINNAME = lOGINNAME;
    }

    public void setMOBILE(String mOBILE) {
        this.mOBILE = mOBILE;
    }

    public void setNATIONALITY(String nATIONALITY) {
        this.nATIONALITY = nATIONALITY;
    }

    public void setORIGIN(String oRIGIN) {
        this.oRIGIN = oRIGIN;
    }

    public void setORIGINID(Integer oRIGINID) {
        this.oRIGINID = oRIGINID;
    }

    public void setPASSWORD(String pASSWORD) {
        this.pASSWORD = pASSWORD;
    }

    public void setPHONE(String pHONE) {
        this.pHONE = pHONE;
    }

    public void setPIN(String pIN) {
        this.pIN = pIN;
    }

    public void setSHORTNAME(String sHORTNAME) {
        this.sHORTNAME = sHORTNAME;
    }

    public void setSIGNFILENAME(String sIGNFILENAME) {
        this.sIGNFILENAME = sIGNFILENAME;
    }

    public void setSIGNFILEURL(String sIGNFILEURL) {
        this.sIGNFILEURL = sIGNFILEURL;
    }

    public void setSTAFFCODE(String sTAFFCODE) {
        this.sTAFFCODE = sTAFFCODE;
    }

    public void setSTAMPPASSWORD(String sTAMPPASSWORD) {
        this.sTAMPPASSWORD = sTAMPPASSWORD;
    }

    public void setUSERID(Integer uSERID) {
        this.uSERID = uSERID;
    }

    public void setUSERNAME(String uSERNAME) {
        this.uSERNAME = uSERNAME;
    }

    public void setVALIDFROM(String vALIDFROM) {
        this.vALIDFROM = vALIDFROM;
    }

    public void setVALIDTO(String vALIDTO) {
        this.vALIDTO = vALIDTO;
    }

}
