/*
 * Binds the activity_dialog_row layout, exposing its single TextView, activity_name, as a final
 * field next to the RelativeLayout root. inflate creates the row and hands its root to bind, which
 * finds the text view or throws a NullPointerException naming the missing id.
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

public final class ActivityDialogRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityName;

  @NonNull
  public static ActivityDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; any attaching happens just below, so bind
    // still receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.activity_dialog_row, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityDialogRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityName) {
    this.rootView = rootView;
    this.activityName = activityName;
  }

  @NonNull
  public static ActivityDialogRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.activity_name;
      TextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      // The cast assumes the row's root is a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ActivityDialogRowBinding((RelativeLayout) rootView, activityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
