package androidx.camera.core;

/**
 * Stand-in for CameraX (the device's camera can't be had here): the frame shapes a use case may ask for.
 */
public final class AspectRatio {

    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
