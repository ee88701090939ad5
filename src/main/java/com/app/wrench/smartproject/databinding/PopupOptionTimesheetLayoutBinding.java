/*
 * Wraps an inflated popup_option_timesheet_layout view: a LinearLayout root, one CheckBox and four
 * LinearLayouts. inflate creates the view and hands it to bind, and callers holding a view can
 * call bind directly. bind checks the five children in order and fails on the first absent one
 * with a NullPointerException that carries its resource name, so every public field of a returned
 * binding is non-null.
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

public final class PopupOptionTimesheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox advNormalCheckbox;

  @NonNull
  public final LinearLayout llClearAll;

  @NonNull
  public final LinearLayout llLegends;

  @NonNull
  public final LinearLayout llSelectproperties;

  @NonNull
  public final LinearLayout llSubmit;

  private PopupOptionTimesheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox advNormalCheckbox, @NonNull LinearLayout llClearAll,
      @NonNull LinearLayout llLegends, @NonNull LinearLayout llSelectproperties,
      @NonNull LinearLayout llSubmit) {
    this.rootView = rootView;
    this.advNormalCheckbox = advNormalCheckbox;
    this.llClearAll = llClearAll;
    this.llLegends = llLegends;
    this.llSelectproperties = llSelectproperties;
    this.llSubmit = llSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOptionTimesheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOptionTimesheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. Attachment happens separately below,
    // and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_option_timesheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOptionTimesheetLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still in 'id' for the error message.
    int id;
    missingId: {
      // R.id.adv_normal_checkbox and R.id.ll_legends are the same app-wide constants that
      // PopupOptionLayoutBinding looks up. Each search is confined to the subtree under this
      // rootView, so the two layouts do not interfere.
      id = R.id.adv_normal_checkbox;
      CheckBox advNormalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (advNormalCheckbox == null) {
        break missingId;
      }

      // Example: if ll_clear_all is missing, the checkbox lookup has already succeeded, id becomes
      // R.id.ll_clear_all, and the break skips the last three lookups.
      id = R.id.ll_clear_all;
      LinearLayout llClearAll = ViewBindings.findChildViewById(rootView, id);
      if (llClearAll == null) {
        break missingId;
      }

      id = R.id.ll_legends;
      LinearLayout llLegends = ViewBindings.findChildViewById(rootView, id);
      if (llLegends == null) {
        break missingId;
      }

      id = R.id.ll_selectproperties;
      LinearLayout llSelectproperties = ViewBindings.findChildViewById(rootView, id);
      if (llSelectproperties == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned non-null. The cast requires the root
      // to be a LinearLayout.
      return new PopupOptionTimesheetLayoutBinding((LinearLayout) rootView, advNormalCheckbox,
          llClearAll, llLegends, llSelectproperties, llSubmit);
    }
    // Builds a readable resource name from the id kept in id, so the exception text names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
