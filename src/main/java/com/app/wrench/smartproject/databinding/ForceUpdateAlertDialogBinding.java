/*
 * Gives typed access to the force_update_alert_dialog layout: a RelativeLayout root with a title,
 * a message, and an OK and a cancel button. The inflate methods inflate that layout and pass it to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind finds the four
 * children by id and builds the binding only when all are present; otherwise it throws, naming the
 * first one missing.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ForceUpdateAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button forceUpdateCancelBtn;

  @NonNull
  public final Button forceUpdateOkBtn;

  /**
   * Private, so bind is the only caller, and it supplies every argument after its null checks.
   */
  private ForceUpdateAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull Button forceUpdateCancelBtn, @NonNull Button forceUpdateOkBtn) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.forceUpdateCancelBtn = forceUpdateCancelBtn;
    this.forceUpdateOkBtn = forceUpdateOkBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the layout params. Attaching, when
    // asked for, happens at addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.force_update_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateAlertDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    // Checked in field order. For example, if only forceUpdateOkBtn is missing, the first three
    // lookups pass, id ends as R.id.forceUpdateOkBtn at the break, and the message names it.
    missingId: {
      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.forceUpdateCancelBtn;
      Button forceUpdateCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateCancelBtn == null) {
        break missingId;
      }

      id = R.id.forceUpdateOkBtn;
      Button forceUpdateOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateOkBtn == null) {
        break missingId;
      }

      return new ForceUpdateAlertDialogBinding((RelativeLayout) rootView, dialogMessage,
          dialogTitle, forceUpdateCancelBtn, forceUpdateOkBtn);
    }
    // getResourceName turns the numeric id back into its full package:type/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
