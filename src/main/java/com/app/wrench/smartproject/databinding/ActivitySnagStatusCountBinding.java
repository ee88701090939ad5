/*
 * Binds the views of the activity_snag_status_count layout to typed, final fields so callers can
 * reach them without looking them up by id. inflate builds the view tree from that layout and
 * hands its root to bind, and bind also accepts a root that was inflated elsewhere. bind looks up
 * every required id below the root in a fixed order, stops at the first id with no view, and
 * throws with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, so a returned binding never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances exist only through bind, directly or via inflate, so every public field is set once
 * and points into the tree under getRoot().
 */
public final class ActivitySnagStatusCountBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot(); bind casts it, so
   * the layout's top view must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so any view class carrying arrow_img passes the lookup in bind without a
   * cast failure.
   */
  @NonNull
  public final View arrowImg;

  @NonNull
  public final TextView cancelledTvFirst;

  @NonNull
  public final TextView closedTvFirst;

  @NonNull
  public final TextView completedTvFirst;

  @NonNull
  public final TextView createdTvFirst;

  @NonNull
  public final TextView descTvFirst;

  /**
   * Both floating buttons are required; a layout without either id makes bind throw rather than
   * leave the field null.
   */
  @NonNull
  public final FloatingActionButton fabCreateSnagFrmCount;

  @NonNull
  public final FloatingActionButton fabMore;

  /**
   * This and fabSheetItemEnableOffline are separate required LinearLayouts with their own ids.
   */
  @NonNull
  public final LinearLayout fabSheetItemDisableOffline;

  @NonNull
  public final LinearLayout fabSheetItemEnableOffline;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnCancelledFirst;

  @NonNull
  public final LinearLayout lnClosedFirst;

  @NonNull
  public final LinearLayout lnCompletedFirst;

  @NonNull
  public final LinearLayout lnCreatedFirst;

  @NonNull
  public final LinearLayout lnGrpFirst;

  @NonNull
  public final LinearLayout lnMyChkbox;

  @NonNull
  public final LinearLayout lnNodata;

  @NonNull
  public final LinearLayout lnOpenFirst;

  @NonNull
  public final LinearLayout lnParentFirst;

  @NonNull
  public final LinearLayout lnSubmittedFirst;

  @NonNull
  public final LinearLayout lnTotalFirst;

  @NonNull
  public final LinearLayout lnWrkInPrgrsFirst;

  /**
   * Looked up by R.id.mySnagCheckBox, the one id here written in camel case rather than with
   * underscores.
   */
  @NonNull
  public final CheckBox mySnagCheckBox;

  @NonNull
  public final TextView openTvFirst;

  @NonNull
  public final TextView openTvFirstText;

  /**
   * Like arrowImg, held as a plain View, so its concrete class in the layout is not checked.
   */
  @NonNull
  public final View overlay1;

  @NonNull
  public final RelativeLayout rlMySnag;

  @NonNull
  public final RelativeLayout rlSearchProjctlistSnag;

  /**
   * This is the androidx.appcompat SearchView, so a view under the search id must be that class; a
   * framework android.widget.SearchView would fail the cast in bind.
   */
  @NonNull
  public final SearchView search;

  /**
   * Held as a CardView; the view under sheet1 must be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView sheet1;

  @NonNull
  public final TextView snagTv;

  @NonNull
  public final TextView submittedTvFirst;

  @NonNull
  public final TextView topCancelledTv;

  @NonNull
  public final TextView topClosedTv;

  @NonNull
  public final TextView topCompletedTv;

  @NonNull
  public final TextView topCreatedTv;

  @NonNull
  public final TextView topOpenTv;

  @NonNull
  public final TextView topTotalTv;

  @NonNull
  public final TextView topWipTv;

  @NonNull
  public final TextView totalTvFirst;

  /**
   * The only RecyclerView bound here; it is found by id like the other views and nothing more is
   * set on it.
   */
  @NonNull
  public final RecyclerView vendorProjectsRecyclerViewSnag;

  @NonNull
  public final TextView wrkInPrgrssTvFirst;

  /**
   * Private and called only from bind, with the arguments in the same order as the parameters.
   * Many neighbouring parameters share a type, such as runs of TextView and LinearLayout, so
   * swapping two of them still compiles and silently binds fields to the wrong views.
   */
  private ActivitySnagStatusCountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View arrowImg, @NonNull TextView cancelledTvFirst, @NonNull TextView closedTvFirst,
      @NonNull TextView completedTvFirst, @NonNull TextView createdTvFirst,
      @NonNull TextView descTvFirst, @NonNull FloatingActionButton fabCreateSnagFrmCount,
      @NonNull FloatingActionButton fabMore, @NonNull LinearLayout fabSheetItemDisableOffline,
      @NonNull LinearLayout fabSheetItemEnableOffline, @NonNull LinearLayout lnBottom,
      @NonNull LinearLayout lnCancelledFirst, @NonNull LinearLayout lnClosedFirst,
      @NonNull LinearLayout lnCompletedFirst, @NonNull LinearLayout lnCreatedFirst,
      @NonNull LinearLayout lnGrpFirst, @NonNull LinearLayout lnMyChkbox,
      @NonNull LinearLayout lnNodata, @NonNull LinearLayout lnOpenFirst,
      @NonNull LinearLayout lnParentFirst, @NonNull LinearLayout lnSubmittedFirst,
      @NonNull LinearLayout lnTotalFirst, @NonNull LinearLayout lnWrkInPrgrsFirst,
      @NonNull CheckBox mySnagCheckBox, @NonNull TextView openTvFirst,
      @NonNull TextView openTvFirstText, @NonNull View overlay1, @NonNull RelativeLayout rlMySnag,
      @NonNull RelativeLayout rlSearchProjctlistSnag, @NonNull SearchView search,
      @NonNull CardView sheet1, @NonNull TextView snagTv, @NonNull TextView submittedTvFirst,
      @NonNull TextView topCancelledTv, @NonNull TextView topClosedTv,
      @NonNull TextView topCompletedTv, @NonNull TextView topCreatedTv,
      @NonNull TextView topOpenTv, @NonNull TextView topTotalTv, @NonNull TextView topWipTv,
      @NonNull TextView totalTvFirst, @NonNull RecyclerView vendorProjectsRecyclerViewSnag,
      @NonNull TextView wrkInPrgrssTvFirst) {
    // Plain stores with no null checks; the @NonNull promise rests on bind having checked each
    // lookup before calling here.
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.cancelledTvFirst = cancelledTvFirst;
    this.closedTvFirst = closedTvFirst;
    this.completedTvFirst = completedTvFirst;
    this.createdTvFirst = createdTvFirst;
    this.descTvFirst = descTvFirst;
    this.fabCreateSnagFrmCount = fabCreateSnagFrmCount;
    this.fabMore = fabMore;
    this.fabSheetItemDisableOffline = fabSheetItemDisableOffline;
    this.fabSheetItemEnableOffline = fabSheetItemEnableOffline;
    this.lnBottom = lnBottom;
    this.lnCancelledFirst = lnCancelledFirst;
    this.lnClosedFirst = lnClosedFirst;
    this.lnCompletedFirst = lnCompletedFirst;
    this.lnCreatedFirst = lnCreatedFirst;
    this.lnGrpFirst = lnGrpFirst;
    this.lnMyChkbox = lnMyChkbox;
    this.lnNodata = lnNodata;
    this.lnOpenFirst = lnOpenFirst;
    this.lnParentFirst = lnParentFirst;
    this.lnSubmittedFirst = lnSubmittedFirst;
    this.lnTotalFirst = lnTotalFirst;
    this.lnWrkInPrgrsFirst = lnWrkInPrgrsFirst;
    this.mySnagCheckBox = mySnagCheckBox;
    this.openTvFirst = openTvFirst;
    this.openTvFirstText = openTvFirstText;
    this.overlay1 = overlay1;
    this.rlMySnag = rlMySnag;
    this.rlSearchProjctlistSnag = rlSearchProjctlistSnag;
    this.search = search;
    this.sheet1 = sheet1;
    this.snagTv = snagTv;
    this.submittedTvFirst = submittedTvFirst;
    this.topCancelledTv = topCancelledTv;
    this.topClosedTv = topClosedTv;
    this.topCompletedTv = topCompletedTv;
    this.topCreatedTv = topCreatedTv;
    this.topOpenTv = topOpenTv;
    this.topTotalTv = topTotalTv;
    this.topWipTv = topWipTv;
    this.totalTvFirst = totalTvFirst;
    this.vendorProjectsRecyclerViewSnag = vendorProjectsRecyclerViewSnag;
    this.wrkInPrgrssTvFirst = wrkInPrgrssTvFirst;
  }

  /**
   * Returns the same object that was passed to bind, already typed as CoordinatorLayout, so
   * callers can hand it to setContentView or attach it without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, the usual form when the result becomes an
   * activity's content view.
   */
  @NonNull
  public static ActivitySnagStatusCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout params for the
    // top view, so its layout_ attributes get no parent to apply to.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the view is added to it after
   * inflation.
   */
  @NonNull
  public static ActivitySnagStatusCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with attach true returns the
    // parent rather than the new view, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_snag_status_count, parent, false);
    // Adding the view here instead keeps the parent's layout params on root while still attaching
    // when asked; a null parent with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, root is the layout's top view, so bind searches the freshly
    // inflated tree.
    return bind(root);
  }

  /**
   * Accepts any view whose tree already contains the layout's ids, for example one inflated by a
   * fragment or an adapter. Throws NullPointerException naming the first missing id, or
   * ClassCastException if a view has the wrong class or rootView is not a CoordinatorLayout.
   */
  @NonNull
  public static ActivitySnagStatusCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block instead of returning, so all failures
    // share the single throw after it.
    missingId: {
      // id is set before each lookup and left holding the last id tried, which is how the code
      // after the block knows which one was absent.
      id = R.id.arrow_img;
      // findChildViewById is generic, so the assignment casts the result to the local's type; a
      // view of another class under this id throws ClassCastException here rather than returning
      // null.
      View arrowImg = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view below rootView carries this id; the remaining lookups are
      // skipped.
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.cancelled_tv_first;
      TextView cancelledTvFirst = ViewBindings.findChildViewById(rootView, id);
      if (cancelledTvFirst == null) {
        break missingId;
      }

      id = R.id.closed_tv_first;
      TextView closedTvFirst = ViewBindings.findChildViewById(rootView, id);
      if (closedTvFirst == null) {
        break missingId;
      }

      id = R.id.completed_tv_first;
      TextView completedTvFirst = ViewBindings.findChildViewById(rootView, id);
      if (completedTvFirst == null) {
        break missingId;
      }

      id = R.id.created_tv_first;
      TextView createdTvFirst = ViewBindings.findChildViewById(rootView, id);
      if (createdTvFirst == null) {
        break missingId;
      }

      id = R.id.desc_tv_first;
      TextView descTvFirst = ViewBindings.findChildViewById(rootView, id);
      if (descTvFirst == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field names, not layout order, so if both fab_more
      // and search are missing the error names fab_more, the one checked first.
      id = R.id.fab_create_snag_frm_count;
      FloatingActionButton fabCreateSnagFrmCount = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateSnagFrmCount == null) {
        break missingId;
      }

      id = R.id.fab_more;
      FloatingActionButton fabMore = ViewBindings.findChildViewById(rootView, id);
      if (fabMore == null) {
        break missingId;
      }

      id = R.id.fab_sheet_item_disable_offline;
      LinearLayout fabSheetItemDisableOffline = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetItemDisableOffline == null) {
        break missingId;
      }

      id = R.id.fab_sheet_item_enable_offline;
      LinearLayout fabSheetItemEnableOffline = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetItemEnableOffline == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.ln_cancelled_first;
      LinearLayout lnCancelledFirst = ViewBindings.findChildViewById(rootView, id);
      if (lnCancelledFirst == null) {
        break missingId;
      }

      id = R.id.ln_closed_first;
      LinearLayout lnClosedFirst = ViewBindings.findChildViewById(rootView, id);
      if (lnClosedFirst == null) {
        break missingId;
      }

      id = R.id.ln_completed_first;
      LinearLayout lnCompletedFirst = ViewBindings.findChildViewById(rootView, id);
      if (lnCompletedFirst == null) {
        break missingId;
      }

      id = R.id.ln_created_first;
      LinearLayout lnCreatedFirst = ViewBindings.findChildViewById(rootView, id);
      if (lnCreatedFirst == null) {
        break missingId;
      }

      id = R.id.ln_grp_first;
      LinearLayout lnGrpFirst = ViewBindings.findChildViewById(rootView, id);
      if (lnGrpFirst == null) {
        break missingId;
      }

      id = R.id.ln_my_chkbox;
      LinearLayout lnMyChkbox = ViewBindings.findChildViewById(rootView, id);
      if (lnMyChkbox == null) {
        break missingId;
      }

      id = R.id.ln_nodata;
      LinearLayout lnNodata = ViewBindings.findChildViewById(rootView, id);
      if (lnNodata == null) {
        break missingId;
      }

      id = R.id.ln_open_first;
      LinearLayout lnOpenFirst = ViewBindings.findChildViewById(rootView, id);
      if (lnOpenFirst == null) {
        break missingId;
      }

      id = R.id.ln_parent_first;
      LinearLayout lnParentFirst = ViewBindings.findChildViewById(rootView, id);
      if (lnParentFirst == null) {
        break missingId;
      }

      id = R.id.ln_submitted_first;
      LinearLayout lnSubmittedFirst = ViewBindings.findChildViewById(rootView, id);
      if (lnSubmittedFirst == null) {
        break missingId;
      }

      id = R.id.ln_total_first;
      LinearLayout lnTotalFirst = ViewBindings.findChildViewById(rootView, id);
      if (lnTotalFirst == null) {
        break missingId;
      }

      id = R.id.ln_wrk_in_prgrs_first;
      LinearLayout lnWrkInPrgrsFirst = ViewBindings.findChildViewById(rootView, id);
      if (lnWrkInPrgrsFirst == null) {
        break missingId;
      }

      // Uses the camel-case id as declared; changing that id in the layout would break this
      // reference.
      id = R.id.mySnagCheckBox;
      CheckBox mySnagCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mySnagCheckBox == null) {
        break missingId;
      }

      id = R.id.open_tv_first;
      TextView openTvFirst = ViewBindings.findChildViewById(rootView, id);
      if (openTvFirst == null) {
        break missingId;
      }

      id = R.id.open_tv_first_text;
      TextView openTvFirstText = ViewBindings.findChildViewById(rootView, id);
      if (openTvFirstText == null) {
        break missingId;
      }

      id = R.id.overlay1;
      View overlay1 = ViewBindings.findChildViewById(rootView, id);
      if (overlay1 == null) {
        break missingId;
      }

      id = R.id.rl_my_snag;
      RelativeLayout rlMySnag = ViewBindings.findChildViewById(rootView, id);
      if (rlMySnag == null) {
        break missingId;
      }

      id = R.id.rl_search_projctlist_snag;
      RelativeLayout rlSearchProjctlistSnag = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchProjctlistSnag == null) {
        break missingId;
      }

      // Part of the same all-or-nothing chain: a missing search view stops binding even though
      // every earlier view was found.
      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sheet1;
      CardView sheet1 = ViewBindings.findChildViewById(rootView, id);
      if (sheet1 == null) {
        break missingId;
      }

      id = R.id.snag_tv;
      TextView snagTv = ViewBindings.findChildViewById(rootView, id);
      if (snagTv == null) {
        break missingId;
      }

      id = R.id.submitted_tv_first;
      TextView submittedTvFirst = ViewBindings.findChildViewById(rootView, id);
      if (submittedTvFirst == null) {
        break missingId;
      }

      id = R.id.top_cancelled_tv;
      TextView topCancelledTv = ViewBindings.findChildViewById(rootView, id);
      if (topCancelledTv == null) {
        break missingId;
      }

      id = R.id.top_closed_tv;
      TextView topClosedTv = ViewBindings.findChildViewById(rootView, id);
      if (topClosedTv == null) {
        break missingId;
      }

      id = R.id.top_completed_tv;
      TextView topCompletedTv = ViewBindings.findChildViewById(rootView, id);
      if (topCompletedTv == null) {
        break missingId;
      }

      id = R.id.top_created_tv;
      TextView topCreatedTv = ViewBindings.findChildViewById(rootView, id);
      if (topCreatedTv == null) {
        break missingId;
      }

      id = R.id.top_open_tv;
      TextView topOpenTv = ViewBindings.findChildViewById(rootView, id);
      if (topOpenTv == null) {
        break missingId;
      }

      id = R.id.top_total_tv;
      TextView topTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (topTotalTv == null) {
        break missingId;
      }

      id = R.id.top_wip_tv;
      TextView topWipTv = ViewBindings.findChildViewById(rootView, id);
      if (topWipTv == null) {
        break missingId;
      }

      id = R.id.total_tv_first;
      TextView totalTvFirst = ViewBindings.findChildViewById(rootView, id);
      if (totalTvFirst == null) {
        break missingId;
      }

      // Failing here reports vendor_projects_recycler_view_snag even if the view after it is also
      // missing, because only the first gap is reported.
      id = R.id.vendor_projects_recycler_view_snag;
      RecyclerView vendorProjectsRecyclerViewSnag = ViewBindings.findChildViewById(rootView, id);
      if (vendorProjectsRecyclerViewSnag == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view was found and the constructor can run.
      id = R.id.wrk_in_prgrss_tv_first;
      TextView wrkInPrgrssTvFirst = ViewBindings.findChildViewById(rootView, id);
      if (wrkInPrgrssTvFirst == null) {
        break missingId;
      }

      // The cast is unchecked until run time; a layout whose top view is another class throws
      // ClassCastException here, after every child lookup has succeeded.
      return new ActivitySnagStatusCountBinding((CoordinatorLayout) rootView, arrowImg,
          cancelledTvFirst, closedTvFirst, completedTvFirst, createdTvFirst, descTvFirst,
          fabCreateSnagFrmCount, fabMore, fabSheetItemDisableOffline, fabSheetItemEnableOffline,
          lnBottom, lnCancelledFirst, lnClosedFirst, lnCompletedFirst, lnCreatedFirst, lnGrpFirst,
          lnMyChkbox, lnNodata, lnOpenFirst, lnParentFirst, lnSubmittedFirst, lnTotalFirst,
          lnWrkInPrgrsFirst, mySnagCheckBox, openTvFirst, openTvFirstText, overlay1, rlMySnag,
          rlSearchProjctlistSnag, search, sheet1, snagTv, submittedTvFirst, topCancelledTv,
          topClosedTv, topCompletedTv, topCreatedTv, topOpenTv, topTotalTv, topWipTv, totalTvFirst,
          vendorProjectsRecyclerViewSnag, wrkInPrgrssTvFirst);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into the package:type/entry form, which is easier to read than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type matches what callers would otherwise hit when using a missing view, but
    // here it is thrown at bind time and names the id, for example the entry ln_nodata when that
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
