/*
 * Adds a user's profile to BaseResponse: user and login ids and names, staff code, initials and
 * designation, discipline and origin details, a password, mail id and checkout path, a list of
 * user group entries, and several int settings. It has no logic; each accessor reads or writes a
 * single field. The int fields default to 0 when never set, while strings and the group list stay
 * null, so a 0 may mean either unset or an explicit value.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.List;

public class UserDetailsListResponse extends BaseResponse {
    private String DefaultCheckoutPath;
    private String Designation;
    private String DisciplineCode;
    private String DisciplineName;
    /**
     * EnableProjectSecurity, LocalFileDeletion, ShowOnlyDashboardInApp and
     * ShowProjectIndependentDocs are held as int rather than boolean, so any integer fits and no
     * range is checked here.
     */
    private int EnableProjectSecurity;
    private String ExternalMailId;
    private String Intials;
    private int LocalFileDeletion;
    /**
     * LoginID and UserID are separate fields with separate accessors; setting one leaves the other
     * as it was.
     */
    private int LoginID;
    private String LoginName;
    private int OperationType;
    private String OriginCode;
    /**
     * OriginCodeId and OriginId are two distinct ints alongside the OriginCode and OriginName
     * strings, and each is set on its own.
     */
    private int OriginCodeId;
    private int OriginId;
    private String OriginName;
    private String OriginType;
    private String Password;
    private int ShowOnlyDashboardInApp;
    private int ShowProjectIndependentDocs;
    private int SignFileId;
    /**
     * StaffCode and LoginName are plain strings with no format enforced here.
     */
    private String StaffCode;
    /**
     * This is the only field whose name starts lowercase; under Gson's default naming its JSON key
     * would be userGroupDetails, unlike the capitalised keys of the others.
     */
    private List<UserGroupDetails> userGroupDetails;
    private int UserID;
    private String UserName;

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

    public int getOperationType() {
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
     * Returns the stored list itself, so changes a caller makes to it are seen by this object.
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

    public void setOperationType(int operationType) {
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

    /**
     * Stores the password exactly as given; nothing here transforms it.
     */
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
