/*
 * Holds typed, non-null references to the views of the activity_correspondence_list layout so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the two inflate methods, both of which end in bind, or hands an already inflated root
 * straight to bind. bind looks up each required view by id within the root. It stops at the first
 * absent one and throws a NullPointerException naming that id; otherwise it passes every found
 * view to the private constructor. The resulting object only stores those references and keeps no
 * other state, so it belongs to exactly one inflated view tree.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from the static factories, because the constructor is private and bind is its only caller.
 */
public final class ActivityCorrespondenceListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. Its static type is
   * CoordinatorLayout, so bind succeeds only for a layout whose root is one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor. Since bind throws
   * before construction when any lookup returns null, a constructed binding never holds a null in
   * these fields, which is what the NonNull annotations promise callers.
   */
  @NonNull
  public final ImageView additionalFilterIv;

  @NonNull
  public final CardView cardBadge;

  @NonNull
  public final CardView cardFwdDocument;

  @NonNull
  public final CardView cardViewActionCount;

  @NonNull
  public final CardView cardViewDueTodayDocument;

  @NonNull
  public final CardView cardViewInfoDocument;

  @NonNull
  public final CardView cardViewOverdueDocument;

  @NonNull
  public final CardView cardViewPendingCount;

  @NonNull
  public final ConstraintLayout constraintDocumentCount;

  /**
   * Handed over exactly as found in the layout. The binding sets no adapter or layout manager, so
   * the caller has to do that before any rows can appear.
   */
  @NonNull
  public final RecyclerView correspondenceListRecyclerview;

  @NonNull
  public final RelativeLayout correspondenceListRelative;

  @NonNull
  public final TextView correspondenceListTextView1;

  @NonNull
  public final FloatingActionButton fabCorrespondenceList;

  @NonNull
  public final ImageView imgActionDocument;

  @NonNull
  public final ImageView imgDueTodayDocument;

  @NonNull
  public final ImageView imgFwdDocument;

  @NonNull
  public final ImageView imgInfoDocument;

  @NonNull
  public final ImageView imgManageOptions;

  @NonNull
  public final ImageView imgOverdueDocument;

  @NonNull
  public final ImageView imgPendingDocument;

  @NonNull
  public final ImageView imgRefreshCount;

  @NonNull
  public final LinearLayout linearActivityCorrespondenceList;

  @NonNull
  public final ImageView linearCorrespondenceListImgSearch;

  @NonNull
  public final LinearLayout linearDueTodayDocument;

  @NonNull
  public final LinearLayout linearOverdueDocument;

  @NonNull
  public final LinearLayout linearPendingDocument;

  @NonNull
  public final LinearLayout linearSearchBar;

  @NonNull
  public final LinearLayout lytActionDocument;

  @NonNull
  public final LinearLayout lytDashboard;

  @NonNull
  public final LinearLayout lytDuetodayDocument;

  @NonNull
  public final LinearLayout lytFwdDocument;

  @NonNull
  public final LinearLayout lytInfoDocument;

  @NonNull
  public final LinearLayout lytOverdueDocument;

  @NonNull
  public final LinearLayout lytPendingDocument;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeTextview;

  @NonNull
  public final ImageView searchbarBackButton;

  @NonNull
  public final ImageView searchbarClearButton;

  /**
   * Exposed as a plain EditText. The binding attaches no text watcher or listener, so any reaction
   * to typing has to be set up by whoever holds the binding.
   */
  @NonNull
  public final EditText searchbarEditText;

  @NonNull
  public final CheckBox showItemsCheckbox;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView txtActionDocument;

  @NonNull
  public final TextView txtDueTodayDocument;

  @NonNull
  public final TextView txtFwdDocument;

  @NonNull
  public final TextView txtInfoDocument;

  @NonNull
  public final TextView txtOverdueDocument;

  @NonNull
  public final TextView txtPendingDocument;

  /**
   * Parameters follow the field declaration order, and the call in bind must pass arguments in
   * exactly this order. Many neighbouring parameters share a type, such as the run of CardView or
   * LinearLayout values, so a swapped argument would still compile but wire the wrong view into a
   * field.
   */
  private ActivityCorrespondenceListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView additionalFilterIv, @NonNull CardView cardBadge,
      @NonNull CardView cardFwdDocument, @NonNull CardView cardViewActionCount,
      @NonNull CardView cardViewDueTodayDocument, @NonNull CardView cardViewInfoDocument,
      @NonNull CardView cardViewOverdueDocument, @NonNull CardView cardViewPendingCount,
      @NonNull ConstraintLayout constraintDocumentCount,
      @NonNull RecyclerView correspondenceListRecyclerview,
      @NonNull RelativeLayout correspondenceListRelative,
      @NonNull TextView correspondenceListTextView1,
      @NonNull FloatingActionButton fabCorrespondenceList, @NonNull ImageView imgActionDocument,
      @NonNull ImageView imgDueTodayDocument, @NonNull ImageView imgFwdDocument,
      @NonNull ImageView imgInfoDocument, @NonNull ImageView imgManageOptions,
      @NonNull ImageView imgOverdueDocument, @NonNull ImageView imgPendingDocument,
      @NonNull ImageView imgRefreshCount, @NonNull LinearLayout linearActivityCorrespondenceList,
      @NonNull ImageView linearCorrespondenceListImgSearch,
      @NonNull LinearLayout linearDueTodayDocument, @NonNull LinearLayout linearOverdueDocument,
      @NonNull LinearLayout linearPendingDocument, @NonNull LinearLayout linearSearchBar,
      @NonNull LinearLayout lytActionDocument, @NonNull LinearLayout lytDashboard,
      @NonNull LinearLayout lytDuetodayDocument, @NonNull LinearLayout lytFwdDocument,
      @NonNull LinearLayout lytInfoDocument, @NonNull LinearLayout lytOverdueDocument,
      @NonNull LinearLayout lytPendingDocument, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeTextview, @NonNull ImageView searchbarBackButton,
      @NonNull ImageView searchbarClearButton, @NonNull EditText searchbarEditText,
      @NonNull CheckBox showItemsCheckbox, @NonNull TextView textMessage,
      @NonNull TextView txtActionDocument, @NonNull TextView txtDueTodayDocument,
      @NonNull TextView txtFwdDocument, @NonNull TextView txtInfoDocument,
      @NonNull TextView txtOverdueDocument, @NonNull TextView txtPendingDocument) {
    // Pure assignment with no checks of its own. The non-null guarantee on the fields rests
    // entirely on the null tests bind performs before calling here.
    this.rootView = rootView;
    this.additionalFilterIv = additionalFilterIv;
    this.cardBadge = cardBadge;
    this.cardFwdDocument = cardFwdDocument;
    this.cardViewActionCount = cardViewActionCount;
    this.cardViewDueTodayDocument = cardViewDueTodayDocument;
    this.cardViewInfoDocument = cardViewInfoDocument;
    this.cardViewOverdueDocument = cardViewOverdueDocument;
    this.cardViewPendingCount = cardViewPendingCount;
    this.constraintDocumentCount = constraintDocumentCount;
    this.correspondenceListRecyclerview = correspondenceListRecyclerview;
    this.correspondenceListRelative = correspondenceListRelative;
    this.correspondenceListTextView1 = correspondenceListTextView1;
    this.fabCorrespondenceList = fabCorrespondenceList;
    this.imgActionDocument = imgActionDocument;
    this.imgDueTodayDocument = imgDueTodayDocument;
    this.imgFwdDocument = imgFwdDocument;
    this.imgInfoDocument = imgInfoDocument;
    this.imgManageOptions = imgManageOptions;
    this.imgOverdueDocument = imgOverdueDocument;
    this.imgPendingDocument = imgPendingDocument;
    this.imgRefreshCount = imgRefreshCount;
    this.linearActivityCorrespondenceList = linearActivityCorrespondenceList;
    this.linearCorrespondenceListImgSearch = linearCorrespondenceListImgSearch;
    this.linearDueTodayDocument = linearDueTodayDocument;
    this.linearOverdueDocument = linearOverdueDocument;
    this.linearPendingDocument = linearPendingDocument;
    this.linearSearchBar = linearSearchBar;
    this.lytActionDocument = lytActionDocument;
    this.lytDashboard = lytDashboard;
    this.lytDuetodayDocument = lytDuetodayDocument;
    this.lytFwdDocument = lytFwdDocument;
    this.lytInfoDocument = lytInfoDocument;
    this.lytOverdueDocument = lytOverdueDocument;
    this.lytPendingDocument = lytPendingDocument;
    this.progressBar = progressBar;
    this.relativeTextview = relativeTextview;
    this.searchbarBackButton = searchbarBackButton;
    this.searchbarClearButton = searchbarClearButton;
    this.searchbarEditText = searchbarEditText;
    this.showItemsCheckbox = showItemsCheckbox;
    this.textMessage = textMessage;
    this.txtActionDocument = txtActionDocument;
    this.txtDueTodayDocument = txtDueTodayDocument;
    this.txtFwdDocument = txtFwdDocument;
    this.txtInfoDocument = txtInfoDocument;
    this.txtOverdueDocument = txtOverdueDocument;
    this.txtPendingDocument = txtPendingDocument;
  }

  /**
   * Returns the root stored at construction. The covariant CoordinatorLayout return type means
   * callers that need coordinator-specific behaviour need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params
   * generated from a parent, which suits a caller that installs the root as its content itself.
   */
  @NonNull
  public static ActivityCorrespondenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, inflation
   * still happens, and then the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityCorrespondenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attaching was requested, so inflate returns the
    // layout's own root rather than parent. A non-null parent still supplies layout params for
    // that root. Attaching is done by hand below so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_correspondence_list, parent, false);
    // Example: inflate(inflater, container, true) inflates the tree, adds its root as the last
    // child of container, then binds. With false, the root is bound but left detached, and the
    // caller must add it somewhere.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if a required view is missing. When attachToParent was true, that failure comes
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, must be a CoordinatorLayout, and must contain every
   * id looked up below. Otherwise the method throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityCorrespondenceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block, while full success returns from
    // inside it. Reaching the code after the block therefore always means a lookup failed. id is
    // updated before each lookup so that it still names the failing view after the break.
    missingId: {
      // Example: if this lookup succeeds but card_badge is absent, id holds R.id.card_badge when
      // the break happens. The exception then names card_badge, not this view.
      id = R.id.additional_filter_iv;
      // The generic return type is inferred from the variable it is assigned to. If the view with
      // this id is of an incompatible class, the assignment throws ClassCastException rather than
      // yielding null, so a type change in the layout must be mirrored in the field type.
      ImageView additionalFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (additionalFilterIv == null) {
        break missingId;
      }

      // Checks run in this fixed order, so when several views are missing only the first one in
      // the sequence is reported. Fixing that one may expose the next on the following run.
      id = R.id.card_badge;
      CardView cardBadge = ViewBindings.findChildViewById(rootView, id);
      if (cardBadge == null) {
        break missingId;
      }

      id = R.id.card_fwd_document;
      CardView cardFwdDocument = ViewBindings.findChildViewById(rootView, id);
      if (cardFwdDocument == null) {
        break missingId;
      }

      id = R.id.card_view_action_count;
      CardView cardViewActionCount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActionCount == null) {
        break missingId;
      }

      id = R.id.card_view_due_today_document;
      CardView cardViewDueTodayDocument = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDueTodayDocument == null) {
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

      id = R.id.card_view_pending_count;
      CardView cardViewPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPendingCount == null) {
        break missingId;
      }

      id = R.id.constraint_document_count;
      ConstraintLayout constraintDocumentCount = ViewBindings.findChildViewById(rootView, id);
      if (constraintDocumentCount == null) {
        break missingId;
      }

      id = R.id.correspondence_list_recyclerview;
      RecyclerView correspondenceListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceListRecyclerview == null) {
        break missingId;
      }

      id = R.id.correspondence_list_relative;
      RelativeLayout correspondenceListRelative = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceListRelative == null) {
        break missingId;
      }

      id = R.id.correspondence_list_text_view_1;
      TextView correspondenceListTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (correspondenceListTextView1 == null) {
        break missingId;
      }

      id = R.id.fab_correspondence_list;
      FloatingActionButton fabCorrespondenceList = ViewBindings.findChildViewById(rootView, id);
      if (fabCorrespondenceList == null) {
        break missingId;
      }

      id = R.id.img_action_document;
      ImageView imgActionDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgActionDocument == null) {
        break missingId;
      }

      id = R.id.img_due_today_document;
      ImageView imgDueTodayDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgDueTodayDocument == null) {
        break missingId;
      }

      id = R.id.img_fwd_document;
      ImageView imgFwdDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgFwdDocument == null) {
        break missingId;
      }

      id = R.id.img_info_document;
      ImageView imgInfoDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoDocument == null) {
        break missingId;
      }

      id = R.id.img_manage_options;
      ImageView imgManageOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgManageOptions == null) {
        break missingId;
      }

      id = R.id.img_overdue_document;
      ImageView imgOverdueDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgOverdueDocument == null) {
        break missingId;
      }

      id = R.id.img_pending_document;
      ImageView imgPendingDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgPendingDocument == null) {
        break missingId;
      }

      id = R.id.img_refresh_count;
      ImageView imgRefreshCount = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshCount == null) {
        break missingId;
      }

      id = R.id.linear_activity_correspondence_list;
      LinearLayout linearActivityCorrespondenceList = ViewBindings.findChildViewById(rootView, id);
      if (linearActivityCorrespondenceList == null) {
        break missingId;
      }

      id = R.id.linear_correspondence_list_img_search;
      ImageView linearCorrespondenceListImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearCorrespondenceListImgSearch == null) {
        break missingId;
      }

      id = R.id.linear_due_today_document;
      LinearLayout linearDueTodayDocument = ViewBindings.findChildViewById(rootView, id);
      if (linearDueTodayDocument == null) {
        break missingId;
      }

      // This id is spelled with mixed case. R constants are case-sensitive, so it must match the
      // layout entry exactly even though the field name uses plain camel case.
      id = R.id.linear_Overdue_Document;
      LinearLayout linearOverdueDocument = ViewBindings.findChildViewById(rootView, id);
      if (linearOverdueDocument == null) {
        break missingId;
      }

      id = R.id.linear_pending_document;
      LinearLayout linearPendingDocument = ViewBindings.findChildViewById(rootView, id);
      if (linearPendingDocument == null) {
        break missingId;
      }

      id = R.id.linear_search_bar;
      LinearLayout linearSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchBar == null) {
        break missingId;
      }

      id = R.id.lyt_action_document;
      LinearLayout lytActionDocument = ViewBindings.findChildViewById(rootView, id);
      if (lytActionDocument == null) {
        break missingId;
      }

      id = R.id.lyt_dashboard;
      LinearLayout lytDashboard = ViewBindings.findChildViewById(rootView, id);
      if (lytDashboard == null) {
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

      id = R.id.lyt_info_document;
      LinearLayout lytInfoDocument = ViewBindings.findChildViewById(rootView, id);
      if (lytInfoDocument == null) {
        break missingId;
      }

      id = R.id.lyt_overdue_document;
      LinearLayout lytOverdueDocument = ViewBindings.findChildViewById(rootView, id);
      if (lytOverdueDocument == null) {
        break missingId;
      }

      id = R.id.lyt_pending_document;
      LinearLayout lytPendingDocument = ViewBindings.findChildViewById(rootView, id);
      if (lytPendingDocument == null) {
        break missingId;
      }

      // The layout gives this view a camel-case id, so its R constant carries the same spelling as
      // the field rather than the underscore style used elsewhere.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_textview;
      RelativeLayout relativeTextview = ViewBindings.findChildViewById(rootView, id);
      if (relativeTextview == null) {
        break missingId;
      }

      id = R.id.searchbar_back_button;
      ImageView searchbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (searchbarBackButton == null) {
        break missingId;
      }

      id = R.id.searchbar_clear_button;
      ImageView searchbarClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchbarClearButton == null) {
        break missingId;
      }

      id = R.id.searchbar_edit_text;
      EditText searchbarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchbarEditText == null) {
        break missingId;
      }

      id = R.id.show_items_checkbox;
      CheckBox showItemsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (showItemsCheckbox == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.txt_action_document;
      TextView txtActionDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtActionDocument == null) {
        break missingId;
      }

      id = R.id.txt_due_today_document;
      TextView txtDueTodayDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtDueTodayDocument == null) {
        break missingId;
      }

      id = R.id.txt_fwd_document;
      TextView txtFwdDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtFwdDocument == null) {
        break missingId;
      }

      id = R.id.txt_info_document;
      TextView txtInfoDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoDocument == null) {
        break missingId;
      }

      id = R.id.txt_overdue_document;
      TextView txtOverdueDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtOverdueDocument == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, every view needed by the constructor has been found
      // non-null.
      id = R.id.txt_pending_document;
      TextView txtPendingDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingDocument == null) {
        break missingId;
      }

      // The null tests above do not cover this cast. If rootView is some other type,
      // ClassCastException is thrown here, after all child lookups have already succeeded. The
      // arguments must stay in the constructor's parameter order.
      return new ActivityCorrespondenceListBinding((CoordinatorLayout) rootView, additionalFilterIv,
          cardBadge, cardFwdDocument, cardViewActionCount, cardViewDueTodayDocument,
          cardViewInfoDocument, cardViewOverdueDocument, cardViewPendingCount,
          constraintDocumentCount, correspondenceListRecyclerview, correspondenceListRelative,
          correspondenceListTextView1, fabCorrespondenceList, imgActionDocument,
          imgDueTodayDocument, imgFwdDocument, imgInfoDocument, imgManageOptions,
          imgOverdueDocument, imgPendingDocument, imgRefreshCount, linearActivityCorrespondenceList,
          linearCorrespondenceListImgSearch, linearDueTodayDocument, linearOverdueDocument,
          linearPendingDocument, linearSearchBar, lytActionDocument, lytDashboard,
          lytDuetodayDocument, lytFwdDocument, lytInfoDocument, lytOverdueDocument,
          lytPendingDocument, progressBar, relativeTextview, searchbarBackButton,
          searchbarClearButton, searchbarEditText, showItemsCheckbox, textMessage,
          txtActionDocument, txtDueTodayDocument, txtFwdDocument, txtInfoDocument,
          txtOverdueDocument, txtPendingDocument);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // turns it into the package:id/name form, so a missing card_badge yields a name ending in
    // id/card_badge.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so every factory either hands back a fully populated
    // binding or fails. The message names the view, so a mismatch between the layout and these
    // fields can be traced directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
