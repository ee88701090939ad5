/*
 * Holds a direct reference to every named view of one timesheet row, so callers reach them without
 * repeated lookups. A row is built either by inflate, which inflates the layout and passes its
 * root to bind, or by bind alone on a view tree that already exists. bind looks up each required
 * child by ID in a fixed order. Only when all are found does it call the private constructor,
 * which stores them in public final fields. The first absent ID ends the process with a
 * NullPointerException that names it; beyond the stored views the binding keeps no state, and
 * getRoot returns the row's outer RelativeLayout.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

/**
 * Final, and built only through the static factories, so every instance has passed all 72 lookups
 * in bind. Its 73 public view fields and the private root are therefore never null after
 * construction.
 */
public final class TimesheetEachRowBinding implements ViewBinding {
  /**
   * The row's outer layout, exposed only through getRoot. bind passes the same object into
   * timesheetRelative, so the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityNameTs;

  @NonNull
  public final LinearLayout advNtOtLinear;

  /**
   * advanceLinear1 to advanceLinear7 form a numbered set of seven containers, each found
   * separately by its own ID. No array or list holds them, so picking one by number needs an
   * explicit mapping in the caller.
   */
  @NonNull
  public final LinearLayout advanceLinear1;

  @NonNull
  public final LinearLayout advanceLinear2;

  @NonNull
  public final LinearLayout advanceLinear3;

  @NonNull
  public final LinearLayout advanceLinear4;

  @NonNull
  public final LinearLayout advanceLinear5;

  @NonNull
  public final LinearLayout advanceLinear6;

  @NonNull
  public final LinearLayout advanceLinear7;

  @NonNull
  public final LinearLayout advancedView;

  /**
   * Typed as a RelativeLayout container, not a Button. The binding attaches no click handling to
   * it or to any other view.
   */
  @NonNull
  public final RelativeLayout btnTimesheetExpand;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintRow;

  /**
   * deleteTs, detailsTs, submitTs and the two list item icons are plain ImageViews; this class
   * only stores them and sets neither images nor listeners.
   */
  @NonNull
  public final ImageView deleteTs;

  @NonNull
  public final ImageView detailsTs;

  @NonNull
  public final TextView disciplineTs;

  /**
   * Declared as the third-party ExpandableLinearLayout, so the view under its ID must be of that
   * class or a subclass. Any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ExpandableLinearLayout expandableLayoutTimesheet;

  @NonNull
  public final HorizontalScrollView hscrll1;

  @NonNull
  public final LinearLayout linearTimeSection;

  @NonNull
  public final ImageView listItemGenreIconTimesheet;

  @NonNull
  public final ImageView listItemImgItemWorkspace;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout lnTimesheetButtons;

  /**
   * normalLinear1 to normalLinear7 mirror the advanced set: seven separately looked-up containers
   * with no shared collection.
   */
  @NonNull
  public final LinearLayout normalLinear1;

  @NonNull
  public final LinearLayout normalLinear2;

  @NonNull
  public final LinearLayout normalLinear3;

  @NonNull
  public final LinearLayout normalLinear4;

  @NonNull
  public final LinearLayout normalLinear5;

  @NonNull
  public final LinearLayout normalLinear6;

  @NonNull
  public final LinearLayout normalLinear7;

  @NonNull
  public final LinearLayout normalView;

  @NonNull
  public final TextView projectIdTs;

  @NonNull
  public final ImageView submitTs;

  @NonNull
  public final TextView taskNoTs;

  @NonNull
  public final TextView taskOrDocument;

  @NonNull
  public final TextView timeActivityName;

  @NonNull
  public final LinearLayout timesheetLinearLayout;

  /**
   * Not looked up by ID. bind assigns the root view itself here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout timesheetRelative;

  /**
   * The week fields form seven groups, First through Seventh, and each group has five TextViews
   * ending in Adv, Normal, NormalTime, NtTime and OtTime, 35 in all. Declarations are
   * alphabetical, so the groups appear as Fifth, First, Fourth, Second, Seventh, Sixth, Third
   * rather than in ordinal order.
   */
  @NonNull
  public final TextView weekFifthAdv;

