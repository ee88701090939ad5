/*
 * Binds the activity_jms_boq_summary layout to typed, non-null references for its cards, labels,
 * action icons, status row and BOQ list, so callers need no repeated id lookups. Callers use
 * inflate, which creates the view tree and hands it to bind, or they pass an already inflated tree
 * straight to bind. bind resolves nineteen child views in a fixed order. If it finds them all, it
 * builds the instance through the private constructor; otherwise it throws on the first one it
 * cannot find. The instance holds only final references to views that belong to the inflated
 * hierarchy.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityJmsBoqSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts it to ConstraintLayout,
   * so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView approveJms;

  @NonNull
  public final LinearLayout basicDetailsChildLinear;

  @NonNull
  public final CardView cardBoqSummary;

  @NonNull
  public final CardView cardJmsBasicDetails;

  @NonNull
  public final TextView commitmentDesc;

  @NonNull
  public final ImageView commitmentJms;

  @NonNull
  public final TextView commitmentLabel;

  @NonNull
  public final TextView commitmentReferenceNumber;

  @NonNull
  public final TextView poNumber;

  @NonNull
  public final TextView projectID;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final FrameLayout relativeBasicDetailsParent;

  @NonNull
  public final FrameLayout relativeJmsSummary;

  /**
   * List for the BOQ summary rows. The binding only finds this view and sets neither an adapter
   * nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBoqSummary;

  @NonNull
  public final LinearLayoutCompat statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView submitJms;

  @NonNull
  public final ImageView upDownArrowBasic;

  @NonNull
  public final ImageView upDownArrowJms;

  /**
   * Private, so instances come only from bind, which passes a view it has already found and
   * null-checked for every argument.
   */
  private ActivityJmsBoqSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView approveJms, @NonNull LinearLayout basicDetailsChildLinear,
      @NonNull CardView cardBoqSummary, @NonNull CardView cardJmsBasicDetails,
      @NonNull TextView commitmentDesc, @NonNull ImageView commitmentJms,
      @NonNull TextView commitmentLabel, @NonNull TextView commitmentReferenceNumber,
      @NonNull TextView poNumber, @NonNull TextView projectID, @NonNull TextView referenceNumber,
      @NonNull FrameLayout relativeBasicDetailsParent, @NonNull FrameLayout relativeJmsSummary,
      @NonNull RecyclerView rvBoqSummary, @NonNull LinearLayoutCompat statusLayout,
      @NonNull TextView statusText, @NonNull ImageView submitJms,
      @NonNull ImageView upDownArrowBasic, @NonNull ImageView upDownArrowJms) {
    this.rootView = rootView;
    this.approveJms = approveJms;
    this.basicDetailsChildLinear = basicDetailsChildLinear;
    this.cardBoqSummary = cardBoqSummary;
    this.cardJmsBasicDetails = cardJmsBasicDetails;
    this.commitmentDesc = commitmentDesc;
    this.commitmentJms = commitmentJms;
    this.commitmentLabel = commitmentLabel;
    this.commitmentReferenceNumber = commitmentReferenceNumber;
    this.poNumber = poNumber;
    this.projectID = projectID;
    this.referenceNumber = referenceNumber;
    this.relativeBasicDetailsParent = relativeBasicDetailsParent;
    this.relativeJmsSummary = relativeJmsSummary;
    this.rvBoqSummary = rvBoqSummary;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.submitJms = submitJms;
    this.upDownArrowBasic = upDownArrowBasic;
    this.upDownArrowJms = upDownArrowJms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJmsBoqSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Form without a container: the inflated root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJmsBoqSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and parent is
    // used only to build layout params. Attaching happens separately below, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_jms_boq_summary, parent, false);
    // attachToParent may be true only when parent is non-null, because addView is then called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJmsBoqSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error code that follows it. The
    // return inside runs only when all nineteen lookups succeed.
    missingId: {
      id = R.id.approve_jms;
      // findChildViewById searches beneath rootView and returns null when no view has the id. That
      // null is what triggers the break.
      ImageView approveJms = ViewBindings.findChildViewById(rootView, id);
      if (approveJms == null) {
        break missingId;
      }

      id = R.id.basic_details_child_linear;
      LinearLayout basicDetailsChildLinear = ViewBindings.findChildViewById(rootView, id);
      if (basicDetailsChildLinear == null) {
        break missingId;
      }

      // Example: if the layout lacks card_boq_summary, the two lookups above succeed and this one
      // returns null. id still holds R.id.card_boq_summary at the break, so the exception names
      // that resource.
      id = R.id.card_boq_summary;
      CardView cardBoqSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardBoqSummary == null) {
        break missingId;
      }

      id = R.id.card_jms_basic_details;
      CardView cardJmsBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardJmsBasicDetails == null) {
        break missingId;
      }

      id = R.id.commitment_desc;
      TextView commitmentDesc = ViewBindings.findChildViewById(rootView, id);
      if (commitmentDesc == null) {
        break missingId;
      }

      id = R.id.commitment_jms;
      ImageView commitmentJms = ViewBindings.findChildViewById(rootView, id);
      if (commitmentJms == null) {
        break missingId;
      }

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

      id = R.id.reference_number;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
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

      id = R.id.rv_boq_summary;
      RecyclerView rvBoqSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvBoqSummary == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayoutCompat statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.submit_jms;
      ImageView submitJms = ViewBindings.findChildViewById(rootView, id);
      if (submitJms == null) {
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

      // The cast assumes the layout root is a ConstraintLayout. Arguments must follow the
      // constructor's parameter order exactly, because many share a type and a swap would still
      // compile.
      return new ActivityJmsBoqSummaryBinding((ConstraintLayout) rootView, approveJms,
          basicDetailsChildLinear, cardBoqSummary, cardJmsBasicDetails, commitmentDesc,
          commitmentJms, commitmentLabel, commitmentReferenceNumber, poNumber, projectID,
          referenceNumber, relativeBasicDetailsParent, relativeJmsSummary, rvBoqSummary,
          statusLayout, statusText, submitJms, upDownArrowBasic, upDownArrowJms);
    }
    // id holds the last id tried, which is the one that came back null. getResourceName turns it
    // into a package:type/entry string, such as one ending in id/approve_jms, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
