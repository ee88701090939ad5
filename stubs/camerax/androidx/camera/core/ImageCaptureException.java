package androidx.camera.core;

/**
 * Stand-in for CameraX (the device's camera can't be had here): why a picture could not be taken.
 */
public class ImageCaptureException extends Exception {

    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
