/*
 * Binds the snag_group_row layout, a RelativeLayout with a single TextView, to a typed field. It
 * has only one required child, so bind checks that child directly instead of using a labeled
 * block, and it throws with the resource name if the child is absent.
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

public final class SnagGroupRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupNameTv;

  private SnagGroupRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView groupNameTv) {
    this.rootView = rootView;
    this.groupNameTv = groupNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnagGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout_ attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnagGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView is called separately, so bind gets the row root, not the
    // parent.
    View root = inflater.inflate(R.layout.snag_group_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnagGroupRowBinding bind(@NonNull View rootView) {
    int id = R.id.group_name_tv;
    TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
    if (groupNameTv == null) {
      // Looks up the readable resource name only on failure, so the exception message names
      // group_name_tv.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a RelativeLayout.
    return new SnagGroupRowBinding((RelativeLayout) rootView, groupNameTv);
  }
}
