/*
 * Holds five strings that Gson fills from the server selection reply, each from the JSON key named
 * in its annotation. Screens then read them through the getters.
 */
package com.app.wrench.smartproject.model.AccessControl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The addresses of a server, as the server selection confirms them.
 */
public class ServerDetailsList {
    /**
     * Every field is a String, so a key missing from the reply leaves it null, and readers must
     * check before using it.
     */
    @SerializedName("AtomServiceURL")
    @Expose
    private String AtomServiceURL;

    @SerializedName("AtomServiceExternalURL")
    @Expose
    private String AtomServiceExternalURL;

    @SerializedName("NucleusWebAPIUrl")
    @Expose
    private String NucleusWebAPIUrl;

    @SerializedName("WebAPIExternalUrl")
    @Expose
    private String WebAPIExternalUrl;

    /**
     * ServerIdentifier is stored as text, not a number, so comparing it with an int id needs a
     * conversion.
     */
    @SerializedName("ServerIdentifier")
    @Expose
    private String ServerIdentifier;

    /**
     * Setters store the value as given, with no check for null, blank text or URL form.
     */
    public String getAtomServiceURL() {
        return AtomServiceURL;
    }

    public void setAtomServiceURL(String atomServiceURL) {
        AtomServiceURL = atomServiceURL;
    }

    public String getAtomServiceExternalURL() {
        return AtomServiceExternalURL;
    }

    public void setAtomServiceExternalURL(String atomServiceExternalURL) {
        AtomServiceExternalURL = atomServiceExternalURL;
    }

    public String getNucleusWebAPIUrl() {
        return NucleusWebAPIUrl;
    }

    public void setNucleusWebAPIUrl(String nucleusWebAPIUrl) {
        NucleusWebAPIUrl = nucleusWebAPIUrl;
    }

    public String getWebAPIExternalUrl() {
        return WebAPIExternalUrl;
    }

    public void setWebAPIExternalUrl(String webAPIExternalUrl) {
        WebAPIExternalUrl = webAPIExternalUrl;
    }

    public String getServerIdentifier() {
        return ServerIdentifier;
    }

    public void setServerIdentifier(String serverIdentifier) {
        ServerIdentifier = serverIdentifier;
    }
}
