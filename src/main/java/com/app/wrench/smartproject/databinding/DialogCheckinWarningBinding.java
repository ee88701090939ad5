/*
 * Binds the dialog_checkin_warning layout: a ConstraintLayout root holding two buttons, a
 * LinearLayout and a text view. inflate builds the tree and hands its root to bind. bind checks
 * the four ids in a fixed order and throws NullPointerException naming the first missing one, and
 * builds the binding only when all four are found. No text, listeners or visibility are set here.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DialogCheckinWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnCancelWarning;

  @NonNull
  public final Button bnCheckinWarning;

  @NonNull
  public final LinearLayout lytWarning;

  @NonNull
  public final TextView tvCheckinWarning;

  private DialogCheckinWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnCancelWarning, @NonNull Button bnCheckinWarning,
      @NonNull LinearLayout lytWarning, @NonNull TextView tvCheckinWarning) {
    this.rootView = rootView;
    this.bnCancelWarning = bnCancelWarning;
    this.bnCheckinWarning = bnCheckinWarning;
    this.lytWarning = lytWarning;
    this.tvCheckinWarning = tvCheckinWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, so sizing is
   * left to whatever container the root is later added to.
   */
  @NonNull
  public static DialogCheckinWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckinWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent; addView
    // below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_checkin_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckinWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id in use is recorded before each lookup, so a break leaves it naming the view that was
    // not found.
    missingId: {
      id = R.id.bn_cancel_warning;
      Button bnCancelWarning = ViewBindings.findChildViewById(rootView, id);
      if (bnCancelWarning == null) {
        break missingId;
      }

      // Both buttons share the Button type, so only their ids keep them apart; swapping the ids in
      // the layout would swap the fields without any error.
      id = R.id.bn_checkin_warning;
      Button bnCheckinWarning = ViewBindings.findChildViewById(rootView, id);
      if (bnCheckinWarning == null) {
        break missingId;
      }

      id = R.id.lyt_warning;
      LinearLayout lytWarning = ViewBindings.findChildViewById(rootView, id);
      if (lytWarning == null) {
        break missingId;
      }

      id = R.id.tv_checkin_warning;
      TextView tvCheckinWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinWarning == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new DialogCheckinWarningBinding((ConstraintLayout) rootView, bnCancelWarning,
          bnCheckinWarning, lytWarning, tvCheckinWarning);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
