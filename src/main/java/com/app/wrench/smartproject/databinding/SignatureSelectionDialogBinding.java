/*
 * Gives typed access to the signature_selection_dialog layout, whose root is a RelativeLayout. It
 * holds six required views: two Buttons, a heading TextView, two LinearLayouts and a RecyclerView.
 * The inflate overloads build the tree from the layout resource and always finish in bind. bind
 * looks up the ids in a fixed order and returns a binding only when all six are found. If one is
 * missing, it throws a NullPointerException naming the first missing id.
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

public final class SignatureSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignatureItemCancel;

  @NonNull
  public final Button btnSignatureItemOk;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearSignatureItemButton;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final RecyclerView recyclerSignatureSelection;

  /**
   * Private, so every instance comes from bind with all views already found and non-null.
   */
  private SignatureSelectionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSignatureItemCancel, @NonNull Button btnSignatureItemOk,
      @NonNull TextView headingTv, @NonNull LinearLayout linearSignatureItemButton,
      @NonNull LinearLayout ln, @NonNull RecyclerView recyclerSignatureSelection) {
    this.rootView = rootView;
    this.btnSignatureItemCancel = btnSignatureItemCancel;
    this.btnSignatureItemOk = btnSignatureItemOk;
    this.headingTv = headingTv;
    this.linearSignatureItemButton = linearSignatureItemButton;
    this.ln = ln;
    this.recyclerSignatureSelection = recyclerSignatureSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog's RelativeLayout root and not the
    // parent. A non-null parent still lets the inflater create layout params.
    View root = inflater.inflate(R.layout.signature_selection_dialog, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureSelectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves the id of the
    // view that was not found.
    missingId: {
      id = R.id.btn_signature_item_cancel;
      Button btnSignatureItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSignatureItemCancel == null) {
        break missingId;
      }

      id = R.id.btn_signature_item_ok;
      Button btnSignatureItemOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSignatureItemOk == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.linear_signature_item_button;
      LinearLayout linearSignatureItemButton = ViewBindings.findChildViewById(rootView, id);
      if (linearSignatureItemButton == null) {
        break missingId;
      }

      id = R.id.ln;
      LinearLayout ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      // bind only finds the RecyclerView; this class sets no adapter or layout manager on it.
      id = R.id.recycler_signature_selection;
      RecyclerView recyclerSignatureSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSignatureSelection == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new SignatureSelectionDialogBinding((RelativeLayout) rootView, btnSignatureItemCancel,
          btnSignatureItemOk, headingTv, linearSignatureItemButton, ln, recyclerSignatureSelection);
    }
    // For example, if both buttons are found but heading_tv is missing, the message reads Missing
    // required view with ID: com.app.wrench.smartproject:id/heading_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
