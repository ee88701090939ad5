/*
 * Shows a bottom sheet with camera, folder and gallery choices for adding an attachment. The
 * camera choice records camera id 0 in the "mypref" preferences, opens SmartCameraPage directly,
 * and may finish the host activity. Folder and gallery, and the camera choice on a device without
 * a camera, only pass a string to the ChooserDialogListener. Every tap on a choice closes the
 * sheet.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.interfaces.ChooserDialogListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ChooserDialog extends BottomSheetDialog implements View.OnClickListener {
    private LinearLayout linear_chooser_camera;
    private LinearLayout linear_chooser_folder;
    private LinearLayout linear_chooser_gallery;
    /**
     * Name of the preferences file that the camera choice writes Camera_Id into.
     */
    public static final String mypreference = "mypref";
    private SharedPreferences sharedpreferences;
    private ChooserDialogListener chooserDialogListener;
    SharedPreferences.Editor editor;
    Activity activity;
    String attachmentType;
    /**
     * When false, the camera choice leaves the host activity running for every attachment type.
     */
    public boolean callFinish=true;

    public ChooserDialog(@NonNull Activity activity, String attachmentType) {
        super(activity);
        this.activity=activity;
        this.attachmentType=attachmentType;

    }

    public ChooserDialogListener getChooserDialogListener() {
        return chooserDialogListener;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_chooser_camera: {
                // Without a camera feature, the listener receives the Str_Camera_Available string
                // instead of the camera opening.
                boolean available = this.activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
                    if(available) {
                        try {
                            sharedpreferences = activity.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                            editor = sharedpreferences.edit();
                            editor.putInt("Camera_Id", 0);
                            editor.apply();
                            Intent intent = new Intent(activity, SmartCameraPage.class);
                            intent.putExtra("Type_Of_Attachment",attachmentType);
                            activity.startActivity(intent);
                            // For these three attachment types, compared ignoring case, the host
                            // activity stays open. For any other type it is finished only while
                            // callFinish is true.
                            if(attachmentType.equalsIgnoreCase("Document Details Attach Tab1")||attachmentType.equalsIgnoreCase("Comment Details Attach")||attachmentType.equalsIgnoreCase("Document Details Attach Checkin")){

                            }
                            else if(callFinish) {
                                activity.finish();
                            }

                        } catch (Exception e) {
                            // A failure while writing preferences or starting the camera is
                            // swallowed, and the sheet still closes below.
                            e.toString();
                        }
                    }
                else {
                        chooserDialogListener.userSelectedAValue(activity.getString(R.string.Str_Camera_Available));
                    }
                break;
            }
            case R.id.linear_chooser_folder: {
                // The listener must be set before folder or gallery is tapped. It receives
                // "Device" here and the gallery string below.
                chooserDialogListener.userSelectedAValue("Device");
                break;
            }
            case R.id.linear_chooser_gallery: {
                chooserDialogListener.userSelectedAValue(getContext().getString(R.string.gallery));
                break;
            }
        }
        dismiss();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attach_chooser_layout);
        try {
            // Makes the sheet's window fill the screen in both directions; on failure the error is
            // ignored and the default size stays.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.toString();
        }
        linear_chooser_folder = findViewById(R.id.linear_chooser_folder);
        linear_chooser_gallery = findViewById(R.id.linear_chooser_gallery);
        linear_chooser_camera = findViewById(R.id.linear_chooser_camera);
        linear_chooser_gallery.setOnClickListener(this);
        linear_chooser_folder.setOnClickListener(this);
        linear_chooser_camera.setOnClickListener(this);
    }

    public void setChooserDialogListener(ChooserDialogListener chooserDialogListener) {
        this.chooserDialogListener = chooserDialogListener;
    }
}
