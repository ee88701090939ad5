/*
 * Holds typed references to the views of the task_relatd_item_fragment layout, whose root is a
 * CoordinatorLayout, so a caller can reach its image buttons, floating action buttons, the two
 * RecyclerViews, the text views and the card directly. inflate inflates the layout and delegates
 * to bind; bind looks up each required child by id in a fixed order, builds the instance only when
 * none is missing, and otherwise throws with the name of the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class TaskRelatdItemFragmentBinding implements ViewBinding {
  /**
   * Root of the tree; it is not found by a lookup but is the view passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView attachLinkBtn;

  @NonNull
  public final ImageView attachLinkBtnWrenchDocument;

  @NonNull
  public final ImageView attachReferBtn;

  @NonNull
  public final ImageView attachReferBtnWrenchDocument;

  @NonNull
  public final FloatingActionButton fab2;

  @NonNull
  public final FloatingActionButton fabRelatedItemTab;

  @NonNull
  public final LinearLayout fabSheetItemAttach2;

  @NonNull
  public final LinearLayout lnLink;

  @NonNull
  public final LinearLayout lnRefer;

  @NonNull
  public final TextView noDataLinkTv;

  @NonNull
  public final TextView noDataReferTv;

  @NonNull
  public final View overlay2;

  @NonNull
  public final RecyclerView recyclerTaskRelatedTab3;

  @NonNull
  public final RecyclerView recyclerTaskRelatedTab3Refer;

  @NonNull
  public final RelativeLayout relativeTaskDetailsTab3;

  @NonNull
  public final CardView sheet2;

  /**
   * Private; only bind calls it, after confirming that all sixteen looked-up children exist.
   */
  private TaskRelatdItemFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView attachLinkBtn, @NonNull ImageView attachLinkBtnWrenchDocument,
      @NonNull ImageView attachReferBtn, @NonNull ImageView attachReferBtnWrenchDocument,
      @NonNull FloatingActionButton fab2, @NonNull FloatingActionButton fabRelatedItemTab,
      @NonNull LinearLayout fabSheetItemAttach2, @NonNull LinearLayout lnLink,
      @NonNull LinearLayout lnRefer, @NonNull TextView noDataLinkTv,
      @NonNull TextView noDataReferTv, @NonNull View overlay2,
      @NonNull RecyclerView recyclerTaskRelatedTab3,
      @NonNull RecyclerView recyclerTaskRelatedTab3Refer,
      @NonNull RelativeLayout relativeTaskDetailsTab3, @NonNull CardView sheet2) {
    this.rootView = rootView;
    this.attachLinkBtn = attachLinkBtn;
    this.attachLinkBtnWrenchDocument = attachLinkBtnWrenchDocument;
    this.attachReferBtn = attachReferBtn;
    this.attachReferBtnWrenchDocument = attachReferBtnWrenchDocument;
    this.fab2 = fab2;
    this.fabRelatedItemTab = fabRelatedItemTab;
    this.fabSheetItemAttach2 = fabSheetItemAttach2;
    this.lnLink = lnLink;
    this.lnRefer = lnRefer;
    this.noDataLinkTv = noDataLinkTv;
    this.noDataReferTv = noDataReferTv;
    this.overlay2 = overlay2;
    this.recyclerTaskRelatedTab3 = recyclerTaskRelatedTab3;
    this.recyclerTaskRelatedTab3Refer = recyclerTaskRelatedTab3Refer;
    this.relativeTaskDetailsTab3 = relativeTaskDetailsTab3;
    this.sheet2 = sheet2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's own layout_* attributes are not turned
   * into layout params.
   */
  @NonNull
  public static TaskRelatdItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRelatdItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because attaching here would make inflate return parent
    // instead of the new root; parent is still passed so layout params for the root can be taken
    // from it.
    View root = inflater.inflate(R.layout.task_relatd_item_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the root is added before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRelatdItemFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing id; the return at
    // the end of the block is reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.attach_link_btn;
      ImageView attachLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachLinkBtn == null) {
        break missingId;
      }

      id = R.id.attach_link_btn_wrench_document;
      ImageView attachLinkBtnWrenchDocument = ViewBindings.findChildViewById(rootView, id);
      if (attachLinkBtnWrenchDocument == null) {
        break missingId;
      }

      id = R.id.attach_refer_btn;
      ImageView attachReferBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachReferBtn == null) {
        break missingId;
      }

      id = R.id.attach_refer_btn_wrench_document;
      ImageView attachReferBtnWrenchDocument = ViewBindings.findChildViewById(rootView, id);
      if (attachReferBtnWrenchDocument == null) {
        break missingId;
      }

      id = R.id.fab2;
      // FloatingActionButton comes from the Material Components library; a view of another class
      // at fab2 fails the generic cast with ClassCastException instead of the missing-view error.
      FloatingActionButton fab2 = ViewBindings.findChildViewById(rootView, id);
      if (fab2 == null) {
        break missingId;
      }

      id = R.id.fab_related_item_tab;
      FloatingActionButton fabRelatedItemTab = ViewBindings.findChildViewById(rootView, id);
      if (fabRelatedItemTab == null) {
        break missingId;
      }

      id = R.id.fab_sheet_item_attach2;
      LinearLayout fabSheetItemAttach2 = ViewBindings.findChildViewById(rootView, id);
      if (fabSheetItemAttach2 == null) {
        break missingId;
      }

      id = R.id.ln_link;
      LinearLayout lnLink = ViewBindings.findChildViewById(rootView, id);
      if (lnLink == null) {
        break missingId;
      }

      id = R.id.ln_refer;
      LinearLayout lnRefer = ViewBindings.findChildViewById(rootView, id);
      if (lnRefer == null) {
        break missingId;
      }

      id = R.id.no_data_link_tv;
      TextView noDataLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataLinkTv == null) {
        break missingId;
      }

      id = R.id.no_data_refer_tv;
      TextView noDataReferTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataReferTv == null) {
        break missingId;
      }

      id = R.id.overlay2;
      // Any view class is accepted at this id, since the local and field are typed as plain View.
      View overlay2 = ViewBindings.findChildViewById(rootView, id);
      if (overlay2 == null) {
        break missingId;
      }

      id = R.id.recycler_task_related_tab3;
      RecyclerView recyclerTaskRelatedTab3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaskRelatedTab3 == null) {
        break missingId;
      }

      id = R.id.recycler_task_related_tab3_refer;
      RecyclerView recyclerTaskRelatedTab3Refer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaskRelatedTab3Refer == null) {
        break missingId;
      }

      id = R.id.relative_task_details_tab3;
      RelativeLayout relativeTaskDetailsTab3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeTaskDetailsTab3 == null) {
        break missingId;
      }

      id = R.id.sheet2;
      // Last lookup; after it, every local in the block is non-null.
      CardView sheet2 = ViewBindings.findChildViewById(rootView, id);
      if (sheet2 == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if bind was given a tree with
      // another root type.
      return new TaskRelatdItemFragmentBinding((CoordinatorLayout) rootView, attachLinkBtn,
          attachLinkBtnWrenchDocument, attachReferBtn, attachReferBtnWrenchDocument, fab2,
          fabRelatedItemTab, fabSheetItemAttach2, lnLink, lnRefer, noDataLinkTv, noDataReferTv,
          overlay2, recyclerTaskRelatedTab3, recyclerTaskRelatedTab3Refer, relativeTaskDetailsTab3,
          sheet2);
    }
    // getResourceName yields the full name of the failed id in the form package:id/entry, for
    // example ending in id/sheet2 when only the card is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is built on this path, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
