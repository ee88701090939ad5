/*
 * Binds the search_row layout: a RelativeLayout root holding two TextViews and an ImageButton.
 * bind looks up the three children in order and throws with the first missing ID. On success it
 * stores the root twice, as rootView and as searchRowRelative.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class SearchRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView prjctDescSearch;

  @NonNull
  public final TextView prjctIdSearch;

  /**
   * This refers to the same RelativeLayout that getRoot returns, so a change made through either
   * reference affects the one view.
   */
  @NonNull
  public final RelativeLayout searchRowRelative;

  @NonNull
  public final ImageButton tickImg;

  private SearchRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView prjctDescSearch,
      @NonNull TextView prjctIdSearch, @NonNull RelativeLayout searchRowRelative,
      @NonNull ImageButton tickImg) {
    this.rootView = rootView;
    this.prjctDescSearch = prjctDescSearch;
    this.prjctIdSearch = prjctIdSearch;
    this.searchRowRelative = searchRowRelative;
    this.tickImg = tickImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.prjct_desc_search;
      TextView prjctDescSearch = ViewBindings.findChildViewById(rootView, id);
      if (prjctDescSearch == null) {
        break missingId;
      }

      id = R.id.prjct_id_search;
      TextView prjctIdSearch = ViewBindings.findChildViewById(rootView, id);
      if (prjctIdSearch == null) {
        break missingId;
      }

      // The cast sits between the lookups. With a root that is not a RelativeLayout, a missing
      // prjct_desc_search or prjct_id_search is still reported first; otherwise ClassCastException
      // is thrown here before tick_img is checked.
      RelativeLayout searchRowRelative = (RelativeLayout) rootView;

      id = R.id.tick_img;
      ImageButton tickImg = ViewBindings.findChildViewById(rootView, id);
      if (tickImg == null) {
        break missingId;
      }

      // The root is cast a second time; both casts give the same object.
      return new SearchRowBinding((RelativeLayout) rootView, prjctDescSearch, prjctIdSearch,
          searchRowRelative, tickImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
