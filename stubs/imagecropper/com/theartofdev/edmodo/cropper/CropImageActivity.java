/*
 * Builds its screen in code with only Cancel and Crop; the library's activity can also rotate and
 * flip the picture, and by default writes a JPEG at quality 90, where this writes a full-quality
 * PNG.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Android Image Cropper library (no registry serves it): shows the picture with
 * a crop frame the user moves and resizes, and on "Crop" saves the part inside the frame as a PNG
 * in the cache folder and returns its Uri. "Cancel" returns no result. The screen is built in
 * code, so the stand-in needs no resources.
 */
public class CropImageActivity extends Activity {

    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap picture = loadPicture((Uri) getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE));
        if (picture == null) {
            Toast.makeText(this, "The picture could not be opened", Toast.LENGTH_SHORT).show();
            // A picture that fails to load ends as a plain cancel with a toast, so the caller
            // cannot tell it from the user backing out; the library returns its own error result
            // code instead.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        cropImageView = new CropImageView(this);
        cropImageView.setImageBitmap(picture);
        cropImageView.setGuidelines((CropImageView.Guidelines) getIntent().getSerializableExtra(CropImage.EXTRA_GUIDELINES));

        Button cancelButton = new Button(this);
        cancelButton.setText("Cancel");
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        Button cropButton = new Button(this);
        cropButton.setText("Crop");
        cropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCrop();
            }
        });
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(cropButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        screen.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(screen);
    }

    private Bitmap loadPicture(Uri source) {
        if (source == null) {
            return null;
        }
        try (InputStream input = getContentResolver().openInputStream(source)) {
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            return null;
        }
    }

    private void saveCrop() {
        File cropped = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
        try (OutputStream output = new FileOutputStream(cropped)) {
            cropImageView.getCroppedImage().compress(Bitmap.CompressFormat.PNG, 100, output);
        } catch (Exception e) {
            Toast.makeText(this, "The cropped picture could not be saved", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(cropped)));
        finish();
    }
}
