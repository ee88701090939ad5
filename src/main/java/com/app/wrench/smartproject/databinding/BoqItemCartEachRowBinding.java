/*
 * Binds the boq_item_cart_each_row layout, a LinearLayout root with four required children, to
 * typed final fields. inflate builds the view tree and hands it to bind, which resolves each child
 * by id in order and builds the instance only when all four are present.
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

public final class BoqItemCartEachRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boqCheckbox;

  @NonNull
  public final ImageView checkSelection;

  /**
   * A RelativeLayout here, while the header row binding types its jms_row_layout as a
   * LinearLayout, so code shared between the two bindings cannot assume one class for this view.
   */
  @NonNull
  public final RelativeLayout jmsRowLayout;

  @NonNull
  public final LinearLayout selectionLayout;

  private BoqItemCartEachRowBinding(@NonNull LinearLayout rootView, @NonNull TextView boqCheckbox,
      @NonNull ImageView checkSelection, @NonNull RelativeLayout jmsRowLayout,
      @NonNull LinearLayout selectionLayout) {
    this.rootView = rootView;
    this.boqCheckbox = boqCheckbox;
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
  public static BoqItemCartEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoqItemCartEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.boq_item_cart_each_row, parent, false);
    // The root is added only after inflating without attachment, so bind receives the row rather
    // than the parent; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoqItemCartEachRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With jms_row_layout absent, for instance, boq_checkbox and check_selection are found first,
    // then id is left as R.id.jms_row_layout and selection_layout is never looked up.
    missingId: {
      id = R.id.boq_checkbox;
      TextView boqCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (boqCheckbox == null) {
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

      return new BoqItemCartEachRowBinding((LinearLayout) rootView, boqCheckbox, checkSelection,
          jmsRowLayout, selectionLayout);
    }
    // The resource name, of the form package:id/entry, lets the exception message name the missing
    // view instead of giving its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
