/*
 * Runs FileUtils under Robolectric's application context to check three cases. A file URI maps
 * straight to its own path. A content URI whose stream is registered on the shadow content
 * resolver is copied into the cache directory, named by its last segment. A content URI with no
 * registered stream gives null.
 */
package com.app.wrench.smartproject.fileChooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.app.wrench.smartproject.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** How picked and shared files become paths the uploads can open. */
@RunWith(AppTestRunner.class)
public class FileUtilsTest {
    /**
     * The cache directory of this context is where copied content ends up, so the expected paths
     * below are built from it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fileUriGivesItsOwnPath() {
        // Nothing is copied here: the path part of the URI comes back unchanged.
        assertEquals("/sdcard/Download/plan.pdf", FileUtils.getPath(context, Uri.parse("file:///sdcard/Download/plan.pdf")));
    }

    @Test
    public void contentUriIsCopiedIntoTheCacheUnderItsName() throws Exception {
        Uri uri = Uri.parse("content://com.example.files/shared/site%20photo.jpg");
        // The shadow resolver serves these bytes only for this exact URI; without this step the
        // read fails, as in unreadableContentGivesNoPath.
        Shadows.shadowOf(context.getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream("image bytes".getBytes(StandardCharsets.UTF_8)));

        String path = FileUtils.getPath(context, uri);

        // The %20 in the URI is expected back as a space in the cached file's name.
        File copy = new File(context.getCacheDir(), "site photo.jpg");
        assertEquals(copy.getAbsolutePath(), path);
        assertEquals("image bytes", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void unreadableContentGivesNoPath() {
        // No stream is registered for this URI, so the call returns null instead of throwing.
        assertNull(FileUtils.copyFileToCacheAndGetPath(context, Uri.parse("content://com.example.files/missing.txt")));
    }
}
