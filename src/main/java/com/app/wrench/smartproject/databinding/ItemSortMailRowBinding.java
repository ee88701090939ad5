/*
 * Binds the two children of the item_sort_mail_row layout, an ImageView and a TextView under a
 * ConstraintLayout root, to final fields. inflate builds the tree and calls bind, which looks up
 * both ids in turn and throws NullPointerException naming the first one absent. bind can also wrap
 * a tree inflated elsewhere.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ItemSortMailRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSortSelection;

  @NonNull
  public final TextView tvSortSelection;

  private ItemSortMailRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSortSelection, @NonNull TextView tvSortSelection) {
    this.rootView = rootView;
    this.ivSortSelection = ivSortSelection;
    this.tvSortSelection = tvSortSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortMailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortMailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. It is added only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sort_mail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortMailRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    // The image is checked first, so if both views are missing the message names
    // iv_sort_selection.
    missingId: {
      id = R.id.iv_sort_selection;
      ImageView ivSortSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSortSelection == null) {
        break missingId;
      }

      id = R.id.tv_sort_selection;
      TextView tvSortSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSelection == null) {
        break missingId;
      }

      // The root itself is cast, so a root of another class throws ClassCastException here even
      // after both children were found.
      return new ItemSortMailRowBinding((ConstraintLayout) rootView, ivSortSelection,
          tvSortSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
