package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

/**
 * Stand-in for Google Play services location (the device's location can't be had here: there are no Play services to ask): the answers of a location settings check.
 */
public final class LocationSettingsStatusCodes {

    public static final int SUCCESS = CommonStatusCodes.SUCCESS;
    public static final int RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED;
    /** Location is off and can't be turned on; any code apart from the common ones. */
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8001;

    private LocationSettingsStatusCodes() {
    }
}
