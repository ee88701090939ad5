/*
 * Binds the single_selection_list_two_section layout, a RelativeLayout root with twelve required
 * children: two buttons, two check boxes, two edit texts, four LinearLayouts, a RecyclerView and a
 * text view. The inflate overloads build the views and pass the root to bind. bind looks each
 * child up by ID in a fixed order and stops at the first missing one with an exception naming it.
 * Every field is final and set once in the private constructor, so a returned binding never holds
 * a null view.
 */
package com.app.wrench.smartproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wrench.smartproject.R;

public final class SingleSelectionListTwoSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelSingleSelectionTwoSection;

  @NonNull
  public final Button btnOkSingleSelectionTwoSection;

  @NonNull
  public final CheckBox checkboxSelectionCompletedProjects;

  /**
   * Despite the checkbox prefix, this field is a LinearLayout, not a CheckBox; the CheckBox with
   * the similar name is checkboxSelectionListLinear2.
   */
  @NonNull
  public final LinearLayout checkboxSelectionListLinear;

  @NonNull
  public final CheckBox checkboxSelectionListLinear2;

  /**
   * Also a LinearLayout despite its name; checkboxSelectionCompletedProjects is the field typed
   * CheckBox.
   */
  @NonNull
  public final LinearLayout checkboxShowCompletedProjects;

  /**
   * There are two separate EditText fields, one bound to the _id view and one to the _value view,
   * and bind looks them up in that order.
   */
  @NonNull
  public final EditText editTxtSingleSelectionTwoSectionId;

  @NonNull
  public final EditText editTxtSingleSelectionTwoSectionValue;

  @NonNull
  public final LinearLayout linearSingleSelctionButtonTwoSection;

  @NonNull
  public final RecyclerView recyclerViewSingleSelectionTwoSection;

  @NonNull
  public final LinearLayout singleSelectionTwoSectionLinear;

  @NonNull
  public final TextView txtSingleSelectionTwoSection;

  /**
   * Arguments are assigned by position, and several share a type: two Buttons, two CheckBoxes, two
   * EditTexts and four LinearLayouts. Reordering them at the call in bind would still compile but
   * would connect fields to the wrong views.
   */
  private SingleSelectionListTwoSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelSingleSelectionTwoSection,
      @NonNull Button btnOkSingleSelectionTwoSection,
      @NonNull CheckBox checkboxSelectionCompletedProjects,
      @NonNull LinearLayout checkboxSelectionListLinear,
      @NonNull CheckBox checkboxSelectionListLinear2,
      @NonNull LinearLayout checkboxShowCompletedProjects,
      @NonNull EditText editTxtSingleSelectionTwoSectionId,
      @NonNull EditText editTxtSingleSelectionTwoSectionValue,
      @NonNull LinearLayout linearSingleSelctionButtonTwoSection,
      @NonNull RecyclerView recyclerViewSingleSelectionTwoSection,
      @NonNull LinearLayout singleSelectionTwoSectionLinear,
      @NonNull TextView txtSingleSelectionTwoSection) {
    this.rootView = rootView;
    this.btnCancelSingleSelectionTwoSection = btnCancelSingleSelectionTwoSection;
    this.btnOkSingleSelectionTwoSection = btnOkSingleSelectionTwoSection;
    this.checkboxSelectionCompletedProjects = checkboxSelectionCompletedProjects;
    this.checkboxSelectionListLinear = checkboxSelectionListLinear;
    this.checkboxSelectionListLinear2 = checkboxSelectionListLinear2;
    this.checkboxShowCompletedProjects = checkboxShowCompletedProjects;
    this.editTxtSingleSelectionTwoSectionId = editTxtSingleSelectionTwoSectionId;
    this.editTxtSingleSelectionTwoSectionValue = editTxtSingleSelectionTwoSectionValue;
    this.linearSingleSelctionButtonTwoSection = linearSingleSelctionButtonTwoSection;
    this.recyclerViewSingleSelectionTwoSection = recyclerViewSingleSelectionTwoSection;
    this.singleSelectionTwoSectionLinear = singleSelectionTwoSectionLinear;
    this.txtSingleSelectionTwoSection = txtSingleSelectionTwoSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectionListTwoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectionListTwoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the returned view is the layout root. Attaching is done
    // by addView, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.single_selection_list_two_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectionListTwoSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. When the block is left by a break, id names exactly the
    // view that was not found, and later views are not checked.
    missingId: {
      id = R.id.btn_cancel_single_selection_two_section;
      Button btnCancelSingleSelectionTwoSection = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSingleSelectionTwoSection == null) {
        break missingId;
      }

      id = R.id.btn_ok_single_selection_two_section;
      Button btnOkSingleSelectionTwoSection = ViewBindings.findChildViewById(rootView, id);
      if (btnOkSingleSelectionTwoSection == null) {
        break missingId;
      }

      id = R.id.checkbox_selection_completed_projects;
      // The result of the generic lookup is cast on assignment, so a view with this ID that is not
      // a CheckBox throws ClassCastException rather than reaching the missing-view path.
      CheckBox checkboxSelectionCompletedProjects = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelectionCompletedProjects == null) {
        break missingId;
      }

      id = R.id.checkbox_selection_list_linear;
      // Looked up as a LinearLayout, so the view with this ID must be a LinearLayout or a subclass
      // for the cast to succeed.
      LinearLayout checkboxSelectionListLinear = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelectionListLinear == null) {
        break missingId;
      }

      id = R.id.checkbox_selection_list_linear2;
      CheckBox checkboxSelectionListLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelectionListLinear2 == null) {
        break missingId;
      }

      id = R.id.checkbox_show_completed_projects;
      LinearLayout checkboxShowCompletedProjects = ViewBindings.findChildViewById(rootView, id);
      if (checkboxShowCompletedProjects == null) {
        break missingId;
      }

      id = R.id.edit_txt_single_selection_two_section_id;
      EditText editTxtSingleSelectionTwoSectionId = ViewBindings.findChildViewById(rootView, id);
      if (editTxtSingleSelectionTwoSectionId == null) {
        break missingId;
      }

      id = R.id.edit_txt_single_selection_two_section_value;
      EditText editTxtSingleSelectionTwoSectionValue = ViewBindings.findChildViewById(rootView, id);
      if (editTxtSingleSelectionTwoSectionValue == null) {
        break missingId;
      }

      id = R.id.linear_single_selction_button_two_section;
      LinearLayout linearSingleSelctionButtonTwoSection = ViewBindings.findChildViewById(rootView, id);
      if (linearSingleSelctionButtonTwoSection == null) {
        break missingId;
      }

      id = R.id.recycler_view_single_selection_two_section;
      RecyclerView recyclerViewSingleSelectionTwoSection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSingleSelectionTwoSection == null) {
        break missingId;
      }

      id = R.id.single_selection_two_section_linear;
      LinearLayout singleSelectionTwoSectionLinear = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectionTwoSectionLinear == null) {
        break missingId;
      }

      id = R.id.txt_single_selection_two_section;
      TextView txtSingleSelectionTwoSection = ViewBindings.findChildViewById(rootView, id);
      if (txtSingleSelectionTwoSection == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twelve lookups pass; a root of another
      // type then throws ClassCastException.
      return new SingleSelectionListTwoSectionBinding((RelativeLayout) rootView,
          btnCancelSingleSelectionTwoSection, btnOkSingleSelectionTwoSection,
          checkboxSelectionCompletedProjects, checkboxSelectionListLinear,
          checkboxSelectionListLinear2, checkboxShowCompletedProjects,
          editTxtSingleSelectionTwoSectionId, editTxtSingleSelectionTwoSectionValue,
          linearSingleSelctionButtonTwoSection, recyclerViewSingleSelectionTwoSection,
          singleSelectionTwoSectionLinear, txtSingleSelectionTwoSection);
    }
    // getResourceName converts the numeric ID left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
