/*
 * Gives callers typed, final references to the views of the activity_document_tree layout, so they
 * need no findViewById calls or casts of their own. Control runs from inflate to bind to the
 * private constructor. inflate builds the view tree from R.layout.activity_document_tree. bind
 * looks up each required ID beneath the root, and the constructor only stores what bind found.
 * bind stops at the first ID it cannot find and throws a NullPointerException naming that
 * resource, so a binding object exists only when every looked-up view is present. Instances share
 * nothing, and no field changes after construction.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding, so callers can use it through the common getRoot contract. Every view
 * field is public and final: callers read views directly, as in binding.recyclerTree, but cannot
 * replace them. The constructor is private, so the only way to get an instance is bind, called
 * directly or through inflate.
 */
public final class ActivityDocumentTreeBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot. It is the view handed
   * to bind, not a child found by ID, so it is never among the views searched for below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardBadge;

  @NonNull
  public final CardView cardFwdDocument;

  @NonNull
  public final CardView cardFwdTask;

  @NonNull
  public final CardView cardViewActionCount;

  @NonNull
  public final CardView cardViewActionCountTask;

  @NonNull
  public final CardView cardViewDueTodayDocument;

  @NonNull
  public final CardView cardViewDueTodayTask;

  /**
   * cardViewDueTodayTask2, imgDueTodayTask2 and txtDueTodayTask2 are views of their own, with IDs
   * ending in task2. They are not aliases of the unsuffixed due-today task views, so changing one
   * leaves the other untouched.
   */
  @NonNull
  public final CardView cardViewDueTodayTask2;

  @NonNull
  public final CardView cardViewImgNewMails;

  @NonNull
  public final CardView cardViewInfoDocument;

  @NonNull
  public final CardView cardViewOverdueDocument;

  @NonNull
  public final CardView cardViewOverdueTask;

  @NonNull
  public final CardView cardViewPendingCount;

  @NonNull
  public final CardView cardViewPendingReply;

  @NonNull
  public final CardView cardViewPendingTask;

  /**
   * These fields use the androidx ConstraintLayout class. The matching layout tags must therefore
   * be that class or a subclass, or the implicit cast in bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout constraintBackFolderSection;

  @NonNull
  public final ConstraintLayout constraintCorrespondenceCount;

  @NonNull
  public final ConstraintLayout constraintDocumentCount;

  @NonNull
  public final ConstraintLayout constraintDocumentHeader;

  @NonNull
  public final ConstraintLayout constraintPageHeader;

  @NonNull
  public final ConstraintLayout constraintTaskCount;

  /**
   * A child RelativeLayout found by the ID container. It is a different view from rootView even
   * though both are RelativeLayouts, and getRoot returns rootView, not this field.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Typed as the Material FloatingActionButton rather than a plain ImageView, so calls such as
   * show and hide need no cast.
   */
  @NonNull
  public final FloatingActionButton fabDocumentTree;

  @NonNull
  public final ImageView imgActionDocument;

  @NonNull
  public final ImageView imgActionTask;

  @NonNull
  public final ImageView imgDueTodayDocument;

  @NonNull
  public final ImageView imgDueTodayTask;

  @NonNull
  public final ImageView imgDueTodayTask2;

  @NonNull
  public final ImageView imgFwdDocument;

  @NonNull
  public final ImageView imgFwdTask;

  @NonNull
  public final ImageView imgInfoDocument;

  @NonNull
  public final ImageView imgNewMails;

  @NonNull
  public final ImageView imgOverdueDocument;

  @NonNull
  public final ImageView imgOverdueTask;

  @NonNull
  public final ImageView imgPendingDocument;

  @NonNull
  public final ImageView imgPendingReply;

  @NonNull
  public final ImageView imgPendingTask;

  @NonNull
  public final ImageView imgRefreshCount;

  @NonNull
  public final LinearLayout linearDueTodayDocument;

  @NonNull
  public final LinearLayout linearDueTodayTask;

  @NonNull
  public final LinearLayout linearNewMails;

  @NonNull
  public final LinearLayout linearOverdueDocument;

  @NonNull
  public final LinearLayout linearOverdueTask;

  @NonNull
  public final LinearLayout linearPendingDocument;

  @NonNull
  public final LinearLayout linearPendingReply;

  @NonNull
  public final LinearLayout linearPendingTask;

  /**
   * The lyt and linear prefixes mark separate views with separate IDs, such as lyt_due_today_task
   * and linear_due_today_task. A visibility change or click listener set on one does not reach the
   * other unless the layout nests them.
   */
  @NonNull
  public final LinearLayout lytActionDocument;

  /**
   * The lower-case t follows the ID lyt_actiontask, which has no underscore before task, so the
   * field is lytActiontask and not lytActionTask.
   */
  @NonNull
  public final LinearLayout lytActiontask;

  @NonNull
  public final LinearLayout lytDueTodayTask;

  /**
   * Same as lytActiontask: the ID lyt_duetoday_document has no underscore inside duetoday, so only
   * the D of Document is capitalised here.
   */
  @NonNull
  public final LinearLayout lytDuetodayDocument;

  @NonNull
  public final LinearLayout lytFwdDocument;

  @NonNull
  public final LinearLayout lytFwdTask;

  @NonNull
  public final LinearLayout lytInfoDocument;

  @NonNull
  public final LinearLayout lytInfoTask;

  @NonNull
  public final LinearLayout lytOverdueDocument;

  @NonNull
  public final LinearLayout lytOverdueTask;

  @NonNull
  public final LinearLayout lytPendingDocument;

  @NonNull
  public final LinearLayout lytPendingTask;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView; it is only
   * located and stored.
   */
  @NonNull
  public final RecyclerView recyclerTree;

  /**
   * Although its name mentions search, this is an ImageView. The search widget bound here is
   * searchSmartFolder.
   */
  @NonNull
  public final ImageView searchDocumentSmartFolder;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView. The two classes are
   * unrelated, so the layout must declare the appcompat one or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final SearchView searchSmartFolder;

  /**
   * A TextView bound from R.id.tree_id. Reading it yields a CharSequence through getText, so any
   * numeric use needs parsing by the caller.
   */
  @NonNull
  public final TextView treeId;

  @NonNull
  public final TextView txtActionDocument;

  @NonNull
  public final TextView txtActionTask;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtDueTodayDocument;

  @NonNull
  public final TextView txtDueTodayTask;

  @NonNull
  public final TextView txtDueTodayTask2;

  @NonNull
  public final TextView txtFolderLabel;

  @NonNull
  public final TextView txtFwdDocument;

  @NonNull
  public final TextView txtFwdTask;

  @NonNull
  public final TextView txtInfoDocument;

  @NonNull
  public final TextView txtNewMails;

  @NonNull
  public final TextView txtOverdueDocument;

  @NonNull
  public final TextView txtOverdueTask;

  @NonNull
  public final TextView txtPendingDocument;

  @NonNull
  public final TextView txtPendingReply;

  @NonNull
  public final TextView txtPendingTask;

  /**
   * Parameters are positional and mirror the field order. Many share a type, for instance the
   * CardViews, so swapping two same-typed arguments in the call from bind still compiles but wires
   * each field to the wrong view. Keep this list and that call in step.
   */
  private ActivityDocumentTreeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardBadge,
      @NonNull CardView cardFwdDocument, @NonNull CardView cardFwdTask,
      @NonNull CardView cardViewActionCount, @NonNull CardView cardViewActionCountTask,
      @NonNull CardView cardViewDueTodayDocument, @NonNull CardView cardViewDueTodayTask,
      @NonNull CardView cardViewDueTodayTask2, @NonNull CardView cardViewImgNewMails,
      @NonNull CardView cardViewInfoDocument, @NonNull CardView cardViewOverdueDocument,
      @NonNull CardView cardViewOverdueTask, @NonNull CardView cardViewPendingCount,
      @NonNull CardView cardViewPendingReply, @NonNull CardView cardViewPendingTask,
      @NonNull ConstraintLayout constraintBackFolderSection,
      @NonNull ConstraintLayout constraintCorrespondenceCount,
      @NonNull ConstraintLayout constraintDocumentCount,
      @NonNull ConstraintLayout constraintDocumentHeader,
      @NonNull ConstraintLayout constraintPageHeader, @NonNull ConstraintLayout constraintTaskCount,
      @NonNull RelativeLayout container, @NonNull FloatingActionButton fabDocumentTree,
      @NonNull ImageView imgActionDocument, @NonNull ImageView imgActionTask,
      @NonNull ImageView imgDueTodayDocument, @NonNull ImageView imgDueTodayTask,
      @NonNull ImageView imgDueTodayTask2, @NonNull ImageView imgFwdDocument,
      @NonNull ImageView imgFwdTask, @NonNull ImageView imgInfoDocument,
      @NonNull ImageView imgNewMails, @NonNull ImageView imgOverdueDocument,
      @NonNull ImageView imgOverdueTask, @NonNull ImageView imgPendingDocument,
      @NonNull ImageView imgPendingReply, @NonNull ImageView imgPendingTask,
      @NonNull ImageView imgRefreshCount, @NonNull LinearLayout linearDueTodayDocument,
      @NonNull LinearLayout linearDueTodayTask, @NonNull LinearLayout linearNewMails,
      @NonNull LinearLayout linearOverdueDocument, @NonNull LinearLayout linearOverdueTask,
      @NonNull LinearLayout linearPendingDocument, @NonNull LinearLayout linearPendingReply,
      @NonNull LinearLayout linearPendingTask, @NonNull LinearLayout lytActionDocument,
      @NonNull LinearLayout lytActiontask, @NonNull LinearLayout lytDueTodayTask,
      @NonNull LinearLayout lytDuetodayDocument, @NonNull LinearLayout lytFwdDocument,
      @NonNull LinearLayout lytFwdTask, @NonNull LinearLayout lytInfoDocument,
      @NonNull LinearLayout lytInfoTask, @NonNull LinearLayout lytOverdueDocument,
      @NonNull LinearLayout lytOverdueTask, @NonNull LinearLayout lytPendingDocument,
      @NonNull LinearLayout lytPendingTask, @NonNull RecyclerView recyclerTree,
      @NonNull ImageView searchDocumentSmartFolder, @NonNull SearchView searchSmartFolder,
      @NonNull TextView treeId, @NonNull TextView txtActionDocument,
      @NonNull TextView txtActionTask, @NonNull TextView txtBack,
      @NonNull TextView txtDueTodayDocument, @NonNull TextView txtDueTodayTask,
      @NonNull TextView txtDueTodayTask2, @NonNull TextView txtFolderLabel,
      @NonNull TextView txtFwdDocument, @NonNull TextView txtFwdTask,
      @NonNull TextView txtInfoDocument, @NonNull TextView txtNewMails,
      @NonNull TextView txtOverdueDocument, @NonNull TextView txtOverdueTask,
      @NonNull TextView txtPendingDocument, @NonNull TextView txtPendingReply,
      @NonNull TextView txtPendingTask) {
    // No null or type checks happen here. The constructor relies on bind having tested every
    // lookup before calling it.
    this.rootView = rootView;
    this.cardBadge = cardBadge;
    this.cardFwdDocument = cardFwdDocument;
    this.cardFwdTask = cardFwdTask;
    this.cardViewActionCount = cardViewActionCount;
    this.cardViewActionCountTask = cardViewActionCountTask;
    this.cardViewDueTodayDocument = cardViewDueTodayDocument;
    this.cardViewDueTodayTask = cardViewDueTodayTask;
    this.cardViewDueTodayTask2 = cardViewDueTodayTask2;
    this.cardViewImgNewMails = cardViewImgNewMails;
    this.cardViewInfoDocument = cardViewInfoDocument;
    this.cardViewOverdueDocument = cardViewOverdueDocument;
    this.cardViewOverdueTask = cardViewOverdueTask;
    this.cardViewPendingCount = cardViewPendingCount;
    this.cardViewPendingReply = cardViewPendingReply;
    this.cardViewPendingTask = cardViewPendingTask;
    this.constraintBackFolderSection = constraintBackFolderSection;
    this.constraintCorrespondenceCount = constraintCorrespondenceCount;
    this.constraintDocumentCount = constraintDocumentCount;
    this.constraintDocumentHeader = constraintDocumentHeader;
    this.constraintPageHeader = constraintPageHeader;
    this.constraintTaskCount = constraintTaskCount;
    this.container = container;
    this.fabDocumentTree = fabDocumentTree;
    this.imgActionDocument = imgActionDocument;
    this.imgActionTask = imgActionTask;
    this.imgDueTodayDocument = imgDueTodayDocument;
    this.imgDueTodayTask = imgDueTodayTask;
    this.imgDueTodayTask2 = imgDueTodayTask2;
    this.imgFwdDocument = imgFwdDocument;
    this.imgFwdTask = imgFwdTask;
    this.imgInfoDocument = imgInfoDocument;
    this.imgNewMails = imgNewMails;
    this.imgOverdueDocument = imgOverdueDocument;
    this.imgOverdueTask = imgOverdueTask;
    this.imgPendingDocument = imgPendingDocument;
    this.imgPendingReply = imgPendingReply;
    this.imgPendingTask = imgPendingTask;
    this.imgRefreshCount = imgRefreshCount;
    this.linearDueTodayDocument = linearDueTodayDocument;
    this.linearDueTodayTask = linearDueTodayTask;
    this.linearNewMails = linearNewMails;
    this.linearOverdueDocument = linearOverdueDocument;
    this.linearOverdueTask = linearOverdueTask;
    this.linearPendingDocument = linearPendingDocument;
    this.linearPendingReply = linearPendingReply;
    this.linearPendingTask = linearPendingTask;
    this.lytActionDocument = lytActionDocument;
    this.lytActiontask = lytActiontask;
    this.lytDueTodayTask = lytDueTodayTask;
    this.lytDuetodayDocument = lytDuetodayDocument;
    this.lytFwdDocument = lytFwdDocument;
    this.lytFwdTask = lytFwdTask;
    this.lytInfoDocument = lytInfoDocument;
    this.lytInfoTask = lytInfoTask;
    this.lytOverdueDocument = lytOverdueDocument;
    this.lytOverdueTask = lytOverdueTask;
    this.lytPendingDocument = lytPendingDocument;
    this.lytPendingTask = lytPendingTask;
    this.recyclerTree = recyclerTree;
    this.searchDocumentSmartFolder = searchDocumentSmartFolder;
    this.searchSmartFolder = searchSmartFolder;
    this.treeId = treeId;
    this.txtActionDocument = txtActionDocument;
    this.txtActionTask = txtActionTask;
    this.txtBack = txtBack;
    this.txtDueTodayDocument = txtDueTodayDocument;
    this.txtDueTodayTask = txtDueTodayTask;
    this.txtDueTodayTask2 = txtDueTodayTask2;
    this.txtFolderLabel = txtFolderLabel;
    this.txtFwdDocument = txtFwdDocument;
    this.txtFwdTask = txtFwdTask;
    this.txtInfoDocument = txtInfoDocument;
    this.txtNewMails = txtNewMails;
    this.txtOverdueDocument = txtOverdueDocument;
    this.txtOverdueTask = txtOverdueTask;
    this.txtPendingDocument = txtPendingDocument;
    this.txtPendingReply = txtPendingReply;
    this.txtPendingTask = txtPendingTask;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root's real type
   * without a cast. The object returned is the same one given to bind, never a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Suited to building the whole screen with no parent at hand. With no parent, LayoutInflater has
   * no container from which to build LayoutParams, so the root's layout_width and layout_height
   * are not turned into LayoutParams at this point.
   */
  @NonNull
  public static ActivityDocumentTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // The false flag means the addView branch in the three-argument overload is never taken on
    // this path.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityDocumentTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With false,
    // LayoutInflater returns the layout's own root rather than parent, and bind needs that root;
    // parent still supplies LayoutParams for it when given.
    View root = inflater.inflate(R.layout.activity_document_tree, parent, false);
    // Attaching by hand after inflation gives the same on-screen result as inflating with
    // attachToRoot true, while keeping root pointing at the layout root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw after the view has already been added to parent when attachToParent was true.
    // In that case the partly bound tree stays in parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, such as one inflated elsewhere and
   * passed in. rootView must be a RelativeLayout: a different root class passes every lookup and
   * then fails with a ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityDocumentTreeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed; the error message is built from it.
    int id;
    // A labelled block used as a jump target. Any break lands after the block at the error path,
    // and the return at the end of the block is the only normal way out.
    missingId: {
      // Lookups run in a fixed order, roughly alphabetical by ID. Only the first missing ID is
      // reported: if both card_badge and txt_back were absent, the message would name card_badge
      // alone.
      id = R.id.card_badge;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns a generic type, so a view with this ID but another class fails the
      // implicit cast with a ClassCastException rather than returning null.
      CardView cardBadge = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant has this ID. break skips every later lookup, leaving id as
      // R.id.card_badge for the message.
      if (cardBadge == null) {
        break missingId;
      }

      id = R.id.card_fwd_document;
      CardView cardFwdDocument = ViewBindings.findChildViewById(rootView, id);
      if (cardFwdDocument == null) {
        break missingId;
      }

      id = R.id.card_fwd_task;
      CardView cardFwdTask = ViewBindings.findChildViewById(rootView, id);
      if (cardFwdTask == null) {
        break missingId;
      }

      id = R.id.card_view_action_count;
      CardView cardViewActionCount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActionCount == null) {
        break missingId;
      }

      id = R.id.card_view_action_count_task;
      CardView cardViewActionCountTask = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActionCountTask == null) {
        break missingId;
      }

      id = R.id.card_view_due_today_document;
      CardView cardViewDueTodayDocument = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDueTodayDocument == null) {
        break missingId;
      }

      id = R.id.card_view_due_today_task;
      CardView cardViewDueTodayTask = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDueTodayTask == null) {
        break missingId;
      }

      id = R.id.card_view_due_today_task2;
      CardView cardViewDueTodayTask2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDueTodayTask2 == null) {
        break missingId;
      }

      id = R.id.card_view_img_new_mails;
      CardView cardViewImgNewMails = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImgNewMails == null) {
        break missingId;
      }

      id = R.id.card_view_info_document;
      CardView cardViewInfoDocument = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInfoDocument == null) {
        break missingId;
      }

      id = R.id.card_view_overdue_document;
      CardView cardViewOverdueDocument = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOverdueDocument == null) {
        break missingId;
      }

      // The ID card_view_Overdue_Task keeps its mixed case in R. Camel-casing it still gives
      // cardViewOverdueTask, the same form an all-lower-case ID would give.
      id = R.id.card_view_Overdue_Task;
      CardView cardViewOverdueTask = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOverdueTask == null) {
        break missingId;
      }

      id = R.id.card_view_pending_count;
      CardView cardViewPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPendingCount == null) {
        break missingId;
      }

      id = R.id.card_view_pending_reply;
      CardView cardViewPendingReply = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPendingReply == null) {
        break missingId;
      }

      id = R.id.card_view_pending_task;
      CardView cardViewPendingTask = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPendingTask == null) {
        break missingId;
      }

      id = R.id.constraint_back_folder_section;
      ConstraintLayout constraintBackFolderSection = ViewBindings.findChildViewById(rootView, id);
      if (constraintBackFolderSection == null) {
        break missingId;
      }

      id = R.id.constraint_correspondence_count;
      ConstraintLayout constraintCorrespondenceCount = ViewBindings.findChildViewById(rootView, id);
      if (constraintCorrespondenceCount == null) {
        break missingId;
      }

      id = R.id.constraint_document_count;
      ConstraintLayout constraintDocumentCount = ViewBindings.findChildViewById(rootView, id);
      if (constraintDocumentCount == null) {
        break missingId;
      }

      id = R.id.constraint_document_header;
      ConstraintLayout constraintDocumentHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintDocumentHeader == null) {
        break missingId;
      }

      id = R.id.constraint_page_header;
      ConstraintLayout constraintPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintPageHeader == null) {
        break missingId;
      }

      id = R.id.constraint_task_count;
      ConstraintLayout constraintTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (constraintTaskCount == null) {
        break missingId;
      }

      // This finds a descendant with the ID container. Because the search skips rootView, the root
      // would not match here even if it carried that ID.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fab_document_tree;
      FloatingActionButton fabDocumentTree = ViewBindings.findChildViewById(rootView, id);
      if (fabDocumentTree == null) {
        break missingId;
      }

      id = R.id.img_action_document;
      ImageView imgActionDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgActionDocument == null) {
        break missingId;
      }

      id = R.id.img_action_task;
      ImageView imgActionTask = ViewBindings.findChildViewById(rootView, id);
      if (imgActionTask == null) {
        break missingId;
      }

      id = R.id.img_due_today_document;
      ImageView imgDueTodayDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgDueTodayDocument == null) {
        break missingId;
      }

      id = R.id.img_due_today_task;
      ImageView imgDueTodayTask = ViewBindings.findChildViewById(rootView, id);
      if (imgDueTodayTask == null) {
        break missingId;
      }

      id = R.id.img_due_today_task2;
      ImageView imgDueTodayTask2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDueTodayTask2 == null) {
        break missingId;
      }

      id = R.id.img_fwd_document;
      ImageView imgFwdDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgFwdDocument == null) {
        break missingId;
      }

      id = R.id.img_fwd_task;
      ImageView imgFwdTask = ViewBindings.findChildViewById(rootView, id);
      if (imgFwdTask == null) {
        break missingId;
      }

      id = R.id.img_info_document;
      ImageView imgInfoDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoDocument == null) {
        break missingId;
      }

      id = R.id.img_new_mails;
      ImageView imgNewMails = ViewBindings.findChildViewById(rootView, id);
      if (imgNewMails == null) {
        break missingId;
      }

      id = R.id.img_overdue_document;
      ImageView imgOverdueDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgOverdueDocument == null) {
        break missingId;
      }

      // Same mixed-case pattern as card_view_Overdue_Task. The ID is img_Overdue_Task while the
      // field is imgOverdueTask, so searching the layout by field name alone will not find it.
      id = R.id.img_Overdue_Task;
      ImageView imgOverdueTask = ViewBindings.findChildViewById(rootView, id);
      if (imgOverdueTask == null) {
        break missingId;
      }

      id = R.id.img_pending_document;
      ImageView imgPendingDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgPendingDocument == null) {
        break missingId;
      }

      id = R.id.img_pending_reply;
      ImageView imgPendingReply = ViewBindings.findChildViewById(rootView, id);
      if (imgPendingReply == null) {
        break missingId;
      }

      id = R.id.img_pending_task;
      ImageView imgPendingTask = ViewBindings.findChildViewById(rootView, id);
      if (imgPendingTask == null) {
        break missingId;
      }

      id = R.id.img_refresh_count;
      ImageView imgRefreshCount = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshCount == null) {
        break missingId;
      }

      id = R.id.linear_due_today_document;
      LinearLayout linearDueTodayDocument = ViewBindings.findChildViewById(rootView, id);
      if (linearDueTodayDocument == null) {
        break missingId;
      }

      id = R.id.linear_due_today_task;
      LinearLayout linearDueTodayTask = ViewBindings.findChildViewById(rootView, id);
      if (linearDueTodayTask == null) {
        break missingId;
      }

      id = R.id.linear_new_mails;
      LinearLayout linearNewMails = ViewBindings.findChildViewById(rootView, id);
      if (linearNewMails == null) {
        break missingId;
      }

      // linear_Overdue_Document capitalises Overdue, while its document siblings such as
      // card_view_overdue_document and lyt_overdue_document do not. The ID must be spelt exactly
      // like this in R.
      id = R.id.linear_Overdue_Document;
      LinearLayout linearOverdueDocument = ViewBindings.findChildViewById(rootView, id);
      if (linearOverdueDocument == null) {
        break missingId;
      }

      id = R.id.linear_Overdue_Task;
      LinearLayout linearOverdueTask = ViewBindings.findChildViewById(rootView, id);
      if (linearOverdueTask == null) {
        break missingId;
      }

      id = R.id.linear_pending_document;
      LinearLayout linearPendingDocument = ViewBindings.findChildViewById(rootView, id);
      if (linearPendingDocument == null) {
        break missingId;
      }

      id = R.id.linear_pending_reply;
      LinearLayout linearPendingReply = ViewBindings.findChildViewById(rootView, id);
      if (linearPendingReply == null) {
        break missingId;
      }

      id = R.id.linear_pending_task;
      LinearLayout linearPendingTask = ViewBindings.findChildViewById(rootView, id);
      if (linearPendingTask == null) {
        break missingId;
      }

      id = R.id.lyt_action_document;
      LinearLayout lytActionDocument = ViewBindings.findChildViewById(rootView, id);
      if (lytActionDocument == null) {
        break missingId;
      }

      id = R.id.lyt_actiontask;
      LinearLayout lytActiontask = ViewBindings.findChildViewById(rootView, id);
      if (lytActiontask == null) {
        break missingId;
      }

      id = R.id.lyt_due_today_task;
      LinearLayout lytDueTodayTask = ViewBindings.findChildViewById(rootView, id);
      if (lytDueTodayTask == null) {
        break missingId;
      }

      id = R.id.lyt_duetoday_document;
      LinearLayout lytDuetodayDocument = ViewBindings.findChildViewById(rootView, id);
      if (lytDuetodayDocument == null) {
        break missingId;
      }

      id = R.id.lyt_fwd_document;
      LinearLayout lytFwdDocument = ViewBindings.findChildViewById(rootView, id);
      if (lytFwdDocument == null) {
        break missingId;
      }

      id = R.id.lyt_fwd_task;
      LinearLayout lytFwdTask = ViewBindings.findChildViewById(rootView, id);
      if (lytFwdTask == null) {
        break missingId;
      }

      id = R.id.lyt_info_document;
      LinearLayout lytInfoDocument = ViewBindings.findChildViewById(rootView, id);
      if (lytInfoDocument == null) {
        break missingId;
      }

      id = R.id.lyt_info_task;
      LinearLayout lytInfoTask = ViewBindings.findChildViewById(rootView, id);
      if (lytInfoTask == null) {
        break missingId;
      }

      id = R.id.lyt_overdue_document;
      LinearLayout lytOverdueDocument = ViewBindings.findChildViewById(rootView, id);
      if (lytOverdueDocument == null) {
        break missingId;
      }

      id = R.id.lyt_overdue_task;
      LinearLayout lytOverdueTask = ViewBindings.findChildViewById(rootView, id);
      if (lytOverdueTask == null) {
        break missingId;
      }

      id = R.id.lyt_pending_document;
      LinearLayout lytPendingDocument = ViewBindings.findChildViewById(rootView, id);
      if (lytPendingDocument == null) {
        break missingId;
      }

      id = R.id.lyt_pending_task;
      LinearLayout lytPendingTask = ViewBindings.findChildViewById(rootView, id);
      if (lytPendingTask == null) {
        break missingId;
      }

      id = R.id.recycler_tree;
      RecyclerView recyclerTree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTree == null) {
        break missingId;
      }

      // Declared as ImageView, so the layout element with this ID must be an ImageView or a
      // subclass for the implicit cast to succeed.
      id = R.id.search_document_smart_folder;
      ImageView searchDocumentSmartFolder = ViewBindings.findChildViewById(rootView, id);
      if (searchDocumentSmartFolder == null) {
        break missingId;
      }

      // Needs the appcompat SearchView class in the layout, as noted on the field. An
      // android.widget.SearchView with this ID would throw ClassCastException here.
      id = R.id.search_smart_folder;
      SearchView searchSmartFolder = ViewBindings.findChildViewById(rootView, id);
      if (searchSmartFolder == null) {
        break missingId;
      }

      // Bound as a TextView. A layout element with this ID of any other class fails the cast at
      // this line.
      id = R.id.tree_id;
      TextView treeId = ViewBindings.findChildViewById(rootView, id);
      if (treeId == null) {
        break missingId;
      }

      id = R.id.txt_action_document;
      TextView txtActionDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtActionDocument == null) {
        break missingId;
      }

      id = R.id.txt_action_task;
      TextView txtActionTask = ViewBindings.findChildViewById(rootView, id);
      if (txtActionTask == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txt_due_today_document;
      TextView txtDueTodayDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtDueTodayDocument == null) {
        break missingId;
      }

      id = R.id.txt_due_today_task;
      TextView txtDueTodayTask = ViewBindings.findChildViewById(rootView, id);
      if (txtDueTodayTask == null) {
        break missingId;
      }

      id = R.id.txt_due_today_task2;
      TextView txtDueTodayTask2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDueTodayTask2 == null) {
        break missingId;
      }

      id = R.id.txt_folder_label;
      TextView txtFolderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderLabel == null) {
        break missingId;
      }

      id = R.id.txt_fwd_document;
      TextView txtFwdDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtFwdDocument == null) {
        break missingId;
      }

      id = R.id.txt_fwd_task;
      TextView txtFwdTask = ViewBindings.findChildViewById(rootView, id);
      if (txtFwdTask == null) {
        break missingId;
      }

      id = R.id.txt_info_document;
      TextView txtInfoDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoDocument == null) {
        break missingId;
      }

      id = R.id.txt_new_mails;
      TextView txtNewMails = ViewBindings.findChildViewById(rootView, id);
      if (txtNewMails == null) {
        break missingId;
      }

      id = R.id.txt_overdue_document;
      TextView txtOverdueDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtOverdueDocument == null) {
        break missingId;
      }

      id = R.id.txt_Overdue_Task;
      TextView txtOverdueTask = ViewBindings.findChildViewById(rootView, id);
      if (txtOverdueTask == null) {
        break missingId;
      }

      id = R.id.txt_pending_document;
      TextView txtPendingDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingDocument == null) {
        break missingId;
      }

      id = R.id.txt_pending_reply;
      TextView txtPendingReply = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingReply == null) {
        break missingId;
      }

      // The final lookup. Reaching the next statement means every ID above resolved to a non-null
      // view of the expected type.
      id = R.id.txt_pending_task;
      TextView txtPendingTask = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingTask == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed. The argument order must
      // match the constructor's parameter list exactly, as noted there.
      return new ActivityDocumentTreeBinding((RelativeLayout) rootView, cardBadge, cardFwdDocument,
          cardFwdTask, cardViewActionCount, cardViewActionCountTask, cardViewDueTodayDocument,
          cardViewDueTodayTask, cardViewDueTodayTask2, cardViewImgNewMails, cardViewInfoDocument,
          cardViewOverdueDocument, cardViewOverdueTask, cardViewPendingCount, cardViewPendingReply,
          cardViewPendingTask, constraintBackFolderSection, constraintCorrespondenceCount,
          constraintDocumentCount, constraintDocumentHeader, constraintPageHeader,
          constraintTaskCount, container, fabDocumentTree, imgActionDocument, imgActionTask,
          imgDueTodayDocument, imgDueTodayTask, imgDueTodayTask2, imgFwdDocument, imgFwdTask,
          imgInfoDocument, imgNewMails, imgOverdueDocument, imgOverdueTask, imgPendingDocument,
          imgPendingReply, imgPendingTask, imgRefreshCount, linearDueTodayDocument,
          linearDueTodayTask, linearNewMails, linearOverdueDocument, linearOverdueTask,
          linearPendingDocument, linearPendingReply, linearPendingTask, lytActionDocument,
          lytActiontask, lytDueTodayTask, lytDuetodayDocument, lytFwdDocument, lytFwdTask,
          lytInfoDocument, lytInfoTask, lytOverdueDocument, lytOverdueTask, lytPendingDocument,
          lytPendingTask, recyclerTree, searchDocumentSmartFolder, searchSmartFolder, treeId,
          txtActionDocument, txtActionTask, txtBack, txtDueTodayDocument, txtDueTodayTask,
          txtDueTodayTask2, txtFolderLabel, txtFwdDocument, txtFwdTask, txtInfoDocument,
          txtNewMails, txtOverdueDocument, txtOverdueTask, txtPendingDocument, txtPendingReply,
          txtPendingTask);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // form, ending in id/txt_back for a missing txt_back, so the message is readable instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. Callers of bind or inflate that
    // want to recover from a layout without a required view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
