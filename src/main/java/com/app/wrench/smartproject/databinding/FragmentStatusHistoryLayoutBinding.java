/*
 * Binds the fragment_status_history_layout layout, rooted in a ConstraintLayout, to its two
 * required children, rvStatusHistory and tvNodata. inflate builds the tree and bind looks up both
 * children by id; the private constructor then stores them.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class FragmentStatusHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStatusHistory;

  @NonNull
  public final TextView tvNodata;

  private FragmentStatusHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStatusHistory, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.rvStatusHistory = rvStatusHistory;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the call returns the layout root itself. addView attaches it only
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_status_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rv_statusHistory first, then tvNodata. If the list exists but the text view does not,
   * id holds the tvNodata id at the break, and the exception names that resource.
   */
  @NonNull
  public static FragmentStatusHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_statusHistory;
      RecyclerView rvStatusHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusHistory == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException here,
      // after both child checks have passed.
      return new FragmentStatusHistoryLayoutBinding((ConstraintLayout) rootView, rvStatusHistory,
          tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
