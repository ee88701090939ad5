/*
 * Holds typed references to the task resource layout under a ConstraintLayout root: a card, a
 * heading, add and remove user icons, a RecyclerView and a no-data text. The inflate overloads
 * load the layout and pass its root to bind, which finds all six children by id. It constructs the
 * binding only when every child is found, so the public fields are never null after creation. A
 * missing child stops the lookups at that point and raises an exception naming its id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class FragmentTaskResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCheckList;

  @NonNull
  public final ConstraintLayout constraintHeading;

  @NonNull
  public final ImageView imgUserAdd;

  @NonNull
  public final ImageView imgUserMinus;

  @NonNull
  public final RecyclerView recyclerTaskResources;

  @NonNull
  public final TextView txtNoDataToDisplay;

  private FragmentTaskResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCheckList, @NonNull ConstraintLayout constraintHeading,
      @NonNull ImageView imgUserAdd, @NonNull ImageView imgUserMinus,
      @NonNull RecyclerView recyclerTaskResources, @NonNull TextView txtNoDataToDisplay) {
    this.rootView = rootView;
    this.cardCheckList = cardCheckList;
    this.constraintHeading = constraintHeading;
    this.imgUserAdd = imgUserAdd;
    this.imgUserMinus = imgUserMinus;
    this.recyclerTaskResources = recyclerTaskResources;
    this.txtNoDataToDisplay = txtNoDataToDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for that parent. The
    // add below is separate, so the returned binding wraps the layout root and not the parent.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskResourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the view that
    // returned null. For instance, if img_user_minus is missing, the card, heading and add icon
    // are found, and id holds img_user_minus when control reaches the throw.
    missingId: {
      id = R.id.card_checkList;
      CardView cardCheckList = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckList == null) {
        break missingId;
      }

      id = R.id.constraint_heading;
      ConstraintLayout constraintHeading = ViewBindings.findChildViewById(rootView, id);
      if (constraintHeading == null) {
        break missingId;
      }

      id = R.id.img_user_add;
      ImageView imgUserAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAdd == null) {
        break missingId;
      }

      id = R.id.img_user_minus;
      ImageView imgUserMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgUserMinus == null) {
        break missingId;
      }

      id = R.id.recycler_task_resources;
      RecyclerView recyclerTaskResources = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaskResources == null) {
        break missingId;
      }

      id = R.id.txt_no_data_to_display;
      TextView txtNoDataToDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataToDisplay == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentTaskResourceBinding((ConstraintLayout) rootView, cardCheckList,
          constraintHeading, imgUserAdd, imgUserMinus, recyclerTaskResources, txtNoDataToDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
