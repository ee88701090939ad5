/*
 * Holds typed references to the views of the offline bulk-update quantity row layout, so callers
 * can reach each widget without repeated lookups. Either inflate method builds the view tree and
 * hands its root to bind. Bind finds each child by id, checks that every required one exists, and
 * passes them all to the private constructor. The resulting object only stores what bind found and
 * queries nothing later, so its references stay tied to that one inflated root. The dummy arrow
 * button and the second parent layout may be absent and can be null; every other field is non-null
 * once bind returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

/**
 * Implements ViewBinding only through getRoot; every other member is a final field set once in the
 * constructor.
 */
public final class OfflineBulkUpdateQuantityRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final RelativeLayout arrowButton;

  @NonNull
  public final RelativeLayout arrowButton2;

  /**
   * May be null: bind looks this view up but does not require it, so callers must check before
   * using it.
   */
  @Nullable
  public final RelativeLayout arrowButtonDummy;

  @NonNull
  public final ImageView attachImg;

  @NonNull
  public final TextView budgetedForecastHeading;

  @NonNull
  public final TextView budgetedTv;

  @NonNull
  public final TextView customPropertyTv;

  @NonNull
  public final TextView earnedTv;

  /**
   * Bind assigns the view under R.id.expandableLayout to this library type, so the layout must use
   * that widget class under this id.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final ImageView listItemGenreIconTask;

  @NonNull
  public final LinearLayout lnAttachmnt;

  @NonNull
  public final LinearLayout lnParent;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView percntgeCompltnExpand;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final EditText prevQuantityEt;

  @NonNull
  public final TextView prevQuantityTv;

  @NonNull
  public final TextView qtyActivity;

  @NonNull
  public final TextView qtySubActivity;

  @NonNull
  public final EditText quantityEt;

  @NonNull
  public final TextView remainingTv;

  @NonNull
  public final EditText remarksEt;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Optional like arrowButtonDummy; bind stores whatever the lookup returned, null included.
   */
  @Nullable
  public final RelativeLayout rlParent2;

  @NonNull
  public final TextView taskNameExpand;

  @NonNull
  public final TextView taskNameTop;

  @NonNull
  public final View underline1;

  @NonNull
  public final TextView uomExpand;

  @NonNull
  public final TextView wbsLevelExpand;

  /**
   * Private, so instances come only from bind, after every required view has been found; it
   * performs no checks itself.
   */
  private OfflineBulkUpdateQuantityRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addImage, @NonNull RelativeLayout arrowButton,
      @NonNull RelativeLayout arrowButton2, @Nullable RelativeLayout arrowButtonDummy,
      @NonNull ImageView attachImg, @NonNull TextView budgetedForecastHeading,
      @NonNull TextView budgetedTv, @NonNull TextView customPropertyTv, @NonNull TextView earnedTv,
      @NonNull ExpandableLinearLayout expandableLayout, @NonNull ImageView listItemGenreIconTask,
      @NonNull LinearLayout lnAttachmnt, @NonNull LinearLayout lnParent, @NonNull ImageView next,
      @NonNull TextView percntgeCompltnExpand, @NonNull ImageView picImg,
      @NonNull EditText prevQuantityEt, @NonNull TextView prevQuantityTv,
      @NonNull TextView qtyActivity, @NonNull TextView qtySubActivity, @NonNull EditText quantityEt,
      @NonNull TextView remainingTv, @NonNull EditText remarksEt, @NonNull RelativeLayout rlParent,
      @Nullable RelativeLayout rlParent2, @NonNull TextView taskNameExpand,
      @NonNull TextView taskNameTop, @NonNull View underline1, @NonNull TextView uomExpand,
      @NonNull TextView wbsLevelExpand) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.arrowButton = arrowButton;
    this.arrowButton2 = arrowButton2;
    this.arrowButtonDummy = arrowButtonDummy;
    this.attachImg = attachImg;
    this.budgetedForecastHeading = budgetedForecastHeading;
    this.budgetedTv = budgetedTv;
    this.customPropertyTv = customPropertyTv;
    this.earnedTv = earnedTv;
    this.expandableLayout = expandableLayout;
    this.listItemGenreIconTask = listItemGenreIconTask;
    this.lnAttachmnt = lnAttachmnt;
    this.lnParent = lnParent;
    this.next = next;
    this.percntgeCompltnExpand = percntgeCompltnExpand;
    this.picImg = picImg;
    this.prevQuantityEt = prevQuantityEt;
    this.prevQuantityTv = prevQuantityTv;
    this.qtyActivity = qtyActivity;
    this.qtySubActivity = qtySubActivity;
    this.quantityEt = quantityEt;
    this.remainingTv = remainingTv;
    this.remarksEt = remarksEt;
    this.rlParent = rlParent;
    this.rlParent2 = rlParent2;
    this.taskNameExpand = taskNameExpand;
    this.taskNameTop = taskNameTop;
    this.underline1 = underline1;
    this.uomExpand = uomExpand;
    this.wbsLevelExpand = wbsLevelExpand;
  }

  /**
   * Returns the same RelativeLayout passed to bind, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineBulkUpdateQuantityRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is created without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineBulkUpdateQuantityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the parent only shapes the root's layout
    // params. Inflate would otherwise return the parent, and bind needs the row's own root.
    View root = inflater.inflate(R.layout.offline_bulk_update_quantity_row, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineBulkUpdateQuantityRowBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup records its id first, so when a view is missing the break leaves id
    // naming that view for the code after the block. Reaching the return inside means every
    // required view was found.
    missingId: {
      id = R.id.add_image;
      // findChildViewById searches the views below rootView and does not match rootView itself.
      // Its result is cast to the declared type at this assignment, so a view of another class
      // under a required id throws ClassCastException inside bind.
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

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

      // Optional view: id is set but not checked, so a missing view leaves arrowButtonDummy null
      // and binding continues; the next required lookup overwrites id.
      id = R.id.arrow_button_dummy;
      RelativeLayout arrowButtonDummy = ViewBindings.findChildViewById(rootView, id);

      id = R.id.attach_img;
      ImageView attachImg = ViewBindings.findChildViewById(rootView, id);
      if (attachImg == null) {
        break missingId;
      }

      id = R.id.budgeted_forecast_heading;
      TextView budgetedForecastHeading = ViewBindings.findChildViewById(rootView, id);
      if (budgetedForecastHeading == null) {
        break missingId;
      }

      id = R.id.budgeted_tv;
      TextView budgetedTv = ViewBindings.findChildViewById(rootView, id);
      if (budgetedTv == null) {
        break missingId;
      }

      id = R.id.custom_property_tv;
      TextView customPropertyTv = ViewBindings.findChildViewById(rootView, id);
      if (customPropertyTv == null) {
        break missingId;
      }

      id = R.id.earned_tv;
      TextView earnedTv = ViewBindings.findChildViewById(rootView, id);
      if (earnedTv == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.list_item_genre_icon_task;
      ImageView listItemGenreIconTask = ViewBindings.findChildViewById(rootView, id);
      if (listItemGenreIconTask == null) {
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

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.percntge_compltn_expand;
      TextView percntgeCompltnExpand = ViewBindings.findChildViewById(rootView, id);
      if (percntgeCompltnExpand == null) {
        break missingId;
      }

      id = R.id.pic_img;
      ImageView picImg = ViewBindings.findChildViewById(rootView, id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.prev_quantity_et;
      EditText prevQuantityEt = ViewBindings.findChildViewById(rootView, id);
      if (prevQuantityEt == null) {
        break missingId;
      }

      id = R.id.prev_quantity_tv;
      TextView prevQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (prevQuantityTv == null) {
        break missingId;
      }

      id = R.id.qty_activity;
      TextView qtyActivity = ViewBindings.findChildViewById(rootView, id);
      if (qtyActivity == null) {
        break missingId;
      }

      id = R.id.qty_sub_activity;
      TextView qtySubActivity = ViewBindings.findChildViewById(rootView, id);
      if (qtySubActivity == null) {
        break missingId;
      }

      id = R.id.quantity_et;
      EditText quantityEt = ViewBindings.findChildViewById(rootView, id);
      if (quantityEt == null) {
        break missingId;
      }

      id = R.id.remaining_tv;
      TextView remainingTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingTv == null) {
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

      // Optional like arrowButtonDummy. It skips updating id, which does no harm because no break
      // follows it, so id can never end up naming rl_parent2.
      RelativeLayout rlParent2 = ViewBindings.findChildViewById(rootView, R.id.rl_parent2);

      id = R.id.task_name_expand;
      TextView taskNameExpand = ViewBindings.findChildViewById(rootView, id);
      if (taskNameExpand == null) {
        break missingId;
      }

      id = R.id.taskName_top;
      TextView taskNameTop = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTop == null) {
        break missingId;
      }

      id = R.id.underline1;
      View underline1 = ViewBindings.findChildViewById(rootView, id);
      if (underline1 == null) {
        break missingId;
      }

      id = R.id.uom_expand;
      TextView uomExpand = ViewBindings.findChildViewById(rootView, id);
      if (uomExpand == null) {
        break missingId;
      }

      id = R.id.wbs_level_expand;
      TextView wbsLevelExpand = ViewBindings.findChildViewById(rootView, id);
      if (wbsLevelExpand == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new OfflineBulkUpdateQuantityRowBinding((RelativeLayout) rootView, addImage,
          arrowButton, arrowButton2, arrowButtonDummy, attachImg, budgetedForecastHeading,
          budgetedTv, customPropertyTv, earnedTv, expandableLayout, listItemGenreIconTask,
          lnAttachmnt, lnParent, next, percntgeCompltnExpand, picImg, prevQuantityEt,
          prevQuantityTv, qtyActivity, qtySubActivity, quantityEt, remainingTv, remarksEt, rlParent,
          rlParent2, taskNameExpand, taskNameTop, underline1, uomExpand, wbsLevelExpand);
    }
    // Only reached after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a row layout lacking remarks_et fails with a message ending in
    // id/remarks_et. Lookups run in the order above, so only the first missing required view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every @NonNull field of a returned binding
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
