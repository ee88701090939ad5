/*
 * Gives typed access to the views of the activity_numbering_template layout, so callers do not
 * repeat id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves sixteen child views by id and passes them, with the root, to the private constructor
 * only when every lookup succeeds. If any lookup fails, bind throws a NullPointerException that
 * names the id it could not find, so an instance never holds a null view. The root must be a
 * RelativeLayout, because bind casts it to that type.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class ActivityNumberingTemplateBinding implements ViewBinding {
  /**
   * Stores the view that bind received, after the cast to RelativeLayout. It is private and is
   * reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText generateNumEt;

  @NonNull
  public final LinearLayout linearNumberingDynamic;

  @NonNull
  public final LinearLayout lnButton;

  @NonNull
  public final LinearLayout lnDeletedNumber;

  @NonNull
  public final LinearLayout lnGenNum;

  @NonNull
  public final LinearLayout lnSpin;

  @NonNull
  public final Toolbar numberTemplateToolbar;

  @NonNull
  public final Spinner numberingSpinner;

  @NonNull
  public final RecyclerView recyclerDeletedNo;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView searchNameTv;

  @NonNull
  public final Button toggleGenDelBtn;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The constructor just stores the arguments.
   */
  private ActivityNumberingTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull EditText generateNumEt,
      @NonNull LinearLayout linearNumberingDynamic, @NonNull LinearLayout lnButton,
      @NonNull LinearLayout lnDeletedNumber, @NonNull LinearLayout lnGenNum,
      @NonNull LinearLayout lnSpin, @NonNull Toolbar numberTemplateToolbar,
      @NonNull Spinner numberingSpinner, @NonNull RecyclerView recyclerDeletedNo,
      @NonNull RelativeLayout rlSearch, @NonNull SearchView search, @NonNull TextView searchNameTv,
      @NonNull Button toggleGenDelBtn, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.generateNumEt = generateNumEt;
    this.linearNumberingDynamic = linearNumberingDynamic;
    this.lnButton = lnButton;
    this.lnDeletedNumber = lnDeletedNumber;
    this.lnGenNum = lnGenNum;
    this.lnSpin = lnSpin;
    this.numberTemplateToolbar = numberTemplateToolbar;
    this.numberingSpinner = numberingSpinner;
    this.recyclerDeletedNo = recyclerDeletedNo;
    this.rlSearch = rlSearch;
    this.search = search;
    this.searchNameTv = searchNameTv;
    this.toggleGenDelBtn = toggleGenDelBtn;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the same root object that inflate or bind was given. This meets the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must place it.
   */
  @NonNull
  public static ActivityNumberingTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters that suit that container, even though
   * attachment is always deferred. If attachToParent is true, parent must be non-null, because
   * parent.addView is then called on it.
   */
  @NonNull
  public static ActivityNumberingTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root. With true it
    // would return parent, and bind would then search and cast the container instead of the
    // inflated view.
    View root = inflater.inflate(R.layout.activity_numbering_template, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, which addView
    // places as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and sets id before every lookup, so on failure
   * id still holds the id that was not found. For example, if btn_cancel is found but btn_ok is
   * not, the block is left with id equal to R.id.btn_ok, and no later ids are tried.
   */
  @NonNull
  public static ActivityNumberingTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the
    // exception below. Only a full set of successful lookups reaches the return.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.generate_num_et;
      EditText generateNumEt = ViewBindings.findChildViewById(rootView, id);
      if (generateNumEt == null) {
        break missingId;
      }

      id = R.id.linear_numbering_dynamic;
      LinearLayout linearNumberingDynamic = ViewBindings.findChildViewById(rootView, id);
      if (linearNumberingDynamic == null) {
        break missingId;
      }

      id = R.id.ln_button;
      LinearLayout lnButton = ViewBindings.findChildViewById(rootView, id);
      if (lnButton == null) {
        break missingId;
      }

      id = R.id.ln_deleted_number;
      LinearLayout lnDeletedNumber = ViewBindings.findChildViewById(rootView, id);
      if (lnDeletedNumber == null) {
        break missingId;
      }

      id = R.id.ln_gen_num;
      LinearLayout lnGenNum = ViewBindings.findChildViewById(rootView, id);
      if (lnGenNum == null) {
        break missingId;
      }

      id = R.id.ln_spin;
      LinearLayout lnSpin = ViewBindings.findChildViewById(rootView, id);
      if (lnSpin == null) {
        break missingId;
      }

      id = R.id.number_template_toolbar;
      Toolbar numberTemplateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (numberTemplateToolbar == null) {
        break missingId;
      }

      id = R.id.numbering_spinner;
      Spinner numberingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (numberingSpinner == null) {
        break missingId;
      }

      id = R.id.recycler_deleted_no;
      RecyclerView recyclerDeletedNo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeletedNo == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_name_tv;
      TextView searchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (searchNameTv == null) {
        break missingId;
      }

      id = R.id.toggle_gen_del_btn;
      Button toggleGenDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleGenDelBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type fails here with a
      // ClassCastException, even when every child was found.
      return new ActivityNumberingTemplateBinding((RelativeLayout) rootView, btnCancel, btnOk,
          generateNumEt, linearNumberingDynamic, lnButton, lnDeletedNumber, lnGenNum, lnSpin,
          numberTemplateToolbar, numberingSpinner, recyclerDeletedNo, rlSearch, search, searchNameTv,
          toggleGenDelBtn, toolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, for example one ending in id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind or inflate never get a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
