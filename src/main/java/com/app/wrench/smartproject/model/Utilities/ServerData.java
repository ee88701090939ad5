/*
 * Pairs a server id with its description; both stay null until set, because the id is an Integer
 * rather than an int.
 */
package com.app.wrench.smartproject.model.Utilities;

public class ServerData {


    Integer ServerID;
    String ServerDescr;

    public String getServerDescr() {
        return ServerDescr;
    }

    public Integer getServerID() {
        return ServerID;
    }

    public void setServerDescr(String serverDescr) {
        ServerDescr = serverDescr;
    }

    public void setServerID(Integer serverID) {
        ServerID = serverID;
    }

}
