/*
 * Binds the views of the issue_edit_fragment1 layout, whose root is a RelativeLayout, to typed
 * final fields, so callers can reach each form field, card, spinner, button and list without their
 * own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves every required id beneath the root in a fixed order and stops at the first one that is
 * absent. Only when all ids resolve does bind call the private constructor, so any instance it
 * returns has every field set. A missing id surfaces as a NullPointerException naming that
 * resource, instead of a half-filled binding.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TokenAutoComplete.ContactsCompletionView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding so generic code can ask for getRoot without knowing the layout; instances
 * come only from bind, since the constructor is private.
 */
public final class IssueEditFragment1Binding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and the same object is also stored in
   * rlCreateIssue, because bind takes both from the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below refers to a view inside the root, located by bind with the matching
   * R.id; they are final, so a binding always points at the one tree it was built from.
   */
  @NonNull
  public final EditText actualFinishDate;

  @NonNull
  public final EditText agency;

  @NonNull
  public final TextView approverHint;

  @NonNull
  public final EditText area;

  @NonNull
  public final EditText areaDescription;

  @NonNull
  public final TextView authoriseHint;

  @NonNull
  public final EditText boqItem;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final CardView cardviewAdvanced;

  @NonNull
  public final CardView cardviewBasicDetails;

  /**
   * Declared with the app's own ContactsCompletionView type, so the view inflated at this id must
   * be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ContactsCompletionView completionViewApprover;

  @NonNull
  public final ContactsCompletionView completionViewAuthoriseClosure;

  @NonNull
  public final ContactsCompletionView completionViewNotify;

  @NonNull
  public final EditText complianceDuration;

  /**
   * Typed as the plain Spinner, while spinnerRectificationStatus is typed as AppCompatSpinner; the
   * view inflated at each id only needs to be an instance of the field's declared type.
   */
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

  @NonNull
  public final View descUnderline;

  @NonNull
  public final EditText discipline;

  @NonNull
  public final FloatingActionButton fabCreateIssue;

  @NonNull
  public final FloatingActionButton fabUpdateIssue;

  @NonNull
  public final ImageView imgViewAdd;

  /**
   * Only a reference to the list view; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView issueImageRecycler;

  @NonNull
  public final EditText issueNum;

  @NonNull
  public final View issueNumUnderline;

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
  public final LinearLayout lnDocumentsParent;

  @NonNull
  public final LinearLayout lnIssueImages;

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

  /**
   * Not looked up by id: bind assigns the root itself here, so rlCreateIssue and getRoot() are the
   * same object in every instance.
   */
  @NonNull
  public final RelativeLayout rlCreateIssue;

  @NonNull
  public final EditText rootCauseOfIncident;

  @NonNull
  public final ImageView setImage;

  @NonNull
  public final EditText severity;

  @NonNull
  public final EditText specialisation;

  @NonNull
  public final AppCompatSpinner spinnerRectificationStatus;

  @NonNull
  public final EditText status;

  @NonNull
  public final EditText targetDate;

  @NonNull
  public final EditText toBeFixedBy;

  @NonNull
  public final EditText vendor;

  /**
   * Stores the references only, with no null checks of its own; the non-null guarantee comes from
   * bind, which abandons a tree before reaching this call if any lookup returned null.
   */
  private IssueEditFragment1Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText actualFinishDate, @NonNull EditText agency,
      @NonNull TextView approverHint, @NonNull EditText area,
      @NonNull EditText areaDescription, @NonNull TextView authoriseHint,
      @NonNull EditText boqItem, @NonNull CardView cardViewImage,
      @NonNull CardView cardviewAdvanced, @NonNull CardView cardviewBasicDetails,
      @NonNull ContactsCompletionView completionViewApprover,
      @NonNull ContactsCompletionView completionViewAuthoriseClosure,
      @NonNull ContactsCompletionView completionViewNotify,
      @NonNull EditText complianceDuration, @NonNull Spinner complianceSpinner,
      @NonNull EditText createdBy, @NonNull EditText createdDate,
      @NonNull EditText defectCategory, @NonNull EditText desc,
      @NonNull View descUnderline, @NonNull EditText discipline,
      @NonNull FloatingActionButton fabCreateIssue,
      @NonNull FloatingActionButton fabUpdateIssue, @NonNull ImageView imgViewAdd,
      @NonNull RecyclerView issueImageRecycler, @NonNull EditText issueNum,
      @NonNull View issueNumUnderline, @NonNull LinearLayout linearCustomProperty,
      @NonNull LinearLayout lnAdvancedDetailsChild,
      @NonNull LinearLayout lnAdvancedDetailsParent,
      @NonNull LinearLayout lnBasicDetailsChild, @NonNull LinearLayout lnBasicDetailsParent,
      @NonNull LinearLayout lnDocumentsParent, @NonNull LinearLayout lnIssueImages,
      @NonNull EditText location, @NonNull EditText notes, @NonNull TextView notifyHint,
      @NonNull View packageSnagUnderline, @NonNull EditText penality,
      @NonNull EditText priority, @NonNull EditText rectificationRemarks,
      @NonNull RelativeLayout rlCreateIssue, @NonNull EditText rootCauseOfIncident,
      @NonNull ImageView setImage, @NonNull EditText severity,
      @NonNull EditText specialisation, @NonNull AppCompatSpinner spinnerRectificationStatus,
      @NonNull EditText status, @NonNull EditText targetDate, @NonNull EditText toBeFixedBy,
      @NonNull EditText vendor) {
    // The parameters are matched by position, so the argument list in bind must keep exactly this
    // order when a view is added or removed.
    this.rootView = rootView;
    this.actualFinishDate = actualFinishDate;
    this.agency = agency;
    this.approverHint = approverHint;
    this.area = area;
    this.areaDescription = areaDescription;
    this.authoriseHint = authoriseHint;
    this.boqItem = boqItem;
    this.cardViewImage = cardViewImage;
    this.cardviewAdvanced = cardviewAdvanced;
    this.cardviewBasicDetails = cardviewBasicDetails;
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
    this.fabUpdateIssue = fabUpdateIssue;
    this.imgViewAdd = imgViewAdd;
    this.issueImageRecycler = issueImageRecycler;
    this.issueNum = issueNum;
    this.issueNumUnderline = issueNumUnderline;
    this.linearCustomProperty = linearCustomProperty;
    this.lnAdvancedDetailsChild = lnAdvancedDetailsChild;
    this.lnAdvancedDetailsParent = lnAdvancedDetailsParent;
    this.lnBasicDetailsChild = lnBasicDetailsChild;
    this.lnBasicDetailsParent = lnBasicDetailsParent;
    this.lnDocumentsParent = lnDocumentsParent;
    this.lnIssueImages = lnIssueImages;
    this.location = location;
    this.notes = notes;
    this.notifyHint = notifyHint;
    this.packageSnagUnderline = packageSnagUnderline;
    this.penality = penality;
    this.priority = priority;
    this.rectificationRemarks = rectificationRemarks;
    this.rlCreateIssue = rlCreateIssue;
    this.rootCauseOfIncident = rootCauseOfIncident;
    this.setImage = setImage;
    this.severity = severity;
    this.specialisation = specialisation;
    this.spinnerRectificationStatus = spinnerRectificationStatus;
    this.status = status;
    this.targetDate = targetDate;
    this.toBeFixedBy = toBeFixedBy;
    this.vendor = vendor;
  }

  /**
   * Returns the root stored at construction, typed as RelativeLayout so callers get the concrete
   * class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated detached, and with no parent the
   * layout_ attributes on the root element are not turned into layout parameters.
   */
  @NonNull
  public static IssueEditFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates issue_edit_fragment1 and binds it; when attachToParent is true, parent must be
   * non-null, because the root is then added with parent.addView.
   */
  @NonNull
  public static IssueEditFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as the attach flag even when attaching is requested. Passing the parent still
    // lets the inflater build layout parameters for the root from it. The returned view stays the
    // layout's root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.issue_edit_fragment1, parent, false);
    // Attaching is done by hand after inflation, so the root joins the end of the parent's
    // children using the layout parameters built above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if an id is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Resolves every view of the layout under rootView. rootView must be a RelativeLayout, or the
   * cast fails with ClassCastException once the lookups reach rlCreateIssue.
   */
  @NonNull
  public static IssueEditFragment1Binding bind(@NonNull View rootView) {
    // Holds the id being looked up; each step assigns it before searching, so after a break it
    // names exactly the view that was missing.
    int id;
    // Labeled block used as a structured jump. Every failed lookup breaks out to the code after
    // the block, while the success path returns from inside, so that trailing code runs only on
    // failure.
    missingId: {
      // Lookups run in the same order as the fields, and that order decides which id is reported
      // when several are missing: if both agency and vendor were absent, the message would name
      // agency.
      id = R.id.actual_finish_date;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the variable's type, so a view of the wrong class at this id throws
      // ClassCastException here instead of yielding null.
      EditText actualFinishDate = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id; breaking here skips every later lookup
      // and the constructor.
      if (actualFinishDate == null) {
        break missingId;
      }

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

      id = R.id.area_description;
      EditText areaDescription = ViewBindings.findChildViewById(rootView, id);
      if (areaDescription == null) {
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

      id = R.id.card_view_image;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.cardview_advanced;
      CardView cardviewAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (cardviewAdvanced == null) {
        break missingId;
      }

      id = R.id.cardview_basic_details;
      CardView cardviewBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardviewBasicDetails == null) {
        break missingId;
      }

      id = R.id.completionView_approver;
      // Same pattern for the custom view type: the lookup succeeds only if the id exists, and the
      // assignment then requires the found object to be a ContactsCompletionView.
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
      // Typed as plain View, so any widget class at this id is accepted; only its absence fails
      // the check.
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

      id = R.id.fab_update_issue;
      FloatingActionButton fabUpdateIssue = ViewBindings.findChildViewById(rootView, id);
      if (fabUpdateIssue == null) {
        break missingId;
      }

      id = R.id.img_view_add;
      ImageView imgViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAdd == null) {
        break missingId;
      }

      id = R.id.issue_image_recycler;
      // Finds the RecyclerView itself, not its items; item views an adapter creates later are not
      // part of this binding.
      RecyclerView issueImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (issueImageRecycler == null) {
        break missingId;
      }

      id = R.id.issue_num;
      EditText issueNum = ViewBindings.findChildViewById(rootView, id);
      if (issueNum == null) {
        break missingId;
      }

      id = R.id.issue_num_underline;
      View issueNumUnderline = ViewBindings.findChildViewById(rootView, id);
      if (issueNumUnderline == null) {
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

      id = R.id.ln_documents_parent;
      LinearLayout lnDocumentsParent = ViewBindings.findChildViewById(rootView, id);
      if (lnDocumentsParent == null) {
        break missingId;
      }

      id = R.id.ln_issue_images;
      LinearLayout lnIssueImages = ViewBindings.findChildViewById(rootView, id);
      if (lnIssueImages == null) {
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

      // The root is reused rather than searched for, because the child lookups never test rootView
      // itself. This cast also throws ClassCastException if bind was handed a root of another
      // type, and it runs before the remaining ids are checked.
      RelativeLayout rlCreateIssue = (RelativeLayout) rootView;

      id = R.id.root_cause_of_incident;
      EditText rootCauseOfIncident = ViewBindings.findChildViewById(rootView, id);
      if (rootCauseOfIncident == null) {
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

      id = R.id.specialisation;
      EditText specialisation = ViewBindings.findChildViewById(rootView, id);
      if (specialisation == null) {
        break missingId;
      }

      id = R.id.spinner_rectification_status;
      // AppCompatSpinner is required here: a plain Spinner inflated at this id would fail the cast
      // on assignment, whereas complianceSpinner accepts any Spinner.
      AppCompatSpinner spinnerRectificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRectificationStatus == null) {
        break missingId;
      }

      id = R.id.status;
      EditText status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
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

      // Last check; getting past it means all 50 id lookups succeeded, the root having been taken
      // directly for rlCreateIssue.
      id = R.id.vendor;
      EditText vendor = ViewBindings.findChildViewById(rootView, id);
      if (vendor == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, with the root passed twice:
      // once as rootView and again as rlCreateIssue.
      return new IssueEditFragment1Binding((RelativeLayout) rootView, actualFinishDate, agency,
          approverHint, area, areaDescription, authoriseHint, boqItem, cardViewImage,
          cardviewAdvanced, cardviewBasicDetails, completionViewApprover,
          completionViewAuthoriseClosure, completionViewNotify, complianceDuration,
          complianceSpinner, createdBy, createdDate, defectCategory, desc, descUnderline,
          discipline, fabCreateIssue, fabUpdateIssue, imgViewAdd, issueImageRecycler, issueNum,
          issueNumUnderline, linearCustomProperty, lnAdvancedDetailsChild, lnAdvancedDetailsParent,
          lnBasicDetailsChild, lnBasicDetailsParent, lnDocumentsParent, lnIssueImages, location,
          notes, notifyHint, packageSnagUnderline, penality, priority, rectificationRemarks,
          rlCreateIssue, rootCauseOfIncident, setImage, severity, specialisation,
          spinnerRectificationStatus, status, targetDate, toBeFixedBy, vendor);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows the id entry, such as the one for vendor,
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended through concat; nothing
    // is returned, so a caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
