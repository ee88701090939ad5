/*
 * Gives typed access to the row views of the raw_usage_transmittasl_adapter layout: two
 * ImageViews, eight LinearLayouts and fifteen TextViews under a ConstraintLayout root. inflate
 * creates the tree without attaching it, optionally adds it to the given parent, and hands it to
 * bind. bind finds the children one by one in a fixed order and builds the holder only once all of
 * them are found. Instances are immutable, and getRoot returns the same root view that bind
 * received.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * All view references are public final and set once in the private constructor, so a holder either
 * has every view or is never created.
 */
public final class RawUsageTransmittaslAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBrief;

  @NonNull
  public final ImageView ivSelfIndicate;

  @NonNull
  public final LinearLayout lytApprove;

  @NonNull
  public final LinearLayout lytIssue;

  @NonNull
  public final LinearLayout lytReference;

  @NonNull
  public final LinearLayout lytReftype;

  @NonNull
  public final LinearLayout lytRelease;

  @NonNull
  public final LinearLayout lytRevision;

  @NonNull
  public final LinearLayout lytTransmitExpand;

  @NonNull
  public final LinearLayout lytTransmital;

  @NonNull
  public final TextView tvApproveCode;

  @NonNull
  public final TextView tvApproveText;

  @NonNull
  public final TextView tvIssuePurpose;

  @NonNull
  public final TextView tvIssueText;

  @NonNull
  public final TextView tvNameIndicateTransmit;

  @NonNull
  public final TextView tvProjName;

  @NonNull
  public final TextView tvProjType;

  @NonNull
  public final TextView tvRefNo;

  @NonNull
  public final TextView tvRefText;

  @NonNull
  public final TextView tvRefType;

  @NonNull
  public final TextView tvReftypeText;

  @NonNull
  public final TextView tvReleaseText;

  @NonNull
  public final TextView tvReleasedOn;

  @NonNull
  public final TextView tvRevisionNo;

  @NonNull
  public final TextView tvRevisionText;

  /**
   * The parameter order must stay identical to the constructor call at the end of bind; many
   * parameters share a type, so swapping two of them would still compile but store the wrong views
   * in the fields.
   */
  private RawUsageTransmittaslAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBrief, @NonNull ImageView ivSelfIndicate,
      @NonNull LinearLayout lytApprove, @NonNull LinearLayout lytIssue,
      @NonNull LinearLayout lytReference, @NonNull LinearLayout lytReftype,
      @NonNull LinearLayout lytRelease, @NonNull LinearLayout lytRevision,
      @NonNull LinearLayout lytTransmitExpand, @NonNull LinearLayout lytTransmital,
      @NonNull TextView tvApproveCode, @NonNull TextView tvApproveText,
      @NonNull TextView tvIssuePurpose, @NonNull TextView tvIssueText,
      @NonNull TextView tvNameIndicateTransmit, @NonNull TextView tvProjName,
      @NonNull TextView tvProjType, @NonNull TextView tvRefNo, @NonNull TextView tvRefText,
      @NonNull TextView tvRefType, @NonNull TextView tvReftypeText,
      @NonNull TextView tvReleaseText, @NonNull TextView tvReleasedOn,
      @NonNull TextView tvRevisionNo, @NonNull TextView tvRevisionText) {
    // Plain assignments with no checks; the non-null values come from bind, the only caller in
    // this class.
    this.rootView = rootView;
    this.ivBrief = ivBrief;
    this.ivSelfIndicate = ivSelfIndicate;
    this.lytApprove = lytApprove;
    this.lytIssue = lytIssue;
    this.lytReference = lytReference;
    this.lytReftype = lytReftype;
    this.lytRelease = lytRelease;
    this.lytRevision = lytRevision;
    this.lytTransmitExpand = lytTransmitExpand;
    this.lytTransmital = lytTransmital;
    this.tvApproveCode = tvApproveCode;
    this.tvApproveText = tvApproveText;
    this.tvIssuePurpose = tvIssuePurpose;
    this.tvIssueText = tvIssueText;
    this.tvNameIndicateTransmit = tvNameIndicateTransmit;
    this.tvProjName = tvProjName;
    this.tvProjType = tvProjType;
    this.tvRefNo = tvRefNo;
    this.tvRefText = tvRefText;
    this.tvRefType = tvRefType;
    this.tvReftypeText = tvReftypeText;
    this.tvReleaseText = tvReleaseText;
    this.tvReleasedOn = tvReleasedOn;
    this.tvRevisionNo = tvRevisionNo;
    this.tvRevisionText = tvRevisionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view the holder was built from, typed as ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static RawUsageTransmittaslAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: it passes null and false, so the root gets no
    // layout params from a parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawUsageTransmittaslAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the attach happens separately, so the returned binding is
    // rooted at the inflated layout rather than at parent; when attachToParent is true, parent
    // must not be null because it is dereferenced.
    View root = inflater.inflate(R.layout.raw_usage_transmittasl_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as an existing one, so a layout that
    // lacks any of the IDs fails here too.
    return bind(root);
  }

  @NonNull
  public static RawUsageTransmittaslAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to one shared throw.
    // Because id is assigned just before each lookup, it always holds the ID that failed: for
    // example, if lyt_issue is absent, the two ImageViews and lyt_approve are found, id is set to
    // R.id.lyt_issue, its lookup returns null, and the message names lyt_issue.
    missingId: {
      id = R.id.iv_brief;
      // findChildViewById searches under rootView for the ID and returns null when no view carries
      // it.
      ImageView ivBrief = ViewBindings.findChildViewById(rootView, id);
      if (ivBrief == null) {
        break missingId;
      }

      id = R.id.iv_self_indicate;
      ImageView ivSelfIndicate = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfIndicate == null) {
        break missingId;
      }

      id = R.id.lyt_approve;
      LinearLayout lytApprove = ViewBindings.findChildViewById(rootView, id);
      if (lytApprove == null) {
        break missingId;
      }

      id = R.id.lyt_issue;
      LinearLayout lytIssue = ViewBindings.findChildViewById(rootView, id);
      if (lytIssue == null) {
        break missingId;
      }

      id = R.id.lyt_reference;
      LinearLayout lytReference = ViewBindings.findChildViewById(rootView, id);
      if (lytReference == null) {
        break missingId;
      }

      id = R.id.lyt_reftype;
      LinearLayout lytReftype = ViewBindings.findChildViewById(rootView, id);
      if (lytReftype == null) {
        break missingId;
      }

      id = R.id.lyt_release;
      LinearLayout lytRelease = ViewBindings.findChildViewById(rootView, id);
      if (lytRelease == null) {
        break missingId;
      }

      id = R.id.lyt_revision;
      LinearLayout lytRevision = ViewBindings.findChildViewById(rootView, id);
      if (lytRevision == null) {
        break missingId;
      }

      id = R.id.lyt_transmitExpand;
      LinearLayout lytTransmitExpand = ViewBindings.findChildViewById(rootView, id);
      if (lytTransmitExpand == null) {
        break missingId;
      }

      id = R.id.lyt_transmital;
      LinearLayout lytTransmital = ViewBindings.findChildViewById(rootView, id);
      if (lytTransmital == null) {
        break missingId;
      }

      id = R.id.tv_approveCode;
      TextView tvApproveCode = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveCode == null) {
        break missingId;
      }

      id = R.id.tv_approve_text;
      TextView tvApproveText = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveText == null) {
        break missingId;
      }

      id = R.id.tv_issuePurpose;
      TextView tvIssuePurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuePurpose == null) {
        break missingId;
      }

      id = R.id.tv_issue_text;
      TextView tvIssueText = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueText == null) {
        break missingId;
      }

      id = R.id.tv_name_indicate_transmit;
      TextView tvNameIndicateTransmit = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIndicateTransmit == null) {
        break missingId;
      }

      id = R.id.tv_projName;
      TextView tvProjName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjName == null) {
        break missingId;
      }

      id = R.id.tv_projType;
      TextView tvProjType = ViewBindings.findChildViewById(rootView, id);
      if (tvProjType == null) {
        break missingId;
      }

      id = R.id.tv_refNo;
      TextView tvRefNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefNo == null) {
        break missingId;
      }

      id = R.id.tv_refText;
      TextView tvRefText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefText == null) {
        break missingId;
      }

      id = R.id.tv_refType;
      TextView tvRefType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefType == null) {
        break missingId;
      }

      id = R.id.tv_reftype_text;
      TextView tvReftypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvReftypeText == null) {
        break missingId;
      }

      id = R.id.tv_release_text;
      TextView tvReleaseText = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseText == null) {
        break missingId;
      }

      id = R.id.tv_releasedOn;
      TextView tvReleasedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasedOn == null) {
        break missingId;
      }

      id = R.id.tv_revisionNo;
      TextView tvRevisionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisionNo == null) {
        break missingId;
      }

      id = R.id.tv_revision_text;
      TextView tvRevisionText = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisionText == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast requires the layout root to
      // be a ConstraintLayout, otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new RawUsageTransmittaslAdapterBinding((ConstraintLayout) rootView, ivBrief,
          ivSelfIndicate, lytApprove, lytIssue, lytReference, lytReftype, lytRelease, lytRevision,
          lytTransmitExpand, lytTransmital, tvApproveCode, tvApproveText, tvIssuePurpose,
          tvIssueText, tvNameIndicateTransmit, tvProjName, tvProjType, tvRefNo, tvRefText,
          tvRefType, tvReftypeText, tvReleaseText, tvReleasedOn, tvRevisionNo, tvRevisionText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable; the failure happens at bind time rather than leaving a null field to fail later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
