/*
 * Holds the views of the row_custom_jms_failure_alert layout: a ConstraintLayout root containing
 * the LinearLayout lyt_main and the TextViews tv_po_no, tv_reason_fail and tv_ref_no. Callers
 * inflate it with or without a parent, or bind an existing view. Every path runs the same ordered
 * lookup in bind. A holder is returned only when all four children exist, and otherwise the
 * exception names the first one missing.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class RowCustomJmsFailureAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final TextView tvPoNo;

  @NonNull
  public final TextView tvReasonFail;

  @NonNull
  public final TextView tvRefNo;

  private RowCustomJmsFailureAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lytMain, @NonNull TextView tvPoNo, @NonNull TextView tvReasonFail,
      @NonNull TextView tvRefNo) {
    this.rootView = rootView;
    this.lytMain = lytMain;
    this.tvPoNo = tvPoNo;
    this.tvReasonFail = tvReasonFail;
    this.tvRefNo = tvRefNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomJmsFailureAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomJmsFailureAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand only if requested, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_custom_jms_failure_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomJmsFailureAlertBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order lyt_main, tv_po_no, tv_reason_fail, tv_ref_no. If tv_po_no is
    // missing, id stays at R.id.tv_po_no, and the last two lookups are skipped.
    missingId: {
      id = R.id.lyt_main;
      LinearLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.tv_po_no;
      TextView tvPoNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPoNo == null) {
        break missingId;
      }

      id = R.id.tv_reason_fail;
      TextView tvReasonFail = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonFail == null) {
        break missingId;
      }

      id = R.id.tv_ref_no;
      TextView tvRefNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefNo == null) {
        break missingId;
      }

      // Unlike the RelativeLayout bindings, this root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new RowCustomJmsFailureAlertBinding((ConstraintLayout) rootView, lytMain, tvPoNo,
          tvReasonFail, tvRefNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
