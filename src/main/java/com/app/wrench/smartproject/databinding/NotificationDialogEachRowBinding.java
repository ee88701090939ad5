/*
 * Holds typed references to the nine child views of one notification_dialog_each_row row, plus its
 * root LinearLayout, so row code can read them without further lookups. Both inflate overloads
 * route to bind, which looks up each child in a fixed order. It either returns a complete holder
 * or throws naming the first missing ID, so a holder is never partly filled.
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
import com.app.wrench.smartproject.helper.TouchyWebView;

public final class NotificationDialogEachRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateDetails;

  @NonNull
  public final RelativeLayout expandBtn;

  @NonNull
  public final LinearLayout linearCorrMsg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView mailSubject;

  @NonNull
  public final TouchyWebView notificationMsgDetails;

  @NonNull
  public final ImageView readStatus;

  @NonNull
  public final TextView userName;

  /**
   * Private so each instance comes from bind, which has already checked that all ten arguments are
   * non-null.
   */
  private NotificationDialogEachRowBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView dateDetails, @NonNull RelativeLayout expandBtn,
      @NonNull LinearLayout linearCorrMsg, @NonNull LinearLayout linearLayout,
      @NonNull TextView mailSubject, @NonNull TouchyWebView notificationMsgDetails,
      @NonNull ImageView readStatus, @NonNull TextView userName) {
    this.rootView = rootView;
    this.date = date;
    this.dateDetails = dateDetails;
    this.expandBtn = expandBtn;
    this.linearCorrMsg = linearCorrMsg;
    this.linearLayout = linearLayout;
    this.mailSubject = mailSubject;
    this.notificationMsgDetails = notificationMsgDetails;
    this.readStatus = readStatus;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDialogEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it generate layout parameters for the row
    // while the attach step stays in this method; with attachToParent true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.notification_dialog_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogEachRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, id holds the first one that
      // failed. For example, if date is found but date_details is not, the break leaves id set to
      // R.id.date_details and the message names it regardless of any later gaps.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_details;
      TextView dateDetails = ViewBindings.findChildViewById(rootView, id);
      if (dateDetails == null) {
        break missingId;
      }

      id = R.id.expand_btn;
      RelativeLayout expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      id = R.id.linear_corr_msg;
      LinearLayout linearCorrMsg = ViewBindings.findChildViewById(rootView, id);
      if (linearCorrMsg == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mail_subject;
      TextView mailSubject = ViewBindings.findChildViewById(rootView, id);
      if (mailSubject == null) {
        break missingId;
      }

      id = R.id.notification_msg_details;
      TouchyWebView notificationMsgDetails = ViewBindings.findChildViewById(rootView, id);
      if (notificationMsgDetails == null) {
        break missingId;
      }

      id = R.id.read_status;
      ImageView readStatus = ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new NotificationDialogEachRowBinding((LinearLayout) rootView, date, dateDetails,
          expandBtn, linearCorrMsg, linearLayout, mailSubject, notificationMsgDetails, readStatus,
          userName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable, and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
