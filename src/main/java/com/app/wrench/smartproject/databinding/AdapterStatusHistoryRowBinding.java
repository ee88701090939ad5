/*
 * Binds the views of a status-history row layout to typed fields: twenty-three child views plus
 * the ConstraintLayout root. inflate builds the layout from its resource and passes the result to
 * bind. bind can also be called on its own for a view inflated elsewhere. bind looks each id up in
 * a fixed order and builds the instance only when every lookup returns a view. Otherwise it throws
 * an exception naming the first id that was absent. The fields are public and final, so callers
 * read views straight off the instance, including a nested RecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class AdapterStatusHistoryRowBinding implements ViewBinding {
  /**
   * Root of the row as passed to bind. Callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hisoryStatus;

  @NonNull
  public final TextView hisoryUser;

  @NonNull
  public final ImageView ivSelfIndicate;

  @NonNull
  public final ImageView ivStatusAttach;

  @NonNull
  public final ImageView ivStatusExpand;

  @NonNull
  public final TextView logTime;

  @NonNull
  public final LinearLayout lytExpand;

  @NonNull
  public final LinearLayout lytStatusInfo;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final TextView remarksComments;

  @NonNull
  public final TextView restrictionStatus;

  /**
   * A RecyclerView nested inside the row. This class sets nothing on it, so any adapter must be
   * attached by the caller.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvHisoryImages;

  @NonNull
  public final TextView tvHisoryOrigin;

  @NonNull
  public final TextView tvHisoryStatus;

  @NonNull
  public final TextView tvHisoryUser;

  @NonNull
  public final TextView tvHistoryDate;

  @NonNull
  public final TextView tvLogTime;

  @NonNull
  public final TextView tvNameIndicateStatus;

  @NonNull
  public final TextView tvRemarksComents;

  @NonNull
  public final TextView tvRestrictionStatus;

  @NonNull
  public final TextView txtCloseUserName;

  @NonNull
  public final TextView txtHistoryStatus;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The argument order must match the call in bind. Adding a view means
   * changing the field, this parameter list, the lookup and that call together.
   */
  private AdapterStatusHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hisoryStatus, @NonNull TextView hisoryUser,
      @NonNull ImageView ivSelfIndicate, @NonNull ImageView ivStatusAttach,
      @NonNull ImageView ivStatusExpand, @NonNull TextView logTime, @NonNull LinearLayout lytExpand,
      @NonNull LinearLayout lytStatusInfo, @NonNull TextView orgName,
      @NonNull TextView remarksComments, @NonNull TextView restrictionStatus,
      @NonNull RecyclerView rvImages, @NonNull TextView tvHisoryImages,
      @NonNull TextView tvHisoryOrigin, @NonNull TextView tvHisoryStatus,
      @NonNull TextView tvHisoryUser, @NonNull TextView tvHistoryDate, @NonNull TextView tvLogTime,
      @NonNull TextView tvNameIndicateStatus, @NonNull TextView tvRemarksComents,
      @NonNull TextView tvRestrictionStatus, @NonNull TextView txtCloseUserName,
      @NonNull TextView txtHistoryStatus) {
    this.rootView = rootView;
    this.hisoryStatus = hisoryStatus;
    this.hisoryUser = hisoryUser;
    this.ivSelfIndicate = ivSelfIndicate;
    this.ivStatusAttach = ivStatusAttach;
    this.ivStatusExpand = ivStatusExpand;
    this.logTime = logTime;
    this.lytExpand = lytExpand;
    this.lytStatusInfo = lytStatusInfo;
    this.orgName = orgName;
    this.remarksComments = remarksComments;
    this.restrictionStatus = restrictionStatus;
    this.rvImages = rvImages;
    this.tvHisoryImages = tvHisoryImages;
    this.tvHisoryOrigin = tvHisoryOrigin;
    this.tvHisoryStatus = tvHisoryStatus;
    this.tvHisoryUser = tvHisoryUser;
    this.tvHistoryDate = tvHistoryDate;
    this.tvLogTime = tvLogTime;
    this.tvNameIndicateStatus = tvNameIndicateStatus;
    this.tvRemarksComents = tvRemarksComents;
    this.tvRestrictionStatus = tvRestrictionStatus;
    this.txtCloseUserName = txtCloseUserName;
    this.txtHistoryStatus = txtHistoryStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatusHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatusHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done by hand below, after
    // inflation. With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_status_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static AdapterStatusHistoryRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // sought, so the exception after the block names the first missing view. For example, if every
    // view through log_time is found but lytExpand is not, id stays R.id.lytExpand.
    missingId: {
      id = R.id.hisory_status;
      TextView hisoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (hisoryStatus == null) {
        break missingId;
      }

      id = R.id.hisory_user;
      TextView hisoryUser = ViewBindings.findChildViewById(rootView, id);
      if (hisoryUser == null) {
        break missingId;
      }

      id = R.id.iv_self_indicate;
      ImageView ivSelfIndicate = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfIndicate == null) {
        break missingId;
      }

      id = R.id.iv_status_attach;
      ImageView ivStatusAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusAttach == null) {
        break missingId;
      }

      id = R.id.iv_statusExpand;
      ImageView ivStatusExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusExpand == null) {
        break missingId;
      }

      id = R.id.log_time;
      TextView logTime = ViewBindings.findChildViewById(rootView, id);
      if (logTime == null) {
        break missingId;
      }

      id = R.id.lytExpand;
      LinearLayout lytExpand = ViewBindings.findChildViewById(rootView, id);
      if (lytExpand == null) {
        break missingId;
      }

      id = R.id.lyt_statusInfo;
      LinearLayout lytStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytStatusInfo == null) {
        break missingId;
      }

      id = R.id.org_name;
      TextView orgName = ViewBindings.findChildViewById(rootView, id);
      if (orgName == null) {
        break missingId;
      }

      id = R.id.remarks_comments;
      TextView remarksComments = ViewBindings.findChildViewById(rootView, id);
      if (remarksComments == null) {
        break missingId;
      }

      id = R.id.restriction_status;
      TextView restrictionStatus = ViewBindings.findChildViewById(rootView, id);
      if (restrictionStatus == null) {
        break missingId;
      }

      // The nested list is required like every other view. A layout without rv_images fails here
      // instead of yielding a binding with a null field.
      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_hisory_images;
      TextView tvHisoryImages = ViewBindings.findChildViewById(rootView, id);
      if (tvHisoryImages == null) {
        break missingId;
      }

      id = R.id.tv_hisory_origin;
      TextView tvHisoryOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvHisoryOrigin == null) {
        break missingId;
      }

      id = R.id.tv_hisory_status;
      TextView tvHisoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHisoryStatus == null) {
        break missingId;
      }

      id = R.id.tv_hisory_user;
      TextView tvHisoryUser = ViewBindings.findChildViewById(rootView, id);
      if (tvHisoryUser == null) {
        break missingId;
      }

      id = R.id.tv_history_date;
      TextView tvHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDate == null) {
        break missingId;
      }

      id = R.id.tv_log_time;
      TextView tvLogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTime == null) {
        break missingId;
      }

      id = R.id.tv_name_indicate_status;
      TextView tvNameIndicateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIndicateStatus == null) {
        break missingId;
      }

      id = R.id.tv_remarks_coments;
      TextView tvRemarksComents = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksComents == null) {
        break missingId;
      }

      id = R.id.tv_restriction_status;
      TextView tvRestrictionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictionStatus == null) {
        break missingId;
      }

      id = R.id.txt_close_user_name;
      TextView txtCloseUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseUserName == null) {
        break missingId;
      }

      id = R.id.txt_history_status;
      TextView txtHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtHistoryStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new AdapterStatusHistoryRowBinding((ConstraintLayout) rootView, hisoryStatus,
          hisoryUser, ivSelfIndicate, ivStatusAttach, ivStatusExpand, logTime, lytExpand,
          lytStatusInfo, orgName, remarksComments, restrictionStatus, rvImages, tvHisoryImages,
          tvHisoryOrigin, tvHisoryStatus, tvHisoryUser, tvHistoryDate, tvLogTime,
          tvNameIndicateStatus, tvRemarksComents, tvRestrictionStatus, txtCloseUserName,
          txtHistoryStatus);
    }
    // Converts the numeric id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
