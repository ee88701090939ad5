/*
 * Binds the boq_item_selection_each_row layout to typed final fields: a LinearLayout root, a text
 * view, two images, a RelativeLayout and a nested LinearLayout. It looks up the same four ids as
 * the cart row and adds boq_child_expand. inflate hands the new tree to bind, which resolves all
 * five children before the private constructor is called.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class BoqItemSelectionEachRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boqCheckbox;

  /**
   * The one child this row has beyond the cart row's four; a view tree without boq_child_expand
   * makes bind throw, so a cart row cannot be bound through this class.
   */
  @NonNull
  public final ImageView boqChildExpand;

  @NonNull
  public final ImageView checkSelection;

  @NonNull
  public final RelativeLayout jmsRowLayout;

  @NonNull
  public final LinearLayout selectionLayout;

  private BoqItemSelectionEachRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boqCheckbox, @NonNull ImageView boqChildExpand,
      @NonNull ImageView checkSelection, @NonNull RelativeLayout jmsRowLayout,
      @NonNull LinearLayout selectionLayout) {
    this.rootView = rootView;
    this.boqCheckbox = boqCheckbox;
    this.boqChildExpand = boqChildExpand;
    this.checkSelection = checkSelection;
    this.jmsRowLayout = jmsRowLayout;
    this.selectionLayout = selectionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoqItemSelectionEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoqItemSelectionEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, so inflate always yields a selection row. Passing the parent
    // without attaching lets the inflater derive the root's layout params from it.
    View root = inflater.inflate(R.layout.boq_item_selection_each_row, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoqItemSelectionEachRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, a tree missing only check_selection passes the first two lookups and breaks
    // with id set to R.id.check_selection. It never tries jms_row_layout or selection_layout.
    missingId: {
      id = R.id.boq_checkbox;
      TextView boqCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (boqCheckbox == null) {
        break missingId;
      }

      id = R.id.boq_child_expand;
      ImageView boqChildExpand = ViewBindings.findChildViewById(rootView, id);
      if (boqChildExpand == null) {
        break missingId;
      }

      id = R.id.check_selection;
      ImageView checkSelection = ViewBindings.findChildViewById(rootView, id);
      if (checkSelection == null) {
        break missingId;
      }

      id = R.id.jms_row_layout;
      RelativeLayout jmsRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (jmsRowLayout == null) {
        break missingId;
      }

      id = R.id.selection_layout;
      LinearLayout selectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayout == null) {
        break missingId;
      }

      return new BoqItemSelectionEachRowBinding((LinearLayout) rootView, boqCheckbox,
          boqChildExpand, checkSelection, jmsRowLayout, selectionLayout);
    }
    // Throws rather than returning null, so callers of bind or inflate never get a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
