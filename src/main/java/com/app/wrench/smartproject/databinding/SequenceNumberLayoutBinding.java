/*
 * Binds the sequence_number_layout layout to typed fields: two buttons, their container, a
 * RecyclerView and two text views. inflate builds the view tree and passes its root to bind, which
 * looks up each child by id under that root and then calls the private constructor. Five of the
 * views are required and throw when absent; txtPlanDateGlobal is optional and may be null.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class SequenceNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSequenceCancel;

  @NonNull
  public final Button btnSequenceOk;

  @NonNull
  public final LinearLayout linearSequenceButton;

  @NonNull
  public final RecyclerView recyclerViewSequence;

  @NonNull
  public final TextView txtBypaasHead;

  /**
   * Optional: bind stores whatever its lookup returns, so this is null when the layout has no view
   * with this id, and callers must check it before use.
   */
  @Nullable
  public final TextView txtPlanDateGlobal;

  /**
   * Private, so instances come only from bind, after the five required lookups have succeeded.
   */
  private SequenceNumberLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSequenceCancel, @NonNull Button btnSequenceOk,
      @NonNull LinearLayout linearSequenceButton, @NonNull RecyclerView recyclerViewSequence,
      @NonNull TextView txtBypaasHead, @Nullable TextView txtPlanDateGlobal) {
    this.rootView = rootView;
    this.btnSequenceCancel = btnSequenceCancel;
    this.btnSequenceOk = btnSequenceOk;
    this.linearSequenceButton = linearSequenceButton;
    this.recyclerViewSequence = recyclerViewSequence;
    this.txtBypaasHead = txtBypaasHead;
    this.txtPlanDateGlobal = txtPlanDateGlobal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SequenceNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SequenceNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching is done by addView when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.sequence_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SequenceNumberLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if every earlier view is present but txt_bypaas_head is absent, id is
      // R.id.txt_bypaas_head at the break, and the exception names it.
      id = R.id.btn_sequence_cancel;
      Button btnSequenceCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSequenceCancel == null) {
        break missingId;
      }

      id = R.id.btn_sequence_ok;
      Button btnSequenceOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSequenceOk == null) {
        break missingId;
      }

      id = R.id.linear_sequence_button;
      LinearLayout linearSequenceButton = ViewBindings.findChildViewById(rootView, id);
      if (linearSequenceButton == null) {
        break missingId;
      }

      id = R.id.recycler_view_sequence;
      RecyclerView recyclerViewSequence = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSequence == null) {
        break missingId;
      }

      id = R.id.txt_bypaas_head;
      TextView txtBypaasHead = ViewBindings.findChildViewById(rootView, id);
      if (txtBypaasHead == null) {
        break missingId;
      }

      // No null check and no break: a missing view here leaves txtPlanDateGlobal null in the
      // binding instead of failing.
      id = R.id.txt_plan_date_global;
      TextView txtPlanDateGlobal = ViewBindings.findChildViewById(rootView, id);

      // The root is cast to RelativeLayout; a root of another class throws ClassCastException
      // here.
      return new SequenceNumberLayoutBinding((RelativeLayout) rootView, btnSequenceCancel,
          btnSequenceOk, linearSequenceButton, recyclerViewSequence, txtBypaasHead,
          txtPlanDateGlobal);
    }
    // Runs only after a break, so id is one of the five required ids and never
    // txt_plan_date_global.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
