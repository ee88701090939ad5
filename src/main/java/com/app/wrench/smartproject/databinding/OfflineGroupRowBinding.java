package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * A view binding class for the layout/offline_group_row.xml file
 */
public final class OfflineGroupRowBinding implements ViewBinding {
  /**
   * Root of the group row; lnRow refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to the chkRow field for the layout/offline_group_row.xml file
   */
  @NonNull
  public final CheckBox chkRow;

  /**
   * A reference to the groupNameTv field for the layout/offline_group_row.xml file
   */
  @NonNull
  public final TextView groupNameTv;

  /**
   * A reference to the lnRow field for the layout/offline_group_row.xml file
   */
  @NonNull
  public final LinearLayout lnRow;

  /**
   * Reached only from bind, after chkRow and groupNameTv have been found.
   */
  private OfflineGroupRowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkRow,
      @NonNull TextView groupNameTv, @NonNull LinearLayout lnRow) {
    this.rootView = rootView;
    this.chkRow = chkRow;
    this.groupNameTv = groupNameTv;
    this.lnRow = lnRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The row is added after inflating, so bind
   * receives the row root.
   */
  @NonNull
  public static OfflineGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offline_group_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineGroupRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // chkRow is checked before groupNameTv. If both are absent, only chk_row is reported.
    missingId: {
      id = R.id.chk_row;
      CheckBox chkRow = ViewBindings.findChildViewById(rootView, id);
      if (chkRow == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      // lnRow is the root view itself, not a child found by id. A root of another type throws
      // ClassCastException here.
      LinearLayout lnRow = (LinearLayout) rootView;

      return new OfflineGroupRowBinding((LinearLayout) rootView, chkRow, groupNameTv, lnRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
