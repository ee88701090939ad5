/*
 * Holds typed references to the views of the alert_customproperty_dialog layout: a RelativeLayout
 * root with two buttons, two images, a FrameLayout, two LinearLayouts, a RecyclerView, a platform
 * SearchView and a reset text view. inflate inflates that layout and hands the root to bind, and
 * bind can also be applied to an existing view. bind checks the ten children in a fixed order and
 * constructs the binding only once all are found. Otherwise it throws a NullPointerException
 * naming the first absent one.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class AlertCustompropertyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bnCancel;

  @NonNull
  public final Button bnOk;

  @NonNull
  public final ImageView ivBackProperty;

  @NonNull
  public final ImageView ivUserSerch;

  /**
   * Typed as a FrameLayout, so the view under linear_property_lyt must be a FrameLayout or a
   * subclass. Anything else fails with ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout linearPropertyLyt;

  @NonNull
  public final LinearLayout lytPropertyBootom;

  @NonNull
  public final LinearLayout lytTopProperties;

  @NonNull
  public final RecyclerView rvPropertyList;

  /**
   * This is android.widget.SearchView, the platform class. An AppCompat SearchView under this id
   * would not satisfy the assignment in bind.
   */
  @NonNull
  public final SearchView svProperties;

  @NonNull
  public final TextView tvResetProperty;

  /**
   * Private, with bind as the only caller, so every field is known to be non-null once an instance
   * exists.
   */
  private AlertCustompropertyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bnCancel, @NonNull Button bnOk, @NonNull ImageView ivBackProperty,
      @NonNull ImageView ivUserSerch, @NonNull FrameLayout linearPropertyLyt,
      @NonNull LinearLayout lytPropertyBootom, @NonNull LinearLayout lytTopProperties,
      @NonNull RecyclerView rvPropertyList, @NonNull SearchView svProperties,
      @NonNull TextView tvResetProperty) {
    this.rootView = rootView;
    this.bnCancel = bnCancel;
    this.bnOk = bnOk;
    this.ivBackProperty = ivBackProperty;
    this.ivUserSerch = ivUserSerch;
    this.linearPropertyLyt = linearPropertyLyt;
    this.lytPropertyBootom = lytPropertyBootom;
    this.lytTopProperties = lytTopProperties;
    this.rvPropertyList = rvPropertyList;
    this.svProperties = svProperties;
    this.tvResetProperty = tvResetProperty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCustompropertyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached, and its layout parameters are not generated for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCustompropertyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout parameters here. Attachment is always false so the
    // returned root is the dialog's RelativeLayout.
    View root = inflater.inflate(R.layout.alert_customproperty_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCustompropertyDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The order of the assignments decides which id is reported when several are missing. For
    // example, if both iv_user_serch and rv_property_list are absent, the fourth lookup breaks
    // first and only iv_user_serch is named.
    missingId: {
      id = R.id.bn_cancel;
      Button bnCancel = ViewBindings.findChildViewById(rootView, id);
      if (bnCancel == null) {
        break missingId;
      }

      id = R.id.bn_ok;
      Button bnOk = ViewBindings.findChildViewById(rootView, id);
      if (bnOk == null) {
        break missingId;
      }

      id = R.id.iv_back_property;
      ImageView ivBackProperty = ViewBindings.findChildViewById(rootView, id);
      if (ivBackProperty == null) {
        break missingId;
      }

      id = R.id.iv_user_serch;
      ImageView ivUserSerch = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSerch == null) {
        break missingId;
      }

      id = R.id.linear_property_lyt;
      FrameLayout linearPropertyLyt = ViewBindings.findChildViewById(rootView, id);
      if (linearPropertyLyt == null) {
        break missingId;
      }

      id = R.id.lyt_property_bootom;
      LinearLayout lytPropertyBootom = ViewBindings.findChildViewById(rootView, id);
      if (lytPropertyBootom == null) {
        break missingId;
      }

      id = R.id.lyt_top_properties;
      LinearLayout lytTopProperties = ViewBindings.findChildViewById(rootView, id);
      if (lytTopProperties == null) {
        break missingId;
      }

      id = R.id.rv_property_list;
      RecyclerView rvPropertyList = ViewBindings.findChildViewById(rootView, id);
      if (rvPropertyList == null) {
        break missingId;
      }

      id = R.id.sv_properties;
      SearchView svProperties = ViewBindings.findChildViewById(rootView, id);
      if (svProperties == null) {
        break missingId;
      }

      id = R.id.tv_reset_property;
      TextView tvResetProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvResetProperty == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a RelativeLayout, even
      // after every child lookup succeeded.
      return new AlertCustompropertyDialogBinding((RelativeLayout) rootView, bnCancel, bnOk,
          ivBackProperty, ivUserSerch, linearPropertyLyt, lytPropertyBootom, lytTopProperties,
          rvPropertyList, svProperties, tvResetProperty);
    }
    // getResourceName makes the failing id readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
