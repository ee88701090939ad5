/*
 * Gives typed references to the views of the ncr_edit_fragment1 layout. The inflate overloads
 * build the view tree from that layout and pass it to bind. bind looks up every expected child by
 * id in a fixed order and calls the private constructor only when all of them are present. The
 * resulting instance holds final references that never change afterwards, and getRoot returns the
 * same RelativeLayout that also fills rlCreateNcr. A layout lacking any expected id makes bind
 * throw a NullPointerException naming the first missing id, so no partly filled binding is ever
 * returned.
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
 * Each public field points at one view of the bound tree. Since the constructor is private and
 * bind returns only after every lookup has succeeded, none of the fields is null on an instance
 * obtained from this class.
 */
public final class NcrEditFragment1Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts whatever view it is given, so a root
   * that is not a RelativeLayout fails with ClassCastException, though only once the lookups
   * before that cast have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Most fields are EditText. bind stores them exactly as found in the inflated tree and leaves
   * filling and reading their text to the caller.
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
  public final CardView cardViewImage;

  @NonNull
  public final CardView cardviewAdvanced;

  @NonNull
  public final CardView cardviewBasicDetails;

  /**
   * The three ContactsCompletionView fields are bound like any other view: bind checks only that a
   * view with the id exists and assigns it to this type, so the layout must declare this class, or
   * a subclass, for these ids.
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
   * A plain Spinner, unlike spinnerRectificationStatus, which is typed AppCompatSpinner. Each
   * field type has to match the class the layout declares for its id, otherwise the assignment in
   * bind throws ClassCastException.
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

  /**
   * descUnderline, ncrNumUnderline, overlay1 and packageSnagUnderline are kept as plain View, so
   * only View methods are available on them without a cast.
   */
  @NonNull
  public final View descUnderline;

  @NonNull
  public final EditText discipline;

  /**
   * Both floating action buttons are required lookups, so bind fails if the layout drops either
   * one.
   */
  @NonNull
  public final FloatingActionButton fabCreateNcr;

  @NonNull
  public final FloatingActionButton fabUpdateNcr;

  @NonNull
  public final ImageView imgViewAdd;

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
  public final LinearLayout lnNcrImages;

  @NonNull
  public final EditText location;

  @NonNull
  public final RecyclerView ncrImageRecycler;

  @NonNull
  public final EditText ncrNum;

  @NonNull
  public final View ncrNumUnderline;

  @NonNull
  public final EditText notes;

  @NonNull
  public final TextView notifyHint;

  @NonNull
  public final View overlay1;

  @NonNull
  public final View packageSnagUnderline;

  @NonNull
  public final EditText penality;

  @NonNull
  public final EditText priority;

  @NonNull
  public final EditText rectificationRemarks;

  /**
   * Same object as rootView, not a separate child: bind fills it by casting the root instead of
   * looking it up by id.
   */
  @NonNull
  public final RelativeLayout rlCreateNcr;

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
   * Only bind calls this, and it stores the references without checks, relying on bind having
   * rejected every null before the call. Parameter order must match the argument list in bind
   * exactly. Many neighbouring parameters share a type, so a swap would still compile yet put the
   * wrong view in a field.
   */
  private NcrEditFragment1Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText actualFinishDate, @NonNull EditText agency,
      @NonNull TextView approverHint, @NonNull EditText area,
      @NonNull EditText areaDescription, @NonNull TextView authoriseHint,
      @NonNull CardView cardViewImage, @NonNull CardView cardviewAdvanced,
      @NonNull CardView cardviewBasicDetails,
      @NonNull ContactsCompletionView completionViewApprover,
      @NonNull ContactsCompletionView completionViewAuthoriseClosure,
      @NonNull ContactsCompletionView completionViewNotify,
      @NonNull EditText complianceDuration, @NonNull Spinner complianceSpinner,
      @NonNull EditText createdBy, @NonNull EditText createdDate,
      @NonNull EditText defectCategory, @NonNull EditText desc, @NonNull View descUnderline,
      @NonNull EditText discipline, @NonNull FloatingActionButton fabCreateNcr,
      @NonNull FloatingActionButton fabUpdateNcr, @NonNull ImageView imgViewAdd,
      @NonNull LinearLayout linearCustomProperty, @NonNull LinearLayout lnAdvancedDetailsChild,
      @NonNull LinearLayout lnAdvancedDetailsParent, @NonNull LinearLayout lnBasicDetailsChild,
      @NonNull LinearLayout lnBasicDetailsParent, @NonNull LinearLayout lnDocumentsParent,
      @NonNull LinearLayout lnNcrImages, @NonNull EditText location,
      @NonNull RecyclerView ncrImageRecycler, @NonNull EditText ncrNum,
      @NonNull View ncrNumUnderline, @NonNull EditText notes, @NonNull TextView notifyHint,
      @NonNull View overlay1, @NonNull View packageSnagUnderline, @NonNull EditText penality,
      @NonNull EditText priority, @NonNull EditText rectificationRemarks,
      @NonNull RelativeLayout rlCreateNcr, @NonNull EditText rootCauseOfIncident,
      @NonNull ImageView setImage, @NonNull EditText severity, @NonNull EditText specialisation,
      @NonNull AppCompatSpinner spinnerRectificationStatus, @NonNull EditText status,
      @NonNull EditText targetDate, @NonNull EditText toBeFixedBy, @NonNull EditText vendor) {
    this.rootView = rootView;
    this.actualFinishDate = actualFinishDate;
    this.agency = agency;
    this.approverHint = approverHint;
    this.area = area;
    this.areaDescription = areaDescription;
    this.authoriseHint = authoriseHint;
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
    this.fabCreateNcr = fabCreateNcr;
    this.fabUpdateNcr = fabUpdateNcr;
    this.imgViewAdd = imgViewAdd;
    this.linearCustomProperty = linearCustomProperty;
    this.lnAdvancedDetailsChild = lnAdvancedDetailsChild;
    this.lnAdvancedDetailsParent = lnAdvancedDetailsParent;
    this.lnBasicDetailsChild = lnBasicDetailsChild;
    this.lnBasicDetailsParent = lnBasicDetailsParent;
    this.lnDocumentsParent = lnDocumentsParent;
    this.lnNcrImages = lnNcrImages;
    this.location = location;
    this.ncrImageRecycler = ncrImageRecycler;
    this.ncrNum = ncrNum;
    this.ncrNumUnderline = ncrNumUnderline;
    this.notes = notes;
    this.notifyHint = notifyHint;
    this.overlay1 = overlay1;
    this.packageSnagUnderline = packageSnagUnderline;
    this.penality = penality;
    this.priority = priority;
    this.rectificationRemarks = rectificationRemarks;
    this.rlCreateNcr = rlCreateNcr;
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
   * Returns the view that was passed to bind, the same RelativeLayout instance that rlCreateNcr
   * holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcrEditFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The root therefore gets no LayoutParams from a container,
    // and the caller must add it to one if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcrEditFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attaching is requested. Passing parent
    // still lets LayoutInflater build LayoutParams for the root from the parent's type. Attaching
    // is done by hand below so that root stays the inflated layout; inflating with attachToRoot
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.ncr_edit_fragment1, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it
    // directly. When attachToParent is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so when bind throws for a missing id, the inflated root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static NcrEditFragment1Binding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with its id set for the error below.
    int id;
    // The labeled block lets every failed lookup jump straight past it with one break, while
    // success leaves through the return at its end. As a result, the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.actual_finish_date;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // and its result is cast to the local's type. Lookups run in field-name order: if both
      // agency and vendor were missing, id would hold R.id.agency when the break fires, and only
      // that id would be reported.
      EditText actualFinishDate = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.fab_create_ncr;
      FloatingActionButton fabCreateNcr = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateNcr == null) {
        break missingId;
      }

      id = R.id.fab_update_ncr;
      FloatingActionButton fabUpdateNcr = ViewBindings.findChildViewById(rootView, id);
      if (fabUpdateNcr == null) {
        break missingId;
      }

      id = R.id.img_view_add;
      ImageView imgViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAdd == null) {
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

      id = R.id.ln_ncr_images;
      LinearLayout lnNcrImages = ViewBindings.findChildViewById(rootView, id);
      if (lnNcrImages == null) {
        break missingId;
      }

      id = R.id.location;
      EditText location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.ncr_image_recycler;
      RecyclerView ncrImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ncrImageRecycler == null) {
        break missingId;
      }

      id = R.id.ncr_num;
      EditText ncrNum = ViewBindings.findChildViewById(rootView, id);
      if (ncrNum == null) {
        break missingId;
      }

      id = R.id.ncr_num_underline;
      View ncrNumUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ncrNumUnderline == null) {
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

      id = R.id.overlay1;
      View overlay1 = ViewBindings.findChildViewById(rootView, id);
      if (overlay1 == null) {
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

      // No lookup or null check here: the root itself is used, cast to RelativeLayout. A root of
      // another class throws ClassCastException at this point, after the lookups above have
      // succeeded. The cast leaves id untouched, so later failures still report through it.
      RelativeLayout rlCreateNcr = (RelativeLayout) rootView;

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

      // The declared AppCompatSpinner type means the view under this id must be an
      // AppCompatSpinner or a subclass of it. A plain Spinner in the layout would fail this
      // assignment with ClassCastException rather than reach the null check.
      id = R.id.spinner_rectification_status;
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

      id = R.id.vendor;
      EditText vendor = ViewBindings.findChildViewById(rootView, id);
      if (vendor == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the root
      // parameter, and the same object is also passed as rlCreateNcr, so those two fields refer to
      // one view.
      return new NcrEditFragment1Binding((RelativeLayout) rootView, actualFinishDate, agency,
          approverHint, area, areaDescription, authoriseHint, cardViewImage, cardviewAdvanced,
          cardviewBasicDetails, completionViewApprover, completionViewAuthoriseClosure,
          completionViewNotify, complianceDuration, complianceSpinner, createdBy, createdDate,
          defectCategory, desc, descUnderline, discipline, fabCreateNcr, fabUpdateNcr, imgViewAdd,
          linearCustomProperty, lnAdvancedDetailsChild, lnAdvancedDetailsParent,
          lnBasicDetailsChild, lnBasicDetailsParent, lnDocumentsParent, lnNcrImages, location,
          ncrImageRecycler, ncrNum, ncrNumUnderline, notes, notifyHint, overlay1,
          packageSnagUnderline, penality, priority, rectificationRemarks, rlCreateNcr,
          rootCauseOfIncident, setImage, severity, specialisation, spinnerRectificationStatus,
          status, targetDate, toBeFixedBy, vendor);
    }
    // id still holds the resource id whose lookup failed. getResourceName turns it into the full
    // name of the form package:id/entry, for example one ending in id/agency, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so bind and both inflate overloads declare
    // nothing, and callers wanting to recover must catch this type. No binding instance is created
    // in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
