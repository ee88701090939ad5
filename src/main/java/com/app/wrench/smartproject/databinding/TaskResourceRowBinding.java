/*
 * Gives typed access to the five child views of the task_resource_row layout. inflate builds the
 * tree, attaching it to parent only through an explicit addView, and hands the root to bind. bind
 * finds each child by id in order and throws a NullPointerException naming the first one absent;
 * otherwise it casts the root to RelativeLayout and builds the binding.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class TaskResourceRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTopSection;

  @NonNull
  public final LinearLayout linearUser;

  @NonNull
  public final ImageView listItemGenreIcon;

  @NonNull
  public final TextView txtLoginName;

  @NonNull
  public final TextView txtUserName;

  private TaskResourceRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintTopSection, @NonNull LinearLayout linearUser,
      @NonNull ImageView listItemGenreIcon, @NonNull TextView txtLoginName,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.constraintTopSection = constraintTopSection;
    this.linearUser = linearUser;
    this.listItemGenreIcon = listItemGenreIcon;
    this.txtLoginName = txtLoginName;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskResourceRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskResourceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_resource_row, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskResourceRowBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break leaves id at the first missing view; if txt_login_name is absent, txt_user_name is
    // never searched and the error names txt_login_name.
    missingId: {
      id = R.id.constraint_top_section;
      ConstraintLayout constraintTopSection = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopSection == null) {
        break missingId;
      }

      id = R.id.linear_user;
      LinearLayout linearUser = ViewBindings.findChildViewById(rootView, id);
      if (linearUser == null) {
        break missingId;
      }

      id = R.id.list_item_genre_icon;
      ImageView listItemGenreIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemGenreIcon == null) {
        break missingId;
      }

      id = R.id.txt_login_name;
      TextView txtLoginName = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginName == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeeded, so a missing child is
      // reported before a wrong root type would throw ClassCastException.
      return new TaskResourceRowBinding((RelativeLayout) rootView, constraintTopSection,
          linearUser, listItemGenreIcon, txtLoginName, txtUserName);
    }
    // Resource name of the failing id, used only to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
