/*
 * Application entry point that keeps a static reference to itself for code without a Context,
 * starts Firebase Cloud Messaging token retrieval at startup, and lets a screen register the
 * single ConnectivityReceiver listener. Hilt's application annotation sets up app-wide dependency
 * injection.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.wrench.smartproject.interfaces.LogoutListener;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class MyApplication extends Hilt_MyApplication {
    private static MyApplication mInstance;
    public int downloadCount = 0;
    private CommonService commonService;
    private LogoutListener listener;

    /**
     * Returns null until onCreate has run, since mInstance is assigned only there.
     */
    public static Context getAppContext() {
        return mInstance;
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    void initFCM() {
        commonService = new CommonService();
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // The token arrives asynchronously; a failed task or null result is dropped
                    // without retry.
                    if (task.isSuccessful() && task.getResult() != null) {
                        commonService.saveFirebaseToken(task.getResult());
                    }
                });
    }

    public SharedPreferences getMySharedPreference() {
        return this.getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        initFCM();
    }

    /**
     * Writes a static field, so each call replaces the previous listener for the whole app.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener connectivityReceiverListener) {
        ConnectivityReceiver.connectivityReceiverListener = connectivityReceiverListener;
    }
}
