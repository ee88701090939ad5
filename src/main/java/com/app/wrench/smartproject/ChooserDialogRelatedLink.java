/*
 * Shows a bottom sheet with three attachment sources and reports the one the user taps. The
 * constructor stores the item reference and the image-only flag, and onCreate uses the flag to
 * choose the layout and wires each of the three rows to onClick. onClick passes the chosen value
 * together with the stored reference to the listener from setRelatedItemDialogListener, then
 * closes the sheet.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public class ChooserDialogRelatedLink extends BottomSheetDialog implements View.OnClickListener {

    /**
     * relatedItemRef is set once by the constructor and handed back unchanged with every choice,
     * so the listener can tell which item the sheet was opened for.
     */
    String selectedValue = "",relatedItemRef;

    private LinearLayout linear_chooser_gallery, linear_chooser_folder,linear_chooser_camera;

    RelatedItemDialogListener relatedItemListener;
    private boolean imageAttachOnly;

    /**
     * imageAttachOnly is used only to decide which layout onCreate inflates.
     */
    public ChooserDialogRelatedLink(@NonNull Context context,String relatedItemRef,boolean imageAttachOnly) {
        super(context);
        this.relatedItemRef = relatedItemRef;
        this.imageAttachOnly = imageAttachOnly;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // The gallery value is read from a string resource, while the folder and camera values
            // are the fixed strings "device" and "camera", so a listener has to compare against
            // each in its own form.
            case R.id.linear_chooser_gallery: {
                selectedValue = getContext().getString(R.string.gallery);
                relatedItemListener.relatedItemDialogValue(selectedValue,relatedItemRef);
                dismiss();
                break;
            }

            case R.id.linear_chooser_folder:
                selectedValue="device";
                relatedItemListener.relatedItemDialogValue(selectedValue,relatedItemRef);
                dismiss();
                break;

            case R.id.linear_chooser_camera:
                selectedValue="camera";
                relatedItemListener.relatedItemDialogValue(selectedValue,relatedItemRef);
                dismiss();
                break;
            default:
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both layouts need all three row ids, because findViewById returns null for a missing id
        // and the setOnClickListener calls below would then throw.
        if (imageAttachOnly){
            setContentView(R.layout.attach_chooser_image_selection_layout);
        }else {
            setContentView(R.layout.attach_chooser_layout);
        }
        try {
            Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            String error = "" + e;
        }


        linear_chooser_folder = (LinearLayout) findViewById(R.id.linear_chooser_folder);
        linear_chooser_gallery = (LinearLayout)findViewById(R.id.linear_chooser_gallery);
        linear_chooser_camera=(LinearLayout)findViewById(R.id.linear_chooser_camera);

        linear_chooser_gallery.setOnClickListener(this);
        linear_chooser_folder.setOnClickListener(this);
        linear_chooser_camera.setOnClickListener(this);
    }


    /**
     * This must be called before the user taps a row, because onClick calls the listener without a
     * null check.
     */
    public void setRelatedItemDialogListener(RelatedItemDialogListener listener) {
        relatedItemListener = listener;
    }
}
