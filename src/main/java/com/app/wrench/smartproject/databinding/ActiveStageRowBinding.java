/*
 * View-binding holder for a LinearLayout row that must contain a TextView with id txt_stage_name.
 * inflate builds the view tree and passes it to bind, which finds the TextView, casts the root and
 * returns the holder. A layout lacking that id fails in bind with an exception that names the id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

@SuppressWarnings("rawtypes")
public final class ActiveStageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtStageName;

  private ActiveStageRowBinding(@NonNull LinearLayout rootView, @NonNull TextView txtStageName) {
    this.rootView = rootView;
    this.txtStageName = txtStageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveStageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveStageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the row itself, not the parent; the row is then
    // added to the parent only when asked.
    View root = inflater.inflate(R.layout.active_stage_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveStageRowBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.txt_stage_name;
      TextView txtStageName = ViewBindings.findChildViewById(rootView, id);
      if (txtStageName == null) {
        break missingId;
      }

      return new ActiveStageRowBinding((LinearLayout) rootView, txtStageName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends in
    // id/txt_stage_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
