/*
 * Binds the alert_checkbox_layout layout, a FrameLayout root holding three CheckBoxes, to typed
 * fields. inflate creates the layout and passes it to bind. bind confirms all three checkboxes
 * exist before building the binding and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class AlertCheckboxLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each of the three checkbox fields must be a CheckBox under its id; another view type fails
   * with ClassCastException when bind assigns it.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox downloadChecklist;

  @NonNull
  public final CheckBox downloadCustomProperties;

  private AlertCheckboxLayoutBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox,
      @NonNull CheckBox downloadChecklist, @NonNull CheckBox downloadCustomProperties) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.downloadChecklist = downloadChecklist;
    this.downloadCustomProperties = downloadCustomProperties;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment, so the returned view is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the returned root is the FrameLayout itself. Optional attachment
    // happens on the next lines.
    View root = inflater.inflate(R.layout.alert_checkbox_layout, parent, false);
    if (attachToParent) {
      // Assumes a non-null parent, which callers must supply when asking for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCheckboxLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If download_custom_properties were absent, the first two lookups would succeed, and the
    // third would break with id still holding its value, which the error then names.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.download_checklist;
      CheckBox downloadChecklist = ViewBindings.findChildViewById(rootView, id);
      if (downloadChecklist == null) {
        break missingId;
      }

      id = R.id.download_custom_properties;
      CheckBox downloadCustomProperties = ViewBindings.findChildViewById(rootView, id);
      if (downloadCustomProperties == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new AlertCheckboxLayoutBinding((FrameLayout) rootView, checkbox, downloadChecklist,
          downloadCustomProperties);
    }
    // Translates the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
