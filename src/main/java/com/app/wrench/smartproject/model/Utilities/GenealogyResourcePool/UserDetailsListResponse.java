/*
 * Holds one user's profile record, as an element of the list carried by the GenealogyResourcePool
 * UserDetailsResponse envelope. It has no logic: values arrive through the setters or from a
 * binder, and leave through the getters. Most numeric fields are primitive int, so a key missing
 * from the payload reads back as 0 and cannot be told apart from an explicit 0. Only OperationType
 * is a boxed Integer and can be null. Unlike the Utilities UserDetailsResponse element, it also
 * carries OriginType.
 */
package com.app.wrench.smartproject.model.Utilities.GenealogyResourcePool;

import com.app.wrench.smartproject.model.Utilities.UserGroupDetails;

import java.util.List;

public class UserDetailsListResponse {

    private String OriginType;
    /**
     * Group memberships for this user, each a UserGroupDetails; it stays null when the payload has
     * no such key, so check it before iterating.
     */
    private List<UserGroupDetails> userGroupDetails;
    /**
     * Several fields share one declaration and none has a SerializedName annotation, so a binder
     * that maps by field name expects keys spelled exactly as declared, capital first letter
     * included, for example DefaultCheckoutPath.
     */
    private String DefaultCheckoutPath,Designation,DisciplineCode,DisciplineName;
    /**
     * Primitive ints default to 0: if LoginID is missing from the payload, getLoginID() returns 0
     * rather than failing, so 0 here also means absent.
     */
    private int EnableProjectSecurity,LocalFileDeletion,LoginID,OriginCodeId,OriginId,ShowProjectIndependentDocs,SignFileId,UserID;
    private String OriginName,ExternalMailId,Intials,LoginName,OriginCode,Password,StaffCode,UserName;
    /**
     * Boxed, unlike the ints above, so a missing OperationType stays null; unboxing it into an int
     * without a null check throws NullPointerException.
     */
    private Integer OperationType;
    private int ShowOnlyDashboardInApp;

    public String getDefaultCheckoutPath() {
        return DefaultCheckoutPath;
    }

    public String getDesignation() {
        return Designation;
    }

    public String getDisciplineCode() {
        return DisciplineCode;
    }

    public String getDisciplineName() {
        return DisciplineName;
    }

    public int getEnableProjectSecurity() {
        return EnableProjectSecurity;
    }

    public String getExternalMailId() {
        return ExternalMailId;
    }

    public String getIntials() {
        return Intials;
    }

    public int getLocalFileDeletion() {
        return LocalFileDeletion;
    }

    public int getLoginID() {
        return LoginID;
    }

    public String getLoginName() {
        return LoginName;
    }

    public Integer getOperationType() {
        return OperationType;
    }

    public String getOriginCode() {
        return OriginCode;
    }

    public int getOriginCodeId() {
        return OriginCodeId;
    }

    public int getOriginId() {
        return OriginId;
    }

    public String getOriginName() {
        return OriginName;
    }

    public String getOriginType() {
        return OriginType;
    }

    public String getPassword() {
        return Password;
    }

    public int getShowOnlyDashboardInApp() {
        return ShowOnlyDashboardInApp;
    }

    public int getShowProjectIndependentDocs() {
        return ShowProjectIndependentDocs;
    }

    public int getSignFileId() {
        return SignFileId;
    }

    public String getStaffCode() {
        return StaffCode;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public List<UserGroupDetails> getUserGroupDetails() {
        return userGroupDetails;
    }

    public int getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setDefaultCheckoutPath(String defaultCheckoutPath) {
        DefaultCheckoutPath = defaultCheckoutPath;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public void setDisciplineCode(String disciplineCode) {
        DisciplineCode = disciplineCode;
    }

    public void setDisciplineName(String disciplineName) {
        DisciplineName = disciplineName;
    }

    public void setEnableProjectSecurity(int enableProjectSecurity) {
        EnableProjectSecurity = enableProjectSecurity;
    }

    public void setExternalMailId(String externalMailId) {
        ExternalMailId = externalMailId;
    }

    public void setIntials(String intials) {
        Intials = intials;
    }

    public void setLocalFileDeletion(int localFileDeletion) {
        LocalFileDeletion = localFileDeletion;
    }

    public void setLoginID(int loginID) {
        LoginID = loginID;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setOperationType(Integer operationType) {
        OperationType = operationType;
    }

    public void setOriginCode(String originCode) {
        OriginCode = originCode;
    }

    public void setOriginCodeId(int originCodeId) {
        OriginCodeId = originCodeId;
    }

    public void setOriginId(int originId) {
        OriginId = originId;
    }

    public void setOriginName(String originName) {
        OriginName = originName;
    }

    public void setOriginType(String originType) {
        OriginType = originType;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setShowOnlyDashboardInApp(int showOnlyDashboardInApp) {
        ShowOnlyDashboardInApp = showOnlyDashboardInApp;
    }

    public void setShowProjectIndependentDocs(int showProjectIndependentDocs) {
        ShowProjectIndependentDocs = showProjectIndependentDocs;
    }

    public void setSignFileId(int signFileId) {
        SignFileId = signFileId;
    }

    public void setStaffCode(String staffCode) {
        StaffCode = staffCode;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setUserGroupDetails(List<UserGroupDetails> userGroupDetails) {
        this.userGroupDetails = userGroupDetails;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
