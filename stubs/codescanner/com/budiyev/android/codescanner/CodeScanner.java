package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the code-scanner library (no registry serves it). There is no camera here: the
 * picture the camera would see is an image file named for the run by the system property
 * "stubs.camera.picture". Each started preview shows it and decodes it with ZXing on a thread of
 * its own, as a camera decodes its frames, and hands a code found to the decode callback once; the next started preview decodes it again.
 * Without a picture, or with no code in it, nothing is decoded.
 */
public class CodeScanner {

    static final String PICTURE_PROPERTY = "stubs.camera.picture";

    private final CodeScannerView scannerView;
    private DecodeCallback decodeCallback;
    private Thread decoder;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView scannerView) {
        this.scannerView = scannerView;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public synchronized void startPreview() {
        if (decoder != null) {
            return;
        }
        String picturePath = System.getProperty(PICTURE_PROPERTY);
        if (picturePath == null) {
            return;
        }
        final Bitmap picture = readPicture(picturePath);
        if (picture == null) {
            return;
        }
        scannerView.showPreview(picture);
        decoder = new Thread(new Runnable() {
            @Override
            public void run() {
                Result result = decode(picture);
                synchronized (CodeScanner.this) {
                    // A stopped preview hands on nothing.
                    if (decoder != Thread.currentThread()) {
                        return;
                    }
                    decoder = null;
                }
                if (result != null && decodeCallback != null) {
                    decodeCallback.onDecoded(result);
                }
            }
        }, "code-scanner");
        decoder.start();
    }

    public synchronized void stopPreview() {
        decoder = null;
    }

    public void releaseResources() {
        stopPreview();
        scannerView.showPreview(null);
    }

    private static Bitmap readPicture(String picturePath) {
        try (InputStream input = new FileInputStream(picturePath)) {
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            return null;
        }
    }

    private static Result decode(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
