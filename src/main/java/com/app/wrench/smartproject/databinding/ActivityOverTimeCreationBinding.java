/*
 * Binds the twenty-three child views of the activity_over_time_creation layout, plus its
 * RelativeLayout root, to final fields. inflate builds the tree and delegates to bind, which
 * checks every child in a fixed order. bind either returns one fully populated instance or throws
 * naming the first absent id. Fields come in sets that share a prefix, such as activity,
 * activityHeading and activityClear, and each view of a set is looked up on its own and must exist
 * on its own.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityOverTimeCreationBinding implements ViewBinding {
  /**
   * Layout's top-level view, cast to RelativeLayout in bind and handed out only by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activity;

  /**
   * activityClear, taskClear and wbsClear are the only ImageView references; nothing in this class
   * ties them to the text views sharing their prefix.
   */
  @NonNull
  public final ImageView activityClear;

  @NonNull
  public final TextView activityHeading;

  @NonNull
  public final TextView discipline;

  @NonNull
  public final TextView disciplineHeading;

  @NonNull
  public final TextView dummyText;

  /**
   * duration and remarks are the only fields typed as EditText.
   */
  @NonNull
  public final EditText duration;

  @NonNull
  public final TextView durationHeading;

  /**
   * FloatingActionButton from the Material Components library; the layout must declare that type,
   * or a subclass, at fab_create_over_time.
   */
  @NonNull
  public final FloatingActionButton fabCreateOverTime;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final TextView fromDateHeading;

  @NonNull
  public final TextView projectHeading;

  @NonNull
  public final TextView projectId;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final TextView remarksHeading;

  @NonNull
  public final ImageView taskClear;

  @NonNull
  public final TextView taskHeading;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView toDateHeading;

  @NonNull
  public final ImageView wbsClear;

  @NonNull
  public final TextView wbsHeading;

  @NonNull
  public final TextView wbsLevel;

  /**
   * Takes twenty-four arguments, most of them TextViews; because they share a type, an argument
   * out of order in the call in bind would compile and silently put the wrong view in a field.
   */
  private ActivityOverTimeCreationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activity, @NonNull ImageView activityClear,
      @NonNull TextView activityHeading, @NonNull TextView discipline,
      @NonNull TextView disciplineHeading, @NonNull TextView dummyText, @NonNull EditText duration,
      @NonNull TextView durationHeading, @NonNull FloatingActionButton fabCreateOverTime,
      @NonNull TextView fromDate, @NonNull TextView fromDateHeading,
      @NonNull TextView projectHeading, @NonNull TextView projectId, @NonNull EditText remarks,
      @NonNull TextView remarksHeading, @NonNull ImageView taskClear,
      @NonNull TextView taskHeading, @NonNull TextView taskName, @NonNull TextView toDate,
      @NonNull TextView toDateHeading, @NonNull ImageView wbsClear, @NonNull TextView wbsHeading,
      @NonNull TextView wbsLevel) {
    this.rootView = rootView;
    this.activity = activity;
    this.activityClear = activityClear;
    this.activityHeading = activityHeading;
    this.discipline = discipline;
    this.disciplineHeading = disciplineHeading;
    // dummyText is required like every other view: bind throws if dummy_text is absent.
    this.dummyText = dummyText;
    this.duration = duration;
    this.durationHeading = durationHeading;
    this.fabCreateOverTime = fabCreateOverTime;
    this.fromDate = fromDate;
    this.fromDateHeading = fromDateHeading;
    this.projectHeading = projectHeading;
    this.projectId = projectId;
    this.remarks = remarks;
    this.remarksHeading = remarksHeading;
    this.taskClear = taskClear;
    this.taskHeading = taskHeading;
    this.taskName = taskName;
    this.toDate = toDate;
    this.toDateHeading = toDateHeading;
    this.wbsClear = wbsClear;
    this.wbsHeading = wbsHeading;
    this.wbsLevel = wbsLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverTimeCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverTimeCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's root, not the parent;
    // attaching follows below if asked.
    View root = inflater.inflate(R.layout.activity_over_time_creation, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverTimeCreationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the constructor and jumps to the error path, with id
    // still set to the id just looked up.
    missingId: {
      // Lookups run in field order; each one writes id before searching, which is how the error
      // path knows which view was missing.
      id = R.id.activity;
      TextView activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.activity_clear;
      ImageView activityClear = ViewBindings.findChildViewById(rootView, id);
      if (activityClear == null) {
        break missingId;
      }

      id = R.id.activity_heading;
      TextView activityHeading = ViewBindings.findChildViewById(rootView, id);
      if (activityHeading == null) {
        break missingId;
      }

      id = R.id.discipline;
      TextView discipline = ViewBindings.findChildViewById(rootView, id);
      if (discipline == null) {
        break missingId;
      }

      id = R.id.discipline_heading;
      TextView disciplineHeading = ViewBindings.findChildViewById(rootView, id);
      if (disciplineHeading == null) {
        break missingId;
      }

      id = R.id.dummy_text;
      TextView dummyText = ViewBindings.findChildViewById(rootView, id);
      if (dummyText == null) {
        break missingId;
      }

      // Must resolve to an EditText or subclass; a view of another type under this id makes the
      // assignment throw ClassCastException instead of reporting a missing view.
      id = R.id.duration;
      EditText duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_heading;
      TextView durationHeading = ViewBindings.findChildViewById(rootView, id);
      if (durationHeading == null) {
        break missingId;
      }

      id = R.id.fab_create_over_time;
      FloatingActionButton fabCreateOverTime = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateOverTime == null) {
        break missingId;
      }

      id = R.id.from_date;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_date_heading;
      TextView fromDateHeading = ViewBindings.findChildViewById(rootView, id);
      if (fromDateHeading == null) {
        break missingId;
      }

      id = R.id.project_heading;
      TextView projectHeading = ViewBindings.findChildViewById(rootView, id);
      if (projectHeading == null) {
        break missingId;
      }

      id = R.id.project_id;
      TextView projectId = ViewBindings.findChildViewById(rootView, id);
      if (projectId == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remarks_heading;
      TextView remarksHeading = ViewBindings.findChildViewById(rootView, id);
      if (remarksHeading == null) {
        break missingId;
      }

      id = R.id.task_clear;
      ImageView taskClear = ViewBindings.findChildViewById(rootView, id);
      if (taskClear == null) {
        break missingId;
      }

      id = R.id.task_heading;
      TextView taskHeading = ViewBindings.findChildViewById(rootView, id);
      if (taskHeading == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.to_date;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.to_date_heading;
      TextView toDateHeading = ViewBindings.findChildViewById(rootView, id);
      if (toDateHeading == null) {
        break missingId;
      }

      id = R.id.wbs_clear;
      ImageView wbsClear = ViewBindings.findChildViewById(rootView, id);
      if (wbsClear == null) {
        break missingId;
      }

      id = R.id.wbs_heading;
      TextView wbsHeading = ViewBindings.findChildViewById(rootView, id);
      if (wbsHeading == null) {
        break missingId;
      }

      // Last check: once wbs_level is found, every required view exists and construction follows.
      id = R.id.wbs_level;
      TextView wbsLevel = ViewBindings.findChildViewById(rootView, id);
      if (wbsLevel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityOverTimeCreationBinding((RelativeLayout) rootView, activity, activityClear,
          activityHeading, discipline, disciplineHeading, dummyText, duration, durationHeading,
          fabCreateOverTime, fromDate, fromDateHeading, projectHeading, projectId, remarks,
          remarksHeading, taskClear, taskHeading, taskName, toDate, toDateHeading, wbsClear,
          wbsHeading, wbsLevel);
    }
    // Reached only by a break; for example, if both remarks and wbs_level are absent, remarks is
    // checked first, so the message names only the remarks id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
