/*
 * Binds a small layout with two buttons and a text view under a LinearLayout root. inflate creates
 * the tree and passes it to bind. bind resolves the three views in order and throws naming the
 * first missing id. Otherwise it returns an instance whose fields reference views inside getRoot.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * Construction goes through bind only, so all three button and text references are known to exist.
 */
public final class AttachPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button attachPermissionButtonCancel;

  @NonNull
  public final Button attachPermissionButtonSettings;

  @NonNull
  public final TextView attachPermissionText;

  private AttachPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button attachPermissionButtonCancel, @NonNull Button attachPermissionButtonSettings,
      @NonNull TextView attachPermissionText) {
    this.rootView = rootView;
    this.attachPermissionButtonCancel = attachPermissionButtonCancel;
    this.attachPermissionButtonSettings = attachPermissionButtonSettings;
    this.attachPermissionText = attachPermissionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent shapes the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; bind gets the inflated root.
    View root = inflater.inflate(R.layout.attach_permission_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachPermissionDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // The cancel button is checked first, so it is reported when several views are missing at
      // once.
      id = R.id.attach_permission_button_cancel;
      Button attachPermissionButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (attachPermissionButtonCancel == null) {
        break missingId;
      }

      id = R.id.attach_permission_button_settings;
      Button attachPermissionButtonSettings = ViewBindings.findChildViewById(rootView, id);
      if (attachPermissionButtonSettings == null) {
        break missingId;
      }

      id = R.id.attach_permission_text;
      TextView attachPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (attachPermissionText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AttachPermissionDialogBinding((LinearLayout) rootView,
          attachPermissionButtonCancel, attachPermissionButtonSettings, attachPermissionText);
    }
    // Builds a message such as "Missing required view with ID:
    // com.app.wrench.smartproject:id/attach_permission_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
