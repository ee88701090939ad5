package com.google.android.gms.location;

/**
 * Stand-in for Google Play services location (the device's location can't be had here: there are no Play services to ask): the location requests whose settings are checked.
 */
public final class LocationSettingsRequest {

    private LocationSettingsRequest() {
    }

    public static final class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        /** Whether the dialog to turn location on may show; here no dialog is ever needed. */
        public Builder setAlwaysShow(boolean alwaysShow) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