  @NonNull
  public final TextView weekFifthNormal;

  @NonNull
  public final TextView weekFifthNormalTime;

  @NonNull
  public final TextView weekFifthNtTime;

  @NonNull
  public final TextView weekFifthOtTime;

  /**
   * The First group sits second in declaration order because of the alphabetical sort; nothing
   * else sets it apart from the others.
   */
  @NonNull
  public final TextView weekFirstAdv;

  @NonNull
  public final TextView weekFirstNormal;

  @NonNull
  public final TextView weekFirstNormalTime;

  @NonNull
  public final TextView weekFirstNtTime;

  @NonNull
  public final TextView weekFirstOtTime;

  @NonNull
  public final TextView weekFourthAdv;

  @NonNull
  public final TextView weekFourthNormal;

  @NonNull
  public final TextView weekFourthNormalTime;

  @NonNull
  public final TextView weekFourthNtTime;

  @NonNull
  public final TextView weekFourthOtTime;

  @NonNull
  public final TextView weekSecondAdv;

  @NonNull
  public final TextView weekSecondNormal;

  @NonNull
  public final TextView weekSecondNormalTime;

  @NonNull
  public final TextView weekSecondNtTime;

  @NonNull
  public final TextView weekSecondOtTime;

  @NonNull
  public final TextView weekSeventhAdv;

  @NonNull
  public final TextView weekSeventhNormal;

  @NonNull
  public final TextView weekSeventhNormalTime;

  @NonNull
  public final TextView weekSeventhNtTime;

  @NonNull
  public final TextView weekSeventhOtTime;

  @NonNull
  public final TextView weekSixthAdv;

  @NonNull
  public final TextView weekSixthNormal;

  @NonNull
  public final TextView weekSixthNormalTime;

  @NonNull
  public final TextView weekSixthNtTime;

  @NonNull
  public final TextView weekSixthOtTime;

  @NonNull
  public final TextView weekThirdAdv;

  @NonNull
  public final TextView weekThirdNormal;

  @NonNull
  public final TextView weekThirdNormalTime;

  @NonNull
  public final TextView weekThirdNtTime;

  @NonNull
  public final TextView weekThirdOtTime;

