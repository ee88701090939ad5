/*
 * Inflates or wraps the adapter_custom_propert_layout view tree and exposes its ConstraintLayout
 * root plus one CheckBox, one LinearLayout and one TextView as public fields. Both inflate
 * overloads end in bind. bind looks up the three children by id in a fixed order and builds an
 * instance only when all of them are found, so any instance it returns holds no null view.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class AdapterCustomPropertLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCustomProperties;

  @NonNull
  public final LinearLayout linearProperties;

  @NonNull
  public final TextView tvCustomProperty;

  private AdapterCustomPropertLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCustomProperties, @NonNull LinearLayout linearProperties,
      @NonNull TextView tvCustomProperty) {
    this.rootView = rootView;
    this.cbCustomProperties = cbCustomProperties;
    this.linearProperties = linearProperties;
    this.tvCustomProperty = tvCustomProperty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomPropertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and is left detached,
    // so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomPropertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Any
    // attaching happens on the next lines, which lets bind see the same root either way. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_custom_propert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomPropertLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cb_custom_properties;
      CheckBox cbCustomProperties = ViewBindings.findChildViewById(rootView, id);
      if (cbCustomProperties == null) {
        break missingId;
      }

      id = R.id.linear_properties;
      LinearLayout linearProperties = ViewBindings.findChildViewById(rootView, id);
      if (linearProperties == null) {
        break missingId;
      }

      id = R.id.tv_custom_property;
      TextView tvCustomProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomProperty == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type makes
      // bind throw ClassCastException here even after every child was found.
      return new AdapterCustomPropertLayoutBinding((ConstraintLayout) rootView, cbCustomProperties,
          linearProperties, tvCustomProperty);
    }
    // Only a break reaches this line, so id holds the first lookup that failed. For example, if
    // the checkbox exists but linear_properties does not, the message ends with the resource name
    // of R.id.linear_properties.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
