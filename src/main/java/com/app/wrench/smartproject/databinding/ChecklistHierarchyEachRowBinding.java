/*
 * Holds typed references to the four child views of one checklist hierarchy row, built from
 * R.layout.checklist_hierarchy_each_row. inflate creates the view tree without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each child by ID and
 * throws if any is absent. The root must be a LinearLayout for the final cast to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ChecklistHierarchyEachRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  /**
   * A RecyclerView nested inside each row; the binding only stores it and sets no adapter.
   */
  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final LinearLayout linearParent;

  private ChecklistHierarchyEachRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull RecyclerView childRecyclerView,
      @NonNull TextView itemDescription, @NonNull LinearLayout linearParent) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.childRecyclerView = childRecyclerView;
    this.itemDescription = itemDescription;
    this.linearParent = linearParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistHierarchyEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistHierarchyEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned root is the row itself. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.checklist_hierarchy_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistHierarchyEachRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, whose ID is then reported.
    int id;
    // Lookups run in a fixed order, so when several views are missing, the first of arrow_image,
    // child_recycler_view, item_description and linear_parent is the one reported.
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.child_recycler_view;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.linear_parent;
      LinearLayout linearParent = ViewBindings.findChildViewById(rootView, id);
      if (linearParent == null) {
        break missingId;
      }

      // The root is cast only after all four lookups, so a root that is not a LinearLayout but has
      // all four children throws ClassCastException here.
      return new ChecklistHierarchyEachRowBinding((LinearLayout) rootView, arrowImage,
          childRecyclerView, itemDescription, linearParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
