/*
 * Binds the common_table_alert_failure_layout tree: a RelativeLayout root with a button, a
 * LinearLayout, three text views and a RecyclerView, each exposed as a public final field. Both
 * inflate overloads funnel into bind. bind looks the six children up in a fixed order and
 * constructs the binding only when all are present, so the order of lookups decides which id an
 * error names.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CommonTableAlertFailureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bnClose;

  @NonNull
  public final LinearLayout llTittle;

  @NonNull
  public final TextView reasons;

  @NonNull
  public final TextView refNumber;

  @NonNull
  public final RecyclerView rvJmsfailurelist;

  @NonNull
  public final TextView title;

  private CommonTableAlertFailureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bnClose, @NonNull LinearLayout llTittle, @NonNull TextView reasons,
      @NonNull TextView refNumber, @NonNull RecyclerView rvJmsfailurelist,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bnClose = bnClose;
    this.llTittle = llTittle;
    this.reasons = reasons;
    this.refNumber = refNumber;
    this.rvJmsfailurelist = rvJmsfailurelist;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTableAlertFailureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not turned into
    // LayoutParams, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTableAlertFailureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so inflate returns the layout root rather than the parent; the
    // flag is honoured by the explicit addView below.
    View root = inflater.inflate(R.layout.common_table_alert_failure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTableAlertFailureLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bn_close;
      Button bnClose = ViewBindings.findChildViewById(rootView, id);
      if (bnClose == null) {
        break missingId;
      }

      id = R.id.ll_tittle;
      LinearLayout llTittle = ViewBindings.findChildViewById(rootView, id);
      if (llTittle == null) {
        break missingId;
      }

      id = R.id.reasons;
      TextView reasons = ViewBindings.findChildViewById(rootView, id);
      if (reasons == null) {
        break missingId;
      }

      // For example, if bn_close, ll_tittle and reasons resolve but ref_number does not, id still
      // holds R.id.ref_number when the break fires, and that name goes into the exception.
      id = R.id.ref_number;
      TextView refNumber = ViewBindings.findChildViewById(rootView, id);
      if (refNumber == null) {
        break missingId;
      }

      id = R.id.rv_jmsfailurelist;
      RecyclerView rvJmsfailurelist = ViewBindings.findChildViewById(rootView, id);
      if (rvJmsfailurelist == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type fails
      // here with ClassCastException, after all six lookups have succeeded.
      return new CommonTableAlertFailureLayoutBinding((RelativeLayout) rootView, bnClose, llTittle,
          reasons, refNumber, rvJmsfailurelist, title);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
