/*
 * Wraps the floating action button layout so another binding can reach its button and option
 * container. The single-argument inflate passes a null parent without attaching; the
 * three-argument one inflates the layout, adds it to the parent only on request, then hands the
 * root to bind. bind finds the button and the options layout by id and takes the menu container
 * from the root itself. If either lookup fails, it throws a NullPointerException naming the
 * missing resource id.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTaskDefectncFloatingButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addFab;

  /**
   * Refers to the same object as the private root returned by getRoot, so changes made through
   * either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout lytFabMenu;

  @NonNull
  public final LinearLayout lytFloatingOptions;

  private FragmentTaskDefectncFloatingButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addFab, @NonNull ConstraintLayout lytFabMenu,
      @NonNull LinearLayout lytFloatingOptions) {
    this.rootView = rootView;
    this.addFab = addFab;
    this.lytFabMenu = lytFabMenu;
    this.lytFloatingOptions = lytFloatingOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDefectncFloatingButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDefectncFloatingButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {




    // Attachment is never delegated to the inflater, so the returned view is the layout's own
    // root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_task_defectnc_floating_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDefectncFloatingButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If add_fab is missing, the break keeps this id so the message after the block names
      // add_fab.
      id = R.id.add_fab;
      FloatingActionButton addFab = ViewBindings.findChildViewById(rootView, id);
      if (addFab == null) {
        break missingId;
      }

      // The root layout itself is the fab menu container
      ConstraintLayout lytFabMenu = (ConstraintLayout) rootView;

      id = R.id.lyt_floating_options;
      LinearLayout lytFloatingOptions = ViewBindings.findChildViewById(rootView, id);
      if (lytFloatingOptions == null) {
        break missingId;
      }

      // Both the root argument and lytFabMenu come from casting rootView, because
      // findChildViewById skips the root view and so cannot find the container by id. A root that
      // is not a ConstraintLayout throws ClassCastException.
      return new FragmentTaskDefectncFloatingButtonLayoutBinding((ConstraintLayout) rootView, addFab,
          lytFabMenu, lytFloatingOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
