/*
 * Shows the smart-folder tree for one object type, picked by the "IsDoc" extra, as a list you open
 * one level at a time, with a header of workspace counts above it. On start-up it requests the
 * counts, and the count callbacks then load either the top folder level or, when shared
 * preferences hold a saved path, the children of the saved parent. treeStructureList is the
 * breadcrumb stack: opening a folder pushes an entry, back pops one, and each jump to a list page
 * saves it with currentParentFolderId so a later visit resumes there. Genealogy callbacks drive
 * online creation, and the offline methods copy folder settings into a local database.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.DbEnum;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DocumentTree.TreeStructureCustom;
import com.app.wrench.smartproject.customDataClasses.NucleusSmartFolder;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Lov_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Project_Folder_Lov_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Folder_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Genealogy_Settings_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Geno_Folder_Properties_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Project_Table;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDatabase;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolder_task_tree_item_table;
import com.app.wrench.smartproject.event.DocGeneologySelectionEvent;
import com.app.wrench.smartproject.helper.WbsLevelSingletonHelper;
import com.app.wrench.smartproject.holder.IconTreeItemHolder;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.GetWrenchTypeCorrespondenceGenealogyDetails;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderRuleCriterion;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.WrenchCountResponse;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddOfflinePresenter;
import com.app.wrench.smartproject.presenter.DocumentTreePresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.DocumentTreeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Acts as the presenter's view, so network results come back through the overridden callbacks
 * below. Most of these show or dismiss the one shared progressDialog7. The View.OnClickListener
 * part handles the search header, the back link and the dashboard count buttons registered in
 * onCreate.
 */
public class DocumentTree extends BaseActivityNavigation implements DocumentTreeView, View.OnClickListener {
    private static final String TAG = "DocumentTree";
    private AndroidTreeView tView;
    /**
     * One progress dialog shared by every request. Request starters show it and the matching
     * callback dismisses it, so a callback that returns early has to dismiss it itself or it stays
     * on screen.
     */
    TransparentProgressDialog progressDialog7;
    CommonService commonService10;
    DocumentTreePresenter presenter;
    AdvancedSearchPresenter advancedSearchPresenter;
    RecyclerView recyclerView;
    RelativeLayout container;
    TextView folderLabel, backText, titleText;
    ConstraintLayout backFolderSection, constraintDocumentCount, taskCountLayout, correspondenceCountLayout, headerLayout;
    /**
     * folders holds the list last parsed from a folder response. treeStructureList is the
     * breadcrumb stack of TreeStructureCustom entries. Each entry stores the parent id of a folder
     * that was opened, plus that folder's name. Loading the children of the last entry's stored id
     * therefore shows the level above the current one.
     */
    List folders, treeStructureList;
    /**
     * Filled from the ORDER_NO rule criterion of the chosen folder and passed to the
     * approve-quantity screen together with projectId.
     */
    private String projectNum = "";
    FloatingActionButton fab;
    /**
     * The folder whose row was tapped to open it. The child-level callback in "load" mode reads
     * its parent id and name to push the breadcrumb entry, so it must be set before that request
     * is made.
     */
    NucleusSmartFolder selectedFolder;
    DocumentTreeAdapter adapter;
    ImageView searchDocumentIcon, refreshImage;
    SearchView searchView;
    /**
     * Shared editor field. Most writers reassign it from preferences6.edit() before writing, while
     * moveToDocumentCreation and one genealogy branch write through whichever editor was assigned
     * last.
     */
    SharedPreferences.Editor editor;
    public static final String mypreference = "mypref";
    SharedPreferences preferences6;
    /**
     * currentParentFolderId is the parent id of the child level on screen, taken from the first
     * folder of each child-level response and saved with the path. It is 0 when nothing was saved,
     * and onCreate hides the count badge for any other value. objectType comes from the "IsDoc"
     * extra and selects almost every branch. projectId is filled from the ORDER_NO criterion.
     */
    int currentParentFolderId, initialValue = 1, objectType, projectId;
    /**
     * Each card wraps one count badge. getWrenchCountResponse makes a card visible only for a
     * positive count, and the matching dashboard button acts only while its card is visible.
     * dueTodayTask2Card holds the for-information task count, since it is filled from
     * getForInformationCount.
     */
    CardView badgeCard, pendingCountCard, dueTodayDocumentCard, dueTodayTaskCard, overdueDocumentCard, pendingTaskCard,
            overdueTaskCard, dueTodayTask2Card,
            pendingReplyCard, newMailsCard,
            actionDocumentCard, infoDocumentCard, forwardedDocumentCard, actionTaskCard, forwardedTaskCard;
    /**
     * Count texts inside the cards. A count above 999 is shown as "999+" instead of the number.
     */
    TextView pendingDocumentCountText, dueTodayDocumentCountText,
            overdueDocumentCountText,
            pendingTaskCountText, overdueTaskCountText,
            dueTodayTaskCountText,
            pendingReplyCountText,
            newMailsCountText, actionDocumentCountText, infoDocumentCountText, forwardedDocumentCountText,
            actionTaskCountText, dueTodayTask2CountText, forwardedTaskCountText;
    /**
     * The lyt_ layouts are the dashboard buttons handled in onClick. All the linear_ layouts are
     * registered too, but only the new-mail and pending-reply ones have a case there; clicks on
     * the others do nothing.
     */
    LinearLayout pendingDocumentLayout, dueTodayDocumentLayout, overdueDocumentLayout, pendingTaskLayout, dueTodayTaskLayout, overdueTaskLayout,
            newMailsLayout, pendingReplyLayout,
            pendingDocumentButton, actionDocumentButton, dueTodayDocumentButton, infoDocumentButton, overdueDocumentButton, forwardedDocumentButton,
            pendingTaskButton, actionTaskButton, dueTodayTaskButton, infoTaskButton,
            overdueTaskButton, forwardedTaskButton;
    CommonServicePresenter commonServicePresenter;
    /**
     * Result of the last checkFolderAvailability scan, kept as a field and reset at the start of
     * each scan.
     */
    boolean isFolderAvailable;
    /**
     * folderNumber and folderCriteriaId, together with folderName below, carry the tapped task
     * folder through the rule-criteria request into gotoTaskListPage. genealogyKey holds the
     * default correspondence genealogy between the security request and its response; it stays -1
     * until a default is found.
     */
    int folderNumber, folderCriteriaId, genealogyKey = -1;
    /**
     * When refreshMode is "Refresh", the next count response stops after the counts instead of
     * reloading folders. loadMode is "load", "back" or "back from list" and tells the folder
     * callbacks whether to push a breadcrumb, pop one, or only redraw the path label.
     */
    String folderName, refreshMode = "", loadMode = "";

