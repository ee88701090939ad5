package androidx.camera.core;

/**
 * Stand-in for CameraX (the device's camera can't be had here): the app only declares a field of this type.
 */
public final class ImageAnalysis extends UseCase {
}
