/*
 * Wraps one inflated screen layout as a set of typed view references, so callers reach each widget
 * through a field instead of looking it up by ID themselves. The two inflate methods turn the
 * layout resource into a view tree and pass its root to bind. bind looks up every required
 * descendant in a fixed order and hands them all to the private constructor. If any lookup comes
 * back empty, bind throws instead of returning a partly filled object, so a returned binding
 * always has every field set.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
 * Holds final references to the root RelativeLayout and to each required child view of the layout,
 * fixed once at construction. Instances come only from bind, directly or through inflate, because
 * the constructor is private.
 */
public final class SnagEditFragment1Binding implements ViewBinding {
  /**
   * Backing value for getRoot. It is the same view object that bind received, so a caller can
   * attach it, for example as a fragment's view, without a further lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * All three completion view fields use the app's own ContactsCompletionView type. bind assigns
   * each lookup result to that declared type, so a layout entry of any other class fails with a
   * cast error rather than a missing-view error.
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
   * Declared as the platform Spinner, while spinnerRectificationStatus further down is an
   * AppCompatSpinner. Code that changes either field's type must match the class the layout
   * actually uses, or bind fails at the assignment.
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
   * Typed as plain View, so bind accepts any view class under this ID and the field gives access
   * only to View methods.
   */
  @NonNull
  public final View descUnderline;

  @NonNull
  public final EditText discipline;

  @NonNull
  public final FloatingActionButton fabCreateSnag;

  @NonNull
  public final FloatingActionButton fabUpdateSnag;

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
  public final LinearLayout lnSnagImages;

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
   * Unlike the other child fields, bind does not fill this by an ID lookup. It casts the root
   * passed to bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlCreateSnag;

  @NonNull
  public final EditText rootCauseOfIncident;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final ImageView setImage;

  @NonNull
  public final EditText severity;

  @NonNull
  public final RecyclerView snagImageRecycler;

  @NonNull
  public final EditText snagNum;

