/*
 * Inflates or wraps the vendor_dialog_row layout and exposes its RelativeLayout root and three
 * child views: lnRow, vendorCode and vendorName. Every inflate path ends in bind. bind requires
 * all three views and otherwise throws a NullPointerException naming the first missing id. The
 * three-argument inflate can take LayoutParams from a parent without adding the row to it.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class VendorDialogRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnRow;

  @NonNull
  public final TextView vendorCode;

  @NonNull
  public final TextView vendorName;

  /**
   * Reached only from bind, after the three lookups all returned non-null.
   */
  private VendorDialogRowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lnRow,
      @NonNull TextView vendorCode, @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.lnRow = lnRow;
    this.vendorCode = vendorCode;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row's own root comes back and not parent. The row is added
    // to parent only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.vendor_dialog_row, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return VendorDialogRowBinding.bind(root);
  }

  @NonNull
  public static VendorDialogRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id set to that lookup's id. For example, a missing vendor_code
    // is reported even when vendor_name is also absent.
    missingId: {
      id = R.id.ln_row;
      LinearLayout lnRow = ViewBindings.findChildViewById(rootView, id);
      if (lnRow == null) {
        break missingId;
      }

      id = R.id.vendor_code;
      TextView vendorCode = ViewBindings.findChildViewById(rootView, id);
      if (vendorCode == null) {
        break missingId;
      }

      id = R.id.vendor_name;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      // The cast requires the row layout's root to be a RelativeLayout, and throws
      // ClassCastException otherwise.
      return new VendorDialogRowBinding((RelativeLayout) rootView, lnRow, vendorCode, vendorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
