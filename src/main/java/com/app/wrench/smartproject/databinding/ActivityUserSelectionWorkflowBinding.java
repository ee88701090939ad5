/*
 * Binds R.layout.activity_user_selection_workflow, whose LinearLayout root holds a toolbar, a
 * TabLayout and a ViewPager. inflate creates the views and passes the root to bind, which resolves
 * all three by ID before constructing the holder. If any one is absent, bind throws a
 * NullPointerException naming that resource and builds nothing. The fields are final, so one
 * instance always refers to the same views.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.wrench.smartproject.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityUserSelectionWorkflowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager userSelectionPager;

  @NonNull
  public final TabLayout userSelectionTab;

  /**
   * An androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so it is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar userToolbar;

  private ActivityUserSelectionWorkflowBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager userSelectionPager, @NonNull TabLayout userSelectionTab,
      @NonNull Toolbar userToolbar) {
    this.rootView = rootView;
    this.userSelectionPager = userSelectionPager;
    this.userSelectionTab = userSelectionTab;
    this.userToolbar = userToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSelectionWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSelectionWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the layout root. When attachToParent is
    // true, the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.activity_user_selection_workflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSelectionWorkflowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pager is checked first, then the tab strip, then the toolbar; the first null ends the
      // block with id still holding that ID.
      id = R.id.user_selection_pager;
      ViewPager userSelectionPager = ViewBindings.findChildViewById(rootView, id);
      if (userSelectionPager == null) {
        break missingId;
      }

      id = R.id.user_selection_tab;
      TabLayout userSelectionTab = ViewBindings.findChildViewById(rootView, id);
      if (userSelectionTab == null) {
        break missingId;
      }

      id = R.id.user_toolbar;
      Toolbar userToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userToolbar == null) {
        break missingId;
      }

      return new ActivityUserSelectionWorkflowBinding((LinearLayout) rootView, userSelectionPager,
          userSelectionTab, userToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
