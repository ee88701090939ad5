/*
 * Gives typed access to the views of the task_schedule_fragment layout, whose root is a
 * ScrollView. Callers get an instance through either inflate overload or through bind on a view
 * that is already inflated. Both routes end in bind, which looks up each required child by ID in a
 * fixed order and hands them all to the private constructor. Because bind throws a
 * NullPointerException on the first missing child, every public field of a returned instance is
 * non-null. The instance holds nothing beyond these final references to one view tree.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * Implements ViewBinding, so code written against the androidx interface can call getRoot without
 * knowing this concrete layout type.
 */
public final class TaskScheduleFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with the narrower ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView actualFinish;

  @NonNull
  public final TextView actualStart;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView forecastedFinish;

  @NonNull
  public final TextView forecastedStart;

  @NonNull
  public final TextView manualRuleHeading;

  @NonNull
  public final TextView noDataProjectsTv;

  @NonNull
  public final TextView noDataProjectsTvManual;

  @NonNull
  public final TextView plannedFinish;

  @NonNull
  public final TextView plannedStart;

  @NonNull
  public final TextView projectRuleHeading;

  @NonNull
  public final RecyclerView recyclerTaskScheduleTab2;

  @NonNull
  public final RecyclerView recyclerTaskScheduleTab2Manual;

  @NonNull
  public final RelativeLayout rlManual;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final TextView ruleset;

  /**
   * Private, so the only way to get an instance is through bind, which passes views it has already
   * null-checked; the constructor itself only stores references.
   */
  private TaskScheduleFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView actualFinish,
      @NonNull TextView actualStart, @NonNull ImageView edit, @NonNull TextView forecastedFinish,
      @NonNull TextView forecastedStart, @NonNull TextView manualRuleHeading,
      @NonNull TextView noDataProjectsTv, @NonNull TextView noDataProjectsTvManual,
      @NonNull TextView plannedFinish, @NonNull TextView plannedStart,
      @NonNull TextView projectRuleHeading, @NonNull RecyclerView recyclerTaskScheduleTab2,
      @NonNull RecyclerView recyclerTaskScheduleTab2Manual, @NonNull RelativeLayout rlManual,
      @NonNull RelativeLayout rlTask, @NonNull TextView ruleset) {
    this.rootView = rootView;
    this.actualFinish = actualFinish;
    this.actualStart = actualStart;
    this.edit = edit;
    this.forecastedFinish = forecastedFinish;
    this.forecastedStart = forecastedStart;
    this.manualRuleHeading = manualRuleHeading;
    this.noDataProjectsTv = noDataProjectsTv;
    this.noDataProjectsTvManual = noDataProjectsTvManual;
    this.plannedFinish = plannedFinish;
    this.plannedStart = plannedStart;
    this.projectRuleHeading = projectRuleHeading;
    this.recyclerTaskScheduleTab2 = recyclerTaskScheduleTab2;
    this.recyclerTaskScheduleTab2Manual = recyclerTaskScheduleTab2Manual;
    this.rlManual = rlManual;
    this.rlTask = rlTask;
    this.ruleset = ruleset;
  }

  /**
   * Returns the same ScrollView that bind received, so attaching or detaching it moves the whole
   * bound tree, including every view held in the public fields.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the result is detached and the caller must add
   * getRoot() to a container.
   */
  @NonNull
  public static TaskScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * view.
   */
  @NonNull
  public static TaskScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type while
    // deferring attachment, so the layout's own root comes back and can be handed to bind.
    View root = inflater.inflate(R.layout.task_schedule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so the ID checks in bind apply to freshly inflated views too.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all sixteen IDs; the root must be a ScrollView, or the cast
   * in the return throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static TaskScheduleFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so when a null result breaks out of this labeled
    // block, id still names the missing view for the code after the block.
    missingId: {
      // Lookups run in field order and only the first missing ID is reported, so a layout lacking
      // both actual_finish and edit fails naming actual_finish.
      id = R.id.actual_finish;
      TextView actualFinish = ViewBindings.findChildViewById(rootView, id);
      if (actualFinish == null) {
        break missingId;
      }

      id = R.id.actual_start;
      TextView actualStart = ViewBindings.findChildViewById(rootView, id);
      if (actualStart == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.forecasted_finish;
      TextView forecastedFinish = ViewBindings.findChildViewById(rootView, id);
      if (forecastedFinish == null) {
        break missingId;
      }

      id = R.id.forecasted_start;
      TextView forecastedStart = ViewBindings.findChildViewById(rootView, id);
      if (forecastedStart == null) {
        break missingId;
      }

      id = R.id.manual_rule_heading;
      TextView manualRuleHeading = ViewBindings.findChildViewById(rootView, id);
      if (manualRuleHeading == null) {
        break missingId;
      }

      id = R.id.no_data_projects_tv;
      TextView noDataProjectsTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataProjectsTv == null) {
        break missingId;
      }

      id = R.id.no_data_projects_tv_manual;
      TextView noDataProjectsTvManual = ViewBindings.findChildViewById(rootView, id);
      if (noDataProjectsTvManual == null) {
        break missingId;
      }

      id = R.id.planned_finish;
      TextView plannedFinish = ViewBindings.findChildViewById(rootView, id);
      if (plannedFinish == null) {
        break missingId;
      }

      id = R.id.planned_start;
      TextView plannedStart = ViewBindings.findChildViewById(rootView, id);
      if (plannedStart == null) {
        break missingId;
      }

      id = R.id.project_rule_heading;
      TextView projectRuleHeading = ViewBindings.findChildViewById(rootView, id);
      if (projectRuleHeading == null) {
        break missingId;
      }

      id = R.id.recycler_task_schedule_tab2;
      RecyclerView recyclerTaskScheduleTab2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaskScheduleTab2 == null) {
        break missingId;
      }

      id = R.id.recycler_task_schedule_tab2_manual;
      RecyclerView recyclerTaskScheduleTab2Manual = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaskScheduleTab2Manual == null) {
        break missingId;
      }

      id = R.id.rl_manual;
      RelativeLayout rlManual = ViewBindings.findChildViewById(rootView, id);
      if (rlManual == null) {
        break missingId;
      }

      id = R.id.rl_task;
      RelativeLayout rlTask = ViewBindings.findChildViewById(rootView, id);
      if (rlTask == null) {
        break missingId;
      }

      id = R.id.ruleset;
      TextView ruleset = ViewBindings.findChildViewById(rootView, id);
      if (ruleset == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; rootView itself contributes only
      // through the cast.
      return new TaskScheduleFragmentBinding((ScrollView) rootView, actualFinish, actualStart, edit,
          forecastedFinish, forecastedStart, manualRuleHeading, noDataProjectsTv,
          noDataProjectsTvManual, plannedFinish, plannedStart, projectRuleHeading,
          recyclerTaskScheduleTab2, recyclerTaskScheduleTab2Manual, rlManual, rlTask, ruleset);
    }
    // Example: if every view before edit is found but edit is absent, id still holds R.id.edit
    // here, and getResourceName turns it into a name of the form package:id/edit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind need no handler, and a layout missing
    // a view fails at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
