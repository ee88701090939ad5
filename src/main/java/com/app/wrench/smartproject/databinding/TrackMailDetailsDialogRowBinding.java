/*
 * Binds the track_mail_details_dialog_row layout, rooted at a RelativeLayout, to fields for a date
 * TextView, a username TextView and an inner LinearLayout. inflate delegates to bind, which looks
 * up those three children in turn. It creates the instance only when all three are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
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

public final class TrackMailDetailsDialogRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout lnRow;

  @NonNull
  public final TextView username;

  private TrackMailDetailsDialogRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout lnRow, @NonNull TextView username) {
    this.rootView = rootView;
    this.date = date;
    this.lnRow = lnRow;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackMailDetailsDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the root is added after inflation, so bind
   * still receives the row's own RelativeLayout.
   */
  @NonNull
  public static TrackMailDetailsDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.track_mail_details_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackMailDetailsDialogRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run date, ln_row, username; a row missing both ln_row and username reports ln_row,
    // since it comes first.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ln_row;
      LinearLayout lnRow = ViewBindings.findChildViewById(rootView, id);
      if (lnRow == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the three lookups succeed.
      return new TrackMailDetailsDialogRowBinding((RelativeLayout) rootView, date, lnRow, username);
    }
    // id still holds the failed lookup's ID here, because apart from the return, the only way out
    // of the block is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
