/*
 * Holds direct references to the views of the vendor_project_row layout so callers need not look
 * each one up by ID. Either inflate overload creates the layout and hands its root to bind, or a
 * caller passes an already inflated root straight to bind. bind resolves twenty-six child views by
 * ID and builds an instance only when all of them are found. A failed lookup ends in a
 * NullPointerException naming the first missing ID. Every field is final and set once by the
 * private constructor, so the references never change after binding.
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

public final class VendorProjectRowBinding implements ViewBinding {
  /**
   * The outer layout returned by getRoot; bind fills this and mainParent with the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a RelativeLayout, so the layout element with ID button must be a RelativeLayout or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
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
   * Typed as ExpandableLinearLayout from the expandablelayout library, so the matching layout
   * element must be of that class for the assignment in bind to succeed.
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
   * Refers to the same object as rootView, because bind takes it from the root by a cast rather
   * than by searching the children.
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

  @NonNull
  public final View underline;

  @NonNull
  public final View underline1;

  @NonNull
  public final TextView vendorName;

  @NonNull
  public final TextView wrkInPrgrssTv;

  private VendorProjectRowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout button,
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
   * Returns the outer RelativeLayout, which the caller must place in the view hierarchy itself
   * when inflate did not attach it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the root element get no container to apply to
   * and the root is left unattached.
   */
  @NonNull
  public static VendorProjectRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static VendorProjectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are created for it. Attaching is
    // left to the explicit addView below, so the inflater returns the layout root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.vendor_project_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. It is cast only after the first seventeen lookups succeed,
   * so a root of another type throws ClassCastException unless a missing view is reported first.
   */
  @NonNull
  public static VendorProjectRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is then reported.
    int id;
    // id always holds the ID of the lookup in progress, so leaving the block keeps exactly the ID
    // that failed. Only the first missing view is reported: if both cancelled_tv and ln_total are
    // absent, the message names cancelled_tv because its lookup comes earlier.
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

      // mainParent is the root itself, so this step does no lookup and cannot leave the block.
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

      // Reached only when all twenty-six lookups returned views; rootView is passed twice, as the
      // private root and as mainParent.
      return new VendorProjectRowBinding((RelativeLayout) rootView, button, cancelledTv, closedTv,
          completedTv, createdTv, descVendorConformanceDetails, expandableLayout, lnCancelled,
          lnClosed, lnCompleted, lnCreated, lnGrp, lnOpen, lnParent, lnSubmitted, lnTotal, lnWrkInPrgrs,
          mainParent, openTv, rlParent, submittedTv, totalTv, tvApproverlabel, underline, underline1,
          vendorName, wrkInPrgrssTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
