/*
 * Holds typed references to the views of the add_to_existing_defect_dialog layout: a
 * RelativeLayout root with two buttons, a button row, three text views, two search containers, a
 * search box, a checkbox and a RecyclerView. Callers get an instance from inflate, which inflates
 * that layout and passes its root to bind, or by calling bind on a view they already inflated.
 * bind resolves every child before it constructs anything, so a returned binding has all fields
 * filled. If any child is absent, bind stops with a NullPointerException that names that child's
 * resource.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * Each instance wraps exactly one inflated tree, and its view fields are final. Inflating the
 * layout again therefore needs a new binding.
 */
public final class AddToExistingDefectDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. getRoot returns it as a RelativeLayout, so callers
   * can hand it to a dialog or container without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnOkDialog;

  @NonNull
  public final LinearLayout dialogButton;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final TextView itemlistTv;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvExistingDefect;

  /**
   * Typed as the AppCompat SearchView. If the view under this id is the platform SearchView,
   * assigning it in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final CheckBox showAllMyItems;

  private AddToExistingDefectDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnOkDialog,
      @NonNull LinearLayout dialogButton, @NonNull TextView headingTv,
      @NonNull TextView itemlistTv, @NonNull TextView noData, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvExistingDefect, @NonNull SearchView search,
      @NonNull RelativeLayout searchLayout, @NonNull CheckBox showAllMyItems) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.dialogButton = dialogButton;
    this.headingTv = headingTv;
    this.itemlistTv = itemlistTv;
    this.noData = noData;
    this.rlSearch = rlSearch;
    this.rvExistingDefect = rvExistingDefect;
    this.search = search;
    this.searchLayout = searchLayout;
    this.showAllMyItems = showAllMyItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToExistingDefectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout parameters are not resolved against any container,
    // and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToExistingDefectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false, so the result is the layout's own root rather than the
    // parent. The parent is still passed so that layout parameters are generated for the root.
    View root = inflater.inflate(R.layout.add_to_existing_defect_dialog, parent, false);
    // Callers passing true must also supply a parent, because the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups search the same tree whether or not it was
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static AddToExistingDefectDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block lets a failed lookup skip the constructor while id keeps the value that
    // failed. For example, if heading_tv is absent, the first three lookups succeed, the fourth
    // breaks with id equal to R.id.heading_tv, and the exception names that resource.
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

      id = R.id.dialog_button;
      LinearLayout dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.itemlist_tv;
      TextView itemlistTv = ViewBindings.findChildViewById(rootView, id);
      if (itemlistTv == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_existing_defect;
      RecyclerView rvExistingDefect = ViewBindings.findChildViewById(rootView, id);
      if (rvExistingDefect == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.show_all_my_items;
      CheckBox showAllMyItems = ViewBindings.findChildViewById(rootView, id);
      if (showAllMyItems == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other root type throws
      // ClassCastException here, even though all child lookups passed.
      return new AddToExistingDefectDialogBinding((RelativeLayout) rootView, btnCancelDialog,
          btnOkDialog, dialogButton, headingTv, itemlistTv, noData, rlSearch, rvExistingDefect,
          search, searchLayout, showAllMyItems);
    }
    // getResourceName yields the package-qualified "package:type/entry" name, so the message shows
    // a readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
