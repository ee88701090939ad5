/*
 * Holds typed references to the views of the custom_property_single_lov layout: two buttons, two
 * edit texts, a RecyclerView, a title text and two linear sections under a RelativeLayout root.
 * Callers either inflate the layout, optionally attaching it to a parent, or pass an already
 * inflated root to bind. Both routes end in bind, which looks up each required child by ID and
 * throws as soon as one is absent. The private constructor is called only from bind, so every
 * field of a returned binding is filled.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * Instances are immutable: every view reference is final and set once by the constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class CustomPropertySingleLovBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelCustomPropertySingleLov;

  @NonNull
  public final Button btnOkCustomPropertySingleLov;

  @NonNull
  public final EditText editTxtCustomPropertySingleLov1;

  @NonNull
  public final EditText editTxtCustomPropertySingleLov2;

  @NonNull
  public final LinearLayout linearSingleSelctionButtonTwoSection;

  @NonNull
  public final RecyclerView recyclerViewCustomPropertySingleLov;

  @NonNull
  public final TextView txtCustomPropertySingleLov;

  @NonNull
  public final LinearLayout txtCustomPropertySingleLovLinear;

  /**
   * Private so that a binding can only come from bind, which has already confirmed that all eight
   * child views exist.
   */
  private CustomPropertySingleLovBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelCustomPropertySingleLov, @NonNull Button btnOkCustomPropertySingleLov,
      @NonNull EditText editTxtCustomPropertySingleLov1,
      @NonNull EditText editTxtCustomPropertySingleLov2,
      @NonNull LinearLayout linearSingleSelctionButtonTwoSection,
      @NonNull RecyclerView recyclerViewCustomPropertySingleLov,
      @NonNull TextView txtCustomPropertySingleLov,
      @NonNull LinearLayout txtCustomPropertySingleLovLinear) {
    this.rootView = rootView;
    this.btnCancelCustomPropertySingleLov = btnCancelCustomPropertySingleLov;
    this.btnOkCustomPropertySingleLov = btnOkCustomPropertySingleLov;
    this.editTxtCustomPropertySingleLov1 = editTxtCustomPropertySingleLov1;
    this.editTxtCustomPropertySingleLov2 = editTxtCustomPropertySingleLov2;
    this.linearSingleSelctionButtonTwoSection = linearSingleSelctionButtonTwoSection;
    this.recyclerViewCustomPropertySingleLov = recyclerViewCustomPropertySingleLov;
    this.txtCustomPropertySingleLov = txtCustomPropertySingleLov;
    this.txtCustomPropertySingleLovLinear = txtCustomPropertySingleLovLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPropertySingleLovBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPropertySingleLovBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes the inflater return the layout root itself rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.custom_property_single_lov, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the fresh root through the same lookups as a view supplied from outside.
    return bind(root);
  }

  @NonNull
  public static CustomPropertySingleLovBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and the break leaves
    // this block, id still names the view that was not found. The checks run in a fixed order, so
    // if several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.btn_cancel_custom_property_single_lov;
      // findChildViewById searches beneath rootView for the ID and returns null when nothing
      // matches, which is what triggers the break.
      Button btnCancelCustomPropertySingleLov = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCustomPropertySingleLov == null) {
        break missingId;
      }

      id = R.id.btn_ok_custom_property_single_lov;
      Button btnOkCustomPropertySingleLov = ViewBindings.findChildViewById(rootView, id);
      if (btnOkCustomPropertySingleLov == null) {
        break missingId;
      }

      id = R.id.edit_txt_custom_property_single_lov1;
      EditText editTxtCustomPropertySingleLov1 = ViewBindings.findChildViewById(rootView, id);
      if (editTxtCustomPropertySingleLov1 == null) {
        break missingId;
      }

      id = R.id.edit_txt_custom_property_single_lov2;
      EditText editTxtCustomPropertySingleLov2 = ViewBindings.findChildViewById(rootView, id);
      if (editTxtCustomPropertySingleLov2 == null) {
        break missingId;
      }

      id = R.id.linear_single_selction_button_two_section;
      LinearLayout linearSingleSelctionButtonTwoSection = ViewBindings.findChildViewById(rootView, id);
      if (linearSingleSelctionButtonTwoSection == null) {
        break missingId;
      }

      id = R.id.recycler_view_custom_property_single_lov;
      RecyclerView recyclerViewCustomPropertySingleLov = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCustomPropertySingleLov == null) {
        break missingId;
      }

      id = R.id.txt_custom_property_single_lov;
      TextView txtCustomPropertySingleLov = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomPropertySingleLov == null) {
        break missingId;
      }

      id = R.id.txt_custom_property_single_lov_linear;
      LinearLayout txtCustomPropertySingleLovLinear = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomPropertySingleLovLinear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of another type, even after all
      // eight children were found.
      return new CustomPropertySingleLovBinding((RelativeLayout) rootView,
          btnCancelCustomPropertySingleLov, btnOkCustomPropertySingleLov,
          editTxtCustomPropertySingleLov1, editTxtCustomPropertySingleLov2,
          linearSingleSelctionButtonTwoSection, recyclerViewCustomPropertySingleLov,
          txtCustomPropertySingleLov, txtCustomPropertySingleLovLinear);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // for example the name of edit_txt_custom_property_single_lov2 when that view is missing, so
    // the message says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
