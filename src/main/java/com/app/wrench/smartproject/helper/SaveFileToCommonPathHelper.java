package com.app.wrench.smartproject.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Keeps copies of picked images in the app's temp/Image folder (under its "SmartProject" external
 * files folder), where the photo editor opens them.
 */
public class SaveFileToCommonPathHelper {
    private static final String TAG = "SaveFileToCommonPath";

    /**
     * The temp/Image folder, created on first use.
     */
    public static File getOutputDirectory(Context context) {
        File outputDirectory = new File(context.getExternalFilesDir("SmartProject") + File.separator + "temp"
                + File.separator + "Image");
        if (!outputDirectory.exists()) {
            outputDirectory.mkdirs();
        }
        return outputDirectory;
    }

    /**
     * Writes the image as a JPEG of that name in the temp/Image folder, replacing a file of the
     * same name. A failed write is logged, and the caller goes on with the path.
     */
    public static void createDirectoryAndSaveFile(Bitmap imageToSave, String fileName, Context context) {
        File file = new File(getOutputDirectory(context), fileName);
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            Log.i(TAG, "createDirectoryAndSaveFile: " + e.getMessage());
        }
    }

    /**
     * The same for an image given by its URI.
     */
    public static void createDirectoryAndSaveFile(ContentResolver contentResolver, Uri imageUri, String fileName, Context context) {
        try (InputStream inputStream = contentResolver.openInputStream(imageUri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap != null) {
                createDirectoryAndSaveFile(bitmap, fileName, context);
            }
        } catch (Exception e) {
            Log.i(TAG, "createDirectoryAndSaveFile: " + e.getMessage());
        }
    }
}
