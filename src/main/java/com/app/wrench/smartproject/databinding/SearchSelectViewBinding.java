/*
 * Binds the search_select_view layout to eight views under a RelativeLayout root: two Buttons, two
 * LinearLayouts, a plain View, two CheckedTextViews and a TextView. inflate creates the tree from
 * the layout and forwards its root to bind. bind checks the IDs in declaration order and throws on
 * the first absent one. A successful bind fixes every reference for the life of the object.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class SearchSelectViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearchDialogCancel;

  @NonNull
  public final Button btnSearchDialogOk;

  @NonNull
  public final LinearLayout linearSearchDialogButton;

  @NonNull
  public final LinearLayout linearSearchDialogHead;

  /**
   * The field is typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View searchDialogView1;

  /**
   * This class keeps no state beyond the view references, so reading or toggling the checked state
   * of the two CheckedTextViews is left to callers.
   */
  @NonNull
  public final CheckedTextView searchStageDocument;

  @NonNull
  public final CheckedTextView searchStageTask;

  @NonNull
  public final TextView txtSearchDialogHead;

  private SearchSelectViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSearchDialogCancel, @NonNull Button btnSearchDialogOk,
      @NonNull LinearLayout linearSearchDialogButton,
      @NonNull LinearLayout linearSearchDialogHead, @NonNull View searchDialogView1,
      @NonNull CheckedTextView searchStageDocument, @NonNull CheckedTextView searchStageTask,
      @NonNull TextView txtSearchDialogHead) {
    this.rootView = rootView;
    this.btnSearchDialogCancel = btnSearchDialogCancel;
    this.btnSearchDialogOk = btnSearchDialogOk;
    this.linearSearchDialogButton = linearSearchDialogButton;
    this.linearSearchDialogHead = linearSearchDialogHead;
    this.searchDialogView1 = searchDialogView1;
    this.searchStageDocument = searchStageDocument;
    this.searchStageTask = searchStageTask;
    this.txtSearchDialogHead = txtSearchDialogHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the root gets the parent's layout parameters,
   * but adding it is left to the caller; a null parent with true throws at addView.
   */
  @NonNull
  public static SearchSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the new root, which bind requires; the
    // explicit addView below does the attaching instead.
    View root = inflater.inflate(R.layout.search_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSelectViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    // The order of checks decides which ID is reported: if both btn_search_dialog_ok and
    // txt_search_dialog_head are missing, the exception names btn_search_dialog_ok, because it is
    // checked first.
    missingId: {
      id = R.id.btn_search_dialog_cancel;
      Button btnSearchDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_search_dialog_ok;
      Button btnSearchDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchDialogOk == null) {
        break missingId;
      }

      id = R.id.linear_search_dialog_button;
      LinearLayout linearSearchDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchDialogButton == null) {
        break missingId;
      }

      id = R.id.linear_search_dialog_head;
      LinearLayout linearSearchDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchDialogHead == null) {
        break missingId;
      }

      id = R.id.search_dialog_view1;
      View searchDialogView1 = ViewBindings.findChildViewById(rootView, id);
      if (searchDialogView1 == null) {
        break missingId;
      }

      id = R.id.search_stage_document;
      CheckedTextView searchStageDocument = ViewBindings.findChildViewById(rootView, id);
      if (searchStageDocument == null) {
        break missingId;
      }

      id = R.id.search_stage_task;
      CheckedTextView searchStageTask = ViewBindings.findChildViewById(rootView, id);
      if (searchStageTask == null) {
        break missingId;
      }

      id = R.id.txt_search_dialog_head;
      TextView txtSearchDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchDialogHead == null) {
        break missingId;
      }

      // The root's type is checked only here, so a root that is not a RelativeLayout throws
      // ClassCastException only after all eight lookups have succeeded.
      return new SearchSelectViewBinding((RelativeLayout) rootView, btnSearchDialogCancel,
          btnSearchDialogOk, linearSearchDialogButton, linearSearchDialogHead, searchDialogView1,
          searchStageDocument, searchStageTask, txtSearchDialogHead);
    }
    // id still holds the ID whose lookup broke out of the block, and this turns it into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
