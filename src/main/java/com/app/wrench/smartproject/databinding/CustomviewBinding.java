/*
 * Holds typed references to the views of the customview layout: a LinearLayout root with an
 * auto-complete text field, OK and Cancel buttons, a checkbox and a title text. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or they call bind
 * directly on a view tree that is already inflated. bind looks up each required child by id and
 * either builds the holder or throws, naming the first id it could not find. Every reference is
 * final, so a holder stays tied to the one tree it was bound from.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.widget.CustomAutoCompleteTextView;

public final class CustomviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoCompleteTextView autoTextView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final CheckBox chkSaveChecklist;

  @NonNull
  public final TextView cvTitile;

  private CustomviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoCompleteTextView autoTextView, @NonNull Button buttonCancel,
      @NonNull Button buttonOk, @NonNull CheckBox chkSaveChecklist, @NonNull TextView cvTitile) {
    this.rootView = rootView;
    this.autoTextView = autoTextView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.chkSaveChecklist = chkSaveChecklist;
    this.cvTitile = cvTitile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must add it
    // to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only to build the root's layout
    // params and the explicit addView below does the attaching; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.customview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.autoTextView;
      CustomAutoCompleteTextView autoTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoTextView == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.chk_Save_checklist;
      CheckBox chkSaveChecklist = ViewBindings.findChildViewById(rootView, id);
      if (chkSaveChecklist == null) {
        break missingId;
      }

      id = R.id.cv_titile;
      TextView cvTitile = ViewBindings.findChildViewById(rootView, id);
      if (cvTitile == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; a root of any other type throws
      // ClassCastException here instead of reaching the caller.
      return new CustomviewBinding((LinearLayout) rootView, autoTextView, buttonCancel, buttonOk,
          chkSaveChecklist, cvTitile);
    }
    // Control only reaches this point through a break, so id still holds the first view that was
    // missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
