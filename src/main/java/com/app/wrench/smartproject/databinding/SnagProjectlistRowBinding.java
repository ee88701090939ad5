/*
 * Binds the snag_projectlist_row layout to typed fields. inflate builds the views and hands the
 * root to bind. Two TextViews and an ImageButton are found by id, while searchRowRelative is the
 * root view itself, so getRoot and that field return the same RelativeLayout. bind throws on the
 * first missing child, so every field is non-null once constructed.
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

public final class SnagProjectlistRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView prjctDescSnag;

  @NonNull
  public final TextView prjctIdSnag;

  /**
   * Refers to the same object as rootView; changes made through either reference affect the one
   * root view.
   */
  @NonNull
  public final RelativeLayout searchRowRelative;

  @NonNull
  public final ImageButton tickImg;

  private SnagProjectlistRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView prjctDescSnag, @NonNull TextView prjctIdSnag,
      @NonNull RelativeLayout searchRowRelative, @NonNull ImageButton tickImg) {
    this.rootView = rootView;
    this.prjctDescSnag = prjctDescSnag;
    this.prjctIdSnag = prjctIdSnag;
    this.searchRowRelative = searchRowRelative;
    this.tickImg = tickImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnagProjectlistRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets no parent LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnagProjectlistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the row root that bind casts; attaching happens
    // below only when asked.
    View root = inflater.inflate(R.layout.snag_projectlist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnagProjectlistRowBinding bind(@NonNull View rootView) {
    int id;
    // Only three steps can fail: prjct_desc_snag, prjct_id_snag and tick_img, checked in that
    // order. The root needs no lookup, so no id is ever reported for it.
    missingId: {
      id = R.id.prjct_desc_snag;
      TextView prjctDescSnag = ViewBindings.findChildViewById(rootView, id);
      if (prjctDescSnag == null) {
        break missingId;
      }

      id = R.id.prjct_id_snag;
      TextView prjctIdSnag = ViewBindings.findChildViewById(rootView, id);
      if (prjctIdSnag == null) {
        break missingId;
      }

      // The root layout itself is the search row.
      RelativeLayout searchRowRelative = (RelativeLayout) rootView;

      id = R.id.tick_img;
      ImageButton tickImg = ViewBindings.findChildViewById(rootView, id);
      if (tickImg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as searchRowRelative; the cast throws
      // ClassCastException if it is not a RelativeLayout.
      return new SnagProjectlistRowBinding((RelativeLayout) rootView, prjctDescSnag, prjctIdSnag,
          searchRowRelative, tickImg);
    }
    // id holds whichever of the three checked ids broke the block, converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
