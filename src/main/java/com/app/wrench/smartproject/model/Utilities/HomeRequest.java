/*
 * Request model with public server id, login name and token fields. It does not extend
 * BaseRequest, and it has setters for all three fields but a getter only for the token.
 */
package com.app.wrench.smartproject.model.Utilities;

public class HomeRequest
{
    /**
     * Primitive int, so an unset server id is sent as 0.
     */
    public int ServerId;

    public String LoginName;
    public String Token;

    public String getToken()
    {
        return Token;
    }

    public void setLoginName(String loginName)
    {
        LoginName = loginName;
    }

    public void setServerId(int serverId)
    {
        ServerId = serverId;
    }

    public void setToken(String token)
    {
        Token = token;
    }

}
