/*
 * Holds the views of the adapter_row_offline_attendance layout: a ConstraintLayout root, one
 * ImageView and six TextViews. Both inflate paths produce the root and then delegate to bind,
 * which performs the seven child lookups in order. Each lookup either succeeds or jumps to an
 * exception naming that id, so construction is all or nothing. Instances are immutable, and the
 * only way to obtain one is through inflate or bind.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class AdapterRowOfflineAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelfIndicate;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvNameIndicate;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvWarnMessage;

  private AdapterRowOfflineAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelfIndicate, @NonNull TextView tvIn, @NonNull TextView tvNameIndicate,
      @NonNull TextView tvOut, @NonNull TextView tvProject, @NonNull TextView tvUser,
      @NonNull TextView tvWarnMessage) {
    this.rootView = rootView;
    this.ivSelfIndicate = ivSelfIndicate;
    this.tvIn = tvIn;
    this.tvNameIndicate = tvNameIndicate;
    this.tvOut = tvOut;
    this.tvProject = tvProject;
    this.tvUser = tvUser;
    this.tvWarnMessage = tvWarnMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRowOfflineAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. Callers of this form must place
    // getRoot() in a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowOfflineAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflater argument is always false, so parent contributes only layout params.
    // attachToParent is applied separately through addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_row_offline_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowOfflineAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The same id name appears in the notification list layout. Each lookup searches only
      // beneath the rootView it is given, so rows from the two layouts do not interfere.
      id = R.id.iv_self_indicate;
      ImageView ivSelfIndicate = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfIndicate == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_name_indicate;
      TextView tvNameIndicate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIndicate == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_warn_message;
      TextView tvWarnMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnMessage == null) {
        break missingId;
      }

      // All seven children were found, but a root that is not a ConstraintLayout still throws
      // ClassCastException here.
      return new AdapterRowOfflineAttendanceBinding((ConstraintLayout) rootView, ivSelfIndicate,
          tvIn, tvNameIndicate, tvOut, tvProject, tvUser, tvWarnMessage);
    }
    // Reached only through a break. If tv_out is the first missing view, the message ends with the
    // tv_out resource name, and the checks after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
