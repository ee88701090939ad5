package com.google.android.gms.location;

/**
 * Stand-in for Google Play services location (the device's location can't be had here: there are no Play services to ask): the app only declares a field of this type.
 */
public class SettingsClient {
}
