package androidx.camera.core;

import android.content.Context;

/**
 * Stand-in for CameraX (the device's camera can't be had here): the application context the camera was started with, or null before it starts.
 */
public final class CameraX {

    private static Context context;

    private CameraX() {
    }

    public static Context getContext() {
        return context;
    }

    /** Kept by ProcessCameraProvider when the app first asks for the camera. */
    public static void setContext(Context applicationContext) {
        context = applicationContext;
    }
}
