/*
 * Wraps the adapter_row_share_settings layout: a ConstraintLayout root holding one CheckBox and
 * one TextView. inflate builds the tree and passes its root to bind, which finds both children or
 * throws NullPointerException naming the first missing id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class AdapterRowShareSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbShareData;

  @NonNull
  public final TextView txtShareSettings;

  private AdapterRowShareSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbShareData, @NonNull TextView txtShareSettings) {
    this.rootView = rootView;
    this.cbShareData = cbShareData;
    this.txtShareSettings = txtShareSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRowShareSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowShareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is this layout's top view. Attaching
    // happens by hand next, only when requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_row_share_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowShareSettingsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cb_shareData;
      CheckBox cbShareData = ViewBindings.findChildViewById(rootView, id);
      if (cbShareData == null) {
        break missingId;
      }

      id = R.id.txt_share_settings;
      TextView txtShareSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtShareSettings == null) {
        break missingId;
      }

      // Both views were found. The cast then demands a ConstraintLayout root, or
      // ClassCastException is thrown.
      return new AdapterRowShareSettingsBinding((ConstraintLayout) rootView, cbShareData,
          txtShareSettings);
    }
    // id was last set before the failing lookup. With cb_shareData missing, txt_share_settings is
    // never checked and the message names cb_shareData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
