/*
 * Binds the snag project list layout, whose root LinearLayout contains a RecyclerView, two
 * CheckBoxes, two TextViews, a no-data LinearLayout, a RelativeLayout and a SearchView. The
 * inflate overloads build the tree and pass its root to bind. bind resolves eight ids in a fixed
 * order, reuses the root as lnProjectListMain, and returns a fully populated instance or throws,
 * naming the first missing id. The class sets no listeners, adapters or visibility; it only holds
 * references.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivitySnagProjectListBinding implements ViewBinding {
  /**
   * This field and lnProjectListMain are filled from the same root view in bind, so they always
   * refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardRecyclerViewSnag;

  @NonNull
  public final CheckBox cbIncludemyProject;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout lnNodata;

  @NonNull
  public final LinearLayout lnProjectListMain;

  @NonNull
  public final CheckBox myProjectCheckBox;

  @NonNull
  public final TextView projectsTv;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SearchView search;

  /**
   * The constructor is private, so only bind creates instances, and it does so only after every
   * lookup has found its view.
   */
  private ActivitySnagProjectListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardRecyclerViewSnag, @NonNull CheckBox cbIncludemyProject,
      @NonNull TextView headingTv, @NonNull LinearLayout lnNodata,
      @NonNull LinearLayout lnProjectListMain, @NonNull CheckBox myProjectCheckBox,
      @NonNull TextView projectsTv, @NonNull RelativeLayout rlSearch, @NonNull SearchView search) {
    this.rootView = rootView;
    this.cardRecyclerViewSnag = cardRecyclerViewSnag;
    this.cbIncludemyProject = cbIncludemyProject;
    this.headingTv = headingTv;
    this.lnNodata = lnNodata;
    this.lnProjectListMain = lnProjectListMain;
    this.myProjectCheckBox = myProjectCheckBox;
    this.projectsTv = projectsTv;
    this.rlSearch = rlSearch;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnagProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved against any container and returns
    // the tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnagProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does it, so bind always gets the layout
    // root. Passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_snag_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnagProjectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first view that
    // was not found. For example, if every view except rl_search is present, the seventh check
    // breaks, and the message below names rl_search; search is then never looked up.
    missingId: {
      id = R.id.card_recycler_view_snag;
      RecyclerView cardRecyclerViewSnag = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerViewSnag == null) {
        break missingId;
      }

      id = R.id.cb_includemyProject;
      CheckBox cbIncludemyProject = ViewBindings.findChildViewById(rootView, id);
      if (cbIncludemyProject == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.ln_nodata;
      LinearLayout lnNodata = ViewBindings.findChildViewById(rootView, id);
      if (lnNodata == null) {
        break missingId;
      }

      // The outer LinearLayout is the root itself, so it needs no lookup. Because this cast comes
      // after four lookups, a missing earlier view is reported as a missing id first, while a
      // wrong root type throws ClassCastException here.
      LinearLayout lnProjectListMain = (LinearLayout) rootView;

      id = R.id.myProjectCheckBox;
      CheckBox myProjectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (myProjectCheckBox == null) {
        break missingId;
      }

      id = R.id.projects_tv;
      TextView projectsTv = ViewBindings.findChildViewById(rootView, id);
      if (projectsTv == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ActivitySnagProjectListBinding((LinearLayout) rootView, cardRecyclerViewSnag,
          cbIncludemyProject, headingTv, lnNodata, lnProjectListMain, myProjectCheckBox, projectsTv,
          rlSearch, search);
    }
    // getResourceName converts the numeric id into the package:id/entry form, so the exception
    // names the missing view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
