/*
 * Holds a per-user login configuration. It covers client, tenant and mail ids, file ids, the
 * mobile authentication type, the multi-factor OTP source settings, access status, attempt
 * counters and thresholds, a lock expiry, the authentication type, mode and id, and two int flags
 * for OTP login and the privacy policy. Several fields start with a value, so an object built
 * without input still reads numbers: -1 for the OTP source and authentication mode, and 0 for
 * access status, the two attempt counters and both int flags. The remaining Integer fields start
 * null, and the getters return them as they are, so unboxing them into an int throws
 * NullPointerException.
 */
package com.app.wrench.smartproject.model.AccessControl;

public class OtpOptionModel {
    String CLIENT_ID;
    String AUTH_MAIL_ID;
    String TENENT_ID;
    String EXT_MAIL_ID;
    Integer SIGN_FILE_ID;
    Integer ANDROID_OPENID_CONFIG_FILE_ID;
    Integer AUTHENTICATION_TYPE_ID_MOBILE;
    /**
     * -1 is different from null, so a caller checking for null will see a value here even when
     * none was ever set.
     */
    Integer MULTI_FACTOR_AUTH_OTP_SOURCE = -1;
    Integer CAN_OVERRIDE_MULTI_FACTOR_AUTH_OTP_SOURCE;
    /**
     * ACCESS_STATUS, ATTEMPT_COUNT and LOGIN_LOCK_ATTEMPT_COUNT start at 0, but as Integers they
     * can still be set to null later.
     */
    Integer ACCESS_STATUS = 0;
    Integer ATTEMPT_COUNT = 0;
    Integer LOGIN_LOCK_ATTEMPT_COUNT = 0;
    /**
     * There is no initializer, so this threshold is null until set, unlike the two counters above
     * it.
     */
    Integer LOGIN_CAPTCHA_REQD_ATTEMPT_COUNT;
    /**
     * The explicit null matches the default a String field gets anyway; the expiry is kept as text
     * and not parsed here.
     */
    private String LOCK_EXPIRY = null;
    Integer AUTHENTICATION_TYPE;
    /**
     * AUTHENTICATION_MODE starts at -1 like the OTP source, while AUTHENTICATION_TYPE just above
     * it starts null.
     */
    Integer AUTHENTICATION_MODE = -1;
    /**
     * This is a primitive int, so it is 0 until set and never null, unlike the Integer fields
     * around it.
     */
    int ALLOW_LOGIN_USING_OTP = 0;
    String AUTHENTICATION_ID;
    /**
     * This int flag is read and written through getPrivacy_policy_accepted and
     * setPrivacy_policy_accepted rather than accessors named after the field.
     */
    int PRIVACY_POLICY_ACCEPTED = 0;

    public Integer getACCESS_STATUS() {
        return ACCESS_STATUS;
    }

    public int getALLOW_LOGIN_USING_OTP() {
        return ALLOW_LOGIN_USING_OTP;
    }

    public Integer getANDROID_OPENID_CONFIG_FILE_ID() {
        return ANDROID_OPENID_CONFIG_FILE_ID;
    }

    public Integer getATTEMPT_COUNT() {
        return ATTEMPT_COUNT;
    }

    public String getAUTHENTICATION_ID() {
        return AUTHENTICATION_ID;
    }

    public Integer getAUTHENTICATION_MODE() {
        return AUTHENTICATION_MODE;
    }

    public Integer getAUTHENTICATION_TYPE() {
        return AUTHENTICATION_TYPE;
    }

    public Integer getAUTHENTICATION_TYPE_ID_MOBILE() {
        return AUTHENTICATION_TYPE_ID_MOBILE;
    }

    public String getAUTH_MAIL_ID() {
        return AUTH_MAIL_ID;
    }

    public Integer getCAN_OVERRIDE_MULTI_FACTOR_AUTH_OTP_SOURCE() {
        return CAN_OVERRIDE_MULTI_FACTOR_AUTH_OTP_SOURCE;
    }

    public String getCLIENT_ID() {
        return CLIENT_ID;
    }

    public String getEXT_MAIL_ID() {
        return EXT_MAIL_ID;
    }

    public String getLOCK_EXPIRY() {
        return LOCK_EXPIRY;
    }

    public Integer getLOGIN_CAPTCHA_REQD_ATTEMPT_COUNT() {
        return LOGIN_CAPTCHA_REQD_ATTEMPT_COUNT;
    }

    public Integer getLOGIN_LOCK_ATTEMPT_COUNT() {
        return LOGIN_LOCK_ATTEMPT_COUNT;
    }

