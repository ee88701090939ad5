/*
 * Binds the dialog_jms_attachment_description_layout layout's cancel and save buttons and its text
 * field to typed fields. Callers inflate through either inflate overload, both ending in bind, or
 * pass an existing root to bind. bind returns a binding only when all three views exist. Otherwise
 * it throws a NullPointerException carrying the missing id's resource name.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DialogJmsAttachmentDescriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etDesription;

  private DialogJmsAttachmentDescriptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancel, @NonNull Button btSave, @NonNull EditText etDesription) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.etDesription = etDesription;
  }

  @NonNull
  public static DialogJmsAttachmentDescriptionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes from XML get no container to produce layout
    // params.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJmsAttachmentDescriptionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jms_attachment_description_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJmsAttachmentDescriptionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in declaration order; the first null breaks to the throw with id still set to
    // that view's id, so later views are never searched.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_desription;
      EditText etDesription = ViewBindings.findChildViewById(rootView, id);
      if (etDesription == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout for
      // this cast.
      return new DialogJmsAttachmentDescriptionLayoutBinding((ConstraintLayout) rootView, btCancel,
          btSave, etDesription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
