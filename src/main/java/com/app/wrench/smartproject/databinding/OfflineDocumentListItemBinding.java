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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

/**
 * A view binding class for the layout/offline_document_list_item.xml file
 */
public final class OfflineDocumentListItemBinding implements ViewBinding {
  /**
   * Root of the inflated row. getRoot returns this same instance, and documentListRelative refers
   * to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A reference to the constraintRow field for the layout/offline_document_list_item.xml file
   */
  @NonNull
  public final ConstraintLayout constraintRow;

  /**
   * A reference to the documentListRelative field for the layout/offline_document_list_item.xml file
   */
  @NonNull
  public final RelativeLayout documentListRelative;

  /**
   * A reference to the linearTimeSection field for the layout/offline_document_list_item.xml file
   */
  @NonNull
  public final LinearLayout linearTimeSection;

  /**
   * A reference to the lnDocButtons field for the layout/offline_document_list_item.xml file
   */
  @NonNull
  public final LinearLayout lnDocButtons;

  /**
   * A reference to the offlineBtnDocumentListExpand field for the
   * layout/offline_document_list_item.xml file
   */
  @NonNull
  public final RelativeLayout offlineBtnDocumentListExpand;

  /**
   * A reference to the offlineDocListDesc field for the layout/offline_document_list_item.xml file
   */
  @NonNull
  public final TextView offlineDocListDesc;

  /**
   * A reference to the offlineDocListDocno field for the layout/offline_document_list_item.xml
   * file
   */
  @NonNull
  public final TextView offlineDocListDocno;

  /**
   * A reference to the offlineDocListProject field for the layout/offline_document_list_item.xml
   * file
   */
  @NonNull
  public final TextView offlineDocListProject;

  /**
   * A reference to the offlineDocListSheetNo field for the layout/offline_document_list_item.xml
   * file
   */
  @NonNull
  public final TextView offlineDocListSheetNo;

  /**
   * A reference to the offlineDocumentListDescription field for the
   * layout/offline_document_list_item.xml file
   */
  @NonNull
  public final TextView offlineDocumentListDescription;

  /**
   * A reference to the offlineDocumentListError field for the layout/offline_document_list_item.xml
   * file
   */
  @NonNull
  public final TextView offlineDocumentListError;

  /**
   * A reference to the offlineDocumentListLinearLayout field for the
   * layout/offline_document_list_item.xml file
   */
  @NonNull
  public final LinearLayout offlineDocumentListLinearLayout;

  /**
   * A reference to the offlineDocumentListName field for the layout/offline_document_list_item.xml
   * file
   */
  @NonNull
  public final TextView offlineDocumentListName;

  /**
   * A reference to the offlineExpandableLayout field for the layout/offline_document_list_item.xml
   * file
   */
  @NonNull
  public final LinearLayout offlineExpandableLayout;

  /**
   * A reference to the offlineImgError field for the layout/offline_document_list_item.xml file
   */
  @NonNull
  public final ImageView offlineImgError;

  /**
   * A reference to the offlineListItemGenreIcon field for the layout/offline_document_list_item.xml
   * file
   */
  @NonNull
  public final ImageView offlineListItemGenreIcon;

  /**
   * A reference to the offlineListItemImgChecklist field for the
   * layout/offline_document_list_item.xml file
   */
  @NonNull
  public final ImageView offlineListItemImgChecklist;

  /**
   * A reference to the offlineListItemImgDelete field for the
   * layout/offline_document_list_item.xml file
   */
  @NonNull
  public final ImageView offlineListItemImgDelete;

  /**
   * A reference to the offlineListItemImgPreview field for the
   * layout/offline_document_list_item.xml file
   */
  @NonNull
  public final ImageView offlineListItemImgPreview;

  /**
   * A reference to the offlineListItemImgRight field for the layout/offline_document_list_item.xml
   * file
   */
  @NonNull
  public final ImageView offlineListItemImgRight;

