/*
 * Holds typed references to the views of the attachments layout: a RelativeLayout root with
 * seventeen children, including a floating save button, a RecyclerView, a Toolbar, an editable
 * description field and two plain View fields. inflate builds the tree without attaching it,
 * optionally adds it to a parent, and then delegates to bind. bind finds each child by id in a
 * fixed order and stops at the first one that is absent. The object is built only when every
 * lookup succeeds, and its final fields then stay tied to that one tree.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Use the static {@link #inflate(LayoutInflater)}, {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link #bind(View)} methods to access the views. Do not use the
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods on sub-views.
 */
public final class ActivityAttachmentsJmsLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the RelativeLayout that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton ftSave;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final RecyclerView recyclerAttachment;

  /**
   * A separate TextView with its own id, textDescription, which is distinct from the EditText
   * txtDescription below; changing one leaves the other untouched.
   */
  @NonNull
  public final TextView textDescription;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttachedbyLbl;

  @NonNull
  public final TextView txtAttachedBy;

  @NonNull
  public final TextView txtAttachedOn;

  /**
   * The only editable field in this binding; the layout must declare an EditText or a subclass at
   * txt_description, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText txtDescription;

  @NonNull
  public final TextView txtDocNo;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtItemCount;

  @NonNull
  public final TextView txtLblAttachedOn;

  @NonNull
  public final TextView txtLocationOn;

  @NonNull
  public final TextView txtOrigin;

  /**
   * Typed as plain View, so any view class at view_attachedOn satisfies the lookup.
   */
  @NonNull
  public final View viewAttachedOn;

  @NonNull
  public final View viewAttachedby;

  /**
   * Private, so only bind can create an instance, and it does so after checking each of the
   * seventeen views for null.
   */
  private ActivityAttachmentsJmsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton ftSave, @NonNull LinearLayout lytMain,
      @NonNull RecyclerView recyclerAttachment, @NonNull TextView textDescription,
      @NonNull Toolbar toolbar, @NonNull TextView tvAttachedbyLbl, @NonNull TextView txtAttachedBy,
      @NonNull TextView txtAttachedOn, @NonNull EditText txtDescription,
      @NonNull TextView txtDocNo, @NonNull TextView txtFileName, @NonNull TextView txtItemCount,
      @NonNull TextView txtLblAttachedOn, @NonNull TextView txtLocationOn,
      @NonNull TextView txtOrigin, @NonNull View viewAttachedOn, @NonNull View viewAttachedby) {
    this.rootView = rootView;
    this.ftSave = ftSave;
    this.lytMain = lytMain;
    this.recyclerAttachment = recyclerAttachment;
    this.textDescription = textDescription;
    this.toolbar = toolbar;
    this.tvAttachedbyLbl = tvAttachedbyLbl;
    this.txtAttachedBy = txtAttachedBy;
    this.txtAttachedOn = txtAttachedOn;
    this.txtDescription = txtDescription;
    this.txtDocNo = txtDocNo;
    this.txtFileName = txtFileName;
    this.txtItemCount = txtItemCount;
    this.txtLblAttachedOn = txtLblAttachedOn;
    this.txtLocationOn = txtLocationOn;
    this.txtOrigin = txtOrigin;
    this.viewAttachedOn = viewAttachedOn;
    this.viewAttachedby = viewAttachedby;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachmentsJmsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachmentsJmsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the explicit addView below; the parent argument only supplies
    // layout params for the root when it is non-null.
    View root = inflater.inflate(R.layout.activity_attachments_jms_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachmentsJmsLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when control breaks out, it identifies exactly the view
    // that was missing.
    int id;
    missingId: {
      // Ids are matched exactly as declared in R.id, mixing styles such as textDescription and
      // txt_lbl_attachedOn, so renaming an id in the layout also changes the name used here.
      id = R.id.ft_save;
      FloatingActionButton ftSave = ViewBindings.findChildViewById(rootView, id);
      if (ftSave == null) {
        break missingId;
      }

      id = R.id.lyt_main;
      LinearLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.recycler_attachment;
      RecyclerView recyclerAttachment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAttachment == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the appcompat Toolbar, so the layout element at this id must be that class or a
      // subclass.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attachedby_lbl;
      TextView tvAttachedbyLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachedbyLbl == null) {
        break missingId;
      }

      id = R.id.txt_attached_by;
      TextView txtAttachedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachedBy == null) {
        break missingId;
      }

      id = R.id.txt_attached_on;
      TextView txtAttachedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachedOn == null) {
        break missingId;
      }

      id = R.id.txt_description;
      EditText txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_doc_no;
      TextView txtDocNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDocNo == null) {
        break missingId;
      }

      id = R.id.txt_file_name;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txt_item_count;
      TextView txtItemCount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCount == null) {
        break missingId;
      }

      id = R.id.txt_lbl_attachedOn;
      TextView txtLblAttachedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtLblAttachedOn == null) {
        break missingId;
      }

      id = R.id.txt_location_on;
      TextView txtLocationOn = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationOn == null) {
        break missingId;
      }

      id = R.id.txt_origin;
      TextView txtOrigin = ViewBindings.findChildViewById(rootView, id);
      if (txtOrigin == null) {
        break missingId;
      }

      id = R.id.view_attachedOn;
      View viewAttachedOn = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachedOn == null) {
        break missingId;
      }

      id = R.id.view_attachedby;
      View viewAttachedby = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachedby == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type raises ClassCastException
      // even if every child was found.
      return new ActivityAttachmentsJmsLayoutBinding((RelativeLayout) rootView, ftSave, lytMain,
          recyclerAttachment, textDescription, toolbar, tvAttachedbyLbl, txtAttachedBy,
          txtAttachedOn, txtDescription, txtDocNo, txtFileName, txtItemCount, txtLblAttachedOn,
          txtLocationOn, txtOrigin, viewAttachedOn, viewAttachedby);
    }
    // Runs only after a break. For example, if txt_doc_no is missing, the ten earlier lookups
    // succeed, id is left at R.id.txt_doc_no, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
