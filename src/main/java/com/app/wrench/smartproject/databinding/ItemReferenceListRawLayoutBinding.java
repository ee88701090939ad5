/*
 * Gives direct references to the seven child views of the item_reference_list_raw_layout row: a
 * check box, an image, a nested LinearLayout and four text views. inflate creates the row and
 * passes it to bind, or callers pass an existing row to bind directly. bind either returns a
 * binding with every field set or throws with the name of the first view it could not find.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * The constructor is private, so instances come only from bind, with all seven fields non-null.
 */
public final class ItemReferenceListRawLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRefItem;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout refNoLayout;

  @NonNull
  public final TextView tvRefDesc;

  @NonNull
  public final TextView tvRefDescExpand;

  @NonNull
  public final TextView tvRefno;

  @NonNull
  public final TextView tvRefnoExpand;

  private ItemReferenceListRawLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbRefItem, @NonNull ImageView ivExpand, @NonNull LinearLayout refNoLayout,
      @NonNull TextView tvRefDesc, @NonNull TextView tvRefDescExpand, @NonNull TextView tvRefno,
      @NonNull TextView tvRefnoExpand) {
    this.rootView = rootView;
    this.cbRefItem = cbRefItem;
    this.ivExpand = ivExpand;
    this.refNoLayout = refNoLayout;
    this.tvRefDesc = tvRefDesc;
    this.tvRefDescExpand = tvRefDescExpand;
    this.tvRefno = tvRefno;
    this.tvRefnoExpand = tvRefnoExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferenceListRawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferenceListRawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row itself for bind. Attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reference_list_raw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferenceListRawLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null exits the block, leaving id on that view. For
    // example, if only tv_refno is missing, the first five lookups succeed and the error names
    // tv_refno.
    missingId: {
      id = R.id.cb_refItem;
      CheckBox cbRefItem = ViewBindings.findChildViewById(rootView, id);
      if (cbRefItem == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ref_no_layout;
      LinearLayout refNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (refNoLayout == null) {
        break missingId;
      }

      id = R.id.tv_refDesc;
      TextView tvRefDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefDesc == null) {
        break missingId;
      }

      id = R.id.tv_refDescExpand;
      TextView tvRefDescExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvRefDescExpand == null) {
        break missingId;
      }

      id = R.id.tv_refno;
      TextView tvRefno = ViewBindings.findChildViewById(rootView, id);
      if (tvRefno == null) {
        break missingId;
      }

      id = R.id.tv_refnoExpand;
      TextView tvRefnoExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvRefnoExpand == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout, even though every child was
      // found.
      return new ItemReferenceListRawLayoutBinding((LinearLayout) rootView, cbRefItem, ivExpand,
          refNoLayout, tvRefDesc, tvRefDescExpand, tvRefno, tvRefnoExpand);
    }
    // The name has package:type/entry form. The exception is unchecked, so it also passes out of
    // inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
