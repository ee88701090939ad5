/*
 * Wraps an inflated popup_option_layout view: its LinearLayout root, one CheckBox and four
 * LinearLayouts. Both inflate overloads funnel into bind. bind looks up the five children by id in
 * a fixed order and throws a NullPointerException naming the first one missing, so a returned
 * binding has every field set.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class PopupOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox advNormalCheckbox;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llLegends;

  @NonNull
  public final LinearLayout llPaste;

  private PopupOptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox advNormalCheckbox, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llLegends,
      @NonNull LinearLayout llPaste) {
    this.rootView = rootView;
    this.advNormalCheckbox = advNormalCheckbox;
    this.llCopy = llCopy;
    this.llDelete = llDelete;
    this.llLegends = llLegends;
    this.llPaste = llPaste;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's own root. A given parent only supplies
    // LayoutParams, and addView below attaches it. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.popup_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOptionLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still in 'id' for the error message.
    int id;
    // The order decides which id is reported. With ll_delete and ll_paste both absent, id ends as
    // R.id.ll_delete because the block is left at the first null.
    missingId: {
      id = R.id.adv_normal_checkbox;
      CheckBox advNormalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (advNormalCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_legends;
      LinearLayout llLegends = ViewBindings.findChildViewById(rootView, id);
      if (llLegends == null) {
        break missingId;
      }

      id = R.id.ll_paste;
      LinearLayout llPaste = ViewBindings.findChildViewById(rootView, id);
      if (llPaste == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PopupOptionLayoutBinding((LinearLayout) rootView, advNormalCheckbox, llCopy,
          llDelete, llLegends, llPaste);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
