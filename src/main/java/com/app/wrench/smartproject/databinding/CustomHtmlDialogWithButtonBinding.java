/*
 * Holds typed references to the five views of the custom_html_dialog_with_button layout: two
 * Buttons, a ScrollView, a LinearLayout and a TextView. inflate builds the layout and passes its
 * root to bind. bind can also be called on a view inflated elsewhere. bind finds each child once
 * and throws on the first one missing, so every public field is set when an instance exists. The
 * root must be a RelativeLayout, the type getRoot returns.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CustomHtmlDialogWithButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final ScrollView saleListingLinear;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  @NonNull
  public final TextView txtDialogMsg;

  private CustomHtmlDialogWithButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog,
      @NonNull ScrollView saleListingLinear, @NonNull LinearLayout searchCriteriaDialogButton,
      @NonNull TextView txtDialogMsg) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.saleListingLinear = saleListingLinear;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.txtDialogMsg = txtDialogMsg;
  }

  @NonNull
  public static CustomHtmlDialogWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHtmlDialogWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_html_dialog_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHtmlDialogWithButtonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // If btn_ok_dialog is absent, btn_cancel_dialog passes first, then the break leaves id set to
    // btn_ok_dialog, and that name appears in the message.
    missingId: {
      id = R.id.btn_cancel_dialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_ok_dialog;
      Button btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.saleListingLinear;
      ScrollView saleListingLinear = ViewBindings.findChildViewById(rootView, id);
      if (saleListingLinear == null) {
        break missingId;
      }

      id = R.id.search_criteria_dialog_button;
      LinearLayout searchCriteriaDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDialogButton == null) {
        break missingId;
      }

      id = R.id.txt_dialog_msg;
      TextView txtDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMsg == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the bound view is a RelativeLayout.
      return new CustomHtmlDialogWithButtonBinding((RelativeLayout) rootView, btnCancelDialog,
          btnOkDialog, saleListingLinear, searchCriteriaDialogButton, txtDialogMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This point is reached only through a break, so the failure names one specific absent view
    // instead of surfacing later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
