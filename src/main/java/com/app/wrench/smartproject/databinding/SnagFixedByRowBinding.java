/*
 * Binds the snag_fixed_by_row layout, a RelativeLayout root holding a LinearLayout and two
 * TextViews, to typed fields. inflate creates the views and passes the root to bind. bind finds
 * the three children in a fixed order and throws on the first missing one, so a constructed
 * binding never holds a null field.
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

public final class SnagFixedByRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnRow;

  @NonNull
  public final TextView loginnameFixedBy;

  @NonNull
  public final TextView usernameFixedBy;

  private SnagFixedByRowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lnRow,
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
  public static SnagFixedByRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row's XML layout attributes get no parent LayoutParams; list rows that
    // need their declared size should use the three-argument form with the list as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnagFixedByRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand below, so bind always receives the inflated row root rather than the
    // parent.
    View root = inflater.inflate(R.layout.snag_fixed_by_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnagFixedByRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ln_row, loginname_fixed_by, username_fixed_by, and a break
    // reports the first of these that is absent.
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

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new SnagFixedByRowBinding((RelativeLayout) rootView, lnRow, loginnameFixedBy,
          usernameFixedBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
