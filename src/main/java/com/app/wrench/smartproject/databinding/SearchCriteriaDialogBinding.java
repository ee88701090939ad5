/*
 * Binds the search_criteria_dialog layout to typed fields, so callers reach its nine child views
 * without doing their own lookups. Either inflate overload builds the view tree and passes the
 * root to bind. bind resolves every child by ID in a fixed order and stops at the first one that
 * is absent. After construction the object does not change: the root and every child reference are
 * final, and the private constructor is reached only through bind.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class SearchCriteriaDialogBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to RelativeLayout, so the layout's top element
   * must be a RelativeLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelSearchCriteriaDialog;

  @NonNull
  public final Button btnOkSearchCriteriaDialog;

  @NonNull
  public final CheckBox checkSearchCriteriaGlobalSearch;

  @NonNull
  public final LinearLayout linearSearchCriteriaDialogHead;

  @NonNull
  public final RecyclerView recyclerSearchCriteriaDialog;

  @NonNull
  public final LinearLayout searchCriteriaDialogButton;

  @NonNull
  public final TextView tvNodataDisplay;

  @NonNull
  public final TextView txtSearchCriteriaDialog;

  @NonNull
  public final EditText txtSearchCriteriaGlobalSearch;

  private SearchCriteriaDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelSearchCriteriaDialog, @NonNull Button btnOkSearchCriteriaDialog,
      @NonNull CheckBox checkSearchCriteriaGlobalSearch,
      @NonNull LinearLayout linearSearchCriteriaDialogHead,
      @NonNull RecyclerView recyclerSearchCriteriaDialog,
      @NonNull LinearLayout searchCriteriaDialogButton, @NonNull TextView tvNodataDisplay,
      @NonNull TextView txtSearchCriteriaDialog,
      @NonNull EditText txtSearchCriteriaGlobalSearch) {
    this.rootView = rootView;
    this.btnCancelSearchCriteriaDialog = btnCancelSearchCriteriaDialog;
    this.btnOkSearchCriteriaDialog = btnOkSearchCriteriaDialog;
    this.checkSearchCriteriaGlobalSearch = checkSearchCriteriaGlobalSearch;
    this.linearSearchCriteriaDialogHead = linearSearchCriteriaDialogHead;
    this.recyclerSearchCriteriaDialog = recyclerSearchCriteriaDialog;
    this.searchCriteriaDialogButton = searchCriteriaDialogButton;
    this.tvNodataDisplay = tvNodataDisplay;
    this.txtSearchCriteriaDialog = txtSearchCriteriaDialog;
    this.txtSearchCriteriaGlobalSearch = txtSearchCriteriaGlobalSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so LayoutInflater ignores the root's layout_ attributes,
   * and the caller must place the returned root into a hierarchy itself.
   */
  @NonNull
  public static SearchCriteriaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCriteriaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attach
    // stays false because LayoutInflater would then return the parent rather than the new root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.search_criteria_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // the one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This also works on a tree inflated elsewhere, as long as its root is a RelativeLayout and all
   * nine required IDs appear among its descendants.
   */
  @NonNull
  public static SearchCriteriaDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the first
    // missing view in this order; if both buttons are absent, only
    // btn_cancel_search_criteria_dialog is reported.
    missingId: {
      id = R.id.btn_cancel_search_criteria_dialog;
      Button btnCancelSearchCriteriaDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearchCriteriaDialog == null) {
        break missingId;
      }

      id = R.id.btn_ok_search_criteria_dialog;
      Button btnOkSearchCriteriaDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkSearchCriteriaDialog == null) {
        break missingId;
      }

      id = R.id.check_search_criteria_global_search;
      CheckBox checkSearchCriteriaGlobalSearch = ViewBindings.findChildViewById(rootView, id);
      if (checkSearchCriteriaGlobalSearch == null) {
        break missingId;
      }

      id = R.id.linear_search_criteria_dialog_head;
      LinearLayout linearSearchCriteriaDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchCriteriaDialogHead == null) {
        break missingId;
      }

      id = R.id.recycler_search_criteria_dialog;
      RecyclerView recyclerSearchCriteriaDialog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchCriteriaDialog == null) {
        break missingId;
      }

      id = R.id.search_criteria_dialog_button;
      LinearLayout searchCriteriaDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDialogButton == null) {
        break missingId;
      }

      id = R.id.tv_nodata_display;
      TextView tvNodataDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataDisplay == null) {
        break missingId;
      }

      id = R.id.txt_search_criteria_dialog;
      TextView txtSearchCriteriaDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchCriteriaDialog == null) {
        break missingId;
      }

      id = R.id.txt_search_criteria_global_search;
      EditText txtSearchCriteriaGlobalSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchCriteriaGlobalSearch == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned non-null, which is what keeps the
      // @NonNull fields true.
      return new SearchCriteriaDialogBinding((RelativeLayout) rootView,
          btnCancelSearchCriteriaDialog, btnOkSearchCriteriaDialog, checkSearchCriteriaGlobalSearch,
          linearSearchCriteriaDialogHead, recyclerSearchCriteriaDialog, searchCriteriaDialogButton,
          tvNodataDisplay, txtSearchCriteriaDialog, txtSearchCriteriaGlobalSearch);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so a layout missing any required child fails at
    // bind time instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
