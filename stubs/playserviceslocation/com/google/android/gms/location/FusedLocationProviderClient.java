package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Play services location (the device's location can't be had here: there are no Play services to ask). The device's position is set for the run by the system property "stubs.location", as
 * "latitude,longitude" or "latitude,longitude,altitude" in degrees and metres. Each request
 * reports that position at once and then every interval until it is removed; without the
 * property the device has no fix and reports nothing.
 */
public class FusedLocationProviderClient {

    static final String POSITION_PROPERTY = "stubs.location";

    private final Map<LocationCallback, Runnable> updates = new HashMap<>();

    FusedLocationProviderClient() {
    }

    /** A null looper reports on the main thread. */
    public Task<Void> requestLocationUpdates(final LocationRequest request, final LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        final Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        Runnable report = new Runnable() {
            @Override
            public void run() {
                if (updates.get(callback) != this) {
                    return;
                }
                Location position = currentPosition();
                if (position != null) {
                    callback.onLocationResult(new LocationResult(position));
                }
                if (updates.get(callback) == this) {
                    handler.postDelayed(this, request.getInterval());
                }
            }
        };
        updates.put(callback, report);
        handler.post(report);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        updates.remove(callback);
        return Tasks.forResult(null);
    }

    /** The position set for the run, or null when none is set. */
    static Location currentPosition() {
        String position = System.getProperty(POSITION_PROPERTY);
        if (position == null || position.trim().isEmpty()) {
            return null;
        }
        String[] parts = position.split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        if (parts.length > 2) {
            location.setAltitude(Double.parseDouble(parts[2].trim()));
        }
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }
}
