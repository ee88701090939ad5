/*
 * Response model holding the list of servers, as ServerData entries, next to the BaseResponse
 * fields.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.List;

public class GetServersList  extends BaseResponse
{
    private List<ServerData> ServerList;

    public List<ServerData> getServerList() {
        return ServerList;
    }

    public void setServerList(List<ServerData> serverList) {
        ServerList = serverList;
    }
}
