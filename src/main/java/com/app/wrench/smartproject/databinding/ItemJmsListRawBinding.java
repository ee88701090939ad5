/*
 * Wraps one inflated list-row layout and holds a typed reference to each of its 32 named child
 * views, so callers read fields instead of repeating id lookups. The static inflate overloads
 * build the view tree and hand its root to bind. bind resolves every child by id in a fixed order
 * and constructs the binding only when all of them are present. bind can also be called directly
 * on a view inflated elsewhere, as long as its root is a ConstraintLayout containing those ids. A
 * binding never changes after construction, and getRoot returns the same root view each time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * A view binding for the layout {@code R.layout.item_jms_list_raw}.
 */
public final class ItemJmsListRawBinding implements ViewBinding {
  /**
   * Root of the row, kept private and exposed only through getRoot; it is the very view passed to
   * bind, cast to ConstraintLayout, and callers add it to a list or parent themselves.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching R.id and is final. None
   * can be null, because a binding is only created after every lookup succeeded, so callers can
   * use them without null checks.
   */
  @NonNull
  public final LinearLayout approverLL;

  @NonNull
  public final TextView commitmentLabel;

  @NonNull
  public final ImageView imgAttch;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgOfflineSyncFlag;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView jmsDesc;

  @NonNull
  public final RelativeLayout jmsExpandBtn;

  @NonNull
  public final ImageView jmsListItemIcon;

  @NonNull
  public final LinearLayout linearIcons;

  @NonNull
  public final LinearLayout linearRowParentSnagList;

  @NonNull
  public final LinearLayout lytExpandJmsDetails;

  @NonNull
  public final LinearLayout lytShowdetails;

  @NonNull
  public final LinearLayout lytSubmittedby;

  @NonNull
  public final LinearLayout lytSubmittedon;

  @NonNull
  public final TextView originatorLabel;

  @NonNull
  public final LinearLayout snagListLinearLayout;

  @NonNull
  public final TextView tvApprover;

  @NonNull
  public final TextView tvCommitment;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvJmsId;

  @NonNull
  public final TextView tvJmsStatus;

  @NonNull
  public final TextView tvNameIndicate;

  @NonNull
  public final TextView tvPoNumber;

  @NonNull
  public final TextView tvProjectId;

  @NonNull
  public final TextView tvReferenceNumber;

  @NonNull
  public final TextView tvSubmittedby;

  @NonNull
  public final TextView tvSubmittedon;

  @NonNull
  public final TextView tvVendor;

