/*
 * View-binding holder for a screen whose root is a RelativeLayout holding nine required views: an
 * image, two linear layouts, two buttons, a card, a bottom layout, a scroll view and a text view.
 * inflate creates the tree and hands it to bind, which looks up each id in a fixed order beneath
 * the root. Only when all nine are found does bind build the holder through the private
 * constructor. This means every public field is non-null from the moment a caller can see the
 * object. If any id is missing, bind throws instead of returning a partial holder.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

@SuppressWarnings("rawtypes")
public final class ActivityAdvancedSearchBinding implements ViewBinding {
  /**
   * Holds the inflated root cast to RelativeLayout; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so these references stay tied to
   * the one tree passed to bind.
   */
  @NonNull
  public final ImageView imgTickSearch;

  @NonNull
  public final LinearLayout linearRandomSearchAttachment;

  @NonNull
  public final LinearLayout linearRandomSearchAttachmentInner;

  @NonNull
  public final Button searchBtnCancel;

  @NonNull
  public final Button searchBtnSearch;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final LinearLayout searchLinearBottom;

  @NonNull
  public final ScrollView searchScrollview;

  @NonNull
  public final TextView txtClearSearch;

  /**
   * Private, so instances come only from bind after every child has been checked non-null, which
   * is what backs the NonNull marks on the public fields.
   */
  private ActivityAdvancedSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTickSearch, @NonNull LinearLayout linearRandomSearchAttachment,
      @NonNull LinearLayout linearRandomSearchAttachmentInner, @NonNull Button searchBtnCancel,
      @NonNull Button searchBtnSearch, @NonNull CardView searchCardView,
      @NonNull LinearLayout searchLinearBottom, @NonNull ScrollView searchScrollview,
      @NonNull TextView txtClearSearch) {
    this.rootView = rootView;
    this.imgTickSearch = imgTickSearch;
    this.linearRandomSearchAttachment = linearRandomSearchAttachment;
    this.linearRandomSearchAttachmentInner = linearRandomSearchAttachmentInner;
    this.searchBtnCancel = searchBtnCancel;
    this.searchBtnSearch = searchBtnSearch;
    this.searchCardView = searchCardView;
    this.searchLinearBottom = searchLinearBottom;
    this.searchScrollview = searchScrollview;
    this.txtClearSearch = txtClearSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, not the parent; attaching afterwards lets bind
    // cast the right view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_advanced_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedSearchBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out to the error below with its id.
    int id;
    // Lookups run from img_tick_search to txt_clear_search, so when several ids are absent the
    // message names the earliest one in this sequence.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.img_tick_search;
      ImageView imgTickSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgTickSearch == null) {
        break missingId;
      }

      id = R.id.linear_random_search_attachment;
      // The found view is cast to the declared local type; a view with this id of another class
      // throws ClassCastException instead of breaking out.
      LinearLayout linearRandomSearchAttachment = ViewBindings.findChildViewById(rootView, id);
      if (linearRandomSearchAttachment == null) {
        break missingId;
      }

      id = R.id.linear_random_search_attachment_inner;
      LinearLayout linearRandomSearchAttachmentInner = ViewBindings.findChildViewById(rootView, id);
      if (linearRandomSearchAttachmentInner == null) {
        break missingId;
      }

      id = R.id.search_btn_cancel;
      Button searchBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchBtnCancel == null) {
        break missingId;
      }

      id = R.id.search_btn_search;
      Button searchBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchBtnSearch == null) {
        break missingId;
      }

      // The resource name keeps its mixed case, search_cardView, and the lookup must match the
      // layout's id exactly.
      id = R.id.search_cardView;
      CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.search_linear_bottom;
      LinearLayout searchLinearBottom = ViewBindings.findChildViewById(rootView, id);
      if (searchLinearBottom == null) {
        break missingId;
      }

      id = R.id.search_scrollview;
      ScrollView searchScrollview = ViewBindings.findChildViewById(rootView, id);
      if (searchScrollview == null) {
        break missingId;
      }

      id = R.id.txt_clear_search;
      TextView txtClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtClearSearch == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityAdvancedSearchBinding((RelativeLayout) rootView, imgTickSearch,
          linearRandomSearchAttachment, linearRandomSearchAttachmentInner, searchBtnCancel,
          searchBtnSearch, searchCardView, searchLinearBottom, searchScrollview, txtClearSearch);
    }
    // Converts the failed numeric id to its resource name for the message, for example one ending
    // in id/search_btn_search if that button were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
