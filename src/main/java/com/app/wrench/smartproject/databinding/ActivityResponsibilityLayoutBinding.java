/*
 * Wraps the views of the activity_responsibility_layout resource in typed fields so callers can
 * reach them without their own id lookups. Both inflate methods end in bind, and bind can also be
 * called directly on a view that is already inflated. bind resolves every required child id in a
 * fixed order and builds the instance through the private constructor only when all nineteen are
 * found. The first missing id stops the work with an exception naming that id. After construction
 * the fields never change, and getRoot returns the ConstraintLayout that contains them.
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

public final class ActivityResponsibilityLayoutBinding implements ViewBinding {
  /**
   * The outer view of the layout. It is private and exposed only through getRoot, and it is typed
   * ConstraintLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child bound from the layout id with the matching snake_case name,
   * for example errorLinear from R.id.error_linear, and bind guarantees that none is null.
   */
  @NonNull
  public final LinearLayout errorLinear;

  @NonNull
  public final TextView iresponsabileUname;

  @NonNull
  public final LinearLayout linearRowParentSnagList;

  @NonNull
  public final LinearLayout linearSnagNum;

  @NonNull
  public final LinearLayout linearSnagStatus;

  @NonNull
  public final LinearLayout lytExpandDefectnc;

  @NonNull
  public final LinearLayout lytShowdetails;

  @NonNull
  public final ImageView respnsablityListItemIcon;

  @NonNull
  public final TextView responsabileDesignation;

  @NonNull
  public final TextView responsabileLoginnamer;

  @NonNull
  public final TextView responsabileOrigin;

  @NonNull
  public final TextView responsabileType;

  /**
   * Declared as a RelativeLayout, so bind casts the found view to that type; changing the widget
   * class in the layout requires changing this field too.
   */
  @NonNull
  public final RelativeLayout responsabilityExpBtn;

  @NonNull
  public final TextView responsabilityOname;

  @NonNull
  public final TextView responsabilityUname;

  @NonNull
  public final TextView responsabilityUser;

  @NonNull
  public final TextView responsibleEmail;

  @NonNull
  public final LinearLayout snagListLinearLayout;

  @NonNull
  public final LinearLayout snagListRespnsabilityLinear;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityResponsibilityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout errorLinear, @NonNull TextView iresponsabileUname,
      @NonNull LinearLayout linearRowParentSnagList, @NonNull LinearLayout linearSnagNum,
      @NonNull LinearLayout linearSnagStatus, @NonNull LinearLayout lytExpandDefectnc,
      @NonNull LinearLayout lytShowdetails, @NonNull ImageView respnsablityListItemIcon,
      @NonNull TextView responsabileDesignation, @NonNull TextView responsabileLoginnamer,
      @NonNull TextView responsabileOrigin, @NonNull TextView responsabileType,
      @NonNull RelativeLayout responsabilityExpBtn, @NonNull TextView responsabilityOname,
      @NonNull TextView responsabilityUname, @NonNull TextView responsabilityUser,
      @NonNull TextView responsibleEmail, @NonNull LinearLayout snagListLinearLayout,
      @NonNull LinearLayout snagListRespnsabilityLinear) {
    this.rootView = rootView;
    this.errorLinear = errorLinear;
    this.iresponsabileUname = iresponsabileUname;
    this.linearRowParentSnagList = linearRowParentSnagList;
    this.linearSnagNum = linearSnagNum;
    this.linearSnagStatus = linearSnagStatus;
    this.lytExpandDefectnc = lytExpandDefectnc;
    this.lytShowdetails = lytShowdetails;
    this.respnsablityListItemIcon = respnsablityListItemIcon;
    this.responsabileDesignation = responsabileDesignation;
    this.responsabileLoginnamer = responsabileLoginnamer;
    this.responsabileOrigin = responsabileOrigin;
    this.responsabileType = responsabileType;
    this.responsabilityExpBtn = responsabilityExpBtn;
    this.responsabilityOname = responsabilityOname;
    this.responsabilityUname = responsabilityUname;
    this.responsabilityUser = responsabilityUser;
    this.responsibleEmail = responsibleEmail;
    this.snagListLinearLayout = snagListLinearLayout;
    this.snagListRespnsabilityLinear = snagListRespnsabilityLinear;
  }

  /**
   * Satisfies ViewBinding by returning the root ConstraintLayout, which is the view to hand to the
   * window or the fragment container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the inflated root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityResponsibilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can create layout parameters for the root. When
   * attachToParent is true, the view is attached afterwards with addView, so a null parent in that
   * case throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityResponsibilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, and bind
    // needs that root to find the children and to cast.
    View root = inflater.inflate(R.layout.activity_responsibility_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the view has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required child in declaration order, then casts rootView to ConstraintLayout and
   * passes everything to the constructor. A root of another class fails with ClassCastException at
   * that cast, and only after all lookups have succeeded.
   */
  @NonNull
  public static ActivityResponsibilityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, while id still
    // holds the resource id that was not found.
    missingId: {
      id = R.id.error_linear;
      // findChildViewById is generic, so the result is cast to LinearLayout on assignment; a view
      // of another class under this id throws ClassCastException instead of breaking out.
      LinearLayout errorLinear = ViewBindings.findChildViewById(rootView, id);
      if (errorLinear == null) {
        break missingId;
      }

      id = R.id.iresponsabile_uname;
      TextView iresponsabileUname = ViewBindings.findChildViewById(rootView, id);
      if (iresponsabileUname == null) {
        break missingId;
      }

      id = R.id.linear_row_parent_snag_list;
      LinearLayout linearRowParentSnagList = ViewBindings.findChildViewById(rootView, id);
      if (linearRowParentSnagList == null) {
        break missingId;
      }

      id = R.id.linear_snag_num;
      LinearLayout linearSnagNum = ViewBindings.findChildViewById(rootView, id);
      if (linearSnagNum == null) {
        break missingId;
      }

      id = R.id.linear_snag_status;
      LinearLayout linearSnagStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearSnagStatus == null) {
        break missingId;
      }

      id = R.id.lyt_expand_defectnc;
      LinearLayout lytExpandDefectnc = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandDefectnc == null) {
        break missingId;
      }

      id = R.id.lyt_showdetails;
      LinearLayout lytShowdetails = ViewBindings.findChildViewById(rootView, id);
      if (lytShowdetails == null) {
        break missingId;
      }

      id = R.id.respnsablity_list_item_icon;
      ImageView respnsablityListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (respnsablityListItemIcon == null) {
        break missingId;
      }

      id = R.id.responsabile_designation;
      TextView responsabileDesignation = ViewBindings.findChildViewById(rootView, id);
      if (responsabileDesignation == null) {
        break missingId;
      }

      id = R.id.responsabile_loginnamer;
      TextView responsabileLoginnamer = ViewBindings.findChildViewById(rootView, id);
      if (responsabileLoginnamer == null) {
        break missingId;
      }

      id = R.id.responsabile_origin;
      TextView responsabileOrigin = ViewBindings.findChildViewById(rootView, id);
      if (responsabileOrigin == null) {
        break missingId;
      }

      id = R.id.responsabile_type;
      TextView responsabileType = ViewBindings.findChildViewById(rootView, id);
      if (responsabileType == null) {
        break missingId;
      }

      id = R.id.responsability_exp_btn;
      RelativeLayout responsabilityExpBtn = ViewBindings.findChildViewById(rootView, id);
      if (responsabilityExpBtn == null) {
        break missingId;
      }

      id = R.id.responsability_oname;
      TextView responsabilityOname = ViewBindings.findChildViewById(rootView, id);
      if (responsabilityOname == null) {
        break missingId;
      }

      id = R.id.responsability_uname;
      TextView responsabilityUname = ViewBindings.findChildViewById(rootView, id);
      if (responsabilityUname == null) {
        break missingId;
      }

      id = R.id.responsability_user;
      TextView responsabilityUser = ViewBindings.findChildViewById(rootView, id);
      if (responsabilityUser == null) {
        break missingId;
      }

      id = R.id.responsible_email;
      TextView responsibleEmail = ViewBindings.findChildViewById(rootView, id);
      if (responsibleEmail == null) {
        break missingId;
      }

      id = R.id.snag_list_linear_layout;
      LinearLayout snagListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (snagListLinearLayout == null) {
        break missingId;
      }

      id = R.id.snag_list_respnsability_linear;
      LinearLayout snagListRespnsabilityLinear = ViewBindings.findChildViewById(rootView, id);
      if (snagListRespnsabilityLinear == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null.
      return new ActivityResponsibilityLayoutBinding((ConstraintLayout) rootView, errorLinear,
          iresponsabileUname, linearRowParentSnagList, linearSnagNum, linearSnagStatus,
          lytExpandDefectnc, lytShowdetails, respnsablityListItemIcon, responsabileDesignation,
          responsabileLoginnamer, responsabileOrigin, responsabileType, responsabilityExpBtn,
          responsabilityOname, responsabilityUname, responsabilityUser, responsibleEmail,
          snagListLinearLayout, snagListRespnsabilityLinear);
    }
    // id holds the last id tried, which is the missing one. For example, if lyt_showdetails is
    // absent, the lookups stop there and the message names that resource in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported; views later in the order are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
