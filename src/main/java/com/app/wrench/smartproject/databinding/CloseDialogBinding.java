/*
 * Binds the close_dialog layout's views to typed, final fields so callers can reach them without
 * calling findViewById themselves. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child in a fixed order and builds an instance only when every one is
 * found. Otherwise it throws, naming the first missing id. A built instance only hands back the
 * references it was given and holds no other state.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * All twelve public fields and rootView are set once, in the private constructor, and never change
 * afterwards.
 */
public final class CloseDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCloseCancel;

    @NonNull
    public final Button btnCloseOk;

    @NonNull
    public final EditText commentCloseDialogResource;

    @NonNull
    public final LinearLayout linearBypassButton;

    @NonNull
    public final LinearLayout linearResponseCode;

    /**
     * Holds the same object as rootView, because bind casts the root into it instead of searching
     * for a child view.
     */
    @NonNull
    public final RelativeLayout relativeCloseDialog;

    @NonNull
    public final RelativeLayout relativeResponseCode;

    @NonNull
    public final TextView responseCode;

    @NonNull
    public final TextView textResponseCode;

    @NonNull
    public final TextView txtCloseDialogHead;

    @NonNull
    public final TextView txtCloseDialogLabel;

    @NonNull
    public final TextView txtCloseDialogResource;

    /**
     * Private, so bind is the only way to get an instance, and every argument has passed its null
     * check before it arrives here.
     */
    private CloseDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCloseCancel,
            @NonNull Button btnCloseOk, @NonNull EditText commentCloseDialogResource,
            @NonNull LinearLayout linearBypassButton, @NonNull LinearLayout linearResponseCode,
            @NonNull RelativeLayout relativeCloseDialog, @NonNull RelativeLayout relativeResponseCode,
            @NonNull TextView responseCode, @NonNull TextView textResponseCode,
            @NonNull TextView txtCloseDialogHead, @NonNull TextView txtCloseDialogLabel,
            @NonNull TextView txtCloseDialogResource) {
        this.rootView = rootView;
        this.btnCloseCancel = btnCloseCancel;
        this.btnCloseOk = btnCloseOk;
        this.commentCloseDialogResource = commentCloseDialogResource;
        this.linearBypassButton = linearBypassButton;
        this.linearResponseCode = linearResponseCode;
        this.relativeCloseDialog = relativeCloseDialog;
        this.relativeResponseCode = relativeResponseCode;
        this.responseCode = responseCode;
        this.textResponseCode = textResponseCode;
        this.txtCloseDialogHead = txtCloseDialogHead;
        this.txtCloseDialogLabel = txtCloseDialogLabel;
        this.txtCloseDialogResource = txtCloseDialogResource;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CloseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build the root's layout params.
        // Attaching is always false here and is done below instead, so the layout's own root, not
        // the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.close_dialog, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CloseDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id naming the view
        // that was not found. For example, if btn_close_ok is absent, id still holds
        // R.id.btn_close_ok, the later lookups are skipped, and the message reports that name.
        missingId: {
            id = R.id.btn_close_cancel;
            Button btnCloseCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseCancel == null) {
                break missingId;
            }

            id = R.id.btn_close_ok;
            Button btnCloseOk = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseOk == null) {
                break missingId;
            }

            id = R.id.comment_close_dialog_resource;
            EditText commentCloseDialogResource = ViewBindings.findChildViewById(rootView, id);
            if (commentCloseDialogResource == null) {
                break missingId;
            }

            id = R.id.linear_bypass_button;
            LinearLayout linearBypassButton = ViewBindings.findChildViewById(rootView, id);
            if (linearBypassButton == null) {
                break missingId;
            }

            id = R.id.linear_response_code;
            LinearLayout linearResponseCode = ViewBindings.findChildViewById(rootView, id);
            if (linearResponseCode == null) {
                break missingId;
            }

            // No lookup and no null check are needed here, since the root view itself is used.
            // This cast and the one in the return both depend on the root being a RelativeLayout.
            RelativeLayout relativeCloseDialog = (RelativeLayout) rootView;

            id = R.id.relative_response_code;
            RelativeLayout relativeResponseCode = ViewBindings.findChildViewById(rootView, id);
            if (relativeResponseCode == null) {
                break missingId;
            }

            id = R.id.response_code;
            TextView responseCode = ViewBindings.findChildViewById(rootView, id);
            if (responseCode == null) {
                break missingId;
            }

            id = R.id.text_response_code;
            TextView textResponseCode = ViewBindings.findChildViewById(rootView, id);
            if (textResponseCode == null) {
                break missingId;
            }

            id = R.id.txt_close_dialog_head;
            TextView txtCloseDialogHead = ViewBindings.findChildViewById(rootView, id);
            if (txtCloseDialogHead == null) {
                break missingId;
            }

            id = R.id.txt_close_dialog_label;
            TextView txtCloseDialogLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtCloseDialogLabel == null) {
                break missingId;
            }

            id = R.id.txt_close_dialog_resource;
            TextView txtCloseDialogResource = ViewBindings.findChildViewById(rootView, id);
            if (txtCloseDialogResource == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned non-null views.
            return new CloseDialogBinding((RelativeLayout) rootView, btnCloseCancel, btnCloseOk,
                    commentCloseDialogResource, linearBypassButton, linearResponseCode,
                    relativeCloseDialog, relativeResponseCode, responseCode, textResponseCode,
                    txtCloseDialogHead, txtCloseDialogLabel, txtCloseDialogResource);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null makes a layout that lacks a required view fail
        // at bind time, not later at the first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
