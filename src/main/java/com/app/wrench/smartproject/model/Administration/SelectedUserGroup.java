/*
 * One user group entry inside ResetPasswordRequest's selectedUserGroups list, sent as {"GroupID":
 * ..., "IsPrimary": ...}.
 */
package com.app.wrench.smartproject.model.Administration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectedUserGroup {

        @SerializedName("GroupID")
        @Expose
        private Integer groupID;
        /**
         * An Integer, not a boolean, so it serialises as a number, and a null value is omitted by
         * default.
         */
        @SerializedName("IsPrimary")
        @Expose
        private Integer isPrimary;

        public Integer getGroupID() {
            return groupID;
        }

        public Integer getIsPrimary() {
            return isPrimary;
        }

        public void setGroupID(Integer groupID) {
            this.groupID = groupID;
        }

        public void setIsPrimary(Integer isPrimary) {
            this.isPrimary = isPrimary;
        }

}
