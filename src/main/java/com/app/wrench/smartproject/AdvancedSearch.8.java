package com.app.wrench.smartproject;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
 * Search screen that builds its criteria form at run time from criteriaList and keeps the current
 * values as SearchCustomClass entries in customSearchList.
 */
public class AdvancedSearch extends BaseActivityNavigation implements AdvancedSearchView{
    LinearLayout attachmentInnerLayout;
    SharedPreferences preferences2;
    /**
     * criteriaList holds SearchCriterion items and customSearchList holds SearchCustomClass items.
     * Both are raw lists, so every read is cast.
     */
    List criteriaList,customSearchList;
    String objectType,sourceScreen;
    CommonService commonService2;
    int counter = 0;
    /**
     * Stays -2 until an ORDER_NO value supplies a project id.
     */
    int projectId = -2;
    ExistingAttachCustom existingAttach;
    String orderId;

    // Rebuilds the search form: one row per visible criterion, holding an input field and a clear button.
    public void showSearch(String from) {
        System.out.println("searchCustomBefore" + new Gson().toJson(criteriaList));

        // Each call rebuilds every row and generates fresh view ids. Ids saved by an earlier call
        // stop pointing at live views until this pass reassigns them. Invisible criteria keep
        // their old ids.
        attachmentInnerLayout.removeAllViews();
        for (int i = 0; i < criteriaList.size(); i++) {

            if (((SearchCriterion) criteriaList.get(i)).getIsVisible() == 1) {
                SearchCustomClass customClass=null ;
                for(int k=0;k<customSearchList.size();k++){
                    // There is no break, so when several entries share field name, range type and
                    // object type, the last one wins. Field name and range type must match
                    // exactly; object type ignores case.
                    if(((SearchCustomClass)customSearchList.get(k)).getFieldName().equals(((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName()) && ((SearchCustomClass)customSearchList.get(k)).getRangeType().equals(((SearchCriterion) criteriaList.get(i)).getRangeType()) && ((SearchCustomClass)customSearchList.get(k)).getObjectType().equalsIgnoreCase(objectType)) {
                        customClass=((SearchCustomClass) customSearchList.get(k));
                    }
                }
                // Only an ORDER_NO entry with a non-null internal id changes projectId. Otherwise
                // projectId keeps its previous value, which is -2 on the first build.
                if(customClass!=null&&customClass.getFieldName().equalsIgnoreCase("ORDER_NO")) {
                    if( customClass.getInternalId() != null) {
                        projectId = customClass.getInternalId();
                    }
                }
                LinearLayout llAttachmentTransFp = new LinearLayout(AdvancedSearch.this);
                ViewGroup.MarginLayoutParams attachmentTransparentParamsFp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                attachmentTransparentParamsFp.setMargins(0, 10, 0, 0);
                llAttachmentTransFp.setOrientation(LinearLayout.HORIZONTAL);
                llAttachmentTransFp.setLayoutParams(attachmentTransparentParamsFp);
                // The generated ids are stored on the criterion so this row and its field can be
                // found by id after the build.
                final int linearId = View.generateViewId();
                llAttachmentTransFp.setId(linearId);
                // currentCriterion and criterion below are the same object. Final copies are
                // needed because the listeners cannot capture the loop index i.
                final SearchCriterion currentCriterion = ((SearchCriterion) criteriaList.get(i));
                ((SearchCriterion) criteriaList.get(i)).setLinearId(linearId);

                // Width 0 lets the 0.90 weight size the field, leaving 0.10 of the row for the
                // clear button.
                LinearLayout.LayoutParams tansparentLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                tansparentLayoutParams.weight = (float) 0.90;
                ContextThemeWrapper ctw = new ContextThemeWrapper(AdvancedSearch.this, R.style.EditTextHintAddDocument);
                final TextInputLayout textInputLayout = new TextInputLayout(ctw);
                textInputLayout.setLayoutParams(tansparentLayoutParams);
                textInputLayout.setHintTextAppearance(R.style.MyTextInputLayout);
                textInputLayout.setPadding(8, 5, 0, 5);
                textInputLayout.setHint(((SearchCriterion) criteriaList.get(i)).getCriteriaName());

                final TextInputEditText editText = new TextInputEditText(this);
                final int editTextId = View.generateViewId();
                ((SearchCriterion) criteriaList.get(i)).setEditTextId(editTextId);
                editText.setId(editTextId);
                editText.setBackground(getResources().getDrawable(R.drawable.document_add_edittext_custom));
                editText.setSingleLine();
                editText.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/roboto_regular.ttf"), Typeface.NORMAL);
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                editText.setTag((SearchCriterion) criteriaList.get(i));
                editText.setEnabled(true);
                // With single-line input the keyboard shows a Done key, handled by the editor
                // action listener below.
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

                // Screens larger than 8 get 20sp text; all others get 16sp.
                if (commonService2.getScreenSizes() > 8) {
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                } else {
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                // Caps input at 6 characters. With the number-only input set below for data type
                // 0, this allows values up to 999999.
                if (((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("VERSION_NO") || ((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("NO_OF_SHEETS")) {
                    editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(6)});
                }

                // getString with an empty-string default never returns null. So for ORDER_NO on
                // this screen the branch runs whether or not a project is stored.
                if(sourceScreen.equalsIgnoreCase("Create time sheet document") && ((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") &&preferences2.getString("timesheet Project Id","")!=null) {
                    SearchCustomClass orderClass =new SearchCustomClass();
                    orderClass.setFieldName("ORDER_NO");
                    if(!TextUtils.isEmpty(orderId)) {
                        // parseInt throws NumberFormatException on a non-numeric orderId. A null
                        // or empty value is skipped by TextUtils.isEmpty.
                        orderClass.setInternalId(Integer.parseInt(orderId));
                    }
                    orderClass.setCaption(preferences2.getString("timesheet Project Id",""));
                    orderClass.setDescription(preferences2.getString("timesheet Project Id",""));
                    orderClass.setIsCustom(0);
                    orderClass.setRangeType(0);
                    orderClass.setCode("");
                    orderClass.setIsLov(0);
                    orderClass.setObjectType(objectType);
                    orderClass.setDataType(1);
                    // This overrides the objectType set two lines up. The lookup above and the
                    // text watcher match entries by objectType, so they see this entry only when
                    // objectType is Document, ignoring case.
                    orderClass.setObjectType("Document");
                    // The lookup for this row has already run, so the new entry only affects later
                    // rebuilds. Each rebuild of this screen appends one more such entry.
                    customSearchList.add(orderClass);
                    if(!TextUtils.isEmpty(orderId)) {
                        projectId =Integer.parseInt(orderId);
                    }

                    editText.setText(preferences2.getString("timesheet Project Id",""));
                }

                if(sourceScreen.equalsIgnoreCase("Create over time duration") && ((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") &&preferences2.getString("defectNcr Task Project Id","")!=null) {
                    SearchCustomClass orderClass =new SearchCustomClass();
                    // orderId must be non-null here. An empty value is replaced with the stored
                    // project id, and the replacement stays in the field for later rebuilds.
                    if(orderId.equalsIgnoreCase("")){
                        orderId= preferences2.getString("defectNcr Task Project Id","");
                    }
                    orderClass.setFieldName("ORDER_NO");
                    if(!TextUtils.isEmpty(orderId)) {
                        orderClass.setInternalId(Integer.parseInt(orderId));

                    }
                    // Caption and shown text come from the Project String key, while the internal
                    // id comes from the Project Id key.
                    orderClass.setCaption(preferences2.getString("defectNcr Task Project String",""));
                    orderClass.setDescription(preferences2.getString("defectNcr Task Project String",""));
                    orderClass.setIsCustom(0);
                    orderClass.setRangeType(0);
                    orderClass.setCode("");
                    orderClass.setIsLov(0);
                    orderClass.setObjectType(objectType);
                    orderClass.setDataType(1);
                    orderClass.setObjectType("Document");
                    customSearchList.add(orderClass);

                    if(!orderId.equalsIgnoreCase("")) {
                        projectId = Integer.parseInt(orderId);
                    }

                    editText.setText(preferences2.getString("defectNcr Task Project String",""));
                }

                if(sourceScreen.equalsIgnoreCase("JmsAttach") && ((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO") &&preferences2.getString("JmsAttach Project Id","")!=null) {
                    SearchCustomClass orderClass =new SearchCustomClass();
                    orderClass.setFieldName("ORDER_NO");
                    // A non-empty stored id must be numeric, or parseInt throws.
                    if(!TextUtils.isEmpty(preferences2.getString("JmsAttach Project Id",""))) {
                        orderClass.setInternalId(Integer.parseInt(preferences2.getString("JmsAttach Project Id","")));
                    }
                    orderClass.setCaption(preferences2.getString("JmsAttach Project Description String",""));
                    orderClass.setDescription(preferences2.getString("JmsAttach Project Description String",""));
                    orderClass.setIsCustom(0);
                    orderClass.setRangeType(0);
                    orderClass.setCode("");
                    orderClass.setIsLov(0);
                    orderClass.setObjectType(objectType);
                    orderClass.setDataType(1);
                    orderClass.setObjectType("Document");
                    customSearchList.add(orderClass);
                    if(!TextUtils.isEmpty(preferences2.getString("JmsAttach Project Id",""))) {
                        projectId = Integer.parseInt(preferences2.getString("JmsAttach Project Id",""));
                    }

                    // The shown text uses the Project String key, not the Description String key
                    // used for the caption.
                    editText.setText(preferences2.getString("JmsAttach Project String",""));
                }

                editText.setPadding(0, 10, 10, 10);

                if(customClass!=null) {
                    // These code fields show the code; all other fields show the description.
                    if (customClass.getFieldName().equalsIgnoreCase("APR_REQ_CODE") || customClass.getFieldName().equalsIgnoreCase("STATUS_CODE") || customClass.getFieldName().equalsIgnoreCase("APP_STAT_CODE") || customClass.getFieldName().equalsIgnoreCase("INT_APPR_STATUS_CODE")) {
                        editText.setText(customClass.getCode());
                    } else {
                        editText.setText(customClass.getDescription());
                    }
                    // Binds this edit text to every entry with the same field name, whatever its
                    // range type or object type, so each records this row's current id.
                    for(int k=0;k<customSearchList.size();k++){

                        if(((SearchCustomClass)customSearchList.get(k)).getFieldName().equalsIgnoreCase( customClass.getFieldName())) {
                            ((SearchCustomClass)customSearchList.get(k)).setEditTextId(editTextId);
                        }

                    }
                }

                final SearchCriterion criterion = ((SearchCriterion) criteriaList.get(i));
                // This chain runs top to bottom and the first match wins, so order matters. A
                // field made non-focusable here cannot be typed into and relies on the matching
                // click branch below to open a picker. Keep this chain and the click chain in step
                // when adding a field.
                if (((SearchCriterion) criteriaList.get(i)).getCriteriaDataType() == 3) {
                    editText.setFocusable(false);
                    if(customClass!=null) {
                        // For data type 3 the code replaces any description set above.
                        editText.setText(customClass.getCode());
                    }
                } else if (((SearchCriterion) criteriaList.get(i)).getCriteriaDataType() == 1 && (((SearchCriterion) criteriaList.get(i)).getCriteriaType() == 5 || ((SearchCriterion) criteriaList.get(i)).getCriteriaType() == 1)) {
                    editText.setFocusable(false);
                } else if (((SearchCriterion) criteriaList.get(i)).getCriteriaDataType()  == 0 && ((SearchCriterion) criteriaList.get(i)).getCriteriaType() == 4 && (((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equals("NO_OF_SHEETS") || ((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equals("VERSION_NO"))) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);

                } else if (((SearchCriterion) criteriaList.get(i)).getCriteriaDataType()  == 2 && ((SearchCriterion) criteriaList.get(i)).getCriteriaType() == 4 && (((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || ((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equals("PERCENT_COMPLETED"))) {
                        // With an existing value the field stays typeable; without one it is
                        // read-only and filled through the picker.
                        if(customClass!=null) {
                            editText.setText(customClass.getDescription());
                            editText.clearFocus();
                        }else {

                            editText.setFocusable(false);
                        }

                } else if (((SearchCriterion) criteriaList.get(i)).getCriteriaDataType()  == 0 && ((SearchCriterion) criteriaList.get(i)).getCriteriaType() == 5) {
                    editText.setFocusable(false);
                }

                else if (((SearchCriterion) criteriaList.get(i)).getCriteriaDataType()  == 0 && ((SearchCriterion) criteriaList.get(i)).getCriteriaType() == 2) {
                    editText.setFocusable(false);
                }

                /* For Custom Property */

                else if ((((SearchCriterion) criteriaList.get(i)).getCriteriaDataType()  == 2 || ((SearchCriterion) criteriaList.get(i)).getCriteriaDataType()  == 0) && ((SearchCriterion) criteriaList.get(i)).getIsCustomProperty()  == 1 && ((SearchCriterion) criteriaList.get(i)).getLovType() == 0) {
                    if (editText.getText().toString().equalsIgnoreCase("")) {
                        int max_digits = ((SearchCriterion) criteriaList.get(i)).getCriteriaFieldDecimalSize();

                    }
                    editText.setFocusable(false);
                } else if (((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH") || ((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equals("STATUS_CODE") || ((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equals("OBSOLETE_STATUS") || ((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equals("REV_REQ_INTERNAL")) {
                    editText.setFocusable(false);
                } else if (((SearchCriterion) criteriaList.get(i)).getIsCustomProperty() == 1 && (((SearchCriterion) criteriaList.get(i)).getLovType() == 1 || ((SearchCriterion) criteriaList.get(i)).getLovType() == 2)) {
                    editText.setFocusable(false);
                } else if (criterion.getCriteriaType() == 6 && (criterion.getCriteriaDataType() == 0)) {
                    editText.setFocusable(false);
                } else if(((SearchCriterion) criteriaList.get(i)).getIsCustomProperty() == 1 && ((SearchCriterion) criteriaList.get(i)).getCriteriaType() == 0){
                    // setFilters replaces the whole filter array. A criteria field size of 0 lets
                    // nothing be typed.
                    editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(((SearchCriterion) criteriaList.get(i)).getCriteriaFieldSize())});
                }
                else if(((SearchCriterion) criteriaList.get(i)).getCriteriaDataType()  == 0 && ((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")){
                    editText.setFocusable(false);
                }else if(((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("ACTIVITY_DESCRIPTION")){
                    editText.setFocusable(false);
                }else if(((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("SHEET_SIZE")){
                    editText.setFocusable(false);
                }else if(((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("SUB_ACTIVITY_DESCRIPTION")){
                    editText.setFocusable(false);
                }

                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                    }
                });

                // Each branch opens the picker for this criterion and edit text id, then hides the
                // soft keyboard. A field made non-focusable above with no branch here cannot be
                // edited at all.
                editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (criterion.getCriteriaDataType() == 3) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if (criterion.getCriteriaDataType() == 1 && (criterion.getCriteriaType() == 5 || criterion.getCriteriaType() == 1)) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        else if (criterion.getCriteriaDataType() == 0 && criterion.getCriteriaType() == 4&&criterion.getCriteriaFieldName().equals("NO_OF_SHEETS")) {
                            // The sheet count is typed directly, no picker opens.
                        } else if (criterion.getCriteriaDataType() == 0 && criterion.getCriteriaType() == 5) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        else if (criterion.getCriteriaDataType() == 0 && criterion.getCriteriaType() == 2) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        /* For Custom Property */
                        else if ((criterion.getCriteriaDataType() == 2 || criterion.getCriteriaDataType() == 0) && criterion.getIsCustomProperty() == 1 && criterion.getLovType() == 0) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        } else if(criterion.getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH") || criterion.getCriteriaFieldName().equals("STATUS_CODE")|| criterion.getCriteriaFieldName().equals("OBSOLETE_STATUS") || criterion.getCriteriaFieldName().equals("REV_REQ_INTERNAL")) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        else if (criterion.getIsCustomProperty() == 1 && (criterion.getLovType() == 1 || criterion.getLovType() == 2)) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        else if (criterion.getCriteriaDataType()  == 2 && criterion.getCriteriaType() == 4 && (criterion.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || criterion.getCriteriaFieldName().equals("PERCENT_COMPLETED"))) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        else if (criterion.getCriteriaType() == 6 && criterion.getCriteriaDataType() == 0) {
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        else if(criterion.getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")){
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }else if(criterion.getCriteriaFieldName().equalsIgnoreCase("ACTIVITY_DESCRIPTION")){
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }else if(criterion.getCriteriaFieldName().equalsIgnoreCase("SUB_ACTIVITY_DESCRIPTION")){
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }else if(criterion.getCriteriaFieldName().equalsIgnoreCase("SHEET_SIZE")){
                            controlOpener(criterion, editTextId);
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                    }
                });
                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                        // keyEvent is null for IME actions, so it is checked before use. Returning
                        // false leaves the event unconsumed, so default handling still runs after
                        // the keyboard is hidden.
                        if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (i == EditorInfo.IME_ACTION_DONE)) {
                            InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager1.hideSoftInputFromWindow(attachmentInnerLayout.getWindowToken(), 0);
                        }
                        return false;
                    }
                });
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Fields named in this condition get their values from a picker through
                        // controlOpener, so their text changes leave customSearchList alone. Every
                        // other field falls through and has its entry rewritten on every text
                        // change, whatever set the text. That includes OBSOLETE_STATUS,
                        // REV_REQ_INTERNAL, WBS_CODE, criteria type 6 and the prefilled DOC_NO and
                        // SHEET_NO.
                        if (criterion.getCriteriaDataType() == 3 || (criterion.getCriteriaDataType() == 1 && (criterion.getCriteriaType() == 5 || criterion.getCriteriaType() == 1)) || (criterion.getCriteriaDataType() == 0 && criterion.getCriteriaType() == 5) || (criterion.getCriteriaDataType() == 0 && criterion.getCriteriaType() == 2) || ((criterion.getCriteriaDataType()  == 2 || criterion.getCriteriaDataType()  == 0) && criterion.getIsCustomProperty()  == 1 && criterion.getLovType() == 0) || criterion.getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH") || criterion.getCriteriaFieldName().equals("STATUS_CODE") || (criterion.getIsCustomProperty()  == 1 && (criterion.getLovType() == 1 || criterion.getLovType() == 2)) || (criterion.getCriteriaDataType()  == 2 && criterion.getCriteriaType() == 4 && (criterion.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || criterion.getCriteriaFieldName().equals("PERCENT_COMPLETED")))) {
                        } else {
                            String editValue = editText.getText().toString().trim();
                            String crName = criterion.getCriteriaFieldName();
                            new StringBuilder().append(customSearchList.size()).append("");
                            if (editText.getText().toString().length() == 0) {
                                // Matches are set to null in place instead of removed, so indexes
                                // stay stable while the loop runs. The while loop below then drops
                                // every null. Matching uses field name and object type only, so
                                // entries for every range type of this field go, not just this
                                // criterion's.
                                for (int k = 0; k < customSearchList.size(); k++) {
                                    if (((SearchCustomClass)customSearchList.get(k)).getFieldName().equals(crName)&&((SearchCustomClass)customSearchList.get(k)).getObjectType().equalsIgnoreCase(objectType)) {

                                        customSearchList.remove(k);
                                        customSearchList.add(k, null);
                                    }
                                }
                                while (customSearchList.remove(null)) ;
                            } else {
                                // The old entry is removed before a new one is added, so after
                                // this handler exactly one entry per field and object type holds
                                // typed text.
                                for (int k = 0; k < customSearchList.size(); k++) {
                                    if (((SearchCustomClass)customSearchList.get(k)).getFieldName().equals(crName)&&((SearchCustomClass)customSearchList.get(k)).getObjectType().equalsIgnoreCase(objectType)) {

                                        customSearchList.remove(k);
                                        customSearchList.add(k, null);
                                    }
                                }
                                while (customSearchList.remove(null)) ;
                                // Whitespace-only input clears the entry without adding one. The
                                // stored description keeps the untrimmed text.
                                if (editText.getText().toString().trim().length() != 0) {
                                    SearchCustomClass searchCustomClass = new SearchCustomClass();
                                    searchCustomClass.setCaption(criterion.getCriteriaName());
                                    searchCustomClass.setDescription(editText.getText().toString());
                                    // A typed value carries internal id -1 and an empty code,
                                    // unlike entries built from stored project ids or the
                                    // genealogy key.
                                    searchCustomClass.setInternalId(-1);
                                    searchCustomClass.setCode("");
                                    searchCustomClass.setObjectType(objectType);
                                    searchCustomClass.setDataType(criterion.getCriteriaDataType());
                                    searchCustomClass.setIsCustom(criterion.getIsCustomProperty());
                                    searchCustomClass.setIsLov(criterion.getLovType());
                                    searchCustomClass.setFieldName(criterion.getCriteriaFieldName());
                                    searchCustomClass.setRangeType(criterion.getRangeType());
                                    searchCustomClass.setEditTextId(editText.getId());
                                    customSearchList.add(searchCustomClass);
                                }
                            }
                            new StringBuilder().append(customSearchList.size()).append("");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                // The clear button is 45 pixels tall, not dp, so its size varies with screen
                // density.
                LinearLayout.LayoutParams clearData = new LinearLayout.LayoutParams(0, 45);
                clearData.gravity = Gravity.CENTER;
                clearData.weight = (float) 0.10;
                ImageView clear=new ImageView(this);
                clear.setId(View.generateViewId());
                clear.setClickable(true);
                clear.setPadding(0,20,0,0);
                clear.setLayoutParams(clearData);
                clear.setFocusable(true);
                clear.setImageResource(R.drawable.ic_clear_black);
                clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing acts on the criterion and edit text id captured for this row,
                        // not on the current loop state.
                        clearData(currentCriterion,editTextId);
                    }
                });
                // The edit text must be a child of the TextInputLayout for the hint set above to
                // float over it.
                textInputLayout.addView(editText);
                // The input type is set before disabling, and a disabled multi-line field shows
                // the whole value. INVISIBLE rather than GONE keeps the button's space, so the row
                // keeps its width split.
                if (sourceScreen.equalsIgnoreCase("issue_attach_task") && ((criterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) || criterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_NO"))) {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    editText.setEnabled(false);
                    editText.setSingleLine(false);
                    clear.setVisibility(View.INVISIBLE);
                }

                if (sourceScreen.equalsIgnoreCase("Create over time duration")) {
                    // With no stored WBS level name only the order fields are locked; with one,
                    // WBS_CODE is locked too.
                    if (preferences2.getString("wbs_level_name_ot","").equalsIgnoreCase("")) {
                        if((criterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION")) || criterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")){
                            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                            editText.setEnabled(false);
                            editText.setSingleLine(false);
                            clear.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if((criterion.getCriteriaFieldName().equalsIgnoreCase("WBS_CODE")) || criterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_DESCRIPTION") || criterion.getCriteriaFieldName().equalsIgnoreCase("ORDER_NO")){
                            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                            editText.setEnabled(false);
                            editText.setSingleLine(false);
                            clear.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                llAttachmentTransFp.addView(textInputLayout);
                llAttachmentTransFp.addView(clear);
                attachmentInnerLayout.addView(llAttachmentTransFp);
                // Prefilling happens only on the Load pass for a Link attachment.
                // existingAttach.getFrom() must be non-null here.
                if(existingAttach!=null&&(from.equalsIgnoreCase("Load")&&existingAttach.getFrom().equalsIgnoreCase("Link"))) {


                    if (((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("DOC_NO")) {
                        if(existingAttach.getReserved_Document_Number()!=null) {
                            // setText fires the text watcher above. Unless this criterion is
                            // picker-driven, an entry with internal id -1 is written for the
                            // reserved number.
                            editText.setText(existingAttach.getReserved_Document_Number());
                            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                            editText.setEnabled(false);
                            editText.setSingleLine(false);
                            clear.setVisibility(View.INVISIBLE);
                        }
                    }

                    if (((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("SHEET_NO")) {
                        if(existingAttach.getSheetNumber()!=null){
                            if(existingAttach.getSheetNumber()!=null) {
                                // Appending an empty string turns the sheet number into text. This
                                // field stays editable.
                                editText.setText(existingAttach.getSheetNumber() + "");
                            }
                        }
                    }

                    if (((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName().equalsIgnoreCase("GENEALOGY_STRING")) {
                        // A key of -1 is treated the same as a missing key.
                        if(existingAttach.getDocument_Genealogy_Key()!=null&&existingAttach.getDocument_Genealogy_Key()!=-1) {

                            for (int k = 0; k < customSearchList.size(); k++) {
                                if (((SearchCustomClass)customSearchList.get(k)).getFieldName().equals(currentCriterion.getCriteriaFieldName())&&((SearchCustomClass)customSearchList.get(k)).getObjectType().equalsIgnoreCase(objectType)) {
                                    // Existing entries for this field are dropped only when a
                                    // non-empty genealogy string will replace them.
                                    if(existingAttach.getDocument_Genalogy_String()!=null&&!existingAttach.getDocument_Genalogy_String().isEmpty()) {
                                        customSearchList.remove(k);
                                        customSearchList.add(k, null);
                                    }
                                }
                            }
                            while (customSearchList.remove(null)) ;

                            // An empty genealogy string still locks the field and adds an entry,
                            // with nothing removed first.
                            if(existingAttach.getDocument_Genalogy_String()!=null) {
                            // setText runs the text watcher before the entry below is added. The
                            // entry holding the genealogy key is therefore appended after anything
                            // the watcher writes.
                            editText.setText(existingAttach.getDocument_Genalogy_String());
                            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                            editText.setEnabled(false);
                            editText.setSingleLine(false);
                            clear.setVisibility(View.INVISIBLE);

                                SearchCustomClass searchCustomClass = new SearchCustomClass();
                                searchCustomClass.setCaption(((SearchCriterion) criteriaList.get(i)).getCriteriaName());

                                searchCustomClass.setDescription(existingAttach.getDocument_Genalogy_String());
                                // Unlike typed values, this entry carries the genealogy key as its
                                // internal id.
                                searchCustomClass.setInternalId(existingAttach.getDocument_Genealogy_Key());
                                searchCustomClass.setCode("");
                                searchCustomClass.setIsCustom(((SearchCriterion) criteriaList.get(i)).getIsCustomProperty());
                                searchCustomClass.setIsLov(((SearchCriterion) criteriaList.get(i)).getLovType());
                                searchCustomClass.setFieldName(((SearchCriterion) criteriaList.get(i)).getCriteriaFieldName());
                                searchCustomClass.setRangeType(((SearchCriterion) criteriaList.get(i)).getRangeType());
                                searchCustomClass.setDataType(((SearchCriterion) criteriaList.get(i)).getCriteriaDataType());
                                searchCustomClass.setObjectType(objectType);
                                searchCustomClass.setEditTextId(editText.getId());
                                customSearchList.add(searchCustomClass);
                            }
                        }
                    }

                }
            }

        }

    }

}
