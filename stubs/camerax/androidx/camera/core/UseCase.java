package androidx.camera.core;

/**
 * Stand-in for CameraX (the device's camera can't be had here): what can be bound to a camera.
 */
public abstract class UseCase {
}
