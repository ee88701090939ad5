/*
 * Binds the related_item_dialog_selection_list layout, a RelativeLayout root holding a
 * RecyclerView and a TextView, to typed fields. Both inflate overloads inflate the layout detached
 * and pass the root to bind, which finds the two children by id and builds the instance, or throws
 * if either is absent.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class RelatedItemDialogSelectionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerRelatedItemDialogSelection;

  @NonNull
  public final TextView relatedItemDialogSelectionList;

  private RelatedItemDialogSelectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerRelatedItemDialogSelection,
      @NonNull TextView relatedItemDialogSelectionList) {
    this.rootView = rootView;
    this.recyclerRelatedItemDialogSelection = recyclerRelatedItemDialogSelection;
    this.relatedItemDialogSelectionList = relatedItemDialogSelectionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedItemDialogSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedItemDialogSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is done separately so that root is
    // always the layout's root view.
    View root = inflater.inflate(R.layout.related_item_dialog_selection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedItemDialogSelectionListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the id of the missing child in place
    // for the error message.
    missingId: {
      id = R.id.recycler_related_item_dialog_selection;
      RecyclerView recyclerRelatedItemDialogSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRelatedItemDialogSelection == null) {
        break missingId;
      }

      id = R.id.related_item_dialog_selection_list;
      TextView relatedItemDialogSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (relatedItemDialogSelectionList == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a RelativeLayout fails the
      // cast with ClassCastException.
      return new RelatedItemDialogSelectionListBinding((RelativeLayout) rootView,
          recyclerRelatedItemDialogSelection, relatedItemDialogSelectionList);
    }
    // getResourceName gives the id in package:type/name form, so the exception names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
