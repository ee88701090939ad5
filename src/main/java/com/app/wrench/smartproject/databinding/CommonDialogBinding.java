/*
 * Binds the common_dialog layout's message Button and TextView. rootView is held as a plain View
 * and never cast, so a root of any type is accepted. inflate inflates the layout, optionally
 * attaches it, and then delegates to bind. bind throws NullPointerException naming the first
 * missing id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CommonDialogBinding implements ViewBinding {
    /**
     * Typed as View, so getRoot returns View, and callers must cast it if they need the concrete
     * layout class.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button dialogMsgButton;

    @NonNull
    public final TextView txtDialogMsg;

    private CommonDialogBinding(@NonNull View rootView, @NonNull Button dialogMsgButton,
            @NonNull TextView txtDialogMsg) {
        this.rootView = rootView;
        this.dialogMsgButton = dialogMsgButton;
        this.txtDialogMsg = txtDialogMsg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching happens below, and only when
        // attachToParent is true with a non-null parent.
        View root = inflater.inflate(R.layout.common_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // dialog_msg_button is checked before txt_dialog_msg, so when both are missing the message
        // names dialog_msg_button.
        missingId: {
            id = R.id.dialog_msg_button;
            Button dialogMsgButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogMsgButton == null) {
                break missingId;
            }

            id = R.id.txt_dialog_msg;
            TextView txtDialogMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtDialogMsg == null) {
                break missingId;
            }

            // There is no cast here, so bind succeeds for any root whose tree contains both ids.
            return new CommonDialogBinding(rootView, dialogMsgButton, txtDialogMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