  /**
   * Only bind calls this, after every lookup has succeeded. Most parameters share the type
   * TextView or LinearLayout, so swapping two of them in bind's argument list would still compile
   * but would store the wrong views. The parameter order must match that call exactly.
   */
  private TimesheetEachRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView activityNameTs,
      @NonNull LinearLayout advNtOtLinear, @NonNull LinearLayout advanceLinear1,
      @NonNull LinearLayout advanceLinear2, @NonNull LinearLayout advanceLinear3,
      @NonNull LinearLayout advanceLinear4, @NonNull LinearLayout advanceLinear5,
      @NonNull LinearLayout advanceLinear6, @NonNull LinearLayout advanceLinear7,
      @NonNull LinearLayout advancedView, @NonNull RelativeLayout btnTimesheetExpand,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintRow,
      @NonNull ImageView deleteTs, @NonNull ImageView detailsTs, @NonNull TextView disciplineTs,
      @NonNull ExpandableLinearLayout expandableLayoutTimesheet,
      @NonNull HorizontalScrollView hscrll1, @NonNull LinearLayout linearTimeSection,
      @NonNull ImageView listItemGenreIconTimesheet, @NonNull ImageView listItemImgItemWorkspace,
      @NonNull LinearLayout llDuration, @NonNull LinearLayout lnTimesheetButtons,
      @NonNull LinearLayout normalLinear1, @NonNull LinearLayout normalLinear2,
      @NonNull LinearLayout normalLinear3, @NonNull LinearLayout normalLinear4,
      @NonNull LinearLayout normalLinear5, @NonNull LinearLayout normalLinear6,
      @NonNull LinearLayout normalLinear7, @NonNull LinearLayout normalView,
      @NonNull TextView projectIdTs, @NonNull ImageView submitTs, @NonNull TextView taskNoTs,
      @NonNull TextView taskOrDocument, @NonNull TextView timeActivityName,
      @NonNull LinearLayout timesheetLinearLayout, @NonNull RelativeLayout timesheetRelative,
      @NonNull TextView weekFifthAdv, @NonNull TextView weekFifthNormal,
      @NonNull TextView weekFifthNormalTime, @NonNull TextView weekFifthNtTime,
      @NonNull TextView weekFifthOtTime, @NonNull TextView weekFirstAdv,
      @NonNull TextView weekFirstNormal, @NonNull TextView weekFirstNormalTime,
      @NonNull TextView weekFirstNtTime, @NonNull TextView weekFirstOtTime,
      @NonNull TextView weekFourthAdv, @NonNull TextView weekFourthNormal,
      @NonNull TextView weekFourthNormalTime, @NonNull TextView weekFourthNtTime,
      @NonNull TextView weekFourthOtTime, @NonNull TextView weekSecondAdv,
      @NonNull TextView weekSecondNormal, @NonNull TextView weekSecondNormalTime,
      @NonNull TextView weekSecondNtTime, @NonNull TextView weekSecondOtTime,
      @NonNull TextView weekSeventhAdv, @NonNull TextView weekSeventhNormal,
      @NonNull TextView weekSeventhNormalTime, @NonNull TextView weekSeventhNtTime,
      @NonNull TextView weekSeventhOtTime, @NonNull TextView weekSixthAdv,
      @NonNull TextView weekSixthNormal, @NonNull TextView weekSixthNormalTime,
      @NonNull TextView weekSixthNtTime, @NonNull TextView weekSixthOtTime,
      @NonNull TextView weekThirdAdv, @NonNull TextView weekThirdNormal,
      @NonNull TextView weekThirdNormalTime, @NonNull TextView weekThirdNtTime,
      @NonNull TextView weekThirdOtTime) {
    // Plain assignments with no checks. The @NonNull promises rely entirely on bind having
    // rejected any missing view before this point.
    this.rootView = rootView;
    this.activityNameTs = activityNameTs;
    this.advNtOtLinear = advNtOtLinear;
    this.advanceLinear1 = advanceLinear1;
    this.advanceLinear2 = advanceLinear2;
    this.advanceLinear3 = advanceLinear3;
    this.advanceLinear4 = advanceLinear4;
    this.advanceLinear5 = advanceLinear5;
    this.advanceLinear6 = advanceLinear6;
    this.advanceLinear7 = advanceLinear7;
    this.advancedView = advancedView;
    this.btnTimesheetExpand = btnTimesheetExpand;
    this.constraintLayout = constraintLayout;
    this.constraintRow = constraintRow;
    this.deleteTs = deleteTs;
    this.detailsTs = detailsTs;
    this.disciplineTs = disciplineTs;
    this.expandableLayoutTimesheet = expandableLayoutTimesheet;
    this.hscrll1 = hscrll1;
    this.linearTimeSection = linearTimeSection;
    this.listItemGenreIconTimesheet = listItemGenreIconTimesheet;
    this.listItemImgItemWorkspace = listItemImgItemWorkspace;
    this.llDuration = llDuration;
    this.lnTimesheetButtons = lnTimesheetButtons;
    this.normalLinear1 = normalLinear1;
    this.normalLinear2 = normalLinear2;
    this.normalLinear3 = normalLinear3;
    this.normalLinear4 = normalLinear4;
    this.normalLinear5 = normalLinear5;
    this.normalLinear6 = normalLinear6;
    this.normalLinear7 = normalLinear7;
    this.normalView = normalView;
    this.projectIdTs = projectIdTs;
    this.submitTs = submitTs;
    this.taskNoTs = taskNoTs;
    this.taskOrDocument = taskOrDocument;
    this.timeActivityName = timeActivityName;
    this.timesheetLinearLayout = timesheetLinearLayout;
    this.timesheetRelative = timesheetRelative;
    // The week fields are assigned in the same alphabetical group order as declared, Fifth before
    // First, which matches the parameter list.
    this.weekFifthAdv = weekFifthAdv;
    this.weekFifthNormal = weekFifthNormal;
    this.weekFifthNormalTime = weekFifthNormalTime;
    this.weekFifthNtTime = weekFifthNtTime;
    this.weekFifthOtTime = weekFifthOtTime;
    this.weekFirstAdv = weekFirstAdv;
    this.weekFirstNormal = weekFirstNormal;
    this.weekFirstNormalTime = weekFirstNormalTime;
    this.weekFirstNtTime = weekFirstNtTime;
    this.weekFirstOtTime = weekFirstOtTime;
    this.weekFourthAdv = weekFourthAdv;
    this.weekFourthNormal = weekFourthNormal;
    this.weekFourthNormalTime = weekFourthNormalTime;
    this.weekFourthNtTime = weekFourthNtTime;
    this.weekFourthOtTime = weekFourthOtTime;
    this.weekSecondAdv = weekSecondAdv;
    this.weekSecondNormal = weekSecondNormal;
    this.weekSecondNormalTime = weekSecondNormalTime;
    this.weekSecondNtTime = weekSecondNtTime;
    this.weekSecondOtTime = weekSecondOtTime;
    this.weekSeventhAdv = weekSeventhAdv;
    this.weekSeventhNormal = weekSeventhNormal;
    this.weekSeventhNormalTime = weekSeventhNormalTime;
    this.weekSeventhNtTime = weekSeventhNtTime;
    this.weekSeventhOtTime = weekSeventhOtTime;
    this.weekSixthAdv = weekSixthAdv;
    this.weekSixthNormal = weekSixthNormal;
    this.weekSixthNormalTime = weekSixthNormalTime;
    this.weekSixthNtTime = weekSixthNtTime;
    this.weekSixthOtTime = weekSixthOtTime;
    this.weekThirdAdv = weekThirdAdv;
    this.weekThirdNormal = weekThirdNormal;
    this.weekThirdNormalTime = weekThirdNormalTime;
    this.weekThirdNtTime = weekThirdNtTime;
    this.weekThirdOtTime = weekThirdOtTime;
  }

  /**
   * Satisfies ViewBinding but narrows the return type from View to RelativeLayout, so callers need
   * no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater builds no LayoutParams for the root, so layout attributes on the layout's root
   * element are not applied here.
   */
  @NonNull
  public static TimesheetEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static TimesheetEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching is requested. With true, inflate would
    // return parent instead of the row, and bind would then search and cast the wrong view. The
    // parent is still supplied so the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.timesheet_each_row, parent, false);
    // Attaching by hand after inflation keeps root as the row itself; addView appends it after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks a required ID. When attachToParent was
    // true, the row has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate. It fails in three ways. A missing ID
   * gives the NullPointerException at the end. A view of another class under an ID gives
   * ClassCastException at its assignment. A root that is not a RelativeLayout gives
   * ClassCastException at the cast for timesheetRelative.
   */
  @NonNull
  public static TimesheetEachRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A labeled block, not a loop. Each break missingId skips the constructor call and jumps to
    // the resource-name lookup after the block, with id still holding the ID that failed.
    missingId: {
      // If activity_name_ts is absent, the first check breaks out with id equal to
      // R.id.activity_name_ts, and no later lookup runs.
      id = R.id.activity_name_ts;
      // findChildViewById is generic, so its result is cast to TextView by this assignment. It
      // returns null when no view with the ID is found under rootView, which is what the check
      // below tests.
      TextView activityNameTs = ViewBindings.findChildViewById(rootView, id);
      if (activityNameTs == null) {
        break missingId;
      }

      id = R.id.adv_nt_ot_linear;
      LinearLayout advNtOtLinear = ViewBindings.findChildViewById(rootView, id);
      if (advNtOtLinear == null) {
        break missingId;
      }

      id = R.id.advance_linear1;
      LinearLayout advanceLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (advanceLinear1 == null) {
        break missingId;
      }

      id = R.id.advance_linear2;
      LinearLayout advanceLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (advanceLinear2 == null) {
        break missingId;
      }

      id = R.id.advance_linear3;
      LinearLayout advanceLinear3 = ViewBindings.findChildViewById(rootView, id);
      if (advanceLinear3 == null) {
        break missingId;
      }

      id = R.id.advance_linear4;
      LinearLayout advanceLinear4 = ViewBindings.findChildViewById(rootView, id);
      if (advanceLinear4 == null) {
        break missingId;
      }

      id = R.id.advance_linear5;
      LinearLayout advanceLinear5 = ViewBindings.findChildViewById(rootView, id);
      if (advanceLinear5 == null) {
        break missingId;
      }

      id = R.id.advance_linear6;
      LinearLayout advanceLinear6 = ViewBindings.findChildViewById(rootView, id);
      if (advanceLinear6 == null) {
        break missingId;
      }

      id = R.id.advance_linear7;
      LinearLayout advanceLinear7 = ViewBindings.findChildViewById(rootView, id);
      if (advanceLinear7 == null) {
        break missingId;
      }

      id = R.id.advanced_view;
      LinearLayout advancedView = ViewBindings.findChildViewById(rootView, id);
      if (advancedView == null) {
        break missingId;
      }

      id = R.id.btn_timesheet_expand;
      RelativeLayout btnTimesheetExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnTimesheetExpand == null) {
        break missingId;
      }

      // constraintLayout and constraintRow are both ConstraintLayouts but come from different IDs.
      // Their similar names do not make them interchangeable.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraint_row;
      ConstraintLayout constraintRow = ViewBindings.findChildViewById(rootView, id);
      if (constraintRow == null) {
        break missingId;
      }

      id = R.id.delete_ts;
      ImageView deleteTs = ViewBindings.findChildViewById(rootView, id);
      if (deleteTs == null) {
        break missingId;
      }

      id = R.id.details_ts;
      ImageView detailsTs = ViewBindings.findChildViewById(rootView, id);
      if (detailsTs == null) {
        break missingId;
      }

      id = R.id.discipline_ts;
      TextView disciplineTs = ViewBindings.findChildViewById(rootView, id);
      if (disciplineTs == null) {
        break missingId;
      }

      // This ID mixes camel case and an underscore. The R.id constant keeps that exact spelling,
      // so renaming it in the layout changes this reference.
      id = R.id.expandableLayout_timesheet;
      ExpandableLinearLayout expandableLayoutTimesheet = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutTimesheet == null) {
        break missingId;
      }

      id = R.id.hscrll1;
      HorizontalScrollView hscrll1 = ViewBindings.findChildViewById(rootView, id);
      if (hscrll1 == null) {
        break missingId;
      }

      id = R.id.linear_time_section;
      LinearLayout linearTimeSection = ViewBindings.findChildViewById(rootView, id);
      if (linearTimeSection == null) {
        break missingId;
      }

      id = R.id.list_item_genre_icon_timesheet;
      ImageView listItemGenreIconTimesheet = ViewBindings.findChildViewById(rootView, id);
      if (listItemGenreIconTimesheet == null) {
        break missingId;
      }

      id = R.id.list_item_img_item_workspace;
      ImageView listItemImgItemWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (listItemImgItemWorkspace == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ln_timesheet_buttons;
      LinearLayout lnTimesheetButtons = ViewBindings.findChildViewById(rootView, id);
      if (lnTimesheetButtons == null) {
        break missingId;
      }

      id = R.id.normal_linear1;
      LinearLayout normalLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (normalLinear1 == null) {
        break missingId;
      }

      id = R.id.normal_linear2;
      LinearLayout normalLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (normalLinear2 == null) {
        break missingId;
      }

      id = R.id.normal_linear3;
      LinearLayout normalLinear3 = ViewBindings.findChildViewById(rootView, id);
      if (normalLinear3 == null) {
        break missingId;
      }

      id = R.id.normal_linear4;
      LinearLayout normalLinear4 = ViewBindings.findChildViewById(rootView, id);
      if (normalLinear4 == null) {
        break missingId;
      }

      id = R.id.normal_linear5;
      LinearLayout normalLinear5 = ViewBindings.findChildViewById(rootView, id);
      if (normalLinear5 == null) {
        break missingId;
      }

      id = R.id.normal_linear6;
      LinearLayout normalLinear6 = ViewBindings.findChildViewById(rootView, id);
      if (normalLinear6 == null) {
        break missingId;
      }

      id = R.id.normal_linear7;
      LinearLayout normalLinear7 = ViewBindings.findChildViewById(rootView, id);
      if (normalLinear7 == null) {
        break missingId;
      }

      // advancedView and normalView are each required on their own. A layout that drops either one
      // fails here, whatever the other contains.
      id = R.id.normal_view;
      LinearLayout normalView = ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
        break missingId;
      }

      id = R.id.project_id_ts;
      TextView projectIdTs = ViewBindings.findChildViewById(rootView, id);
      if (projectIdTs == null) {
        break missingId;
      }

      id = R.id.submit_ts;
      ImageView submitTs = ViewBindings.findChildViewById(rootView, id);
      if (submitTs == null) {
        break missingId;
      }

      id = R.id.task_no_ts;
      TextView taskNoTs = ViewBindings.findChildViewById(rootView, id);
      if (taskNoTs == null) {
        break missingId;
      }

      id = R.id.task_or_document;
      TextView taskOrDocument = ViewBindings.findChildViewById(rootView, id);
      if (taskOrDocument == null) {
        break missingId;
      }

      id = R.id.time_activity_name;
      TextView timeActivityName = ViewBindings.findChildViewById(rootView, id);
      if (timeActivityName == null) {
        break missingId;
      }

      id = R.id.timesheet_linear_layout;
      LinearLayout timesheetLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesheetLinearLayout == null) {
        break missingId;
      }

      // The root itself is used with no lookup, so no null check follows. This cast comes after 37
      // successful lookups. A missing view among those throws NullPointerException first, while a
      // root that is not a RelativeLayout, with all of them present, throws ClassCastException
      // here.
      RelativeLayout timesheetRelative = (RelativeLayout) rootView;

      // The week IDs are checked in alphabetical group order. If several are absent, the one
      // reported is the first in this order, for example week_fifth_adv before week_first_adv.
      id = R.id.week_fifth_adv;
      TextView weekFifthAdv = ViewBindings.findChildViewById(rootView, id);
      if (weekFifthAdv == null) {
        break missingId;
      }

      id = R.id.week_fifth_normal;
      TextView weekFifthNormal = ViewBindings.findChildViewById(rootView, id);
      if (weekFifthNormal == null) {
        break missingId;
      }

      id = R.id.week_fifth_normalTime;
      TextView weekFifthNormalTime = ViewBindings.findChildViewById(rootView, id);
      if (weekFifthNormalTime == null) {
        break missingId;
      }

      id = R.id.week_fifth_ntTime;
      TextView weekFifthNtTime = ViewBindings.findChildViewById(rootView, id);
      if (weekFifthNtTime == null) {
        break missingId;
      }

      id = R.id.week_fifth_otTime;
      TextView weekFifthOtTime = ViewBindings.findChildViewById(rootView, id);
      if (weekFifthOtTime == null) {
        break missingId;
      }

      id = R.id.week_first_adv;
      TextView weekFirstAdv = ViewBindings.findChildViewById(rootView, id);
      if (weekFirstAdv == null) {
        break missingId;
      }

      id = R.id.week_first_normal;
      TextView weekFirstNormal = ViewBindings.findChildViewById(rootView, id);
      if (weekFirstNormal == null) {
        break missingId;
      }

      id = R.id.week_first_normalTime;
      TextView weekFirstNormalTime = ViewBindings.findChildViewById(rootView, id);
      if (weekFirstNormalTime == null) {
        break missingId;
      }

      id = R.id.week_first_ntTime;
      TextView weekFirstNtTime = ViewBindings.findChildViewById(rootView, id);
      if (weekFirstNtTime == null) {
        break missingId;
      }

      id = R.id.week_first_otTime;
      TextView weekFirstOtTime = ViewBindings.findChildViewById(rootView, id);
      if (weekFirstOtTime == null) {
        break missingId;
      }

      id = R.id.week_fourth_adv;
      TextView weekFourthAdv = ViewBindings.findChildViewById(rootView, id);
      if (weekFourthAdv == null) {
        break missingId;
      }

      id = R.id.week_fourth_normal;
      TextView weekFourthNormal = ViewBindings.findChildViewById(rootView, id);
      if (weekFourthNormal == null) {
        break missingId;
      }

      id = R.id.week_fourth_normalTime;
      TextView weekFourthNormalTime = ViewBindings.findChildViewById(rootView, id);
      if (weekFourthNormalTime == null) {
        break missingId;
      }

      id = R.id.week_fourth_ntTime;
      TextView weekFourthNtTime = ViewBindings.findChildViewById(rootView, id);
      if (weekFourthNtTime == null) {
        break missingId;
      }

      id = R.id.week_fourth_otTime;
      TextView weekFourthOtTime = ViewBindings.findChildViewById(rootView, id);
      if (weekFourthOtTime == null) {
        break missingId;
      }

      id = R.id.week_second_adv;
      TextView weekSecondAdv = ViewBindings.findChildViewById(rootView, id);
      if (weekSecondAdv == null) {
        break missingId;
      }

      id = R.id.week_second_normal;
      TextView weekSecondNormal = ViewBindings.findChildViewById(rootView, id);
      if (weekSecondNormal == null) {
        break missingId;
      }

      id = R.id.week_second_normalTime;
      TextView weekSecondNormalTime = ViewBindings.findChildViewById(rootView, id);
      if (weekSecondNormalTime == null) {
        break missingId;
      }

      id = R.id.week_second_ntTime;
      TextView weekSecondNtTime = ViewBindings.findChildViewById(rootView, id);
      if (weekSecondNtTime == null) {
        break missingId;
      }

      id = R.id.week_second_otTime;
      TextView weekSecondOtTime = ViewBindings.findChildViewById(rootView, id);
      if (weekSecondOtTime == null) {
        break missingId;
      }

      id = R.id.week_seventh_adv;
      TextView weekSeventhAdv = ViewBindings.findChildViewById(rootView, id);
      if (weekSeventhAdv == null) {
        break missingId;
      }

      id = R.id.week_seventh_normal;
      TextView weekSeventhNormal = ViewBindings.findChildViewById(rootView, id);
      if (weekSeventhNormal == null) {
        break missingId;
      }

      id = R.id.week_seventh_normalTime;
      TextView weekSeventhNormalTime = ViewBindings.findChildViewById(rootView, id);
      if (weekSeventhNormalTime == null) {
        break missingId;
      }

      id = R.id.week_seventh_ntTime;
      TextView weekSeventhNtTime = ViewBindings.findChildViewById(rootView, id);
      if (weekSeventhNtTime == null) {
        break missingId;
      }

      // The Seventh group is checked before Sixth and Third, again by spelling, not by ordinal.
      id = R.id.week_seventh_otTime;
      TextView weekSeventhOtTime = ViewBindings.findChildViewById(rootView, id);
      if (weekSeventhOtTime == null) {
        break missingId;
      }

      id = R.id.week_sixth_adv;
      TextView weekSixthAdv = ViewBindings.findChildViewById(rootView, id);
      if (weekSixthAdv == null) {
        break missingId;
      }

      id = R.id.week_sixth_normal;
      TextView weekSixthNormal = ViewBindings.findChildViewById(rootView, id);
      if (weekSixthNormal == null) {
        break missingId;
      }

      id = R.id.week_sixth_normalTime;
      TextView weekSixthNormalTime = ViewBindings.findChildViewById(rootView, id);
      if (weekSixthNormalTime == null) {
        break missingId;
      }

      id = R.id.week_sixth_ntTime;
      TextView weekSixthNtTime = ViewBindings.findChildViewById(rootView, id);
      if (weekSixthNtTime == null) {
        break missingId;
      }

      id = R.id.week_sixth_otTime;
      TextView weekSixthOtTime = ViewBindings.findChildViewById(rootView, id);
      if (weekSixthOtTime == null) {
        break missingId;
      }

      id = R.id.week_third_adv;
      TextView weekThirdAdv = ViewBindings.findChildViewById(rootView, id);
      if (weekThirdAdv == null) {
        break missingId;
      }

      id = R.id.week_third_normal;
      TextView weekThirdNormal = ViewBindings.findChildViewById(rootView, id);
      if (weekThirdNormal == null) {
        break missingId;
      }

      id = R.id.week_third_normalTime;
      TextView weekThirdNormalTime = ViewBindings.findChildViewById(rootView, id);
      if (weekThirdNormalTime == null) {
        break missingId;
      }

      id = R.id.week_third_ntTime;
      TextView weekThirdNtTime = ViewBindings.findChildViewById(rootView, id);
      if (weekThirdNtTime == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 72 IDs were found with views of the
      // expected classes.
      id = R.id.week_third_otTime;
      TextView weekThirdOtTime = ViewBindings.findChildViewById(rootView, id);
      if (weekThirdOtTime == null) {
        break missingId;
      }

      // The root is cast again here for the rootView argument. This cast cannot fail, because the
      // one for timesheetRelative has already succeeded on the same object.
      return new TimesheetEachRowBinding((RelativeLayout) rootView, activityNameTs, advNtOtLinear,
          advanceLinear1, advanceLinear2, advanceLinear3, advanceLinear4, advanceLinear5,
          advanceLinear6, advanceLinear7, advancedView, btnTimesheetExpand, constraintLayout,
          constraintRow, deleteTs, detailsTs, disciplineTs, expandableLayoutTimesheet, hscrll1,
          linearTimeSection, listItemGenreIconTimesheet, listItemImgItemWorkspace, llDuration,
          lnTimesheetButtons, normalLinear1, normalLinear2, normalLinear3, normalLinear4,
          normalLinear5, normalLinear6, normalLinear7, normalView, projectIdTs, submitTs, taskNoTs,
          taskOrDocument, timeActivityName, timesheetLinearLayout, timesheetRelative, weekFifthAdv,
          weekFifthNormal, weekFifthNormalTime, weekFifthNtTime, weekFifthOtTime, weekFirstAdv,
          weekFirstNormal, weekFirstNormalTime, weekFirstNtTime, weekFirstOtTime, weekFourthAdv,
          weekFourthNormal, weekFourthNormalTime, weekFourthNtTime, weekFourthOtTime, weekSecondAdv,
          weekSecondNormal, weekSecondNormalTime, weekSecondNtTime, weekSecondOtTime, weekSeventhAdv,
          weekSeventhNormal, weekSeventhNormalTime, weekSeventhNtTime, weekSeventhOtTime,
          weekSixthAdv, weekSixthNormal, weekSixthNormalTime, weekSixthNtTime, weekSixthOtTime,
          weekThirdAdv, weekThirdNormal, weekThirdNormalTime, weekThirdNtTime, weekThirdOtTime);
    }
    // Reached only through a break, so id holds the ID that failed. getResourceName turns it into
    // a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither inflate nor bind declares it. A caller that wants to
    // survive a layout without a required view has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
