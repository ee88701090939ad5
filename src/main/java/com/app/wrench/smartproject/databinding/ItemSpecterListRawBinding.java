/*
 * Binds the fourteen children of the item_specter_list_raw layout, all required, to final fields
 * under a ConstraintLayout root. inflate builds the tree from the layout and passes it to bind,
 * which finds each child by id beneath the root and gives them to the private constructor. bind
 * can also wrap a tree inflated elsewhere. The first id not found stops the bind with a
 * NullPointerException naming it, so a binding never exists with a missing view.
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

public final class ItemSpecterListRawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView documentType;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileUploadBy;

  @NonNull
  public final LinearLayout linearRowParentSnagList;

  @NonNull
  public final ImageView listItemIcon;

  @NonNull
  public final LinearLayout lytExpandSpecter;

  @NonNull
  public final LinearLayout lytShowdetails;

  /**
   * A RelativeLayout, unlike the other containers here, which are LinearLayouts. The lookup in
   * bind casts to this type on assignment, so the layout must declare this id on a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout specterExpandBtn;

  @NonNull
  public final LinearLayout specterListLinearLayout;

  @NonNull
  public final TextView tvAttachedBy;

  @NonNull
  public final TextView tvAttachedOn;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvNameIndicate;

  @NonNull
  public final TextView tvOriginName;

  /**
   * Private, so instances come only from bind after every argument has been found non-null. The
   * constructor only stores the references.
   */
  private ItemSpecterListRawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView documentType, @NonNull TextView fileName, @NonNull TextView fileUploadBy,
      @NonNull LinearLayout linearRowParentSnagList, @NonNull ImageView listItemIcon,
      @NonNull LinearLayout lytExpandSpecter, @NonNull LinearLayout lytShowdetails,
      @NonNull RelativeLayout specterExpandBtn, @NonNull LinearLayout specterListLinearLayout,
      @NonNull TextView tvAttachedBy, @NonNull TextView tvAttachedOn, @NonNull TextView tvFileName,
      @NonNull TextView tvNameIndicate, @NonNull TextView tvOriginName) {
    this.rootView = rootView;
    this.documentType = documentType;
    this.fileName = fileName;
    this.fileUploadBy = fileUploadBy;
    this.linearRowParentSnagList = linearRowParentSnagList;
    this.listItemIcon = listItemIcon;
    this.lytExpandSpecter = lytExpandSpecter;
    this.lytShowdetails = lytShowdetails;
    this.specterExpandBtn = specterExpandBtn;
    this.specterListLinearLayout = specterListLinearLayout;
    this.tvAttachedBy = tvAttachedBy;
    this.tvAttachedOn = tvAttachedOn;
    this.tvFileName = tvFileName;
    this.tvNameIndicate = tvNameIndicate;
    this.tvOriginName = tvOriginName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecterListRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecterListRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. Passing parent lets it build matching
    // LayoutParams, and adding the view is left to the check below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_specter_list_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the snag row binding, no lookup here is optional and no field is the root itself. Every
   * one of the fourteen ids must resolve beneath the root or the bind fails.
   */
  @NonNull
  public static ItemSpecterListRawBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.document_type;
      TextView documentType = ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_upload_by;
      TextView fileUploadBy = ViewBindings.findChildViewById(rootView, id);
      if (fileUploadBy == null) {
        break missingId;
      }

      // This uses the same R.id constant as the snag row binding's field of the same name. Ids are
      // shared across the app's layouts, so the search is scoped only by the root it runs under.
      id = R.id.linear_row_parent_snag_list;
      LinearLayout linearRowParentSnagList = ViewBindings.findChildViewById(rootView, id);
      if (linearRowParentSnagList == null) {
        break missingId;
      }

      id = R.id.list_item_icon;
      ImageView listItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemIcon == null) {
        break missingId;
      }

      id = R.id.lyt_expand_specter;
      LinearLayout lytExpandSpecter = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandSpecter == null) {
        break missingId;
      }

      id = R.id.lyt_showdetails;
      LinearLayout lytShowdetails = ViewBindings.findChildViewById(rootView, id);
      if (lytShowdetails == null) {
        break missingId;
      }

      id = R.id.specter_expand_btn;
      RelativeLayout specterExpandBtn = ViewBindings.findChildViewById(rootView, id);
      if (specterExpandBtn == null) {
        break missingId;
      }

      id = R.id.specter_list_linear_layout;
      LinearLayout specterListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (specterListLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_attached_by;
      TextView tvAttachedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachedBy == null) {
        break missingId;
      }

      id = R.id.tv_attached_on;
      TextView tvAttachedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachedOn == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_name_indicate;
      TextView tvNameIndicate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIndicate == null) {
        break missingId;
      }

      id = R.id.tv_origin_name;
      TextView tvOriginName = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded. The cast of the root throws
      // ClassCastException if the layout's root is not a ConstraintLayout, even though every child
      // was found.
      return new ItemSpecterListRawBinding((ConstraintLayout) rootView, documentType, fileName,
          fileUploadBy, linearRowParentSnagList, listItemIcon, lytExpandSpecter, lytShowdetails,
          specterExpandBtn, specterListLinearLayout, tvAttachedBy, tvAttachedOn, tvFileName,
          tvNameIndicate, tvOriginName);
    }
    // id still holds the value set just before the failed lookup. For example, if tv_attached_on
    // is the first absent view, the message ends with its resource name, even when later ids are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
