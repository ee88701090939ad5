/*
 * Holds typed references to the views of the create_defect_child_details_row layout under a
 * ConstraintLayout root: a ContactsCompletionView for users with its hint and container, a
 * TextInputLayout and EditText for a custom property, two image views, an underline view and a
 * RelativeLayout. inflate inflates the layout and passes its root to bind. bind resolves nine ids
 * in a fixed order and throws at the first one it cannot find, naming it. Only when every lookup
 * succeeds is the binding built, after which the fields are final and getRoot returns the
 * ConstraintLayout.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TokenAutoComplete.ContactsCompletionView;
import com.google.android.material.textfield.TextInputLayout;

public final class CreateDefectChildDetailsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only locates this view; it sets no adapter, tokens or listeners on it.
   */
  @NonNull
  public final ContactsCompletionView completionViewUsers;

  @NonNull
  public final TextInputLayout customPropertyHint;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View descUnderline;

  @NonNull
  public final LinearLayout linearUsers;

  @NonNull
  public final ImageView moreClearBtn;

  @NonNull
  public final ImageView moreRefNo;

  @NonNull
  public final RelativeLayout relativeCustomProperty;

  @NonNull
  public final EditText txtCustomPropertyName;

  @NonNull
  public final TextView usersHint;

  /**
   * Private, so the only way to build one is through bind, after all nine lookups succeed.
   */
  private CreateDefectChildDetailsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactsCompletionView completionViewUsers,
      @NonNull TextInputLayout customPropertyHint, @NonNull View descUnderline,
      @NonNull LinearLayout linearUsers, @NonNull ImageView moreClearBtn,
      @NonNull ImageView moreRefNo, @NonNull RelativeLayout relativeCustomProperty,
      @NonNull EditText txtCustomPropertyName, @NonNull TextView usersHint) {
    this.rootView = rootView;
    this.completionViewUsers = completionViewUsers;
    this.customPropertyHint = customPropertyHint;
    this.descUnderline = descUnderline;
    this.linearUsers = linearUsers;
    this.moreClearBtn = moreClearBtn;
    this.moreRefNo = moreRefNo;
    this.relativeCustomProperty = relativeCustomProperty;
    this.txtCustomPropertyName = txtCustomPropertyName;
    this.usersHint = usersHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateDefectChildDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateDefectChildDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent still lets the inflater give the root layout
    // params that match the parent's type.
    View root = inflater.inflate(R.layout.create_defect_child_details_row, parent, false);
    // A true flag with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws after root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static CreateDefectChildDetailsRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the first lookup: if completionView_users is absent, id is still
      // R.id.completionView_users at break, and that name is reported whatever else is missing.
      id = R.id.completionView_users;
      ContactsCompletionView completionViewUsers = ViewBindings.findChildViewById(rootView, id);
      if (completionViewUsers == null) {
        break missingId;
      }

      id = R.id.custom_property_hint;
      TextInputLayout customPropertyHint = ViewBindings.findChildViewById(rootView, id);
      if (customPropertyHint == null) {
        break missingId;
      }

      id = R.id.desc_underline;
      // The type here is plain View, so any widget with desc_underline passes; the typed lookups
      // assign through a cast and throw ClassCastException if the widget has another type.
      View descUnderline = ViewBindings.findChildViewById(rootView, id);
      if (descUnderline == null) {
        break missingId;
      }

      id = R.id.linear_users;
      LinearLayout linearUsers = ViewBindings.findChildViewById(rootView, id);
      if (linearUsers == null) {
        break missingId;
      }

      id = R.id.more_clear_btn;
      ImageView moreClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreClearBtn == null) {
        break missingId;
      }

      id = R.id.more_refNo;
      ImageView moreRefNo = ViewBindings.findChildViewById(rootView, id);
      if (moreRefNo == null) {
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

      id = R.id.users_hint;
      TextView usersHint = ViewBindings.findChildViewById(rootView, id);
      if (usersHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new CreateDefectChildDetailsRowBinding((ConstraintLayout) rootView,
          completionViewUsers, customPropertyHint, descUnderline, linearUsers, moreClearBtn,
          moreRefNo, relativeCustomProperty, txtCustomPropertyName, usersHint);
    }
    // Reached only through break; getResourceName turns id into a name such as
    // com.app.wrench.smartproject:id/users_hint for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
