package com.google.android.gms.location;

/**
 * Stand-in for Google Play services location (the device's location can't be had here: there are no Play services to ask): told each position the device reports.
 */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
