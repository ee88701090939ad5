/*
 * Binds the number_picker_new layout, a smaller picker than NumberPickerBinding, with one
 * EditText, one up arrow, one down arrow, a heading, OK and cancel buttons and a LinearLayout, all
 * under a RelativeLayout root. It reuses several of the same view IDs, such as btn_numberpicker_ok
 * and txt_numberpicker, but looks them up inside this layout's own tree. The inflate overloads
 * feed bind, which checks seven IDs in order and either returns a complete holder or throws for
 * the first missing one.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class NumberPickerNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNumberpickerCancel;

  @NonNull
  public final Button btnNumberpickerOk;

  @NonNull
  public final LinearLayout linearSearchDialogButton;

  @NonNull
  public final TextView numberPickerheading;

  @NonNull
  public final ImageView numberpickerArrowDown;

  @NonNull
  public final ImageView numberpickerArrowUp;

  /**
   * Unlike NumberPickerBinding, no left or right text fields are bound here; this is the only text
   * entry.
   */
  @NonNull
  public final EditText txtNumberpicker;

  /**
   * Private; only bind creates instances, after all seven lookups have passed.
   */
  private NumberPickerNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNumberpickerCancel, @NonNull Button btnNumberpickerOk,
      @NonNull LinearLayout linearSearchDialogButton, @NonNull TextView numberPickerheading,
      @NonNull ImageView numberpickerArrowDown, @NonNull ImageView numberpickerArrowUp,
      @NonNull EditText txtNumberpicker) {
    this.rootView = rootView;
    this.btnNumberpickerCancel = btnNumberpickerCancel;
    this.btnNumberpickerOk = btnNumberpickerOk;
    this.linearSearchDialogButton = linearSearchDialogButton;
    this.numberPickerheading = numberPickerheading;
    this.numberpickerArrowDown = numberpickerArrowDown;
    this.numberpickerArrowUp = numberpickerArrowUp;
    this.txtNumberpicker = txtNumberpicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root receives no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, its layout parameters apply to the root even though attachToRoot is false; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.number_picker_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves it naming the view that failed. For
      // example, a layout lacking only numberpicker_arrow_up passes five checks and breaks at the
      // sixth, with id set to R.id.numberpicker_arrow_up.
      id = R.id.btn_numberpicker_cancel;
      Button btnNumberpickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberpickerCancel == null) {
        break missingId;
      }

      id = R.id.btn_numberpicker_ok;
      Button btnNumberpickerOk = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberpickerOk == null) {
        break missingId;
      }

      id = R.id.linear_search_dialog_button;
      LinearLayout linearSearchDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchDialogButton == null) {
        break missingId;
      }

      id = R.id.numberPickerheading;
      TextView numberPickerheading = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerheading == null) {
        break missingId;
      }

      id = R.id.numberpicker_arrow_down;
      ImageView numberpickerArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (numberpickerArrowDown == null) {
        break missingId;
      }

      id = R.id.numberpicker_arrow_up;
      ImageView numberpickerArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (numberpickerArrowUp == null) {
        break missingId;
      }

      id = R.id.txt_numberpicker;
      EditText txtNumberpicker = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberpicker == null) {
        break missingId;
      }

      // Reached only after all seven views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new NumberPickerNewBinding((RelativeLayout) rootView, btnNumberpickerCancel,
          btnNumberpickerOk, linearSearchDialogButton, numberPickerheading, numberpickerArrowDown,
          numberpickerArrowUp, txtNumberpicker);
    }
    // Converts the numeric ID to its resource name for the message and reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
