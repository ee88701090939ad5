/*
 * Holds one mail-tracking entry: users, their names and a read time, all kept as Strings.
 */
package com.app.wrench.smartproject.model.Documents;

public class MailTrackingDetails {
    /**
     * The read time stays text; no date parsing or format checking happens here.
     */
    private String ReadOn;

    private String Users;

    private String UsersName;

    public String getReadOn() {
        return ReadOn;
    }

    public String getUsers() {
        return Users;
    }

    public String getUsersName() {
        return UsersName;
    }

    public void setReadOn(String readOn) {
        ReadOn = readOn;
    }

    public void setUsers(String users) {
        Users = users;
    }

    public void setUsersName(String usersName) {
        UsersName = usersName;
    }
}
