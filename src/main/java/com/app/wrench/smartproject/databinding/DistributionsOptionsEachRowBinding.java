/*
 * Binds the three views of one distributions_options_each_row item: a check image, a name text and
 * an inner LinearLayout, inside a RelativeLayout root. Either inflate overload ends in bind, which
 * finds each child by id. bind throws NullPointerException naming the first id not found, and
 * otherwise builds the binding through the private constructor.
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

public final class DistributionsOptionsEachRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView distributionCheck;

  @NonNull
  public final TextView distributionName;

  @NonNull
  public final LinearLayout lnRow;

  private DistributionsOptionsEachRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView distributionCheck, @NonNull TextView distributionName,
      @NonNull LinearLayout lnRow) {
    this.rootView = rootView;
    this.distributionCheck = distributionCheck;
    this.distributionName = distributionName;
    this.lnRow = lnRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributionsOptionsEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches, so the root is added at most once, by addView. When
   * attachToParent is true, parent must not be null.
   */
  @NonNull
  public static DistributionsOptionsEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.distributions_options_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributionsOptionsEachRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves it pointing at the view
    // that was not found.
    missingId: {
      id = R.id.distributionCheck;
      ImageView distributionCheck = ViewBindings.findChildViewById(rootView, id);
      if (distributionCheck == null) {
        break missingId;
      }

      id = R.id.distribution_name;
      TextView distributionName = ViewBindings.findChildViewById(rootView, id);
      if (distributionName == null) {
        break missingId;
      }

      id = R.id.ln_row;
      LinearLayout lnRow = ViewBindings.findChildViewById(rootView, id);
      if (lnRow == null) {
        break missingId;
      }

      // The cast happens only after all three lookups pass; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new DistributionsOptionsEachRowBinding((RelativeLayout) rootView, distributionCheck,
          distributionName, lnRow);
    }
    // Resolves the failed id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