  private OfflineDocumentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintRow, @NonNull RelativeLayout documentListRelative,
      @NonNull LinearLayout linearTimeSection, @NonNull LinearLayout lnDocButtons,
      @NonNull RelativeLayout offlineBtnDocumentListExpand, @NonNull TextView offlineDocListDesc,
      @NonNull TextView offlineDocListDocno, @NonNull TextView offlineDocListProject,
      @NonNull TextView offlineDocListSheetNo, @NonNull TextView offlineDocumentListDescription,
      @NonNull TextView offlineDocumentListError,
      @NonNull LinearLayout offlineDocumentListLinearLayout,
      @NonNull TextView offlineDocumentListName, @NonNull LinearLayout offlineExpandableLayout,
      @NonNull ImageView offlineImgError, @NonNull ImageView offlineListItemGenreIcon,
      @NonNull ImageView offlineListItemImgChecklist, @NonNull ImageView offlineListItemImgDelete,
      @NonNull ImageView offlineListItemImgPreview, @NonNull ImageView offlineListItemImgRight) {
    this.rootView = rootView;
    this.constraintRow = constraintRow;
    this.documentListRelative = documentListRelative;
    this.linearTimeSection = linearTimeSection;
    this.lnDocButtons = lnDocButtons;
    this.offlineBtnDocumentListExpand = offlineBtnDocumentListExpand;
    this.offlineDocListDesc = offlineDocListDesc;
    this.offlineDocListDocno = offlineDocListDocno;
    this.offlineDocListProject = offlineDocListProject;
    this.offlineDocListSheetNo = offlineDocListSheetNo;
    this.offlineDocumentListDescription = offlineDocumentListDescription;
    this.offlineDocumentListError = offlineDocumentListError;
    this.offlineDocumentListLinearLayout = offlineDocumentListLinearLayout;
    this.offlineDocumentListName = offlineDocumentListName;
    this.offlineExpandableLayout = offlineExpandableLayout;
    this.offlineImgError = offlineImgError;
    this.offlineListItemGenreIcon = offlineListItemGenreIcon;
    this.offlineListItemImgChecklist = offlineListItemImgChecklist;
    this.offlineListItemImgDelete = offlineListItemImgDelete;
    this.offlineListItemImgPreview = offlineListItemImgPreview;
    this.offlineListItemImgRight = offlineListItemImgRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from. The row
   * root's layout_* attributes therefore have no effect until the view is added to a parent.
   */
  @NonNull
  public static OfflineDocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static OfflineDocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off and adds the view by hand afterwards. The binding then wraps
    // the row root itself, not the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.offline_document_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineDocumentListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Lookups run in this fixed order. If several views are absent, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.constraint_row;
      ConstraintLayout constraintRow = ViewBindings.findChildViewById(rootView, id);
      if (constraintRow == null) {
        break missingId;
      }

      // documentListRelative is the row root itself, not a child looked up by id. A root that is
      // not a RelativeLayout fails here with ClassCastException instead of the missing-view error.
      RelativeLayout documentListRelative = (RelativeLayout) rootView;

      id = R.id.linear_time_section;
      LinearLayout linearTimeSection = ViewBindings.findChildViewById(rootView, id);
      if (linearTimeSection == null) {
        break missingId;
      }

      id = R.id.ln_doc_buttons;
      LinearLayout lnDocButtons = ViewBindings.findChildViewById(rootView, id);
      if (lnDocButtons == null) {
        break missingId;
      }

      id = R.id.offline_btn_document_list_expand;
      RelativeLayout offlineBtnDocumentListExpand = ViewBindings.findChildViewById(rootView, id);
      if (offlineBtnDocumentListExpand == null) {
        break missingId;
      }

      id = R.id.offline_doc_list_desc;
      TextView offlineDocListDesc = ViewBindings.findChildViewById(rootView, id);
      if (offlineDocListDesc == null) {
        break missingId;
      }

      id = R.id.offline_doc_list_docno;
      TextView offlineDocListDocno = ViewBindings.findChildViewById(rootView, id);
      if (offlineDocListDocno == null) {
        break missingId;
      }

      id = R.id.offline_doc_list_project;
      TextView offlineDocListProject = ViewBindings.findChildViewById(rootView, id);
      if (offlineDocListProject == null) {
        break missingId;
      }

      id = R.id.offline_doc_list_sheet_no;
      TextView offlineDocListSheetNo = ViewBindings.findChildViewById(rootView, id);
      if (offlineDocListSheetNo == null) {
        break missingId;
      }

      id = R.id.offline_document_list_description;
      TextView offlineDocumentListDescription = ViewBindings.findChildViewById(rootView, id);
      if (offlineDocumentListDescription == null) {
        break missingId;
      }

      id = R.id.offline_document_list_error;
      TextView offlineDocumentListError = ViewBindings.findChildViewById(rootView, id);
      if (offlineDocumentListError == null) {
        break missingId;
      }

      id = R.id.offline_document_list_linear_layout;
      LinearLayout offlineDocumentListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineDocumentListLinearLayout == null) {
        break missingId;
      }

      id = R.id.offline_document_list_name;
      TextView offlineDocumentListName = ViewBindings.findChildViewById(rootView, id);
      if (offlineDocumentListName == null) {
        break missingId;
      }

      id = R.id.offline_expandableLayout;
      LinearLayout offlineExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineExpandableLayout == null) {
        break missingId;
      }

      id = R.id.offline_img_error;
      ImageView offlineImgError = ViewBindings.findChildViewById(rootView, id);
      if (offlineImgError == null) {
        break missingId;
      }

      id = R.id.offline_list_item_genre_icon;
      ImageView offlineListItemGenreIcon = ViewBindings.findChildViewById(rootView, id);
      if (offlineListItemGenreIcon == null) {
        break missingId;
      }

      id = R.id.offline_list_item_img_checklist;
      ImageView offlineListItemImgChecklist = ViewBindings.findChildViewById(rootView, id);
      if (offlineListItemImgChecklist == null) {
        break missingId;
      }

      id = R.id.offline_list_item_img_delete;
      ImageView offlineListItemImgDelete = ViewBindings.findChildViewById(rootView, id);
      if (offlineListItemImgDelete == null) {
        break missingId;
      }

      id = R.id.offline_list_item_img_preview;
      ImageView offlineListItemImgPreview = ViewBindings.findChildViewById(rootView, id);
      if (offlineListItemImgPreview == null) {
        break missingId;
      }

      id = R.id.offline_list_item_img_right;
      ImageView offlineListItemImgRight = ViewBindings.findChildViewById(rootView, id);
      if (offlineListItemImgRight == null) {
        break missingId;
      }

      // The same root object is passed twice: once as rootView and once as documentListRelative.
      return new OfflineDocumentListItemBinding((RelativeLayout) rootView, constraintRow,
          documentListRelative, linearTimeSection, lnDocButtons, offlineBtnDocumentListExpand,
          offlineDocListDesc, offlineDocListDocno, offlineDocListProject, offlineDocListSheetNo,
          offlineDocumentListDescription, offlineDocumentListError, offlineDocumentListLinearLayout,
          offlineDocumentListName, offlineExpandableLayout, offlineImgError,
          offlineListItemGenreIcon, offlineListItemImgChecklist, offlineListItemImgDelete,
          offlineListItemImgPreview, offlineListItemImgRight);
    }
    // Turns the numeric id into its full resource name, in the form "package:id/constraint_row",
    // so the message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking any of these ids fails at bind time and not later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
