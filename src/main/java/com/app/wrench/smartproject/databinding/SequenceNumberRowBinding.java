/*
 * Binds the sequence_number_row layout to typed fields: four ConstraintLayouts, minus and plus
 * images around an editable number, three text views, two plain views and an optional plan-date
 * image. inflate builds the row and passes its root to bind, which looks up each child by id under
 * that root and creates the binding only when every required view is found. img_plan_date alone
 * may be absent. The LinearLayout root is exposed twice, as getRoot and as linearSequence.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * All view fields except imgPlanDate are required, so they are never null once bind returns.
 */
public final class SequenceNumberRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintNumber;

  @NonNull
  public final ConstraintLayout constraintPlanDate;

  @NonNull
  public final ConstraintLayout constraintPlanDateRow;

  @NonNull
  public final ConstraintLayout constraintSequence;

  /**
   * Optional: null when the inflated row has no view with this id, because bind does not check its
   * lookup.
   */
  @Nullable
  public final ImageView imgPlanDate;

  /**
   * The same object as rootView, since bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout linearSequence;

  @NonNull
  public final ImageView sequenceMinus;

  @NonNull
  public final EditText sequenceNumber;

  @NonNull
  public final ImageView sequencePlus;

  @NonNull
  public final TextView sequenceUser;

  @NonNull
  public final TextView txtPlanDate;

  @NonNull
  public final TextView txtPlanDateLabel;

  /**
   * view1 and view2 are typed as plain View, so a view of any class with these ids satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so only bind creates instances, after the required lookups have all returned views.
   */
  private SequenceNumberRowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintNumber, @NonNull ConstraintLayout constraintPlanDate,
      @NonNull ConstraintLayout constraintPlanDateRow, @NonNull ConstraintLayout constraintSequence,
      @Nullable ImageView imgPlanDate, @NonNull LinearLayout linearSequence,
      @NonNull ImageView sequenceMinus, @NonNull EditText sequenceNumber,
      @NonNull ImageView sequencePlus, @NonNull TextView sequenceUser,
      @NonNull TextView txtPlanDate, @NonNull TextView txtPlanDateLabel, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.constraintNumber = constraintNumber;
    this.constraintPlanDate = constraintPlanDate;
    this.constraintPlanDateRow = constraintPlanDateRow;
    this.constraintSequence = constraintSequence;
    this.imgPlanDate = imgPlanDate;
    this.linearSequence = linearSequence;
    this.sequenceMinus = sequenceMinus;
    this.sequenceNumber = sequenceNumber;
    this.sequencePlus = sequencePlus;
    this.sequenceUser = sequenceUser;
    this.txtPlanDate = txtPlanDate;
    this.txtPlanDateLabel = txtPlanDateLabel;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the LinearLayout passed to bind, which is the same object as linearSequence.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SequenceNumberRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SequenceNumberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the row's layout parameters; attachToParent true calls
    // parent.addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.sequence_number_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SequenceNumberRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if the first three ConstraintLayouts are found but constraint_sequence is not, id
      // is R.id.constraint_sequence at the break, and the exception names it.
      id = R.id.constraint_number;
      ConstraintLayout constraintNumber = ViewBindings.findChildViewById(rootView, id);
      if (constraintNumber == null) {
        break missingId;
      }

      id = R.id.constraint_plan_date;
      ConstraintLayout constraintPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (constraintPlanDate == null) {
        break missingId;
      }

      id = R.id.constraint_plan_date_row;
      ConstraintLayout constraintPlanDateRow = ViewBindings.findChildViewById(rootView, id);
      if (constraintPlanDateRow == null) {
        break missingId;
      }

      id = R.id.constraint_sequence;
      ConstraintLayout constraintSequence = ViewBindings.findChildViewById(rootView, id);
      if (constraintSequence == null) {
        break missingId;
      }

      id = R.id.img_plan_date;
      // Unchecked on purpose, so a row without this id binds with a null imgPlanDate. id keeps
      // this value only until the next assignment, and no break can happen in between, so it never
      // appears in the error message.
      ImageView imgPlanDate = ViewBindings.findChildViewById(rootView, id);

      // The lookup helper searches the root's descendants, not the root itself, so the root's own
      // view is taken by a cast. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linearSequence = (LinearLayout) rootView;

      id = R.id.sequence_minus;
      ImageView sequenceMinus = ViewBindings.findChildViewById(rootView, id);
      if (sequenceMinus == null) {
        break missingId;
      }

      id = R.id.sequence_number;
      EditText sequenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (sequenceNumber == null) {
        break missingId;
      }

      id = R.id.sequence_plus;
      ImageView sequencePlus = ViewBindings.findChildViewById(rootView, id);
      if (sequencePlus == null) {
        break missingId;
      }

      id = R.id.sequence_user;
      TextView sequenceUser = ViewBindings.findChildViewById(rootView, id);
      if (sequenceUser == null) {
        break missingId;
      }

      id = R.id.txt_plan_date;
      TextView txtPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDate == null) {
        break missingId;
      }

      id = R.id.txt_plan_date_label;
      TextView txtPlanDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDateLabel == null) {
        break missingId;
      }

      // view1 and view2 are the last two required lookups; if both are found, every required view
      // is present.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is passed twice: once as the binding's root and once, already cast, as
      // linearSequence.
      return new SequenceNumberRowBinding((LinearLayout) rootView, constraintNumber,
          constraintPlanDate, constraintPlanDateRow, constraintSequence, imgPlanDate, linearSequence,
          sequenceMinus, sequenceNumber, sequencePlus, sequenceUser, txtPlanDate, txtPlanDateLabel,
          view1, view2);
    }
    // Reached only through a break, so id holds one of the required ids. getResourceName turns it
    // into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
