/*
 * Lets the user create or edit a document record in the local Room database while offline, with an
 * optional attached file. onCreate reads the folder, mode and ids from the intent and loads the
 * folder's field definitions. It keeps the document number, description, genealogy, project, sheet
 * and, when allowed, custom-property fields, and in Edit mode fills them from saved rows through
 * loadEditScreen. createDocumentAddView then renders them as collapsible cards of EditTexts. Each
 * EditText holds its Geno_Folder_Properties_Table row as its tag, and typing, pickers, LOV dialogs
 * and the clear icon write values back into that row through updateMandatory and updateLovDefault,
 * while keeping customProperties in step for custom fields. On Add or Update,
 * saveAddDocumentDataToOffline checks mandatory fields and duplicate number and sheet pairs, then
 * documentAddOperation writes the rows and returns to the document list.
 */
package com.app.wrench.smartproject;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.app.wrench.smartproject.Enumeratorhandler.DbEnum;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DocumentDetailsGroup;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.AddDocumentOffline.Counters_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Lov_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Object_Lov_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Object_Values_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Details_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Folder_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Genealogy_Settings_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Geno_Folder_Properties_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Project_Table;
import com.app.wrench.smartproject.event.ImageDataCamera;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.interfaces.NumberPickerDialogListener;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BaseActivityNavigation, whose preferences, drawerLayout, logoImage and logoTextView are
 * used here. The activity itself is the click listener for the cancel button, the file field, the
 * preview icon and the comment link.
 */
public class OfflineDocumentAdd extends BaseActivityNavigation implements View.OnClickListener {
    private static final String TAG = OfflineDocumentAdd.class.getSimpleName();
    /**
     * Folder whose document list this screen returns to. It is read from the FolderId extra and
     * used to load folder definitions, folder LOV filters and the folder's document count.
     */
    int folderId;
    String folderName;
    /**
     * Container to which createDocumentAddView appends one CardView per property group that has
     * rows.
     */
    LinearLayout documentLayout;
    /**
     * Field definitions that the save reads. After onCreate it is a second list over the same
     * objects as filteredProperties, so a value written through an EditText's tag or through
     * updateMandatory is visible here at save time.
     */
    List folderProperties;
    /**
     * Definitions kept for this screen by onCreate's filter. They are passed to loadEditScreen and
     * to createDocumentAddView, which sorts this list in place by SERIAL_NUMBER.
     */
    List filteredProperties;
    /**
     * groups and groupIds are parallel lists filled by createDocumentAddView: one
     * DocumentDetailsGroup and its id for each distinct GROUP_ID, in the order first met after
     * sorting.
     */
    List groups;
    List groupIds;
    Button cancelButton, addButton;
    EditText fileEditText;
    /**
     * Pending custom-property values that documentAddOperation persists. An entry with a non-zero
     * LOV id becomes a Custom_Object_Lov_Table row, and any other entry becomes a
     * Custom_Object_Values_Table row. Typed fields keep one entry per field, while list fields
     * keep one entry per selected LOV id, all sharing the field name.
     */
    List<SaveCustomProperty> customProperties;
    /**
     * Scratch list that getLovData refills with the current entries of the field being edited, so
     * the dialog can show them as preselected.
     */
    List<SaveCustomProperty> selectedProperties;
    /**
     * Either Create or Edit, read from the From extra. Many branches compare against these two
     * strings, so the extra has to be present.
     */
    String fromMode;
    /**
     * docId is the local document id used for lookups, updates, comments and checklists. iDocId
     * matters only in the Edit save, where a value above 0 makes a blank document number block the
     * update.
     */
    int docId, iDocId;
    /**
     * Link made visible by loadEditScreen when the document row carries a stored ERROR; tapping it
     * shows that text.
     */
    TextView syncErrorText;
    /**
     * Comment link, made visible in Edit mode when the document row is found by
     * getDocumentDataByIDocId.
     */
    TextView commentText;
    /**
     * Opens the attached file in an external viewer; it is shown while filePaths has an entry.
     */
    ImageView previewImage;
    ImageView checklistImage;
    /**
     * Holds at most one path, because every place that adds a path clears the list first.
     * documentAddOperation saves the first element as FILE_PATH, or an empty string when the list
     * is empty.
     */
    List filePaths;
    /**
     * Comes from the genealogyKey extra. When that is 0, it is taken from the GENO_KEY
     * definition's DEFAULT_VALUE_INTERNAL. It selects the Add-mode definitions and the genealogy
     * settings used for document numbering.
     */
    int genealogyKey;
    /**
     * Holds the date chosen in the date picker. Its time of day is whatever Calendar.getInstance
     * gave in onCreate, and updateLabel formats it.
     */
    Calendar calendar;
    /**
     * Field most recently opened through controlOpener. The date, time and LOV callbacks write
     * into this field, so it must be set before their dialogs return.
     */
    EditText activeEditText;
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Parsed from the GENO_KEY or GENEALOGY_STRING definition's DEFAULT_VALUE_INTERNAL. It is
     * stored as GENO_KEY of the saved row and as the objectId of the SaveCustomProperty entries
     * built in this class.
     */
    int genoKey;
    String fromWhere;
    CommonService commonService25;
    /**
     * Chosen project. Saving and LOV filtering read only its first element, and an empty list
     * means no ORDER_ID or ORDER_NO is put on the saved row.
     */
    List selectedProjects2;
    /**
     * Every Project_Table row converted to ProjectDetails and offered by the ORDER_ID picker; an
     * empty list shows a toast instead of the dialog.
     */
    List projectList;
    List customLovList;
    /**
     * Request code that pairs showChooser's picker intent with onActivityResult.
     */
    private static final int REQUEST_CODE = 6384;
    /**
     * Selected project id. -2 is the value used when nothing is chosen or the field is cleared,
     * and generateLovFromQuery applies project filtering only when the id is above 0.
     */
    int orderId = -2;
    /**
     * Every generated field EditText, in creation order. handleLovBasedOnProject,
     * updateDocumentNumber and fetchProjectData find fields here through their tags.
     */
    List editTextList;
    /**
     * Opened with getInstance and released with close plus clearInstance around each batch of
     * queries, rather than held for the activity's lifetime.
     */
    AddDocumentDataBase database;
    Genealogy_Settings_Table genealogySettings = null;
    /**
     * Numbering options copied from the genealogy settings. A value of 1 turns on building the
     * document number from the file name, either with or without the project. The char fields hold
     * the maximum length as text.
     */
    int useFileAndProjectNameForNumber, useFileNameForNumber;
    String charForFileAndProjectName, charForFileName;
    ActionBar actionBar;
    /**
     * In Edit mode this is copied from the document row's isCustomPropertyDownloaded. When false,
     * custom properties are left out of the form and loadEditScreen adds no custom entries.
     */
    private boolean customFlag = true;
    /**
     * True when Edit mode finds the row with getDocumentDataByIDocId. It blocks choosing a new
     * file, disables ORDER_ID, changes what the file clear action writes, and selects the update
     * query that leaves FILE_PATH alone.
     */
    boolean existingDocument = false;
    /**
     * The folder's ALLOW_ADD_DUMMY_DOC_NUMBER. A value of 1 lets a new document reuse a number and
     * sheet combination that is already stored.
     */
    int allowDummyDocNumber = 0;
    /**
     * Cleared when the DOC_NO definition has enableEditor 0. In that case an empty number and
     * description do not produce the combined missing-field message on save.
     */
    private boolean docNumberEditFlag = true;

    /**
     * Asks for confirmation instead of calling super. Back and Cancel therefore leave the screen
     * only through backControl after Yes; No just dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);
        alertdialog.setTitle(R.string.Str_Abort);
        alertdialog.setCancelable(false);
        alertdialog.setMessage(R.string.Str_Abort_Operation);
        alertdialog.setNegativeButton(R.string.Str_No, (dialog, which) -> {
        });
        alertdialog.setPositiveButton(R.string.Str_yes, (dialog, which) -> backControl());

        android.app.AlertDialog alert = alertdialog.create();
        alert.show();

    }

    /**
     * Starts the offline document list with this folder's id and name, then finishes this
     * activity. It runs after Yes on abort and after a successful save.
     */
    private void backControl() {
        Intent intent = new Intent(this, OfflineDocumentListActivity.class);
        intent.putExtra("FolderId", folderId);
        intent.putExtra("FolderName", folderName);
        startActivity(intent);
        overridePendingTransition(R.anim.enter2, R.anim.exit2);
        finish();
    }

