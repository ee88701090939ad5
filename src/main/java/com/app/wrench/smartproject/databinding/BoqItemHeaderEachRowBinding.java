/*
 * Binds the boq_item_header_each_row layout to typed final fields: a LinearLayout root with a text
 * view, two nested LinearLayouts and an image. Every instance comes from bind, reached directly or
 * through inflate, which checks that all four children exist before the private constructor runs.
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

public final class BoqItemHeaderEachRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boqItemName;

  /**
   * Declared as a LinearLayout here, though the cart and selection row bindings type their
   * jms_row_layout as RelativeLayout; each binding matches only its own layout.
   */
  @NonNull
  public final LinearLayout jmsRowLayout;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final ImageView rightArrow;

  private BoqItemHeaderEachRowBinding(@NonNull LinearLayout rootView, @NonNull TextView boqItemName,
      @NonNull LinearLayout jmsRowLayout, @NonNull LinearLayout linearHeader,
      @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.boqItemName = boqItemName;
    this.jmsRowLayout = jmsRowLayout;
    this.linearHeader = linearHeader;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoqItemHeaderEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is left unattached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoqItemHeaderEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.boq_item_header_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoqItemHeaderEachRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The four ids are checked in the order listed, so if both linear_header and right_arrow are
    // absent, the error reports linear_header.
    missingId: {
      id = R.id.boq_item_name;
      TextView boqItemName = ViewBindings.findChildViewById(rootView, id);
      if (boqItemName == null) {
        break missingId;
      }

      id = R.id.jms_row_layout;
      LinearLayout jmsRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (jmsRowLayout == null) {
        break missingId;
      }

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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // all children were found.
      return new BoqItemHeaderEachRowBinding((LinearLayout) rootView, boqItemName, jmsRowLayout,
          linearHeader, rightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
