/*
 * Inflates or wraps the snag_area_row layout: a LinearLayout root holding two text views and an
 * image view. bind looks up the three children under the root and then builds the binding. Both
 * inflate overloads end in bind, so every instance has all fields non-null.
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

public final class SnagAreaRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView hasChildIv;

  /**
   * Not a separate child: bind fills this field with the root itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout singleSelectionDialogTwoSectionLinearRow;

  private SnagAreaRowBinding(@NonNull LinearLayout rootView, @NonNull TextView codeTv,
      @NonNull TextView descTv, @NonNull ImageView hasChildIv,
      @NonNull LinearLayout singleSelectionDialogTwoSectionLinearRow) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.descTv = descTv;
    this.hasChildIv = hasChildIv;
    this.singleSelectionDialogTwoSectionLinearRow = singleSelectionDialogTwoSectionLinearRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnagAreaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnagAreaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row root is returned; attachToParent true then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.snag_area_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnagAreaRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in the order code, desc, image, and only the first absence is reported; for
    // example, a missing hasChild_iv gives "<package>:id/hasChild_iv".
    missingId: {
      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.hasChild_iv;
      ImageView hasChildIv = ViewBindings.findChildViewById(rootView, id);
      if (hasChildIv == null) {
        break missingId;
      }

      // No lookup is done for this field; the root is reused, so the cast throws
      // ClassCastException if the view given to bind is not a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new SnagAreaRowBinding((LinearLayout) rootView, codeTv, descTv, hasChildIv,
          linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