    /**
     * Makes the right-hand compound drawable, the close icon, act as a clear button. A touch is
     * consumed (returns true) only when it is released over that icon. Other touches return false,
     * so normal clicks, focus and controlOpener still run.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void clearEditTextValue(EditText editText, String field_name) {
        editText.setOnTouchListener((v, event) -> {
            // Index into getCompoundDrawables, which lists the drawables as left, top, right,
            // bottom.
            final int DRAWABLE_RIGHT = 2;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Counts the release as an icon tap when its x is within one icon width of the
                // view's right edge. For example, with getRight 1000 and a 48 px icon, x from 952
                // upward clears the field.
                if (event.getRawX() >= (editText.getRight() - editText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    editText.setLongClickable(false);
                    editText.setCursorVisible(false);
                    // On the file field the tap clears the attachment; on any other field it
                    // clears that field's value.
                    if (field_name.equalsIgnoreCase("File Selection")) {
                        // For a document already stored, clearing needs a confirmation and writes
                        // an empty FILE_PATH at once through updateDocDetailsFilePath, then
                        // disables the field. onClick also refuses a new file for such documents.
                        if (existingDocument) {
                            // Nothing happens when no file is attached.
                            if (filePaths.size() > 0) {
                                AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);
                                alertdialog.setCancelable(false);
                                alertdialog.setMessage(R.string.Str_File_Will_Be_Deleted_From_The_Local_Device_And_No_Longer_Will_Be_Available_Offline_Are_You_Sure_You_Want_To_Delete_This_File);
                                alertdialog.setNegativeButton(R.string.Str_No, (dialog, which) -> {
                                });
                                alertdialog.setPositiveButton(R.string.Str_Yes, (dialog, which) -> {
                                    previewImage.setVisibility(View.GONE);
                                    fileEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    filePaths.clear();
                                    fileEditText.setText("");
                                    findViewById(R.id.txt_without_file_warning).setVisibility(View.VISIBLE);
                                    database = AddDocumentDataBase.getInstance(this);
                                    database.addDocumentDao().updateDocDetailsFilePath(docId, "");
                                    database.close();
                                    AddDocumentDataBase.clearInstance();
                                    fileEditText.setEnabled(false);
                                });
                                AlertDialog alert = alertdialog.create();
                                alert.show();
                            }
                        } else {
                            // Otherwise the empty path is written with
                            // updateDocDetailsFilePathWithDocID after confirmation. The field
                            // stays enabled, so another file can be picked.
                            if (!(editText.getText().toString().equalsIgnoreCase(""))) {
                                AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);
                                alertdialog.setCancelable(false);
                                alertdialog.setMessage(getString(R.string.Str_Are_You_Sure_Delete));
                                alertdialog.setNegativeButton(R.string.Str_No, (dialog, which) -> {
                                });
                                alertdialog.setPositiveButton(R.string.Str_Yes, (dialog, which) -> {
                                    database = AddDocumentDataBase.getInstance(this);
                                    database.addDocumentDao().updateDocDetailsFilePathWithDocID(docId, "");
                                    database.close();
                                    AddDocumentDataBase.clearInstance();
                                    filePaths.clear();
                                    previewImage.setVisibility(View.GONE);
                                    fileEditText.setText("");
                                    findViewById(R.id.txt_without_file_warning).setVisibility(View.VISIBLE);
                                });
                                AlertDialog alert = alertdialog.create();
                                alert.show();

                            }
                        }
                    } else {
                        // Other fields are cleared only when they have text. setText first fires
                        // the TextWatcher on typed fields, which re-adds an empty entry for custom
                        // properties. The loop below then drops every entry with this field name,
                        // so the custom value is removed rather than saved empty.
                        if (!(editText.getText().toString().equalsIgnoreCase(""))) {
                            editText.setText("");
                            Geno_Folder_Properties_Table data = (Geno_Folder_Properties_Table) editText.getTag();
                            if (data.getIS_CUSTOM_PROPERTY() == 1) {
                                // Matches are replaced by null instead of removed so that indexes
                                // stay valid during the loop, and the while loop then strips every
                                // null. This removes all entries of a multi-select list field, not
                                // just the first.
                                for (int i = 0; i < customProperties.size(); i++) {
                                    if (customProperties.get(i).getCustomPropertyFieldName().equalsIgnoreCase(field_name)) {
                                        customProperties.remove(i);
                                        customProperties.add(i, null);
                                    }
                                }
                                while (customProperties.remove(null)) {
                                }
                            } else if (data.getFIELD_NAME().equalsIgnoreCase("ORDER_ID")) {
                                orderId = -2;
                                selectedProjects2.clear();
                            }

                            // Blanks DEFAULT_VALUE and DISPLAY_VALUE of the matching definition,
                            // which is what the mandatory check on save reads.
                            updateMandatory(field_name, "");

                        }
                    }
                    return true;
                }
            }
            return false;
        });
    }

    /*UI grouping*/
    private void createDocumentAddView(List<Geno_Folder_Properties_Table> folderProperties) {
        // Renders the definitions as one card per GROUP_ID, with a tappable header that collapses
        // its rows and one hinted EditText per definition. Input behavior comes from DATA_TYPE,
        // LOV_TYPE and FIELD_NAME, and the initial text from DEFAULT_VALUE or the date values. It
        // relies on filePaths, existingDocument and fromMode already being set by onCreate and
        // loadEditScreen.
        try {
            // Preview icon visibility follows filePaths; with no file, the close icon is removed
            // from the file field as well.
            if (filePaths.size() > 0) {
                previewImage.setVisibility(View.VISIBLE);
            } else {
                previewImage.setVisibility(View.GONE);
                fileEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // These checks run in order, so the last one that matches wins. An Edit of a document
            // not marked existing regains the close icon, an existing document without a file
            // stays disabled, and Create shows the icon and enables the field.
            if (!existingDocument && fromMode.equalsIgnoreCase("Edit")) {
                fileEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_snag, 0);
                fileEditText.setEnabled(true);
            }
            if (existingDocument && filePaths.size() == 0) {
                fileEditText.setEnabled(false);
            }
            if (fromMode.equalsIgnoreCase("Create")) {
                fileEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_snag, 0);
                fileEditText.setEnabled(true);
            }
            // Sorts the caller's list in place by SERIAL_NUMBER, so both group order and row order
            // follow serial numbers.
            Collections.sort(folderProperties, new Comparator<Geno_Folder_Properties_Table>() {
                @Override
                public int compare(Geno_Folder_Properties_Table objectInfo1, Geno_Folder_Properties_Table objectInfo2) {
                    return Integer.compare(objectInfo1.getSERIAL_NUMBER(), objectInfo2.getSERIAL_NUMBER());
                }
            });
            // Collects distinct GROUP_IDs in first-seen order. For sorted group ids 5, 5, 3, 5 the
            // result is group 5 followed by group 3, each with the description of its first
            // definition.
            for (Geno_Folder_Properties_Table folderPropertiesData : folderProperties) {
                if (groupIds.size() == 0) {
                    groupIds.add(folderPropertiesData.getGROUP_ID());
                    DocumentDetailsGroup group = new DocumentDetailsGroup();
                    group.setGroupId(folderPropertiesData.getGROUP_ID());
                    group.setGroupDescription(folderPropertiesData.getGROUP_DESCRIPTION());
                    groups.add(group);

                } else {
                    int i = 0;
                    for (; i < groupIds.size(); i++) {
                        if (groupIds.get(i).equals(folderPropertiesData.getGROUP_ID())) {
                            break;
                        }
                    }
                    if (i == groupIds.size()) {
                        groupIds.add(folderPropertiesData.getGROUP_ID());
                        DocumentDetailsGroup group = new DocumentDetailsGroup();
                        group.setGroupId(folderPropertiesData.getGROUP_ID());
                        group.setGroupDescription(folderPropertiesData.getGROUP_DESCRIPTION());
                        groups.add(group);
                    }
                }
            }
            // Converts dp to pixels as dp times density plus 0.5, truncated, which rounds to the
            // nearest pixel. At density 2.75, 10 dp gives 28 px and 2 dp gives 6 px.
            final float scale = getResources().getDisplayMetrics().density;
            for (int j = 0; j < groups.size(); j++) {
                final CardView cardView = new CardView(MyApplication.getAppContext());
                // CardView related work
                FrameLayout.LayoutParams elevationParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams cardLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                elevationParams.setMargins(0, 0, 0, 0);
                int padding_10_dp = (int) ((10 * scale) + 0.5f);
                int padding_10_dp_left_right = (int) ((10 * scale) + 0.5f);
                cardLayoutParams.setMargins(padding_10_dp, padding_10_dp, padding_10_dp_left_right, padding_10_dp_left_right);
                cardView.setLayoutParams(cardLayoutParams);
                cardView.setCardBackgroundColor(getResources().getColor(R.color.white));
                int padding_2_dp = (int) ((2 * scale) + 0.5f);
                int padding_8_dp = (int) ((8 * scale) + 0.5f);
                cardView.setMaxCardElevation(padding_2_dp);
                cardView.setRadius(padding_8_dp);
                cardView.setContentPadding(0, 0, 0, 0);

                //************************ Main Linear Layout *********************//
                LinearLayout linearLayoutMain = new LinearLayout(this);
                linearLayoutMain.setLayoutParams(elevationParams);
                linearLayoutMain.setOrientation(LinearLayout.VERTICAL);


                // *********************Group Header Layout*************************//
                LinearLayout.LayoutParams headerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                LinearLayout.LayoutParams headerTextLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                headerTextLayoutParams.weight = .9f;
                LinearLayout.LayoutParams headerArrowLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                headerArrowLayoutParams.weight = .1f;
                LinearLayout headerLinear = new LinearLayout(this);
                headerLinear.setLayoutParams(headerLayoutParams);
                headerLinear.setGravity(Gravity.CENTER);
                headerLinear.setOrientation(LinearLayout.HORIZONTAL);
                headerLinear.setBackgroundColor(getResources().getColor(R.color.bg_screen1));
                headerLinear.setPadding(5, 5, 5, 5);
                // ************************** Header Text  *********************************//
                TextView header = new TextView(MyApplication.getAppContext());
                header.setId(View.generateViewId());
                header.setLayoutParams(headerTextLayoutParams);
                Typeface face = Typeface.createFromAsset(getResources().getAssets(),
                        "fonts/roboto_regular.ttf");
                header.setTypeface(face, Typeface.BOLD);
                // Header text size steps with getScreenSizes(): above 8 gives 22 sp, 7 to 8 gives
                // 20 sp, and anything smaller gives 18 sp.
                if (commonService25.getScreenSizes() > 8) {
                    header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                } else if (commonService25.getScreenSizes() >= 7 && commonService25.getScreenSizes() <= 8) {
                    header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                } else {
                    header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                }
                header.setText(((DocumentDetailsGroup) groups.get(j)).getGroupDescription());
                header.setTextColor(getResources().getColor(R.color.white));
                // Header padding is 8 times density plus 1, truncated, with 8 more pixels on the
                // left. At density 2 that is 25 px on the left and 17 px on the other sides.
                int pxData = (int) (8 * scale + 1.0f);
                header.setPadding(pxData + 8, pxData, pxData, pxData);
                headerLinear.addView(header);
                // ************************ Image Arrow initialization********************//
                ImageView imageView = new ImageView(MyApplication.getAppContext());
                imageView.setImageResource(R.drawable.ic_arrow_up_new);
                imageView.setId(View.generateViewId());
                imageView.setLayoutParams(headerArrowLayoutParams);
                imageView.setImageTintList(getResources().getColorStateList(R.color.white));
                headerLinear.addView(imageView);

                //**************************Dynamic Linear Layout for children******************************//
                LinearLayout linearLayoutChild = new LinearLayout(this);
                int padding_6_dp_left_right = (int) ((6 * scale) + 0.5f);
                groupParams.setMargins(padding_6_dp_left_right, 0, padding_6_dp_left_right, 0);
                linearLayoutChild.setLayoutParams(groupParams);
                linearLayoutChild.setOrientation(LinearLayout.VERTICAL);
                boolean isDataAvailable = false;
                // Adds one row per definition of this group, keeping the sorted serial order
                // inside the group.
                for (int jj = 0; jj < folderProperties.size(); jj++) {
                    if (((DocumentDetailsGroup) groups.get(j)).getGroupId() == folderProperties.get(jj).getGROUP_ID()) {
                        int pxRowChildLinear = (int) (3 * getResources().getDisplayMetrics().density + 1.0f);
                        //********************Group Child  Row Linear layout**************************************//
                        LinearLayout linearLayoutRow = new LinearLayout(MyApplication.getAppContext());
                        groupParams.setMargins(4, 0, 4, pxRowChildLinear);
                        linearLayoutRow.setLayoutParams(groupParams);
                        linearLayoutRow.setOrientation(LinearLayout.VERTICAL);

                        LinearLayout.LayoutParams inputParamsTip = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The TextInputLayout gives each field a floating hint taken from
                        // FIELD_DESCRIPTION, and a character counter for length-limited custom
                        // text.
                        TextInputLayout inputTextLayout = new TextInputLayout(new ContextThemeWrapper(this, R.style.EditTextHintAddDocument));
                        inputTextLayout.setHintTextAppearance(R.style.MyTextInputLayout);
                        inputTextLayout.setPadding(16, 5, 16, 10);
                        inputTextLayout.setHint(folderProperties.get(jj).getFIELD_DESCRIPTION());
                        inputTextLayout.setLayoutParams(inputParamsTip);

                        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        EditText editText = new EditText(MyApplication.getAppContext());
                        editText.setPadding(18, 10, 5, 5);
                        editText.setTypeface(face, Typeface.NORMAL);
                        editText.setLayoutParams(editParams);
                        editText.setSingleLine();
                        editText.setBackground(getResources().getDrawable(R.drawable.document_add_edittext_custom));
                        // The tag carries the definition object itself. Handlers read it back to
                        // identify the field, and their writes reach the save because
                        // folderProperties holds the same object.
                        editText.setTag(folderProperties.get(jj));
                        editText.setCompoundDrawablePadding(40);
                        // Attaches the clear-icon touch handler, keyed by this definition's
                        // FIELD_NAME.
                        clearEditTextValue(editText, folderProperties.get(jj).getFIELD_NAME());

                        // Fields with DATA_TYPE 1 and LOV_TYPE 0 or 2 accept typing directly.
                        // Every other field is made non-focusable with a hidden cursor and opens
                        // its picker or dialog through controlOpener when clicked.
                        if (folderProperties.get(jj).getDATA_TYPE() == 1 && (folderProperties.get(jj).getLOV_TYPE() == 0 || folderProperties.get(jj).getLOV_TYPE() == 2)) {
                        } else {
                            editText.setCursorVisible(false);
                            int propertyIndex = jj;
                            // propertyIndex is an effectively final copy of jj so the lambda can
                            // capture it.
                            editText.setOnClickListener(v -> controlOpener(folderProperties.get(propertyIndex), editText));
                            editText.setFocusable(false);
                        }

                        // GENO_KEY and GENEALOGY_STRING are displayed but disabled.
                        if (folderProperties.get(jj).getFIELD_NAME().equalsIgnoreCase("GENO_KEY") || folderProperties.get(jj).getFIELD_NAME().equalsIgnoreCase("GENEALOGY_STRING")) {
                            editText.setEnabled(false);
                        } else {
                            // A DOC_NO with enableEditor 0 is disabled and clears
                            // docNumberEditFlag. Otherwise it gets the clear icon and a
                            // 100-character limit. A null enableEditor falls through to the
                            // general branch below.
                            if (folderProperties.get(jj).getFIELD_NAME().equalsIgnoreCase("DOC_NO") && folderProperties.get(jj).getEnableEditor() != null) {
                                if (folderProperties.get(jj).getEnableEditor() == 0) {
                                    editText.setEnabled(false);
                                    docNumberEditFlag = false;
                                } else {
                                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                    editText.setTextColor(getResources().getColor(R.color.text_color_black));
                                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_snag, 0);
                                    InputFilter[] FilterArray = new InputFilter[1];
                                    FilterArray[0] = new InputFilter.LengthFilter(100);
                                    editText.setFilters(FilterArray);
                                }
                            } else {
                                // For an existing document the project field is disabled. Other
                                // fields get black text and the clear icon.
                                if (existingDocument) {
                                    if (folderProperties.get(jj).getFIELD_NAME().equalsIgnoreCase("ORDER_ID")) {
                                        editText.setEnabled(false);
                                    } else {
                                        editText.setTextColor(getResources().getColor(R.color.text_color_black));
                                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_snag, 0);
                                    }
                                } else {
                                    editText.setTextColor(getResources().getColor(R.color.text_color_black));
                                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_snag, 0);
                                }
                            }
                        }
                        System.out.println("lovTypecheck:" + new Gson().toJson(folderProperties.get(jj)));
                        // Typed fields. setFilters replaces the whole filter array, so when
                        // several blocks apply the later one wins. A custom property with LENGTH
                        // above 0 gets that limit and a counter, DOC_NO gets 100 characters,
                        // DOC_DESCRIPTION 1000 and SHEET_NO 16.
                        if (folderProperties.get(jj).getLOV_TYPE() == 0 || folderProperties.get(jj).getLOV_TYPE() == 2) {
                            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                            // The clear handler hides the cursor, and gaining focus shows it
                            // again.
                            editText.setOnFocusChangeListener((v, hasFocus) -> {
                                if (hasFocus) {
                                    editText.setCursorVisible(true);
                                }
                            });
                            if (folderProperties.get(jj).getIS_CUSTOM_PROPERTY() == 1 && folderProperties.get(jj).getLENGTH() > 0) {
                                inputTextLayout.setCounterEnabled(true);
                                inputTextLayout.setCounterMaxLength(folderProperties.get(jj).getLENGTH());
                                InputFilter[] FilterArray = new InputFilter[1];
                                FilterArray[0] = new InputFilter.LengthFilter(folderProperties.get(jj).getLENGTH());
                                editText.setFilters(FilterArray);
                            }
                            if (folderProperties.get(jj).getFIELD_NAME().equalsIgnoreCase("DOC_NO")) {
                                editText.setTextIsSelectable(true);
                                InputFilter[] FilterArray = new InputFilter[1];
                                FilterArray[0] = new InputFilter.LengthFilter(100);
                                editText.setFilters(FilterArray);
                            }

                            if (folderProperties.get(jj).getFIELD_NAME().equalsIgnoreCase("DOC_DESCRIPTION")) {
                                editText.setTextIsSelectable(true);
                                InputFilter[] FilterArray = new InputFilter[1];
                                FilterArray[0] = new InputFilter.LengthFilter(1000);
                                editText.setFilters(FilterArray);
                            }

                            if (folderProperties.get(jj).getFIELD_NAME().equalsIgnoreCase("SHEET_NO")) {
                                InputFilter[] FilterArray = new InputFilter[1];
                                FilterArray[0] = new InputFilter.LengthFilter(16);
                                editText.setFilters(FilterArray);
                            }
                            int finalJj = jj;
                            // The watcher is attached before the initial setText further down.
                            // Default and loaded values therefore already pass through it: a
                            // custom field gets its SaveCustomProperty entry, and the definition's
                            // DEFAULT_VALUE is refreshed without any typing.
                            editText.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void afterTextChanged(Editable editTextValue) {
                                    // For custom fields, the first entry with exactly this field
                                    // name is taken out and a new one holding the current text is
                                    // appended. Repeated edits therefore leave a single entry for
                                    // the field.
                                    if (folderProperties.get(finalJj).getIS_CUSTOM_PROPERTY() == 1) {
                                        if (customProperties.size() > 0) {
                                            for (int i = 0; i < customProperties.size(); i++) {
                                                if (customProperties.get(i).getCustomPropertyFieldName().equals(folderProperties.get(finalJj).getFIELD_NAME())) {
                                                    customProperties.remove(i);
                                                    customProperties.add(i, null);
                                                    break;
                                                }

                                            }
                                            while (customProperties.remove(null)) {
                                            }
                                        }
                                        SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                        saveCustomProperty.setProcessId(1);
                                        saveCustomProperty.setCustomPropertyFieldName(folderProperties.get(finalJj).getFIELD_NAME());
                                        saveCustomProperty.setCustomPropertyValue(editTextValue.toString());
                                        saveCustomProperty.setObjectType(10);
                                        saveCustomProperty.setObjectId(genoKey);
                                        // charId is DEFAULT_VALUE_INTERNAL parsed as an integer
                                        // when present, and classId is DEFAULT_VALUE_INTERNAL_ID.
                                        // These identify the property when documentAddOperation
                                        // builds the value row.
                                        if (folderProperties.get(finalJj).getDEFAULT_VALUE_INTERNAL() != null && !folderProperties.get(finalJj).getDEFAULT_VALUE_INTERNAL().equalsIgnoreCase("")) {
                                            saveCustomProperty.setCharId(Integer.parseInt(folderProperties.get(finalJj).getDEFAULT_VALUE_INTERNAL()));
                                        }
                                        saveCustomProperty.setClassId(folderProperties.get(finalJj).getDEFAULT_VALUE_INTERNAL_ID());
                                        customProperties.add(saveCustomProperty);
                                    }
                                    updateMandatory(folderProperties.get(finalJj).getFIELD_NAME(), editTextValue.toString());
                                }

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }
                            });

                        } else {
                            /*Preselect the default lov values of the list type custom properties*/
                            if (folderProperties.get(jj).getLOV_TYPE() == 1 && folderProperties.get(jj).getDEFAULT_VALUE() != null && !folderProperties.get(jj).getDEFAULT_VALUE().equalsIgnoreCase("")) {
                                if (customProperties.size() > 0) {
                                    for (int i = 0; i < customProperties.size(); i++) {
                                        if (customProperties.get(i).getCustomPropertyFieldName().equals(folderProperties.get(jj).getFIELD_NAME())) {
                                            customProperties.remove(i);
                                            customProperties.add(i, null);
                                            break;
                                        }
                                    }
                                }
                                while (customProperties.remove(null)) {
                                }
                                String[] lovIds = folderProperties.get(jj).getLOV_IDS().split(",");
                                for (int i = 0; i < lovIds.length; i++) {
                                    SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                    saveCustomProperty.setProcessId(1);
                                    saveCustomProperty.setCustomPropertyFieldName(folderProperties.get(jj).getFIELD_NAME());
                                    saveCustomProperty.setLovID(Integer.parseInt(lovIds[i]));
                                    saveCustomProperty.setObjectId(genoKey);
                                    saveCustomProperty.setObjectType(10);
                                    saveCustomProperty.setCharId(Integer.parseInt(folderProperties.get(jj).getDEFAULT_VALUE_INTERNAL()));
                                    saveCustomProperty.setClassId(folderProperties.get(jj).getDEFAULT_VALUE_INTERNAL_ID());
                                    customProperties.add(saveCustomProperty);
                                }
                            }
                            // Picker fields get a Done action and a no-suggestions text type.
                            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        }

                        // Field text is 20 sp when getScreenSizes() is above 8, otherwise 16 sp.
                        if (commonService25.getScreenSizes() > 8) {
                            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        } else {
                            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        }
                        // Fields with DATA_TYPE 3 prefer DATE_FIELD_VALUE through DateParsor, then
                        // DISPLAY_VALUE, then DEFAULT_VALUE. The latter two are converted with
                        // twentyFourHourDate when the isFormatTwentyFour preference is on. Other
                        // fields show DEFAULT_VALUE, which loadEditScreen has already filled in
                        // Edit mode.
                        if (folderProperties.get(jj).getDATA_TYPE() == 3) {
                            boolean isFormatTwentyFour = preferences.getBoolean("isFormatTwentyFour", false);
                            if (folderProperties.get(jj).getDATE_FIELD_VALUE() != null) {
                                editText.setText(commonService25.DateParsor(folderProperties.get(jj).getDATE_FIELD_VALUE()));
                            } else {
                                if (!TextUtils.isEmpty(folderProperties.get(jj).getDISPLAY_VALUE())) {
                                    if (isFormatTwentyFour)
                                        editText.setText(commonService25.twentyFourHourDate(folderProperties.get(jj).getDISPLAY_VALUE()));
                                    else
                                        editText.setText(folderProperties.get(jj).getDISPLAY_VALUE());
                                } else {
                                    if (isFormatTwentyFour)
                                        editText.setText(commonService25.twentyFourHourDate(folderProperties.get(jj).getDEFAULT_VALUE()));
                                    else
                                        editText.setText(folderProperties.get(jj).getDEFAULT_VALUE());
                                }
                            }
                        } else {
                            editText.setText(folderProperties.get(jj).getDEFAULT_VALUE());
                        }
                        // Registered for later lookups before being placed in its layout.
                        editTextList.add(editText);
                        inputTextLayout.addView(editText);
                        linearLayoutRow.addView(inputTextLayout);
                        linearLayoutChild.addView(linearLayoutRow);
                        isDataAvailable = true;
                    }
                }

                // Tapping the header toggles the group's rows and switches the arrow between up
                // (expanded) and down (collapsed).
                headerLinear.setOnClickListener(v -> {
                    if (linearLayoutChild.getVisibility() == View.VISIBLE) {
                        linearLayoutChild.setVisibility(View.GONE);
                        imageView.setImageResource(R.drawable.ic_arrow_down_new);
                    } else {
                        imageView.setImageResource(R.drawable.ic_arrow_up_new);
                        linearLayoutChild.setVisibility(View.VISIBLE);
                    }
                });

                // A card is added only when at least one row was built for its group.
                if (isDataAvailable) {
                    linearLayoutMain.addView(headerLinear);
                    linearLayoutMain.addView(linearLayoutChild);
                    cardView.addView(linearLayoutMain);
                    documentLayout.addView(cardView);
                }
            }
            Log.d(TAG, "createDocumentAddView: " + customProperties);
        } catch (Exception ex) {
            // A failure while building stops the remaining groups and is only logged.
            Log.d(TAG, "createDocumentAddView: " + ex.getMessage());
        }
    }


    /**
     * Opens the input for a clicked non-typed field, chosen by DATA_TYPE, LOV_TYPE,
     * IS_MULTIPLE_LOV and FIELD_NAME; the checks are independent, so more than one can apply. Each
     * dialog callback writes the value into the EditText and into the definition through
     * updateMandatory, and for custom fields also into customProperties.
     */
    private void controlOpener(Geno_Folder_Properties_Table folderProperty, EditText editText) {
        try {
            // Stored first so that the date, time and LOV callbacks know which field to fill.
            activeEditText = editText;
            // Custom fields with DATA_TYPE 0 or 2 and LOV_TYPE 0 use a NumberPickerDialog bounded
            // by the definition's PRECISION and SCALE and seeded with the current text.
            if (folderProperty.getDATA_TYPE() == 0 || folderProperty.getDATA_TYPE() == 2) {
                if (folderProperty.getLOV_TYPE() == 0 && folderProperty.getIS_CUSTOM_PROPERTY() == 1) {
                    NumberPickerDialog numberPickerDialog = new NumberPickerDialog(OfflineDocumentAdd.this, folderProperty.getPRECISION(), folderProperty.getSCALE(), folderProperty.getFIELD_DESCRIPTION(), editText.getText().toString());
                    numberPickerDialog.show();
                    numberPickerDialog.setNumberPickerDialogListener(new NumberPickerDialogListener() {
                        @Override
                        public void numberpickerdialogCanceled() {
                        }

                        @Override
                        public void numberpickerdialogvalue(String value) {
                            // Replaces this field's earlier entry with one holding the picked
                            // value, then shows that value and records it in the definition.
                            if (customProperties.size() > 0) {
                                for (int j = 0; j < customProperties.size(); j++) {
                                    if (customProperties.get(j).getCustomPropertyFieldName().equals(folderProperty.getFIELD_NAME())) {
                                        customProperties.remove(j);
                                        customProperties.add(j, null);
                                        break;
                                    }
                                }
                                while (customProperties.remove(null)) {
                                }
                            }
                            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                            saveCustomProperty.setProcessId(1);
                            saveCustomProperty.setCustomPropertyFieldName(folderProperty.getFIELD_NAME());
                            saveCustomProperty.setCustomPropertyValue(value);
                            saveCustomProperty.setObjectType(10);
                            saveCustomProperty.setCharId(Integer.parseInt(folderProperty.getDEFAULT_VALUE_INTERNAL()));
                            saveCustomProperty.setClassId(folderProperty.getDEFAULT_VALUE_INTERNAL_ID());
                            customProperties.add(saveCustomProperty);
                            editText.setText(value);
                            updateMandatory(folderProperty.getFIELD_NAME(), value);/*updating mandatory values*/
                        }
                    });
                }
            }
            // Custom date fields. The current text is parsed with the CommonDateFormat preference,
            // which defaults to dd/MMM/yyyy hh:mm aaa. Empty or unparsable text opens the picker
            // at the calendar field's date instead.
            if (folderProperty.getDATA_TYPE() == 3 && folderProperty.getIS_CUSTOM_PROPERTY() == 1) {
                String value = editText.getText().toString();
                DateFormat sdf = new SimpleDateFormat(preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa"), Locale.getDefault());
                Date currentValue = null;
                try {
                    currentValue = sdf.parse(value);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (currentValue != null) {
                    // Day, month and year are read back as numbers. The month comes out 1-based
                    // from MM, so updateDate gets month - 1 because DatePicker months start at 0;
                    // for example, 03 becomes 2.
                    int day = Integer.parseInt(android.text.format.DateFormat.format("dd", currentValue).toString());
                    int month = Integer.parseInt(android.text.format.DateFormat.format("MM", currentValue).toString());
                    int yyyy = Integer.parseInt(android.text.format.DateFormat.format("yyyy", currentValue).toString());
                    DatePickerDialog datePicker = new DatePickerDialog(this, dateSetListener, yyyy, month, day);
                    datePicker.getDatePicker().updateDate(yyyy, month - 1, day);
                    datePicker.show();
                } else {
                    new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            }

            // Project field. It opens the project dialog with the current selection. The chosen
            // project's first element sets orderId, the field text and the definition value, and
            // handleLovBasedOnProject then narrows list-type custom properties to that project.
            if (folderProperty.getFIELD_NAME().equalsIgnoreCase("ORDER_ID")) {
                if (projectList.size() == 0) {
                    commonService25.showToast(getString(R.string.Str_Projects_Ae_Not_Available), OfflineDocumentAdd.this);
                } else {
                    ProjectSelectionDialog dialog = new ProjectSelectionDialog(this, projectList, 1, selectedProjects2, folderProperty.getFIELD_DESCRIPTION(), 1, "OfflineDocumentAdd");
                    dialog.show();
                    dialog.setProjectSelectionDialogListener((selectedProjectsValues, value) -> {
                        selectedProjects2.clear();
                        selectedProjects2.addAll(selectedProjectsValues);
                        // ProjectDetails holds the order id as text, so it is parsed here.
                        orderId = Integer.parseInt(((ProjectDetails) selectedProjects2.get(0)).getOrderId());
                        editText.setText(((ProjectDetails) selectedProjects2.get(0)).getOrderNo());
                        updateMandatory(folderProperty.getFIELD_NAME(), ((ProjectDetails) selectedProjects2.get(0)).getOrderNo());
                        /*update lov based on selected projects*/
                        handleLovBasedOnProject();
                    });
                }
            }
            // List-type fields (LOV_TYPE 1) open the single-choice dialog when IS_MULTIPLE_LOV is
            // 0 and the multi-choice dialog when it is 1.
            if (folderProperty.getLOV_TYPE() == 1 && (folderProperty.getIS_MULTIPLE_LOV() == 0)) {
                getLovData(folderProperty, folderProperty.getIS_MULTIPLE_LOV());
            }
            if (folderProperty.getLOV_TYPE() == 1 && (folderProperty.getIS_MULTIPLE_LOV() == 1)) {
                getLovData(folderProperty, folderProperty.getIS_MULTIPLE_LOV());
            }
            // With LOV_TYPE 2 and IS_MULTIPLE_LOV 2, the click makes the field typeable:
            // multi-line text, focusable in touch mode and with a visible cursor.
            if (folderProperty.getLOV_TYPE() == 2 && (folderProperty.getIS_MULTIPLE_LOV() == 2)) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                editText.setClickable(true);
                editText.setEnabled(true);
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(true);
                editText.setCursorVisible(true);
            }
        } catch (Exception ex) {
            Log.d(TAG, "controlOpener: " + ex.getMessage());
        }
    }

    /**
     * Re-filters every list-type custom field after a project is chosen. For each field it fetches
     * the LOVs allowed now, drops the entries with the field's charId, and re-adds only the
     * earlier choices that are still allowed, in LOV_IDS order. For example, LOV_IDS 3,7 against
     * an allowed set of 7 and 8 leaves one entry for 7, shows its display text and sets LOV_IDS to
     * 7. An empty allowed set clears the text, the value and LOV_IDS.
     */
    private void handleLovBasedOnProject() {
        for (EditText editText : (List<EditText>) editTextList) {
            Geno_Folder_Properties_Table data = (Geno_Folder_Properties_Table) editText.getTag();
            if (data.getIS_CUSTOM_PROPERTY() == 1 && data.getLOV_TYPE() == 1) {
                List<Custom_Lov_Table> tableList = generateLovFromQuery(data);
                /*Remove existing selected Lov details for the  custom properties in offline edit and add */
                for (int i = 0; i < customProperties.size(); i++) {
                    // Entries are matched by charId here rather than by field name, so
                    // DEFAULT_VALUE_INTERNAL has to parse as an integer.
                    if (customProperties.get(i).getCharId() == Integer.parseInt(data.getDEFAULT_VALUE_INTERNAL())) {
                        customProperties.remove(i);
                        customProperties.add(i, null);
                    }
                }
                while (customProperties.remove(null)) {
                }
                if (tableList.size() == 0) {
                    updateLovDefault(data.getFIELD_NAME(), "");
                    updateMandatory(data.getFIELD_NAME(), "");
                    editText.setText("");
                } else {
                    // When no LOV_IDS is recorded, the old entries are gone but the text and the
                    // definition value stay as they were.
                    if (data.getLOV_IDS() != null) {
                        String[] lovValues = data.getLOV_IDS().split(",");
                        String lovDisplay = "";
                        String lovIds = "";
                        /*Adding custom properties  for the custom  properties  in offline edit and add */
                        for (int i = 0; i < lovValues.length; i++) {
                            // The outer loop follows LOV_IDS order and the inner one skips ids
                            // that are no longer allowed. lovIds and lovDisplay are joined with
                            // commas and no spaces.
                            for (Custom_Lov_Table table : tableList) {
                                if (lovValues[i].equalsIgnoreCase(String.valueOf(table.getLOV_ID()))) {
                                    if (lovIds.equalsIgnoreCase("")) {
                                        lovIds += table.getLOV_ID();
                                    } else {
                                        lovIds += "," + table.getLOV_ID();
                                    }
                                    if (lovDisplay.equalsIgnoreCase("")) {
                                        lovDisplay += table.getLOV_DISPLAY();
                                    } else {
                                        lovDisplay += "," + table.getLOV_DISPLAY();
                                    }
                                    SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                                    saveCustomProperty.setProcessId(1);
                                    saveCustomProperty.setCustomPropertyFieldName(data.getFIELD_NAME());
                                    saveCustomProperty.setLovID(table.getLOV_ID());
                                    saveCustomProperty.setObjectId(genoKey);
                                    saveCustomProperty.setObjectType(10);
                                    saveCustomProperty.setCharId(Integer.parseInt(data.getDEFAULT_VALUE_INTERNAL()));
                                    saveCustomProperty.setClassId(data.getDEFAULT_VALUE_INTERNAL_ID());
                                    customProperties.add(saveCustomProperty);
                                }
                            }
                        }
                        editText.setText(lovDisplay);
                        updateMandatory(data.getFIELD_NAME(), lovDisplay);
                        updateLovDefault(data.getFIELD_NAME(), lovIds);
                    }

                }
            }
        }
    }

    /**
     * Returns the LOV rows for one custom property, narrowed by folder and project restrictions.
     * Each restriction that applies adds an INNER JOIN, so together they give the intersection. A
     * null query result is turned into an empty list, and if the method throws before a result is
     * assigned it returns the empty list it started with.
     */
    private List<Custom_Lov_Table> generateLovFromQuery(Geno_Folder_Properties_Table folderProperty) {
        List<Custom_Lov_Table> tableList = new ArrayList<>();
        try {
            database = AddDocumentDataBase.getInstance(this);
            boolean customFolder = false;
            boolean customProject = false;
            // Counts folder-level restrictions for this CHAR_ID, CLASS_ID and folder. They are
            // ignored for an existing document.
            int customFolderCount = database.addDocumentDao().getFolderBasedCustomProperty(Integer.parseInt(folderProperty.getDEFAULT_VALUE_INTERNAL()), folderProperty.getDEFAULT_VALUE_INTERNAL_ID(), folderId);
            if (customFolderCount > 0 && !existingDocument) {
                customFolder = true;
            }
            // Project restrictions are considered only once a project id above 0 is set.
            if (orderId > 0) {
                if (database.addDocumentDao().getProjectBasedCustomProperty(Integer.parseInt(folderProperty.getDEFAULT_VALUE_INTERNAL()), folderProperty.getDEFAULT_VALUE_INTERNAL_ID(), orderId) > 0) {
                    customProject = true;
                }
            }
            String queryData = "";
            String joinData = "";
            String query = "SELECT CL.* FROM Custom_Lov_Table CL ";
            // Folder rows are those with CUSTOM_TYPE 1 and CUSTOM_TYPE_ID equal to folderId; the
            // project join below uses CUSTOM_TYPE 0 with orderId.
            if (customFolder) {
                joinData = "INNER JOIN Custom_Project_Folder_Lov_Table CPFL ON CPFL.CLASS_ID=CL.CLASS_ID AND CPFL.CHAR_ID=CL.CHAR_ID AND CPFL.LOV_ID=CL.LOV_ID AND CPFL.CUSTOM_TYPE=" + 1 + " AND CPFL.CUSTOM_TYPE_ID=" + folderId;
            }
            queryData = queryData + joinData;
            if (customProject) {
                String projectJoinData = " INNER JOIN Custom_Project_Folder_Lov_Table CPFL1 ON CPFL1.CLASS_ID=CL.CLASS_ID AND CPFL1.CHAR_ID=CL.CHAR_ID AND CPFL1.LOV_ID=CL.LOV_ID AND CPFL1.CUSTOM_TYPE=" + 0 + " AND CPFL1.CUSTOM_TYPE_ID=" + orderId;
                queryData = queryData + projectJoinData;
            }
            queryData = queryData + " WHERE CL.CLASS_ID=" + folderProperty.getDEFAULT_VALUE_INTERNAL_ID() + " AND CL.CHAR_ID=" + Integer.parseInt(folderProperty.getDEFAULT_VALUE_INTERNAL());
            SimpleSQLiteQuery AllquerySql = new SimpleSQLiteQuery(query + queryData);
            tableList = database.addDocumentDao().getCustomLovDataFilterByProjectAndFolder(AllquerySql);
            System.out.println("tableList" + new Gson().toJson(tableList));
            Log.d(TAG, "getLovData: " + tableList);
            // When both restrictions apply and their intersection is null or empty, the query is
            // rerun with the project join alone, so the project's list replaces the folder's. For
            // example, folder-allowed ids 1 and 2 with project-allowed ids 3 and 4 give nothing
            // together, so the result becomes 3 and 4.
            if (customFolder && customProject && tableList == null) {
                queryData = "";
                queryData = queryData + " INNER JOIN Custom_Project_Folder_Lov_Table CPFL1 ON CPFL1.CLASS_ID=CL.CLASS_ID AND CPFL1.CHAR_ID=CL.CHAR_ID AND CPFL1.LOV_ID=CL.LOV_ID AND CPFL1.CUSTOM_TYPE=" + 0 + " AND CPFL1.CUSTOM_TYPE_ID=" + orderId;
                queryData = queryData + " WHERE CL.CLASS_ID=" + folderProperty.getDEFAULT_VALUE_INTERNAL_ID() + " AND CL.CHAR_ID=" + Integer.parseInt(folderProperty.getDEFAULT_VALUE_INTERNAL());
                SimpleSQLiteQuery AllquerySql1 = new SimpleSQLiteQuery(query + queryData);
                tableList = database.addDocumentDao().getCustomLovDataFilterByProjectAndFolder(AllquerySql1);

            } else if (customFolder && customProject && tableList.size() == 0) {
                queryData = "";
                queryData = queryData + " INNER JOIN Custom_Project_Folder_Lov_Table CPFL1 ON CPFL1.CLASS_ID=CL.CLASS_ID AND CPFL1.CHAR_ID=CL.CHAR_ID AND CPFL1.LOV_ID=CL.LOV_ID AND CPFL1.CUSTOM_TYPE=" + 0 + " AND CPFL1.CUSTOM_TYPE_ID=" + orderId;
                queryData = queryData + " WHERE CL.CLASS_ID=" + folderProperty.getDEFAULT_VALUE_INTERNAL_ID() + " AND CL.CHAR_ID=" + Integer.parseInt(folderProperty.getDEFAULT_VALUE_INTERNAL());
                SimpleSQLiteQuery AllquerySql2 = new SimpleSQLiteQuery(query + queryData);
                tableList = database.addDocumentDao().getCustomLovDataFilterByProjectAndFolder(AllquerySql2);

            }
            if (tableList == null) {
                tableList = new ArrayList<>();
            }
            // Closes the database and clears its singleton, following the open and close pattern
            // used across this class.
            database.close();
            AddDocumentDataBase.clearInstance();
        } catch (Exception exception) {
            Log.d(TAG, "generateLovFromQuery: " + exception.getMessage());
        } finally {
            return tableList;
        }
    }


    /**
     * Handles the views registered with this activity in onCreate: the cancel button, the file
     * field, the preview icon and the comment link.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

                // Cancel goes through the same confirmation as the Back key.
                case R.id.btn_document_add_cancel:
                    onBackPressed();
                    break;

                case R.id.txt_select_file:
                    // An existing document's file cannot be replaced, so the tap is ignored.
                    if (existingDocument) {
                        return;
                    }
                    // Requests the upload permission set from commonService25 through Dexter, and
                    // rationale prompts simply continue the request. When all permissions are
                    // granted, a chooser offers device files or the gallery (showChooser) and the
                    // camera (SmartCameraPage tagged OfflineDocumentAdd). A permanently denied
                    // permission opens the settings dialog.
                    Dexter.withContext(OfflineDocumentAdd.this).withPermissions(commonService25.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType())).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                            permissionToken.continuePermissionRequest();
                        }

                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                final ChooserDialogRelatedLink relatedItemDialog = new ChooserDialogRelatedLink(OfflineDocumentAdd.this, "", false);
                                relatedItemDialog.show();
                                relatedItemDialog.setRelatedItemDialogListener(new RelatedItemDialogListener() {
                                    @Override
                                    public void relatedItemDialogValue(String value, String device_name) {
                                        if (value.equalsIgnoreCase("device") || value.equalsIgnoreCase(getString(R.string.gallery))) {
                                            showChooser(value);
                                        }
                                        if (value.equalsIgnoreCase("camera")) {
                                            Intent intent = new Intent(OfflineDocumentAdd.this, SmartCameraPage.class);
                                            intent.putExtra("Type_Of_Attachment", "OfflineDocumentAdd");
                                            startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void relatedItemDialogError(String device_error) {

                                    }
                                });
                            }
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                commonService25.showSettingsDialog(OfflineDocumentAdd.this);
                            }
                        }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError dexterError) {

                        }
                    }).onSameThread().check();
                    break;
                case R.id.img_preview:
                    if (filePaths.size() > 0) {
                        File imgFile = new File((String) filePaths.get(0));
                        String fileName = (String) filePaths.get(0);
                        MimeTypeMap myMime = MimeTypeMap.getSingleton();
                        String tempString = fileName.substring(fileName.lastIndexOf("."));
                        String fileNameWithoutExtn = tempString.substring(1, tempString.length());
                        String mimeType = myMime.getMimeTypeFromExtension(fileNameWithoutExtn.toLowerCase());
                        if (mimeType == null) {
                            mimeType = "*/*";
                        }
                        try {
                            Uri path = FileProvider.getUriForFile(this, "com.app.wrench.smartproject.provider", imgFile);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(path, mimeType);
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(intent);
                        } catch (Exception exception) {
                            // Shown when no app accepts the view intent or the provider cannot map
                            // the path.
                            commonService25.showToast(getString(R.string.Str_No_Application_Available_For_Previewing_The_File), OfflineDocumentAdd.this);
                            Log.d(TAG, "clearEditTextValue: " + exception.getMessage());
                        }
                    }
                    break;
                case R.id.txt_comment_file:
                    // Shows the comment dialog for this docId, using the id as the fragment tag.
                    FragmentManager manager = getSupportFragmentManager();
                    CommentAttachmentDialog commentAttachmentDialogFragment =
                            CommentAttachmentDialog.newInstance(docId);
                    commentAttachmentDialogFragment.show(manager, String.valueOf(docId));
                    break;
            }
        } catch (Exception ex) {
            Log.d(TAG, "onClick: " + ex.getMessage());
        }
    }

    /**
     * Fills the document number from an attached file's name when the genealogy settings ask for
     * it; number-with-project wins when both flags are 1. The base name is the text before the
     * first dot, so site.plan.pdf gives site. With project, the base and the ORDER_ID display
     * value are joined by a space and cut to the configured length: Drawing, P100 and length 10
     * give Drawing P1. A blank length setting fills nothing, and a non-numeric or negative length
     * lands in the catch, which uses the uncut text.
     */
    @SuppressLint("NewApi")
    private void fileNameAndProjectWithDocumentNumber(String fileName) {
        boolean generateDocNumByFileWithProjName = false, generateDocNumByFileName = false;
        /*based on genealogy settings*/
        if (useFileAndProjectNameForNumber == 1) {
            generateDocNumByFileWithProjName = true;
        }
        if (useFileNameForNumber == 1 && !generateDocNumByFileWithProjName) {
            generateDocNumByFileName = true;
        } else {
            generateDocNumByFileName = false;
        }
        if (generateDocNumByFileWithProjName || generateDocNumByFileName) {
            String fileOnlyName = "";
            String allFileName[] = fileName.split("\\.");
            if (allFileName.length > 0) {
                fileOnlyName = allFileName[0];
            }
            int lengthForFileAndProjectName, lengthForFileOnlyName;
            if (generateDocNumByFileWithProjName) {
                if (charForFileAndProjectName != null && !TextUtils.isEmpty(charForFileAndProjectName)) {
                    try {
                        lengthForFileAndProjectName = Integer.parseInt(charForFileAndProjectName);
                        String projData = fetchProjectData();
                        String docNumber = fileOnlyName;
                        if (projData != null && !projData.equalsIgnoreCase("")) {
                            docNumber = fileOnlyName + " " + projData;
                        }
                        docNumber = docNumber.substring(0, Math.min(docNumber.length(), lengthForFileAndProjectName));
                        updateDocumentNumber(docNumber);
                    } catch (Exception err) {
                        err.printStackTrace();
                        String projData = fetchProjectData();
                        if (projData != null && !projData.equalsIgnoreCase("")) {
                            fileOnlyName = fileOnlyName + " " + projData;
                        }
                        updateDocumentNumber(fileOnlyName);
                    }
                }
            } else {
                if (charForFileName != null && !TextUtils.isEmpty(charForFileName)) {
                    try {
                        lengthForFileOnlyName = Integer.parseInt(charForFileName);
                        fileOnlyName = fileOnlyName.substring(0, Math.min(fileOnlyName.length(), lengthForFileOnlyName));
                        updateDocumentNumber(fileOnlyName);
                    } catch (Exception err) {
                        err.printStackTrace();
                        updateDocumentNumber(fileOnlyName);
                    }
                }
            }
        }
    }

    /**
     * Writes a generated number into the DOC_NO field and, directly, into the DOC_NO definition,
     * so the value reaches the save even when the field has no watcher. When called from
     * loadEditScreen, editTextList is still empty, so only the definition changes.
     */
    private void updateDocumentNumber(String docNumber) {
        for (EditText editText : (List<EditText>) editTextList) {
            Geno_Folder_Properties_Table temp = (Geno_Folder_Properties_Table) editText.getTag();
            if (temp.getFIELD_NAME().equals("DOC_NO")) {
                editText.setText(docNumber);
                editText.setTextColor(getResources().getColor(R.color.text_color_black));
                break;
            }
        }
        for (int i = 0; i < folderProperties.size(); i++) {
            Geno_Folder_Properties_Table tempObject = (Geno_Folder_Properties_Table) folderProperties.get(i);
            if (tempObject.getFIELD_NAME().equalsIgnoreCase("DOC_NO")) {
                tempObject.setDISPLAY_VALUE(docNumber);
                tempObject.setDEFAULT_VALUE(docNumber);
                break;
            }
        }
    }

    /**
     * Reads the project text from the ORDER_ID definition's DISPLAY_VALUE, which updateMandatory
     * sets when a project is chosen. It returns an empty string when there is no ORDER_ID field
     * and can return null when the value was never set.
     */
    private String fetchProjectData() {
        String projData = "";
        for (EditText editText : (List<EditText>) editTextList) {
            Geno_Folder_Properties_Table data = (Geno_Folder_Properties_Table) editText.getTag();
            if (data.getFIELD_NAME().equals("ORDER_ID")) {
                projData = data.getDISPLAY_VALUE();
                break;
            }
        }
        return projData;
    }

    /**
     * The gallery choice picks an image from MediaStore; any other choice opens the document
     * picker for any openable type. Both ask for a single local file and report to
     * onActivityResult under REQUEST_CODE. An exception while starting the picker is caught and
     * ignored.
     */
    private void showChooser(String value) {
        try {
            Intent intent;
            if (value.equalsIgnoreCase(getString(R.string.gallery))) {
                intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception ex) {
            ex.toString();
        }

    }

    /**
     * Accepts a picked file. filePaths is cleared first, so an image sent on to editing, or an
     * empty file, leaves no attachment here. Images go to PhotoEditing tagged OfflineDocumentAdd.
     * Other files are accepted unless their length is 0, and files with an unknown MIME type are
     * accepted without the size check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            try {
                filePaths.clear();
                Uri uri = data.getData();
                // The content Uri is resolved to a file path, and control characters in it are
                // replaced by slashes, because the saved FILE_PATH and the preview work from a
                // plain path.
                String finalPath = FileUtils.getPath(this, data.getData());
                finalPath = finalPath.replaceAll("\\p{C}", "/");
                preferencesEditor = preferences.edit();
                // The original Uri is also kept in preferences under PhotoEditingImageUri.
                preferencesEditor.putString("PhotoEditingImageUri", uri.toString());
                preferencesEditor.apply();
                MimeTypeMap myMime = MimeTypeMap.getSingleton();
                // The extension is taken after the last dot, so a path without a dot throws and is
                // logged by the catch below.
                String tempString = finalPath.substring(finalPath.lastIndexOf("."));
                String fileNameWithoutExtn = tempString.substring(1, tempString.length());
                String mimeType = myMime.getMimeTypeFromExtension(fileNameWithoutExtn.toLowerCase());
                Log.d(TAG, mimeType + "");
                if (mimeType != null) {
                    if (mimeType.toLowerCase().startsWith("image")) {
                        Intent intent = new Intent(this, PhotoEditing.class);
                        intent.putExtra("image_url", finalPath);
                        intent.putExtra("Type_Of_Attachment", "OfflineDocumentAdd");
                        startActivity(intent);
                    } else {
                        AssetFileDescriptor fileDescriptor = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(uri, "r");
                        long size = fileDescriptor.getLength();
                        String fileSize = String.valueOf(size);
                        // An empty file is rejected with a dialog and no attachment is set.
                        if (size == 0) {
                            CustomHtmlDialog dialog = new CustomHtmlDialog(OfflineDocumentAdd.this, getString(R.string.Str_File_Size_checkSingle));
                            dialog.show();
                            dialog.setCustomHtmlDialogListener(() -> {
                            });
                        } else {
                            File file = new File(finalPath);
                            fileEditText.setText(file.getName());
                            fileNameAndProjectWithDocumentNumber(file.getName());
                            findViewById(R.id.txt_without_file_warning).setVisibility(View.GONE);
                            filePaths.add(finalPath);
                            previewImage.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    File file = new File(finalPath);
                    fileEditText.setText(file.getName());
                    fileNameAndProjectWithDocumentNumber(file.getName());
                    findViewById(R.id.txt_without_file_warning).setVisibility(View.GONE);
                    filePaths.add(finalPath);
                    previewImage.setVisibility(View.VISIBLE);
                }

            } catch (Exception exception) {
                Log.d(TAG, "onActivityResult: " + exception.getMessage());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Loads everything before the form is drawn: intent extras, field definitions, genealogy and
     * folder settings, projects and LOVs, and in Edit mode the saved values. It then builds the
     * view. Any exception is logged and leaves the screen only partly set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_document_add);
        try {
            actionBar = getSupportActionBar();
            // Opened from the offline home page, the screen hides the up button and locks the
            // navigation drawer closed.
            fromWhere = preferences.getString("fromWhere", "");
            if (fromWhere.equalsIgnoreCase("offlineHomePage")) {
                actionBar.setDisplayHomeAsUpEnabled(false);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            commonService25 = new CommonService();
            Bundle bundle = this.getIntent().getExtras();
            // Missing extras leave the ids at 0 and fromMode null. fromMode is compared below, so
            // the From extra is required.
            if (bundle != null) {
                folderId = bundle.getInt("FolderId");
                folderName = bundle.getString("FolderName");
                fromMode = bundle.getString("From");
                docId = bundle.getInt("docId");
                iDocId = bundle.getInt("iDocId");
                genealogyKey = bundle.getInt("genealogyKey");
            }
            logoImage.setVisibility(View.GONE);
            logoTextView.setVisibility(View.VISIBLE);

            documentLayout = findViewById(R.id.linear_offline_document);
            cancelButton = findViewById(R.id.btn_document_add_cancel);
            addButton = findViewById(R.id.btn_document_add);
            fileEditText = findViewById(R.id.txt_select_file);
            syncErrorText = findViewById(R.id.txt_synchronization_error);
            commentText = findViewById(R.id.txt_comment_file);

            checklistImage = findViewById(R.id.iv_checklist);
            checklistImage.setVisibility(View.VISIBLE);

            previewImage = findViewById(R.id.img_preview);
            previewImage.setVisibility(View.GONE);

            cancelButton.setOnClickListener(this);
            // Add or Update runs validation and then the save.
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveAddDocumentDataToOffline();
                }
            });
            fileEditText.setOnClickListener(this);
            commentText.setOnClickListener(this);
            previewImage.setOnClickListener(this);
            // Opens the offline checklist for this document when checklist rows exist for docId;
            // otherwise a toast says there is no active checklist.
            checklistImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List allCheckLis = new ArrayList<>();
                    OfflineChecklistDatabase offlineChecklistDatabase = OfflineChecklistDatabase.getInstance(OfflineDocumentAdd.this);
                    allCheckLis = offlineChecklistDatabase.offlineChecklistDao().getCheckListData(docId);
                    if (allCheckLis.size() > 0) {
                        Intent intent = new Intent(OfflineDocumentAdd.this, OfflineCheckListActivity.class);
                        intent.putExtra("objectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        intent.putExtra("objectId", docId);
                        intent.putExtra("fromType", "addDoc");
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } else {
                        commonService25.showToast(getString(R.string.no_active_checklist), OfflineDocumentAdd.this);
                    }

                }
            });
            // The file field is not typed into. Taps open the chooser through onClick, and the
            // close icon clears the attachment.
            fileEditText.setCursorVisible(false);
            /*for offline file deletion*/
            clearEditTextValue(fileEditText, "File Selection");
            // Both links are styled as blue underlined italic HTML and stay hidden until the Edit
            // lookups show them.
            syncErrorText.setText(Html.fromHtml("<font color=blue><u><i>" + getString(R.string.Str_Synchronization_Error) + "   </i></u></font>"));
            syncErrorText.setVisibility(View.GONE);
            commentText.setText(Html.fromHtml("<font color=blue><u><i>" + getString(R.string.Str_Comment) + "   </i></u></font>"));
            commentText.setVisibility(View.GONE);

            /* initialization of list variables*/
            filteredProperties = new ArrayList<>();
            // The lists are created before any loading, because the loaders, builders and
            // listeners below add to them.
            groups = new ArrayList<>();
            customProperties = new ArrayList<>();
            selectedProperties = new ArrayList<>();
            groupIds = new ArrayList<>();
            filePaths = new ArrayList<>();
            selectedProjects2 = new ArrayList<>();
            projectList = new ArrayList<>();
            customLovList = new ArrayList<>();
            editTextList = new ArrayList<>();

            // Edit relabels the button as Update. Create sets the screen title, while in Edit
            // loadEditScreen sets the document number as the title.
            if (fromMode.equalsIgnoreCase("Edit")) {
                addButton.setText(R.string.Str_Update);
            } else {
                logoTextView.setText(R.string.Str_Add_Single_Document);
            }

            database = AddDocumentDataBase.getInstance(this);
            // Edit mode. The document row looked up by docId sets customFlag and, when found,
            // shows the comment link and loads the Edit-mode definitions for that document's
            // GENO_KEY through a raw query. When the row is not found, the Add-mode definitions
            // for genealogyKey are used. If either lookup gives nothing, the folder's own
            // definitions are loaded.
            if (fromMode.equals("Edit")) {
                Doc_Details_Table doc_details_table = null;
                doc_details_table = database.addDocumentDao().getDocumentDataByIDocId(docId);
                if (doc_details_table != null) {
                    customFlag = doc_details_table.isCustomPropertyDownloaded();
                }

                Doc_Details_Table doc_details_table1 = database.addDocumentDao().getDocumentDataByIDocId(docId);
                if (doc_details_table1 != null) {
                    commentText.setVisibility(View.VISIBLE);
                    String query = "Select * from Geno_Folder_Properties_Table GPT where GPT.OPERATION_MODE= " + DbEnum.OperationMode.Edit.getOperationMode() + " AND GPT.GENO_FOLDER_ID= (select DDT.GENO_KEY from Doc_Details_Table DDT where DDT.IDOC_ID= " + doc_details_table1.getIDOC_ID() + " )";
                    SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query);
                    folderProperties = database.addDocumentDao().getGenealogyFolderPropertiesBasedOnIDOCIDAndOperationMode(simpleSQLiteQuery);
                } else {
                    folderProperties = database.addDocumentDao().getGenoFolderPropertiesBasedOnFolderIdAndEditOperation(genealogyKey, DbEnum.OperationMode.Add.getOperationMode());
                }

                if (folderProperties.size() == 0) {
                    folderProperties = database.addDocumentDao().getGenoFolderPropertiesBasedOnFolderId(folderId);
                }

            } else {
                // Create mode includes custom properties and uses the folder's definitions.
                customFlag = true;
                folderProperties = database.addDocumentDao().getGenoFolderPropertiesBasedOnFolderId(folderId);
            }


            // With no genealogyKey extra, the key is taken from the GENO_KEY definition's internal
            // value; if several definitions match, the last one wins.
            if (genealogyKey == 0) {
                for (int i = 0; i < folderProperties.size(); i++) {
                    if (((Geno_Folder_Properties_Table) folderProperties.get(i)).getFIELD_NAME() != null
                            && !TextUtils.isEmpty(((Geno_Folder_Properties_Table) folderProperties.get(i)).getFIELD_NAME())
                            && ((Geno_Folder_Properties_Table) folderProperties.get(i)).getFIELD_NAME().equalsIgnoreCase("GENO_KEY")
                            && ((Geno_Folder_Properties_Table) folderProperties.get(i)).getDEFAULT_VALUE_INTERNAL() != null
                            && !TextUtils.isEmpty(((Geno_Folder_Properties_Table) folderProperties.get(i)).getDEFAULT_VALUE_INTERNAL())) {
                        genealogyKey = Integer.parseInt(((Geno_Folder_Properties_Table) folderProperties.get(i)).getDEFAULT_VALUE_INTERNAL());
                    }
                }
            }
            // When no settings are found, the numbering flags stay 0, so no number is generated
            // from file names.
            genealogySettings = database.addDocumentDao().getGenealogySettings(genealogyKey);
            if (genealogySettings != null) {
                useFileAndProjectNameForNumber = genealogySettings.getUseFileAndProjectNameForNumberGeneration();
                useFileNameForNumber = genealogySettings.getUseFileNameForNumberGeneration();
                charForFileAndProjectName = genealogySettings.getCharForFileAndProjectNameForNumberGeneration();
                charForFileName = genealogySettings.getCharForFileNameForNumberGeneration();
            }

            // Projects are converted to ProjectDetails, with the order id stored as text.
            List<Project_Table> tableProjectList = database.addDocumentDao().getProjectList();
            if (tableProjectList == null) {
                tableProjectList = new ArrayList<>();
            }
            for (Project_Table table : tableProjectList) {
                ProjectDetails projectDetails = new ProjectDetails();
                projectDetails.setOrderDescription(table.getORDER_DESCRIPTION());
                projectDetails.setOrderId(table.getORDER_ID() + "");
                projectDetails.setOrderNo(table.getORDER_NO());
                projectList.add(projectDetails);
            }
            customLovList = database.addDocumentDao().getCustomLovList();
            Folder_Table folderTable = database.addDocumentDao().getFolderData(folderId);
            database.close();
            AddDocumentDataBase.clearInstance();
            if (folderTable != null) {
                allowDummyDocNumber = folderTable.getALLOW_ADD_DUMMY_DOC_NUMBER();
            }
            // Keeps only the fields this screen edits: document number, description, genealogy key
            // or string, project, sheet number, and custom properties when customFlag is set.
            // Genealogy fields also set genoKey, and a preset project sets orderId and the initial
            // selection.
            for (Geno_Folder_Properties_Table disdata : (List<Geno_Folder_Properties_Table>) folderProperties) {
                if (disdata.getFIELD_NAME().equalsIgnoreCase("DOC_NO")) {
                    filteredProperties.add(disdata);
                }
                if (disdata.getFIELD_NAME().equalsIgnoreCase("DOC_DESCRIPTION")) {
                    filteredProperties.add(disdata);
                }
                if (disdata.getFIELD_NAME().equalsIgnoreCase("GENO_KEY") || disdata.getFIELD_NAME().equalsIgnoreCase("GENEALOGY_STRING")) {
                    filteredProperties.add(disdata);
                    // DEFAULT_VALUE_INTERNAL must be numeric here; a parse failure ends onCreate
                    // through the outer catch.
                    genoKey = Integer.parseInt(disdata.getDEFAULT_VALUE_INTERNAL());
                }
                if (disdata.getFIELD_NAME().equalsIgnoreCase("ORDER_ID")) {
                    filteredProperties.add(disdata);
                    if (disdata.getDEFAULT_VALUE_INTERNAL() != null && !disdata.getDEFAULT_VALUE_INTERNAL().equalsIgnoreCase("")) {
                        orderId = Integer.parseInt(disdata.getDEFAULT_VALUE_INTERNAL());
                        ProjectDetails projectDetails = new ProjectDetails();
                        projectDetails.setOrderId(disdata.getDEFAULT_VALUE_INTERNAL());
                        projectDetails.setOrderNo(disdata.getDEFAULT_VALUE());
                        selectedProjects2.add(projectDetails);
                    }
                }
                if (disdata.getFIELD_NAME().equalsIgnoreCase("SHEET_NO")) {
                    filteredProperties.add(disdata);
                }
                if (disdata.getIS_CUSTOM_PROPERTY() == 1 && customFlag) {
                    filteredProperties.add(disdata);
                }

            }
            // folderProperties becomes a separate list over the same objects as
            // filteredProperties. Edits through either list are shared, while sorting
            // filteredProperties does not reorder folderProperties.
            folderProperties.clear();
            folderProperties.addAll(filteredProperties);

            calendar = Calendar.getInstance();
            // Choosing a date stores it in calendar, and updateLabel then asks for the time.
            dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            };

            // Edit mode copies saved custom values onto custom definitions with the same CHAR_ID.
            // loadEditScreen then overlays the rest of the saved document before the view is
            // built.
            if (fromMode.equalsIgnoreCase("Edit")) {

                List<Custom_Object_Values_Table> savedCustomObjectValueTable = database.addDocumentDao().getCustomObjectValuesDataByDocumentId(docId);
                if (savedCustomObjectValueTable.size() > 0) {
                    for (Custom_Object_Values_Table item : savedCustomObjectValueTable) {
                        for (Geno_Folder_Properties_Table geno_folder_properties_table : (List<Geno_Folder_Properties_Table>) folderProperties) {
                            if (geno_folder_properties_table.getIS_CUSTOM_PROPERTY() == 1) {
                                if (!TextUtils.isEmpty(geno_folder_properties_table.getDEFAULT_VALUE_INTERNAL()) && Integer.parseInt(geno_folder_properties_table.getDEFAULT_VALUE_INTERNAL()) == item.getCHAR_ID()) {
                                    geno_folder_properties_table.setDEFAULT_VALUE(item.getVALUE());
                                    geno_folder_properties_table.setDISPLAY_VALUE(item.getVALUE());

                                }
                            }
                        }

                    }
                }
                loadEditScreen(filteredProperties);

            }

            // Built last so each EditText starts from the filled DEFAULT_VALUE and its watcher
            // sees the loaded value.
            createDocumentAddView(filteredProperties);

            // The no-file warning follows whether the file field has text after loading.
            if (fileEditText.getText().toString().trim().equalsIgnoreCase("")) {
                findViewById(R.id.txt_without_file_warning).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.txt_without_file_warning).setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            Log.d(TAG, "onCreate: " + ex.getMessage());
        }
    }


    /**
     * Fills definitions and state from a saved document. The row is looked up first with
     * getDocumentDataByIDocId, which marks the document existing, and then with
     * getDocumentDataByDocumentId; one of them must return a row. It restores the file, the
     * standard field values and the project selection, and when customFlag is set it rebuilds
     * customProperties from saved value and LOV rows.
     */
    private void loadEditScreen(List<Geno_Folder_Properties_Table> folderProperties) {
        database = AddDocumentDataBase.getInstance(this);
        Doc_Details_Table doc_details_tableUpdate = null;
        if (fromMode.equalsIgnoreCase("Edit")) {
            doc_details_tableUpdate = database.addDocumentDao().getDocumentDataByIDocId(docId);
            if (doc_details_tableUpdate != null) {
                existingDocument = true;
            }
        }
        if (doc_details_tableUpdate == null) {
            doc_details_tableUpdate = database.addDocumentDao().getDocumentDataByDocumentId(docId);
        }
        List<Custom_Object_Lov_Table> saveCustomPropertyLit = database.addDocumentDao().getObjectLovDataByDocumentId(docId);
        List<Custom_Object_Values_Table> saveCustomPropertyLit1 = database.addDocumentDao().getCustomObjectValuesDataByDocumentId(docId);
        System.out.println("saveCustomPropertyLit11:" + new Gson().toJson(saveCustomPropertyLit1));
        System.out.println("saveCustomPropertyLit:" + new Gson().toJson(saveCustomPropertyLit));
        // A stored ERROR makes the link visible, and tapping it opens the error in a dialog.
        if (doc_details_tableUpdate.getERROR() != null && !doc_details_tableUpdate.getERROR().equalsIgnoreCase("")) {
            syncErrorText.setVisibility(View.VISIBLE);
            Doc_Details_Table finalDoc_details_tableUpdate = doc_details_tableUpdate;
            syncErrorText.setOnClickListener(v -> {
                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(OfflineDocumentAdd.this, finalDoc_details_tableUpdate.getERROR());
                customHtmlDialog.show();
                customHtmlDialog.setCustomHtmlDialogListener(() -> {
                });
            });
        }
        // An attached file is restored. fileNameAndProjectWithDocumentNumber only changes the
        // DOC_NO definition here, because editTextList is still empty, and the loop below then
        // overwrites DEFAULT_VALUE with the saved number. The preview hidden here is shown again
        // by createDocumentAddView, because filePaths is no longer empty.
        if (doc_details_tableUpdate.getFILE_PATH() != null && !doc_details_tableUpdate.getFILE_PATH().equalsIgnoreCase("")) {
            File file = new File(doc_details_tableUpdate.getFILE_PATH());
            fileEditText.setText(file.getName());
            fileNameAndProjectWithDocumentNumber(file.getName());
            findViewById(R.id.txt_without_file_warning).setVisibility(View.GONE);
            filePaths.clear();
            filePaths.add(doc_details_tableUpdate.getFILE_PATH());
            previewImage.setVisibility(View.GONE);
        }
        for (Geno_Folder_Properties_Table disdata : folderProperties) {

            if (disdata.getIS_CUSTOM_PROPERTY() == 0) {
                if (disdata.getFIELD_NAME().equalsIgnoreCase("DOC_DESCRIPTION")) {
                    disdata.setDEFAULT_VALUE(doc_details_tableUpdate.getDOC_DESC());
                }
                if (disdata.getFIELD_NAME().equalsIgnoreCase("DOC_NO")) {
                    if (fromMode.equalsIgnoreCase("Edit")) {
                        logoTextView.setText(doc_details_tableUpdate.getDOC_NO());
                    }
                    disdata.setDEFAULT_VALUE(doc_details_tableUpdate.getDOC_NO());
                }
                if (disdata.getFIELD_NAME().equalsIgnoreCase("SHEET_NO")) {
                    disdata.setDEFAULT_VALUE(doc_details_tableUpdate.getSHEET_NO());
                }
                // A project is restored only when the row has an ORDER_ID. Edit-mode definitions
                // take the order number and id from the document row, while other definitions look
                // the project up in Project_Table.
                if (disdata.getFIELD_NAME().equalsIgnoreCase("ORDER_ID") && doc_details_tableUpdate.getORDER_ID() != 0) {
                    Project_Table projectTable = database.addDocumentDao().getProjectByOrderId(doc_details_tableUpdate.getORDER_ID());
                    if (disdata.getOPERATION_MODE() == DbEnum.OperationMode.Edit.getOperationMode()) {
                        disdata.setDEFAULT_VALUE(doc_details_tableUpdate.getORDER_NO());
                        disdata.setDEFAULT_VALUE_INTERNAL(String.valueOf(doc_details_tableUpdate.getORDER_ID()));
                        ProjectDetails projectDetails = new ProjectDetails();
                        projectDetails.setOrderNo(doc_details_tableUpdate.getORDER_NO());
                        projectDetails.setOrderId(doc_details_tableUpdate.getORDER_ID() + "");
                        selectedProjects2.clear();
                        selectedProjects2.add(projectDetails);
                    } else {
                        disdata.setDEFAULT_VALUE(projectTable.getORDER_NO());
                        disdata.setDEFAULT_VALUE_INTERNAL(String.valueOf(projectTable.getORDER_ID()));
                        ProjectDetails projectDetails = new ProjectDetails();
                        projectDetails.setOrderNo(projectTable.getORDER_NO());
                        projectDetails.setOrderDescription(projectTable.getORDER_DESCRIPTION());
                        projectDetails.setOrderId(projectTable.getORDER_ID() + "");
                        selectedProjects2.clear();
                        selectedProjects2.add(projectDetails);

                    }

                }
            }
            // Custom entries are rebuilt only when custom properties were downloaded.
            if (customFlag) {
                // Typed custom fields: each saved value row with the field's CHAR_ID adds an entry
                // and becomes the displayed value.
                if ((disdata.getIS_CUSTOM_PROPERTY() == 1) && ((disdata.getLOV_TYPE() == 0) || (disdata.getLOV_TYPE() == 2))) {
                    for (Custom_Object_Values_Table customObjValues : saveCustomPropertyLit1) {
                        if (customObjValues.getCHAR_ID() == Integer.parseInt(disdata.getDEFAULT_VALUE_INTERNAL())) {
                            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                            saveCustomProperty.setProcessId(1);
                            saveCustomProperty.setObjectId(genoKey);
                            saveCustomProperty.setObjectType(10);
                            saveCustomProperty.setCustomPropertyFieldName(disdata.getFIELD_NAME());
                            saveCustomProperty.setCustomPropertyValue(customObjValues.getVALUE());
                            saveCustomProperty.setCharId(Integer.parseInt(disdata.getDEFAULT_VALUE_INTERNAL()));
                            saveCustomProperty.setClassId(disdata.getDEFAULT_VALUE_INTERNAL_ID());
                            customProperties.add(saveCustomProperty);
                            disdata.setDEFAULT_VALUE(customObjValues.getVALUE());
                        }
                    }
                }

                // List custom fields: each saved LOV row with the field's CHAR_ID adds an entry,
                // and the ids are joined and then resolved to display texts. Rows for ids 12 and
                // 15 give LOV_IDS 12,15 and a displayed value made of both display texts joined by
                // a comma.
                if ((disdata.getIS_CUSTOM_PROPERTY() == 1) && (disdata.getLOV_TYPE() == 1)) {
                    String lovIds = "";
                    for (Custom_Object_Lov_Table customObjValues : saveCustomPropertyLit) {
                        if (customObjValues.getCHAR_ID() == Integer.parseInt(disdata.getDEFAULT_VALUE_INTERNAL())) {
                            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                            saveCustomProperty.setProcessId(1);
                            saveCustomProperty.setObjectId(genoKey);
                            saveCustomProperty.setObjectType(10);
                            saveCustomProperty.setCustomPropertyFieldName(disdata.getFIELD_NAME());
                            saveCustomProperty.setLovID(customObjValues.getLOV_ID());
                            saveCustomProperty.setCharId(Integer.parseInt(disdata.getDEFAULT_VALUE_INTERNAL()));
                            saveCustomProperty.setClassId(disdata.getDEFAULT_VALUE_INTERNAL_ID());
                            System.out.println("customPropertLovList" + new Gson().toJson(saveCustomProperty));
                            customProperties.add(saveCustomProperty);
                            if (lovIds.equalsIgnoreCase("")) {
                                lovIds += customObjValues.getLOV_ID();
                            } else {
                                lovIds += "," + customObjValues.getLOV_ID();
                            }
                        }
                    }
                    String lovDisplay = "";
                    if (!lovIds.equalsIgnoreCase("")) {
                        String lovValues[] = lovIds.split(",");
                        for (int i = 0; i < lovValues.length; i++) {
                            Custom_Lov_Table table = database.addDocumentDao().getCustomLovByCharIdClassIdLovId(disdata.getDEFAULT_VALUE_INTERNAL_ID(), Integer.parseInt(disdata.getDEFAULT_VALUE_INTERNAL()), Integer.parseInt(lovValues[i]));
                            if (lovDisplay.equalsIgnoreCase("")) {
                                lovDisplay += table.getLOV_DISPLAY();
                            } else {
                                lovDisplay += "," + table.getLOV_DISPLAY();
                            }
                        }
                    }
                    if (!lovDisplay.equalsIgnoreCase("")) {
                        disdata.setDEFAULT_VALUE(lovDisplay);
                        disdata.setLOV_IDS(lovIds);
                    }
                }
            }

        }
        database.close();
        AddDocumentDataBase.clearInstance();
    }

    /**
     * Shows the list dialog for a list-type field. Allowed LOVs come from generateLovFromQuery,
     * and an empty result shows a toast instead. Items whose id matches a non-zero lovID among
     * this field's current entries start selected. isMultiple 1 or 2 opens the multi-choice dialog
     * and any other value the single-choice one; both callbacks do the same work.
     */
    private void getLovData(Geno_Folder_Properties_Table folderProperty, int isMultiple) {
        try {
            List<Custom_Lov_Table> tableList = generateLovFromQuery(folderProperty);
            List<CustomPropertyLOV> savedCustomPropertyLovList = new ArrayList<>();
            List<CustomPropertyLOV> customPropertyLOVS = new ArrayList<>();
            for (Custom_Lov_Table lov_table : tableList) {
                CustomPropertyLOV customPropertyLOV = new CustomPropertyLOV();
                customPropertyLOV.setCharId(lov_table.getCHAR_ID());
                customPropertyLOV.setClassId(lov_table.getCLASS_ID());
                customPropertyLOV.setID(lov_table.getLOV_ID());
                customPropertyLOV.setValue(lov_table.getLOV_VALUE());
                customPropertyLOV.setDescription(lov_table.getLOV_DESCRIPTION());
                customPropertyLOV.setValueDescription(lov_table.getLOV_DISPLAY());
                customPropertyLOV.setLOVDisplay(lov_table.getLOV_DISPLAY());
                customPropertyLOV.setIsSelected(0);
                customPropertyLOVS.add(customPropertyLOV);
            }
            if (customPropertyLOVS.size() == 0) {
                commonService25.showToast(folderProperty.getFIELD_DESCRIPTION() + " " + getString(R.string.Str_Is_Not_Available), OfflineDocumentAdd.this);
            } else {
                selectedProperties.clear();
                for (int j = 0; j < customProperties.size(); j++) {
                    if (customProperties.get(j).getCustomPropertyFieldName().equalsIgnoreCase(folderProperty.getFIELD_NAME())) {
                        selectedProperties.add(customProperties.get(j));
                    }
                }
                if (selectedProperties.size() > 0) {
                    for (int i = 0; i < customPropertyLOVS.size(); i++) {
                        int j = 0;
                        for (; j < selectedProperties.size(); j++) {
                            if ((selectedProperties.get(j).getLovID() == customPropertyLOVS.get(i).getID()) && (selectedProperties.get(j).getLovID() != 0)) {
                                customPropertyLOVS.get(i).setIsSelected(1);
                                break;
                            }
                        }
                        // Reached when no entry matched, so the item stays unselected.
                        if (selectedProperties.size() == j) {
                            customPropertyLOVS.get(i).setIsSelected(0);
                        }

                    }
                }
                for (CustomPropertyLOV customPropertyLOV : customPropertyLOVS) {
                    if (customPropertyLOV.getIsSelected() == 1) {
                        savedCustomPropertyLovList.add(customPropertyLOV);
                    }
                }
                if (isMultiple == 1 || isMultiple == 2) {
                    CommonLovDialogMultiple dialog = new CommonLovDialogMultiple(OfflineDocumentAdd.this, customPropertyLOVS, savedCustomPropertyLovList, folderProperty.getFIELD_DESCRIPTION());
                    dialog.show();
                    // On confirm, every entry for the field is removed and one entry is added per
                    // chosen item, holding its display text and id. lovIDs collects the display
                    // texts and lovDescription the ids. Choosing id 4 Red and id 9 Blue shows
                    // Red,Blue, stores that as the value and sets LOV_IDS to 4,9. Confirming with
                    // nothing chosen clears the field.
                    dialog.setCommonLovDialogMultipleListener(list -> {
                        if (customProperties.size() != 0) {
                            for (int i = 0; i < customProperties.size(); i++) {
                                if (customProperties.get(i).getCustomPropertyFieldName().equals(folderProperty.getFIELD_NAME())) {
                                    customProperties.remove(i);
                                    customProperties.add(i, null);
                                }
                            }
                            while (customProperties.remove(null)) {
                            }
                        }
                        String lovIDs = "", lovDescription = "";
                        int i = 0;
                        for (; i < list.size(); i++) {
                            if (lovIDs.equalsIgnoreCase("")) {
                                lovIDs = lovIDs + list.get(i).getValueDescription();
                            } else {
                                lovIDs = lovIDs + "," + list.get(i).getValueDescription();
                            }
                            if (lovDescription.equalsIgnoreCase("")) {
                                lovDescription = lovDescription + list.get(i).getID();
                            } else {
                                lovDescription = lovDescription + "," + list.get(i).getID();
                            }

                            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                            saveCustomProperty.setProcessId(1);
                            saveCustomProperty.setCustomPropertyFieldName(folderProperty.getFIELD_NAME());
                            saveCustomProperty.setCustomPropertyValue(list.get(i).getValueDescription());
                            saveCustomProperty.setLovID(list.get(i).getID());
                            saveCustomProperty.setObjectId(genoKey);
                            saveCustomProperty.setObjectType(10);
                            saveCustomProperty.setCharId(Integer.parseInt(folderProperty.getDEFAULT_VALUE_INTERNAL()));
                            saveCustomProperty.setClassId(folderProperty.getDEFAULT_VALUE_INTERNAL_ID());
                            customProperties.add(saveCustomProperty);
                        }

                        // activeEditText is the field that controlOpener stored before this dialog
                        // opened.
                        activeEditText.setText(lovIDs);
                        updateMandatory(folderProperty.getFIELD_NAME(), lovIDs);
                        updateLovDefault(folderProperty.getFIELD_NAME(), lovDescription);
                    });
                } else {
                    CommonLovDialogSingle dialog = new CommonLovDialogSingle(OfflineDocumentAdd.this, customPropertyLOVS, savedCustomPropertyLovList, folderProperty.getFIELD_DESCRIPTION(), folderProperty.getLOV_TYPE());
                    dialog.show();
                    // Same steps as the multi-choice callback.
                    dialog.setCommonLovDialogMultipleListener(list -> {
                        if (customProperties.size() != 0) {
                            for (int i = 0; i < customProperties.size(); i++) {
                                if (customProperties.get(i).getCustomPropertyFieldName().equals(folderProperty.getFIELD_NAME())) {
                                    customProperties.remove(i);
                                    customProperties.add(i, null);
                                }
                            }
                            while (customProperties.remove(null)) {
                            }
                        }
                        String lovIDs = "", lovDescription = "";
                        int i = 0;
                        for (; i < list.size(); i++) {
                            if (lovIDs.equalsIgnoreCase("")) {
                                lovIDs = lovIDs + list.get(i).getValueDescription();
                            } else {
                                lovIDs = lovIDs + "," + list.get(i).getValueDescription();
                            }
                            if (lovDescription.equalsIgnoreCase("")) {
                                lovDescription = lovDescription + list.get(i).getID();
                            } else {
                                lovDescription = lovDescription + "," + list.get(i).getID();
                            }

                            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                            saveCustomProperty.setProcessId(1);
                            saveCustomProperty.setCustomPropertyFieldName(folderProperty.getFIELD_NAME());
                            saveCustomProperty.setCustomPropertyValue(list.get(i).getValueDescription());
                            saveCustomProperty.setLovID(list.get(i).getID());
                            saveCustomProperty.setObjectId(genoKey);
                            saveCustomProperty.setObjectType(10);
                            saveCustomProperty.setCharId(Integer.parseInt(folderProperty.getDEFAULT_VALUE_INTERNAL()));
                            saveCustomProperty.setClassId(folderProperty.getDEFAULT_VALUE_INTERNAL_ID());
                            customProperties.add(saveCustomProperty);
                        }

                        activeEditText.setText(lovIDs);
                        updateMandatory(folderProperty.getFIELD_NAME(), lovIDs);
                        updateLovDefault(folderProperty.getFIELD_NAME(), lovDescription);

                    });
                }
            }
        } catch (Exception exception) {
            Log.d(TAG, "getLovData: " + exception.getMessage());
        }
    }


    /**
     * Writes a value into DISPLAY_VALUE and DEFAULT_VALUE of every definition whose FIELD_NAME
     * matches, ignoring case. The save reads DEFAULT_VALUE both for mandatory checks and for the
     * document row, which is why the input handlers call this.
     */
    @SuppressLint("NewApi")
    private void updateMandatory(String operationType, String number) {
        for (int i = 0; i < folderProperties.size(); i++) {
            Geno_Folder_Properties_Table disdata = (Geno_Folder_Properties_Table) folderProperties.get(i);
            if (disdata.getFIELD_NAME().equalsIgnoreCase(operationType)) {
                disdata.setDISPLAY_VALUE(number);
                disdata.setDEFAULT_VALUE(number);
            }
        }
    }

    /**
     * Records the comma-joined LOV ids in LOV_IDS of matching definitions; handleLovBasedOnProject
     * reads them to keep choices that are still allowed.
     */
    @SuppressLint("NewApi")
    private void updateLovDefault(String operationType, String number) {
        for (int i = 0; i < folderProperties.size(); i++) {
            Geno_Folder_Properties_Table disdata = (Geno_Folder_Properties_Table) folderProperties.get(i);
            if (disdata.getFIELD_NAME().equalsIgnoreCase(operationType)) {
                disdata.setLOV_IDS(number);
            }
        }
    }

    /**
     * Runs after a date is picked. It shows a time picker preset to the current time, and before
     * the user answers it writes the date with calendar's time in the CommonDateFormat pattern,
     * replaces the field's entry and updates the definition. When a time is set, the text after
     * the first space is replaced by the chosen time, and the entry and definition are updated
     * again.
     */
    private void updateLabel() {
        try {
            boolean isFormatTwentyFour = preferences.getBoolean("isFormatTwentyFour", false);
            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    String timeSet = "";
                    int displayHour = hourOfDay;
                    // 12-hour conversion: hour 0 shows 12 AM, 12 shows 12 PM, 15 shows 03 PM and 9
                    // shows 09 AM. Hours and minutes are zero-padded to two digits.
                    if (hourOfDay > 12) {
                        displayHour = hourOfDay - 12;
                        timeSet = getString(R.string.Str_PM);
                    } else if (hourOfDay == 0) {
                        displayHour = hourOfDay + 12;
                        timeSet = getString(R.string.Str_AM);
                    } else if (hourOfDay == 12)
                        timeSet = getString(R.string.Str_PM);
                    else
                        timeSet = getString(R.string.Str_AM);

                    String minutes = "";
                    if (minute < 10)
                        minutes = "0" + minute;
                    else
                        minutes = String.valueOf(minute);

                    String hours = "";
                    if (displayHour < 10)
                        hours = "0" + displayHour;
                    else
                        hours = String.valueOf(displayHour);

                    String aTime;

                    // 24-hour mode shows the hour unchanged, so 15 and 5 minutes give 15:05.
                    if (isFormatTwentyFour) {
                        String myDataValue = "";
                        if (hourOfDay < 10)
                            myDataValue = "0" + hourOfDay;
                        else
                            myDataValue = String.valueOf(hourOfDay);
                        aTime = myDataValue + ":" + minutes;
                    } else
                        aTime = hours + ':' + minutes + " " + timeSet;
                    String dateDatas = activeEditText.getText().toString();
                    // Sept is shortened to Sep in the field text before the time is spliced in.
                    if (dateDatas.contains("Sept")) {
                        dateDatas = dateDatas.replaceAll("Sept", "Sep");
                        activeEditText.setText(dateDatas);
                    }
                    String fData = activeEditText.getText().toString();
                    // Keeps the text up to the first space and appends the time, so picking 15:05
                    // in 12-hour mode ends the text with 03:05 PM.
                    int idxFest = activeEditText.getText().toString().indexOf(" ");
                    String dis1 = fData.substring(0, idxFest) + " " + aTime;
                    activeEditText.setText(dis1);
                    Geno_Folder_Properties_Table data = (Geno_Folder_Properties_Table) activeEditText.getTag();
                    // Every entry with this field name is replaced by the new one.
                    for (int i = 0; i < customProperties.size(); i++) {
                        if (customProperties.get(i).getCustomPropertyFieldName().equalsIgnoreCase(data.getFIELD_NAME())) {
                            customProperties.remove(i);
                            customProperties.add(i, null);
                        }
                    }
                    while (customProperties.remove(null)) {
                    }

                    SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
                    saveCustomProperty.setProcessId(1);
                    saveCustomProperty.setObjectId(genoKey);
                    saveCustomProperty.setObjectType(10);
                    saveCustomProperty.setCustomPropertyFieldName(data.getFIELD_NAME());
                    // In 24-hour mode the stored value is converted with twentyFouteToTwelve,
                    // while the field keeps showing the 24-hour text.
                    if (isFormatTwentyFour) {
                        aTime = commonService25.twentyFouteToTwelve(dis1);

                        saveCustomProperty.setCustomPropertyValue(aTime);
                    } else {
                        aTime = dis1;
                        saveCustomProperty.setCustomPropertyValue(dis1);
                    }

                    saveCustomProperty.setCharId(Integer.parseInt(data.getDEFAULT_VALUE_INTERNAL()));
                    saveCustomProperty.setClassId(data.getDEFAULT_VALUE_INTERNAL_ID());
                    customProperties.add(saveCustomProperty);

                    if (isFormatTwentyFour)
                        updateMandatory(data.getFIELD_NAME(), commonService25.twentyFouteToTwelve(dis1));
                    else
                        updateMandatory(data.getFIELD_NAME(), aTime);
                }
            }, hour, minute, isFormatTwentyFour);
            timePickerDialog.show();
            // Both patterns read the same preference, so the shown text differs from the stored
            // one only by the AM and PM uppercasing.
            String saveDate = preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");
            String myData = preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm aaa");
            SimpleDateFormat sdf = new SimpleDateFormat(myData, Locale.getDefault());
            SimpleDateFormat rdf = new SimpleDateFormat(saveDate, Locale.getDefault());
            activeEditText.setText(sdf.format(calendar.getTime()).replace("am", "AM").replace("pm", "PM"));
            Geno_Folder_Properties_Table data = (Geno_Folder_Properties_Table) activeEditText.getTag();
            // Removes the field's first entry before the new date is added.
            if (customProperties.size() > 0) {
                for (int i = 0; i < customProperties.size(); i++) {
                    if (customProperties.get(i).getCustomPropertyFieldName().equals(data.getFIELD_NAME())) {
                        customProperties.remove(i);
                        customProperties.add(i, null);
                        break;
                    }
                }
                while (customProperties.remove(null)) {
                }

            }

            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
            saveCustomProperty.setProcessId(1);
            saveCustomProperty.setCustomPropertyFieldName(data.getFIELD_NAME());
            saveCustomProperty.setCustomPropertyValue(rdf.format(calendar.getTime()));
            saveCustomProperty.setObjectType(10);
            saveCustomProperty.setObjectId(genoKey);
            saveCustomProperty.setCharId(Integer.parseInt(data.getDEFAULT_VALUE_INTERNAL()));
            saveCustomProperty.setClassId(data.getDEFAULT_VALUE_INTERNAL_ID());
            customProperties.add(saveCustomProperty);

            updateMandatory(data.getFIELD_NAME(), rdf.format(calendar.getTime()));
        } catch (Exception exception) {
            Log.d(TAG, "updateLabel: " + exception.getMessage());
        }

    }

    /**
     * Validates the definitions' DEFAULT_VALUEs and then saves. Empty mandatory fields are listed
     * by description. An empty mandatory DOC_NO is reported only together with an empty
     * description, as Document Number/Description, and only when the number is editable. Any
     * listed name blocks the save with a dialog. Otherwise a new id is derived and the number and
     * sheet pair is checked for duplicates before documentAddOperation runs.
     */
    private void saveAddDocumentDataToOffline() {
        try {
            String fieldName = "";
            boolean isFileNameAvailabe = false, isDocumentValueAvailable = false;
            int missingCount = 0;
            for (Geno_Folder_Properties_Table folderProperty : (List<Geno_Folder_Properties_Table>) folderProperties) {
                System.out.println("isMandatory:" + new Gson().toJson(folderProperty));
                // Set when the description is empty, whether or not it is mandatory.
                if (folderProperty.getFIELD_NAME().equalsIgnoreCase("DOC_DESCRIPTION")) {
                    if (folderProperty.getDEFAULT_VALUE() == null || folderProperty.getDEFAULT_VALUE().equalsIgnoreCase("")) {
                        isDocumentValueAvailable = true;
                    }
                }

                if (folderProperty.getMANDATORY_PROPERTY() == 1) {
                    if (folderProperty.getDEFAULT_VALUE() == null || folderProperty.getDEFAULT_VALUE().equalsIgnoreCase("")) {
                        // An empty mandatory DOC_NO only sets a flag here; it is reported after
                        // the loop.
                        if (folderProperty.getFIELD_NAME().equalsIgnoreCase("DOC_NO")) {
                            isFileNameAvailabe = true;

                        } else {
                            String modifiedFieldName = "";
                            // Cuts the description at the first * and drops the character before
                            // it, so Discipline * becomes Discipline.
                            if (folderProperty.getFIELD_DESCRIPTION().endsWith("*")
                                    && !folderProperty.getFIELD_NAME().equalsIgnoreCase("DOC_NO") && !folderProperty.getFIELD_NAME().equalsIgnoreCase("DOC_DESCRIPTION")) {
                                modifiedFieldName = folderProperty.getFIELD_DESCRIPTION().substring(0, folderProperty.getFIELD_DESCRIPTION().indexOf("*") - 1);
                            } else if (!folderProperty.getFIELD_NAME().equalsIgnoreCase("DOC_NO") && !folderProperty.getFIELD_NAME().equalsIgnoreCase("DOC_DESCRIPTION"))
                                modifiedFieldName = folderProperty.getFIELD_DESCRIPTION();
                            // The count grows from the second listed name on, and the check after
                            // the loop adds one more when any name is listed.
                            if (fieldName.equalsIgnoreCase("")) {
                                fieldName = fieldName + modifiedFieldName;
                            } else {
                                fieldName = fieldName + ", " + modifiedFieldName;
                                ++missingCount;
                            }

                            if (!folderProperty.getFIELD_NAME().equalsIgnoreCase("DOC_NO") && folderProperty.getFIELD_NAME().equalsIgnoreCase("DOC_DESCRIPTION")) {
                                ++missingCount;
                            }
                        }
                    }
                }
            }

            if (isDocumentValueAvailable && isFileNameAvailabe) {
                if (docNumberEditFlag) {
                    if (fieldName.equalsIgnoreCase("")) {
                        fieldName = fieldName + "Document Number/Description";
                    } else {
                        fieldName = fieldName + ", Document Number/Description";
                    }
                    ++missingCount;
                }
            } else if (!TextUtils.isEmpty(fieldName)) {
                ++missingCount;
            }

            // With Discipline and Zone missing, fieldName is Discipline, Zone and the count
            // reaches 2, so the mandatory-fields header is prepended. In every case a non-empty
            // fieldName blocks the save.
            if (missingCount > 0) {
                fieldName = getString(R.string.Str_Mandatory_Fields_Are_Not_Provided) + " (" + fieldName + ").";
            }
            if (!(fieldName.equalsIgnoreCase(""))) {
                CommonDialog commonDialog = new CommonDialog(this, fieldName);
                commonDialog.show();
                commonDialog.setCommonDilaogListener(() -> {
                    database.close();
                    AddDocumentDataBase.clearInstance();
                });
            } else {
                database = AddDocumentDataBase.getInstance(this);
                // The new local id is the DAO's value plus one, or 1 when it returns 0; for 41 the
                // document gets 42. In Edit mode documentAddOperation uses docId instead.
                int maxDocId = database.addDocumentDao().getNextDocumentId();
                Log.d(TAG, "saveAddDocumentDataToOffline: =" + maxDocId);
                if (maxDocId == 0) {
                    maxDocId = 1;
                } else {
                    maxDocId++;
                }
                String docNumber = "";
                String docSheetNumber = "";
                for (Geno_Folder_Properties_Table folderProperty : (List<Geno_Folder_Properties_Table>) folderProperties) {
                    if (folderProperty.getFIELD_NAME().equalsIgnoreCase("SHEET_NO")) {
                        docSheetNumber = folderProperty.getDEFAULT_VALUE();
                    }
                    if (folderProperty.getFIELD_NAME().equalsIgnoreCase("DOC_NO")) {
                        docNumber = folderProperty.getDEFAULT_VALUE();
                    }
                }

                // Saving goes ahead when dummy numbers are allowed, no stored document has this
                // number and sheet, the mode is not Create, or the number is empty. Otherwise a
                // dialog reports the duplicate combination.
                if (allowDummyDocNumber == 1 || database.addDocumentDao().getDocumentNumberWithSpecificSheetNumber(docNumber, docSheetNumber) <= 0 || !fromMode.equalsIgnoreCase("Create") || TextUtils.isEmpty(docNumber)) {
                    documentAddOperation(maxDocId);
                } else {
                    CommonDialog dialog = new CommonDialog(OfflineDocumentAdd.this, getString(R.string.Str_Document_Is_Already_Added_In_The_Same_Document_Number_And_Sheet_Number_Combination));
                    dialog.show();
                    dialog.setCommonDilaogListener(() -> {
                        database.close();
                        AddDocumentDataBase.clearInstance();
                    });
                }
            }
        } catch (Exception exception) {
            Log.d(TAG, "saveAddDocumentDataToOffline: " + exception.getMessage());
        }
    }

    /**
     * Writes the document. Edit first deletes the document's saved custom LOV and value rows, so
     * the current customProperties replace them. Create inserts the row and a Counters_Table entry
     * and refreshes the folder's document count; Edit updates the existing row. The database is
     * then closed, and on success the list screen is opened.
     */
    private void documentAddOperation(int docID) {
        boolean returnValues = true;
        // Create uses the new id from the caller, while Edit keeps this screen's docId.
        int docId = docID;
        /*Delete if already exists*/
        if (fromMode.equalsIgnoreCase("Edit")) {
            docId = this.docId;
            database.addDocumentDao().deleteCustomObjectLovDataByDocumentId(docId);
            database.addDocumentDao().deleteCustomObjectValuesDataByDocId(docId);
        }

        // The loop variable shadows the field of the same name.
        for (SaveCustomProperty customProperties : customProperties) {
            if (customProperties.getLovID() != 0) {
                Custom_Object_Lov_Table customObjectLovTable = new Custom_Object_Lov_Table(docId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), customProperties.getClassId(), customProperties.getCharId(), customProperties.getLovID());
                database.addDocumentDao().insertCustomObjectLovTable(customObjectLovTable);
            } else {
                Custom_Object_Values_Table customObjectValuesTable = new Custom_Object_Values_Table(docId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), customProperties.getClassId(), customProperties.getCharId(), customProperties.getCustomPropertyValue());
                database.addDocumentDao().insertCustomObjectValuesTable(customObjectValuesTable);
            }
        }
        Doc_Details_Table docDetailsDataTable = new Doc_Details_Table();
        docDetailsDataTable.setGENO_KEY(genoKey);
        docDetailsDataTable.setDOC_ID(docId);
        // A newly built row has IDOC_ID 0 and FLAG true.
        docDetailsDataTable.setIDOC_ID(0);
        docDetailsDataTable.setFLAG(true);
        if (filePaths.size() > 0) {
            docDetailsDataTable.setFILE_PATH((String) filePaths.get(0));
        } else {
            docDetailsDataTable.setFILE_PATH("");
        }
        docDetailsDataTable.setFOLDER_ID(folderId);
        // Without a selected project, no ORDER_ID or ORDER_NO is set on the row.
        if (selectedProjects2.size() > 0) {
            docDetailsDataTable.setORDER_ID(Integer.parseInt(((ProjectDetails) selectedProjects2.get(0)).getOrderId()));
            docDetailsDataTable.setORDER_NO(((ProjectDetails) selectedProjects2.get(0)).getOrderNo());
        }
        for (Geno_Folder_Properties_Table folderDetails : (List<Geno_Folder_Properties_Table>) folderProperties) {
            if (folderDetails.getFIELD_NAME().equalsIgnoreCase("DOC_NO")) {
                docDetailsDataTable.setDOC_NO(folderDetails.getDEFAULT_VALUE());
            }
            if (folderDetails.getFIELD_NAME().equalsIgnoreCase("DOC_DESCRIPTION")) {
                docDetailsDataTable.setDOC_DESC(folderDetails.getDEFAULT_VALUE());
            }
            if (folderDetails.getFIELD_NAME().equalsIgnoreCase("SHEET_NO")) {
                docDetailsDataTable.setSHEET_NO(folderDetails.getDEFAULT_VALUE());
            }
        }

        if (fromMode.equalsIgnoreCase("Create")) {
            database.addDocumentDao().insertDocDetailsTable(docDetailsDataTable);
            // A Counters_Table row pairs the document id with the next attachment id from the DAO.
            // The folder's stored document count is then set to the DAO's current count.
            int maxValue = database.addDocumentDao().getNextAttachmentId();
            Counters_Table counterTable = new Counters_Table(docId, maxValue);
            database.addDocumentDao().insertCounterTable(counterTable);
            int counterValues = database.addDocumentDao().getFolderDocumentCount(folderId);
            database.addDocumentDao().updateFolderDocumentCount(counterValues, folderId);
            commonService25.showToast(getString(R.string.Str_Document_Added_Successfully), OfflineDocumentAdd.this);
            returnValues = true;
        }
        if (fromMode.equalsIgnoreCase("Edit")) {
            // In Edit mode, a document with iDocId above 0 and a blank number is not updated: a
            // toast is shown and the screen stays open.
            if (TextUtils.isEmpty((docDetailsDataTable.getDOC_NO()).trim()) && iDocId > 0) {
                commonService25.showToast(getString(R.string.Str_Document_Number) + " is mandatory", OfflineDocumentAdd.this);
                returnValues = false;
            } else {
                // Updating an existing document leaves FILE_PATH untouched, since its file changes
                // only through the clear action. Otherwise the path from filePaths is written as
                // well.
                if (existingDocument) {
                    database.addDocumentDao().updateDocDetailsTable(this.docId, docDetailsDataTable.getDOC_NO(), docDetailsDataTable.getDOC_DESC(), docDetailsDataTable.getSHEET_NO(), docDetailsDataTable.getORDER_ID(), docDetailsDataTable.getORDER_NO(), true);
                } else {
                    database.addDocumentDao().updateDocDetailsWithFileTable(this.docId, docDetailsDataTable.getDOC_NO(), docDetailsDataTable.getDOC_DESC(), docDetailsDataTable.getSHEET_NO(), docDetailsDataTable.getORDER_ID(), docDetailsDataTable.getORDER_NO(), true, docDetailsDataTable.getFILE_PATH());
                }
                returnValues = true;

            }
            if (returnValues) {
                commonService25.showToast(getString(R.string.Str_Document_Updated_Successfully), OfflineDocumentAdd.this);
            }
        }
        database.close();
        AddDocumentDataBase.clearInstance();
        if (returnValues) {
            backControl();
        }

    }


    /**
     * Registers with EventBus here and unregisters in onPause, so ImageDataCamera events arrive
     * only while the screen is in the foreground. The sticky subscription delivers an event posted
     * while the screen was away as soon as it registers.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * Takes the image path from an ImageDataCamera event as the attachment. The list is cleared,
     * control characters in the path become slashes, and the file name fills the field and may
     * seed the document number.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ImageDataCamera imageData) {
        filePaths.clear();
        String cameraImaheUri = imageData.getImage().replaceAll("\\p{C}", "/");
        File file = new File(cameraImaheUri);
        fileEditText.setText(file.getName());
        fileNameAndProjectWithDocumentNumber(file.getName());
        findViewById(R.id.txt_without_file_warning).setVisibility(View.GONE);
        filePaths.add(cameraImaheUri);
        previewImage.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the sticky event here stops the same image from being delivered again at the
        // next onResume.
        ImageDataCamera stickyEvent = EventBus.getDefault().removeStickyEvent(ImageDataCamera.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        EventBus.getDefault().unregister(this);
    }
}
