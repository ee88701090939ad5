/*
 * Holds six server address strings read from a server-details reply, on top of whatever
 * BaseResponse carries. Each field is filled from the JSON key in its @SerializedName, and the
 * getters and setters only read and write the matching field.
 */
package com.app.wrench.smartproject.model.AccessControl;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerDetailsResponse extends BaseResponse{

    	@SerializedName("AtomServiceExternalURL")
        @Expose
        private String AtomServiceExternalURL;
        @SerializedName("AtomServiceURL")
        @Expose
        private String AtomServiceURL;
        /**
         * This key starts in lower case, unlike its neighbours, and Gson matches keys
         * case-sensitively, so a reply sending "InternalServerUrl" would leave this field null.
         */
        @SerializedName("internalServerUrl")
        @Expose
        private String internalServerUrl;
        @SerializedName("NucleusWebAPIUrl")
        @Expose
        private String NucleusWebAPIUrl;
        @SerializedName("ServerUrl")
        @Expose
        private String ServerUrl;
        @SerializedName("WebAPIExternalUrl")
        @Expose
        private String WebAPIExternalUrl;

        public String getAtomServiceExternalURL() {
            return AtomServiceExternalURL;
        }

        public String getAtomServiceURL() {
            return AtomServiceURL;
        }

        public String getInternalServerUrl() {
            return internalServerUrl;
        }

        public String getNucleusWebAPIUrl() {
            return NucleusWebAPIUrl;
        }

        public String getServerUrl() {
            return ServerUrl;
        }

        public String getWebAPIExternalUrl() {
            return WebAPIExternalUrl;
        }

        public void setAtomServiceExternalURL(String AtomServiceExternalURL) {
            this.AtomServiceExternalURL = AtomServiceExternalURL;
        }

        public void setAtomServiceURL(String AtomServiceURL) {
            this.AtomServiceURL = AtomServiceURL;
        }

        public void setInternalServerUrl(String internalServerUrl) {
            this.internalServerUrl = internalServerUrl;
        }

        public void setNucleusWebAPIUrl(String NucleusWebAPIUrl) {
            this.NucleusWebAPIUrl = NucleusWebAPIUrl;
        }

        public void setServerUrl(String ServerUrl) {
            this.ServerUrl = ServerUrl;
        }

        public void setWebAPIExternalUrl(String WebAPIExternalUrl) {
            this.WebAPIExternalUrl = WebAPIExternalUrl;
        }

}
