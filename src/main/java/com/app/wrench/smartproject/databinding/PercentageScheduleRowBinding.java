/*
 * Holds typed references to the views of the percentage_schedule_row layout, whose root must be a
 * RelativeLayout. Both inflate methods end in bind. bind looks up eighteen children by id, takes
 * mainParent from the root itself, and only then calls the private constructor. If a lookup finds
 * nothing, binding stops and an exception names the id. Every field is final, so the object
 * records the views found at bind time and does not follow later changes to the tree.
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

public final class PercentageScheduleRowBinding implements ViewBinding {
  /**
   * The inflated root, kept private; getRoot exposes it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ActualFinishDate;

  @NonNull
  public final TextView Percentage;

  @NonNull
  public final TextView RuleName;

  /**
   * The layout must give this id to a RelativeLayout; any other view class under it makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final TextView customPropertyTv;

  @NonNull
  public final TextView editBtn;

  /**
   * Typed as the expandablelayout library's ExpandableLinearLayout, so the layout must use that
   * class under this id.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final TextView forecastfinishDate;

  @NonNull
  public final ImageView ivCpEdit;

  @NonNull
  public final LinearLayout linearActualdate;

  @NonNull
  public final LinearLayout linearEarned;

  @NonNull
  public final LinearLayout lnChild1;

  @NonNull
  public final LinearLayout lnChild2;

  @NonNull
  public final LinearLayout lnCustomProperty;

  @NonNull
  public final LinearLayout lnGrp;

  @NonNull
  public final RelativeLayout lytEdit;

  /**
   * The same object as rootView: bind fills it by casting the root, so mainParent and getRoot
   * always return one view.
   */
  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final TextView plannedfinishdate;

  @NonNull
  public final View underline1;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private PercentageScheduleRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ActualFinishDate, @NonNull TextView Percentage,
      @NonNull TextView RuleName, @NonNull RelativeLayout button,
      @NonNull TextView customPropertyTv, @NonNull TextView editBtn,
      @NonNull ExpandableLinearLayout expandableLayout, @NonNull TextView forecastfinishDate,
      @NonNull ImageView ivCpEdit, @NonNull LinearLayout linearActualdate,
      @NonNull LinearLayout linearEarned, @NonNull LinearLayout lnChild1,
      @NonNull LinearLayout lnChild2, @NonNull LinearLayout lnCustomProperty,
      @NonNull LinearLayout lnGrp, @NonNull RelativeLayout lytEdit,
      @NonNull RelativeLayout mainParent, @NonNull TextView plannedfinishdate,
      @NonNull View underline1) {
    this.rootView = rootView;
    this.ActualFinishDate = ActualFinishDate;
    this.Percentage = Percentage;
    this.RuleName = RuleName;
    this.button = button;
    this.customPropertyTv = customPropertyTv;
    this.editBtn = editBtn;
    this.expandableLayout = expandableLayout;
    this.forecastfinishDate = forecastfinishDate;
    this.ivCpEdit = ivCpEdit;
    this.linearActualdate = linearActualdate;
    this.linearEarned = linearEarned;
    this.lnChild1 = lnChild1;
    this.lnChild2 = lnChild2;
    this.lnCustomProperty = lnCustomProperty;
    this.lnGrp = lnGrp;
    this.lytEdit = lytEdit;
    this.mainParent = mainParent;
    this.plannedfinishdate = plannedfinishdate;
    this.underline1 = underline1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; rows placed in a
   * list should use the three-argument form.
   */
  @NonNull
  public static PercentageScheduleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentageScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so parent only supplies layout params; attaching happens
    // through addView, which throws NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.percentage_schedule_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentageScheduleRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the missing
    // view, so the error reports the first absent id in lookup order.
    missingId: {
      id = R.id.ActualFinishDate;
      // A view of another type under this id fails the implicit cast with ClassCastException
      // instead of returning null.
      TextView ActualFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (ActualFinishDate == null) {
        break missingId;
      }

      id = R.id.Percentage;
      TextView Percentage = ViewBindings.findChildViewById(rootView, id);
      if (Percentage == null) {
        break missingId;
      }

      id = R.id.RuleName;
      TextView RuleName = ViewBindings.findChildViewById(rootView, id);
      if (RuleName == null) {
        break missingId;
      }

      id = R.id.button;
      RelativeLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.custom_property_tv;
      TextView customPropertyTv = ViewBindings.findChildViewById(rootView, id);
      if (customPropertyTv == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.forecastfinishDate;
      TextView forecastfinishDate = ViewBindings.findChildViewById(rootView, id);
      if (forecastfinishDate == null) {
        break missingId;
      }

      id = R.id.iv_cp_edit;
      ImageView ivCpEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCpEdit == null) {
        break missingId;
      }

      id = R.id.linear_actualdate;
      LinearLayout linearActualdate = ViewBindings.findChildViewById(rootView, id);
      if (linearActualdate == null) {
        break missingId;
      }

      id = R.id.linear_earned;
      LinearLayout linearEarned = ViewBindings.findChildViewById(rootView, id);
      if (linearEarned == null) {
        break missingId;
      }

      id = R.id.ln_child1;
      LinearLayout lnChild1 = ViewBindings.findChildViewById(rootView, id);
      if (lnChild1 == null) {
        break missingId;
      }

      id = R.id.ln_child2;
      LinearLayout lnChild2 = ViewBindings.findChildViewById(rootView, id);
      if (lnChild2 == null) {
        break missingId;
      }

      id = R.id.ln_custom_property;
      LinearLayout lnCustomProperty = ViewBindings.findChildViewById(rootView, id);
      if (lnCustomProperty == null) {
        break missingId;
      }

      id = R.id.ln_grp;
      LinearLayout lnGrp = ViewBindings.findChildViewById(rootView, id);
      if (lnGrp == null) {
        break missingId;
      }

      id = R.id.lyt_edit;
      RelativeLayout lytEdit = ViewBindings.findChildViewById(rootView, id);
      if (lytEdit == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById searches only below
      // the root and would not find the root's own id; this step has no null check and cannot
      // break out.
      RelativeLayout mainParent = (RelativeLayout) rootView;

      id = R.id.plannedfinishdate;
      TextView plannedfinishdate = ViewBindings.findChildViewById(rootView, id);
      if (plannedfinishdate == null) {
        break missingId;
      }

      id = R.id.underline1;
      View underline1 = ViewBindings.findChildViewById(rootView, id);
      if (underline1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout; mainParent was
      // already cast the same way above.
      return new PercentageScheduleRowBinding((RelativeLayout) rootView, ActualFinishDate,
          Percentage, RuleName, button, customPropertyTv, editBtn, expandableLayout,
          forecastfinishDate, ivCpEdit, linearActualdate, linearEarned, lnChild1, lnChild2,
          lnCustomProperty, lnGrp, lytEdit, mainParent, plannedfinishdate, underline1);
    }
    // Reached only through a break; getResourceName gives the full name, e.g.
    // com.app.wrench.smartproject:id/lnGrp becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
