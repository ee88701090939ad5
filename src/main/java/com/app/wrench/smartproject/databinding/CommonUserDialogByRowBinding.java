/*
 * Binds the common_user_dialog_by_row tree, holding its RelativeLayout root, a LinearLayout and
 * one text view. Inflation goes through the inflate overloads into bind. bind checks both children
 * in order and builds the binding only if both exist; otherwise it throws a NullPointerException
 * that names the first absent id.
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

public final class CommonUserDialogByRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnRow;

  @NonNull
  public final TextView usernameFixedBy;

  private CommonUserDialogByRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnRow, @NonNull TextView usernameFixedBy) {
    this.rootView = rootView;
    this.lnRow = lnRow;
    this.usernameFixedBy = usernameFixedBy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUserDialogByRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUserDialogByRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_user_dialog_by_row, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUserDialogByRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ln_row;
      LinearLayout lnRow = ViewBindings.findChildViewById(rootView, id);
      if (lnRow == null) {
        break missingId;
      }

      id = R.id.username_fixed_by;
      TextView usernameFixedBy = ViewBindings.findChildViewById(rootView, id);
      if (usernameFixedBy == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, which is what makes the @NonNull fields
      // hold.
      return new CommonUserDialogByRowBinding((RelativeLayout) rootView, lnRow, usernameFixedBy);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
