package androidx.camera.core;

import java.io.File;

/**
 * Stand-in for CameraX (the device's camera can't be had here): the picture the camera sees, an image file named for the run by the system property
 * "stubs.camera.picture". Without it the device has no camera.
 */
public final class StandInCamera {

    static final String PICTURE_PROPERTY = "stubs.camera.picture";

    private StandInCamera() {
    }

    /** The picture file, or null when none is given or it doesn't exist. */
    public static File picture() {
        String path = System.getProperty(PICTURE_PROPERTY);
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return new File(path);
    }
}
