/*
 * Binds the snag_tree_dialog layout to typed fields. Its RelativeLayout root holds cancel and OK
 * buttons, a heading TextView, a nested RelativeLayout with id container and a LinearLayout.
 * inflate builds the views from the resource and passes the root to bind. bind checks the five
 * children in a fixed order and throws on the first missing one, so every field is non-null once
 * built.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class SnagTreeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * A child found by the id container, distinct from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearSingleSelctionButton;

  private SnagTreeDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull RelativeLayout container, @NonNull TextView headingTv,
      @NonNull LinearLayout linearSingleSelctionButton) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.container = container;
    this.headingTv = headingTv;
    this.linearSingleSelctionButton = linearSingleSelctionButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnagTreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the dialog root gets no parent LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnagTreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated dialog root, not the parent, reaches bind; attaching is done
    // below on request.
    View root = inflater.inflate(R.layout.snag_tree_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnagTreeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_cancel, btn_ok, container, heading_tv,
    // linear_single_selction_button; the id left in id after a break is the first of these not
    // found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.linear_single_selction_button;
      LinearLayout linearSingleSelctionButton = ViewBindings.findChildViewById(rootView, id);
      if (linearSingleSelctionButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new SnagTreeDialogBinding((RelativeLayout) rootView, btnCancel, btnOk, container,
          headingTv, linearSingleSelctionButton);
    }
    // Converts the failing numeric id to a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
