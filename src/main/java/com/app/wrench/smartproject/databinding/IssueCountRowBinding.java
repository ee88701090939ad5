/*
 * Wraps one inflated issue_count_row layout and gives typed, named access to its child views. A
 * caller either inflates the layout through one of the inflate overloads or passes an existing
 * root to bind. Both paths end in bind, which looks up every required child by id in a fixed order
 * and passes them all to the private constructor. If any child is missing, bind stops at that
 * child and throws a NullPointerException naming its resource. The fields are final and set once,
 * so an instance always reflects the view tree it was bound to.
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

/**
 * Instances exist only with every field non-null, because bind is the only caller of the
 * constructor and it only gets that far after all lookups succeed.
 */
public final class IssueCountRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final TextView cancelledTv;

  @NonNull
  public final TextView closedTv;

  @NonNull
  public final TextView completedTittle;

  @NonNull
  public final TextView completedTv;

  @NonNull
  public final TextView createdTv;

  @NonNull
  public final TextView descVendorConformanceDetails;

  /**
   * Its type comes from the expandablelayout library, and bind fails if the view under this id is
   * missing.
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
  public final LinearLayout lnResolved;

  @NonNull
  public final LinearLayout lnSubmitted;

  @NonNull
  public final LinearLayout lnTotal;

  @NonNull
  public final LinearLayout lnWrkInPrgrs;

  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final TextView resolvedTv;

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

  @NonNull
  public final TextView wrpTittle;

  private IssueCountRowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout button,
      @NonNull TextView cancelledTv, @NonNull TextView closedTv, @NonNull TextView completedTittle,
      @NonNull TextView completedTv, @NonNull TextView createdTv,
      @NonNull TextView descVendorConformanceDetails,
      @NonNull ExpandableLinearLayout expandableLayout, @NonNull LinearLayout lnCancelled,
      @NonNull LinearLayout lnClosed, @NonNull LinearLayout lnCompleted,
      @NonNull LinearLayout lnCreated, @NonNull LinearLayout lnGrp, @NonNull LinearLayout lnOpen,
      @NonNull LinearLayout lnParent, @NonNull LinearLayout lnResolved,
      @NonNull LinearLayout lnSubmitted, @NonNull LinearLayout lnTotal,
      @NonNull LinearLayout lnWrkInPrgrs, @NonNull RelativeLayout mainParent,
      @NonNull TextView openTv, @NonNull TextView resolvedTv, @NonNull RelativeLayout rlParent,
      @NonNull TextView submittedTv, @NonNull TextView totalTv, @NonNull TextView tvApproverlabel,
      @NonNull View underline, @NonNull View underline1, @NonNull TextView vendorName,
      @NonNull TextView wrkInPrgrssTv, @NonNull TextView wrpTittle) {
    this.rootView = rootView;
    this.button = button;
    this.cancelledTv = cancelledTv;
    this.closedTv = closedTv;
    this.completedTittle = completedTittle;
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
    this.lnResolved = lnResolved;
    this.lnSubmitted = lnSubmitted;
    this.lnTotal = lnTotal;
    this.lnWrkInPrgrs = lnWrkInPrgrs;
    this.mainParent = mainParent;
    this.openTv = openTv;
    this.resolvedTv = resolvedTv;
    this.rlParent = rlParent;
    this.submittedTv = submittedTv;
    this.totalTv = totalTv;
    this.tvApproverlabel = tvApproverlabel;
    this.underline = underline;
    this.underline1 = underline1;
    this.vendorName = vendorName;
    this.wrkInPrgrssTv = wrkInPrgrssTv;
    this.wrpTittle = wrpTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueCountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueCountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build the root's layout params. Attachment is always
    // false here, because attaching inside inflate would return the parent instead of the new
    // root, and bind must receive the root.
    View root = inflater.inflate(R.layout.issue_count_row, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the layout params the parent built for the root, so the
      // result matches attaching during inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueCountRowBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so after a break the variable holds the id that
    // failed. For example, if ln_open is absent, all lookups before it succeed, id is set to
    // R.id.ln_open, the break skips the rest, and the error names that id.
    missingId: {
      id = R.id.button;
      // findChildViewById returns null when no descendant has this id, and that null is what
      // triggers the break.
      RelativeLayout button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.cancelled_tv;
      TextView cancelledTv = ViewBindings.findChildViewById(rootView, R.id.cancelled_tv);
      if (cancelledTv == null) {
        break missingId;
      }

      id = R.id.closed_tv;
      TextView closedTv = ViewBindings.findChildViewById(rootView, R.id.closed_tv);
      if (closedTv == null) {
        break missingId;
      }

      id = R.id.completed_tittle;
      TextView completedTittle = ViewBindings.findChildViewById(rootView, R.id.completed_tittle);
      if (completedTittle == null) {
        break missingId;
      }

      id = R.id.completed_tv;
      TextView completedTv = ViewBindings.findChildViewById(rootView, R.id.completed_tv);
      if (completedTv == null) {
        break missingId;
      }

      id = R.id.created_tv;
      TextView createdTv = ViewBindings.findChildViewById(rootView, R.id.created_tv);
      if (createdTv == null) {
        break missingId;
      }

      id = R.id.desc_VendorConformanceDetails;
      TextView descVendorConformanceDetails = ViewBindings.findChildViewById(rootView, R.id.desc_VendorConformanceDetails);
      if (descVendorConformanceDetails == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      // The return type is inferred from the variable. A view with this id but another class
      // throws ClassCastException here instead of the missing-view exception.
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, R.id.expandableLayout);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.ln_cancelled;
      LinearLayout lnCancelled = ViewBindings.findChildViewById(rootView, R.id.ln_cancelled);
      if (lnCancelled == null) {
        break missingId;
      }

      id = R.id.ln_closed;
      LinearLayout lnClosed = ViewBindings.findChildViewById(rootView, R.id.ln_closed);
      if (lnClosed == null) {
        break missingId;
      }

      id = R.id.ln_completed;
      LinearLayout lnCompleted = ViewBindings.findChildViewById(rootView, R.id.ln_completed);
      if (lnCompleted == null) {
        break missingId;
      }

      id = R.id.ln_created;
      LinearLayout lnCreated = ViewBindings.findChildViewById(rootView, R.id.ln_created);
      if (lnCreated == null) {
        break missingId;
      }

      id = R.id.ln_grp;
      LinearLayout lnGrp = ViewBindings.findChildViewById(rootView, R.id.ln_grp);
      if (lnGrp == null) {
        break missingId;
      }

      id = R.id.ln_open;
      LinearLayout lnOpen = ViewBindings.findChildViewById(rootView, R.id.ln_open);
      if (lnOpen == null) {
        break missingId;
      }

      id = R.id.ln_parent;
      LinearLayout lnParent = ViewBindings.findChildViewById(rootView, R.id.ln_parent);
      if (lnParent == null) {
        break missingId;
      }

      id = R.id.ln_resolved;
      LinearLayout lnResolved = ViewBindings.findChildViewById(rootView, R.id.ln_resolved);
      if (lnResolved == null) {
        break missingId;
      }

      id = R.id.ln_submitted;
      LinearLayout lnSubmitted = ViewBindings.findChildViewById(rootView, R.id.ln_submitted);
      if (lnSubmitted == null) {
        break missingId;
      }

      id = R.id.ln_total;
      LinearLayout lnTotal = ViewBindings.findChildViewById(rootView, R.id.ln_total);
      if (lnTotal == null) {
        break missingId;
      }

      id = R.id.ln_wrk_in_prgrs;
      LinearLayout lnWrkInPrgrs = ViewBindings.findChildViewById(rootView, R.id.ln_wrk_in_prgrs);
      if (lnWrkInPrgrs == null) {
        break missingId;
      }

      // This cast sits between lookups, so a non-RelativeLayout root fails here only after the
      // earlier children were all found.
      RelativeLayout mainParent = (RelativeLayout) rootView;

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, R.id.open_tv);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.resolved_tv;
      TextView resolvedTv = ViewBindings.findChildViewById(rootView, R.id.resolved_tv);
      if (resolvedTv == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, R.id.rl_parent);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.submitted_tv;
      TextView submittedTv = ViewBindings.findChildViewById(rootView, R.id.submitted_tv);
      if (submittedTv == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, R.id.total_tv);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tv_approverlabel;
      TextView tvApproverlabel = ViewBindings.findChildViewById(rootView, R.id.tv_approverlabel);
      if (tvApproverlabel == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, R.id.underline);
      if (underline == null) {
        break missingId;
      }

      id = R.id.underline1;
      View underline1 = ViewBindings.findChildViewById(rootView, R.id.underline1);
      if (underline1 == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = ViewBindings.findChildViewById(rootView, R.id.vendorName);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.wrk_in_prgrss_tv;
      TextView wrkInPrgrssTv = ViewBindings.findChildViewById(rootView, R.id.wrk_in_prgrss_tv);
      if (wrkInPrgrssTv == null) {
        break missingId;
      }

      id = R.id.wrp_tittle;
      TextView wrpTittle = ViewBindings.findChildViewById(rootView, R.id.wrp_tittle);
      if (wrpTittle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the rootView
      // argument; mainParent is that same object.
      return new IssueCountRowBinding((RelativeLayout) rootView, button, cancelledTv, closedTv,
          completedTittle, completedTv, createdTv, descVendorConformanceDetails, expandableLayout,
          lnCancelled, lnClosed, lnCompleted, lnCreated, lnGrp, lnOpen, lnParent, lnResolved,
          lnSubmitted, lnTotal, lnWrkInPrgrs, mainParent, openTv, resolvedTv, rlParent, submittedTv,
          totalTv, tvApproverlabel, underline, underline1, vendorName, wrkInPrgrssTv, wrpTittle);
    }
    // Resolves the failing numeric id to its full name in package:type/entry form, so the message
    // names the layout child instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException, matching the non-null contract the
    // fields would otherwise break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