  /**
   * Private, so an instance can only be obtained through bind, directly or via inflate; it just
   * copies references, performs no lookups or checks itself, and relies on bind having found every
   * child.
   */
  private ItemJmsListRawBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout approverLL, @NonNull TextView commitmentLabel,
      @NonNull ImageView imgAttch, @NonNull ImageView imgImage,
      @NonNull ImageView imgOfflineSyncFlag, @NonNull ImageView imgTick, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDetails, @NonNull ImageView ivMenu, @NonNull TextView jmsDesc,
      @NonNull RelativeLayout jmsExpandBtn, @NonNull ImageView jmsListItemIcon,
      @NonNull LinearLayout linearIcons, @NonNull LinearLayout linearRowParentSnagList,
      @NonNull LinearLayout lytExpandJmsDetails, @NonNull LinearLayout lytShowdetails,
      @NonNull LinearLayout lytSubmittedby, @NonNull LinearLayout lytSubmittedon,
      @NonNull TextView originatorLabel, @NonNull LinearLayout snagListLinearLayout,
      @NonNull TextView tvApprover, @NonNull TextView tvCommitment, @NonNull TextView tvDescription,
      @NonNull TextView tvJmsId, @NonNull TextView tvJmsStatus, @NonNull TextView tvNameIndicate,
      @NonNull TextView tvPoNumber, @NonNull TextView tvProjectId,
      @NonNull TextView tvReferenceNumber, @NonNull TextView tvSubmittedby,
      @NonNull TextView tvSubmittedon, @NonNull TextView tvVendor) {
    this.rootView = rootView;
    this.approverLL = approverLL;
    this.commitmentLabel = commitmentLabel;
    this.imgAttch = imgAttch;
    this.imgImage = imgImage;
    this.imgOfflineSyncFlag = imgOfflineSyncFlag;
    this.imgTick = imgTick;
    this.ivDelete = ivDelete;
    this.ivDetails = ivDetails;
    this.ivMenu = ivMenu;
    this.jmsDesc = jmsDesc;
    this.jmsExpandBtn = jmsExpandBtn;
    this.jmsListItemIcon = jmsListItemIcon;
    this.linearIcons = linearIcons;
    this.linearRowParentSnagList = linearRowParentSnagList;
    this.lytExpandJmsDetails = lytExpandJmsDetails;
    this.lytShowdetails = lytShowdetails;
    this.lytSubmittedby = lytSubmittedby;
    this.lytSubmittedon = lytSubmittedon;
    this.originatorLabel = originatorLabel;
    this.snagListLinearLayout = snagListLinearLayout;
    this.tvApprover = tvApprover;
    this.tvCommitment = tvCommitment;
    this.tvDescription = tvDescription;
    this.tvJmsId = tvJmsId;
    this.tvJmsStatus = tvJmsStatus;
    this.tvNameIndicate = tvNameIndicate;
    this.tvPoNumber = tvPoNumber;
    this.tvProjectId = tvProjectId;
    this.tvReferenceNumber = tvReferenceNumber;
    this.tvSubmittedby = tvSubmittedby;
    this.tvSubmittedon = tvSubmittedon;
    this.tvVendor = tvVendor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent, so the root gets no parent layout params and
   * is left detached.
   */
  @NonNull
  public static ItemJmsListRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJmsListRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams matching parent's type from
    // the layout's attributes without adding the view. Inflating with true would return parent
    // instead of the row root, so attachment is done separately below.
    View root = inflater.inflate(R.layout.item_jms_list_raw, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException here,
    // so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child id throws with the row already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemJmsListRawBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup survives a break and can
    // be turned into a message after the block.
    int id;
    // Every lookup writes its id to id before searching, and a null result breaks out of this
    // block, skipping the constructor call and falling through to the throw. Example: if img_tick
    // is absent, the first five lookups succeed, id is R.id.img_tick at the break, and the views
    // found so far are discarded.
    missingId: {
      id = R.id.approverLL;
      LinearLayout approverLL = ViewBindings.findChildViewById(rootView, id);
      if (approverLL == null) {
        break missingId;
      }

      id = R.id.commitmentLabel;
      TextView commitmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commitmentLabel == null) {
        break missingId;
      }

      id = R.id.img_attch;
      ImageView imgAttch = ViewBindings.findChildViewById(rootView, id);
      if (imgAttch == null) {
        break missingId;
      }

      id = R.id.img_image;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.img_offline_sync_flag;
      ImageView imgOfflineSyncFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgOfflineSyncFlag == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_details;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.jms_desc;
      TextView jmsDesc = ViewBindings.findChildViewById(rootView, id);
      if (jmsDesc == null) {
        break missingId;
      }

      id = R.id.jms_expand_btn;
      // findChildViewById is generic, so this assignment casts the found view to RelativeLayout; a
      // view with this id but another class raises ClassCastException here instead of the
      // NullPointerException used for absent views.
      RelativeLayout jmsExpandBtn = ViewBindings.findChildViewById(rootView, id);
      if (jmsExpandBtn == null) {
        break missingId;
      }

      id = R.id.jms_list_item_icon;
      ImageView jmsListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (jmsListItemIcon == null) {
        break missingId;
      }

      id = R.id.linear_icons;
      LinearLayout linearIcons = ViewBindings.findChildViewById(rootView, id);
      if (linearIcons == null) {
        break missingId;
      }

      id = R.id.linear_row_parent_snag_list;
      LinearLayout linearRowParentSnagList = ViewBindings.findChildViewById(rootView, id);
      if (linearRowParentSnagList == null) {
        break missingId;
      }

      id = R.id.lyt_expand_jmsDetails;
      LinearLayout lytExpandJmsDetails = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandJmsDetails == null) {
        break missingId;
      }

      id = R.id.lyt_showdetails;
      LinearLayout lytShowdetails = ViewBindings.findChildViewById(rootView, id);
      if (lytShowdetails == null) {
        break missingId;
      }

      id = R.id.lyt_submittedby;
      LinearLayout lytSubmittedby = ViewBindings.findChildViewById(rootView, id);
      if (lytSubmittedby == null) {
        break missingId;
      }

      id = R.id.lyt_submittedon;
      LinearLayout lytSubmittedon = ViewBindings.findChildViewById(rootView, id);
      if (lytSubmittedon == null) {
        break missingId;
      }

      id = R.id.originatorLabel;
      TextView originatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (originatorLabel == null) {
        break missingId;
      }

      id = R.id.snag_list_linear_layout;
      LinearLayout snagListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (snagListLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_approver;
      TextView tvApprover = ViewBindings.findChildViewById(rootView, id);
      if (tvApprover == null) {
        break missingId;
      }

      id = R.id.tv_commitment;
      TextView tvCommitment = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitment == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_jmsId;
      TextView tvJmsId = ViewBindings.findChildViewById(rootView, id);
      if (tvJmsId == null) {
        break missingId;
      }

      id = R.id.tv_jms_status;
      TextView tvJmsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJmsStatus == null) {
        break missingId;
      }

      id = R.id.tv_name_indicate;
      TextView tvNameIndicate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIndicate == null) {
        break missingId;
      }

      id = R.id.tv_po_number;
      TextView tvPoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPoNumber == null) {
        break missingId;
      }

      id = R.id.tv_projectId;
      TextView tvProjectId = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectId == null) {
        break missingId;
      }

      id = R.id.tv_referenceNumber;
      TextView tvReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tv_submittedby;
      TextView tvSubmittedby = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedby == null) {
        break missingId;
      }

      id = R.id.tv_submittedon;
      TextView tvSubmittedon = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedon == null) {
        break missingId;
      }

      // Last of the 32 lookups; reaching the return below means every child was found.
      id = R.id.tv_vendor;
      TextView tvVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvVendor == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException only after all children were found.
      return new ItemJmsListRawBinding((ConstraintLayout) rootView, approverLL, commitmentLabel,
          imgAttch, imgImage, imgOfflineSyncFlag, imgTick, ivDelete, ivDetails, ivMenu, jmsDesc,
          jmsExpandBtn, jmsListItemIcon, linearIcons, linearRowParentSnagList, lytExpandJmsDetails,
          lytShowdetails, lytSubmittedby, lytSubmittedon, originatorLabel, snagListLinearLayout,
          tvApprover, tvCommitment, tvDescription, tvJmsId, tvJmsStatus, tvNameIndicate, tvPoNumber,
          tvProjectId, tvReferenceNumber, tvSubmittedby, tvSubmittedon, tvVendor);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; this
    // local String shares the label's name, but labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name of the missing id; callers of bind or of either
    // inflate overload see this exception when the layout lacks a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
