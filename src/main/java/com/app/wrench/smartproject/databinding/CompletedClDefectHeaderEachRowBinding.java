/*
 * Binds one row of the completed_cl_defect_header_each_row layout, whose LinearLayout root holds a
 * header text view, an image view, a RelativeLayout and a nested RecyclerView. Inflation through
 * either inflate overload ends in bind. bind checks the four children in order and builds the
 * binding only when all exist; otherwise it throws NullPointerException with the name of the first
 * absent id.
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

public final class CompletedClDefectHeaderEachRowBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot and the cast in bind both use that type.
   */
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

  private CompletedClDefectHeaderEachRowBinding(@NonNull LinearLayout rootView,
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
  public static CompletedClDefectHeaderEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedClDefectHeaderEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.completed_cl_defect_header_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root itself, never the parent, because inflate was told not to
    // attach.
    return bind(root);
  }

  @NonNull
  public static CompletedClDefectHeaderEachRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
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

      // The RecyclerView is looked up last. For example, if only rv_usage_defect_child is absent,
      // the three earlier lookups pass and id holds R.id.rv_usage_defect_child when the break
      // fires.
      id = R.id.rv_usage_defect_child;
      RecyclerView rvUsageDefectChild = ViewBindings.findChildViewById(rootView, id);
      if (rvUsageDefectChild == null) {
        break missingId;
      }

      return new CompletedClDefectHeaderEachRowBinding((LinearLayout) rootView, headerDefect,
          headerExpand, relRelative, rvUsageDefectChild);
    }
    // getResourceName expands the int id into its full resource name for the exception message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
