/*
 * Binds the activity_jms_commitment_summary layout to typed references for its basic-details and
 * JMS summary cards, commitment and PO labels, arrow icons and summary list. inflate builds the
 * view tree and delegates to bind, which resolves thirteen child views in a fixed order. If it
 * finds them all, it builds the instance through the private constructor; otherwise it throws,
 * naming the first missing id. Several ids, such as commitmentLabel, po_number and
 * up_down_arrow_basic, also appear in the BOQ summary binding, and each binding resolves them
 * separately within its own layout.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityJmsCommitmentSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts it to ConstraintLayout,
   * so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout basicDetailsChildLinear;

  @NonNull
  public final CardView cardviewBasicDetails;

  @NonNull
  public final CardView cardviewJmsSummary;

  @NonNull
  public final TextView commitmentDescription;

  @NonNull
  public final TextView commitmentLabel;

  @NonNull
  public final TextView commitmentReferenceNumber;

  @NonNull
  public final TextView poNumber;

  @NonNull
  public final TextView projectID;

  @NonNull
  public final FrameLayout relativeBasicDetailsParent;

  @NonNull
  public final FrameLayout relativeJmsSummary;

  /**
   * Summary list. The binding only locates it; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final ImageView upDownArrowBasic;

  @NonNull
  public final ImageView upDownArrowJms;

  /**
   * Private, so every instance comes from bind with all thirteen views already found and non-null.
   */
  private ActivityJmsCommitmentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout basicDetailsChildLinear, @NonNull CardView cardviewBasicDetails,
      @NonNull CardView cardviewJmsSummary, @NonNull TextView commitmentDescription,
      @NonNull TextView commitmentLabel, @NonNull TextView commitmentReferenceNumber,
      @NonNull TextView poNumber, @NonNull TextView projectID,
      @NonNull FrameLayout relativeBasicDetailsParent, @NonNull FrameLayout relativeJmsSummary,
      @NonNull RecyclerView rvSummary, @NonNull ImageView upDownArrowBasic,
      @NonNull ImageView upDownArrowJms) {
    this.rootView = rootView;
    this.basicDetailsChildLinear = basicDetailsChildLinear;
    this.cardviewBasicDetails = cardviewBasicDetails;
    this.cardviewJmsSummary = cardviewJmsSummary;
    this.commitmentDescription = commitmentDescription;
    this.commitmentLabel = commitmentLabel;
    this.commitmentReferenceNumber = commitmentReferenceNumber;
    this.poNumber = poNumber;
    this.projectID = projectID;
    this.relativeBasicDetailsParent = relativeBasicDetailsParent;
    this.relativeJmsSummary = relativeJmsSummary;
    this.rvSummary = rvSummary;
    this.upDownArrowBasic = upDownArrowBasic;
    this.upDownArrowJms = upDownArrowJms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJmsCommitmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Form without a container: no layout params come from a parent and the root is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJmsCommitmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself instead of parent, so bind always gets
    // the right view. parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_jms_commitment_summary, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJmsCommitmentSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the error code after this block; only a full set of thirteen
    // found views reaches the return.
    missingId: {
      id = R.id.basic_details_child_linear;
      LinearLayout basicDetailsChildLinear = ViewBindings.findChildViewById(rootView, id);
      if (basicDetailsChildLinear == null) {
        break missingId;
      }

      id = R.id.cardview_basic_details;
      CardView cardviewBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardviewBasicDetails == null) {
        break missingId;
      }

      id = R.id.cardview_jms_summary;
      CardView cardviewJmsSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardviewJmsSummary == null) {
        break missingId;
      }

      id = R.id.commitment_description;
      TextView commitmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (commitmentDescription == null) {
        break missingId;
      }

      // The only camelCase id in this method; the lookup uses it exactly as the layout declares
      // it.
      id = R.id.commitmentLabel;
      TextView commitmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commitmentLabel == null) {
        break missingId;
      }

      id = R.id.commitment_reference_number;
      TextView commitmentReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (commitmentReferenceNumber == null) {
        break missingId;
      }

      id = R.id.po_number;
      TextView poNumber = ViewBindings.findChildViewById(rootView, id);
      if (poNumber == null) {
        break missingId;
      }

      id = R.id.project_ID;
      TextView projectID = ViewBindings.findChildViewById(rootView, id);
      if (projectID == null) {
        break missingId;
      }

      id = R.id.relative_basic_details_parent;
      FrameLayout relativeBasicDetailsParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeBasicDetailsParent == null) {
        break missingId;
      }

      id = R.id.relative_jms_summary;
      FrameLayout relativeJmsSummary = ViewBindings.findChildViewById(rootView, id);
      if (relativeJmsSummary == null) {
        break missingId;
      }

      // Example: if rv_summary is absent, the ten lookups before it succeed and this one returns
      // null. id is left as R.id.rv_summary, and the exception names it.
      id = R.id.rv_summary;
      RecyclerView rvSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvSummary == null) {
        break missingId;
      }

      id = R.id.up_down_arrow_basic;
      ImageView upDownArrowBasic = ViewBindings.findChildViewById(rootView, id);
      if (upDownArrowBasic == null) {
        break missingId;
      }

      id = R.id.up_down_arrow_jms;
      ImageView upDownArrowJms = ViewBindings.findChildViewById(rootView, id);
      if (upDownArrowJms == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Argument order must match the constructor,
      // because same-typed views could be swapped without a compile error.
      return new ActivityJmsCommitmentSummaryBinding((ConstraintLayout) rootView,
          basicDetailsChildLinear, cardviewBasicDetails, cardviewJmsSummary, commitmentDescription,
          commitmentLabel, commitmentReferenceNumber, poNumber, projectID,
          relativeBasicDetailsParent, relativeJmsSummary, rvSummary, upDownArrowBasic,
          upDownArrowJms);
    }
    // id is the lookup that returned null. getResourceName gives its package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
