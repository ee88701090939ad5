/*
 * Runs the additional-filter screen for the document, task and correspondence lists. It turns
 * fixed fields and user-chosen custom-property fields into an SQL WHERE fragment, stores it under
 * "additionalFilterCriteria" in the "mypref" preferences, and then starts the matching list
 * activity. The module comes from the "fromDocOrTaskOrCorr" preference, and each field's value is
 * saved to and restored from preferences so the form reopens as it was left. Custom-property rows
 * are picked through SearchFilterDialog, stored per module in AdditionalFilterCustomPropDatabase,
 * and rebuilt by retrieveListFromDb and createDynamicCustomView; their values live in
 * customFilterList, which is saved as Gson JSON and handed to the list screens. Server lookups for
 * project, genealogy, sender users, WBS and LOV values go through presenters that report back
 * through the AdditionalFilterView callbacks at the end, most of which dismiss the shared progress
 * dialog.
 */
package com.app.wrench.smartproject;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.Correspondencepage.UserList;
import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.database.AdditionalFilterCustomProperty.AdditionalFilterCustomPropDatabase;
import com.app.wrench.smartproject.database.AdditionalFilterCustomProperty.AdditionalFilterCustomPropTable;
import com.app.wrench.smartproject.event.TaskWbsLevelsEvent;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.interfaces.CustomPropertySingleLovListener;
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener;
import com.app.wrench.smartproject.interfaces.NumberPickerDialogListener;
import com.app.wrench.smartproject.interfaces.ProjectSelectionDialogListener;
import com.app.wrench.smartproject.interfaces.SearchCriteriaListener;
import com.app.wrench.smartproject.interfaces.SendByListener;
import com.app.wrench.smartproject.interfaces.SnagPriorityListener;
import com.app.wrench.smartproject.interfaces.WbsLevelDialogData;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.ObjectSearchCriteriaResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriterion;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchResultObjectInfo;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSTaskCollection;
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsResponse;
import com.app.wrench.smartproject.presenter.AdditionalFilterDialogPresenter;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CorrespondencePresenter;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.AdditionalFilterView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.unnamed.b.atv.model.TreeNode;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The class is both the click listener for its fixed fields and the view the presenters report to.
 * The presenter callbacks further down therefore run on this same instance and read and write the
 * same fields as the click handlers, so state such as currentCriterion, genealogyChanged or
 * projectIdValue is shared between the user-driven code and the asynchronous responses.
 */
public class AdditionalFilterDialog extends AppCompatActivity implements View.OnClickListener, AdditionalFilterView {
    /**
     * Log tag used by the debug lines in the text watcher and the presenter callbacks.
     */
    private static final String TAG = "AdditionalFilterDialog1";
    /**
     * The nine transmittal fields cover the previous released, last saved and last released
     * transmittal, each with a reference, a date and a type. They only join the document condition
     * when fromDocumentType is "document", and they are persisted under the transmittal_*
     * preference keys by saveCurrentStateValues.
     */
    private EditText prev_released_transmittal_type;
    private EditText prev_released_transmittal_releasedOn;
    private EditText prev_released_transmittal;
    private EditText last_saved_transmittal_type;
    private EditText last_saved_transmittal_created_on;
    private EditText last_saved_transmittal;
    /**
     * Fetches search criteria and genealogy trees. It is created in onCreate and created again
     * before the add-custom-property menu request and inside controlOpener for LOV fields, so the
     * callbacks work with whichever instance was assigned last.
     */
    AdvancedSearchPresenter advancedSearchPresenter;
    /**
     * Module-specific blocks. initView makes only the block for the current moduleType visible,
     * and it shows docStatusLayout and workspaceLayout according to folderCriteriaId.
     */
    LinearLayout commonDocLayout,commonTaskLayout,workspaceLayout,docStatusLayout,corrCommonLayout;
    EditText docNoEdt,docDescEdt,projectIdEdt,genealogyEdt,docStatusEdt,sentByEdt,receivedOnEdt;
    EditText reservedDocNoEdt,taskNameEdt,wbsLevelEdt,corrNoEdt,mailSubjectEdt,mailToEdt,mailCcEdt;
    Button filterButton,cancelButton;
    LinearLayout customPropLayout,customContainerLayout,customHeadLayout;
    CardView customPropCard;
    CommonService commonService;
    /**
     * Criteria shown as custom-property rows. The list is filled from the local database by
     * retrieveListFromDb, or it is replaced by the list returned from SearchFilterDialog.
     * createDynamicCustomView writes the generated view ids back into each entry, and insertToDb
     * then persists those entries per module.
     */
    List<SearchCriterion> searchCriteriaList;
    TransparentProgressDialog progressDialog;
    /**
     * Raw list of every generated custom edit text, including rows that are not added to the
     * layout because their criterion is hidden. The clear-filter menu action walks it to blank
     * each field.
     */
    List dynamicEditTexts;
    /**
     * Custom-property values chosen so far, one SearchCustomClass per field, range type and
     * module. Entries are replaced by first marking matches null and then removing all nulls. The
     * list is saved as JSON under "searchCustomClassListSharedPref", passed to the list screens as
     * an extra, and turned into SQL by generateCustomPropertyString.
     */
    List<SearchCustomClass>customFilterList;
    /**
     * The entries of customFilterList for the field whose LOV dialog is being opened. It is handed
     * to that dialog as the current selection and rebuilt on every LOV response.
     */
    List<SearchCustomClass>lovCustomList;
    SharedPreferences prefs ;
    /**
     * Name of the preference file used for every value this screen reads or writes.
     */
    public static final String mypreference = "mypref";
    /**
     * Null until the first project-security response arrives. After that it keeps its first 0 or 1
     * value, because later responses only set it while it is still null.
     */
    Integer projectSecurityEnabled = null;
    /**
     * Holds 0 before the first project-security response and 1 afterwards. It decides which tag
     * the next DocumentAddPresenter is built with.
     */
    Integer projectSecurityCheckCount = 0;
    /**
     * Selection index handed to ProjectSelectionDialog and taken back from its callback, so the
     * dialog reopens on the index used last. It starts at 1.
     */
    Integer projectSelectionIndex = 1;
    /**
     * Criterion whose picker was opened last by controlOpener. The date, number and LOV callbacks
     * read this field at the moment they fire rather than keeping their own copy, so they see only
     * the criterion of the most recent opener.
     */
    SearchCriterion currentCriterion;
    /**
     * View id of the custom edit text that owns the open picker. getCustompropertyLovResponse
     * looks the field up through this id when the LOV values arrive.
     */
    int activeEditTextId;
    LinearLayout basicDetailLayout,documentsChildLayout,transmittalPropsLayout,transmittalChildLayout;
    TextView basicDetailText,transmittalPropsText,customPropDetailText;
    /**
     * Shared by every custom date picker. It starts on today and afterwards holds the last date
     * picked in any custom date field, which becomes the initial date of the next custom picker.
     */
    Calendar currentCalendar;


    /**
     * Stays -1 until onCreate matches moduleType to the document, task or correspondence object
     * type; it is the object type used when requesting search criteria and LOV values.
     */
    int objectType = -1;
    CreateTimeSheetPresenter customPropPresenter;
    /**
     * moduleType is read from preferences in onCreate and compared case-insensitively throughout.
     * isDocument comes from the IsDoc extra and is passed on to DocumentList unchanged.
     */
    String moduleType = "";int isDocument=0;
    /**
     * Replaced by populateCalendar or populate_transmittalDates right before each fixed date
     * picker is built, so each picker writes into the field that opened it.
     */
    DatePickerDialog.OnDateSetListener dateSetListener;
    CorrespondencePresenter correspondencePresenter;
    DocumentAddPresenter documentAddPresenter;
    LinearLayout wbsLayout;
    /**
     * WBS id of the chosen project, set from the WBS responses and passed as the root to
     * WbsLevelDialog.
     */
    int selectedWbsId=0;
    /**
     * Built only when the WBS level field is tapped with a project selected.
     */
    AdditionalFilterDialogPresenter wbsPresenter;
    SharedPreferences.Editor prefsEditor;
    /**
     * Each fixed date field has its own calendar, created fresh when its picker opens.
     */
    Calendar receivedOnCalendar;
    Calendar prevTransmittalCalendar,savedTransmittalCalendar,releasedTransmittalCalendar;
    /**
     * Status id preselected in the status dialog. It keeps its previous value when the shown text
     * matches none of the offered statuses.
     */
    int selectedStatusId;
    /**
     * Id of the picked status, used by the DOC_INFO.DOC_STATUS or WD.STATUS clause. 0 is also the
     * id of the first status in each list, so the clause is added whenever the status text is
     * non-empty.
     */
    int docStatusId;
    /**
     * Genealogy key of the picked genealogy; 0 means none. A non-zero value makes custom-property
     * rows limited to that genealogy's properties.
     */
    int genealogyId;
    /**
     * Task id of the picked WBS level; the WD.PARENT_ID clause is added only when it is above 0.
     */
    int wbsLevelTaskId=0;
    /**
     * Order id of the project held before the project dialog opens. It is compared with the new
     * pick so the WBS filter is cleared only when the project changes.
     */
    int orderIdCurrent=0;
    /**
     * Read from the "Custom Properties Character Change" preference. When true, retrieveListFromDb
     * appends a module suffix to stored field names.
     */
    boolean customPropCharChange;
    /**
     * Holds at most one project: either the current selection or the one prefilled from
     * smart-folder rule criteria. ProjectSelectionDialog receives it as the current choice.
     */
    private List<ProjectDetails> projectDetailsListTemp;
    CommonServicePresenter commonServicePresenter;
    /**
     * Internal order id of the chosen project; 0 means none. The WBS picker refuses to open until
     * it is set, and the project clause is added only when it is above 0.
     */
    int projectIdValue;
    /**
     * Users last picked in SendByDialog, handed back to it as the current selection when it
     * reopens.
     */
    List<UserList>sendByUserList;
    /**
     * USER_NAME of the first picked user. The filter compares WU.USER_NAME with this value rather
     * than with the LOGIN_NAME shown in sentByEdt.
     */
    String wuUsername="";

    private EditText last_released_transmittal_edt;
    private EditText last_released_transmittal_rlson_edt;
    private EditText last_released_transmittal_type_edt;
    /**
     * True when the custom-property response follows a genealogy pick or a restored genealogy, in
     * which case the response reloads the rows. False when it follows the add menu, in which case
     * the response goes on to fetch search criteria.
     */
    boolean genealogyChanged=false;
    /**
     * Custom properties of the selected genealogy; null until first fetched. When it is non-empty,
     * only criteria whose field names appear in it are made visible.
     */
    private List<ObjectPropertiesList> objectPropertiesListListGlobal;
    Toolbar toolbar;
    /**
     * Taken from the Folder_Type extra and passed only to the correspondence list.
     */
    Integer folderType;
    /**
     * Correspondence filter handed in through the correspondance_criteria extra. When it has text
     * it replaces the fixed correspondence source clause as the base condition.
     */
    String correspondenceCriteria = "";
    TextInputLayout genealogyInputLayout;
    TextInputLayout docNoInputLayout;
    TextInputLayout docStatusInputLayout;
    /**
     * folderCriteriaId selects the folder-badge rules: 6 for documents, 10 for tasks and 1 for
     * correspondence. The values 0, 6 and 10 also decide which layouts initView shows.
     * folderNumber is only passed on to the list screens.
     */
    int folderNumber, folderCriteriaId;

    /**
     * Passed through unchanged to the list screens that accept them.
     */
    String imageUrl, folderName, attachmentType, fromDocumentType = "";
    /**
     * From the isDashboardItem extra; sent to the lists under "from_dashboard" or
     * "isDashboardItem" depending on the target.
     */
    boolean fromDashboard;
    TextView clearAllText;
    /**
     * SQL fragments built per module. The document and correspondence ones begin from a base
     * clause that later clauses join with " AND ", while the task one can start empty, so every
     * task clause first checks for an empty condition before adding AND.
     */
    String documentCondition ="",taskCondition="";
    String correspondenceCondition="";
    String extraFilter="";
    /**
     * Sent to the list screens. It is set true only when the user confirms proceeding without any
     * extra condition; onBackPressed for tasks sends true directly.
     */
    boolean filterWithoutCondition=false;



    /**
     * Restores every fixed field and its hidden id from the keys written by
     * saveCurrentStateValues. Missing keys give an empty text or 0, so a first visit shows a blank
     * form. It must run after initView because it writes into the views initView found.
     */
    private void assignPreviousValues() {
        last_released_transmittal_edt.setText(prefs.getString("transmittal_lastReleased", ""));
        last_released_transmittal_rlson_edt.setText(prefs.getString("transmittal_realesdon", ""));
        last_released_transmittal_type_edt.setText(prefs.getString("transmittal_releasedType", ""));
        last_saved_transmittal.setText(prefs.getString("transmittal_lastsaved", ""));
        last_saved_transmittal_created_on.setText(prefs.getString("transmittal_savedCreatedOn", ""));
        last_saved_transmittal_type.setText(prefs.getString("transmittal_savedType", ""));
        prev_released_transmittal.setText(prefs.getString("transmittal_PrevReleased", ""));
        prev_released_transmittal_releasedOn.setText(prefs.getString("transmittal_Prevrealesdon", ""));
        prev_released_transmittal_type.setText(prefs.getString("transmittal_PrevType", ""));

        docNoEdt.setText(prefs.getString("docNo_shared",""));
        docDescEdt.setText(prefs.getString("docDesc_shared",""));
        projectIdEdt.setText(prefs.getString("projectId_shared",""));
        // The shown project number and the internal order id are restored separately; the filter
        // uses the id.
        projectIdValue=prefs.getInt("projectIdInteger_shared",0);

        this.genealogyEdt.setText(prefs.getString("doc_geneolgy_shared",""));
        genealogyId=prefs.getInt("docGenId_shared",0);

        docStatusEdt.setText(prefs.getString("doc_status_shared",""));
        docStatusId=prefs.getInt("doc_status_id_shared",0);

        sentByEdt.setText(prefs.getString("sent_by_shared",""));
        // The login name is shown, while the user name restored here is what the sent-by clause
        // compares.
        wuUsername=prefs.getString("wu_username_shared","");

        receivedOnEdt.setText(prefs.getString("received_on_shared",""));

        reservedDocNoEdt.setText(prefs.getString("resv_doc_no_shared",""));
        taskNameEdt.setText(prefs.getString("task_name_shared",""));
        wbsLevelEdt.setText(prefs.getString("wbs_level_shared",""));
        wbsLevelTaskId=prefs.getInt("wbs_level_taskId_shared",0);

        corrNoEdt.setText(prefs.getString("corr_no_shared",""));
        mailSubjectEdt.setText(prefs.getString("mail_subject_shared",""));
        mailToEdt.setText(prefs.getString("mail_to_shared",""));
        mailCcEdt.setText(prefs.getString("mail_cc_shared",""));
        // When the ishShowTreeview preference is true, the project and WBS fields are locked to
        // their restored values and cannot be tapped or cleared.
        if(prefs.getBoolean("ishShowTreeview",false))
        {
            projectIdEdt.setEnabled(false);
            projectIdEdt.setClickable(false);
            wbsLevelEdt.setEnabled(false);
            wbsLevelEdt.setClickable(false);
        }
    }

