/*
 * Gives typed, non-null access to the views of the create_ncr_tab1_fragment layout. The inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up each
 * required child by ID in a fixed order, then either hands them all to the private constructor or
 * throws, naming the first ID it could not find. The object holds nothing but these final
 * references, so one binding matches exactly one inflated tree and must be rebuilt if the tree is
 * inflated again. bind can also be called on a tree inflated elsewhere, provided its root is a
 * RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TokenAutoComplete.ContactsCompletionView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every public field is final and set only by the private constructor, which only bind calls after
 * every lookup has succeeded, so once an instance exists none of its view references is null.
 */
public final class CreateNcrTab1FragmentBinding implements ViewBinding {
  /**
   * The inflated root. bind passes the same cast object for the rlCreateSnag field, so both fields
   * always refer to one view.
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

  /**
   * These three fields use the app's own ContactsCompletionView class rather than a platform
   * widget. bind casts the lookup result to that class, so a different view class under these IDs
   * throws ClassCastException instead of binding.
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
   * bind only locates this Spinner; it sets no adapter, entries or listeners, so those are left to
   * whoever uses the binding.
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
   * Typed only as View, so callers get no widget-specific methods, and any view class placed under
   * desc_underline satisfies bind. The same holds for packageSnagUnderline and snagNumUnderline.
   */
  @NonNull
  public final View descUnderline;

  @NonNull
  public final EditText discipline;

  /**
   * Comes from the Material components library, so the layout must use FloatingActionButton or a
   * subclass under fab_create_ncr for the cast in bind to succeed.
   */
  @NonNull
  public final FloatingActionButton fabCreateNcr;

  @NonNull
  public final Button groupDetailBtn;

  @NonNull
  public final ImageView imgViewAdd;

  /**
   * The LinearLayout fields are containers. Their IDs must refer to LinearLayout or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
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

  /**
   * bind finds this RecyclerView but attaches no adapter or layout manager, so it shows no items
   * until the caller configures it.
   */
  @NonNull
  public final RecyclerView ncrImageRecycler;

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
   * Not a separate child: bind assigns the cast root here instead of searching for a view, so this
   * is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlCreateSnag;

