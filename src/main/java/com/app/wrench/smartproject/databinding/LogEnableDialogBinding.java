/*
 * Gives typed access to the ten views of the log_enable_dialog layout: a Switch, three TextViews,
 * two ImageViews, a RecyclerView, two LinearLayouts and a nested RelativeLayout. inflate creates
 * the layout and passes its root to bind, which looks up all ten in field order. The private
 * constructor runs only when every one is present, so each public field of a returned binding is
 * non-null.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class LogEnableDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearLogs;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final LinearLayout llListView;

  @NonNull
  public final LinearLayout llParentLinear;

  /**
   * This is the framework android.widget.Switch. A view of another type under log_enable makes the
   * assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final Switch logEnable;

  /**
   * Found by searching rootView's children, so this is a separate view from the RelativeLayout
   * root even though both share the type.
   */
  @NonNull
  public final RelativeLayout logRelative;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView rvLogList;

  @NonNull
  public final ImageView shareLogs;

  @NonNull
  public final TextView txtCloseDialogHead;

  private LogEnableDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView clearLogs,
      @NonNull ImageView closeDialog, @NonNull LinearLayout llListView,
      @NonNull LinearLayout llParentLinear, @NonNull Switch logEnable,
      @NonNull RelativeLayout logRelative, @NonNull TextView noDataText,
      @NonNull RecyclerView rvLogList, @NonNull ImageView shareLogs,
      @NonNull TextView txtCloseDialogHead) {
    this.rootView = rootView;
    this.clearLogs = clearLogs;
    this.closeDialog = closeDialog;
    this.llListView = llListView;
    this.llParentLinear = llParentLinear;
    this.logEnable = logEnable;
    this.logRelative = logRelative;
    this.noDataText = noDataText;
    this.rvLogList = rvLogList;
    this.shareLogs = shareLogs;
    this.txtCloseDialogHead = txtCloseDialogHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogEnableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogEnableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the dialog's own view for bind. A true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.log_enable_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogEnableDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its lookup, so a break leaves the failing id for the message
    // below. With all ten present, the block returns and the exception code is never reached.
    missingId: {
      id = R.id.clear_logs;
      TextView clearLogs = ViewBindings.findChildViewById(rootView, id);
      if (clearLogs == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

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

      id = R.id.log_enable;
      Switch logEnable = ViewBindings.findChildViewById(rootView, id);
      if (logEnable == null) {
        break missingId;
      }

      id = R.id.log_relative;
      RelativeLayout logRelative = ViewBindings.findChildViewById(rootView, id);
      if (logRelative == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.rv_log_list;
      RecyclerView rvLogList = ViewBindings.findChildViewById(rootView, id);
      if (rvLogList == null) {
        break missingId;
      }

      id = R.id.share_logs;
      ImageView shareLogs = ViewBindings.findChildViewById(rootView, id);
      if (shareLogs == null) {
        break missingId;
      }

      id = R.id.txt_close_dialog_head;
      TextView txtCloseDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseDialogHead == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout requires the layout root to be one. Otherwise
      // ClassCastException is thrown here, after every lookup has succeeded.
      return new LogEnableDialogBinding((RelativeLayout) rootView, clearLogs, closeDialog,
          llListView, llParentLinear, logEnable, logRelative, noDataText, rvLogList, shareLogs,
          txtCloseDialogHead);
    }
    // Reached only through a break. getResourceName converts the saved id to its
    // package:type/entry form so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
