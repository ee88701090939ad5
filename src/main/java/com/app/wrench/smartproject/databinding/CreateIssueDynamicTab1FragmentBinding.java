/*
 * Binds the views of the create_issue_dynamic_tab1_fragment layout to typed fields, so callers
 * reach each child without repeated id lookups. Both inflate overloads funnel into bind, which
 * looks up every required child by id and constructs the binding only once all of them are found.
 * getRoot returns the same RelativeLayout that bind received, which callers can place in the view
 * hierarchy. If any child is absent, binding stops with an exception naming that id, so a caller
 * never gets a partly filled binding.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CreateIssueDynamicTab1FragmentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout; it is the same object stored in
   * rlCreateSnag.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImages;

  @NonNull
  public final TextView defectImages;

  @NonNull
  public final TextView dummyText;

  @NonNull
  public final FloatingActionButton fabCreateIssue;

  @NonNull
  public final FloatingActionButton fabSubmitIssue;

  /**
   * Declared as ImageView, unlike the two FloatingActionButton fields above, so callers get only
   * ImageView methods on it.
   */
  @NonNull
  public final ImageView fabUpdateIssue;

  @NonNull
  public final Button groupDetailBtn;

  @NonNull
  public final ImageView imgViewAdd;

  @NonNull
  public final RecyclerView issueImageRecycler;

  @NonNull
  public final LinearLayout lnDocumentsChild;

  @NonNull
  public final LinearLayout lnDocumentsParent;

  @NonNull
  public final ImageView notifyBtn;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() refer to
   * one instance.
   */
  @NonNull
  public final RelativeLayout rlCreateSnag;

  @NonNull
  public final RecyclerView rvCreationParent;

  @NonNull
  public final ImageView setImage;

  @NonNull
  public final TextView viewChange;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup returned non-null, which keeps every field non-null.
   */
  private CreateIssueDynamicTab1FragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardImages, @NonNull TextView defectImages, @NonNull TextView dummyText,
      @NonNull FloatingActionButton fabCreateIssue, @NonNull FloatingActionButton fabSubmitIssue,
      @NonNull ImageView fabUpdateIssue, @NonNull Button groupDetailBtn,
      @NonNull ImageView imgViewAdd, @NonNull RecyclerView issueImageRecycler,
      @NonNull LinearLayout lnDocumentsChild, @NonNull LinearLayout lnDocumentsParent,
      @NonNull ImageView notifyBtn, @NonNull RelativeLayout rlCreateSnag,
      @NonNull RecyclerView rvCreationParent, @NonNull ImageView setImage,
      @NonNull TextView viewChange) {
    this.rootView = rootView;
    this.cardImages = cardImages;
    this.defectImages = defectImages;
    this.dummyText = dummyText;
    this.fabCreateIssue = fabCreateIssue;
    this.fabSubmitIssue = fabSubmitIssue;
    this.fabUpdateIssue = fabUpdateIssue;
    this.groupDetailBtn = groupDetailBtn;
    this.imgViewAdd = imgViewAdd;
    this.issueImageRecycler = issueImageRecycler;
    this.lnDocumentsChild = lnDocumentsChild;
    this.lnDocumentsParent = lnDocumentsParent;
    this.notifyBtn = notifyBtn;
    this.rlCreateSnag = rlCreateSnag;
    this.rvCreationParent = rvCreationParent;
    this.setImage = setImage;
    this.viewChange = viewChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateIssueDynamicTab1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so no parent layout params are applied and the caller must
    // add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateIssueDynamicTab1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so inflate returns the layout root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.create_issue_dynamic_tab1_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so the returned binding wraps the same root that is now
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static CreateIssueDynamicTab1FragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labelled block: any break skips the constructor and falls through to the exception below,
    // with id still holding the failed lookup.
    missingId: {
      id = R.id.card_images;
      CardView cardImages = ViewBindings.findChildViewById(rootView, id);
      if (cardImages == null) {
        break missingId;
      }

      id = R.id.defect_images;
      TextView defectImages = ViewBindings.findChildViewById(rootView, id);
      if (defectImages == null) {
        break missingId;
      }

      id = R.id.dummy_text;
      TextView dummyText = ViewBindings.findChildViewById(rootView, id);
      if (dummyText == null) {
        break missingId;
      }

      id = R.id.fab_create_issue;
      FloatingActionButton fabCreateIssue = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateIssue == null) {
        break missingId;
      }

      id = R.id.fab_submit_issue;
      FloatingActionButton fabSubmitIssue = ViewBindings.findChildViewById(rootView, id);
      if (fabSubmitIssue == null) {
        break missingId;
      }

      id = R.id.fab_update_issue;
      ImageView fabUpdateIssue = ViewBindings.findChildViewById(rootView, id);
      if (fabUpdateIssue == null) {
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

      id = R.id.issue_image_recycler;
      RecyclerView issueImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (issueImageRecycler == null) {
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

      id = R.id.notify_btn;
      ImageView notifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyBtn == null) {
        break missingId;
      }

      // This cast has no id check, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlCreateSnag = (RelativeLayout) rootView;

      id = R.id.rv_creation_parent;
      RecyclerView rvCreationParent = ViewBindings.findChildViewById(rootView, id);
      if (rvCreationParent == null) {
        break missingId;
      }

      id = R.id.set_image;
      ImageView setImage = ViewBindings.findChildViewById(rootView, id);
      if (setImage == null) {
        break missingId;
      }

      id = R.id.view_change;
      TextView viewChange = ViewBindings.findChildViewById(rootView, id);
      if (viewChange == null) {
        break missingId;
      }

      // The root is cast again for rootView; rlCreateSnag already holds the same object.
      return new CreateIssueDynamicTab1FragmentBinding((RelativeLayout) rootView, cardImages,
          defectImages, dummyText, fabCreateIssue, fabSubmitIssue, fabUpdateIssue, groupDetailBtn,
          imgViewAdd, issueImageRecycler, lnDocumentsChild, lnDocumentsParent, notifyBtn,
          rlCreateSnag, rvCreationParent, setImage, viewChange);
    }
    // Converts the numeric id into its full resource name, so the message says which view is
    // missing. For example, a layout without view_change yields a name ending in id/view_change.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
