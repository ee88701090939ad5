/*
 * Holds the views of the response_code_row layout: a RelativeLayout root with the LinearLayout
 * ln_row and two TextViews, origin_code and origin_name. A caller gets an instance from either
 * inflate overload or by passing an already inflated view to bind. Both inflate paths end in bind,
 * which looks up each child by ID and fills the final fields. A missing child stops construction
 * with an exception that names its ID.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ResponseCodeRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnRow;

  @NonNull
  public final TextView originCode;

  @NonNull
  public final TextView originName;

  private ResponseCodeRowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lnRow,
      @NonNull TextView originCode, @NonNull TextView originName) {
    this.rootView = rootView;
    this.lnRow = lnRow;
    this.originCode = originCode;
    this.originName = originName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseCodeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponseCodeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent's layout parameters are applied
    // while the view stays detached. Attaching happens in a separate step, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.response_code_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponseCodeRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ln_row;
      LinearLayout lnRow = ViewBindings.findChildViewById(rootView, id);
      if (lnRow == null) {
        break missingId;
      }

      id = R.id.origin_code;
      TextView originCode = ViewBindings.findChildViewById(rootView, id);
      if (originCode == null) {
        break missingId;
      }

      id = R.id.origin_name;
      TextView originName = ViewBindings.findChildViewById(rootView, id);
      if (originName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of returning a holder.
      return new ResponseCodeRowBinding((RelativeLayout) rootView, lnRow, originCode, originName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
