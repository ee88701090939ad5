/*
 * Inflates the submit_defect_each_row layout and holds typed references to its RelativeLayout root
 * and thirteen views: six TextViews, an EditText, an ExpandableLinearLayout from the imported
 * expandable layout library, two LinearLayouts, a plain View and two RelativeLayouts. The inflate
 * overloads hand the new view to bind, which finds each child by ID in order and passes them all
 * to the constructor. listRelative is the root itself rather than a looked-up child, so it and
 * getRoot return the same object. Every field is final and set once at construction.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public final class SubmitDefectEachRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionDetails;

  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final LinearLayout linearRowParentList;

  @NonNull
  public final LinearLayout listLinearLayout;

  /**
   * Holds the root cast to RelativeLayout rather than a separate child, so any change made through
   * it also affects what getRoot() returns.
   */
  @NonNull
  public final RelativeLayout listRelative;

  @NonNull
  public final TextView referenceHeading;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final TextView referenceNumberDetails;

  @NonNull
  public final EditText remarksText;

  @NonNull
  public final TextView tvNameIndicate;

  /**
   * Typed as a plain View, so bind accepts any view class at underline1, and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View underline1;

  @NonNull
  public final RelativeLayout updateStatusBtn;

  private SubmitDefectEachRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull TextView descriptionDetails, @NonNull ExpandableLinearLayout expandableLayout,
      @NonNull LinearLayout linearRowParentList, @NonNull LinearLayout listLinearLayout,
      @NonNull RelativeLayout listRelative, @NonNull TextView referenceHeading,
      @NonNull TextView referenceNumber, @NonNull TextView referenceNumberDetails,
      @NonNull EditText remarksText, @NonNull TextView tvNameIndicate, @NonNull View underline1,
      @NonNull RelativeLayout updateStatusBtn) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionDetails = descriptionDetails;
    this.expandableLayout = expandableLayout;
    this.linearRowParentList = linearRowParentList;
    this.listLinearLayout = listLinearLayout;
    this.listRelative = listRelative;
    this.referenceHeading = referenceHeading;
    this.referenceNumber = referenceNumber;
    this.referenceNumberDetails = referenceNumberDetails;
    this.remarksText = remarksText;
    this.tvNameIndicate = tvNameIndicate;
    this.underline1 = underline1;
    this.updateStatusBtn = updateStatusBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitDefectEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached and inflated without parent layout parameters, so
    // callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitDefectEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching is done once by the addView below,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.submit_defect_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitDefectEachRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step assigns id before the search, so a break leaves id on the failing view. If
    // remarks_text is missing, the eight views looked up before it are dropped and the message
    // names remarks_text.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_details;
      TextView descriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDetails == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      // findChildViewById is generic, so the declared type decides the cast. A view of another
      // class at expandableLayout fails here with ClassCastException, not with the missing-view
      // error.
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.linear_row_parent_list;
      LinearLayout linearRowParentList = ViewBindings.findChildViewById(rootView, id);
      if (linearRowParentList == null) {
        break missingId;
      }

      id = R.id.list_linear_layout;
      LinearLayout listLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLinearLayout == null) {
        break missingId;
      }

      // listRelative is the root cast directly, with no lookup and no null check. A root of
      // another class throws ClassCastException here, before reference_heading and the later views
      // are searched.
      RelativeLayout listRelative = (RelativeLayout) rootView;

      id = R.id.reference_heading;
      TextView referenceHeading = ViewBindings.findChildViewById(rootView, id);
      if (referenceHeading == null) {
        break missingId;
      }

      id = R.id.reference_number;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.reference_number_details;
      TextView referenceNumberDetails = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberDetails == null) {
        break missingId;
      }

      id = R.id.remarks_text;
      EditText remarksText = ViewBindings.findChildViewById(rootView, id);
      if (remarksText == null) {
        break missingId;
      }

      id = R.id.tv_name_indicate;
      TextView tvNameIndicate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIndicate == null) {
        break missingId;
      }

      id = R.id.underline1;
      View underline1 = ViewBindings.findChildViewById(rootView, id);
      if (underline1 == null) {
        break missingId;
      }

      id = R.id.update_status_btn;
      RelativeLayout updateStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusBtn == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and listRelative end up as the same
      // object.
      return new SubmitDefectEachRowBinding((RelativeLayout) rootView, description,
          descriptionDetails, expandableLayout, linearRowParentList, listLinearLayout, listRelative,
          referenceHeading, referenceNumber, referenceNumberDetails, remarksText, tvNameIndicate,
          underline1, updateStatusBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
