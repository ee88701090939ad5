/*
 * Binds the specter_sign_dialog_layout layout, whose RelativeLayout root must contain a
 * RecyclerView with ID rv_specter_list. The binding exposes that list and the root. inflate
 * creates the tree without attaching it through the inflater and then calls bind, so both ways of
 * creating a binding end in the same lookup and the same failure when the view is absent.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class SpecterSignDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set by bind only after a successful lookup, so it is never null in a constructed binding.
   */
  @NonNull
  public final RecyclerView rvSpecterList;

  private SpecterSignDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSpecterList) {
    this.rootView = rootView;
    this.rvSpecterList = rvSpecterList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecterSignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecterSignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.specter_sign_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecterSignDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_specter_list;
      RecyclerView rvSpecterList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecterList == null) {
        break missingId;
      }

      // The root is cast only after the child lookup, so a missing list is reported before a wrong
      // root type would be.
      return new SpecterSignDialogLayoutBinding((RelativeLayout) rootView, rvSpecterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
