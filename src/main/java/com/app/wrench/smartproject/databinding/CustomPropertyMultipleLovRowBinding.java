/*
 * Binds one row of the custom_property_multiple_lov_row layout: a CheckBox and two TextViews
 * inside a LinearLayout that is itself the root. inflate builds the row and passes its root to
 * bind, or bind can be called on an existing view. bind looks up the three children in order and
 * throws on the first absent one. The root is stored twice, once privately for getRoot and once as
 * a public field.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CustomPropertyMultipleLovRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox customPropertyMultipleLovCheck;

  @NonNull
  public final LinearLayout customPropertyMultipleLovLinearRow;

  @NonNull
  public final TextView customPropertyMultipleLovRowText1;

  @NonNull
  public final TextView customPropertyMultipleLovRowText2;

  private CustomPropertyMultipleLovRowBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox customPropertyMultipleLovCheck,
      @NonNull LinearLayout customPropertyMultipleLovLinearRow,
      @NonNull TextView customPropertyMultipleLovRowText1,
      @NonNull TextView customPropertyMultipleLovRowText2) {
    this.rootView = rootView;
    this.customPropertyMultipleLovCheck = customPropertyMultipleLovCheck;
    this.customPropertyMultipleLovLinearRow = customPropertyMultipleLovLinearRow;
    this.customPropertyMultipleLovRowText1 = customPropertyMultipleLovRowText1;
    this.customPropertyMultipleLovRowText2 = customPropertyMultipleLovRowText2;
  }

  @NonNull
  public static CustomPropertyMultipleLovRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the row gets no container layout params.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPropertyMultipleLovRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.custom_property_multiple_lov_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPropertyMultipleLovRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // If both text views are missing, the break happens at custom_property_multiple_lov_row_text1,
    // and that name is reported.
    missingId: {
      id = R.id.custom_property_multiple_lov_check;
      CheckBox customPropertyMultipleLovCheck = ViewBindings.findChildViewById(rootView, id);
      if (customPropertyMultipleLovCheck == null) {
        break missingId;
      }

      // The row container is the root itself, so it is cast instead of looked up. It can never be
      // reported missing, but a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout customPropertyMultipleLovLinearRow = (LinearLayout) rootView;

      id = R.id.custom_property_multiple_lov_row_text1;
      TextView customPropertyMultipleLovRowText1 = ViewBindings.findChildViewById(rootView, id);
      if (customPropertyMultipleLovRowText1 == null) {
        break missingId;
      }

      id = R.id.custom_property_multiple_lov_row_text2;
      TextView customPropertyMultipleLovRowText2 = ViewBindings.findChildViewById(rootView, id);
      if (customPropertyMultipleLovRowText2 == null) {
        break missingId;
      }

      return new CustomPropertyMultipleLovRowBinding((LinearLayout) rootView,
          customPropertyMultipleLovCheck, customPropertyMultipleLovLinearRow,
          customPropertyMultipleLovRowText1, customPropertyMultipleLovRowText2);
    }
    // Reached only after a break, so the message names the specific child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
