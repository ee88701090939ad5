/*
 * Binds the number_picker layout, giving picker code typed access to its RelativeLayout root and
 * its children: the heading, two action buttons, three LinearLayout containers, six arrow
 * ImageViews and three EditText fields. Both inflate overloads end in bind, which checks fifteen
 * child IDs in a fixed sequence and stops at the first one not found. A holder only exists once
 * every lookup has succeeded, so each public field is non-null for the holder's lifetime.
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

/**
 * Fields are final and public, set once in the constructor, so callers read the views directly and
 * cannot replace them.
 */
public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNumberpickerCancel;

  @NonNull
  public final Button btnNumberpickerOk;

  /**
   * Both decimalLinear and nondecimalLinear are required; bind fails if either ID is absent from
   * the layout.
   */
  @NonNull
  public final LinearLayout decimalLinear;

  @NonNull
  public final LinearLayout linearSearchDialogButton;

  @NonNull
  public final LinearLayout nondecimalLinear;

  @NonNull
  public final TextView numberPickerheading;

  /**
   * The six arrow images are bound separately, one per ID, and bind checks them in the order down,
   * left down, left up, right down, right up, up.
   */
  @NonNull
  public final ImageView numberpickerArrowDown;

  @NonNull
  public final ImageView numberpickerArrowLeftDown;

  @NonNull
  public final ImageView numberpickerArrowLeftUp;

  @NonNull
  public final ImageView numberpickerArrowRightDown;

  @NonNull
  public final ImageView numberpickerArrowRightUp;

  @NonNull
  public final ImageView numberpickerArrowUp;

  /**
   * txtNumberpicker, txtNumberpickerLeft and txtNumberpickerRight are three distinct EditText
   * views, each found by its own ID.
   */
  @NonNull
  public final EditText txtNumberpicker;

  @NonNull
  public final EditText txtNumberpickerLeft;

  @NonNull
  public final EditText txtNumberpickerRight;

  /**
   * Private; bind is the only caller and passes views already checked for null, in the same order
   * as the fields.
   */
  private NumberPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNumberpickerCancel, @NonNull Button btnNumberpickerOk,
      @NonNull LinearLayout decimalLinear, @NonNull LinearLayout linearSearchDialogButton,
      @NonNull LinearLayout nondecimalLinear, @NonNull TextView numberPickerheading,
      @NonNull ImageView numberpickerArrowDown, @NonNull ImageView numberpickerArrowLeftDown,
      @NonNull ImageView numberpickerArrowLeftUp, @NonNull ImageView numberpickerArrowRightDown,
      @NonNull ImageView numberpickerArrowRightUp, @NonNull ImageView numberpickerArrowUp,
      @NonNull EditText txtNumberpicker, @NonNull EditText txtNumberpickerLeft,
      @NonNull EditText txtNumberpickerRight) {
    this.rootView = rootView;
    this.btnNumberpickerCancel = btnNumberpickerCancel;
    this.btnNumberpickerOk = btnNumberpickerOk;
    this.decimalLinear = decimalLinear;
    this.linearSearchDialogButton = linearSearchDialogButton;
    this.nondecimalLinear = nondecimalLinear;
    this.numberPickerheading = numberPickerheading;
    this.numberpickerArrowDown = numberpickerArrowDown;
    this.numberpickerArrowLeftDown = numberpickerArrowLeftDown;
    this.numberpickerArrowLeftUp = numberpickerArrowLeftUp;
    this.numberpickerArrowRightDown = numberpickerArrowRightDown;
    this.numberpickerArrowRightUp = numberpickerArrowRightUp;
    this.numberpickerArrowUp = numberpickerArrowUp;
    this.txtNumberpicker = txtNumberpicker;
    this.txtNumberpickerLeft = txtNumberpickerLeft;
    this.txtNumberpickerRight = txtNumberpickerRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters while attaching stays with the code below;
    // asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be used on a number_picker view inflated elsewhere, as long as its root is a
   * RelativeLayout and every ID below resolves beneath it.
   */
  @NonNull
  public static NumberPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when the labelled block is left by break it holds
      // the ID that just failed. For example, if the cancel and OK buttons are found but
      // decimal_linear is not, the third check breaks with id equal to R.id.decimal_linear.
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

      id = R.id.decimal_linear;
      LinearLayout decimalLinear = ViewBindings.findChildViewById(rootView, id);
      if (decimalLinear == null) {
        break missingId;
      }

      id = R.id.linear_search_dialog_button;
      LinearLayout linearSearchDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchDialogButton == null) {
        break missingId;
      }

      id = R.id.nondecimal_linear;
      LinearLayout nondecimalLinear = ViewBindings.findChildViewById(rootView, id);
      if (nondecimalLinear == null) {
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

      id = R.id.numberpicker_arrow_left_down;
      ImageView numberpickerArrowLeftDown = ViewBindings.findChildViewById(rootView, id);
      if (numberpickerArrowLeftDown == null) {
        break missingId;
      }

      id = R.id.numberpicker_arrow_left_up;
      ImageView numberpickerArrowLeftUp = ViewBindings.findChildViewById(rootView, id);
      if (numberpickerArrowLeftUp == null) {
        break missingId;
      }

      id = R.id.numberpicker_arrow_right_down;
      ImageView numberpickerArrowRightDown = ViewBindings.findChildViewById(rootView, id);
      if (numberpickerArrowRightDown == null) {
        break missingId;
      }

      id = R.id.numberpicker_arrow_right_up;
      ImageView numberpickerArrowRightUp = ViewBindings.findChildViewById(rootView, id);
      if (numberpickerArrowRightUp == null) {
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

      id = R.id.txt_numberpicker_left;
      EditText txtNumberpickerLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberpickerLeft == null) {
        break missingId;
      }

      id = R.id.txt_numberpicker_right;
      EditText txtNumberpickerRight = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberpickerRight == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the root cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new NumberPickerBinding((RelativeLayout) rootView, btnNumberpickerCancel,
          btnNumberpickerOk, decimalLinear, linearSearchDialogButton, nondecimalLinear,
          numberPickerheading, numberpickerArrowDown, numberpickerArrowLeftDown,
          numberpickerArrowLeftUp, numberpickerArrowRightDown, numberpickerArrowRightUp,
          numberpickerArrowUp, txtNumberpicker, txtNumberpickerLeft, txtNumberpickerRight);
    }
    // Turns the numeric ID into its package:id/entry name for the message, reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
