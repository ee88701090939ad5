/*
 * Holds typed references to the views of the distribution_options_dialog_layout resource, so
 * callers do not search for each view themselves. Both inflate overloads end in bind, and callers
 * holding an already inflated view can call bind directly. bind looks up sixteen child views by id
 * in a fixed order and passes them to the private constructor. If any lookup returns null, it
 * throws NullPointerException naming that id instead of returning a partial binding. The root must
 * be a RelativeLayout.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DistributionOptionsDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns exactly the view that was
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachmentArrow;

  @NonNull
  public final TextView attachmentHeading;

  @NonNull
  public final RelativeLayout attachmentRelative;

  @NonNull
  public final TextView attachmentType;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final CardView cardAttachments;

  @NonNull
  public final CardView cardOptions;

  @NonNull
  public final ImageView distributionArrow;

  @NonNull
  public final RelativeLayout distributionRelative;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearAttachments;

  @NonNull
  public final TextView noDataText;

  /**
   * Both RecyclerViews are only located here; this class sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final RecyclerView rvDistributions;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  private DistributionOptionsDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attachmentArrow, @NonNull TextView attachmentHeading,
      @NonNull RelativeLayout attachmentRelative, @NonNull TextView attachmentType,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog,
      @NonNull CardView cardAttachments, @NonNull CardView cardOptions,
      @NonNull ImageView distributionArrow, @NonNull RelativeLayout distributionRelative,
      @NonNull TextView headingTv, @NonNull LinearLayout linearAttachments,
      @NonNull TextView noDataText, @NonNull RecyclerView rvAttachments,
      @NonNull RecyclerView rvDistributions, @NonNull LinearLayout searchCriteriaDialogButton) {
    this.rootView = rootView;
    this.attachmentArrow = attachmentArrow;
    this.attachmentHeading = attachmentHeading;
    this.attachmentRelative = attachmentRelative;
    this.attachmentType = attachmentType;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.cardAttachments = cardAttachments;
    this.cardOptions = cardOptions;
    this.distributionArrow = distributionArrow;
    this.distributionRelative = distributionRelative;
    this.headingTv = headingTv;
    this.linearAttachments = linearAttachments;
    this.noDataText = noDataText;
    this.rvAttachments = rvAttachments;
    this.rvDistributions = rvDistributions;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given LayoutParams derived
   * from a container.
   */
  @NonNull
  public static DistributionOptionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so it can build matching LayoutParams for the root, and
   * attaching is always done here by addView. When attachToParent is true, parent must not be
   * null, or addView throws NullPointerException.
   */
  @NonNull
  public static DistributionOptionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.distribution_options_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, and every one of the sixteen ids must be
   * found under it.
   */
  @NonNull
  public static DistributionOptionsDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failures a single exit: each null lookup breaks out to the throw
    // below, and only the path where all sixteen lookups succeed reaches the return. id is
    // reassigned before every lookup, so after a break it still holds the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, the one checked first
      // here is the one reported.
      id = R.id.attachment_arrow;
      ImageView attachmentArrow = ViewBindings.findChildViewById(rootView, id);
      if (attachmentArrow == null) {
        break missingId;
      }

      id = R.id.attachment_heading;
      TextView attachmentHeading = ViewBindings.findChildViewById(rootView, id);
      if (attachmentHeading == null) {
        break missingId;
      }

      id = R.id.attachment_relative;
      RelativeLayout attachmentRelative = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRelative == null) {
        break missingId;
      }

      id = R.id.attachment_type;
      TextView attachmentType = ViewBindings.findChildViewById(rootView, id);
      if (attachmentType == null) {
        break missingId;
      }

      id = R.id.btn_cancel_dialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_ok_dialog;
      Button btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.card_attachments;
      CardView cardAttachments = ViewBindings.findChildViewById(rootView, id);
      if (cardAttachments == null) {
        break missingId;
      }

      id = R.id.card_options;
      CardView cardOptions = ViewBindings.findChildViewById(rootView, id);
      if (cardOptions == null) {
        break missingId;
      }

      id = R.id.distribution_arrow;
      ImageView distributionArrow = ViewBindings.findChildViewById(rootView, id);
      if (distributionArrow == null) {
        break missingId;
      }

      id = R.id.distribution_relative;
      RelativeLayout distributionRelative = ViewBindings.findChildViewById(rootView, id);
      if (distributionRelative == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.linear_attachments;
      LinearLayout linearAttachments = ViewBindings.findChildViewById(rootView, id);
      if (linearAttachments == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.rv_attachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.rv_distributions;
      RecyclerView rvDistributions = ViewBindings.findChildViewById(rootView, id);
      if (rvDistributions == null) {
        break missingId;
      }

      id = R.id.search_criteria_dialog_button;
      LinearLayout searchCriteriaDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDialogButton == null) {
        break missingId;
      }

      // The root type is checked only here: a root that is not a RelativeLayout throws
      // ClassCastException even after every child was found.
      return new DistributionOptionsDialogLayoutBinding((RelativeLayout) rootView, attachmentArrow,
          attachmentHeading, attachmentRelative, attachmentType, btnCancelDialog, btnOkDialog,
          cardAttachments, cardOptions, distributionArrow, distributionRelative, headingTv,
          linearAttachments, noDataText, rvAttachments, rvDistributions, searchCriteriaDialogButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view; for example, it ends in id/btn_ok_dialog if that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
