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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public final class DatesQuantitiesRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout arrowButton;

  @NonNull
  public final RelativeLayout arrowButton2;

  @NonNull
  public final RelativeLayout arrowButtonMid;

  @NonNull
  public final ImageView attachImg;

  @NonNull
  public final TextView customPropertyTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dateTv2;

  @NonNull
  public final ImageView delete;

  /**
   * Comes from the aakira expandablelayout library, so the layout must declare that exact class
   * for the typed lookup in bind to succeed.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final LinearLayout lnAttachmnt;

  @NonNull
  public final LinearLayout lnParent;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final TextView prevQuantityTv;

  /**
   * This is an EditText, not a TextView like prevQuantityTv; the two are separate views with
   * separate ids.
   */
  @NonNull
  public final EditText previousQuantity;

  @NonNull
  public final TextView qtyErrorTv;

  @NonNull
  public final EditText quantityEt;

  @NonNull
  public final EditText remarksEt;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlParent2;

  @NonNull
  public final View underline1;

  /**
   * All twenty-one parameters are positional, and many share a type (six RelativeLayouts including
   * the root, five TextViews, three EditTexts, three ImageViews), so the call in bind must match
   * this order exactly or widgets get bound to the wrong fields without any compile error.
   */
  private DatesQuantitiesRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout arrowButton, @NonNull RelativeLayout arrowButton2,
      @NonNull RelativeLayout arrowButtonMid, @NonNull ImageView attachImg,
      @NonNull TextView customPropertyTv, @NonNull TextView dateTv, @NonNull TextView dateTv2,
      @NonNull ImageView delete, @NonNull ExpandableLinearLayout expandableLayout,
      @NonNull LinearLayout lnAttachmnt, @NonNull LinearLayout lnParent, @NonNull ImageView picImg,
      @NonNull TextView prevQuantityTv, @NonNull EditText previousQuantity,
      @NonNull TextView qtyErrorTv, @NonNull EditText quantityEt, @NonNull EditText remarksEt,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlParent2, @NonNull View underline1) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.arrowButton2 = arrowButton2;
    this.arrowButtonMid = arrowButtonMid;
    this.attachImg = attachImg;
    this.customPropertyTv = customPropertyTv;
    this.dateTv = dateTv;
    this.dateTv2 = dateTv2;
    this.delete = delete;
    this.expandableLayout = expandableLayout;
    this.lnAttachmnt = lnAttachmnt;
    this.lnParent = lnParent;
    this.picImg = picImg;
    this.prevQuantityTv = prevQuantityTv;
    this.previousQuantity = previousQuantity;
    this.qtyErrorTv = qtyErrorTv;
    this.quantityEt = quantityEt;
    this.remarksEt = remarksEt;
    this.rlParent = rlParent;
    this.rlParent2 = rlParent2;
    this.underline1 = underline1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatesQuantitiesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back unattached and without parent-derived layout params; the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatesQuantitiesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the root's layout params;
    // the explicit addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dates_quantities_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatesQuantitiesRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order, and the first child not found ends the chain; for example, if
      // both attach_img and pic_img were absent, the error would name attach_img because it is
      // checked earlier.
      id = R.id.arrow_button;
      RelativeLayout arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.arrow_button2;
      RelativeLayout arrowButton2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton2 == null) {
        break missingId;
      }

      id = R.id.arrow_button_mid;
      RelativeLayout arrowButtonMid = ViewBindings.findChildViewById(rootView, id);
      if (arrowButtonMid == null) {
        break missingId;
      }

      id = R.id.attach_img;
      ImageView attachImg = ViewBindings.findChildViewById(rootView, id);
      if (attachImg == null) {
        break missingId;
      }

      id = R.id.custom_property_tv;
      TextView customPropertyTv = ViewBindings.findChildViewById(rootView, id);
      if (customPropertyTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.date_tv2;
      TextView dateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dateTv2 == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      // Assigning to ExpandableLinearLayout inserts a cast, so a view with this id but of another
      // class throws ClassCastException here instead of a NullPointerException.
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.ln_attachmnt;
      LinearLayout lnAttachmnt = ViewBindings.findChildViewById(rootView, id);
      if (lnAttachmnt == null) {
        break missingId;
      }

      id = R.id.ln_parent;
      LinearLayout lnParent = ViewBindings.findChildViewById(rootView, id);
      if (lnParent == null) {
        break missingId;
      }

      id = R.id.pic_img;
      ImageView picImg = ViewBindings.findChildViewById(rootView, id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.prev_quantity_tv;
      TextView prevQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (prevQuantityTv == null) {
        break missingId;
      }

      id = R.id.previous_quantity;
      EditText previousQuantity = ViewBindings.findChildViewById(rootView, id);
      if (previousQuantity == null) {
        break missingId;
      }

      id = R.id.qty_error_tv;
      TextView qtyErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (qtyErrorTv == null) {
        break missingId;
      }

      id = R.id.quantity_et;
      EditText quantityEt = ViewBindings.findChildViewById(rootView, id);
      if (quantityEt == null) {
        break missingId;
      }

      id = R.id.remarks_et;
      EditText remarksEt = ViewBindings.findChildViewById(rootView, id);
      if (remarksEt == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rl_parent2;
      RelativeLayout rlParent2 = ViewBindings.findChildViewById(rootView, id);
      if (rlParent2 == null) {
        break missingId;
      }

      id = R.id.underline1;
      // underline1 is typed only as View, so a view of any class with this id passes the check.
      View underline1 = ViewBindings.findChildViewById(rootView, id);
      if (underline1 == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout, and the argument order must stay aligned with the
      // constructor's parameter list.
      return new DatesQuantitiesRowBinding((RelativeLayout) rootView, arrowButton, arrowButton2,
          arrowButtonMid, attachImg, customPropertyTv, dateTv, dateTv2, delete, expandableLayout,
          lnAttachmnt, lnParent, picImg, prevQuantityTv, previousQuantity, qtyErrorTv, quantityEt,
          remarksEt, rlParent, rlParent2, underline1);
    }
    // id still holds the lookup that failed, so the message names exactly one missing view, even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
