/*
 * Login reply read from JSON, with each field tied by @SerializedName to a key of the same name.
 * Each field is also marked @Expose, so it is still included when Gson is built to skip fields
 * without that annotation. Besides the inherited BaseResponse fields, it carries the login outcome
 * code, the server type, the user and server ids, the language, a login id and name, and a set of
 * server, service and web API URLs. Each of these has a plain getter and setter.
 */
package com.app.wrench.smartproject.model.Authentication;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse extends BaseResponse {


    /**
     * Integer outcome code. When the key is missing from the JSON it keeps Java's default of 0, as
     * do the other int fields.
     */
    @SerializedName("LoginAction")
    @Expose
    private int LoginAction;

    @SerializedName("ServerType")
    @Expose
    private int ServerType;

    @SerializedName("UserId")
    @Expose
    private int UserId;

    @SerializedName("ServerId")
    @Expose
    private int ServerId;

    /**
     * String fields stay null when their key is absent from the reply.
     */
    @SerializedName("Language")
    @Expose
    private String Language;
    /**
     * Each URL field comes from its own key, and nothing here relates one to another. Each getter
     * returns exactly what was read or last set.
     */
    @SerializedName("ServerUrl")
    @Expose
    private String ServerUrl;
    @SerializedName("ServiceUrl")
    @Expose
    private String ServiceUrl;
    @SerializedName("ExternalServiceUrl")
    @Expose
    private String ExternalServiceUrl;
    @SerializedName("NucleusWebAPIUrl")
    @Expose
    private String NucleusWebAPIUrl;
    @SerializedName("ExternalWebAPIUrl")
    @Expose
    private String ExternalWebAPIUrl;
    /**
     * LoginId is a String while UserId is an int. They come from different keys and are never
     * converted into each other here.
     */
    @SerializedName("LoginId")
    @Expose
    private String LoginId;
    @SerializedName("LoginName")
    @Expose
    private String LoginName;
    @SerializedName("PrivateServerUrl")
    @Expose
    private String PrivateServerUrl;

    public int getLoginAction() {
        return LoginAction;
    }

    public int getServerType() {
        return ServerType;
    }

    public void setLoginAction(int loginAction) {
        LoginAction = loginAction;
    }

    public void setServerType(int serverType) {
        ServerType = serverType;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public String getServerUrl() {
        return ServerUrl;
    }

    public void setServerUrl(String serverUrl) {
        ServerUrl = serverUrl;
    }

    public String getServiceUrl() {
        return ServiceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        ServiceUrl = serviceUrl;
    }

    public String getExternalServiceUrl() {
        return ExternalServiceUrl;
    }

    public void setExternalServiceUrl(String externalServiceUrl) {
        ExternalServiceUrl = externalServiceUrl;
    }

    public String getLoginId() {
        return LoginId;
    }

    public void setLoginId(String loginId) {
        LoginId = loginId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int getServerId() {
        return ServerId;
    }

    public void setServerId(int serverId) {
        ServerId = serverId;
    }

    public String getExternalWebAPIUrl() {
        return ExternalWebAPIUrl;
    }

    public void setExternalWebAPIUrl(String externalWebAPIUrl) {
        ExternalWebAPIUrl = externalWebAPIUrl;
    }

    public String getNucleusWebAPIUrl() {
        return NucleusWebAPIUrl;
    }

    public void setNucleusWebAPIUrl(String nucleusWebAPIUrl) {
        NucleusWebAPIUrl = nucleusWebAPIUrl;
    }

    public String getPrivateServerUrl() {
        return PrivateServerUrl;
    }

    public void setPrivateServerUrl(String privateServerUrl) {
        PrivateServerUrl = privateServerUrl;
    }
}
