/*
 * Binds the delete_number_row layout. bind looks up only the del_num_tv text view and uses the
 * root LinearLayout itself for the lnRow field. inflate creates the view and passes it to bind,
 * which throws NullPointerException naming del_num_tv if that view is absent.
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

public final class DeleteNumberRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delNumTv;

  @NonNull
  public final LinearLayout lnRow;

  private DeleteNumberRowBinding(@NonNull LinearLayout rootView, @NonNull TextView delNumTv,
      @NonNull LinearLayout lnRow) {
    this.rootView = rootView;
    this.delNumTv = delNumTv;
    this.lnRow = lnRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteNumberRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteNumberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.delete_number_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteNumberRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.del_num_tv;
      TextView delNumTv = ViewBindings.findChildViewById(rootView, id);
      if (delNumTv == null) {
        break missingId;
      }

      // The root layout itself is the row.
      LinearLayout lnRow = (LinearLayout) rootView;

      // The root and lnRow arguments are the same object, so getRoot() == lnRow, and a listener or
      // background set through either one applies to the whole row.
      return new DeleteNumberRowBinding((LinearLayout) rootView, delNumTv, lnRow);
    }
    // id can only be del_num_tv here, since it is the single lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
