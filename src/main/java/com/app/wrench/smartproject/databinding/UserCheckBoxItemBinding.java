/*
 * Binds the user_check_box_item layout, a LinearLayout holding a check box and a user name text
 * view, to typed fields. inflate builds the tree and hands it to bind, and bind can also wrap a
 * tree built by other code. A binding exists only once both views are found, since the private
 * constructor is reached from bind alone.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class UserCheckBoxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxUserSelection;

  @NonNull
  public final TextView userNameUserSelection;

  private UserCheckBoxItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxUserSelection, @NonNull TextView userNameUserSelection) {
    this.rootView = rootView;
    this.checkBoxUserSelection = checkBoxUserSelection;
    this.userNameUserSelection = userNameUserSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than by the inflater, which is told false; parent is
    // then dereferenced, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_check_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCheckBoxItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A break jumps past the return to the error path, with id left at the ID just searched for.
    missingId: {
      id = R.id.checkBox_userSelection;
      CheckBox checkBoxUserSelection = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxUserSelection == null) {
        break missingId;
      }

      id = R.id.userName_userSelection;
      TextView userNameUserSelection = ViewBindings.findChildViewById(rootView, id);
      if (userNameUserSelection == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new UserCheckBoxItemBinding((LinearLayout) rootView, checkBoxUserSelection,
          userNameUserSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
