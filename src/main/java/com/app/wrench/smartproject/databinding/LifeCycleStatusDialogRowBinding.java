/*
 * Binds one row of the life-cycle status list: two TextViews and a LinearLayout under a
 * RelativeLayout root. inflate passes the root to bind, which resolves the three children in field
 * order. It then either builds the binding with all of them or throws a NullPointerException
 * naming the first one absent.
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

public final class LifeCycleStatusDialogRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lifeCycleCode;

  @NonNull
  public final TextView lifeCycleDescription;

  @NonNull
  public final LinearLayout lnRow;

  /**
   * Private so that every instance comes from bind with all three views already found.
   */
  private LifeCycleStatusDialogRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lifeCycleCode, @NonNull TextView lifeCycleDescription,
      @NonNull LinearLayout lnRow) {
    this.rootView = rootView;
    this.lifeCycleCode = lifeCycleCode;
    this.lifeCycleDescription = lifeCycleDescription;
    this.lnRow = lnRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeCycleStatusDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeCycleStatusDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the row's own view. Attaching, when asked, is done
    // by hand so bind still receives that view, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.life_cycle_status_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeCycleStatusDialogRowBinding bind(@NonNull View rootView) {
    int id;
    // A break lands after the return with id holding the lookup that failed. For example, it holds
    // life_cycle_description when only life_cycle_code exists.
    missingId: {
      id = R.id.life_cycle_code;
      TextView lifeCycleCode = ViewBindings.findChildViewById(rootView, id);
      if (lifeCycleCode == null) {
        break missingId;
      }

      id = R.id.life_cycle_description;
      TextView lifeCycleDescription = ViewBindings.findChildViewById(rootView, id);
      if (lifeCycleDescription == null) {
        break missingId;
      }

      id = R.id.ln_row;
      LinearLayout lnRow = ViewBindings.findChildViewById(rootView, id);
      if (lnRow == null) {
        break missingId;
      }

      // Throws ClassCastException unless the row root is a RelativeLayout.
      return new LifeCycleStatusDialogRowBinding((RelativeLayout) rootView, lifeCycleCode,
          lifeCycleDescription, lnRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