    /**
     * Binds the views, reads the object type, restores the saved breadcrumb path from preferences
     * and clears leftover keys. When online, it also starts the counts-then-folders load.
     * Everything runs in one try block, so an exception part-way through is only logged and the
     * views after that point stay unbound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_document_tree);
            commonService10 = new CommonService();
            commonServicePresenter = new CommonServicePresenter(this);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            folders = new ArrayList();
            treeStructureList = new ArrayList<TreeStructureCustom>();
            titleText = findViewById(R.id.tree_id);
            fab = findViewById(R.id.fab_document_tree);
            backFolderSection = findViewById(R.id.constraint_back_folder_section);
            headerLayout = findViewById(R.id.constraint_page_header);
            searchView = findViewById(R.id.search_smart_folder);
            searchDocumentIcon = findViewById(R.id.search_document_smart_folder);
            backText = findViewById(R.id.txt_back);
            folderLabel = findViewById(R.id.txt_folder_label);
            recyclerView = findViewById(R.id.recycler_tree);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            searchDocumentIcon.setOnClickListener(this);
            headerLayout.setOnClickListener(this);
            backText.setOnClickListener(this);
            // Underlines the whole back label by spanning the UnderlineSpan from 0 to the text
            // length.
            SpannableString content = new SpannableString(this.getString(R.string.Str_Back));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            backText.setText(content);
            badgeCard = findViewById(R.id.card_badge);
            constraintDocumentCount = findViewById(R.id.constraint_document_count);
            taskCountLayout = findViewById(R.id.constraint_task_count);
            correspondenceCountLayout = findViewById(R.id.constraint_correspondence_count);
            pendingCountCard = findViewById(R.id.card_view_pending_count);
            dueTodayDocumentCard = findViewById(R.id.card_view_due_today_document);
            overdueDocumentCard = findViewById(R.id.card_view_overdue_document);
            pendingTaskCard = findViewById(R.id.card_view_pending_task);
            overdueTaskCard = findViewById(R.id.card_view_Overdue_Task);
            dueTodayTaskCard = findViewById(R.id.card_view_due_today_task);
            pendingReplyCard = findViewById(R.id.card_view_pending_reply);
            newMailsCard = findViewById(R.id.card_view_img_new_mails);
            actionDocumentCard = findViewById(R.id.card_view_action_count);
            infoDocumentCard = findViewById(R.id.card_view_info_document);
            forwardedDocumentCard = findViewById(R.id.card_fwd_document);
            actionTaskCard = findViewById(R.id.card_view_action_count_task);
            dueTodayTask2Card = findViewById(R.id.card_view_due_today_task2);
            forwardedTaskCard = findViewById(R.id.card_fwd_task);
            pendingDocumentCountText = findViewById(R.id.txt_pending_document);
            dueTodayDocumentCountText = findViewById(R.id.txt_due_today_document);
            overdueDocumentCountText = findViewById(R.id.txt_overdue_document);
            pendingTaskCountText = findViewById(R.id.txt_pending_task);
            overdueTaskCountText = findViewById(R.id.txt_Overdue_Task);
            dueTodayTaskCountText = findViewById(R.id.txt_due_today_task);
            pendingReplyCountText = findViewById(R.id.txt_pending_reply);
            newMailsCountText = findViewById(R.id.txt_new_mails);
            actionDocumentCountText = findViewById(R.id.txt_action_document);
            infoDocumentCountText = findViewById(R.id.txt_info_document);
            forwardedDocumentCountText = findViewById(R.id.txt_fwd_document);
            actionTaskCountText = findViewById(R.id.txt_action_task);
            dueTodayTask2CountText = findViewById(R.id.txt_due_today_task2);
            forwardedTaskCountText = findViewById(R.id.txt_fwd_task);
            refreshImage = findViewById(R.id.img_refresh_count);
            pendingDocumentLayout = findViewById(R.id.linear_pending_document);
            dueTodayDocumentLayout = findViewById(R.id.linear_due_today_document);
            overdueDocumentLayout = findViewById(R.id.linear_Overdue_Document);
            pendingTaskLayout = findViewById(R.id.linear_pending_task);
            dueTodayTaskLayout = findViewById(R.id.linear_due_today_task);
            overdueTaskLayout = findViewById(R.id.linear_Overdue_Task);
            newMailsLayout = findViewById(R.id.linear_new_mails);
            pendingReplyLayout = findViewById(R.id.linear_pending_reply);
            pendingDocumentButton = findViewById(R.id.lyt_pending_document);
            actionDocumentButton = findViewById(R.id.lyt_action_document);
            dueTodayDocumentButton = findViewById(R.id.lyt_duetoday_document);
            infoDocumentButton = findViewById(R.id.lyt_info_document);
            overdueDocumentButton = findViewById(R.id.lyt_overdue_document);
            forwardedDocumentButton = findViewById(R.id.lyt_fwd_document);
            pendingTaskButton = findViewById(R.id.lyt_pending_task);
            actionTaskButton = findViewById(R.id.lyt_actiontask);
            dueTodayTaskButton = findViewById(R.id.lyt_due_today_task);
            infoTaskButton = findViewById(R.id.lyt_info_task);
            overdueTaskButton = findViewById(R.id.lyt_overdue_task);
            forwardedTaskButton = findViewById(R.id.lyt_fwd_task);
            pendingDocumentButton.setOnClickListener(this);
            actionDocumentButton.setOnClickListener(this);
            dueTodayDocumentButton.setOnClickListener(this);
            infoDocumentButton.setOnClickListener(this);
            overdueDocumentButton.setOnClickListener(this);
            forwardedDocumentButton.setOnClickListener(this);
            pendingTaskButton.setOnClickListener(this);
            actionTaskButton.setOnClickListener(this);
            dueTodayTaskButton.setOnClickListener(this);
            infoTaskButton.setOnClickListener(this);
            overdueTaskButton.setOnClickListener(this);
            forwardedTaskButton.setOnClickListener(this);
            pendingDocumentLayout.setOnClickListener(this);
            dueTodayDocumentLayout.setOnClickListener(this);
            overdueDocumentLayout.setOnClickListener(this);
            pendingTaskLayout.setOnClickListener(this);
            dueTodayTaskLayout.setOnClickListener(this);
            overdueTaskLayout.setOnClickListener(this);
            newMailsLayout.setOnClickListener(this);
            pendingReplyLayout.setOnClickListener(this);
            Bundle bd = getIntent().getExtras();
            if (bd != null) {
                objectType = bd.getInt("IsDoc");
            }
            // Document, correspondence and WBS show the create button. Task instead wires the
            // approve-quantity button and its long-press tooltip. Form and unknown types get
            // neither and keep the layout's default title.
            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                fab.setVisibility(View.VISIBLE);
                titleText.setText(R.string.title_activity_document_tree);
            } else if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                titleText.setText(R.string.title_activity_task_tree);
                findViewById(R.id.approve_quantity).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        commonService10.CommonToolTipForButton(getString(R.string.str_approve_quantity), findViewById(R.id.approve_quantity));
                        return true;
                    }
                });
                // preferences6 is assigned only further down in onCreate, so the task branch loads
                // it here before reading the approve flag.
                if (preferences6 == null)
                    preferences6 = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                // The approve button is shown only when the stored flag is true; a missing key
                // counts as false.
                boolean isApproveButtonEnabled = preferences6.getBoolean(getString(R.string.approve_button_enabled), false);
                if (isApproveButtonEnabled) {
                    findViewById(R.id.approve_quantity).setVisibility(View.VISIBLE);
                }
                findViewById(R.id.approve_quantity).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(DocumentTree.this, ApproveAchievedQuantityActivity.class);
                        // projectId and projectNum are read when the button is pressed, not when
                        // it is wired. They reflect the last rule-criteria response, or 0 and an
                        // empty string if none has arrived.
                        intent1.putExtra(getString(R.string.str_project_id), projectId);
                        intent1.putExtra(getString(R.string.str_project_number), projectNum);
                        intent1.putExtra(getString(R.string.str_from_action), getString(R.string.actionbar_click));
                        startActivity(intent1);
                    }
                });
            } else if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                fab.setVisibility(View.VISIBLE);
                titleText.setText(getString(R.string.Str_Correspondence));
            } else if (objectType == EnumeratorValues.ObjectType.WBS.getObjectType()) {
                fab.setVisibility(View.VISIBLE);
                titleText.setText(R.string.Str_wbs_level);
            }
            progressDialog7 = new TransparentProgressDialog(this);
            preferences6 = getSharedPreferences(mypreference,
                    Context.MODE_PRIVATE);
            Gson gson = new Gson();
            // The breadcrumb path is stored as Gson JSON under "treeStructureCustomList". A
            // missing key makes fromJson return null, which is replaced by an empty list so the
            // size checks later never meet null.
            String json = preferences6.getString("treeStructureCustomList", null);
            Type type = new TypeToken<List<TreeStructureCustom>>() {
            }.getType();
            treeStructureList = gson.fromJson(json, type);
            if (treeStructureList == null) {
                treeStructureList = new ArrayList<TreeStructureCustom>();
            }
            // A non-zero saved parent id means a list page was opened from inside a subfolder. The
            // count callback, or loadInitialData for WBS, then reopens that level in "back from
            // list" mode.
            currentParentFolderId = preferences6.getInt("currentParentFolderId", 0);
            // Removes keys that other screens leave behind, so they do not carry into this
            // session.
            editor = preferences6.edit();
            editor.remove("BulkUpdateQuantityEnabled");
            editor.remove("Document Mail Content");
            editor.remove("Correspondence From");
            editor.remove("attached_comment_task");
            editor.apply();
            //Remove previous additional filter values
            clearAdditionalFilterCacheVal();
            // Refresh re-requests the counts with refreshMode set. The count callback then
            // dismisses the dialog and skips reloading the folder list that is already on screen.
            refreshImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshMode = "Refresh";
                    loadInitialData();
                }
            });
            // Creating needs a connection. Correspondence first asks for its default genealogy,
            // and documents fetch the document genealogy list directly. The progress dialog is
            // shown only when one of these requests is made.
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!commonService10.checkConnection()) {
                        commonService10.showToast(getString(R.string.Str_Show_Toast_Error), DocumentTree.this);
                        return;
                    }
                    if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                        presenter = new DocumentTreePresenter(DocumentTree.this);
                        presenter.getWrenchTypeCorrespondenceGenealogy();
                        progressDialog7.show();
                    }
                    if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                        AdvancedSearchPresenter advancedSearchPresenter = new AdvancedSearchPresenter(DocumentTree.this, "Document");
                        advancedSearchPresenter.getGenealogy(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0, "Parent", null, null, "Default Genealogy");
                        progressDialog7.show();
                    }
                }
            });
            // The presenter is created before any load so later requests can use it. Starting
            // offline shows only the toast and leaves the list empty until the screen is reopened.
            presenter = new DocumentTreePresenter(DocumentTree.this);
            if (!commonService10.checkConnection()) {
                commonService10.showToast(getString(R.string.Str_Show_Toast_Error), DocumentTree.this);
            } else {
                if (currentParentFolderId != 0) {
                    badgeCard.setVisibility(View.GONE);
                }
                loadInitialData();
            }

            searchView.setQueryHint(getString(R.string.Str_Search) + "...");
            // Replaces the SearchView's own close handling so that closing also restores the
            // header and clears the query through closeSearch.
            searchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeSearch();
                }
            });
            searchText(searchView);
        } catch (Exception e) {
            Log.d(TAG, "onCreate: " + e.getMessage());
        }
    }

    /**
     * Shows the progress dialog and asks for the counts of the current type. The folder list
     * itself is requested from the count callback, so folders appear only after the counts answer
     * or fail.
     */
    void loadInitialData() {
        progressDialog7.show();
        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
            presenter.getCountInfoObjectTypeWiseData(EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria());
        }
        // Forms reuse the document workspace criterion but pass true as the extra argument to the
        // count request.
        if (objectType == EnumeratorValues.ObjectType.FORM.getObjectType()) {
            presenter.getCountInfoObjectTypeWiseData(EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria(), true);
        }
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            presenter.getCountInfoObjectTypeWiseData(EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
        }
        if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
            presenter.getCountInfoObjectTypeWiseData(EnumeratorValues.FolderCriteria.Inbox.getFolderCriteria());
        }
        // WBS makes no count request and loads its folders here directly: the top level when no
        // path is saved, otherwise the saved parent's children in "back from list" mode.
        if (objectType == EnumeratorValues.ObjectType.WBS.getObjectType()) {
            if (treeStructureList == null)
                startLoadingParentLevelGenealogy("load");
            else if (treeStructureList.size() == 0) {
                startLoadingParentLevelGenealogy("load");
            } else {
                startLoadingChildLevelGenealogy(currentParentFolderId, "back from list");
            }
        }

    }

    /**
     * Clears every key that holds an additional search filter, including the transmittal ones, so
     * list screens opened next start without leftover filters. A single apply commits all the
     * removals together.
     */
    private void clearAdditionalFilterCacheVal() {
        editor = preferences6.edit();
        editor.remove("adnl_filtr_load_cor_genlgy");
        editor.remove("docNo_shared");
        editor.remove("docDesc_shared");
        editor.remove("projectId_shared");
        editor.remove("projectIdInteger_shared");

        editor.remove("doc_geneolgy_shared");
        editor.remove("docGenId_shared");
        editor.remove("doc_status_shared");
        editor.remove("doc_status_id_shared");
        editor.remove("sent_by_shared");

        editor.remove("wu_username_shared");
        editor.remove("received_on_shared");
        editor.remove("resv_doc_no_shared");
        editor.remove("task_name_shared");
        editor.remove("wbs_level_shared");
        editor.remove("wbs_level_taskId_shared");

        editor.remove("corr_no_shared");
        editor.remove("mail_subject_shared");
        editor.remove("mail_to_shared");
        editor.remove("mail_cc_shared");

        editor.remove("fromAdditionalFilter");
        editor.remove("additionalFilterCriteria");
        editor.remove("searchCustomClassListSharedPref");

        //Transmittal Additional Filter
        editor.remove("transmittal_lastReleased");
        editor.remove("transmittal_realesdon");
        editor.remove("transmittal_releasedType");

        editor.remove("transmittal_lastsaved");
        editor.remove("transmittal_savedCreatedOn");
        editor.remove("transmittal_savedType");

        editor.remove("transmittal_PrevReleased");
        editor.remove("transmittal_Prevrealesdon");
        editor.remove("transmittal_PrevType");

        editor.apply();
    }

    //Open the correspondence list of the selected folder
    private void gotoCorrespondenceListPage(String folderName, int folderNumber, int folderCriteriaId, int folderType) {
        // Saves the folder name, number, criterion and type both to preferences and as intent
        // extras. It also saves the breadcrumb path and current parent so the tree reopens at this
        // level when the user comes back, then finishes this screen.
        try {
            editor = preferences6.edit();
            editor.putString("Folder_Name", folderName);
            editor.putInt("Folder_Number", folderNumber);
            editor.putInt("Folder_Criteria_id", folderCriteriaId);
            editor.putInt("Folder_Type", folderType);
            Gson gson = new Gson();
            String json = gson.toJson(treeStructureList);
            editor.putString("treeStructureCustomList", json);
            editor.putInt("currentParentFolderId", currentParentFolderId);
            editor.apply();
            Intent intent1 = new Intent(DocumentTree.this, CorrespondenceList.class);
            intent1.putExtra("Folder_Name", folderName);
            intent1.putExtra("Folder_Number", folderNumber);
            intent1.putExtra("Folder_Criteria_id", folderCriteriaId);
            intent1.putExtra("Folder_Type", folderType);
            startActivity(intent1);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        } catch (Exception e) {
            Log.d(TAG, "gotoCorrespondenceListPage: " + e.getMessage());
        }
    }

    //Open the document list of the selected folder
    private void gotoDocumentListPage(String folderName, int folderNumber, int folderCriteriaId) {
        // Same hand-off as for correspondence without a folder type. The object type travels as
        // "IsDoc", the key this screen reads on start, so document and form lists keep their type.
        try {
            editor = preferences6.edit();
            editor.putString("Folder_Name", folderName);
            editor.putInt("Folder_Number", folderNumber);
            editor.putInt("Folder_Criteria_id", folderCriteriaId);
            Gson gson = new Gson();
            String json = gson.toJson(treeStructureList);
            editor.putString("treeStructureCustomList", json);
            editor.putInt("currentParentFolderId", currentParentFolderId);
            editor.apply();
            Intent intent1 = new Intent(DocumentTree.this, DocumentList.class);
            intent1.putExtra("Folder_Name", folderName);
            intent1.putExtra("Folder_Number", folderNumber);
            intent1.putExtra("Folder_Criteria_id", folderCriteriaId);
            intent1.putExtra("IsDoc", objectType);
            startActivity(intent1);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        } catch (Exception e) {
            Log.d(TAG, "gotoDocumentListPage: " + e.getMessage());
        }

    }

    //Open the task list of the selected folder
    private void gotoTaskListPage(String folderName, int folderNumber, int folderCriteriaId) {
        // Saves the folder and path like the other hand-offs, but does not call finish(), so this
        // tree stays below the task screen on the back stack. Which screen opens depends on
        // whether the folder is in the offline task-tree table.
        try {
            editor = preferences6.edit();
            editor.putString("Folder_Name", folderName);
            editor.putInt("Folder_Number", folderNumber);
            editor.putInt("Folder_Criteria_id", folderCriteriaId);
            Gson gson = new Gson();
            String json = gson.toJson(treeStructureList);
            editor.putString("treeStructureCustomList", json);
            editor.putInt("currentParentFolderId", currentParentFolderId);
            editor.apply();
            // Checks the folderNumber field rather than the parameter. The only caller,
            // getSmartFolderRuleCriteriaResponse, passes that field, so both hold the same value.
            boolean isAvailableForOfflineOperation = checkFolderAvailability(this.folderNumber);
            if (isAvailableForOfflineOperation) {
                // A folder available offline opens the WBS breadcrumb task screen with the
                // projectId taken from the rule criteria. Any other folder opens TaskList with an
                // empty filter criterion.
                Intent intent1 = new Intent(DocumentTree.this, WbsLevelTaskWithBreadCrumbsActivity.class);
                intent1.putExtra(getString(R.string.wbs_projectId), projectId);
                intent1.putExtra("Folder_Name", folderName);
                intent1.putExtra(getString(R.string.str_from_defect), "");
                intent1.putExtra("Folder_Number", folderNumber);
                intent1.putExtra("Folder_Criteria_id", folderCriteriaId);
                intent1.putExtra("fromSmartFolder", true);
                intent1.putExtra("filterCriteria", "");
                startActivity(intent1);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            } else {
                Intent intent1 = new Intent(DocumentTree.this, TaskList.class);
                intent1.putExtra("Folder_Name", folderName);
                intent1.putExtra("Folder_Number", folderNumber);
                intent1.putExtra("Folder_Criteria_id", folderCriteriaId);
                intent1.putExtra("fromSmartFolder", true);
                intent1.putExtra("filterCriteria", "");
                startActivity(intent1);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        } catch (Exception e) {
            Log.d(TAG, "gotoTaskListPage: " + e.getMessage());
        }

    }

    /**
     * Scans every row of the offline smart-folder task-tree table for this folder id and returns
     * true if any row matches; a null table result gives false. Dashboard buttons pass fixed
     * negative ids, -1 to -6, instead of real folder ids.
     */
    private boolean checkFolderAvailability(int folderId) {
        isFolderAvailable = false;
        List<SmartFolder_task_tree_item_table> itemList = SmartFolderItemDatabase.getInstance(getApplicationContext()).smartFolderItemDao().getSmartFolderTaskTreelist();
        if (itemList != null) {
            for (SmartFolder_task_tree_item_table item : itemList) {
                if (item.getFolderId() == folderId) {
                    isFolderAvailable = true;
                }
            }
        }
        return isFolderAvailable;
    }

    /**
     * Saves the path and current parent through the existing editor, then opens the document
     * creation screen. It picks the newer screen when the stored "version_number" passes
     * isVersionGreaterThanOrEqualTo against the threshold given, and the older screen otherwise or
     * if that check throws.
     */
    private void moveToDocumentCreation(int genoKey) {
        Gson gson = new Gson();
        String json = gson.toJson(treeStructureList);
        editor.putString("treeStructureCustomList", json);
        editor.putInt("currentParentFolderId", currentParentFolderId);
        editor.apply();
        Intent intent1;
        try {
            if (CommonService.isVersionGreaterThanOrEqualTo(preferences6.getString("version_number", ""), "2025.1.2")) {
                intent1 = new Intent(DocumentTree.this, OnlineDocumentCreation.class);
            } else {
                intent1 = new Intent(DocumentTree.this, OnlineDocumentAdd.class);
            }
        } catch (Exception e) {
            intent1 = new Intent(DocumentTree.this, OnlineDocumentAdd.class);
        }
        intent1.putExtra("genoKey", genoKey);
        // The "from" extra is "JmsAttach" only when this screen was opened with back_manage_from
        // set to that value, ignoring case. Every other case passes "DocumentTree".
        if (getIntent().getStringExtra("back_manage_from") == null) {
            intent1.putExtra("from", "DocumentTree");
        } else if (getIntent().getStringExtra("back_manage_from") == null && getIntent().getStringExtra("back_manage_from").equals("")) {
            intent1.putExtra("from", "DocumentTree");
        } else if (getIntent().getStringExtra("back_manage_from").equalsIgnoreCase("JmsAttach")) {
            intent1.putExtra("from", "JmsAttach");
        } else {
            intent1.putExtra("from", "DocumentTree");
        }
        // New documents from here are always created under the document workspace criterion with
        // the document object type.
        intent1.putExtra("folderCriteriaId", EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria());
        intent1.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        startActivity(intent1);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }

    /**
     * Back works in this order: first it closes an open drawer, then it does nothing but toast
     * when offline, then it climbs one folder level while a path exists. Only at the top level
     * does it leave the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                if (!commonService10.checkConnection()) {
                    commonService10.showToast(getString(R.string.Str_Show_Toast_Error), DocumentTree.this);
                    return;
                } else {
                    if (treeStructureList.size() > 0) {
                        //Go one folder level up
                        handleFolderStructureBackNavigation();
                    } else {
                        // At the top level the saved folder, path and parent keys are removed, so
                        // the next visit starts at the top. With back_manage_from set, the screen
                        // just finishes back to its caller; otherwise HomePage is started as a new
                        // task, which clears the back stack.
                        super.onBackPressed();
                        editor = preferences6.edit();
                        editor.remove("BulkUpdateQuantityEnabled");
                        editor.remove("Document Mail Content");
                        editor.remove("Correspondence From");
                        editor.remove("Folder_Number");
                        editor.remove("treeStructureCustomList");
                        editor.remove("currentParentFolderId");
                        editor.apply();
                        if (getIntent().getStringExtra("back_manage_from") != null && !getIntent().getStringExtra("back_manage_from").equals("")) {
                            finish();
                        } else {
                            Intent intent = new Intent(DocumentTree.this, HomePage.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }

                    }
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "onBackPressed: " + e.getMessage());
        }
    }

    /**
     * Moves up one level. Example: the top level shows X, whose parent id is p. Tapping X (id 5)
     * pushes {p, X}; tapping its child Y pushes {5, Y}. Back with two entries loads the children
     * of 5, which is X's level, and setAdapter pops {5, Y}. Back again with one entry loads the
     * top level and clears the path. The pop happens only when the response is shown, so a failed
     * request leaves the path as it was.
     */
    private void handleFolderStructureBackNavigation() {
        try {
            if (treeStructureList.size() == 1) {
                startLoadingParentLevelGenealogy("back");
            } else {
                int folderId = ((TreeStructureCustom) (treeStructureList.get(treeStructureList.size() - 1))).getFolderId();
                startLoadingChildLevelGenealogy(folderId, "back");
            }
        } catch (Exception e) {
            Log.d(TAG, "handleFolderStructureBackNavigation: " + e.getMessage());
        }
    }

    /**
     * Records the mode for the response, then asks for the top folder level. The dialog is shown
     * only if it is not already up, since this can follow a count response that left it showing.
     */
    private void startLoadingParentLevelGenealogy(String mode) {
        try {
            loadMode = mode;
            presenter.addDocumentTree(objectType, "parent", null, null, null);
            if (!progressDialog7.isShowing())
                progressDialog7.show();
        } catch (Exception e) {
            Log.d(TAG, "startLoadingParentLevelGenealogy: " + e.getMessage());
        }
    }

    /**
     * Creates a fresh presenter for each request, then asks for the children of parentFolderId.
     * The mode tells the child callback whether to push, pop or only redraw the path.
     */
    private void startLoadingChildLevelGenealogy(int parentFolderId, String mode) {
        try {
            loadMode = mode;
            presenter = new DocumentTreePresenter(DocumentTree.this);
            presenter.addDocumentTree(objectType, "child", null, null, parentFolderId);
            progressDialog7.show();
        } catch (Exception e) {
            Log.d(TAG, "startLoadingChildLevelGenealogy: " + e.getMessage());
        }
    }

    /**
     * Builds the path label from the breadcrumb names. With the document label L and entries A and
     * B: it starts as "L->", the first name makes it "L-> A", and the next makes it "L-> A-> B".
     * An empty path leaves just "L->".
     */
    private void handleFolderString() {
        try {
            String folderString = getString(R.string.Str_Document) + "->";
            for (TreeStructureCustom treeCustom : (List<TreeStructureCustom>) treeStructureList) {
                if (folderString.equals(getString(R.string.Str_Document) + "->")) {
                    folderString += " " + treeCustom.getFolderName();
                } else {
                    folderString += "-> " + treeCustom.getFolderName();
                }
            }
            folderLabel.setText(folderString);
            // Re-attaches the touch handler so that tapping the label's right drawable shows the
            // full path in a dialog.
            showEditTextValue(folderLabel);
        } catch (Exception e) {
            Log.d(TAG, "handleFolderString: " + e.getMessage());
        }
    }


    /**
     * Every folder list replaces the adapter, which also resets any filtered view. In "back" mode
     * the breadcrumb is popped only now that the upper level is on screen. Popping the last entry
     * also hides the back bar and brings the count badge back.
     */
    private void setAdapter(List<NucleusSmartFolder> list) {
        try {
            adapter = new DocumentTreeAdapter(list);
            recyclerView.setAdapter(adapter);
            if (loadMode.equalsIgnoreCase("back")) {
                if (treeStructureList.size() == 1) {
                    treeStructureList.clear();
                    backFolderSection.setVisibility(View.GONE);
                    badgeCard.setVisibility(View.VISIBLE);
                } else {
                    treeStructureList.remove(treeStructureList.size() - 1);
                }
                handleFolderString();
            }
            // When the screen was opened from the attach or online-creation flow, each folder list
            // shown also requests the document genealogy list. This makes the genealogy picker
            // appear without the create button being pressed. The dialog is shown in that branch
            // even for other object types.
            if ((getIntent().getStringExtra("back_manage_from") != null && !getIntent().getStringExtra("back_manage_from").equals(""))) {
                if (getIntent().getStringExtra("back_manage_from").equalsIgnoreCase("JmsAttach")
                        || getIntent().getStringExtra("back_manage_from").equalsIgnoreCase("OnlineDocumentCreation")) {
                    if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                        AdvancedSearchPresenter advancedSearchPresenter = new AdvancedSearchPresenter(DocumentTree.this, "Document");
                        advancedSearchPresenter.getGenealogy(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0, "Parent", null, null, "Default Genealogy");
                    }
                    progressDialog7.show();
                }

            }

        } catch (Exception e) {
            Log.d(TAG, "setAdapter: " + e.getMessage());
        }

    }

    /**
     * Keeps the full folder list and the filtered view apart. The filter always searches
     * allFolders, so narrowing and then widening the query brings rows back.
     */
    class DocumentTreeAdapter extends RecyclerView.Adapter<DocumentTree.DocumentTreeHolder> implements Filterable {
        List allFolders = new ArrayList<NucleusSmartFolder>();
        List visibleFolders = new ArrayList<NucleusSmartFolder>();
        // The activity, for the row listeners kept in their own files
        final DocumentTree documentTree = DocumentTree.this;

        /**
         * Both lists start as copies of the same input. The count badge is hidden unless the first
         * folder's PARENT_FOLDER_ID is 16 or its ORPHAN flag is 1.
         */
        public DocumentTreeAdapter(List<NucleusSmartFolder> listFolders) {
            allFolders.addAll(listFolders);
            visibleFolders.addAll(listFolders);
            if (listFolders != null && listFolders.size() > 0) {
                if (listFolders.get(0).getPARENT_FOLDER_ID() != 16 && listFolders.get(0).getORPHAN() != 1) {
                    badgeCard.setVisibility(View.GONE);
                }
            }
        }

        @NonNull
        @NotNull
        @Override
        public DocumentTree.DocumentTreeHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.document_tree_recycler_row, parent, false);
            return new DocumentTreeHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull DocumentTree.DocumentTreeHolder holder, int position) {
            try {
                // Marking holders non-recyclable gives every row a fresh holder. The icon and
                // arrow are set only in some branches, so without this they could be left over
                // from another row's bind.
                holder.setIsRecyclable(false);
                // On the correspondence screen, which is recognised by comparing the title text,
                // document and form rows with the document workspace criterion get the workspace
                // icon. All other document and form rows get the document icon.
                if (((NucleusSmartFolder) visibleFolders.get(position)).getOBJECT_TYPE() == EnumeratorValues.ObjectType.DOCUMENT.getObjectType() || ((NucleusSmartFolder) visibleFolders.get(position)).getOBJECT_TYPE() == EnumeratorValues.ObjectType.FORM.getObjectType()) {
                    if (titleText.getText().toString().equalsIgnoreCase(MyApplication.getAppContext().getResources().getString(R.string.Str_Correspondence))) {
                        if (((NucleusSmartFolder) visibleFolders.get(position)).getSYS_CRITERIA_ID() == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria())
                            holder.folderIcon.setBackgroundResource(R.drawable.sf_correspondence_work_space);
                        else
                            holder.folderIcon.setBackgroundResource(R.drawable.sf_document);
                    } else {
                        holder.folderIcon.setBackgroundResource(R.drawable.sf_document);
                    }

                } else {
                    if (((NucleusSmartFolder) visibleFolders.get(position)).getOBJECT_TYPE() == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                        holder.folderIcon.setBackgroundResource(R.drawable.sf_task);
                    } else {
                        // Correspondence rows pick their icon from the system criterion: inbox,
                        // drafts, sent items, criterion 0, or the document workspace. Any other
                        // value falls back to the document icon.
                        if (((NucleusSmartFolder) visibleFolders.get(position)).getOBJECT_TYPE() == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                            if (((NucleusSmartFolder) visibleFolders.get(position)).getSYS_CRITERIA_ID() == EnumeratorValues.FolderCriteria.Inbox.getFolderCriteria()) {
                                holder.folderIcon.setBackgroundResource(R.drawable.sf_correspondence_inbox);
                            } else if (((NucleusSmartFolder) visibleFolders.get(position)).getSYS_CRITERIA_ID() == EnumeratorValues.FolderCriteria.Drafts.getFolderCriteria()) {
                                holder.folderIcon.setBackgroundResource(R.drawable.sf_correspondence_drafts);

                            } else if (((NucleusSmartFolder) visibleFolders.get(position)).getSYS_CRITERIA_ID() == EnumeratorValues.FolderCriteria.SentItems.getFolderCriteria()) {
                                holder.folderIcon.setBackgroundResource(R.drawable.sf_correspondence_sent_items);
                            } else if (((NucleusSmartFolder) visibleFolders.get(position)).getSYS_CRITERIA_ID() == 0) {
                                holder.folderIcon.setBackgroundResource(R.drawable.sf_correspondence_manualfolder);
                            } else if (((NucleusSmartFolder) visibleFolders.get(position)).getSYS_CRITERIA_ID() == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                                holder.folderIcon.setBackgroundResource(R.drawable.sf_correspondence_work_space);
                            } else {
                                holder.folderIcon.setBackgroundResource(R.drawable.sf_document);
                            }
                        } else {
                            // Rows of type NONE get the general icon and, below, no arrow. Other
                            // unmatched types keep the layout's default icon.
                            if (((NucleusSmartFolder) visibleFolders.get(position)).getOBJECT_TYPE() == EnumeratorValues.ObjectType.NONE.getObjectType()) {
                                holder.folderIcon.setBackgroundResource(R.drawable.sf_general);
                            }
                        }
                    }
                }

                // Folders with FOLDER_ACCESS_TYPE 1 are drawn in the bg_screen1 colour, all others
                // in black.
                if (((NucleusSmartFolder) visibleFolders.get(position)).getFOLDER_ACCESS_TYPE() == 1) {
                    holder.folderNameText.setTextColor(getResources().getColor(R.color.bg_screen1));
                } else {
                    holder.folderNameText.setTextColor(getResources().getColor(R.color.text_color_black));
                }
                // The arrow is hidden for NONE rows and shown when CHILD_EXISTS is 1. Otherwise it
                // keeps the row layout's default visibility.
                if (((NucleusSmartFolder) visibleFolders.get(position)).getOBJECT_TYPE() == EnumeratorValues.ObjectType.NONE.getObjectType()) {
                    holder.arrowImage.setVisibility(View.GONE);
                } else if (((NucleusSmartFolder) visibleFolders.get(position)).getCHILD_EXISTS() == 1) {
                    holder.arrowImage.setVisibility(View.VISIBLE);
                }
                holder.folderNameText.setText(((NucleusSmartFolder) visibleFolders.get(position)).getFOLDER_NAME());
                // The arrow opens the folder's own list even when the folder has children, unlike
                // a tap on the row. Only document, task and correspondence are handled here; form
                // and WBS arrows do nothing.
                holder.arrowImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                            gotoDocumentListPage(((NucleusSmartFolder) visibleFolders.get(position)).getFOLDER_NAME(), ((NucleusSmartFolder) visibleFolders.get(position)).getFOLDER_ID(), ((NucleusSmartFolder) visibleFolders.get(position)).getSYS_CRITERIA_ID());
                        }
                        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                            // Task folders need their rule criteria first. The fields and
                            // preferences set here are read when that response arrives, and the
                            // response then calls gotoTaskListPage.
                            folderName = ((NucleusSmartFolder) visibleFolders.get(position)).getFOLDER_NAME();
                            folderNumber = ((NucleusSmartFolder) visibleFolders.get(position)).getFOLDER_ID();
                            folderCriteriaId = ((NucleusSmartFolder) visibleFolders.get(position)).getSYS_CRITERIA_ID();
                            editor = preferences6.edit();
                            editor.putString("Folder_Name", folderName);
                            editor.putInt("Folder_Number", folderNumber);
                            editor.putInt("Folder_Criteria_id", folderCriteriaId);
                            Gson gson = new Gson();
                            String json = gson.toJson(treeStructureList);
                            editor.putString("treeStructureCustomList", json);
                            editor.putInt("currentParentFolderId", currentParentFolderId);
                            editor.apply();
                            callGetSmartFolderRuleCriteriaMappingValues();
                        }
                        if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                            gotoCorrespondenceListPage(((NucleusSmartFolder) visibleFolders.get(position)).getFOLDER_NAME(), ((NucleusSmartFolder) visibleFolders.get(position)).getFOLDER_ID(), ((NucleusSmartFolder) visibleFolders.get(position)).getSYS_CRITERIA_ID(), ((NucleusSmartFolder) visibleFolders.get(position)).getOBJECT_TYPE());
                        }
                    }
                });
                // Tapping a row with children opens it in "load" mode. Tapping a leaf opens its
                // list for the current type. WBS leaves use the correspondence hand-off and pass
                // the folder's OBJECT_TYPE as Folder_Type.
                holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // selectedFolder must be set before the request, because the child
                        // callback builds the new breadcrumb entry from it.
                        if (((NucleusSmartFolder) visibleFolders.get(position)).getCHILD_EXISTS() == 1) {
                            selectedFolder = ((NucleusSmartFolder) visibleFolders.get(position));
                            startLoadingChildLevelGenealogy(((NucleusSmartFolder) visibleFolders.get(position)).getFOLDER_ID(), "load");
                        } else {
                            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType() || objectType == EnumeratorValues.ObjectType.FORM.getObjectType()) {
                                gotoDocumentListPage(((NucleusSmartFolder) visibleFolders.get(position)).getFOLDER_NAME(), ((NucleusSmartFolder) visibleFolders.get(position)).getFOLDER_ID(), ((NucleusSmartFolder) visibleFolders.get(position)).getSYS_CRITERIA_ID());
                            }
                            if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                                folderName = ((NucleusSmartFolder) visibleFolders.get(position)).getFOLDER_NAME();
                                folderNumber = ((NucleusSmartFolder) visibleFolders.get(position)).getFOLDER_ID();
                                folderCriteriaId = ((NucleusSmartFolder) visibleFolders.get(position)).getSYS_CRITERIA_ID();
                                editor = preferences6.edit();
                                editor.putString("Folder_Name", folderName);
                                editor.putInt("Folder_Number", folderNumber);
                                editor.putInt("Folder_Criteria_id", folderCriteriaId);
                                Gson gson = new Gson();
                                String json = gson.toJson(treeStructureList);
                                editor.putString("treeStructureCustomList", json);
                                editor.putInt("currentParentFolderId", currentParentFolderId);
                                editor.apply();
                                callGetSmartFolderRuleCriteriaMappingValues();
                            }
                            if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                                gotoCorrespondenceListPage(((NucleusSmartFolder) visibleFolders.get(position)).getFOLDER_NAME(), ((NucleusSmartFolder) visibleFolders.get(position)).getFOLDER_ID(), ((NucleusSmartFolder) visibleFolders.get(position)).getSYS_CRITERIA_ID(), ((NucleusSmartFolder) visibleFolders.get(position)).getOBJECT_TYPE());
                            }
                            if (objectType == EnumeratorValues.ObjectType.WBS.getObjectType()) {
                                gotoCorrespondenceListPage(((NucleusSmartFolder) visibleFolders.get(position)).getFOLDER_NAME(), ((NucleusSmartFolder) visibleFolders.get(position)).getFOLDER_ID(), ((NucleusSmartFolder) visibleFolders.get(position)).getSYS_CRITERIA_ID(), ((NucleusSmartFolder) visibleFolders.get(position)).getOBJECT_TYPE());
                            }
                        }
                    }
                });
                holder.rowLayout.setOnLongClickListener(new com.app.wrench.smartproject.DocumentTreeLongClickListener(this, position));
            } catch (Exception e) {
                Log.d(TAG, "onBindViewHolder: " + e.getMessage());
            }

        }

        /**
         * Case is ignored only because searchText lowercases the query before filtering, while
         * folder names are lowercased here. For example, "Rev" becomes "rev" and matches "Review"
         * through "review". An empty query returns allFolders itself instead of a copy.
         */
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    String charString = constraint.toString();
                    List resultFolders;
                    if (charString.isEmpty()) {
                        resultFolders = allFolders;
                    } else {
                        ArrayList<NucleusSmartFolder> filteredList = new ArrayList<>();
                        for (NucleusSmartFolder folder : (List<NucleusSmartFolder>) allFolders) {
                            if (folder.getFOLDER_NAME().toLowerCase()
                                    .contains(charString)) {
                                filteredList.add(folder);
                            }
                        }
                        resultFolders = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultFolders;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {

                    // visibleFolders is set on the UI thread before the rows are redrawn.
                    visibleFolders = (List<NucleusSmartFolder>) results.values;
                    notifyDataSetChanged();
                }
            };
        }

        /**
         * Counts the filtered view, so rows hidden by the search are not drawn.
         */
        @Override
        public int getItemCount() {
            return visibleFolders.size();
        }
    }

    /**
     * Looks up the name, arrow, icon and row views once per holder, for onBindViewHolder to fill.
     */
    class DocumentTreeHolder extends RecyclerView.ViewHolder {
        TextView folderNameText;
        ImageView arrowImage, folderIcon;
        LinearLayout rowLayout;

        public DocumentTreeHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            folderNameText = itemView.findViewById(R.id.txt_folder_name);
            arrowImage = itemView.findViewById(R.id.img_arrow_right);
            folderIcon = itemView.findViewById(R.id.img_folder);
            rowLayout = itemView.findViewById(R.id.linear_row);
        }
    }

    class DocumentTreeLongClickListener implements View.OnLongClickListener {

        public DocumentTreeLongClickListener(DocumentTreeAdapter documentTreeAdapter, int position) {

        }

        @Override
        public boolean onLongClick(View view) {

            return false;
        }

    }

    /**
     * Swaps the header for the search box and expands it with setIconified(false), so typing can
     * start at once.
     */
    private void showSearch() {
        headerLayout.setVisibility(View.GONE);
        searchView.setVisibility(View.VISIBLE);
        searchView.setIconified(false);
    }

    /**
     * Clearing the query without submitting fires onQueryTextChange with an empty string, which
     * restores the full list before the box is hidden and the header comes back.
     */
    private void closeSearch() {
        headerLayout.setVisibility(View.VISIBLE);
        searchView.setQuery("", false);
        searchView.setIconified(true);
        searchView.setVisibility(View.GONE);
    }

    /**
     * Filters the current adapter on each change. Before the first folder list arrives, adapter is
     * null and input is ignored. Returning false leaves submit handling to SearchView.
     */
    private void searchText(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null) {
                    adapter.getFilter().filter(newText.toLowerCase());
                }
                return false;
            }
        });
    }

    /**
     * getCompoundDrawables returns left, top, right and bottom drawables, so index 2 is the right
     * one. A press whose raw x falls within that drawable's width from the view's right edge is
     * consumed and opens the dialog; other touches pass through.
     */
    private void showEditTextValue(TextView textView) {
        textView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (event.getRawX() >= (textView.getRight() - textView.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // Touch on the right drawable shows the full text
                        new CommonDialog(DocumentTree.this, textView.getText().toString()).show();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    //Start Document Add Offline Operation
    final void prepareStartAddDocumentOffline(String folderName, int folderId) {
        // Reads the folder's rule criteria from the offline presenter and needs exactly one
        // genealogy criterion. It then shows the offline-folder dialog, whose callback decides
        // whether to rename an existing offline folder, reject a clashing name, or start the
        // offline copy.
        DocumentAddOfflinePresenter documentAddOfflinePresenter = new DocumentAddOfflinePresenter(DocumentTree.this);
        GetSmartFolderRuleCriteriaMappingValuesResponse response = documentAddOfflinePresenter.getSmartFolderRuleCriteriaData(folderId);
        // An error list is shown and nothing else happens.
        if (response.getErrorMsg() != null && response.getErrorMsg().size() > 0) {
            commonService10.showErrorMsg(response.getErrorMsg(), DocumentTree.this);

        } else {
            // A folder with no rule criteria cannot be mapped to a genealogy. The dialog reports
            // that and the method stops after dismissing progress.
            if (response.getSmartFolderRuleCriteria() == null) {
                CommonDialog commonDialog = new CommonDialog(DocumentTree.this, getString(R.string.Str_Genealogy_not_found));
                commonDialog.show();
                commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                    @Override
                    public void commonDialogClosed() {

                    }
                });
                progressDialog7.dismiss();
                return;
            }
            // Example: the criteria are GEN_STR_DISP_STYLE_CODE with internal value "12" and
            // ORDER_NO with internal "40" and value "P-40". This gives genoCount 1, genoKey 12,
            // projectId 40 and projectNum "P-40". A second genealogy criterion would make
            // genoCount 2 and stop below. The genealogy field is matched ignoring case, ORDER_NO
            // exactly.
            int genoCount = 0;
            int genoKey = 0;
            String genoValue = "";
            for (SmartFolderRuleCriterion mappingValues : response.getSmartFolderRuleCriteria()) {
                if (mappingValues.getCriteriaFieldName().equalsIgnoreCase("GEN_STR_DISP_STYLE_CODE")) {
                    genoCount += 1;
                    genoKey = Integer.parseInt(mappingValues.getCriteriaInternalValue());
                    genoValue = mappingValues.getCriteriaValue();
                }
                if (mappingValues.getCriteriaFieldName().equals("ORDER_NO")) {
                    if (mappingValues.getCriteriaInternalValue() != null && !mappingValues.getCriteriaInternalValue().equalsIgnoreCase("")) {
                        projectNum = mappingValues.getCriteriaValue();
                        if (mappingValues.getCriteriaInternalValue() != null && !mappingValues.getCriteriaInternalValue().isEmpty()) {
                            projectId = Integer.parseInt(mappingValues.getCriteriaInternalValue());
                        }
                    }
                }
            }

            if (genoCount == 0 || genoCount > 1) {
                //No genealogy key or more than one is mapped
                CommonDialog commonDialog = new CommonDialog(DocumentTree.this, getString(R.string.Str_Genealogy_not_found));
                commonDialog.show();
                commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                    @Override
                    public void commonDialogClosed() {
                        //No Action
                    }
                });
                progressDialog7.dismiss();
                return;
            }
            // Loads the saved offline projects for the dialog to offer; a null result becomes an
            // empty list.
            AddDocumentDataBase addDocumentDataBase = AddDocumentDataBase.getInstance(DocumentTree.this);
            List<Project_Table> projectList = addDocumentDataBase.addDocumentDao().getProjectList();
            addDocumentDataBase.addDocumentDao().getFolderData(folderId);
            if (projectList == null) {
                projectList = new ArrayList<>();
            }
            DocumentSmartFolderOfflineDialog documentSmartFolderOfflineDialog = new DocumentSmartFolderOfflineDialog(DocumentTree.this, folderName, folderId, true, projectList);
            documentSmartFolderOfflineDialog.show();
            // The genealogy key and value are copied into final locals so the dialog callback
            // lambda can capture them.
            int finalGenoKey1 = genoKey;
            String finalGenoValue1 = genoValue;
            // Receives the folder name, number and project flag entered in the dialog. It checks
            // them against every saved offline folder: name ignoring case, id exactly.
            documentSmartFolderOfflineDialog.setDocumentSmartFolderOfflineDialogListener((name, number, isAvailableProjectNumber) -> {
                List<Folder_Table> list = addDocumentDataBase.addDocumentDao().getFolderList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                boolean isFolderNumberExist = false;
                boolean isFolderNameExist = false;
                for (Folder_Table table : list) {
                    if (table.getFOLDER_NAME().equalsIgnoreCase(name)) {
                        isFolderNameExist = true;
                    }
                    if (table.getFOLDER_ID() == number) {
                        isFolderNumberExist = true;
                    }
                }
                // Existing properties saved in Add mode for this folder number.
                // startDocumentAddOffline stores properties in the same mode, so a non-empty list
                // means the folder was already copied.
                List<Geno_Folder_Properties_Table> rule_list = addDocumentDataBase.addDocumentDao().getGenoFolderPropertiesBasedOnFolderIdAndEditOperation(number, DbEnum.OperationMode.Add.getOperationMode());
                // Example: if id 7 is already saved, the folder is only renamed and the dialog
                // stays open. If id 7 is new but the name exists with stored properties, the user
                // must pick another name. Otherwise the dialog closes and the copy starts, reusing
                // folder rows when the name already existed.
                if (isFolderNumberExist) {
                    addDocumentDataBase.addDocumentDao().updateFolderName(name, number);
                    commonService10.showToast(getString(R.string.Str_Folder_Name_Updated_Successfully), DocumentTree.this);
                } else if (isFolderNameExist && rule_list.size() > 0) {
                    commonService10.showToast(getString(R.string.Str_Offline_Folder_Name_Should_Be_Unique), DocumentTree.this);
                } else {
                    documentSmartFolderOfflineDialog.dismiss();
                    if (isFolderNameExist) {
                        startDocumentAddOffline(name, number, isAvailableProjectNumber, finalGenoKey1, finalGenoValue1, true);

                    } else {
                        startDocumentAddOffline(name, number, isAvailableProjectNumber, finalGenoKey1, finalGenoValue1, false);

                    }

                }
            });
            AddDocumentDataBase.clearInstance();
            addDocumentDataBase.close();
        }
    }

    /**
     * When the folder is new by name, it writes the folder and genealogy settings rows at once. It
     * then queues up to six fetches on one background thread, each posting its database writes to
     * the main thread. Because the executor has one thread and each task posts before the next one
     * starts, the posted writes run in queue order.
     */
    private void startDocumentAddOffline(String folderName, int folderId, boolean isAvailableProjectNumber, int genoKey, String genoValue, boolean isFolderUpdate) {
        try {
            DocumentAddOfflinePresenter documentAddOfflinePresenter = new DocumentAddOfflinePresenter(DocumentTree.this);
            AddDocumentDataBase addDocumentDataBase = AddDocumentDataBase.getInstance(DocumentTree.this);
            // Folder and genealogy-settings rows are written only when isFolderUpdate is false. A
            // folder whose name already exists skips them, but still refetches properties and
            // value lists.
            if (!isFolderUpdate) {
                documentAddOfflinePresenter = new DocumentAddOfflinePresenter(DocumentTree.this);
                //Load the genealogy properties for offline use
                DocGenealogyPropertiesResponse docGenealogyPropertiesResponse = documentAddOfflinePresenter.getDocGenealogyPropertiesDataOffline(genoKey);
                //Existing offline folder, if any
                Folder_Table folder_table_data = addDocumentDataBase.addDocumentDao().getFolderData(folderId);
                Folder_Table folder_table = null;
                int numberSequence = 0;
                Genealogy_Settings_Table genealogy_settings_table = null;
                int folderCount = 0;
                // Keeps the document count of an existing folder with this id: a saved DOC_COUNT
                // of 7 stays 7, and a new folder starts at 0.
                if (folder_table_data != null) {
                    folderCount = folder_table_data.getDOC_COUNT();
                }
                //Keep the document count of an existing folder, zero for a new one
                if (docGenealogyPropertiesResponse == null) {
                    folder_table = new Folder_Table(folderId, folderName, genoKey, genoValue, folderCount, numberSequence);
                } else {
                    // The last argument is 1 only when the genealogy allows dummy document numbers
                    // (AllowAddDummyDocNumber equal to 1), otherwise 0. With no genealogy response
                    // it is numberSequence, which is 0.
                    folder_table = new Folder_Table(folderId, folderName, genoKey, genoValue, folderCount, docGenealogyPropertiesResponse.getAllowAddDummyDocNumber() == 1 ? 1 : 0);
                }
                addDocumentDataBase.addDocumentDao().insertFolder(folder_table);

                // Deleting before inserting keeps a single settings row per genoKey. Without a
                // genealogy response the row holds only the key.
                addDocumentDataBase.addDocumentDao().deleteGenealogySettings(genoKey);
                genealogy_settings_table = new Genealogy_Settings_Table();

                genealogy_settings_table.setGENO_KEY(genoKey);
                if (docGenealogyPropertiesResponse != null) {
                    genealogy_settings_table.setUseFileNameForNumberGeneration(docGenealogyPropertiesResponse.getUseFileNameForNumberGeneration());
                    genealogy_settings_table.setUseFileAndProjectNameForNumberGeneration(docGenealogyPropertiesResponse.getUseFileAndProjectNameForNumberGeneration());
                    genealogy_settings_table.setCharForFileAndProjectNameForNumberGeneration(docGenealogyPropertiesResponse.getCharForFileAndProjectNameForNumberGeneration());
                    genealogy_settings_table.setCharForFileNameForNumberGeneration(docGenealogyPropertiesResponse.getCharForFileNameForNumberGeneration());
                }

                addDocumentDataBase.addDocumentDao().insertGenealogySettings(genealogy_settings_table);
            }
            progressDialog7.show();

            // A one-element array lets the lambdas replace the presenter, since captured locals
            // must be effectively final. Each task creates its own presenter before calling it.
            final DocumentAddOfflinePresenter[] finalDocumentAddOfflinePresenter = {documentAddOfflinePresenter};
            // A single-thread executor runs the queued fetches one after another in submission
            // order, which the shared lists below depend on.
            Executor executors = Executors.newSingleThreadExecutor();
            // Runs the database writes and error dialogs on the main thread after each fetch.
            Handler handler = new Handler(Looper.getMainLooper());


            // The project list is refetched only when the dialog reported the project number as
            // available. Each result row is a list of name/value pairs; ORDER_ID, ORDER_NO and
            // ORDER_DESCRIPTION are picked out by name into one Project_Table row per result.
            if (isAvailableProjectNumber) {
                executors.execute(() -> {
                    //Background work here
                    finalDocumentAddOfflinePresenter[0] = new DocumentAddOfflinePresenter(DocumentTree.this);
                    SearchObjectResponse searchObjectResponse = finalDocumentAddOfflinePresenter[0].getProjectData();
                    handler.post(() -> {
                        Log.d(TAG, "startDocumentAddOffline: " + searchObjectResponse);
                        if (searchObjectResponse.getErrorMsg() != null && searchObjectResponse.getErrorMsg().size() > 0) {
                            commonService10.showErrorMsg(searchObjectResponse.getErrorMsg(), DocumentTree.this);
                        } else {
                            if (searchObjectResponse.getObjectSearchResults() != null) {
                                List<Project_Table> list_data = new ArrayList<>();
                                for (int i = 0; i < searchObjectResponse.getObjectSearchResults().size(); i++) {
                                    Project_Table project_table_data = new Project_Table();
                                    for (int j = 0; j < searchObjectResponse.getObjectSearchResults().get(i).size(); j++) {
                                        // ORDER_ID is parsed as an int; a value that is not
                                        // numeric throws inside the posted runnable.
                                        if (searchObjectResponse.getObjectSearchResults().get(i).get(j).getPropertyName().equalsIgnoreCase("ORDER_ID")) {
                                            project_table_data.setORDER_ID(Integer.parseInt(searchObjectResponse.getObjectSearchResults().get(i).get(j).getPropertyValue()));
                                        }
                                        if (searchObjectResponse.getObjectSearchResults().get(i).get(j).getPropertyName().equalsIgnoreCase("ORDER_NO")) {
                                            project_table_data.setORDER_NO(searchObjectResponse.getObjectSearchResults().get(i).get(j).getPropertyValue());
                                        }
                                        if (searchObjectResponse.getObjectSearchResults().get(i).get(j).getPropertyName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                                            project_table_data.setORDER_DESCRIPTION(searchObjectResponse.getObjectSearchResults().get(i).get(j).getPropertyValue());
                                        }
                                    }
                                    list_data.add(project_table_data);
                                }
                                // Rows are inserted only if at least one search result was read.
                                if (list_data.size() > 0) {
                                    addDocumentDataBase.addDocumentDao().insertProject(list_data);
                                }
                                Log.d(TAG, "startDocumentAddOffline:" + addDocumentDataBase.addDocumentDao().getProjectList());
                            }
                        }
                    });
                });
            }

            // The UI-details task fills this list on the background thread, and the properties
            // task queued after it on the same thread reads it. The list is therefore complete
            // before getDocumentGenealogyProperties receives it.
            List<ObjectPropertiesList> folder_lov_custom_properties_list = new ArrayList<>();
            // An empty stored value means the default UI details were never tried. A null result
            // stores the fail value so later runs skip this fetch. A successful result is used but
            // not stored, so it is fetched again next time.
            String defaultUiJsonData = preferences6.getString(getString(R.string.str_defaultUi), "");
            if (defaultUiJsonData.equalsIgnoreCase("")) {
                executors.execute(() -> {
                    finalDocumentAddOfflinePresenter[0] = new DocumentAddOfflinePresenter(DocumentTree.this);
                    DataResponse op = finalDocumentAddOfflinePresenter[0].getUiDetailsApiCall(genoKey, projectId, EnumeratorValues.SystemUIID.DocumentCreation.getSystemUIID());
                    if (op == null) {
                        editor = preferences6.edit();
                        editor.putString(getString(R.string.str_defaultUi), getString(R.string.str_fail_value));
                        editor.apply();
                    } else {
                        // Custom document properties from the UI details are added to the list
                        // that the properties request receives.
                        List<ObjectPropertiesList> custom_properties_list = commonService10.getViewDetails(op, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0);
                        if (custom_properties_list != null && custom_properties_list.size() > 0) {
                            folder_lov_custom_properties_list.addAll(custom_properties_list);
                        }
                    }
                });
            }

            executors.execute(() -> {
                // Fetches the genealogy's document properties for this folder, passing the custom
                // properties gathered by the previous task.
                finalDocumentAddOfflinePresenter[0] = new DocumentAddOfflinePresenter(DocumentTree.this);
                //Online document creation properties
                GetDocumentPropertiesResponse getDocumentPropertiesResponse = finalDocumentAddOfflinePresenter[0].getDocumentGenealogyProperties(genoKey, folderId, folder_lov_custom_properties_list);

                handler.post(() -> {
                    // Old property rows for the folder are removed first, whatever the response
                    // holds, then replaced by the rows built below.
                    addDocumentDataBase.addDocumentDao().deleteGenoFolderProperties(folderId);
                    List<Geno_Folder_Properties_Table> list_data;
                    if (getDocumentPropertiesResponse.getErrorMsg() != null && getDocumentPropertiesResponse.getErrorMsg().size() > 0) {
                        commonService10.showErrorMsg(getDocumentPropertiesResponse.getErrorMsg(), DocumentTree.this);
                    } else {
                        if (getDocumentPropertiesResponse.getDocumentProperties() != null) {
                            // Date defaults are converted only when a server time zone id is
                            // stored; without it every default is stored as received.
                            String SeverTimeZoneId = preferences6.getString("ServerTimeZoneID", "");
                            list_data = new ArrayList<>();
                            for (ObjectPropertiesList objectPropertiesList : getDocumentPropertiesResponse.getDocumentProperties()) {
                                Geno_Folder_Properties_Table geno_folder_properties_table_data = new Geno_Folder_Properties_Table();
                                geno_folder_properties_table_data.setCONTROL_TYPE(objectPropertiesList.getControlType());
                                geno_folder_properties_table_data.setDATA_TYPE(objectPropertiesList.getDataType());
                                geno_folder_properties_table_data.setDATE_FIELD_VALUE(objectPropertiesList.getDateFieldValue());
                                try {
                                    // Conversion applies only to custom properties of data type 3
                                    // that have a non-empty default. Every other property keeps
                                    // its default unchanged.
                                    if (!SeverTimeZoneId.equals("")) {
                                        if (objectPropertiesList.getIsCustomProperty() == 1) {
                                            if (objectPropertiesList.getDataType() == 3) {
                                                //Convert Only Date Type Values//
                                                if (objectPropertiesList.getDefaultValue() == null || objectPropertiesList.getDefaultValue().equals("")) {
                                                    geno_folder_properties_table_data.setDEFAULT_VALUE(objectPropertiesList.getDefaultValue());
                                                } else {
                                                    // First tries the stored date-with-time and date
                                                    // formats, with the given defaults. An empty result
                                                    // retries with the fixed-format converter. If the
                                                    // result is still null or empty, the raw default is
                                                    // kept.
                                                    String geno_property_time = commonService10.convertLocalTimeZone(objectPropertiesList.getDefaultValue(),
                                                            preferences6.getString("CommonDateFormatwithTime", "dd/MMM/yyyy hh:mm aaa"),
                                                            preferences6.getString("CommonDateFormat", "dd-MMM-yyyy HH:mm"));
                                                    if (geno_property_time.equalsIgnoreCase("")) {
                                                        geno_property_time = commonService10.convertLocalTimeZoneStaticFormatCustom(objectPropertiesList.getDefaultValue());
                                                    }
                                                    if (geno_property_time == null) {
                                                        geno_folder_properties_table_data.setDEFAULT_VALUE(objectPropertiesList.getDefaultValue());
                                                    } else {
                                                        if (geno_property_time.equalsIgnoreCase("")) {
                                                            geno_folder_properties_table_data.setDEFAULT_VALUE(objectPropertiesList.getDefaultValue());
                                                        } else {
                                                            geno_folder_properties_table_data.setDEFAULT_VALUE(geno_property_time);
                                                        }
                                                    }
                                                }
                                            } else {
                                                geno_folder_properties_table_data.setDEFAULT_VALUE(objectPropertiesList.getDefaultValue());
                                            }
                                        } else {
                                            geno_folder_properties_table_data.setDEFAULT_VALUE(objectPropertiesList.getDefaultValue());
                                        }
                                    } else {
                                        geno_folder_properties_table_data.setDEFAULT_VALUE(objectPropertiesList.getDefaultValue());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    geno_folder_properties_table_data.setDEFAULT_VALUE(objectPropertiesList.getDefaultValue());
                                }
                                geno_folder_properties_table_data.setDEFAULT_VALUE_INTERNAL(objectPropertiesList.getDefaultValueInternal());
                                geno_folder_properties_table_data.setDEFAULT_VALUE_INTERNAL_ID(objectPropertiesList.getDefaultValueInternalId());
                                geno_folder_properties_table_data.setDISPLAY_VALUE(objectPropertiesList.getDisplayValue());
                                geno_folder_properties_table_data.setFIELD_DESCRIPTION(objectPropertiesList.getFieldDescription());
                                geno_folder_properties_table_data.setFIELD_NAME(objectPropertiesList.getFieldName());
                                geno_folder_properties_table_data.setFIELD_SIZE(objectPropertiesList.getFieldSize());
                                geno_folder_properties_table_data.setEnableEditor(objectPropertiesList.getEnableEditor());
                                // Rows are keyed by folder id, which is the id that
                                // deleteGenoFolderProperties and the Add-mode lookup in
                                // prepareStartAddDocumentOffline use.
                                geno_folder_properties_table_data.setGENO_FOLDER_ID(folderId);
                                geno_folder_properties_table_data.setGROUP_DESCRIPTION(objectPropertiesList.getGroupDescription());
                                geno_folder_properties_table_data.setGROUP_ID(objectPropertiesList.getGroupId());
                                geno_folder_properties_table_data.setIS_CUSTOM_PROPERTY(objectPropertiesList.getIsCustomProperty());
                                geno_folder_properties_table_data.setIS_MULTIPLE_LOV(objectPropertiesList.getIsMultipleLOV());
                                geno_folder_properties_table_data.setIS_CORRESPONDENCE_PROPERTY(0);
                                // A null length is stored as 0.
                                if (objectPropertiesList.getLength() == null) {
                                    geno_folder_properties_table_data.setLENGTH(0);
                                } else {
                                    geno_folder_properties_table_data.setLENGTH(objectPropertiesList.getLength());
                                }
                                geno_folder_properties_table_data.setLOV_IDS(objectPropertiesList.getLovIds());
                                geno_folder_properties_table_data.setLOV_TYPE(objectPropertiesList.getLovType());
                                geno_folder_properties_table_data.setMANDATORY_PROPERTY(objectPropertiesList.getMandatoryProperty());
                                geno_folder_properties_table_data.setPRECISION(objectPropertiesList.getPrecision());
                                geno_folder_properties_table_data.setSCALE(objectPropertiesList.getScale());
                                geno_folder_properties_table_data.setSERIAL_NUMBER(objectPropertiesList.getSerialNumber());
                                // Add mode is the operation mode that
                                // prepareStartAddDocumentOffline queries to decide whether a
                                // folder name is already in use.
                                geno_folder_properties_table_data.setOPERATION_MODE(DbEnum.OperationMode.Add.getOperationMode());
                                list_data.add(geno_folder_properties_table_data);
                            }
                            addDocumentDataBase.addDocumentDao().insertGenealogyProperties(list_data);
                        }
                    }
                });
            });

            executors.execute(() -> {
                //Fetch the custom property LOV values from the service
                //and store them in the database
                finalDocumentAddOfflinePresenter[0] = new DocumentAddOfflinePresenter(DocumentTree.this);
                // Fetches the genealogy's custom-property value lists; a null response is ignored
                // and an error list is shown.
                CustomPropertyLOVResponse customPropertyLOVResponse = finalDocumentAddOfflinePresenter[0].getObjectCustomPropertyLovData(null, genoKey, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null);
                handler.post(() -> {
                    if (customPropertyLOVResponse != null) {
                        if (customPropertyLOVResponse.getErrorMsg() != null && customPropertyLOVResponse.getErrorMsg().size() > 0) {
                            commonService10.showErrorMsg(customPropertyLOVResponse.getErrorMsg(), DocumentTree.this);
                        } else {
                            if (customPropertyLOVResponse.getCustomPropertyLOVValues() != null) {
                                List<Custom_Lov_Table> custom_lov_tableList = new ArrayList<>();
                                for (CustomPropertyLOV customPropertyLOV : customPropertyLOVResponse.getCustomPropertyLOVValues()) {
                                    Custom_Lov_Table custom_lov_table = new Custom_Lov_Table();
                                    custom_lov_table.setCHAR_ID(customPropertyLOV.getCharId());
                                    custom_lov_table.setCLASS_ID(customPropertyLOV.getClassId());
                                    custom_lov_table.setLOV_DESCRIPTION(customPropertyLOV.getDescription());
                                    custom_lov_table.setLOV_DISPLAY(customPropertyLOV.getLOVDisplay());
                                    custom_lov_table.setLOV_ID(customPropertyLOV.getID());
                                    custom_lov_table.setLOV_VALUE(customPropertyLOV.getValue());
                                    custom_lov_tableList.add(custom_lov_table);
                                }
                                // Value rows are inserted only when at least one came back. No
                                // rows are deleted first in this task.
                                if (custom_lov_tableList.size() > 0) {
                                    addDocumentDataBase.addDocumentDao().insertCustomLov(custom_lov_tableList);
                                }
                            }
                        }
                    }
                });
            });
            // Collects project-linked and folder-linked value rows from two tasks. Only the last
            // task inserts it, and the project rows are already in it by then because their
            // runnable was posted first.
            List<Custom_Project_Folder_Lov_Table> custom_project_folder_lov_tableList = new ArrayList<>();
            executors.execute(() -> {
                //got Project lov values from service
                //Delete existing values of the same projects before collecting the new ones
                finalDocumentAddOfflinePresenter[0] = new DocumentAddOfflinePresenter(DocumentTree.this);
                // Fetches project-linked value lists for the genealogy across projects.
                CustomPropertyLOVResponse customPropertyLOVResponse = finalDocumentAddOfflinePresenter[0].getCustomPropertyProjectLinkedLovData(null, genoKey, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                handler.post(() -> {
                    if (customPropertyLOVResponse != null) {
                        if (customPropertyLOVResponse.getErrorMsg() != null && customPropertyLOVResponse.getErrorMsg().size() > 0) {
                            commonService10.showErrorMsg(customPropertyLOVResponse.getErrorMsg(), DocumentTree.this);
                        } else {
                            if (customPropertyLOVResponse.getCustomPropertyLOVValues() != null) {
                                List<Integer> projectIdList = new ArrayList<>();
                                for (CustomPropertyLOV customPropertyLOV : customPropertyLOVResponse.getCustomPropertyLOVValues()) {
                                    // Builds the distinct project ids in first-seen order. For
                                    // order ids 5, 7 and 5: 5 is added, 7 is not found and is
                                    // added, and the second 5 is found at index 0 and skipped,
                                    // giving [5, 7].
                                    if (projectIdList.size() == 0) {
                                        projectIdList.add(customPropertyLOV.getOrderId());
                                    } else {
                                        int count = 0;
                                        while (count < projectIdList.size() && !projectIdList.get(count).equals(customPropertyLOV.getOrderId())) {
                                            count++;
                                        }
                                        if (count == projectIdList.size()) {
                                            projectIdList.add(customPropertyLOV.getOrderId());
                                        }
                                    }
                                }
                                // Deletes the stored project-type rows for each project in the
                                // response before the new rows are collected, so each listed
                                // project's values are replaced, not doubled.
                                for (int i = 0; i < projectIdList.size(); i++) {
                                    addDocumentDataBase.addDocumentDao().deleteProjectBasedOnProjectId(projectIdList.get(i), DbEnum.CustomTypeLov.Project.getCustomTypeLov());
                                }
                                for (CustomPropertyLOV customPropertyLOV : customPropertyLOVResponse.getCustomPropertyLOVValues()) {
                                    Custom_Project_Folder_Lov_Table custom_project_folder_lov_table = new Custom_Project_Folder_Lov_Table();
                                    custom_project_folder_lov_table.setCHAR_ID(customPropertyLOV.getCharId());
                                    custom_project_folder_lov_table.setCLASS_ID(customPropertyLOV.getClassId());
                                    custom_project_folder_lov_table.setLOV_ID(customPropertyLOV.getID());
                                    custom_project_folder_lov_table.setCUSTOM_TYPE(DbEnum.CustomTypeLov.Project.getCustomTypeLov());
                                    // Project rows record the order id as CUSTOM_TYPE_ID under the
                                    // project type.
                                    custom_project_folder_lov_table.setCUSTOM_TYPE_ID(customPropertyLOV.getOrderId());
                                    custom_project_folder_lov_tableList.add(custom_project_folder_lov_table);
                                }
                            }
                        }
                    }
                });
            });

            executors.execute(() -> {
                //got Custom Folder lov values from service
                //insert it to database
                //Delete if folder id and folder type is exist

                finalDocumentAddOfflinePresenter[0] = new DocumentAddOfflinePresenter(DocumentTree.this);
                // Fetches value lists linked to this folder.
                CustomPropertyLOVResponse customPropertyLOVResponse1 = finalDocumentAddOfflinePresenter[0].getCustomPropertyFolderLinkedLovData(folderId, genoKey, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null);

                handler.post(() -> {
                    if (customPropertyLOVResponse1 != null) {
                        if (customPropertyLOVResponse1.getErrorMsg() != null && customPropertyLOVResponse1.getErrorMsg().size() > 0) {
                            commonService10.showErrorMsg(customPropertyLOVResponse1.getErrorMsg(), DocumentTree.this);
                        } else {
                            if (customPropertyLOVResponse1.getCustomPropertyLOVValues() != null) {

                                // Removes this folder's existing folder-type rows only when the
                                // response carries a list, so an error leaves them in place.
                                addDocumentDataBase.addDocumentDao().deleteFolderBasedOnFolderId(folderId, DbEnum.CustomTypeLov.Folder.getCustomTypeLov());
                                for (CustomPropertyLOV customPropertyLOV : customPropertyLOVResponse1.getCustomPropertyLOVValues()) {
                                    Custom_Project_Folder_Lov_Table custom_project_folder_lov_table = new Custom_Project_Folder_Lov_Table();
                                    custom_project_folder_lov_table.setCHAR_ID(customPropertyLOV.getCharId());
                                    custom_project_folder_lov_table.setCLASS_ID(customPropertyLOV.getClassId());
                                    custom_project_folder_lov_table.setLOV_ID(customPropertyLOV.getID());
                                    custom_project_folder_lov_table.setCUSTOM_TYPE(DbEnum.CustomTypeLov.Folder.getCustomTypeLov());
                                    custom_project_folder_lov_table.setCUSTOM_TYPE_ID(customPropertyLOV.getFolderID());
                                    custom_project_folder_lov_tableList.add(custom_project_folder_lov_table);
                                }
                            }
                        }
                    }
                    // Inserts project and folder rows together, in this last queued runnable.
                    if (custom_project_folder_lov_tableList.size() > 0) {
                        addDocumentDataBase.addDocumentDao().insertProjectFolderLov(custom_project_folder_lov_tableList);
                    }
                    //Clearing instance after the last queued write
                    AddDocumentDataBase.clearInstance();
                    addDocumentDataBase.close();
                });
            });

            // Runs as soon as the tasks are queued, not when they finish, so the dialog closes and
            // the success toast shows while the fetches may still be running.
            progressDialog7.dismiss();
            commonService10.showToast(getString(R.string.Str_Selected_Smart_Folder_Is_Successfully_added_For_Offline_Operation), DocumentTree.this);
        } catch (Exception e) {
            progressDialog7.dismiss();
            Log.d(TAG, "startDocumentAddOffline: " + e.getMessage());
        }

    }

    /**
     * Only dismisses progress. The breadcrumb path and list are left as they were, so a failed
     * back request does not pop a level.
     */
    @Override
    public void documentTreeResponseError(String error) {
        try {
            progressDialog7.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * Shows one child level. Once the parsed list has at least one folder, it replaces the list,
     * closes search and records the level's parent id. It then updates the breadcrumb according to
     * loadMode: push in "load", pop inside setAdapter in "back", and redraw only in "back from
     * list".
     */
    @Override
    public void documentTreeResponseFromViewChild(NucleusGetPersonalFolderStructureResponse response, IconTreeItemHolder.IconTreeItem item, TreeNode parent) {
        try {
            container = findViewById(R.id.container);
            TreeNode root = TreeNode.root();
            // The previous list is cleared before parsing, so an error response leaves folders
            // empty.
            folders.clear();
            // Only responses with process details are handled; without them the dialog is just
            // dismissed.
            if (response.getProcessDetails() != null && response.getProcessDetails().size() > 0) {
                if (response.getProcessDetails().get(0).getErrorDetails() != null && response.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    CommonDialog commonDialog = new CommonDialog(DocumentTree.this, response.getProcessDetails().get(0).getErrorDetails().get(0).getErrorMsg());
                    commonDialog.show();
                } else {
                    NucleusSmartFolder nucleusSmartFolder = new NucleusSmartFolder();
                    // Child levels are parsed from PERSONAL_FOLDER_LEVELS, while top levels use
                    // PERSONAL_FOLDER_LEVEL_INFO.
                    List<NucleusSmartFolder> list_folders = (List<NucleusSmartFolder>) commonService10.parseNucluesData(response.getDataList().getPERSONAL_FOLDER_LEVELS(), nucleusSmartFolder);
                    folders = list_folders;
                    if (folders.size() > 0) {
                        setAdapter(folders);
                        closeSearch();
                        // Every folder of a child level shares one parent, so the first one's
                        // parent id identifies the level and is what gets saved for returning.
                        currentParentFolderId = ((NucleusSmartFolder) folders.get(0)).getPARENT_FOLDER_ID();
                        // The pushed entry stores the opened folder's parent id, not its own id,
                        // so popping back to that entry's id reloads the level above.
                        if (loadMode.equalsIgnoreCase("load")) {
                            TreeStructureCustom treeStructureCustom = new TreeStructureCustom();
                            treeStructureCustom.setFolderId(selectedFolder.getPARENT_FOLDER_ID());
                            treeStructureCustom.setFolderName(selectedFolder.getFOLDER_NAME());
                            treeStructureList.add(treeStructureCustom);
                            handleFolderString();
                            if (backFolderSection.getVisibility() == View.GONE)
                                backFolderSection.setVisibility(View.VISIBLE);
                        }
                        // Returning from a list page only redraws the saved path and back bar; the
                        // path was restored from preferences, so nothing is pushed.
                        if (loadMode.equalsIgnoreCase("back from list")) {
                            handleFolderString();
                            if (backFolderSection.getVisibility() == View.GONE)
                                backFolderSection.setVisibility(View.VISIBLE);
                            badgeCard.setVisibility(View.GONE);
                        }
                    }
                    // An empty child level shows a type-specific alert and leaves the previous
                    // adapter on screen. Types without a matching branch, such as WBS, just fall
                    // through to the dismiss.
                    if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                        if (folders.size() == 0) {
                            commonService10.showAlert(getString(R.string.Str_Doc_general_Message), DocumentTree.this);
                            progressDialog7.dismiss();
                            return;
                        }
                    } else {
                        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                            if (folders.size() == 0) {
                                commonService10.showAlert(getString(R.string.Str_Task_general_msg), DocumentTree.this);
                                progressDialog7.dismiss();
                                return;
                            }
                        } else {
                            if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                                if (folders.size() == 0) {
                                    commonService10.showAlert(getString(R.string.Str_Correspondence_general_msg), DocumentTree.this);
                                    progressDialog7.dismiss();
                                    return;
                                }
                            } else {
                                if (objectType == EnumeratorValues.ObjectType.FORM.getObjectType()) {
                                    if (folders.size() == 0) {
                                        commonService10.showAlert(getString(R.string.Str_Forms_general_msg), DocumentTree.this);
                                        progressDialog7.dismiss();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            progressDialog7.dismiss();
        } catch (Exception exx) {
            exx.toString();
        }
    }

    /**
     * Shows the top folder level. An error response shows a dialog plus a no-data view. An empty
     * level shows a synthetic workspace folder for correspondence and the no-data view otherwise.
     * A non-empty level goes to setAdapter.
     */
    @Override
    public void documentTreeResponseFromView(NucleusGetPersonalFolderStructureResponse response) {
        try {
            container = findViewById(R.id.container);
            TreeNode root = TreeNode.root();
            folders.clear();
            if (response.getProcessDetails() != null && response.getProcessDetails().size() > 0) {
                // The no-data view is added to the container on top of whatever the list already
                // shows.
                if (response.getProcessDetails().get(0).getErrorDetails() != null && response.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    CommonDialog commonDialog = new CommonDialog(DocumentTree.this, response.getProcessDetails().get(0).getErrorDetails().get(0).getErrorMsg());
                    commonDialog.show();
                    ScrollView scrollView = new ScrollView(DocumentTree.this);
                    scrollView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    scrollView.setId(10001);

                    LinearLayout linearLayout = new LinearLayout(DocumentTree.this);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setId(10001);

                    ImageView i = new ImageView(DocumentTree.this);
                    TextView b = new TextView(DocumentTree.this);
                    b.setText(getString(R.string.Str_No_data_found_New));
                    b.setTextColor(getResources().getColor(R.color.text_color_label));
                    b.setTypeface(Typeface.SANS_SERIF);
                    b.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    // Screens whose getScreenSizes value is above 8.0 get the image scaled to 700
                    // by 700 and 24-size text; other screens get the unscaled image and 20-size
                    // text.
                    if (commonService10.getScreenSizes() > 8.0) {
                        Bitmap Original = ((BitmapDrawable) getResources().getDrawable(R.drawable.no_data_found)).getBitmap();
                        Bitmap Scaled = Bitmap.createScaledBitmap(Original, 700, 700, true);
                        i.setImageDrawable(new BitmapDrawable(getResources(), Scaled));
                        b.setTextSize(24);
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        linearLayout.addView(i, param);
                        linearLayout.addView(b, param);
                        param.setMargins(0, 50, 0, 50);
                        linearLayout.setGravity(Gravity.CENTER);
                        scrollView.addView(linearLayout, param);
                    } else {
                        i.setImageResource(R.drawable.no_data_found);
                        b.setTextSize(20);
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        linearLayout.addView(i, param);
                        linearLayout.addView(b, param);
                        param.setMargins(0, 50, 0, 50);
                        linearLayout.setGravity(Gravity.CENTER);
                        scrollView.addView(linearLayout, param);
                    }
                    container.addView(scrollView);
                } else {
                    if (response.getDataList().getPERSONAL_FOLDER_LEVEL_INFO().size() == 0) {
                        // Correspondence always has at least one folder: a synthetic workspace
                        // entry with folder id 6, criterion 6 and parent id 16, which opens
                        // through the correspondence hand-off.
                        if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                            NucleusSmartFolder smartFolder = new NucleusSmartFolder();
                            smartFolder.setCHILD_EXISTS(0);
                            smartFolder.setFOLDER_ACCESS_TYPE(0);
                            smartFolder.setFOLDER_ID(6);
                            smartFolder.setFOLDER_NAME("My Workspace");
                            smartFolder.setFOLDER_STRING("SmartFolder-->My Workspace");
                            smartFolder.setHAS_CUSTOM_RULE(0);
                            smartFolder.setIS_HIDDEN(0);
                            smartFolder.setIS_SYSTEM_FOLDER(1);
                            smartFolder.setLEVEL_NUMBER(1);
                            smartFolder.setOBJECT_SUB_TYPE(-1);
                            smartFolder.setOBJECT_TYPE(EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType());
                            smartFolder.setORPHAN(0);
                            smartFolder.setPARENT_FOLDER_ID(16);
                            smartFolder.setPARENT_IS_HIDDEN(1);
                            smartFolder.setPARENT_PUBLISHED(1);
                            smartFolder.setSYS_CRITERIA_ID(6);
                            folders.clear();
                            folders.add(smartFolder);
                            setAdapter(folders);

                        } else {
                            ScrollView scrollView = new ScrollView(DocumentTree.this);
                            scrollView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                            scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            scrollView.setId(10001);

                            LinearLayout linearLayout = new LinearLayout(DocumentTree.this);
                            linearLayout.setOrientation(LinearLayout.VERTICAL);
                            linearLayout.setId(10001);

                            ImageView i = new ImageView(DocumentTree.this);
                            TextView b = new TextView(DocumentTree.this);
                            b.setText(getString(R.string.Str_No_data_found_New));
                            b.setTextColor(getResources().getColor(R.color.text_color_label));
                            b.setTypeface(Typeface.SANS_SERIF);
                            b.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                            if (commonService10.getScreenSizes() > 8.0) {
                                Bitmap Original = ((BitmapDrawable) getResources().getDrawable(R.drawable.no_data_found)).getBitmap();
                                Bitmap Scaled = Bitmap.createScaledBitmap(Original, 700, 700, true);
                                i.setImageDrawable(new BitmapDrawable(getResources(), Scaled));
                                b.setTextSize(24);
                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT);
                                linearLayout.addView(i, param);
                                linearLayout.addView(b, param);
                                param.setMargins(0, 50, 0, 50);
                                linearLayout.setGravity(Gravity.CENTER);
                                scrollView.addView(linearLayout, param);
                            } else {
                                i.setImageResource(R.drawable.no_data_found);
                                b.setTextSize(20);
                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                linearLayout.addView(i, param);
                                linearLayout.addView(b, param);
                                param.setMargins(0, 50, 0, 50);
                                linearLayout.setGravity(Gravity.CENTER);
                                scrollView.addView(linearLayout, param);
                            }
                            container.addView(scrollView);
                        }

                    } else {
                        NucleusSmartFolder smartFolder = new NucleusSmartFolder();
                        folders.clear();
                        folders = commonService10.parseNucluesData(response.getDataList().getPERSONAL_FOLDER_LEVEL_INFO(), smartFolder);
                        // The synthetic workspace is added only when no parsed folder already
                        // carries the document workspace criterion.
                        boolean isExistMyworkspace = false;
                        for (NucleusSmartFolder folder : (List<NucleusSmartFolder>) folders) {
                            if (folder.getSYS_CRITERIA_ID() == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                                isExistMyworkspace = true;
                            }
                        }
                        if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType() && !isExistMyworkspace) {
                            NucleusSmartFolder mywspace = new NucleusSmartFolder();
                            mywspace.setCHILD_EXISTS(0);
                            mywspace.setFOLDER_ACCESS_TYPE(0);
                            mywspace.setFOLDER_ID(6);
                            mywspace.setFOLDER_NAME("My Workspace");
                            mywspace.setFOLDER_STRING("SmartFolder-->My Workspace");
                            mywspace.setHAS_CUSTOM_RULE(0);
                            mywspace.setIS_HIDDEN(0);
                            mywspace.setIS_SYSTEM_FOLDER(1);
                            mywspace.setLEVEL_NUMBER(1);
                            mywspace.setOBJECT_SUB_TYPE(-1);
                            mywspace.setOBJECT_TYPE(EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType());
                            mywspace.setORPHAN(0);
                            mywspace.setPARENT_FOLDER_ID(16);
                            mywspace.setPARENT_IS_HIDDEN(1);
                            mywspace.setPARENT_PUBLISHED(1);
                            mywspace.setSYS_CRITERIA_ID(6);
                            // Inserted at index 0, so the workspace is the first row and the
                            // adapter's badge check reads its parent id, 16.
                            folders.add(0, mywspace);
                        }
                        setAdapter(folders);
                    }
                }
            }
            progressDialog7.dismiss();
        } catch (Exception exx) {
            exx.toString();
        }
    }

    /**
     * Maps dashboard task names to a filter clause. "Over due task" gives the PLAN_DATE
     * before-today clause, and "For Action task" gives ROUTE_SUB_TYPE = 2. "Pending task" and
     * unknown names give an empty string, meaning no extra filter.
     */
    private String checkCriteria(String folderName) {
        String criteria = "";
        if (!folderName.equalsIgnoreCase("Pending task")) {
            if (folderName.equalsIgnoreCase("For Action task"))
                criteria = "WFRH.ROUTE_SUB_TYPE = 2";
            else if (folderName.equalsIgnoreCase("For Information task"))
                criteria = "WFRH.ROUTE_SUB_TYPE = 1";
            else if (folderName.equalsIgnoreCase("For forward task"))
                criteria = "WFRH.ROUTE_SUB_TYPE = 0";
            else if (folderName.equalsIgnoreCase("Due today task"))
                criteria = "(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))";
            else if (folderName.equalsIgnoreCase("Over due task"))
                criteria = "(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))";
        }
        return criteria;
    }

    /**
     * Requests rule criteria with empty strings and the document type. The response reads only
     * ORDER_NO, then passes the folder fields to gotoTaskListPage, so those fields must be set
     * before this call.
     */
    private void callGetSmartFolderRuleCriteriaMappingValues() {
        commonServicePresenter.addSmartFolderRuleCriteriaPre(DocumentTree.this, "", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "");
        progressDialog7.show();
    }

    /**
     * Handles the genealogy list for both creation flows. Correspondence opens CorrespondencePage
     * with the chosen key. Documents go to a creation screen or back to a waiting caller,
     * depending on back_manage_from.
     */
    @Override
    public void getGenealogyResponse(GenealogyListResponse response) {
        try {
            progressDialog7.dismiss();
            // Continues only when showError returns true for the response's error list.
            if (commonService10.showError(response.getErrorMsg(), DocumentTree.this)) {
                if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                    if (response.getGenealogyLists() == null) {
                        commonService10.showToast(getString(R.string.Str_Correspondence_Genealogy_Is_Not_Available), DocumentTree.this);
                    } else {
                        if (response.getGenealogyLists().size() == 0) {
                            commonService10.showToast(getString(R.string.Str_Correspondence_Genealogy_Is_Not_Available), DocumentTree.this);
                        } else {
                            // An empty or missing correspondence list shows the same toast as a
                            // null one; otherwise the user picks a genealogy.
                            GenealogyDialog genealogyDialog = new GenealogyDialog(DocumentTree.this, response.getGenealogyLists(), getString(R.string.Str_Correspondence_Genealogy), 0, "Correspondence", -1);
                            genealogyDialog.show();
                            genealogyDialog.setGenealogyDialogListener(new GenealogyDialogListener() {
                                @Override
                                public void genealogValueSelected(int id, String value, String value2) {
                                    Log.d(TAG, "id: " + id + " \t value: " + value + " \t value2: " + value2);
                                    // Placeholder folder values of -1 are stored so the
                                    // correspondence page does not pick up the last folder opened
                                    // from the tree.
                                    editor = preferences6.edit();
                                    editor.putString("Folder_Name", "-1");
                                    editor.putInt("Folder_Number", -1);
                                    editor.putInt("Folder_Criteria_id", -1);
                                    editor.apply();
                                    Intent intent1 = new Intent(DocumentTree.this, CorrespondencePage.class);
                                    intent1.putExtra("From", "CorrespondenceTree");
                                    intent1.putExtra("GenealogyKey", id);
                                    startActivity(intent1);
                                    overridePendingTransition(R.anim.enter, R.anim.exit);
                                    finish();
                                }

                                @Override
                                public void genealogyValueSelectedCancel() {
                                }
                            });
                        }
                    }
                }
                // For documents, a null or empty list is reported as having no add permission in
                // any document genealogy.
                if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                    if (response.getGenealogyLists() == null) {
                        commonService10.showToast(getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy), DocumentTree.this);
                    } else {
                        if (response.getGenealogyLists().size() == 0) {
                            commonService10.showToast(getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy), DocumentTree.this);
                        } else {
                            // List of genealogy is greater than zero.
                            GenealogyDialog genealogyDialog = new GenealogyDialog(DocumentTree.this, response.getGenealogyLists(),
                                    getString(R.string.Str_Document_Genealogy), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "Document Add", -1);
                            genealogyDialog.show();
                            genealogyDialog.setGenealogyDialogListener(new GenealogyDialogListener() {
                                                                           @Override
                                                                           public void genealogValueSelected(int id, String value, String value2) {
                                                                               // Without back_manage_from, the choice goes straight
                                                                               // to moveToDocumentCreation.
                                                                               if (getIntent().getStringExtra("back_manage_from") == null) {
                                                                                   moveToDocumentCreation(id);
                                                                               } else {
                                                                                   if (getIntent().getStringExtra("back_manage_from").equalsIgnoreCase("OnlineDocumentCreation")) {
                                                                                       // The online-creation screen that opened this one
                                                                                       // gets the choice as a sticky EventBus event. Being
                                                                                       // sticky, it is delivered even if that screen
                                                                                       // subscribes after this one finishes.
                                                                                       EventBus.getDefault().postSticky(new DocGeneologySelectionEvent(id, value));
                                                                                       finish();
                                                                                   } else {
                                                                                       // Any other caller, such as the attach flow, gets
                                                                                       // the same hand-off as moveToDocumentCreation. It
                                                                                       // also clears "Related Destination" and, for
                                                                                       // JmsAttach, forwards the caller's projectId extra,
                                                                                       // which defaults to -2 when absent.
                                                                                       Gson gson = new Gson();
                                                                                       String json = gson.toJson(treeStructureList);
                                                                                       editor.putString("treeStructureCustomList", json);
                                                                                       editor.putInt("currentParentFolderId", currentParentFolderId);
                                                                                       editor.putString("Related Destination", "");
                                                                                       editor.apply();
                                                                                       Intent intent1 = null;
                                                                                       try {
                                                                                           String versionNumber = preferences6.getString("version_number", "");
                                                                                           if (CommonService.isVersionGreaterThanOrEqualTo(versionNumber, "2025.1.2")) {
                                                                                               intent1 = new Intent(DocumentTree.this, OnlineDocumentCreation.class);
                                                                                           } else {
                                                                                               intent1 = new Intent(DocumentTree.this, OnlineDocumentAdd.class);
                                                                                           }
                                                                                       } catch (Exception e) {
                                                                                           intent1 = new Intent(DocumentTree.this, OnlineDocumentAdd.class);
                                                                                       }
                                                                                       intent1.putExtra("genoKey", id);
                                                                                       if (getIntent().getStringExtra("back_manage_from") == null) {
                                                                                           intent1.putExtra("from", "DocumentTree");
                                                                                       } else {
                                                                                           if (getIntent().getStringExtra("back_manage_from") == null && getIntent().getStringExtra("back_manage_from").equals("")) {
                                                                                               intent1.putExtra("from", "DocumentTree");
                                                                                           } else {
                                                                                               if (getIntent().getStringExtra("back_manage_from").equalsIgnoreCase("JmsAttach")) {
                                                                                                   intent1.putExtra("from", "JmsAttach");
                                                                                                   intent1.putExtra("ProjectId", getIntent().getIntExtra("projectId", -2));
                                                                                               } else {
                                                                                                   intent1.putExtra("from", "DocumentTree");
                                                                                               }
                                                                                           }
                                                                                       }
                                                                                       intent1.putExtra("folderCriteriaId", EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria());
                                                                                       intent1.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                                                                       startActivity(intent1);
                                                                                       overridePendingTransition(R.anim.enter, R.anim.exit);
                                                                                       finish();
                                                                                   }
                                                                               }
                                                                           }

                                                                           @Override
                                                                           public void genealogyValueSelectedCancel() {
                                                                               // Cancelling the picker closes the screen only in
                                                                               // the attach flow; elsewhere the tree stays open.
                                                                               if (getIntent().getStringExtra("back_manage_from") != null && !getIntent().getStringExtra("back_manage_from").equals("")) {
                                                                                   if (getIntent().getStringExtra("back_manage_from").equals("JmsAttach")) {
                                                                                       finish();
                                                                                   }
                                                                               }
                                                                           }
                                                                       }

                            );
                        }
                    }

                }

            }
        } catch (Exception e) {
            Log.d(TAG, "getGenealogyResponse: " + e.getMessage());
        }

    }

    /**
     * Only dismisses progress; the list and path are unchanged.
     */
    @Override
    public void getGenealogyReponseChild(GenealogyListResponse response, SearchTreeItemHolder.IconTreeItem2 item, TreeNode parent) {
        try {
            progressDialog7.dismiss();
        } catch (Exception e) {
            Log.d(TAG, "getGenealogyReponseChild: " + e.getMessage());
        }
    }

    /**
     * Only dismisses progress, so a failed genealogy request leaves the user on the tree.
     */
    @Override
    public void getGenealogyResponseError(String error) {
        try {
            progressDialog7.dismiss();
        } catch (Exception e) {
            Log.d(TAG, "getGenealogyResponseError: " + e.getMessage());
        }
    }

    @Override
    public void getGenealogyResponseChildError(String error) {
        try {
            progressDialog7.dismiss();
        } catch (Exception e) {
            Log.d(TAG, "getGenealogyResponseChildError: " + e.getMessage());
        }
    }

    /**
     * Long-pressing a tree node opens a bottom sheet. The sheet uses its measured height as the
     * peek height, so it opens fully expanded. Its offline row only closes the sheet.
     */
    private TreeNode.TreeNodeLongClickListener nodeLongClickListener = new TreeNode.TreeNodeLongClickListener() {
        @Override
        public boolean onLongClick(TreeNode node, Object value) {
            IconTreeItemHolder.IconTreeItem item = (IconTreeItemHolder.IconTreeItem) value;
            View sheetView = LayoutInflater.from(DocumentTree.this).inflate(R.layout.fragment_document_tree_dialog, (ViewGroup) getWindow().getDecorView().getRootView(), false);
            final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(DocumentTree.this);
            mBottomSheetDialog.setContentView(sheetView);
            BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
            mBottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    mBehavior.setPeekHeight(sheetView.getHeight());
                }
            });
            mBottomSheetDialog.show();
            ((LinearLayout) sheetView.findViewById(R.id.fragment_document_offline)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();

                }
            });

            return true;
        }
    };

    /**
     * Handles a click on a tree node
     */
    private TreeNode.TreeNodeClickListener nodeClickListener = new TreeNode.TreeNodeClickListener() {
        @Override
        public void onClick(TreeNode node, Object value) {
            // Tree nodes without children open the list for their type from the item's text,
            // folder number and criterion. Nodes with children request the next level. Nothing
            // happens offline except a toast.
            try {
                IconTreeItemHolder.IconTreeItem item = (IconTreeItemHolder.IconTreeItem) value;
                if (!commonService10.checkConnection()) {
                    commonService10.showToast(getString(R.string.Str_Show_Toast_Error), DocumentTree.this);
                    return;
                }

                // For a task leaf, the fields are filled before
                // callGetSmartFolderRuleCriteriaMappingValues, because its response passes them to
                // gotoTaskListPage.
                if (((IconTreeItemHolder.IconTreeItem) value).child == 0) {
                    if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                        editor = preferences6.edit();
                        editor.putString("Folder_Name", ((IconTreeItemHolder.IconTreeItem) value).text);
                        editor.putInt("Folder_Number", ((IconTreeItemHolder.IconTreeItem) value).FolderNumber);
                        editor.putInt("Folder_Criteria_id", ((IconTreeItemHolder.IconTreeItem) value).FolderCriteriaId);
                        editor.apply();
                        Intent i = new Intent(DocumentTree.this, DocumentList.class);
                        i.putExtra("Folder_Name", ((IconTreeItemHolder.IconTreeItem) value).text);
                        i.putExtra("Folder_Number", ((IconTreeItemHolder.IconTreeItem) value).FolderNumber);
                        i.putExtra("Folder_Criteria_id", ((IconTreeItemHolder.IconTreeItem) value).FolderCriteriaId);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    } else {
                        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                            editor = preferences6.edit();
                            editor.putString("Folder_Name", ((IconTreeItemHolder.IconTreeItem) value).text);
                            editor.putInt("Folder_Number", ((IconTreeItemHolder.IconTreeItem) value).FolderNumber);
                            editor.putInt("Folder_Criteria_id", ((IconTreeItemHolder.IconTreeItem) value).FolderCriteriaId);
                            editor.apply();
                            folderName = ((IconTreeItemHolder.IconTreeItem) value).text;
                            folderNumber = ((IconTreeItemHolder.IconTreeItem) value).FolderNumber;
                            folderCriteriaId = ((IconTreeItemHolder.IconTreeItem) value).FolderCriteriaId;
                            callGetSmartFolderRuleCriteriaMappingValues();
                        } else {
                            if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                                editor = preferences6.edit();
                                editor.putString("Folder_Name", ((IconTreeItemHolder.IconTreeItem) value).text);
                                editor.putInt("Folder_Number", ((IconTreeItemHolder.IconTreeItem) value).FolderNumber);
                                editor.putInt("Folder_Criteria_id", ((IconTreeItemHolder.IconTreeItem) value).FolderCriteriaId);
                                editor.putInt("Folder_Type", ((IconTreeItemHolder.IconTreeItem) value).FolderType);
                                editor.apply();
                                Intent i = new Intent(DocumentTree.this, CorrespondenceList.class);
                                i.putExtra("Folder_Name", ((IconTreeItemHolder.IconTreeItem) value).text);
                                i.putExtra("Folder_Number", ((IconTreeItemHolder.IconTreeItem) value).FolderNumber);
                                i.putExtra("Folder_Criteria_id", ((IconTreeItemHolder.IconTreeItem) value).FolderCriteriaId);
                                i.putExtra("Folder_Type", ((IconTreeItemHolder.IconTreeItem) value).FolderType);
                                startActivity(i);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();
                            }
                        }

                    }
                } else {
                    // With one breadcrumb entry or no path, the request passes the node item and
                    // node; otherwise it asks for the children of the last entry's stored id.
                    progressDialog7.show();
                    if (treeStructureList != null) {
                        if (treeStructureList.size() == 1) {
                            presenter.addDocumentTree(objectType, "child", item, node, null);
                        } else {
                            TreeStructureCustom structureCustom = (TreeStructureCustom) (treeStructureList.get(treeStructureList.size() - 1));
                            presenter.addDocumentTree(objectType, "child", null, null, structureCustom.getFolderId());
                        }
                    } else {
                        presenter.addDocumentTree(objectType, "child", item, node, null);
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "onClick: " + e.getMessage());
            }

        }
    };

    /**
     * Only dismisses progress, so the task list is not opened.
     */
    @Override
    public void getSmartFolderRuleCriteriaError(String error) {
        progressDialog7.dismiss();
    }

    /**
     * Takes the project from the folder's ORDER_NO criterion and then opens the task list. The
     * ORDER_NO internal value must parse as an int, otherwise the exception is swallowed and no
     * list opens.
     */
    @Override
    public void getSmartFolderRuleCriteriaResponse(GetSmartFolderRuleCriteriaMappingValuesResponse response) {
        progressDialog7.dismiss();
        // projectId is reset first, so a folder without an ORDER_NO criterion does not keep the
        // previous folder's project.
        projectId = 0;
        try {
            if (commonService10.showError(response.getErrorMsg(), DocumentTree.this)) {
                if (response.getSmartFolderRuleCriteria() != null) {
                    for (int i = 0; i < response.getSmartFolderRuleCriteria().size(); i++) {
                        if (response.getSmartFolderRuleCriteria().get(i).getCriteriaFieldName().equals("ORDER_NO")) {
                            if (response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue() == null || response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue().equalsIgnoreCase("")) {
                            } else {
                                projectNum = response.getSmartFolderRuleCriteria().get(i).getCriteriaValue();
                                projectId = Integer.parseInt(response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue());
                            }
                        }
                    }
                }
                // Runs only when showError returns true, using the fields set by the row or node
                // tap.
                gotoTaskListPage(folderName, folderNumber, folderCriteriaId);
            }
        } catch (Exception exx) {

        }
    }

    /**
     * Answers the create-permission check on the default correspondence genealogy. Only the first
     * security result is read.
     */
    @Override
    public void getBulkCheckSecurityResponse(BulkCheckSecurityResponse response) {
        try {
            if (commonService10.showError(response.getErrorMsg(), DocumentTree.this)) {
                // A non-empty failure message means creation is not allowed on the default
                // genealogy. The full genealogy list is fetched so the user can pick another.
                if (!response.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {
                    advancedSearchPresenter = new AdvancedSearchPresenter(DocumentTree.this, "Correspondence");
                    advancedSearchPresenter.getGenealogy(0, 0, "Parent", null, null, "");
                    progressDialog7.show();
                } else {
                    // With no failure, CorrespondencePage opens directly with the default key kept
                    // in genealogyKey.
                    progressDialog7.dismiss();
                    Intent intent1 = new Intent(DocumentTree.this, CorrespondencePage.class);
                    intent1.putExtra("From", "CorrespondenceTree");
                    intent1.putExtra("GenealogyKey", genealogyKey);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }
            } else {
                progressDialog7.dismiss();
            }
        } catch (Exception e) {
            Log.d(TAG, "getBulkCheckSecurityResponse: " + e.getMessage());
        }

    }

    @Override
    public void getBulkCheckSecurityError(String error) {
        try {
            progressDialog7.dismiss();
        } catch (Exception e) {
            Log.d(TAG, "getBulkCheckSecurityError: " + e.getMessage());
        }

    }

    /**
     * Decides how correspondence creation starts. A null or 0 default key fetches the genealogy
     * list for the user to pick from. Any other key is kept in genealogyKey and checked for create
     * permission first, and the security callback finishes the flow.
     */
    @Override
    public void getWrenchTypeCorrespondenceGenealogyResponse(GetWrenchTypeCorrespondenceGenealogyDetails details) {
        try {
            if (commonService10.showError(details.getErrorMsg(), DocumentTree.this)) {
                if (details.getDefaultGenoKey() != null) {
                    if (details.getDefaultGenoKey() == 0) {
                        // No default genealogy, let the user pick one
                        advancedSearchPresenter = new AdvancedSearchPresenter(DocumentTree.this, "Correspondence");
                        advancedSearchPresenter.getGenealogy(0, 0, "Parent", null, null, "");
                        progressDialog7.show();
                    } else {
                        //Check create permission on the default genealogy
                        genealogyKey = details.getDefaultGenoKey();
                        // The security check takes a list of objects; here it holds just the
                        // default genealogy.
                        SelectedObjects selectedObject = new SelectedObjects();
                        selectedObject.setObjectId(details.getDefaultGenoKey());
                        List<SelectedObjects> tempList = new ArrayList<>();
                        tempList.add(selectedObject);
                        SecurityPresenter securityPresenter = new SecurityPresenter(DocumentTree.this);
                        securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), tempList, EnumeratorValues.Security.Create.getSecurity());
                        progressDialog7.show();
                    }
                } else {
                    //No default genealogy, let the user pick one
                    advancedSearchPresenter = new AdvancedSearchPresenter(DocumentTree.this, "Correspondence");
                    advancedSearchPresenter.getGenealogy(0, 0, "Parent", null, null, "");
                    progressDialog7.show();

                }
            } else {
                progressDialog7.dismiss();
            }
        } catch (Exception e) {
            Log.d(TAG, "getWrenchTypeCorrespondenceGenealogyResponse: " + e.getMessage());
        }

    }

    @Override
    public void getWrenchTypeCorrespondenceGenealogyError(String error) {
        try {
            progressDialog7.dismiss();
        } catch (Exception e) {
            Log.d(TAG, "getWrenchTypeCorrespondenceGenealogyError: " + e.getMessage());
        }

    }

    /**
     * Fills the count header for the current type, then loads the folder list unless this was a
     * refresh. Each count shows its card only when it is non-null and positive. A zero or null
     * count leaves that card and its text as they were.
     */
    @Override
    public void getWrenchCountResponse(WrenchCountResponse response) {
        try {
            if (commonService10.showError(response.getErrorMsg(), DocumentTree.this)) {
                if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType() || objectType == EnumeratorValues.ObjectType.FORM.getObjectType()) {
                    constraintDocumentCount.setVisibility(View.VISIBLE);
                    if (response.getDocumentWorkspaceCount() != null) {
                        if (response.getDocumentWorkspaceCount().getDueTodayDocument() != null) {
                            if (response.getDocumentWorkspaceCount().getDueTodayDocument() > 0) {
                                dueTodayDocumentCard.setVisibility(View.VISIBLE);
                                // Example: a count of 1200 shows "999+", 42 shows "42", and 0
                                // changes nothing.
                                if (response.getDocumentWorkspaceCount().getDueTodayDocument() > 999)
                                    dueTodayDocumentCountText.setText("999+");
                                else
                                    dueTodayDocumentCountText.setText(response.getDocumentWorkspaceCount().getDueTodayDocument() + "");
                            }
                        }
                        if (response.getDocumentWorkspaceCount().getOverDueDocument() != null) {
                            if (response.getDocumentWorkspaceCount().getOverDueDocument() > 0) {
                                overdueDocumentCard.setVisibility(View.VISIBLE);
                                if (response.getDocumentWorkspaceCount().getOverDueDocument() > 999)
                                    overdueDocumentCountText.setText("999+");
                                else
                                    overdueDocumentCountText.setText(response.getDocumentWorkspaceCount().getOverDueDocument() + "");
                            }
                        }
                        if (response.getDocumentWorkspaceCount().getTotalDocument() != null) {
                            if (response.getDocumentWorkspaceCount().getTotalDocument() > 0) {
                                pendingCountCard.setVisibility(View.VISIBLE);
                                if (response.getDocumentWorkspaceCount().getTotalDocument() > 999)
                                    pendingDocumentCountText.setText("999+");
                                else
                                    pendingDocumentCountText.setText(response.getDocumentWorkspaceCount().getTotalDocument() + "");
                            }
                        }
                        if (response.getDocumentWorkspaceCount().getForActionCount() != null) {
                            if (response.getDocumentWorkspaceCount().getForActionCount() > 0) {
                                actionDocumentCard.setVisibility(View.VISIBLE);
                                if (response.getDocumentWorkspaceCount().getForActionCount() > 999)
                                    actionDocumentCountText.setText("999+");
                                else
                                    actionDocumentCountText.setText(response.getDocumentWorkspaceCount().getForActionCount() + "");
                            }
                        }
                        if (response.getDocumentWorkspaceCount().getForInformationCount() != null) {
                            if (response.getDocumentWorkspaceCount().getForInformationCount() > 0) {
                                infoDocumentCard.setVisibility(View.VISIBLE);
                                if (response.getDocumentWorkspaceCount().getForInformationCount() > 999)
                                    infoDocumentCountText.setText("999+");
                                else
                                    infoDocumentCountText.setText(response.getDocumentWorkspaceCount().getForInformationCount() + "");
                            }
                        }
                        if (response.getDocumentWorkspaceCount().getForwardedCount() != null) {
                            if (response.getDocumentWorkspaceCount().getForwardedCount() > 0) {
                                forwardedDocumentCard.setVisibility(View.VISIBLE);
                                if (response.getDocumentWorkspaceCount().getForwardedCount() > 999)
                                    forwardedDocumentCountText.setText("999+");
                                else
                                    forwardedDocumentCountText.setText(response.getDocumentWorkspaceCount().getForwardedCount() + "");
                            }
                        }
                    }
                }
                if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                    taskCountLayout.setVisibility(View.VISIBLE);
                    if (response.getTaskWorkSpaceCount() != null) {
                        if (response.getTaskWorkSpaceCount().getDueTodayTask() != null) {
                            if (response.getTaskWorkSpaceCount().getDueTodayTask() > 0) {
                                dueTodayTaskCard.setVisibility(View.VISIBLE);
                                if (response.getTaskWorkSpaceCount().getDueTodayTask() > 999)
                                    dueTodayTaskCountText.setText("999+");
                                else
                                    dueTodayTaskCountText.setText(response.getTaskWorkSpaceCount().getDueTodayTask() + "");
                            }
                        }
                        if (response.getTaskWorkSpaceCount().getOverDueTask() != null) {
                            if (response.getTaskWorkSpaceCount().getOverDueTask() > 0) {
                                overdueTaskCard.setVisibility(View.VISIBLE);
                                if (response.getTaskWorkSpaceCount().getOverDueTask() > 999)
                                    overdueTaskCountText.setText("999+");
                                else
                                    overdueTaskCountText.setText(response.getTaskWorkSpaceCount().getOverDueTask() + "");
                            }
                        }
                        if (response.getTaskWorkSpaceCount().getTotalTask() != null) {
                            if (response.getTaskWorkSpaceCount().getTotalTask() > 0) {
                                pendingTaskCard.setVisibility(View.VISIBLE);
                                if (response.getTaskWorkSpaceCount().getTotalTask() > 999)
                                    pendingTaskCountText.setText("999+");
                                else
                                    pendingTaskCountText.setText(response.getTaskWorkSpaceCount().getTotalTask() + "");
                            }
                        }
                        if (response.getTaskWorkSpaceCount().getForActionCount() != null) {
                            if (response.getTaskWorkSpaceCount().getForActionCount() > 0) {
                                actionTaskCard.setVisibility(View.VISIBLE);
                                if (response.getTaskWorkSpaceCount().getForActionCount() > 999)
                                    actionTaskCountText.setText("999+");
                                else
                                    actionTaskCountText.setText(response.getTaskWorkSpaceCount().getForActionCount() + "");
                            }
                        }
                        // For-information task counts go into dueTodayTask2Card, which the
                        // lyt_info_task button checks.
                        if (response.getTaskWorkSpaceCount().getForInformationCount() != null) {
                            if (response.getTaskWorkSpaceCount().getForInformationCount() > 0) {
                                dueTodayTask2Card.setVisibility(View.VISIBLE);
                                if (response.getTaskWorkSpaceCount().getForInformationCount() > 999)
                                    dueTodayTask2CountText.setText("999+");
                                else
                                    dueTodayTask2CountText.setText(response.getTaskWorkSpaceCount().getForInformationCount() + "");
                            }
                        }
                        if (response.getTaskWorkSpaceCount().getForwardedCount() != null) {
                            if (response.getTaskWorkSpaceCount().getForwardedCount() > 0) {
                                forwardedTaskCard.setVisibility(View.VISIBLE);
                                if (response.getTaskWorkSpaceCount().getForwardedCount() > 999)
                                    forwardedTaskCountText.setText("999+");
                                else
                                    forwardedTaskCountText.setText(response.getTaskWorkSpaceCount().getForwardedCount() + "");
                            }
                        }
                    }
                }
                if (objectType == EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType()) {
                    correspondenceCountLayout.setVisibility(View.VISIBLE);
                    if (response.getMailBoxCount() != null) {
                        if (response.getMailBoxCount().getNewMail() != null) {
                            if (response.getMailBoxCount().getNewMail() > 0) {
                                newMailsCard.setVisibility(View.VISIBLE);
                                if (response.getMailBoxCount().getNewMail() > 999)
                                    newMailsCountText.setText("999+");
                                else
                                    newMailsCountText.setText(response.getMailBoxCount().getNewMail() + "");
                            }
                        }
                        if (response.getMailBoxCount().getReplyPendingMail() != null) {
                            if (response.getMailBoxCount().getReplyPendingMail() > 0) {
                                pendingReplyCard.setVisibility(View.VISIBLE);
                                if (response.getMailBoxCount().getReplyPendingMail() > 999)
                                    pendingReplyCountText.setText("999+");
                                else
                                    pendingReplyCountText.setText(response.getMailBoxCount().getReplyPendingMail() + "");
                            }
                        }
                    }
                }
                // The refresh icon appears only after a count response that passes showError.
                refreshImage.setVisibility(View.VISIBLE);
                // A refresh stops here and resets the mode. A first load goes on to the folders:
                // the top level when no path is saved, otherwise the saved parent's children in
                // "back from list" mode.
                if (refreshMode.equalsIgnoreCase("Refresh")) {
                    progressDialog7.dismiss();
                    refreshMode = "";
                } else {
                    if (treeStructureList == null)
                        startLoadingParentLevelGenealogy("load");
                    else if (treeStructureList.size() == 0) {
                        startLoadingParentLevelGenealogy("load");
                    } else {
                        startLoadingChildLevelGenealogy(currentParentFolderId, "back from list");
                    }
                }
            } else {
                // When showError rejects the response, only the dialog is dismissed and no folders
                // are loaded.
                progressDialog7.dismiss();
            }
        } catch (Exception e) {
            progressDialog7.dismiss();
            Log.d(TAG, "getWrenchCountResponse: " + e.getMessage());
        }

    }

    /**
     * A failed count request still loads the folders, using the same top-level or saved-level
     * choice as a successful one.
     */
    @Override
    public void getWrenchCountResponseError(String error) {
        try {
            progressDialog7.dismiss();
            if (treeStructureList == null)
                startLoadingParentLevelGenealogy("load");
            else if (treeStructureList.size() == 0) {
                startLoadingParentLevelGenealogy("load");
            } else {
                startLoadingChildLevelGenealogy(currentParentFolderId, "back from list");
            }
        } catch (Exception e) {
            Log.d(TAG, "getWrenchCountResponseError: " + e.getMessage());
        }

    }

    /**
     * Handles the header, the back link and the dashboard buttons. Each dashboard button acts only
     * while its count card is visible, which needs a positive count from the last count response.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_document_smart_folder:
            case R.id.constraint_page_header:
                showSearch();
                break;
            // The back link climbs one level like the back key, but skips the drawer and
            // connection checks.
            case R.id.txt_back:
                handleFolderStructureBackNavigation();
                break;
            // Mail buttons store folder number 1, criterion 1 and type 19 for the correspondence
            // list. Only the new-mail one also passes from_dashboard.
            case R.id.linear_new_mails:
                if (newMailsCard.getVisibility() == View.VISIBLE) {
                    editor = preferences6.edit();
                    editor.putString("Folder_Name", "New mail");
                    editor.putInt("Folder_Number", 1);
                    editor.putInt("Folder_Criteria_id", 1);
                    editor.putInt("Folder_Type", 19);
                    editor.apply();
                    Intent i = new Intent(DocumentTree.this, CorrespondenceList.class);
                    i.putExtra("from_dashboard", true);
                    i.putExtra("Folder_Name", "New mail");
                    i.putExtra("Folder_Number", 1);
                    i.putExtra("Folder_Criteria_id", 1);
                    i.putExtra("Folder_Type", 19);
                    startActivity(i);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }
                break;
            case R.id.linear_pending_reply:
                if (pendingReplyCard.getVisibility() == View.VISIBLE) {
                    editor = preferences6.edit();
                    editor.putString("Folder_Name", "Pending reply");
                    editor.putInt("Folder_Number", 1);
                    editor.putInt("Folder_Criteria_id", 1);
                    editor.putInt("Folder_Type", 19);
                    editor.apply();
                    Intent i = new Intent(DocumentTree.this, CorrespondenceList.class);
                    i.putExtra("Folder_Name", "Pending reply");
                    i.putExtra("Folder_Number", 1);
                    i.putExtra("Folder_Criteria_id", 1);
                    i.putExtra("Folder_Type", 19);
                    startActivity(i);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }
                break;
            // Document dashboard buttons all open DocumentList on folder 6 with the document
            // workspace criterion. They differ only in folder name, pass FromDoc 1, and finish
            // this screen.
            case R.id.lyt_pending_document:
                if (pendingCountCard.getVisibility() == View.VISIBLE) {
                    editor = preferences6.edit();
                    editor.putString("Folder_Name", "Pending document");
                    editor.putInt("Folder_Number", 6);
                    editor.putInt("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria());
                    editor.apply();
                    Intent i = new Intent(DocumentTree.this, DocumentList.class);
                    i.putExtra("IsDoc", objectType);
                    i.putExtra("from_dashboard", true);
                    i.putExtra("FromDoc", 1);
                    i.putExtra("Folder_Name", "Pending document");
                    i.putExtra("Folder_Number", 6);
                    i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria());
                    startActivity(i);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }
                break;
            case R.id.lyt_duetoday_document:
                if (dueTodayDocumentCard.getVisibility() == View.VISIBLE) {
                    editor = preferences6.edit();
                    editor.putString("Folder_Name", "Due today document");
                    editor.putInt("Folder_Number", 6);
                    editor.putInt("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria());
                    editor.apply();
                    Intent i = new Intent(DocumentTree.this, DocumentList.class);
                    i.putExtra("from_dashboard", true);
                    i.putExtra("IsDoc", objectType);
                    i.putExtra("FromDoc", 1);
                    i.putExtra("Folder_Name", "Due today document");
                    i.putExtra("Folder_Number", 6);
                    i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria());
                    startActivity(i);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }
                break;
            case R.id.lyt_overdue_document:
                if (overdueDocumentCard.getVisibility() == View.VISIBLE) {
                    editor = preferences6.edit();
                    editor.putString("Folder_Name", "Over due document");
                    editor.putInt("Folder_Number", 6);
                    editor.putInt("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria());
                    editor.apply();
                    Intent i = new Intent(DocumentTree.this, DocumentList.class);
                    i.putExtra("from_dashboard", true);
                    i.putExtra("IsDoc", objectType);
                    i.putExtra("FromDoc", 1);
                    i.putExtra("Folder_Name", "Over due document");
                    i.putExtra("Folder_Number", 6);
                    i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria());
                    startActivity(i);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }
                break;
            case R.id.lyt_action_document:
                if (actionDocumentCard.getVisibility() == View.VISIBLE) {
                    editor = preferences6.edit();
                    editor.putString("Folder_Name", "For Action");
                    editor.putInt("Folder_Number", 6);
                    editor.putInt("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria());
                    editor.apply();
                    Intent i = new Intent(DocumentTree.this, DocumentList.class);
                    i.putExtra("from_dashboard", true);
                    i.putExtra("IsDoc", objectType);
                    i.putExtra("FromDoc", 1);
                    i.putExtra("Folder_Name", "For Action");
                    i.putExtra("Folder_Number", 6);
                    i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria());
                    startActivity(i);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }
                break;
            case R.id.lyt_info_document:
                if (infoDocumentCard.getVisibility() == View.VISIBLE) {
                    editor = preferences6.edit();
                    editor.putString("Folder_Name", "For Information");
                    editor.putInt("Folder_Number", 6);
                    editor.putInt("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria());
                    editor.apply();
                    Intent i = new Intent(DocumentTree.this, DocumentList.class);
                    i.putExtra("from_dashboard", true);
                    i.putExtra("IsDoc", objectType);
                    i.putExtra("FromDoc", 1);
                    i.putExtra("Folder_Name", "For Information");
                    i.putExtra("Folder_Number", 6);
                    i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria());
                    startActivity(i);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }
                break;
            case R.id.lyt_fwd_document:
                if (forwardedDocumentCard.getVisibility() == View.VISIBLE) {
                    editor = preferences6.edit();
                    editor.putString("Folder_Name", "Forwarded");
                    editor.putInt("Folder_Number", 6);
                    editor.putInt("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria());
                    editor.apply();
                    Intent i = new Intent(DocumentTree.this, DocumentList.class);
                    i.putExtra("from_dashboard", true);
                    i.putExtra("IsDoc", objectType);
                    i.putExtra("FromDoc", 1);
                    i.putExtra("Folder_Name", "Forwarded");
                    i.putExtra("Folder_Number", 6);
                    i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria());
                    startActivity(i);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }
                break;
            // Task dashboard buttons open folder 10 with the task workspace criterion and the
            // filter clause from checkCriteria. Each checks its own negative id in the offline
            // table to choose the WBS screen or TaskList, and none of them finishes this screen.
            case R.id.lyt_pending_task:
                if (pendingTaskCard.getVisibility() == View.VISIBLE) {
                    editor = preferences6.edit();
                    editor.putString("Folder_Name", "Pending task");
                    editor.putInt("Folder_Number", 10);
                    editor.putInt("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                    editor.apply();
                    // "Pending task" yields an empty filter, so the list shows the whole task
                    // workspace.
                    String criteria = checkCriteria("Pending task");
                    boolean isAvailableForOfflineOperation = checkFolderAvailability(-1);
                    if (isAvailableForOfflineOperation) {
                        Intent i = new Intent(DocumentTree.this, WbsLevelTaskWithBreadCrumbsActivity.class);
                        i.putExtra("from_dashboard", true);
                        i.putExtra(getString(R.string.str_from_defect), "");
                        i.putExtra("Folder_Name", "Pending task");
                        i.putExtra("Folder_Number_wbs", -1);
                        i.putExtra("Folder_Number", 10);
                        i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                        i.putExtra("fromSmartFolder", true);
                        i.putExtra("filterCriteria", criteria);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } else {
                        Intent i = new Intent(DocumentTree.this, TaskList.class);
                        i.putExtra("from_dashboard", true);
                        i.putExtra(getString(R.string.str_from_defect), "");
                        i.putExtra("Folder_Name", "Pending task");
                        i.putExtra("Folder_Number_wbs", -1);
                        i.putExtra("Folder_Number", 10);
                        i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                        i.putExtra("fromSmartFolder", true);
                        i.putExtra("filterCriteria", criteria);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    }
                }
                break;
            case R.id.lyt_due_today_task:
                if (dueTodayTaskCard.getVisibility() == View.VISIBLE) {
                    editor = preferences6.edit();
                    editor.putString("Folder_Name", "Due today task");
                    editor.putInt("Folder_Number", 10);
                    editor.putInt("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                    editor.apply();
                    String criteria = checkCriteria("Due today task");
                    boolean isAvailableForOfflineOperation = checkFolderAvailability(-2);
                    if (isAvailableForOfflineOperation) {
                        Intent i = new Intent(DocumentTree.this, WbsLevelTaskWithBreadCrumbsActivity.class);
                        i.putExtra("from_dashboard", true);
                        i.putExtra(getString(R.string.wbs_projectId), projectId);
                        i.putExtra("Folder_Name", "Due today task");
                        i.putExtra(getString(R.string.str_from_defect), "");
                        i.putExtra("Folder_Number_wbs", -2);
                        i.putExtra("Folder_Number", 10);
                        i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                        i.putExtra("fromSmartFolder", true);
                        i.putExtra("filterCriteria", criteria);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } else {
                        Intent i = new Intent(DocumentTree.this, TaskList.class);
                        i.putExtra("from_dashboard", true);
                        i.putExtra("Folder_Name", "Due today task");
                        i.putExtra("Folder_Number_wbs", -2);
                        i.putExtra("Folder_Number", 10);
                        i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                        i.putExtra("fromSmartFolder", true);
                        i.putExtra("filterCriteria", criteria);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    }
                }
                break;
            case R.id.lyt_overdue_task:
                if (overdueTaskCard.getVisibility() == View.VISIBLE) {
                    editor = preferences6.edit();
                    editor.putString("Folder_Name", "Over due task");
                    editor.putInt("Folder_Number", 10);
                    editor.putInt("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                    editor.apply();
                    String criteria = checkCriteria("Over due task");
                    boolean isAvailableForOfflineOperation = checkFolderAvailability(-3);
                    if (isAvailableForOfflineOperation) {
                        Intent i = new Intent(DocumentTree.this, WbsLevelTaskWithBreadCrumbsActivity.class);
                        i.putExtra(getString(R.string.wbs_projectId), projectId);
                        i.putExtra(getString(R.string.str_from_defect), "");
                        i.putExtra("from_dashboard", true);
                        i.putExtra("filterCriteria", criteria);
                        i.putExtra("Folder_Name", "Over due task");
                        i.putExtra("Folder_Number_wbs", -3);
                        i.putExtra("Folder_Number", 10);
                        i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                        i.putExtra("fromSmartFolder", true);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } else {
                        Intent i = new Intent(DocumentTree.this, TaskList.class);
                        i.putExtra("from_dashboard", true);
                        i.putExtra("filterCriteria", criteria);
                        i.putExtra("Folder_Name", "Over due task");
                        i.putExtra("Folder_Number_wbs", -3);
                        i.putExtra("Folder_Number", 10);
                        i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                        i.putExtra("fromSmartFolder", true);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    }
                }
                break;
            // The for-information button checks dueTodayTask2Card because that card carries the
            // for-information count.
            case R.id.lyt_info_task:
                if (dueTodayTask2Card.getVisibility() == View.VISIBLE) {
                    editor = preferences6.edit();
                    editor.putString("Folder_Name", "For Information task");
                    editor.putInt("Folder_Number", 10);
                    editor.putInt("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                    editor.apply();
                    boolean isAvailableForOfflineOperation = checkFolderAvailability(-5);
                    String criteria = checkCriteria("For Information task");
                    if (isAvailableForOfflineOperation) {
                        Intent i = new Intent(DocumentTree.this, WbsLevelTaskWithBreadCrumbsActivity.class);
                        i.putExtra("from_dashboard", true);
                        i.putExtra(getString(R.string.wbs_projectId), projectId);
                        i.putExtra(getString(R.string.str_from_defect), "");
                        i.putExtra("filterCriteria", criteria);
                        i.putExtra("Folder_Name", "For Information task");
                        i.putExtra("Folder_Number_wbs", -5);
                        i.putExtra("Folder_Number", 10);
                        i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                        i.putExtra("fromSmartFolder", true);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } else {
                        Intent i = new Intent(DocumentTree.this, TaskList.class);
                        i.putExtra("from_dashboard", true);
                        i.putExtra("filterCriteria", criteria);
                        i.putExtra("Folder_Name", "For Information task");
                        i.putExtra("Folder_Number_wbs", -5);
                        i.putExtra("Folder_Number", 10);
                        i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                        i.putExtra("fromSmartFolder", true);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    }
                }
                break;
            // The for-action task filter is ROUTE_SUB_TYPE = 2, and its offline id is -4.
            case R.id.lyt_actiontask:
                if (actionTaskCard.getVisibility() == View.VISIBLE) {
                    editor = preferences6.edit();
                    editor.putString("Folder_Name", "For Action task");
                    editor.putInt("Folder_Number", 10);
                    editor.putInt("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                    editor.apply();
                    String criteria = checkCriteria("For Action task");
                    boolean isAvailableForOfflineOperation = checkFolderAvailability(-4);
                    if (isAvailableForOfflineOperation) {
                        Intent i = new Intent(DocumentTree.this, WbsLevelTaskWithBreadCrumbsActivity.class);
                        i.putExtra(getString(R.string.wbs_projectId), projectId);
                        i.putExtra(getString(R.string.str_from_defect), "");
                        i.putExtra("from_dashboard", true);
                        i.putExtra("filterCriteria", criteria);
                        i.putExtra("Folder_Name", "For Action task");
                        i.putExtra("Folder_Number_wbs", -4);
                        i.putExtra("Folder_Number", 10);
                        i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                        i.putExtra("fromSmartFolder", true);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } else {
                        Intent i = new Intent(DocumentTree.this, TaskList.class);
                        i.putExtra("from_dashboard", true);
                        i.putExtra("filterCriteria", criteria);
                        i.putExtra("Folder_Name", "For Action task");
                        i.putExtra("Folder_Number_wbs", -4);
                        i.putExtra("Folder_Number", 10);
                        i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                        i.putExtra("fromSmartFolder", true);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    }
                }
                break;
            // The forwarded task filter is ROUTE_SUB_TYPE = 0, and its offline id is -6.
            case R.id.lyt_fwd_task:
                if (forwardedTaskCard.getVisibility() == View.VISIBLE) {
                    editor = preferences6.edit();
                    editor.putString("Folder_Name", "For forward task");
                    editor.putInt("Folder_Number", 10);
                    editor.putInt("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                    editor.apply();
                    boolean isAvailableForOfflineOperation = checkFolderAvailability(-6);
                    String criteria = checkCriteria("For forward task");
                    if (isAvailableForOfflineOperation) {
                        Intent i = new Intent(DocumentTree.this, WbsLevelTaskWithBreadCrumbsActivity.class);
                        i.putExtra(getString(R.string.wbs_projectId), projectId);
                        i.putExtra("from_dashboard", true);
                        i.putExtra("filterCriteria", criteria);
                        i.putExtra("Folder_Name", "For forward task");
                        i.putExtra("Folder_Number_wbs", -6);
                        i.putExtra("Folder_Number", 10);
                        i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                        i.putExtra("fromSmartFolder", true);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } else {
                        Intent i = new Intent(DocumentTree.this, TaskList.class);
                        i.putExtra("from_dashboard", true);
                        i.putExtra("filterCriteria", criteria);
                        i.putExtra("Folder_Name", "For forward task");
                        i.putExtra("Folder_Number_wbs", -6);
                        i.putExtra("Folder_Number", 10);
                        i.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria());
                        i.putExtra("fromSmartFolder", true);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    }
                }
                break;
        }
    }
}
