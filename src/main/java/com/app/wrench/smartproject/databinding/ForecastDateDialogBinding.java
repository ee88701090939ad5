/*
 * Gives typed access to the forecast_date_dialog layout: a RelativeLayout root with a heading,
 * forecasted start and finish text views, OK and cancel buttons, and a linear layout. Views come
 * either from the inflate methods, which hand the inflated root to bind, or from bind called on an
 * existing view. bind resolves six children by id and also stores the root under a second field,
 * relativeCloseDialog. It builds the binding only if nothing was missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ForecastDateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseCancel;

  @NonNull
  public final Button btnCloseOk;

  @NonNull
  public final TextView forecastedFinish;

  @NonNull
  public final TextView forecastedStart;

  @NonNull
  public final LinearLayout linearBypassButton;

  /**
   * Set in bind from the root itself, not by an id lookup, so this field and getRoot() always
   * refer to one view.
   */
  @NonNull
  public final RelativeLayout relativeCloseDialog;

  @NonNull
  public final TextView txtCloseDialogHead;

  /**
   * Private, so bind, having checked each looked-up view for null, is the only caller.
   */
  private ForecastDateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseCancel, @NonNull Button btnCloseOk,
      @NonNull TextView forecastedFinish, @NonNull TextView forecastedStart,
      @NonNull LinearLayout linearBypassButton, @NonNull RelativeLayout relativeCloseDialog,
      @NonNull TextView txtCloseDialogHead) {
    this.rootView = rootView;
    this.btnCloseCancel = btnCloseCancel;
    this.btnCloseOk = btnCloseOk;
    this.forecastedFinish = forecastedFinish;
    this.forecastedStart = forecastedStart;
    this.linearBypassButton = linearBypassButton;
    this.relativeCloseDialog = relativeCloseDialog;
    this.txtCloseDialogHead = txtCloseDialogHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent without
    // attaching it. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.forecast_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastDateDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    // Lookups stop at the first miss. For example, if btn_close_ok is missing, id holds
    // R.id.btn_close_ok at the break, the four later lookups are skipped, and the error names that
    // id.
    missingId: {
      id = R.id.btn_close_cancel;
      Button btnCloseCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCancel == null) {
        break missingId;
      }

      id = R.id.btn_close_ok;
      Button btnCloseOk = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseOk == null) {
        break missingId;
      }

      id = R.id.forecasted_finish;
      TextView forecastedFinish = ViewBindings.findChildViewById(rootView, id);
      if (forecastedFinish == null) {
        break missingId;
      }

      id = R.id.forecasted_start;
      TextView forecastedStart = ViewBindings.findChildViewById(rootView, id);
      if (forecastedStart == null) {
        break missingId;
      }

      id = R.id.linear_bypass_button;
      LinearLayout linearBypassButton = ViewBindings.findChildViewById(rootView, id);
      if (linearBypassButton == null) {
        break missingId;
      }

      // Not looked up: the root fills this field. The cast throws ClassCastException unless the
      // layout's root is a RelativeLayout, the same requirement as the constructor call below.
      RelativeLayout relativeCloseDialog = (RelativeLayout) rootView;

      id = R.id.txt_close_dialog_head;
      TextView txtCloseDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseDialogHead == null) {
        break missingId;
      }

      return new ForecastDateDialogBinding((RelativeLayout) rootView, btnCloseCancel, btnCloseOk,
          forecastedFinish, forecastedStart, linearBypassButton, relativeCloseDialog,
          txtCloseDialogHead);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
