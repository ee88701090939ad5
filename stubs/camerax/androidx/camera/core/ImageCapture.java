/*
 * Copies StandInCamera's picture to the requested file on a new thread, then reports onError or
 * onImageSaved through the caller's executor; the builder options and setters are accepted but do
 * nothing.
 */
package androidx.camera.core;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX (the device's camera can't be had here): taking a picture saves a copy of the picture given for the run to the file asked
 * for. Flash, capture mode, frame shape and rotation don't change that picture.
 */
public final class ImageCapture extends UseCase {

    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    private ImageCapture() {
    }

    public void setFlashMode(int flashMode) {
    }

    public void setTargetRotation(int rotation) {
    }

    /** Saves on a thread of its own and reports through the executor, as a camera does. */
    public void takePicture(final OutputFileOptions outputFileOptions, final Executor executor,
                            final OnImageSavedCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File picture = StandInCamera.picture();
                try {
                    if (picture == null) {
                        throw new IOException("No picture is given for the run");
                    }
                    Files.copy(picture.toPath(), outputFileOptions.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (final IOException e) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(new ImageCaptureException("The picture could not be saved", e));
                        }
                    });
                    return;
                }
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onImageSaved(new OutputFileResults());
                    }
                });
            }
        }, "image-capture").start();
    }

    public interface OnImageSavedCallback {

        void onImageSaved(@NonNull OutputFileResults outputFileResults);

        void onError(@NonNull ImageCaptureException exception);
    }

    public static final class OutputFileOptions {

        private final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {

            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {

        /**
         * Carries nothing in this stub, unlike CameraX's result, which can give the saved file's
         * Uri.
         */
        OutputFileResults() {
        }
    }

    public static final class Builder {

        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
