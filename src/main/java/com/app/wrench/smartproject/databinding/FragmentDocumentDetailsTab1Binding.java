/*
 * Gives typed access to the views of the fragment_document_details_tab1 layout, so callers use
 * fields instead of looking views up by ID. The inflate overloads build the view tree and hand its
 * root to bind. bind finds each child by ID, checks that it exists and passes them all to the
 * private constructor. getRoot returns the outermost RelativeLayout. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from. A missing required view
 * ends in a NullPointerException that names the resource.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implementing ViewBinding lets generic code get the content view through getRoot without knowing
 * this concrete type.
 */
public final class FragmentDocumentDetailsTab1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts whatever root it is given to RelativeLayout, so the
   * layout's outermost element must be one or that cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout documentDetailsTab1LinearMain;

  @NonNull
  public final FloatingActionButton fab1;

  /**
   * The one nullable view: bind stores whatever the lookup returns without a null check, so this
   * is null when the inflated tree has no view with that ID and callers must test it before use.
   */
  @Nullable
  public final LinearLayout fabSheetAddToCorrespondance;

  @NonNull
  public final LinearLayout fabSheetGenerateReport;

  @NonNull
  public final LinearLayout fabSheetItemAssignWorkflow;

  @NonNull
  public final LinearLayout fabSheetItemCheckin;

  @NonNull
  public final LinearLayout fabSheetItemChecklistReport;

  @NonNull
  public final LinearLayout fabSheetItemCheckout;

  @NonNull
  public final LinearLayout fabSheetItemDownload;

  @NonNull
  public final LinearLayout fabSheetItemOpenDoc;

  /**
   * Unlike the other fabSheet fields, which are LinearLayout rows, this one is typed
   * FloatingActionButton, so it exposes button methods directly.
   */
  @NonNull
  public final FloatingActionButton fabSheetItemSend;

  @NonNull
  public final LinearLayout fabSheetItemUndoCheckout;

  @NonNull
  public final LinearLayout fabSheetItemUpload;

  @NonNull
  public final LinearLayout fabSheetItemView;

  @NonNull
  public final LinearLayout fabSheetSign;

  @NonNull
  public final LinearLayout fabSheetUpdateTemplate;

  @NonNull
  public final LinearLayout fabSheetWorkflowInfo;

  @NonNull
  public final LinearLayout fabUpdateEndLocation;

  @NonNull
  public final LinearLayout fabUpdateStartLocation;

  @NonNull
  public final ImageView mapicon;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View overlay1;

  @NonNull
  public final RecyclerView recyclerDocumentDetailsTab1;

  @NonNull
  public final ScrollView scrollDocumentDetailsTab1;

  @NonNull
  public final CardView sheet1;

  @NonNull
  public final TextView txtEndLocation;

  @NonNull
  public final TextView txtStartLocation;

  @NonNull
  public final TextView txtUpdateCustomProperties;

  @NonNull
  public final TextView txtWorkflowInformation;

  /**
   * Private so that instances come only from bind, after each required view has been found; the
   * constructor itself does no checking.
   */
  private FragmentDocumentDetailsTab1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout documentDetailsTab1LinearMain, @NonNull FloatingActionButton fab1,
      @Nullable LinearLayout fabSheetAddToCorrespondance,
      @NonNull LinearLayout fabSheetGenerateReport, @NonNull LinearLayout fabSheetItemAssignWorkflow,
      @NonNull LinearLayout fabSheetItemCheckin,
      @NonNull LinearLayout fabSheetItemChecklistReport,
      @NonNull LinearLayout fabSheetItemCheckout, @NonNull LinearLayout fabSheetItemDownload,
      @NonNull LinearLayout fabSheetItemOpenDoc, @NonNull FloatingActionButton fabSheetItemSend,
      @NonNull LinearLayout fabSheetItemUndoCheckout, @NonNull LinearLayout fabSheetItemUpload,
      @NonNull LinearLayout fabSheetItemView, @NonNull LinearLayout fabSheetSign,
      @NonNull LinearLayout fabSheetUpdateTemplate, @NonNull LinearLayout fabSheetWorkflowInfo,
      @NonNull LinearLayout fabUpdateEndLocation, @NonNull LinearLayout fabUpdateStartLocation,
      @NonNull ImageView mapicon, @NonNull View overlay1,
      @NonNull RecyclerView recyclerDocumentDetailsTab1,
      @NonNull ScrollView scrollDocumentDetailsTab1, @NonNull CardView sheet1,
      @NonNull TextView txtEndLocation, @NonNull TextView txtStartLocation,
      @NonNull TextView txtUpdateCustomProperties, @NonNull TextView txtWorkflowInformation) {
    // Plain assignments with no validation; the non-null guarantees come entirely from the checks
    // in bind.
    this.rootView = rootView;
    this.documentDetailsTab1LinearMain = documentDetailsTab1LinearMain;
    this.fab1 = fab1;
    this.fabSheetAddToCorrespondance = fabSheetAddToCorrespondance;
    this.fabSheetGenerateReport = fabSheetGenerateReport;
    this.fabSheetItemAssignWorkflow = fabSheetItemAssignWorkflow;
    this.fabSheetItemCheckin = fabSheetItemCheckin;
    this.fabSheetItemChecklistReport = fabSheetItemChecklistReport;
    this.fabSheetItemCheckout = fabSheetItemCheckout;
    this.fabSheetItemDownload = fabSheetItemDownload;
    this.fabSheetItemOpenDoc = fabSheetItemOpenDoc;
    this.fabSheetItemSend = fabSheetItemSend;
    this.fabSheetItemUndoCheckout = fabSheetItemUndoCheckout;
    this.fabSheetItemUpload = fabSheetItemUpload;
    this.fabSheetItemView = fabSheetItemView;
    this.fabSheetSign = fabSheetSign;
    this.fabSheetUpdateTemplate = fabSheetUpdateTemplate;
    this.fabSheetWorkflowInfo = fabSheetWorkflowInfo;
    this.fabUpdateEndLocation = fabUpdateEndLocation;
    this.fabUpdateStartLocation = fabUpdateStartLocation;
    this.mapicon = mapicon;
    this.overlay1 = overlay1;
    this.recyclerDocumentDetailsTab1 = recyclerDocumentDetailsTab1;
    this.scrollDocumentDetailsTab1 = scrollDocumentDetailsTab1;
    this.sheet1 = sheet1;
    this.txtEndLocation = txtEndLocation;
    this.txtStartLocation = txtStartLocation;
    this.txtUpdateCustomProperties = txtUpdateCustomProperties;
    this.txtWorkflowInformation = txtWorkflowInformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view object that was passed to bind, cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentDocumentDetailsTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root element's layout_ attributes are not
    // resolved against any parent by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentDetailsTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below; the parent is still
    // passed so the root's layout params are built for that parent type. With attachToParent true
    // and parent null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_document_details_tab1, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the binding is returned already inside the parent.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same presence checks apply whichever one is used.
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentDetailsTab1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this labeled block and falls through to the error code after it, with id
    // still holding the ID that failed. Lookups run in a fixed order, so only the first missing
    // view is reported. For example, if fab1 is found but fab_sheet_generate_report is not, id
    // stops at R.id.fab_sheet_generate_report and later views are never searched.
    missingId: {
      id = R.id.document_details_tab1_linear_main;
      // findChildViewById returns its result as the variable's type, so a view with this ID but of
      // a different class fails with ClassCastException here rather than with the missing-view
      // error.
      LinearLayout documentDetailsTab1LinearMain = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab1LinearMain == null) {
        break missingId;
      }

      id = R.id.fab1;
      FloatingActionButton fab1 = ViewBindings.findChildViewById(rootView, id);
      if (fab1 == null) {
        break missingId;
      }

      // No null check follows, so this lookup never stops the binding; its result goes straight
      // into the nullable field.
      id = R.id.fab_sheet_add_to_correspondance;
      LinearLayout fabSheetAddToCorrespondance = ViewBindings.findChildViewById(rootView, id);

      id = R.id.fab_sheet_generate_report;
      LinearLayout fabSheetGenerateReport = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetGenerateReport == null) {
        break missingId;
      }

      id = R.id.fab_sheet_item_assign_workflow;
      LinearLayout fabSheetItemAssignWorkflow = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetItemAssignWorkflow == null) {
        break missingId;
      }

      id = R.id.fab_sheet_item_checkin;
      LinearLayout fabSheetItemCheckin = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetItemCheckin == null) {
        break missingId;
      }

      id = R.id.fab_sheet_item_checklist_report;
      LinearLayout fabSheetItemChecklistReport = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetItemChecklistReport == null) {
        break missingId;
      }

      id = R.id.fab_sheet_item_checkout;
      LinearLayout fabSheetItemCheckout = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetItemCheckout == null) {
        break missingId;
      }

      id = R.id.fab_sheet_item_download;
      LinearLayout fabSheetItemDownload = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetItemDownload == null) {
        break missingId;
      }

      id = R.id.fab_sheet_item_openDoc;
      LinearLayout fabSheetItemOpenDoc = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetItemOpenDoc == null) {
        break missingId;
      }

      // Expected as a FloatingActionButton; a layout that gives this ID to a plain layout view
      // would fail at this assignment.
      id = R.id.fab_sheet_item_send;
      FloatingActionButton fabSheetItemSend = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetItemSend == null) {
        break missingId;
      }

      id = R.id.fab_sheet_item_undo_checkout;
      LinearLayout fabSheetItemUndoCheckout = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetItemUndoCheckout == null) {
        break missingId;
      }

      id = R.id.fab_sheet_item_upload;
      LinearLayout fabSheetItemUpload = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetItemUpload == null) {
        break missingId;
      }

      id = R.id.fab_sheet_item_view;
      LinearLayout fabSheetItemView = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetItemView == null) {
        break missingId;
      }

      id = R.id.fab_sheet_sign;
      LinearLayout fabSheetSign = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetSign == null) {
        break missingId;
      }

      id = R.id.fab_sheet_update_template;
      LinearLayout fabSheetUpdateTemplate = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetUpdateTemplate == null) {
        break missingId;
      }

      id = R.id.fab_sheet_workflow_info;
      LinearLayout fabSheetWorkflowInfo = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetWorkflowInfo == null) {
        break missingId;
      }

      id = R.id.fab_update_end_location;
      LinearLayout fabUpdateEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabUpdateEndLocation == null) {
        break missingId;
      }

      id = R.id.fab_update_start_location;
      LinearLayout fabUpdateStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabUpdateStartLocation == null) {
        break missingId;
      }

      id = R.id.mapicon;
      ImageView mapicon = ViewBindings.findChildViewById(rootView, id);
      if (mapicon == null) {
        break missingId;
      }

      // Any view class is accepted for this ID because the variable is typed View.
      id = R.id.overlay1;
      View overlay1 = ViewBindings.findChildViewById(rootView, id);
      if (overlay1 == null) {
        break missingId;
      }

      id = R.id.recycler_document_details_tab1;
      RecyclerView recyclerDocumentDetailsTab1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDocumentDetailsTab1 == null) {
        break missingId;
      }

      // This resource ID uses camelCase, unlike the underscored IDs around it, so it must be
      // referenced by this exact spelling.
      id = R.id.scrollDocumentDetailsTab1;
      ScrollView scrollDocumentDetailsTab1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollDocumentDetailsTab1 == null) {
        break missingId;
      }

      id = R.id.sheet1;
      CardView sheet1 = ViewBindings.findChildViewById(rootView, id);
      if (sheet1 == null) {
        break missingId;
      }

      id = R.id.txt_end_location;
      TextView txtEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtEndLocation == null) {
        break missingId;
      }

      id = R.id.txt_start_location;
      TextView txtStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtStartLocation == null) {
        break missingId;
      }

      id = R.id.txt_update_custom_properties;
      TextView txtUpdateCustomProperties = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateCustomProperties == null) {
        break missingId;
      }

      // Last required lookup; reaching past this check means every view except
      // fabSheetAddToCorrespondance was found.
      id = R.id.txt_workflow_information;
      TextView txtWorkflowInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkflowInformation == null) {
        break missingId;
      }

      // The RelativeLayout cast is done only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing-ID error.
      return new FragmentDocumentDetailsTab1Binding((RelativeLayout) rootView,
          documentDetailsTab1LinearMain, fab1, fabSheetAddToCorrespondance, fabSheetGenerateReport,
          fabSheetItemAssignWorkflow, fabSheetItemCheckin, fabSheetItemChecklistReport,
          fabSheetItemCheckout, fabSheetItemDownload, fabSheetItemOpenDoc, fabSheetItemSend,
          fabSheetItemUndoCheckout, fabSheetItemUpload, fabSheetItemView, fabSheetSign,
          fabSheetUpdateTemplate, fabSheetWorkflowInfo, fabUpdateEndLocation,
          fabUpdateStartLocation, mapicon, overlay1, recyclerDocumentDetailsTab1,
          scrollDocumentDetailsTab1, sheet1, txtEndLocation, txtStartLocation,
          txtUpdateCustomProperties, txtWorkflowInformation);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, for example package:id/fab_sheet_generate_report, so the message
    // names the layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never receive an instance with a
    // null field other than fabSheetAddToCorrespondance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
