package com.app.wrench.smartproject;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DisciplineNewCustomClass;
import com.app.wrench.smartproject.customDataClasses.DocumentDetailsGroup;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.location.LocationResult;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementList;
import com.app.wrench.smartproject.model.Utilities.AreaList;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList;
import com.app.wrench.smartproject.model.Utilities.OriginTypeList;
import com.app.wrench.smartproject.model.Utilities.SystemList;
import com.app.wrench.smartproject.view.OnlineDocumentAddView;
import com.google.android.material.textfield.TextInputLayout;
import java.util.List;

// Screen for adding an online document; builds the dynamic field form from the object property list.
public class OnlineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener, OnlineDocumentAddView, OnMultipleFileUploaded, ConnectivityReceiver.ConnectivityReceiverListener, LocationResult  {
    CommonService commonService30;
    int objectId;
    List projectDetailsList;
    /**
     * groupIds and contactList are index-aligned: entry k of each describes the same group.
     */
    List groupIds;
    List customProperties;
    List contactList;
    List areaList;
    List systemList;
    List approvalRequirementList;
    private CardView card_file;
    List lifeCycleStatusList;
    List originTypeList;
    int itemPosition;
    List disciplineList;
    /**
     * Holds only the EditTexts actually placed in the form, in build order.
     */
    List editTextList2;
    private LinearLayout linear_parent_document_add;
    ConnectivityReceiver connectivityReceiver;
    double startLatitude;
    /**
     * Written by the ADD_AS_RELEASED_DESC switch. That path always leaves start workflow false.
     */
    private boolean isFlag_chk_start_workflow;
    private boolean isFlag_chk_add_as_released;
    int projectId;
    String fileNameFlag;
    String changeType;
    String loadAction;
    private boolean clearProject;
    private boolean viewConfirmationFlag;
    private boolean isProjectView;
    String animationLevel;

