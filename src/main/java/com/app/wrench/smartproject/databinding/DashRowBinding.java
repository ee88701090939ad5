package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class DashRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actualPrgressTv;

  @NonNull
  public final TextView planedPrgressTv;

  @NonNull
  public final TextView prjctDesc;

  @NonNull
  public final TextView prjctId;

  @NonNull
  public final ProgressBar progressBarActual;

  @NonNull
  public final ProgressBar progressBarPlanned;

  private DashRowBinding(@NonNull CardView rootView, @NonNull TextView actualPrgressTv,
      @NonNull TextView planedPrgressTv, @NonNull TextView prjctDesc, @NonNull TextView prjctId,
      @NonNull ProgressBar progressBarActual, @NonNull ProgressBar progressBarPlanned) {
    this.rootView = rootView;
    this.actualPrgressTv = actualPrgressTv;
    this.planedPrgressTv = planedPrgressTv;
    this.prjctDesc = prjctDesc;
    this.prjctId = prjctId;
    this.progressBarActual = progressBarActual;
    this.progressBarPlanned = progressBarPlanned;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is returned unattached and without parent-derived layout params, so the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; attachment happens only through the addView below, and
    // that call fails with a NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dash_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.actual_prgress_tv;
      TextView actualPrgressTv = ViewBindings.findChildViewById(rootView, id);
      if (actualPrgressTv == null) {
        break missingId;
      }

      id = R.id.planed_prgress_tv;
      TextView planedPrgressTv = ViewBindings.findChildViewById(rootView, id);
      if (planedPrgressTv == null) {
        break missingId;
      }

      id = R.id.prjct_desc;
      TextView prjctDesc = ViewBindings.findChildViewById(rootView, id);
      if (prjctDesc == null) {
        break missingId;
      }

      id = R.id.prjct_id;
      TextView prjctId = ViewBindings.findChildViewById(rootView, id);
      if (prjctId == null) {
        break missingId;
      }

      // Assigning the result to ProgressBar inserts a cast, so a view of another type carrying
      // this id throws ClassCastException rather than returning null.
      id = R.id.progressBar_actual;
      ProgressBar progressBarActual = ViewBindings.findChildViewById(rootView, id);
      if (progressBarActual == null) {
        break missingId;
      }

      id = R.id.progressBar_planned;
      ProgressBar progressBarPlanned = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlanned == null) {
        break missingId;
      }

      // Arguments go in constructor order; the four TextViews and two ProgressBars share types, so
      // swapping two of them would still compile but bind the wrong widgets.
      return new DashRowBinding((CardView) rootView, actualPrgressTv, planedPrgressTv, prjctDesc,
          prjctId, progressBarActual, progressBarPlanned);
    }
    // getResourceName turns the numeric id back into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
