/*
 * Turns one inflated screen layout into an object whose final fields point straight at its
 * widgets, so callers get typed views without calling findViewById themselves. Control runs from
 * either inflate overload into bind, and bind reaches the private constructor only once every id
 * lookup has returned a view. Lookups run one at a time in a fixed order, and the first one that
 * finds nothing ends the search with a NullPointerException naming that id. The object shares no
 * state beyond the references set in the constructor, and bind requires the root to be a
 * CoordinatorLayout because it casts it.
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
 * An instance exists only when every listed widget was found, so no field is ever null. Each field
 * still points at a widget inside the inflated tree, so changes made through a field show on
 * screen directly.
 */
public final class ActivityNcrStatusCountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View arrowImg;

  /**
   * The TextView fields receive whatever bind found under their ids; the declared type is fixed,
   * so a widget of another class under one of those ids fails in bind rather than here.
   */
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

  @NonNull
  public final FloatingActionButton fabCreateNcrFrmCount;

  @NonNull
  public final FloatingActionButton fabMore;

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
   * Only the reference is stored; nothing here reads or sets its checked state or attaches a
   * listener.
   */
  @NonNull
  public final CheckBox myCheckBox;

  /**
   * Bound as a bare reference; this class sets no adapter or layout manager, so the caller must
   * attach both before the list can show rows.
   */
  @NonNull
  public final RecyclerView ncrCountRecyclerView;

  @NonNull
  public final TextView openTvFirst;

  @NonNull
  public final TextView openTvFirstText;

  @NonNull
  public final View overlay1;

  @NonNull
  public final RelativeLayout rlMySnag;

  @NonNull
  public final RelativeLayout rlSearchProjctlistSnag;

  /**
   * This is the androidx.appcompat SearchView from the imports, not the framework android.widget
   * one, and bind casts the found view to this class.
   */
  @NonNull
  public final SearchView search;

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

  @NonNull
  public final TextView wrkInPrgrssTvFirst;

  /**
   * Private so that bind is the only path that builds an instance, which makes the non-null
   * annotations hold. Many parameters share a type (dozens of TextViews and LinearLayouts), so
   * swapping two arguments in the call inside bind would still compile and wire fields to the
   * wrong widgets.
   */
  private ActivityNcrStatusCountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View arrowImg, @NonNull TextView cancelledTvFirst, @NonNull TextView closedTvFirst,
      @NonNull TextView completedTvFirst, @NonNull TextView createdTvFirst,
      @NonNull TextView descTvFirst, @NonNull FloatingActionButton fabCreateNcrFrmCount,
      @NonNull FloatingActionButton fabMore, @NonNull LinearLayout fabSheetItemDisableOffline,
      @NonNull LinearLayout fabSheetItemEnableOffline, @NonNull LinearLayout lnBottom,
      @NonNull LinearLayout lnCancelledFirst, @NonNull LinearLayout lnClosedFirst,
      @NonNull LinearLayout lnCompletedFirst, @NonNull LinearLayout lnCreatedFirst,
      @NonNull LinearLayout lnGrpFirst, @NonNull LinearLayout lnMyChkbox,
      @NonNull LinearLayout lnNodata, @NonNull LinearLayout lnOpenFirst,
      @NonNull LinearLayout lnParentFirst, @NonNull LinearLayout lnSubmittedFirst,
      @NonNull LinearLayout lnTotalFirst, @NonNull LinearLayout lnWrkInPrgrsFirst,
      @NonNull CheckBox myCheckBox, @NonNull RecyclerView ncrCountRecyclerView,
      @NonNull TextView openTvFirst, @NonNull TextView openTvFirstText, @NonNull View overlay1,
      @NonNull RelativeLayout rlMySnag, @NonNull RelativeLayout rlSearchProjctlistSnag,
      @NonNull SearchView search, @NonNull CardView sheet1, @NonNull TextView snagTv,
      @NonNull TextView submittedTvFirst, @NonNull TextView topCancelledTv,
      @NonNull TextView topClosedTv, @NonNull TextView topCompletedTv,
      @NonNull TextView topCreatedTv, @NonNull TextView topOpenTv, @NonNull TextView topTotalTv,
      @NonNull TextView topWipTv, @NonNull TextView totalTvFirst,
      @NonNull TextView wrkInPrgrssTvFirst) {
    // Plain reference assignments with no copying or checks; the null checks already ran in bind.
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.cancelledTvFirst = cancelledTvFirst;
    this.closedTvFirst = closedTvFirst;
    this.completedTvFirst = completedTvFirst;
    this.createdTvFirst = createdTvFirst;
    this.descTvFirst = descTvFirst;
    this.fabCreateNcrFrmCount = fabCreateNcrFrmCount;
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
    this.myCheckBox = myCheckBox;
    this.ncrCountRecyclerView = ncrCountRecyclerView;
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
    this.wrkInPrgrssTvFirst = wrkInPrgrssTvFirst;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the very view passed to bind after its cast, so the root and every field belong to
    // one tree.
    return rootView;
  }

  @NonNull
  public static ActivityNcrStatusCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is inflated without a parent's layout
    // params, which suits a caller that sets it as an activity's whole content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNcrStatusCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, because
    // LayoutInflater.inflate returns the parent rather than the layout's root when it attaches,
    // and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_ncr_status_count, parent, false);
    // A caller that passes true with a null parent gets a NullPointerException on the addView call
    // below, and no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attached, the root is already in the parent before bind checks its children; if bind
    // then throws, the root stays in the parent.
    return bind(root);
  }

  /**
   * Finds each required child of rootView by id and builds the binding only if all of them are
   * present. rootView may come from inflate or from a view the caller inflated some other way;
   * either way it must be a CoordinatorLayout whose tree contains every id below.
   */
  @NonNull
  public static ActivityNcrStatusCountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Leaving this labeled block by break is the only way to reach the error code after it; the
    // return at its end is the sole normal exit.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if every lookup through overlay1 fails only at overlay1, id equals
      // R.id.overlay1 when control leaves the block.
      id = R.id.arrow_img;
      // findChildViewById searches the views under rootView and returns null when no view carries
      // the id; its generic return type means a widget of the wrong class fails with
      // ClassCastException at this assignment, not with the null check.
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

      id = R.id.fab_create_ncr_frm_count;
      FloatingActionButton fabCreateNcrFrmCount = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateNcrFrmCount == null) {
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

      id = R.id.myCheckBox;
      CheckBox myCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (myCheckBox == null) {
        break missingId;
      }

      id = R.id.ncr_count_recycler_view;
      RecyclerView ncrCountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ncrCountRecyclerView == null) {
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

      id = R.id.search;
      // If the widget under this id is not the appcompat SearchView class imported above, this
      // assignment throws ClassCastException before the null check runs.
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

      id = R.id.wrk_in_prgrss_tv_first;
      TextView wrkInPrgrssTvFirst = ViewBindings.findChildViewById(rootView, id);
      if (wrkInPrgrssTvFirst == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all lookups succeed, so a root of another
      // type passes every id check and then fails here with ClassCastException. The argument order
      // has to match the constructor's parameter list one for one.
      return new ActivityNcrStatusCountBinding((CoordinatorLayout) rootView, arrowImg,
          cancelledTvFirst, closedTvFirst, completedTvFirst, createdTvFirst, descTvFirst,
          fabCreateNcrFrmCount, fabMore, fabSheetItemDisableOffline, fabSheetItemEnableOffline,
          lnBottom, lnCancelledFirst, lnClosedFirst, lnCompletedFirst, lnCreatedFirst, lnGrpFirst,
          lnMyChkbox, lnNodata, lnOpenFirst, lnParentFirst, lnSubmittedFirst, lnTotalFirst,
          lnWrkInPrgrsFirst, myCheckBox, ncrCountRecyclerView, openTvFirst, openTvFirstText,
          overlay1, rlMySnag, rlSearchProjctlistSnag, search, sheet1, snagTv, submittedTvFirst,
          topCancelledTv, topClosedTv, topCompletedTv, topCreatedTv, topOpenTv, topTotalTv,
          topWipTv, totalTvFirst, wrkInPrgrssTvFirst);
    }
    // getResourceName turns the failing id into its full resource name, in the form
    // package:type/entry, so the message names the id rather than giving a bare integer; an id
    // unknown to these resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with missing
    // fields; the exception type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
