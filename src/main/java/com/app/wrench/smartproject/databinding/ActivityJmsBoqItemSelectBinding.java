/*
 * Binds the activity_jms_boq_item_select layout, whose root is a ConstraintLayout, to seventeen
 * typed fields covering its buttons, search bar parts, text views and three RecyclerViews. inflate
 * produces the root view and passes it to bind. bind resolves every field by id in a fixed order
 * and constructs the binding only when all seventeen are present; the first missing id stops the
 * process and is reported in a thrown exception. Callers then use the public fields directly and
 * getRoot for the root view.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityJmsBoqItemSelectBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout to match the cast done in bind; exposed through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView clearBoqItems;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout linearBoqItems;

  @NonNull
  public final LinearLayout linearSearchBar;

  @NonNull
  public final LinearLayout linearSelected;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final RecyclerView rvBoqCart;

  @NonNull
  public final RecyclerView rvBoqItemHeaders;

  @NonNull
  public final RecyclerView rvSelectBoq;

  @NonNull
  public final RelativeLayout searchbar;

  @NonNull
  public final ImageView searchbarClear;

  @NonNull
  public final EditText searchbarEditText;

  @NonNull
  public final TextView textItemLevel;

  private ActivityJmsBoqItemSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLinear, @NonNull Button btnCancel, @NonNull Button btnOk,
      @NonNull ImageView clearBoqItems, @NonNull ImageView imgSearch,
      @NonNull LinearLayout linearBoqItems, @NonNull LinearLayout linearSearchBar,
      @NonNull LinearLayout linearSelected, @NonNull TextView noDataText,
      @NonNull RelativeLayout relativeHeader, @NonNull RecyclerView rvBoqCart,
      @NonNull RecyclerView rvBoqItemHeaders, @NonNull RecyclerView rvSelectBoq,
      @NonNull RelativeLayout searchbar, @NonNull ImageView searchbarClear,
      @NonNull EditText searchbarEditText, @NonNull TextView textItemLevel) {
    this.rootView = rootView;
    this.bottomLinear = bottomLinear;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clearBoqItems = clearBoqItems;
    this.imgSearch = imgSearch;
    this.linearBoqItems = linearBoqItems;
    this.linearSearchBar = linearSearchBar;
    this.linearSelected = linearSelected;
    this.noDataText = noDataText;
    this.relativeHeader = relativeHeader;
    this.rvBoqCart = rvBoqCart;
    this.rvBoqItemHeaders = rvBoqItemHeaders;
    this.rvSelectBoq = rvSelectBoq;
    this.searchbar = searchbar;
    this.searchbarClear = searchbarClear;
    this.searchbarEditText = searchbarEditText;
    this.textItemLevel = textItemLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJmsBoqItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the returned root has no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJmsBoqItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a possibly non-null parent gives the root layout
    // params matching that parent without adding it, so attachment happens at most once, in the
    // branch below.
    View root = inflater.inflate(R.layout.activity_jms_boq_item_select, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; the one-argument inflate
      // never reaches this branch because it passes false.
      parent.addView(root);
    }
    // Whether attached or not, the same root is handed to bind, so getRoot later returns the exact
    // view that was inflated here.
    return bind(root);
  }

  @NonNull
  public static ActivityJmsBoqItemSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Seventeen lookups in the listed order, bottom_linear first and text_item_level last; a
    // missing view ends the block with id left at its value, so later views are not checked.
    missingId: {
      id = R.id.bottom_linear;
      // Each assignment casts the found view to the field type; a view with this id but a
      // different class throws ClassCastException instead of reaching the missing-view message.
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.clear_boq_items;
      ImageView clearBoqItems = ViewBindings.findChildViewById(rootView, id);
      if (clearBoqItems == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.linear_boq_items;
      LinearLayout linearBoqItems = ViewBindings.findChildViewById(rootView, id);
      if (linearBoqItems == null) {
        break missingId;
      }

      // linear_search_bar and searchbar are separate ids with different types, LinearLayout here
      // and RelativeLayout below, and both must exist for the binding to be built.
      id = R.id.linear_search_bar;
      LinearLayout linearSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchBar == null) {
        break missingId;
      }

      id = R.id.linear_selected;
      LinearLayout linearSelected = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }

      // rv_boq_cart, rv_boq_item_headers and rv_select_boq are three distinct RecyclerViews, each
      // required; failing any one of them reports only that id.
      id = R.id.rv_boq_cart;
      RecyclerView rvBoqCart = ViewBindings.findChildViewById(rootView, id);
      if (rvBoqCart == null) {
        break missingId;
      }

      id = R.id.rv_boq_item_headers;
      RecyclerView rvBoqItemHeaders = ViewBindings.findChildViewById(rootView, id);
      if (rvBoqItemHeaders == null) {
        break missingId;
      }

      id = R.id.rv_select_boq;
      RecyclerView rvSelectBoq = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectBoq == null) {
        break missingId;
      }

      id = R.id.searchbar;
      RelativeLayout searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.searchbar_clear;
      ImageView searchbarClear = ViewBindings.findChildViewById(rootView, id);
      if (searchbarClear == null) {
        break missingId;
      }

      // Typed as EditText, so the layout must declare an EditText or subclass for
      // searchbar_edit_text or the assignment cast fails.
      id = R.id.searchbar_edit_text;
      EditText searchbarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchbarEditText == null) {
        break missingId;
      }

      id = R.id.text_item_level;
      TextView textItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (textItemLevel == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all children are found, so a wrong root
      // type surfaces as ClassCastException here, not as a missing-view error.
      return new ActivityJmsBoqItemSelectBinding((ConstraintLayout) rootView, bottomLinear,
          btnCancel, btnOk, clearBoqItems, imgSearch, linearBoqItems, linearSearchBar,
          linearSelected, noDataText, relativeHeader, rvBoqCart, rvBoqItemHeaders, rvSelectBoq,
          searchbar, searchbarClear, searchbarEditText, textItemLevel);
    }
    // Runs only after a break; getResourceName gives a name of the form package:id/entry, for
    // example ending in id/btn_ok if bottom_linear and btn_cancel were found but btn_ok was not.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure leaves bind, and any inflate call that reached it, as an unchecked
    // NullPointerException whose message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
