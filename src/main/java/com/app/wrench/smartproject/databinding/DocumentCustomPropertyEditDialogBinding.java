/*
 * Binds document_custom_property_edit_dialog, a CoordinatorLayout root containing a Toolbar, a
 * LinearLayout and a bottom TextView. Both inflate overloads route into bind, which looks each
 * view up by id in a fixed order. bind throws NullPointerException naming the first view not
 * found; only a complete set of views reaches the private constructor.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DocumentCustomPropertyEditDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final LinearLayout linearCustomProperty;

  @NonNull
  public final Toolbar toolbar;

  private DocumentCustomPropertyEditDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bottomText, @NonNull LinearLayout linearCustomProperty,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.linearCustomProperty = linearCustomProperty;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentCustomPropertyEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root. When attachToParent is true, the root is added by addView,
   * and parent must not be null.
   */
  @NonNull
  public static DocumentCustomPropertyEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_custom_property_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentCustomPropertyEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id whose lookup returned null, and the code after the block
    // reports it.
    missingId: {
      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.linear_custom_property;
      LinearLayout linearCustomProperty = ViewBindings.findChildViewById(rootView, id);
      if (linearCustomProperty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other type throws ClassCastException here, after
      // all three lookups succeeded.
      return new DocumentCustomPropertyEditDialogBinding((CoordinatorLayout) rootView, bottomText,
          linearCustomProperty, toolbar);
    }
    // Turns the unresolved numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
