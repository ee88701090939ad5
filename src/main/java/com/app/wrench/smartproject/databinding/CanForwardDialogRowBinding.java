/*
 * Binds the can_forward_dialog_row layout: it finds a CheckBox, a LinearLayout and a TextView
 * below a RelativeLayout root and keeps them as final fields. inflate builds the view tree and
 * passes it to bind. bind checks the three ids in order and either returns a complete instance or
 * throws a NullPointerException naming the first absent id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CanForwardDialogRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The CheckBox holds its own checked state, which a caller can read to see whether this row is
   * selected.
   */
  @NonNull
  public final CheckBox chkForward;

  @NonNull
  public final LinearLayout lnRow;

  @NonNull
  public final TextView loginName;

  private CanForwardDialogRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkForward, @NonNull LinearLayout lnRow, @NonNull TextView loginName) {
    this.rootView = rootView;
    this.chkForward = chkForward;
    this.lnRow = lnRow;
    this.loginName = loginName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanForwardDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanForwardDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the row is added by hand when attachToParent is true,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.can_forward_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanForwardDialogRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run in the order chk_forward, ln_row, login_name, and that order decides which
    // id the error names when several are missing.
    missingId: {
      id = R.id.chk_forward;
      CheckBox chkForward = ViewBindings.findChildViewById(rootView, id);
      if (chkForward == null) {
        break missingId;
      }

      id = R.id.ln_row;
      LinearLayout lnRow = ViewBindings.findChildViewById(rootView, id);
      if (lnRow == null) {
        break missingId;
      }

      id = R.id.login_name;
      TextView loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise bind throws ClassCastException
      // even though all three views were found.
      return new CanForwardDialogRowBinding((RelativeLayout) rootView, chkForward, lnRow,
          loginName);
    }
    // For example, if only login_name is missing, the first two lookups pass and the message names
    // login_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
