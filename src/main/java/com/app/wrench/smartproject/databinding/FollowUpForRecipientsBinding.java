/*
 * Gives typed access to the views of the follow_up_for_recipients layout: a RelativeLayout root
 * with two buttons, an edit text, a spinner, four text views and three linear layouts. Callers
 * either use an inflate method, which inflates the layout and calls bind, or pass an already
 * inflated view straight to bind. bind looks up all eleven children by id and builds the object
 * only when every one was found, so each public field is non-null for the life of the binding.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class FollowUpForRecipientsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot(). bind casts the passed view to
   * RelativeLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFollowUpDialogCancel;

  @NonNull
  public final Button btnFollowUpDialogOk;

  @NonNull
  public final TextView followUpDate;

  @NonNull
  public final EditText followUpDialogEditText;

  @NonNull
  public final TextView followUpDialogHead;

  @NonNull
  public final TextView followUpDialogLabel;

  @NonNull
  public final Spinner followUpDialogSpinner;

  @NonNull
  public final TextView followUpTime;

  @NonNull
  public final LinearLayout linearFollowUpRecipient;

  @NonNull
  public final LinearLayout linearFollowUpRecipientTime;

  @NonNull
  public final LinearLayout linearSingleItemButton;

  /**
   * Private, so the only way in is bind, which has already null-checked every view before calling
   * this.
   */
  private FollowUpForRecipientsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFollowUpDialogCancel, @NonNull Button btnFollowUpDialogOk,
      @NonNull TextView followUpDate, @NonNull EditText followUpDialogEditText,
      @NonNull TextView followUpDialogHead, @NonNull TextView followUpDialogLabel,
      @NonNull Spinner followUpDialogSpinner, @NonNull TextView followUpTime,
      @NonNull LinearLayout linearFollowUpRecipient,
      @NonNull LinearLayout linearFollowUpRecipientTime,
      @NonNull LinearLayout linearSingleItemButton) {
    this.rootView = rootView;
    this.btnFollowUpDialogCancel = btnFollowUpDialogCancel;
    this.btnFollowUpDialogOk = btnFollowUpDialogOk;
    this.followUpDate = followUpDate;
    this.followUpDialogEditText = followUpDialogEditText;
    this.followUpDialogHead = followUpDialogHead;
    this.followUpDialogLabel = followUpDialogLabel;
    this.followUpDialogSpinner = followUpDialogSpinner;
    this.followUpTime = followUpTime;
    this.linearFollowUpRecipient = linearFollowUpRecipient;
    this.linearFollowUpRecipientTime = linearFollowUpRecipientTime;
    this.linearSingleItemButton = linearSingleItemButton;
  }

  /**
   * Meets the ViewBinding contract by returning the exact view that was given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static FollowUpForRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUpForRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. The inflater never
    // attaches here; attaching is done separately below.
    View root = inflater.inflate(R.layout.follow_up_for_recipients, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException at addView,
    // so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUpForRecipientsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if follow_up_date is
    // absent, id still holds R.id.follow_up_date when the break runs, the eight lookups after it
    // never run, and the error names that view.
    missingId: {
      id = R.id.btn_follow_up_dialog_cancel;
      Button btnFollowUpDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowUpDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_follow_up_dialog_ok;
      Button btnFollowUpDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowUpDialogOk == null) {
        break missingId;
      }

      id = R.id.follow_up_date;
      TextView followUpDate = ViewBindings.findChildViewById(rootView, id);
      if (followUpDate == null) {
        break missingId;
      }

      id = R.id.follow_up_dialog_editText;
      EditText followUpDialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (followUpDialogEditText == null) {
        break missingId;
      }

      id = R.id.follow_up_dialog_head;
      TextView followUpDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (followUpDialogHead == null) {
        break missingId;
      }

      id = R.id.follow_up_dialog_label;
      TextView followUpDialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (followUpDialogLabel == null) {
        break missingId;
      }

      id = R.id.follow_up_dialog_spinner;
      Spinner followUpDialogSpinner = ViewBindings.findChildViewById(rootView, id);
      if (followUpDialogSpinner == null) {
        break missingId;
      }

      id = R.id.follow_up_time;
      TextView followUpTime = ViewBindings.findChildViewById(rootView, id);
      if (followUpTime == null) {
        break missingId;
      }

      id = R.id.linear_follow_up_recipient;
      LinearLayout linearFollowUpRecipient = ViewBindings.findChildViewById(rootView, id);
      if (linearFollowUpRecipient == null) {
        break missingId;
      }

      id = R.id.linear_follow_up_recipient_time;
      LinearLayout linearFollowUpRecipientTime = ViewBindings.findChildViewById(rootView, id);
      if (linearFollowUpRecipientTime == null) {
        break missingId;
      }

      id = R.id.linear_single_item_button;
      LinearLayout linearSingleItemButton = ViewBindings.findChildViewById(rootView, id);
      if (linearSingleItemButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FollowUpForRecipientsBinding((RelativeLayout) rootView, btnFollowUpDialogCancel,
          btnFollowUpDialogOk, followUpDate, followUpDialogEditText, followUpDialogHead,
          followUpDialogLabel, followUpDialogSpinner, followUpTime, linearFollowUpRecipient,
          linearFollowUpRecipientTime, linearSingleItemButton);
    }
    // The id is turned back into its resource name for the message, so a layout that lost a view
    // fails here at bind time with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
