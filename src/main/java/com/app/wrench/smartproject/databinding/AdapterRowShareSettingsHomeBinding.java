/*
 * Wraps the adapter_row_share_settings_home layout: a ConstraintLayout root with one RadioButton
 * and one TextView. Both inflate overloads end in bind, which resolves the two ids in order and
 * either returns a complete instance or throws NullPointerException with the missing id's resource
 * name.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class AdapterRowShareSettingsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RadioButton stored under the cb_shareData id, the same id name another layout binds as a
   * CheckBox. The type comes from this layout's widget, not from the id.
   */
  @NonNull
  public final RadioButton cbShareData;

  @NonNull
  public final TextView txtShareSettingsHome;

  private AdapterRowShareSettingsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton cbShareData, @NonNull TextView txtShareSettingsHome) {
    this.rootView = rootView;
    this.cbShareData = cbShareData;
    this.txtShareSettingsHome = txtShareSettingsHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRowShareSettingsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowShareSettingsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and the inflater always gets false. attachToParent
    // triggers a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_row_share_settings_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowShareSettingsHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cb_shareData;
      // If this layout put a non-RadioButton under cb_shareData, the assignment would throw
      // ClassCastException rather than break to the missing-view message.
      RadioButton cbShareData = ViewBindings.findChildViewById(rootView, id);
      if (cbShareData == null) {
        break missingId;
      }

      id = R.id.txt_share_settings_home;
      TextView txtShareSettingsHome = ViewBindings.findChildViewById(rootView, id);
      if (txtShareSettingsHome == null) {
        break missingId;
      }

      return new AdapterRowShareSettingsHomeBinding((ConstraintLayout) rootView, cbShareData,
          txtShareSettingsHome);
    }
    // Only a failed lookup lands here, so id names the first absent view of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
