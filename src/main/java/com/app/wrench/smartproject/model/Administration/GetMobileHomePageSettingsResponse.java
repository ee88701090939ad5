/*
 * Wraps the list of home page tiles in a mobile home page settings reply, read from the lower-case
 * key "mobileHomePageSettings".
 */
package com.app.wrench.smartproject.model.Administration;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMobileHomePageSettingsResponse extends BaseResponse {

        /**
         * Null rather than empty when the key is absent, so code iterating it needs a null check.
         */
        @SerializedName("mobileHomePageSettings")
        @Expose
        private List<MobileHomePageSettings> mobileHomePageSettings;

        public List<MobileHomePageSettings> getMobileHomePageSettings() {
            return mobileHomePageSettings;
        }

        public void setMobileHomePageSettings(List<MobileHomePageSettings> mobileHomePageSettings) {
            this.mobileHomePageSettings = mobileHomePageSettings;
        }

}
