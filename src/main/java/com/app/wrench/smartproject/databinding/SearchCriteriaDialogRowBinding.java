/*
 * Binds the search_criteria_dialog_row layout, whose top element is a LinearLayout, to a CheckBox,
 * a TextView and a plain View found beneath it. inflate builds the tree and hands the root to
 * bind. bind then resolves the three children in order and throws on the first one that is
 * missing.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class SearchCriteriaDialogRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchCriteriaDialogLinearRow;

  @NonNull
  public final CheckBox searchCriteriaDialogLinearRowCheck;

  @NonNull
  public final TextView searchCriteriaDialogLinearRowText1;

  /**
   * The field is typed only as View, so callers get no widget-specific methods without a cast of
   * their own.
   */
  @NonNull
  public final View viewCriteriacheck;

  /**
   * When bind calls this, it passes the same object as the first two arguments, so rootView and
   * searchCriteriaDialogLinearRow point to one LinearLayout.
   */
  private SearchCriteriaDialogRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchCriteriaDialogLinearRow,
      @NonNull CheckBox searchCriteriaDialogLinearRowCheck,
      @NonNull TextView searchCriteriaDialogLinearRowText1, @NonNull View viewCriteriacheck) {
    this.rootView = rootView;
    this.searchCriteriaDialogLinearRow = searchCriteriaDialogLinearRow;
    this.searchCriteriaDialogLinearRowCheck = searchCriteriaDialogLinearRowCheck;
    this.searchCriteriaDialogLinearRowText1 = searchCriteriaDialogLinearRowText1;
    this.viewCriteriacheck = viewCriteriacheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCriteriaDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCriteriaDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_criteria_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCriteriaDialogRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById skips the view it is
      // given and searches only below it. A root of any other type fails here with
      // ClassCastException, before any ID is checked.
      LinearLayout searchCriteriaDialogLinearRow = (LinearLayout) rootView;

      id = R.id.search_criteria_dialog_linear_row_check;
      CheckBox searchCriteriaDialogLinearRowCheck = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDialogLinearRowCheck == null) {
        break missingId;
      }

      id = R.id.search_criteria_dialog_linear_row_text1;
      TextView searchCriteriaDialogLinearRowText1 = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDialogLinearRowText1 == null) {
        break missingId;
      }

      id = R.id.view_criteriacheck;
      View viewCriteriacheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCriteriacheck == null) {
        break missingId;
      }

      // The root appears twice in this call: once as the binding's root and once as the row field.
      return new SearchCriteriaDialogRowBinding(searchCriteriaDialogLinearRow,
          searchCriteriaDialogLinearRow, searchCriteriaDialogLinearRowCheck,
          searchCriteriaDialogLinearRowText1, viewCriteriacheck);
    }
    // Every break follows an assignment of id, so id always names the failing view here; the cast
    // above leaves id unset but cannot break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