  @NonNull
  public final View snagNumUnderline;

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
   * Only bind calls this, after it has checked every argument for null. No argument is checked
   * again here, so a new caller would have to uphold the same non-null rule itself.
   */
  private SnagEditFragment1Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText actualFinishDate, @NonNull EditText agency, @NonNull TextView approverHint,
      @NonNull EditText area, @NonNull EditText areaDescription, @NonNull TextView authoriseHint,
      @NonNull EditText boqItem, @NonNull CardView cardViewImage, @NonNull CardView cardviewAdvanced,
      @NonNull CardView cardviewBasicDetails, @NonNull ContactsCompletionView completionViewApprover,
      @NonNull ContactsCompletionView completionViewAuthoriseClosure,
      @NonNull ContactsCompletionView completionViewNotify, @NonNull EditText complianceDuration,
      @NonNull Spinner complianceSpinner, @NonNull EditText createdBy,
      @NonNull EditText createdDate, @NonNull EditText defectCategory, @NonNull EditText desc,
      @NonNull View descUnderline, @NonNull EditText discipline,
      @NonNull FloatingActionButton fabCreateSnag, @NonNull FloatingActionButton fabUpdateSnag,
      @NonNull ImageView imgViewAdd, @NonNull LinearLayout linearCustomProperty,
      @NonNull LinearLayout lnAdvancedDetailsChild, @NonNull LinearLayout lnAdvancedDetailsParent,
      @NonNull LinearLayout lnBasicDetailsChild, @NonNull LinearLayout lnBasicDetailsParent,
      @NonNull LinearLayout lnDocumentsParent, @NonNull LinearLayout lnSnagImages,
      @NonNull EditText location, @NonNull EditText notes, @NonNull TextView notifyHint,
      @NonNull View packageSnagUnderline, @NonNull EditText penality, @NonNull EditText priority,
      @NonNull EditText rectificationRemarks, @NonNull RelativeLayout rlCreateSnag,
      @NonNull EditText rootCauseOfIncident, @NonNull ScrollView scrollLayout,
      @NonNull ImageView setImage, @NonNull EditText severity,
      @NonNull RecyclerView snagImageRecycler, @NonNull EditText snagNum,
      @NonNull View snagNumUnderline, @NonNull EditText specialisation,
      @NonNull AppCompatSpinner spinnerRectificationStatus, @NonNull EditText status,
      @NonNull EditText targetDate, @NonNull EditText toBeFixedBy, @NonNull EditText vendor) {
    // Arguments are positional and many share the EditText type. If bind's call and this parameter
    // list fall out of step, the code still compiles but fields quietly point at the wrong
    // widgets, so both lists must be edited together.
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
    this.fabCreateSnag = fabCreateSnag;
    this.fabUpdateSnag = fabUpdateSnag;
    this.imgViewAdd = imgViewAdd;
    this.linearCustomProperty = linearCustomProperty;
    this.lnAdvancedDetailsChild = lnAdvancedDetailsChild;
    this.lnAdvancedDetailsParent = lnAdvancedDetailsParent;
    this.lnBasicDetailsChild = lnBasicDetailsChild;
    this.lnBasicDetailsParent = lnBasicDetailsParent;
    this.lnDocumentsParent = lnDocumentsParent;
    this.lnSnagImages = lnSnagImages;
    this.location = location;
    this.notes = notes;
    this.notifyHint = notifyHint;
    this.packageSnagUnderline = packageSnagUnderline;
    this.penality = penality;
    this.priority = priority;
    this.rectificationRemarks = rectificationRemarks;
    this.rlCreateSnag = rlCreateSnag;
    this.rootCauseOfIncident = rootCauseOfIncident;
    this.scrollLayout = scrollLayout;
    this.setImage = setImage;
    this.severity = severity;
    this.snagImageRecycler = snagImageRecycler;
    this.snagNum = snagNum;
    this.snagNumUnderline = snagNumUnderline;
    this.specialisation = specialisation;
    this.spinnerRectificationStatus = spinnerRectificationStatus;
    this.status = status;
    this.targetDate = targetDate;
    this.toBeFixedBy = toBeFixedBy;
    this.vendor = vendor;
  }

  /**
   * Gives the root that was passed into bind, so the ViewBinding contract is met without another
   * findViewById.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Under LayoutInflater's rules, with no parent the
   * root's own layout_ attributes get no LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static SnagEditFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets LayoutInflater build LayoutParams that fit it. attachToParent decides
   * only whether the root is then added to that parent. When attachToParent is true, parent has to
   * be non-null, because it is used directly at the addView call.
   */
  @NonNull
  public static SnagEditFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root and
    // not the parent. bind needs that root, and it must be a RelativeLayout for bind's casts to
    // succeed.
    View root = inflater.inflate(R.layout.snag_edit_fragment1, parent, false);
    if (attachToParent) {
      // Adds the root by hand after inflation, so the returned binding still wraps the layout root
      // whether or not it was attached.
      parent.addView(root);
    }
    // Runs after any attachment, so a missing-view exception from bind can occur after the view
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one that is missing. The local id
   * always holds the ID most recently tried, so when a lookup fails it names exactly the view that
   * was not found. The method either returns a binding in which every field is set or throws, and
   * never returns null.
   */
  @NonNull
  public static SnagEditFragment1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block stands in for early returns. Each break skips the final constructor call and
    // jumps straight to the error code after the block. Reaching the end of the block means every
    // required view was found.
    missingId: {
      id = R.id.actual_finish_date;
      // findChildViewById searches rootView's descendants for the ID. Because its result is
      // generic, the assignment to EditText casts it here, so a found view of the wrong class
      // throws ClassCastException at this line instead of yielding null.
      EditText actualFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (actualFinishDate == null) {
        // Example of a failure: if actual_finish_date is found but agency is not, id is
        // R.id.agency when the break runs, and the exception names that ID's resource entry.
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

      // The ID names for the three completion views mix capitals and underscores, while the field
      // names are plain camel case. The field name is what callers use, and the R.id constant must
      // match the layout exactly.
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
      // Stored as a Spinner, so the layout may use Spinner or any subclass under this ID.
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
      // Any view class passes here, so for this ID only a missing view, not a change of widget
      // type, makes bind fail.
      View descUnderline = ViewBindings.findChildViewById(rootView, id);
      if (descUnderline == null) {
        break missingId;
      }

      id = R.id.discipline;
      EditText discipline = ViewBindings.findChildViewById(rootView, id);
      if (discipline == null) {
        break missingId;
      }

      id = R.id.fab_create_snag;
      // Both buttons are always required, whichever of them a screen shows. A layout that leaves
      // out either one makes bind throw.
      FloatingActionButton fabCreateSnag = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateSnag == null) {
        break missingId;
      }

      id = R.id.fab_update_snag;
      FloatingActionButton fabUpdateSnag = ViewBindings.findChildViewById(rootView, id);
      if (fabUpdateSnag == null) {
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

      id = R.id.ln_snag_images;
      LinearLayout lnSnagImages = ViewBindings.findChildViewById(rootView, id);
      if (lnSnagImages == null) {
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

      // Takes the root itself instead of searching for a child, so there is no null check and id
      // is not updated. If the root is not a RelativeLayout, the cast throws ClassCastException
      // here, before the later lookups run.
      RelativeLayout rlCreateSnag = (RelativeLayout) rootView;

      // Lookups go on after the root cast. A failure from here on reports the ID set just before
      // it, never the rectification_remarks ID left over from the previous step.
      id = R.id.root_cause_of_incident;
      EditText rootCauseOfIncident = ViewBindings.findChildViewById(rootView, id);
      if (rootCauseOfIncident == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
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

      id = R.id.snag_image_recycler;
      // Assigned as the AndroidX RecyclerView, so the layout must use that class or a subclass
      // under this ID.
      RecyclerView snagImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (snagImageRecycler == null) {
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

      id = R.id.spinner_rectification_status;
      // Needs an AppCompatSpinner specifically, unlike complianceSpinner, which accepts any
      // Spinner.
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
      // This is the last required lookup. Once it succeeds, control reaches the constructor call
      // and the method returns without ever touching the error code.
      EditText vendor = ViewBindings.findChildViewById(rootView, id);
      if (vendor == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so the same object fills both rootView and
      // rlCreateSnag. The argument order must match the constructor's parameter order exactly.
      return new SnagEditFragment1Binding((RelativeLayout) rootView, actualFinishDate, agency,
          approverHint, area, areaDescription, authoriseHint, boqItem, cardViewImage, cardviewAdvanced,
          cardviewBasicDetails, completionViewApprover, completionViewAuthoriseClosure,
          completionViewNotify, complianceDuration, complianceSpinner, createdBy, createdDate,
          defectCategory, desc, descUnderline, discipline, fabCreateSnag, fabUpdateSnag,
          imgViewAdd, linearCustomProperty, lnAdvancedDetailsChild, lnAdvancedDetailsParent,
          lnBasicDetailsChild, lnBasicDetailsParent, lnDocumentsParent, lnSnagImages, location,
          notes, notifyHint, packageSnagUnderline, penality, priority, rectificationRemarks,
          rlCreateSnag, rootCauseOfIncident, scrollLayout, setImage, severity, snagImageRecycler,
          snagNum, snagNumUnderline, specialisation, spinnerRectificationStatus, status, targetDate,
          toBeFixedBy, vendor);
    }
    // Reached only through a break, so id is the ID that failed. getResourceName turns it into the
    // full package:type/entry form, for example ending in id/agency, which is easier to read than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once with a NullPointerException instead of returning null. Callers of either
    // inflate method see the same exception, because both delegate to this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