  @NonNull
  public final EditText rootCauseOfIncident;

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
   * Only stores the references and checks nothing itself, which is why it is private and reached
   * only from bind. Arguments must line up with fields in exactly this order, because many
   * parameters share a type and a swapped pair would still compile.
   */
  private CreateNcrTab1FragmentBinding(@NonNull RelativeLayout rootView, @NonNull EditText agency,
      @NonNull TextView approverHint, @NonNull EditText area, @NonNull TextView authoriseHint,
      @NonNull ContactsCompletionView completionViewApprover,
      @NonNull ContactsCompletionView completionViewAuthoriseClosure,
      @NonNull ContactsCompletionView completionViewNotify, @NonNull EditText complianceDuration,
      @NonNull Spinner complianceSpinner, @NonNull EditText createdBy,
      @NonNull EditText createdDate, @NonNull EditText defectCategory, @NonNull EditText desc,
      @NonNull View descUnderline, @NonNull EditText discipline,
      @NonNull FloatingActionButton fabCreateNcr, @NonNull Button groupDetailBtn,
      @NonNull ImageView imgViewAdd, @NonNull LinearLayout linearCreatedBy,
      @NonNull LinearLayout linearCustomProperty, @NonNull LinearLayout lnAdvancedDetailsChild,
      @NonNull LinearLayout lnAdvancedDetailsParent, @NonNull LinearLayout lnBasicDetailsChild,
      @NonNull LinearLayout lnBasicDetailsParent, @NonNull LinearLayout lnDocumentsChild,
      @NonNull LinearLayout lnDocumentsParent, @NonNull EditText location,
      @NonNull RecyclerView ncrImageRecycler, @NonNull EditText notes,
      @NonNull TextView notifyHint, @NonNull View packageSnagUnderline,
      @NonNull EditText penality, @NonNull EditText priority,
      @NonNull EditText rectificationRemarks, @NonNull EditText rectificationStatus,
      @NonNull RelativeLayout rlCreateSnag, @NonNull EditText rootCauseOfIncident,
      @NonNull ImageView setImage, @NonNull EditText severity, @NonNull EditText snagNum,
      @NonNull View snagNumUnderline, @NonNull EditText specialisation,
      @NonNull EditText targetDate, @NonNull EditText toBeFixedBy, @NonNull EditText vendor) {
    this.rootView = rootView;
    this.agency = agency;
    this.approverHint = approverHint;
    this.area = area;
    this.authoriseHint = authoriseHint;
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
    this.groupDetailBtn = groupDetailBtn;
    this.imgViewAdd = imgViewAdd;
    this.linearCreatedBy = linearCreatedBy;
    this.linearCustomProperty = linearCustomProperty;
    this.lnAdvancedDetailsChild = lnAdvancedDetailsChild;
    this.lnAdvancedDetailsParent = lnAdvancedDetailsParent;
    this.lnBasicDetailsChild = lnBasicDetailsChild;
    this.lnBasicDetailsParent = lnBasicDetailsParent;
    this.lnDocumentsChild = lnDocumentsChild;
    this.lnDocumentsParent = lnDocumentsParent;
    this.location = location;
    this.ncrImageRecycler = ncrImageRecycler;
    this.notes = notes;
    this.notifyHint = notifyHint;
    this.packageSnagUnderline = packageSnagUnderline;
    this.penality = penality;
    this.priority = priority;
    this.rectificationRemarks = rectificationRemarks;
    this.rectificationStatus = rectificationStatus;
    this.rlCreateSnag = rlCreateSnag;
    this.rootCauseOfIncident = rootCauseOfIncident;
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
   * Returns the RelativeLayout root, which is the view inflate created or the view that was passed
   * to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static CreateNcrTab1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, passing parent only so the root's layout params are
   * generated for that container, then adds the root by hand when asked. This keeps the inflated
   * view the layout root rather than the parent, which is what bind expects. With attachToParent
   * true and a null parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static CreateNcrTab1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_ncr_tab1_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required view is found, and never returns null. Checks run
   * in the order written, so if both approver_hint and vendor are absent, the exception names
   * approver_hint, because that lookup breaks out first.
   */
  @NonNull
  public static CreateNcrTab1FragmentBinding bind(@NonNull View rootView) {
    // Each step assigns the ID before searching, so after a break this variable still holds the ID
    // of the view that was not found.
    int id;
    // The labelled block is a single exit for every failed lookup. break jumps to the error code
    // after the block, while full success returns from inside it, so that code runs only on
    // failure.
    missingId: {
      id = R.id.agency;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to the declared type on assignment, so a view of
      // another class under this ID throws ClassCastException rather than yielding null.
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

      id = R.id.ncr_image_recycler;
      RecyclerView ncrImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ncrImageRecycler == null) {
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

      // No lookup and no null check here: the root itself is cast, so this step can never break
      // out. A root that is not a RelativeLayout throws ClassCastException at this point, before
      // root_cause_of_incident and the later IDs are checked.
      RelativeLayout rlCreateSnag = (RelativeLayout) rootView;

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

      id = R.id.vendor;
      EditText vendor = ViewBindings.findChildViewById(rootView, id);
      if (vendor == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the rootView
      // field, which receives the same object as rlCreateSnag.
      return new CreateNcrTab1FragmentBinding((RelativeLayout) rootView, agency, approverHint,
          area, authoriseHint, completionViewApprover, completionViewAuthoriseClosure,
          completionViewNotify, complianceDuration, complianceSpinner, createdBy, createdDate,
          defectCategory, desc, descUnderline, discipline, fabCreateNcr, groupDetailBtn,
          imgViewAdd, linearCreatedBy, linearCustomProperty, lnAdvancedDetailsChild,
          lnAdvancedDetailsParent, lnBasicDetailsChild, lnBasicDetailsParent, lnDocumentsChild,
          lnDocumentsParent, location, ncrImageRecycler, notes, notifyHint, packageSnagUnderline,
          penality, priority, rectificationRemarks, rectificationStatus, rlCreateSnag,
          rootCauseOfIncident, setImage, severity, snagNum, snagNumUnderline, specialisation,
          targetDate, toBeFixedBy, vendor);
    }
    // Converts the numeric ID left in id into its full resource name in package:type/entry form;
    // for example, a missing agency view gives a name ending in id/agency. getResourceName itself
    // throws Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail at bind time rather than at the
    // first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
