/*
 * Maps the task_related_row_item layout to typed view references for code that fills in a
 * task-related row. inflate creates the tree, using the parent only for layout params, and then
 * calls bind. bind resolves fourteen children by id in a fixed order and builds the binding only
 * when all are present; the first absent id is reported in a NullPointerException. Both rootView
 * and mainParent are the root itself, which must be a RelativeLayout, and the object keeps no
 * state beyond these final references.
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
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public final class TaskRelatedRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final TextView documentDescExpand;

  @NonNull
  public final TextView documentGenealogy;

  @NonNull
  public final TextView documentNoExpand;

  @NonNull
  public final TextView documentNumber;

  @NonNull
  public final ImageView downloadIcon;

  /**
   * Typed as plain View, so the layout may use any view class under expand_arrow without a cast
   * failing in bind.
   */
  @NonNull
  public final View expandArrow;

  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final TextView internalRevNo;

  @NonNull
  public final LinearLayout lnGrp;

  /**
   * Same object as rootView: bind casts the root into it instead of searching for an id.
   */
  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvDescription;

  /**
   * Also a plain View; bind only checks that underline1 exists.
   */
  @NonNull
  public final View underline1;

  /**
   * Only bind calls this, after each of its checks has passed.
   */
  private TaskRelatedRowItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout button,
      @NonNull TextView documentDescExpand, @NonNull TextView documentGenealogy,
      @NonNull TextView documentNoExpand, @NonNull TextView documentNumber,
      @NonNull ImageView downloadIcon, @NonNull View expandArrow,
      @NonNull ExpandableLinearLayout expandableLayout, @NonNull TextView internalRevNo,
      @NonNull LinearLayout lnGrp, @NonNull RelativeLayout mainParent,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvCircle, @NonNull TextView tvDescription,
      @NonNull View underline1) {
    this.rootView = rootView;
    this.button = button;
    this.documentDescExpand = documentDescExpand;
    this.documentGenealogy = documentGenealogy;
    this.documentNoExpand = documentNoExpand;
    this.documentNumber = documentNumber;
    this.downloadIcon = downloadIcon;
    this.expandArrow = expandArrow;
    this.expandableLayout = expandableLayout;
    this.internalRevNo = internalRevNo;
    this.lnGrp = lnGrp;
    this.mainParent = mainParent;
    this.rlMain = rlMain;
    this.tvCircle = tvCircle;
    this.tvDescription = tvDescription;
    this.underline1 = underline1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, which is also mainParent.
    return rootView;
  }

  @NonNull
  public static TaskRelatedRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRelatedRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root instead of parent, while parent
    // still decides the layout params.
    View root = inflater.inflate(R.layout.task_related_row_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRelatedRowItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Checks run top to bottom and stop at the first null, so with both rl_main and tv_circle
    // absent, id is R.id.rl_main when the block is left and only that view is named.
    missingId: {
      id = R.id.button;
      RelativeLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.document_desc_expand;
      TextView documentDescExpand = ViewBindings.findChildViewById(rootView, id);
      if (documentDescExpand == null) {
        break missingId;
      }

      id = R.id.document_genealogy;
      TextView documentGenealogy = ViewBindings.findChildViewById(rootView, id);
      if (documentGenealogy == null) {
        break missingId;
      }

      id = R.id.document_no_expand;
      TextView documentNoExpand = ViewBindings.findChildViewById(rootView, id);
      if (documentNoExpand == null) {
        break missingId;
      }

      id = R.id.document_number;
      TextView documentNumber = ViewBindings.findChildViewById(rootView, id);
      if (documentNumber == null) {
        break missingId;
      }

      id = R.id.download_icon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      View expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.internal_rev_no;
      TextView internalRevNo = ViewBindings.findChildViewById(rootView, id);
      if (internalRevNo == null) {
        break missingId;
      }

      id = R.id.ln_grp;
      LinearLayout lnGrp = ViewBindings.findChildViewById(rootView, id);
      if (lnGrp == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after ln_grp but
      // before rl_main has been looked up.
      RelativeLayout mainParent = (RelativeLayout) rootView;

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.underline1;
      View underline1 = ViewBindings.findChildViewById(rootView, id);
      if (underline1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root cast repeats the one made
      // for mainParent.
      return new TaskRelatedRowItemBinding((RelativeLayout) rootView, button, documentDescExpand,
          documentGenealogy, documentNoExpand, documentNumber, downloadIcon, expandArrow,
          expandableLayout, internalRevNo, lnGrp, mainParent, rlMain, tvCircle, tvDescription,
          underline1);
    }
    // Turns the numeric id into its resource name for the message, e.g. an entry ending in
    // id/rl_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
