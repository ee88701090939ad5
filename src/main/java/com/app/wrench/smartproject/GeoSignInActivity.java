/*
 * Records a geo sign-in or sign-out for the user from the device's current position. A button
 * press stores the wanted action in pendingAction, disables both buttons and starts a chain:
 * runtime location permissions via Dexter, then a Play Services location-settings check, then a
 * location fix from MyLocation delivered to gotLocation. gotLocation saves the coordinates to
 * fields and shared preferences, then dispatches the pending action to callSignIn or callSignOut,
 * which pass the fields to GeoSignInPresenter. The presenter reports back through the
 * GeoSignInView callbacks, which either close the screen or re-enable the buttons for another try.
 */
package com.app.wrench.smartproject;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.app.wrench.smartproject.location.LocationAddress;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.location.MyLocation;
import com.app.wrench.smartproject.model.AccessControl.GeoSignInResponse;
import com.app.wrench.smartproject.model.AccessControl.GeoSignOutResponse;
import com.app.wrench.smartproject.presenter.GeoSignInPresenter;
import com.app.wrench.smartproject.view.GeoSignInView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the location callback (gotLocation), the click handler for both buttons and the view
 * that receives presenter results.
 */
public class GeoSignInActivity extends AppCompatActivity implements LocationResult, View.OnClickListener, GeoSignInView {

    /**
     * Passed to startResolutionForResult; onActivityResult matches the same value through the
     * literal 200, so both must change together.
     */
    private int REQUEST_CHECK_SETTINGS = 200;
    Button signInButton, signOutButton;
    TransparentProgressDialog progressDialog;
    private MyLocation myLocation = null;
    GoogleApiClient googleApiClient;
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    boolean isSigned;

    public static final String mypreference = "mypref";

    CommonService commonService;
    /**
     * Coordinates sent to the server; they stay 0.0 until gotLocation writes them, and callSignIn
     * or callSignOut only run after that write.
     */
    double latitude = 0.0;
    double longitude = 0.0;
    double altitude = 0.0;

    String statusText = "";

