/*
 * Binds the custom_property_multiple_lov layout, exposing nine views. These are two Buttons, a
 * CheckBox, two EditTexts, two LinearLayouts, a RecyclerView and a TextView, all under a
 * RelativeLayout root. inflate creates the layout and hands its root to bind. bind is also usable
 * on an existing view. bind checks each child in turn and throws on the first absent one, so an
 * instance only exists when all nine were found. The fields are final and public, so callers read
 * views directly without further lookups.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class CustomPropertyMultipleLovBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelCustomPropertySingleLov;

  @NonNull
  public final Button btnOkCustomPropertySingleLov;

  @NonNull
  public final CheckBox checkCustomPropertySingleLov1;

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

  private CustomPropertyMultipleLovBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelCustomPropertySingleLov,
      @NonNull Button btnOkCustomPropertySingleLov,
      @NonNull CheckBox checkCustomPropertySingleLov1,
      @NonNull EditText editTxtCustomPropertySingleLov1,
      @NonNull EditText editTxtCustomPropertySingleLov2,
      @NonNull LinearLayout linearSingleSelctionButtonTwoSection,
      @NonNull RecyclerView recyclerViewCustomPropertySingleLov,
      @NonNull TextView txtCustomPropertySingleLov,
      @NonNull LinearLayout txtCustomPropertySingleLovLinear) {
    // Called only from bind once every lookup succeeded, so each assignment stores a non-null
    // view.
    this.rootView = rootView;
    this.btnCancelCustomPropertySingleLov = btnCancelCustomPropertySingleLov;
    this.btnOkCustomPropertySingleLov = btnOkCustomPropertySingleLov;
    this.checkCustomPropertySingleLov1 = checkCustomPropertySingleLov1;
    this.editTxtCustomPropertySingleLov1 = editTxtCustomPropertySingleLov1;
    this.editTxtCustomPropertySingleLov2 = editTxtCustomPropertySingleLov2;
    this.linearSingleSelctionButtonTwoSection = linearSingleSelctionButtonTwoSection;
    this.recyclerViewCustomPropertySingleLov = recyclerViewCustomPropertySingleLov;
    this.txtCustomPropertySingleLov = txtCustomPropertySingleLov;
    this.txtCustomPropertySingleLovLinear = txtCustomPropertySingleLovLinear;
  }

  @NonNull
  public static CustomPropertyMultipleLovBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPropertyMultipleLovBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching follows separately, and
    // attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_property_multiple_lov, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPropertyMultipleLovBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Checks run in field order. If both edit_txt_custom_property_single_lov2 and
    // recycler_view_custom_property_single_lov are absent, the break happens at the edit text, and
    // that is the name reported.
    missingId: {
      id = R.id.btn_cancel_custom_property_single_lov;
      Button btnCancelCustomPropertySingleLov = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCustomPropertySingleLov == null) {
        break missingId;
      }

      id = R.id.btn_ok_custom_property_single_lov;
      Button btnOkCustomPropertySingleLov = ViewBindings.findChildViewById(rootView, id);
      if (btnOkCustomPropertySingleLov == null) {
        break missingId;
      }

      id = R.id.check_custom_property_single_lov1;
      CheckBox checkCustomPropertySingleLov1 = ViewBindings.findChildViewById(rootView, id);
      if (checkCustomPropertySingleLov1 == null) {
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

      // The id is used exactly as spelled in the layout. Changing its spelling there also changes
      // this constant.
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

      // The cast throws ClassCastException unless the bound view is a RelativeLayout.
      return new CustomPropertyMultipleLovBinding((RelativeLayout) rootView,
          btnCancelCustomPropertySingleLov, btnOkCustomPropertySingleLov,
          checkCustomPropertySingleLov1, editTxtCustomPropertySingleLov1,
          editTxtCustomPropertySingleLov2, linearSingleSelctionButtonTwoSection,
          recyclerViewCustomPropertySingleLov, txtCustomPropertySingleLov,
          txtCustomPropertySingleLovLinear);
    }
    // Reached only via a break, with id still set to the view that failed. getResourceName turns
    // that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
