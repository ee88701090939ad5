/*
 * Binds a dialog layout whose root is a LinearLayout, exposing two buttons, a button container and
 * a time picker as typed final fields. inflate inflates the resource and passes its root to bind.
 * bind looks up the four views in order and throws, naming the first missing id, so a returned
 * binding never holds a null field.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DurationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  @NonNull
  public final TimePicker simpleTimePicker;

  private DurationDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelDialog,
      @NonNull Button btnOkDialog, @NonNull LinearLayout searchCriteriaDialogButton,
      @NonNull TimePicker simpleTimePicker) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.simpleTimePicker = simpleTimePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view to the parent afterwards, so the returned view is the layout
    // root while its layout params still come from parent; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.duration_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps past the return with that view's id.
    int id;
    // The lookup order decides which id is reported: if both buttons are missing, the message
    // names btn_cancel_dialog.
    missingId: {
      id = R.id.btn_cancel_dialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_ok_dialog;
      Button btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.search_criteria_dialog_button;
      LinearLayout searchCriteriaDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDialogButton == null) {
        break missingId;
      }

      id = R.id.simpleTimePicker;
      TimePicker simpleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (simpleTimePicker == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have succeeded.
      return new DurationDialogBinding((LinearLayout) rootView, btnCancelDialog, btnOkDialog,
          searchCriteriaDialogButton, simpleTimePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
