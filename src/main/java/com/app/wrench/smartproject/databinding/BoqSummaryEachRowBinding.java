/*
 * Binds the boq_summary_each_row layout to typed final fields: a LinearLayout root with 22
 * required children, 19 of them text views plus one RelativeLayout, one nested LinearLayout and
 * one image. inflate builds the tree and passes it to bind, which looks up every child by id in a
 * fixed order and stops at the first missing one. Only when all 22 are found does the private
 * constructor copy them into the fields, so a caller can use any field without a null check.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class BoqSummaryEachRowBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the same type bind casts the root to before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountApproved;

  @NonNull
  public final TextView amountClaimed;

  @NonNull
  public final TextView boqAmount;

  @NonNull
  public final TextView boqCode;

  @NonNull
  public final TextView boqDesc;

  /**
   * boq_desc and boq_description are separate ids with separate lookups, and each must exist in
   * the layout for bind to succeed.
   */
  @NonNull
  public final TextView boqDescription;

  @NonNull
  public final TextView boqDetailCode;

  @NonNull
  public final TextView boqHierarchy;

  @NonNull
  public final TextView boqItemShortDesc;

  @NonNull
  public final TextView boqQuantity;

  @NonNull
  public final TextView boqType;

  @NonNull
  public final TextView commitementQuantity;

  /**
   * One of only three children not typed as TextView. bind reads it as a RelativeLayout, so a
   * layout where this id sits on another view class fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout commitmentRowLayout;

  @NonNull
  public final ImageView jmsExpandDetails;

  @NonNull
  public final LinearLayout linearChild;

  @NonNull
  public final TextView materialCode;

  @NonNull
  public final TextView quantityApproved;

  @NonNull
  public final TextView quantityClaimed;

  @NonNull
  public final TextView qumulativeApprvdAmt;

  @NonNull
  public final TextView qumulativeApprvdQty;

  @NonNull
  public final TextView unitRate;

  @NonNull
  public final TextView uom;

  /**
   * Private and called only from bind. With 23 parameters, most of them TextView, the argument
   * order in bind is the only thing tying each view to its field, so the two lists must stay in
   * the same order; swapping two text views would still compile.
   */
  private BoqSummaryEachRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountApproved, @NonNull TextView amountClaimed,
      @NonNull TextView boqAmount, @NonNull TextView boqCode, @NonNull TextView boqDesc,
      @NonNull TextView boqDescription, @NonNull TextView boqDetailCode,
      @NonNull TextView boqHierarchy, @NonNull TextView boqItemShortDesc,
      @NonNull TextView boqQuantity, @NonNull TextView boqType,
      @NonNull TextView commitementQuantity, @NonNull RelativeLayout commitmentRowLayout,
      @NonNull ImageView jmsExpandDetails, @NonNull LinearLayout linearChild,
      @NonNull TextView materialCode, @NonNull TextView quantityApproved,
      @NonNull TextView quantityClaimed, @NonNull TextView qumulativeApprvdAmt,
      @NonNull TextView qumulativeApprvdQty, @NonNull TextView unitRate, @NonNull TextView uom) {
    this.rootView = rootView;
    this.amountApproved = amountApproved;
    this.amountClaimed = amountClaimed;
    this.boqAmount = boqAmount;
    this.boqCode = boqCode;
    this.boqDesc = boqDesc;
    this.boqDescription = boqDescription;
    this.boqDetailCode = boqDetailCode;
    this.boqHierarchy = boqHierarchy;
    this.boqItemShortDesc = boqItemShortDesc;
    this.boqQuantity = boqQuantity;
    this.boqType = boqType;
    this.commitementQuantity = commitementQuantity;
    this.commitmentRowLayout = commitmentRowLayout;
    this.jmsExpandDetails = jmsExpandDetails;
    this.linearChild = linearChild;
    this.materialCode = materialCode;
    this.quantityApproved = quantityApproved;
    this.quantityClaimed = quantityClaimed;
    this.qumulativeApprvdAmt = qumulativeApprvdAmt;
    this.qumulativeApprvdQty = qumulativeApprvdQty;
    this.unitRate = unitRate;
    this.uom = uom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoqSummaryEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoqSummaryEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the summary row itself, which bind needs for
    // its cast. The parent is still passed so the inflater can create layout params for the root.
    View root = inflater.inflate(R.layout.boq_summary_each_row, parent, false);
    // Requires a non-null parent; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoqSummaryEachRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow alphabetical id order. For example, with only unit_rate and uom absent, the
    // first twenty succeed, id is left as R.id.unit_rate, and the error names unit_rate, not uom.
    missingId: {
      id = R.id.amount_approved;
      TextView amountApproved = ViewBindings.findChildViewById(rootView, id);
      if (amountApproved == null) {
        break missingId;
      }

      id = R.id.amount_claimed;
      TextView amountClaimed = ViewBindings.findChildViewById(rootView, id);
      if (amountClaimed == null) {
        break missingId;
      }

      id = R.id.boq_amount;
      TextView boqAmount = ViewBindings.findChildViewById(rootView, id);
      if (boqAmount == null) {
        break missingId;
      }

      id = R.id.boq_code;
      TextView boqCode = ViewBindings.findChildViewById(rootView, id);
      if (boqCode == null) {
        break missingId;
      }

      id = R.id.boq_desc;
      TextView boqDesc = ViewBindings.findChildViewById(rootView, id);
      if (boqDesc == null) {
        break missingId;
      }

      id = R.id.boq_description;
      TextView boqDescription = ViewBindings.findChildViewById(rootView, id);
      if (boqDescription == null) {
        break missingId;
      }

      id = R.id.boq_detail_code;
      TextView boqDetailCode = ViewBindings.findChildViewById(rootView, id);
      if (boqDetailCode == null) {
        break missingId;
      }

      id = R.id.boq_hierarchy;
      TextView boqHierarchy = ViewBindings.findChildViewById(rootView, id);
      if (boqHierarchy == null) {
        break missingId;
      }

      id = R.id.boq_item_short_desc;
      TextView boqItemShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (boqItemShortDesc == null) {
        break missingId;
      }

      id = R.id.boq_quantity;
      TextView boqQuantity = ViewBindings.findChildViewById(rootView, id);
      if (boqQuantity == null) {
        break missingId;
      }

      id = R.id.boq_type;
      TextView boqType = ViewBindings.findChildViewById(rootView, id);
      if (boqType == null) {
        break missingId;
      }

      id = R.id.commitement_quantity;
      TextView commitementQuantity = ViewBindings.findChildViewById(rootView, id);
      if (commitementQuantity == null) {
        break missingId;
      }

      id = R.id.commitment_row_layout;
      RelativeLayout commitmentRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (commitmentRowLayout == null) {
        break missingId;
      }

      // Looked up as an ImageView; a view with this id that is not an ImageView throws
      // ClassCastException at this assignment, before the later lookups run.
      id = R.id.jms_expand_details;
      ImageView jmsExpandDetails = ViewBindings.findChildViewById(rootView, id);
      if (jmsExpandDetails == null) {
        break missingId;
      }

      // Required like every other child, because bind has no optional views; this nested
      // LinearLayout must be in the layout for the row to bind at all.
      id = R.id.linear_child;
      LinearLayout linearChild = ViewBindings.findChildViewById(rootView, id);
      if (linearChild == null) {
        break missingId;
      }

      id = R.id.material_code;
      TextView materialCode = ViewBindings.findChildViewById(rootView, id);
      if (materialCode == null) {
        break missingId;
      }

      id = R.id.quantity_approved;
      TextView quantityApproved = ViewBindings.findChildViewById(rootView, id);
      if (quantityApproved == null) {
        break missingId;
      }

      id = R.id.quantity_claimed;
      TextView quantityClaimed = ViewBindings.findChildViewById(rootView, id);
      if (quantityClaimed == null) {
        break missingId;
      }

      id = R.id.qumulative_apprvd_amt;
      TextView qumulativeApprvdAmt = ViewBindings.findChildViewById(rootView, id);
      if (qumulativeApprvdAmt == null) {
        break missingId;
      }

      id = R.id.qumulative_apprvd_qty;
      TextView qumulativeApprvdQty = ViewBindings.findChildViewById(rootView, id);
      if (qumulativeApprvdQty == null) {
        break missingId;
      }

      id = R.id.unit_rate;
      TextView unitRate = ViewBindings.findChildViewById(rootView, id);
      if (unitRate == null) {
        break missingId;
      }

      id = R.id.uom;
      TextView uom = ViewBindings.findChildViewById(rootView, id);
      if (uom == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null; the root cast throws
      // ClassCastException if the view given to bind is not a LinearLayout.
      return new BoqSummaryEachRowBinding((LinearLayout) rootView, amountApproved, amountClaimed,
          boqAmount, boqCode, boqDesc, boqDescription, boqDetailCode, boqHierarchy,
          boqItemShortDesc, boqQuantity, boqType, commitementQuantity, commitmentRowLayout,
          jmsExpandDetails, linearChild, materialCode, quantityApproved, quantityClaimed,
          qumulativeApprvdAmt, qumulativeApprvdQty, unitRate, uom);
    }
    // getResourceName gives a name of the form package:id/entry, so the message names the missing
    // view, for example one ending in id/uom when only uom is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
