/*
 * Binds the views of distribution_dialog_layout: a RelativeLayout root with cancel and OK buttons,
 * three heading TextViews, a search EditText, a RecyclerView and three LinearLayout containers.
 * The child ids it looks up match those bound from discipline_dialog. An instance comes from
 * inflate, which builds the layout and then calls bind, or from bind on an already inflated view.
 * All children are resolved once in bind and stored in final fields.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DistributionDialogLayoutBinding implements ViewBinding {
  /**
   * The root returned by getRoot; every public view field is a descendant of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final TextView headerLeft;

  @NonNull
  public final TextView headerRight;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout linearSearchCriteriaDialogHead;

  @NonNull
  public final LinearLayout lnHeading;

  @NonNull
  public final RecyclerView recyclerSnagDiscipline;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  @NonNull
  public final EditText searchEt;

  /**
   * Private constructor; bind is the only caller, and only after every lookup has returned
   * non-null.
   */
  private DistributionDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog,
      @NonNull TextView headerLeft, @NonNull TextView headerRight, @NonNull TextView headingTv,
      @NonNull LinearLayout linearSearchCriteriaDialogHead, @NonNull LinearLayout lnHeading,
      @NonNull RecyclerView recyclerSnagDiscipline,
      @NonNull LinearLayout searchCriteriaDialogButton, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.headingTv = headingTv;
    this.linearSearchCriteriaDialogHead = linearSearchCriteriaDialogHead;
    this.lnHeading = lnHeading;
    this.recyclerSnagDiscipline = recyclerSnagDiscipline;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to size the root against.
   */
  @NonNull
  public static DistributionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the view is
    // added separately. If attachToParent is true, parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.distribution_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributionDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block lets any failed lookup break out to the shared error path, carrying the
    // failing id in id.
    missingId: {
      id = R.id.btn_cancel_dialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_ok_dialog;
      Button btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.header_left;
      TextView headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_right;
      TextView headerRight = ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.linear_search_criteria_dialog_head;
      LinearLayout linearSearchCriteriaDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchCriteriaDialogHead == null) {
        break missingId;
      }

      id = R.id.ln_heading;
      LinearLayout lnHeading = ViewBindings.findChildViewById(rootView, id);
      if (lnHeading == null) {
        break missingId;
      }

      id = R.id.recycler_snag_discipline;
      RecyclerView recyclerSnagDiscipline = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSnagDiscipline == null) {
        break missingId;
      }

      id = R.id.search_criteria_dialog_button;
      LinearLayout searchCriteriaDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDialogButton == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded, so each argument is non-null.
      return new DistributionDialogLayoutBinding((RelativeLayout) rootView, btnCancelDialog,
          btnOkDialog, headerLeft, headerRight, headingTv, linearSearchCriteriaDialogHead,
          lnHeading, recyclerSnagDiscipline, searchCriteriaDialogButton, searchEt);
    }
    // Reports the missing view by its resource name, for example one ending in id/btn_ok_dialog if
    // the OK button is absent. Resources.NotFoundException is thrown instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
