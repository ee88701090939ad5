/*
 * Lets the user pick an action (Link or Refer) and a source (camera or device) in a dialog, then
 * reports both choices. Each of the four option views has its own click handler that ticks itself,
 * clears its partner in the same pair and records a string in actionType or sourceType. The
 * dialog's own onClick handles the two buttons: OK forwards both strings to the listener only when
 * both are set, and Cancel reports an error with an empty message. Both buttons call the listener,
 * so it must be set through setRelatedItemDialogListener before they are clicked.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener;

public class ReleatedItemDialog extends Dialog implements android.view.View.OnClickListener {

    CheckedTextView linkOption, referOption, cameraOption, deviceOption;
    Button cancelButton, okButton;
    RelatedItemDialogListener listener;
    /**
     * An empty string means no choice has been made yet; the OK button tests for it.
     */
    String sourceType = "", actionType = "";

    public ReleatedItemDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_relateditem_cancel:
                // Cancel notifies the listener with an empty message before closing.
                listener.relatedItemDialogError("");
                dismiss();
                break;
            case R.id.btn_relateditem_ok:
                // If either choice is missing, OK does nothing and the dialog stays open. For
                // example, picking only "Link" leaves sourceType empty, so the tap is ignored.
                if (!actionType.equals("") && !sourceType.equals("")) {
                    listener.relatedItemDialogValue(sourceType, actionType);
                    dismiss();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.related_item_selection_window);
        try {
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.getWindow().setWindowAnimations(R.style.FadeInAnimation);
        } catch (Exception e) {
            Log.e("UserLocationDialog", e + "");
        }
        linkOption = findViewById(R.id.relative_link_to_task);
        referOption = findViewById(R.id.relative_refer_to_task);
        cameraOption = findViewById(R.id.related_item_camera);
        deviceOption = findViewById(R.id.related_item_device);
        cancelButton = findViewById(R.id.btn_relateditem_cancel);
        okButton = findViewById(R.id.btn_relateditem_ok);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        // Clears the check marks so no option shows a tick until the user taps it; the tick
        // drawable is what marks the choice visually.
        linkOption.setCheckMarkDrawable(null);
        referOption.setCheckMarkDrawable(null);
        cameraOption.setCheckMarkDrawable(null);
        deviceOption.setCheckMarkDrawable(null);
        // Link and Refer form one pair: choosing one checks it, unchecks the other and moves the
        // tick, so actionType holds whichever of the two was tapped last.
        linkOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linkOption.setChecked(true);
                referOption.setChecked(false);
                linkOption.setCheckMarkDrawable(R.drawable.ic_tick_black);
                referOption.setCheckMarkDrawable(null);
                actionType = "Link";
            }
        });
        referOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                referOption.setChecked(true);
                linkOption.setChecked(false);
                referOption.setCheckMarkDrawable(R.drawable.ic_tick_black);
                linkOption.setCheckMarkDrawable(null);
                actionType = "Refer";
            }
        });
        // Camera and device form the second pair, handled the same way, with lowercase values
        // stored in sourceType.
        cameraOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceOption.setChecked(false);
                cameraOption.setChecked(true);
                cameraOption.setCheckMarkDrawable(R.drawable.ic_tick_black);
                deviceOption.setCheckMarkDrawable(null);
                sourceType = "camera";
            }
        });
        deviceOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceOption.setChecked(true);
                cameraOption.setChecked(false);
                cameraOption.setCheckMarkDrawable(null);
                deviceOption.setCheckMarkDrawable(R.drawable.ic_tick_black);
                sourceType = "device";
            }
        });
    }

    public void setRelatedItemDialogListener(RelatedItemDialogListener listener) {
        this.listener = listener;
    }

}
