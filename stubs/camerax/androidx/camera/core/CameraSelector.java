package androidx.camera.core;

/**
 * Stand-in for CameraX (the device's camera can't be had here): which camera to use. Both see the picture given for the run.
 */
public final class CameraSelector {

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
