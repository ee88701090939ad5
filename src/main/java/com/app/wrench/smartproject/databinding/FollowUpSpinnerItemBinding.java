/*
 * Wraps the follow_up_spinner_item layout, whose root is itself a single TextView, so bind does no
 * id lookups and the one public field is the root.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.wrench.smartproject.R;

public final class FollowUpSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView followUpSpinnerRow;

  private FollowUpSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView followUpSpinnerRow) {
    this.rootView = rootView;
    this.followUpSpinnerRow = followUpSpinnerRow;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUpSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUpSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_up_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUpSpinnerItemBinding bind(@NonNull View rootView) {
    // The null is checked explicitly because there is no lookup that would fail first. The message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The row and the root are the same object. The cast throws ClassCastException if the layout's
    // root is not a TextView.
    TextView followUpSpinnerRow = (TextView) rootView;

    return new FollowUpSpinnerItemBinding((TextView) rootView, followUpSpinnerRow);
  }
}
