/*
 * Binds the wbs_level_bread_crumbs layout, whose LinearLayout root holds a header container, an
 * arrow icon, a code text field and a row container. inflate builds the layout and passes its root
 * to bind; bind looks up the four required children and constructs the object only when all are
 * found, otherwise it throws.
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

public final class WbsLevelBreadCrumbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView wbsCode;

  @NonNull
  public final LinearLayout wbsRowLayout;

  private WbsLevelBreadCrumbsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearHeader, @NonNull ImageView rightArrow, @NonNull TextView wbsCode,
      @NonNull LinearLayout wbsRowLayout) {
    this.rootView = rootView;
    this.linearHeader = linearHeader;
    this.rightArrow = rightArrow;
    this.wbsCode = wbsCode;
    this.wbsRowLayout = wbsRowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WbsLevelBreadCrumbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WbsLevelBreadCrumbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent only supplies layout params, and the
    // addView below does any attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wbs_level_bread_crumbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WbsLevelBreadCrumbsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break carries control past the return to the throw, with id still set to the child that
    // was not found; for example, a missing right_arrow stops the search before wbs_code and
    // wbs_row_layout are tried.
    missingId: {
      id = R.id.linear_header;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.wbs_code;
      TextView wbsCode = ViewBindings.findChildViewById(rootView, id);
      if (wbsCode == null) {
        break missingId;
      }

      id = R.id.wbs_row_layout;
      LinearLayout wbsRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (wbsRowLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type fails with ClassCastException
      // even though all four children exist.
      return new WbsLevelBreadCrumbsBinding((LinearLayout) rootView, linearHeader, rightArrow,
          wbsCode, wbsRowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
