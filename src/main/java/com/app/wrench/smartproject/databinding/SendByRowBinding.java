/*
 * Binds the send_by_row layout: a RelativeLayout root holding a LinearLayout and two TextViews.
 * inflate creates the tree and passes the root to bind. bind finds the three children in order,
 * then either returns a binding holding them or throws, naming the first missing ID.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class SendByRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnRow;

  @NonNull
  public final TextView loginnameFixedBy;

  @NonNull
  public final TextView usernameFixedBy;

  /**
   * The constructor is private, so every instance passes through bind's checks, which keeps each
   * field non-null.
   */
  private SendByRowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lnRow,
      @NonNull TextView loginnameFixedBy, @NonNull TextView usernameFixedBy) {
    this.rootView = rootView;
    this.lnRow = lnRow;
    this.loginnameFixedBy = loginnameFixedBy;
    this.usernameFixedBy = usernameFixedBy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendByRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendByRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach false even when attaching is requested, and added
    // explicitly below, so this method returns a binding of the new row and never of the parent.
    View root = inflater.inflate(R.layout.send_by_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendByRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ln_row;
      LinearLayout lnRow = ViewBindings.findChildViewById(rootView, id);
      if (lnRow == null) {
        break missingId;
      }

      id = R.id.loginname_fixed_by;
      TextView loginnameFixedBy = ViewBindings.findChildViewById(rootView, id);
      if (loginnameFixedBy == null) {
        break missingId;
      }

      id = R.id.username_fixed_by;
      TextView usernameFixedBy = ViewBindings.findChildViewById(rootView, id);
      if (usernameFixedBy == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // RelativeLayout but has every ID throws ClassCastException here.
      return new SendByRowBinding((RelativeLayout) rootView, lnRow, loginnameFixedBy,
          usernameFixedBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
