/*
 * Response that adds three Integer settings to BaseResponse, each read from the JSON key named in
 * its annotation and exposed through plain getters and setters.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMobileSettingsResponse extends BaseResponse {
    /**
     * The Java names begin lower-case while the keys begin upper-case. The annotations bridge the
     * two, so renaming a field leaves the JSON unchanged.
     */
    @SerializedName("EnsureLatestMobileAppVersion")
    @Expose
    private Integer ensureLatestMobileAppVersion;
    /**
     * The key must match the server's spelling letter for letter, including case, or this field
     * stays null.
     */
    @SerializedName("IsProjectMandatoryforAttendence")
    @Expose
    private Integer isProjectMandatoryforAttendence;
    /**
     * An Integer, so an absent key gives null. The class holds no default for it, and unboxing
     * without a null check throws.
     */
    @SerializedName("OfflineVerifyDocDataExpiry")
    @Expose
    private Integer offlineVerifyDocDataExpiry;

    public Integer getEnsureLatestMobileAppVersion() {
        return ensureLatestMobileAppVersion;
    }

    public Integer getIsProjectMandatoryforAttendence() {
        return isProjectMandatoryforAttendence;
    }

    public Integer getOfflineVerifyDocDataExpiry() {
        return offlineVerifyDocDataExpiry;
    }

    public void setEnsureLatestMobileAppVersion(Integer ensureLatestMobileAppVersion) {
        this.ensureLatestMobileAppVersion = ensureLatestMobileAppVersion;
    }

    public void setIsProjectMandatoryforAttendence(Integer isProjectMandatoryforAttendence) {
        this.isProjectMandatoryforAttendence = isProjectMandatoryforAttendence;
    }

    public void setOfflineVerifyDocDataExpiry(Integer offlineVerifyDocDataExpiry) {
        this.offlineVerifyDocDataExpiry = offlineVerifyDocDataExpiry;
    }

}
