package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for CameraX (the device's camera can't be had here): shows what the camera sees, the picture given for the run, on a PreviewView. The
 * frame shape and rotation asked for don't change that picture.
 */
public final class Preview extends UseCase {

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        File picture = StandInCamera.picture();
        Bitmap frame = null;
        if (picture != null) {
            try (InputStream input = new FileInputStream(picture)) {
                frame = BitmapFactory.decodeStream(input);
            } catch (IOException e) {
                frame = null;
            }
        }
        surfaceProvider.showFrame(frame);
    }

    /** Where the preview is drawn. */
    public interface SurfaceProvider {

        void showFrame(Bitmap frame);
    }

    public static final class Builder {

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
