package com.app.wrench.smartproject;

import android.content.Context;

/**
 * Small helpers the screens share.
 */
class Utility {

    /**
     * Stores one text value in the app's preferences ("mypref"), where the screens keep the state
     * they hand on to each other.
     */
    static void updateSharedPreference(String key, String value, Context context) {
        context.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
