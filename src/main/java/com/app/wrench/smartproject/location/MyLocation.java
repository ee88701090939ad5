/*
 * Requests high-accuracy fused location updates, hands the first non-null fix to a LocationResult,
 * then stops the updates. getLocation stores the context and result and builds a fresh callback.
 * If neither fine nor coarse location permission is granted, it returns false without requesting
 * anything. When a fix comes from a mock provider and the context is OfflineSignInActivity, an
 * alert is shown and the location is passed on only after OK is tapped. For PhotoEditing a mock
 * fix is passed on directly, and in any other context it is treated like a real one. dialogFlag
 * stops later updates from acting again once a mock fix has been handled.
 */
package com.app.wrench.smartproject.location;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.OfflineSignInActivity;
import com.app.wrench.smartproject.PhotoEditing;
import com.app.wrench.smartproject.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class MyLocation {
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Looked up on the first getLocation call and reused on later calls.
     */
    LocationManager locationManager;
    boolean gpsEnabled = false;
    boolean networkEnabled = false;
    LocationResult locationResult;
    private LocationCallback mLocationCallback;

    /**
     * Asks for updates every 10000 ms (10 s) at high-accuracy priority and accepts them as often
     * as every 5000 ms. A new request object is built on each call.
     */
    private LocationRequest getLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    private Context context = null;
    private boolean dialogFlag = false;

    public boolean getLocation(Context context, LocationResult result) {
        this.locationResult = result;
        // Cleared on each call, so a new request can deliver even after an earlier mock fix was
        // handled.
        dialogFlag = false;
        this.context = context;
        if (locationManager == null)
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(MyApplication.getAppContext());

        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(final com.google.android.gms.location.LocationResult locationResultA) {
                super.onLocationResult(locationResultA);
                // Null fixes are ignored, and updates keep coming until a usable one arrives.
                if (locationResultA.getLastLocation() != null && !dialogFlag) {
                    // Mock fixes are screened only for these two activities. Elsewhere they fall
                    // through to normal delivery below.
                    if (locationResultA.getLastLocation().isFromMockProvider() && (context instanceof OfflineSignInActivity || context instanceof PhotoEditing)) {
                        // Set before the dialog opens, so later updates are ignored while it is
                        // shown.
                        dialogFlag = true;
                        if (context instanceof OfflineSignInActivity) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("Alert");
                            builder.setMessage(context.getString(R.string.str_mark_attendance_block_mock));
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Delivery waits until the user taps OK, so the caller gets
                                    // nothing if the dialog is closed another way.
                                    locationResult.gotLocation(locationResultA.getLastLocation());
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } else {
                            locationResult.gotLocation(locationResultA.getLastLocation());
                        }
                        // Updates stop right away, even while the dialog is still waiting for OK.
                        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                    } else {
                        locationResult.gotLocation(locationResultA.getLastLocation());
                        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                    }
                }
            }
        };
        // Fails only when both permissions are missing; either one is enough to request updates.
        if (ContextCompat.checkSelfPermission(
                MyApplication.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                MyApplication.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            // A null Looper makes callbacks run on the calling thread's Looper, so this must be
            // called from a thread that has one, such as the main thread.
            mFusedLocationClient.requestLocationUpdates(getLocationRequest(), mLocationCallback, null);
            return true;
        }
    }

}
