package com.app.wrench.smartproject;

import android.util.Log;

/**
 * The app's debug log, written to logcat under the caller's tag.
 */
public class WrenchLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
