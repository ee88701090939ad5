/*
 * Wraps the alertdialog_jms_commitment_layout layout, whose root is a RelativeLayout, in one
 * object that holds a typed reference to each of its ten named child views. Callers obtain an
 * instance through either inflate overload or through bind on an already inflated view; inflate
 * builds the view tree and then hands its root to bind. bind resolves every child once, so later
 * code reads the final fields without further lookups. The object stores only these references and
 * no other state.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AlertdialogJmsCommitmentLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; it is kept private and handed out through getRoot,
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bnClose;

  @NonNull
  public final Button bnOk;

  @NonNull
  public final TextView commitmentLabel;

  @NonNull
  public final TextInputEditText etProjectID;

  @NonNull
  public final TextInputEditText etVendor;

  @NonNull
  public final RecyclerView rvJmscommitmentlist;

  @NonNull
  public final SearchView svJmsCommitments;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputLayout tlVendor;

  /**
   * Declared as a plain View, so the lookup accepts whatever view class the layout places under
   * tl_vendor_divider.
   */
  @NonNull
  public final View tlVendorDivider;

  /**
   * Private, so an instance can only be built by bind, and only after every required child has
   * been found.
   */
  private AlertdialogJmsCommitmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bnClose, @NonNull Button bnOk, @NonNull TextView commitmentLabel,
      @NonNull TextInputEditText etProjectID, @NonNull TextInputEditText etVendor,
      @NonNull RecyclerView rvJmscommitmentlist, @NonNull SearchView svJmsCommitments,
      @NonNull TextView title, @NonNull TextInputLayout tlVendor, @NonNull View tlVendorDivider) {
    this.rootView = rootView;
    this.bnClose = bnClose;
    this.bnOk = bnOk;
    this.commitmentLabel = commitmentLabel;
    this.etProjectID = etProjectID;
    this.etVendor = etVendor;
    this.rvJmscommitmentlist = rvJmscommitmentlist;
    this.svJmsCommitments = svJmsCommitments;
    this.title = title;
    this.tlVendor = tlVendor;
    this.tlVendorDivider = tlVendorDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogJmsCommitmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root receives no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogJmsCommitmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve the root's layout params, and
    // attachment is left to the explicit addView below. Because of that, a caller passing
    // attachToParent true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.alertdialog_jms_commitment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogJmsCommitmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the first missing
    // view. For example, if bn_close and bn_ok are found but commitmentLabel is absent, the block
    // exits with id equal to R.id.commitmentLabel, and the later ids are never searched.
    missingId: {
      id = R.id.bn_close;
      Button bnClose = ViewBindings.findChildViewById(rootView, id);
      if (bnClose == null) {
        break missingId;
      }

      id = R.id.bn_ok;
      Button bnOk = ViewBindings.findChildViewById(rootView, id);
      if (bnOk == null) {
        break missingId;
      }

      id = R.id.commitmentLabel;
      TextView commitmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commitmentLabel == null) {
        break missingId;
      }

      id = R.id.et_projectID;
      TextInputEditText etProjectID = ViewBindings.findChildViewById(rootView, id);
      if (etProjectID == null) {
        break missingId;
      }

      id = R.id.et_vendor;
      TextInputEditText etVendor = ViewBindings.findChildViewById(rootView, id);
      if (etVendor == null) {
        break missingId;
      }

      id = R.id.rv_jmscommitmentlist;
      RecyclerView rvJmscommitmentlist = ViewBindings.findChildViewById(rootView, id);
      if (rvJmscommitmentlist == null) {
        break missingId;
      }

      id = R.id.sv_jmsCommitments;
      SearchView svJmsCommitments = ViewBindings.findChildViewById(rootView, id);
      if (svJmsCommitments == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tl_vendor;
      TextInputLayout tlVendor = ViewBindings.findChildViewById(rootView, id);
      if (tlVendor == null) {
        break missingId;
      }

      id = R.id.tl_vendor_divider;
      View tlVendorDivider = ViewBindings.findChildViewById(rootView, id);
      if (tlVendorDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of any other type throws
      // ClassCastException here, even when all ten children were found.
      return new AlertdialogJmsCommitmentLayoutBinding((RelativeLayout) rootView, bnClose, bnOk,
          commitmentLabel, etProjectID, etVendor, rvJmscommitmentlist, svJmsCommitments, title,
          tlVendor, tlVendorDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
