package androidx.camera.core;

/**
 * Stand-in for CameraX (the device's camera can't be had here): a camera bound to a lifecycle.
 */
public interface Camera {
}
