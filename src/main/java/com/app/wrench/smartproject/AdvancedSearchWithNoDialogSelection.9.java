package com.app.wrench.smartproject;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriterion;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import java.util.List;

/**
 * Activity that builds one input row per visible search criterion inside attachmentInnerLayout.
 * customFieldList holds the values chosen so far, and criteriaList holds the row definitions.
 */
public class AdvancedSearchWithNoDialogSelection extends BaseActivityNavigation implements AdvancedSearchView {
    List<SearchCustomClass> customFieldList;
    List<SearchCriterion> criteriaList;
    ExistingAttachCustom existingAttach;
    int rowCount = 0;
    int projectId = -2;
    Boolean defaultCriteriaAdded = false;
    CommonService commonService3;

    String attachSource, objectType, defaultValue;

    LinearLayout attachmentInnerLayout;

    SharedPreferences preferences3;

    /**
     * Rebuilds every row from criteriaList. Views are cleared first, so calling this again
     * replaces the rows rather than adding to them. searchType "Load" also pre-fills fields from
     * existingAttach when it came from "Link".
     */
    public void showSearch(final String searchType) {
        LinearLayout row1;
        // editable and notEditable are just the values 1 and 0. Here they feed many unrelated
        // setters (data type, visibility, object type, lov type), not only editability. dataType 5
        // becomes the criteria type and rangeType 4 becomes the field size.
        Integer dataType = 5;
        Integer rangeType = 4;
        Integer editable = 1, notEditable = 0;

        Gson gson = new Gson();
        System.out.println("searchCustomBefore" + gson.toJson(criteriaList));
        // DOC_STATUS and DOC_TYPE rows are appended only if no criterion with that field name
        // exists, compared case-insensitively. A repeated call therefore does not add a second
        // copy.
        if (!defaultCriteriaAdded) {

            boolean isDocumentStatusFound = false, isDocumentTypeFound = false;
            for (int i = 0; i < criteriaList.size(); i++) {
                if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_STATUS")) {
                    isDocumentStatusFound = true;
                }
                if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_TYPE")) {
                    isDocumentTypeFound = true;
                }
            }
            if (!isDocumentStatusFound) {
                SearchCriterion searchCriterionDocumentStatus = new SearchCriterion();
                searchCriterionDocumentStatus.setCriteriaDataType(notEditable);
                searchCriterionDocumentStatus.setCriteriaFieldSize(rangeType);
                searchCriterionDocumentStatus.setCriteriaFieldDecimalSize(notEditable);
                searchCriterionDocumentStatus.setCriteriaFieldName("DOC_STATUS");
                // This later call decides the stored data type (1). Together with criteria type 5
                // it selects the picker branch further down, but the row is then disabled and
                // given fixed text.
                searchCriterionDocumentStatus.setCriteriaDataType(editable);
                searchCriterionDocumentStatus.setCriteriaId(166);
                searchCriterionDocumentStatus.setCriteriaName("Document Status");
                searchCriterionDocumentStatus.setCriteriaNameSP("");
                searchCriterionDocumentStatus.setCriteriaType(dataType);
                searchCriterionDocumentStatus.setIsCustomProperty(notEditable);
                searchCriterionDocumentStatus.setLovType(notEditable);
                searchCriterionDocumentStatus.setObjectSubType(notEditable);
                searchCriterionDocumentStatus.setObjectType(notEditable);
                searchCriterionDocumentStatus.setRangeType(notEditable);
                // These ids are placeholders. Building the row overwrites both with generated view
                // ids.
                searchCriterionDocumentStatus.setEditTextId(53);
                searchCriterionDocumentStatus.setIsVisible(editable);
                searchCriterionDocumentStatus.setLinearId(52);

                criteriaList.add(searchCriterionDocumentStatus);
            }
            if (!isDocumentTypeFound) {
                SearchCriterion searchCriterionDocumentType = new SearchCriterion();
                searchCriterionDocumentType.setCriteriaDataType(editable);
                searchCriterionDocumentType.setCriteriaFieldSize(rangeType);
                searchCriterionDocumentType.setCriteriaFieldDecimalSize(notEditable);
                searchCriterionDocumentType.setCriteriaFieldName("DOC_TYPE");
                searchCriterionDocumentType.setCriteriaDataType(editable);
                searchCriterionDocumentType.setCriteriaId(205);
                searchCriterionDocumentType.setCriteriaName("Document Type");
                searchCriterionDocumentType.setCriteriaNameSP("");
                searchCriterionDocumentType.setCriteriaType(dataType);
                searchCriterionDocumentType.setIsCustomProperty(notEditable);
                searchCriterionDocumentType.setLovType(notEditable);
                searchCriterionDocumentType.setObjectSubType(notEditable);
                searchCriterionDocumentType.setObjectType(notEditable);
                searchCriterionDocumentType.setRangeType(notEditable);
                searchCriterionDocumentType.setEditTextId(56);
                searchCriterionDocumentType.setIsVisible(editable);
                searchCriterionDocumentType.setLinearId(55);

                criteriaList.add(searchCriterionDocumentType);
            }
        }

        attachmentInnerLayout.removeAllViews();
        for (int i = 0; i < criteriaList.size(); i++) {
            if (criteriaList.get(i).getIsVisible() == 1) {
                SearchCustomClass scc = null;

                // The loop does not stop at the first hit, so the last entry with the same field
                // name, equal range type and matching object type (case-insensitive) becomes scc.
                for (int k = 0; k < customFieldList.size(); k++) {

                    if (customFieldList.get(k).getFieldName().equals(criteriaList.get(i).getCriteriaFieldName()) &&
                            customFieldList.get(k).getRangeType().equals(criteriaList.get(i).getRangeType())) {

                        if (customFieldList.get(k).getObjectType().equalsIgnoreCase(objectType)) {
                            scc = (SearchCustomClass) customFieldList.get(k);
                        }
                    }

                }

                // projectId keeps its start value of -2 until an ORDER_NO value is found here or
                // set from the time-sheet preference.
                if (scc != null) {
                    if (scc.getFieldName().equalsIgnoreCase("ORDER_NO")) {
                        {
                            projectId = scc.getInternalId();
                        }
                    }
                }
                //show rows here
                row1 = new LinearLayout(this);
                LinearLayout.LayoutParams innerLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                innerLayout.setMargins(0, 10, 0, 0);
                row1.setOrientation(LinearLayout.HORIZONTAL);
                row1.setLayoutParams(innerLayout);

                // View ids are regenerated on every rebuild and written back into the criterion,
                // so ids saved from an earlier call no longer point at live views.
                int linearLayoutId = View.generateViewId();
                row1.setId(linearLayoutId);
                criteriaList.get(i).setLinearId(linearLayoutId);

                LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The edit text takes 0.9 and the clear icon 0.1 of the row width.
                lParams.weight = (float) 0.9;
                TextInputLayout textInputLayout = new TextInputLayout(new ContextThemeWrapper(this, R.style.EditTextHintAddDocument));
                textInputLayout.setLayoutParams(lParams);
                textInputLayout.setHintTextAppearance(R.style.MyTextInputLayout);
                textInputLayout.setPadding(8, 5, 0, 5);
                textInputLayout.setHint(criteriaList.get(i).getCriteriaName());
                // The TextInputEditText that goes into the TextInputLayout
                TextInputEditText editText = new TextInputEditText(this);
                int editTextId = View.generateViewId();
                criteriaList.get(i).setEditTextId(editTextId);
                editText.setId(editTextId);
                editText.setBackground(getResources().getDrawable(R.drawable.document_add_edittext_custom));
                editText.setSingleLine();
                editText.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/roboto_regular.ttf"), Typeface.NORMAL);
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                // The tag leads from the view back to its criterion.
                editText.setTag(criteriaList.get(i));
                editText.setEnabled(true);
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                // Devices reporting a screen size above 8.0 get 20sp text, the rest 16sp.
                if (commonService3.getScreenSizes() > 8.0) {
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                } else {
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("VERSION_NO") || criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("NO_OF_SHEETS")) {
                    // At most 6 characters. A later setFilters call replaces this filter rather
                    // than adding to it.
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                }
                // In the time-sheet flow ORDER_NO is pre-filled from the "timesheet Project Id"
                // preference. Integer.parseInt throws NumberFormatException if defaultValue is
                // null or not an integer.
                if (attachSource.equalsIgnoreCase("Create time sheet document")) {
                    if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") && preferences3.getString("timesheet Project Id", "") != null) {
                        SearchCustomClass searchCustomClass = new SearchCustomClass();
                        searchCustomClass.setFieldName("ORDER_NO");
                        searchCustomClass.setInternalId(Integer.parseInt(defaultValue));
                        searchCustomClass.setCaption(preferences3.getString("timesheet Project Id", ""));
                        searchCustomClass.setDescription(preferences3.getString("timesheet Project Id", ""));
                        searchCustomClass.setIsCustom(notEditable);
                        searchCustomClass.setRangeType(notEditable);
                        searchCustomClass.setCode("");
                        searchCustomClass.setIsLov(notEditable);
                        searchCustomClass.setObjectType(objectType);
                        searchCustomClass.setDataType(editable);
                        // The object type stored ends up as "Document", since this call comes
                        // after the one above.
                        searchCustomClass.setObjectType("Document");

                        customFieldList.add(searchCustomClass);
                        projectId = Integer.parseInt(defaultValue);
                        // This text is set before the text watcher is attached, so it does not
                        // pass through onTextChanged. The matching entry is added to
                        // customFieldList directly above. It can still be overwritten below when
                        // scc is not null.
                        editText.setText(preferences3.getString("timesheet Project Id", ""));
                    }
                }
                editText.setPadding(0, 10, 10, 10);


                // Show the value already picked for this field
                if (scc != null) {
                    // For these code fields the row shows the code; every other field shows the
                    // description.
                    if (scc.getFieldName().equalsIgnoreCase("APR_REQ_CODE") || scc.getFieldName().equalsIgnoreCase("STATUS_CODE") || scc.getFieldName().equalsIgnoreCase("APP_STAT_CODE") || scc.getFieldName().equalsIgnoreCase("INT_APPR_STATUS_CODE")) {
                        editText.setText(scc.getCode());
                    } else {
                        editText.setText(scc.getDescription());
                    }
                    // Every entry with this field name, of any object type, is pointed at the
                    // newly generated edit text id.
                    for (int k = 0; k < customFieldList.size(); k++) {

                        if (customFieldList.get(k).getFieldName().equalsIgnoreCase(scc.getFieldName())) {

                            ((SearchCustomClass) customFieldList.get(k)).setEditTextId(editText.getId());

                        }

                    }

                }
                // The clear icon is 45 px high.
                LinearLayout.LayoutParams rParams = new LinearLayout.LayoutParams(0, 45);
                rParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
                rParams.weight = (float) 0.1;
                final ImageView clear = new ImageView(this);
                clear.setId(View.generateViewId());
                clear.setClickable(true);
                clear.setPadding(0, 20, 0, 0);
                clear.setLayoutParams(rParams);
                clear.setFocusable(true);
                clear.setImageResource(R.drawable.ic_clear_black);
                // The criterion is copied into a final local so the listeners keep the row's own
                // criterion while i moves on.
                final SearchCriterion criterionFinal = criteriaList.get(i);

                // Only the first matching branch applies. Rows made non-focusable here are filled
                // through controlOpener in the click listener. The same conditions appear in
                // onClick and onTextChanged, and the three lists must be kept in step when a field
                // kind is added or changed.
                if (criteriaList.get(i).getCriteriaDataType() == 3) {
                    editText.setFocusable(false);
                    if (scc != null) {
                        editText.setText(scc.getCode());

                    }
                } else if (criteriaList.get(i).getCriteriaDataType() == 1 && (criteriaList.get(i).getCriteriaType() == 5 || criteriaList.get(i).getCriteriaType() == 1)) {
                    editText.setFocusable(false);
                } else if (criteriaList.get(i).getCriteriaDataType() == 0 && criteriaList.get(i).getCriteriaType() == 4 && (criteriaList.get(i).getCriteriaFieldName().equals("NO_OF_SHEETS") || criteriaList.get(i).getCriteriaFieldName().equals("VERSION_NO"))) {
                    // Replaces the text input type set above, so only digits are offered for these
                    // fields.
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (criteriaList.get(i).getCriteriaDataType() == 2 && criteriaList.get(i).getCriteriaType() == 4 && (criteriaList.get(i).getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || criteriaList.get(i).getCriteriaFieldName().equals("PERCENT_COMPLETED"))) {
                    // With a value already chosen, the field stays focusable and shows that
                    // description. Without one it acts as a picker only.
                    if (scc != null) {
                        editText.setText(scc.getDescription());
                        editText.clearFocus();
                    } else {
                        editText.setFocusable(false);
                    }
                } else if (criteriaList.get(i).getCriteriaDataType() == 0 && criteriaList.get(i).getCriteriaType() == 5) {
                    editText.setFocusable(false);
                } else if (criteriaList.get(i).getCriteriaDataType() == 0 && criteriaList.get(i).getCriteriaType() == 2) {
                    editText.setFocusable(false);
                } else if ((criteriaList.get(i).getCriteriaDataType() == 2 || criteriaList.get(i).getCriteriaDataType() == 0) && criteriaList.get(i).getIsCustomProperty() == 1 && criteriaList.get(i).getLovType() == 0) {


                    if (editText.getText().toString().equalsIgnoreCase("")) {
                        if (criteriaList.get(i).getCriteriaFieldDecimalSize() == 0) {

                        }
                    }
                    editText.setFocusable(false);
                } else if (criteriaList.get(i).getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH") || criteriaList.get(i).getCriteriaFieldName().equals("STATUS_CODE") || criteriaList.get(i).getCriteriaFieldName().equals("OBSOLETE_STATUS") || criteriaList.get(i).getCriteriaFieldName().equals("REV_REQ_INTERNAL")) {
                    editText.setFocusable(false);
                } else if (criteriaList.get(i).getIsCustomProperty() == 1 && (criteriaList.get(i).getLovType() == 1 || criteriaList.get(i).getLovType() == 2)) {
                    editText.setFocusable(false);
                } else if (criterionFinal.getCriteriaType() == 6 && criterionFinal.getCriteriaDataType() == 0) {
                    editText.setFocusable(false);
                } else if (criteriaList.get(i).getIsCustomProperty() == 1 && criteriaList.get(i).getCriteriaType() == 0) {

                    // The length comes from the criterion. For example, a field size of 10 allows
                    // at most 10 characters.
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(criteriaList.get(i).getCriteriaFieldSize())});
                } else if (criteriaList.get(i).getCriteriaDataType() == 0 && criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) {
                    editText.setFocusable(false);
                }

                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                    }
                });
                editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picker fields open controlOpener with this row's edit text id and hide
                        // the soft keyboard.
                        if (criterionFinal.getCriteriaDataType() == 3) {
                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterionFinal.getCriteriaDataType() == 1 && (criterionFinal.getCriteriaType() == 5 || criterionFinal.getCriteriaType() == 1)) {
                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterionFinal.getCriteriaDataType() == 0 && criterionFinal.getCriteriaType() == 4 && (criterionFinal.getCriteriaFieldName().equals("NO_OF_SHEETS"))) {
                            // Typed directly, no picker
                        } else if (criterionFinal.getCriteriaDataType() == 0 && criterionFinal.getCriteriaType() == 5) {
                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterionFinal.getCriteriaDataType() == 0 && criterionFinal.getCriteriaType() == 2) {
                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if ((criterionFinal.getCriteriaDataType() == 2 || criterionFinal.getCriteriaDataType() == 0) && criterionFinal.getIsCustomProperty() == 1 && criterionFinal.getLovType() == 0) {
                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterionFinal.getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH") || criterionFinal.getCriteriaFieldName().equals("STATUS_CODE")  || criterionFinal.getCriteriaFieldName().equals("OBSOLETE_STATUS") ||criterionFinal.getCriteriaFieldName().equals("REV_REQ_INTERNAL")) {
                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterionFinal.getIsCustomProperty() == 1 && (criterionFinal.getLovType() == 1 || criterionFinal.getLovType() == 2)) {
                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterionFinal.getCriteriaDataType() == 2 && criterionFinal.getCriteriaType() == 4 && (criterionFinal.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || criterionFinal.getCriteriaFieldName().equals("PERCENT_COMPLETED"))) {

                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterionFinal.getCriteriaType() == 6 && criterionFinal.getCriteriaDataType() == 0) {

                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterionFinal.getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) {
                            controlOpener(criterionFinal, editTextId);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                    }
                });


                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        // Returning false leaves the default handling of the action in place.
                        return false;
                    }
                });
                editText.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {


                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {

                        // Only free-text fields keep their typed value in the custom field list
                        if (!(criterionFinal.getCriteriaDataType() == 3)  && !((criterionFinal.getCriteriaDataType() == 1 && (criterionFinal.getCriteriaType() == 5 || criterionFinal.getCriteriaType() == 1))) && !((criterionFinal.getCriteriaDataType() == 0) && (criterionFinal.getCriteriaType() == 5)) && !((criterionFinal.getCriteriaDataType() == 0) && (criterionFinal.getCriteriaType() == 2)) && !((criterionFinal.getCriteriaDataType() == 2 || criterionFinal.getCriteriaDataType() == 0) && criterionFinal.getIsCustomProperty() == 1 && criterionFinal.getLovType() == 0) && !criterionFinal.getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH") && !criterionFinal.getCriteriaFieldName().equals("STATUS_CODE") && !(criterionFinal.getIsCustomProperty() == 1 && (criterionFinal.getLovType() == 1 || criterionFinal.getLovType() == 2)) && !(criterionFinal.getCriteriaDataType() == 2 && criterionFinal.getCriteriaType() == 4 && (criterionFinal.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || criterionFinal.getCriteriaFieldName().equals("PERCENT_COMPLETED")))) {

                            if (editText.getText().toString().length() == 0) {

                                for (int k = 0; k < customFieldList.size(); k++) {

                                    if (customFieldList.get(k).getFieldName().equals(criterionFinal.getCriteriaFieldName())) {

                                        if (customFieldList.get(k).getObjectType().equalsIgnoreCase(objectType)) {
                                            // Matches are replaced by null rather than removed, so
                                            // indices do not shift while the loop runs. The nulls
                                            // are removed afterwards. Entries of other object
                                            // types are kept.
                                            customFieldList.remove(k);
                                            customFieldList.add(k, null);
                                        }
                                    }

                                }
                                while (customFieldList.remove(null)) ;
                            } else {

                                for (int k = 0; k < customFieldList.size(); k++) {

                                    if (customFieldList.get(k).getFieldName().equals(criterionFinal.getCriteriaFieldName())) {

                                        if (customFieldList.get(k).getObjectType().equalsIgnoreCase(objectType)) {

                                            customFieldList.remove(k);
                                            customFieldList.add(k, null);
                                        }
                                    }

                                }
                                while (customFieldList.remove(null)) ;
                                // Text that is only whitespace leaves no entry. Otherwise the
                                // typed text is stored with internal id -1.
                                if (editText.getText().toString().trim().length() != 0) {

                                    SearchCustomClass scc = new SearchCustomClass();
                                    scc.setCaption(criterionFinal.getCriteriaName());
                                    scc.setDescription(editText.getText().toString());
                                    scc.setInternalId(-1);
                                    scc.setCode("");
                                    scc.setObjectType(objectType);
                                    scc.setDataType(criterionFinal.getCriteriaDataType());
                                    scc.setIsCustom(criterionFinal.getIsCustomProperty());
                                    scc.setIsLov(criterionFinal.getLovType());
                                    scc.setFieldName(criterionFinal.getCriteriaFieldName());
                                    scc.setRangeType(criterionFinal.getRangeType());
                                    scc.setEditTextId(editText.getId());
                                    customFieldList.add(scc);
                                }
                            }
                        }
                    }
                });

                clear.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        clearData(criterionFinal, editTextId);
                    }
                });

                textInputLayout.addView(editText);
                // In the issue task flow, the order fields are shown read-only over several lines.
                // INVISIBLE keeps the clear icon's space in the row.
                if (attachSource.equalsIgnoreCase("issue_attach_task")) {
                    if (criterionFinal.getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") || criterionFinal.getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")) {

                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                        editText.setEnabled(false);
                        editText.setSingleLine(false);
                        clear.setVisibility(View.INVISIBLE);
                    }
                }
                // DOC_TYPE and DOC_STATUS are fixed values and cannot be cleared. Their setText
                // runs the text watcher, which skips them because of their data type 1 and
                // criteria type 5.
                if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_TYPE")) {
                    editText.setClickable(false);
                    editText.setEnabled(false);
                    editText.setText("Correspondence");
                    clear.setVisibility(View.INVISIBLE);
                }
                if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_STATUS")) {
                    editText.setClickable(false);
                    editText.setEnabled(false);
                    editText.setText("Released");
                    clear.setVisibility(View.INVISIBLE);
                }
                row1.addView(textInputLayout);
                row1.addView(clear);

                attachmentInnerLayout.addView(row1);

                if (existingAttach != null) {
                    // Pre-filling happens only on "Load" from "Link". These setText calls come
                    // after the watcher is attached, so free-text fields also get a
                    // customFieldList entry through onTextChanged.
                    if (searchType.equalsIgnoreCase("Load") && ((ExistingAttachCustom) existingAttach).getFrom().equalsIgnoreCase("Link")) {
                        if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("DOC_NO")) {
                            if (existingAttach.getReserved_Document_Number() != null) {
                                editText.setText(existingAttach.getReserved_Document_Number());
                            }
                        }
                        if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("SHEET_NO")) {
                            if (existingAttach.getSheetNumber() != null) {
                                if (existingAttach.getSheetNumber() != null)
                                    editText.setText(existingAttach.getSheetNumber() + "");
                            }
                        }
                        if (criteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("GENEALOGY_STRING")) {
                            if (existingAttach.getDocument_Genealogy_Key() != null) {
                                // A genealogy key of -1 is not applied.
                                if (existingAttach.getDocument_Genealogy_Key() != -1) {
                                    // Old entries for this field are dropped first, using the same
                                    // null-then-remove pattern as the text watcher.
                                    for (int k = 0; k < customFieldList.size(); k++) {

                                        if (customFieldList.get(k).getFieldName().equals(criterionFinal.getCriteriaFieldName())) {

                                            if (customFieldList.get(k).getObjectType().equalsIgnoreCase(objectType)) {
                                                customFieldList.remove(k);
                                                customFieldList.add(k, null);
                                            }
                                        }

                                    }
                                    while (customFieldList.remove(null)) ;
                                    if (existingAttach.getDocument_Genalogy_String() != null) {
                                        // The watcher runs on this setText before genealogyCustom
                                        // is added, so genealogyCustom ends up as the last entry
                                        // for this field and carries the key as internal id.
                                        editText.setText(existingAttach.getDocument_Genalogy_String());
                                    }
                                    SearchCustomClass genealogyCustom = new SearchCustomClass();
                                    genealogyCustom.setCaption(criteriaList.get(i).getCriteriaName());
                                    genealogyCustom.setDescription(existingAttach.getDocument_Genalogy_String());
                                    genealogyCustom.setInternalId(existingAttach.getDocument_Genealogy_Key());
                                    genealogyCustom.setCode("");
                                    genealogyCustom.setIsCustom(criteriaList.get(i).getIsCustomProperty());
                                    genealogyCustom.setIsLov(criteriaList.get(i).getLovType());
                                    genealogyCustom.setFieldName(criteriaList.get(i).getCriteriaFieldName());
                                    genealogyCustom.setRangeType(criteriaList.get(i).getRangeType());
                                    genealogyCustom.setDataType(criteriaList.get(i).getCriteriaDataType());
                                    genealogyCustom.setObjectType(objectType);
                                    genealogyCustom.setEditTextId(editText.getId());
                                    customFieldList.add(genealogyCustom);

                                }
                            }
                        }
                    }
                }




            }
        }
    }


}
