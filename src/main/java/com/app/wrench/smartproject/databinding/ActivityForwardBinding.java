/*
 * Binds the forward screen layout to typed fields: its subject input, recipient chip group,
 * message WebView, date and progress texts, toolbar, and forward and cancel buttons. The inflate
 * overloads build R.layout.activity_forward and give the root to bind. bind looks up twenty
 * children by id in a fixed order and hands them, with the root, to the private constructor; the
 * root also fills constraintForward through a cast. Any missing id stops bind with a
 * NullPointerException naming the first one not found.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds twenty-one public view references, all final and set once by the constructor.
 * constraintForward is the root itself rather than a child.
 */
public final class ActivityForwardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertDate;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnForward;

  /**
   * Same object as the private rootView, exposed as a public field of the same RelativeLayout
   * type.
   */
  @NonNull
  public final RelativeLayout constraintForward;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final WebView forwardMsgDetails;

  @NonNull
  public final Toolbar forwardToolbar;

  @NonNull
  public final ImageView imgUserAdditionTo;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearForwardMsg;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ScrollView scrollForward;

  @NonNull
  public final EditText subject;

  @NonNull
  public final TextView textForwardSettings;

  @NonNull
  public final TextView textTo;

  @NonNull
  public final TextView txtAlertDate;

  @NonNull
  public final ChipGroup txtAppcompatTo;

  @NonNull
  public final TextView txtDueDate;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtSubject;

  /**
   * Private, and bind is its only caller, so every argument has already passed its null check.
   */
  private ActivityForwardBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertDate,
      @NonNull Button btnCancel, @NonNull Button btnForward,
      @NonNull RelativeLayout constraintForward, @NonNull TextView dueDate,
      @NonNull WebView forwardMsgDetails, @NonNull Toolbar forwardToolbar,
      @NonNull ImageView imgUserAdditionTo, @NonNull LinearLayout linearButton,
      @NonNull LinearLayout linearForwardMsg, @NonNull TextView progress,
      @NonNull ScrollView scrollForward, @NonNull EditText subject,
      @NonNull TextView textForwardSettings, @NonNull TextView textTo,
      @NonNull TextView txtAlertDate, @NonNull ChipGroup txtAppcompatTo,
      @NonNull TextView txtDueDate, @NonNull TextView txtMessage, @NonNull TextView txtProgress,
      @NonNull TextView txtSubject) {
    this.rootView = rootView;
    this.alertDate = alertDate;
    this.btnCancel = btnCancel;
    this.btnForward = btnForward;
    this.constraintForward = constraintForward;
    this.dueDate = dueDate;
    this.forwardMsgDetails = forwardMsgDetails;
    this.forwardToolbar = forwardToolbar;
    this.imgUserAdditionTo = imgUserAdditionTo;
    this.linearButton = linearButton;
    this.linearForwardMsg = linearForwardMsg;
    this.progress = progress;
    this.scrollForward = scrollForward;
    this.subject = subject;
    this.textForwardSettings = textForwardSettings;
    this.textTo = textTo;
    this.txtAlertDate = txtAlertDate;
    this.txtAppcompatTo = txtAppcompatTo;
    this.txtDueDate = txtDueDate;
    this.txtMessage = txtMessage;
    this.txtProgress = txtProgress;
    this.txtSubject = txtSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root. With true, inflate
    // would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_forward, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere from the same layout. The root must be a
   * RelativeLayout for the casts to succeed.
   */
  @NonNull
  public static ActivityForwardBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this block with id left at the failing id. Lookups run in field
    // order, so for a layout missing both subject and txt_message, only subject is reported.
    missingId: {
      id = R.id.alert_date;
      TextView alertDate = ViewBindings.findChildViewById(rootView, id);
      if (alertDate == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      Button btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      // Taken from the root by a cast with no id lookup, so it cannot be the missing view.
      RelativeLayout constraintForward = (RelativeLayout) rootView;

      id = R.id.due_date;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      // The typed local lets the generic lookup return a WebView directly. A view of another class
      // under this id would throw ClassCastException at this assignment rather than break out.
      id = R.id.forward_msg_details;
      WebView forwardMsgDetails = ViewBindings.findChildViewById(rootView, id);
      if (forwardMsgDetails == null) {
        break missingId;
      }

      id = R.id.forward_toolbar;
      Toolbar forwardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (forwardToolbar == null) {
        break missingId;
      }

      id = R.id.img_user_addition_to;
      ImageView imgUserAdditionTo = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAdditionTo == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.linear_forward_msg;
      LinearLayout linearForwardMsg = ViewBindings.findChildViewById(rootView, id);
      if (linearForwardMsg == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_forward;
      ScrollView scrollForward = ViewBindings.findChildViewById(rootView, id);
      if (scrollForward == null) {
        break missingId;
      }

      id = R.id.subject;
      EditText subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.text_forward_settings;
      TextView textForwardSettings = ViewBindings.findChildViewById(rootView, id);
      if (textForwardSettings == null) {
        break missingId;
      }

      id = R.id.text_to;
      TextView textTo = ViewBindings.findChildViewById(rootView, id);
      if (textTo == null) {
        break missingId;
      }

      id = R.id.txt_alert_date;
      TextView txtAlertDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertDate == null) {
        break missingId;
      }

      // The recipients field is a ChipGroup despite the txt prefix, and the assignment enforces
      // that type.
      id = R.id.txt_appcompat_to;
      ChipGroup txtAppcompatTo = ViewBindings.findChildViewById(rootView, id);
      if (txtAppcompatTo == null) {
        break missingId;
      }

      id = R.id.txt_due_date;
      TextView txtDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDueDate == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      // Only reached when all twenty lookups found a view. The root is passed both as rootView and
      // as constraintForward.
      return new ActivityForwardBinding((RelativeLayout) rootView, alertDate, btnCancel, btnForward,
          constraintForward, dueDate, forwardMsgDetails, forwardToolbar, imgUserAdditionTo,
          linearButton, linearForwardMsg, progress, scrollForward, subject, textForwardSettings,
          textTo, txtAlertDate, txtAppcompatTo, txtDueDate, txtMessage, txtProgress, txtSubject);
    }
    // Resolves the failing id to its package:id/entry name for the message. For example, the
    // message ends in id/subject when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
