/*
 * Holds typed references to thirty views found under the root of the bulk_update_quantity_row
 * layout, so row code can reach its text views, edit boxes, images and expandable section without
 * repeating id lookups. Callers get an instance from an inflate method, which builds the view tree
 * and passes it to bind, or they call bind on a tree they already have. bind looks up each id in a
 * fixed order and either returns a fully populated instance or throws at the first id it cannot
 * find. The constructor is private and bind passes it only checked views, so no field is ever
 * null. The root is kept privately and exposed through getRoot.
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

public final class BulkUpdateQuantityRowBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that type; getRoot returns
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityText;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final RelativeLayout arrowButton;

  @NonNull
  public final RelativeLayout arrowButton2;

  @NonNull
  public final ImageView attachImg;

  @NonNull
  public final TextView budgetedForecastHeading;

  @NonNull
  public final TextView budgetedTv;

  @NonNull
  public final TextView customPropertyTv;

  @NonNull
  public final ImageView defectNcr;

  @NonNull
  public final TextView earnedTv;

  /**
   * This type comes from an external expandable-layout library. The layout must declare that
   * class, or a subclass, at this id, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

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
  public final TextView prevQtyTv;

  /**
   * prevQuantityEt, quantityEt and remarksEt are the only EditText fields here; every other field
   * is a text view, an image or a container.
   */
  @NonNull
  public final EditText prevQuantityEt;

  @NonNull
  public final EditText quantityEt;

  @NonNull
  public final TextView remainingTv;

  @NonNull
  public final EditText remarksEt;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlParent2;

  @NonNull
  public final TextView subactivityText;

  @NonNull
  public final TextView taskNameExpand;

  @NonNull
  public final TextView taskNameTop;

  /**
   * Typed as plain View, so any view class placed at this id satisfies bind.
   */
  @NonNull
  public final View underline1;

  @NonNull
  public final TextView uomExpand;

  @NonNull
  public final TextView wbsLevelExpand;

  @NonNull
  public final TextView wbsLevelHeadingTv;

  /**
   * Private, so an instance can come only from bind, which passes views it has already
   * null-checked; the constructor only stores them.
   */
  private BulkUpdateQuantityRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityText, @NonNull ImageView addImage,
      @NonNull RelativeLayout arrowButton, @NonNull RelativeLayout arrowButton2,
      @NonNull ImageView attachImg, @NonNull TextView budgetedForecastHeading,
      @NonNull TextView budgetedTv, @NonNull TextView customPropertyTv,
      @NonNull ImageView defectNcr, @NonNull TextView earnedTv,
      @NonNull ExpandableLinearLayout expandableLayout, @NonNull LinearLayout lnAttachmnt,
      @NonNull LinearLayout lnParent, @NonNull ImageView next,
      @NonNull TextView percntgeCompltnExpand, @NonNull ImageView picImg,
      @NonNull TextView prevQtyTv, @NonNull EditText prevQuantityEt, @NonNull EditText quantityEt,
      @NonNull TextView remainingTv, @NonNull EditText remarksEt, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlParent2, @NonNull TextView subactivityText,
      @NonNull TextView taskNameExpand, @NonNull TextView taskNameTop, @NonNull View underline1,
      @NonNull TextView uomExpand, @NonNull TextView wbsLevelExpand,
      @NonNull TextView wbsLevelHeadingTv) {
    this.rootView = rootView;
    this.activityText = activityText;
    this.addImage = addImage;
    this.arrowButton = arrowButton;
    this.arrowButton2 = arrowButton2;
    this.attachImg = attachImg;
    this.budgetedForecastHeading = budgetedForecastHeading;
    this.budgetedTv = budgetedTv;
    this.customPropertyTv = customPropertyTv;
    this.defectNcr = defectNcr;
    this.earnedTv = earnedTv;
    this.expandableLayout = expandableLayout;
    this.lnAttachmnt = lnAttachmnt;
    this.lnParent = lnParent;
    this.next = next;
    this.percntgeCompltnExpand = percntgeCompltnExpand;
    this.picImg = picImg;
    this.prevQtyTv = prevQtyTv;
    this.prevQuantityEt = prevQuantityEt;
    this.quantityEt = quantityEt;
    this.remainingTv = remainingTv;
    this.remarksEt = remarksEt;
    this.rlParent = rlParent;
    this.rlParent2 = rlParent2;
    this.subactivityText = subactivityText;
    this.taskNameExpand = taskNameExpand;
    this.taskNameTop = taskNameTop;
    this.underline1 = underline1;
    this.uomExpand = uomExpand;
    this.wbsLevelExpand = wbsLevelExpand;
    this.wbsLevelHeadingTv = wbsLevelHeadingTv;
  }

  /**
   * Returns the same view bind received, so changes made through it show in the displayed row.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the root, so the root's layout_
   * attributes are not applied.
   */
  @NonNull
  public static BulkUpdateQuantityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the row's own root rather
   * than the parent, which is what bind needs. A non-null parent still supplies the LayoutParams.
   * When attachToParent is true the row is added afterwards, so parent must then be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static BulkUpdateQuantityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bulk_update_quantity_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id with ViewBindings.findChildViewById, which searches the descendants of
   * rootView but not rootView itself. Each result goes into a typed local, so a view of the wrong
   * class throws ClassCastException on that line rather than later.
   */
  @NonNull
  public static BulkUpdateQuantityRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the error path below it. Full success
    // returns from inside the block, so the lines after it run only when a view is missing.
    missingId: {
      id = R.id.activity_text;
      TextView activityText = ViewBindings.findChildViewById(rootView, id);
      if (activityText == null) {
        break missingId;
      }

      id = R.id.add_image;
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

      id = R.id.defect_ncr;
      ImageView defectNcr = ViewBindings.findChildViewById(rootView, id);
      if (defectNcr == null) {
        break missingId;
      }

      id = R.id.earned_tv;
      TextView earnedTv = ViewBindings.findChildViewById(rootView, id);
      if (earnedTv == null) {
        break missingId;
      }

      // Unlike most ids here this one is camel case, as is taskName_top further down, so the
      // layout must use exactly these spellings.
      id = R.id.expandableLayout;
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

      id = R.id.prev_qty_tv;
      TextView prevQtyTv = ViewBindings.findChildViewById(rootView, id);
      if (prevQtyTv == null) {
        break missingId;
      }

      id = R.id.prev_quantity_et;
      EditText prevQuantityEt = ViewBindings.findChildViewById(rootView, id);
      if (prevQuantityEt == null) {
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

      id = R.id.rl_parent2;
      RelativeLayout rlParent2 = ViewBindings.findChildViewById(rootView, id);
      if (rlParent2 == null) {
        break missingId;
      }

      id = R.id.subactivity_text;
      TextView subactivityText = ViewBindings.findChildViewById(rootView, id);
      if (subactivityText == null) {
        break missingId;
      }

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

      id = R.id.wbs_level_heading_tv;
      TextView wbsLevelHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (wbsLevelHeadingTv == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new BulkUpdateQuantityRowBinding((RelativeLayout) rootView, activityText, addImage,
          arrowButton, arrowButton2, attachImg, budgetedForecastHeading, budgetedTv,
          customPropertyTv, defectNcr, earnedTv, expandableLayout, lnAttachmnt, lnParent, next,
          percntgeCompltnExpand, picImg, prevQtyTv, prevQuantityEt, quantityEt, remainingTv,
          remarksEt, rlParent, rlParent2, subactivityText, taskNameExpand, taskNameTop, underline1,
          uomExpand, wbsLevelExpand, wbsLevelHeadingTv);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:type/entry
    // form. Example: if add_image is absent, activity_text is found, id becomes R.id.add_image,
    // the break lands here, and the message ends in ":id/add_image". The String shares the label's
    // name, which Java allows because labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound row. Only the
    // first missing id is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
