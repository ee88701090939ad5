/*
 * Binds the alert_mandatory_property_failure_layout layout, a RelativeLayout root with a close
 * button, a RecyclerView and a title, to typed fields. inflate creates the layout and delegates to
 * bind, and bind may also be called on an already inflated view. All three children must exist
 * before the binding is built. The first missing child is reported through a NullPointerException.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class AlertMandatoryPropertyFailureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bnClose;

  @NonNull
  public final RecyclerView rvJmsfailurelist;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all three lookups succeed, so the fields are never null.
   */
  private AlertMandatoryPropertyFailureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bnClose, @NonNull RecyclerView rvJmsfailurelist, @NonNull TextView title) {
    this.rootView = rootView;
    this.bnClose = bnClose;
    this.rvJmsfailurelist = rvJmsfailurelist;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMandatoryPropertyFailureLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies no parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMandatoryPropertyFailureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is this layout's own root. A given parent
    // still determines its layout parameters.
    View root = inflater.inflate(R.layout.alert_mandatory_property_failure_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMandatoryPropertyFailureLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If title were absent, bn_close and rv_jmsfailurelist would be found, the third lookup would
    // break, and id would hold R.id.title for the message.
    missingId: {
      id = R.id.bn_close;
      Button bnClose = ViewBindings.findChildViewById(rootView, id);
      if (bnClose == null) {
        break missingId;
      }

      id = R.id.rv_jmsfailurelist;
      RecyclerView rvJmsfailurelist = ViewBindings.findChildViewById(rootView, id);
      if (rvJmsfailurelist == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AlertMandatoryPropertyFailureLayoutBinding((RelativeLayout) rootView, bnClose,
          rvJmsfailurelist, title);
    }
    // Reports the missing child by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
