/*
 * Binds the defect_header_each_row layout, a LinearLayout root holding a text view, an image view,
 * a RelativeLayout and a RecyclerView, to final fields. inflate builds the tree and passes its
 * root to bind. bind looks up the four child views in a fixed order and throws
 * NullPointerException naming the first that is absent, so a returned binding always holds all
 * four. The RecyclerView is only held as a reference; this class sets no adapter or layout manager
 * on it.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DefectHeaderEachRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerDefect;

  @NonNull
  public final ImageView headerExpand;

  @NonNull
  public final RelativeLayout relRelative;

  @NonNull
  public final RecyclerView rvUsageDefectChild;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private DefectHeaderEachRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerDefect, @NonNull ImageView headerExpand,
      @NonNull RelativeLayout relRelative, @NonNull RecyclerView rvUsageDefectChild) {
    this.rootView = rootView;
    this.headerDefect = headerDefect;
    this.headerExpand = headerExpand;
    this.relRelative = relRelative;
    this.rvUsageDefectChild = rvUsageDefectChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefectHeaderEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefectHeaderEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets inflate return the layout root with
    // parent-derived LayoutParams. A null parent works only while attachToParent is false, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.defect_header_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefectHeaderEachRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break reports the view that failed.
    // For example, rel_relative is named if it is missing while header_defect and header_expand
    // were found.
    missingId: {
      id = R.id.header_defect;
      TextView headerDefect = ViewBindings.findChildViewById(rootView, id);
      if (headerDefect == null) {
        break missingId;
      }

      id = R.id.header_expand;
      ImageView headerExpand = ViewBindings.findChildViewById(rootView, id);
      if (headerExpand == null) {
        break missingId;
      }

      id = R.id.rel_relative;
      RelativeLayout relRelative = ViewBindings.findChildViewById(rootView, id);
      if (relRelative == null) {
        break missingId;
      }

      id = R.id.rv_usage_defect_child;
      RecyclerView rvUsageDefectChild = ViewBindings.findChildViewById(rootView, id);
      if (rvUsageDefectChild == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
      return new DefectHeaderEachRowBinding((LinearLayout) rootView, headerDefect, headerExpand,
          relRelative, rvUsageDefectChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
