/*
 * Binds the legend_dialog layout, a LinearLayout root holding two text views exposed as
 * customLinear and singleItemDialogHead. The inflate overloads build the tree and delegate to
 * bind. bind checks custom_linear first, then single_item_dialog_head, and throws a
 * NullPointerException naming the first absent id. A returned binding always holds both views
 * non-null.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * View Binding ViewBinding for {@link R.layout#legend_dialog}.
 */
public final class LegendDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById's result is assigned to a TextView in bind, so a view under custom_linear
   * that is not a TextView fails there with ClassCastException.
   */
  @NonNull
  public final TextView customLinear;

  @NonNull
  public final TextView singleItemDialogHead;

  private LegendDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView customLinear,
      @NonNull TextView singleItemDialogHead) {
    this.rootView = rootView;
    this.customLinear = customLinear;
    this.singleItemDialogHead = singleItemDialogHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the optional addView below does it, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.legend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView customLinear = ViewBindings.findChildViewById(rootView, R.id.custom_linear);
      if (customLinear == null) {
        id = R.id.custom_linear;
        break missingId;
      }

      // Checked only after custom_linear was found; if both ids are absent, the message names
      // custom_linear.
      TextView singleItemDialogHead = ViewBindings.findChildViewById(rootView, R.id.single_item_dialog_head);
      if (singleItemDialogHead == null) {
        id = R.id.single_item_dialog_head;
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even when both children
      // exist.
      return new LegendDialogBinding((LinearLayout) rootView, customLinear, singleItemDialogHead);
    }
    // getResourceName supplies the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
