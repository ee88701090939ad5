/*
 * Binds the related_item_dialog_selection_list_row layout to typed fields: a LinearLayout root, a
 * nested LinearLayout, and two TextViews. inflate always builds the views detached from any parent
 * and then calls bind. bind finds the three children by id in a fixed order and returns an
 * instance holding them, or throws naming the first id it could not find. No state is shared
 * beyond the view references, which stay valid for as long as the inflated views do.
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

public final class RelatedItemDialogSelectionListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id like the TextViews, so it is a separate view from rootView, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout linearRelatedItemDialogSelectionList;

  @NonNull
  public final TextView relatedItemDialogSelectionListRow;

  @NonNull
  public final TextView relatedItemDialogSelectionListRowDescription;

  private RelatedItemDialogSelectionListRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearRelatedItemDialogSelectionList,
      @NonNull TextView relatedItemDialogSelectionListRow,
      @NonNull TextView relatedItemDialogSelectionListRowDescription) {
    this.rootView = rootView;
    this.linearRelatedItemDialogSelectionList = linearRelatedItemDialogSelectionList;
    this.relatedItemDialogSelectionListRow = relatedItemDialogSelectionListRow;
    this.relatedItemDialogSelectionListRowDescription = relatedItemDialogSelectionListRowDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedItemDialogSelectionListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedItemDialogSelectionListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.related_item_dialog_selection_list_row, parent, false);
    // Adds the view only after inflating it detached; a null parent with attachToParent true
    // throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedItemDialogSelectionListRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null jumps past the return to the throw at the end of the method.
    // For example, if only the description TextView is absent, the first two lookups succeed and
    // id is left at its id for the message.
    missingId: {
      id = R.id.linear_related_item_dialog_selection_list;
      LinearLayout linearRelatedItemDialogSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (linearRelatedItemDialogSelectionList == null) {
        break missingId;
      }

      id = R.id.related_item_dialog_selection_list_row;
      TextView relatedItemDialogSelectionListRow = ViewBindings.findChildViewById(rootView, id);
      if (relatedItemDialogSelectionListRow == null) {
        break missingId;
      }

      id = R.id.related_item_dialog_selection_list_row_description;
      TextView relatedItemDialogSelectionListRowDescription = ViewBindings.findChildViewById(rootView, id);
      if (relatedItemDialogSelectionListRowDescription == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new RelatedItemDialogSelectionListRowBinding((LinearLayout) rootView,
          linearRelatedItemDialogSelectionList, relatedItemDialogSelectionListRow,
          relatedItemDialogSelectionListRowDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException rather than a checked one, so callers need no try
    // block and a broken layout fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
