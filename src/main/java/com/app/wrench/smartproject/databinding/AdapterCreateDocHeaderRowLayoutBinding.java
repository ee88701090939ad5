/*
 * Gives typed access to the adapter_create_doc_header_row_layout row. Its LinearLayout root also
 * serves as the llPropertyTitle field, alongside an ImageView and a TextView found beneath it.
 * inflate creates the row and passes it to bind, which fails with a NullPointerException naming
 * the first absent child id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class AdapterCreateDocHeaderRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPropertyHeding;

  /**
   * Refers to the same object as rootView, so changes made through llPropertyTitle and through
   * getRoot affect one view.
   */
  @NonNull
  public final LinearLayout llPropertyTitle;

  @NonNull
  public final TextView tvHaedings;

  @NonNull
  public static AdapterCreateDocHeaderRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCreateDocHeaderRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_create_doc_header_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private AdapterCreateDocHeaderRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPropertyHeding, @NonNull LinearLayout llPropertyTitle,
      @NonNull TextView tvHaedings) {
    this.rootView = rootView;
    this.ivPropertyHeding = ivPropertyHeding;
    this.llPropertyTitle = llPropertyTitle;
    this.tvHaedings = tvHaedings;
  }

  @NonNull
  public static AdapterCreateDocHeaderRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_property_heding;
      ImageView ivPropertyHeding = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyHeding == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so this value can never be missing. id keeps the
      // previous, successfully found value until the next lookup.
      LinearLayout llPropertyTitle = (LinearLayout) rootView;

      id = R.id.tv_haedings;
      TextView tvHaedings = ViewBindings.findChildViewById(rootView, id);
      if (tvHaedings == null) {
        break missingId;
      }

      return new AdapterCreateDocHeaderRowLayoutBinding((LinearLayout) rootView, ivPropertyHeding,
          llPropertyTitle, tvHaedings);
    }
    // Only the iv_property_heding or tv_haedings id can reach this line, since llPropertyTitle is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