    // tapping the right-hand drawable clears the field and drops its filter value
    @SuppressLint("ClickableViewAccessibility")
    private void clearEditTextValue(EditText editText, String name, Integer rangeType)
    {
        // Replaces any earlier touch listener on the field, because a View keeps a single
        // OnTouchListener. That is why the genealogy field's own listener, set later in onCreate,
        // takes over from the one installed here.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Index 2 of getCompoundDrawables is the right-hand drawable; the array order is
                // left, top, right, bottom.
                final int DRAWABLE_RIGHT = 2;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as a tap on the clear icon when its raw x lies within the
                    // icon's width of the field's right edge.
                    if (motionEvent.getRawX() >= (editText.getRight() - editText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()))
                    {
                        editText.setLongClickable(false);
                        // An empty field is left as it is, but the tap on the icon is still
                        // consumed below.
                        if (!editText.getText().toString().equalsIgnoreCase("")) {
                            editText.setText("");
                            // Clearing the project also clears the WBS level, because a WBS pick
                            // belongs to one project and would otherwise filter on a parent task
                            // of the old project.
                            if(name.equalsIgnoreCase("project_id"))
                            {
                                // The remembered project is dropped so the project dialog opens
                                // with no current choice.
                                projectDetailsListTemp.clear();
                                projectIdValue=0;
                                if(!wbsLevelEdt.getText().toString().trim().equalsIgnoreCase(""))
                                {
                                    wbsLevelEdt.setText("");
                                    wbsLevelTaskId=0;
                                }
                            }
                            else if(name.equalsIgnoreCase("sent_by"))
                            {
                                // Drops both the dialog's remembered selection and the user name
                                // used in the SQL clause.
                                sendByUserList.clear();
                                wuUsername="";
                            }

                            else if(name.equalsIgnoreCase("wbs_level"))
                                wbsLevelTaskId=0;
                            else if(name.equalsIgnoreCase("doc_geneolgy"))
                                genealogyId=0;

                            else
                            {
                                // Custom fields: matching entries are swapped for null in place
                                // and all nulls are removed afterwards, so indexes do not shift
                                // while the loop runs. Fixed fields whose names have no branch
                                // above, such as "doc_no", also reach this loop and only affect
                                // entries sharing that name.
                                for (int i = 0; i < customFilterList.size(); i++) {
                                    if(customFilterList.get(i).getFieldName().equalsIgnoreCase(name))
                                    {
                                        // Date fields (data type 3) are removed only for the same
                                        // range type, so clearing the From box of a date range
                                        // leaves its To value in place; other types are removed
                                        // for any range.
                                        if(customFilterList.get(i).getDataType()==3)
                                        {
                                            if(customFilterList.get(i).getRangeType().equals(rangeType))
                                            {
                                                customFilterList.remove(i);
                                                customFilterList.add(i, null);
                                            }
                                        }
                                        else
                                        {
                                            customFilterList.remove(i);
                                            customFilterList.add(i, null);
                                        }

                                    }
                                }
                                // Removes every null marker; remove(null) returns false once none
                                // is left, which ends the loop.
                                while (customFilterList.remove(null)) {}
                            }

                        }
                        // Returning true consumes the touch, so the field's click handler and its
                        // picker do not run for a tap on the icon.
                        return true;
                    }
                }
                // Any other touch falls through to normal handling, which lets a tap open the
                // field's picker.
                return false;
            }
        });
    }

    /**
     * Looks up all views and shows the block for moduleType. onCreate must set moduleType and
     * folderCriteriaId before calling it, since they decide visibility and hints.
     */
    private void initView() {

        clearAllText=findViewById(R.id.clearAll);
        // The clear-all label is underlined across its full length.
        SpannableString spanString = new SpannableString(getString(R.string.Str_Clear_Filter));
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        clearAllText.setText(spanString);

        docNoEdt=findViewById(R.id.doc_no);
        docNoInputLayout=findViewById(R.id.doc_no_textInputLayout);
        docDescEdt=findViewById(R.id.doc_desc);
        projectIdEdt=findViewById(R.id.project_id);
        genealogyEdt=findViewById(R.id.doc_geneolgy);
        docStatusEdt=findViewById(R.id.doc_status);
        sentByEdt=findViewById(R.id.sent_by);
        receivedOnEdt=findViewById(R.id.received_on);
        docStatusLayout=findViewById(R.id.ln_doc_status);
        workspaceLayout=findViewById(R.id.ln_wrkspace);
        commonDocLayout=findViewById(R.id.ln_common_doc);
        commonTaskLayout=findViewById(R.id.ln_common_task);
        wbsLayout=findViewById(R.id.ln_wbs);

        reservedDocNoEdt=findViewById(R.id.resv_doc_no);
        taskNameEdt=findViewById(R.id.task_name);
        wbsLevelEdt=findViewById(R.id.wbs_level);
        corrCommonLayout=findViewById(R.id.ln_corr_common);

        corrNoEdt=findViewById(R.id.corr_no);
        mailSubjectEdt=findViewById(R.id.mail_subject);
        mailToEdt=findViewById(R.id.mail_to);
        mailCcEdt=findViewById(R.id.mail_cc);
        basicDetailLayout=findViewById(R.id.ln_basic_detail);
        transmittalPropsLayout=findViewById(R.id.ln_transmittal_properties);
        documentsChildLayout=findViewById(R.id.ln_documents_child);

        transmittalChildLayout=findViewById(R.id.ln_transmittal_child);

        customPropLayout=findViewById(R.id.linear_custom_property);
        customContainerLayout=findViewById(R.id.ln_cus_container);
        customHeadLayout=findViewById(R.id.ln_cus_head);
        customPropCard=findViewById(R.id.cus_prop_card);
        basicDetailText=findViewById(R.id.basic_detail_tv);
        transmittalPropsText=findViewById(R.id.transmittal_properties_tv);
        customPropDetailText=findViewById(R.id.cus_prop_detail_tv);

        last_released_transmittal_edt = (EditText) findViewById(R.id.last_released_transmittal_edt);
        last_released_transmittal_rlson_edt = (EditText) findViewById(R.id.last_released_transmittal_rlson_edt);
        last_released_transmittal_type_edt = (EditText) findViewById(R.id.last_released_transmittal_type_edt);
        last_saved_transmittal = (EditText) findViewById(R.id.last_saved_transmittal);
        last_saved_transmittal_created_on = (EditText) findViewById(R.id.last_saved_transmittal_created_on);
        last_saved_transmittal_type = (EditText) findViewById(R.id.last_saved_transmittal_type);
        prev_released_transmittal = (EditText) findViewById(R.id.prev_released_transmittal);
        prev_released_transmittal_releasedOn = (EditText) findViewById(R.id.prev_released_transmittal_releasedOn);
        prev_released_transmittal_type = (EditText) findViewById(R.id.prev_released_transmittal_type);

        genealogyInputLayout=findViewById(R.id.doc_geneolgy_txt_input_layout);
        docStatusInputLayout=findViewById(R.id.doc_status_text_input_layout);
        // Genealogy and status use one field each across the three modules; only their hints
        // change per module.
        if (moduleType.equalsIgnoreCase("document")) {
            commonDocLayout.setVisibility(View.VISIBLE);
            genealogyInputLayout.setHint(getString(R.string.Str_Document_Genealogy));
            docStatusInputLayout.setHint(getString(R.string.Str_Document_Status));

        } else if (moduleType.equalsIgnoreCase("task")) {
            commonTaskLayout.setVisibility(View.VISIBLE);
            wbsLayout.setVisibility(View.VISIBLE);
            genealogyInputLayout.setHint(getString(R.string.Str_Task_Genealogy));
            docStatusInputLayout.setHint(getString(R.string.Str_Task_Status));

        } else if (moduleType.equalsIgnoreCase("correspondence")) {
            corrCommonLayout.setVisibility(View.VISIBLE);
            genealogyInputLayout.setHint(getString(R.string.Str_Correspondence_Genealogy));
            docStatusInputLayout.setHint(getString(R.string.Str_correspondence_status));

        }
        // The status field stays hidden unless folderCriteriaId is 0, 6 or 10, and 6 and 10 also
        // show the workspace block.
        if (folderCriteriaId == 0)

            docStatusLayout.setVisibility(View.VISIBLE);
        else if(folderCriteriaId == 6 || folderCriteriaId == 10)
        {
            workspaceLayout.setVisibility(View.VISIBLE);
            docStatusLayout.setVisibility(View.VISIBLE);
        }

        // Filter and cancel buttons are found here, but their click listener is attached later in
        // onCreate.
        filterButton=findViewById(R.id.btn_filter);
        cancelButton=findViewById(R.id.btn_cancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: read preferences and extras, build the base SQL conditions, find
        // views, restore saved values, request smart-folder project data, attach listeners, and
        // finally load the custom-property rows.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.additional_filter_document_smartfolder);

        toolbar = findViewById(R.id.additional_filter_toolbar);
        commonService = new CommonService();
        // On API 35 and above the window is drawn edge to edge, so CommonService pads the toolbar
        // and the button bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
             getWindow().setDecorFitsSystemWindows(false);
            commonService.topViewAdjust(toolbar);
            commonService.bottomViewAdjust(findViewById(R.id.ln_button));
        }

        setSupportActionBar(toolbar);
        // Toolbar navigation behaves like the back button, including the task-specific route in
        // onBackPressed.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        currentCalendar = Calendar.getInstance();
        prefs = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);

        progressDialog=new TransparentProgressDialog(this);

        searchCriteriaList=new ArrayList<>();
        // This presenter fetches a genealogy's custom properties; its answers arrive in
        // getCustomPropertyResponseData.
        customPropPresenter =new CreateTimeSheetPresenter(this);
        customFilterList=new ArrayList<>();
        lovCustomList=new ArrayList<>();
        dynamicEditTexts=new ArrayList();
        // Read before any rows are loaded, since retrieveListFromDb uses it to rename field names.
        customPropCharChange=prefs.getBoolean("Custom Properties Character Change",false);
        // The JSON list replaces the empty one only when a saved copy exists; Gson returns null
        // for a missing key.
        if (getSearchCustomClassListFrmShrdPref("searchCustomClassListSharedPref")!=null)
        {
            customFilterList = getSearchCustomClassListFrmShrdPref("searchCustomClassListSharedPref");
        }


        // An unknown or missing value leaves moduleType empty, so no module block is shown and
        // objectType stays -1.
        moduleType=prefs.getString("fromDocOrTaskOrCorr","");

        // The starting intent must carry extras, since getExtras() is used directly for every
        // value read here.
        folderCriteriaId = getIntent().getExtras().getInt("Folder_Criteria_id");
        folderNumber = getIntent().getExtras().getInt("Folder_Number", -1);
        folderName = getIntent().getExtras().getString("Folder_Name", null);
        attachmentType = getIntent().getExtras().getString("Type_Of_Attachment", "");
        imageUrl = getIntent().getExtras().getString("Image_Url", null);

        folderType = getIntent().getExtras().getInt("Folder_Type");
        correspondenceCriteria = getIntent().getExtras().getString("correspondance_criteria");

        fromDashboard = getIntent().getExtras().getBoolean("isDashboardItem", false);

        // The transmittal card is shown only when the fromDocument extra equals "document"; a
        // missing extra leaves it hidden.
        findViewById(R.id.transmittal_cardview).setVisibility(View.GONE);
        try {

            fromDocumentType =
                    getIntent().getExtras().getString("fromDocument");
            if(fromDocumentType!=null && fromDocumentType.equalsIgnoreCase("document"))
                findViewById(R.id.transmittal_cardview).setVisibility(View.VISIBLE);
        }catch(Exception e){e.printStackTrace();}

        isDocument = getIntent().getExtras().getInt("IsDoc",0);

        // Base document clause: everything whose correspondence source is not 1.
        documentCondition="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)";
        // Base correspondence clause: the criteria extra when it has text, else the source-1
        // clause.
        if(TextUtils.isEmpty(correspondenceCriteria))
        {
            correspondenceCondition="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
        }
        else
        {
            correspondenceCondition=correspondenceCriteria;
        }

        // Keeps the unfiltered correspondence base under "actualFilter" for other screens to read.
        prefsEditor = prefs.edit();
        prefsEditor.putString("actualFilter",correspondenceCondition);
        prefsEditor.apply();

        initView();
        // Forms reuse the document number field under a different hint.
        if(isDocument==EnumeratorValues.ObjectType.FORM.getObjectType())
            docNoInputLayout.setHint(R.string.Str_list_form_number);

        basicDetailLayout.setOnClickListener(this);
        transmittalPropsLayout.setOnClickListener(this);
        last_released_transmittal_rlson_edt.setOnClickListener(this);
        last_saved_transmittal_created_on.setOnClickListener(this);
        prev_released_transmittal_releasedOn.setOnClickListener(this);
        // objectType follows moduleType and is the object type used when search criteria and LOV
        // values are requested.
        if(moduleType.equalsIgnoreCase("document"))
            objectType= EnumeratorValues.ObjectType.DOCUMENT.getObjectType();
        else if(moduleType.equalsIgnoreCase("task"))
            objectType= EnumeratorValues.ObjectType.TASK.getObjectType();
        else if(moduleType.equalsIgnoreCase("correspondence"))
            objectType= EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType();

        // Runs after initView so the fields exist. The restored ids for project, genealogy, status
        // and WBS feed the branches below.
        assignPreviousValues();

        // These presenters must exist before the first network request and before any of the
        // picker taps below.
        advancedSearchPresenter = new AdvancedSearchPresenter(this);
        correspondencePresenter=new CorrespondencePresenter(this);
        commonServicePresenter=new CommonServicePresenter(this);

        // Without a connection no smart-folder lookup is made and the restored values stand.
        if(!commonService.checkConnection())
        {
            commonService.showToast(getString(R.string.Str_Show_Toast_Error),this);
        }
        else if(moduleType.equalsIgnoreCase("document") || moduleType.equalsIgnoreCase("correspondence"))
        {
            // When the last filter was applied in this module and a project is already stored, the
            // restored project is kept. Otherwise the folder's rule criteria are fetched so
            // getSmartFolderRuleCriteriaResponse can prefill the project. Document and
            // correspondence both ask with the document object type.
            String from= prefs.getString("lastOperationDoneIn","");
            String from1= prefs.getString("lastOperationDoneIn","");
            if(from.equalsIgnoreCase("document") || from1.equalsIgnoreCase("correspondence"))
            {
                if(prefs.getString("projectId_shared","").equalsIgnoreCase(""))
                {
                    commonServicePresenter.addSmartFolderRuleCriteriaPre(this,"", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),"");
                    progressDialog.show();
                }
            }
            else
            {
                commonServicePresenter.addSmartFolderRuleCriteriaPre(this,"", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),"");
                progressDialog.show();
            }

        }
        else if(moduleType.equalsIgnoreCase("task"))
        {
            // Task module: the same rule, asked with the task object type.
            String from= prefs.getString("lastOperationDoneIn","");
            if(from.equalsIgnoreCase("task"))
            {
                if(prefs.getString("projectId_shared","").equalsIgnoreCase(""))
                {
                    commonServicePresenter.addSmartFolderRuleCriteriaPre(this,"", EnumeratorValues.ObjectType.TASK.getObjectType(),"");
                    progressDialog.show();
                }
            }
            else {
                commonServicePresenter.addSmartFolderRuleCriteriaPre(this, "", EnumeratorValues.ObjectType.TASK.getObjectType(), "");
                progressDialog.show();
            }
        }

        // These lists are used by the clear-icon handlers and by the smart-folder and project
        // responses.
        projectDetailsListTemp=new ArrayList<>();
        sendByUserList=new ArrayList<>();
        // Each fixed text field gets the clear-icon handler with -1 as range type, since the range
        // only matters for custom date fields.
        clearEditTextValue(docNoEdt,"doc_no",-1);
        clearEditTextValue(docDescEdt,"doc_desc",-1);
        clearEditTextValue(taskNameEdt,"task_name",-1);
        clearEditTextValue(reservedDocNoEdt,"resv_doc_no",-1);
        clearEditTextValue(corrNoEdt,"corr_no",-1);
        clearEditTextValue(mailSubjectEdt,"mail_subject",-1);
        clearEditTextValue(mailToEdt,"mail_to",-1);
        clearEditTextValue(mailCcEdt,"mail_cc",-1);

        // Fixed controls share onClick below; each field that opens a picker also gets the
        // clear-icon touch handler.
        filterButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        projectIdEdt.setOnClickListener(this);
        clearEditTextValue(projectIdEdt,"project_id",-1);

        // The click listener stays, but the clear handler installed next is replaced by the
        // genealogy touch listener further down.
        this.genealogyEdt.setOnClickListener(this);
        clearEditTextValue(this.genealogyEdt,"doc_geneolgy",-1);

        docStatusEdt.setOnClickListener(this);
        clearEditTextValue(docStatusEdt,"doc_status",-1);

        sentByEdt.setOnClickListener(this);
        clearEditTextValue(sentByEdt,"sent_by",-1);
        receivedOnEdt.setOnClickListener(this);
        clearEditTextValue(receivedOnEdt,"received_on",-1);
        wbsLevelEdt.setOnClickListener(this);
        clearEditTextValue(wbsLevelEdt,"wbs_level",-1);

        // Transmittal text fields also route taps to onClick, where no case handles them, so only
        // typing and the clear icon act on them.
        last_released_transmittal_edt.setOnClickListener(this);
        clearEditTextValue(last_released_transmittal_edt,"last_released_transmittal_edt",-1);
        last_released_transmittal_type_edt.setOnClickListener(this);
        clearEditTextValue(last_released_transmittal_type_edt,"last_released_transmittal_type_edt",-1);
        last_saved_transmittal.setOnClickListener(this);
        clearEditTextValue(last_saved_transmittal,"last_saved_transmittal",-1);
        last_saved_transmittal_type.setOnClickListener(this);
        clearEditTextValue(last_saved_transmittal_type,"last_saved_transmittal_type",-1);
        prev_released_transmittal.setOnClickListener(this);
        clearEditTextValue(prev_released_transmittal,"prev_released_transmittal",-1);
        prev_released_transmittal_type.setOnClickListener(this);
        clearEditTextValue(prev_released_transmittal_type,"prev_released_transmittal_type",-1);

        // The clear-all link resets everything and immediately reapplies the empty filter.
        clearAllText.setOnClickListener(this);

        // A restored genealogy first fetches its custom properties; with genealogyChanged true,
        // the response clears and reloads the rows so only that genealogy's properties show.
        // Without a genealogy, rows load straight from the database.
        if(genealogyId!=0)
        {
            genealogyChanged=true;
            customPropPresenter.getCustomPropertyData(genealogyId,EnumeratorValues.Objects.Genealogy.getObjects());
        }
        else
        {
            retrieveListFromDb();
        }

        // A tap on the end drawable area of the genealogy field drops the genealogy and its
        // properties, then reloads every stored row with all of them visible.
        this.genealogyEdt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    TextView text = ((TextView) v);
                    // Uses the view-local x against the width minus end padding, unlike the raw-x
                    // test in clearEditTextValue.
                    if (event.getX() >= (text.getWidth() - text.getCompoundPaddingEnd())) {
                        genealogyId=0;
                        genealogyEdt.setText("");

                        if(objectPropertiesListListGlobal!=null)
                            objectPropertiesListListGlobal.clear();
                        // Cleared first because retrieveListFromDb appends to the list rather than
                        // replacing it.
                        searchCriteriaList.clear();

                        retrieveListFromDb();

                        return true;
                    }
                }
                return false;
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu offers two actions: add custom properties and clear filter.
        getMenuInflater().inflate(R.menu.additional_filter_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // Opens the custom-property chooser. The criteria reach SearchFilterDialog through
        // searchCriteriaResponse.
        if (itemId == R.id.action_add_cus_prop)
        {
            if(!commonService.checkConnection())
            {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error),this);
            }
            else
            {
                // Set to false so the custom-property response, if any, goes on to fetch search
                // criteria instead of reloading rows.
                genealogyChanged=false;
                advancedSearchPresenter = new AdvancedSearchPresenter(this);
                // With a genealogy, its properties are fetched first to limit which criteria are
                // offered; getCustomPropertyResponseData then requests the criteria.
                if(genealogyId!=0)
                {
                    new CreateTimeSheetPresenter(this).getCustomPropertyData(genealogyId,EnumeratorValues.Objects.Genealogy.getObjects());
                }
                else if(objectType == 19)
                {
                    progressDialog.show();
                    advancedSearchPresenter.getSearchObjectCriteris(0);
                }
                else
                {
                    advancedSearchPresenter.getSearchObjectCriteris(objectType);
                }
            }
        }
        else if (itemId == R.id.action_clear_filter)
        {
            // Removes every saved field key and the saved custom list, then blanks the form and
            // rebuilds each module's base condition. Unlike the clear-all link, it stays on this
            // screen.
            prefsEditor = prefs.edit();
            prefsEditor.remove("docNo_shared");
            prefsEditor.remove("docDesc_shared");
            prefsEditor.remove("projectId_shared");
            prefsEditor.remove("projectIdInteger_shared");
            prefsEditor.remove("doc_geneolgy_shared");
            prefsEditor.remove("docGenId_shared");
            prefsEditor.remove("doc_status_shared");
            prefsEditor.remove("doc_status_id_shared");
            prefsEditor.remove("sent_by_shared");
            prefsEditor.remove("wu_username_shared");
            prefsEditor.remove("received_on_shared");
            prefsEditor.remove("resv_doc_no_shared");
            prefsEditor.remove("task_name_shared");
            prefsEditor.remove("wbs_level_shared");
            prefsEditor.remove("wbs_level_taskId_shared");
            prefsEditor.remove("corr_no_shared");
            prefsEditor.remove("mail_subject_shared");
            prefsEditor.remove("mail_to_shared");
            prefsEditor.remove("mail_cc_shared");
            prefsEditor.remove("transmittal_lastReleased");
            prefsEditor.remove("transmittal_realesdon");
            prefsEditor.remove("transmittal_releasedType");
            prefsEditor.remove("transmittal_lastsaved");
            prefsEditor.remove("transmittal_savedCreatedOn");
            prefsEditor.remove("transmittal_savedType");
            prefsEditor.remove("transmittal_PrevReleased");
            prefsEditor.remove("transmittal_Prevrealesdon");
            prefsEditor.remove("transmittal_PrevType");
            prefsEditor.remove("searchCustomClassListSharedPref");
            prefsEditor.apply();

            last_saved_transmittal.setText("");
            last_saved_transmittal_type.setText("");
            last_saved_transmittal_created_on.setText("");
            last_released_transmittal_rlson_edt.setText("");
            last_released_transmittal_type_edt.setText("");
            last_released_transmittal_edt.setText("");
            prev_released_transmittal.setText("");
            prev_released_transmittal_releasedOn.setText("");
            prev_released_transmittal_type.setText("");
            docNoEdt.setText("");
            docDescEdt.setText("");
            taskNameEdt.setText("");
            reservedDocNoEdt.setText("");
            corrNoEdt.setText("");
            mailSubjectEdt.setText("");
            mailToEdt.setText("");
            mailCcEdt.setText("");

            projectIdEdt.setText("");
            projectIdValue=0;

            genealogyEdt.setText("");
            genealogyId=0;

            docStatusEdt.setText("");
            docStatusId=0;
            receivedOnEdt.setText("");
            wbsLevelEdt.setText("");
            wbsLevelTaskId=0;

            // Rebuilt in the same order the filter button uses: the base clause first, then the
            // folder badge.
            documentCondition = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)";
            getDocumentBadgeFilterCriteriaCondition();
            correspondenceCondition="";
            if(TextUtils.isEmpty(correspondenceCriteria))
            {
                correspondenceCondition="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
            }
            else
            {
                correspondenceCondition=correspondenceCriteria;
            }
            getCorrespondenceBadgeFilterCriteriaCondition();
            taskCondition="";
            getTaskBadgeFilterCriteriaCondition();

            // Blanking these fires their text watchers; the list is emptied right after anyway.
            for (int i = 0; i <dynamicEditTexts.size() ; i++) {
                EditText editText= (EditText) dynamicEditTexts.get(i);
                editText.setText("");
            }
            customFilterList.clear();

            // The cleared condition is stored as the module's current filter, so the list screen
            // shows no extra conditions next time it reads it.
            if(moduleType.equalsIgnoreCase("document"))
            {
                prefsEditor = prefs.edit();
                prefsEditor.putString("lastOperationDoneIn","document");
                prefsEditor.putString("fromAdditionalFilter","fromAdditionalFilter");
                prefsEditor.putString("additionalFilterCriteria",documentCondition);
                prefsEditor.apply();
            }
            else if(moduleType.equalsIgnoreCase("task"))
            {
                prefsEditor = prefs.edit();
                prefsEditor.putString("fromAdditionalFilter","fromAdditionalFilter");
                prefsEditor.putString("additionalFilterCriteria",taskCondition);
                prefsEditor.putString("lastOperationDoneIn","task");
                prefsEditor.apply();
            }
            else if(moduleType.equalsIgnoreCase("correspondence"))
            {
                prefsEditor = prefs.edit();
                prefsEditor.putString("fromAdditionalFilter","fromAdditionalFilter");
                prefsEditor.putString("additionalFilterCriteria",correspondenceCondition);
                prefsEditor.putString("lastOperationDoneIn","correspondence");
                prefsEditor.apply();
            }
        }
        // Both actions and any other item report the event as handled.
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while visible. A sticky WBS event posted while the WBS screen was in
        // front is delivered when this screen starts again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Drops the correspondence-genealogy flag that is set when the genealogy picker opens.
        prefsEditor = prefs.edit();
        prefsEditor.remove("adnl_filtr_load_cor_genlgy");
        prefsEditor.apply();
    }

    /**
     * Writes each fixed field, trimmed, and its hidden id under the keys assignPreviousValues
     * reads, then the custom list as JSON. It is called only when a filter is applied, so
     * cancelling leaves the last applied values stored.
     */
    private void saveCurrentStateValues() {

        prefsEditor = prefs.edit();

        prefsEditor.putString("transmittal_lastReleased",last_released_transmittal_edt.getText().toString().trim());
        prefsEditor.putString("transmittal_realesdon",last_released_transmittal_rlson_edt.getText().toString().trim());
        prefsEditor.putString("transmittal_releasedType",last_released_transmittal_type_edt.getText().toString().trim());

        prefsEditor.putString("transmittal_lastsaved",last_saved_transmittal.getText().toString().trim());
        prefsEditor.putString("transmittal_savedCreatedOn",last_saved_transmittal_created_on.getText().toString().trim());
        prefsEditor.putString("transmittal_savedType",last_saved_transmittal_type.getText().toString().trim());

        prefsEditor.putString("transmittal_PrevReleased",prev_released_transmittal.getText().toString().trim());
        prefsEditor.putString("transmittal_Prevrealesdon",prev_released_transmittal_releasedOn.getText().toString().trim());
        prefsEditor.putString("transmittal_PrevType",prev_released_transmittal_type.getText().toString().trim());

        prefsEditor.putString("docNo_shared",docNoEdt.getText().toString().trim());
        prefsEditor.putString("docDesc_shared",docDescEdt.getText().toString().trim());

        prefsEditor.putString("projectId_shared",projectIdEdt.getText().toString().trim());
        prefsEditor.putInt("projectIdInteger_shared",projectIdValue);

        prefsEditor.putString("doc_geneolgy_shared",this.genealogyEdt.getText().toString().trim());
        prefsEditor.putInt("docGenId_shared",genealogyId);

        prefsEditor.putString("doc_status_shared",docStatusEdt.getText().toString().trim());
        prefsEditor.putInt("doc_status_id_shared",docStatusId);

        prefsEditor.putString("sent_by_shared",sentByEdt.getText().toString().trim());
        prefsEditor.putString("wu_username_shared",wuUsername);

        prefsEditor.putString("received_on_shared",receivedOnEdt.getText().toString().trim());

        prefsEditor.putString("resv_doc_no_shared",reservedDocNoEdt.getText().toString().trim());
        prefsEditor.putString("task_name_shared",taskNameEdt.getText().toString().trim());
        prefsEditor.putString("wbs_level_shared",wbsLevelEdt.getText().toString().trim());
        prefsEditor.putInt("wbs_level_taskId_shared",wbsLevelTaskId);

        prefsEditor.putString("corr_no_shared",corrNoEdt.getText().toString().trim());
        prefsEditor.putString("mail_subject_shared",mailSubjectEdt.getText().toString().trim());
        prefsEditor.putString("mail_to_shared",mailToEdt.getText().toString().trim());
        prefsEditor.putString("mail_cc_shared",mailCcEdt.getText().toString().trim());

        // apply writes asynchronously; the list screen reads the criteria from the in-memory
        // preferences.
        prefsEditor.apply();


        // The custom list is saved through its own editor under the key onCreate reads back.
        saveSearchCustomClassListToShrdPref(customFilterList,"searchCustomClassListSharedPref");
    }
    private void saveSearchCustomClassListToShrdPref(List<SearchCustomClass> list, String searchCustomClassKey) {
        SharedPreferences.Editor prefsEditor;
        prefsEditor = prefs.edit();
        Gson gson = new Gson();
        // Gson serialises the whole list, including edit text ids that are regenerated on the next
        // rebuild.
        String json = gson.toJson(list);
        prefsEditor.putString(searchCustomClassKey, json);
        prefsEditor.apply();
    }

    /**
     * Returns null when the key is absent, so callers check for null. Gson needs the TypeToken to
     * rebuild SearchCustomClass elements instead of generic maps.
     */
    private List<SearchCustomClass> getSearchCustomClassListFrmShrdPref(String key) {
        List<SearchCustomClass> searchCustomClasses = null;
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<List<SearchCustomClass>>() {
        }.getType();
        searchCustomClasses = gson.fromJson(json, type);
        return searchCustomClasses;
    }
    /**
     * For folderCriteriaId 6 the folder name picks a route sub-type or due-date clause; other
     * folders leave documentCondition unchanged. The due-today and overdue cases append to the
     * current value, so callers reset it to the base clause first. With the base in place, "Over
     * due document" gives the base AND (CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE)).
     */
    private void getDocumentBadgeFilterCriteriaCondition() {
        if (folderCriteriaId == 6) {
            if (folderName.equalsIgnoreCase("Pending document")) {
                documentCondition = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)";
            }
            else if (folderName.equalsIgnoreCase("For Action")) {
                documentCondition = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 2)";
            }
            else if (folderName.equalsIgnoreCase("For Information")) {
                documentCondition = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 1)";
            }
            else if (folderName.equalsIgnoreCase("Forwarded")) {
                documentCondition = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 0)";
            }
            else if (folderName.equalsIgnoreCase("Due today document")) {
                documentCondition = documentCondition +" AND (CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))";
            }
            else if (folderName.equalsIgnoreCase("Over due document")) {
                documentCondition = documentCondition +" AND (CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))";
            }
            else {
                documentCondition = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)";
            }
        }
    }
    /**
     * Runs only for folderCriteriaId 10. Task badge clauses have no base and no leading AND, so
     * later task clauses check for an empty string before adding AND. Other folders leave
     * taskCondition unchanged.
     */
    private void getTaskBadgeFilterCriteriaCondition() {
        if (folderCriteriaId == 10) {
            if (folderName.equalsIgnoreCase("Pending task")) {
                taskCondition = "";
            }
            else if (folderName.equalsIgnoreCase("For Action task")) {
                taskCondition ="WFRH.ROUTE_SUB_TYPE = 2";
            }
            else if (folderName.equalsIgnoreCase("For Information task")) {
                taskCondition = "WFRH.ROUTE_SUB_TYPE = 1";
            }
            else if (folderName.equalsIgnoreCase("For forward task")) {
                taskCondition = "WFRH.ROUTE_SUB_TYPE = 0";
            }
            else if (folderName.equalsIgnoreCase("Due today task")) {
                taskCondition = "(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))";
            }
            else if (folderName.equalsIgnoreCase("Over due task")) {
                taskCondition ="(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))";
            }
            else {
                taskCondition ="";
            }
        }
    }
    /**
     * Runs only for folderCriteriaId 1. Each case replaces the whole condition, so the
     * correspondenceCriteria base chosen earlier is not kept for that folder.
     */
    private void getCorrespondenceBadgeFilterCriteriaCondition() {

        if (folderCriteriaId == 1)
        {
            if (folderName.equalsIgnoreCase("New mail")) {
                correspondenceCondition = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (READ_STATUS LIKE N'%0%')";
            } else if (folderName.equalsIgnoreCase("Pending reply")) {
                correspondenceCondition = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (REPLAY_PENDING = 1)";
            } else if (folderName.equalsIgnoreCase("For Action correspondance")) {
                correspondenceCondition = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 2)";
            } else if (folderName.equalsIgnoreCase("For Information correspondance")) {
                correspondenceCondition = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 1)";
            } else if (folderName.equalsIgnoreCase("Forwarded correspondance")) {
                correspondenceCondition = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 0)";
            } else if (folderName.equalsIgnoreCase("Pending document correspondance")) {
                correspondenceCondition = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
            } else if (folderName.equalsIgnoreCase("Due today document correspondance")) {
                correspondenceCondition="(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE)) AND (ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
            } else if (folderName.equalsIgnoreCase("Over due document correspondance")) {
                correspondenceCondition ="(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE)) AND (ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
            } else {
                correspondenceCondition = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
            }
        }
    }

    /**
     * The correspondence list gets Folder_Type and reads the dashboard flag as "isDashboardItem",
     * unlike the other two lists. The custom list travels as a Serializable extra; a Gson-built or
     * new list is an ArrayList.
     */
    private void goToCorrespondenceList() {
        Intent intent=new Intent(this,CorrespondenceList.class);
        intent.putExtra("Folder_Number", folderNumber);
        intent.putExtra("Folder_Name", folderName);
        intent.putExtra("Folder_Criteria_id", folderCriteriaId);
        intent.putExtra("Folder_Type", folderType);
        intent.putExtra("searchCustomClassListFromAdditionalFilter", (Serializable)customFilterList);
        intent.putExtra("filterWithoutCondition", filterWithoutCondition);
        intent.putExtra("isDashboardItem", fromDashboard);
        startActivity(intent);
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
    }

    /**
     * The document list also receives the attachment type, image URL and IsDoc. This activity is
     * not finished and stays on the back stack.
     */
    private void goToDocumentList() {
        Intent intent=new Intent(this,DocumentList.class);
        intent.putExtra("Folder_Number", folderNumber);
        intent.putExtra("Folder_Name", folderName);
        intent.putExtra("Folder_Criteria_id", folderCriteriaId);
        intent.putExtra("Type_Of_Attachment", attachmentType);
        intent.putExtra("Image_Url", imageUrl);
        intent.putExtra("filterWithoutCondition", filterWithoutCondition);
        intent.putExtra("from_dashboard", fromDashboard);
        intent.putExtra("IsDoc", isDocument);
        intent.putExtra("searchCustomClassListFromAdditionalFilter", (Serializable)customFilterList);
        startActivity(intent);
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
    }

    /**
     * The task list is started and this activity is finished, so back from the list does not
     * return here.
     */
    private void goToTaskList() {
        Intent intent=new Intent(this,TaskList.class);
        intent.putExtra("Folder_Number", folderNumber);
        intent.putExtra("Folder_Name", folderName);
        intent.putExtra("Folder_Criteria_id", folderCriteriaId);
        intent.putExtra("Type_Of_Attachment", attachmentType);
        intent.putExtra("Image_Url", imageUrl);
        intent.putExtra("filterWithoutCondition", filterWithoutCondition);
        intent.putExtra("from_dashboard", fromDashboard);
        intent.putExtra("searchCustomClassListFromAdditionalFilter", (Serializable)customFilterList);
        startActivity(intent);
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
        finish();
    }

    /**
     * Only the shown name and the id used by the WD.PARENT_ID clause are set; nothing is saved
     * until a filter is applied.
     */
    private void setWbsLevelFilter(String taskName, int taskId) {

        wbsLevelEdt.setText(taskName);
        wbsLevelTaskId=taskId;

    }

    /**
     * Shows the custom card when any criterion is marked visible. Otherwise it hides the card and
     * container, while the inner row layout keeps its own visibility.
     */
    private void showHideCardView() {
        if(searchCriteriaList.size()>0)
        {
            for(int i=0;i<searchCriteriaList.size();i++)
            {
                if(searchCriteriaList.get(i).isVisibleForAdvancedSearch())
                {
                    customPropCard.setVisibility(View.VISIBLE);
                    customContainerLayout.setVisibility(View.VISIBLE);
                    customPropLayout.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        customPropCard.setVisibility(View.GONE);
        customContainerLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds all custom rows from searchCriteriaList. For each criterion it makes a labelled
     * field, restores its value from customFilterList, decides whether it is typed or opens a
     * picker, and wires the clear icon, tap, Done and text-change handling. Only criteria marked
     * visible are added to the layout, but every field is built.
     */
    private void createDynamicCustomView()
    {
        showHideCardView();
        // Old rows and their tracked fields are dropped first, so a rebuild never duplicates rows.
        customPropLayout.removeAllViews();
        dynamicEditTexts.clear();

        // A tap on the header folds or unfolds the rows and flips the arrow icon.
        customHeadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(customPropLayout.getVisibility()==View.VISIBLE)
                {
                    customPropLayout.setVisibility(View.GONE);

                    customPropDetailText.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_down_white,0);
                }
                else
                {
                    customPropLayout.setVisibility(View.VISIBLE);
                    customPropDetailText.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_up_white,0);
                }
            }
        });
        for (int i = 0 ;i<searchCriteriaList.size();i++)
        {
            SearchCustomClass searchCustomClass=null;
            // Looks for a saved value with the same field, range type and module; if several
            // match, the last one wins.
            for (int j = 0; j < customFilterList.size(); j++) {
                if(customFilterList.get(j).getFieldName().equals(searchCriteriaList.get(i).getCriteriaFieldName())
                        && customFilterList.get(j).getRangeType().equals(searchCriteriaList.get(i).getRangeType())
                        && customFilterList.get(j).getObjectType().equalsIgnoreCase(moduleType)){searchCustomClass=customFilterList.get(j);}
            }
            final LinearLayout linearLayout=new LinearLayout(this);
            // Each row is a horizontal layout with a 10 px top margin holding one input layout.
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0,10,0,0);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(params);
            // Fresh ids are generated on each rebuild. They are stored on the criterion so pickers
            // can find the field by id and insertToDb can persist them.
            final int idLinear = View.generateViewId();
            linearLayout.setId(idLinear);
            searchCriteriaList.get(i).setLinearId(idLinear);

            LinearLayout.LayoutParams textInputLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            textInputLayoutParams.weight = 0.9f;

            // The theme wrapper gives the generated input layout the same hint style as the fixed
            // fields.
            TextInputLayout textInputLayout = new TextInputLayout(new ContextThemeWrapper(this, R.style.EditTextHintAddDocument));
            textInputLayout.setLayoutParams(textInputLayoutParams);
            textInputLayout.setHintTextAppearance(R.style.MyTextInputLayout);
            textInputLayout.setPadding(8,5,0,5);
            textInputLayout.setHint(searchCriteriaList.get(i).getCriteriaName());

            final TextInputEditText textInputEditText=new TextInputEditText(this);
            final int id = View.generateViewId();
            searchCriteriaList.get(i).setEditTextId(id);
            textInputEditText.setId(id);
            textInputEditText.setBackground(getResources().getDrawable(R.drawable.document_add_edittext_custom));
            textInputEditText.setSingleLine();
            // The font is loaded from assets for every row.
            Typeface font = Typeface.createFromAsset(getResources().getAssets(), "fonts/roboto_regular.ttf");
            textInputEditText.setTypeface(font, Typeface.NORMAL);
            textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS );
            // The criterion is kept as the view's tag.
            textInputEditText.setTag(searchCriteriaList.get(i));
            textInputEditText.setEnabled(true);
            textInputEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            // The close icon added here is what the clear-icon handler measures.
            textInputEditText.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_close_black_snag,0);
            textInputEditText.setCompoundDrawablePadding(2);
            // The clear-icon handler gets this row's range type, so only the matching From or To
            // value is dropped.
            clearEditTextValue(textInputEditText,searchCriteriaList.get(i).getCriteriaFieldName(),searchCriteriaList.get(i).getRangeType());
            commonService.disableCopyPaste(textInputEditText);

            // Text is 20sp when getScreenSizes reports more than 8, and 16sp otherwise.
            if(commonService.getScreenSizes()>8 )
            {
                textInputEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

            }
            else
            {
                textInputEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            // Version and sheet count are limited to 6 characters.
            if(searchCriteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("VERSION_NO") ||
                    searchCriteriaList.get(i).getCriteriaFieldName().equalsIgnoreCase("NO_OF_SHEETS"))
                textInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            textInputEditText.setPadding(0,10,0,10);
            if(searchCustomClass!=null)
            {
                // Code-valued status fields show their code; other saved values show their
                // description.
                if(searchCustomClass.getFieldName().equalsIgnoreCase("APR_REQ_CODE")
                        ||searchCustomClass.getFieldName().equalsIgnoreCase("STATUS_CODE")
                        ||searchCustomClass.getFieldName().equalsIgnoreCase("APP_STAT_CODE")
                        ||searchCustomClass.getFieldName().equalsIgnoreCase("INT_APPR_STATUS_CODE"))
                {
                    textInputEditText.setText(searchCustomClass.getCode());
                }
                else
                    textInputEditText.setText(searchCustomClass.getDescription());

                // Every entry for this field name is pointed at the new view id, including the
                // other end of a date range.
                for (int y = 0 ; y<customFilterList.size();y++)
                {
                    if(customFilterList.get(y).getFieldName().equalsIgnoreCase(searchCustomClass.getFieldName()))
                    {
                        customFilterList.get(y).setEditTextId(textInputEditText.getId());
                    }
                }
            }

            // Date fields open a picker instead of the keyboard. When the saved range matches, the
            // display form kept in code (for example 7/Mar/<year>) replaces the SQL-form
            // description set above.
            if (searchCriteriaList.get(i).getCriteriaDataType()==3)
            {
                textInputEditText.setFocusable(false);
                if(searchCustomClass!=null && searchCriteriaList.get(i).getRangeType().equals(searchCustomClass.getRangeType()))
                {
                    textInputEditText.setText(searchCustomClass.getCode());
                }
            }
            else
                if (searchCriteriaList.get(i).getCriteriaDataType()== 1 && (searchCriteriaList.get(i).getCriteriaType()==5 ||searchCriteriaList.get(i).getCriteriaType()==1))
            {
                textInputEditText.setFocusable(false);
            }
            else if (searchCriteriaList.get(i).getCriteriaDataType()==0 && searchCriteriaList.get(i).getCriteriaType()==4 && (searchCriteriaList.get(i).getCriteriaFieldName().equals("NO_OF_SHEETS")|| searchCriteriaList.get(i).getCriteriaFieldName().equals("VERSION_NO")))
            {
                // Sheet count and version with data type 0 and criteria type 4 stay typable, with
                // a number keyboard.
                textInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            else if (searchCriteriaList.get(i).getCriteriaDataType()== 2 && searchCriteriaList.get(i).getCriteriaType()==4 && (searchCriteriaList.get(i).getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || searchCriteriaList.get(i).getCriteriaFieldName().equals("PERCENT_COMPLETED")))
            {
                // Contribution and percent fields show a saved value and stay focusable when one
                // exists; otherwise they are made non-focusable and open the number picker.
                if (searchCustomClass!=null){
                    textInputEditText.setText(searchCustomClass.getDescription());
                    textInputEditText.clearFocus();
                }
                else
                {
                    textInputEditText.setFocusable(false);
                }

            }
            else if(searchCriteriaList.get(i).getCriteriaDataType()==0 && searchCriteriaList.get(i).getCriteriaType()==5)
            {

                textInputEditText.setFocusable(false);
            }
            else if(searchCriteriaList.get(i).getCriteriaDataType()==0 && searchCriteriaList.get(i).getCriteriaType()==2)
            {
                textInputEditText.setFocusable(false);
            }
            else  if((searchCriteriaList.get(i).getCriteriaDataType()==2 || searchCriteriaList.get(i).getCriteriaDataType()==0) && searchCriteriaList.get(i).getIsCustomProperty()==1&&searchCriteriaList.get(i).getLovType()==0)
            {

                // Non-LOV numeric custom properties are made non-focusable so they open the number
                // picker.
                if(textInputEditText.getText().toString().equalsIgnoreCase(""))
                {
                    int decimalSize=searchCriteriaList.get(i).getCriteriaFieldDecimalSize();
                }
                textInputEditText.setFocusable(false);
            }
            else if(searchCriteriaList.get(i).getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH")|| searchCriteriaList.get(i).getCriteriaFieldName().equals("STATUS_CODE")||
                    searchCriteriaList.get(i).getCriteriaFieldName().equals("OBSOLETE_STATUS") || searchCriteriaList.get(i).getCriteriaFieldName().equals("REV_REQ_INTERNAL")){

                // These named fields open a picker through controlOpener instead of being typed.
                textInputEditText.setFocusable(false);
            }
            else if(searchCriteriaList.get(i).getIsCustomProperty()==1 &&(searchCriteriaList.get(i).getLovType()== 1||searchCriteriaList.get(i).getLovType()==2))
            {
                // Custom properties with LOV type 1 or 2 open the LOV list.
                textInputEditText.setFocusable(false);
            }
            else if (searchCriteriaList.get(i).getCriteriaType()== 6&& searchCriteriaList.get(i).getCriteriaDataType()==0)
            {
                textInputEditText.setFocusable(false);
            }
            else if(searchCriteriaList.get(i).getIsCustomProperty()==1 &&(searchCriteriaList.get(i).getCriteriaType()==0))
            {
                // Free-text custom properties are capped at the property's field size.
                textInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(searchCriteriaList.get(i).getCriteriaFieldSize())});
            }

            // Captured per row so each listener acts on its own criterion.
            final SearchCriterion criterion=searchCriteriaList.get(i);
            textInputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                }
            });
            // Tap dispatch mirrors the focusability chain: each picker type calls controlOpener
            // with this row's id and hides the keyboard, while typed fields fall through with no
            // action.
            textInputEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (criterion.getCriteriaDataType()==3)
                    {
                        controlOpener(criterion, id);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(customPropLayout.getWindowToken(), 0);

                    }
                    else if (criterion.getCriteriaDataType()==1 && (criterion.getCriteriaType()==5|| criterion.getCriteriaType()==1)) {
                        controlOpener(criterion, id);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(customPropLayout.getWindowToken(), 0);
                    }
                    else if(criterion.getCriteriaDataType()==0 && criterion.getCriteriaType()==4 && criterion.getCriteriaFieldName().equals("NO_OF_SHEETS"))
                    {
                        // typed directly with the number keyboard
                    }

                    else if(criterion.getCriteriaDataType()==0 &&criterion.getCriteriaType()==5)
                    {
                        controlOpener(criterion, id);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(customPropLayout.getWindowToken(), 0);
                    }
                    else if(criterion.getCriteriaDataType()==0 &&criterion.getCriteriaType()==2)
                    {
                        controlOpener(criterion, id);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(customPropLayout.getWindowToken(), 0);
                    }
                    else if((criterion.getCriteriaDataType()==2 || criterion.getCriteriaDataType()==0) && criterion.getIsCustomProperty()==1 && criterion.getLovType()==0)
                    {
                        controlOpener(criterion, id);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(customPropLayout.getWindowToken(), 0);
                    }
                    else if(criterion.getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH")|| criterion.getCriteriaFieldName().equals("STATUS_CODE") || criterion.getCriteriaFieldName().equals("OBSOLETE_STATUS") || criterion.getCriteriaFieldName().equals("REV_REQ_INTERNAL")){
                        controlOpener(criterion, id);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(customPropLayout.getWindowToken(), 0);
                    }
                    else if(criterion.getIsCustomProperty()==1 &&(criterion.getLovType()== 1||criterion.getLovType()==2))
                    {
                        controlOpener(criterion, id);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(customPropLayout.getWindowToken(), 0);
                    }
                    else if (criterion.getCriteriaDataType()==2 && criterion.getCriteriaType()==4&& (criterion.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || criterion.getCriteriaFieldName().equals("PERCENT_COMPLETED")))
                    {
                        controlOpener(criterion, id);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(customPropLayout.getWindowToken(), 0);
                    }

                    else if (criterion.getCriteriaType()==6&& criterion.getCriteriaDataType()==0)
                    {
                        controlOpener(criterion, id);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(customPropLayout.getWindowToken(), 0);
                    }

                }
            });

            textInputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Done or Enter only hides the keyboard; returning false lets the default
                    // handling go on.
                    if((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE))
                    {

                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(customPropLayout.getWindowToken(), 0);
                    }
                    return false;
                }
            });

            // Added after the saved text is set above, so restoring a value does not rewrite
            // customFilterList.
            textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // picker-driven fields keep their filter value in their own callbacks
                        if (criterion.getCriteriaDataType()==3)
                        {

                        }
                        else if (criterion.getCriteriaDataType()==1 && (criterion.getCriteriaType()==5|| criterion.getCriteriaType()==1)) {


                        }

                        else if(criterion.getCriteriaDataType()==0 &&criterion.getCriteriaType()==5)
                        {

                        }
                        else if(criterion.getCriteriaDataType()==0 &&criterion.getCriteriaType()==2)
                        {

                        }
                        else if((criterion.getCriteriaDataType()==2 || criterion.getCriteriaDataType()==0) && criterion.getIsCustomProperty()==1&&criterion.getLovType()==0)
                        {

                        }
                        else if(criterion.getCriteriaFieldName().equals("LAST_EDITED_BY_ATTACH") || criterion.getCriteriaFieldName().equals("STATUS_CODE") ){


                        }
                        else if(criterion.getIsCustomProperty()==1 &&(criterion.getLovType()== 1||criterion.getLovType()==2))
                        {

                        }
                        else if (criterion.getCriteriaDataType()==2 && criterion.getCriteriaType()==4&& (criterion.getCriteriaFieldName().equals("CONTRIBUTION_TO_PROJECT") || criterion.getCriteriaFieldName().equals("PERCENT_COMPLETED")))
                        {

                        }
                        else {

                            // Only free-text rows reach this branch. Every change removes this
                            // field's entries for the module, whatever their range type, and if
                            // trimmed text remains it adds one new entry. Typing "AB" therefore
                            // leaves a single entry with description "AB", and whitespace-only
                            // text leaves none.
                            String str = textInputEditText.getText().toString().trim();
                            Log.d(TAG, customFilterList.size() + "");

                            // Untrimmed empty text only removes. The other branch also removes
                            // first, so both paths end with no stale entry for the field.
                            if (textInputEditText.getText().toString().length() == 0) {

                                for (int i = 0; i < customFilterList.size(); i++) {
                                    if (customFilterList.get(i).getFieldName().equals(criterion.getCriteriaFieldName()) && customFilterList.get(i).getObjectType().equalsIgnoreCase(moduleType)) {
                                        customFilterList.remove(i);
                                        customFilterList.add(i, null);
                                    }
                                }
                                while (customFilterList.remove(null)) {
                                }

                            } else {

                                for (int i = 0; i < customFilterList.size(); i++) {
                                    if (customFilterList.get(i).getFieldName().equals(criterion.getCriteriaFieldName()) && customFilterList.get(i).getObjectType().equalsIgnoreCase(moduleType)) {
                                        customFilterList.remove(i);
                                        customFilterList.add(i, null);
                                    }
                                }

                                while (customFilterList.remove(null)) {
                                }
                                if(textInputEditText.getText().toString().trim().length()!=0)
                                {

                                    SearchCustomClass searchCustomClass = new SearchCustomClass();
                                    searchCustomClass.setCaption(criterion.getCriteriaName());
                                    searchCustomClass.setDescription(textInputEditText.getText().toString().trim());
                                    // Typed values carry internal id -1 and an empty code.
                                    searchCustomClass.setInternalId(-1);
                                    searchCustomClass.setCode("");
                                    searchCustomClass.setObjectType(moduleType);
                                    searchCustomClass.setDataType(criterion.getCriteriaDataType());

                                    searchCustomClass.setIsCustom(criterion.getIsCustomProperty());
                                    searchCustomClass.setIsLov(criterion.getLovType());
                                    searchCustomClass.setFieldName(criterion.getCriteriaFieldName());
                                    // The range type is stored so the entry can be matched back to
                                    // its row on the next rebuild.
                                    searchCustomClass.setRangeType(criterion.getRangeType());
                                    searchCustomClass.setEditTextId(textInputEditText.getId());
                                    customFilterList.add(searchCustomClass);

                                }
                            }
                            Log.d(TAG, customFilterList.size() + "");

                           }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            // Every field is tracked, visible or not; only visible criteria get their row added to
            // the layout.
            dynamicEditTexts.add(textInputEditText);
            textInputLayout.addView(textInputEditText);
            linearLayout.addView(textInputLayout);
            if(searchCriteriaList.get(i).isVisibleForAdvancedSearch()) {
                customPropLayout.addView(linearLayout);
            }
        }
    }
    /**
     * Strips a leading sub, compared case-insensitively, and trims the rest; otherwise it returns
     * str unchanged. str must be at least as long as sub. For " AND (F = '2')" with sub " AND" it
     * returns "(F = '2')".
     */
    private String substringer(String str, String sub) {
        String resultString = str;
        if (str.substring(0, sub.length()).equalsIgnoreCase(sub)) {
            resultString = str.substring(sub.length());
            resultString = resultString.trim();
        }
        return resultString;
    }

    // doubles single quotes so that entered text stays inside its SQL string literal
    private String escapeSqlLiteral(String value) {
        // For example it's becomes it''s, and null is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public void onClick(View view) {
        // Handles every fixed control registered with setOnClickListener(this): section toggles,
        // cancel, clear-all, transmittal and received-on dates, filter, and the project,
        // genealogy, status, sent-by and WBS pickers.
        switch (view.getId())
        {
            // Folds or unfolds the basic-details section and flips its arrow icon.
            case R.id.ln_basic_detail:

                if(documentsChildLayout.getVisibility()==View.VISIBLE)
                {
                    documentsChildLayout.setVisibility(View.GONE);
                    basicDetailText.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_down_white,0);
                }
                else
                {
                    documentsChildLayout.setVisibility(View.VISIBLE);
                    basicDetailText.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_up_white,0);
                }
                break;
            // Same fold toggle for the transmittal section.
            case R.id.ln_transmittal_properties:

                if(transmittalChildLayout.getVisibility()==View.VISIBLE)
                {
                    transmittalChildLayout.setVisibility(View.GONE);
                    transmittalPropsText.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_down_white,0);
                }
                else
                {
                    transmittalChildLayout.setVisibility(View.VISIBLE);
                    transmittalPropsText.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_up_white,0);
                }
                break;
            // Cancel behaves like back, so for tasks it returns to TaskList.
            case R.id.btn_cancel:
                onBackPressed();
                break;
            // Does the same preference and form reset as the clear-filter menu action, then stores
            // the module's base condition and opens the module's list.
            case R.id.clearAll:

                prefsEditor = prefs.edit();
                prefsEditor.remove("docNo_shared");
                prefsEditor.remove("docDesc_shared");
                prefsEditor.remove("projectId_shared");
                prefsEditor.remove("projectIdInteger_shared");
                prefsEditor.remove("doc_geneolgy_shared");
                prefsEditor.remove("docGenId_shared");
                prefsEditor.remove("doc_status_shared");
                prefsEditor.remove("doc_status_id_shared");
                prefsEditor.remove("sent_by_shared");
                prefsEditor.remove("wu_username_shared");
                prefsEditor.remove("received_on_shared");
                prefsEditor.remove("resv_doc_no_shared");
                prefsEditor.remove("task_name_shared");
                prefsEditor.remove("wbs_level_shared");
                prefsEditor.remove("wbs_level_taskId_shared");
                prefsEditor.remove("corr_no_shared");
                prefsEditor.remove("mail_subject_shared");
                prefsEditor.remove("mail_to_shared");
                prefsEditor.remove("mail_cc_shared");
                prefsEditor.remove("transmittal_lastReleased");
                prefsEditor.remove("transmittal_realesdon");
                prefsEditor.remove("transmittal_releasedType");
                prefsEditor.remove("transmittal_lastsaved");
                prefsEditor.remove("transmittal_savedCreatedOn");
                prefsEditor.remove("transmittal_savedType");
                prefsEditor.remove("transmittal_PrevReleased");
                prefsEditor.remove("transmittal_Prevrealesdon");
                prefsEditor.remove("transmittal_PrevType");
                prefsEditor.remove("searchCustomClassListSharedPref");
                prefsEditor.apply();


                last_saved_transmittal.setText("");
                last_saved_transmittal_type.setText("");
                last_saved_transmittal_created_on.setText("");
                last_released_transmittal_rlson_edt.setText("");
                last_released_transmittal_type_edt.setText("");
                last_released_transmittal_edt.setText("");
                prev_released_transmittal.setText("");
                prev_released_transmittal_releasedOn.setText("");
                prev_released_transmittal_type.setText("");
                docNoEdt.setText("");
                docDescEdt.setText("");
                taskNameEdt.setText("");
                reservedDocNoEdt.setText("");
                corrNoEdt.setText("");
                mailSubjectEdt.setText("");
                mailToEdt.setText("");
                mailCcEdt.setText("");

                projectIdEdt.setText("");
                projectIdValue=0;

                this.genealogyEdt.setText("");
                genealogyId=0;

                docStatusEdt.setText("");
                docStatusId=0;
                receivedOnEdt.setText("");
                wbsLevelEdt.setText("");
                wbsLevelTaskId=0;


                // Base clause first, then the folder badge, as the filter button does.
                documentCondition = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)";
                getDocumentBadgeFilterCriteriaCondition();
                // here the correspondence base is correspondenceCriteria when it has text,
                // otherwise the fixed source clause
                correspondenceCondition = TextUtils.isEmpty(correspondenceCriteria) ? "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)" : correspondenceCriteria;
                getCorrespondenceBadgeFilterCriteriaCondition();
                taskCondition="";
                getTaskBadgeFilterCriteriaCondition();

                // Each module stores its own condition and marks itself as the last module
                // filtered, which onCreate checks on the next visit.
                if(moduleType.equalsIgnoreCase("document"))
                {
                    prefsEditor = prefs.edit();
                    prefsEditor.putString("lastOperationDoneIn","document");
                    prefsEditor.putString("fromAdditionalFilter","fromAdditionalFilter");
                    prefsEditor.putString("additionalFilterCriteria",documentCondition);

                    prefsEditor.apply();

                    goToDocumentList();
                }
                else if(moduleType.equalsIgnoreCase("task"))
                {
                    prefsEditor = prefs.edit();
                    prefsEditor.putString("fromAdditionalFilter","fromAdditionalFilter");
                    prefsEditor.putString("additionalFilterCriteria",taskCondition);
                    prefsEditor.putString("lastOperationDoneIn","task");
                    prefsEditor.apply();

                    goToTaskList();

                }
                else if(moduleType.equalsIgnoreCase("correspondence"))
                {
                    prefsEditor = prefs.edit();
                    prefsEditor.putString("fromAdditionalFilter","fromAdditionalFilter");
                    prefsEditor.putString("additionalFilterCriteria",correspondenceCondition);
                    prefsEditor.putString("lastOperationDoneIn","correspondence");
                    prefsEditor.apply();

                    goToCorrespondenceList();

                }
                break;
            // A fresh calendar makes the picker open on today; the neutral button blanks the
            // field.
            case R.id.last_released_transmittal_rlson_edt:
                populate_transmittalDates("releaseTransmittal");
                // Uses the listener populate_transmittalDates just installed for this field.
                DatePickerDialog datePickerDialog3 = new DatePickerDialog(this, dateSetListener, releasedTransmittalCalendar.get(Calendar.YEAR), releasedTransmittalCalendar.get(Calendar.MONTH), releasedTransmittalCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog3.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        last_released_transmittal_rlson_edt.setText("");
                    }
                });
                datePickerDialog3.show();
                break;

            case R.id.last_saved_transmittal_created_on:
                // Same pattern for the last saved transmittal's creation date.
                populate_transmittalDates("savedTransmittal");
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(this, dateSetListener, savedTransmittalCalendar.get(Calendar.YEAR), savedTransmittalCalendar.get(Calendar.MONTH), savedTransmittalCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog2.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        last_saved_transmittal_created_on.setText("");
                    }
                });

                datePickerDialog2.show();
                break;

            case R.id.prev_released_transmittal_releasedOn:
                // Same pattern for the previous released transmittal's date.
                populate_transmittalDates("prevTransmittal");
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(this, dateSetListener, prevTransmittalCalendar.get(Calendar.YEAR), prevTransmittalCalendar.get(Calendar.MONTH), prevTransmittalCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog1.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.Str_Clear_New), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prev_released_transmittal_releasedOn.setText("");
                    }
                });

                datePickerDialog1.show();
                break;


            // Filter rebuilds all three conditions from their bases and appends one clause per
            // non-empty field: fixed fields, transmittal fields for documents, then custom
            // properties. For the current module it then either asks for confirmation when nothing
            // beyond the base or badge clause was added, or saves the state and opens the list.
            case R.id.btn_filter:
                filterWithoutCondition =false;
                // Rebuilt on every tap, so a second tap does not stack the clauses added by the
                // first.
                if(!documentCondition.trim().equalsIgnoreCase(""))
                {
                    documentCondition = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)";
                    getDocumentBadgeFilterCriteriaCondition();
                }
                // A null or blank criteria extra falls back to the fixed correspondence source
                // clause.
                if(correspondenceCriteria!=null)
                {
                    if(!correspondenceCriteria.trim().equalsIgnoreCase(""))
                    {
                        correspondenceCondition = correspondenceCriteria;
                    }
                    else
                        correspondenceCondition = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
                }
                else
                    correspondenceCondition = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";

                // Document number and description are matched as substrings with LIKE '%…%'.
                if(!docNoEdt.getText().toString().trim().equalsIgnoreCase(""))
                {
                    documentCondition = documentCondition + " AND  (DOC_INFO.DOC_NO LIKE '%" + escapeSqlLiteral(docNoEdt.getText().toString()) + "%')";
                }
                if(!docDescEdt.getText().toString().trim().equalsIgnoreCase(""))
                {
                    documentCondition = documentCondition + "AND  (DOC_INFO.DOC_DESCRIPTION  LIKE '%" + escapeSqlLiteral(docDescEdt.getText().toString()) + "%')";
                }
                // Transmittal clauses are added only for document screens opened with fromDocument
                // "document". Folder 6 uses the TM_CUR, TM_CUR_SAVED and TM_PREV aliases, other
                // folders the TRANSMITTAL_DETIALS ones.
                if(fromDocumentType!=null)
                {
                    if(fromDocumentType.equalsIgnoreCase("document"))
                    {
                        if(!last_released_transmittal_edt.getText().toString().trim().equalsIgnoreCase(""))
                        {
                            if(folderCriteriaId == 6)
                            {
                                documentCondition = documentCondition + " AND TM_CUR.TRANS_REF_NO LIKE '%" + escapeSqlLiteral(last_released_transmittal_edt.getText().toString().trim()) + "%'";
                            }else{
                                documentCondition = documentCondition + " AND TRANSMITTAL_DETIALS.TRANS_REF_NO LIKE '%" + escapeSqlLiteral(last_released_transmittal_edt.getText().toString().trim()) + "%'";

                            }

                        }

                        if(!last_released_transmittal_rlson_edt.getText().toString().trim().equalsIgnoreCase(""))
                        {

                            // the picker writes dd/MMM/yyyy. The text is reparsed with the default
                            // locale and sent as yyyy/MMM/dd with English month names over the
                            // whole day, so 07/Mar/yyyy becomes a range from yyyy/Mar/07 00:00 to
                            // yyyy/Mar/07 23:59
                            String curr_date="";
                            DateFormat format = new SimpleDateFormat("dd/MMM/yyyy");
                            Date date = null;
                            try {
                                date = format.parse(last_released_transmittal_rlson_edt.getText().toString().trim());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            format = new SimpleDateFormat("yyyy/MMM/dd", Locale.ENGLISH);
                            curr_date=format.format(date);

                            // The parsed release date becomes a whole-day range on the released
                            // transmittal's RELEASED_ON.
                            if(folderCriteriaId == 6)
                            {
                                documentCondition = documentCondition + " AND TM_CUR.RELEASED_ON BETWEEN '"+curr_date+" 00:00' AND '"+curr_date+" 23:59'";
                            }
                            else
                            {
                                documentCondition = documentCondition + " AND TRANSMITTAL_DETIALS.RELEASED_ON BETWEEN '"+curr_date+" 00:00' AND '"+curr_date+" 23:59'";
                            }
                        }

                        if(!last_released_transmittal_type_edt.getText().toString().trim().equalsIgnoreCase(""))
                        {
                            if(folderCriteriaId == 6)
                            {
                                documentCondition = documentCondition + " AND TM_CUR.TRANS_TYPE_CODE LIKE '%" + escapeSqlLiteral(last_released_transmittal_type_edt.getText().toString().trim()) + "%'";
                            }else{
                                documentCondition = documentCondition + " AND TRANSMITTAL_DETIALS.TRANS_TYPE_CODE LIKE '%" + escapeSqlLiteral(last_released_transmittal_type_edt.getText().toString().trim()) + "%'";

                            }
                        }

                        // Last saved transmittal clauses use the saved-transmittal aliases.
                        if(!last_saved_transmittal.getText().toString().trim().equalsIgnoreCase(""))
                        {
                            if(folderCriteriaId == 6)
                            {
                                documentCondition = documentCondition + " AND TM_CUR_SAVED.TRANS_REF_NO LIKE '%" + escapeSqlLiteral(last_saved_transmittal.getText().toString().trim()) + "%'";
                            }
                            else  {
                                documentCondition = documentCondition + " AND TRANSMITTAL_DETIALS_CUR_SAVED.TRANS_REF_NO LIKE '%" + escapeSqlLiteral(last_saved_transmittal.getText().toString().trim()) + "%'";
                            }

                        }

                        // The same parse and whole-day range as the release date, applied to the
                        // saved transmittal's CREATED_ON.
                        if(!last_saved_transmittal_created_on.getText().toString().trim().equalsIgnoreCase(""))
                        {
                            String curr_date="";
                            DateFormat format = new SimpleDateFormat("dd/MMM/yyyy");
                            Date date = null;
                            try {
                                date = format.parse(last_saved_transmittal_created_on.getText().toString().trim());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            format = new SimpleDateFormat("yyyy/MMM/dd", Locale.ENGLISH);
                            curr_date=format.format(date);

                            if(folderCriteriaId == 6)
                            {
                                documentCondition = documentCondition + " AND TM_CUR_SAVED.CREATED_ON BETWEEN '"+curr_date+" 00:00' AND '"+curr_date+" 23:59'";
                            }
                            else
                            {
                                documentCondition = documentCondition + " AND TRANSMITTAL_DETIALS_CUR_SAVED.CREATED_ON BETWEEN '"+curr_date+" 00:00' AND '"+curr_date+" 23:59'";
                            }
                        }

                        if(!last_saved_transmittal_type.getText().toString().trim().equalsIgnoreCase(""))
                        {
                            if(folderCriteriaId == 6)
                            {
                                documentCondition = documentCondition + " AND TM_CUR_SAVED.TRANS_TYPE_CODE LIKE '%" + escapeSqlLiteral(last_saved_transmittal_type.getText().toString().trim()) + "%'";
                            }
                            else
                            {
                                documentCondition = documentCondition + " AND TRANSMITTAL_DETIALS_CUR_SAVED.TRANS_TYPE_CODE LIKE '%" + escapeSqlLiteral(last_saved_transmittal_type.getText().toString().trim()) + "%'";
                            }
                        }

                        // Previous released transmittal clauses use the previous-transmittal
                        // aliases.
                        if(!prev_released_transmittal.getText().toString().trim().equalsIgnoreCase(""))
                        {
                            if(folderCriteriaId == 6)
                            {
                                documentCondition = documentCondition + " AND TM_PREV.TRANS_REF_NO LIKE '%" + escapeSqlLiteral(prev_released_transmittal.getText().toString().trim()) + "%'";
                            }
                            else
                            {
                                documentCondition = documentCondition + " AND TRANSMITTAL_DETIALS_PRE.TRANS_REF_NO LIKE '%" + escapeSqlLiteral(prev_released_transmittal.getText().toString().trim()) + "%'";

                            }
                        }

                        // The same parse and range again, for the previous transmittal's
                        // RELEASED_ON.
                        if(!prev_released_transmittal_releasedOn.getText().toString().trim().equalsIgnoreCase(""))
                        {
                            String curr_date="";
                            DateFormat format = new SimpleDateFormat("dd/MMM/yyyy");
                            Date date = null;
                            try {
                                date = format.parse(prev_released_transmittal_releasedOn.getText().toString().trim());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            format = new SimpleDateFormat("yyyy/MMM/dd", Locale.ENGLISH);
                            curr_date=format.format(date);

                            if(folderCriteriaId == 6)
                            {
                                documentCondition = documentCondition + " AND TM_PREV.RELEASED_ON BETWEEN '"+curr_date+" 00:00' AND '"+curr_date+" 23:59'";
                            }
                            else
                            {
                                documentCondition = documentCondition + " AND TRANSMITTAL_DETIALS_PRE.RELEASED_ON BETWEEN '"+curr_date+" 00:00' AND '"+curr_date+" 23:59'";
                            }
                        }

                        if(!prev_released_transmittal_type.getText().toString().trim().equalsIgnoreCase(""))
                        {
                            if(folderCriteriaId == 6)
                            {
                                documentCondition = documentCondition + " AND TM_PREV.TRANS_TYPE_CODE LIKE '%" + escapeSqlLiteral(prev_released_transmittal_type.getText().toString().trim()) + "%'";
                            }
                            else
                            {
                                documentCondition = documentCondition + " AND TRANSMITTAL_DETIALS_PRE.TRANS_TYPE_CODE LIKE '%" + escapeSqlLiteral(prev_released_transmittal_type.getText().toString().trim()) + "%'";
                            }
                        }
                    }
                }

                // The task badge comes first so the name, reserved number and WBS clauses join to
                // it; an empty condition gets its first clause without AND.
                getTaskBadgeFilterCriteriaCondition();
                if(!taskNameEdt.getText().toString().trim().equalsIgnoreCase(""))
                {
                    // With no badge clause, " WD.TASK_NAME LIKE '%x%'" becomes the whole
                    // condition; with one, it is joined by AND.
                    if(taskCondition.trim().equalsIgnoreCase(""))
                        taskCondition = taskCondition +" WD.TASK_NAME LIKE '%" + escapeSqlLiteral(taskNameEdt.getText().toString().trim()) + "%'";
                    else
                        taskCondition = taskCondition +" AND WD.TASK_NAME LIKE '%" + escapeSqlLiteral(taskNameEdt.getText().toString().trim()) + "%'";
                }
                if(!reservedDocNoEdt.getText().toString().trim().equalsIgnoreCase(""))
                {
                    if(taskCondition.trim().equalsIgnoreCase(""))
                        taskCondition = taskCondition +" WD.DOC_NO LIKE '%" + escapeSqlLiteral(reservedDocNoEdt.getText().toString().trim()) + "%'";
                    else
                        taskCondition = taskCondition +" AND WD.DOC_NO LIKE '%" + escapeSqlLiteral(reservedDocNoEdt.getText().toString().trim()) + "%'";
                }
                if(!wbsLevelEdt.getText().toString().trim().equalsIgnoreCase(""))
                {
                    // WBS text without a positive task id adds nothing.
                    if(wbsLevelTaskId>0)
                    {
                        if(taskCondition.trim().equalsIgnoreCase(""))
                            taskCondition = taskCondition +" WD.PARENT_ID" + " = " + wbsLevelTaskId;
                        else
                            taskCondition = taskCondition +" AND WD.PARENT_ID" + " = " + wbsLevelTaskId;
                    }

                }

                // The correspondence badge is applied before its fields; for folder 1 it replaces
                // the base chosen above.
                getCorrespondenceBadgeFilterCriteriaCondition();
                if(!corrNoEdt.getText().toString().trim().equalsIgnoreCase(""))
                {
                    correspondenceCondition = correspondenceCondition + " AND DOC_INFO.DOC_NO LIKE '%" + escapeSqlLiteral(corrNoEdt.getText().toString().trim()) + "%'";
                }
                if(!mailSubjectEdt.getText().toString().trim().equalsIgnoreCase(""))
                {
                    correspondenceCondition = correspondenceCondition + " AND DOC_CORRESPONDENCE.MAIL_SUBJECT LIKE '%" + escapeSqlLiteral(mailSubjectEdt.getText().toString().trim()) + "%'";
                }
                if(!mailToEdt.getText().toString().trim().equalsIgnoreCase(""))
                {
                    correspondenceCondition = correspondenceCondition + " AND DOC_CORRESPONDENCE.RECIPIENTS_TO LIKE '%" + escapeSqlLiteral(mailToEdt.getText().toString().trim()) + "%'";
                }
                if(!mailCcEdt.getText().toString().trim().equalsIgnoreCase(""))
                {
                    correspondenceCondition = correspondenceCondition + " AND DOC_CORRESPONDENCE.RECIPIENTS_CC LIKE '%" + escapeSqlLiteral(mailCcEdt.getText().toString().trim()) + "%'";
                }

                // The project clause uses the internal order id, with the table alias of the
                // current module.
                if(!projectIdEdt.getText().toString().trim().equalsIgnoreCase(""))
                {
                    if(projectIdValue>0)
                    {
                        if (moduleType.equalsIgnoreCase("document"))
                        {
                            documentCondition = documentCondition + " AND DOC_INFO.ORDER_ID" + " = " +projectIdValue;
                        }
                        else if (moduleType.equalsIgnoreCase("task"))
                        {
                            if(taskCondition.trim().equalsIgnoreCase(""))
                                taskCondition = taskCondition + " OM.ORDER_ID" + " = " +projectIdValue;
                            else
                                taskCondition = taskCondition + " AND "+"OM.ORDER_ID" + " = " +projectIdValue;
                        }
                        else if (moduleType.equalsIgnoreCase("correspondence"))
                        {
                            correspondenceCondition = correspondenceCondition + " AND DOC_INFO.ORDER_ID" + " = " +projectIdValue;
                        }
                    }

                }
                // The genealogy, status, sent-by and received-on clauses each go only to the
                // current module's condition.
                if(!this.genealogyEdt.getText().toString().trim().equalsIgnoreCase(""))
                {
                    if (moduleType.equalsIgnoreCase("document"))
                    {
                        documentCondition = documentCondition + " AND DOC_INFO.GENO_KEY" + " = " +genealogyId;
                    }
                    else if (moduleType.equalsIgnoreCase("task"))
                    {
                        if(taskCondition.trim().equalsIgnoreCase(""))
                            taskCondition = taskCondition + " WD.GENO_KEY" + " = " +genealogyId;
                        else
                            taskCondition = taskCondition + " AND "+"WD.GENO_KEY" + " = " +genealogyId;
                    }
                    else if (moduleType.equalsIgnoreCase("correspondence"))
                    {
                        correspondenceCondition = correspondenceCondition + " AND DOC_INFO.GENO_KEY" + " = " +genealogyId;
                    }
                }
                if(!docStatusEdt.getText().toString().trim().equalsIgnoreCase(""))
                {
                    if (moduleType.equalsIgnoreCase("document"))
                    {
                        documentCondition = documentCondition + " AND DOC_INFO.DOC_STATUS" + " = " +docStatusId;
                    }
                    else if (moduleType.equalsIgnoreCase("task"))
                    {
                        if(taskCondition.trim().equalsIgnoreCase(""))
                            taskCondition = taskCondition + " WD.STATUS" + " = " +docStatusId;
                        else
                            taskCondition = taskCondition + " AND WD.STATUS" + " = " +docStatusId;
                    }
                    else if (moduleType.equalsIgnoreCase("correspondence"))
                    {
                        correspondenceCondition = correspondenceCondition + " AND DOC_INFO.DOC_STATUS" + " = " +docStatusId;
                    }
                }
                // Compares the stored user name, not the login name shown in the field.
                if(!sentByEdt.getText().toString().trim().equalsIgnoreCase(""))
                {
                    if (moduleType.equalsIgnoreCase("document"))
                    {
                        documentCondition = documentCondition + " AND WU.USER_NAME" + " = '" +escapeSqlLiteral(wuUsername)+"'";
                    }
                    else if (moduleType.equalsIgnoreCase("task"))
                    {
                        if(taskCondition.trim().equalsIgnoreCase(""))
                            taskCondition = taskCondition + " WU.USER_NAME" + " = '" +escapeSqlLiteral(wuUsername)+"'";
                        else
                            taskCondition = taskCondition + " AND WU.USER_NAME" + " = '" +escapeSqlLiteral(wuUsername)+"'";
                    }
                    else if (moduleType.equalsIgnoreCase("correspondence"))
                    {
                        correspondenceCondition = correspondenceCondition + " AND WU.USER_NAME" + " = '" +escapeSqlLiteral(wuUsername)+"'";
                    }
                }
                // The received-on text comes from populateCalendar as dd/MMM/yyyy with English
                // month names and is sent as that day's 00:00 to 23:59 range.
                if(!receivedOnEdt.getText().toString().trim().equalsIgnoreCase(""))
                {
                    if (moduleType.equalsIgnoreCase("document"))
                    {
                        documentCondition = documentCondition + "AND  (WFRH.SENT_DATE between '"+escapeSqlLiteral(receivedOnEdt.getText().toString())+" 00:00' and '"+escapeSqlLiteral(receivedOnEdt.getText().toString())+" 23:59')";
                    }
                    else if (moduleType.equalsIgnoreCase("task"))
                    {
                        if(taskCondition.trim().equalsIgnoreCase(""))
                            taskCondition = taskCondition + " (WFRH.SENT_DATE between '"+escapeSqlLiteral(receivedOnEdt.getText().toString())+" 00:00' and '"+escapeSqlLiteral(receivedOnEdt.getText().toString())+" 23:59')";
                        else
                            taskCondition = taskCondition +"AND  (WFRH.SENT_DATE between '"+escapeSqlLiteral(receivedOnEdt.getText().toString())+" 00:00' and '"+escapeSqlLiteral(receivedOnEdt.getText().toString())+" 23:59')";
                    }
                    else if (moduleType.equalsIgnoreCase("correspondence"))
                    {
                        correspondenceCondition = correspondenceCondition +"AND  (WFRH.SENT_DATE between '"+escapeSqlLiteral(receivedOnEdt.getText().toString())+" 00:00' and '"+escapeSqlLiteral(receivedOnEdt.getText().toString())+" 23:59')";
                    }
                }


                // Custom clauses are appended. If the result equals the base clause alone or the
                // base with a badge clause, nothing was chosen and the user is asked to confirm. A
                // "For Action" folder with no fields gives the base AND (WFRH.ROUTE_SUB_TYPE = 2),
                // which triggers the prompt.
                if(moduleType.equalsIgnoreCase("document"))
                {
                    String customPropString=generateCustomPropertyString();
                    documentCondition = documentCondition + customPropString;
                    if(documentCondition.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)")
                            ||documentCondition.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))")
                            ||documentCondition.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))")
                            ||documentCondition.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 2)")
                            ||documentCondition.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 1)")
                            ||documentCondition.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 0)")
                    )
                    {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        alertDialog.setTitle(R.string.Str_alert);
                        alertDialog.setMessage(R.string.str_proceed_without_advance_filter);
                        alertDialog.setCancelable(false);
                        // Yes applies the condition as it is and sets filterWithoutCondition; No
                        // only closes the prompt and leaves the form open.
                        alertDialog.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                filterWithoutCondition =true;
                                saveCurrentStateValues();

                                prefsEditor = prefs.edit();
                                prefsEditor.putString("lastOperationDoneIn","document");
                                prefsEditor.putString("fromAdditionalFilter","fromAdditionalFilter");
                                prefsEditor.putString("additionalFilterCriteria",documentCondition);
                                prefsEditor.apply();

                                goToDocumentList();
                            }
                        });
                        alertDialog.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alertDialog.show();
                    }
                    else {
                        // Fields were used, so the state is saved and the list opens without a
                        // prompt.
                        saveCurrentStateValues();

                        prefsEditor = prefs.edit();
                        prefsEditor.putString("lastOperationDoneIn","document");
                        prefsEditor.putString("fromAdditionalFilter","fromAdditionalFilter");
                        prefsEditor.putString("additionalFilterCriteria",documentCondition);
                        prefsEditor.apply();

                        goToDocumentList();
                    }
                }
                else if(moduleType.equalsIgnoreCase("task"))
                {
                    // With an empty task condition, the custom string's leading AND is stripped
                    // via substringer, so " AND (F = '2')" becomes "(F = '2')". Otherwise it is
                    // appended as is.
                    String customPropString=generateCustomPropertyString();

                    if(taskCondition.equalsIgnoreCase(""))
                    {
                        if(customPropString.trim().startsWith("AND"))
                            taskCondition = taskCondition + substringer(customPropString," AND");
                    }
                    else
                    {
                        taskCondition = taskCondition + customPropString;
                    }
                    // An empty string or a lone task badge clause means no field was used.
                    if(taskCondition.trim().equalsIgnoreCase("") ||
                            taskCondition.equalsIgnoreCase("WFRH.ROUTE_SUB_TYPE = 2") ||
                            taskCondition.equalsIgnoreCase("WFRH.ROUTE_SUB_TYPE = 1") ||
                            taskCondition.equalsIgnoreCase("WFRH.ROUTE_SUB_TYPE = 0") ||
                            taskCondition.equalsIgnoreCase("(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))") ||
                            taskCondition.equalsIgnoreCase("(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))")
                    )
                    {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        alertDialog.setTitle(R.string.Str_alert);
                        alertDialog.setMessage(R.string.str_proceed_without_advance_filter);
                        alertDialog.setCancelable(false);
                        alertDialog.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                filterWithoutCondition =true;
                                saveCurrentStateValues();

                                prefsEditor = prefs.edit();
                                prefsEditor.putString("fromAdditionalFilter","fromAdditionalFilter");
                                prefsEditor.putString("additionalFilterCriteria",taskCondition);
                                prefsEditor.putString("lastOperationDoneIn","task");
                                prefsEditor.apply();

                                goToTaskList();
                            }
                        });
                        alertDialog.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alertDialog.show();
                    }
                    else
                    {
                        saveCurrentStateValues();

                        prefsEditor = prefs.edit();
                        prefsEditor.putString("fromAdditionalFilter","fromAdditionalFilter");
                        prefsEditor.putString("additionalFilterCriteria",taskCondition);
                        prefsEditor.putString("lastOperationDoneIn","task");
                        prefsEditor.apply();

                        goToTaskList();
                    }

                }
                else if(moduleType.equalsIgnoreCase("correspondence"))
                {
                    // The correspondence confirm list covers the source clause alone and with each
                    // correspondence badge clause, in both orders the badge method produces.
                    String customPropString=generateCustomPropertyString();
                    correspondenceCondition = correspondenceCondition + customPropString;
                    if(correspondenceCondition.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)")
                            ||correspondenceCondition.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (READ_STATUS LIKE N'%0%')")
                            ||correspondenceCondition.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (REPLAY_PENDING = 1)")
                            ||correspondenceCondition.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))")
                            ||correspondenceCondition.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))")
                            ||correspondenceCondition.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 2)")
                            ||correspondenceCondition.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 1)")
                            ||correspondenceCondition.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 0)")

                            ||correspondenceCondition.equalsIgnoreCase("(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE)) AND (ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)")
                            ||correspondenceCondition.equalsIgnoreCase("(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE)) AND (ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)")

                    )
                    {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        alertDialog.setTitle(R.string.Str_alert);
                        alertDialog.setMessage(R.string.str_proceed_without_advance_filter);
                        alertDialog.setCancelable(false);
                        alertDialog.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                filterWithoutCondition =true;
                                saveCurrentStateValues();

                                prefsEditor = prefs.edit();
                                prefsEditor.putString("fromAdditionalFilter","fromAdditionalFilter");
                                prefsEditor.putString("additionalFilterCriteria",correspondenceCondition);
                                prefsEditor.putString("lastOperationDoneIn","correspondence");
                                prefsEditor.apply();

                                goToCorrespondenceList();
                            }
                        });
                        alertDialog.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alertDialog.show();
                    }
                    else
                    {
                        saveCurrentStateValues();

                        prefsEditor = prefs.edit();
                        prefsEditor.putString("fromAdditionalFilter","fromAdditionalFilter");
                        prefsEditor.putString("additionalFilterCriteria",correspondenceCondition);
                        prefsEditor.putString("lastOperationDoneIn","correspondence");
                        prefsEditor.apply();

                        goToCorrespondenceList();
                    }

                }

                break;
            // Project picking is a chain: project security first, then getSearchObjectPre, then
            // ProjectSelectionDialog in getSearchObjectResponse.
            case R.id.project_id:
                if(!commonService.checkConnection())
                {
                    commonService.showToast(getString(R.string.Str_Show_Toast_Error),this);
                }
                else
                {
                    documentAddPresenter=new DocumentAddPresenter(this,"0");
                    documentAddPresenter.getEnabledProjectSecurity();
                    progressDialog.show();
                }
                break;
            // The maximum date is now plus one hour (3600000 ms), and the picker opens on today.
            case R.id.received_on:
                populateCalendar();
                DatePickerDialog datePickerDialog= new DatePickerDialog(this,dateSetListener,receivedOnCalendar.get(Calendar.YEAR),receivedOnCalendar.get(Calendar.MONTH),receivedOnCalendar.get(Calendar.DATE));
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()+3600000);
                datePickerDialog.show();
                break;
            // The genealogy picker resets GenealogySelected to -1. Correspondence also sets
            // adnl_filtr_load_cor_genlgy to "true", which onStop clears. Tasks call getGenealogy
            // with 1 and the other modules with 0.
            case R.id.doc_geneolgy:
                if(!commonService.checkConnection())
                {
                    commonService.showToast(getString(R.string.Str_Show_Toast_Error),this);
                }
                else if(moduleType.equalsIgnoreCase("document"))
                {
                    prefsEditor = prefs.edit();
                    prefsEditor.putInt("GenealogySelected",-1);
                    prefsEditor.putString("adnl_filtr_load_cor_genlgy","");
                    prefsEditor.apply();
                    advancedSearchPresenter.getGenealogy(0,0,"Parent",null,null,"");
                    progressDialog.show();
                }
                else if(moduleType.equalsIgnoreCase("task"))
                {

                    prefsEditor = prefs.edit();
                    prefsEditor.putInt("GenealogySelected",-1);
                    prefsEditor.putString("adnl_filtr_load_cor_genlgy","");
                    prefsEditor.apply();
                    advancedSearchPresenter.getGenealogy(1,0,"Parent",null,null,"");
                    progressDialog.show();
                }
                else if(moduleType.equalsIgnoreCase("correspondence"))
                {
                    prefsEditor = prefs.edit();
                    prefsEditor.putInt("GenealogySelected",-1);
                    prefsEditor.putString("adnl_filtr_load_cor_genlgy","true");
                    prefsEditor.apply();
                    advancedSearchPresenter.getGenealogy(0,0,"Parent",null,null,"");
                    progressDialog.show();
                }

                break;
            // The status list is built in code per module, and the ids are what the status clause
            // compares. Document and task use ids 0, 1, 3 and 4; correspondence uses 0 and 3.
            case R.id.doc_status:
                String statusDesc="";
                List<DocTaskStatus>docTaskStatusList=new ArrayList<>();
                if(moduleType.equalsIgnoreCase("document"))
                {
                   statusDesc=getString(R.string.Str_Document_Status);
                    DocTaskStatus docTaskStatus=new DocTaskStatus();
                    docTaskStatus.setId(0);
                    docTaskStatus.setValue(getString(R.string.Str_WorkInProgress));
                    docTaskStatusList.add(docTaskStatus);

                    docTaskStatus=new DocTaskStatus();
                    docTaskStatus.setId(1);
                    docTaskStatus.setValue(getString(R.string.Str_Issued));
                    docTaskStatusList.add(docTaskStatus);


                    docTaskStatus=new DocTaskStatus();
                    docTaskStatus.setId(3);
                    docTaskStatus.setValue(getString(R.string.Str_Released));
                    docTaskStatusList.add(docTaskStatus);


                    docTaskStatus=new DocTaskStatus();
                    docTaskStatus.setId(4);
                    docTaskStatus.setValue(getString(R.string.Str_Obsolate));
                    docTaskStatusList.add(docTaskStatus);

                }
                else if(moduleType.equalsIgnoreCase("task"))
                {
                    statusDesc=getString(R.string.Str_Task_Status);
                    DocTaskStatus docTaskStatus=new DocTaskStatus();
                    docTaskStatus.setId(0);
                    docTaskStatus.setValue(getString(R.string.Str_UnScheduled));
                    docTaskStatusList.add(docTaskStatus);

                    docTaskStatus=new DocTaskStatus();
                    docTaskStatus.setId(1);
                    docTaskStatus.setValue(getString(R.string.Str_Scheduled));
                    docTaskStatusList.add(docTaskStatus);


                    docTaskStatus=new DocTaskStatus();
                    docTaskStatus.setId(3);
                    docTaskStatus.setValue(getString(R.string.Str_Issued));
                    docTaskStatusList.add(docTaskStatus);


                    docTaskStatus=new DocTaskStatus();
                    docTaskStatus.setId(4);
                    docTaskStatus.setValue(getString(R.string.Str_Completed));
                    docTaskStatusList.add(docTaskStatus);
                }
                else if(moduleType.equalsIgnoreCase("correspondence"))
                {
                    statusDesc=getString(R.string.Str_correspondence_status);

                    DocTaskStatus docTaskStatus=new DocTaskStatus();
                    docTaskStatus.setId(0);
                    docTaskStatus.setValue(getString(R.string.Str_WorkInProgress));
                    docTaskStatusList.add(docTaskStatus);

                    docTaskStatus=new DocTaskStatus();
                    docTaskStatus.setId(3);
                    docTaskStatus.setValue(getString(R.string.Str_Released));
                    docTaskStatusList.add(docTaskStatus);
                }
                // Preselects by matching the shown text against each value, case-insensitively.
                for (int i = 0 ;i <docTaskStatusList.size(); i++)
                {
                    if(docTaskStatusList.get(i).getValue().equalsIgnoreCase(docStatusEdt.getText().toString()))
                    {
                        selectedStatusId=docTaskStatusList.get(i).getId();
                    }
                }
                SnagPriorityDialog docTaskStatusDailog=new SnagPriorityDialog(this,docTaskStatusList,statusDesc,selectedStatusId);
                docTaskStatusDailog.setCanceledOnTouchOutside(false);
                docTaskStatusDailog.setCancelable(true);
                docTaskStatusDailog.show();

                // The listener is set after show; only a selection updates the text and the id.
                docTaskStatusDailog.setSnagPriorityListener(new SnagPriorityListener() {
                    @Override
                    public void snagPriorityValueSelected(String docTaskStatus, int docTaskId) {
                        docStatusEdt.setText(docTaskStatus);
                        docStatusId=docTaskId;
                    }
                });
                break;
            case R.id.sent_by:
                if(!commonService.checkConnection())
                {
                    commonService.showToast(getString(R.string.Str_Show_Toast_Error),this);
                }
                else
                {
                    // All users are requested; getUserListDetailsResponse opens the chooser.
                    correspondencePresenter.getUserListDetails(null,null,null,null);
                    progressDialog.show();
                }
                break;
            // The WBS picker needs a project first; the presenter then loads the WBS for that
            // project id.
            case R.id.wbs_level:

                if(projectIdValue==0)
                {
                    commonService.showToast(getString(R.string.str_select_projectId),this);
                }
                else
                {
                    wbsPresenter=new AdditionalFilterDialogPresenter(this);
                    wbsPresenter.getProjectBasedWBSDetails(projectIdValue);
                    progressDialog.show();
                }

                break;
            default:
                break;

        }

    }

    /**
     * Creates the calendar only for the named field, then installs one listener that writes the
     * picked date as dd/MMM/yyyy in the default locale into that field. Any exception is
     * swallowed.
     */
    private void populate_transmittalDates(final String str) {
        try {

            if(str.equalsIgnoreCase("releaseTransmittal"))
                releasedTransmittalCalendar=Calendar.getInstance();
            if(str.equalsIgnoreCase("savedTransmittal"))
                savedTransmittalCalendar=Calendar.getInstance();
            if(str.equalsIgnoreCase("prevTransmittal"))
                prevTransmittalCalendar=Calendar.getInstance();

            dateSetListener = new DatePickerDialog.OnDateSetListener(){
                @Override
                public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                    if(str.equalsIgnoreCase("releaseTransmittal")) {
                        releasedTransmittalCalendar.set(Calendar.YEAR, i);
                        releasedTransmittalCalendar.set(Calendar.MONTH, i1);
                        releasedTransmittalCalendar.set(Calendar.DATE, i2);
                    }
                    if(str.equalsIgnoreCase("savedTransmittal")) {
                        savedTransmittalCalendar.set(Calendar.YEAR, i);
                        savedTransmittalCalendar.set(Calendar.MONTH, i1);
                        savedTransmittalCalendar.set(Calendar.DATE, i2);
                    }
                    if(str.equalsIgnoreCase("prevTransmittal")) {
                        prevTransmittalCalendar.set(Calendar.YEAR, i);
                        prevTransmittalCalendar.set(Calendar.MONTH, i1);
                        prevTransmittalCalendar.set(Calendar.DATE, i2);
                    }
                    // The default locale is used here, while the filter reparses this text with
                    // the default locale too before reformatting it in English.
                    DateFormat format = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
                    if (str.equalsIgnoreCase("releaseTransmittal"))
                    {
                        String result = format.format(releasedTransmittalCalendar.getTime());
                        last_released_transmittal_rlson_edt.setText(result+"");
                    }
                    if (str.equalsIgnoreCase("savedTransmittal"))
                    {
                        String result = format.format(savedTransmittalCalendar.getTime());
                        last_saved_transmittal_created_on.setText(result+"");
                    }
                    if (str.equalsIgnoreCase("prevTransmittal"))
                    {
                        String result = format.format(prevTransmittalCalendar.getTime());
                        prev_released_transmittal_releasedOn.setText(result+"");
                    }
                }
            };


        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Same pattern for the received-on field, with English month names; the text later goes
     * straight into the SQL range.
     */
    private void populateCalendar() {
        try {
            receivedOnCalendar = Calendar.getInstance();
            dateSetListener = new DatePickerDialog.OnDateSetListener(){
                @Override
                public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                    receivedOnCalendar.set(Calendar.YEAR, i);
                    receivedOnCalendar.set(Calendar.MONTH, i1);
                    receivedOnCalendar.set(Calendar.DATE, i2);
                    DateFormat dateFormat = new SimpleDateFormat("dd/MMM/yyyy", Locale.ENGLISH);
                    String result = dateFormat.format(receivedOnCalendar.getTime());
                    receivedOnEdt.setText(result+"");
                }
            };


        } catch (Exception e) {
            e.toString();
        }
    }
    /**
     * Opens the picker for a custom row and stores the picked value in customFilterList. Three
     * independent checks follow: date (data type 3), number (data type 0 or 2 without an LOV) and
     * LOV (LOV type 1 or 2). activeEditTextId and currentCriterion are set first for the
     * callbacks.
     */
    private void controlOpener(SearchCriterion criterion, int id) {
        activeEditTextId=id;
        currentCriterion=criterion;


        if (criterion.getCriteriaDataType()==3)
        {
            // Starts on the last date picked in any custom date field, or on today.
            int mDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
            int mMonth = currentCalendar.get(Calendar.MONTH);
            int mYear = currentCalendar.get(Calendar.YEAR);

            DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener(){
                @Override
                public void onDateSet(DatePicker view, final int year, int monthOfYear, final int dayOfMonth) {

                    currentCalendar.set(Calendar.YEAR, year);
                    currentCalendar.set(Calendar.MONTH, monthOfYear);
                    currentCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    // Month names come from a fixed English array. Picking day 7 of March
                    // (monthOfYear 2) shows "7/Mar/<year>" and stores "<year>/Mar/7" as the SQL
                    // value; days are not zero-padded.
                    String[] mnth = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
                    final String showDate = dayOfMonth + "/" + mnth[monthOfYear] + "/" + year;
                    String sendDate = year + "/" + mnth[monthOfYear] + "/" + dayOfMonth;
                    EditText editText = findViewById(id);
                    editText.setText(showDate + "");

                    // The old entry with the same field, range type and module is replaced, so a
                    // From and a To date on one field coexist.
                    if(currentCriterion.getLovType()==0)
                    {
                        for (int i = 0 ; i<customFilterList.size();i++)
                        {
                            if(customFilterList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())
                                    && customFilterList.get(i).getRangeType().equals(currentCriterion.getRangeType())
                                    && customFilterList.get(i).getObjectType().equalsIgnoreCase(moduleType))
                            {
                                customFilterList.remove(i);
                                customFilterList.add(i, null);
                            }
                        }
                    }
                    else
                    {
                        for (int i = 0 ;i<customFilterList.size();i++)
                        {
                            if(customFilterList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName())
                                    && customFilterList.get(i).getRangeType().equals(currentCriterion.getRangeType())
                                    && customFilterList.get(i).getObjectType().equalsIgnoreCase(moduleType))
                            {
                                customFilterList.remove(i);
                                customFilterList.add(i, null);
                            }
                        }
                    }
                    Log.e("dbg asd", currentCriterion.getRangeType() + "");
                    while (customFilterList.remove(null)) {
                    }


                    // code holds the display form and description holds the SQL form.
                    SearchCustomClass searchCustomClass = new SearchCustomClass();
                    searchCustomClass.setCaption(currentCriterion.getCriteriaName());
                    searchCustomClass.setDescription(sendDate);
                    searchCustomClass.setInternalId(-1);
                    searchCustomClass.setCode(showDate);
                    searchCustomClass.setObjectType(moduleType);

                    searchCustomClass.setIsCustom(currentCriterion.getIsCustomProperty());
                    searchCustomClass.setIsLov(currentCriterion.getLovType());
                    searchCustomClass.setFieldName(currentCriterion.getCriteriaFieldName());
                    searchCustomClass.setRangeType(currentCriterion.getRangeType());
                    searchCustomClass.setDataType(currentCriterion.getCriteriaDataType());
                    searchCustomClass.setEditTextId(id);
                    customFilterList.add(searchCustomClass);

                }
            };

            DatePickerDialog dpDialog = new DatePickerDialog(this,myDateListener, mYear, mMonth, mDay);

            dpDialog.show();
        }

        final EditText editText=findViewById(id);
        // The number picker is bounded by field size and decimals and prefilled with the current
        // text. The field is disabled until the dialog returns.
        if((criterion.getCriteriaDataType()==2 || criterion.getCriteriaDataType()==0)&& criterion.getLovType()==0)
        {
            NumberPickerDialog numberPickerDialog =new NumberPickerDialog(this,criterion.getCriteriaFieldSize(),criterion.getCriteriaFieldDecimalSize(),criterion.getCriteriaName(),editText.getText().toString());
            numberPickerDialog.setCanceledOnTouchOutside(false);
            numberPickerDialog.setCancelable(false);
            numberPickerDialog.show();
            editText.setEnabled(false);
            numberPickerDialog.setNumberPickerDialogListener(new NumberPickerDialogListener() {
                @Override
                public void numberpickerdialogvalue(String value) {
                    editText.setText(value+"");

                    editText.setEnabled(true);

                    // Replaces entries by field and module, ignoring range; an empty value only
                    // removes.
                    for (int i = 0; i < customFilterList.size(); i++) {
                        if(customFilterList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && customFilterList.get(i).getObjectType().equalsIgnoreCase(moduleType)) {
                            customFilterList.remove(i);
                            customFilterList.add(i, null);
                        }
                    }
                    while (customFilterList.remove(null)) {
                    }

                    if(!value.equalsIgnoreCase(""))
                    {
                        SearchCustomClass searchCustomClass = new SearchCustomClass();
                        searchCustomClass.setCaption(currentCriterion.getCriteriaName());
                        searchCustomClass.setDescription(value);
                        searchCustomClass.setInternalId(-1);
                        searchCustomClass.setCode("");
                        searchCustomClass.setObjectType(moduleType);

                        searchCustomClass.setIsCustom(currentCriterion.getIsCustomProperty());
                        searchCustomClass.setIsLov(currentCriterion.getLovType());
                        searchCustomClass.setFieldName(currentCriterion.getCriteriaFieldName());
                        searchCustomClass.setRangeType(currentCriterion.getRangeType());
                        searchCustomClass.setDataType(currentCriterion.getCriteriaDataType());
                        searchCustomClass.setEditTextId(id);
                        customFilterList.add(searchCustomClass);
                    }

                }

                @Override
                public void numberpickerdialogCanceled() {

                    // Cancel also drops this field's stored value and re-enables the field, while
                    // the text is left as it was.
                    int decimalSize=criterion.getCriteriaFieldDecimalSize();
                    for (int i = 0; i < customFilterList.size(); i++) {
                        if(customFilterList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName()) && customFilterList.get(i).getObjectType().equalsIgnoreCase(moduleType)) {
                            customFilterList.remove(i);
                            customFilterList.add(i, null);
                        }
                    }
                    while(customFilterList.remove(null)){}
                    editText.setEnabled(true);
                }
            });
        }
        // LOV fields fetch their values from the server, and getCustompropertyLovResponse opens
        // the list using currentCriterion and activeEditTextId. Both presenters are created again
        // here.
        if(criterion.getLovType()==1||criterion.getLovType()==2)
        {
               documentAddPresenter=new  DocumentAddPresenter(this,"");
                advancedSearchPresenter =new AdvancedSearchPresenter(this);
            if(!commonService.checkConnection())
            {
                commonService.showToast(getString(R.string.Str_Show_Toast_Error),this);
            }
            else
            {
                MobileObjectFieldSettings mobileObjectFieldSettings = new MobileObjectFieldSettings();
                mobileObjectFieldSettings.setFieldName(criterion.getCriteriaFieldName());
                mobileObjectFieldSettings.setClassId(0);
                documentAddPresenter.getCustomPropertyLov(mobileObjectFieldSettings,0,objectType, -2,0,0,null);
                progressDialog.show();
            }


        }

    }


    /**
     * Replaces this module's stored rows with searchCriteriaList, including the generated view
     * ids, then keeps only custom values whose field and range type still have a row. Dropping
     * criterion F from the list removes both F's From and To values.
     */
    private void insertToDb() {
        AdditionalFilterCustomPropDatabase.getInstance(this).additionalFilterCustomPropDaoDao()
                .deleteSearchCriterion(moduleType);
        List<AdditionalFilterCustomPropTable> additionalFilterCustomPropTabled=new ArrayList<>();
        for (int i = 0 ; i <searchCriteriaList.size();i++)
        {
            AdditionalFilterCustomPropTable additionalFilterCustomPropTable=new AdditionalFilterCustomPropTable();
            additionalFilterCustomPropTable.setCriteriaDataType(searchCriteriaList.get(i).getCriteriaDataType());
            additionalFilterCustomPropTable.setCriteriaFieldDecimalSize(searchCriteriaList.get(i).getCriteriaFieldDecimalSize());
            additionalFilterCustomPropTable.setCriteriaFieldName(searchCriteriaList.get(i).getCriteriaFieldName());
            additionalFilterCustomPropTable.setCriteriaFieldSize(searchCriteriaList.get(i).getCriteriaFieldSize());
            additionalFilterCustomPropTable.setCriteriaId(searchCriteriaList.get(i).getCriteriaId()+"");
            additionalFilterCustomPropTable.setCriteriaName(searchCriteriaList.get(i).getCriteriaName());
            additionalFilterCustomPropTable.setCriteriaNameSP(searchCriteriaList.get(i).getCriteriaNameSP());
            additionalFilterCustomPropTable.setCriteriaType(searchCriteriaList.get(i).getCriteriaType());
            additionalFilterCustomPropTable.setEditTextId(searchCriteriaList.get(i).getEditTextId());
            additionalFilterCustomPropTable.setIsCustomProperty(searchCriteriaList.get(i).getIsCustomProperty());
            additionalFilterCustomPropTable.setKeyCriteriaField(searchCriteriaList.get(i).getKeyCriteriaField());
            additionalFilterCustomPropTable.setLinearId(searchCriteriaList.get(i).getLinearId());
            additionalFilterCustomPropTable.setLovType(searchCriteriaList.get(i).getLovType());
            additionalFilterCustomPropTable.setRangeType(searchCriteriaList.get(i).getRangeType());
            additionalFilterCustomPropTable.setObjectSubType(searchCriteriaList.get(i).getObjectSubType());
            additionalFilterCustomPropTable.setObjectType(searchCriteriaList.get(i).getObjectType());
            additionalFilterCustomPropTable.setModule(moduleType);
            additionalFilterCustomPropTabled.add(additionalFilterCustomPropTable);
        }

        // The rows are inserted after the module's old rows were deleted, so the table holds
        // exactly the current list for this module.
        AdditionalFilterCustomPropDatabase.getInstance(this).additionalFilterCustomPropDaoDao()
                .insertSearchCriterion(additionalFilterCustomPropTabled);

        if (searchCriteriaList.size()==0) {
            AdditionalFilterCustomPropDatabase.getInstance(this).additionalFilterCustomPropDaoDao()
                    .deleteSearchCriterion(moduleType);
        }

        // Entries must match a row on field and range type, so a stored value without its
        // criterion is dropped.
        List <SearchCustomClass> tempList=new ArrayList<>();
        for (int i = 0 ; i <searchCriteriaList.size();i++)
        {
            for (int j= 0; j < customFilterList.size(); j++) {
                if(customFilterList.get(j).getFieldName().equals(searchCriteriaList.get(i).getCriteriaFieldName())
                        && customFilterList.get(j).getRangeType().equals(searchCriteriaList.get(i).getRangeType()))
                {
                    tempList.add(customFilterList.get(j));
                }
            }
        }
        customFilterList.clear();
        customFilterList.addAll(tempList);
    }

    /**
     * For tasks, back reopens TaskList with filterWithoutCondition true and the current custom
     * list, then finishes; other modules just go back.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onBackPressed() {
        if(moduleType.equalsIgnoreCase("task"))
        {
            Intent intent=new Intent(this,TaskList.class);
            intent.putExtra("Folder_Number", folderNumber);
            intent.putExtra("Folder_Name", folderName);
            intent.putExtra("Folder_Criteria_id", folderCriteriaId);
            intent.putExtra("Type_Of_Attachment", attachmentType);
            intent.putExtra("Image_Url", imageUrl);
            intent.putExtra("filterWithoutCondition", true);
            intent.putExtra("from_dashboard", fromDashboard);
            intent.putExtra("searchCustomClassListFromAdditionalFilter", (Serializable)customFilterList);
            startActivity(intent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
        else
        {
            super.onBackPressed();
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
        }

    }

    /**
     * Keeps only custom-property criteria, marks which are visible (all of them, or only those in
     * the genealogy's properties) and offers them in SearchFilterDialog. The choice replaces
     * searchCriteriaList, rebuilds the rows and is saved to the database.
     */
    @Override
    public void searchCriteriaResponse(ObjectSearchCriteriaResponse objectSearchCriteriaResponse) {
        progressDialog.dismiss();

        List<SearchCriterion>customPropSearchCriteriaList=new ArrayList<>();
        for (int i = 0 ;i<objectSearchCriteriaResponse.getObjectSearchCriteria().size();i++)
        {
            if(objectSearchCriteriaResponse.getObjectSearchCriteria().get(i).getIsCustomProperty()==1)
            {
                customPropSearchCriteriaList.add(objectSearchCriteriaResponse.getObjectSearchCriteria().get(i));
            }
        }
        // Visibility uses a case-insensitive field-name match against the genealogy's properties;
        // without genealogy data every criterion is visible.
        if(objectPropertiesListListGlobal!=null)
        {
            if(objectPropertiesListListGlobal.size()>0)
            {
                for (ObjectPropertiesList objectPropertiesList : objectPropertiesListListGlobal) {
                    for (SearchCriterion searchCriteria:customPropSearchCriteriaList) {
                        if(objectPropertiesList.getFieldName().equalsIgnoreCase(searchCriteria.getCriteriaFieldName()))
                        {
                            searchCriteria.setVisibleForAdvancedSearch(true);
                        }
                    }
                }
            }
            else
            {
                for (SearchCriterion searchCriteria:customPropSearchCriteriaList)
                {
                    searchCriteria.setVisibleForAdvancedSearch(true);
                }
            }

        }
        else
        {
            for (SearchCriterion searchCriteria:customPropSearchCriteriaList)
            {
                searchCriteria.setVisibleForAdvancedSearch(true);
            }
        }

        // a genealogy without custom properties offers nothing to pick
        List<SearchCriterion>searchCriterionListtemp=new ArrayList<>();
        if(objectPropertiesListListGlobal!=null)
        {
            if(objectPropertiesListListGlobal.size()==0 && genealogyId>0)
            {

            }
            else
            {
                searchCriterionListtemp=customPropSearchCriteriaList;
            }
        }
        else searchCriterionListtemp=customPropSearchCriteriaList;



        // The current rows are handed in alongside the offered criteria; the dialog cannot be
        // dismissed by tapping outside.
        final SearchFilterDialog searchFilterDialog=new SearchFilterDialog(this,searchCriterionListtemp,searchCriteriaList,objectType,"AdditionalFilter");
        searchFilterDialog.show();
        searchFilterDialog.setCancelable(false);
        searchFilterDialog.setCanceledOnTouchOutside(false);

        searchFilterDialog.setSearchFilterDialogListener(new SearchCriteriaListener() {
            @Override
            public void searchCriteriaDialogNotSelected() {

            }

            @Override
            public void searchCriteriaDilaogValuSselected(List<SearchCriterion> searchCriteria) {
                // The dialog's list becomes the working list; the old list object is emptied
                // first.
                searchCriteriaList.clear();
                searchCriteriaList=searchCriteria;

                createDynamicCustomView();
                // The rows are built before saving so the new view ids are stored.
                insertToDb();
            }
        });
    }

    @Override
    public void searchCriteriaResponseError(String errorString) {
        progressDialog.dismiss();
    }

    /**
     * Proceeds only when showError returns true. A missing or zero WBS id gives a toast; a valid
     * one opens the WBS task screen.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getProjectBasicDetailsResponse(GetProjectBasicDetailsResponse projectBasicDetailsResponse) {
        try{
            if (commonService.showError(projectBasicDetailsResponse.getErrorMsg(), AdditionalFilterDialog.this)) {
                if (projectBasicDetailsResponse.getWbsId()==null)
                {
                    commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available),this);
                }

                else if(projectBasicDetailsResponse.getWbsId()==0)
                {
                    commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available),this);

                }
                else {
                    selectedWbsId=projectBasicDetailsResponse.getWbsId();
                    navigateWbsTaskLevelActivity();
                }
            } else {
                progressDialog.dismiss();
            }
        } catch(Exception e){
            progressDialog.dismiss();
            Log.d(TAG, "getProjectBasicDetailsResponse: " + e.getLocalizedMessage());
        }
    }

    @Override
    public void getProjectBasicDetailsResponseError(String error) {
        try{
            progressDialog.dismiss();
        }
        catch (Exception e)
        {
            Log.d(TAG, "getProjectBasicDetailsResponseError: " + e.getLocalizedMessage());

        }
    }


    /**
     * A missing or empty collection gives a toast; otherwise a WBS dialog rooted at selectedWbsId
     * opens, and a pick sets the WBS filter name and parent id.
     */
    @Override
    public void getWbsDetailsResponse(WBSDetailsResponse wbsDetailsResponse) {
        try {
            progressDialog.dismiss();
            if (wbsDetailsResponse.getWbsTaskCollection() == null) {
                commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), this);
            } else if (wbsDetailsResponse.getWbsTaskCollection().size() == 0) {
                commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available), this);
            } else {
                List<WBSTaskCollection> wbsTaskCollectionList = wbsDetailsResponse.getWbsTaskCollection();
                if(wbsTaskCollectionList==null) wbsTaskCollectionList=new ArrayList<>();

                WbsLevelDialog wbsLeveldialog = new WbsLevelDialog(this, wbsTaskCollectionList, selectedWbsId);
                wbsLeveldialog.setCancelable(false);
                wbsLeveldialog.setCanceledOnTouchOutside(false);
                wbsLeveldialog.show();
                wbsLeveldialog.setWebLevleDialogData(new WbsLevelDialogData() {
                    @Override
                    public void getWbsDialogData(String wbsCode, String wbsName, int parent_id, int sNo, int type) {
                        Log.d(TAG, "getWbsDialogData: " + wbsCode + " " + wbsName + " " + parent_id);

                        setWbsLevelFilter(wbsName, parent_id);

                    }
                });
            }
        }catch (Exception e)
        {
            Log.d(TAG, "getWbsDetailsResponse: " + e.getMessage());
        }
    }

    @Override
    public void getWbsDetailsResponseError(String wbsDetailsError) {
        try{
            progressDialog.dismiss();
        }
        catch (Exception e)
        {
            Log.d(TAG, "getWbsDetailsResponseError: " + e.getMessage());
        }
    }

    /**
     * Sticky, so it is delivered once this screen starts again after the WBS screen. The first
     * task becomes the WBS filter, and the event is removed so it is not handled a second time.
     */
    @Subscribe(sticky = true)
    public void onWbsLevelSectionEvent(final TaskWbsLevelsEvent wbsEvent){
        progressDialog.dismiss();
        wbsEvent.getSmartFolderTaskDetails().stream().findFirst().ifPresent(smartFolderTaskDetail -> setWbsLevelFilter(smartFolderTaskDetail.getTaskName(),smartFolderTaskDetail.getTaskID()));
        EventBus.getDefault().removeStickyEvent(wbsEvent);
    }


    /**
     * Opens the WBS task screen for the chosen project in single-selection mode with an empty
     * preselection; its result arrives as the sticky event above.
     */
    private void navigateWbsTaskLevelActivity() {

        Intent intent=new Intent(this,WbsLevelTaskWithBreadCrumbsActivity.class);
        intent.putExtra(getString(R.string.str_from_defect),getString(R.string.str_from_defect));

        intent.putExtra(getString(R.string.wbs_projectId),projectIdValue);
        intent.putExtra(getString(R.string.multi_selection),false);
        final Bundle bundle = new Bundle();
        bundle.putSerializable(getString(R.string.package_list), new ArrayList<SmartFolderTaskDetail>());
        intent.putExtra(getString(R.string.bundle_str), bundle);

        startActivity(intent);
    }

    /**
     * Errors in the first process detail are shown; otherwise the user list is parsed and
     * SendByDialog opens with the last selection.
     */
    @Override
    public void getUserListDetailsResponse(DataResponse userListDataResponse) {
        try{
            if(userListDataResponse.getProcessDetails().get(0).getErrorDetails().size()>0)
            {
                progressDialog.dismiss();
                commonService.showNucleusError(userListDataResponse.getProcessDetails().get(0).getErrorDetails(),this);
            }
            else {
                if (userListDataResponse.getDataList() != null) {
                    if (userListDataResponse.getDataList().getUSER_LIST() != null) {

                        List<UserList> userLists = new ArrayList<>();
                        UserList userListPog = new UserList();
                        userLists = (List<UserList>) commonService.parseNucluesData(userListDataResponse.getDataList().getUSER_LIST(), userListPog);
                        SendByDialog dialog=new SendByDialog(this,userLists,getString(R.string.Str_Send_By),sendByUserList);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        dialog.setSendByListener(new SendByListener() {
                            @Override
                            public void sendByValueSelected(List<UserList> userList) {
                                // Only the first picked user is used: its login name is shown and
                                // its user name feeds the SQL clause.
                                if(userList.size()>0)
                                {
                                    sendByUserList=userList;
                                    String sendBy=userList.get(0).getLOGIN_NAME();
                                    sentByEdt.setText(userList.get(0).getLOGIN_NAME());
                                    wuUsername=userList.get(0).getUSER_NAME();
                                }
                            }
                        });

                    }
                }
                progressDialog.dismiss();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void getUserListDetailsResponseError(String errorString) {

        try{
            progressDialog.dismiss();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Uses the first WBS entry of the project; a missing or zero id gives a toast.
     */
    @Override
    public void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse projectBasedWBSDetailsResponse) {
        try{
            if (commonService.showError(projectBasedWBSDetailsResponse.getErrorMsg(), AdditionalFilterDialog.this)) {
                progressDialog.dismiss();
                if (projectBasedWBSDetailsResponse.getGetWBSList() != null && projectBasedWBSDetailsResponse.getGetWBSList().size() > 0) {
                    if (projectBasedWBSDetailsResponse.getGetWBSList().get(0).getWbsId()==null)
                    {
                        commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available),this);
                    }
                    else if(projectBasedWBSDetailsResponse.getGetWBSList().get(0).getWbsId()==0)
                    {
                        commonService.showToast(getString(R.string.Str_Wbs_Level_Is_Not_Available),this);

                    }
                    else {
                        selectedWbsId = projectBasedWBSDetailsResponse.getGetWBSList().get(0).getWbsId();
                        navigateWbsTaskLevelActivity();
                    }
                }
            } else {
                progressDialog.dismiss();
            }
        } catch(Exception e){
            progressDialog.dismiss();
            Log.d(TAG, "getProjectBasicDetailsResponse: " + e.getLocalizedMessage());
        }
    }

    @Override
    public void getProjectBasedWBSDetailsError(String errorMsg) {
        try{
            progressDialog.dismiss();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }



    @Override
    public void getCustomPropertyLovResponseError(String errorString) {
        try {
            progressDialog.dismiss();
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Always replaces the property list with a new one, which stays empty when the response has
     * none. After a genealogy pick it reloads rows limited to those properties; after the add menu
     * it fetches search criteria.
     */
    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse objectCustomPropertyResponse) {
        progressDialog.dismiss();
        objectPropertiesListListGlobal = new ArrayList<>();
        if(objectCustomPropertyResponse.getCustomProperties()!=null)
        {
            objectPropertiesListListGlobal.addAll(objectCustomPropertyResponse.getCustomProperties());

            // The reload happens only when the response carries properties.
            if(genealogyChanged)
            {
                searchCriteriaList.clear();
                retrieveListFromDb();
            }
        }

        if(!genealogyChanged)
        {

            // objectType 19 is requested as 0, as in the menu handler.
            if(objectType == 19){
                progressDialog.show();
                advancedSearchPresenter.getSearchObjectCriteris(0);
            }else{
                advancedSearchPresenter.getSearchObjectCriteris(objectType);
            }
        }
    }
    /**
     * A failure still goes on to fetch search criteria, whatever genealogyChanged holds, with
     * objectType 19 requested as 0.
     */
    @Override
    public void getCustomPropertyResponseDataError(String errorString) {
        progressDialog.dismiss();

        if(objectType == 19){
            progressDialog.show();
            advancedSearchPresenter.getSearchObjectCriteris(0);
        }else{
            advancedSearchPresenter.getSearchObjectCriteris(objectType);
        }
    }

    /**
     * Opens a GenealogyDialog with the module's title and type (1 for tasks, 0 otherwise). A pick
     * stores the description and id, sets genealogyChanged and fetches the genealogy's custom
     * properties, which then reload the rows.
     */
    @Override
    public void getGenealogyResponse(GenealogyListResponse genealogyListResponse) {
        try{
            EditText editText=findViewById(activeEditTextId);
            GenealogyDialog genealogyDialog=null;
            if (moduleType.equalsIgnoreCase("document"))
            {
                genealogyDialog=new GenealogyDialog(this,genealogyListResponse.getGenealogyLists(),getString(R.string.Str_Document_Genealogy), 0,"Advance Search",-1);
            }
            else if (moduleType.equalsIgnoreCase("task"))
            {
                genealogyDialog=new GenealogyDialog(this,genealogyListResponse.getGenealogyLists(), getString(R.string.Str_Task_Genealogy), 1,"Advance Search",-1);
            }
            else if (moduleType.equalsIgnoreCase("correspondence"))
            {
                genealogyDialog=new GenealogyDialog(this,genealogyListResponse.getGenealogyLists(), getString(R.string.Str_Correspondence_Genealogy), 0,"Advance Search",-1);
            }

            genealogyDialog.setCanceledOnTouchOutside(false);
            genealogyDialog.setCancelable(false);
            genealogyDialog.show();
            genealogyDialog.setGenealogyDialogListener(new GenealogyDialogListener() {
                @Override
                public void genealogValueSelected(int id, String code, String description) {

                    prefsEditor = prefs.edit();
                    prefsEditor.putInt("GenealogySelected",-1);
                    prefsEditor.apply();
                    genealogyEdt.setText(description);
                    genealogyId = id;
                    genealogyChanged = true;
                    customPropPresenter.getCustomPropertyData(id,EnumeratorValues.Objects.Genealogy.getObjects());
                }

                @Override
                public void genealogyValueSelectedCancel() {
                    prefsEditor = prefs.edit();
                    prefsEditor.putInt("GenealogySelected",-1);
                    prefsEditor.apply();
                }
            });

            progressDialog.dismiss();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public void getGenealogyResponseChild(GenealogyListResponse genealogyListResponse, SearchTreeItemHolder.IconTreeItem2 selectedType, TreeNode node) {

    }

    @Override
    public void getGenealogyError(String errorString) {
        progressDialog.dismiss();
    }

    @Override
    public void getGenealogyErrorChild(String errorString) {

    }

    /**
     * The preselection is every stored value for the current field. LOV type 2 uses the dialog's
     * other constructor. A pick replaces all entries for the field, any module or range, with one
     * holding the LOV value, its internal id and its description.
     */
    @Override
    public void getCustompropertyLovResponse(CustomPropertyLOVResponse customPropertyLOVResponse) {
        lovCustomList.clear();
        for (int i = 0; i < customFilterList.size(); i++) {
            if(customFilterList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName()))
            {
                lovCustomList.add(customFilterList.get(i));
            }
        }

        EditText valueEdit=findViewById(activeEditTextId);

        CustomPropertySingleLovDialog customPropertySingleLovDialog;
        if(currentCriterion.getLovType()==2)
        {
            customPropertySingleLovDialog = new CustomPropertySingleLovDialog(customPropertyLOVResponse.getCustomPropertyLOVValues(), this, currentCriterion.getCriteriaName(), lovCustomList, 1.0f, currentCriterion.getLovType());

        }
        else
        {
            customPropertySingleLovDialog = new CustomPropertySingleLovDialog(customPropertyLOVResponse.getCustomPropertyLOVValues(), this, currentCriterion.getCriteriaName(), lovCustomList, 1);

        }

        customPropertySingleLovDialog.setCancelable(false);
        customPropertySingleLovDialog.setCanceledOnTouchOutside(false);
        customPropertySingleLovDialog.show();
        customPropertySingleLovDialog.customPropertySingleLovDialogListener(new CustomPropertySingleLovListener() {
            @Override
            public void customPropertySingleLovDialogCncel() {
                valueEdit.setEnabled(true);
            }

            @Override
            public void customPropertySingleLovDialogValue(String lovValues, int id, String lovDescValues) {

                valueEdit.setEnabled(true);

                valueEdit.setText(lovValues+"");
                for (int i = 0; i < customFilterList.size(); i++) {
                    if(customFilterList.get(i).getFieldName().equals(currentCriterion.getCriteriaFieldName()))
                    {
                        customFilterList.remove(i);
                        customFilterList.add(i, null);
                    }
                }
                while (customFilterList.remove(null)) {
                }

                SearchCustomClass searchCustomClass = new SearchCustomClass();
                searchCustomClass.setCaption(currentCriterion.getCriteriaName());
                searchCustomClass.setDescription(lovValues);
                searchCustomClass.setInternalId(id);
                searchCustomClass.setCode("");
                searchCustomClass.setObjectType(moduleType);

                searchCustomClass.setIsCustom(currentCriterion.getIsCustomProperty());
                searchCustomClass.setIsLov(currentCriterion.getLovType());
                searchCustomClass.setFieldName(currentCriterion.getCriteriaFieldName());
                searchCustomClass.setRangeType(currentCriterion.getRangeType());
                searchCustomClass.setDataType(currentCriterion.getCriteriaDataType());
                searchCustomClass.setEditTextId(activeEditTextId);
                searchCustomClass.setValueDescription(lovDescValues);
                customFilterList.add(searchCustomClass);
            }
        });
        progressDialog.dismiss();



    }

    /**
     * The first response fixes projectSecurityEnabled. The first call then builds the presenter
     * with tag "1" and later calls with projectSelectionIndex, each requesting search objects for
     * the project dialog.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getEnabledProjectSecurity(EnableProjectSecurityResponse enableProjectSecurity) {
        progressDialog.dismiss();
        if(commonService.showError(enableProjectSecurity.getErrorMsg(),AdditionalFilterDialog.this))
        {
            if(enableProjectSecurity.getEnableProjectSecurity()!=null && projectSecurityEnabled == null)
            {
                if(enableProjectSecurity.getEnableProjectSecurity() == 1)
                {
                    projectSecurityEnabled = 1;
                }
                else
                {
                    projectSecurityEnabled =0;
                }

            }
            if(projectSecurityCheckCount==0)
            {
                projectSecurityCheckCount = 1;
                documentAddPresenter=new DocumentAddPresenter(this, "" + projectSecurityCheckCount);
                documentAddPresenter.getSearchObjectPre();
                progressDialog.show();
            }
            else
            {
                documentAddPresenter=new DocumentAddPresenter(this, "" + projectSelectionIndex);
                documentAddPresenter.getSearchObjectPre();
                progressDialog.show();
            }
        }

    }

    @Override
    public void getEnableProjectSecurityError(String errorString) {
        try {
            progressDialog.dismiss();
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Remembers the current project's order id, then opens ProjectSelectionDialog. A pick sets the
     * id, the shown number and the single remembered project.
     */
    @Override
    public void getSearchObjectResponse(SearchObjectResponse searchObjectResponse) {
        try
        {
            progressDialog.dismiss();
            if(commonService.showError(searchObjectResponse.getErrorMsg(),AdditionalFilterDialog.this))
            {
                if (projectDetailsListTemp != null && projectDetailsListTemp.size() > 0)
                    orderIdCurrent = Integer.parseInt(projectDetailsListTemp.get(0).getOrderId());
                List<List<SearchResultObjectInfo>> searchResultObjectInfoList= searchObjectResponse.getObjectSearchResults();
                if(searchResultObjectInfoList!=null)
                {
                    ProjectSelectionDialog dialog=new ProjectSelectionDialog(this,searchResultObjectInfoList,projectSecurityEnabled,projectDetailsListTemp, "Project ID",projectSelectionIndex);
                    dialog.show();

                    dialog.setProjectSelectionDialogListener(new ProjectSelectionDialogListener() {
                        @Override
                        public void projectSelectedReturn(List<ProjectDetails> projectList, int _currentSelectionIndex) {
                            projectSelectionIndex = _currentSelectionIndex;
                            projectIdValue = Integer.parseInt(projectList.get(0).getOrderId());

                            projectIdEdt.setText(projectList.get(0).getOrderNo());

                            ProjectDetails projectDetail = new ProjectDetails();
                            projectDetail.setOrderId(projectList.get(0).getOrderId());
                            projectDetail.setOrderDescription(projectList.get(0).getOrderDescription());
                            projectDetail.setOrderNo(projectList.get(0).getOrderNo());

                            projectDetailsListTemp.clear();
                            projectDetailsListTemp.add(projectDetail);

                            // If the new order id differs from the remembered one, say 12 then 15,
                            // the WBS filter is cleared because it belongs to the old project.
                            if (projectDetailsListTemp != null && projectDetailsListTemp.size() > 0) {
                                if (orderIdCurrent != Integer.parseInt(projectDetailsListTemp.get(0).getOrderId())) {
                                    wbsLevelEdt.setText("");
                                    wbsLevelTaskId = 0;
                                }
                            }
                        }
                    });

                }
                else
                {
                    // With no results, a toast says no project code is available.
                    commonService.showToast(getString(R.string.Str_Project_Code_Not_Avilable),this);
                }
            }
        }catch (Exception e)
        {
            Log.d(TAG, "getSearchObjectResponse: " + e.getMessage());
        }
    }

    @Override
    public void getSearchObjectError(String errorString) {
        try {
            progressDialog.dismiss();
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * For each ORDER_NO rule criterion, the project list, id and shown number are taken from it; a
     * blank internal value keeps the previous id, and the last ORDER_NO wins.
     */
    @Override
    public void getSmartFolderRuleCriteriaResponse(GetSmartFolderRuleCriteriaMappingValuesResponse getSmartFolderRuleCriteriaMappingValuesResponse) {
        try {
            progressDialog.dismiss();
            if (getSmartFolderRuleCriteriaMappingValuesResponse != null && getSmartFolderRuleCriteriaMappingValuesResponse.getSmartFolderRuleCriteria() != null && getSmartFolderRuleCriteriaMappingValuesResponse.getSmartFolderRuleCriteria().size() > 0) {
                for (int i = 0; i < getSmartFolderRuleCriteriaMappingValuesResponse.getSmartFolderRuleCriteria().size(); i++)
                {
                    if (getSmartFolderRuleCriteriaMappingValuesResponse.getSmartFolderRuleCriteria().get(i).getCriteriaFieldName().equalsIgnoreCase("ORDER_NO"))
                    {
                        ProjectDetails projectDetail = new ProjectDetails();
                        projectDetail.setOrderId(getSmartFolderRuleCriteriaMappingValuesResponse.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue());
                        projectDetail.setOrderNo(getSmartFolderRuleCriteriaMappingValuesResponse.getSmartFolderRuleCriteria().get(i).getCriteriaValue());
                        projectDetailsListTemp.clear();
                        projectDetailsListTemp.add(projectDetail);

                        if(!getSmartFolderRuleCriteriaMappingValuesResponse.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue().equalsIgnoreCase(""))
                            projectIdValue = Integer.parseInt(getSmartFolderRuleCriteriaMappingValuesResponse.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue());
                        projectIdEdt.setText(getSmartFolderRuleCriteriaMappingValuesResponse.getSmartFolderRuleCriteria().get(i).getCriteriaValue());

                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "getSmartFolderRuleCriteriaResponse: " + e.getMessage());
        }
    }

    @Override
    public void getSmartFolderRuleCriteriaError(String errorString) {
        try{
            progressDialog.dismiss();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * builds one " AND (...)" clause per entry of customFilterList for the current module, in list order. Values pass
     * through escapeSqlLiteral; field names go in as stored. An empty list gives an empty string,
     * which leaves the module condition unchanged
     */
    private String generateCustomPropertyString() {

        String resultString="";
        for (int j = 0; j < customFilterList.size(); j++) {
            if(!moduleType.equalsIgnoreCase(customFilterList.get(j).getObjectType()))
                continue;
            // Date custom values: range 1 is a lower bound from 00:00, range 2 an upper bound to
            // 23:59, and any other range the whole day. Description "<year>/Mar/7" with range 1
            // gives " AND (F >= '<year>/Mar/7 00:00')".
            if(customFilterList.get(j).getDataType()==3)
            {
                if(customFilterList.get(j).getRangeType()==1)
                {
                    resultString = resultString +" AND (" + customFilterList.get(j).getFieldName() +" >= '" +escapeSqlLiteral(customFilterList.get(j).getDescription())+" 00:00'"+")";
                }
                else if(customFilterList.get(j).getRangeType()==2)
                {
                    resultString = resultString +" AND (" + customFilterList.get(j).getFieldName() +" <= '" +escapeSqlLiteral(customFilterList.get(j).getDescription())+" 23:59'"+")";
                }

                else
                {
                    resultString = resultString +" AND (" + customFilterList.get(j).getFieldName() +" between '" +escapeSqlLiteral(customFilterList.get(j).getDescription())+" 00:00' and '" +escapeSqlLiteral(customFilterList.get(j).getDescription())+" 23:59')";
                }

            }
            else if(customFilterList.get(j).getIsLov()==1)
            {
                resultString = resultString +" AND (" + customFilterList.get(j).getFieldName() +" LIKE '%" +escapeSqlLiteral(customFilterList.get(j).getDescription())+"%'"+")";
            }
            else if(customFilterList.get(j).getDataType()==0 || customFilterList.get(j).getDataType()==2)
            {
                resultString = resultString +" AND (" + customFilterList.get(j).getFieldName() +" = '" +escapeSqlLiteral(customFilterList.get(j).getDescription())+"'"+")";
            }
            else
            {
                resultString = resultString +" AND (" + customFilterList.get(j).getFieldName() +" LIKE '%" +escapeSqlLiteral(customFilterList.get(j).getDescription())+"%'"+")";
            }
        }
        return resultString;
    }

    /**
     * Appends the module's stored criteria to searchCriteriaList, so callers clear the list first
     * when needed. It then sets visibility and rebuilds the rows when any criteria exist.
     */
    private void retrieveListFromDb() {
        List<AdditionalFilterCustomPropTable> searchCriterionList;
        searchCriterionList= AdditionalFilterCustomPropDatabase.getInstance(this).
                additionalFilterCustomPropDaoDao().getSearchCriterionList(moduleType);

        Log.e(TAG, searchCriterionList.size()+"" );
        for (int i = 0 ; i<searchCriterionList.size();i++)
        {
            SearchCriterion searchCriterion =new SearchCriterion();
            searchCriterion.setCriteriaDataType(searchCriterionList.get(i).getCriteriaDataType());
            searchCriterion.setCriteriaFieldDecimalSize(searchCriterionList.get(i).getCriteriaFieldDecimalSize());
            // With the character-change preference on, names get "_000" for documents and
            // correspondence and "_001" for tasks unless they already contain that suffix; for
            // example COLOUR becomes COLOUR_000.
            if(customPropCharChange)
            {
                if (moduleType.equalsIgnoreCase("document") || moduleType.equalsIgnoreCase("correspondence"))
                {
                    if(searchCriterionList.get(i).getCriteriaFieldName().equalsIgnoreCase(searchCriterionList.get(i).getCriteriaFieldName()+"_000"))
                    {
                        searchCriterion.setCriteriaFieldName(searchCriterionList.get(i).getCriteriaFieldName());

                    }
                    else if(searchCriterionList.get(i).getCriteriaFieldName().contains("_000")){
                        searchCriterion.setCriteriaFieldName(searchCriterionList.get(i).getCriteriaFieldName());
                    }
                    else
                    {
                        searchCriterion.setCriteriaFieldName(searchCriterionList.get(i).getCriteriaFieldName()+"_000");
                    }
                }
                else if (moduleType.equalsIgnoreCase("task"))
                {
                    if(searchCriterionList.get(i).getCriteriaFieldName().equalsIgnoreCase(searchCriterionList.get(i).getCriteriaFieldName()+"_001"))
                    {
                        searchCriterion.setCriteriaFieldName(searchCriterionList.get(i).getCriteriaFieldName());

                    }
                    else if(searchCriterionList.get(i).getCriteriaFieldName().contains("_001")){
                        searchCriterion.setCriteriaFieldName(searchCriterionList.get(i).getCriteriaFieldName());
                    }
                    else
                    {
                        searchCriterion.setCriteriaFieldName(searchCriterionList.get(i).getCriteriaFieldName()+"_001");
                    }
                }
            }
            else
                searchCriterion.setCriteriaFieldName(searchCriterionList.get(i).getCriteriaFieldName());
            searchCriterion.setCriteriaFieldSize(searchCriterionList.get(i).getCriteriaFieldSize());
            // The id is stored as text; a blank or null value leaves it unset.
            if(searchCriterionList.get(i).getCriteriaId()!=null)
            {
                if(!searchCriterionList.get(i).getCriteriaId().equalsIgnoreCase(""))
                    searchCriterion.setCriteriaId(Integer.valueOf(searchCriterionList.get(i).getCriteriaId()));
            }

            searchCriterion.setCriteriaName(searchCriterionList.get(i).getCriteriaName());
            searchCriterion.setCriteriaNameSP(searchCriterionList.get(i).getCriteriaNameSP());
            searchCriterion.setCriteriaType(searchCriterionList.get(i).getCriteriaType());
            searchCriterion.setEditTextId(searchCriterionList.get(i).getEditTextId());
            searchCriterion.setIsCustomProperty(searchCriterionList.get(i).getIsCustomProperty());
            searchCriterion.setKeyCriteriaField(searchCriterionList.get(i).getKeyCriteriaField());
            searchCriterion.setLinearId(searchCriterionList.get(i).getLinearId());
            searchCriterion.setLovType(searchCriterionList.get(i).getLovType());
            searchCriterion.setRangeType(searchCriterionList.get(i).getRangeType());
            searchCriterion.setObjectSubType(searchCriterionList.get(i).getObjectSubType());
            searchCriterion.setObjectType(searchCriterionList.get(i).getObjectType());
            searchCriteriaList.add(searchCriterion);
        }

        // After a genealogy change with properties, only rows with matching names are visible; in
        // every other case all rows are visible.
        if(genealogyChanged)
        {
            if(objectPropertiesListListGlobal!=null)
            {
                if(objectPropertiesListListGlobal.size()>0)
                {
                    for (ObjectPropertiesList objectPropertiesList : objectPropertiesListListGlobal) {
                        for (SearchCriterion searchCriteria:searchCriteriaList) {
                            if(objectPropertiesList.getFieldName().equalsIgnoreCase(searchCriteria.getCriteriaFieldName()))
                            {
                                searchCriteria.setVisibleForAdvancedSearch(true);
                            }
                        }
                    }
                }
                else
                {
                    for (SearchCriterion searchCriteria:searchCriteriaList)
                    {
                        searchCriteria.setVisibleForAdvancedSearch(true);
                    }
                }

            }
            else
            {
                for (SearchCriterion searchCriteria:searchCriteriaList)
                {
                    searchCriteria.setVisibleForAdvancedSearch(true);
                }
            }
        }
        else
        {
            for (SearchCriterion searchCriteria:searchCriteriaList)
            {
                searchCriteria.setVisibleForAdvancedSearch(true);
            }
        }

        // Rows are rebuilt only when at least one criterion was loaded.
        if(searchCriteriaList.size()>0)
        {
            createDynamicCustomView();
        }
    }
}
