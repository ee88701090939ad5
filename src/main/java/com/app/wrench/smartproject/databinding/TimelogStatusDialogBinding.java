/*
 * Binds the timelog_status_dialog layout, rooted at a LinearLayout, giving typed access to two
 * buttons, a title TextView and an inner LinearLayout. Both inflate overloads end in bind, which
 * looks up the four children by ID in order. It throws on the first one missing, so a returned
 * instance has every field set.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class TimelogStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final LinearLayout parentLinearLayout;

  @NonNull
  public final TextView timelogStatusTitle;

  private TimelogStatusDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonOk, @NonNull LinearLayout parentLinearLayout,
      @NonNull TextView timelogStatusTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.parentLinearLayout = parentLinearLayout;
    this.timelogStatusTitle = timelogStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelogStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails when the parent is used to add the view; with
   * false, the caller must attach getRoot() itself.
   */
  @NonNull
  public static TimelogStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timelog_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelogStatusDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id on the failing view; a layout
    // without button_ok fails after button_cancel is found and reports button_ok.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // parentLinearLayout is a child found by ID, a separate view from the private rootView even
      // though both are LinearLayouts.
      id = R.id.parentLinearLayout;
      LinearLayout parentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLinearLayout == null) {
        break missingId;
      }

      id = R.id.timelog_status_title;
      TextView timelogStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelogStatusTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the lookups, so a root of another type
      // shows up as ClassCastException rather than the missing-ID message.
      return new TimelogStatusDialogBinding((LinearLayout) rootView, buttonCancel, buttonOk,
          parentLinearLayout, timelogStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the name from getResourceName, so the failure names
    // the ID as declared in resources rather than as its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
