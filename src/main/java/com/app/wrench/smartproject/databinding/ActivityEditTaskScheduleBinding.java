/*
 * Binds the task schedule edit layout to typed fields: a date text, a send button, a custom
 * property text and two input fields. The inflate overloads build
 * R.layout.activity_edit_task_schedule and pass its root to bind. bind finds the five children in
 * order and hands them to the private constructor; if any is missing, it throws a
 * NullPointerException naming the first missing id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * Holds five public child views and a private LinearLayout root, all final and set once.
 */
public final class ActivityEditTaskScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualDateEdit;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView customPropertyTv;

  @NonNull
  public final EditText percentage;

  @NonNull
  public final EditText remarks;

  private ActivityEditTaskScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualDateEdit, @NonNull Button btnSend,
      @NonNull TextView customPropertyTv, @NonNull EditText percentage, @NonNull EditText remarks) {
    this.rootView = rootView;
    this.actualDateEdit = actualDateEdit;
    this.btnSend = btnSend;
    this.customPropertyTv = customPropertyTv;
    this.percentage = percentage;
    this.remarks = remarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTaskScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTaskScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root for bind. Attachment, when
    // asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_task_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Must receive the layout's root; any cast failure or missing child surfaces as an exception
   * instead of a partly filled binding.
   */
  @NonNull
  public static ActivityEditTaskScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id holding its own id. For example, a layout
    // lacking percentage leaves id as R.id.percentage, and remarks is never searched.
    missingId: {
      id = R.id.actual_date_edit;
      TextView actualDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (actualDateEdit == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.custom_property_tv;
      TextView customPropertyTv = ViewBindings.findChildViewById(rootView, id);
      if (customPropertyTv == null) {
        break missingId;
      }

      id = R.id.percentage;
      EditText percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type throws
      // ClassCastException here instead of the missing-id error.
      return new ActivityEditTaskScheduleBinding((LinearLayout) rootView, actualDateEdit, btnSend,
          customPropertyTv, percentage, remarks);
    }
    // Converts the failing id to its resource name for the message, so the exception identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
