/*
 * Wraps one inflated check_list_dialog_row layout and exposes its sixteen child views as final
 * fields, so callers reach them without repeated lookups. Callers get an instance from one of the
 * inflate overloads, which inflate the layout and hand its root to bind, or they call bind
 * directly on a view already inflated from that layout. bind resolves every child by resource id
 * in a fixed order. It then either builds the object or throws an exception naming the first id it
 * could not find. Once built, the fields never change, and getRoot always returns the same
 * ConstraintLayout.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CheckListDialogRowBinding implements ViewBinding {
  /**
   * Root of the row, reached through getRoot; typed as ConstraintLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkCheckList;

  @NonNull
  public final ConstraintLayout constraintHorizontal;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final AppCompatImageView imgCheckEdit;

  @NonNull
  public final AppCompatImageView imgCheckList;

  @NonNull
  public final LinearLayout linearCheckList;

  @NonNull
  public final RelativeLayout linearDefect;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final ImageView linkedDefect;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final TextView txtItemDescription;

  @NonNull
  public final TextView txtItemDescriptionExpand;

  @NonNull
  public final TextView txtItemReference;

  @NonNull
  public final TextView txtItemReferenceExpand;

  @NonNull
  public final TextView txtItemStatus;

  @NonNull
  public final TextView txtRemarksExpandLabel;

  /**
   * Private so instances only come from bind, which has already confirmed that every argument was
   * found before any field is set.
   */
  private CheckListDialogRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox chkCheckList, @NonNull ConstraintLayout constraintHorizontal,
      @NonNull EditText etRemarks, @NonNull AppCompatImageView imgCheckEdit,
      @NonNull AppCompatImageView imgCheckList, @NonNull LinearLayout linearCheckList,
      @NonNull RelativeLayout linearDefect, @NonNull LinearLayout linearEdit,
      @NonNull ImageView linkedDefect, @NonNull LinearLayout lnStatus,
      @NonNull TextView txtItemDescription, @NonNull TextView txtItemDescriptionExpand,
      @NonNull TextView txtItemReference, @NonNull TextView txtItemReferenceExpand,
      @NonNull TextView txtItemStatus, @NonNull TextView txtRemarksExpandLabel) {
    this.rootView = rootView;
    this.chkCheckList = chkCheckList;
    this.constraintHorizontal = constraintHorizontal;
    this.etRemarks = etRemarks;
    this.imgCheckEdit = imgCheckEdit;
    this.imgCheckList = imgCheckList;
    this.linearCheckList = linearCheckList;
    this.linearDefect = linearDefect;
    this.linearEdit = linearEdit;
    this.linkedDefect = linkedDefect;
    this.lnStatus = lnStatus;
    this.txtItemDescription = txtItemDescription;
    this.txtItemDescriptionExpand = txtItemDescriptionExpand;
    this.txtItemReference = txtItemReference;
    this.txtItemReferenceExpand = txtItemReferenceExpand;
    this.txtItemStatus = txtItemStatus;
    this.txtRemarksExpandLabel = txtRemarksExpandLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout attributes are not turned into layout params for
   * any container until the caller adds the view somewhere itself.
   */
  @NonNull
  public static CheckListDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckListDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it, and
    // attaching is done below instead. Inflating with attachToRoot true would return the parent
    // rather than the row root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.check_list_dialog_row, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckListDialogRowBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup leaves this block on the first null and skips the constructor. The checks run in
    // the order written, so if several views are absent only the first in this sequence is
    // reported.
    missingId: {
      id = R.id.chk_check_list;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. The result is cast to the declared type, so a view with this id
      // but another class fails with ClassCastException rather than null.
      AppCompatCheckBox chkCheckList = ViewBindings.findChildViewById(rootView, id);
      if (chkCheckList == null) {
        break missingId;
      }

      id = R.id.constraint_horizontal;
      ConstraintLayout constraintHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (constraintHorizontal == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.img_check_edit;
      AppCompatImageView imgCheckEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckEdit == null) {
        break missingId;
      }

      id = R.id.img_check_List;
      AppCompatImageView imgCheckList = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckList == null) {
        break missingId;
      }

      id = R.id.linear_check_list;
      LinearLayout linearCheckList = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckList == null) {
        break missingId;
      }

      id = R.id.linear_defect;
      RelativeLayout linearDefect = ViewBindings.findChildViewById(rootView, id);
      if (linearDefect == null) {
        break missingId;
      }

      id = R.id.linear_edit;
      LinearLayout linearEdit = ViewBindings.findChildViewById(rootView, id);
      if (linearEdit == null) {
        break missingId;
      }

      id = R.id.linked_defect;
      ImageView linkedDefect = ViewBindings.findChildViewById(rootView, id);
      if (linkedDefect == null) {
        break missingId;
      }

      id = R.id.ln_status;
      LinearLayout lnStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnStatus == null) {
        break missingId;
      }

      id = R.id.txt_item_description;
      TextView txtItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDescription == null) {
        break missingId;
      }

      id = R.id.txt_item_description_expand;
      TextView txtItemDescriptionExpand = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDescriptionExpand == null) {
        break missingId;
      }

      id = R.id.txt_item_reference;
      TextView txtItemReference = ViewBindings.findChildViewById(rootView, id);
      if (txtItemReference == null) {
        break missingId;
      }

      id = R.id.txt_item_reference_expand;
      TextView txtItemReferenceExpand = ViewBindings.findChildViewById(rootView, id);
      if (txtItemReferenceExpand == null) {
        break missingId;
      }

      id = R.id.txt_item_status;
      TextView txtItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtItemStatus == null) {
        break missingId;
      }

      id = R.id.txt_remarks_expand_label;
      TextView txtRemarksExpandLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarksExpandLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new CheckListDialogRowBinding((ConstraintLayout) rootView, chkCheckList,
          constraintHorizontal, etRemarks, imgCheckEdit, imgCheckList, linearCheckList, linearDefect,
          linearEdit, linkedDefect, lnStatus, txtItemDescription, txtItemDescriptionExpand,
          txtItemReference, txtItemReferenceExpand, txtItemStatus, txtRemarksExpandLabel);
    }
    // Converts the numeric id of the failed lookup into its full package:type/name form, so a
    // missing et_remarks view is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with an absent field, which is what
    // the NonNull annotations on every field rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
