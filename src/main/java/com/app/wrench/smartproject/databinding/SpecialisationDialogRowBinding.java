/*
 * Binds one row of the specialisation list layout. inflate builds the specialisation_dialog_row
 * tree, and bind finds its single TextView by ID and keeps it with the RelativeLayout root. If the
 * specialisation_name view is missing, bind throws a NullPointerException whose message carries
 * that ID's resource name.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class SpecialisationDialogRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView specialisationName;

  /**
   * Private; bind calls it only after the lookup has returned a non-null TextView.
   */
  private SpecialisationDialogRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView specialisationName) {
    this.rootView = rootView;
    this.specialisationName = specialisationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialisationDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialisationDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added by hand below, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.specialisation_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialisationDialogRowBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labelled block exits early only when specialisation_name is absent,
    // leaving id set to that ID for the message.
    missingId: {
      id = R.id.specialisation_name;
      TextView specialisationName = ViewBindings.findChildViewById(rootView, id);
      if (specialisationName == null) {
        break missingId;
      }

      return new SpecialisationDialogRowBinding((RelativeLayout) rootView, specialisationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
