/*
 * Binds the create_defect_each_row layout into final fields: a LinearLayout root containing a
 * CardView, a group-name TextView, a LinearLayout and a nested RecyclerView. inflate inflates the
 * layout and delegates to bind. bind resolves four ids in order and throws at the first missing
 * one, naming it; otherwise it returns the binding, whose getRoot is the LinearLayout.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class CreateDefectEachRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewRow;

  @NonNull
  public final TextView itemGroupName;

  @NonNull
  public final LinearLayout lnBasicDetailsParent;

  /**
   * This nested list is only located by bind; the caller must set its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvCreationChild;

  /**
   * Private, so instances come only from bind, after all four lookups succeed.
   */
  private CreateDefectEachRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewRow, @NonNull TextView itemGroupName,
      @NonNull LinearLayout lnBasicDetailsParent, @NonNull RecyclerView rvCreationChild) {
    this.rootView = rootView;
    this.cardViewRow = cardViewRow;
    this.itemGroupName = itemGroupName;
    this.lnBasicDetailsParent = lnBasicDetailsParent;
    this.rvCreationChild = rvCreationChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateDefectEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateDefectEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.create_defect_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateDefectEachRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if card_view_row and rv_creation_child are both missing, id holds
      // R.id.card_view_row at break and only that name is reported.
      id = R.id.card_view_row;
      CardView cardViewRow = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRow == null) {
        break missingId;
      }

      id = R.id.item_group_name;
      TextView itemGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupName == null) {
        break missingId;
      }

      id = R.id.ln_basic_details_parent;
      LinearLayout lnBasicDetailsParent = ViewBindings.findChildViewById(rootView, id);
      if (lnBasicDetailsParent == null) {
        break missingId;
      }

      id = R.id.rv_creation_child;
      RecyclerView rvCreationChild = ViewBindings.findChildViewById(rootView, id);
      if (rvCreationChild == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new CreateDefectEachRowBinding((LinearLayout) rootView, cardViewRow, itemGroupName,
          lnBasicDetailsParent, rvCreationChild);
    }
    // Reached only through break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
