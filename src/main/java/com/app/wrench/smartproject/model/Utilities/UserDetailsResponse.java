/*
 * Holds one user's profile record as an element of UserDetailsResponseApiResponse. It uses the
 * same field names as the GenealogyResourcePool UserDetailsListResponse but has no OriginType. It
 * has no logic: fields are filled through the setters or by a binder and read through the getters.
 * The numeric fields are boxed Integer, except ShowOnlyDashboardInApp, so a missing key yields
 * null rather than 0.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.List;

public class UserDetailsResponse {
    /**
     * Group memberships; null when the payload has none, and the getter hands back this same list
     * object.
     */
    private List<UserGroupDetails> userGroupDetails;
    /**
     * With no SerializedName annotations, a binder mapping by field name needs keys spelled as
     * declared, for example DisciplineCode.
     */
    private String DefaultCheckoutPath,Designation,DisciplineCode,DisciplineName;
    /**
     * All boxed: for a payload lacking LoginID, getLoginID() returns null here, while the same
     * payload gives 0 in the genealogy class; assigning that null to an int throws
     * NullPointerException, so check before unboxing.
     */
    private Integer  EnableProjectSecurity,LocalFileDeletion,LoginID,OperationType,OriginCodeId,OriginId,ShowProjectIndependentDocs,SignFileId,UserID;
    private String OriginName,ExternalMailId,Intials,LoginName,OriginCode,Password,StaffCode,UserName;
    /**
     * The one primitive numeric field here, so it reads 0 when absent and is never null.
     */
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

    public Integer getEnableProjectSecurity() {
        return EnableProjectSecurity;
    }

    public String getExternalMailId() {
        return ExternalMailId;
    }

    public String getIntials() {
        return Intials;
    }

    public Integer getLocalFileDeletion() {
        return LocalFileDeletion;
    }

    public Integer getLoginID() {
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

    public Integer getOriginCodeId() {
        return OriginCodeId;
    }

    public Integer getOriginId() {
        return OriginId;
    }

    public String getOriginName() {
        return OriginName;
    }

    public String getPassword() {
        return Password;
    }

    /**
     * Returns a primitive, so unlike the other numeric getters here it needs no null check.
     */
    public int getShowOnlyDashboardInApp() {
        return ShowOnlyDashboardInApp;
    }

    public Integer getShowProjectIndependentDocs() {
        return ShowProjectIndependentDocs;
    }

    public Integer getSignFileId() {
        return SignFileId;
    }

    public String getStaffCode() {
        return StaffCode;
    }

    public List<UserGroupDetails> getUserGroupDetails() {
        return userGroupDetails;
    }

    /**
     * May return null; comparing it with == to an int literal unboxes it and throws
     * NullPointerException on null, so check for null first.
     */
    public Integer getUserID() {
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

    public void setEnableProjectSecurity(Integer enableProjectSecurity) {
        EnableProjectSecurity = enableProjectSecurity;
    }

    public void setExternalMailId(String externalMailId) {
        ExternalMailId = externalMailId;
    }

    public void setIntials(String intials) {
        Intials = intials;
    }

    public void setLocalFileDeletion(Integer localFileDeletion) {
        LocalFileDeletion = localFileDeletion;
    }

    public void setLoginID(Integer loginID) {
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

    public void setOriginCodeId(Integer originCodeId) {
        OriginCodeId = originCodeId;
    }

    public void setOriginId(Integer originId) {
        OriginId = originId;
    }

    public void setOriginName(String originName) {
        OriginName = originName;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setShowOnlyDashboardInApp(int showOnlyDashboardInApp) {
        ShowOnlyDashboardInApp = showOnlyDashboardInApp;
    }

    public void setShowProjectIndependentDocs(Integer showProjectIndependentDocs) {
        ShowProjectIndependentDocs = showProjectIndependentDocs;
    }

    public void setSignFileId(Integer signFileId) {
        SignFileId = signFileId;
    }

    public void setStaffCode(String staffCode) {
        StaffCode = staffCode;
    }

    /**
     * Stores the caller's list reference rather than a copy.
     */
    public void setUserGroupDetails(List<UserGroupDetails> userGroupDetails) {
        this.userGroupDetails = userGroupDetails;
    }

    public void setUserID(Integer userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
