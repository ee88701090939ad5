/*
 * Wraps one hybrid_schedule_row_item view tree in a typed holder for its eighteen required
 * children, from the EarnedPercentage and RuleName texts to the ExpandableLinearLayout and the
 * plain View underline1. inflate creates the tree and hands it to bind. bind finds each child
 * under the RelativeLayout root, stops at the first one absent, and otherwise passes all of them
 * to the private constructor. The resulting object only stores references and offers getRoot, so
 * text, visibility and expansion state live in the views themselves.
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

public final class HybridScheduleRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView EarnedPercentage;

  @NonNull
  public final TextView RuleName;

  @NonNull
  public final TextView actualDate;

  /**
   * Typed as a RelativeLayout despite its name, matching the class bind assigns from R.id.button;
   * code that treats it as a Button will not compile.
   */
  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final TextView customPropertyTv;

  @NonNull
  public final TextView editBtn;

  /**
   * Comes from the com.github.aakira expandablelayout library; this class only holds the reference
   * and never expands or collapses it.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final TextView forecastDate;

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

  @NonNull
  public final TextView plannedDate;

  /**
   * Declared as plain View, so bind accepts whatever view class carries R.id.underline1 without a
   * cast failure.
   */
  @NonNull
  public final View underline1;

  /**
   * Parameter order mirrors the field order and the lookup order in bind. Many parameters share a
   * type, so a swapped argument would still compile but would store the wrong view.
   */
  private HybridScheduleRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView EarnedPercentage, @NonNull TextView RuleName, @NonNull TextView actualDate,
      @NonNull RelativeLayout button, @NonNull TextView customPropertyTv,
      @NonNull TextView editBtn, @NonNull ExpandableLinearLayout expandableLayout,
      @NonNull TextView forecastDate, @NonNull ImageView ivCpEdit,
      @NonNull LinearLayout linearActualdate, @NonNull LinearLayout linearEarned,
      @NonNull LinearLayout lnChild1, @NonNull LinearLayout lnChild2,
      @NonNull LinearLayout lnCustomProperty, @NonNull LinearLayout lnGrp,
      @NonNull RelativeLayout lytEdit, @NonNull TextView plannedDate, @NonNull View underline1) {
    this.rootView = rootView;
    this.EarnedPercentage = EarnedPercentage;
    this.RuleName = RuleName;
    this.actualDate = actualDate;
    this.button = button;
    this.customPropertyTv = customPropertyTv;
    this.editBtn = editBtn;
    this.expandableLayout = expandableLayout;
    this.forecastDate = forecastDate;
    this.ivCpEdit = ivCpEdit;
    this.linearActualdate = linearActualdate;
    this.linearEarned = linearEarned;
    this.lnChild1 = lnChild1;
    this.lnChild2 = lnChild2;
    this.lnCustomProperty = lnCustomProperty;
    this.lnGrp = lnGrp;
    this.lytEdit = lytEdit;
    this.plannedDate = plannedDate;
    this.underline1 = underline1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached row: with a null parent, the layout_ attributes on the row's root are not
   * turned into layout parameters until a container supplies them.
   */
  @NonNull
  public static HybridScheduleRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HybridScheduleRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the row from it, while
    // false keeps the returned view the row root rather than the parent.
    View root = inflater.inflate(R.layout.hybrid_schedule_row_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HybridScheduleRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // Each assignment relies on findChildViewById's generic return type, so a view with the right
    // id but a different class throws ClassCastException at the assignment instead of breaking
    // out.
    missingId: {
      id = R.id.EarnedPercentage;
      TextView EarnedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (EarnedPercentage == null) {
        break missingId;
      }

      id = R.id.RuleName;
      TextView RuleName = ViewBindings.findChildViewById(rootView, id);
      if (RuleName == null) {
        break missingId;
      }

      id = R.id.actual_date;
      TextView actualDate = ViewBindings.findChildViewById(rootView, id);
      if (actualDate == null) {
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

      id = R.id.forecast_date;
      TextView forecastDate = ViewBindings.findChildViewById(rootView, id);
      if (forecastDate == null) {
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

      id = R.id.planned_date;
      TextView plannedDate = ViewBindings.findChildViewById(rootView, id);
      if (plannedDate == null) {
        break missingId;
      }

      id = R.id.underline1;
      View underline1 = ViewBindings.findChildViewById(rootView, id);
      if (underline1 == null) {
        break missingId;
      }

      // Construction happens only when all eighteen lookups found a view; the cast of rootView
      // comes last, so a root that is not a RelativeLayout fails only after every child was found.
      return new HybridScheduleRowItemBinding((RelativeLayout) rootView, EarnedPercentage,
          RuleName, actualDate, button, customPropertyTv, editBtn, expandableLayout, forecastDate,
          ivCpEdit, linearActualdate, linearEarned, lnChild1, lnChild2, lnCustomProperty, lnGrp,
          lytEdit, plannedDate, underline1);
    }
    // Only the break path gets here, with id left at the first lookup that returned null; if
    // lnChild1 and lnChild2 are both missing, id is R.id.ln_child1 and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
