/*
 * Binds the hold_resume_layout resource to typed references. An inflate overload creates the view
 * tree and passes it to bind, which finds nine required children under the RelativeLayout root.
 * The private constructor stores them once in final fields. Every path to an instance goes through
 * bind, so a returned object never holds a null view; a missing child ends in an exception naming
 * its resource id.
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
import com.app.wrench.smartproject.helper.TouchyWebView;

public final class HoldResumeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object that bind cast
   * from its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final LinearLayout linearPurpose;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  @NonNull
  public final TextView tvCommentsLabel;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvPurposeLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TouchyWebView webviewComments;

  private HoldResumeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancelDialog,
      @NonNull Button btnOkDialog, @NonNull LinearLayout linearPurpose,
      @NonNull LinearLayout searchCriteriaDialogButton, @NonNull TextView tvCommentsLabel,
      @NonNull TextView tvPurpose, @NonNull TextView tvPurposeLabel, @NonNull TextView tvTitle,
      @NonNull TouchyWebView webviewComments) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.linearPurpose = linearPurpose;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.tvCommentsLabel = tvCommentsLabel;
    this.tvPurpose = tvPurpose;
    this.tvPurposeLabel = tvPurposeLabel;
    this.tvTitle = tvTitle;
    this.webviewComments = webviewComments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add getRoot() to a
   * container itself.
   */
  @NonNull
  public static HoldResumeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoldResumeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the inflater returns the layout's own root rather than
    // the parent; a supplied parent still lets the inflater build the root's layout parameters.
    View root = inflater.inflate(R.layout.hold_resume_layout, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent calls
    // addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldResumeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so if tvPurpose and tvTitle are
    // both absent, only tvPurpose's id reaches the message.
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

      id = R.id.linear_purpose;
      LinearLayout linearPurpose = ViewBindings.findChildViewById(rootView, id);
      if (linearPurpose == null) {
        break missingId;
      }

      id = R.id.search_criteria_dialog_button;
      LinearLayout searchCriteriaDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDialogButton == null) {
        break missingId;
      }

      id = R.id.tvCommentsLabel;
      TextView tvCommentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsLabel == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tvPurposeLabel;
      TextView tvPurposeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webviewComments;
      TouchyWebView webviewComments = ViewBindings.findChildViewById(rootView, id);
      if (webviewComments == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root that is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new HoldResumeLayoutBinding((RelativeLayout) rootView, btnCancelDialog, btnOkDialog,
          linearPurpose, searchCriteriaDialogButton, tvCommentsLabel, tvPurpose, tvPurposeLabel,
          tvTitle, webviewComments);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
