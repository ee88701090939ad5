/*
 * Maps the activity_issue_status layout, rooted in a RelativeLayout, onto twenty-four typed view
 * fields. These are text views, edit fields, spinners, buttons, linear layouts, three plain View
 * fields, a RecyclerView and a NestedScrollView. inflate produces the view tree and passes its
 * root to bind. bind resolves each field by ID, in alphabetical order of the ID names, and
 * constructs the instance only when every lookup succeeds. One absent view aborts binding with an
 * exception naming it, so the layout and this class must agree on every ID and view type.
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

public final class ActivityIssueStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type. bind casts the incoming root to
   * RelativeLayout, so that cast is where a wrong root type fails.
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

  /**
   * Typed as plain View, so bind accepts any view class carrying this ID; the same holds for the
   * two fields below.
   */
  @NonNull
  public final View issueNumUnderline;

  @NonNull
  public final View issueNumUnderline2;

  @NonNull
  public final View issueNumUnderline9;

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

  /**
   * A NestedScrollView from AndroidX core, not the platform ScrollView; bind requires that class
   * for scroll_layout.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView singleItemDialogHead;

  /**
   * Both spinners are AppCompatSpinner, so a platform Spinner under either ID would fail the
   * implicit cast in bind with ClassCastException.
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
   * Takes the twenty-four views in the same order bind finds them. Many parameters share a type,
   * so swapping two arguments of the same type would still compile but would store the wrong view
   * in each field.
   */
  private ActivityIssueStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actualFinishDate, @NonNull TextView addImage, @NonNull Button cancelBtn,
      @NonNull TextView currentStatusTextView, @NonNull TextView descriptionTextView,
      @NonNull RecyclerView fixedRecycler, @NonNull View issueNumUnderline,
      @NonNull View issueNumUnderline2, @NonNull View issueNumUnderline9,
      @NonNull TextView labelActualFinishDate, @NonNull TextView labelTxtRectificationRemarks,
      @NonNull TextView labelTxtRectificationStatus, @NonNull TextView labelTxtStatusComments,
      @NonNull LinearLayout linearRectification, @NonNull LinearLayout linearSingleItemButton,
      @NonNull LinearLayout ln, @NonNull LinearLayout lnImage, @NonNull Button okBtn,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView singleItemDialogHead,
      @NonNull AppCompatSpinner spinnerRectificationStatus, @NonNull AppCompatSpinner spinnerStatus,
      @NonNull EditText txtRecificationRemarks, @NonNull EditText txtStatusComments) {
    this.rootView = rootView;
    this.actualFinishDate = actualFinishDate;
    this.addImage = addImage;
    this.cancelBtn = cancelBtn;
    this.currentStatusTextView = currentStatusTextView;
    this.descriptionTextView = descriptionTextView;
    this.fixedRecycler = fixedRecycler;
    this.issueNumUnderline = issueNumUnderline;
    this.issueNumUnderline2 = issueNumUnderline2;
    this.issueNumUnderline9 = issueNumUnderline9;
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
    this.spinnerRectificationStatus = spinnerRectificationStatus;
    this.spinnerStatus = spinnerStatus;
    this.txtRecificationRemarks = txtRecificationRemarks;
    this.txtStatusComments = txtStatusComments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root. When
    // attachToParent is true, the root is added to parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_issue_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueStatusBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, once the block is left by break, it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.actual_finish_date;
      // findChildViewById looks only below rootView and returns null for an absent ID. The generic
      // result is cast to the local's declared type on assignment, so a view of the wrong class
      // throws ClassCastException instead of yielding null.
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

      // Looked up as plain View, so only the view's presence is checked here, not its class.
      id = R.id.issue_num_underline;
      View issueNumUnderline = ViewBindings.findChildViewById(rootView, id);
      if (issueNumUnderline == null) {
        break missingId;
      }

      id = R.id.issue_num_underline2;
      View issueNumUnderline2 = ViewBindings.findChildViewById(rootView, id);
      if (issueNumUnderline2 == null) {
        break missingId;
      }

      id = R.id.issue_num_underline9;
      View issueNumUnderline9 = ViewBindings.findChildViewById(rootView, id);
      if (issueNumUnderline9 == null) {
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

      // When several views are absent, only the first reached in this sequence is reported. For
      // example, with both ln and ok_btn missing, the break happens here at ln and ok_btn is never
      // checked.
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

      // Reached only after all twenty-four lookups succeed, so the instance never holds a null
      // view, matching the @NonNull annotation on every field.
      return new ActivityIssueStatusBinding((RelativeLayout) rootView, actualFinishDate, addImage,
          cancelBtn, currentStatusTextView, descriptionTextView, fixedRecycler, issueNumUnderline,
          issueNumUnderline2, issueNumUnderline9, labelActualFinishDate,
          labelTxtRectificationRemarks, labelTxtRectificationStatus, labelTxtStatusComments,
          linearRectification, linearSingleItemButton, ln, lnImage, okBtn, scrollLayout,
          singleItemDialogHead, spinnerRectificationStatus, spinnerStatus, txtRecificationRemarks,
          txtStatusComments);
    }
    // getResourceName converts the failed ID back to its resource name. If txt_status_comments
    // were the only missing view, id would equal R.id.txt_status_comments and the message would
    // name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown here, so a null never reaches the constructor. The local String
    // shares its name with the block's label, which Java keeps in a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
