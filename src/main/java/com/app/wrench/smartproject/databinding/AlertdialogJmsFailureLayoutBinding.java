/*
 * Wraps the alertdialog_jms_failure_layout layout, rooted in a RelativeLayout, and exposes its
 * close button, two text views and a RecyclerView as typed final fields. The inflate overloads
 * build the view tree and pass its root to bind. bind resolves the four children in a fixed order,
 * then builds the instance. If any child is missing it throws instead.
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

public final class AlertdialogJmsFailureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bnClose;

  @NonNull
  public final TextView refNumber;

  @NonNull
  public final RecyclerView rvJmsfailurelist;

  @NonNull
  public final TextView title;

  private AlertdialogJmsFailureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bnClose, @NonNull TextView refNumber, @NonNull RecyclerView rvJmsfailurelist,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bnClose = bnClose;
    this.refNumber = refNumber;
    this.rvJmsfailurelist = rvJmsfailurelist;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogJmsFailureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogJmsFailureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView itself when asked. attachToParent set to
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.alertdialog_jms_failure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogJmsFailureLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in order bn_close, ref_number, rv_jmsfailurelist, title. The first null
    // result breaks out with id still set to that view's id. If ref_number is missing, the
    // exception names ref_number and the last two lookups are skipped.
    missingId: {
      id = R.id.bn_close;
      Button bnClose = ViewBindings.findChildViewById(rootView, id);
      if (bnClose == null) {
        break missingId;
      }

      id = R.id.ref_number;
      TextView refNumber = ViewBindings.findChildViewById(rootView, id);
      if (refNumber == null) {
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

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new AlertdialogJmsFailureLayoutBinding((RelativeLayout) rootView, bnClose, refNumber,
          rvJmsfailurelist, title);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
