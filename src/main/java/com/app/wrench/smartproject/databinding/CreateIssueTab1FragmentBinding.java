/*
 * Holds typed references to the views of the create_issue_tab1_fragment layout, whose root must be
 * a RelativeLayout. Callers get an instance either through inflate, which inflates the layout,
 * optionally adds it to a parent, and hands the root to bind, or by calling bind directly on a
 * root that is already inflated. bind looks up each child by resource ID in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names that ID. A
 * returned binding therefore has every field set. The instance keeps no other state, since each
 * field is final and assigned once in the constructor.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TokenAutoComplete.ContactsCompletionView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CreateIssueTab1FragmentBinding implements ViewBinding {
  /**
   * The same object is exposed as rlCreateSnag, because bind passes the one rootView reference,
   * cast to RelativeLayout, into both constructor slots.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText agency;

  @NonNull
  public final TextView approverHint;

  @NonNull
  public final EditText area;

  @NonNull
  public final TextView authoriseHint;

  @NonNull
  public final EditText boqItem;

  @NonNull
  public final CardView cardAdvanceDetails;

  @NonNull
  public final CardView cardBasicDetails;

  @NonNull
  public final CardView cardImages;

  /**
   * bind assigns the generic result of findChildViewById to this type without a written cast, so
   * Java inserts a checked cast at the assignment. If the layout's view with this ID is of another
   * class, bind fails with a ClassCastException rather than the missing-view NullPointerException.
   * The same holds for every typed field below.
   */
  @NonNull
  public final ContactsCompletionView completionViewApprover;

  @NonNull
  public final ContactsCompletionView completionViewAuthoriseClosure;

  @NonNull
  public final ContactsCompletionView completionViewNotify;

  @NonNull
  public final EditText complianceDuration;

  @NonNull
  public final Spinner complianceSpinner;

  @NonNull
  public final EditText createdBy;

  @NonNull
  public final EditText createdDate;

  @NonNull
  public final EditText defectCategory;

  @NonNull
  public final EditText desc;

  /**
   * This field is typed as plain View, so the layout may use any view class under this ID without
   * breaking the cast in bind. The same holds for packageSnagUnderline and snagNumUnderline.
   */
  @NonNull
  public final View descUnderline;

  @NonNull
  public final EditText discipline;

  @NonNull
  public final FloatingActionButton fabCreateIssue;

  @NonNull
  public final Button groupDetailBtn;

  @NonNull
  public final ImageView imgViewAdd;

  @NonNull
  public final RecyclerView issueImageRecycler;

  @NonNull
  public final LinearLayout linearCreatedBy;

  @NonNull
  public final LinearLayout linearCustomProperty;

  @NonNull
  public final LinearLayout lnAdvancedDetailsChild;

  @NonNull
  public final LinearLayout lnAdvancedDetailsParent;

  @NonNull
  public final LinearLayout lnBasicDetailsChild;

  @NonNull
  public final LinearLayout lnBasicDetailsParent;

  @NonNull
  public final LinearLayout lnDocumentsChild;

  @NonNull
  public final LinearLayout lnDocumentsParent;

  @NonNull
  public final EditText location;

  @NonNull
  public final EditText notes;

  @NonNull
  public final TextView notifyHint;

  @NonNull
  public final View packageSnagUnderline;

  @NonNull
  public final EditText penality;

  @NonNull
  public final EditText priority;

  @NonNull
  public final EditText rectificationRemarks;

  @NonNull
  public final EditText rectificationStatus;

  /**
   * This field is not found by ID. It is the root view itself, so it is the same object that
   * getRoot returns and that rootView holds.
   */
  @NonNull
  public final RelativeLayout rlCreateSnag;

  @NonNull
  public final EditText rootCauseOfIncident;

  @NonNull
  public final RecyclerView rvCreationParent;

  @NonNull
  public final ImageView setImage;

  @NonNull
  public final EditText severity;

  @NonNull
  public final EditText snagNum;

  @NonNull
  public final View snagNumUnderline;

  @NonNull
  public final EditText specialisation;

  @NonNull
  public final EditText targetDate;

  @NonNull
  public final EditText toBeFixedBy;

  @NonNull
  public final EditText vendor;

  /**
   * Arguments are matched by position only. Many of them share the type EditText, so swapping two
   * in bind's call would still compile but would put the wrong widget behind a field name. The
   * parameter order must stay in step with the argument list in bind.
   */
  private CreateIssueTab1FragmentBinding(@NonNull RelativeLayout rootView, @NonNull EditText agency,
      @NonNull TextView approverHint, @NonNull EditText area, @NonNull TextView authoriseHint,
      @NonNull EditText boqItem, @NonNull CardView cardAdvanceDetails,
      @NonNull CardView cardBasicDetails, @NonNull CardView cardImages,
      @NonNull ContactsCompletionView completionViewApprover,
      @NonNull ContactsCompletionView completionViewAuthoriseClosure,
      @NonNull ContactsCompletionView completionViewNotify, @NonNull EditText complianceDuration,
      @NonNull Spinner complianceSpinner, @NonNull EditText createdBy,
      @NonNull EditText createdDate, @NonNull EditText defectCategory, @NonNull EditText desc,
      @NonNull View descUnderline, @NonNull EditText discipline,
      @NonNull FloatingActionButton fabCreateIssue, @NonNull Button groupDetailBtn,
      @NonNull ImageView imgViewAdd, @NonNull RecyclerView issueImageRecycler,
      @NonNull LinearLayout linearCreatedBy, @NonNull LinearLayout linearCustomProperty,
      @NonNull LinearLayout lnAdvancedDetailsChild, @NonNull LinearLayout lnAdvancedDetailsParent,
      @NonNull LinearLayout lnBasicDetailsChild, @NonNull LinearLayout lnBasicDetailsParent,
      @NonNull LinearLayout lnDocumentsChild, @NonNull LinearLayout lnDocumentsParent,
      @NonNull EditText location, @NonNull EditText notes, @NonNull TextView notifyHint,
      @NonNull View packageSnagUnderline, @NonNull EditText penality, @NonNull EditText priority,
      @NonNull EditText rectificationRemarks, @NonNull EditText rectificationStatus,
      @NonNull RelativeLayout rlCreateSnag, @NonNull EditText rootCauseOfIncident,
      @NonNull RecyclerView rvCreationParent, @NonNull ImageView setImage,
      @NonNull EditText severity, @NonNull EditText snagNum, @NonNull View snagNumUnderline,
      @NonNull EditText specialisation, @NonNull EditText targetDate,
      @NonNull EditText toBeFixedBy, @NonNull EditText vendor) {
    this.rootView = rootView;
    this.agency = agency;
    this.approverHint = approverHint;
    this.area = area;
    this.authoriseHint = authoriseHint;
    this.boqItem = boqItem;
    this.cardAdvanceDetails = cardAdvanceDetails;
    this.cardBasicDetails = cardBasicDetails;
    this.cardImages = cardImages;
    this.completionViewApprover = completionViewApprover;
    this.completionViewAuthoriseClosure = completionViewAuthoriseClosure;
    this.completionViewNotify = completionViewNotify;
    this.complianceDuration = complianceDuration;
    this.complianceSpinner = complianceSpinner;
    this.createdBy = createdBy;
    this.createdDate = createdDate;
    this.defectCategory = defectCategory;
    this.desc = desc;
    this.descUnderline = descUnderline;
    this.discipline = discipline;
    this.fabCreateIssue = fabCreateIssue;
    this.groupDetailBtn = groupDetailBtn;
    this.imgViewAdd = imgViewAdd;
    this.issueImageRecycler = issueImageRecycler;
    this.linearCreatedBy = linearCreatedBy;
    this.linearCustomProperty = linearCustomProperty;
    this.lnAdvancedDetailsChild = lnAdvancedDetailsChild;
    this.lnAdvancedDetailsParent = lnAdvancedDetailsParent;
    this.lnBasicDetailsChild = lnBasicDetailsChild;
    this.lnBasicDetailsParent = lnBasicDetailsParent;
    this.lnDocumentsChild = lnDocumentsChild;
    this.lnDocumentsParent = lnDocumentsParent;
    this.location = location;
    this.notes = notes;
    this.notifyHint = notifyHint;
    this.packageSnagUnderline = packageSnagUnderline;
    this.penality = penality;
    this.priority = priority;
    this.rectificationRemarks = rectificationRemarks;
    this.rectificationStatus = rectificationStatus;
    this.rlCreateSnag = rlCreateSnag;
    this.rootCauseOfIncident = rootCauseOfIncident;
    this.rvCreationParent = rvCreationParent;
    this.setImage = setImage;
    this.severity = severity;
    this.snagNum = snagNum;
    this.snagNumUnderline = snagNumUnderline;
    this.specialisation = specialisation;
    this.targetDate = targetDate;
    this.toBeFixedBy = toBeFixedBy;
    this.vendor = vendor;
  }

  /**
   * Returns the RelativeLayout handed in at construction, which is the top of the inflated layout.
   * Its children are the views held in the other fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The layout is therefore neither attached nor given layout
   * params built by a parent, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static CreateIssueTab1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException. If parent is non-null but attachToParent is false, the parent is only
   * used by LayoutInflater to build layout params for the root and is not changed.
   */
  @NonNull
  public static CreateIssueTab1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root. If true
    // were passed, it would return the parent instead, and bind would then try to cast the parent
    // to RelativeLayout and search from the wrong place. Attaching is done by hand on the next
    // lines instead.
    View root = inflater.inflate(R.layout.create_issue_tab1_fragment, parent, false);
    // The view is added before bind runs. If bind then throws for a missing ID, the inflated
    // layout stays attached to the parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of this layout. Every lookup searches beneath it through
   * ViewBindings.findChildViewById, and the root is cast to RelativeLayout. Passing some other
   * view leads to the missing-ID exception or to a ClassCastException.
   */
  @NonNull
  public static CreateIssueTab1FragmentBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup. After a break, it names the view that was not
    // found, and the code after the labeled block reads it.
    int id;
    // Any break leaves this labeled block, skips the return, and falls through to the throw at the
    // end of the method. Only when every lookup succeeds does control reach the constructor call.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so only one missing ID is
      // reported. For example, if both area and vendor are absent, the exception names area,
      // because the break at area fires before vendor is ever searched for.
      id = R.id.agency;
      EditText agency = ViewBindings.findChildViewById(rootView, id);
      if (agency == null) {
        break missingId;
      }

      id = R.id.approver_hint;
      TextView approverHint = ViewBindings.findChildViewById(rootView, id);
      if (approverHint == null) {
        break missingId;
      }

      id = R.id.area;
      EditText area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.authorise_hint;
      TextView authoriseHint = ViewBindings.findChildViewById(rootView, id);
      if (authoriseHint == null) {
        break missingId;
      }

      id = R.id.boq_item;
      EditText boqItem = ViewBindings.findChildViewById(rootView, id);
      if (boqItem == null) {
        break missingId;
      }

      id = R.id.card_advance_details;
      CardView cardAdvanceDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardAdvanceDetails == null) {
        break missingId;
      }

      id = R.id.card_basic_details;
      CardView cardBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardBasicDetails == null) {
        break missingId;
      }

      id = R.id.card_images;
      CardView cardImages = ViewBindings.findChildViewById(rootView, id);
      if (cardImages == null) {
        break missingId;
      }

      // The IDs use the layout's own spelling. Here the R field keeps the mixed case of
      // completionView_approver, while the Java field name is camel-cased from it.
      id = R.id.completionView_approver;
      ContactsCompletionView completionViewApprover = ViewBindings.findChildViewById(rootView, id);
      if (completionViewApprover == null) {
        break missingId;
      }

      id = R.id.completionView_authorise_closure;
      ContactsCompletionView completionViewAuthoriseClosure = ViewBindings.findChildViewById(rootView, id);
      if (completionViewAuthoriseClosure == null) {
        break missingId;
      }

      id = R.id.completionView_notify;
      ContactsCompletionView completionViewNotify = ViewBindings.findChildViewById(rootView, id);
      if (completionViewNotify == null) {
        break missingId;
      }

      id = R.id.compliance_duration;
      EditText complianceDuration = ViewBindings.findChildViewById(rootView, id);
      if (complianceDuration == null) {
        break missingId;
      }

      id = R.id.compliance_spinner;
      Spinner complianceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (complianceSpinner == null) {
        break missingId;
      }

      id = R.id.created_by;
      EditText createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = R.id.created_date;
      EditText createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.defect_category;
      EditText defectCategory = ViewBindings.findChildViewById(rootView, id);
      if (defectCategory == null) {
        break missingId;
      }

      id = R.id.desc;
      EditText desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_underline;
      View descUnderline = ViewBindings.findChildViewById(rootView, id);
      if (descUnderline == null) {
        break missingId;
      }

      id = R.id.discipline;
      EditText discipline = ViewBindings.findChildViewById(rootView, id);
      if (discipline == null) {
        break missingId;
      }

      id = R.id.fab_create_issue;
      FloatingActionButton fabCreateIssue = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateIssue == null) {
        break missingId;
      }

      id = R.id.group_detail_btn;
      Button groupDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailBtn == null) {
        break missingId;
      }

      id = R.id.img_view_add;
      ImageView imgViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAdd == null) {
        break missingId;
      }

      id = R.id.issue_image_recycler;
      RecyclerView issueImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (issueImageRecycler == null) {
        break missingId;
      }

      id = R.id.linear_created_by;
      LinearLayout linearCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (linearCreatedBy == null) {
        break missingId;
      }

      id = R.id.linear_custom_property;
      LinearLayout linearCustomProperty = ViewBindings.findChildViewById(rootView, id);
      if (linearCustomProperty == null) {
        break missingId;
      }

      id = R.id.ln_advanced_details_child;
      LinearLayout lnAdvancedDetailsChild = ViewBindings.findChildViewById(rootView, id);
      if (lnAdvancedDetailsChild == null) {
        break missingId;
      }

      id = R.id.ln_advanced_details_parent;
      LinearLayout lnAdvancedDetailsParent = ViewBindings.findChildViewById(rootView, id);
      if (lnAdvancedDetailsParent == null) {
        break missingId;
      }

      id = R.id.ln_basic_details_child;
      LinearLayout lnBasicDetailsChild = ViewBindings.findChildViewById(rootView, id);
      if (lnBasicDetailsChild == null) {
        break missingId;
      }

      id = R.id.ln_basic_details_parent;
      LinearLayout lnBasicDetailsParent = ViewBindings.findChildViewById(rootView, id);
      if (lnBasicDetailsParent == null) {
        break missingId;
      }

      id = R.id.ln_documents_child;
      LinearLayout lnDocumentsChild = ViewBindings.findChildViewById(rootView, id);
      if (lnDocumentsChild == null) {
        break missingId;
      }

      id = R.id.ln_documents_parent;
      LinearLayout lnDocumentsParent = ViewBindings.findChildViewById(rootView, id);
      if (lnDocumentsParent == null) {
        break missingId;
      }

      id = R.id.location;
      EditText location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notify_hint;
      TextView notifyHint = ViewBindings.findChildViewById(rootView, id);
      if (notifyHint == null) {
        break missingId;
      }

      id = R.id.package_snag_underline;
      View packageSnagUnderline = ViewBindings.findChildViewById(rootView, id);
      if (packageSnagUnderline == null) {
        break missingId;
      }

      id = R.id.penality;
      EditText penality = ViewBindings.findChildViewById(rootView, id);
      if (penality == null) {
        break missingId;
      }

      id = R.id.priority;
      EditText priority = ViewBindings.findChildViewById(rootView, id);
      if (priority == null) {
        break missingId;
      }

      id = R.id.rectification_remarks;
      EditText rectificationRemarks = ViewBindings.findChildViewById(rootView, id);
      if (rectificationRemarks == null) {
        break missingId;
      }

      id = R.id.rectification_status;
      EditText rectificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (rectificationStatus == null) {
        break missingId;
      }

      // This line has no null test, because the root cannot be missing. The cast throws a
      // ClassCastException as soon as this line runs if the root is not a RelativeLayout, and the
      // later lookups are then never tried.
      RelativeLayout rlCreateSnag = (RelativeLayout) rootView;

      // Lookups continue after the root assignment in the same order and with the same break rule
      // as before.
      id = R.id.root_cause_of_incident;
      EditText rootCauseOfIncident = ViewBindings.findChildViewById(rootView, id);
      if (rootCauseOfIncident == null) {
        break missingId;
      }

      id = R.id.rv_creation_parent;
      RecyclerView rvCreationParent = ViewBindings.findChildViewById(rootView, id);
      if (rvCreationParent == null) {
        break missingId;
      }

      id = R.id.set_image;
      ImageView setImage = ViewBindings.findChildViewById(rootView, id);
      if (setImage == null) {
        break missingId;
      }

      id = R.id.severity;
      EditText severity = ViewBindings.findChildViewById(rootView, id);
      if (severity == null) {
        break missingId;
      }

      id = R.id.snag_num;
      EditText snagNum = ViewBindings.findChildViewById(rootView, id);
      if (snagNum == null) {
        break missingId;
      }

      id = R.id.snag_num_underline;
      View snagNumUnderline = ViewBindings.findChildViewById(rootView, id);
      if (snagNumUnderline == null) {
        break missingId;
      }

      id = R.id.specialisation;
      EditText specialisation = ViewBindings.findChildViewById(rootView, id);
      if (specialisation == null) {
        break missingId;
      }

      id = R.id.target_date;
      EditText targetDate = ViewBindings.findChildViewById(rootView, id);
      if (targetDate == null) {
        break missingId;
      }

      id = R.id.to_be_fixed_by;
      EditText toBeFixedBy = ViewBindings.findChildViewById(rootView, id);
      if (toBeFixedBy == null) {
        break missingId;
      }

      // This is the last lookup. Passing it is the only way past the labeled block to the return.
      id = R.id.vendor;
      EditText vendor = ViewBindings.findChildViewById(rootView, id);
      if (vendor == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView slot, so both that slot and rlCreateSnag
      // refer to the same object. The arguments follow the constructor's parameter order exactly.
      return new CreateIssueTab1FragmentBinding((RelativeLayout) rootView, agency, approverHint,
          area, authoriseHint, boqItem, cardAdvanceDetails, cardBasicDetails, cardImages,
          completionViewApprover, completionViewAuthoriseClosure, completionViewNotify,
          complianceDuration, complianceSpinner, createdBy, createdDate, defectCategory, desc,
          descUnderline, discipline, fabCreateIssue, groupDetailBtn, imgViewAdd, issueImageRecycler,
          linearCreatedBy, linearCustomProperty, lnAdvancedDetailsChild, lnAdvancedDetailsParent,
          lnBasicDetailsChild, lnBasicDetailsParent, lnDocumentsChild, lnDocumentsParent, location,
          notes, notifyHint, packageSnagUnderline, penality, priority, rectificationRemarks,
          rectificationStatus, rlCreateSnag, rootCauseOfIncident, rvCreationParent, setImage,
          severity, snagNum, snagNumUnderline, specialisation, targetDate, toBeFixedBy, vendor);
    }
    // Resources.getResourceName turns the numeric ID into its full resource name, in the form
    // package:id/entry. For example, if snag_num is missing, the message ends with id/snag_num,
    // naming the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null or a partly filled binding, means callers never
    // receive an instance with an unset field. A layout that lacks one of the IDs fails at bind
    // time rather than later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
