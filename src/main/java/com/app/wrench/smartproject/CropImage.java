/*
 * Activity with no logic of its own beyond inflating activity_crop_image in onCreate, so
 * everything the screen does comes from that layout and the AppCompat base.
 */
package com.app.wrench.smartproject;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CropImage extends AppCompatActivity{

    // Original application package : com.app.wrench.smartproject

    /**Cropping picture screen */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crop_image);
    }

}
