package androidx.camera.core;

/**
 * Stand-in for CameraX (the device's camera can't be had here): the cameras could not be asked about.
 */
public class CameraInfoUnavailableException extends Exception {

    public CameraInfoUnavailableException(String message) {
        super(message);
    }
}
