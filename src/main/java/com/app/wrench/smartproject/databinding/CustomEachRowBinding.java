/*
 * Holds typed references to the four views of the custom_each_row layout: a TextInputLayout, an
 * ImageView, a RelativeLayout and an EditText. Callers get an instance from inflate, which builds
 * the layout and passes its root to bind, or by calling bind on a view inflated elsewhere. bind
 * looks up each child once and throws as soon as one is absent, so a returned binding never holds
 * a null view. All fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.textfield.TextInputLayout;

public final class CustomEachRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout customPropertyHint;

  @NonNull
  public final ImageView moreClearBtn;

  @NonNull
  public final RelativeLayout relativeCustomProperty;

  @NonNull
  public final EditText txtCustomPropertyName;

  private CustomEachRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout customPropertyHint, @NonNull ImageView moreClearBtn,
      @NonNull RelativeLayout relativeCustomProperty, @NonNull EditText txtCustomPropertyName) {
    this.rootView = rootView;
    this.customPropertyHint = customPropertyHint;
    this.moreClearBtn = moreClearBtn;
    this.relativeCustomProperty = relativeCustomProperty;
    this.txtCustomPropertyName = txtCustomPropertyName;
  }

  @NonNull
  public static CustomEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false defers attaching
    // to the check below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEachRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Lookups run in a fixed order and id holds the one just tried. For example, if both
    // more_clear_btn and txt_custom_property_name are absent, the break happens at more_clear_btn
    // and that name is reported.
    missingId: {
      id = R.id.custom_property_hint;
      TextInputLayout customPropertyHint = ViewBindings.findChildViewById(rootView, id);
      if (customPropertyHint == null) {
        break missingId;
      }

      id = R.id.more_clear_btn;
      ImageView moreClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreClearBtn == null) {
        break missingId;
      }

      id = R.id.relative_custom_property;
      RelativeLayout relativeCustomProperty = ViewBindings.findChildViewById(rootView, id);
      if (relativeCustomProperty == null) {
        break missingId;
      }

      id = R.id.txt_custom_property_name;
      EditText txtCustomPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomPropertyName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new CustomEachRowBinding((ConstraintLayout) rootView, customPropertyHint, moreClearBtn,
          relativeCustomProperty, txtCustomPropertyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
