/*
 * Carries a version string and a list of ServerDetailsList entries. With no @SerializedName,
 * Gson's default naming takes the JSON keys straight from the field names, e.g. "VersionNumber".
 */
package com.app.wrench.smartproject.model.AccessControl;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class ServerDetailsResponseData extends BaseResponse{


        private String VersionNumber;
        /**
         * Left null, not empty, when the reply has no such key.
         */
        private List<ServerDetailsList> ServerDetailsList;

        public List<ServerDetailsList> getServerDetailsList() {
            return ServerDetailsList;
        }

        public String getVersionNumber() {
            return VersionNumber;
        }

        public void setServerDetailsList(List<ServerDetailsList> ServerDetailsList) {
            this.ServerDetailsList = ServerDetailsList;
        }

    public void setVersionNumber(String versionNumber) {
        VersionNumber = versionNumber;
    }

}
