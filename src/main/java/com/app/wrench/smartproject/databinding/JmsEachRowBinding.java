/*
 * Gives typed access to six child views of the jms_each_row layout under a LinearLayout root: four
 * text views, an image view and a nested RelativeLayout. The inflate overloads build the tree and
 * delegate to bind. bind looks each id up in field order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. The constructor is private and runs only
 * after every lookup succeeds, so all public fields of a returned binding are non-null.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * View Binding ViewBinding for {@link R.layout#jms_each_row}.
 */
public final class JmsEachRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvedJms;

  @NonNull
  public final TextView claimedJms;

  @NonNull
  public final TextView jmsCount;

  @NonNull
  public final ImageView jmsDetails;

  @NonNull
  public final TextView jmsNumber;

  /**
   * Found by id under the root, so this is a different view object from getRoot().
   */
  @NonNull
  public final RelativeLayout jmsRowLayout;

  private JmsEachRowBinding(@NonNull LinearLayout rootView, @NonNull TextView approvedJms,
      @NonNull TextView claimedJms, @NonNull TextView jmsCount, @NonNull ImageView jmsDetails,
      @NonNull TextView jmsNumber, @NonNull RelativeLayout jmsRowLayout) {
    this.rootView = rootView;
    this.approvedJms = approvedJms;
    this.claimedJms = claimedJms;
    this.jmsCount = jmsCount;
    this.jmsDetails = jmsDetails;
    this.jmsNumber = jmsNumber;
    this.jmsRowLayout = jmsRowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmsEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false is the only safe pairing, since the other overload
    // calls addView on parent when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmsEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps the row
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.jms_each_row, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmsEachRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in a fixed order. If claimed_jms and jms_count are both absent, the
      // exception names only claimed_jms, because the break at that check skips the rest.
      TextView approvedJms = ViewBindings.findChildViewById(rootView, R.id.approved_jms);
      if (approvedJms == null) {
        id = R.id.approved_jms;
        break missingId;
      }

      TextView claimedJms = ViewBindings.findChildViewById(rootView, R.id.claimed_jms);
      if (claimedJms == null) {
        id = R.id.claimed_jms;
        break missingId;
      }

      TextView jmsCount = ViewBindings.findChildViewById(rootView, R.id.jms_count);
      if (jmsCount == null) {
        id = R.id.jms_count;
        break missingId;
      }

      ImageView jmsDetails = ViewBindings.findChildViewById(rootView, R.id.jms_details);
      if (jmsDetails == null) {
        id = R.id.jms_details;
        break missingId;
      }

      TextView jmsNumber = ViewBindings.findChildViewById(rootView, R.id.jms_number);
      if (jmsNumber == null) {
        id = R.id.jms_number;
        break missingId;
      }

      RelativeLayout jmsRowLayout = ViewBindings.findChildViewById(rootView, R.id.jms_row_layout);
      if (jmsRowLayout == null) {
        id = R.id.jms_row_layout;
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout; otherwise a ClassCastException is thrown
      // instead of the missing-view NullPointerException.
      return new JmsEachRowBinding((LinearLayout) rootView, approvedJms, claimedJms, jmsCount,
          jmsDetails, jmsNumber, jmsRowLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
