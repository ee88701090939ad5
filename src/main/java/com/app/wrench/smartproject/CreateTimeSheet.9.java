package com.app.wrench.smartproject;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.model.CustomProperties.CustomPropertyLovDetails;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Documents.CustomPropertyBasicDetails;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.model.TimeSheet.TimeSheetWeekData;
import com.app.wrench.smartproject.model.Utilities.DisciplineListResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.SelectPropertiesSelectionModel;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class CreateTimeSheet extends BaseActivityNavigation implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener, CreateTimeSheetView {

    String actionType;
    private boolean advancedView;
    private DocumentAddPresenter documentAddPresenter;
    private RelativeLayout time_sheet_scroll;
    CreateTimeSheetPresenter presenter;
    ArrayList actualDataList;
    ObjectCustomPropertyResponse customPropertyLovResponse;
    ObjectCustomPropertyResponse creationCustomProperties;
    private List<CustomPropertyBasicDetails> customPropertyDetailsGlobal;
    List customPropertyList;
    private List<EditText> editTextCollection;
    private List<SaveCustomProperty> saveCustomPropertyList;
    private Integer customPropertyInherit, objectId, objectType, projectId,projectSecurity;
    List existingTimeLogs;
    int timeLogId;
    private int AddToTimeSheetActivvityID;
    private AdapterLogInfo adapterLogInfo;
    private boolean prevNextFlag,weekChangeWarning;
    private List<TimeSheetWeekData> weekInfoList;
    private int SubActivityID;
    private int weekChange;
    private CommonService commonService;
    GetTimesheetSettingsResponse timesheetSettings;
    String pendingAction;
    private int changedWeek;
    Integer documentId;
    LinearLayoutManager linearLayoutManager;
    RecyclerView recyclerView;
    Integer normalDocumentId;
    private TransparentProgressDialog pd;
    String disciplineCode;
    int groupId;
    Integer docId;

    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse response) {
        try {
            pd.dismiss();
            creationCustomProperties = response;
            // Fields are built only when showError returns true.
            if (commonService.showError(response.getErrorMsg(), CreateTimeSheet.this)) {
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                Typeface type = Typeface.createFromAsset(getResources().getAssets(), "fonts/roboto_regular.ttf");
                Boolean enabled_cp = false;
                for (CustomPropertyBasicDetails customPropertyBasicDetails : customPropertyDetailsGlobal) {
                    enabled_cp = true;
                    // This is a bottom margin of three density units plus one pixel. At density
                    // 2.0 that is 3 × 2 + 1 = 7 px.
                    int _margins = (int) (3 * getResources().getDisplayMetrics().density + 1);
                    LinearLayout sv_list = new LinearLayout(MyApplication.getAppContext());
                    layoutParams.setMargins(4, 0, 4, _margins);
                    sv_list.setLayoutParams(layoutParams);
                    sv_list.setOrientation(LinearLayout.VERTICAL);
                    TextInputLayout customao_layout_floatHintcode = new TextInputLayout(new android.view.ContextThemeWrapper(CreateTimeSheet.this, R.style.EditTextHintAddDocument));
                    customao_layout_floatHintcode.setHintTextAppearance(R.style.MyTextInputLayout);
                    customao_layout_floatHintcode.setPadding(16, 5, 16, 10);
                    customao_layout_floatHintcode.setHint(customPropertyBasicDetails.getCharCaption());
                    customao_layout_floatHintcode.setLayoutParams(LLParams);
                    final EditText ac_text = new EditText(MyApplication.getAppContext());

                    ac_text.setPadding(18, 10, 5, 5);
                    ac_text.setTypeface(type, Typeface.NORMAL);
                    ac_text.setSingleLine();
                    ac_text.setBackground(getResources().getDrawable(R.drawable.document_add_edittext_custom));
                    ac_text.setTag(customPropertyBasicDetails);
                    ac_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_snag,
                            0);
                    ac_text.setCompoundDrawablePadding(40);
                    clearEditTextValue(ac_text, customPropertyBasicDetails.getCharName(), customPropertyBasicDetails.getLovType());

                    commonService.disableCopyPaste(ac_text);

                    // Only plain text fields (data type 1, LOV type 0) take keyboard focus. Every
                    // other field gets no cursor and cannot be focused, so it cannot be typed into
                    // directly.
                    if (customPropertyBasicDetails.getDataType() != 1 || customPropertyBasicDetails.getLovType() != 0) {
                        ac_text.setCursorVisible(false);
                        ac_text.setFocusable(false);

                    }
                    // The length counter, length filter and save watcher apply only to plain text
                    // fields with a positive field size. Other fields never reach
                    // saveCustomPropertyList through typing here.
                    if (customPropertyBasicDetails.getFieldSize() > 0 && customPropertyBasicDetails.getLovType() == 0 && customPropertyBasicDetails.getDataType() == 1) {
                        ac_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                        ac_text.setOnFocusChangeListener((view, hasFocus) -> onCustomFieldFocusChanged(ac_text, view, hasFocus));
                        customao_layout_floatHintcode.setCounterEnabled(true);
                        customao_layout_floatHintcode.setCounterMaxLength(customPropertyBasicDetails.getFieldSize());
                        ac_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(customPropertyBasicDetails.getFieldSize())});
                        ac_text.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // Replace any earlier value of this field with the new one
                                if (saveCustomPropertyList.size() > 0) {
                                    for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                                        if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equals(customPropertyBasicDetails.getCharName())) {
                                            saveCustomPropertyList.remove(i);
                                            saveCustomPropertyList.add(i, null);
                                            break;
                                        }

                                    }
                                }
                                // Drops every null in the list, including the one just placed. The
                                // new entry is then appended at the end, so the field moves to the
                                // back. For example, [A, B, C] becomes [A, null, C], then [A, C],
                                // then [A, C, B'].
                                while (saveCustomPropertyList.remove(null)) {

                                }
                                SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                saveCustomProperty.setProcessId(1);
                                saveCustomProperty.setCustomPropertyFieldName(customPropertyBasicDetails.getCharName());
                                saveCustomProperty.setCustomPropertyValue(editable.toString());
                                saveCustomProperty.setObjectId(objectId);
                                saveCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
                                saveCustomPropertyList.add(saveCustomProperty);
                                updateMandatory(customPropertyBasicDetails.getCharName(), editable.toString());

                            }
                        });

                    } else {
                        ac_text.setImeOptions(EditorInfo.IME_ACTION_DONE);
                        ac_text.setInputType(InputType.TYPE_CLASS_TEXT

                                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);


                    }
                    if (commonService.getScreenSizes() > 8) {
                        ac_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
                    } else {
                        ac_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                    }
                    // Existing values are prefilled only when customPropertyInherit equals
                    // objectType. Otherwise each field starts with only what clearEditTextValue
                    // sets.
                    if (customPropertyInherit.equals(objectType)) {
                        if (customPropertyBasicDetails.getLovType() == 0 || customPropertyBasicDetails.getLovType() == 2) {
                            if (response.getCustomProperties() != null) {
                                for (ObjectPropertiesList objects : response.getCustomProperties()) {
                                    // The property's internal default value must parse as an int
                                    // to be compared with the char id. A non-numeric value throws,
                                    // and the outer catch then ends building all remaining fields.
                                    if (customPropertyBasicDetails.getCharId() == Integer.parseInt(objects.getDefaultValueInternal())) {
                                        // Data type 3 is shown through DateParsor. When the date
                                        // value is null, the plain display value is used instead.
                                        if (objects.getDataType() == 3) {
                                            if (objects.getDateFieldValue() != null) {
                                                saveCustomData(customPropertyBasicDetails, commonService.DateParsor(objects.getDateFieldValue()), customPropertyBasicDetails.getLovType(), 0);
                                                ac_text.setText(commonService.DateParsor(objects.getDateFieldValue()));
                                                updateMandatory(customPropertyBasicDetails.getCharName(), commonService.DateParsor(objects.getDateFieldValue()));
                                            } else {
                                                saveCustomData(customPropertyBasicDetails, objects.getDisplayValue(), customPropertyBasicDetails.getLovType(), 0);
                                                ac_text.setText(objects.getDisplayValue());
                                                updateMandatory(customPropertyBasicDetails.getCharName(), objects.getDisplayValue());
                                            }


                                        } else {
                                            saveCustomData(customPropertyBasicDetails, objects.getDisplayValue(), customPropertyBasicDetails.getLovType(), 0);
                                            ac_text.setText(objects.getDisplayValue());
                                            updateMandatory(customPropertyBasicDetails.getCharName(), objects.getDisplayValue());
                                        }
                                    }
                                }
                            }
                        } else {
                            // Properties with LOV types other than 0 and 2 may hold several
                            // values. Each matching LOV row is saved by its LOV id with empty
                            // text, and the captions are joined with commas, so "Red" and "Blue"
                            // display as "Red,Blue".
                            if (response.getCustomPropertLovDetails() != null) {
                                String displayValue = "";
                                Iterator<CustomPropertyLovDetails> iter = response.getCustomPropertLovDetails().iterator();
                                while (iter.hasNext()) {
                                    CustomPropertyLovDetails objects = iter.next();
                                    if (customPropertyBasicDetails.getCharId() == objects.getCharId().intValue()) {
                                        saveCustomData(customPropertyBasicDetails, "", customPropertyBasicDetails.getLovType(), objects.getLovId());
                                        if (displayValue.equalsIgnoreCase("")) {
                                            displayValue = displayValue + objects.getLovDisplay();
                                        } else {
                                            displayValue = displayValue + "," + objects.getLovDisplay();
                                        }
                                    }
                                }

                                ac_text.setText(displayValue);
                                updateMandatory(customPropertyBasicDetails.getCharName(), displayValue);
                            }
                        }
                    }
                    ac_text.setTextColor(getResources().getColor(R.color.text_color_black));

                    // A field is hidden only when a stored selection has the same char id, a
                    // case-insensitively equal caption, and selected set to false. A field with no
                    // stored entry is shown.
                    List<SelectPropertiesSelectionModel> storedCustomProperty = getCustomPropertyListFrmShrdPref("timesheet_custom_property_manage");
                    System.out.println("storedCustomProperty" + new Gson().toJson(storedCustomProperty));
                    boolean not_selected = false;
                    for (SelectPropertiesSelectionModel propertiesSelectionModel : storedCustomProperty) {
                        if (customPropertyBasicDetails.getCharId() == propertiesSelectionModel.getFieldId().intValue() && customPropertyBasicDetails.getCharCaption().equalsIgnoreCase(propertiesSelectionModel.getPropertName()) && !propertiesSelectionModel.getSelected()) {
                            not_selected = true;
                        }
                    }
                    // Hidden fields stay out of editTextCollection, although their prefilled
                    // values were already saved above.
                    if (!not_selected) {
                        editTextCollection.add(ac_text);
                        customao_layout_floatHintcode.addView(ac_text);

                        sv_list.addView(customao_layout_floatHintcode);
                    }
                }
                time_sheet_scroll.setVisibility(View.VISIBLE);

            }

        } catch (Exception e) {
            // Any failure while building stops the loop. Fields added before the failure stay, and
            // only the progress dialog is dismissed.
            pd.dismiss();
        }
    }
    @Override
    public void getCustomPropertyResponseDataError(String message) {
        try {
            pd.dismiss();
        }catch (Exception e){
        }
    }

    @Override
    public void getCustomPropertyResponseDataErrorWithLov(String message) {
    }

    @Override
    public void getCustomPropertyResponseDataWithLov(ObjectCustomPropertyResponse response) {
        // After the list-of-values response, project roles are loaded first when a project is set.
        // Without a project, the custom property adapter is filled directly.
        customPropertyLovResponse = response;
        cloneTimelogData();
        if (projectId > 0) {
            getProjectRolesDetails("onload");
        } else {
            setCustomPropertyAdapterWithData();
        }
    }

    @Override
    public void getCustomPropertyResponseError(String message) {
        try {
            pd.dismiss();

        } catch (Exception e) {
        }
    }

    @Override
    public void getDeleteTimeLogError(String message) {

    }

    @Override
    public void getDeleteTimeLogResponse(int timeLogId) {
        // For a pending submit, approve modes 1 and 3 finish the screen with a success toast. A
        // null mode or any other mode goes through autosubmissionMethod. An empty settings list
        // does nothing.
        if (pendingAction.equalsIgnoreCase("Submit")) {
            if (timesheetSettings.getTimesheetSettingsOperations().size() > 0) {
                if (timesheetSettings.getTimesheetSettingsOperations().get(0).getSubmitApproveMode() == null) {
                    autosubmissionMethod();
                } else {
                    if (timesheetSettings.getTimesheetSettingsOperations().get(0).getSubmitApproveMode() == 1 || timesheetSettings.getTimesheetSettingsOperations().get(0).getSubmitApproveMode() == 3) {
                        commonService.showToast(getString(R.string.Str_Submitted_Successfully), CreateTimeSheet.this);
                        updateTimelogListOnBackPress();
                        finish();
                    } else {
                        autosubmissionMethod();
                    }
                }
            }
        } else {
            // After deleting for a week change, weekChange 0 steps back one week and 1 steps
            // forward. Any other value reloads the same week. The week is always resolved against
            // the current calendar year.
            if (weekChangeWarning) {
                if (weekChange == 0) {

                    changedWeek = changedWeek - 1;
                } else if (weekChange == 1) {
                    changedWeek = changedWeek + 1;
                } else {

                    changedWeek = changedWeek;
                }
                int Year = Calendar.getInstance().get(Calendar.YEAR);
                getAllDays(changedWeek, Year);
                getWeekDates(changedWeek, Year);
                presenter.getGroupId( CreateTimeSheet.this);
                mangeLogwithclick();
                // The flag is cleared so the next delete response closes the screen instead of
                // changing week again.
                weekChangeWarning = false;
                updateTimelogListOnBackPress();

            } else {
                commonService.showToast(getString(R.string.Str_updated_successfully), CreateTimeSheet.this);
                updateTimelogListOnBackPress();
                pd.dismiss();
                finish();

            }

        }
    }

    @Override
    public void getDisciplineListResponse(DisciplineListResponse list, boolean disciplineflag) {
        // Which list fills the dialog depends on disciplineflag. Which selection handler runs
        // depends on which list is non-null, checking getDisciplineList first.
        if (list.getDisciplineList() != null) {
            if (list.getDisciplineList().size() > 0) {
                final DisciplineTimesheetDialog rfaRolesDialog;
                if (disciplineflag) {
                    rfaRolesDialog = new DisciplineTimesheetDialog(this, list.getDisciplineList(), null);
                }else{
                    rfaRolesDialog = new DisciplineTimesheetDialog(this, list.getDisciplineLists(), null);
                }
                rfaRolesDialog.show();
                rfaRolesDialog.setRolesDialogListener(selectedItemList -> CreateTimeSheet.this.onDisciplineListSelectedFirst(selectedItemList));
            } else {
                commonService.showToast("No Discipline available", CreateTimeSheet.this);
            }
        } else if (list.getDisciplineLists() != null) {
            if (list.getDisciplineLists().size() > 0) {
                final DisciplineTimesheetDialog rfaRolesDialog;
                if (disciplineflag) {
                    rfaRolesDialog = new DisciplineTimesheetDialog(this, list.getDisciplineList(), null);
                }else{
                    rfaRolesDialog = new DisciplineTimesheetDialog(this, list.getDisciplineLists(), null);
                }
                rfaRolesDialog.show();
                rfaRolesDialog.setRolesDialogListener(selectedItemList -> CreateTimeSheet.this.onDisciplineListSelectedSecond(selectedItemList));
            } else {
                commonService.showToast("No Discipline available", CreateTimeSheet.this);
            }
        } else {
            commonService.showToast("No Discipline available", CreateTimeSheet.this);
        }
    }

    @Override
    public void getDisciplineListResponseerror(String message) {
        pd.dismiss();

    }

    @Override
    public void getEnableProjectSecurityError(String message) {
        try {
            pd.dismiss();

        }catch (Exception e){
        }

    }

    @Override
    public void getEnabledProjectSecurity(EnableProjectSecurityResponse enableProjectSecurityResponse) {
        try {
            if (enableProjectSecurityResponse.getEnableProjectSecurity() != null) {

                // The server value is applied only while projectSecurity is still unset, so a
                // value set earlier wins. A value of 1 maps to 1; anything else maps to 0.
                if (projectSecurity == null) {
                    if (enableProjectSecurityResponse.getEnableProjectSecurity() == 1) {
                        projectSecurity = 1;
                    } else {
                        projectSecurity = 0;

                    }
                }

                documentAddPresenter = new DocumentAddPresenter(this);
                documentAddPresenter.getSearchObjectPre();

            }
        } catch (Exception e) {
            pd.dismiss();
        }

    }

    @Override
    public void getLogResponse(GetTimeLogResponse logResponse) {
        pd.dismiss();
        // Both lists are recreated on every response so logs from an earlier load never carry
        // over.
        actualDataList = new ArrayList();
        existingTimeLogs = new ArrayList();
        if (commonService.showError(logResponse.getErrorMsg(), CreateTimeSheet.this)) {
            if (logResponse.getGetTimeLogList() != null) {
                if (logResponse.getGetTimeLogList().size() > 0) {
                    for (TimeLogsData data : logResponse.getGetTimeLogList()) {
                        System.out.println("timelogDocid:" + groupId);
                        System.out.println("normDocid:" + normalDocumentId);
                        // For edit or copy, a groupId of 0 means a single log matched by
                        // timeLogId. Any other groupId pulls in every log of that group. "edit" is
                        // compared case-sensitively, "copy" is not.
                        if (actionType.equals("edit") || actionType.equalsIgnoreCase("copy")) {
                            if (groupId == 0) {
                                if (data.getTimeLogId().equalsIgnoreCase(String.valueOf(timeLogId))) {
                                    existingTimeLogs.add(data);
                                }
                            } else {
                                if (data.getGroupId().equals(groupId)) {

                                    existingTimeLogs.add(data);
                                }
                            }
                        } else {
                            // In other modes, a log with a document id matches documentId when
                            // that is nonzero. Otherwise it matches on task id against docId, but
                            // only if both the task id and normalDocumentId are nonzero.
                            if (data.getDocumentId() != null) {
                                if (documentId != 0) {
                                    if (data.getDocumentId().equals(documentId)) {
                                        existingTimeLogs.add(data);
                                    }
                                } else {
                                    if (data.getTaskId() != 0) {
                                        if (normalDocumentId != 0) {
                                            if (data.getTaskId().equals(docId)) {
                                                existingTimeLogs.add(data);

                                            }
                                        }
                                    }

                                }

                            }
                            else {
                                // A log with no document id is matched by task, then by activity.
                                // Activity ids are compared as strings. tagged stops the plain
                                // task fallback below from adding the same log a second time.
                                boolean tagged = false;
                                if (data.getTaskId() != 0) {
                                    if (data.getActivityId() != null) {
                                        if (data.getTaskId().equals(docId)) {
                                            if (AddToTimeSheetActivvityID != 0) {
                                                if (data.getActivityId().equalsIgnoreCase(String.valueOf(AddToTimeSheetActivvityID))) {
                                                    // Both branches add the log once the activity
                                                    // matches.
                                                    if (SubActivityID != 0 && data.getSubActivityId() != null && data.getSubActivityId() == SubActivityID) {
                                                        existingTimeLogs.add(data);
                                                    } else {
                                                        existingTimeLogs.add(data);
                                                    }
                                                    tagged = true;
                                                }
                                            }

                                        }

                                    }
                                    // This is the fallback when no activity match was made. The
                                    // task id must equal docId, and only when normalDocumentId is
                                    // nonzero.
                                    if (!tagged) {
                                        if (normalDocumentId != 0) {
                                            if (data.getTaskId().equals(docId)) {
                                                existingTimeLogs.add(data);

                                            }
                                        }

                                    }
                                }


                            }

                        }
                        System.out.println("timeLogdate:" + new Gson().toJson(existingTimeLogs));
                    }
                    // This runs once, after every log has been filtered.
                    updateProjectDetailsFromAddToTimeSheet();
                    if (existingTimeLogs.size() > 0) {
                        // The question is asked only when coming from add-to-timesheet and
                        // existing logs matched. It cannot be dismissed without choosing.
                        if (actionType.equalsIgnoreCase("addToTimesheet")) {
                            AlertDialog.Builder alertDialogueBuilder = new AlertDialog.Builder(CreateTimeSheet.this);
                            alertDialogueBuilder.setTitle(R.string.Str_Message);
                            alertDialogueBuilder.setCancelable(false);
                            alertDialogueBuilder.setMessage(R.string.Str_alert_timeLog);
                            alertDialogueBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Declining switches to creation. The matched logs are
                                    // dropped, and durations and log ids are cleared in both week
                                    // lists so every row saves as a new log.
                                    actionType = "creation";
                                    existingTimeLogs.clear();
                                    // The activity list is reloaded only when a discipline code is
                                    // set and no activity id came with the request.
                                    if (!disciplineCode.equalsIgnoreCase("")) {
                                        if (AddToTimeSheetActivvityID == 0) {
                                            manageActivityListCall("fromDiscipline");
                                        }
                                    }
                                    // actualDataList is raw and must hold only TimeSheetWeekData
                                    // here, or the cast fails.
                                    for (TimeSheetWeekData timeSheetWeekData : (ArrayList<TimeSheetWeekData>) actualDataList) {
                                        timeSheetWeekData.setDuration(null);
                                        timeSheetWeekData.setOverTimeDuration(null);
                                        timeSheetWeekData.setTimeLogId(null);
                                        timeSheetWeekData.setoTimelogId(null);
                                    }
                                    for (TimeSheetWeekData timeSheetWeekData : weekInfoList) {
                                        timeSheetWeekData.setDuration(null);
                                        timeSheetWeekData.setOverTimeDuration(null);
                                        timeSheetWeekData.setTimeLogId(null);
                                        timeSheetWeekData.setoTimelogId(null);

                                    }
                                    if (projectId > 0) {
                                        getProjectRolesDetails("onload");
                                    } else {
                                        setCustomPropertyAdapterWithData();
                                    }
                                    sortLogListBasedOnGroupID(existingTimeLogs);
                                    manageAdapterData(existingTimeLogs);
                                }

                            });
                            alertDialogueBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Accepting keeps the matched logs already shown and treats
                                    // the screen as an edit.
                                    actionType = "edit";
                                    prevNextFlag = true;
                                }
                            });
                            AlertDialog alertDialog = alertDialogueBuilder.create();
                            alertDialog.show();
                        }

                        // This runs right after the dialog is shown, without waiting for an
                        // answer, so the adapter is filled with the matched logs first. Choosing
                        // "No" then rebuilds it from the cleared list.
                        sortLogListBasedOnGroupID(existingTimeLogs);
                        manageAdapterData(existingTimeLogs);
                    } else {
                        // When no logs match, the screen falls back to the same empty-week setup
                        // used when the response has no logs at all.
                        cloneTimelogData();
                        if (projectId > 0) {
                            getProjectRolesDetails("onload");
                        } else {
                            setCustomPropertyAdapterWithData();
                        }
                        adapterLogInfo = new AdapterLogInfo(CreateTimeSheet.this, weekInfoList, advancedView);
                        recyclerView.setAdapter(adapterLogInfo);
                    }


                } else {
                    cloneTimelogData();
                    if (projectId > 0) {
                        getProjectRolesDetails("onload");
                    } else {
                        setCustomPropertyAdapterWithData();
                    }
                    adapterLogInfo = new AdapterLogInfo(CreateTimeSheet.this, weekInfoList, advancedView);
                    recyclerView.setAdapter(adapterLogInfo);
                    System.out.println("...wekInfoData..." + new Gson().toJson(weekInfoList));
                }
            }
        }
    }

    @Override
    public void getLogResponseError(String error) {
        // On a log load error the empty-week form is still built, so the user can enter new logs,
        // and the error is shown as a toast.
        pd.dismiss();
        cloneTimelogData();
        if (projectId > 0) {
            getProjectRolesDetails("onload");
        } else {
            setCustomPropertyAdapterWithData();
        }
        adapterLogInfo = new AdapterLogInfo(CreateTimeSheet.this, weekInfoList, advancedView);
        recyclerView.setAdapter(adapterLogInfo);
        System.out.println("...wekInfoData..." + new Gson().toJson(weekInfoList));
        commonService.showToast(error, CreateTimeSheet.this);

    }
}
