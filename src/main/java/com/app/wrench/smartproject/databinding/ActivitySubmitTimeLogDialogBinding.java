/*
 * Gives typed access to the activity_submit_time_log_dialog layout: two Buttons and seven
 * CheckBoxes under a RelativeLayout root. The inflate methods only produce a root view and pass it
 * to bind, which fetches every required child by id in a fixed alphabetical order. bind either
 * throws a NullPointerException naming the first child that is absent or constructs the binding.
 * Fields are final and assigned once in the private constructor, so a binding always refers to the
 * views of the tree it was made from.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivitySubmitTimeLogDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final CheckBox fifthDayCheck;

  @NonNull
  public final CheckBox firstDayCheck;

  @NonNull
  public final CheckBox fourthDayCheck;

  @NonNull
  public final CheckBox secondDayCheck;

  @NonNull
  public final CheckBox seventhDayCheck;

  @NonNull
  public final CheckBox sixthDayCheck;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final CheckBox thirdDayCheck;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the days, so
   * seven same-typed CheckBox arguments sit side by side; swapping two of them in the call from
   * bind would still compile and wire the wrong boxes.
   */
  private ActivitySubmitTimeLogDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelBtn, @NonNull CheckBox fifthDayCheck, @NonNull CheckBox firstDayCheck,
      @NonNull CheckBox fourthDayCheck, @NonNull CheckBox secondDayCheck,
      @NonNull CheckBox seventhDayCheck, @NonNull CheckBox sixthDayCheck,
      @NonNull Button submitBtn, @NonNull CheckBox thirdDayCheck) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.fifthDayCheck = fifthDayCheck;
    this.firstDayCheck = firstDayCheck;
    this.fourthDayCheck = fourthDayCheck;
    this.secondDayCheck = secondDayCheck;
    this.seventhDayCheck = seventhDayCheck;
    this.sixthDayCheck = sixthDayCheck;
    this.submitBtn = submitBtn;
    this.thirdDayCheck = thirdDayCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitTimeLogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitTimeLogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever attachToParent says; the addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_submit_time_log_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitTimeLogDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Checks run in alphabetical field order, so with fifth_day_check and first_day_check both
      // missing, the error names fifth_day_check, the first one reached.
      id = R.id.fifth_day_check;
      CheckBox fifthDayCheck = ViewBindings.findChildViewById(rootView, id);
      if (fifthDayCheck == null) {
        break missingId;
      }

      id = R.id.first_day_check;
      CheckBox firstDayCheck = ViewBindings.findChildViewById(rootView, id);
      if (firstDayCheck == null) {
        break missingId;
      }

      id = R.id.fourth_day_check;
      CheckBox fourthDayCheck = ViewBindings.findChildViewById(rootView, id);
      if (fourthDayCheck == null) {
        break missingId;
      }

      id = R.id.second_day_check;
      CheckBox secondDayCheck = ViewBindings.findChildViewById(rootView, id);
      if (secondDayCheck == null) {
        break missingId;
      }

      id = R.id.seventh_day_check;
      CheckBox seventhDayCheck = ViewBindings.findChildViewById(rootView, id);
      if (seventhDayCheck == null) {
        break missingId;
      }

      id = R.id.sixth_day_check;
      CheckBox sixthDayCheck = ViewBindings.findChildViewById(rootView, id);
      if (sixthDayCheck == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.third_day_check;
      CheckBox thirdDayCheck = ViewBindings.findChildViewById(rootView, id);
      if (thirdDayCheck == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's alphabetical parameters; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivitySubmitTimeLogDialogBinding((RelativeLayout) rootView, cancelBtn,
          fifthDayCheck, firstDayCheck, fourthDayCheck, secondDayCheck, seventhDayCheck,
          sixthDayCheck, submitBtn, thirdDayCheck);
    }
    // The resource name of the id held at the break, such as one ending in id/cancel_btn, makes up
    // the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