    /**
     * Holds "signIn", "signOut" or "", and links a button press to the request sent once a
     * location fix arrives.
     */
    String pendingAction = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geo_sign_in);
        // Private preferences file shared with the rest of the app; keys written here include
        // "LocationGranted", the coordinates, "Address" and "GeoSignCheck".
        preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        progressDialog = new TransparentProgressDialog(GeoSignInActivity.this);
        myLocation = new MyLocation();
        commonService = new CommonService();
        isSigned = getIntent().getBooleanExtra("IsSigned", false);
        initview();

        signInButton.setOnClickListener(this);
        signOutButton.setOnClickListener(this);
    }

    private void initview() {
        signInButton = (Button) findViewById(R.id.signIn);
        signOutButton = (Button) findViewById(R.id.signOut);
    }


    /*
    Get current Gps location
     */
    private void getGpsLocation() {
        // Both fine and coarse permissions must be granted before the settings check and the
        // location request run.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // The client exists only to serve the SettingsApi check below; a new
                            // client is built on every button press.
                            googleApiClient = new GoogleApiClient.Builder(GeoSignInActivity.this)
                                    .addApi(LocationServices.API).build();
                            googleApiClient.connect();
                            LocationRequest locationRequest = LocationRequest.create();
                            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                            // Intervals are in milliseconds: updates about every 10 s, and never
                            // faster than every 5 s.
                            locationRequest.setInterval(10000);
                            locationRequest.setFastestInterval(5000);
                            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                            // Asks Play Services to show the enable-location dialog as a required
                            // prompt rather than one the user may skip.
                            builder.setAlwaysShow(true);
                            PendingResult<LocationSettingsResult> result =
                                    LocationServices.SettingsApi
                                            .checkLocationSettings(googleApiClient, builder.build());
                            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

                                @Override
                                public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {

                                    final Status status = locationSettingsResult.getStatus();
                                    // Only SUCCESS and RESOLUTION_REQUIRED are handled; any other
                                    // status code takes neither branch.
                                    switch (status.getStatusCode()) {
                                        case LocationSettingsStatusCodes.SUCCESS:
                                            // The dialog opened here is dismissed in gotLocation
                                            // when the fix arrives.
                                            myLocation.getLocation(GeoSignInActivity.this, GeoSignInActivity.this);
                                            progressDialog.show();
                                            break;
                                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                            try {
                                                // Shows the system dialog to turn location on; the
                                                // user's answer comes back through onActivityResult
                                                // with request code 200.
                                                status.startResolutionForResult(GeoSignInActivity.this, REQUEST_CHECK_SETTINGS);
                                            } catch (Exception e) {
                                                e.getMessage();
                                            }
                                            break;
                                    }
                                }
                            });
                        } else if (report.getDeniedPermissionResponses().size() > 0) {
                            moveToOther();
                            editor = preferences.edit();
                            editor.putString("LocationGranted", "false");
                            editor.apply();
                        }
                    }
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing any rationale of
                        // its own.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {

            }
        }).onSameThread().check();
    }

    /*
    Check Location is enabled
     */
    protected boolean isLocationEnabled() {
        // The result is just the network provider's enabled flag; the GPS provider is not
        // consulted.
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Getting network provider status
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!isGPSEnabled) {
            // no network provider is enabled
            return false;
        } else {
            return true;
        }
    }

    /*
    Call for request Geo Sign In
     */
    private void callSignIn() {
        // Checks run in order: stored denial, then location provider, then connectivity. A missing
        // key yields "", which is not "false", so a first-time user passes the first check; each
        // failing branch re-enables the buttons, since onClick had disabled them.
        if (preferences.getString("LocationGranted", "").equalsIgnoreCase("false")) {
            commonService.showAlert(getString(R.string.str_no_location_permission), GeoSignInActivity.this);
            enableButtons();
        } else if (isLocationEnabled()) {
            if (commonService.checkConnection()) {
                progressDialog.show();

                GeoSignInPresenter presenter = new GeoSignInPresenter(this);
                // Sends the coordinates gotLocation stored in the fields; the dialog shown above
                // is dismissed in geoSignInResponse or geoSignInResponseError.
                presenter.getGeoSignInResponsePre(latitude, longitude, altitude, 1, "", "", "");
            } else {
                commonService.showToast(getString(R.string.Str_No_Internet_Connection), GeoSignInActivity.this);
                enableButtons();
            }
        } else {
            commonService.showToast(getString(R.string.str_enable_location), GeoSignInActivity.this);
            enableButtons();
        }


    }

    /*
    Call for request Geo Sign Out
     */
    private void callSignOut() {

        // Same gating order as callSignIn; only the presenter call differs.
        if (preferences.getString("LocationGranted", "").equalsIgnoreCase("false")) {
            commonService.showAlert(getString(R.string.str_no_location_permission), GeoSignInActivity.this);
            enableButtons();
        } else if (isLocationEnabled()) {
            if (commonService.checkConnection()) {
                progressDialog.show();

                GeoSignInPresenter presenter = new GeoSignInPresenter(this);
                // Result arrives in geoSignOutResponse or geoSignOutResponseError.
                presenter.getGeoSignOutResponsePre(latitude, longitude, altitude, 1, "scannedUserName", "");

            } else {
                commonService.showToast(getString(R.string.Str_No_Internet_Connection), GeoSignInActivity.this);
                enableButtons();
            }
        } else {
            commonService.showToast(getString(R.string.str_enable_location), GeoSignInActivity.this);
            enableButtons();
        }

    }

    /*
    Check perviously is signed or not
     */
    @Override
    public void getSigInInCheck(GeoSignInResponse response) {
        // Stores the result of the earlier sign-in check as a boolean flag, true on a response and
        // false on an error.
        editor = preferences.edit();
        editor.putBoolean("GeoSignCheck", true);
        editor.apply();
    }

    @Override
    public void getSignInCheckError(String errorMessage) {
        editor = preferences.edit();
        editor.putBoolean("GeoSignCheck", false);
        editor.apply();
    }

    /**
     * Called by MyLocation with a fix; it must run after the button press set pendingAction, or no
     * request is sent.
     */
    @Override
    public void gotLocation(final Location location) {
        progressDialog.dismiss();
        // Fields are written here, before any thread starts, because the code below reads them
        // through GeoSignInActivity.this rather than the local copies.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        altitude = location.getAltitude();
        final double latitude = location.getLatitude();
        final double longitude = location.getLongitude();
        final double altitude = location.getAltitude();
        // The geocoder lookup runs on a worker thread. The pending call then runs on the UI
        // thread, so button and dialog changes happen there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new LocationAddress();
                // Starts the LocationAddress lookup; its result goes to GeocoderHandler, which is
                // created on the UI thread and so handles messages there.
                LocationAddress.getAddressFromLocation(GeoSignInActivity.this.latitude, GeoSignInActivity.this.longitude, getApplicationContext(), new GeocoderHandler());

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                Geocoder geocoder;
                List<Address> addresses;
                geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());

                try {
                    // Asks for at most one address for the fix.
                    addresses = geocoder.getFromLocation(GeoSignInActivity.this.latitude, GeoSignInActivity.this.longitude, 1);
                    if (addresses != null && addresses.size() > 0) {


                        // The editor field is shared with the UI-thread methods; here it is
                        // written from the worker thread.
                        editor = preferences.edit();
                        editor.putString("LocationGranted", "true");
                        // Values are stored as text by concatenation, for example 12.5 becomes
                        // "12.5".
                        editor.putString("Lattitude", GeoSignInActivity.this.latitude + "");
                        editor.putString("Longitude", GeoSignInActivity.this.longitude + "");
                        editor.putString("Altitude", GeoSignInActivity.this.altitude + "");
                        Address obj = addresses.get(0);

                        // Only the first line of the first address is kept.
                        String add = obj.getAddressLine(0);
                        editor.putString("Address", add);
                        editor.apply();
                    }
                } catch (IOException e) {

                }

                        // callSignIn and callSignOut change buttons and dialogs, so they run on
                        // the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                if (pendingAction.equalsIgnoreCase("signIn")) {
                    // Cleared before the call, so a second gotLocation for the same press finds it
                    // empty and sends no second request.
                    pendingAction = "";
                    callSignIn();
                } else if (pendingAction.equalsIgnoreCase("signOut")) {
                    pendingAction = "";
                    callSignOut();
                }
                            }
                        });
                    }
                }).start();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 200:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Location is now on, so permissions are checked again and a fix is
                        // requested directly, skipping the settings check.
                        Dexter.withActivity(GeoSignInActivity.this)
                                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION)
                                .withListener(new MultiplePermissionsListener() {
                                    @Override
                                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                                        if (report.areAllPermissionsGranted()) {
                                            myLocation.getLocation(GeoSignInActivity.this, GeoSignInActivity.this);
                                            progressDialog.show();
                                        } else if (report.getDeniedPermissionResponses().size() > 0) {
                                            moveToOther();
                                            editor = preferences.edit();
                                            editor.putString("LocationGranted", "false");
                                            editor.apply();
                                        }
                                    }
                                    @Override
                                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                        token.continuePermissionRequest();
                                    }
                                }).withErrorListener(new PermissionRequestErrorListener() {
                            @Override
                            public void onError(DexterError error) {

                            }
                        }).onSameThread().check();
                        break;

                    // Declining to turn location on is treated like a permission denial: alert,
                    // buttons back on and the stored flag set to "false".
                    case Activity.RESULT_CANCELED:
                        moveToOther();
                        editor = preferences.edit();
                        editor.putString("LocationGranted", "false");
                        editor.apply();
                        break;
                }
                break;
        }
    }

    /*
     * Show the missing location permission alert and reset the buttons
     */
    private void moveToOther() {
        commonService.showAlert(getString(R.string.str_no_location_permission), GeoSignInActivity.this);
        enableButtons();
    }

    /**
     * Disabled for the whole request chain to stop a second press from starting another permission
     * and location round; each end of the chain calls enableButtons.
     */
    private void disableButtons() {
        signInButton.setEnabled(false);
        signOutButton.setEnabled(false);
    }
    private void enableButtons() {
        signInButton.setEnabled(true);
        signOutButton.setEnabled(true);
    }

    /**
     * Receives the LocationAddress result; what == 1 carries the address in the "address" bundle
     * key and any other value means no address, and each message dismisses the progress dialog.
     */
    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            progressDialog.dismiss();
            String locationAddress;
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = "";
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons follow the same path; only the stored action differs, and it decides which
        // request gotLocation sends.
        switch (v.getId()) {
            case R.id.signIn:
                pendingAction = "signIn";
                disableButtons();
                getGpsLocation();
                break;

            case R.id.signOut:
                pendingAction = "signOut";
                disableButtons();
                getGpsLocation();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (!commonService.checkConnection()) {
            commonService.showToast(getString(R.string.Str_No_Internet_Connection), GeoSignInActivity.this);
        } else {
            super.onBackPressed();

            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            finish();
        }


    }

    /**
     * The success path needs showError to return true and an operation status of 1; any other
     * status re-enables the buttons so the user can retry.
     */
    @Override
    public void geoSignInResponse(GeoSignInResponse response) {

        try {
            progressDialog.dismiss();
            if (commonService.showError(response.getErrorMsg(), this)) {
                if (response.getOperationStatus() == 1) {
                    pendingAction = "";
                    commonService.showToast(getString(R.string.Str_Sign_In_Successfully), GeoSignInActivity.this);
                    onBackPressed();
                } else {
                    enableButtons();
                }
            }

            // A non-empty error list also re-enables the buttons, whatever the status branch above
            // did.
            if(response.getErrorMsg().size() > 0){
                enableButtons();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On failure the pending action is cleared and the buttons re-enabled, so the next press
     * starts the whole chain again.
     */
    @Override
    public void geoSignInResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
            pendingAction = "";
            enableButtons();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void geoSignOutResponse(GeoSignOutResponse response) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(response.getErrorMsg(), this)) {
                if (response.getOperationStatus() == 1) {
                    pendingAction = "";
                    commonService.showToast(getString(R.string.Str_Sign_Out_Successfully), GeoSignInActivity.this);
                    onBackPressed();
                } else {
                    enableButtons();
                }
            }

            if(response.getErrorMsg().size() > 0){
                enableButtons();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void geoSignOutResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
            pendingAction = "";
            enableButtons();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
