/*
 * Binds the activity_check_list layout, whose top element is a ConstraintLayout, to typed fields
 * for a toolbar, an image and a RelativeLayout. inflate builds the tree and hands it to bind. bind
 * looks up each child by id in order and throws a NullPointerException naming the first missing
 * one.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityCheckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar checkListToolbar;

  @NonNull
  public final ConstraintLayout constraintCheckList;

  @NonNull
  public final ImageView refreshLevels;

  @NonNull
  public final RelativeLayout searchTreeId;

  private ActivityCheckListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar checkListToolbar, @NonNull ConstraintLayout constraintCheckList,
      @NonNull ImageView refreshLevels, @NonNull RelativeLayout searchTreeId) {
    this.rootView = rootView;
    this.checkListToolbar = checkListToolbar;
    this.constraintCheckList = constraintCheckList;
    this.refreshLevels = refreshLevels;
    this.searchTreeId = searchTreeId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it. Only the addView below attaches it, and only on request.
    View root = inflater.inflate(R.layout.activity_check_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.check_list_toolbar;
      Toolbar checkListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkListToolbar == null) {
        break missingId;
      }

      // This field is not looked up by id. It is the root itself, so constraintCheckList and
      // getRoot() return the same object.
      ConstraintLayout constraintCheckList = (ConstraintLayout) rootView;

      id = R.id.refresh_levels;
      ImageView refreshLevels = ViewBindings.findChildViewById(rootView, id);
      if (refreshLevels == null) {
        break missingId;
      }

      id = R.id.search_tree_id;
      RelativeLayout searchTreeId = ViewBindings.findChildViewById(rootView, id);
      if (searchTreeId == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast repeats the one made for
      // constraintCheckList.
      return new ActivityCheckListBinding((ConstraintLayout) rootView, checkListToolbar,
          constraintCheckList, refreshLevels, searchTreeId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
