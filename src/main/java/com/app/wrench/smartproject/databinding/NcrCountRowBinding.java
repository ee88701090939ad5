/*
 * Wraps the ncr_count_row layout so callers get each child view as a typed field instead of
 * looking it up themselves. The two inflate methods build the view tree and pass it to bind, or
 * bind can be called on a view that is already inflated. bind finds every child by id and builds
 * the holder only when all of them exist. If any is missing it throws a NullPointerException
 * naming that id. The root must be a RelativeLayout, because it is cast and stored as both
 * rootView and mainParent, so those two fields hold the same object.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public final class NcrCountRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as mainParent, since bind passes the cast root for
   * both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final TextView cancelledTv;

  @NonNull
  public final TextView closedTv;

  @NonNull
  public final TextView completedTv;

  @NonNull
  public final TextView createdTv;

  @NonNull
  public final TextView descVendorConformanceDetails;

  /**
   * Typed as the third-party ExpandableLinearLayout rather than a platform layout, so the layout
   * file must declare that class for this id or the lookup's implicit cast fails.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final LinearLayout lnCancelled;

  @NonNull
  public final LinearLayout lnClosed;

  @NonNull
  public final LinearLayout lnCompleted;

  @NonNull
  public final LinearLayout lnCreated;

  @NonNull
  public final LinearLayout lnGrp;

  @NonNull
  public final LinearLayout lnOpen;

  @NonNull
  public final LinearLayout lnParent;

  @NonNull
  public final LinearLayout lnSubmitted;

  @NonNull
  public final LinearLayout lnTotal;

  @NonNull
  public final LinearLayout lnWrkInPrgrs;

  /**
   * Unlike the other public fields, this is not found by id; it is the root view itself, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView submittedTv;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tvApproverlabel;

  /**
   * Plain View fields, because bind looks these two ids up without a narrower type.
   */
  @NonNull
  public final View underline;

  @NonNull
  public final View underline1;

  @NonNull
  public final TextView vendorName;

  @NonNull
  public final TextView wrkInPrgrssTv;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null. The fields are final and are assigned only here.
   */
  private NcrCountRowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout button,
      @NonNull TextView cancelledTv, @NonNull TextView closedTv, @NonNull TextView completedTv,
      @NonNull TextView createdTv, @NonNull TextView descVendorConformanceDetails,
      @NonNull ExpandableLinearLayout expandableLayout, @NonNull LinearLayout lnCancelled,
      @NonNull LinearLayout lnClosed, @NonNull LinearLayout lnCompleted,
      @NonNull LinearLayout lnCreated, @NonNull LinearLayout lnGrp, @NonNull LinearLayout lnOpen,
      @NonNull LinearLayout lnParent, @NonNull LinearLayout lnSubmitted,
      @NonNull LinearLayout lnTotal, @NonNull LinearLayout lnWrkInPrgrs,
      @NonNull RelativeLayout mainParent, @NonNull TextView openTv,
      @NonNull RelativeLayout rlParent, @NonNull TextView submittedTv, @NonNull TextView totalTv,
      @NonNull TextView tvApproverlabel, @NonNull View underline, @NonNull View underline1,
      @NonNull TextView vendorName, @NonNull TextView wrkInPrgrssTv) {
    this.rootView = rootView;
    this.button = button;
    this.cancelledTv = cancelledTv;
    this.closedTv = closedTv;
    this.completedTv = completedTv;
    this.createdTv = createdTv;
    this.descVendorConformanceDetails = descVendorConformanceDetails;
    this.expandableLayout = expandableLayout;
    this.lnCancelled = lnCancelled;
    this.lnClosed = lnClosed;
    this.lnCompleted = lnCompleted;
    this.lnCreated = lnCreated;
    this.lnGrp = lnGrp;
    this.lnOpen = lnOpen;
    this.lnParent = lnParent;
    this.lnSubmitted = lnSubmitted;
    this.lnTotal = lnTotal;
    this.lnWrkInPrgrs = lnWrkInPrgrs;
    this.mainParent = mainParent;
    this.openTv = openTv;
    this.rlParent = rlParent;
    this.submittedTv = submittedTv;
    this.totalTv = totalTv;
    this.tvApproverlabel = tvApproverlabel;
    this.underline = underline;
    this.underline1 = underline1;
    this.vendorName = vendorName;
    this.wrkInPrgrssTv = wrkInPrgrssTv;
  }

  /**
   * Gives the outermost view of the inflated row, which is the view to add to a container or
   * return from an adapter.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters that depend on a parent are
   * not applied to the root.
   */
  @NonNull
  public static NcrCountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static NcrCountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually afterwards. This keeps root as the
    // inflated layout itself rather than the parent, which the RelativeLayout cast in bind relies
    // on. Passing parent still lets parent-based layout parameters be created.
    View root = inflater.inflate(R.layout.ncr_count_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from ncr_count_row, whether or not it came from inflate. A root
   * that is not a RelativeLayout fails at the casts with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public static NcrCountRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Labeled block: every lookup assigns id before searching, so after a break the variable still
    // holds the id that failed. If several ids are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.button;
      RelativeLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cancelled_tv;
      TextView cancelledTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelledTv == null) {
        break missingId;
      }

      id = R.id.closed_tv;
      TextView closedTv = ViewBindings.findChildViewById(rootView, id);
      if (closedTv == null) {
        break missingId;
      }

      id = R.id.completed_tv;
      TextView completedTv = ViewBindings.findChildViewById(rootView, id);
      if (completedTv == null) {
        break missingId;
      }

      id = R.id.created_tv;
      TextView createdTv = ViewBindings.findChildViewById(rootView, id);
      if (createdTv == null) {
        break missingId;
      }

      id = R.id.desc_VendorConformanceDetails;
      TextView descVendorConformanceDetails = ViewBindings.findChildViewById(rootView, id);
      if (descVendorConformanceDetails == null) {
        break missingId;
      }

      // The expandable container is looked up like the others; it is required, so a layout variant
      // without it cannot be bound.
      id = R.id.expandableLayout;
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.ln_cancelled;
      LinearLayout lnCancelled = ViewBindings.findChildViewById(rootView, id);
      if (lnCancelled == null) {
        break missingId;
      }

      id = R.id.ln_closed;
      LinearLayout lnClosed = ViewBindings.findChildViewById(rootView, id);
      if (lnClosed == null) {
        break missingId;
      }

      id = R.id.ln_completed;
      LinearLayout lnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (lnCompleted == null) {
        break missingId;
      }

      id = R.id.ln_created;
      LinearLayout lnCreated = ViewBindings.findChildViewById(rootView, id);
      if (lnCreated == null) {
        break missingId;
      }

      id = R.id.ln_grp;
      LinearLayout lnGrp = ViewBindings.findChildViewById(rootView, id);
      if (lnGrp == null) {
        break missingId;
      }

      id = R.id.ln_open;
      LinearLayout lnOpen = ViewBindings.findChildViewById(rootView, id);
      if (lnOpen == null) {
        break missingId;
      }

      id = R.id.ln_parent;
      LinearLayout lnParent = ViewBindings.findChildViewById(rootView, id);
      if (lnParent == null) {
        break missingId;
      }

      id = R.id.ln_submitted;
      LinearLayout lnSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (lnSubmitted == null) {
        break missingId;
      }

      id = R.id.ln_total;
      LinearLayout lnTotal = ViewBindings.findChildViewById(rootView, id);
      if (lnTotal == null) {
        break missingId;
      }

      id = R.id.ln_wrk_in_prgrs;
      LinearLayout lnWrkInPrgrs = ViewBindings.findChildViewById(rootView, id);
      if (lnWrkInPrgrs == null) {
        break missingId;
      }

      // No lookup is needed here, so this step cannot break out of the block. A ClassCastException
      // is only reached if all seventeen earlier lookups succeeded.
      RelativeLayout mainParent = (RelativeLayout) rootView;

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.submitted_tv;
      TextView submittedTv = ViewBindings.findChildViewById(rootView, id);
      if (submittedTv == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tv_approverlabel;
      TextView tvApproverlabel = ViewBindings.findChildViewById(rootView, id);
      if (tvApproverlabel == null) {
        break missingId;
      }

      // underline and underline1 are separate ids; removing either from the layout stops binding
      // even though both are typed only as View.
      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.underline1;
      View underline1 = ViewBindings.findChildViewById(rootView, id);
      if (underline1 == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.wrk_in_prgrss_tv;
      TextView wrkInPrgrssTv = ViewBindings.findChildViewById(rootView, id);
      if (wrkInPrgrssTv == null) {
        break missingId;
      }

      // Reached only when all 26 id lookups returned views. The root is cast again here and fills
      // both rootView and mainParent.
      return new NcrCountRowBinding((RelativeLayout) rootView, button, cancelledTv, closedTv,
          completedTv, createdTv, descVendorConformanceDetails, expandableLayout, lnCancelled,
          lnClosed, lnCompleted, lnCreated, lnGrp, lnOpen, lnParent, lnSubmitted, lnTotal,
          lnWrkInPrgrs, mainParent, openTv, rlParent, submittedTv, totalTv, tvApproverlabel,
          underline, underline1, vendorName, wrkInPrgrssTv);
    }
    // Reached only through a break, so id is the failing resource. getResourceName gives its full
    // package:type/entry form; for example, a missing rl_parent produces that name after the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
