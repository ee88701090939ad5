package com.google.android.gms.location;

import android.location.Location;

/**
 * Stand-in for Google Play services location (the device's location can't be had here: there are no Play services to ask): a position reported to a LocationCallback.
 */
public final class LocationResult {

    private final Location lastLocation;

    LocationResult(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}
