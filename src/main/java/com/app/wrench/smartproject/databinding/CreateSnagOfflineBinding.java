/*
 * Binds the views of the create_snag_offline layout to typed, final fields so that screen code can
 * read them directly instead of searching the view tree. Control flows from either inflate
 * overload down to bind, which looks up every required id in a fixed sequence and then hands all
 * the found views to the private constructor in one positional call. If any lookup returns null,
 * bind stops at that view and throws a NullPointerException naming the missing resource, so no
 * instance exists with a null field. Nothing is mutable after construction, and getRoot returns
 * the top-level RelativeLayout, which is also exposed a second time as rlCreateSnag.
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
 * Holds one final reference per bound view, all filled in a single constructor call made only from
 * bind, so a live instance always carries the full set of views that bind required.
 */
public final class CreateSnagOfflineBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; it is the very same object as
   * rlCreateSnag, because bind fills both from the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Typed as the material TextInputLayout container rather than as the EditText inside it, so the
   * layout must use that class, or a subclass of it, at this id.
   */
  @NonNull
  public final TextInputLayout boqTextInputLayout;

  /**
   * Declared as a plain View, so any widget class at this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View boqUnderline;

  /**
   * The layout must declare this custom class, or a subclass of it, at the matching id; any other
   * widget type there fails with a ClassCastException inside bind rather than with the
   * missing-view error.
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
   * Both floating action buttons are required, and bind looks each one up separately, so removing
   * either from the layout makes bind throw for that id.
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
   * Not found by id: bind takes it by casting the root view, so it can never trigger the
   * missing-view error.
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
   * Private so that bind is the only way to build an instance. Parameters follow the field order
   * and are passed positionally; many share the EditText type, so two swapped arguments still
   * compile and would bind the wrong widget to a field. Adding a view therefore means adding a
   * field, a parameter, an assignment and a bind argument, all in the same position.
   */
  private CreateSnagOfflineBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText actualFinishDate, @NonNull TextView advancedDetailsTv,
      @NonNull EditText agency, @NonNull TextView approverHint, @NonNull EditText area,
      @NonNull TextView authoriseHint, @NonNull TextView basicDetailsTv,
      @NonNull EditText boqItem, @NonNull TextInputLayout boqTextInputLayout,
      @NonNull View boqUnderline, @NonNull ContactsCompletionView completionViewApprover,
      @NonNull ContactsCompletionView completionViewAuthoriseClosure,
      @NonNull ContactsCompletionView completionViewNotify, @NonNull EditText complianceDuration,
      @NonNull Spinner complianceSpinner, @NonNull EditText createdBy,
      @NonNull EditText createdDate, @NonNull EditText defectCategory, @NonNull EditText desc,
      @NonNull View descUnderline, @NonNull EditText discipline, @NonNull TextView dummyText,
      @NonNull FloatingActionButton fabCreateSnag, @NonNull FloatingActionButton fabUpdateSnag,
      @NonNull Button groupDetailBtn, @NonNull TextView imageSectionTv,
      @NonNull ImageView imgOfflineSyncErrorFlag, @NonNull ImageView imgViewAdd,
      @NonNull LinearLayout linearActualDate, @NonNull LinearLayout linearCreatedBy,
      @NonNull LinearLayout linearCustomProperty, @NonNull LinearLayout linearOfflineStatus,
      @NonNull LinearLayout linearOriginalStatus, @NonNull LinearLayout linearRectRemarks,
      @NonNull LinearLayout linearRefno, @NonNull LinearLayout linearRefstatus,
      @NonNull LinearLayout lnAdvancedDetailsChild, @NonNull LinearLayout lnAdvancedDetailsParent,
      @NonNull LinearLayout lnBasicDetailsChild, @NonNull LinearLayout lnBasicDetailsParent,
      @NonNull LinearLayout lnDocumentsChild, @NonNull LinearLayout lnDocumentsParent,
      @NonNull EditText location, @NonNull EditText notes, @NonNull TextView notifyHint,
      @NonNull EditText offlineStatus, @NonNull EditText originalStatus,
      @NonNull View packageSnagUnderline, @NonNull EditText penality, @NonNull EditText priority,
      @NonNull EditText rectificationRemarks, @NonNull EditText rectificationStatus,
      @NonNull TextInputLayout refNumLabel, @NonNull RelativeLayout rlCreateSnag,
      @NonNull EditText rootCauseOfIncident, @NonNull ImageView setImage,
      @NonNull EditText severity, @NonNull RecyclerView snagImageRecycler,
      @NonNull EditText snagNum, @NonNull View snagNumUnderline, @NonNull EditText specialisation,
      @NonNull EditText targetDate, @NonNull EditText toBeFixedBy, @NonNull EditText vendor) {
    // No null checks here: bind reaches this constructor only after every lookup has returned
    // non-null.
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
   * Inflates without a parent, so the root element's layout_ attributes have no parent to resolve
   * against and the root gets no layout params until it is added somewhere.
   */
  @NonNull
  public static CreateSnagOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which keeps the addView branch in the
    // three-argument overload from running.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it with
   * addView; with false, parent only supplies layout params and may be null.
   */
  @NonNull
  public static CreateSnagOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater returns the parent instead of
    // the inflated view, and bind needs the layout's own root to cast it to a RelativeLayout and
    // search under it. Passing parent still lets the inflater build layout params from the root's
    // layout_ attributes.
    View root = inflater.inflate(R.layout.create_snag_offline, parent, false);
    if (attachToParent) {
      // Attaching happens by hand and before bind, so the view is already in the parent, with its
      // layout params, when lookups run.
      parent.addView(root);
    }
    // If bind throws here after the attach branch ran, the inflated view stays added to parent
    // even though no binding is returned.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example one a fragment or adapter
   * inflated itself. rootView must be a RelativeLayout, or the cast further down throws a
   * ClassCastException. For example, if the layout lacked R.id.agency, the first two lookups would
   * succeed, the third would return null with id still holding R.id.agency, and the method would
   * throw with that id's resource name.
   */
  @NonNull
  public static CreateSnagOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The labelled block has one normal exit, the return at its end; every failed lookup breaks
    // out of it, so reaching the code after the block means id holds the id that was not found.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed.
      // Lookups run in the same order as the fields, so when several views are missing, only the
      // first of them in that order is reported.
      id = R.id.actual_finish_date;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // the first match, so with a duplicated id the earlier one in the tree is bound. Views set
      // to GONE or INVISIBLE are still found. The result is cast to the declared type at this
      // assignment, so a widget of the wrong class throws ClassCastException, not the missing-view
      // error.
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

      id = R.id.completionView_approver;
      // Same lookup as for the plain widgets: the custom type is checked only by the cast at this
      // assignment.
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
      // A Spinner must sit at this id; an EditText or other widget there would throw
      // ClassCastException here.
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

      // Looked up regardless of its visibility, as each lookup is; a hidden button is still found
      // and bound.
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

      // Parent and child layouts are found independently; bind does not check that one is nested
      // inside the other.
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

      id = R.id.ref_num_label;
      TextInputLayout refNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (refNumLabel == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, because findChildViewById only searches
      // below rootView. No null check is needed, but a root that is not a RelativeLayout throws a
      // ClassCastException here, after all earlier lookups have already run.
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

      id = R.id.vendor;
      EditText vendor = ViewBindings.findChildViewById(rootView, id);
      if (vendor == null) {
        break missingId;
      }

      // Arguments must stay in the same order as the constructor's parameters. rootView is cast
      // again for the rootView field, giving the same object that rlCreateSnag already holds.
      return new CreateSnagOfflineBinding((RelativeLayout) rootView, actualFinishDate,
          advancedDetailsTv, agency, approverHint, area, authoriseHint, basicDetailsTv, boqItem,
          boqTextInputLayout, boqUnderline, completionViewApprover, completionViewAuthoriseClosure,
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
    // id was last set from an R.id constant before the failing lookup, so the name resolves, in
    // Android's package:type/entry form, for example ending in id/vendor when the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate and bind need no try block, yet a
    // layout missing any required view fails on the first bind, with a message like "Missing
    // required view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the RelativeLayout stored at construction, the view a caller passes to setContentView
   * or returns from a fragment's view creation; it is the same object as rlCreateSnag.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
