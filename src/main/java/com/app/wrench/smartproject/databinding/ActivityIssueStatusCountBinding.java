/*
 * Gives typed, named access to the views of the activity_issue_status_count layout, each looked up
 * once by ID when the binding is built. Callers get an instance from either inflate method, which
 * inflates that layout and passes the result to bind, or call bind directly on a view tree they
 * already hold. bind finds every required view before constructing the object, so a finished
 * binding never holds a null field; if any view is absent it throws instead. All fields are final
 * and set only in the private constructor, and getRoot hands back the CoordinatorLayout the tree
 * was bound from.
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
 * Implements ViewBinding so generic code can reach the root through getRoot; instances can only
 * come from bind, since the constructor is private.
 */
public final class ActivityIssueStatusCountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CoordinatorLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as a plain View rather than a more specific widget, so callers can only use View
   * methods on it without casting.
   */
  @NonNull
  public final View arrowImg;

  @NonNull
  public final TextView cancelledTvFirst;

  @NonNull
  public final TextView closedTvFirst;

  @NonNull
  public final TextView completedCaption;

  @NonNull
  public final TextView completedTvFirst;

  @NonNull
  public final TextView createdTvFirst;

  @NonNull
  public final TextView descTvFirst;

  /**
   * The two floating action buttons are found by their own IDs like every other field; nothing
   * here attaches click handling, so the caller must wire it after binding.
   */
  @NonNull
  public final FloatingActionButton fabCreateIssueFrmCount;

  @NonNull
  public final FloatingActionButton fabMore;

  /**
   * This and the enable counterpart are LinearLayouts, so any click handling or visibility
   * switching between them is set by the caller.
   */
  @NonNull
  public final LinearLayout fabSheetItemDisableOffline;

  @NonNull
  public final LinearLayout fabSheetItemEnableOffline;

  /**
   * Only the view reference is bound here; the caller must supply a layout manager and adapter
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView issueCountRecyclerView;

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

  /**
   * Bound like every other view, so it exists even when hidden; showing or hiding it is left to
   * the caller.
   */
  @NonNull
  public final LinearLayout lnNodata;

  @NonNull
  public final LinearLayout lnOpenFirst;

  @NonNull
  public final LinearLayout lnParentFirst;

  @NonNull
  public final LinearLayout lnResolvedFirst;

  @NonNull
  public final LinearLayout lnSubmittedFirst;

  @NonNull
  public final LinearLayout lnTotalFirst;

  @NonNull
  public final LinearLayout lnWrkInPrgrsFirst;

  /**
   * A CheckBox sitting alongside its containing LinearLayout lnMyChkbox; both are bound
   * separately, so changing one does not change the other reference.
   */
  @NonNull
  public final CheckBox myCheckBox;

  @NonNull
  public final TextView openTvFirst;

  @NonNull
  public final TextView openTvFirstText;

  /**
   * Another field typed only as View, like arrowImg, so the layout may use any View subclass for
   * it without breaking the assignment in bind.
   */
  @NonNull
  public final View overlay1;

  @NonNull
  public final TextView resolvedTvFirst;

  @NonNull
  public final RelativeLayout rlMySnag;

  @NonNull
  public final RelativeLayout rlSearchProjctlistSnag;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView; the layout must use
   * the matching class or the typed assignment in bind fails.
   */
  @NonNull
  public final SearchView search;

  /**
   * Bound as a CardView, so the layout element with ID sheet1 must be a CardView or a subclass of
   * it.
   */
  @NonNull
  public final CardView sheet1;

  @NonNull
  public final TextView snagTv;

  @NonNull
  public final TextView submittedTvFirst;

  /**
   * The top*Tv fields form a row of seven TextViews separate from the *TvFirst ones; both sets are
   * bound independently and the caller fills each with text.
   */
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

  @NonNull
  public final TextView wpTittle;

  @NonNull
  public final TextView wrkInPrgrssTvFirst;

  /**
   * Receives views already checked as non-null by bind; it does no lookups or checks of its own
   * and only stores references.
   */
  private ActivityIssueStatusCountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View arrowImg, @NonNull TextView cancelledTvFirst, @NonNull TextView closedTvFirst,
      @NonNull TextView completedCaption, @NonNull TextView completedTvFirst,
      @NonNull TextView createdTvFirst, @NonNull TextView descTvFirst,
      @NonNull FloatingActionButton fabCreateIssueFrmCount, @NonNull FloatingActionButton fabMore,
      @NonNull LinearLayout fabSheetItemDisableOffline,
      @NonNull LinearLayout fabSheetItemEnableOffline, @NonNull RecyclerView issueCountRecyclerView,
      @NonNull LinearLayout lnBottom, @NonNull LinearLayout lnCancelledFirst,
      @NonNull LinearLayout lnClosedFirst, @NonNull LinearLayout lnCompletedFirst,
      @NonNull LinearLayout lnCreatedFirst, @NonNull LinearLayout lnGrpFirst,
      @NonNull LinearLayout lnMyChkbox, @NonNull LinearLayout lnNodata,
      @NonNull LinearLayout lnOpenFirst, @NonNull LinearLayout lnParentFirst,
      @NonNull LinearLayout lnResolvedFirst, @NonNull LinearLayout lnSubmittedFirst,
      @NonNull LinearLayout lnTotalFirst, @NonNull LinearLayout lnWrkInPrgrsFirst,
      @NonNull CheckBox myCheckBox, @NonNull TextView openTvFirst,
      @NonNull TextView openTvFirstText, @NonNull View overlay1,
      @NonNull TextView resolvedTvFirst, @NonNull RelativeLayout rlMySnag,
      @NonNull RelativeLayout rlSearchProjctlistSnag, @NonNull SearchView search,
      @NonNull CardView sheet1, @NonNull TextView snagTv, @NonNull TextView submittedTvFirst,
      @NonNull TextView topCancelledTv, @NonNull TextView topClosedTv,
      @NonNull TextView topCompletedTv, @NonNull TextView topCreatedTv,
      @NonNull TextView topOpenTv, @NonNull TextView topTotalTv, @NonNull TextView topWipTv,
      @NonNull TextView totalTvFirst, @NonNull TextView wpTittle,
      @NonNull TextView wrkInPrgrssTvFirst) {
    // A plain field-by-field copy; because every field is final, adding a view means adding a
    // field, a constructor parameter, this assignment and a lookup in bind together.
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.cancelledTvFirst = cancelledTvFirst;
    this.closedTvFirst = closedTvFirst;
    this.completedCaption = completedCaption;
    this.completedTvFirst = completedTvFirst;
    this.createdTvFirst = createdTvFirst;
    this.descTvFirst = descTvFirst;
    this.fabCreateIssueFrmCount = fabCreateIssueFrmCount;
    this.fabMore = fabMore;
    this.fabSheetItemDisableOffline = fabSheetItemDisableOffline;
    this.fabSheetItemEnableOffline = fabSheetItemEnableOffline;
    this.issueCountRecyclerView = issueCountRecyclerView;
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
    this.lnResolvedFirst = lnResolvedFirst;
    this.lnSubmittedFirst = lnSubmittedFirst;
    this.lnTotalFirst = lnTotalFirst;
    this.lnWrkInPrgrsFirst = lnWrkInPrgrsFirst;
    this.myCheckBox = myCheckBox;
    this.openTvFirst = openTvFirst;
    this.openTvFirstText = openTvFirstText;
    this.overlay1 = overlay1;
    this.resolvedTvFirst = resolvedTvFirst;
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
    this.wpTittle = wpTittle;
    this.wrkInPrgrssTvFirst = wrkInPrgrssTvFirst;
  }

  /**
   * Returns the same CoordinatorLayout that bind was given, so setContentView on it shows exactly
   * the tree these fields point into.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so the root gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ActivityIssueStatusCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueStatusCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the inflater returns the layout root itself
    // rather than the parent, which bind needs to cast to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_issue_status_count, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, or the addView call below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a lookup failure in bind throws while the new root
    // is already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate; rootView must be a CoordinatorLayout and
   * must contain every ID below, or an exception is thrown.
   */
  @NonNull
  public static ActivityIssueStatusCountBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump straight past the return to the throw at the
    // end, keeping id set to the ID that was not found.
    missingId: {
      // id is assigned before each lookup because after a break it is the only record of which
      // view was missing.
      id = R.id.arrow_img;
      // findChildViewById searches under rootView and returns null when no matching view exists,
      // which triggers the break to the error path.
      View arrowImg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.completed_caption;
      TextView completedCaption = ViewBindings.findChildViewById(rootView, id);
      if (completedCaption == null) {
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

      id = R.id.fab_create_issue_frm_count;
      // The generic return type means the assignment casts the found view; a view with this ID
      // that is not a FloatingActionButton raises ClassCastException here rather than the
      // missing-view error.
      FloatingActionButton fabCreateIssueFrmCount = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateIssueFrmCount == null) {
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

      id = R.id.issue_count_recycler_view;
      RecyclerView issueCountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (issueCountRecyclerView == null) {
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

      id = R.id.ln_resolved_first;
      LinearLayout lnResolvedFirst = ViewBindings.findChildViewById(rootView, id);
      if (lnResolvedFirst == null) {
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

      // This ID is camelCase, unlike the snake_case IDs around it, so renaming it in the layout
      // must be matched exactly here.
      id = R.id.myCheckBox;
      CheckBox myCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (myCheckBox == null) {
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

      // Checked for null like the rest even though typed as View, so this ID is just as required
      // as the typed widgets.
      id = R.id.overlay1;
      View overlay1 = ViewBindings.findChildViewById(rootView, id);
      if (overlay1 == null) {
        break missingId;
      }

      id = R.id.resolved_tv_first;
      TextView resolvedTvFirst = ViewBindings.findChildViewById(rootView, id);
      if (resolvedTvFirst == null) {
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

      // Reaching this lookup means all earlier IDs were found; lookups run in the fixed order
      // written, so only the first missing view in that order is ever reported.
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

      id = R.id.wp_tittle;
      TextView wpTittle = ViewBindings.findChildViewById(rootView, id);
      if (wpTittle == null) {
        break missingId;
      }

      id = R.id.wrk_in_prgrss_tv_first;
      TextView wrkInPrgrssTvFirst = ViewBindings.findChildViewById(rootView, id);
      if (wrkInPrgrssTvFirst == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to CoordinatorLayout throws
      // ClassCastException if the bound root is some other layout type.
      return new ActivityIssueStatusCountBinding((CoordinatorLayout) rootView, arrowImg,
          cancelledTvFirst, closedTvFirst, completedCaption, completedTvFirst, createdTvFirst,
          descTvFirst, fabCreateIssueFrmCount, fabMore, fabSheetItemDisableOffline,
          fabSheetItemEnableOffline, issueCountRecyclerView, lnBottom, lnCancelledFirst,
          lnClosedFirst, lnCompletedFirst, lnCreatedFirst, lnGrpFirst, lnMyChkbox, lnNodata,
          lnOpenFirst, lnParentFirst, lnResolvedFirst, lnSubmittedFirst, lnTotalFirst,
          lnWrkInPrgrsFirst, myCheckBox, openTvFirst, openTvFirstText, overlay1, resolvedTvFirst,
          rlMySnag, rlSearchProjctlistSnag, search, sheet1, snagTv, submittedTvFirst, topCancelledTv,
          topClosedTv, topCompletedTv, topCreatedTv, topOpenTv, topTotalTv, topWipTv, totalTvFirst,
          wpTittle, wrkInPrgrssTvFirst);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing sheet1 would be
    // reported with id/sheet1 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers that catch nothing crash
    // at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
