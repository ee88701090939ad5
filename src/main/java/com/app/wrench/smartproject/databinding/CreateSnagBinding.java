/*
 * Binds the views of the create_snag layout to typed, final fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by its resource id in a fixed order. bind stops at the first one that is absent
 * and throws with that id's resource name. Once construction succeeds, every field holds a view
 * from the same inflated tree, and the object keeps no other state.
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
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one reference per view of the snag form, covering its text inputs, people pickers, section
 * layouts, action buttons and image list. All fields are final and set once by the private
 * constructor. Instances can only come from bind, directly or through inflate, so each field
 * points into the tree rooted at rootView.
 */
public final class CreateSnagBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as rlCreateSnag, because
   * bind passes the one cast root into both constructor slots.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below it, this is non-null after construction, because bind throws
   * instead of building the object when any required view is missing.
   */
  @NonNull
  public final EditText actualFinishDate;

  @NonNull
  public final TextView advancedDetailsTv;

  @NonNull
  public final EditText agency;

  @NonNull
  public final TextView approverHint;

  @NonNull
  public final EditText area;

  @NonNull
  public final TextView authoriseHint;

  @NonNull
  public final TextView basicDetailsTv;

  @NonNull
  public final EditText boqItem;

  @NonNull
  public final TextInputLayout boqTextInputLayout;

  @NonNull
  public final View boqUnderline;

  /**
   * The three ContactsCompletionView fields are looked up by id like the plain widgets; bind
   * treats them no differently from the other fields.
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

  @NonNull
  public final View descUnderline;

  @NonNull
  public final EditText discipline;

  @NonNull
  public final TextView dummyText;

  /**
   * Both the create and the update action buttons are required, so the layout must contain both
   * even if a screen shows only one.
   */
  @NonNull
  public final FloatingActionButton fabCreateSnag;

  @NonNull
  public final FloatingActionButton fabUpdateSnag;

  @NonNull
  public final Button groupDetailBtn;

  @NonNull
  public final TextView imageSectionTv;

  @NonNull
  public final ImageView imgOfflineSyncErrorFlag;

  @NonNull
  public final ImageView imgViewAdd;

  @NonNull
  public final LinearLayout linearActualDate;

  @NonNull
  public final LinearLayout linearCreatedBy;

  @NonNull
  public final LinearLayout linearCustomProperty;

  @NonNull
  public final LinearLayout linearOfflineStatus;

  @NonNull
  public final LinearLayout linearOriginalStatus;

  @NonNull
  public final LinearLayout linearRectRemarks;

  @NonNull
  public final LinearLayout linearRefno;

  @NonNull
  public final LinearLayout linearRefstatus;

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
  public final EditText offlineStatus;

  @NonNull
  public final EditText originalStatus;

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

  @NonNull
  public final TextInputLayout refNumLabel;

  /**
   * Refers to the root RelativeLayout itself, not to a child. bind fills it by casting rootView
   * instead of searching, so it is always identical to the private rootView field.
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
  public final RecyclerView snagImageRecycler;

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
   * Private, so bind is the only way to build an instance. Parameters arrive in the same
   * alphabetical order as the fields. bind must pass its local variables in exactly that order;
   * swapping two of the same type would still compile but would bind the wrong views.
   */
  private CreateSnagBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText actualFinishDate,
      @NonNull TextView advancedDetailsTv,
      @NonNull EditText agency, @NonNull TextView approverHint, @NonNull EditText area,
      @NonNull TextView authoriseHint, @NonNull TextView basicDetailsTv,
      @NonNull EditText boqItem, @NonNull TextInputLayout boqTextInputLayout,
      @NonNull View boqUnderline, @NonNull ContactsCompletionView completionViewApprover,
      @NonNull ContactsCompletionView completionViewAuthoriseClosure,
      @NonNull ContactsCompletionView completionViewNotify,
      @NonNull EditText complianceDuration, @NonNull Spinner complianceSpinner,
      @NonNull EditText createdBy, @NonNull EditText createdDate,
      @NonNull EditText defectCategory, @NonNull EditText desc, @NonNull View descUnderline,
      @NonNull EditText discipline, @NonNull TextView dummyText,
      @NonNull FloatingActionButton fabCreateSnag,
      @NonNull FloatingActionButton fabUpdateSnag, @NonNull Button groupDetailBtn,
      @NonNull TextView imageSectionTv, @NonNull ImageView imgOfflineSyncErrorFlag,
      @NonNull ImageView imgViewAdd, @NonNull LinearLayout linearActualDate,
      @NonNull LinearLayout linearCreatedBy, @NonNull LinearLayout linearCustomProperty,
      @NonNull LinearLayout linearOfflineStatus, @NonNull LinearLayout linearOriginalStatus,
      @NonNull LinearLayout linearRectRemarks, @NonNull LinearLayout linearRefno,
      @NonNull LinearLayout linearRefstatus, @NonNull LinearLayout lnAdvancedDetailsChild,
      @NonNull LinearLayout lnAdvancedDetailsParent,
      @NonNull LinearLayout lnBasicDetailsChild, @NonNull LinearLayout lnBasicDetailsParent,
      @NonNull LinearLayout lnDocumentsChild, @NonNull LinearLayout lnDocumentsParent,
      @NonNull EditText location, @NonNull EditText notes, @NonNull TextView notifyHint,
      @NonNull EditText offlineStatus, @NonNull EditText originalStatus,
      @NonNull View packageSnagUnderline, @NonNull EditText penality,
      @NonNull EditText priority, @NonNull EditText rectificationRemarks,
      @NonNull EditText rectificationStatus, @NonNull TextInputLayout refNumLabel,
      @NonNull RelativeLayout rlCreateSnag, @NonNull EditText rootCauseOfIncident,
      @NonNull ImageView setImage, @NonNull EditText severity,
      @NonNull RecyclerView snagImageRecycler, @NonNull EditText snagNum,
      @NonNull View snagNumUnderline, @NonNull EditText specialisation,
      @NonNull EditText targetDate, @NonNull EditText toBeFixedBy, @NonNull EditText vendor) {
    // Each assignment stores its argument unchanged; no check runs here, because bind has already
    // ruled out nulls before calling.
    this.rootView = rootView;
    this.actualFinishDate = actualFinishDate;
    this.advancedDetailsTv = advancedDetailsTv;
    this.agency = agency;
    this.approverHint = approverHint;
    this.area = area;
    this.authoriseHint = authoriseHint;
    this.basicDetailsTv = basicDetailsTv;
    this.boqItem = boqItem;
    this.boqTextInputLayout = boqTextInputLayout;
    this.boqUnderline = boqUnderline;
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
    this.dummyText = dummyText;
    this.fabCreateSnag = fabCreateSnag;
    this.fabUpdateSnag = fabUpdateSnag;
    this.groupDetailBtn = groupDetailBtn;
    this.imageSectionTv = imageSectionTv;
    this.imgOfflineSyncErrorFlag = imgOfflineSyncErrorFlag;
    this.imgViewAdd = imgViewAdd;
    this.linearActualDate = linearActualDate;
    this.linearCreatedBy = linearCreatedBy;
    this.linearCustomProperty = linearCustomProperty;
    this.linearOfflineStatus = linearOfflineStatus;
    this.linearOriginalStatus = linearOriginalStatus;
    this.linearRectRemarks = linearRectRemarks;
    this.linearRefno = linearRefno;
    this.linearRefstatus = linearRefstatus;
    this.lnAdvancedDetailsChild = lnAdvancedDetailsChild;
    this.lnAdvancedDetailsParent = lnAdvancedDetailsParent;
    this.lnBasicDetailsChild = lnBasicDetailsChild;
    this.lnBasicDetailsParent = lnBasicDetailsParent;
    this.lnDocumentsChild = lnDocumentsChild;
    this.lnDocumentsParent = lnDocumentsParent;
    this.location = location;
    this.notes = notes;
    this.notifyHint = notifyHint;
    this.offlineStatus = offlineStatus;
    this.originalStatus = originalStatus;
    this.packageSnagUnderline = packageSnagUnderline;
    this.penality = penality;
    this.priority = priority;
    this.rectificationRemarks = rectificationRemarks;
    this.rectificationStatus = rectificationStatus;
    this.refNumLabel = refNumLabel;
    this.rlCreateSnag = rlCreateSnag;
    this.rootCauseOfIncident = rootCauseOfIncident;
    this.setImage = setImage;
    this.severity = severity;
    this.snagImageRecycler = snagImageRecycler;
    this.snagNum = snagNum;
    this.snagNumUnderline = snagNumUnderline;
    this.specialisation = specialisation;
    this.targetDate = targetDate;
    this.toBeFixedBy = toBeFixedBy;
    this.vendor = vendor;
  }

  /**
   * Satisfies ViewBinding by returning the root typed as RelativeLayout. Callers usually hand this
   * view to setContentView or return it from a fragment's view creation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. With a null parent the inflater builds no
   * layout params for the root from its parent, so the caller must attach and size the returned
   * root itself.
   */
  @NonNull
  public static CreateSnagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.create_snag and binds it. When attachToParent is true, parent must be
   * non-null: parent.addView is called on it directly, and a null parent gives a
   * NullPointerException there. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static CreateSnagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root from that parent. Attaching is then done by
    // the explicit addView below, so root here is always the inflated layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.create_snag, parent, false);
    // Attaching happens before binding, so if bind then throws for a missing view, the root stays
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all lookups and validation; inflate only produces the tree.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree, for example one already inflated by a fragment or
   * adapter. Each required child is fetched by id; the first one not found ends the search and
   * produces an exception naming it. A view that is found but whose class does not match the local
   * variable's type fails with ClassCastException at the assignment, because the lookup's generic
   * result is cast to the declared type.
   */
  @NonNull
  public static CreateSnagBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup just attempted. After a break it still names the view that
    // was not found, which is why it is declared outside the labeled block.
    int id;
    // Labeled block used as an early exit: any break jumps past the return to the error code after
    // the block. Reaching the end of the block always returns, so the code after it runs only for
    // a missing view.
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself. With two views
      // missing, say agency and vendor, only agency is reported, because it is checked first.
      id = R.id.actual_finish_date;
      EditText actualFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (actualFinishDate == null) {
        break missingId;
      }

      id = R.id.advanced_details_tv;
      TextView advancedDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (advancedDetailsTv == null) {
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

      id = R.id.authorise_hint;
      TextView authoriseHint = ViewBindings.findChildViewById(rootView, id);
      if (authoriseHint == null) {
        break missingId;
      }

      id = R.id.basic_details_tv;
      TextView basicDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (basicDetailsTv == null) {
        break missingId;
      }

      id = R.id.boq_item;
      EditText boqItem = ViewBindings.findChildViewById(rootView, id);
      if (boqItem == null) {
        break missingId;
      }

      id = R.id.boq_textInput_layout;
      TextInputLayout boqTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (boqTextInputLayout == null) {
        break missingId;
      }

      id = R.id.boq_underline;
      View boqUnderline = ViewBindings.findChildViewById(rootView, id);
      if (boqUnderline == null) {
        break missingId;
      }

      // The three people pickers are checked in the order approver, authorise closure, notify. The
      // message names whichever of these is absent first.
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

      // Bound as a Spinner, so the view with this id must be a Spinner or one of its subclasses,
      // or the cast fails.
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

      id = R.id.dummy_text;
      TextView dummyText = ViewBindings.findChildViewById(rootView, id);
      if (dummyText == null) {
        break missingId;
      }

      // Both floating action buttons are looked up here. Neither is optional, matching the
      // constructor's non-null parameters.
      id = R.id.fab_create_snag;
      FloatingActionButton fabCreateSnag = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateSnag == null) {
        break missingId;
      }

      id = R.id.fab_update_snag;
      FloatingActionButton fabUpdateSnag = ViewBindings.findChildViewById(rootView, id);
      if (fabUpdateSnag == null) {
        break missingId;
      }

      id = R.id.group_detail_btn;
      Button groupDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailBtn == null) {
        break missingId;
      }

      id = R.id.image_section_tv;
      TextView imageSectionTv = ViewBindings.findChildViewById(rootView, id);
      if (imageSectionTv == null) {
        break missingId;
      }

      id = R.id.img_offline_sync_error_flag;
      ImageView imgOfflineSyncErrorFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgOfflineSyncErrorFlag == null) {
        break missingId;
      }

      id = R.id.img_view_add;
      ImageView imgViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAdd == null) {
        break missingId;
      }

      // The linear_* containers bound here let callers show or hide whole rows as a group. Each
      // must exist, even when a screen always keeps it hidden.
      id = R.id.linear_actual_date;
      LinearLayout linearActualDate = ViewBindings.findChildViewById(rootView, id);
      if (linearActualDate == null) {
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

      id = R.id.linear_offline_status;
      LinearLayout linearOfflineStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearOfflineStatus == null) {
        break missingId;
      }

      id = R.id.linear_original_status;
      LinearLayout linearOriginalStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearOriginalStatus == null) {
        break missingId;
      }

      id = R.id.linear_rectRemarks;
      LinearLayout linearRectRemarks = ViewBindings.findChildViewById(rootView, id);
      if (linearRectRemarks == null) {
        break missingId;
      }

      id = R.id.linear_refno;
      LinearLayout linearRefno = ViewBindings.findChildViewById(rootView, id);
      if (linearRefno == null) {
        break missingId;
      }

      id = R.id.linear_refstatus;
      LinearLayout linearRefstatus = ViewBindings.findChildViewById(rootView, id);
      if (linearRefstatus == null) {
        break missingId;
      }

      // Parent and child layouts for the basic details, advanced details and documents sections
      // are all required. Callers get each pair together, for example to hide a child when its
      // parent is tapped.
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

      id = R.id.offline_status;
      EditText offlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (offlineStatus == null) {
        break missingId;
      }

      id = R.id.original_status;
      EditText originalStatus = ViewBindings.findChildViewById(rootView, id);
      if (originalStatus == null) {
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

      // Bound as TextInputLayout, not EditText, so the label container itself is exposed rather
      // than the text field inside it.
      id = R.id.ref_num_label;
      TextInputLayout refNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (refNumLabel == null) {
        break missingId;
      }

      // The root is not found by the child search, so it is taken directly by cast. This cast runs
      // only after all the earlier lookups have passed. A root that is not a RelativeLayout fails
      // here with ClassCastException, not with the missing-view message.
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

      // Bound as the androidx RecyclerView; callers attach their own adapter and layout manager
      // for the image list.
      id = R.id.snag_image_recycler;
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

      // Last required lookup. Passing this check means all the views the constructor needs were
      // found.
      id = R.id.vendor;
      EditText vendor = ViewBindings.findChildViewById(rootView, id);
      if (vendor == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView is cast once more for the
      // private root slot, and rlCreateSnag fills its own slot, so both refer to one object.
      return new CreateSnagBinding((RelativeLayout) rootView, actualFinishDate, advancedDetailsTv,
          agency, approverHint, area, authoriseHint, basicDetailsTv, boqItem, boqTextInputLayout,
          boqUnderline, completionViewApprover, completionViewAuthoriseClosure,
          completionViewNotify, complianceDuration, complianceSpinner, createdBy, createdDate,
          defectCategory, desc, descUnderline, discipline, dummyText, fabCreateSnag, fabUpdateSnag,
          groupDetailBtn, imageSectionTv, imgOfflineSyncErrorFlag, imgViewAdd, linearActualDate,
          linearCreatedBy, linearCustomProperty, linearOfflineStatus, linearOriginalStatus,
          linearRectRemarks, linearRefno, linearRefstatus, lnAdvancedDetailsChild,
          lnAdvancedDetailsParent, lnBasicDetailsChild, lnBasicDetailsParent, lnDocumentsChild,
          lnDocumentsParent, location, notes, notifyHint, offlineStatus, originalStatus,
          packageSnagUnderline, penality, priority, rectificationRemarks, rectificationStatus,
          refNumLabel, rlCreateSnag, rootCauseOfIncident, setImage, severity, snagImageRecycler,
          snagNum, snagNumUnderline, specialisation, targetDate, toBeFixedBy, vendor);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows the layout id rather than a bare integer. If
    // the id is not a known resource, this call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, never a partly filled
    // binding. Callers that catch it get no instance back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
