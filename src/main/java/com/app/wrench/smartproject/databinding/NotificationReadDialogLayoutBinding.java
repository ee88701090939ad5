/*
 * Binds the notification_read_dialog_layout tree, giving dialog code typed handles to a
 * RelativeLayout root and its descendants: two LinearLayouts, an OK button, a RecyclerView and a
 * heading TextView. inflate feeds bind, which resolves each child in turn. bind either throws with
 * the first missing ID or returns a holder whose fields are all set.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class NotificationReadDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llListView;

  @NonNull
  public final LinearLayout llParentLinear;

  @NonNull
  public final Button okBtn;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * view.
   */
  @NonNull
  public final RelativeLayout relativeCover;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final TextView txtCloseDialogHead;

  /**
   * Private; instances come only from bind after every lookup has succeeded.
   */
  private NotificationReadDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llListView, @NonNull LinearLayout llParentLinear,
      @NonNull Button okBtn, @NonNull RelativeLayout relativeCover,
      @NonNull RecyclerView rvNotifications, @NonNull TextView txtCloseDialogHead) {
    this.rootView = rootView;
    this.llListView = llListView;
    this.llParentLinear = llParentLinear;
    this.okBtn = okBtn;
    this.relativeCover = relativeCover;
    this.rvNotifications = rvNotifications;
    this.txtCloseDialogHead = txtCloseDialogHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationReadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationReadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notification_read_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationReadDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The order of these checks decides which ID the error reports when more than one child is
      // missing.
      id = R.id.ll_list_view;
      LinearLayout llListView = ViewBindings.findChildViewById(rootView, id);
      if (llListView == null) {
        break missingId;
      }

      id = R.id.ll_parent_linear;
      LinearLayout llParentLinear = ViewBindings.findChildViewById(rootView, id);
      if (llParentLinear == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // relativeCover is taken from the root itself with no lookup, so it cannot trigger the
      // missing-view error; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout relativeCover = (RelativeLayout) rootView;

      id = R.id.rv_notifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.txt_close_dialog_head;
      TextView txtCloseDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseDialogHead == null) {
        break missingId;
      }

      return new NotificationReadDialogLayoutBinding((RelativeLayout) rootView, llListView,
          llParentLinear, okBtn, relativeCover, rvNotifications, txtCloseDialogHead);
    }
    // Converts the failing numeric ID to its resource name, of the form package:id/ok_btn when the
    // button lookup failed, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
