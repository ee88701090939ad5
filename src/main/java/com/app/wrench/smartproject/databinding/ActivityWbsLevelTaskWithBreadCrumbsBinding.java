/*
 * Binds the activity_wbs_level_task_with_bread_crumbs layout to typed fields: a ConstraintLayout
 * root plus nineteen child views, including two RecyclerViews, two RadioButtons, a RadioGroup, an
 * EditText, a ProgressBar and a ComposeView. Instances can be created only through inflate or
 * bind, since the constructor is private, and both inflate overloads end in bind. bind checks
 * every child id in a fixed order and throws on the first one that is absent, so an instance it
 * returns has all nineteen fields non-null.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * Instances are immutable: every view reference is a public final field set once by the private
 * constructor.
 */
public final class ActivityWbsLevelTaskWithBreadCrumbsBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind fills it by casting the root it is
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backToPrevLevel;

  /**
   * The ComposeView is held like any other child; bind only checks that it exists and sets no
   * content on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView expandLevelWbs;

  @NonNull
  public final RadioButton flatViewRb;

  @NonNull
  public final RadioButton hierarchyViewRB;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout linearBreadCrumbs;

  @NonNull
  public final LinearLayout linearSearchBar;

  @NonNull
  public final LinearLayout linearWbsLevelTask;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBreadCrumbs;

  @NonNull
  public final RecyclerView rvWbsLevelTask;

  @NonNull
  public final RelativeLayout searchbar;

  @NonNull
  public final ImageView searchbarClear;

  @NonNull
  public final EditText searchbarEditText;

  @NonNull
  public final TextView showNormalView;

  @NonNull
  public final RadioGroup viewSwitchRadioGroup;

  /**
   * Inflates without a parent, so the returned root has no parent and no layout params derived
   * from one; getRoot() still has to be placed into a hierarchy.
   */
  @NonNull
  public static ActivityWbsLevelTaskWithBreadCrumbsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * inflater.inflate is called with attachToRoot false, and the root is added by hand when
   * attachToParent is true. This keeps bind working on the inflated root itself rather than on
   * parent, which LayoutInflater returns when it attaches.
   */
  @NonNull
  public static ActivityWbsLevelTaskWithBreadCrumbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wbs_level_task_with_bread_crumbs, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here; with attachToParent true and parent null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private ActivityWbsLevelTaskWithBreadCrumbsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backToPrevLevel, @NonNull ComposeView composeView,
      @NonNull ImageView expandLevelWbs, @NonNull RadioButton flatViewRb,
      @NonNull RadioButton hierarchyViewRB, @NonNull ImageView imgSearch,
      @NonNull LinearLayout linearBreadCrumbs, @NonNull LinearLayout linearSearchBar,
      @NonNull LinearLayout linearWbsLevelTask, @NonNull LinearLayout llParent,
      @NonNull TextView noDataText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvBreadCrumbs, @NonNull RecyclerView rvWbsLevelTask,
      @NonNull RelativeLayout searchbar, @NonNull ImageView searchbarClear,
      @NonNull EditText searchbarEditText, @NonNull TextView showNormalView,
      @NonNull RadioGroup viewSwitchRadioGroup) {
    this.rootView = rootView;
    this.backToPrevLevel = backToPrevLevel;
    this.composeView = composeView;
    this.expandLevelWbs = expandLevelWbs;
    this.flatViewRb = flatViewRb;
    this.hierarchyViewRB = hierarchyViewRB;
    this.imgSearch = imgSearch;
    this.linearBreadCrumbs = linearBreadCrumbs;
    this.linearSearchBar = linearSearchBar;
    this.linearWbsLevelTask = linearWbsLevelTask;
    this.llParent = llParent;
    this.noDataText = noDataText;
    this.progressBar = progressBar;
    this.rvBreadCrumbs = rvBreadCrumbs;
    this.rvWbsLevelTask = rvWbsLevelTask;
    this.searchbar = searchbar;
    this.searchbarClear = searchbarClear;
    this.searchbarEditText = searchbarEditText;
    this.showNormalView = showNormalView;
    this.viewSwitchRadioGroup = viewSwitchRadioGroup;
  }

  @NonNull
  public static ActivityWbsLevelTaskWithBreadCrumbsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress; when a lookup returns null, the break
    // skips to the error path with that id still set.
    int id;
    missingId: {
      // Lookups run in this order; if several views are absent, only the first one in this
      // sequence is reported.
      id = R.id.back_to_prev_level;
      TextView backToPrevLevel = ViewBindings.findChildViewById(rootView, id);
      if (backToPrevLevel == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.expand_level_wbs;
      ImageView expandLevelWbs = ViewBindings.findChildViewById(rootView, id);
      if (expandLevelWbs == null) {
        break missingId;
      }

      id = R.id.flatViewRb;
      RadioButton flatViewRb = ViewBindings.findChildViewById(rootView, id);
      if (flatViewRb == null) {
        break missingId;
      }

      id = R.id.hierarchyViewRB;
      RadioButton hierarchyViewRB = ViewBindings.findChildViewById(rootView, id);
      if (hierarchyViewRB == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.linear_bread_crumbs;
      LinearLayout linearBreadCrumbs = ViewBindings.findChildViewById(rootView, id);
      if (linearBreadCrumbs == null) {
        break missingId;
      }

      id = R.id.linear_search_bar;
      LinearLayout linearSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchBar == null) {
        break missingId;
      }

      id = R.id.linear_wbs_level_task;
      LinearLayout linearWbsLevelTask = ViewBindings.findChildViewById(rootView, id);
      if (linearWbsLevelTask == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_bread_crumbs;
      RecyclerView rvBreadCrumbs = ViewBindings.findChildViewById(rootView, id);
      if (rvBreadCrumbs == null) {
        break missingId;
      }

      id = R.id.rv_wbs_level_task;
      RecyclerView rvWbsLevelTask = ViewBindings.findChildViewById(rootView, id);
      if (rvWbsLevelTask == null) {
        break missingId;
      }

      id = R.id.searchbar;
      RelativeLayout searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.searchbar_clear;
      ImageView searchbarClear = ViewBindings.findChildViewById(rootView, id);
      if (searchbarClear == null) {
        break missingId;
      }

      id = R.id.searchbar_edit_text;
      EditText searchbarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchbarEditText == null) {
        break missingId;
      }

      id = R.id.show_normal_view;
      TextView showNormalView = ViewBindings.findChildViewById(rootView, id);
      if (showNormalView == null) {
        break missingId;
      }

      id = R.id.viewSwitchRadioGroup;
      RadioGroup viewSwitchRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchRadioGroup == null) {
        break missingId;
      }

      // All nineteen lookups passed. The cast requires the root view to be a ConstraintLayout;
      // otherwise a ClassCastException is thrown instead of the missing-id error.
      return new ActivityWbsLevelTaskWithBreadCrumbsBinding((ConstraintLayout) rootView,
          backToPrevLevel, composeView, expandLevelWbs, flatViewRb, hierarchyViewRB, imgSearch,
          linearBreadCrumbs, linearSearchBar, linearWbsLevelTask, llParent, noDataText, progressBar,
          rvBreadCrumbs, rvWbsLevelTask, searchbar, searchbarClear, searchbarEditText,
          showNormalView, viewSwitchRadioGroup);
    }
    // Converts the numeric id to its full resource name, in package:type/entry form, for the
    // message. For example, a missing edit field yields a name ending in searchbar_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown rather than null returned, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
