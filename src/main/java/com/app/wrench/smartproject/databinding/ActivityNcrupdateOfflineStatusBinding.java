/*
 * Gives typed access to the twenty-four child views of the activity_ncrupdate_offline_status
 * layout, whose root is a RelativeLayout. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or call bind directly on a root they already hold.
 * bind resolves each id in turn, leaves its labeled block at the first lookup that returns null,
 * and throws with that id's resource name; otherwise it builds the object through the private
 * constructor. Every public field is final and set once, so the binding reflects the view tree as
 * it was when bind ran.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityNcrupdateOfflineStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actualFinishDate;

  @NonNull
  public final TextView addImage;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView currentStatusTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final RecyclerView fixedRecycler;

  @NonNull
  public final TextView labelActualFinishDate;

  @NonNull
  public final TextView labelTxtRectificationRemarks;

  @NonNull
  public final TextView labelTxtRectificationStatus;

  @NonNull
  public final TextView labelTxtStatusComments;

  @NonNull
  public final LinearLayout linearRectification;

  @NonNull
  public final LinearLayout linearSingleItemButton;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final LinearLayout lnImage;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView singleItemDialogHead;

  /**
   * The three underline views are held as plain View, so their lookups accept any view type found
   * under these ids.
   */
  @NonNull
  public final View snagNumUnderline;

  @NonNull
  public final View snagNumUnderline2;

  @NonNull
  public final View snagNumUnderline9;

  /**
   * Both spinners are typed AppCompatSpinner, so the view found under each id must be of that type
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spinnerRectificationStatus;

  @NonNull
  public final AppCompatSpinner spinnerStatus;

  @NonNull
  public final EditText txtRecificationRemarks;

  @NonNull
  public final EditText txtStatusComments;

  /**
   * Only bind calls this constructor, after checking each argument for null in the same order as
   * these parameters.
   */
  private ActivityNcrupdateOfflineStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actualFinishDate, @NonNull TextView addImage, @NonNull Button cancelBtn,
      @NonNull TextView currentStatusTextView, @NonNull TextView descriptionTextView,
      @NonNull RecyclerView fixedRecycler, @NonNull TextView labelActualFinishDate,
      @NonNull TextView labelTxtRectificationRemarks,
      @NonNull TextView labelTxtRectificationStatus, @NonNull TextView labelTxtStatusComments,
      @NonNull LinearLayout linearRectification, @NonNull LinearLayout linearSingleItemButton,
      @NonNull LinearLayout ln, @NonNull LinearLayout lnImage, @NonNull Button okBtn,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView singleItemDialogHead,
      @NonNull View snagNumUnderline, @NonNull View snagNumUnderline2,
      @NonNull View snagNumUnderline9, @NonNull AppCompatSpinner spinnerRectificationStatus,
      @NonNull AppCompatSpinner spinnerStatus, @NonNull EditText txtRecificationRemarks,
      @NonNull EditText txtStatusComments) {
    this.rootView = rootView;
    this.actualFinishDate = actualFinishDate;
    this.addImage = addImage;
    this.cancelBtn = cancelBtn;
    this.currentStatusTextView = currentStatusTextView;
    this.descriptionTextView = descriptionTextView;
    this.fixedRecycler = fixedRecycler;
    this.labelActualFinishDate = labelActualFinishDate;
    this.labelTxtRectificationRemarks = labelTxtRectificationRemarks;
    this.labelTxtRectificationStatus = labelTxtRectificationStatus;
    this.labelTxtStatusComments = labelTxtStatusComments;
    this.linearRectification = linearRectification;
    this.linearSingleItemButton = linearSingleItemButton;
    this.ln = ln;
    this.lnImage = lnImage;
    this.okBtn = okBtn;
    this.scrollLayout = scrollLayout;
    this.singleItemDialogHead = singleItemDialogHead;
    this.snagNumUnderline = snagNumUnderline;
    this.snagNumUnderline2 = snagNumUnderline2;
    this.snagNumUnderline9 = snagNumUnderline9;
    this.spinnerRectificationStatus = spinnerRectificationStatus;
    this.spinnerStatus = spinnerStatus;
    this.txtRecificationRemarks = txtRecificationRemarks;
    this.txtStatusComments = txtStatusComments;
  }

  /**
   * Returns the root given to bind, which is either the view that inflate produced or the one the
   * caller supplied.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNcrupdateOfflineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNcrupdateOfflineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is attached by hand below, after
    // any layout params from parent have been applied.
    View root = inflater.inflate(R.layout.activity_ncrupdate_offline_status, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means that, when attachToParent is true, the returned object refers
    // to views already placed in the parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityNcrupdateOfflineStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // With twenty-four checks in a fixed order, a layout missing both add_image and ok_btn reports
    // only add_image, since it is looked up earlier.
    missingId: {
      id = R.id.actual_finish_date;
      // findChildViewById returns its result as the requested type, so a view found under this id
      // that is not a TextView fails here with ClassCastException rather than producing null.
      TextView actualFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (actualFinishDate == null) {
        break missingId;
      }

      id = R.id.add_image;
      TextView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.current_status_text_view;
      TextView currentStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentStatusTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.fixed_recycler;
      RecyclerView fixedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fixedRecycler == null) {
        break missingId;
      }

      id = R.id.label_actual_finish_date;
      TextView labelActualFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (labelActualFinishDate == null) {
        break missingId;
      }

      id = R.id.label_txt_rectification_remarks;
      TextView labelTxtRectificationRemarks = ViewBindings.findChildViewById(rootView, id);
      if (labelTxtRectificationRemarks == null) {
        break missingId;
      }

      id = R.id.label_txt_rectification_status;
      TextView labelTxtRectificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelTxtRectificationStatus == null) {
        break missingId;
      }

      id = R.id.label_txt_status_comments;
      TextView labelTxtStatusComments = ViewBindings.findChildViewById(rootView, id);
      if (labelTxtStatusComments == null) {
        break missingId;
      }

      id = R.id.linear_rectification;
      LinearLayout linearRectification = ViewBindings.findChildViewById(rootView, id);
      if (linearRectification == null) {
        break missingId;
      }

      id = R.id.linear_single_item_button;
      LinearLayout linearSingleItemButton = ViewBindings.findChildViewById(rootView, id);
      if (linearSingleItemButton == null) {
        break missingId;
      }

      // R.id.ln is an app-wide id constant that other bindings also look up; the search is limited
      // to the subtree below rootView, so only the ln inside this layout is matched.
      id = R.id.ln;
      LinearLayout ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.ln_image;
      LinearLayout lnImage = ViewBindings.findChildViewById(rootView, id);
      if (lnImage == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Views nested inside this scroll view are still found by the later lookups, because the
      // search descends through the whole tree below rootView.
      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.single_item_dialog_head;
      TextView singleItemDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (singleItemDialogHead == null) {
        break missingId;
      }

      id = R.id.snag_num_underline;
      View snagNumUnderline = ViewBindings.findChildViewById(rootView, id);
      if (snagNumUnderline == null) {
        break missingId;
      }

      id = R.id.snag_num_underline2;
      View snagNumUnderline2 = ViewBindings.findChildViewById(rootView, id);
      if (snagNumUnderline2 == null) {
        break missingId;
      }

      id = R.id.snag_num_underline9;
      View snagNumUnderline9 = ViewBindings.findChildViewById(rootView, id);
      if (snagNumUnderline9 == null) {
        break missingId;
      }

      id = R.id.spinner_rectification_status;
      AppCompatSpinner spinnerRectificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRectificationStatus == null) {
        break missingId;
      }

      id = R.id.spinner_status;
      AppCompatSpinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.txt_recification_remarks;
      EditText txtRecificationRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRecificationRemarks == null) {
        break missingId;
      }

      id = R.id.txt_status_comments;
      EditText txtStatusComments = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusComments == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was given a different root
      // type, even after every child lookup succeeded.
      return new ActivityNcrupdateOfflineStatusBinding((RelativeLayout) rootView, actualFinishDate,
          addImage, cancelBtn, currentStatusTextView, descriptionTextView, fixedRecycler,
          labelActualFinishDate, labelTxtRectificationRemarks, labelTxtRectificationStatus,
          labelTxtStatusComments, linearRectification, linearSingleItemButton, ln, lnImage, okBtn,
          scrollLayout, singleItemDialogHead, snagNumUnderline, snagNumUnderline2, snagNumUnderline9,
          spinnerRectificationStatus, spinnerStatus, txtRecificationRemarks, txtStatusComments);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
