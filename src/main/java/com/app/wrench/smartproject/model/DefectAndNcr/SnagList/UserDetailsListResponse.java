/*
 * Holds one user's details as returned in JSON: identity (user id, login id and name, user name,
 * staff code, designation), origin and discipline codes, an external mail id, a signature file id,
 * several integer settings, and the list of groups the user belongs to. Every field is bound to a
 * JSON key by @SerializedName, and Gson fills the fields directly, so the setters matter only to
 * Java code building an instance. Nothing is checked or converted; each getter returns the stored
 * value, or null when the key was absent.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDetailsListResponse {
    @SerializedName("DefaultCheckoutPath")
    @Expose
    private String defaultCheckoutPath;
    @SerializedName("Designation")
    @Expose
    private String designation;
    @SerializedName("DisciplineCode")
    @Expose
    private String disciplineCode;
    /**
     * Declared as Object, so by default Gson picks the runtime type from the JSON: a string
     * becomes String, a number Double, an object a map and an array a list; check the type before
     * casting.
     */
    @SerializedName("DisciplineName")
    @Expose
    private Object disciplineName;
    /**
     * This setting and the other Integer ones, such as localFileDeletion and
     * showProjectIndependentDocs, are boxed: null when the key is missing, and unboxing null into
     * an int throws NullPointerException.
     */
    @SerializedName("EnableProjectSecurity")
    @Expose
    private Integer enableProjectSecurity;
    @SerializedName("ExternalMailId")
    @Expose
    private String externalMailId;
    /**
     * The JSON key is spelled "Intials" and must stay so to match; like disciplineName and
     * loginName it is an Object whose runtime type follows the JSON value.
     */
    @SerializedName("Intials")
    @Expose
    private Object intials;
    @SerializedName("LocalFileDeletion")
    @Expose
    private Integer localFileDeletion;
    @SerializedName("LoginID")
    @Expose
    private Integer loginID;
    /**
     * loginName is an Object while userName is a String, so code comparing the two must convert
     * loginName first; a JSON string arrives here as String, but a number arrives as Double.
     */
    @SerializedName("LoginName")
    @Expose
    private Object loginName;
    @SerializedName("OriginCode")
    @Expose
    private String originCode;
    @SerializedName("OriginCodeId")
    @Expose
    private Integer originCodeId;
    @SerializedName("OriginName")
    @Expose
    private String originName;
    /**
     * Held exactly as the JSON gave it; the class does not transform it, and Gson writes it back
     * under "Password" whenever this object is serialized.
     */
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("ShowProjectIndependentDocs")
    @Expose
    private Integer showProjectIndependentDocs;
    @SerializedName("SignFileId")
    @Expose
    private Integer signFileId;
    @SerializedName("StaffCode")
    @Expose
    private String staffCode;
    @SerializedName("UserID")
    @Expose
    private Integer userID;
    @SerializedName("UserName")
    @Expose
    private String userName;
    /**
     * Null, not empty, when the JSON has no "userGroupDetails" key, so iterate only after a null
     * check.
     */
    @SerializedName("userGroupDetails")
    @Expose
    private List<UserGroupDetail> userGroupDetails = null;

    public String getDefaultCheckoutPath() {
        return defaultCheckoutPath;
    }

    public void setDefaultCheckoutPath(String defaultCheckoutPath) {
        this.defaultCheckoutPath = defaultCheckoutPath;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getDisciplineCode() {
        return disciplineCode;
    }

    public void setDisciplineCode(String disciplineCode) {
        this.disciplineCode = disciplineCode;
    }

    public Object getDisciplineName() {
        return disciplineName;
    }

    public void setDisciplineName(Object disciplineName) {
        this.disciplineName = disciplineName;
    }

    public Integer getEnableProjectSecurity() {
        return enableProjectSecurity;
    }

    public void setEnableProjectSecurity(Integer enableProjectSecurity) {
        this.enableProjectSecurity = enableProjectSecurity;
    }

    public String getExternalMailId() {
        return externalMailId;
    }

    public void setExternalMailId(String externalMailId) {
        this.externalMailId = externalMailId;
    }

    public Object getIntials() {
        return intials;
    }

    public void setIntials(Object intials) {
        this.intials = intials;
    }

    public Integer getLocalFileDeletion() {
        return localFileDeletion;
    }

    public void setLocalFileDeletion(Integer localFileDeletion) {
        this.localFileDeletion = localFileDeletion;
    }

    public Integer getLoginID() {
        return loginID;
    }

    public void setLoginID(Integer loginID) {
        this.loginID = loginID;
    }

    public Object getLoginName() {
        return loginName;
    }

    public void setLoginName(Object loginName) {
        this.loginName = loginName;
    }

    public String getOriginCode() {
        return originCode;
    }

    public void setOriginCode(String originCode) {
        this.originCode = originCode;
    }

    public Integer getOriginCodeId() {
        return originCodeId;
    }

    public void setOriginCodeId(Integer originCodeId) {
        this.originCodeId = originCodeId;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getShowProjectIndependentDocs() {
        return showProjectIndependentDocs;
    }

    public void setShowProjectIndependentDocs(Integer showProjectIndependentDocs) {
        this.showProjectIndependentDocs = showProjectIndependentDocs;
    }

    public Integer getSignFileId() {
        return signFileId;
    }

    public void setSignFileId(Integer signFileId) {
        this.signFileId = signFileId;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public List<UserGroupDetail> getUserGroupDetails() {
        return userGroupDetails;
    }

    public void setUserGroupDetails(List<UserGroupDetail> userGroupDetails) {
        this.userGroupDetails = userGroupDetails;
    }

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
