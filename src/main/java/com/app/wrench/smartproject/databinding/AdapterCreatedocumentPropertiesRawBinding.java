/*
 * Exposes the views of the adapter_createdocument_properties_raw row: a ConstraintLayout root with
 * a Material TextInputLayout and TextInputEditText, two ImageViews, two LinearLayouts, a Switch
 * and two TextViews. Instances come only from bind, reached directly or through either inflate
 * overload. bind succeeds only when all nine children are present. The fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AdapterCreatedocumentPropertiesRawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This text field and tlProperty are looked up separately by id; the binding does not check that
   * one is nested in the other.
   */
  @NonNull
  public final TextInputEditText etProperty;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llBasicView;

  @NonNull
  public final LinearLayout llRleaseLayout;

  /**
   * Typed as the platform android.widget.Switch, so the view with this id must be that class or a
   * subclass; otherwise assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final Switch swAddAsReleased;

  @NonNull
  public final TextInputLayout tlProperty;

  @NonNull
  public final TextView tvAddAsReleased;

  @NonNull
  public final TextView tvPropertyHint;

  /**
   * Inflates with no parent and without attaching, so layout params that depend on a parent are
   * not generated for the root.
   */
  @NonNull
  public static AdapterCreatedocumentPropertiesRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a parent while attachToParent is false lets the inflater build the root's layout
   * params from it without adding the row to parent.
   */
  @NonNull
  public static AdapterCreatedocumentPropertiesRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_createdocument_properties_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Receives views already checked non-null by bind; it only copies references and does not touch
   * the views.
   */
  private AdapterCreatedocumentPropertiesRawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etProperty, @NonNull ImageView ivChoose,
      @NonNull ImageView ivClear, @NonNull LinearLayout llBasicView,
      @NonNull LinearLayout llRleaseLayout, @NonNull Switch swAddAsReleased,
      @NonNull TextInputLayout tlProperty, @NonNull TextView tvAddAsReleased,
      @NonNull TextView tvPropertyHint) {
    this.rootView = rootView;
    this.etProperty = etProperty;
    this.ivChoose = ivChoose;
    this.ivClear = ivClear;
    this.llBasicView = llBasicView;
    this.llRleaseLayout = llRleaseLayout;
    this.swAddAsReleased = swAddAsReleased;
    this.tlProperty = tlProperty;
    this.tvAddAsReleased = tvAddAsReleased;
    this.tvPropertyHint = tvPropertyHint;
  }

  @NonNull
  public static AdapterCreatedocumentPropertiesRawBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups follow, one per child id, and id is updated before each so the failure path can
    // name the one that returned null. For instance, if tv_addAsReleased is absent, the first
    // seven lookups succeed and the exception names that id.
    missingId: {
      id = R.id.et_property;
      TextInputEditText etProperty = ViewBindings.findChildViewById(rootView, id);
      if (etProperty == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_basicView;
      LinearLayout llBasicView = ViewBindings.findChildViewById(rootView, id);
      if (llBasicView == null) {
        break missingId;
      }

      id = R.id.ll_rlease_layout;
      LinearLayout llRleaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRleaseLayout == null) {
        break missingId;
      }

      id = R.id.sw_add_as_released;
      Switch swAddAsReleased = ViewBindings.findChildViewById(rootView, id);
      if (swAddAsReleased == null) {
        break missingId;
      }

      id = R.id.tl_property;
      TextInputLayout tlProperty = ViewBindings.findChildViewById(rootView, id);
      if (tlProperty == null) {
        break missingId;
      }

      id = R.id.tv_addAsReleased;
      TextView tvAddAsReleased = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAsReleased == null) {
        break missingId;
      }

      id = R.id.tv_property_hint;
      TextView tvPropertyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyHint == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout, matching the type of the
      // rootView field.
      return new AdapterCreatedocumentPropertiesRawBinding((ConstraintLayout) rootView, etProperty,
          ivChoose, ivClear, llBasicView, llRleaseLayout, swAddAsReleased, tlProperty,
          tvAddAsReleased, tvPropertyHint);
    }
    // getResourceName turns the int id into a readable name, and the NullPointerException that
    // follows ends binding with no partial instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