    // Rebuilds the grouped, collapsible card sections and their input fields from the property list.
    private void showLayout( List<ObjectPropertiesList> objectPropertiesList) {
        // An exception anywhere below stops the build. Cards already added to
        // linear_parent_document_add stay in place.
        try {

            // Every per-build list is cleared so a repeated call starts fresh. Without this,
            // groups, edit texts and custom properties from the previous build would accumulate.
            // lifeCycleStatusList is cleared only later, when an LCS_STATUS_CODE default is found,
            // and projectDetailsList is not cleared in this method.
            linear_parent_document_add.removeAllViews();
            groupIds.clear();
            contactList.clear();
            editTextList2.clear();
            customProperties.clear();
            originTypeList.clear();
            disciplineList.clear();
            approvalRequirementList.clear();
            systemList.clear();
            areaList.clear();

            // First pass: collect the distinct group ids in first-seen order. Each new id also
            // adds one DocumentDetailsGroup to contactList, so groupIds and contactList stay
            // index-aligned. For example, group ids 5, 5, 3, 5 give groupIds [5, 3]. A null field
            // name, REVISION_STATUS_DESC or REVISED_ON never opens a group.
            for (ObjectPropertiesList commonHitCustomMasterClass: objectPropertiesList) {
                if (groupIds.size() == 0) {
                    if (commonHitCustomMasterClass.getFieldName() != null && !commonHitCustomMasterClass.getFieldName().equalsIgnoreCase("REVISION_STATUS_DESC")) {
                        if (!commonHitCustomMasterClass.getFieldName().equalsIgnoreCase("REVISED_ON")) {
                            groupIds.add(commonHitCustomMasterClass.getGroupId());

                            DocumentDetailsGroup documentDetailsGroup = new DocumentDetailsGroup();
                            documentDetailsGroup.setGroupId(commonHitCustomMasterClass.getGroupId());
                            documentDetailsGroup.setGroupDescription(commonHitCustomMasterClass.getGroupDescription());
                            contactList.add(documentDetailsGroup);
                        }
                    }
                }
                 else {
                    int i;
                    // Linear search by equals(). If i reaches groupIds.size(), the id is not yet
                    // known.
                    for (i = 0; i < groupIds.size(); i++) {
                        if (!groupIds.get(i).equals(commonHitCustomMasterClass.getGroupId()))
                            continue;
                        break;
                    }
                    if (i == groupIds.size()) {
                        if (commonHitCustomMasterClass.getFieldName() != null && !commonHitCustomMasterClass.getFieldName().equalsIgnoreCase("REVISION_STATUS_DESC")) {
                            if (!commonHitCustomMasterClass.getFieldName().equalsIgnoreCase("REVISED_ON")) {
                                groupIds.add(commonHitCustomMasterClass.getGroupId());
                                DocumentDetailsGroup documentDetailsGroup = new DocumentDetailsGroup();
                                documentDetailsGroup.setGroupId(commonHitCustomMasterClass.getGroupId());
                                documentDetailsGroup.setGroupDescription(commonHitCustomMasterClass.getGroupDescription());
                                contactList.add(documentDetailsGroup);
                            }
                        }

                    }
                }

            }

            // Density converts dp to pixels, and +0.5f rounds to nearest. For example, 10dp at
            // density 2.75 gives 27.5 + 0.5 = 28px.
            float density = getResources().getDisplayMetrics().density;

            // Becomes 1 when a non-date DOC_NO field carries a non-empty default.
            int  DocNoCheck = 0;


            // One card per group, in the order the groups first appeared.
            for ( int j = 0; j < contactList.size(); j++) {

                CardView cardView = new CardView(MyApplication.getAppContext());
                ViewGroup.MarginLayoutParams cardLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                ViewGroup.MarginLayoutParams cardLayoutParams31 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                cardLayoutParams.setMargins(0, 0, 0, 0);
                int margin = (int) (10 * density + 0.5f);
                cardLayoutParams31.setMargins(margin, margin, margin, margin);
                cardView.setLayoutParams(cardLayoutParams31);

                cardView.setCardBackgroundColor(getResources().getColor(com.app.wrench.smartproject.R.color.white));
                int elevationInPixels = (int) (2 * density + 0.5f);
                cardView.setMaxCardElevation(elevationInPixels);

                int cornerRadiusInPixels = (int) (8 * density + 0.5f);
                cardView.setRadius(cornerRadiusInPixels);

                cardView.setContentPadding(0, 0, 0, 0);

                LinearLayout mainLayout = new LinearLayout(OnlineDocumentAdd.this);
                mainLayout.setLayoutParams(cardLayoutParams);
                mainLayout.setOrientation(LinearLayout.VERTICAL);

                // Header section with parent linearlayout and arrow image

                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                );
                LinearLayout.LayoutParams headerLayoutParams9 = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // Width 0 lets the weights split the header: 90% text, 10% arrow.
                headerLayoutParams9.weight = 0.90f;
                LinearLayout.LayoutParams headerLayoutParams10 = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.WRAP_CONTENT
                );
                headerLayoutParams10.weight = 0.10f;

                LinearLayout headerLayout = new LinearLayout(OnlineDocumentAdd.this);
                headerLayout.setLayoutParams(linearLayoutParams);
                headerLayout.setGravity(Gravity.CENTER);
                headerLayout.setOrientation(LinearLayout.HORIZONTAL);
                headerLayout.setBackgroundColor(getResources().getColor(com.app.wrench.smartproject.R.color.bg_screen1));
                headerLayout.setPadding(5, 5, 5, 5);

                TextView headerTextView = new TextView(MyApplication.getAppContext());
                headerTextView.setId(View.generateViewId());
                headerTextView.setLayoutParams(headerLayoutParams9);
                Typeface tf = Typeface.createFromAsset(getResources().getAssets(), "fonts/roboto_regular.ttf");
                headerTextView.setTypeface(tf, Typeface.BOLD);
                // Header size tiers by getScreenSizes(): above 8 gives 22sp, 7 to 8 gives 20sp,
                // anything lower gives 18sp.
                if (commonService30.getScreenSizes() > 8) {
                    headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
                }else if (commonService30.getScreenSizes() >= 7 && commonService30.getScreenSizes() <= 8) {
                    headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                } else {
                    headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                }
                headerTextView.setText(((DocumentDetailsGroup) contactList.get(j)).getGroupDescription());
                headerTextView.setTextColor(getResources().getColor(com.app.wrench.smartproject.R.color.white));

                // This adds 1 instead of rounding. For example, density 2 gives 17px, and the left
                // side adds 8px more.
                int pixelspadding = (int) (8 * density + 1f);
                headerTextView.setPadding(pixelspadding+8, pixelspadding, pixelspadding, pixelspadding);


                ImageView imageView = new ImageView(MyApplication.getAppContext());
                imageView.setImageResource(com.app.wrench.smartproject.R.drawable.ic_arrow_up_new);
                imageView.setId(View.generateViewId());

                imageView.setLayoutParams(headerLayoutParams10);
                imageView.setImageTintList(getResources().getColorStateList(com.app.wrench.smartproject.R.color.white));

                headerLayout.addView(headerTextView);
                headerLayout.addView(imageView);
                LinearLayout contentLayout = new LinearLayout(OnlineDocumentAdd.this);
                // Content section with data inside linearlayout

                int marginInPixels = (int) (6 * density + 0.5f);
                layoutParams.setMargins(marginInPixels, 0, marginInPixels, 0);
                contentLayout.setLayoutParams(layoutParams);
                contentLayout.setOrientation(LinearLayout.VERTICAL);

                boolean hasLayoutData = false;

                // Second pass: every property is scanned once per group, so the work grows as
                // groups × properties.
                for (int i = 0; i < objectPropertiesList.size(); i++) {
                    // Only isVisible == 1 renders. A null or any other value hides the field.
                    Integer data = objectPropertiesList.get(i).getIsVisible();
                    if (data == null) {
                    } else {
                        if (data == 1) {
                            // A field goes into the card whose group id matches its own.
                            if (((DocumentDetailsGroup) contactList.get(j)).getGroupId() == objectPropertiesList.get(i).getGroupId()) {
                                float paddingInDp = 3 * getResources().getDisplayMetrics().density;
                                int paddingInPixels = (int) (paddingInDp + 1f);
                                LinearLayout l1 = new LinearLayout(MyApplication.getAppContext());
                                layoutParams.setMargins(4, 0, 4, paddingInPixels);
                                l1.setLayoutParams(layoutParams);
                                l1.setOrientation(LinearLayout.VERTICAL);
                                LinearLayout.LayoutParams relativeLayoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                );

                                Switch switchControl = null;

                                View view = null;

                                TextInputLayout til = new TextInputLayout(
                                        new ContextThemeWrapper(OnlineDocumentAdd.this, com.app.wrench.smartproject.R.style.EditTextHintAddDocument));
                                til.setHintTextAppearance(com.app.wrench.smartproject.R.style.MyTextInputLayout);
                                til.setPadding(16, 5, 16, 10);

                                til.setHint(objectPropertiesList.get(i).getFieldDescription());
                                til.setLayoutParams(relativeLayoutParams);

                                LinearLayout.LayoutParams editparams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                                // A visible field with a null name throws here. The outer catch
                                // then ends the build, even though the first pass skipped such
                                // names.
                                String fieldName = objectPropertiesList.get(i).getFieldName();
                                // ADD_AS_RELEASED_DESC is shown as a Switch instead of an
                                // EditText. A default of "0" turns it off and any other non-empty
                                // default turns it on. A null or empty default leaves it off and
                                // both flags untouched. Start workflow is set to false on every
                                // path.
                                if (fieldName.equals("ADD_AS_RELEASED_DESC")) {
                                    switchControl = new Switch(this);
                                    switchControl.setText(objectPropertiesList.get(i).getFieldDescription());

                                    String defaultValue = objectPropertiesList.get(i).getDefaultValueInternal();
                                    if (defaultValue != null && !TextUtils.isEmpty(defaultValue)) {
                                        if (defaultValue.equalsIgnoreCase("0")) {
                                            switchControl.setChecked(false);
                                            isFlag_chk_add_as_released = false;
                                            isFlag_chk_start_workflow = false;

                                        } else {
                                            switchControl.setChecked(true);
                                            isFlag_chk_add_as_released = true;
                                            isFlag_chk_start_workflow = false;

                                        }
                                    }
                                    switchControl.setBackground(ContextCompat.getDrawable(this,com.app.wrench.smartproject.R.drawable.document_add_edittext_custom));
                                    switchControl.setPadding(0, 0, 0, 5);

                                    // A spacer view added after the switch inside the same
                                    // TextInputLayout, weighted 0.1.
                                    view = new TextView(MyApplication.getAppContext());
                                    LinearLayout.LayoutParams layoutParamsView = new LinearLayout.LayoutParams(
                                            0, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParamsView.weight = 1 * 0.1f;
                                    view.setBackgroundColor(com.app.wrench.smartproject.R.color.gray_color);
                                    view.setLayoutParams(layoutParamsView);

                                    // Keeps isFlag_chk_add_as_released equal to the switch state.
                                    // isFlag_chk_start_workflow is forced to false either way.
                                    switchControl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                            if (isChecked) {
                                                isFlag_chk_add_as_released = true;
                                                isFlag_chk_start_workflow = false;
                                            } else {
                                                isFlag_chk_start_workflow = false;
                                                isFlag_chk_add_as_released = false;
                                            }
                                        }
                                    });
                                } else {
                                    EditText editText = new EditText(MyApplication.getAppContext());
                                    editText.setPadding(18, 10, 5, 5);
                                    editText.setTypeface(tf, Typeface.NORMAL);
                                    editText.setLayoutParams(editparams);
                                    editText.setSingleLine();
                                    editText.setBackground(getResources().getDrawable(com.app.wrench.smartproject.R.drawable.document_add_edittext_custom));
                                    // The tag carries the whole property, so handlers can recover
                                    // field metadata from the view alone.
                                    editText.setTag(objectPropertiesList.get(i));
                                    editText.setCompoundDrawablePadding(40);
                                    // With copy-paste and long-click off, values can only be typed
                                    // or picked.
                                    commonService30.disableCopyPaste(editText);
                                    editText.setLongClickable(false);
                                    // DOC_NO follows enableEditor here. The later control-type and
                                    // custom-property blocks may set enabled state again, and the
                                    // last call wins.
                                    if (objectPropertiesList.get(i).getFieldName().equals("DOC_NO")) {
                                        // setFilters replaces the whole filter array. A later
                                        // setFilters call, such as the custom-property length
                                        // below, overrides these name-based caps.
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                                        if (objectPropertiesList.get(i).getEnableEditor() == 0) {
                                            editText.setEnabled(false);
                                            editText.setClickable(false);
                                            editText.setFocusable(false);
                                            editText.setCursorVisible(false);
                                        } else {
                                            editText.setEnabled(true);
                                            editText.setClickable(true);
                                            editText.setFocusable(true);
                                            editText.setCursorVisible(true);
                                        }
                                    }
                                    if (objectPropertiesList.get(i).getFieldName().equals("DOC_DESCRIPTION")) {
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(252)});
                                    }
                                    if (objectPropertiesList.get(i).getFieldName().equals("SHEET_NO")) {
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                                    }
                                    if (objectPropertiesList.get(i).getFieldName().equals("CLIENT_DOC_NO")) {
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                                    }
                                    if (objectPropertiesList.get(i).getFieldName().equals("VENDOR_DOC_NO")) {
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                                    }
                                    if (objectPropertiesList.get(i).getFieldName().equals("VENDOR_DOC_NO")) {
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                                    }
                                    if (objectPropertiesList.get(i).getFieldName().equals("NO_OF_SHEETS")) {
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                                    }
                                    if (objectPropertiesList.get(i).getFieldName().equals("EXT_AGENCY_TRN_NO")) {
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(250)});
                                    }
                                    if (objectPropertiesList.get(i).getFieldName().equals("REV_NO_VALUE")) {
                                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                                    }

                                    // Non-custom properties: control types 1, 2 and 7 follow
                                    // enableBrowseButton, and every other type follows
                                    // enableEditor. Enabled fields get a trailing icon: DOC_NO and
                                    // REV_NO_VALUE get the "more" icon, GENO_KEY (type 1 only)
                                    // gets none, and the rest get the close icon. DOC_ORIGIN_TYPE
                                    // is left without an icon. clearEditTextValue is attached only
                                    // to enabled fields.
                                    if (objectPropertiesList.get(i).getIsCustomProperty() != 1) {
                                        if (objectPropertiesList.get(i).getControlType() == 1) {
                                            if (objectPropertiesList.get(i).getEnableBrowseButton() == 0) {
                                                editText.setEnabled(false);
                                                editText.setClickable(false);
                                            } else {
                                                editText.setEnabled(true);
                                                editText.setClickable(true);
                                                if (!objectPropertiesList.get(i).getFieldName().equals("DOC_ORIGIN_TYPE")) {
                                                    if (objectPropertiesList.get(i).getFieldName().equals("DOC_NO") || objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {
                                                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.app.wrench.smartproject.R.drawable.ic_more_horiz_black, 0);
                                                    } else if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("GENO_KEY")) {
                                                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                                    } else {
                                                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.app.wrench.smartproject.R.drawable.ic_close_black_snag, 0);
                                                    }
                                                }
                                                clearEditTextValue(editText, objectPropertiesList.get(i).getFieldName());
                                            }
                                        } else if (objectPropertiesList.get(i).getControlType() == 2 || objectPropertiesList.get(i).getControlType() == 7) {
                                            if (objectPropertiesList.get(i).getEnableBrowseButton() == 0) {
                                                editText.setEnabled(false);
                                                editText.setClickable(false);
                                            } else {
                                                editText.setEnabled(true);
                                                editText.setClickable(true);
                                                if (!objectPropertiesList.get(i).getFieldName().equals("DOC_ORIGIN_TYPE")) {
                                                    if (objectPropertiesList.get(i).getFieldName().equals("DOC_NO") || objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {
                                                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.app.wrench.smartproject.R.drawable.ic_more_horiz_black, 0);
                                                    } else {
                                                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.app.wrench.smartproject.R.drawable.ic_close_black_snag, 0);
                                                    }
                                                }
                                                clearEditTextValue(editText, objectPropertiesList.get(i).getFieldName());
                                            }
                                        } else {
                                            if (objectPropertiesList.get(i).getEnableEditor() == 0) {
                                                editText.setEnabled(false);
                                                editText.setClickable(false);
                                                editText.setFocusable(false);
                                                editText.setCursorVisible(false);
                                            } else {
                                                editText.setEnabled(true);
                                                editText.setClickable(true);
                                                editText.setFocusable(true);
                                                editText.setCursorVisible(true);
                                                if (!objectPropertiesList.get(i).getFieldName().equals("DOC_ORIGIN_TYPE")) {
                                                    if (objectPropertiesList.get(i).getFieldName().equals("DOC_NO") || objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("REV_NO_VALUE")) {
                                                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.app.wrench.smartproject.R.drawable.ic_more_horiz_black, 0);
                                                    } else {
                                                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.app.wrench.smartproject.R.drawable.ic_close_black_snag, 0);
                                                    }
                                                }
                                                clearEditTextValue(editText, objectPropertiesList.get(i).getFieldName());
                                            }
                                        }
                                    } else {
                                        // Custom properties always get the close icon and
                                        // clearEditTextValue, whatever their enable flags say.
                                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.app.wrench.smartproject.R.drawable.ic_close_black_snag, 0);
                                        clearEditTextValue(editText, objectPropertiesList.get(i).getFieldName());
                                    }

                                    // With dataType 1 and lovType 0, only the listed field names
                                    // open the LOV picker on tap. Other text fields stay typed.
                                    // Turning focus off makes a tap reach the click listener
                                    // instead of raising the keyboard.
                                    if (objectPropertiesList.get(i).getDataType() == 1 && objectPropertiesList.get(i).getLovType() == 0) {

                                        if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("SHEET_SIZE") ||
                                                objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("AREA_CODE") ||
                                                objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("SYSTEM_CODE") ||
                                                objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("APR_REQ_DESC") ||
                                                objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("LCS_STATUS_CODE") ||
                                                objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("DOC_ORIGIN") ||
                                                objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("DOC_ORIGIN_TYPE") ||
                                                objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("EXT_AGENCY_TRN_RCPT_DATE")) {
                                            int finalI = i;
                                            editText.setCursorVisible(false);
                                            editText.setOnClickListener(v -> openLovPicker(objectPropertiesList, finalI, editText, v));
                                            editText.setFocusable(false);
                                        }
                                    } else {
                                        // Every other dataType/lovType combination gets the date
                                        // picker handler, except NO_OF_SHEETS.
                                        if (!objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("NO_OF_SHEETS")) {
                                            int finalI = i;
                                            editText.setCursorVisible(false);
                                            editText.setOnClickListener(v -> openDatePicker(objectPropertiesList, finalI, editText, v));
                                            editText.setFocusable(false);
                                        }
                                    }
                                    // These three fields end up disabled no matter what the
                                    // earlier blocks decided, and they keep their default text
                                    // color.
                                    if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("GENO_KEY") ||
                                            objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("AREA_DESCRIPTION") ||
                                            objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("ORDER_SYSTEM_DESCRIPTION")) {
                                        editText.setEnabled(false);
                                    } else {
                                        editText.setTextColor(getResources().getColor(com.app.wrench.smartproject.R.color.text_color_black));
                                        if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("INT_REV_NO")) {

                                        } else {
                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("SHEET_SIZE")) {

                                            } else {

                                            }
                                        }

                                    }

                                    // lovType 0 fields are typed. NO_OF_SHEETS accepts digits
                                    // only, and every field here reports focus changes to
                                    // onFieldFocusChange.
                                    if (objectPropertiesList.get(i).getLovType() == 0) {
                                        if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("NO_OF_SHEETS")) {
                                            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        } else {
                                            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                        }

                                        editText.setOnFocusChangeListener((v, hasFocus) -> {
                                            onFieldFocusChange(editText, v, hasFocus);
                                        });
                                        // A custom property with a positive length gets its enable
                                        // state reapplied from enableEditor, a visible counter,
                                        // and a length filter that replaces any name-based cap. A
                                        // null or zero length leaves the earlier filter in place.
                                        if (objectPropertiesList.get(i).getIsCustomProperty() == 1) {

                                            if (objectPropertiesList.get(i).getLength() != null && objectPropertiesList.get(i).getLength() > 0) {

                                                if (objectPropertiesList.get(i).getEnableEditor() == 0) {
                                                    editText.setEnabled(false);
                                                    editText.setClickable(false);
                                                    editText.setFocusable(false);
                                                    editText.setCursorVisible(false);
                                                } else {
                                                    editText.setEnabled(true);
                                                    editText.setClickable(true);
                                                    editText.setFocusable(true);
                                                    editText.setCursorVisible(true);
                                                }
                                                til.setCounterEnabled(true);
                                                til.setCounterMaxLength(objectPropertiesList.get(i).getLength());
                                                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(objectPropertiesList.get(i).getLength())});
                                            }
                                        }
                                        int finalI1 = i;
                                        // For custom properties, each edit replaces the saved
                                        // entry for this field with a fresh one that holds the
                                        // current text. Repeated typing does not pile up entries.
                                        // Every field, custom or not, passes its text to
                                        // updateMandatory.
                                        editText.addTextChangedListener(new TextWatcher() {

                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start,
                                                                          int count, int after) {
                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start,
                                                                      int before, int count) {

                                            }

                                            @Override
                                            public void afterTextChanged(Editable editable) {
                                                if (objectPropertiesList.get(finalI1).getIsCustomProperty() == 1) {
                                                    if (customProperties.size() > 0) {
                                                        for (int i = 0; i < customProperties.size(); i++) {

                                                            SaveCustomProperty commonCustomProperty = ((SaveCustomProperty) customProperties.get(i));
                                                            String fieldName = commonCustomProperty.getCustomPropertyFieldName();

                                                            if (fieldName.equals(objectPropertiesList.get(finalI1).getFieldName())) {
                                                                // The matching entry is swapped for null rather than
                                                                // removed, so the index stays valid until the break.
                                                                // The remove(null) loop below then drops it. Only
                                                                // the first entry with this field name is replaced.
                                                                customProperties.remove(i);
                                                                customProperties.add(i, null);
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    // This drops every null in customProperties, not
                                                    // only the slot marked above. The list holds no
                                                    // nulls once it finishes.
                                                    while (customProperties.remove(null)) {
                                                    }
                                                    SaveCustomProperty c = new SaveCustomProperty();
                                                    c.setProcessId(1);
                                                    c.setCustomPropertyFieldName(objectPropertiesList.get(finalI1).getFieldName());
                                                    c.setCustomPropertyValue(editable.toString());
                                                    c.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                                    c.setObjectId(objectId);
                                                    // charId is set only when defaultValueInternal is
                                                    // non-empty, and then it must parse as an integer. A
                                                    // null or empty value leaves charId unset.
                                                    if (objectPropertiesList.get(finalI1).getDefaultValueInternal() != null && !objectPropertiesList.get(finalI1).getDefaultValueInternal().equalsIgnoreCase("")) {
                                                        c.setCharId(Integer.parseInt(objectPropertiesList.get(finalI1).getDefaultValueInternal()));
                                                    }
                                                    c.setClassId(objectPropertiesList.get(finalI1).getDefaultValueInternalId());
                                                    customProperties.add(c);
                                                }

                                                String fieldName = objectPropertiesList.get(finalI1).getFieldName();
                                                String input = editable.toString();
                                                updateMandatory(fieldName, input);
                                            }
                                        });
                                    } else {
                                        // LOV-typed fields (lovType other than 0) follow
                                        // enableBrowseButton only.
                                        if (objectPropertiesList.get(i).getEnableBrowseButton() == 0) {
                                            editText.setEnabled(false);
                                            editText.setClickable(false);
                                        } else {
                                            editText.setEnabled(true);
                                            editText.setClickable(true);
                                        }
                                        // For lovType 1 or 2, a non-empty default is registered in
                                        // customProperties when the form is built, so a preset
                                        // value is saved without the user touching the field. One
                                        // earlier entry with the same field name is replaced
                                        // first.
                                        if (objectPropertiesList.get(i).getLovType() == 1 || objectPropertiesList.get(i).getLovType() == 2) {
                                            if (objectPropertiesList.get(i).getDefaultValue() != null && !objectPropertiesList.get(i).getDefaultValue().equalsIgnoreCase("")) {

                                                if (customProperties.size() > 0) {
                                                    for (int ik = 0; ik < customProperties.size(); ik++) {

                                                        SaveCustomProperty saveCustomProperty = ((SaveCustomProperty) customProperties.get(ik));
                                                        String fieldNamecustom = saveCustomProperty.getCustomPropertyFieldName();
                                                        if (fieldNamecustom.equals(objectPropertiesList.get(i).getFieldName())) {
                                                            customProperties.remove(ik);
                                                            customProperties.add(ik, null);
                                                            break;
                                                        }
                                                    }
                                                }
                                                while (customProperties.remove(null)) {
                                                }
                                                if (objectPropertiesList.get(i).getLovType() == 1) {
                                                    int ik = 0;
                                                    // lovType 1 gives one entry per comma-separated id,
                                                    // all sharing the same value. For example, lovIds
                                                    // "4,9" adds two entries with lovID 4 and lovID 9.
                                                    // Every id must parse as an integer.
                                                    String[] arr = objectPropertiesList.get(i).getLovIds().split(",");

                                                    for (ik = 0; ik < arr.length; ik++) {
                                                        SaveCustomProperty c = new SaveCustomProperty();
                                                        c.setProcessId(1);
                                                        c.setCustomPropertyFieldName(objectPropertiesList.get(i).getFieldName());
                                                        c.setLovID(Integer.parseInt(arr[ik]));
                                                        c.setCustomPropertyValue(objectPropertiesList.get(i).getDefaultValue());
                                                        c.setObjectId(objectId);
                                                        c.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                                        // defaultValueInternal is parsed with no empty check
                                                        // here. A null, empty or non-numeric value throws,
                                                        // and the outer catch stops the rest of the build.
                                                        c.setCharId(Integer.parseInt(objectPropertiesList.get(i).getDefaultValueInternal()));
                                                        c.setClassId(objectPropertiesList.get(i).getDefaultValueInternalId());
                                                        customProperties.add(c);
                                                    }
                                                }
                                                // lovType 2 registers a single entry with no lovID.
                                                if (objectPropertiesList.get(i).getLovType() == 2) {
                                                    SaveCustomProperty c = new SaveCustomProperty();
                                                    c.setProcessId(1);
                                                    c.setCustomPropertyFieldName(objectPropertiesList.get(i).getFieldName());
                                                    c.setCustomPropertyValue(objectPropertiesList.get(i).getDefaultValue());
                                                    c.setObjectId(objectId);
                                                    c.setObjectType(EnumeratorValues.Objects.Genealogy.getObjects());
                                                    c.setCharId(Integer.parseInt(objectPropertiesList.get(i).getDefaultValueInternal()));
                                                    c.setClassId(objectPropertiesList.get(i).getDefaultValueInternalId());
                                                    customProperties.add(c);
                                                }
                                            }
                                        }
                                        // LOV fields show a Done action and no suggestions.
                                        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                                        editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);

                                    }
                                    // Field text uses two tiers (20sp above 8, else 16sp), while
                                    // headers use three.
                                    if (commonService30.getScreenSizes() > 8) {
                                        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                                    } else {
                                        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                                    }

                                    // dataType 3 values go through date conversion. When
                                    // ServerTimeZoneID reads as empty, dateFieldValue is parsed by
                                    // DateParsor. Without a dateFieldValue, the raw default is
                                    // shown, except REV_NO_VALUE and INT_REV_NO, which stay blank.
                                    if (objectPropertiesList.get(i).getDataType() == 3) {
                                        if (g.getString("ServerTimeZoneID", "").equalsIgnoreCase("")) {
                                            if (objectPropertiesList.get(i).getDateFieldValue() != null) {
                                                String dateFieldValue = objectPropertiesList.get(i).getDateFieldValue();
                                                String parsorDate = commonService30.DateParsor(dateFieldValue);

                                                editText.setText(parsorDate);
                                            } else {
                                                if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("REV_NO_VALUE") || objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("INT_REV_NO")) {

                                                } else {
                                                    editText.setText(objectPropertiesList.get(i).getDefaultValue());
                                                }
                                            }
                                        } else {
                                            // With a server zone, the default is converted using
                                            // the stored formats, and the literals are the
                                            // fallbacks. Custom properties retry with the static
                                            // custom format when the result is empty. A null or
                                            // empty result shows the raw default. Failures are
                                            // caught here, so one bad date does not stop the form.
                                            try {
                                                if (objectPropertiesList.get(i).getDefaultValue() == null || objectPropertiesList.get(i).getDefaultValue().equalsIgnoreCase("")) {
                                                } else {
                                                    String Datevalue = commonService30.convertLocalTimeZone(objectPropertiesList.get(i).getDefaultValue(), g.getString("CommonDateFormatwithTime", "dd/MMM/yyyy hh:mm aaa"), g.getString("CommonDateFormat", "dd-MMM-yyyy HH:mm"));
                                                    if (Datevalue.equalsIgnoreCase("") && objectPropertiesList.get(i).getIsCustomProperty() == 1) {
                                                        Datevalue = commonService30.convertLocalTimeZoneStaticFormatCustom(objectPropertiesList.get(i).getDefaultValue());
                                                    }

                                                    if (Datevalue == null) {
                                                        editText.setText(objectPropertiesList.get(i).getDefaultValue());
                                                    } else if (Datevalue.equalsIgnoreCase("")) {
                                                        editText.setText(objectPropertiesList.get(i).getDefaultValue());
                                                    } else {
                                                        editText.setText(Datevalue);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else {
                                        // Non-date fields with a non-empty default seed the
                                        // matching selection list, so the preset counts as already
                                        // chosen. The default text is then set whether or not it
                                        // was empty.
                                        if (objectPropertiesList.get(i).getDefaultValue() == null || objectPropertiesList.get(i).getDefaultValue().equalsIgnoreCase("")) {

                                        } else {
                                            // Marks that DOC_NO arrived with a value. This decides
                                            // whether dependencies load at the end.
                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("DOC_NO")) {
                                                DocNoCheck = 1;
                                            }
                                            // ORDER_ID is honoured only while clearProject is
                                            // false. projectId is parsed and isProjectView set
                                            // only when the internal value is non-empty. Each
                                            // build appends another ProjectDetails.
                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("ORDER_ID")) {
                                                if (!clearProject) {
                                                    viewConfirmationFlag = true;
                                                    if (objectPropertiesList.get(i).getDefaultValueInternal() != null &&
                                                            !TextUtils.isEmpty(objectPropertiesList.get(i).getDefaultValueInternal())) {

                                                        projectId = Integer.parseInt(objectPropertiesList.get(i).getDefaultValueInternal());
                                                        isProjectView = true;
                                                    }

                                                    ProjectDetails projectDetails = new ProjectDetails();
                                                    projectDetails.setOrderId(objectPropertiesList.get(i).getDefaultValueInternal());
                                                    projectDetails.setOrderNo(objectPropertiesList.get(i).getDefaultValue());
                                                    projectDetailsList.add(projectDetails);

                                                } else {
                                                    viewConfirmationFlag = false;
                                                }
                                            }
                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("AREA_CODE")) {
                                                AreaList areaList1 = new AreaList();
                                                // The area id is set only when the internal value is
                                                // non-empty. The code still records the entry.
                                                if (objectPropertiesList.get(i).getDefaultValueInternal() != null && !TextUtils.isEmpty(objectPropertiesList.get(i).getDefaultValueInternal())) {
                                                    areaList1.setAreaCodeId(Integer.parseInt(objectPropertiesList.get(i).getDefaultValueInternal()));
                                                }
                                                areaList1.setAreaCode(objectPropertiesList.get(i).getDefaultValue());
                                                areaList.add(areaList1);
                                            }

                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                                                SystemList systemList1 = new SystemList();
                                                // The system id is set only when the internal value
                                                // is non-empty. The entry is recorded either way.
                                                if (objectPropertiesList.get(i).getDefaultValueInternal() != null && !TextUtils.isEmpty(objectPropertiesList.get(i).getDefaultValueInternal())) {
                                                    systemList1.setSystemId(Integer.parseInt(objectPropertiesList.get(i).getDefaultValueInternal()));
                                                }
                                                systemList1.setSystemCode(objectPropertiesList.get(i).getDefaultValue());
                                                systemList.add(systemList1);
                                            }
                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("APR_REQ_DESC")) {
                                                ApprovalRequirementList approvalRequirementList1 = new ApprovalRequirementList();
                                                approvalRequirementList1.setApprovalRequirementCode(objectPropertiesList.get(i).getDefaultValueInternal());
                                                approvalRequirementList1.setApprovalRequirementDescription(objectPropertiesList.get(i).getDefaultValue());
                                                approvalRequirementList.add(approvalRequirementList1);
                                            }

                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("LCS_STATUS_CODE")) {
                                                // Cleared first, so the life-cycle list holds at
                                                // most one entry from this field.
                                                lifeCycleStatusList.clear();
                                                LifeCycleStatusList lifeCycleStatusList1 = new LifeCycleStatusList();
                                                lifeCycleStatusList1.setLCSCode(objectPropertiesList.get(i).getDefaultValueInternal());
                                                lifeCycleStatusList1.setLCSDescription(objectPropertiesList.get(i).getDefaultValue());
                                                lifeCycleStatusList1.setRevisionSeriesId(objectPropertiesList.get(i).getDefaultValueInternalId());
                                                // useExistingRevisionSeries is set to 0 only when a
                                                // revision series id is present (non-zero).
                                                if(objectPropertiesList.get(i).getDefaultValueInternalId() != 0) {
                                                    lifeCycleStatusList1.setUseExistingRevisionSeries(0);
                                                }
                                                lifeCycleStatusList.add(lifeCycleStatusList1);

                                            }
                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("DOC_ORIGIN")) {
                                                DisciplineNewCustomClass disciplineNewCustomClass = new DisciplineNewCustomClass();
                                                disciplineNewCustomClass.setORIGIN_CODE(objectPropertiesList.get(i).getDefaultValueInternal());
                                                disciplineNewCustomClass.setORIGIN_NAME(objectPropertiesList.get(i).getDefaultValue());
                                                disciplineNewCustomClass.setORIGIN_ID(objectPropertiesList.get(i).getDefaultValueInternalId());
                                                disciplineList.add(disciplineNewCustomClass);
                                            }
                                            if (objectPropertiesList.get(i).getFieldName().equalsIgnoreCase("DOC_ORIGIN_TYPE")) {
                                                OriginTypeList originTypeList1 = new OriginTypeList();
                                                originTypeList1.setOriginDescription(objectPropertiesList.get(i).getDefaultValue());
                                                // The origin id is parsed with no empty check. A
                                                // null or non-numeric value throws, and the outer
                                                // catch stops the build.
                                                originTypeList1.setOriginId(Integer.parseInt(objectPropertiesList.get(i).getDefaultValueInternal()));
                                                originTypeList.add(originTypeList1);
                                            }

                                        }


                                        editText.setText(objectPropertiesList.get(i).getDefaultValue());
                                    }


                                    // REVISION_STATUS_DESC and REVISED_ON still get an EditText
                                    // built, but it is never added to the form or to
                                    // editTextList2.
                                    if (!objectPropertiesList.get(i).getFieldName().equals("REVISION_STATUS_DESC")){
                                        if (!objectPropertiesList.get(i).getFieldName().equals("REVISED_ON")){
                                        editTextList2.add(editText);
                                        til.addView(editText);
                                        l1.addView(til);
                                        }
                                    }
                                }
                                // The switch shares the TextInputLayout container, followed by its
                                // spacer.
                                if (switchControl != null) {
                                    til.addView(switchControl);
                                    til.addView(view);
                                    l1.addView(til);
                                }
                                contentLayout.addView(l1);
                                // Set for any visible field in this group, even one that added no
                                // view.
                                hasLayoutData = true;
                            }

                        }
                    }

                }
                // Final copies let the lambda capture this card's content and arrow.
                LinearLayout finalContentLayout = contentLayout;
                ImageView finalImageView = imageView;
                View.OnClickListener arrowListener = v -> {
                    toggleSection(finalContentLayout, finalImageView, v);
                };

                // The whole header row, not only the arrow, collapses or expands the section.
                headerLayout.setOnClickListener(arrowListener);

                //Add sections to the mainLayout if data layout are exists
                if (hasLayoutData) {
                    mainLayout.addView(headerLayout);
                    mainLayout.addView(contentLayout);
                    cardView.addView(mainLayout);
                    linear_parent_document_add.addView(cardView);
                }
            }
             // changeType is set before the calls that follow. When DOC_NO had no default, only
             // loadAction is set to "load". Otherwise loadDependencyOnLoad runs now.
             changeType = "UI Loading";
            revisionSeriesUpdate();
            startWorkflowSection();
            if (DocNoCheck == 0) {
                loadAction = "load";
            } else {
                loadDependencyOnLoad();
            }
            card_file.setVisibility(View.VISIBLE);

            callTemplate();
        } catch (Exception e) {
            new StringBuilder().append("showLayout: ").append(e.getMessage());
        }
    }
}
