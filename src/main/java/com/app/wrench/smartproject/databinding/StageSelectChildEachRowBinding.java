/*
 * Binds the stage_select_child_each_row layout. Its root is a ConstraintLayout rather than a
 * RelativeLayout, so getRoot and the cast in bind use that type. bind resolves five views by ID, a
 * CheckBox, a LinearLayout and three TextViews, and builds the binding only once every one is
 * found. inflate either leaves the row detached or adds it to the given parent afterwards, and in
 * both cases passes the root to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class StageSelectChildEachRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. A view passed to bind whose class is not ConstraintLayout fails the cast
   * with ClassCastException after the child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkStage;

  @NonNull
  public final TextView fromUser;

  @NonNull
  public final LinearLayout linearStage;

  @NonNull
  public final TextView sentDate;

  @NonNull
  public final TextView stageName;

  /**
   * Private, so every instance holds five non-null views checked by bind.
   */
  private StageSelectChildEachRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkStage, @NonNull TextView fromUser,
      @NonNull LinearLayout linearStage, @NonNull TextView sentDate,
      @NonNull TextView stageName) {
    this.rootView = rootView;
    this.checkStage = checkStage;
    this.fromUser = fromUser;
    this.linearStage = linearStage;
    this.sentDate = sentDate;
    this.stageName = stageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageSelectChildEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageSelectChildEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutParams come from parent and leaves attaching to the
    // addView below; true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.stage_select_child_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageSelectChildEachRowBinding bind(@NonNull View rootView) {
    int id;
    // Example: if check_stage and from_user exist but linear_stage does not, the break happens
    // with id equal to R.id.linear_stage, sent_date and stage_name are not looked up, and the
    // exception reports linear_stage.
    missingId: {
      id = R.id.check_stage;
      CheckBox checkStage = ViewBindings.findChildViewById(rootView, id);
      if (checkStage == null) {
        break missingId;
      }

      id = R.id.from_user;
      TextView fromUser = ViewBindings.findChildViewById(rootView, id);
      if (fromUser == null) {
        break missingId;
      }

      id = R.id.linear_stage;
      LinearLayout linearStage = ViewBindings.findChildViewById(rootView, id);
      if (linearStage == null) {
        break missingId;
      }

      id = R.id.sent_date;
      TextView sentDate = ViewBindings.findChildViewById(rootView, id);
      if (sentDate == null) {
        break missingId;
      }

      id = R.id.stage_name;
      TextView stageName = ViewBindings.findChildViewById(rootView, id);
      if (stageName == null) {
        break missingId;
      }

      return new StageSelectChildEachRowBinding((ConstraintLayout) rootView, checkStage, fromUser,
          linearStage, sentDate, stageName);
    }
    // id is still the ID whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
