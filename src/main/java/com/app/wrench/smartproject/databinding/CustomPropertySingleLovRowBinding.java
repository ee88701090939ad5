/*
 * Binds the custom_property_single_lov_row layout, a LinearLayout root holding two text views, to
 * typed fields so row code can set both texts without repeated lookups. inflate creates the view
 * and passes it to bind. bind resolves the two text views by ID and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CustomPropertySingleLovRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here, so the row container and the
   * binding root are one view.
   */
  @NonNull
  public final LinearLayout customPropertySingleLovLinearRow;

  @NonNull
  public final TextView customPropertySingleLovRowText1;

  @NonNull
  public final TextView customPropertySingleLovRowText2;

  /**
   * Private and called only from bind, after both text views were found.
   */
  private CustomPropertySingleLovRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customPropertySingleLovLinearRow,
      @NonNull TextView customPropertySingleLovRowText1,
      @NonNull TextView customPropertySingleLovRowText2) {
    this.rootView = rootView;
    this.customPropertySingleLovLinearRow = customPropertySingleLovLinearRow;
    this.customPropertySingleLovRowText1 = customPropertySingleLovRowText1;
    this.customPropertySingleLovRowText2 = customPropertySingleLovRowText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPropertySingleLovRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPropertySingleLovRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach returns the row root rather than the parent. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.custom_property_single_lov_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPropertySingleLovRowBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the missing-ID check can run.
    LinearLayout customPropertySingleLovLinearRow = (LinearLayout) rootView;
    int id;
    // id is set before each lookup so that after a break it identifies the text view that was not
    // found. text1 is checked first, so it is the one reported if both are missing.
    missingId: {
      id = R.id.custom_property_single_lov_row_text1;
      TextView customPropertySingleLovRowText1 = ViewBindings.findChildViewById(rootView, id);
      if (customPropertySingleLovRowText1 == null) {
        break missingId;
      }

      id = R.id.custom_property_single_lov_row_text2;
      TextView customPropertySingleLovRowText2 = ViewBindings.findChildViewById(rootView, id);
      if (customPropertySingleLovRowText2 == null) {
        break missingId;
      }

      return new CustomPropertySingleLovRowBinding((LinearLayout) rootView,
          customPropertySingleLovLinearRow, customPropertySingleLovRowText1,
          customPropertySingleLovRowText2);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
