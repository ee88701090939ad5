/*
 * Binds the activity_defect_ncr_list layout, whose root RelativeLayout is also exposed as
 * defectNcrRelative, together with a RecyclerView found by id. inflate builds the tree and passes
 * it to bind. bind either returns the binding or throws naming ncr_recycler_view when that view is
 * absent.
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

public final class ActivityDefectNcrListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout defectNcrRelative;

  @NonNull
  public final RecyclerView ncrRecyclerView;

  private ActivityDefectNcrListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout defectNcrRelative, @NonNull RecyclerView ncrRecyclerView) {
    this.rootView = rootView;
    this.defectNcrRelative = defectNcrRelative;
    this.ncrRecyclerView = ncrRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefectNcrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefectNcrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_defect_ncr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefectNcrListBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report it below.
    int id;
    missingId: {
      // The root cast is done before any lookup, so a root of the wrong type fails here with a
      // ClassCastException even when ncr_recycler_view is present.
      RelativeLayout defectNcrRelative = (RelativeLayout) rootView;

      id = R.id.ncr_recycler_view;
      RecyclerView ncrRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ncrRecyclerView == null) {
        break missingId;
      }

      // defectNcrRelative and rootView are the same object, so getRoot() and that field refer to
      // one view.
      return new ActivityDefectNcrListBinding((RelativeLayout) rootView, defectNcrRelative,
          ncrRecyclerView);
    }
    // ncr_recycler_view is the only lookup, so id can only hold that value when this line is
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
