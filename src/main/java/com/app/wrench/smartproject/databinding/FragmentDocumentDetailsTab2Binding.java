/*
 * Binds the views of the fragment_document_details_tab2 layout to typed, final fields, so callers
 * reach each widget without repeated lookups. A caller either inflates the layout through one of
 * the inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up every required child by id in a fixed order and calls the private
 * constructor only when all are found; the constructor stores them unchanged. The first absent id
 * ends the lookup and is reported by resource name in a NullPointerException, so no instance ever
 * holds a null field.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds one field for each id-bearing child the binding covers. Instances come only from bind,
 * because the constructor is private, and getRoot exposes the CoordinatorLayout that bind was
 * given.
 */
public final class FragmentDocumentDetailsTab2Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the same view passed to bind, cast to
   * CoordinatorLayout, so it is the layout's top-level view rather than one of its children.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView attachComntBtn;

  @NonNull
  public final ImageView attachReferenceDocument;

  @NonNull
  public final ImageView attachReferenceSearchDocument;

  @NonNull
  public final ImageView attachRelatedFile;

  @NonNull
  public final CheckBox cbShowallRf;

  @NonNull
  public final CardView documentDetailsTab2Cardview1;

  @NonNull
  public final CardView documentDetailsTab2Cardview2;

  @NonNull
  public final CardView documentDetailsTab2Cardview3;

  @NonNull
  public final CardView documentDetailsTab2Cardview4;

  @NonNull
  public final RecyclerView documentDetailsTab2Recyclerview1;

  @NonNull
  public final RecyclerView documentDetailsTab2Recyclerview2;

  @NonNull
  public final RecyclerView documentDetailsTab2Recyclerview3;

  @NonNull
  public final RecyclerView documentDetailsTab2Recyclerview4;

  @NonNull
  public final LinearLayout documentDetailsTabLinear1Comment;

  @NonNull
  public final LinearLayout documentDetailsTabLinear1Reference;

  @NonNull
  public final LinearLayout documentDetailsTabLinear1RelatedFile;

  @NonNull
  public final LinearLayout documentDetailsTabLinear1Specter;

  @NonNull
  public final FloatingActionButton fab2;

  @NonNull
  public final LinearLayout fabSheetItemAttach2;

  @NonNull
  public final TextView labelComment;

  @NonNull
  public final TextView labelReferenceDocuments;

  @NonNull
  public final TextView labelSpecter;

  /**
   * Typed as plain View, so the binding places no widget-specific requirement on it; any view
   * carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View overlay2;

  @NonNull
  public final RelativeLayout relativeDocumentDetailsTab2;

  @NonNull
  public final ImageView scanReferenceSearchDocument;

  @NonNull
  public final CardView sheet2;

  @NonNull
  public final TextView tvTxtRelatedFile;

  /**
   * Parameters come in the same order as the field declarations and the lookups in bind. Adding a
   * view means updating the field, this list, the assignments and the call in bind together, or
   * arguments land in the wrong fields.
   */
  private FragmentDocumentDetailsTab2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView attachComntBtn, @NonNull ImageView attachReferenceDocument,
      @NonNull ImageView attachReferenceSearchDocument, @NonNull ImageView attachRelatedFile,
      @NonNull CheckBox cbShowallRf, @NonNull CardView documentDetailsTab2Cardview1,
      @NonNull CardView documentDetailsTab2Cardview2, @NonNull CardView documentDetailsTab2Cardview3,
      @NonNull CardView documentDetailsTab2Cardview4,
      @NonNull RecyclerView documentDetailsTab2Recyclerview1,
      @NonNull RecyclerView documentDetailsTab2Recyclerview2,
      @NonNull RecyclerView documentDetailsTab2Recyclerview3,
      @NonNull RecyclerView documentDetailsTab2Recyclerview4,
      @NonNull LinearLayout documentDetailsTabLinear1Comment,
      @NonNull LinearLayout documentDetailsTabLinear1Reference,
      @NonNull LinearLayout documentDetailsTabLinear1RelatedFile,
      @NonNull LinearLayout documentDetailsTabLinear1Specter, @NonNull FloatingActionButton fab2,
      @NonNull LinearLayout fabSheetItemAttach2, @NonNull TextView labelComment,
      @NonNull TextView labelReferenceDocuments, @NonNull TextView labelSpecter,
      @NonNull View overlay2, @NonNull RelativeLayout relativeDocumentDetailsTab2,
      @NonNull ImageView scanReferenceSearchDocument, @NonNull CardView sheet2,
      @NonNull TextView tvTxtRelatedFile) {
    this.rootView = rootView;
    this.attachComntBtn = attachComntBtn;
    this.attachReferenceDocument = attachReferenceDocument;
    this.attachReferenceSearchDocument = attachReferenceSearchDocument;
    this.attachRelatedFile = attachRelatedFile;
    this.cbShowallRf = cbShowallRf;
    this.documentDetailsTab2Cardview1 = documentDetailsTab2Cardview1;
    this.documentDetailsTab2Cardview2 = documentDetailsTab2Cardview2;
    this.documentDetailsTab2Cardview3 = documentDetailsTab2Cardview3;
    this.documentDetailsTab2Cardview4 = documentDetailsTab2Cardview4;
    this.documentDetailsTab2Recyclerview1 = documentDetailsTab2Recyclerview1;
    this.documentDetailsTab2Recyclerview2 = documentDetailsTab2Recyclerview2;
    this.documentDetailsTab2Recyclerview3 = documentDetailsTab2Recyclerview3;
    this.documentDetailsTab2Recyclerview4 = documentDetailsTab2Recyclerview4;
    this.documentDetailsTabLinear1Comment = documentDetailsTabLinear1Comment;
    this.documentDetailsTabLinear1Reference = documentDetailsTabLinear1Reference;
    this.documentDetailsTabLinear1RelatedFile = documentDetailsTabLinear1RelatedFile;
    this.documentDetailsTabLinear1Specter = documentDetailsTabLinear1Specter;
    this.fab2 = fab2;
    this.fabSheetItemAttach2 = fabSheetItemAttach2;
    this.labelComment = labelComment;
    this.labelReferenceDocuments = labelReferenceDocuments;
    this.labelSpecter = labelSpecter;
    this.overlay2 = overlay2;
    this.relativeDocumentDetailsTab2 = relativeDocumentDetailsTab2;
    this.scanReferenceSearchDocument = scanReferenceSearchDocument;
    this.sheet2 = sheet2;
    this.tvTxtRelatedFile = tvTxtRelatedFile;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, which is the exact object
   * given to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container,
   * which suits a caller that adds the view itself later.
   */
  @NonNull
  public static FragmentDocumentDetailsTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added to it with addView.
   * With a parent and false, the parent only supplies layout params.
   */
  @NonNull
  public static FragmentDocumentDetailsTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. LayoutInflater returns the parent instead of the
    // inflated view when it attaches, and bind needs the layout's own root both to look up
    // children and to cast to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_document_details_tab2, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, and the parent
    // ends up holding it just as it would after attaching during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if it throws, the parent already holds the new root.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only one inflated here. The root
   * itself must be a CoordinatorLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentDocumentDetailsTab2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block acts as a forward jump. Each check either continues to the next lookup or
    // breaks out to the error code below, which gives one failure path instead of a throw after
    // every lookup.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that
      // failed. For example, if cb_showall_rf is absent, the first four lookups pass, id is left
      // at R.id.cb_showall_rf, and the message names that resource.
      id = R.id.attach_comnt_btn;
      // findChildViewById searches the root's descendants, skipping the root itself, and returns
      // null when nothing matches. The result is assigned to the declared widget type, so a child
      // with this id but another class throws ClassCastException rather than breaking out.
      ImageView attachComntBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachComntBtn == null) {
        break missingId;
      }

      id = R.id.attach_reference_document;
      ImageView attachReferenceDocument = ViewBindings.findChildViewById(rootView, id);
      if (attachReferenceDocument == null) {
        break missingId;
      }

      id = R.id.attach_reference_search_document;
      ImageView attachReferenceSearchDocument = ViewBindings.findChildViewById(rootView, id);
      if (attachReferenceSearchDocument == null) {
        break missingId;
      }

      id = R.id.attach_related_file;
      ImageView attachRelatedFile = ViewBindings.findChildViewById(rootView, id);
      if (attachRelatedFile == null) {
        break missingId;
      }

      id = R.id.cb_showall_rf;
      CheckBox cbShowallRf = ViewBindings.findChildViewById(rootView, id);
      if (cbShowallRf == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_cardview1;
      CardView documentDetailsTab2Cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Cardview1 == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_cardview2;
      CardView documentDetailsTab2Cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Cardview2 == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_cardview3;
      CardView documentDetailsTab2Cardview3 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Cardview3 == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_cardview4;
      CardView documentDetailsTab2Cardview4 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Cardview4 == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_recyclerview1;
      RecyclerView documentDetailsTab2Recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Recyclerview1 == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_recyclerview2;
      RecyclerView documentDetailsTab2Recyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Recyclerview2 == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_recyclerview3;
      RecyclerView documentDetailsTab2Recyclerview3 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Recyclerview3 == null) {
        break missingId;
      }

      id = R.id.document_details_tab2_recyclerview4;
      RecyclerView documentDetailsTab2Recyclerview4 = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTab2Recyclerview4 == null) {
        break missingId;
      }

      id = R.id.document_details_tab_linear1_comment;
      LinearLayout documentDetailsTabLinear1Comment = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTabLinear1Comment == null) {
        break missingId;
      }

      id = R.id.document_details_tab_linear1_reference;
      LinearLayout documentDetailsTabLinear1Reference = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTabLinear1Reference == null) {
        break missingId;
      }

      id = R.id.document_details_tab_linear1_related_file;
      LinearLayout documentDetailsTabLinear1RelatedFile = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTabLinear1RelatedFile == null) {
        break missingId;
      }

      id = R.id.document_details_tab_linear1_specter;
      LinearLayout documentDetailsTabLinear1Specter = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsTabLinear1Specter == null) {
        break missingId;
      }

      id = R.id.fab2;
      FloatingActionButton fab2 = ViewBindings.findChildViewById(rootView, id);
      if (fab2 == null) {
        break missingId;
      }

      id = R.id.fab_sheet_item_attach2;
      LinearLayout fabSheetItemAttach2 = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetItemAttach2 == null) {
        break missingId;
      }

      id = R.id.label_comment;
      TextView labelComment = ViewBindings.findChildViewById(rootView, id);
      if (labelComment == null) {
        break missingId;
      }

      // This id is spelled in mixed case, unlike the snake_case ids around it, and the lookup must
      // match the layout's spelling exactly.
      id = R.id.label_referenceDocuments;
      TextView labelReferenceDocuments = ViewBindings.findChildViewById(rootView, id);
      if (labelReferenceDocuments == null) {
        break missingId;
      }

      id = R.id.label_specter;
      TextView labelSpecter = ViewBindings.findChildViewById(rootView, id);
      if (labelSpecter == null) {
        break missingId;
      }

      id = R.id.overlay2;
      View overlay2 = ViewBindings.findChildViewById(rootView, id);
      if (overlay2 == null) {
        break missingId;
      }

      id = R.id.relative_document_details_tab2;
      RelativeLayout relativeDocumentDetailsTab2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeDocumentDetailsTab2 == null) {
        break missingId;
      }

      id = R.id.scan_reference_search_document;
      ImageView scanReferenceSearchDocument = ViewBindings.findChildViewById(rootView, id);
      if (scanReferenceSearchDocument == null) {
        break missingId;
      }

      id = R.id.sheet2;
      CardView sheet2 = ViewBindings.findChildViewById(rootView, id);
      if (sheet2 == null) {
        break missingId;
      }

      id = R.id.tv_txtRelatedFile;
      TextView tvTxtRelatedFile = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtRelatedFile == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null; the arguments
      // follow the constructor's parameter order.
      return new FragmentDocumentDetailsTab2Binding((CoordinatorLayout) rootView, attachComntBtn,
          attachReferenceDocument, attachReferenceSearchDocument, attachRelatedFile, cbShowallRf,
          documentDetailsTab2Cardview1, documentDetailsTab2Cardview2, documentDetailsTab2Cardview3,
          documentDetailsTab2Cardview4, documentDetailsTab2Recyclerview1,
          documentDetailsTab2Recyclerview2, documentDetailsTab2Recyclerview3,
          documentDetailsTab2Recyclerview4, documentDetailsTabLinear1Comment,
          documentDetailsTabLinear1Reference, documentDetailsTabLinear1RelatedFile,
          documentDetailsTabLinear1Specter, fab2, fabSheetItemAttach2, labelComment,
          labelReferenceDocuments, labelSpecter, overlay2, relativeDocumentDetailsTab2,
          scanReferenceSearchDocument, sheet2, tvTxtRelatedFile);
    }
    // Reached only through a break. getResourceName turns the stored int id into its full
    // package:type/entry resource name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled with NullPointerException, so a caller that wants to
    // recover must catch it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
