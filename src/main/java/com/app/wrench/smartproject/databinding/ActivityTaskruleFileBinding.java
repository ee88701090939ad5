/*
 * Binds R.layout.activity_taskrule_file, whose ConstraintLayout root holds a toolbar and a
 * RelativeLayout container. bind looks up the toolbar and the container by ID and fails with a
 * NullPointerException naming the first one absent. It also exposes the root itself under a second
 * field. The inflate overloads only inflate the layout and pass its root to bind.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityTaskruleFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar checkListToolbar;

  /**
   * Not a separate child: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintRuleFiles;

  @NonNull
  public final RelativeLayout fmRuleFiles;

  private ActivityTaskruleFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar checkListToolbar, @NonNull ConstraintLayout constraintRuleFiles,
      @NonNull RelativeLayout fmRuleFiles) {
    this.rootView = rootView;
    this.checkListToolbar = checkListToolbar;
    this.constraintRuleFiles = constraintRuleFiles;
    this.fmRuleFiles = fmRuleFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskruleFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskruleFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attach is false; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_taskrule_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskruleFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_list_toolbar;
      Toolbar checkListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkListToolbar == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup, so it can never be missing. A root
      // that is not a ConstraintLayout throws ClassCastException here, after the toolbar check but
      // before the container check.
      ConstraintLayout constraintRuleFiles = (ConstraintLayout) rootView;

      id = R.id.fm_rule_files;
      RelativeLayout fmRuleFiles = ViewBindings.findChildViewById(rootView, id);
      if (fmRuleFiles == null) {
        break missingId;
      }

      return new ActivityTaskruleFileBinding((ConstraintLayout) rootView, checkListToolbar,
          constraintRuleFiles, fmRuleFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
