/*
 * Binds the views of the document list layout to typed fields, so callers can reach them without
 * their own id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_document_list and hands its root to bind. bind looks up each required child by
 * id in a fixed order and passes them all to the private constructor. The object holds only final
 * references set once, so it cannot change after creation. If the layout lacks any expected id,
 * bind throws a NullPointerException naming the first missing id, and no binding is built.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Exposes sixteen public view fields, all non-null and final. One of them, rootLayout, is the root
 * itself rather than a child.
 */
public final class ActivityDocumentListBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, returned through getRoot to satisfy the ViewBinding
   * contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView additionalFilterIv;

  @NonNull
  public final RecyclerView documentListRecycler;

  @NonNull
  public final TextView documentListTextView1;

  @NonNull
  public final FloatingActionButton fabDocumentList;

  @NonNull
  public final LinearLayout linearActivityDocumentList;

  @NonNull
  public final ImageView linearDocumentListImgSearch;

  @NonNull
  public final LinearLayout linearSearchBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeDocumentList;

  @NonNull
  public final RelativeLayout relativeTextview;

  /**
   * Same object as rootView and of the same type. bind fills it by casting the root rather than by
   * an id lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageView searchbarBackButton;

  @NonNull
  public final ImageView searchbarClearButton;

  @NonNull
  public final EditText searchbarEditText;

  @NonNull
  public final CheckBox showItemsCheckbox;

  @NonNull
  public final TextView textMessage;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found. The constructor only stores references and does no checks of its own.
   */
  private ActivityDocumentListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView additionalFilterIv, @NonNull RecyclerView documentListRecycler,
      @NonNull TextView documentListTextView1, @NonNull FloatingActionButton fabDocumentList,
      @NonNull LinearLayout linearActivityDocumentList,
      @NonNull ImageView linearDocumentListImgSearch, @NonNull LinearLayout linearSearchBar,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeDocumentList,
      @NonNull RelativeLayout relativeTextview, @NonNull CoordinatorLayout rootLayout,
      @NonNull ImageView searchbarBackButton, @NonNull ImageView searchbarClearButton,
      @NonNull EditText searchbarEditText, @NonNull CheckBox showItemsCheckbox,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.additionalFilterIv = additionalFilterIv;
    this.documentListRecycler = documentListRecycler;
    this.documentListTextView1 = documentListTextView1;
    this.fabDocumentList = fabDocumentList;
    this.linearActivityDocumentList = linearActivityDocumentList;
    this.linearDocumentListImgSearch = linearDocumentListImgSearch;
    this.linearSearchBar = linearSearchBar;
    this.progressBar = progressBar;
    this.relativeDocumentList = relativeDocumentList;
    this.relativeTextview = relativeTextview;
    this.rootLayout = rootLayout;
    this.searchbarBackButton = searchbarBackButton;
    this.searchbarClearButton = searchbarClearButton;
    this.searchbarEditText = searchbarEditText;
    this.showItemsCheckbox = showItemsCheckbox;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root and nothing is
   * attached.
   */
  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because attaching here would make inflate
    // return the parent instead of the new root, and bind needs the root. The parent, when given,
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_document_list, parent, false);
    // Attaching needs a non-null parent, since the root is added to it directly with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView and builds the binding. It works both after
   * inflate and on a tree inflated elsewhere from the same layout. rootView must be a
   * CoordinatorLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityDocumentListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, so
    // the code after the block can name it. Lookups run in field order, so only the first missing
    // view is reported. For example, if document_list_recycler is absent, id holds
    // R.id.document_list_recycler at the break and the later checks never run.
    missingId: {
      id = R.id.additional_filter_iv;
      ImageView additionalFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (additionalFilterIv == null) {
        break missingId;
      }

      id = R.id.document_list_recycler;
      RecyclerView documentListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (documentListRecycler == null) {
        break missingId;
      }

      id = R.id.document_list_text_view_1;
      TextView documentListTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (documentListTextView1 == null) {
        break missingId;
      }

      id = R.id.fab_document_list;
      FloatingActionButton fabDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (fabDocumentList == null) {
        break missingId;
      }

      id = R.id.linear_activity_document_list;
      LinearLayout linearActivityDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (linearActivityDocumentList == null) {
        break missingId;
      }

      id = R.id.linear_document_list_img_search;
      ImageView linearDocumentListImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearDocumentListImgSearch == null) {
        break missingId;
      }

      id = R.id.linear_search_bar;
      LinearLayout linearSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_document_list;
      RelativeLayout relativeDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (relativeDocumentList == null) {
        break missingId;
      }

      id = R.id.relative_textview;
      RelativeLayout relativeTextview = ViewBindings.findChildViewById(rootView, id);
      if (relativeTextview == null) {
        break missingId;
      }

      // No lookup is needed because the root is itself this view. The cast cannot yield null, so
      // there is no missing-id check.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.searchbar_back_button;
      ImageView searchbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (searchbarBackButton == null) {
        break missingId;
      }

      id = R.id.searchbar_clear_button;
      ImageView searchbarClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchbarClearButton == null) {
        break missingId;
      }

      id = R.id.searchbar_edit_text;
      EditText searchbarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchbarEditText == null) {
        break missingId;
      }

      id = R.id.show_items_checkbox;
      CheckBox showItemsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (showItemsCheckbox == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is passed twice, as rootView and
      // as rootLayout.
      return new ActivityDocumentListBinding((CoordinatorLayout) rootView, additionalFilterIv,
          documentListRecycler, documentListTextView1, fabDocumentList, linearActivityDocumentList,
          linearDocumentListImgSearch, linearSearchBar, progressBar, relativeDocumentList,
          relativeTextview, rootLayout, searchbarBackButton, searchbarClearButton,
          searchbarEditText, showItemsCheckbox, textMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name. The message then
    // reads like "Missing required view with ID: <package>:id/document_list_recycler" rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