    public Integer getMULTI_FACTOR_AUTH_OTP_SOURCE() {
        return MULTI_FACTOR_AUTH_OTP_SOURCE;
    }

    public int getPrivacy_policy_accepted() {
        return PRIVACY_POLICY_ACCEPTED;
    }

    public Integer getSIGN_FILE_ID() {
        return SIGN_FILE_ID;
    }

    public String getTENENT_ID() {
        return TENENT_ID;
    }

    public void setACCESS_STATUS(Integer ACCESS_STATUS) {
        this.ACCESS_STATUS = ACCESS_STATUS;
    }

    public void setALLOW_LOGIN_USING_OTP(int ALLOW_LOGIN_USING_OTP) {
        this.ALLOW_LOGIN_USING_OTP = ALLOW_LOGIN_USING_OTP;
    }

    public void setANDROID_OPENID_CONFIG_FILE_ID(Integer ANDROID_OPENID_CONFIG_FILE_ID) {
        this.ANDROID_OPENID_CONFIG_FILE_ID = ANDROID_OPENID_CONFIG_FILE_ID;
    }

    public void setATTEMPT_COUNT(Integer ATTEMPT_COUNT) {
        this.ATTEMPT_COUNT = ATTEMPT_COUNT;
    }

    public void setAUTHENTICATION_ID(String AUTHENTICATION_ID) {
        this.AUTHENTICATION_ID = AUTHENTICATION_ID;
    }

    public void setAUTHENTICATION_MODE(Integer AUTHENTICATION_MODE) {
        this.AUTHENTICATION_MODE = AUTHENTICATION_MODE;
    }

    public void setAUTHENTICATION_TYPE(Integer AUTHENTICATION_TYPE) {
        this.AUTHENTICATION_TYPE = AUTHENTICATION_TYPE;
    }

    public void setAUTHENTICATION_TYPE_ID_MOBILE(Integer AUTHENTICATION_TYPE_ID_MOBILE) {
        this.AUTHENTICATION_TYPE_ID_MOBILE = AUTHENTICATION_TYPE_ID_MOBILE;
    }

    public void setAUTH_MAIL_ID(String AUTH_MAIL_ID) {
        this.AUTH_MAIL_ID = AUTH_MAIL_ID;
    }

    public void setCAN_OVERRIDE_MULTI_FACTOR_AUTH_OTP_SOURCE(Integer CAN_OVERRIDE_MULTI_FACTOR_AUTH_OTP_SOURCE) {
        this.CAN_OVERRIDE_MULTI_FACTOR_AUTH_OTP_SOURCE = CAN_OVERRIDE_MULTI_FACTOR_AUTH_OTP_SOURCE;
    }

    public void setCLIENT_ID(String CLIENT_ID) {
        this.CLIENT_ID = CLIENT_ID;
    }

    public void setEXT_MAIL_ID(String EXT_MAIL_ID) {
        this.EXT_MAIL_ID = EXT_MAIL_ID;
    }

    public void setLOCK_EXPIRY(String LOCK_EXPIRY) {
        this.LOCK_EXPIRY = LOCK_EXPIRY;
    }

    public void setLOGIN_CAPTCHA_REQD_ATTEMPT_COUNT(Integer LOGIN_CAPTCHA_REQD_ATTEMPT_COUNT) {
        this.LOGIN_CAPTCHA_REQD_ATTEMPT_COUNT = LOGIN_CAPTCHA_REQD_ATTEMPT_COUNT;
    }

    public void setLOGIN_LOCK_ATTEMPT_COUNT(Integer LOGIN_LOCK_ATTEMPT_COUNT) {
        this.LOGIN_LOCK_ATTEMPT_COUNT = LOGIN_LOCK_ATTEMPT_COUNT;
    }

    public void setMULTI_FACTOR_AUTH_OTP_SOURCE(Integer MULTI_FACTOR_AUTH_OTP_SOURCE) {
        this.MULTI_FACTOR_AUTH_OTP_SOURCE = MULTI_FACTOR_AUTH_OTP_SOURCE;
    }

    public void setPrivacy_policy_accepted(int privacy_policy_accepted) {
        this.PRIVACY_POLICY_ACCEPTED = privacy_policy_accepted;
    }

    public void setSIGN_FILE_ID(Integer SIGN_FILE_ID) {
        this.SIGN_FILE_ID = SIGN_FILE_ID;
    }

    public void setTENENT_ID(String TENENT_ID) {
        this.TENENT_ID = TENENT_ID;
    }
}
