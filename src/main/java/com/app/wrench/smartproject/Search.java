package com.app.wrench.smartproject;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.FileManageHandler.DownloadFileHandler;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.customDataClasses.DocumentListPage.DocumentDownloadOffline;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.customDataClasses.HomePage.ModuleDetailsCustom;
import com.app.wrench.smartproject.customDataClasses.ModuleNcrListsDisplayCustom;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.customDataClasses.SearchDocument;
import com.app.wrench.smartproject.customDataClasses.SearchTask;
import com.app.wrench.smartproject.customDataClasses.TaskListPage.BulkUpdateProjectDetails;
import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistHeader_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Details_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Folder_Table;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettings_Table;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckoutDatabase;
import com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckout_Table;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDatabase;
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity;
import com.app.wrench.smartproject.event.AttachEvent;
import com.app.wrench.smartproject.event.CheckInOutEvent;
import com.app.wrench.smartproject.event.CheckInUploadMailSendEvent;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.event.HoldResumeSuccessEvent;
import com.app.wrench.smartproject.event.JmsDocumentAttachEvent;
import com.app.wrench.smartproject.event.MailSendEvent;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.event.TaskIssueEvent;
import com.app.wrench.smartproject.event.WorkflowEventTransferComplete;
import com.app.wrench.smartproject.event.WorkflowEventTransferMessage;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.helper.AddToCorrespondenceHelper;
import com.app.wrench.smartproject.helper.ViewDocumentHelper;
import com.app.wrench.smartproject.holder.MyViewHolder;
import com.app.wrench.smartproject.holder.MyViewHolder2;
import com.app.wrench.smartproject.holder.MyViewHolder3;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.AssociationPurposeListener;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.CustomDialogPercentageManualRuleDialogListener;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogSingleSelectionListener;
import com.app.wrench.smartproject.interfaces.SearchSelectionDialogListener;
import com.app.wrench.smartproject.interfaces.SignatureSelectionListener;
import com.app.wrench.smartproject.interfaces.SnagPriorityListener;
import com.app.wrench.smartproject.interfaces.WorkflowFinalReleaseDialogListner;
import com.app.wrench.smartproject.model.Administration.GetMenuSettingsResponse;
import com.app.wrench.smartproject.model.Administration.GetmenuSettings;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessDetail;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCustomCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCustomLovCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchFilterFields;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchResultObjectInfo;
import com.app.wrench.smartproject.model.DocumentSearch.SearchSortOrder;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AttachmentDetails;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentLinkedToTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.DocumentTrackMailResponse;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Documents.GetWrenchTypeCorrespondenceGenealogyDetails;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.RelatedCorrespondenceDetails;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse;
import com.app.wrench.smartproject.model.FileManager.AssociatedFileModel;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.FileManager.PathAssociationModel;
import com.app.wrench.smartproject.model.LinkedPoInfo;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.Offline.OfflineFolder;
import com.app.wrench.smartproject.model.SearchVisibleColumnModel;
import com.app.wrench.smartproject.model.SearchVisibleModelResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.SecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.model.Utilities.UserDetailsResponseApiResponse;
import com.app.wrench.smartproject.model.Wbs.RelatedDocumentsDetail;
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRelatedDocumentResponse;
import com.app.wrench.smartproject.model.WebAddin.ESignatureParmsResponse;
import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.ObjectWFInformationResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddOfflinePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.DocumentDetailsTab1Presenter;
import com.app.wrench.smartproject.presenter.DocumentListPresenter;
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter;
import com.app.wrench.smartproject.presenter.HomePagePresenter;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.presenter.QRCodePresenter;
import com.app.wrench.smartproject.presenter.SearchPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.presenter.SmartFolderTaskPresenter;
import com.app.wrench.smartproject.use_case.CommitmentCache;
import com.app.wrench.smartproject.use_case.ValidateTimesheetEntryUseCase;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;
import com.app.wrench.smartproject.widget.CustomAutoCompleteTextView;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.unnamed.b.atv.model.TreeNode;

import dagger.hilt.android.AndroidEntryPoint;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.inject.Inject;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Search screen for documents (objectType 0) or tasks (objectType 1). The calling page, passed as
 * the "From" extra or set by preference flags, decides the mode, which controls are locked, what is
 * sent to the advanced search, where back navigation leads, which menu actions multi-select offers
 * (with attachFilter and several stored flags), and which page flag is saved before document
 * details open.
 *
 * Results are listed as documents or as tasks. Tapping an avatar ticks a row and drives a
 * contextual action mode whose bulk, offline, download, workflow and attach actions run on the
 * selection; single documents get their actions from a bottom sheet. The selection is returned to
 * the opener via EventBus, and selected documents can be copied into local offline folders, with
 * the offline checklist and security data of the selected document or task cached as well.
 *
 * Most methods are presenter callbacks: search and project settings, module licensing, genealogy,
 * reports, numbering, menu settings, workflow stages, file management, restricted file types,
 * security checks, track-mail settings, user and workflow details, association purposes and
 * checklist lookups. Every callback dismisses progressDialog24 on its path, and the error callbacks
 * do only that, leaving any message to the presenter or to commonService33. The screen also
 * receives connectivity changes, multi-file transfer results, the linked-document sheet and the
 * correspondence helper results.
 *
 * Hilt injects its dependencies through the generated Hilt_Search base class it extends.
 */
@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, LInkedDocumentBottomSheetDialog.BottomSheetListener, OnMultipleFileUploaded, OnMultipleFileDownloaded, AddToCorrespondencHelperCallback {

    CommonService commonService33;
    SearchAdapter searchAdapter;
    TransparentProgressDialog progressDialog24;
    /**
     * Recreated from preferences11 before each group of writes in the adapter.
     */
    SharedPreferences preferences11;
    TextView searchTextView;
    SharedPreferences.Editor pref;
    ActionMode actionMode;
    //variable that identify the page that opened search activity
    /**
     * Must be non-null. It is compared case-insensitively against page names that hide row
     * buttons.
     */
    String callingPage;
    SearchPresenter searchPresenter;

    CheckBox completedProjectCheckBox;
    /**
     * The send action treats 0 as documents, both for the search-string key and the workflow
     * checks.
     */
    int objectType = 0;
    /**
     * Result pages are numbered from 1, and each new search resets to 1.
     *
     * Paging starts at page 1 and requests 20 rows at a time.
     */
    int pageNumber = 1;
    List documents;
    /**
     * These lists are passed to every searchObjectPre call together with the criteria lists.
     */
    List columnList;
    List searchCriteriaList;
    List customCriteriaDetails;
    List tasks;

    /**
     * Scroll-paging state, reset together with pageNumber whenever the results are rebuilt.
     */
    private boolean isloading;
    private int previous_total;

    List linkedIds;
    List dateFilters;
    List customLovCriteriaDetails;
    List extraList;
    /**
     * Must be non-null. When empty, the listeners fill it from searchTextView.
     */
    String searchString;
    /**
     * Holds the single task detail handed on, to project settings or to BulkUpdateQuantity.
     */
    List onlineTasks;


    int attachmentLinkType;
    int sortOrder;
    /**
     * Passed as-is in the sticky DocumentSnagEvent, and cleared after a Quantity task detail is
     * queued.
     *
     * selectedDocuments holds SmartFolderDocDetails and selectedTasks SmartFolderTaskDetail, as
     * the casts in the adapter require.
     */
    List<SmartFolderDocDetails> selectedDocuments;
    /**
     * Holds the single SmartFolderDocDetails handed to a download.
     */
    List<Object> checkedTasks;
    List<SmartFolderTaskDetail> selectedTasks;
    /**
     * Unboxed in the listeners, so it must be set before the first tick.
     */
    Boolean actionModeActive;
    boolean hasSelection;
    /**
     * Holds SmartFolderDocDetails. The View and Copy checks replace its contents with the
     * documents that passed.
     */
    List smartFolderDocs;
    List<Object> selectedItems;

    @NonNull
    private static SearchDocument getSearchDocument(SearchObjectResponse body, int j) {
        SearchDocument searchDocument = new SearchDocument();

        for (int p = 0; p < body.getObjectSearchResults().get(j).size(); p++) {

            switch (body.getObjectSearchResults().get(j).get(p).getPropertyName()) {
                case "DOC_DESCRIPTION":
                    searchDocument.setDocumentDescription(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "DOC_TYPE":
                    searchDocument.setDocTyp(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "DOC_STATUS":
                    searchDocument.setDocumentStatus(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                // CREATED_ON is the only property read through getDatePropertyValue; all the
                // others use getPropertyValue.
                case "CREATED_ON":
                    searchDocument.setCreatedOn(body.getObjectSearchResults().get(j).get(p).getDatePropertyValue());
                    break;
                case "DOC_NO":
                    searchDocument.setDocumentNumber(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                // ORDER_NO is stored through setProjectId, not setOrderId; ORDER_ID is the one
                // that fills setOrderId.
                case "ORDER_NO":
                    searchDocument.setProjectId(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "ORDER_ID":
                    searchDocument.setOrderId(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "ITEM_ID":
                    searchDocument.setDocumentId(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "FILE_ID":
                    searchDocument.setFileID(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "REV_NO_VALUE":
                    searchDocument.setRevisionNumber(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "USER_REV_NO_VALUE":
                    searchDocument.setExternallRevisionNumber(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "INT_REV_NO":
                    searchDocument.setInternalRevisionNumber(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "VERSION_NO":
                    searchDocument.setVersionNumber(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "COMMITMENT_ID":
                    searchDocument.setCommitmentId(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "COMMITMENT_REF_NO":
                    searchDocument.setCommitmentRefNo(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "CORR_ID":
                    searchDocument.setCorrespondenceId(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "CORR_SOURCE":
                    searchDocument.setCorrespondenceSource(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "MAIL_SUBJECT":
                    searchDocument.setMailSubject(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "MAIL_FROM":
                    searchDocument.setMailFrom(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "ORDER_DESCRIPTION":
                    searchDocument.setOrderDescription(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "CONTENT_CATEGORY":
                    searchDocument.setContentCategory(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "CURRENT_STAGE":
                    searchDocument.setCurrentStage(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "GENO_KEY":
                    searchDocument.setGenoKey(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "FILE_TYPE":
                    searchDocument.setFileType(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
                case "SHEET_NO":
                    searchDocument.setSheetNumber(body.getObjectSearchResults().get(j).get(p).getPropertyValue());
                    break;
            }
        }
        return searchDocument;
    }

    /**
     * The task list travels as a Serializable extra, so its list type and elements must be
     * serializable. "fromSearch" is the string "true", not a boolean, so the receiver has to read
     * it as a string.
     */
    private void goToOnlineBulkUpdateQty() {
        Intent intent = new Intent(Search.this, BulkUpdateQuantity.class);
        intent.putExtra("selectListTask", (Serializable) onlineTasks);
        intent.putExtra("fromSearch", "true");
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }


    /**
     * Objects.equals keeps this null-safe: two null commitment ids count as a match.
     */
    private static boolean matchesLinkedCommitmentId(Integer linkedPOCommitmentId, LinkedPoInfo linkedPoInfo) {
        return Objects.equals(linkedPoInfo.getCommitmentId(), linkedPOCommitmentId);
    }

    /**
     * Fits a Kotlin no-argument callback returning Unit. It returns null rather than
     * Unit.INSTANCE, so callers should not use the result.
     */
    private Unit runPermissionCheckAction() {
        checkPermissionToAddRelatedItemToTask();
        return null;
    }

    private static Unit emptyUnitAction() {
        return null;
    }

    /**
     * A document with a null commitment id has no commitment to compare.
     */
    private static boolean hasCommitmentForAttach(SmartFolderDocDetails notLinkedSmartFolderData) {
        return notLinkedSmartFolderData.getCommitmentId() != null;
    }

    /**
     * Null-safe comparison. A null commitment on the document differs from a non-null linked id.
     */
    private static boolean differsFromCommitmentForAttach(Integer linkedPOCommitmentId, SmartFolderDocDetails notLinkedSmartFolderData) {
        return !Objects.equals(notLinkedSmartFolderData.getCommitmentId(), linkedPOCommitmentId);
    }

    /**
     * The fourth value is always the literal "Document" for entries built here.
     */
    private static LinkedPoInfo toLinkedPoInfoForAttach(SmartFolderDocDetails notLinkedSmartFolderData) {
        return new LinkedPoInfo(
                notLinkedSmartFolderData.getDocNumber(),
                notLinkedSmartFolderData.getCommitmentRefNo(),
                notLinkedSmartFolderData.getCommitmentId(),
                "Document"
        );
    }

    /**
     * Same check as hasCommitmentForAttach, used on the validation path.
     */
    private static boolean hasCommitmentForValidation(SmartFolderDocDetails notLinkedSmartFolderData) {
        return notLinkedSmartFolderData.getCommitmentId() != null;
    }

    private static boolean differsFromCommitmentForValidation(Integer linkedPOCommitmentId, SmartFolderDocDetails notLinkedSmartFolderData) {
        return !Objects.equals(notLinkedSmartFolderData.getCommitmentId(), linkedPOCommitmentId);
    }

    /**
     * Builds the same values as toLinkedPoInfoForAttach.
     */
    private static LinkedPoInfo toLinkedPoInfoForValidation(SmartFolderDocDetails notLinkedSmartFolderData) {
        return new LinkedPoInfo(
                notLinkedSmartFolderData.getDocNumber(),
                notLinkedSmartFolderData.getCommitmentRefNo(),
                notLinkedSmartFolderData.getCommitmentId(),
                "Document"
        );
    }

    private static boolean matchesLinkedCommitment(Integer linkedPOCommitmentId, LinkedPoInfo linkedPoInfo) {
        return Objects.equals(linkedPoInfo.getCommitmentId(), linkedPOCommitmentId);
    }

    /**
     * Kotlin Unit callback adapter; it returns null, not Unit.INSTANCE.
     */
    private Unit postSelectionAndExitAction() {
        postDocumentSelectionEventAndExit();
        return null;
    }

    private static Unit emptyUnitActionForValidation() {
        return null;
    }

    /**
     * Intentionally empty callbacks.
     */
    private static void onActivityResultNoOpFirst() {
    }

    private static void onActivityResultNoOpSecond() {
    }

    /**
     * Toggles the completed-project filter itself. The checkbox state on entry is the old state,
     * and each branch sets it to the opposite value. Both branches clear
     * "temp_completed_project_include", reset paging and selection, then run a new search from
     * page one.
     */
    private void onCompletedProjectToggle(View v) {
        if (completedProjectCheckBox.isChecked()) {
            pref = preferences11.edit();
            pref.putBoolean("completed_project_show", false);
            pref.putBoolean("temp_completed_project_include", false);
            pref.apply();
            completedProjectCheckBox.setChecked(false);
            // Adds an IS_SUMMARY = 0 criterion for the task page. searchCriteriaList must be
            // non-null here, or add throws.
            if (callingPage.equals(getString(R.string.Str_Task))) {
                SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                searchCriteriaDetails.setOperator(0);
                searchCriteriaDetails.setRangeId(0);
                searchCriteriaDetails.setProcessID(1);
                searchCriteriaDetails.setFieldName("IS_SUMMARY");
                String fieldValue = "0";
                searchCriteriaDetails.setFieldValue(fieldValue);
                searchCriteriaList.add(searchCriteriaDetails);
            }
            // Paging restarts here so that the scroll state from the earlier result set is not
            // reused. For example, previous_total 40 from an old list would otherwise be compared
            // with a freshly cleared, empty list.
            pageNumber = 1;
            isloading = true;
            previous_total = 0;
            initialValues();
            // The adapter may not exist yet before the first result arrives, so its lists are
            // cleared only when it is present. The activity's own lists must already be non-null.
            if (searchAdapter != null) {
                searchAdapter.documents.clear();
                searchAdapter.tasks.clear();
                searchAdapter.notifyDataSetChanged();
            }
            documents.clear();
            tasks.clear();
            selectedDocuments.clear();
            checkedTasks.clear();
            selectedTasks.clear();
            actionModeActive = false;
            // Ends any open contextual selection, because the selected items were just cleared.
            if (actionMode != null) {
                actionMode.finish();
            }

            // The prompt and keyboard appear only when the text is blank and there is no criteria
            // list at all. An empty but non-null list does not trigger them.
            if (searchTextView.getText().toString().equals("") && searchCriteriaList == null) {
                commonService33.showToast(getString(R.string.Str_Enter_Valid_Data), this);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            if (searchTextView.getText().toString().trim().length() == 0 && searchCriteriaList == null) {
                commonService33.showToast(getString(R.string.Str_Enter_Valid_Data), this);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            // Typed text takes the text-search path. Blank text with criteria present takes the
            // criteria-only path below.
            if (!searchTextView.getText().toString().equals("") || searchCriteriaList != null) {
                if (searchTextView.getText().toString().trim().length() != 0) {
                    searchTextView.getText().toString().replaceAll("'", "\"");
                    if (commonService33.checkConnection()) {

                        if (callingPage.equals(getString(R.string.Str_Task)) || callingPage.equalsIgnoreCase("issue_attach_task")) {
                            SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                            searchCriteriaDetails.setOperator(0);
                            searchCriteriaDetails.setRangeId(0);
                            searchCriteriaDetails.setProcessID(1);
                            searchCriteriaDetails.setFieldName("IS_SUMMARY");
                            String fieldValue = "0";
                            searchCriteriaDetails.setFieldValue(fieldValue);
                            searchCriteriaList.add(searchCriteriaDetails);
                        }
                        searchString = searchTextView.getText().toString().trim();

                        // When an earlier visible-column request recorded "fail", the search runs
                        // at once with the current columnList. Otherwise, if no column set is
                        // cached for this object type, only the columns are requested here and no
                        // search is sent from this method.
                        if (preferences11.getString("searchVisibleColumnApi", "").equalsIgnoreCase("fail")) {
                            searchPresenter = new SearchPresenter(this);
                            searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0, attachmentLinkType, sortOrder);
                            progressDialog24.show();
                        } else {
                            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this, getSupportFragmentManager());
                            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType() && preferences11.getString("documentSearchVisibleColumns", "").equalsIgnoreCase("")) {
                                commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                                progressDialog24.show();
                            } else if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType() && preferences11.getString("taskSearchVisibleColumns", "").equalsIgnoreCase("")) {
                                commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                                progressDialog24.show();
                            } else {
                                searchPresenter = new SearchPresenter(this);
                                searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0, attachmentLinkType, sortOrder);
                                progressDialog24.show();
                            }
                        }

                    }
                } else {
                    // Criteria-only path. The lists are replaced by empty ones when null so that
                    // the size checks below cannot throw.
                    initialValues();
                    if (customLovCriteriaDetails == null) {
                        searchCriteriaList = new ArrayList();
                    }
                    if (customCriteriaDetails == null) {
                        customCriteriaDetails = new ArrayList();
                    }
                    if (customLovCriteriaDetails == null) {
                        customLovCriteriaDetails = new ArrayList();
                    }
                    // With no criteria of any kind, nothing is sent and the progress dialog is not
                    // shown.
                    if (searchCriteriaList.size() <= 0 && customCriteriaDetails.size() <= 0 && customLovCriteriaDetails.size() <= 0) {
                        return;
                    }
                    if (commonService33.checkConnection()) {

                        if (callingPage.equals(getString(R.string.Str_Task))) {
                            SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                            searchCriteriaDetails.setOperator(0);
                            searchCriteriaDetails.setRangeId(0);
                            searchCriteriaDetails.setProcessID(1);
                            searchCriteriaDetails.setFieldName("IS_SUMMARY");
                            String fieldValue = "0";
                            searchCriteriaDetails.setFieldValue(fieldValue);
                            searchCriteriaList.add(searchCriteriaDetails);
                        }
                        if (searchTextView.getText().toString().equals("") && searchCriteriaList == null) {
                            commonService33.showToast(getString(R.string.Str_Enter_Valid_Data), this);
                            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        }
                        if (searchTextView.getText().toString().trim().length() == 0 && searchCriteriaList == null) {
                            commonService33.showToast(getString(R.string.Str_Enter_Valid_Data), this);
                            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        }
                        if (!searchTextView.getText().toString().equals("") || searchCriteriaList != null) {
                            if (searchTextView.getText().toString().trim().length() != 0) {
                                // No presenter is created on this path. This call relies on
                                // searchPresenter having been set by an earlier search and throws
                                // if it is still null.
                                searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString(), "Search", 0, attachmentLinkType, sortOrder);
                                progressDialog24.show();
                            } else {
                                // Counts criteria other than IS_SUMMARY before the task-page
                                // IS_SUMMARY is appended, so the appended one never counts. A list
                                // of [IS_SUMMARY, STATUS] gives 1 and a request is sent;
                                // [IS_SUMMARY] alone gives 0 and nothing is sent.
                                Integer counter = 0;
                                for (Iterator iterator = searchCriteriaList.iterator(); iterator.hasNext(); ) {
                                    SearchCriteriaDetails searchCriteriaDetails = (SearchCriteriaDetails) iterator.next();
                                    if (!searchCriteriaDetails.getFieldName().equalsIgnoreCase("IS_SUMMARY")) {
                                        ++counter;
                                    }
                                }
                                if (callingPage.equals(getString(R.string.Str_Task))) {
                                    SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
                                    searchCriteriaDetails.setOperator(0);
                                    searchCriteriaDetails.setRangeId(0);
                                    searchCriteriaDetails.setProcessID(1);
                                    searchCriteriaDetails.setFieldName("IS_SUMMARY");
                                    String fieldValue = "0";
                                    searchCriteriaDetails.setFieldValue(fieldValue);
                                    searchCriteriaList.add(searchCriteriaDetails);
                                }
                                if (counter > 0) {
                                    searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, "", "Search", 0, attachmentLinkType, sortOrder);
                                    progressDialog24.show();
                                }
                            }
                        }

                    }
                }
            }
        } else {
            // Unchecked to checked: completed projects are shown. Unlike the other branch, the
            // text path here adds no IS_SUMMARY criterion.
            pref = preferences11.edit();
            pref.putBoolean("completed_project_show", true);
            pref.putBoolean("temp_completed_project_include", false);
            pref.apply();
            completedProjectCheckBox.setChecked(true);
            pageNumber = 1;
            isloading = true;
            previous_total = 0;
            initialValues();
            if (searchAdapter != null) {
                searchAdapter.documents.clear();
                searchAdapter.tasks.clear();
                searchAdapter.notifyDataSetChanged();
            }
            documents.clear();
            tasks.clear();
            selectedDocuments.clear();
            checkedTasks.clear();
            selectedTasks.clear();
            actionModeActive = false;
            if (actionMode != null) {
                actionMode.finish();
            }

            if (searchTextView.getText().toString().equals("") && searchCriteriaList == null) {
                commonService33.showToast(getString(R.string.Str_Enter_Valid_Data), this);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            if (searchTextView.getText().toString().trim().length() == 0 && searchCriteriaList == null) {
                commonService33.showToast(getString(R.string.Str_Enter_Valid_Data), this);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            if (!searchTextView.getText().toString().equals("") || searchCriteriaList != null) {
                if (searchTextView.getText().toString().trim().length() != 0) {
                    searchTextView.getText().toString().replaceAll("'", "\"");
                    if (commonService33.checkConnection()) {

                        searchString = searchTextView.getText().toString().trim();

                        if (preferences11.getString("searchVisibleColumnApi", "").equalsIgnoreCase("fail")) {
                            searchPresenter = new SearchPresenter(this);
                            searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0, attachmentLinkType, sortOrder);
                            progressDialog24.show();
                        } else {
                            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this, getSupportFragmentManager());
                            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType() && preferences11.getString("documentSearchVisibleColumns", "").equalsIgnoreCase("")) {
                                commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                                progressDialog24.show();
                            } else if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType() && preferences11.getString("taskSearchVisibleColumns", "").equalsIgnoreCase("")) {
                                commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                                progressDialog24.show();
                            } else {
                                searchPresenter = new SearchPresenter(this);
                                searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0, attachmentLinkType, sortOrder);
                                progressDialog24.show();
                            }
                        }

                    }
                } else {
                    initialValues();
                    if (customLovCriteriaDetails == null) {
                        searchCriteriaList = new ArrayList();
                    }
                    if (customCriteriaDetails == null) {
                        customCriteriaDetails = new ArrayList();
                    }
                    if (customLovCriteriaDetails == null) {
                        customLovCriteriaDetails = new ArrayList();
                    }
                    if (searchCriteriaList.size() <= 0 && customCriteriaDetails.size() <= 0 && customLovCriteriaDetails.size() <= 0) {
                        return;
                    }

                    if (commonService33.checkConnection()) {

                        // i counts IS_SUMMARY entries and numx counts all other criteria.
                        // IS_SUMMARY is appended only when none is present, so repeated toggles do
                        // not stack it. For example, [STATUS, IS_SUMMARY] gives i = 1 and numx =
                        // 1, so nothing is added and the search is sent.
                        Integer i = 0;
                        Integer numx = 0;

                        SearchCriteriaDetails searchCriteriaDetails;
                        for (Iterator iterator = searchCriteriaList.iterator(); iterator.hasNext(); ) {
                            searchCriteriaDetails = (SearchCriteriaDetails) iterator.next();
                            if (searchCriteriaDetails.getFieldName().equalsIgnoreCase("IS_SUMMARY")) {
                                ++i;
                            } else {
                                ++numx;
                            }
                        }

                        if (callingPage.equals(getString(R.string.Str_Task)) && i == 0) {
                            searchCriteriaDetails = new SearchCriteriaDetails();
                            searchCriteriaDetails.setOperator(0);
                            searchCriteriaDetails.setRangeId(0);
                            searchCriteriaDetails.setProcessID(1);
                            searchCriteriaDetails.setFieldName("IS_SUMMARY");
                            String fieldValue = "0";
                            searchCriteriaDetails.setFieldValue(fieldValue);
                            searchCriteriaList.add(searchCriteriaDetails);
                        }

                        // A search is sent only when at least one real criterion exists;
                        // IS_SUMMARY on its own is not enough.
                        if (numx > 0) {
                            searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, "", "Search", 0, attachmentLinkType, sortOrder);
                            progressDialog24.show();
                        }

                    }
                }
            }
        }

    }

    /**
     * Matches a dialog click-listener shape; dialog and which are not read. An empty choice
     * dismisses progress and ends the selection without saving anything. Otherwise the chosen
     * documents replace smartFolderDocs. With hasSelection set, login control settings are
     * requested instead of saving directly.
     */
    private void onOfflineDocsChosen(List<SmartFolderDocDetails> offlineDocs, DialogInterface dialog, int which) {
        if (offlineDocs.size() > 0) {
            smartFolderDocs.clear();
            smartFolderDocs.addAll(offlineDocs);
            if (hasSelection) {
                new LoginPagePresenter(this).getLoginControlSettings();
            } else {
                saveDataToOffline();
            }
        } else {
            progressDialog24.dismiss();
            clearDocumentActionMode();
        }
    }

    /**
     * Removes the existing offline copy of each listed document before saving again. Ids with no
     * stored row are skipped. For each stored row, LOV values and custom values go first and the
     * document row last, so no child rows are left behind.
     */
    private void deleteExistingOfflineDocsThenSave(List<SmartFolderDocDetails> existingOfflineDocs, DialogInterface dialog, int which) {
        AddDocumentDataBase db = AddDocumentDataBase.getInstance(this);
        for (SmartFolderDocDetails existingOfflineDoc : existingOfflineDocs) {
            Doc_Details_Table doc = db.addDocumentDao().getDocumentDataByIDocId(existingOfflineDoc.getDocId());
            if (doc != null) {
                db.addDocumentDao().deleteCustomObjectLovDataByDocumentId(existingOfflineDoc.getDocId());
                db.addDocumentDao().deleteCustomObjectValuesDataByDocId(existingOfflineDoc.getDocId());
                db.addDocumentDao().deleteDocumentByIDocId(existingOfflineDoc.getDocId());
                // The folder id is read from the row fetched before deletion, and the count is
                // read after deletion, so the folder shows only the documents that remain.
                db.addDocumentDao().updateFolderDocumentCount(db.addDocumentDao().getFolderDocumentCount(doc.getFOLDER_ID()), doc.getFOLDER_ID());
            }
        }
        // Closes the database and drops the shared instance, so the next getInstance call opens a
        // fresh one.
        db.close();
        AddDocumentDataBase.clearInstance();

        List<SmartFolderDocDetails> newOfflineFiles = new ArrayList<>();
        // The save list is every currently selected document, not only the ones just deleted.
        // selectedDocuments is a raw list and is expected to hold SmartFolderDocDetails items.
        newOfflineFiles.addAll(selectedDocuments);
        smartFolderDocs.clear();
        smartFolderDocs.addAll(newOfflineFiles);

        if (hasSelection) {
            new LoginPagePresenter(this).getLoginControlSettings();
        } else {
            saveDataToOffline();
        }
    }

    // Method for exit after task selection
    private Unit exitAfterTaskSelection() {
        postTaskSelectionEventAndExit();
        return null;
    }

    boolean hasNonQuantityTasks;
    private String linkReferOperation = "";
    SharedPreferences.Editor preferencesEditor8;
    MyActionModeCallback actionModeCallback;
    DB database;
    List<SmartFolderTaskDetail> folderList;
    int pendingCount;
    /**
     * Counts ticked rows. The avatar listeners keep it in step with selectedDocuments and
     * selectedTasks.
     */
    int selectedCount;
    SearchTask selectedTaskDetails = null;
    int retryCount = 0;
    DocumentAddPresenter documentAddPresenter;

    List<SmartFolderTaskDetail> taskDetails;
    List<Integer> bulkProgressTaskIds;
    String lastErrorMessage;
    String documentAction;

    private static boolean isCommitmentLinked(SmartFolderTaskDetail item) {
        return item.getCommitmentId() != null;
    }

    /**
     * Objects.equals treats two null IDs as equal, so an unlinked item matches a null selection.
     */
    private static boolean isDifferentCommitment(Integer selectedCommitmentId, SmartFolderTaskDetail item) {
        return !Objects.equals(item.getCommitmentId(), selectedCommitmentId);
    }

    private static LinkedPoInfo toLinkedPoInfo(SmartFolderTaskDetail item) {
        return new LinkedPoInfo(
                item.getTaskName(),
                item.getCommitmentRefNo(),
                item.getCommitmentId(),
                "Task"
        );
    }

    private static boolean hasMatchingCommitment(
            Integer selectedCommitmentId,
            LinkedPoInfo linkedPoInfo
    ) {
        return Objects.equals(linkedPoInfo.getCommitmentId(), selectedCommitmentId);
    }

    private static Unit unitResult() {
        return null;
    }

    private void linkAndReferDocument(String operation) {
        // The chosen operation is saved with apply(), which writes in the background, before the
        // permission request goes out.
        preferencesEditor8 = preferences11.edit();
        preferencesEditor8.putString("Related Destination", operation);
        preferencesEditor8.apply();
        documentAction = "New Document";
        // Pending count wins when non-zero; otherwise the document geno key is used, with null or
        // empty giving 0. For example, a count of 0 and key "12" gives 12, while a count of 5
        // gives 5 whatever the key.
        int orderID = pendingCount != 0 ? pendingCount
                : (selectedTaskDetails.getDocumentGenoKey() == null
                || selectedTaskDetails.getDocumentGenoKey().isEmpty() ? 0
                : Integer.parseInt(selectedTaskDetails.getDocumentGenoKey()));

        documentAddPresenter = new DocumentAddPresenter(this);
        // Task ID, revision and order ID must hold integer text, since parseInt throws on null,
        // empty or non-numeric values.
        documentAddPresenter.getPermissionToAddRelatedItemToTaskPre(
                Integer.parseInt(selectedTaskDetails.getTaskId()),
                Integer.parseInt(selectedTaskDetails.getTaskRevisionNumber()),
                orderID,
                Integer.parseInt(selectedTaskDetails.getOrderID())
        );
        progressDialog24.show();
    }

    //region Move forward for folder dialogue creation for task
    private void moveForwardtoFolderDialog() {
        // When the selection holds any non-quantity task, this method does nothing.
        if (!hasNonQuantityTasks) {
            // Task IDs in bulkProgressTaskIds are taken out of the selection and listed by name in
            // an alert. With none, the folder dialog opens straight away.
            if (bulkProgressTaskIds.size() > 0) {
                for (int i = 0; i < bulkProgressTaskIds.size(); i++) {
                    for (int taskDetailsIndex = 0; taskDetailsIndex < selectedTasks.size(); taskDetailsIndex++) {
                        // IDs are compared by their string forms, so an Integer ID matches a task
                        // ID of any type that prints the same digits.
                        if (bulkProgressTaskIds.get(i).toString().equalsIgnoreCase(selectedTasks.get(taskDetailsIndex).getTaskID().toString())) {
                            selectedTasks.remove(taskDetailsIndex);
                        }
                    }
                }
                while (selectedTasks.remove(null)) ;
                while (bulkProgressTaskIds.remove(null)) ;

                folderList.clear();
                for (int i = 0; i < bulkProgressTaskIds.size(); i++) {

                    String sqlString = "SELECT  * FROM task_list_table where TaskID = '" + bulkProgressTaskIds.get(i) + "' ";
                    SmartFolderTaskDetail taskfolderDetails = new SmartFolderTaskDetail();
                    // Only the first matching row is used. get(0) throws if the query returns no
                    // row for an ID.
                    taskfolderDetails.setTaskName(database.getAllSmartFolderTaskLabels(sqlString).get(0).getTaskName());
                    folderList.add(taskfolderDetails);
                }

                for (int folder = 0; folder < folderList.size(); folder++) {
                    // Each name is appended on its own line after any text already held.
                    lastErrorMessage += folderList.get(folder).getTaskName() + "\n";
                }

                AlertDialog.Builder errorDialog = new AlertDialog.Builder(this);
                errorDialog.setTitle(getString(R.string.Str_alert));
                errorDialog.setMessage(getString(R.string.Str_modified_offline_tasks) + "\n\n" + lastErrorMessage);
                // The alert cannot be dismissed without OK, which is the only path that continues.
                errorDialog.setCancelable(false);
                errorDialog.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Cleared so the next alert does not repeat these names.
                        lastErrorMessage = "";
                        // When as many tasks were listed as taskDetails holds, the folder dialog
                        // is skipped and the action mode is closed. Otherwise the folder dialog
                        // opens for the rest.
                        if (taskDetails.size() == folderList.size()) {

                            if (selectedCount > 0) {
                                if (!actionModeActive) {
                                    actionMode = startActionMode(actionModeCallback);
                                    actionModeActive = true;
                                }
                                // Update count in ActionBar
                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));

                            } else {
                                // Finish ActionBar
                                actionModeActive = false;
                                actionMode.finish();
                            }

                            if (actionMode != null) {
                                actionMode.finish();
                            }
                        } else {
                            populateFolderDialog();
                        }

                    }
                });

                errorDialog.show();
            } else {
                populateFolderDialog();
            }
        }
    }
    //endregion

    private void moveToDynamicForm(int geno) {

        if (selectedTaskDetails != null) {
            Intent intent = new Intent(this, DynamicFormActivity.class);
            intent.putExtra("GenoKey", geno);

            // Extras are added only for non-empty values, so the receiving form may find them
            // absent.
            if (selectedTaskDetails.getOrderID() != null && !selectedTaskDetails.getOrderID().isEmpty()) {
                intent.putExtra("projectId", Integer.parseInt(selectedTaskDetails.getOrderID()));
            }

            if (selectedTaskDetails.getTaskId() != null && !selectedTaskDetails.getTaskId().isEmpty()) {
                intent.putExtra("taskId", Integer.parseInt(selectedTaskDetails.getTaskId()));
            }

            intent.putExtra("TaskDocumentLinkOption", linkReferOperation);
            intent.putExtra("From", "Task List link operation");
            startActivity(intent);

        }
    }

    //region open checkList report
    private void openCheckListReport(SearchDocument searchDocument) {
        // Document ID and geno key must be integer text, or parseInt throws.
        commonService33.generateChecklistReport(Integer.parseInt(searchDocument.getDocumentId()),
                searchDocument.getOrderId(), Integer.parseInt(searchDocument.getGenoKey()), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), this);
    }
    //endregion

    //region open dialog

    private void openGenerateReportDialog(SearchDocument documentDetails) {
        List<DocTaskStatus> statusList = new ArrayList<>();
        DocTaskStatus status = new DocTaskStatus();
        status.setId(0);
        status.setValue(getString(R.string.str_preview));
        statusList.add(status);

        status = new DocTaskStatus();
        status.setId(1);
        status.setValue(getString(R.string.str_attach));
        statusList.add(status);


        // The ID of the chosen entry, 0 for preview or 1 for attach, is passed on as the report
        // option.
        SnagPriorityDialog snagPriorityDialog = new SnagPriorityDialog(this, statusList, getString(R.string.Str_Select), -1, "generateTplReport");
        snagPriorityDialog.setCanceledOnTouchOutside(false);
        snagPriorityDialog.setCancelable(true);
        snagPriorityDialog.show();

        snagPriorityDialog.setSnagPriorityListener(new SnagPriorityListener() {
            @Override
            public void snagPriorityValueSelected(String value, int ID) {
                // Without a connection, the choice is dropped and no progress is shown.
                if (commonService33.checkConnection()) {
                    // A missing or empty document ID is sent as -1.
                    int docKey = (documentDetails.getDocumentId() != null && !documentDetails.getDocumentId().equalsIgnoreCase("")) ?
                            Integer.parseInt(documentDetails.getDocumentId()) : -1;
                    progressDialog24.show();
                    new DocumentListPresenter(Search.this).getGeneateTPLReport(docKey,
                            ID, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                }
            }
        });
    }
    //endregion

    //region permission handling
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // The return from the settings screen arrives with request code 101.
        startActivityForResult(intent, 101);
    }
    //endregion


    static Integer parseIntOrNull(String value) {
        if (value == null) {
            return null;
        }
        if (value.isBlank()) {
            return null;
        }

        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    CommonService commonService;
    List projectIds;
    TransparentProgressDialog progressDialog;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor preferencesEditor;
    List<SmartFolderTaskDetail> commentList;
    List<SmartFolderTaskDetail> archiveList;
    // variable that is used to save the position of the clicked document
    int selectedPosition;
    List<Integer> searchFilterList;
    int resultCount = 0;
    String entityName;
    int folderId;
    int currentGenoKey;
    int customPropertyKeyIndex;
    int classId = 48;

    /**
     * Shows a dialog that asks for a folder name. On OK it stores the selected tasks offline under
     * that name, ends the action mode and requests the task security configuration. It then
     * fetches custom property LOV data for each distinct GenoKey, first object LOVs and then
     * project-linked ones.
     */
    private void populateFolderDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.customview, viewGroup, false);
        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        //Autocompletetextview
        CustomAutoCompleteTextView autoTextView = dialogView.findViewById(R.id.autoTextView);
        List folderLabels = new ArrayList();
        List<OfflineFolder> folderTask = database.getAllFolderLabels("select * from folder_table");
        folderLabels.clear();
        for (int i = 0; i < folderTask.size(); i++) {
            folderLabels.add(folderTask.get(i).getFolderName());
        }
        //convert to set of string
        HashSet myLinkedHashSet = new HashSet<>(folderLabels);
        //clear the actual arraylist
        folderLabels.clear();
        //populate with filtered values
        folderLabels.addAll(myLinkedHashSet);
        // A HashSet leaves one entry per folder name, however many rows share it. It does not keep
        // the query order, so drop-down order is arbitrary.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this.getApplicationContext(), R.layout.custom_autocomplete, folderLabels);
        //For Saving checklist in Task and WO
        TextView cv_title = (TextView) dialogView.findViewById(R.id.cv_titile);
        cv_title.setVisibility(View.VISIBLE);
        CheckBox chk_save_list = (CheckBox) dialogView.findViewById(R.id.chk_Save_checklist);
        chk_save_list.setVisibility(View.VISIBLE);
        // Suggestions start filtering after a single typed character.
        autoTextView.setThreshold(1);
        autoTextView.setAdapter(arrayAdapter);

        autoTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoTextView.showDropDown();
                // Returning false lets the touch go on to normal handling, such as focus and
                // cursor placement, while the full list still drops down before anything is typed.
                return false;
            }
        });
        Button cancel = (Button) dialogView.findViewById(R.id.buttonCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Cancelling also ends the action mode, so the task selection is dropped along
                // with the dialog.
                if (actionMode != null) {
                    actionMode.finish();
                }
                dialog.dismiss();
            }
        });

        Button ok = (Button) dialogView.findViewById(R.id.buttonOk);
        ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    entityName = autoTextView.getText().toString();
                    // folderId comes from preferences and defaults to 0 when never stored. It
                    // becomes the id of the new folder_table row and is then advanced and saved,
                    // so a stored 4 gives a row with id 4 and saves 5 for the next folder.
                    folderId = sharedPreferences.getInt("folderIdShared", 0);
                    // Only a completely empty name is refused. Any other text, stored or new, is
                    // accepted as the folder name.
                    if (entityName.equalsIgnoreCase("")) {
                        commonService.showToast(getString(R.string.Str_empty_folder_name), Search.this);
                    } else {
                        // The login control settings are requested only when the save-checklist
                        // box is ticked. Nothing here waits for that call before the tasks are
                        // written.
                        if(chk_save_list.isChecked()){
                            // Fetch the login control settings
                            LoginPagePresenter presenter = new LoginPagePresenter(Search.this);
                            presenter.getLoginControlSettings();
                        }

                        // The dialog is dismissed before the database work, so it never shows
                        // while tasks are written.
                        dialog.dismiss();

                        // The date uses day first and a 12-hour clock with an AM/PM marker in the
                        // device locale. The same value goes into DownloadedOn for every task in
                        // this batch.
                        String downloadDate = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(new Date());
                        DB columnsDB = new DB(getApplicationContext());
                        columnsDB.openDatabase();
                        String loginName = sharedPreferences.getString("Login", null);
                        // Every OK inserts a new folder_table row, even when the name already
                        // exists. That is why the labels are deduplicated before they fill the
                        // drop-down.
                        columnsDB.insertRow(new String[]{"id", "FolderName"}, new String[]{String.valueOf(folderId), entityName}, "folder_table");
                        folderId++;
                        preferencesEditor = sharedPreferences.edit();
                        preferencesEditor.putInt("folderIdShared", folderId);
                        preferencesEditor.apply();
                        //Below code is added to update existing data updates start
                        List<SmartFolderTaskDetail> smartFolderTask = columnsDB.getAllSmartFolderTaskLabels();
                        // If task_list_table already has rows, tasks whose TaskID is stored are
                        // updated in place and the rest are inserted. Otherwise every selected
                        // task is inserted. The update writes no ForcastQuantity or ProjectId, so
                        // stored rows keep those values. The folder name is written into the
                        // json_str column in both paths.
                        if (smartFolderTask.size() > 0) {
                            commentList.clear();
                            for (int i = 0; i < selectedTasks.size(); i++) {
                                for (int j = 0; j < smartFolderTask.size(); j++) {
                                    // TaskIDs are compared by their string forms, so a stored and
                                    // a selected id match when their text is equal, whatever their
                                    // types.
                                    if (String.valueOf(smartFolderTask.get(j).getTaskID()).equalsIgnoreCase("" + selectedTasks.get(i).getTaskID())) {
                                        //Insert selected tasks present in database to a comment list which will be later used to remove from archive list
                                        commentList.add(selectedTasks.get(i));
                                        //Column names for task list table
                                        String[] inputColumns = new String[]{"TaskID", "TaskName", "TaskActivity", "TaskSubActivity", "BudgedtedQuantity",
                                                "EarnedQuantity", "RemainingQuantity", "TaskObjectNo", "WBSLevelCode", "WBSLevelDescription", "TaskUom",
                                                "TaskPercentageCompletion", "LoginName", "ReservedDocNumber", "TaskStatus", "ProjectNumber", "ProgressCapturedAs",
                                                "DownloadedOn", "EarnedQuantityOriginal", "json_str", "GenoKey"};
                                        //Value of each column will be below
                                        String[] inputValues = new String[]{String.valueOf(selectedTasks.get(i).getTaskID()), selectedTasks.get(i).getTaskName(),
                                                selectedTasks.get(i).getActivity(), selectedTasks.get(i).getSubActivity(), String.valueOf(selectedTasks.get(i).getBudgedtedQuantity()),
                                                String.valueOf(selectedTasks.get(i).getEarnedQuantity()), String.valueOf(selectedTasks.get(i).getRemainingQuantity()),
                                                selectedTasks.get(i).getTaskObjectNo(), selectedTasks.get(i).getWBSLevelCode(), selectedTasks.get(i).getWBSLevelDescription(),
                                                String.valueOf(selectedTasks.get(i).getTaskUom()), String.valueOf(selectedTasks.get(i).getTaskPercentageCompletion()), loginName,
                                                selectedTasks.get(i).getReservedDocNumber(), selectedTasks.get(i).getTaskStatus(), selectedTasks.get(i).getProjectNumber(),
                                                "" + selectedTasks.get(i).getProgressCapturedAs(), downloadDate, String.valueOf(selectedTasks.get(i).getEarnedQuantity()),
                                                entityName,String.valueOf(selectedTasks.get(i).getTaskGenoKey())};
                                        // Update existing entries in DB with latest values
                                        columnsDB.updateRow(inputColumns, inputValues, selectedTasks.get(i).getTaskID() + "", "task_list_table");
                                    }
                                }
                            }
                            if (commentList.size() >= 0) {
                                //Take all tasks in another array list which will have all tasks user has selected
                                archiveList.clear();
                                // archiveList ends up as the selected tasks that had no stored
                                // row, and those get inserted. removeAll matches by equals;
                                // commentList holds the very same objects taken from
                                // selectedTasks, so identity alone is enough to remove them.
                                archiveList.addAll(selectedTasks);
                                //Remove tasks from this list which were present in database
                                archiveList.removeAll(commentList);
                                //now insert tasks in archive list to DB
                                for (int i = 0; i < archiveList.size(); i++) {
                                    //Column names for task list table
                                    String[] inputColumns = new String[]{"TaskID", "TaskName", "TaskActivity", "TaskSubActivity", "BudgedtedQuantity",
                                            "EarnedQuantity", "RemainingQuantity", "TaskObjectNo", "WBSLevelCode", "WBSLevelDescription", "TaskUom",
                                            "TaskPercentageCompletion", "LoginName", "ReservedDocNumber", "TaskStatus", "ProjectNumber", "ProgressCapturedAs",
                                            "ForcastQuantity", "DownloadedOn", "EarnedQuantityOriginal", "json_str", "ProjectId", "GenoKey"};
                                    //Value of each column will be below
                                    String[] inputValues = new String[]{String.valueOf(archiveList.get(i).getTaskID()), archiveList.get(i).getTaskName(),
                                            archiveList.get(i).getActivity(), archiveList.get(i).getSubActivity(), String.valueOf(archiveList.get(i).getBudgedtedQuantity()),
                                            String.valueOf(archiveList.get(i).getEarnedQuantity()), String.valueOf(archiveList.get(i).getRemainingQuantity()),
                                            archiveList.get(i).getTaskObjectNo(), archiveList.get(i).getWBSLevelCode(), archiveList.get(i).getWBSLevelDescription(),
                                            String.valueOf(archiveList.get(i).getTaskUom()), String.valueOf(archiveList.get(i).getTaskPercentageCompletion()), loginName,
                                            archiveList.get(i).getReservedDocNumber(), archiveList.get(i).getTaskStatus(), archiveList.get(i).getProjectNumber(),
                                            "" + archiveList.get(i).getProgressCapturedAs(), "" + archiveList.get(i).getForcastQuantity(), downloadDate, String.valueOf(archiveList.get(i).getEarnedQuantity()),
                                            entityName, String.valueOf(archiveList.get(i).getProjectID()), String.valueOf(archiveList.get(i).getTaskGenoKey())};

                                    columnsDB.insertRow(inputColumns, inputValues, "task_list_table");

                                }
                            }
                            //Add the new data
                        } else {
                            for (int i = 0; i < selectedTasks.size(); i++) {

                                //Column names for task list table
                                String[] inputColumns = new String[]{"TaskID", "TaskName", "TaskActivity", "TaskSubActivity", "BudgedtedQuantity",
                                        "EarnedQuantity", "RemainingQuantity", "TaskObjectNo", "WBSLevelCode", "WBSLevelDescription", "TaskUom",
                                        "TaskPercentageCompletion", "LoginName", "ReservedDocNumber", "TaskStatus", "ProjectNumber", "ProgressCapturedAs",
                                        "ForcastQuantity", "DownloadedOn", "EarnedQuantityOriginal", "json_str", "ProjectId", "GenoKey"};
                                //Value of each column will be below
                                String[] inputValues = new String[]{String.valueOf(selectedTasks.get(i).getTaskID()), selectedTasks.get(i).getTaskName(),
                                        selectedTasks.get(i).getActivity(), selectedTasks.get(i).getSubActivity(), String.valueOf(selectedTasks.get(i).getBudgedtedQuantity()),
                                        String.valueOf(selectedTasks.get(i).getEarnedQuantity()), String.valueOf(selectedTasks.get(i).getRemainingQuantity()),
                                        selectedTasks.get(i).getTaskObjectNo(), selectedTasks.get(i).getWBSLevelCode(), selectedTasks.get(i).getWBSLevelDescription(),
                                        String.valueOf(selectedTasks.get(i).getTaskUom()), String.valueOf(selectedTasks.get(i).getTaskPercentageCompletion()), loginName,
                                        selectedTasks.get(i).getReservedDocNumber(), selectedTasks.get(i).getTaskStatus(), selectedTasks.get(i).getProjectNumber(),
                                        "" + selectedTasks.get(i).getProgressCapturedAs(), "" + selectedTasks.get(i).getForcastQuantity(), downloadDate, String.valueOf(selectedTasks.get(i).getEarnedQuantity()),
                                        entityName, String.valueOf(selectedTasks.get(i).getProjectID()), String.valueOf(selectedTasks.get(i).getTaskGenoKey())};

                                columnsDB.insertRow(inputColumns, inputValues, "task_list_table");


                            }
                        }
                        if (selectedCount > 0) {

                            // actionModeActive is a Boolean, and negating it unboxes it, so it
                            // must be non-null before OK is pressed.
                            if (!actionModeActive) {
                                actionMode = startActionMode(actionModeCallback); //show action mode
                                actionModeActive = true;
                            }
                            // The title is the count, a space, then the resource text, for example
                            // 3 followed by the action-bar string.
                            actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));

                        } else {
                            actionModeActive = false;
                            // With no selection left, this branch expects actionMode to have been
                            // started already.
                            actionMode.finish(); //hide action mode.


                        }
                        // Get All selected Ids database
                        columnsDB.openDatabase();
                        // The task table is read again after the writes, so GenoKey and ProjectID
                        // come from stored rows, including ones inserted just above.
                        List<SmartFolderTaskDetail> smartFolderTaskSelected = columnsDB.getAllSmartFolderTaskLabels();
                        for (int i = 0; i < selectedTasks.size(); i++) {
                            for (int j = 0; j < smartFolderTaskSelected.size(); j++) {
                                // TaskIDs are compared with equals, so boxed ids match by value
                                // rather than by reference.
                                if (selectedTasks.get(i).getTaskID().equals(smartFolderTaskSelected.get(j).getTaskID())) {
                                    // Rows without a GenoKey or ProjectID add nothing, so both
                                    // lists hold only non-null values.
                                    if (smartFolderTaskSelected.get(j).getTaskGenoKey() != null) {
                                        // store GenoKey into arraylist
                                        searchFilterList.add(smartFolderTaskSelected.get(j).getTaskGenoKey());
                                    }
                                    if (smartFolderTaskSelected.get(j).getProjectID() != null) {
                                        // store ProjectID into arraylist
                                        projectIds.add(smartFolderTaskSelected.get(j).getProjectID());
                                    }
                                }
                            }
                        }
                        // Create SelectedObjectItem
                        List<SelectedObjects> selectedObjectItem = new ArrayList<>();
                        // Iterate over the list of selected items and add them to the selectedObjectItem list
                        for (int i = 0; i < selectedTasks.size(); i++) {
                            // Create a temporary object
                            SelectedObjects tempObject = new SelectedObjects();
                            // Set the object ID for the temporary object
                            tempObject.setObjectId(selectedTasks.get(i).getTaskID());
                            // Add the temporary object to the selectedObjectItem list
                            selectedObjectItem.add(tempObject);
                        }
                        //Create a CommonServicePresenter
                        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(Search.this, getSupportFragmentManager());

                        // Request the security configuration for the selected tasks
                        commonServicePresenter.getSecurityConfiguration(selectedObjectItem, EnumeratorValues.ObjectType.TASK.getObjectType(), EnumeratorValues.Security.ApproveChangeRequest.getSecurity(), "taskOffline");

                        progressDialog.show();

                        // The action mode is ended after the security request whatever the count
                        // above was, so the selection UI is always closed once tasks are stored.
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                        //UpdatedObjectNoArrayList
                        Set<Integer> set = new LinkedHashSet<>();
                        // Adding the elements to the set
                        set.addAll(searchFilterList);
                        // Removing the element from the arraylist
                        searchFilterList.clear();
                        // Adding the elements to arraylist
                        searchFilterList.addAll(set);
                        //Arraylist with unique value

                        //UpdatedProjectIDArrayList
                        Set setProjectIDs = new LinkedHashSet<>();
                        // Adding the elements to the set
                        setProjectIDs.addAll(projectIds);
                        // Removing the element from the arraylist
                        projectIds.clear();
                        // Adding the elements to arraylist
                        projectIds.addAll(setProjectIDs);
                        //Arraylist with unique ProjectID value
                        if (commonService.checkConnection()) {
                            // By here searchFilterList holds each GenoKey once, in first-seen
                            // order, after the LinkedHashSet pass above. projectIds is reduced the
                            // same way. Neither list is cleared first, so values already held from
                            // earlier runs stay in and are requested again.
                            progressDialog.show();
                            // A reply does not name its key, so the keys are asked for one at a
                            // time: each reply is stored under currentGenoKey, then the next key
                            // is asked for.
                            customPropertyKeyIndex = 0;
                            getNextCustomPropertyData();
                        }
                        // Create a new single-threaded executor, a new Handler bound to the main looper, and a final reference to the database for use within lambda expressions
                        Executor executor = Executors.newSingleThreadExecutor();
                        // The executor has a single thread, so the two submitted jobs run one
                        // after the other in submission order: object LOV fetches finish before
                        // project-linked fetches start. Results are posted to this main-looper
                        // handler, so all table writes and error toasts happen on the UI thread,
                        // in the order the responses were posted.
                        Handler handler = new Handler(Looper.getMainLooper());
                        // columnsDB is handed to the lambdas through a final reference, and all
                        // later LOV writes go through this same open instance.
                        final DB finalDB = columnsDB;
                        // Submit a task to the executor to retrieve custom property LOV data and update the database
                        executor.execute(() -> {
                            // Declare a DocumentAddOfflinePresenter instance
                            DocumentAddOfflinePresenter documentAddOffLinePresenter = new DocumentAddOfflinePresenter(Search.this);
                            // Declare a CustomPropertyLOVResponse object to store the response data
                            CustomPropertyLOVResponse customPropertyLOVResponse;
                            // Create a new DocumentAddOfflinePresenter instance
                            documentAddOffLinePresenter = new DocumentAddOfflinePresenter(Search.this);
                            // Loop through the searchFilterList and retrieve custom property LOV data for each entry
                            for (int i = 0; i < searchFilterList.size(); i++) {
                                // This runs on the executor thread and uses the returned response
                                // directly, so this presenter call must complete and return its
                                // result synchronously. A null return is skipped in the posted
                                // block.
                                customPropertyLOVResponse = documentAddOffLinePresenter.getObjectCustomPropertyLovData(null, searchFilterList.get(i), classId, null);
                                // The lambda can only capture effectively final locals, and the
                                // loop reassigns customPropertyLOVResponse each pass. This copy
                                // pins the response fetched in this iteration.
                                final CustomPropertyLOVResponse finalCustomPropertyLOVResponse = customPropertyLOVResponse;
                                // Post a task to the handler to update the database and UI with the retrieved data
                                handler.post(() -> {
                                    if (finalCustomPropertyLOVResponse != null) {
                                        // Check for errors in the response and display them if necessary
                                        if (finalCustomPropertyLOVResponse.getErrorMsg() != null && finalCustomPropertyLOVResponse.getErrorMsg().size() > 0) {
                                            commonService.showErrorMsg(finalCustomPropertyLOVResponse.getErrorMsg(), Search.this);
                                        } else {
                                            // If there are no errors, update the database and UI with the retrieved data
                                            if (finalCustomPropertyLOVResponse.getCustomPropertyLOVValues() != null) {
                                                // Delete existing data from the custom_lov_table for the specified char_ids
                                                for (int k = 0; k < finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().size(); k++) {
                                                    // All rows for every returned char_id are deleted
                                                    // before any new row is inserted. This keeps repeat
                                                    // downloads from piling up duplicates. Running both
                                                    // loops in this order also means a char_id that
                                                    // appears in several values keeps all its new rows;
                                                    // deleting inside the insert loop would wipe rows
                                                    // that were just added.
                                                    finalDB.deleteEntry(finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getCharId() + "", "char_id", "custom_lov_table");
                                                }
                                                // Insert new data into the custom_lov_table for the specified char_ids
                                                for (int j = 0; j < finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().size(); j++) {
                                                    //Column names for custom LOV table
                                                    String[] inputColumns = new String[]{"class_id", "char_id", "lov_id", "lov_value", "lov_description", "lov_display"};
                                                    //Value of each column will be below
                                                    String[] inputValues = new String[]{String.valueOf(finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().get(j).getClassId()),
                                                            String.valueOf(finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().get(j).getCharId()),
                                                            String.valueOf(finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().get(j).getID()),
                                                            finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().get(j).getValue(),
                                                            finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().get(j).getDescription(),
                                                            finalCustomPropertyLOVResponse.getCustomPropertyLOVValues().get(j).getLOVDisplay()
                                                    };
                                                    finalDB.insertRow(inputColumns, inputValues, "custom_lov_table");
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        });

                        // Submit a task to the executor to retrieve project-linked LOV data and update the database
                        executor.execute(() -> {
                            // Initialize the DocumentAddOfflinePresenter instance
                            DocumentAddOfflinePresenter documentAddOffLinePresenter = new DocumentAddOfflinePresenter(Search.this);
                            CustomPropertyLOVResponse customPropertyLOVResponseProject;

                            // Initialize the DocumentAddOfflinePresenter instance
                            documentAddOffLinePresenter = new DocumentAddOfflinePresenter(Search.this);

                            // Iterate over the search filter list and get the custom property project-linked LOV data
                            for (int i = 0; i < searchFilterList.size(); i++) {
                                customPropertyLOVResponseProject = documentAddOffLinePresenter.getCustomPropertyProjectLinkedLovData(null, searchFilterList.get(i), classId, null, null);

                                // Post the LOV data to the handler
                                final CustomPropertyLOVResponse finalCustomPropertyLOVResponseProject = customPropertyLOVResponseProject;
                                handler.post(() -> {
                                    if (finalCustomPropertyLOVResponseProject != null) {
                                        if (finalCustomPropertyLOVResponseProject.getErrorMsg() != null && finalCustomPropertyLOVResponseProject.getErrorMsg().size() > 0) {
                                            // Show error message if there are any errors
                                            commonService.showErrorMsg(finalCustomPropertyLOVResponseProject.getErrorMsg(), Search.this);
                                        } else {
                                            // Update the DB with the LOV data
                                            if (finalCustomPropertyLOVResponseProject.getCustomPropertyLOVValues() != null) {
                                                // An empty value list deletes the stored project LOV
                                                // rows for every collected project id, so projects
                                                // with no values are left with no rows at all.
                                                if (finalCustomPropertyLOVResponseProject.getCustomPropertyLOVValues().size() == 0) {
                                                    // Delete all LOV data if there are no new LOV values
                                                    for (int i1 = 0; i1 < projectIds.size(); i1++) {
                                                        finalDB.deleteEntry(projectIds.get(i1) + "", "order_id", "custom_project_lov_table");
                                                    }
                                                }
                                                //Collect the unique order ids to delete from the table
                                                List uniqueOrderId = new ArrayList();
                                                // These are the distinct order ids in first-seen
                                                // order. Each value is checked against those already
                                                // collected with equals, so n values cost up to n*n
                                                // comparisons.
                                                for (CustomPropertyLOV lovItems : finalCustomPropertyLOVResponseProject.getCustomPropertyLOVValues()) {
                                                    if (uniqueOrderId.size() == 0) {
                                                        uniqueOrderId.add(lovItems.getOrderId());
                                                    } else {
                                                        int count = 0;
                                                        while (count < uniqueOrderId.size()) {
                                                            if (uniqueOrderId.get(count).equals(lovItems.getOrderId())) {
                                                                break;
                                                            } else {
                                                                count++;
                                                            }
                                                        }
                                                        // When count reaches the list size, the scan found
                                                        // no equal id, so this order id is new.
                                                        if (count == uniqueOrderId.size()) {
                                                            uniqueOrderId.add(lovItems.getOrderId());
                                                        }
                                                    }
                                                }
                                                // All rows for each order id are deleted before the
                                                // inserts below, for the same reason as in the
                                                // object LOV table: a re-download replaces rows
                                                // instead of duplicating them.
                                                if (uniqueOrderId.size() > 0) {
                                                    for (int i1 = 0; i1 < uniqueOrderId.size(); i1++) {
                                                        finalDB.deleteEntry(uniqueOrderId.get(i1) + "", "order_id", "custom_project_lov_table");
                                                    }
                                                }
                                                for (int j = 0; j < finalCustomPropertyLOVResponseProject.getCustomPropertyLOVValues().size(); j++) {
                                                    //Column names for custom project LOV table
                                                    String[] inputColumns = new String[]{"class_id", "char_id", "lov_id", "order_id"};
                                                    //Value of each column will be below
                                                    String[] inputValues = new String[]{String.valueOf(finalCustomPropertyLOVResponseProject.getCustomPropertyLOVValues().get(j).getClassId()),
                                                            String.valueOf(finalCustomPropertyLOVResponseProject.getCustomPropertyLOVValues().get(j).getCharId()),
                                                            String.valueOf(finalCustomPropertyLOVResponseProject.getCustomPropertyLOVValues().get(j).getID()),
                                                            String.valueOf(finalCustomPropertyLOVResponseProject.getCustomPropertyLOVValues().get(j).getOrderId())
                                                    };
                                                    finalDB.insertRow(inputColumns, inputValues, "custom_project_lov_table");
                                                }
                                            }
                                        }
                                    }
                                });

                            }
                        });
                        // This toast appears as soon as the jobs are scheduled, before the
                        // background LOV fetches and table writes have finished.
                        commonService.showToast(getString(R.string.Str_task_made_offline), Search.this);

                    }
                }

        });
    }

    List customCriteriaList;
    List checkedItems;
    Snackbar snackbar;
    TextView messageTextView;
    boolean offlineDownloadFlag;
    String permissionCheckStage;
    /**
     * Index into smartFolderDocs. It is reset to 0 before each download run.
     */
    int currentDocIndex;
    private boolean downloadCustomPropertyFlag;
    int offlineFolderId;

    /**
     * Posts the selected documents and closes the screen with the exit2/enter2 transition.
     */
    private void postDocumentSelectionEventAndExit() {
        EventBus.getDefault().post(new DocumentSnagEvent(selectedDocuments));
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
        finish();
    }

    /**
     * Posts the selected tasks and closes the screen with the exit2/enter2 transition.
     */
    private void postTaskSelectionEventAndExit() {
        EventBus.getDefault().post(new TaskIssueEvent(selectedTasks));
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
        finish();
    }

    /**
     * Shows a non-cancellable dialog for choosing or typing an offline folder, along with download
     * options.
     */
    private void prepareStartAddDocumentOffline() {
        try {
            AddDocumentDataBase addDocumentDataBase = AddDocumentDataBase.getInstance(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            //inflate the custom layout to the dialog
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.document_item_offline, viewGroup, false);
            builder.setView(dialogView);
            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
            CustomAutoCompleteTextView autoTextView = dialogView.findViewById(R.id.autoTextView);
            CheckBox saveFile = dialogView.findViewById(R.id.chk_Save_file);
            CheckBox saveCustomProperty = dialogView.findViewById(R.id.download_custom_properties);
            CheckBox saveCheckList = dialogView.findViewById(R.id.chk_Save_checklist);
            List<String> folderNameList = new ArrayList<>();
            List<Folder_Table> folderTables = addDocumentDataBase.addDocumentDao().getFolderList();
            if (folderTables == null) {
                folderTables = new ArrayList<>();
            }
            folderNameList.clear();
            for (Folder_Table folderTable : folderTables) {
                folderNameList.add(folderTable.getFOLDER_NAME());
            }
            // Passing the names through a HashSet removes duplicate folder names. It also drops
            // the database order, so the dropdown order is not stable.
            HashSet<String> hs = new HashSet<>(folderNameList);
            folderNameList.clear();
            folderNameList.addAll(hs);
            ArrayAdapter<String> projectAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.custom_autocomplete, folderNameList);
            // With threshold 1 and showDropDown on touch, the list appears as soon as the field is
            // touched, before any typing. Returning false lets the normal touch handling (focus,
            // cursor) continue.
            autoTextView.setThreshold(1);
            autoTextView.setAdapter(projectAdapter);
            autoTextView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    autoTextView.showDropDown();
                    return false;
                }
            });
            Button cancelButton = dialogView.findViewById(R.id.buttonCancel);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearDocumentActionMode();
                    alertDialog.dismiss();
                }
            });
            Button okButton = dialogView.findViewById(R.id.buttonOk);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String enteredFolderName = autoTextView.getText().toString();
                    // Blank or whitespace-only names are rejected, and the dialog stays open.
                    if (enteredFolderName.trim().equalsIgnoreCase("")) {
                        commonService33.showToast(getString(R.string.Str_Enter_A_Valid_Folder_Name), Search.this);
                    } else {
                        // This only ever sets the flag. Unticking the box does not clear a true
                        // value left from an earlier run.
                        if (saveCheckList.isChecked()) {
                            hasSelection = true;
                        }
                        // The flag is overwritten on every OK press, so it always reflects the
                        // current tick state.
                        if (saveCustomProperty.isChecked()) {
                            downloadCustomPropertyFlag = true;
                        } else {
                            downloadCustomPropertyFlag = false;

                        }
                        startDocumentAddOffline(enteredFolderName, -1, saveFile.isChecked());
                        alertDialog.dismiss();
                    }
                }
            });
            // The database is closed here, before either button can be pressed. The OK path
            // reopens it through startDocumentAddOffline.
            addDocumentDataBase.close();
            AddDocumentDataBase.clearInstance();

        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("prepareStartAddDocumentOffline: ").append(e.getMessage());
        }
    }

    private void showSnack(boolean isConnected) {
        String message;
        int color;
        if (isConnected) {
            message = getString(R.string.Str_Connected_To_Internet);
            color = getResources().getColor(R.color.white_new);
        } else {
            message = getString(R.string.Str_No_Internet_Connection);
            color = getResources().getColor(R.color.red);
        }

        // When offline, an indefinite red snackbar is shown. On reconnect, that same snackbar is
        // relabelled and closed, so nothing appears if the device was never offline here.
        if (!isConnected) {
            snackbar = Snackbar
                    .make(findViewById(R.id.relative_search_list), message, Snackbar.LENGTH_INDEFINITE);

            View sbView = snackbar.getView();
            messageTextView = sbView.findViewById(R.id.snackbar_text);
            messageTextView.setTextColor(color);
            snackbar.show();
        } else {
            if (snackbar != null) {
                snackbar.setText(message);
                // messageTextView is only assigned in the offline branch. It is non-null here
                // whenever snackbar is, since both are set together.
                messageTextView.setTextColor(color);
                // The one-second wait runs off the UI thread so the main thread is not blocked
                // while the connected message shows.
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            snackbar.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        }
    }

    /**
     * Offers a shortcut to the system settings screen. Both buttons close the dialog.
     */
    final void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.Str_Need_Permissions));
        builder.setMessage(R.string.Str_Permission_Grant);
        builder.setPositiveButton(R.string.Str_Goto_Settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void refreshDataList() {
        // For task pages, the IS_SUMMARY = 0 criterion is appended to the shared list on every
        // call.
        if (callingPage.equals(getString(R.string.Str_Task)) || callingPage.equalsIgnoreCase("issue_attach_task")) {

            SearchCriteriaDetails searchCriteriaDetails = new SearchCriteriaDetails();
            searchCriteriaDetails.setOperator(Integer.valueOf(0));
            searchCriteriaDetails.setRangeId(Integer.valueOf(0));
            searchCriteriaDetails.setProcessID(Integer.valueOf(1));
            searchCriteriaDetails.setFieldName("IS_SUMMARY");
            searchCriteriaDetails.setFieldValue("0");

            searchCriteriaList.add(searchCriteriaDetails);
        }
        searchString = searchTextView.getText().toString().trim();

        // After an earlier visible-column failure, the search runs with the current columns.
        // Otherwise, for documents and tasks, the visible columns are fetched first when none are
        // cached, and other object types search directly.
        if (preferences11.getString("searchVisibleColumnApi", "").equalsIgnoreCase("fail")) {
            searchPresenter = new SearchPresenter(Search.this);
            searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0, attachmentLinkType, sortOrder);
            progressDialog24.show();
        } else {
            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(Search.this, getSupportFragmentManager());
            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType() && preferences11.getString("documentSearchVisibleColumns", "").equalsIgnoreCase("")) {
                commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                progressDialog24.show();
            } else if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType() && preferences11.getString("taskSearchVisibleColumns", "").equalsIgnoreCase("")) {
                commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                progressDialog24.show();
            } else {
                searchPresenter = new SearchPresenter(Search.this);
                searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0, attachmentLinkType, sortOrder);
                progressDialog24.show();
            }

        }

    }

    /**
     * The index is advanced before it is used. The caller must leave currentDocIndex one position
     * before the next document to prevalidate.
     */
    private void repeatDownloadOperation() {
        try {
            currentDocIndex++;
            if (currentDocIndex < smartFolderDocs.size()) {
                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(this);
                correspondenceListPresenter.prevalidateDownloadDocumentpre(((SmartFolderDocDetails) smartFolderDocs.get(currentDocIndex)).getDocId());
            } else {
                // Entries from customCriteriaList are appended only after the loop ends, so they
                // are never prevalidated before saving.
                if (customCriteriaList.size() > 0) {
                    smartFolderDocs.addAll(customCriteriaList);
                }
                saveDataToOffline();
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("repeatDownloadOperation: ").append(e.getMessage());
        }
    }

    /**
     * Saves the chosen attach item and the current criteria under the _task keys with Gson.
     * apply() writes asynchronously.
     */
    private void retainSearchTask(ExistingAttachCustom custom) {
        preferencesEditor8 = preferences11.edit();

        Gson gson = new Gson();
        String json = gson.toJson(custom);
        preferencesEditor8.putString("existingAttachCustom", json);

        String json_search_criteria = gson.toJson(searchCriteriaList);
        preferencesEditor8.putString("searchCriteriaDetailsList_task", json_search_criteria);

        String json_search_criteria_small = gson.toJson(customCriteriaDetails);
        preferencesEditor8.putString("searchCustomCriteriaDetailsList_task", json_search_criteria_small);

        String json_search_criteria_small_lov = gson.toJson(customLovCriteriaDetails);
        preferencesEditor8.putString("searchCustomLovCriteriaDetailsList_task", json_search_criteria_small_lov);
        // If no search has run yet, the current trimmed text is stored instead.
        if (searchString.equalsIgnoreCase("")) {
            searchString = searchTextView.getText().toString().trim();
        }
        preferencesEditor8.putString("Search String", searchString);
        preferencesEditor8.apply();
    }


    private void saveDataGoingToWorkflow() {
        try {
            preferencesEditor8 = preferences11.edit();
            // The flag is removed first and only written back as "true" at the very end. If
            // anything in between throws, the flag stays absent.
            preferencesEditor8.remove("Search window enabled document");
            preferencesEditor8.apply();
            // From here on, preferences11 points at the "mypref" file for the rest of this
            // activity.
            preferences11 = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
            preferences11.getString("Login", null);
            preferences11.getString("Token", null);

            preferencesEditor8 = preferences11.edit();
            Gson gson = new Gson();
            // If no search has run yet, the current trimmed text is used.
            if (searchString.equalsIgnoreCase("")) {
                searchString = searchTextView.getText().toString().trim();
            }
            // When there are documents, the criteria go under the untagged keys and "Search
            // String2". Otherwise they go under the _task keys and "Search String".
            if (documents.size() > 0) {
                preferencesEditor8.putString("Search String2", searchString);

                String json = gson.toJson(searchCriteriaList);
                preferencesEditor8.putString("searchCriteriaDetailsList", json);

                String json_search_criteria_small = gson.toJson(customCriteriaDetails);
                preferencesEditor8.putString("searchCustomCriteriaDetailsList", json_search_criteria_small);

                String json_search_criteria_small_lov = gson.toJson(customLovCriteriaDetails);
                preferencesEditor8.putString("searchCustomLovCriteriaDetailsList", json_search_criteria_small_lov);
            } else {
                preferencesEditor8.putString("Search String", searchString);

                String json = gson.toJson(searchCriteriaList);
                preferencesEditor8.putString("searchCriteriaDetailsList_task", json);

                String json_search_criteria_small = gson.toJson(customCriteriaDetails);
                preferencesEditor8.putString("searchCustomCriteriaDetailsList_task", json_search_criteria_small);

                String json_search_criteria_small_lov = gson.toJson(customLovCriteriaDetails);
                preferencesEditor8.putString("searchCustomLovCriteriaDetailsList_task", json_search_criteria_small_lov);

            }
            preferencesEditor8.putString("Search window enabled document", "true");
            preferencesEditor8.apply();
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("instance initializer: ").append(e.getMessage());
        }

    }

    final void showLinkedDocumentAddOptions(String method) {
        LInkedDocumentBottomSheetDialog bottomSheetDialog = new LInkedDocumentBottomSheetDialog(this, method);
        bottomSheetDialog.show(getSupportFragmentManager(), "CommonBottomSheet");
    }

    /**
     * Saves smartFolderDocs into folder offlineFolderId together with checkedItems.
     */
    private void saveDataToOffline() {
        try {
            commonService33.startSaveDataOffline(smartFolderDocs, this, offlineFolderId, checkedItems, null, downloadCustomPropertyFlag);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("saveDataToOffline: ").append(e.getMessage());
        }
    }


    private void setSearchCriteriaSettings(String pageTitle) {

        boolean canUseOneTimeSettings = false;
        // One-time settings apply only to the Document page (case-insensitive match) or the exact
        // "fileSharing" title.
        if (pageTitle.equalsIgnoreCase(getString(R.string.Str_Document)) || pageTitle.equals("fileSharing")) {
            canUseOneTimeSettings = true;
        }

        searchPresenter.GetMenuSettings(canUseOneTimeSettings);
    }


    private void startDocumentAddOffline(String newFolderName, int sioid, boolean canDownloadDocument) {
        try {
            AddDocumentDataBase addDocumentDataBase = AddDocumentDataBase.getInstance(this);
            List<Folder_Table> folderTables = addDocumentDataBase.addDocumentDao().getFolderList();
            if (folderTables == null) {
                folderTables = new ArrayList<>();
            }
            int folderMatchCount = 0;
            // The name match ignores case. With several matches, offlineFolderId ends up as the id
            // of the last one.
            for (Folder_Table folderTable : folderTables) {
                if (folderTable.getFOLDER_NAME().equalsIgnoreCase(newFolderName)) {
                    folderMatchCount += 1;
                    offlineFolderId = folderTable.getFOLDER_ID();

                }
            }

            if (folderMatchCount <= 0) {
                // The caller passes -1 here, so the document count comes from whatever folder is
                // stored under that id, or 0 if there is none.
                Folder_Table folder_table = addDocumentDataBase.addDocumentDao().getFolderData(sioid);
                int documentCount = 0;
                if (folder_table != null) {
                    documentCount = folder_table.getDOC_COUNT();
                }

                folder_table = addDocumentDataBase.addDocumentDao().getFolderDataByName(newFolderName);
                if (folder_table != null) {
                    folder_table = new Folder_Table(folder_table.getFOLDER_ID(), newFolderName, -1, "", documentCount, 0);
                    addDocumentDataBase.addDocumentDao().insertFolder(folder_table);
                } else {
                    // new offline folders get negative ids below the current minimum
                    int folderID = addDocumentDataBase.addDocumentDao().getMinimumFolderId();
                    // New offline folders get ids below zero so they cannot collide with positive
                    // ids. If the smallest stored id is 5, the new folder gets -1; if it is -3, it
                    // gets -4; if it is 0, it gets -1.
                    if (folderID > 0) {
                        folderID = -1;
                    } else {
                        folderID -= 1;
                    }
                    offlineFolderId = folderID;
                    folder_table = new Folder_Table(folderID, newFolderName, -1, "", documentCount, 0);
                    addDocumentDataBase.addDocumentDao().insertFolder(folder_table);
                }
            }
            // The instance is cleared and closed before the permission or dialog callbacks run.
            // Each callback gets its own instance.
            AddDocumentDataBase.clearInstance();
            addDocumentDataBase.close();

            // File download needs the download permission. When it is denied without "don't ask
            // again", nothing is shown and nothing is saved.
            if (canDownloadDocument) {
                offlineDownloadFlag = true;
                Dexter.withContext(this)
                        .withPermission(commonService33.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0])
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                if (response.isPermanentlyDenied()) {
                                    commonService33.showSettingsDialog(Search.this);
                                }
                            }

                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // The selected documents are split by whether a stored copy with
                                // the same doc id already exists.
                                List<SmartFolderDocDetails> existingDocuments = new ArrayList<>();
                                List<SmartFolderDocDetails> newDocuments = new ArrayList<>();

                                AddDocumentDataBase addDocumentDataBase1 = AddDocumentDataBase.getInstance(Search.this);
                                // The raw list is cast on the assumption that every selected item
                                // is a SmartFolderDocDetails.
                                for (SmartFolderDocDetails smartFolderDocDetails : selectedDocuments) {
                                    Doc_Details_Table doc_details_table = addDocumentDataBase1.addDocumentDao().getDocumentDataByIDocId(smartFolderDocDetails.getDocId());

                                    if (doc_details_table != null) {
                                        existingDocuments.add(smartFolderDocDetails);
                                    } else {
                                        newDocuments.add(smartFolderDocDetails);
                                    }
                                }

                                addDocumentDataBase1.close();
                                AddDocumentDataBase.clearInstance();

                                if (existingDocuments.size() > 0) {
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Search.this);
                                    alertDialog.setCancelable(false);
                                    alertDialog.setMessage(R.string.Str_Some_Of_The_Selected_Documents_Are_Already_Available_On_Offline_Do_You_Want_To_Overwrite_Those_Documents);
                                    // Choosing No keeps the stored copies and downloads only the
                                    // new documents. If there are none, the progress dialog and
                                    // action mode are cleared instead.
                                    alertDialog.setNegativeButton(R.string.Str_No, (dialog, which) -> {
                                        if (newDocuments.size() > 0) {
                                            startDownloadDocumentForOffline(newDocuments);
                                        } else {
                                            progressDialog24.dismiss();
                                            clearDocumentActionMode();
                                        }
                                    });

                                    alertDialog.setPositiveButton(R.string.Str_Yes, (dialog, which) -> {
                                        // remove the stored copies before downloading them again
                                        AddDocumentDataBase addDocumentDataBase2 = AddDocumentDataBase.getInstance(Search.this);
                                        for (SmartFolderDocDetails smartFolderDocDetails : existingDocuments) {
                                            Doc_Details_Table doc_details_table = addDocumentDataBase2.addDocumentDao().getDocumentDataByIDocId(smartFolderDocDetails.getDocId());
                                            if (doc_details_table != null) {
                                                addDocumentDataBase2.addDocumentDao().deleteCustomObjectLovDataByDocumentId(smartFolderDocDetails.getDocId());
                                                addDocumentDataBase2.addDocumentDao().deleteCustomObjectValuesDataByDocId(smartFolderDocDetails.getDocId());
                                                addDocumentDataBase2.addDocumentDao().deleteDocumentByIDocId(smartFolderDocDetails.getDocId());
                                                // The count is read after the three deletes, so it
                                                // already excludes the removed document. The child
                                                // LOV and value rows are removed by document id
                                                // before the document row itself.
                                                addDocumentDataBase2.addDocumentDao().updateFolderDocumentCount(addDocumentDataBase1.addDocumentDao().getFolderDocumentCount(doc_details_table.getFOLDER_ID()), doc_details_table.getFOLDER_ID());
                                            }
                                        }
                                        addDocumentDataBase2.close();
                                        AddDocumentDataBase.clearInstance();
                                        List<SmartFolderDocDetails> downloadOfflineDocuments = new ArrayList<>();
                                        downloadOfflineDocuments.addAll(selectedDocuments);
                                        if (hasSelection) {
                                            LoginPagePresenter loginPagePresenter1 = new LoginPagePresenter(Search.this);
                                            loginPagePresenter1.getLoginControlSettings();
                                        }
                                        startDownloadDocumentForOffline(downloadOfflineDocuments);
                                    });
                                    alertDialog.create().show();
                                } else {
                                    // None of the selected documents are stored yet, so all of
                                    // them are new. Login control settings are requested first
                                    // when the checklist option was ticked.
                                    if (hasSelection) {
                                        LoginPagePresenter loginPagePresenter1 = new LoginPagePresenter(Search.this);
                                        loginPagePresenter1.getLoginControlSettings();
                                    }
                                    startDownloadDocumentForOffline(newDocuments);
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest p0, PermissionToken token) {
                                // Lets the system permission prompt appear without a custom
                                // rationale.
                                token.continuePermissionRequest();
                            }
                        }).check();
            } else {
                offlineDownloadFlag = false;
                List<SmartFolderDocDetails> existingDocuments = new ArrayList<>();
                List<SmartFolderDocDetails> newDocuments = new ArrayList<>();

                AddDocumentDataBase addDocumentDataBase1 = AddDocumentDataBase.getInstance(this);
                for (SmartFolderDocDetails smartFolderDocDetails : selectedDocuments) {
                    Doc_Details_Table doc_details_table = addDocumentDataBase1.addDocumentDao().getDocumentDataByIDocId(smartFolderDocDetails.getDocId());

                    if (doc_details_table != null) {
                        existingDocuments.add(smartFolderDocDetails);
                    } else {
                        newDocuments.add(smartFolderDocDetails);
                    }
                }

                addDocumentDataBase1.close();
                AddDocumentDataBase.clearInstance();

                if (existingDocuments.size() > 0) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setCancelable(false);
                    alertDialog.setMessage(R.string.Str_Some_Of_The_Selected_Documents_Are_Already_Available_On_Offline_Do_You_Want_To_Overwrite_Those_Documents);
                    // Choosing No keeps the stored copies and saves only the documents not yet
                    // offline. saveDataToOffline still runs when that list is empty.
                    alertDialog.setNegativeButton(R.string.Str_No, (dialog, which) -> {
                        smartFolderDocs.clear();
                        smartFolderDocs.addAll(newDocuments);
                        if (hasSelection) {
                            LoginPagePresenter loginPagePresenter1 = new LoginPagePresenter(Search.this);
                            loginPagePresenter1.getLoginControlSettings();
                        } else {
                            saveDataToOffline();
                        }
                    });

                    alertDialog.setPositiveButton(R.string.Str_Yes, (dialog, which) -> {
                        // remove the stored copies before saving them again
                        AddDocumentDataBase addDocumentDataBase2 = AddDocumentDataBase.getInstance(this);
                        for (SmartFolderDocDetails smartFolderDocDetails : existingDocuments) {
                            Doc_Details_Table doc_details_table = addDocumentDataBase2.addDocumentDao().getDocumentDataByIDocId(smartFolderDocDetails.getDocId());
                            if (doc_details_table != null) {
                                addDocumentDataBase2.addDocumentDao().deleteCustomObjectLovDataByDocumentId(smartFolderDocDetails.getDocId());
                                addDocumentDataBase2.addDocumentDao().deleteCustomObjectValuesDataByDocId(smartFolderDocDetails.getDocId());
                                addDocumentDataBase2.addDocumentDao().deleteDocumentByIDocId(smartFolderDocDetails.getDocId());
                                // The count is read after the three deletes, so it already
                                // excludes the removed document. The child LOV and value rows go
                                // before the document row.
                                addDocumentDataBase2.addDocumentDao().updateFolderDocumentCount(addDocumentDataBase1.addDocumentDao().getFolderDocumentCount(doc_details_table.getFOLDER_ID()), doc_details_table.getFOLDER_ID());
                            }
                        }
                        addDocumentDataBase2.close();
                        AddDocumentDataBase.clearInstance();
                        List<SmartFolderDocDetails> downloadOfflineDocuments = new ArrayList<>();
                        downloadOfflineDocuments.addAll(selectedDocuments);
                        // When hasSelection is set, this branch only requests login control
                        // settings. Nothing here downloads or saves, unlike the download path,
                        // which starts the download either way.
                        if (hasSelection) {
                            LoginPagePresenter loginPagePresenter1 = new LoginPagePresenter(Search.this);
                            loginPagePresenter1.getLoginControlSettings();
                        } else {
                            // Choosing Yes always goes through the security check and download
                            // start, even though file download was not ticked.
                            startDownloadDocumentForOffline(downloadOfflineDocuments);
                        }

                    });
                    alertDialog.create().show();
                } else {
                    smartFolderDocs.clear();
                    smartFolderDocs.addAll(newDocuments);
                    if (hasSelection) {
                        LoginPagePresenter loginPagePresenter1 = new LoginPagePresenter(Search.this);
                        loginPagePresenter1.getLoginControlSettings();
                    } else {
                        saveDataToOffline();
                    }
                }
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("startDocumentAddOffline: ").append(e.getMessage());
        }
    }

    /**
     * Replaces the offline work list and starts a View security check before the documents are
     * downloaded.
     */
    private void startDownloadDocumentForOffline(List<SmartFolderDocDetails> documentList) {
        try {
            // The offline work list is replaced, not extended, by the given documents.
            smartFolderDocs.clear();
            smartFolderDocs.addAll(documentList);
            // The stage string marks which step the incoming security response belongs to.
            permissionCheckStage = "Document Add Offline View Permission Check";
            List<SelectedObjects> selectedObjectsList = new ArrayList<>();
            for (SmartFolderDocDetails smartFolderDocDetails : (List<SmartFolderDocDetails>) smartFolderDocs) {
                SelectedObjects selectedObjects = new SelectedObjects();
                selectedObjects.setObjectId(smartFolderDocDetails.getDocId());
                selectedObjectsList.add(selectedObjects);
            }
            SecurityPresenter securityPresenter = new SecurityPresenter(this);
            // View security is requested for every document being added. An empty list is still
            // sent.
            securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjectsList, EnumeratorValues.Security.View.getSecurity());
            progressDialog24.show();
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("startDownloadDocumentForOffline: ").append(e.getMessage());
        }
    }

    SharedPreferences preferences;
    SearchDocument searchDocument;
    int correspondenceCount, correspondenceOtherCount;
    List fileList;
    int searchMode = 0;
    /**
     * Set from the tapped row just before the template-link request. It stays 0 until a report is
     * first requested.
     */
    private int linkDocumentID = 0;

    private void startLoadingGenealogy() {
        try {
            // The progress dialog is shown before the request, so the genealogy callbacks must
            // dismiss it.
            progressDialog.show();
            AdvancedSearchPresenter advancedSearchPresenter = new AdvancedSearchPresenter(this);
            advancedSearchPresenter.getGenealogy(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0, "Parent", null, null, "Default Genealogy");

        } catch (Exception e) {
            String message = "startLoadingGenealogy: " + e.getMessage();
        }
    }



    private void startRelatedItemAttachment(int genealogyId) {
        Intent intent;
        boolean retrogressFromTask = false;
        try {
            // Servers at or above 2025.1.2 get the newer creation screen. Older servers get
            // OnlineDocumentAdd, and this activity finishes afterwards. If the version check
            // throws, OnlineDocumentAdd is still used, but retrogressFromTask stays false, so this
            // screen is kept.
            if (CommonService.isVersionGreaterThanOrEqualTo(preferences.getString("version_number",""), "2025.1.2")) {
                intent = new Intent(this, OnlineDocumentCreation.class);
            } else {
                retrogressFromTask = true;
                intent = new Intent(this, OnlineDocumentAdd.class);
            }
        } catch (Exception e) {
            intent = new Intent(this, OnlineDocumentAdd.class);
        }
        intent.putExtra("genoKey", genealogyId);
        intent.putExtra("from", "Search");
        intent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.getObjectType());
        // The project id falls back to -2 when none is stored.
        intent.putExtra("ProjectId", preferences.getInt("TaskResourceTabProject",-2));
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        if (retrogressFromTask) {
            finish();
        }
    }

    @SuppressLint("NewApi")
    private void taskCommitmentValidation() {
        // With no cached commitment there is nothing to conflict with, so the selection is posted
        // at once.
        Integer commitmentId = CommitmentCache.getCommitmentId();
        if (commitmentId == null) {
            postTaskSelectionEventAndExit();
            return;
        }

        // Tasks with a null commitment id are skipped, and so are tasks already on the cached
        // commitment. Only the conflicting tasks reach the dialog.
        List<LinkedPoInfo> linkedPoInfoList = selectedTasks.stream()
                .filter(Search::isCommitmentLinked)
                .filter(task -> isDifferentCommitment(commitmentId, task))
                .map(Search::toLinkedPoInfo)
                .collect(Collectors.toList());
        // Every entry in the list already has a commitment that differs from the cached one, so
        // this is true only when the list is empty, that is, when no selected task carries a
        // different commitment.
        boolean shouldAllowLink = linkedPoInfoList.stream().allMatch(linkedPoInfo -> hasMatchingCommitment(commitmentId, linkedPoInfo));
        if (shouldAllowLink) {
            postTaskSelectionEventAndExit();
            return;
        }
        // Confirming the dialog links anyway and exits. Cancelling returns without doing anything,
        // so the selection and the screen stay as they are.
        LinkedPoConflictDialog dialog = new LinkedPoConflictDialog(
                linkedPoInfoList,
                () -> {
                    postTaskSelectionEventAndExit();
                    // The dialog takes Kotlin function types, so each Java lambda has to return
                    // Unit.INSTANCE.
                    return kotlin.Unit.INSTANCE;
                },
                () -> kotlin.Unit.INSTANCE
        );

        dialog.show(getSupportFragmentManager(), "linked po conflict dialog search");
    }

    /**
     * Ends the selection mode and clears the ticked rows and selected items, as
     * onDestroyActionMode does when the mode is finished by the user.
     */
    private void clearDocumentActionMode() {
        actionModeActive = false;
        if (actionMode != null)
            actionMode.finish();
        if (selectedCount != 0)
            searchAdapter.clearSelections();
        selectedCount = 0;
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        selectedDocuments.clear();
        checkedTasks.clear();
        selectedTasks.clear();
    }

    /**
     * Drops the search saved for reopening this screen: the document and task criteria lists and
     * their search texts.
     */
    private void clearSearchCache() {
        preferencesEditor8 = preferences11.edit();
        preferencesEditor8.remove("searchCriteriaDetailsList");
        preferencesEditor8.remove("searchCustomCriteriaDetailsList");
        preferencesEditor8.remove("searchCustomLovCriteriaDetailsList");
        preferencesEditor8.remove("searchCriteriaDetailsList_task");
        preferencesEditor8.remove("searchCustomCriteriaDetailsList_task");
        preferencesEditor8.remove("searchCustomLovCriteriaDetailsList_task");
        preferencesEditor8.remove("Search String");
        preferencesEditor8.remove("Search String2");
        preferencesEditor8.remove("searchCustomClassList");
        preferencesEditor8.apply();
    }

    /**
     * Adds the visible columns cached for the search mode (the document columns for mode 0, the
     * task columns otherwise) to the requested fields, skipping fields already requested.
     */
    private void addVisibleColumns(int mode) {
        if (preferences == null)
            preferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        String visibleColumnsJson = preferences.getString(mode == 0 ? "documentSearchVisibleColumns" : "taskSearchVisibleColumns", null);
        if (visibleColumnsJson == null)
            return;
        List<SearchVisibleColumnModel> visibleColumns = new Gson().fromJson(visibleColumnsJson, new TypeToken<List<SearchVisibleColumnModel>>() {
        }.getType());
        for (SearchVisibleColumnModel visibleColumn : visibleColumns) {
            boolean alreadyRequested = false;
            for (Object requestedField : dateFilters) {
                if (((SearchFilterFields) requestedField).getFieldName().equalsIgnoreCase(visibleColumn.getFieldName()))
                    alreadyRequested = true;
            }
            if (!alreadyRequested) {
                SearchFilterFields visibleField = new SearchFilterFields();
                visibleField.setProcessID(1);
                visibleField.setFieldName(visibleColumn.getFieldName());
                dateFilters.add(visibleField);
            }
        }
    }

    /**
     * The settings arrive in getGenealogySettingsResponse, or getGenealogySettingsError on failure.
     */
    private void callGenealogySettingsApi(int genealogyKey) {
        progressDialog24.show();
        new CommonServicePresenter(this, getSupportFragmentManager()).getGeneologySettings(genealogyKey, null);
    }

    /**
     * Checks the permission for the snag, issue or NCR object in the project; the answer arrives
     * in searchSecuirtyResponse, which opens the screen picked by actionType.
     */
    private void callsecurityNcr(Integer projectID, int objectType) {
        progressDialog24.show();
        new SecurityPresenter(this).getSingleSecurityValue(objectType, projectID, 0);
    }

    /**
     * Online, fetches the settings of the first online task's project. Offline, fetches them task
     * by task from the first selected task; getProjectSettingsResponse goes on with the next one.
     */
    private void callProjectSettigsPresenter(String onlineOrOffline) {
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("fromOnlineOrOffline", onlineOrOffline);
        preferencesEditor.apply();
        progressDialog.show();
        if (onlineOrOffline.equalsIgnoreCase("online")) {
            projectSettingsPresenter.getProjectSettings(((SmartFolderTaskDetail) onlineTasks.get(0)).getProjectID());
        } else {
            currentTaskIndex = 0;
            bulkUpdateDetails = new ArrayList<>();
            projectSettingsPresenter.getProjectSettings(selectedTasks.get(0).getProjectID());
        }
    }

    /**
     * Asks whether existing documents may be linked to the task; getPermissionDetailsResponse
     * links the selected documents when it may.
     */
    private void checkPermissionToAddRelatedItemToTask() {
        documentAction = "Existing Document";
        documentAddPresenter = new DocumentAddPresenter(this);
        documentAddPresenter.getPermissionToAddRelatedItemToTaskPre(existingAttachCustom.getTaskId(), existingAttachCustom.getRevisionNumber(),
                existingAttachCustom.getGenoKey(), existingAttachCustom.getOrderId());
        progressDialog24.show();
    }

    /**
     * Documents linked to another commitment than the cached one are listed for confirmation
     * before they are linked to the task.
     */
    @SuppressLint("NewApi")
    private void documentAttachCommitmentValidation() {
        Integer linkedPOCommitmentId = CommitmentCache.getCommitmentId();
        if (linkedPOCommitmentId == null) {
            checkPermissionToAddRelatedItemToTask();
            return;
        }
        List<LinkedPoInfo> linkedPoInfoList = selectedDocuments.stream()
                .filter(Search::hasCommitmentForAttach)
                .filter(document -> differsFromCommitmentForAttach(linkedPOCommitmentId, document))
                .map(Search::toLinkedPoInfoForAttach)
                .collect(Collectors.toList());
        if (linkedPoInfoList.stream().allMatch(linkedPoInfo -> matchesLinkedCommitmentId(linkedPOCommitmentId, linkedPoInfo))) {
            checkPermissionToAddRelatedItemToTask();
            return;
        }
        LinkedPoConflictDialog dialog = new LinkedPoConflictDialog(linkedPoInfoList, this::runPermissionCheckAction, Search::emptyUnitAction);
        dialog.show(getSupportFragmentManager(), "linked po conflict dialog search");
    }

    /**
     * Documents linked to another commitment than the cached one are listed for confirmation
     * before the selection is posted.
     */
    @SuppressLint("NewApi")
    private void documentCommitmentValidation() {
        Integer linkedPOCommitmentId = CommitmentCache.getCommitmentId();
        if (linkedPOCommitmentId == null) {
            postDocumentSelectionEventAndExit();
            return;
        }
        List<LinkedPoInfo> linkedPoInfoList = selectedDocuments.stream()
                .filter(Search::hasCommitmentForValidation)
                .filter(document -> differsFromCommitmentForValidation(linkedPOCommitmentId, document))
                .map(Search::toLinkedPoInfoForValidation)
                .collect(Collectors.toList());
        if (linkedPoInfoList.stream().allMatch(linkedPoInfo -> matchesLinkedCommitment(linkedPOCommitmentId, linkedPoInfo))) {
            postDocumentSelectionEventAndExit();
            return;
        }
        LinkedPoConflictDialog dialog = new LinkedPoConflictDialog(linkedPoInfoList, this::postSelectionAndExitAction, Search::emptyUnitActionForValidation);
        dialog.show(getSupportFragmentManager(), "linked po conflict dialog search");
    }

    final void callCorrespondanceHelper(List<SmartFolderDocDetails> smartFolderDocDetailsList) {
        List<PreValidatedWorkflowOperationObjectInfo> selectedObjectsArrayList = new ArrayList<>();
        for (SmartFolderDocDetails smartFolderDocDetails : smartFolderDocDetailsList) {
            PreValidatedWorkflowOperationObjectInfo preValidatedWorkflowOperationObjectInfo = new PreValidatedWorkflowOperationObjectInfo();
            preValidatedWorkflowOperationObjectInfo.setDocumentNumber(smartFolderDocDetails.getDocNumber());
            preValidatedWorkflowOperationObjectInfo.setObjectId(smartFolderDocDetails.getDocId());
            preValidatedWorkflowOperationObjectInfo.setFileType(smartFolderDocDetails.getFileType());
            if (smartFolderDocDetails.getProjectId() != null && !smartFolderDocDetails.getProjectId().isEmpty()) {
                preValidatedWorkflowOperationObjectInfo.setOrderId(Integer.parseInt(smartFolderDocDetails.getProjectId()));
            }
            selectedObjectsArrayList.add(preValidatedWorkflowOperationObjectInfo);
        }
        helper = new AddToCorrespondenceHelper(this, this, selectedObjectsArrayList, progressDialog24);
        helper.startCorrespondenceFlow();
    }

    @Override
    public void IsDocumentLinkedToTemplateError(String error) {
        try {
            // The dialog is dismissed only when it is showing. Any exception is printed and not
            // passed on.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void IsDocumentLinkedToTemplateResponse(DocumentLinkedToTemplateResponse getResponse) {
        try {
            // The update request is sent only when showError returns true. Any other result just
            // closes the progress dialog.
            if (commonService.showError(getResponse.getErrorMsg(), this)) {
                DocumentDetailsTab1Presenter documentDetailsTab1Presenter = new DocumentDetailsTab1Presenter(this);
                List<DocumentOperationParameters> documentOperationParametersList = new ArrayList<>();
                DocumentOperationParameters documentOperationParameters = new DocumentOperationParameters();
                // The update targets the document id saved in linkDocumentID, not one taken from
                // the response.
                documentOperationParameters.setDocumentId(linkDocumentID);
                documentOperationParameters.setRevisionNo(-1);
                documentOperationParameters.setVersionNo(-1);
                documentOperationParametersList.add(documentOperationParameters);
                documentDetailsTab1Presenter.getUpdateTemplateData(documentOperationParametersList, EnumeratorValues.DocumentsOperations.Update.getDocumentsOperations(), "generateReport");
                // The progress dialog is shown after the request is sent. The error and response
                // callbacks above dismiss it.
                progressDialog.show();
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

    }

    @Override

    public void SearchVisibleColumnResponse(SearchVisibleModelResponse response, int SearchMode) {
        try {
            // This local shadows the searchString field, so the field is not changed by this
            // response.
            String searchString = "";
            if (commonService.showError(response.getErrorMsg(), this)) {
                addVisibleColumns(SearchMode);
                searchString = searchTextView.getText().toString().trim();
                // Free text is dropped whenever any structured, custom or LOV criteria exist, so
                // the two kinds of filter are never sent together.
                if (!searchCriteriaList.isEmpty() || !customCriteriaDetails.isEmpty() || !customLovCriteriaDetails.isEmpty()) {
                    searchString = "";
                }
                searchPresenter = new SearchPresenter(this);
                // The search uses the field this.objectType, while the visible columns above use
                // the SearchMode argument.
                searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchString, "Search", 0, attachmentLinkType, sortOrder);
                progressDialog.show();
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                preferencesEditor = preferences.edit();
                // On an error response, the cached visible-column list for the current mode is
                // removed: the document key for mode 0, the task key otherwise.
                if (this.objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {

                    preferencesEditor.remove(MyApplication.getAppContext().getString(R.string.documentSearchVisibleColumns));
                } else {
                    preferencesEditor.remove(MyApplication.getAppContext().getString(R.string.taskSearchVisibleColumns));
                }
                preferencesEditor.apply();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void SearchVisibleColumnResponseError(String error) {
        try {
            // The visibility failure only blocks the search if the progress dialog is already
            // gone. Otherwise the flag is recorded and the search still runs with the typed text.
            // Search criteria settings are applied in both cases.
            if (progressDialog.isShowing()) {
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("searchVisibleColumnApi", "fail");
                preferencesEditor.apply();
                searchPresenter = new SearchPresenter(this);
                searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0, attachmentLinkType, sortOrder);
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
            setSearchCriteriaSettings(callingPage);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void addAssociatedDocumentError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception exception) {
            String message = "addAssociatedDocumentError: " + exception.getMessage();
        }
    }

    @Override
    public void addAssociatedDocumentResponse(AddAssoDocumentResponse getAddAssociatedDocumentResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(getAddAssociatedDocumentResponse.getErrorMsg(), this)) {
                if (fileList != null) {
                    // The message is singular for exactly one file and plural otherwise. No
                    // message is shown when fileList is null.
                    if (fileList.size() == 1) {
                        commonService.showToast(getString(R.string.Str_comment_Attached_Successfully), this);
                    } else {
                        commonService.showToast(getString(R.string.Str_comments_Attached_Successfully), this);
                    }
                }

            }

        } catch (Exception e) {
            progressDialog.dismiss();
            String message = "getAddAssociatedDocumentResponse: " + e.getMessage();
        }

    }

    public void addToSearchFilterFieldsList(String applicationDateString) {
        SearchFilterFields searchFilterFields = new SearchFilterFields();
        searchFilterFields.setProcessID(1);
        searchFilterFields.setFieldName(applicationDateString);
        // Each call appends one filter, so calling twice with the same field name adds it twice.
        dateFilters.add(searchFilterFields);
    }

    public void callDialog(int genealogyId, String s, SearchTask searchTask) {
        linkReferOperation = s;
        try {
            boolean isDocumentLinkOrReferFromTaskResourceTab = CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1");
            preferencesEditor = preferences.edit();
            if (searchString.equalsIgnoreCase("")) {
                searchString = searchTextView.getText().toString().trim();
            }
            // Mode 0 stores the text under "Search String2" and any other mode under "Search
            // String". Readers of these keys must use the same mapping.
            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                preferencesEditor.putString("Search String2", searchString);
            } else {
                preferencesEditor.putString("Search String", searchString);
            }
            preferencesEditor.apply();
            // Link and Refer use the linked-document flow only on servers at or above 2024.4.1. On
            // older servers they fall through to linkAndReferDocument.
            if (s.equalsIgnoreCase("Link") && isDocumentLinkOrReferFromTaskResourceTab) {
                // A positive genealogy id loads that genealogy's settings first. Zero or a
                // negative id goes straight to the add options.
                if(genealogyId>0){
                    callGenealogySettingsApi(genealogyId);
                }else{
                    showLinkedDocumentAddOptions("new document");
                }
            }else if (s.equalsIgnoreCase("Refer") && isDocumentLinkOrReferFromTaskResourceTab){
                showLinkedDocumentAddOptions("new document");
            }else if (s.equalsIgnoreCase("Document")){
                List<SelectedObjects> documentDetailsList = new ArrayList<>();
                SelectedObjects selectedObjects;
                selectedObjects = new SelectedObjects();
                // The object id falls back to -1 when no new task id is stored.
                selectedObjects.setObjectId(preferences.getInt("NewTaskID", -1));
                documentDetailsList.add(selectedObjects);
                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this, this.getSupportFragmentManager());
                commonServicePresenter.getSecurityConfiguration(documentDetailsList, 1, EnumeratorValues.Security.ApproveChangeRequest.getSecurity(), s);
            }
            else {
                linkAndReferDocument(s);
            }
        } catch (Exception e) {
            String message = "callDialog: " + e.getMessage();

        }
    }

    /**
     * The result is true whenever at least one selected document has CorrSource 1. The wrench
     * count never changes the outcome, values other than 0 and 1 are ignored, and an empty
     * selection gives false.
     */
    public Boolean checkMixedDocument() {
        Boolean isWrenDocumentTrue = false;
        int wrenchSource = 0, correspondenceSource = 0;
        for (SmartFolderDocDetails smartFolderDocDetails : selectedDocuments) {
            if (smartFolderDocDetails.getCorrSource() == 0) {
                wrenchSource++;
            }
            if (smartFolderDocDetails.getCorrSource() == 1) {
                correspondenceSource++;
            }
        }
        if (correspondenceSource > 0)
            isWrenDocumentTrue = true;
        if (correspondenceSource > 0 && wrenchSource > 0)
            isWrenDocumentTrue = true;
        return isWrenDocumentTrue;
    }

    @Override
    public void controlSettingsError(String message) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void controlSettingsResponseView(ControlSettingResponse getControlSettingResponse) {
        // Control settings are stored only on a response without error, but the checklist requests
        // below run either way.
        if (commonService.showError(getControlSettingResponse.getErrorMsg(), this)) {
            ControlSettings_Table controlSettingsData = new ControlSettings_Table();
            // DOC_ID is 1 in document mode (0) and 2 in any other mode.
            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                controlSettingsData.setDOC_ID(1);
            } else {
                controlSettingsData.setDOC_ID(2);
            }
            controlSettingsData.setALLOW_AUTO_CLOSE_CHECKPOINTS(getControlSettingResponse.getAllowAutoCloseCheckpoints());
            controlSettingsData.setCHECKLIST_MUST_BE_COMPLETED(getControlSettingResponse.getChecklistMustBeCompleted());
            ControlSettingsDatabase.getInstance(this).controlSettingsDao().insertControlData(controlSettingsData);

        }
        CheckListPresenter checkListPresenter;
        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {


            if (selectedDocuments.size() > 0) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Code to be executed after the delay
                        // This will be executed on the UI thread
                        progressDialog.show();
                    }
                }, 100); // Delay time in milliseconds (100ms delay in this example)

                // One checklist request is sent per selected document, each with its own
                // presenter.
                for (SmartFolderDocDetails smartFolderDocDetails : selectedDocuments) {

                    checkListPresenter = new CheckListPresenter(this, "offlineStore");
                    checkListPresenter.getTriggeredCheckLists(smartFolderDocDetails.getDocId(), null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                }
            }
        } else {
            // Task mode iterates taskDetails, not selectedTasks.
            if (taskDetails.size() > 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Code to be executed after the delay
                        // This will be executed on the UI thread
                        progressDialog.show();
                    }
                }, 100); // Delay time in milliseconds (100ms delay in this example)
                for (SmartFolderTaskDetail smartFolderDocDetails : taskDetails) {
                    checkListPresenter = new CheckListPresenter(this, "offlineStore");
                    checkListPresenter.getTriggeredCheckLists(smartFolderDocDetails.getTaskID(), null, EnumeratorValues.ObjectType.TASK.getObjectType(), null, null);
                }
            }

        }

    }

    /**
     * The subscription is sticky, so the last posted event is delivered on registration as well as
     * on later posts. Delivery is always on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void doWorkflowComplete(WorkflowEventTransferComplete event) {
        // Exactly one correspondence document with no other documents opens the correspondence
        // download. Every event object is matched against every adapter row, and the last match
        // wins.
        if (correspondenceCount == 1 && correspondenceOtherCount == 0) {
            SearchDocument searchDocument = null;
            for (int i = 0; i < event.getPreValidatedWorkflowOperationResponse().getPreValidatedWorkflowOperationObjectInfo().size(); i++) {
                for (int j = 0; j < searchAdapter.documents.size(); j++) {
                    if (event.getPreValidatedWorkflowOperationResponse().getPreValidatedWorkflowOperationObjectInfo().get(i).getObjectId() == Integer.parseInt(searchAdapter.documents.get(j).getDocumentId())) {
                        searchDocument = searchAdapter.documents.get(j);
                    }
                }
            }
            // If no adapter row matches, nothing happens and no dialog is shown.
            if (searchDocument != null) {
                this.searchDocument = searchDocument;
                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(this);
                correspondenceListPresenter.prevalidateDownloadDocumentpre(Integer.parseInt(searchDocument.getDocumentId()));
                progressDialog.show();
            }


        } else {
            // Mixed selections and several correspondence documents show the same refusal dialog.
            // Only non-correspondence documents go on to the workflow screen. When both counts are
            // zero, nothing happens.
            if (correspondenceOtherCount > 0 && correspondenceCount > 0) {
                CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_multiple_Documents_Cannot_Be_Selected_In_Case_Of_Wrench_Correspondence));
                commonDialog.show();
                commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                    @Override
                    public void commonDialogClosed() {

                    }
                });
            } else if (correspondenceOtherCount > 0 && correspondenceCount == 0) {
                // This reassigns the activity's preferences field to "mypref", so later reads in
                // this activity use that file.
                preferences = MyApplication.getAppContext().getSharedPreferences("mypref", MODE_PRIVATE);
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("ivRefreshStatus");
                preferencesEditor.apply();
                preferencesEditor.commit();
                // The intent is built here but handed to getNextStagePre instead of being started
                // directly.
                Intent intent = new Intent(this, Workflow.class);
                intent.putExtra("Previous", "Search");
                intent.putExtra("OrderId", event.getPreValidatedWorkflowOperationResponse().getOrderId());
                intent.putExtra("Object", event.getPreValidatedWorkflowOperationResponse().getObjectsType());
                intent.putExtra("workflowOperationType", event.getPreValidatedWorkflowOperationResponse().getWorkflowOperationType());
                intent.putExtra("Button", getString(R.string.Str_Complete));
                ArrayList<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfoList = new ArrayList<>();
                // The list is copied into an ArrayList so it can go into the Bundle through
                // putSerializable.
                preValidatedWorkflowOperationObjectInfoList.addAll(event.getPreValidatedWorkflowOperationResponse().getPreValidatedWorkflowOperationObjectInfo());
                Bundle args = new Bundle();
                args.putSerializable("PreValidatedWorkflowOperationObjectInfo", preValidatedWorkflowOperationObjectInfoList);
                intent.putExtras(args);
                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this, this.getSupportFragmentManager());
                commonServicePresenter.getNextStagePre(intent, preValidatedWorkflowOperationObjectInfoList, this);
                progressDialog.show();
            } else if (correspondenceCount > 1 && correspondenceOtherCount == 0) {
                CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_multiple_Documents_Cannot_Be_Selected_In_Case_Of_Wrench_Correspondence));
                commonDialog.show();
                commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                    @Override
                    public void commonDialogClosed() {

                    }
                });
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void doWorkflowCorrespondence(WorkflowEventTransferMessage event) {
        if (correspondenceCount == 1 && correspondenceOtherCount == 0) {
            // An empty object list means there is nothing to download, so only the event message
            // is shown.
            if (event.getPreValidatedWorkflowOperationResponse().getPreValidatedWorkflowOperationObjectInfo().size() == 0) {
                commonService.showErrorMsg(event.getMessage(), this);
            } else {
                SearchDocument searchDocument = null;
                for (int i = 0; i < event.getPreValidatedWorkflowOperationResponse().getPreValidatedWorkflowOperationObjectInfo().size(); i++) {
                    for (int j = 0; j < searchAdapter.documents.size(); j++) {
                        if (event.getPreValidatedWorkflowOperationResponse().getPreValidatedWorkflowOperationObjectInfo().get(i).getObjectId() == Integer.parseInt(searchAdapter.documents.get(j).getDocumentId())) {
                            searchDocument = searchAdapter.documents.get(j);
                        }
                    }
                }
                if (searchDocument != null) {
                    this.searchDocument = searchDocument;
                    CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(this);
                    correspondenceListPresenter.prevalidateDownloadDocumentpre(Integer.parseInt(searchDocument.getDocumentId()));
                    progressDialog.show();
                }
            }
        } else {
            if (correspondenceOtherCount > 0 && correspondenceCount > 0) {
                commonService.showErrorMsg(event.getMessage(), this);
            } else if (correspondenceOtherCount > 0 && correspondenceCount == 0) {
                // A null message from a non-correspondence selection is shown as the
                // no-active-workflow dialog.
                if (event.getMessage() == null) {
                    CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_No_Active_Workflow));
                    commonDialog.show();
                    commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                        @Override
                        public void commonDialogClosed() {

                        }
                    });
                } else {
                    commonService.showErrorMsg(event.getMessage(), this);
                }

            } else if (correspondenceCount > 1 && correspondenceOtherCount == 0) {
                // For several correspondence documents, any message takes priority over the
                // generic refusal dialog.
                if (event.getMessage().size() > 0) {
                    commonService.showErrorMsg(event.getMessage(), this);
                } else {
                    CommonDialog commonDialog = new CommonDialog(this, getString(R.string.Str_multiple_Documents_Cannot_Be_Selected_In_Case_Of_Wrench_Correspondence));
                    commonDialog.show();
                    commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                        @Override
                        public void commonDialogClosed() {

                        }
                    });
                }

            }
        }
    }

    @Override
    public void getApplicationConfigurationResponse(ApplicationConfigResponse applicationConfigResponse) {
        try {
            progressDialog.dismiss();
            if (applicationConfigResponse != null) {
                database.openDatabase();
                // The table is cleared before the insert, so it never holds more than one max size
                // row. If the size is null, or the details list is empty and get(0) throws, the
                // table is left empty.
                database.deletedb(database, "DELETE FROM control_settings_table");

                if (applicationConfigResponse.getApplicationConfigDetails() != null) {
                    // Only the first configuration entry is read.
                    if (applicationConfigResponse.getApplicationConfigDetails().get(0).getMaxAllowedFileSize() != null) {
                        database.insertRow(
                                new String[]{"max_allowed_file_size"}, new String[]{String.valueOf(applicationConfigResponse.getApplicationConfigDetails().get(0).getMaxAllowedFileSize())}, "control_settings_table");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getApplicationConfigurationResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getAssociationPurposeError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception exception) {
            String message = "addAssociatedDocumentError: " + exception.getMessage();
        }
    }

    String checkListObjectType;
    int checkPos, documentMode = 0;
    private List<AssociatedFileModel> AssociatedFileModelList;
    private List<PathAssociationModel> MultipleFilesUploadList;
    private CommonServicePresenter commonServicePresenter;
    List itemList;
    int searchCount;
    String mailContent;

    @Override
    public void getAssociationPurposeResponse(GetAssociationPurposeResponse getAssociationPurposeResponse) {
        try {
            // The dialog is dismissed before showError, so it is gone whether or not the response
            // carries an error.
            progressDialog24.dismiss();
            boolean isProceed = commonService33.showError(getAssociationPurposeResponse.getErrorMsg(), this);
            if (isProceed) {
                String latitude = "";
                // The flag is stored as the string "true"/"false", not as a boolean preference.
                boolean locationGranted = preferences11.getString("LocationGranted", "false").equalsIgnoreCase("true");
                if (locationGranted) {
                    String address = preferences11.getString("Address", "");
                    // The stored address is what goes into the dialog's latitude argument. It
                    // stays empty unless location was granted.
                    latitude = address;
                }

                List<String> fileNameList = new ArrayList<String>();
                String attachedFileNames = "";

                if (fileList.size() != 0) {
                    for (int i = 0; i < fileList.size(); i++) {
                        File f = new File((String) fileList.get(i));
                        fileNameList.add(f.getName());
                    }
                }

                if (fileNameList.size() != 0) {
                    for (int i = 0; i < fileNameList.size(); i++) {
                        attachedFileNames = attachedFileNames + ", " + fileNameList.get(i);
                    }
                    // Each name is prefixed with ", " and only the first comma is cut. For
                    // example, a.pdf and b.jpg give " a.pdf, b.jpg", with a leading space left in.
                    attachedFileNames = attachedFileNames.substring(1);
                }

                AssociationPurposeCommon purposeCommon = new AssociationPurposeCommon(this, getAssociationPurposeResponse.getAssociationPurposeDetails(), getString(R.string.Str_Association_purpose), -1, latitude, attachedFileNames);
                purposeCommon.setCanceledOnTouchOutside(false);
                // The dialog can be closed with Back but not by touching outside it.
                purposeCommon.setCancelable(true);
                purposeCommon.show();

                purposeCommon.setAssociationPurposeListener(new AssociationPurposeListener() {
                    @Override
                    public void associationPurposeValueSelected(String associationPurposeId, int associationPurposeValue, String remarks) {
                        // This local presenter shadows the field of the same name, so the
                        // file-manage result is routed through this instance.
                        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(Search.this, getSupportFragmentManager());

                        if (fileList != null && fileList.size() != 0) {
                            // Cleared first so that a repeated purpose selection does not stack
                            // models from earlier selections.
                            AssociatedFileModelList.clear();
                            for (int i = 0; i < fileList.size(); i++) {
                                String attachedFileNames = "";
                                File f = new File((String) fileList.get(i));
                                attachedFileNames = f.getName();
                                String extension = MimeTypeMap.getFileExtensionFromUrl(attachedFileNames);

                                AssociatedFileModel associatedFileModel = new AssociatedFileModel();
                                associatedFileModel.setAssociationPurpose(associationPurposeId);
                                associatedFileModel.setRemarks(remarks);
                                associatedFileModel.setAssosiationFileName(attachedFileNames);
                                associatedFileModel.setAssosiationExt(extension);
                                String serverURL = preferences11.getString("Server_URL", "");
                                associatedFileModel.setFileURl(serverURL.substring(0, serverURL.toUpperCase().indexOf("SVC") - 1) + "/TEMP/" + MultipleFilesUploadList.get(i).getFileNameUpload());

                                AssociatedFileModelList.add(associatedFileModel);
                            }
                        }

                        List<DefectThumbnilCreation> defectThumbnilCreationList = new ArrayList<>();
                        for (int i = 0; i < fileList.size(); i++) {
                            DefectThumbnilCreation defectThumbnilCreation = new DefectThumbnilCreation();
                            // Pairs each local file name with its uploaded name by the same index
                            // as above.
                            defectThumbnilCreation.setEncodedFileName(MultipleFilesUploadList.get(i).getFileNameUpload());
                            File f = new File((String) fileList.get(i));
                            defectThumbnilCreation.setFileName(f.getName());
                            defectThumbnilCreationList.add(defectThumbnilCreation);
                        }

                        // No earlier handler may have created an editor yet.
                        if (preferencesEditor8 == null)
                            preferencesEditor8 = preferences11.edit();
                        // This is stored before manageFileApi is called, so the value is in place
                        // when that call's result is handled.
                        preferencesEditor8.putInt("Comment_related_img_docType", 7);
                        preferencesEditor8.apply();

                        commonServicePresenter.manageFileApi(defectThumbnilCreationList);
                        // The progress dialog stays up until the file-manage response arrives.
                        progressDialog24.show();
                    }
                });

            }
        } catch (Exception e) {
            // Any exception ends the handler without further UI change.
            String s1 = "getAssociationPurposeResponse: " + e.getMessage();
        }
    }

    @Override
    public void getBulkCheckSecurityErrorOffline(String errorMsg) {
        progressDialog24.dismiss();
    }

    @Override
    public void getBulkCheckSecurityResponseOffline(BulkCheckSecurityResponse bulkCheckSecurityResponse) {
        // An empty response writes no headers and leaves the progress dialog as it is.
        if (bulkCheckSecurityResponse.getSecurityResponses().size() > 0) {
            for (SecurityResponse security :
                    bulkCheckSecurityResponse.getSecurityResponses()) {
                SaveTaskChecklistHeader saveTaskChecklistHeader = new SaveTaskChecklistHeader();
                ChecklistHeader_Table header_table = new ChecklistHeader_Table();
                header_table.setOBJECT_ID(security.getObjectId());
                header_table.setBULK_CHECK_SECURITY(security.getSecurityAccess());
                header_table.setERROR_MESSAGE(security.getFailureMessage());
                // documentMode 0 means documents; any other value means tasks.
                if (documentMode == 0)
                    header_table.setOBJECT_TYPE(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                else
                    header_table.setOBJECT_TYPE(EnumeratorValues.ObjectType.TASK.getObjectType());
                try {
                    // get() blocks until the insert finishes. Headers are therefore written one at
                    // a time, and all of them before saveDataToOffline runs.
                    String s = saveTaskChecklistHeader.execute(header_table).get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Offline data is saved here only when offlineDownloadFlag is not set.
            if (!offlineDownloadFlag)
                saveDataToOffline();

            if (progressDialog24.isShowing())
                progressDialog24.dismiss();
        }
    }

    /**
     * Inserts one offline checklist row off the calling thread. Only the first argument is used,
     * and the returned string is not shown.
     *
     * Inserts the first checklist row passed in, on the AsyncTask background thread so the
     * database work stays off the UI thread. Further arguments are ignored. The returned string
     * reaches onPostExecute, which adds nothing to the default.
     */
    class SaveTask extends AsyncTask<ChecklistOffline_Table, Void, String> {
        @Override
        protected String doInBackground(ChecklistOffline_Table... people) {
            OfflineChecklistDatabase.getInstance(Search.this).
                    offlineChecklistDao().insertChecklistlData(people[0]);
            return getString(R.string.Str_Sign_Out_Successfully);

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    /**
     * Inserts one checklist header row. As with SaveTask, only the first argument is stored.
     *
     * Same as SaveTask, but for a checklist header row. Only the first argument is inserted.
     */
    class SaveTaskChecklistHeader extends AsyncTask<ChecklistHeader_Table, Void, String> {
        @Override
        protected String doInBackground(ChecklistHeader_Table... people) {
            OfflineChecklistDatabase.getInstance(Search.this).
                    offlineChecklistDao().insertHeaderData(people[0]);
            return getString(R.string.Str_Sign_Out_Successfully);

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    @Override
    public void getChangeObjectReadStatusResponse(BaseResponse baseResponse) {
        try {
            boolean show = commonService33.showError(baseResponse.getErrorMsg(), this);
            if (show) {
                progressDialog24.dismiss();
                // The "Search window enabled document" flag is cleared on every success. It is
                // written back only when the caller is CorrespondencePage, so other callers leave
                // it absent.
                preferencesEditor8 = preferences11.edit();
                preferencesEditor8.remove("Search window enabled document");
                preferencesEditor8.apply();
                Intent intent = new Intent(this, CorrespondenceDetails.class);
                // parseInt throws on a non-numeric id. The catch below then dismisses the dialog
                // and no navigation happens.
                intent.putExtra("Document Id", Integer.parseInt(searchDocument.getDocumentId()));
                intent.putExtra("Document version Number", Integer.parseInt(searchDocument.getVersionNumber()));
                intent.putExtra("Document Revision Number", Integer.parseInt(searchDocument.getInternalRevisionNumber()));
                preferencesEditor8 = preferences11.edit();
                if (callingPage.equalsIgnoreCase("CorrespondencePage")) {
                    preferencesEditor8.putString("Search window enabled document", "true");
                }
                preferencesEditor8.putString("Document Mail Content", mailContent);
                preferencesEditor8.apply();
                intent.putExtra("Short Message", "");
                intent.putExtra("Folder Criteria Id", -1);
                intent.putExtra("From", "Search");
                intent.putExtra("GlobalGenealogyKey", Integer.parseInt(searchDocument.getGenoKey()));
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                // This screen is finished, so Back from the details page does not return here.
                finish();
            } else {
                progressDialog24.dismiss();
            }
        } catch (Exception e) {
            progressDialog24.dismiss();
            String s = "getChangeObjectReadStatusResponse: " + e.getMessage();
        }
    }

    @Override
    public void getChangeObjectReadStatusResponseError(String errorMsg) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            String s = "getChangeObjectReadStatusResponseError: " + e.getMessage();
        }
    }

    @Override
    public void getCheckListStatusResponse(List<CheckListItemStatusModel> checkListItemStatusResponse, DataResponse checkListStatusResponse) {
        try {
            if (progressDialog24.isShowing())
                progressDialog24.dismiss();

            boolean show = commonService33.showError(checkListStatusResponse.getErrorMsg(), this);
            if (show) {
                // An empty status list writes nothing to the database.
                if (checkListItemStatusResponse.size() > 0)
                    commonService33.checklistStatsuDbInsersion(this, checkListItemStatusResponse);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void getCheckListStatusResponseError(String errorMsg) {
        try {
            if (progressDialog24.isShowing())
                progressDialog24.dismiss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void getCheckedTriggeredListResponse(DataResponse dataResponse, int objectID) {
        try {
            progressDialog24.dismiss();
            // Only the first ProcessDetail is checked for errors. An empty list throws and is
            // swallowed by the catch.
            if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService33.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), this);
            } else {
                CheckListTriggerDetails triggerDetails = new CheckListTriggerDetails();
                List<CheckListTriggerDetails> checkListTriggerDetailsList = (List<CheckListTriggerDetails>) commonService33.parseNucluesData(dataResponse.getDataList().getTRIGGER_DETAILS(), triggerDetails);

                // A null parse result and an empty list both show the same "no checklists" toast.
                if (checkListTriggerDetailsList == null) {
                    commonService33.showToast(getString(R.string.Str_No_CheckLists_Found), this);
                } else if (checkListTriggerDetailsList.size() == 0) {
                    commonService33.showToast(getString(R.string.Str_No_CheckLists_Found), this);
                } else {
                    preferencesEditor8 = preferences11.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(checkListTriggerDetailsList);
                    // The full trigger list is passed to the next screen through preferences as
                    // JSON, not as an intent extra.
                    preferencesEditor8.putString("CheckListTriggerDetailsList", json);
                    preferencesEditor8.apply();
                    List<SmartFolderTaskDetail> smartFolderTaskDetailList = new ArrayList<>();
                    if (checkListObjectType.equalsIgnoreCase("task")) {
                        List<SearchTask> selectedTaskList = new ArrayList<>();
                        // checkPos indexes tasks here and documents below. Only that one item is
                        // sent, even though a list is built.
                        selectedTaskList.add((SearchTask) tasks.get(checkPos));
                        for (SearchTask selectedItem : selectedTaskList) {
                            SmartFolderTaskDetail smartFolderTaskDetail = new SmartFolderTaskDetail();
                            smartFolderTaskDetail.setTaskID(Integer.valueOf(selectedItem.getTaskId()));
                            smartFolderTaskDetail.setTaskName(selectedItem.getTaskName());
                            smartFolderTaskDetail.setTaskObjectNo(selectedItem.getTaskObjectNo());
                            smartFolderTaskDetail.setTaskStatus(selectedItem.getTaskStatus());
                            // Project fields are set only when the order id is present. Project
                            // number and description both take getProjectId().
                            if (selectedItem.getOrderID() != null && !selectedItem.getOrderID().equalsIgnoreCase("")) {
                                smartFolderTaskDetail.setProjectID(Integer.valueOf(selectedItem.getOrderID()));
                                smartFolderTaskDetail.setProjectNumber(selectedItem.getProjectId());
                                smartFolderTaskDetail.setProjectDescription(selectedItem.getProjectId());
                            }
                            smartFolderTaskDetailList.add(smartFolderTaskDetail);
                        }
                    }

                    List<SmartFolderDocDetails> selectedDocumentList = new ArrayList<>();
                    if (checkListObjectType.equalsIgnoreCase("document")) {
                        List<SearchDocument> selectedDocList = new ArrayList<>();
                        selectedDocList.add((SearchDocument) documents.get(checkPos));
                        for (SearchDocument selectedItem : selectedDocList) {
                            SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                            smartFolderDocDetails.setProjectId(selectedItem.getOrderId());
                            smartFolderDocDetails.setProjectNumber(selectedItem.getOrderDescription());
                            smartFolderDocDetails.setProjectDescription(selectedItem.getOrderDescription());
                            smartFolderDocDetails.setDocNumber(selectedItem.getDocumentNumber());
                            smartFolderDocDetails.setDocStatus(selectedItem.getDocumentStatus());
                            smartFolderDocDetails.setDocId(Integer.parseInt(selectedItem.getDocumentId()));

                            selectedDocumentList.add(smartFolderDocDetails);
                        }
                    }
                    Intent intent = new Intent(this, CheckListActivity.class);
                    if (checkListObjectType.equalsIgnoreCase("document")) {
                        json = gson.toJson(selectedDocumentList);
                        // The other object kind's key is removed, so the checklist screen finds
                        // only one of the two lists.
                        preferencesEditor8.remove("tempTaskDetails");
                        preferencesEditor8.putString("tempDocListForCHecklist", json);
                        preferencesEditor8.apply();
                        intent.putExtra("objectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        // Project extras are added only when the project id is non-empty. It must
                        // then be numeric for parseInt.
                        if (selectedDocumentList.get(0).getProjectId() != null && !selectedDocumentList.get(0).getProjectId().equalsIgnoreCase("")) {
                            intent.putExtra("projectId", Integer.parseInt(selectedDocumentList.get(0).getProjectId()));
                            intent.putExtra("projectNumber", selectedDocumentList.get(0).getProjectNumber());
                            intent.putExtra("projectDescription", selectedDocumentList.get(0).getProjectDescription());
                        }
                    } else if (checkListObjectType.equalsIgnoreCase("task")) {
                        json = gson.toJson(smartFolderTaskDetailList);
                        preferencesEditor8.remove("tempDocListForCHecklist");
                        preferencesEditor8.putString("tempTaskDetails", json);
                        preferencesEditor8.apply();
                        intent.putExtra("objectType", EnumeratorValues.ObjectType.TASK.getObjectType());
                        // getProjectID() is null when no order id was set above, and then no
                        // project extras are sent.
                        if (smartFolderTaskDetailList.get(0).getProjectID() != null) {
                            intent.putExtra("projectId", smartFolderTaskDetailList.get(0).getProjectID());
                            intent.putExtra("projectNumber", smartFolderTaskDetailList.get(0).getProjectNumber());
                            intent.putExtra("projectDescription", smartFolderTaskDetailList.get(0).getProjectDescription());
                        }
                    }
                    intent.putExtra("objectId", objectID);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        } catch (Exception e) {
            String s = "getCheckedTriggeredListResponse: " + e.getMessage();
        }
    }

    @Override
    public void getCheckedTriggeredListResponseError(String errorMessage) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            String s = "getCheckedTriggeredListResponseError: " + e.getMessage();
        }
    }

    @Override
    public void getCheckedTriggeredListResponseErrorToOffline(String erroMessage) {
        if (progressDialog24.isShowing())
            progressDialog24.dismiss();
    }

    @Override
    public void getCheckedTriggeredListResponseToOffline(DataResponse dataResponse, int objectId) {
        final List<Integer> checkListIds = new ArrayList<>();

        // If showError reports an error, nothing is cached, but the security request below is
        // still made.
        boolean show = commonService33.showError(dataResponse.getErrorMsg(), this);
        if (show) {

            // Existing offline rows for this object are deleted before re-inserting, so a repeated
            // download does not duplicate checklist rows.
            if (dataResponse.getDataList().getTRIGGER_DETAILS().size() > 0) {
                if (documentMode == 0) {
                    if (OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().getCheckListDataByTypeAndId(objectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType()).size() > 0)
                        OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(objectId);
                } else {
                    if (OfflineChecklistDatabase.getInstance(this).offlineChecklistDao()
                            .getCheckListDataByTypeAndId(objectId, EnumeratorValues.ObjectType.TASK.getObjectType()).size() > 0) {
                        OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(objectId);
                    }
                }
                // Each inner list describes one checklist row. Its fields arrive as name/value
                // pairs.
                for (List<Common_Format> commonFormatList : dataResponse.getDataList().getTRIGGER_DETAILS()) {
                    ChecklistOffline_Table checklistOffline_table = new ChecklistOffline_Table();
                    // An empty inner list produces no row.
                    if (commonFormatList.size() > 0) {
                        SaveTask saveTask = new SaveTask();
                        for (Common_Format commonFormat : commonFormatList) {
                            // Object id and type are set on every pair; setting them once per row
                            // would give the same result.
                            checklistOffline_table.setOBJECT_ID(objectId);
                            if (documentMode == 0)
                                checklistOffline_table.setOBJECT_TYPE(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                            else
                                checklistOffline_table.setOBJECT_TYPE(EnumeratorValues.ObjectType.TASK.getObjectType());
                            if (commonFormat.getFieldName().equalsIgnoreCase("CHECKLIST_TRIGGER_ID")) {
                                checklistOffline_table.setCHECKLIST_TRIGGER_ID(Integer.parseInt(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("CHECKLIST_ITEM_ID")) {
                                checklistOffline_table.setCHECKLIST_ITEM_ID(Integer.parseInt(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("ITEM_TYPE")) {
                                checklistOffline_table.setITEM_TYPE(Integer.parseInt(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("CHECK_RESULT")) {
                                checklistOffline_table.setCHECK_RESULT(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("CHECK_RESULT_DESC")) {
                                checklistOffline_table.setCHECK_RESULT_DESCRIPTION(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("CHECK_RESULT_ID")) {
                                checklistOffline_table.setCHECK_RESULT_ID(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("CHECKLIST_ID")) {
                                if (commonFormat.getValue() != null) {
                                    checkListIds.add(Integer.parseInt(commonFormat.getValue()));
                                    checklistOffline_table.setCHECKLIST_ID(Integer.parseInt(commonFormat.getValue()));
                                }
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("HAS_ATTACHMENT")) {
                                checklistOffline_table.setHAS_ATTACHMENT(0);
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("ITEM_DESCRIPTION")) {
                                checklistOffline_table.setITEM_DESCRIPTION(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("ITEM_LEVEL")) {
                                checklistOffline_table.setITEM_LEVEL(Integer.parseInt(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("ITEM_REMARKS")) {
                                checklistOffline_table.setITEM_REMARKS(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("ITEM_STATUS")) {
                                checklistOffline_table.setITEM_STATUS(Integer.parseInt(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("PARENT_ITEM_ID")) {
                                checklistOffline_table.setPARENT_ITEM_ID(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("REFERENCE")) {
                                checklistOffline_table.setREFERENCE(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("TOTAL_COUNT")) {
                                if (commonFormat.getValue() != null && !TextUtils.isEmpty(commonFormat.getValue()))
                                    checklistOffline_table.setTOTAL_COUNT(Integer.valueOf(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("OPEN_COUNT")) {
                                if (commonFormat.getValue() != null && !TextUtils.isEmpty(commonFormat.getValue()))
                                    checklistOffline_table.setOPEN_COUNT(Integer.valueOf(commonFormat.getValue()));
                            }
                        }
                        try {
                            // Blocks until this row is inserted, so rows are written in response
                            // order before the next one is built.
                            String s = saveTask.execute(checklistOffline_table).get();
                        } catch (
                                ExecutionException executionException) {
                            executionException.printStackTrace();
                        } catch (
                                InterruptedException interruptedException) {
                            interruptedException.printStackTrace();
                        }
                    }
                }
            }
        }
        // The item-status request is made only when ids were collected and the checklist status
        // setting is on. Otherwise the dialog is dismissed here.
        if (!checkListIds.isEmpty() && preferences11.getBoolean(getString(R.string.checklistStatusFlag), false)) {
            commonServicePresenter.getCheckListItemStatus(checkListIds);
        } else {
            progressDialog24.dismiss();
        }
        // After caching, a bulk Copy security check is requested for the selected objects in
        // offline mode. Its response arrives in getBulkCheckSecurityResponseOffline, which stores
        // the headers.
        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
        if (documentMode == 0) {
            SelectedObjects selectedobjects;
            // selectedDocuments must hold SmartFolderDocDetails and taskDetails must hold
            // SmartFolderTaskDetail. Any other element type fails the cast here.
            for (SmartFolderDocDetails doc : selectedDocuments) {
                selectedobjects = new SelectedObjects();
                selectedobjects.setObjectId(doc.getDocId());
                selectedObjectsList.add(selectedobjects);
            }
            SecurityPresenter securityPresenter = new SecurityPresenter(this, "offline");
            securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjectsList, EnumeratorValues.Security.Copy.getSecurity());
        } else {
            SelectedObjects selectedobjects;
            for (SmartFolderTaskDetail task : taskDetails) {
                selectedobjects = new SelectedObjects();
                selectedobjects.setObjectId(task.getTaskID());
                selectedObjectsList.add(selectedobjects);
            }
            SecurityPresenter securityPresenter = new SecurityPresenter(this, "offline");
            securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.TASK.getObjectType(), selectedObjectsList, EnumeratorValues.Security.Copy.getSecurity());
        }
        // The dialog is shown again right after the dismiss above. It stays up until the security
        // response handler dismisses it, which happens only when that response is non-empty.
        progressDialog24.show();
    }

    String linkTypeSelected = "";
    ExistingAttachCustom existingAttachCustom;
    String documentSource;

    @Override
    public void getDownloadDocumentResponse(DownloadDocumentResponse responseBody) {
        try {
            // Offline downloads never open a screen. A missing or empty web path, or any error
            // message, goes back through repeatDownloadOperation. A null documentSource throws
            // here and is swallowed by the catch below.
            if (this.documentSource.equalsIgnoreCase("Document Offline")) {
                if (responseBody.getErrorMsg() == null) {
                    if (responseBody.getWebFilePath() == null) {
                        repeatDownloadOperation();
                    } else if (responseBody.getWebFilePath().equals("")) {
                        repeatDownloadOperation();
                    } else {
                        // The saved file is named after the original download name when one is
                        // present and not empty; otherwise the web path is reused as the name.
                        String fileServerPath = commonService33.generateSVCFileUploadPath() + responseBody.getWebFilePath();
                        if (responseBody.getOriginalDownloadingFileName() != null) {
                            if (!TextUtils.isEmpty(responseBody.getOriginalDownloadingFileName())) {
                                new DownloadMultipleFileFromVault(fileServerPath, Search.this, responseBody.getOriginalDownloadingFileName(), Search.this).execute();
                            } else {
                                new DownloadMultipleFileFromVault(fileServerPath, Search.this, responseBody.getWebFilePath(), Search.this).execute();
                            }
                        } else {
                            new DownloadMultipleFileFromVault(fileServerPath, Search.this, responseBody.getWebFilePath(), Search.this).execute();
                        }
                    }
                } else {
                    repeatDownloadOperation();
                }
            } else if (commonService33.showError(responseBody.getErrorMsg(), Search.this)) {
                preferencesEditor8 = preferences11.edit();
                // The old flag is cleared first, so it is set again below only for the callers
                // that need it.
                preferencesEditor8.remove("Search window enabled document");
                preferencesEditor8.apply();
                preferences11 = getSharedPreferences("mypref", 0);
                //  get URL
                String url_to_deliver = preferences11.getString("Server_URL", "");

                // This keeps everything before the character just ahead of "SVC". For example,
                // "base/SVC/x" gives "base", and "/TEMP/" plus the web path is then appended. If
                // "SVC" is absent, indexOf gives -1, substring(0, -2) throws, and the catch below
                // ends the method.
                url_to_deliver = url_to_deliver.substring(0, url_to_deliver.indexOf("SVC") - 1);
                url_to_deliver = url_to_deliver + "/TEMP/" + responseBody.getWebFilePath();

                DownloadFileHandler downloadFileHandler = new DownloadFileHandler(url_to_deliver);
                // The download runs on a worker thread; once it ends, getFileContent reads the
                // finished content and the rest goes on on the main thread.
                new Thread(() -> {
                    downloadFileHandler.run();
                    runOnUiThread(() -> {
                try {
                String fileContent = downloadFileHandler.getFileContent();
                preferencesEditor8 = preferences11.edit();
                Gson gson = new Gson();
                // The current criteria are stored as JSON, so a later screen that returns here can
                // rebuild the same search.
                String jsonText = gson.toJson(searchCriteriaList);
                preferencesEditor8.putString("searchCriteriaDetailsList", jsonText);
                jsonText = gson.toJson(customCriteriaDetails);
                preferencesEditor8.putString("searchCustomCriteriaDetailsList", jsonText);
                jsonText = gson.toJson(customLovCriteriaDetails);
                preferencesEditor8.putString("searchCustomLovCriteriaDetailsList", jsonText);
                // An empty stored search string falls back to the text currently typed in the box.
                if (searchString.equalsIgnoreCase("")) {
                    searchString = searchTextView.getText().toString().trim();
                }
                preferencesEditor8.putString("Search String2", searchString);
                if (callingPage.equalsIgnoreCase("CorrespondencePage")) {
                    preferencesEditor8.putString("Search window enabled document", "true");
                }

                if (callingPage.equalsIgnoreCase("JmsAttach")) {
                    preferencesEditor8.putString("Search window enabled document", "true");
                }
                preferencesEditor8.apply();
                // Status 0 opens the document for editing in CorrespondencePage. parseInt throws
                // on a non-numeric status, which skips both branches.
                if (Integer.parseInt(searchDocument.getDocumentStatus()) == 0) {
                    progressDialog24.dismiss();
                    Intent open = new Intent(Search.this, CorrespondencePage.class);
                    open.putExtra("From", "Search");
                    open.putExtra("Operation", "Edit");
                    open.putExtra("Document Id", Integer.parseInt(searchDocument.getDocumentId()));
                    open.putExtra("Document version Number", searchDocument.getVersionNumber());
                    open.putExtra("Document Revision Number", Integer.parseInt(searchDocument.getInternalRevisionNumber()));
                    open.putExtra("GenealogyKey", Integer.parseInt(searchDocument.getGenoKey()));
                    preferencesEditor8 = preferences11.edit();
                    preferencesEditor8.putString("Document Mail Content", fileContent);
                    preferencesEditor8.apply();
                    // -2 is passed as the project id whenever the order id is null or empty.
                    if (searchDocument.getOrderId() == null) {
                        open.putExtra("Document Project Id", -2);
                    } else if (!searchDocument.getOrderId().equalsIgnoreCase("")) {
                        open.putExtra("Document Project Id", Integer.parseInt(searchDocument.getOrderId()));
                    } else {
                        open.putExtra("Document Project Id", -2);
                    }
                    startActivity(open);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }
                // For status 3 the downloaded content is held in mailContent, and the sender's
                // user details are fetched next; this screen stays open.
                if (Integer.parseInt(searchDocument.getDocumentStatus()) == 3) {
                    progressDialog24.dismiss();
                    mailContent = fileContent;
                    new CommonServicePresenter(Search.this, getSupportFragmentManager()).getUserDetailsFromLoginName(searchDocument.getMailFrom());
                }
                } catch (Exception e) {
                    e.getMessage();
                }
                    });
                }).start();
            } else {
                progressDialog24.dismiss();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getDownloadDocumentResponseError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getGenealogyCorrespondenceListChild(GenealogyListResponse responseBody, SearchTreeItemHolder.IconTreeItem2 genealogyItem, TreeNode parent) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getGenealogyList(GenealogyListResponse responseBody) {
        try {
            progressDialog24.dismiss();
            // A null list and an empty list both lead to the same "no add permission" toast.
            if (commonService33.showError(responseBody.getErrorMsg(), Search.this)) {
                if (responseBody.getGenealogyLists() == null) {
                    String err = getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy);
                    commonService33.showToast(err, this);
                } else if (responseBody.getGenealogyLists().size() == 0) {
                    String err = getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy);
                    commonService33.showToast(err, this);
                } else {
                    GenealogyDialog d = new GenealogyDialog(this, responseBody.getGenealogyLists(), this.getString(R.string.Str_Document_Genealogy), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "Document Add", -1);
                    d.show();
                    d.setGenealogyDialogListener(new GenealogyDialogListener() {
                        @Override
                        public void genealogValueSelected(int genealogyKey, String genealogyName, String genealogyId) {
                            // From version 2024.4.1 on, only the "Document" link type goes
                            // straight to attachment. Other link types first load the genealogy
                            // settings. Older versions always attach directly.
                            if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1")) {
                                if (linkTypeSelected.equalsIgnoreCase("Document")) {
                                    startRelatedItemAttachment(genealogyKey);
                                } else {
                                    callGenealogySettingsApi(genealogyKey);
                                }
                            } else {
                                startRelatedItemAttachment(genealogyKey);
                            }
                        }

                        @Override
                        public void genealogyValueSelectedCancel() {

                        }
                    });
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getGenealogyListError(String errorMessage) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getESignatureParmsResponse(ESignatureParmsResponse responseBody) {
        try {
            progressDialog24.dismiss();
            if (commonService33.showError(responseBody.getErrorMsg(), this)) {
                String message = getString(R.string.Str_Signature_Attached_Successfully);
                commonService33.showToast(message, Search.this);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getESignatureParmsResponseError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }


    @Override
    public void getDocumentLinkObjectResponse(DocumentOperationResponse responseBody, String linkType) {
        try {
            progressDialog24.dismiss();

            String showErrorMessageTotal = "";
            // Each entry with both a document number and a process error message adds an
            // underlined, bold number followed by its message to one HTML string. An entry missing
            // either one is skipped. A null message or number throws and ends the method.
            for (int i = 0; i < responseBody.getDocumentOperationStatusCollection().size(); i++) {
                if (responseBody.getDocumentOperationStatusCollection().get(i).getProcessErrorMessage().equals("") || responseBody.getDocumentOperationStatusCollection().get(i).getDocumentNumber().equalsIgnoreCase("")) {

                } else
                    showErrorMessageTotal = showErrorMessageTotal + "<br>" + "<u><b>" + responseBody.getDocumentOperationStatusCollection().get(i).getDocumentNumber() + "</b></u>" + "<br>" + responseBody.getDocumentOperationStatusCollection().get(i).getProcessErrorMessage() + "<br><br>";
            }

            // The success toasts and navigation happen only when no entry reported an error;
            // otherwise the collected HTML is shown in a dialog and the screen stays.
            if (showErrorMessageTotal.equalsIgnoreCase("")) {
                if (commonService33.showError(responseBody.getErrorMsg(), Search.this)) {
                    if (linkType.equalsIgnoreCase("Link")) {
                        String link = getString(R.string.Str_Document_Linked_Successfully);
                        commonService33.showToast(link, Search.this);
                    }
                    if (linkType.equalsIgnoreCase("Refer")) {
                        String link = getString(R.string.Str_Document_Refered_Successfully);
                        commonService33.showToast(link, Search.this);
                    }

                    // These flags mark which screen started the attach. The first two are removed
                    // when used, together with the stored search classes, so a later visit is not
                    // routed the same way.
                    if (preferences11.getBoolean("existing_documt_document_list", false)) {
                        preferencesEditor8 = preferences11.edit();
                        preferencesEditor8.remove("existing_documt_document_list");
                        preferencesEditor8.remove("searchCustomClassList");
                        preferencesEditor8.apply();

                        Intent intent = new Intent(Search.this, TaskList.class);
                        intent.putExtra("Folder_Name", existingAttachCustom.getFolderName());
                        intent.putExtra("Folder_Number", existingAttachCustom.getFolderNumber());
                        intent.putExtra("Folder_Criteria_id", existingAttachCustom.getFolder_Criteria_Id());
                        // Objects.equals treats a null result as not a tree view. A tree-view
                        // folder just closes this screen, and any other folder reopens TaskList
                        // with the folder details.
                        Boolean isTreeView = SmartFolderItemDatabase.getInstance(Search.this).smartFolderItemDao().isTreeView(existingAttachCustom.getFolderNumber());
                        if (Objects.equals(isTreeView, Boolean.TRUE)) {
                            finish();
                        } else {
                            startActivity(intent);
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    }

                    if (preferences11.getBoolean("existing_documt_taskt_details_tab", false)) {
                        preferencesEditor8 = preferences11.edit();
                        preferencesEditor8.remove("existing_documt_taskt_details_tab");
                        preferencesEditor8.remove("searchCustomClassList");
                        // The project id is stored before TaskDetailActivity starts, so that
                        // screen can read it from preferences as well as from the extras.
                        preferencesEditor8.putInt("TaskResourceTabProject", existingAttachCustom.getOrderId());
                        preferencesEditor8.apply();

                        Intent intent = new Intent(Search.this, TaskDetailActivity.class);
                        intent.putExtra("Project_Id", existingAttachCustom.getOrderId());
                        intent.putExtra("Folder_Name", existingAttachCustom.getFolderName());
                        intent.putExtra("Folder_Number", existingAttachCustom.getFolderNumber());
                        intent.putExtra("Folder_Criteria_Id", existingAttachCustom.getFolder_Criteria_Id());
                        intent.putExtra("Folder_Criteria_Id", existingAttachCustom.getFolder_Criteria_Id());
                        intent.putExtra("Task_Id", existingAttachCustom.getTaskId());
                        intent.putExtra("Task_Name", existingAttachCustom.getTaskName());
                        intent.putExtra("From", "Wrench document attach");
                        intent.putExtra("documentGenoKey", existingAttachCustom.getDocument_Genealogy_Key());
                        if (preferencesEditor8 == null) {
                            preferencesEditor8 = preferences11.edit();
                        }
                        // -1 is stored when the document genealogy key is null.
                        preferencesEditor8.putInt("Task Genealogy", existingAttachCustom.getDocument_Genealogy_Key() != null ? existingAttachCustom.getDocument_Genealogy_Key() : -1);
                        preferencesEditor8.apply();
                        startActivity(intent);
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();

                    }

                    // This flag is not removed here, so it is still set when the repeated search
                    // opens.
                    if (preferences11.getBoolean("existing_document_attach_search", false)) {
                        preferencesEditor8 = preferences11.edit();
                        Gson gson = new Gson();
                        String jsonText = preferences11.getString("searchCustomClassList", null);

                        List<SearchCustomClass> SearchCustomClassList = gson.fromJson(jsonText, new TypeToken<List<SearchCustomClass>>() {
                        }.getType());

                        if (SearchCustomClassList == null) {
                            SearchCustomClassList = new ArrayList<>();
                        }
                        // Matching entries are replaced with null instead of removed, so the
                        // indices stay stable during the loop. The while loop then removes every
                        // null. For example, [Doc, Task, Doc] becomes [null, Task, null] and then
                        // [Task].
                        for (int i = 0; i < SearchCustomClassList.size(); i++) {
                            if (SearchCustomClassList.get(i).getObjectType().equalsIgnoreCase("Document")) {
                                SearchCustomClassList.remove(i);
                                SearchCustomClassList.add(i, null);
                            }
                        }
                        while (SearchCustomClassList.remove(null)) ;

                        jsonText = gson.toJson(SearchCustomClassList);
                        preferencesEditor8.putString("searchCustomClassList", jsonText);
                        preferencesEditor8.apply();

                        // Search is relaunched as a repeat search using the stored list without
                        // its Document entries, and this instance finishes.
                        Intent intent = new Intent(Search.this, Search.class);
                        intent.putExtra("From", "RepeatSearch");
                        intent.putExtra("isOpen", 1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }
                }
            } else {
                CustomHtmlDialog dialog = new CustomHtmlDialog(Search.this, showErrorMessageTotal);
                dialog.show();
                dialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                    @Override
                    public void customHtmlDiloagClosed() {
                    }
                });
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getDocumentLinkObjectError(String errorMessage) {
        try {
            progressDialog24.dismiss();
        } catch (Exception ignored) {
        }
    }

    /** Asks for the custom properties of the next key in searchFilterList, if one is left, as currentGenoKey. */
    private void getNextCustomPropertyData() {
        if (customPropertyKeyIndex < searchFilterList.size()) {
            currentGenoKey = searchFilterList.get(customPropertyKeyIndex++);
            new CreateTimeSheetPresenter(Search.this).getCustomPropertyData(currentGenoKey, classId);
        }
    }

    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse responseBody) {
        try {
            if (commonService33.showError(responseBody.getErrorMsg(), this)) {
                progressDialog24.dismiss();
                // The existing rows for currentGenoKey are deleted first, so each response
                // replaces the stored properties instead of adding to them.
                database.deleteEntry(currentGenoKey + "", "object_id", "custom_property_table");
                if (responseBody.getCustomProperties() != null && responseBody.getCustomProperties().size() > 0) {
                    for (int i = 0; i < responseBody.getCustomProperties().size(); i++) {
                        // The column names and the values are paired by position, so both arrays
                        // must keep the same order and length. object_id gets currentGenoKey and
                        // object_type gets classId, while the other values come from the property
                        // itself.
                        database.insertRow(
                                new String[]{"class_id", "class_name", "char_id", "char_name", "object_id", "object_type",
                                        "lov_type", "field_name", "field_length", "precision", "data_type", "default_value",
                                        "is_multiple_lov", "is_mandatory", "display_value", "isCustomProperty"},
                                new String[]{responseBody.getCustomProperties().get(i).getDefaultValueInternalId() + "",
                                        responseBody.getCustomProperties().get(i).getGroupDescription(),
                                        responseBody.getCustomProperties().get(i).getDefaultValueInternal(),
                                        responseBody.getCustomProperties().get(i).getFieldName(), currentGenoKey + "", classId + "",
                                        responseBody.getCustomProperties().get(i).getLovType() + "",
                                        responseBody.getCustomProperties().get(i).getFieldDescription(),
                                        responseBody.getCustomProperties().get(i).getFieldSize() + "",
                                        responseBody.getCustomProperties().get(i).getPrecision() + "",
                                        responseBody.getCustomProperties().get(i).getDataType() + "",
                                        responseBody.getCustomProperties().get(i).getDefaultValue(),
                                        responseBody.getCustomProperties().get(i).getIsMultipleLOV() + "",
                                        responseBody.getCustomProperties().get(i).getMandatoryProperty() + "",
                                        responseBody.getCustomProperties().get(i).getDisplayValue(),
                                        responseBody.getCustomProperties().get(i).getIsCustomProperty() + ""
                                }, "custom_property_table");
                    }
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        getNextCustomPropertyData();
    }

    @Override
    public void getCustomPropertyResponseDataError(String errorMessage) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getNextCustomPropertyData();
    }

    @Override
    public void getDocumentDetailsResponseData(DocumentInfoResponse responseBody, int requestedType, int documentPropertyId, SmartFolderDocDetails selectedItem) {
        try {
            if (commonService33.showError(responseBody.getErrorMsg(), Search.this)) {
                List<AttachmentDetails> attachmentDetailsList = new ArrayList<>();

                // Only the first document info entry is read, and only attachments whose file type
                // is ".PDF", compared without regard to case, are kept.
                for (AttachmentDetails attachmentDetails : responseBody.getDocumentInfo().get(0).getAttachmentDetails()) {
                    if (attachmentDetails.getFileType().equalsIgnoreCase(".PDF"))
                        attachmentDetailsList.add(attachmentDetails);
                }

                // With no PDF attachments, the toast depends on the requested property. Any other
                // property id ends with no message.
                if (attachmentDetailsList.size() == 0) {
                    progressDialog24.dismiss();
                    if (documentPropertyId == EnumeratorValues.DocumentProperties.Comments.getDocumentProperties()) {
                        commonService33.showToast(getString(R.string.Str_Comments_Are_Not_Available), this);
                    }
                    if (documentPropertyId == EnumeratorValues.DocumentProperties.Specter.getDocumentProperties()) {
                        commonService33.showToast(getString(R.string.Str_Specters_Are_Not_Available), this);
                    }
                    if (documentPropertyId == EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties()) {
                        commonService33.showToast(getString(R.string.Str_Client_Comments_Are_Not_Available), this);
                    }
                } else {
                    // A single PDF is signed directly while the progress dialog stays up. With
                    // several PDFs the dialog is dismissed, and it is shown again only after the
                    // user picks files.
                    if (attachmentDetailsList.size() == 1) {
                        new DocumentListPresenter(Search.this).getSignAssociatedFileESignatureData(attachmentDetailsList, selectedItem, documentPropertyId);
                    } else {
                        progressDialog24.dismiss();
                        SignatureSelectionDialog dialog = new SignatureSelectionDialog(Search.this, attachmentDetailsList, documentPropertyId);
                        dialog.show();
                        dialog.setSignatureSelectionListener(new SignatureSelectionListener() {
                            @Override
                            public void getSignatureSelectionData(List<AttachmentDetails> attachmentDetails) {
                                new DocumentListPresenter(Search.this).getSignAssociatedFileESignatureData(attachmentDetails, selectedItem, documentPropertyId);
                                progressDialog24.show();
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while reading the response still hides the progress dialog.
            progressDialog24.dismiss();
            e.getMessage();
        }
    }

    @Override
    public void getDocumentDetailsResponseDataError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getDocumentNumberingTemplateResponse(DocumentNumberingTemplateResponse responseBody) {
        try {
            progressDialog24.dismiss();
            // The result of showError is not used; whatever the outcome, nothing else happens
            // after the dialog is dismissed.
            commonService33.showError(responseBody.getErrorMsg(), this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getDocumentNumberingTemplateResponseError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getCorrespondenceDocumentSignatureReplaceMainFileResponse(BaseResponse responseBody) {
        try {
            progressDialog24.dismiss();
            if (commonService33.showError(responseBody.getErrorMsg(), Search.this)) {
                String message = getString(R.string.Str_Signature_Attached_Successfully);
                commonService33.showToast(message, this);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getCorrespondenceDocumentSignatureReplaceMainFileResponseError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    List licensedModules;
    List ncrDisplayList;
    /**
     * Set from the module ids in ncrDisplayList: 0 snag, 1 issue, 2 quality, 3 safety.
     */
    boolean hasPendingRefresh, hasIssue, hasQuality, hasSafety;
    Integer attachmentRequestCode;
    Integer linkRequestCode;
    Boolean isSignatureRequired;
    List<SmartFolderTaskDetail> approvableTasks;
    boolean isMultiSelect;
    Integer actionType;
    int currentPosition = 0;

    @Override
    public void getModuleLicenseDetailsSearchResponse(final DataResponse dataResponse) {
        licensedModules = new ArrayList<>();
        ncrDisplayList = new ArrayList<>();
        // When the response has no module details, no sheet is shown and the progress dialog is
        // left as it is.
        if (dataResponse.getDataList() != null && dataResponse.getDataList().getModuleDetails() != null) {
            ModuleDetailsCustom mCustoms = new ModuleDetailsCustom();
            moduleDetailsList = commonService33.parseNucluesData(dataResponse.getDataList().getModuleDetails(), mCustoms);
            licensedModules.clear();
            for (int i = 0; i < moduleDetailsList.size(); i++) {
                // && binds tighter than ||, so a module is kept when it needs a license and has
                // one, or when it needs none.
                if (((ModuleDetailsCustom) moduleDetailsList.get(i)).getLICENSE_REQUIRED() == 1 && ((ModuleDetailsCustom) moduleDetailsList.get(i)).getLICENSED() == 1 || ((ModuleDetailsCustom) moduleDetailsList.get(i)).getLICENSE_REQUIRED() == 0)
                    licensedModules.add((ModuleDetailsCustom) moduleDetailsList.get(i));
            }
            if (licensedModules != null) {
                for (int i = 0; i < licensedModules.size(); i++) {
                    if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_ID() == 1004) {
                        // The quality and safety titles are stored in preferences only for module
                        // 1004 and committed synchronously.
                        preferencesEditor8 = preferences11.edit();
                        ModuleNcrListsDisplayCustom moduleNcrListsDisplayCustom = null;
                        if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Safety and Nonconformance")) {
                            moduleNcrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustom.setmName(getString(R.string.non_con_quality));
                            moduleNcrListsDisplayCustom.setmId(2);
                            preferencesEditor8.putString("nc_qlty_shared", getString(R.string.non_con_quality));
                            ncrDisplayList.add(moduleNcrListsDisplayCustom);
                            moduleNcrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustom.setmName(getString(R.string.str_non_con_safety));
                            moduleNcrListsDisplayCustom.setmId(3);
                            preferencesEditor8.putString("nc_safety_shared", getString(R.string.str_non_con_safety));
                            ncrDisplayList.add(moduleNcrListsDisplayCustom);
                        } else {
                            String title = ((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME();
                            // A module 1004 name without " and " keeps the localised labels. For
                            // "Quality and Safety", qualityTitle is "Quality" and safetyTitle is
                            // "Safety".
                            int sep = title.indexOf(" and ");
                            String qualityTitle = sep >= 0 ? title.substring(0, sep) : getString(R.string.str_non_con_safety);
                            String safetyTitle = sep >= 0 ? title.substring(sep + 5, title.length()) : getString(R.string.non_con_quality);
                            String newTitle = qualityTitle + "\n" + safetyTitle;
                            moduleNcrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            // The text after "and " goes under id 2 and the "nc_qlty_shared" key;
                            // the text before goes under id 3 and "nc_safety_shared".
                            moduleNcrListsDisplayCustom.setmName(safetyTitle);
                            moduleNcrListsDisplayCustom.setmId(2);
                            preferencesEditor8.putString("nc_qlty_shared", safetyTitle);
                            ncrDisplayList.add(moduleNcrListsDisplayCustom);

                            moduleNcrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            moduleNcrListsDisplayCustom.setmName(qualityTitle);
                            moduleNcrListsDisplayCustom.setmId(3);
                            preferencesEditor8.putString("nc_safety_shared", qualityTitle);
                            ncrDisplayList.add(moduleNcrListsDisplayCustom);
                        }
                        preferencesEditor8.commit();
                    }
                    // Module 1003 becomes the issue entry (id 1); a custom name is shown as is.
                    if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_ID() == 1003) {
                        if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Issue")) {
                            ModuleNcrListsDisplayCustom m = new ModuleNcrListsDisplayCustom();
                            m.setmName(getString(R.string.Str_issue));
                            m.setmId(1);
                            ncrDisplayList.add(m);
                        } else {
                            ModuleNcrListsDisplayCustom m = new ModuleNcrListsDisplayCustom();
                            m.setmName(((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME());
                            m.setmId(1);
                            ncrDisplayList.add(m);
                        }
                    }

                    // Module 1002 becomes the snag entry (id 0); a custom name is shown as is.
                    if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_ID() == 1002) {
                        if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Snag")) {
                            ModuleNcrListsDisplayCustom m = new ModuleNcrListsDisplayCustom();
                            m.setmName(getString(R.string.Str_snag));
                            m.setmId(0);
                            ncrDisplayList.add(m);
                        } else {
                            ModuleNcrListsDisplayCustom m = new ModuleNcrListsDisplayCustom();
                            m.setmName(((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME());
                            m.setmId(0);
                            ncrDisplayList.add(m);
                        }
                    }
                }
            }

            // Sorting relies on the natural ordering of ModuleNcrListsDisplayCustom; the flags
            // below do not depend on the order.
            Collections.sort(ncrDisplayList);
            // This loop only sets the flags to true and never clears them, so a flag left set by
            // an earlier call stays set.
            for (ModuleNcrListsDisplayCustom obj : (List<ModuleNcrListsDisplayCustom>) ncrDisplayList) {
                if (obj.getmId() == 0) {
                    hasPendingRefresh = true;
                }
                if (obj.getmId() == 1) {
                    hasIssue = true;
                }
                if (obj.getmId() == 2) {
                    hasQuality = true;
                }
                if (obj.getmId() == 3) {
                    hasSafety = true;
                }
            }

            final View sheetView = LayoutInflater.from(Search.this).inflate(R.layout.fragment_tasklist_ncr_bottom_options_dialog, (ViewGroup) getWindow().getDecorView().getRootView(), false);
            final BottomSheetDialog dialog = new BottomSheetDialog(Search.this);
            dialog.setContentView(sheetView);
            // The sheet's parent exists only after setContentView, so this must follow the line
            // above.
            final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) sheetView.getParent());
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The content height is known only once the sheet is laid out. Setting it in
                    // onShow makes the sheet open showing all of its content.
                    behavior.setPeekHeight(sheetView.getHeight());
                }
            });
            // The progress dialog is dismissed before the sheet is shown. The second check below
            // does nothing when it is already closed.
            if (progressDialog24.isShowing()) {
                progressDialog24.dismiss();
            }

            final LinearLayout layoutSnag = sheetView.findViewById(R.id.fragment_task_ncr_snag);
            final LinearLayout layoutIssue = sheetView.findViewById(R.id.fragment_task_ncr_issue);
            final LinearLayout layoutSafety = sheetView.findViewById(R.id.fragment_task_defectnc_safety);
            final LinearLayout layoutQuality = sheetView.findViewById(R.id.fragment_task_defectnc_quality);

            if (hasPendingRefresh) {
                layoutSnag.setVisibility(View.VISIBLE);
            }
            if (hasIssue) {
                layoutIssue.setVisibility(View.VISIBLE);
            }
            if (hasQuality) {
                layoutQuality.setVisibility(View.VISIBLE);
            }
            if (hasSafety) {
                layoutSafety.setVisibility(View.VISIBLE);
            }
            dialog.show();

            if (progressDialog24.isShowing()) {
                progressDialog24.dismiss();
            }

            layoutSnag.setOnClickListener(v -> {
                // Each option needs single selection and at least one approvable task. The project
                // id is taken from the first task.
                if (!isMultiSelect && approvableTasks.size() > 0) {
                    // actionType is 0 for snag, 1 for issue, 2 for safety and 3 for quality.
                    actionType = 0;

                    callsecurityNcr(approvableTasks.get(0).getProjectID(), EnumeratorValues.Objects.Snag.getObjects());
                    dialog.dismiss();
                } else {
                    commonService33.showToast(getString(R.string.select_task_from_same_project), Search.this);
                }
            });

            layoutIssue.setOnClickListener(v -> {
                if (!isMultiSelect && approvableTasks.size() > 0) {
                    actionType = 1;

                    callsecurityNcr(approvableTasks.get(0).getProjectID(), EnumeratorValues.Objects.Issues.getObjects());
                    dialog.dismiss();
                } else {
                    commonService33.showToast(getString(R.string.select_task_from_same_project), Search.this);
                }
            });
            layoutSafety.setOnClickListener(v -> {
                if (!isMultiSelect && approvableTasks.size() > 0) {
                    actionType = 2;

                    callsecurityNcr(approvableTasks.get(0).getProjectID(), EnumeratorValues.Objects.NCRSafety.getObjects());
                    dialog.dismiss();
                } else {
                    commonService33.showToast(getString(R.string.select_task_from_same_project), Search.this);
                }
            });
            layoutQuality.setOnClickListener(v -> {
                if (!isMultiSelect && approvableTasks.size() > 0) {
                    actionType = 3;

                    callsecurityNcr(approvableTasks.get(0).getProjectID(), EnumeratorValues.Objects.NCRQuality.getObjects());
                    dialog.dismiss();
                } else {
                    commonService33.showToast(getString(R.string.select_task_from_same_project), Search.this);
                }
            });
        }
    }

    @Override
    public void getModuleLicenseDetailsError(String error) {
        if (progressDialog24.isShowing()) {
            progressDialog24.dismiss();
        }
    }

    @Override
    public void getGenealogyResponseChildError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void getGenealogySettingsError(String error) {
        progressDialog24.dismiss();
        // A failed settings lookup still continues with the pending link or refer operation.
        linkAndReferDocument(linkReferOperation);
    }

    @Override
    public void getPermissionDetailError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void getGenealogySettingsResponse(DataResponse dr, String methodValue, final int formId) {
        progressDialog24.dismiss();
        if (linkReferOperation.equalsIgnoreCase("Refer")) {
            // An empty method value means no active genealogy template, so the form cannot be
            // opened.
            if (methodValue.isEmpty()) {
                commonService33.showErrorAlert(getString(R.string.an_active_template_is_required_for_the_genealogy_to_perform_the_operation_str), Search.this);
            } else {
                moveToDynamicForm(formId);
            }
        } else {

            // A null or empty genealogy key counts as 0. A key that is not numeric throws
            // NumberFormatException out of this callback.
            int docGenoKey = selectedTaskDetails != null && selectedTaskDetails.getDocumentGenoKey() != null && !selectedTaskDetails.getDocumentGenoKey().isEmpty() ?
                    Integer.parseInt(selectedTaskDetails.getDocumentGenoKey()) : 0;
            // When the task already has a document genealogy key, an empty method value links
            // directly. Otherwise the user is offered the add options.
            if (selectedTaskDetails != null && docGenoKey > 0) {
                if (methodValue.isEmpty()) {
                    linkAndReferDocument(linkReferOperation);
                } else {
                    showLinkedDocumentAddOptions("new document");
                }
            } else {
                if (methodValue.isEmpty()) {
                    commonService33.showErrorAlert(getString(R.string.an_active_template_is_required_for_the_genealogy_to_perform_the_operation_str), Search.this);
                } else {
                    moveToDynamicForm(formId);
                }
            }
        }
    }

    @Override
    public void getGeneateTPLReportResponse(GeneateTPLReportResponse tplReportResponse, final int type, int id) {
        try {
            progressDialog24.dismiss();
            // showError returns true when the response carries no error. Type 0 opens the report
            // in a viewer; type 1 only confirms the attachment.
            boolean isSuccess = commonService33.showError(tplReportResponse.getErrorMsg(), Search.this);
            if (isSuccess) {
                if (type == 0) {
                    String Uripath = tplReportResponse.getOutputFilePath();
                    // An empty output path means nothing was generated.
                    if (!Uripath.equalsIgnoreCase("")) {
                        Uripath = Uripath.replaceAll("\\\\", "/");
                        // The path keeps everything from the last "TEMP" on, so a server path like
                        // "D:\App\TEMP\a b.pdf" becomes "TEMP/a b.pdf". A path without "TEMP"
                        // throws here.
                        Uripath = Uripath.substring(Uripath.lastIndexOf("TEMP"));
                        // preferences11 is rebound to the "mypref" file before Server_URL is read.
                        preferences11 = getSharedPreferences("mypref", 0);
                        String ServiceIP = preferences11.getString("Server_URL", null);
                        // A Server_URL of the form base/SVC/... becomes base/ + path; it must be
                        // set and contain "SVC", or this line throws and the catch below only
                        // prints it.
                        String url = ServiceIP.substring(0, ServiceIP.indexOf("SVC") - 1) + "/" + Uripath;
                        // Only spaces are escaped; "TEMP/a b.pdf" becomes "TEMP/a%20b.pdf".
                        url = url.replaceAll(" ", "%20");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } else {
                        commonService33.showToast(getString(R.string.Str_Invalid_File_Path), Search.this);
                    }

                } else if (type == 1) {
                    commonService33.showToast(getString(R.string.Str_Attached_Successfully), Search.this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getGeneateTPLReportResponseError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void getGenerateNumberResponse(GeneratedNumberResponse generatedNumberResponse) {
        try {
            progressDialog24.dismiss();
            commonService33.showError(generatedNumberResponse.getErrorMsg(), Search.this);
        } catch (Exception e) {

        }
    }

    @Override
    public void getGenerateNumberResponseError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void getNumberingBlocksResponse(NumberingBlocksResponse response, int position) {
        try {
            progressDialog24.dismiss();
            commonService33.showError(response.getErrorMsg(), Search.this);
        } catch (Exception e) {

        }
    }

    @Override
    public void getNumberingBlockResponseError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * With op true the attachment menu decides; otherwise the link menu decides. A null or empty
     * list, or an error, makes a signature required. When no entry matches, the earlier value is
     * kept.
     */
    @Override
    public void getMenuSettingsResponse(GetMenuSettingsResponse response, boolean op) {

        if (response.getMenuSettings() != null) {

            if (response.getMenuSettings().size() > 0) {
                if (op) {
                    for (GetmenuSettings mObject : response.getMenuSettings()) {
                        Integer menuId = mObject.getMenuID();
                        System.out.println("menuId:" + menuId);
                        // Integer.equals compares values; == on boxed Integers would compare
                        // references. When several entries match, the last one decides.
                        if (menuId.equals(attachmentRequestCode)) {
                            if (mObject.getISVisible() == 1) {
                                isSignatureRequired = true;
                            } else {
                                isSignatureRequired = false;
                            }
                        }
                    }
                } else {
                    for (GetmenuSettings mObject : response.getMenuSettings()) {
                        if (mObject.getMenuID().equals(linkRequestCode)) {
                            if (mObject.getISVisible() == 1) {
                                isSignatureRequired = true;
                            } else {
                                isSignatureRequired = false;
                            }
                        }
                    }
                }

            } else {
                isSignatureRequired = true;
            }

        } else {
            isSignatureRequired = true;
        }
    }

    @Override
    public void getMenuSettingsError() {
        // When the settings cannot be read, a signature is required.
        isSignatureRequired = true;
    }

    @Override
    public void getNextStageresponse(GetNextStageResponse response, Intent nextStagesIntent, Activity nextStagesActivity) {
        // Any exception here, including a null stage list, is swallowed, and no navigation
        // happens.
        try {
            progressDialog24.dismiss();
            boolean isSuccess = commonService33.showError(response.getErrorMsg(), Search.this);
            if (isSuccess) {
                // With further stages, the user picks Send or Complete and this activity starts
                // the intent. With none, nextStagesActivity completes directly.
                if (response.getNextStages().size() > 0) {
                    WorkflowFinalReleaseDialog workflowFinalReleaseDialog = new WorkflowFinalReleaseDialog(nextStagesActivity);
                    workflowFinalReleaseDialog.show();
                    workflowFinalReleaseDialog.setWorkflowFinalReleaseDialogListner(new WorkflowFinalReleaseDialogListner() {
                        @Override
                        public void workflowFinalReleaseDialogListner(String action) {
                            if (action.equalsIgnoreCase(getString(R.string.Str_Send))) {
                                nextStagesIntent.putExtra("Button", getString(R.string.Str_Send));
                                startActivity(nextStagesIntent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();
                            }
                            if (action.equalsIgnoreCase(getString(R.string.Str_Complete))) {
                                nextStagesIntent.putExtra("Button", getString(R.string.Str_Complete));
                                startActivity(nextStagesIntent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();

                            }
                        }
                    });
                } else {

                    // This branch uses nextStagesActivity's own string, start and finish, not this
                    // activity's.
                    nextStagesIntent.putExtra("Button", nextStagesActivity.getString(R.string.Str_Complete));
                    nextStagesActivity.startActivity(nextStagesIntent);
                    nextStagesActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
                    nextStagesActivity.finish();

                }

            }
        } catch (Exception e) {

        }
    }

    @Override
    public void getNextStageError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {

        }
    }


    @Override
    public void getManagedFileResponse(ManageFileResponse response) {
        // On success the progress dialog stays open for the follow-up association call. It is
        // dismissed only when the response reports an error.
        if (commonService33.showError(response.getErrorMsg(), Search.this)) {
            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this, getSupportFragmentManager());
            if (fileList != null && fileList.size() != 0) {
                // The guard checks fileList, but the loop walks AssociatedFileModelList. Each file
                // gets the ID of the response entry whose URL matches, ignoring case.
                for (int i = 0; i < AssociatedFileModelList.size(); i++) {
                    for (int j = 0; j < response.getFileResponse().size(); j++) {
                        if (AssociatedFileModelList.get(i).getFileURl().equalsIgnoreCase(response.getFileResponse().get(j).getFileUrl())) {
                            AssociatedFileModelList.get(i).setFileID(String.valueOf(response.getFileResponse().get(j).getFileID()));
                        }
                    }
                }
                commonServicePresenter.addAssocatedDocumentMultipleFiles(AssociatedFileModelList, Search.this, "Comment Add Document");
            }
        } else if (progressDialog24.isShowing()) {
            progressDialog24.dismiss();
        }

    }

    @Override
    public void getManageFileError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void getModuleRestrictedFileTypeResponse(GetModuleRestrictedFileTypeResponse response) {
        try {
            progressDialog24.dismiss();
            if (response != null) {
                // The restricted types are cached locally, then the application configuration is
                // requested.
                DB db = new DB(getApplicationContext());
                db.openDatabase();
                // The table is cleared before inserting, so it holds exactly the latest list. A
                // null list leaves it empty, and a null response leaves it unchanged.
                db.deletedb(db, "DELETE FROM restricted_file_types_table");
                if (response.getRestrictedFileTypeDetails() != null) {
                    for (int i = 0; i < response.getRestrictedFileTypeDetails().size(); i++) {
                        db.insertRow(new String[]{"file_type"}, new String[]{response.getRestrictedFileTypeDetails().get(i).getFileType()}, "restricted_file_types_table");
                    }
                }
            }
            // The dialog was dismissed above and is shown again for the configuration request that
            // follows.
            progressDialog24.show();
            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this, getSupportFragmentManager());
            commonServicePresenter.getApplicationConfiguration(this, "", "");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getModuleRestrictedFileTypeResponseError(String error) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    GetProjectSettingsPresenter getProjectSettingsPresenter;
    RelatedDocumentsDetail relatedDocumentsDetail;
    int counter = 0;
    String attachmentType = "";
    @Override
    public void getPermissionDetailsResponse(BaseResponse baseResponse, Integer securityValue) {
        // Proceeds only when showError returns true for the response's error list; otherwise the
        // progress dialog is closed and no follow-up request is made. Any exception, including one
        // from a null documentAction, also just closes the progress dialog.
        try {
            if (commonService.showError(baseResponse.getErrorMsg(), this)) {
                if (documentAction.equalsIgnoreCase("New Document")) {
                    // This value is written by the chooser in getSecurityConfigurationView, so it
                    // reflects the destination picked there. "Refer" skips the Create security
                    // check and loads the genealogy directly.
                    String attachmentSearchType = preferences.getString("Related Destination", "");
                    if (attachmentSearchType.equalsIgnoreCase("Refer")) {
                        startLoadingGenealogy();
                    } else {
                        // Both -1 and 0 mean there is no object to check, so the Create check is
                        // skipped and the genealogy loads directly.
                        if (securityValue != -1 && securityValue != 0) {
                            List<SelectedObjects> securityQueryList = new ArrayList<>();
                            SelectedObjects securityQueryModel = new SelectedObjects();
                            securityQueryModel.setObjectId(securityValue);
                            securityQueryList.add(securityQueryModel);
                            SecurityPresenter securityPresenter = new SecurityPresenter(this);
                            securityPresenter.getSecurityValues(
                                    EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                                    securityQueryList,
                                    EnumeratorValues.Security.Create.getSecurity());
                        } else {
                            startLoadingGenealogy();
                        }
                    }
                }
                if (documentAction.equalsIgnoreCase("Existing Document")) {
                    documentAddPresenter = new DocumentAddPresenter(this);
                    // Links the selected documents to the task as main documents, using the task,
                    // genealogy key and revision held in existingAttachCustom.
                    documentAddPresenter.getLinkDocumentLinkDocumentToObject(existingAttachCustom.getTaskId(), selectedDocuments, null, existingAttachCustom.getGenoKey(), existingAttachCustom.getRevisionNumber(), existingAttachCustom.getFrom(),
                            EnumeratorValues.Objects.Task.getObjects(), EnumeratorValues.DocumentType.MainDocument.getDocumentType());
                }
                // Cleared so a later permission response does not repeat the new or existing
                // document action.
                documentAction = "";
            } else {
                progressDialog.dismiss();
            }

        } catch (Exception e) {


            progressDialog.dismiss();
            e.toString();
        }

    }

    @Override
    public void getProjectSettingsError(String message) {
        progressDialog.dismiss();
    }
    @Override
    public void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse, int projectId) {
        // Online settings are stored once in preferences. Offline settings are gathered for each
        // selected task and written to the local database.
        if (preferences.getString("fromOnlineOrOffline", "").equalsIgnoreCase("online")) {
            progressDialog.dismiss();
            // A null error list uses the server value. A non-empty list falls back to 1. An empty
            // list also uses the server value.
            if (projectSettingsResponse.getErrorMsg() == null) {
                preferencesEditor = preferences.edit();
                preferencesEditor.putInt("enablePrevAchvQty", projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue());
                preferencesEditor.apply();
            } else if (projectSettingsResponse.getErrorMsg().size() > 0) {
                preferencesEditor = preferences.edit();
                preferencesEditor.putInt("enablePrevAchvQty", 1);
                preferencesEditor.apply();
            } else {
                preferencesEditor = preferences.edit();
                preferencesEditor.putInt("enablePrevAchvQty", projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue());
                preferencesEditor.apply();
            }
            // Continues the online bulk update only after the flag has been applied.
            goToOnlineBulkUpdateQty();
        } else {
            if (projectSettingsResponse.getErrorMsg() == null) {
                BulkUpdateProjectDetails bulkUpdateProjectDetails = new BulkUpdateProjectDetails();
                // Each response belongs to the task at currentTaskIndex, so the index must not
                // change until the entry is added.
                bulkUpdateProjectDetails.setProjectId(selectedTasks.get(currentTaskIndex).getProjectID());
                bulkUpdateProjectDetails.setEnablePreviousActualValue(projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue());
                bulkUpdateDetails.add(bulkUpdateProjectDetails);
            } else if (projectSettingsResponse.getErrorMsg().size() > 0) {
                BulkUpdateProjectDetails bulkUpdateProjectDetails = new BulkUpdateProjectDetails();
                bulkUpdateProjectDetails.setProjectId(selectedTasks.get(currentTaskIndex).getProjectID());
                bulkUpdateProjectDetails.setEnablePreviousActualValue(1);
                bulkUpdateDetails.add(bulkUpdateProjectDetails);
            } else {
                BulkUpdateProjectDetails bulkUpdateProjectDetails = new BulkUpdateProjectDetails();
                bulkUpdateProjectDetails.setProjectId(selectedTasks.get(currentTaskIndex).getProjectID());
                bulkUpdateProjectDetails.setEnablePreviousActualValue(projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue());
                bulkUpdateDetails.add(bulkUpdateProjectDetails);

            }

            // Requests run one at a time. Each response re-enters this method and fetches the next
            // task's settings, until the last one moves on to saving.
            currentTaskIndex++;

            if (currentTaskIndex < selectedTasks.size()) {

                projectSettingsPresenter.getProjectSettings(selectedTasks.get(currentTaskIndex).getProjectID());

            } else {
                progressDialog.dismiss();
                DB database = new DB(this.getApplicationContext());
                database.openDatabase();
                for (int currentSettingIndex = 0; currentSettingIndex < bulkUpdateDetails.size(); currentSettingIndex++) {

                    // Upsert keyed by project id: update the row if it exists, otherwise insert
                    // it. Entries are per task, so two tasks in project 7 give two writes for 7,
                    // and the later value wins.
                    if (database.getProjectSettingsLabels("SELECT" + "  * FROM " + "project_settings_table" + " where " + "ProjectSettingsProjectId" +
                            " = '" + bulkUpdateDetails.get(currentSettingIndex).getProjectId() + "' ").size() > 0) {
                        String[] strUpdateKey = {"EnablePreviousActualValue"};
                        String[] strUpdateValue = {String.valueOf(bulkUpdateDetails.get(currentSettingIndex).getEnablePreviousActualValue())};
                        database.updateRowDynamicColumnName(strUpdateKey, strUpdateValue, "" + bulkUpdateDetails.get(currentSettingIndex).getProjectId(), "ProjectSettingsProjectId", "project_settings_table");
                    } else {
                        String[] strkey = {"ProjectSettingsProjectId", "EnablePreviousActualValue"};
                        String[] strvalue = {String.valueOf(bulkUpdateDetails.get(currentSettingIndex).getProjectId()), String.valueOf(bulkUpdateDetails.get(currentSettingIndex).getEnablePreviousActualValue())};
                        database.insertRow(strkey, strvalue, "project_settings_table");
                    }

                }
                // Runs only after every collected setting has been written.
                moveForwardtoFolderDialog();
            }
        }
    }

    int currentTaskIndex;
    List<BulkUpdateProjectDetails> bulkUpdateDetails;
    @Override
    public void getSearchRelatedDocumentView(TaskRelatedDocumentResponse taskRelatedDocumentResponse) {

        // The dialog is closed first and shown again only when another security request goes out.
        progressDialog.dismiss();
        if(commonService.showError(taskRelatedDocumentResponse.getErrorMsg(),Search.this))
        {
            List<RelatedDocumentsDetail> documentsDetails = new ArrayList<>();
            int LinkDocumentCount = 0;
            // Only documents with link type 0 can be chosen. Other link types are dropped.
            for (int i = 0; i < taskRelatedDocumentResponse.getRelatedDocumentsDetails().size(); i++) {
                if (taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i).getLinkTypeId() == 0) {
                    LinkDocumentCount++;
                    documentsDetails.add(taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i));
                }
            }
            // One candidate is checked directly, none shows a toast, and several open a
            // single-selection dialog.
            if (LinkDocumentCount == 1) {
                int linkTypeIndex = 0;
                // Finds that single link-type-0 entry in the full list. It is the same document as
                // documentsDetails.get(0).
                for (int i = 0; i < taskRelatedDocumentResponse.getRelatedDocumentsDetails().size(); i++) {
                    if (taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i).getLinkTypeId() == 0) {
                        linkTypeIndex = i;
                        break;
                    }
                }

                // Kept so the security response handler knows which document the check refers to.
                relatedDocumentsDetail = taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(linkTypeIndex);
                List<SelectedObjects> securityQueryList = new ArrayList<>();
                SelectedObjects securityQueryModel = new SelectedObjects();
                securityQueryModel.setObjectId(taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(linkTypeIndex).getDocumentID());
                securityQueryList.add(securityQueryModel);
                SecurityPresenter securityPresenter = new SecurityPresenter(this);
                // The user needs the add-comments/markups right on the chosen document before it
                // is attached.
                securityPresenter.getSecurityValues(
                        EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                        securityQueryList,
                        EnumeratorValues.Security.AddCommentsMarkUps.getSecurity());
                progressDialog.show();
            } else if (LinkDocumentCount == 0) {
                commonService.showToast(getString(R.string.Str_Cannot_Attach_Link_Document_Is_Not_Available), Search.this);
            } else {
                RelatedItemDialogSingleSelection dialog = new RelatedItemDialogSingleSelection(this, documentsDetails);
                dialog.show();
                dialog.setRelatedItemDialogSingleSelectionListener(new RelatedItemDialogSingleSelectionListener() {
                    @Override
                    public void relatedItemDialogValue(RelatedDocumentsDetail relatedDocumentsDetail) {

                        // Stores the picked document on the activity, not on the listener
                        // parameter that shares its name.
                        Search.this.relatedDocumentsDetail = relatedDocumentsDetail;
                        List<SelectedObjects> securityQueryList = new ArrayList<>();
                        SelectedObjects securityQueryModel = new SelectedObjects();
                        securityQueryModel.setObjectId(relatedDocumentsDetail.getDocumentID());
                        securityQueryList.add(securityQueryModel);
                        SecurityPresenter securityPresenter = new SecurityPresenter(Search.this);
                        securityPresenter.getSecurityValues(
                                EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                                securityQueryList,
                                EnumeratorValues.Security.AddCommentsMarkUps.getSecurity());
                        progressDialog.show();

                    }
                });
            }
        }



    }

    //Handle error
    @Override
    public void getSecuirtyError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getSecurityConfigurationError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.toString();
        }
    }



    @Override
    public void getSecurityConfigurationOfflineTaskError(String error) {
        progressDialog.dismiss();
    }


    @Override
    public void getSecurityConfigurationView(BulkCheckSecurityResponse securityResponse, String configurationName) {
        try {
            progressDialog.dismiss();
            // Only the first security response is examined. A non-empty failure message is shown
            // and stops the flow.
            if (commonService.showError(securityResponse.getErrorMsg(), this)) {
                if (!securityResponse.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {


                    CommonDialog dialog = new CommonDialog(this, securityResponse.getSecurityResponses().get(0).getFailureMessage());
                    dialog.show();
                } else {

                    ChooserDialogRelatedLink chooserDialog = new ChooserDialogRelatedLink(this, configurationName,false);
                    // Can be closed with back, but not by touching outside the dialog.
                    chooserDialog.setCancelable(true);
                    chooserDialog.setCanceledOnTouchOutside(false);
                    chooserDialog.show();
                    chooserDialog.setRelatedItemDialogListener(new RelatedItemDialogListener() {
                        @Override
                        public void relatedItemDialogValue(String value, String destination) {
                            preferencesEditor = preferences.edit();
                            // Saved before permissionStart so getPermissionDetailsResponse can
                            // read which destination was chosen.
                            preferencesEditor.putString("Related Destination", destination);
                            preferencesEditor.apply();
                            // Marks where the attachment flow started, for the steps that follow.
                            attachmentType = "Related Item Task List Search";
                            permissionStart(value, destination);
                        }

                        @Override
                        public void relatedItemDialogError(String error) {

                        }
                    });
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }


    @Override
    public void getSecurityConfigurationViewOfflineTask(BulkCheckSecurityResponse securityResponse) {
        try {
            progressDialog.dismiss();

            // A null response does nothing further, and the progress dialog stays closed.
            if (securityResponse != null) {
                if (securityResponse.getSecurityResponses() != null) {

                    for (int i = 0; i < securityResponse.getSecurityResponses().size(); i++) {
                        // Writes each object's access value into CanAttachFile of task_list_table,
                        // keyed by the object id.
                        String[] strUpdateKey = {"CanAttachFile"};
                        String[] strUpdatevalue = {securityResponse.getSecurityResponses().get(i).getSecurityAccess() + ""};
                        database.updateRow(strUpdateKey, strUpdatevalue, securityResponse.getSecurityResponses().get(i).getObjectId() + "", "task_list_table");
                    }
                }
                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this, getSupportFragmentManager());
                // The restricted file types are requested only after the offline permissions have
                // been stored. The dialog is reopened while that request runs.
                commonServicePresenter.getModuleRestrictedFileTypePre(this,"","",-1,-1,-1);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    int resultIndex = 0;
    String documentTitle;

    @Override
    public void getSecurityResponse(BulkCheckSecurityResponse securityResponse, int requestType) {

        try {
            // The request-type blocks run only when showError returns true. Otherwise the progress
            // dialog is dismissed at the end of the method.
            if (commonService33.showError(securityResponse.getErrorMsg(), this)) {

                if (requestType == EnumeratorValues.Security.AddCommentsMarkUps.getSecurity()) {
                    progressDialog24.dismiss();


                    // Only the first response is looked at. An empty failure message means the
                    // permission was granted.
                    if (!(securityResponse.getSecurityResponses().get(0).getFailureMessage()).equalsIgnoreCase("")) {
                        CommonDialog commonDialog = new CommonDialog(Search.this, securityResponse.getSecurityResponses().get(0).getFailureMessage());
                        commonDialog.show();
                    } else {

                        // The document id, internal revision number and document number are stored
                        // before permissionStart is called, so they are already in the preferences
                        // when it runs.
                        preferencesEditor8 = preferences11.edit();

                        preferencesEditor8.putInt("Document_Details_Doc_ID", relatedDocumentsDetail.getDocumentID());
                        preferencesEditor8.putInt("Document_Details_Internal_Revision_Number", relatedDocumentsDetail.getInternalRevisionNumber());
                        preferencesEditor8.putString("Document_Details_Document_NO", relatedDocumentsDetail.getDocumentNumber());

                        preferencesEditor8.apply();

                        permissionStart("Related Item Search List Attach");
                    }

                }

                // Create is handled only when at least one response came back. The first response
                // decides, and on success its object id is passed on to start the attachment.
                if (requestType == EnumeratorValues.Security.Create.getSecurity() && securityResponse.getSecurityResponses() != null && securityResponse.getSecurityResponses().size() > 0) {

                    if (!(securityResponse.getSecurityResponses().get(0).getFailureMessage()).equalsIgnoreCase("")) {
                        progressDialog24.dismiss();
                        CommonDialog commonDialog = new CommonDialog(Search.this, securityResponse.getSecurityResponses().get(0).getFailureMessage());
                        commonDialog.show();
                        commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                            @Override
                            public void commonDialogClosed() {

                            }
                        });
                    } else {
                        progressDialog24.dismiss();

                        startRelatedItemAttachment(securityResponse.getSecurityResponses().get(0).getObjectId());
                    }
                }

                if (requestType == EnumeratorValues.Security.View.getSecurity() && securityResponse.getSecurityResponses() != null) {

                    String docNo = "";
                    int count = 0;
                    List docList = new ArrayList();

                    // Each response is matched to the selected documents by id. Refused documents
                    // are gathered as HTML lines in docNo and allowed ones in docList. A response
                    // id that matches no document in smartFolderDocs adds nothing to either.
                    for (Iterator<SecurityResponse> iterator = securityResponse.getSecurityResponses().iterator(); iterator.hasNext(); ) {
                        SecurityResponse permissionDetail = iterator.next();
                        if (!permissionDetail.getFailureMessage().equalsIgnoreCase("")) {

                            for (Iterator<SmartFolderDocDetails> documentsIterator = smartFolderDocs.iterator(); documentsIterator.hasNext(); ) {
                                SmartFolderDocDetails relatedItem = documentsIterator.next();


                                if (relatedItem.getDocId() == permissionDetail.getObjectId()) {


                                    if (!docNo.equalsIgnoreCase("")) {
                                        count = count + 1;

                                        docNo = (docNo + "<br><b><u>" + relatedItem.getDocNumber() + "</u></b><br>" + permissionDetail.getFailureMessage() + "<br>");
                                    } else {
                                        count = count + 1;
                                        // The first entry starts with a space instead of a line
                                        // break. Later entries are separated from it by <br>.
                                        docNo = (docNo + " <b><u>" + relatedItem.getDocNumber() + "</u></b><br>" + permissionDetail.getFailureMessage() + "<br>");
                                    }


                                }

                            }

                        } else {
                            for (Iterator<SmartFolderDocDetails> documentsIterator = smartFolderDocs.iterator(); documentsIterator.hasNext(); ) {
                                SmartFolderDocDetails relatedItem = documentsIterator.next();

                                if (relatedItem.getDocId() == permissionDetail.getObjectId()) {
                                    docList.add(relatedItem);

                                }
                            }
                        }
                    }
                    if (!docNo.equalsIgnoreCase("")) {
                        progressDialog24.dismiss();
                        // count rises once for each selected document matched by a refused
                        // response. It equals smartFolderDocs.size() only when every selected
                        // document was refused View. For example, 3 selected with 1 refused gives
                        // count 1, so the partial dialog below is shown and the 2 permitted
                        // documents carry on.
                        if (count == smartFolderDocs.size()) {

                            String warningMessage = (getString(R.string.Str_Failed_To_Download_Documents_You_Do_Not_Have_View_permission_In_Selected_Documents) +
                                    "<br>" + docNo);
                            CustomHtmlDialogWithButton commonDialog = new CustomHtmlDialogWithButton(Search.this, warningMessage, "No Documents Available");
                            commonDialog.show();
                            // Closing the all-refused dialog does nothing, so the operation stops
                            // here with no documents downloaded.
                            commonDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {

                                }
                            });


                        } else {
                            String warningMessage = (getString(R.string.Str_You_Do_Not_Have_View_Permission_In_Some_Of_The_Selected_Documents_Genealogy) +
                                    "<br>" + docNo + "<br>" + getString(R.string.Str_Do_You_Want_To_Continue_The_Operation_Which_Have_Permissions));
                            CustomHtmlDialogWithButton commonDialog = new CustomHtmlDialogWithButton(Search.this, warningMessage, "Documents Available");
                            commonDialog.show();
                            commonDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {
                                    // Runs when the warning dialog is closed. The selection is
                                    // narrowed to the documents that passed View, and only those
                                    // go on to the Copy check.
                                    smartFolderDocs.clear();
                                    smartFolderDocs.addAll(docList);
                                    permissionCheckStage = "Document Add Offline Copy Permission Check";


                                    List<SelectedObjects> selectedObjects = new ArrayList<SelectedObjects>();
                                    for (Iterator<SmartFolderDocDetails> iterator = smartFolderDocs.iterator(); iterator.hasNext(); ) {
                                        SmartFolderDocDetails smartFolderDocDetailsList = iterator.next();
                                        SelectedObjects selectedObjects1 = new SelectedObjects();
                                        selectedObjects1.setObjectId(smartFolderDocDetailsList.getDocId());

                                        selectedObjects.add(selectedObjects1);
                                    }


                                    SecurityPresenter securityPresenter = new SecurityPresenter(Search.this);

                                    securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjects, EnumeratorValues.Security.Copy.getSecurity());
                                    progressDialog24.show();

                                }

                            });

                        }
                    } else {
                        smartFolderDocs.clear();
                        smartFolderDocs.addAll(docList);
                        // The stage is recorded before the Copy request is sent. The Copy response
                        // is handled by the block below.
                        permissionCheckStage = "Document Add Offline Copy Permission Check";

                        List<SelectedObjects> selectedObjects = new ArrayList<SelectedObjects>();
                        for (Iterator<SmartFolderDocDetails> iterator = smartFolderDocs.iterator(); iterator.hasNext(); ) {
                            SmartFolderDocDetails smartFolderDocDetailsList = iterator.next();
                            SelectedObjects selectedObjects1 = new SelectedObjects();
                            selectedObjects1.setObjectId(smartFolderDocDetailsList.getDocId());

                            selectedObjects.add(selectedObjects1);
                        }


                        SecurityPresenter securityPresenter = new SecurityPresenter(Search.this);

                        securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjects, EnumeratorValues.Security.Copy.getSecurity());


                        // The progress dialog is shown again after the request is issued. It stays
                        // up until the Copy response reaches this method.
                        progressDialog24.show();
                    }


                }

                if (requestType == EnumeratorValues.Security.Copy.getSecurity() && securityResponse.getSecurityResponses() != null) {

                    String docNo = "";
                    int count = 0;
                    List docList = new ArrayList();

                    for (Iterator<SecurityResponse> iterator = securityResponse.getSecurityResponses().iterator(); iterator.hasNext(); ) {
                        SecurityResponse permissionDetail = iterator.next();
                        if (!permissionDetail.getFailureMessage().equalsIgnoreCase("")) {

                            for (Iterator<SmartFolderDocDetails> documentsIterator = smartFolderDocs.iterator(); documentsIterator.hasNext(); ) {
                                SmartFolderDocDetails relatedItem = documentsIterator.next();


                                if (relatedItem.getDocId() == permissionDetail.getObjectId()) {


                                    if (!docNo.equalsIgnoreCase("")) {
                                        count = count + 1;

                                        // The Copy list shows only document numbers, each on its
                                        // own line. The failure messages are left out.
                                        docNo = (docNo + "<br>" + relatedItem.getDocNumber());
                                    } else {
                                        count = count + 1;
                                        docNo = (docNo + "<br>" + relatedItem.getDocNumber());
                                    }


                                }

                            }

                        } else {
                            for (Iterator<SmartFolderDocDetails> documentsIterator = smartFolderDocs.iterator(); documentsIterator.hasNext(); ) {
                                SmartFolderDocDetails relatedItem = documentsIterator.next();

                                if (relatedItem.getDocId() == permissionDetail.getObjectId()) {
                                    docList.add(relatedItem);

                                }
                            }
                        }
                    }
                    if (!docNo.equalsIgnoreCase("")) {
                        progressDialog24.dismiss();
                        // When every document is refused Copy, smartFolderDocs is left whole. All
                        // of the documents are then downloaded as details without files, starting
                        // at index 0.
                        if (count == smartFolderDocs.size()) {

                            String warningMessage = (getString(R.string.Str_You_Do_Not_Have_Copy_Permission_In_Any_Of_The_Selected_Documents_Do_You_Want_To_Download_Document_Details_Without_Files) +
                                    "<br>" + docNo);
                            CustomHtmlDialogWithButton commonDialog = new CustomHtmlDialogWithButton(Search.this, warningMessage, "Documents Available");
                            commonDialog.show();
                            commonDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {
                                    documentSource = "Document Offline";
                                    currentDocIndex = 0;


                                    CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(Search.this);
                                    correspondenceListPresenter.prevalidateDownloadDocumentpre(((SmartFolderDocDetails) smartFolderDocs.get(currentDocIndex)).getDocId());


                                    progressDialog24.show();
                                }

                            });


                        } else {
                            String warningMessage = (getString(R.string.Str_You_Do_Not_Have_Permission_To_Copy_Some_Of_The_Selected_Documents) + " " + getString(R.string.Str_Download_Document_Details_And_Skip_The_Files) +
                                    "<br>" + docNo);
                            CustomHtmlDialogWithButton commonDialog = new CustomHtmlDialogWithButton(Search.this, warningMessage, "Documents Available");
                            commonDialog.show();
                            commonDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {

                                    // customCriteriaList is reused to hold the documents refused
                                    // Copy, meaning those in smartFolderDocs but not in docList.
                                    // It must be filled before smartFolderDocs is replaced below.
                                    customCriteriaList.clear();

                                    // Keep the documents that will be downloaded without their files
                                    for (int i = 0; i < smartFolderDocs.size(); i++) {
                                        int isAlreadyExist = 0;
                                        for (int j = 0; j < docList.size(); j++) {
                                            if (((SmartFolderDocDetails) smartFolderDocs.get(i)).getDocId() == ((SmartFolderDocDetails) docList.get(j)).getDocId()) {
                                                isAlreadyExist = 1;
                                            }
                                        }
                                        if (isAlreadyExist == 0) {
                                            customCriteriaList.add((SmartFolderDocDetails) smartFolderDocs.get(i));
                                        }
                                    }
                                    // From here on, smartFolderDocs holds only the documents with
                                    // Copy permission, and currentDocIndex walks through it from
                                    // 0.
                                    smartFolderDocs.clear();
                                    smartFolderDocs.addAll(docList);
                                    documentSource = "Document Offline";
                                    currentDocIndex = 0;


                                    CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(Search.this);
                                    correspondenceListPresenter.prevalidateDownloadDocumentpre(((SmartFolderDocDetails) smartFolderDocs.get(currentDocIndex)).getDocId());


                                    progressDialog24.show();
                                }

                            });

                        }
                    } else {
                        documentSource = "Document Offline";
                        currentDocIndex = 0;


                        CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(Search.this);
                        // With no refusals the whole selection is downloaded. If smartFolderDocs
                        // is empty, get(0) throws IndexOutOfBoundsException and the catch at the
                        // end dismisses the progress dialog.
                        correspondenceListPresenter.prevalidateDownloadDocumentpre(((SmartFolderDocDetails) smartFolderDocs.get(currentDocIndex)).getDocId());


                        progressDialog24.show();
                    }


                }

            } else {
                progressDialog24.dismiss();
            }
        } catch (Exception e) {
            // Any exception thrown directly in the blocks above, such as get(0) on an empty
            // response list, ends here with the progress dialog dismissed and nothing shown. Code
            // in the dialog listeners runs later, so it is not covered by this catch.
            progressDialog24.dismiss();
            e.getMessage();
        }
    }


    @Override
    public void getTrackMailDocumentResponse(DocumentTrackMailResponse trackmailresponse) {
        try {
            if (commonService33.showError(trackmailresponse.getErrorMsg(), this)) {

                if (trackmailresponse.getPromptDocumentTrackMailDetails().size() > 0) {

                    List Document = new ArrayList();

                    SmartFolderDocDetails docDetails = new SmartFolderDocDetails();

                    // The list passed to markReadAndUnRead holds just the search document,
                    // identified only by its id.
                    docDetails.setDocId(Integer.parseInt(searchDocument.getDocumentId()));

                    Document.add(docDetails);


                    // Only the first track-mail detail decides what happens. UnRead is answered by
                    // marking ReadAcknowledged, Read by marking UnRead, and ReadAcknowledged by
                    // asking the user. Any other value opens the document. In the first two cases
                    // the progress dialog is left showing.
                    if (trackmailresponse.getPromptDocumentTrackMailDetails().get(0).getPromptTrackMail() == EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus()) {


                        CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(Search.this);

                        correspondenceListPresenter.markReadAndUnRead(Document, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.ReadAcknowledged.getCorrespondenceReadStatus(), null);


                    } else if (trackmailresponse.getPromptDocumentTrackMailDetails().get(0).getPromptTrackMail() == EnumeratorValues.CorrespondenceReadStatus.Read.getCorrespondenceReadStatus()) {

                        CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(Search.this);

                        correspondenceListPresenter.markReadAndUnRead(Document, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), null);


                    } else if (trackmailresponse.getPromptDocumentTrackMailDetails().get(0).getPromptTrackMail() == EnumeratorValues.CorrespondenceReadStatus.ReadAcknowledged.getCorrespondenceReadStatus()) {

                        progressDialog24.dismiss();

                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                        // The dialog is not cancelable, so the user must pick a button. The
                        // document is then marked either UnRead or ReadAcknowledged.
                        builder.setCancelable(false);

                        // Without a subject, the message leaves out the subject and the space
                        // before it.
                        if (searchDocument.getMailSubject() == null) {
                            builder.setMessage(searchDocument.getMailFrom() + " " + getString(R.string.Str_Wants_To_Know_If_You_have_read_the_message) + getString(R.string.Str_Would_You_Like_To_Inform_The_User));
                        } else {
                            builder.setMessage(searchDocument.getMailFrom() + " " + getString(R.string.Str_Wants_To_Know_If_You_have_read_the_message) + " " + searchDocument.getMailSubject() + getString(R.string.Str_Would_You_Like_To_Inform_The_User));
                        }

                        builder.setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(Search.this);

                                correspondenceListPresenter.markReadAndUnRead(Document, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), null);

                            }
                        });

                        builder.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(Search.this);

                                correspondenceListPresenter.markReadAndUnRead(Document, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.ReadAcknowledged.getCorrespondenceReadStatus(), null);

                            }
                        });

                        AlertDialog dialog = builder.create();
                        dialog.show();
                    } else {

                        progressDialog24.dismiss();

                        preferencesEditor8 = preferences11.edit();
                        // The two literals join into the key "Search window enabled document". The
                        // key is cleared and applied first, then set again below only when
                        // callingPage is "CorrespondencePage", so it is present only for that
                        // caller.
                        preferencesEditor8.remove("Search window " +
                                "enabled document");
                        preferencesEditor8.apply();


                        Intent cordocIntent = new Intent(this, CorrespondenceDetails.class);

                        // Integer.parseInt throws NumberFormatException for a non-numeric id,
                        // version, revision or genealogy key. The catch then dismisses the
                        // progress dialog and no screen is opened.
                        cordocIntent.putExtra("Document Id", Integer.parseInt(searchDocument.getDocumentId()));

                        cordocIntent.putExtra("Document version Number", Integer.parseInt(searchDocument.getVersionNumber()));

                        cordocIntent.putExtra("Document Revision Number", Integer.parseInt(searchDocument.getInternalRevisionNumber()));

                        preferencesEditor8 = preferences11.edit();

                        if (callingPage.equalsIgnoreCase("CorrespondencePage")) {

                            preferencesEditor8.putString("Search window " +
                                    "enabled document", "true");
                        }

                        preferencesEditor8.putString("Document Mail Content", mailContent);
                        preferencesEditor8.apply();

                        cordocIntent.putExtra("Short Message", "");

                        cordocIntent.putExtra("Folder Criteria Id", -1);

                        cordocIntent.putExtra("From", "Search");

                        cordocIntent.putExtra("GlobalGenealogyKey", Integer.parseInt(searchDocument.getGenoKey()));

                        startActivity(cordocIntent);

                        // This must come right after startActivity to apply the enter and exit
                        // animations to that transition.
                        overridePendingTransition(R.anim.enter, R.anim.exit);

                        // finish() closes this screen once the details screen is started, so Back
                        // does not return to Search.
                        finish();


                    }
                } else {


                    // With no track-mail details the document is opened directly, in the same way
                    // as the final else above.
                    progressDialog24.dismiss();

                    preferencesEditor8 = preferences11.edit();
                    preferencesEditor8.remove("Search window " +
                            "enabled document");
                    preferencesEditor8.apply();


                    Intent cordocIntent = new Intent(this, CorrespondenceDetails.class);

                    cordocIntent.putExtra("Document Id", Integer.parseInt(searchDocument.getDocumentId()));

                    cordocIntent.putExtra("Document version Number", Integer.parseInt(searchDocument.getVersionNumber()));

                    cordocIntent.putExtra("Document Revision Number", Integer.parseInt(searchDocument.getInternalRevisionNumber()));

                    preferencesEditor8 = preferences11.edit();

                    if (callingPage.equalsIgnoreCase("CorrespondencePage")) {

                        preferencesEditor8.putString("Search window " +
                                "enabled document", "true");
                    }

                    preferencesEditor8.putString("Document Mail Content", mailContent);
                    preferencesEditor8.apply();

                    cordocIntent.putExtra("Short Message", "");

                    cordocIntent.putExtra("Folder Criteria Id", -1);

                    cordocIntent.putExtra("From", "Search");

                    cordocIntent.putExtra("GlobalGenealogyKey", Integer.parseInt(searchDocument.getGenoKey()));

                    startActivity(cordocIntent);

                    overridePendingTransition(R.anim.enter, R.anim.exit);

                    finish();

                }
            } else {
                progressDialog24.dismiss();
            }

        } catch (Exception e) {
            progressDialog24.dismiss();
            e.getMessage();
        }
    }

    @Override
    public void getTrackMailDocumentResponseError(String error) {
        try {

            progressDialog24.dismiss();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getUserDetailsResponse(UserDetailsResponseApiResponse userDetailsResponse) {
        try {
            if (commonService33.showError(userDetailsResponse.getErrorMsg(), this)) {

                // Only the first user's name is kept, in documentTitle. The progress dialog stays
                // up through the track-mail settings request that follows.
                documentTitle = userDetailsResponse.getUserDetailsListResponse().get(0).getUserName();

                List<Integer> documentIds = new ArrayList<>();
                // The id is parsed from a string, so a non-numeric value throws and is handled by
                // the catch below.
                documentIds.add(Integer.parseInt(searchDocument.getDocumentId()));

                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(this);
                correspondenceListPresenter.getDocumentTrackmailSettingsDetails(documentIds);

            } else {
                progressDialog24.dismiss();
            }

        } catch (Exception e) {
            progressDialog24.dismiss();
            e.getMessage();
        }
    }

    @Override
    public void getUserDetailsResponseError(String e) {
        try {

            progressDialog24.dismiss();

        } catch (Exception e1) {
            e1.getMessage();
        }
    }

    @Override
    public void getWorkflowDetailsError(String message) {

        try {


            progressDialog24.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void getWorkflowDetailsResponse(ObjectWFInformationResponse wFInformationResponse, List<SelectedObjects> listOfObjects, int objectType, String workFlowName) {
        try {
            // The dialog is dismissed first, so the spinner is gone before any error dialog
            // appears or the workflow starts.
            progressDialog24.dismiss();

            // The workflow is started whether or not an error was shown
            commonService33.showError(wFInformationResponse.getErrorMsg(), this);
            // The workflow starts only when workFlowName is "Workflow", compared without regard to
            // case.
            if (workFlowName.equalsIgnoreCase("Workflow")) {
                ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
                List<SelectedObjects> selectedObjects = new ArrayList<SelectedObjects>();

                // preferences11 is replaced here by the "mypref" file from the application
                // context, so later uses of this field read that file. Login and Token are null
                // when they were never stored.
                preferences11 = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                String loginName = preferences11.getString("Login", null);
                String token = preferences11.getString("Token", null);

                // The request is built from the response entries. Each entry becomes one selected
                // object carrying its object, run, routing sub and routing ids.
                for (int i = 0; i < wFInformationResponse.getObjectWorkFlowInformation().size(); i++) {

                    SelectedObjects selectedObjects1 = new SelectedObjects();
                    selectedObjects1.setObjectId(wFInformationResponse.getObjectWorkFlowInformation().get(i).getObjectId());
                    selectedObjects1.setRunId(wFInformationResponse.getObjectWorkFlowInformation().get(i).getRunId());
                    selectedObjects1.setRoutingSubId(wFInformationResponse.getObjectWorkFlowInformation().get(i).getRoutingSubId());
                    selectedObjects1.setRoutingId(wFInformationResponse.getObjectWorkFlowInformation().get(i).getRoutingId());
                    selectedObjects.add(selectedObjects1);
                }


                objectInfoRequest.setObjectIds(selectedObjects);
                objectInfoRequest.setToken(token);
                objectInfoRequest.setLoginName(loginName);

                // objectType is set on the request and also passed separately to startWorkflow.
                objectInfoRequest.setObjectType(objectType);


                commonService33.startWorkflow(this, objectInfoRequest, objectType);
            }
        } catch (Exception e) {

            e.toString();
        }
    }

    @Override
    public void getpreValidateDownloaDocumentResponseError(String e) {
        try {
            progressDialog24.dismiss();
        } catch (Exception e1) {
            e1.getMessage();
        }
    }

    /**
     * Paging starts at page 1 with 20 rows per request. Both values are sent as they are in each
     * SearchDetails.
     */
    int rowCount = 20, minTextSize;
    List pendingTasks;
    List cachedItems;
    int currentFileIndex, fileIndex;



    @Override
    public void getpreValidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse objPrevalidateDownloadDocumentResponse) {
        try {
            // The download goes ahead only when showError returns true. Otherwise the progress
            // dialog is closed here.
            if (commonService.showError(objPrevalidateDownloadDocumentResponse.getErrorMsg(), Search.this)) {
                CorrespondenceListPresenter objDocumentListPresenter = new CorrespondenceListPresenter(Search.this);

                // Offline documents take their id from smartFolderDocs at currentDocIndex. Any
                // other source parses the string id from searchDocument.
                if (documentSource.equalsIgnoreCase("Document Offline")) {
                    objDocumentListPresenter.downloadDocumentPre(((SmartFolderDocDetails) smartFolderDocs.get(currentDocIndex)).getDocId());
                }
                else {
                    objDocumentListPresenter.downloadDocumentPre(Integer.parseInt(searchDocument.getDocumentId()));
                }
            }
            else {
                progressDialog.dismiss();
            }
        }
        catch (Exception obj_Ex) {
            // Any exception, including a failed id parse, only closes the progress dialog, so it
            // is never left on screen.
            progressDialog.dismiss();
        }
    }



    public void initialValues() {
        // The three lists are cleared first, so calling this again rebuilds them instead of adding
        // duplicate entries.
        columnList.clear();
        dateFilters.clear();
        linkedIds.clear();

        SearchDetails Details = new SearchDetails();
        // Mode 0 also sets the search type to 0. Mode 1 leaves it unset. Any other mode adds a
        // SearchDetails with none of these values set.
        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
            Details.setProcessID(1);
            Details.setRowCount(rowCount);
            Details.setPageNumber(pageNumber);
            Details.setSearchType(0);
            Details.setSearchPurpose(0);
        }
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            Details.setProcessID(1);
            Details.setRowCount(rowCount);
            Details.setPageNumber(pageNumber);
            Details.setSearchPurpose(0);
        }
        // The SearchDetails entry is always added, whatever the mode, and it is the only entry in
        // columnList.
        columnList.add(Details);

        // Document columns are requested in this order, and the results are sorted by DOC_NO and
        // then DOC_DESCRIPTION, both with sort order 0.
        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
            SearchFilterFields DocumentNumber = new SearchFilterFields();
            DocumentNumber.setProcessID(1);
            DocumentNumber.setFieldName("DOC_NO");
            dateFilters.add(DocumentNumber);

            SearchFilterFields searchFilterFields1 = new SearchFilterFields();
            searchFilterFields1.setProcessID(1);
            searchFilterFields1.setFieldName("DOC_DESCRIPTION");
            dateFilters.add(searchFilterFields1);

            SearchFilterFields SearchFilterFields2 = new SearchFilterFields();
            SearchFilterFields2.setProcessID(1);
            SearchFilterFields2.setFieldName("GENEALOGY_STRING");
            dateFilters.add(SearchFilterFields2);

            SearchFilterFields SearchFilterFields3 = new SearchFilterFields();
            SearchFilterFields3.setProcessID(1);
            SearchFilterFields3.setFieldName("CREATED_ON");
            dateFilters.add(SearchFilterFields3);

            SearchFilterFields SearchFilterFields4 = new SearchFilterFields();
            SearchFilterFields4.setProcessID(1);
            SearchFilterFields4.setFieldName("REV_NO_VALUE");
            dateFilters.add(SearchFilterFields4);

            SearchFilterFields SearchFilterFields5 = new SearchFilterFields();
            SearchFilterFields5.setProcessID(1);
            SearchFilterFields5.setFieldName("ORDER_NO");
            dateFilters.add(SearchFilterFields5);

            SearchFilterFields SearchFilterFields6 = new SearchFilterFields();
            SearchFilterFields6.setProcessID(1);
            SearchFilterFields6.setFieldName("ORDER_ID");
            dateFilters.add(SearchFilterFields6);

            SearchFilterFields SearchFilterFields7 = new SearchFilterFields();
            SearchFilterFields7.setProcessID(1);
            SearchFilterFields7.setFieldName("SHEET_NO");
            dateFilters.add(SearchFilterFields7);

            SearchFilterFields SearchFilterFields8 = new SearchFilterFields();
            SearchFilterFields8.setProcessID(1);
            SearchFilterFields8.setFieldName("USER_REV_NO_VALUE");
            dateFilters.add(SearchFilterFields8);

            SearchFilterFields SearchFilterFields9 = new SearchFilterFields();
            SearchFilterFields9.setProcessID(1);
            SearchFilterFields9.setFieldName("VERSION_NO");
            dateFilters.add(SearchFilterFields9);

            SearchFilterFields SearchFilterFields10 = new SearchFilterFields();
            SearchFilterFields10.setProcessID(1);
            SearchFilterFields10.setFieldName("GENO_KEY");
            dateFilters.add(SearchFilterFields10);

            SearchFilterFields SearchFilterFields11 = new SearchFilterFields();
            SearchFilterFields11.setProcessID(1);
            SearchFilterFields11.setFieldName("INT_REV_NO");
            dateFilters.add(SearchFilterFields11);

            SearchFilterFields SearchFilterFields12 = new SearchFilterFields();
            SearchFilterFields12.setProcessID(1);
            SearchFilterFields12.setFieldName("CORR_SOURCE");
            dateFilters.add(SearchFilterFields12);

            SearchFilterFields SearchFilterFields13 = new SearchFilterFields();
            SearchFilterFields13.setProcessID(1);
            SearchFilterFields13.setFieldName("DOC_STATUS");
            dateFilters.add(SearchFilterFields13);

            SearchFilterFields SearchFilterFields14 = new SearchFilterFields();
            SearchFilterFields14.setProcessID(1);
            SearchFilterFields14.setFieldName("MAIL_FROM");
            dateFilters.add(SearchFilterFields14);

            SearchFilterFields SearchFilterFields15 = new SearchFilterFields();
            SearchFilterFields15.setProcessID(1);
            SearchFilterFields15.setFieldName("MAIL_SUBJECT");
            dateFilters.add(SearchFilterFields15);

            SearchFilterFields SearchFilterFields16 = new SearchFilterFields();
            SearchFilterFields16.setProcessID(1);
            SearchFilterFields16.setFieldName("FILE_TYPE");
            dateFilters.add(SearchFilterFields16);

            SearchFilterFields SearchFilterFields17 = new SearchFilterFields();
            SearchFilterFields17.setProcessID(1);
            SearchFilterFields17.setFieldName("FILE_ID");
            dateFilters.add(SearchFilterFields17);

            SearchFilterFields SearchFilterFields18 = new SearchFilterFields();
            SearchFilterFields18.setProcessID(1);
            SearchFilterFields18.setFieldName("CURRENT_STAGE");
            dateFilters.add(SearchFilterFields18);

            SearchFilterFields SearchFilterFields19 = new SearchFilterFields();
            SearchFilterFields19.setProcessID(1);
            SearchFilterFields19.setFieldName("CORR_ID");
            dateFilters.add(SearchFilterFields19);

            SearchFilterFields SearchFilterFields20 = new SearchFilterFields();
            SearchFilterFields20.setProcessID(1);
            SearchFilterFields20.setFieldName("ORDER_DESCRIPTION");
            dateFilters.add(SearchFilterFields20);

            SearchSortOrder order = new SearchSortOrder();
            order.setFieldName("DOC_NO");
            order.setProcessID(1);
            order.setSortOrder(0);
            linkedIds.add(order);
            SearchSortOrder order1 = new SearchSortOrder();
            order1.setFieldName("DOC_DESCRIPTION");
            order1.setProcessID(1);
            order1.setSortOrder(0);
            linkedIds.add(order1);
        }

        // Task columns are requested in this order, and the results are sorted only by TASK_NAME.
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            boolean isVisibleColumnsUpdated=false;

            // Preferences may not be loaded yet when this runs, so they are read lazily from
            // "mypref".
            if(preferences==null)
                preferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);

            String taskSearchVisibleColumns = preferences.getString("taskSearchVisibleColumns", null);
            if (taskSearchVisibleColumns == null) {
                // Without saved columns, the activity columns are added only for version 2022.4.2 or later
                String VisibleColumnVersionNumber = preferences.getString("version_number", "");
                if (!VisibleColumnVersionNumber.equalsIgnoreCase("")){
                    String RequiredVisibleColumnVersion = "";
                    int RequiredPatchValue = 0;
                    String VisibleColumnVersion[] = VisibleColumnVersionNumber.split("\\.");
                    // Only the first three dot-separated parts are read. Parts 0 and 1 are joined
                    // with a trailing "." that is cut off before parsing, and part 2 is the patch.
                    // A two-part version leaves the patch at 0, so it never qualifies.
                    for (int nVCVersionIndex=0; nVCVersionIndex<VisibleColumnVersion.length; nVCVersionIndex++){
                        if (nVCVersionIndex==2) {
                            RequiredPatchValue = Integer.parseInt(VisibleColumnVersion[nVCVersionIndex]);
                        }
                        else {
                            RequiredVisibleColumnVersion = RequiredVisibleColumnVersion + VisibleColumnVersion[nVCVersionIndex] + ".";
                        }
                        if (nVCVersionIndex == 2)
                            break;
                    }

                    // The parts are compared one by one against 2022.4.2. For example, "2023.1.0"
                    // qualifies, while "2022.4.1" does not.
                    String[] majorMinor = RequiredVisibleColumnVersion.split("\\.");
                    int majorValue = Integer.parseInt(majorMinor[0]);
                    int minorValue = majorMinor.length > 1 ? Integer.parseInt(majorMinor[1]) : 0;
                    if (VisibleColumnVersion.length > 2 && (majorValue > 2022 || (majorValue == 2022
                            && (minorValue > 4 || (minorValue == 4 && RequiredPatchValue >= 2)))))
                        isVisibleColumnsUpdated = true;
                }
            }

            SearchFilterFields taskName = new SearchFilterFields();
            taskName.setProcessID(1);
            taskName.setFieldName("TASK_NAME");
            dateFilters.add(taskName);

            SearchFilterFields SearchFilterFields1 = new SearchFilterFields();
            SearchFilterFields1.setProcessID(1);
            SearchFilterFields1.setFieldName("TASK_REVNO");
            dateFilters.add(SearchFilterFields1);

            SearchFilterFields completePer = new SearchFilterFields();
            completePer.setProcessID(1);
            completePer.setFieldName("PERCENT_COMPLETED");
            dateFilters.add(completePer);

            SearchFilterFields Status = new SearchFilterFields();
            Status.setProcessID(1);
            Status.setFieldName("STATUS");
            dateFilters.add(Status);

            SearchFilterFields orderNo = new SearchFilterFields();
            orderNo.setProcessID(1);
            orderNo.setFieldName("ORDER_NO");
            dateFilters.add(orderNo);

            SearchFilterFields orderID = new SearchFilterFields();
            orderID.setProcessID(1);
            orderID.setFieldName("ORDER_ID");
            dateFilters.add(orderID);

            SearchFilterFields docNo = new SearchFilterFields();
            docNo.setProcessID(1);
            docNo.setFieldName("DOC_NO");
            dateFilters.add(docNo);

            SearchFilterFields genoKey = new SearchFilterFields();
            genoKey.setProcessID(1);
            genoKey.setFieldName("GENO_KEY");
            dateFilters.add(genoKey);

            SearchFilterFields docGinoKey = new SearchFilterFields();
            docGinoKey.setProcessID(1);
            docGinoKey.setFieldName("DOC_GENO_KEY");
            dateFilters.add(docGinoKey);

            SearchFilterFields ruleSetId = new SearchFilterFields();
            ruleSetId.setProcessID(1);
            ruleSetId.setFieldName("RULE_SET_ID");
            dateFilters.add(ruleSetId);


            SearchFilterFields progressValueType = new SearchFilterFields();
            progressValueType.setProcessID(1);
            progressValueType.setFieldName("PROGRESS_VALUE_TYPE");
            dateFilters.add(progressValueType);

            SearchFilterFields budgetedQuantity = new SearchFilterFields();
            budgetedQuantity.setProcessID(1);
            budgetedQuantity.setFieldName("BUDGETED_QUANTITY");
            dateFilters.add(budgetedQuantity);

            SearchFilterFields earnestQuantity = new SearchFilterFields();
            earnestQuantity.setProcessID(1);
            earnestQuantity.setFieldName("EARNED_QUANTITY");
            dateFilters.add(earnestQuantity);

            SearchFilterFields taskUOM = new SearchFilterFields();
            taskUOM.setProcessID(1);
            taskUOM.setFieldName("TASK_UOM");
            dateFilters.add(taskUOM);

            SearchFilterFields forecastQuantity = new SearchFilterFields();
            forecastQuantity.setProcessID(1);
            forecastQuantity.setFieldName("FORECAST_QUANTITY");
            dateFilters.add(forecastQuantity);

            SearchFilterFields remainingQuantity = new SearchFilterFields();
            remainingQuantity.setProcessID(1);
            remainingQuantity.setFieldName("REMAINING_QUANTITY");
            dateFilters.add(remainingQuantity);

            SearchFilterFields decimalPrecision = new SearchFilterFields();
            decimalPrecision.setProcessID(1);
            decimalPrecision.setFieldName("DECIMAL_PRECISION");
            dateFilters.add(decimalPrecision);

            SearchFilterFields sheetNo = new SearchFilterFields();
            sheetNo.setProcessID(1);
            sheetNo.setFieldName("SHEET_NO");
            dateFilters.add(sheetNo);

            SearchFilterFields docGenealogyString = new SearchFilterFields();
            docGenealogyString.setProcessID(1);
            docGenealogyString.setFieldName("DOC_GENEALOGY_STRING");
            dateFilters.add(docGenealogyString);


            SearchFilterFields WBS_LEVEL_CODE = new SearchFilterFields();
            WBS_LEVEL_CODE.setProcessID(1);
            WBS_LEVEL_CODE.setFieldName("WBS_LEVEL_CODE");
            dateFilters.add(WBS_LEVEL_CODE);

            SearchFilterFields WBS_LEVEL_STRING = new SearchFilterFields();
            WBS_LEVEL_STRING.setProcessID(1);
            WBS_LEVEL_STRING.setFieldName("WBS_LEVEL_STRING");
            dateFilters.add(WBS_LEVEL_STRING);

            SearchFilterFields WBS_LEVEL_DESC = new SearchFilterFields();
            WBS_LEVEL_DESC.setProcessID(1);
            WBS_LEVEL_DESC.setFieldName("WBS_LEVEL_DESC");
            dateFilters.add(WBS_LEVEL_DESC);

            SearchFilterFields EARLY_PERCENT = new SearchFilterFields();
            EARLY_PERCENT.setProcessID(1);
            EARLY_PERCENT.setFieldName("EARLY_PERCENT");
            dateFilters.add(EARLY_PERCENT);

            SearchFilterFields LATE_PERCENT = new SearchFilterFields();
            LATE_PERCENT.setProcessID(1);
            LATE_PERCENT.setFieldName("LATE_PERCENT");
            dateFilters.add(LATE_PERCENT);

            SearchFilterFields WBS_ID = new SearchFilterFields();
            WBS_ID.setProcessID(1);
            WBS_ID.setFieldName("WBS_ID");
            dateFilters.add(WBS_ID);

            // The two activity columns go in when saved task columns exist or the server version
            // passed the check above. Otherwise the task filter list ends at WBS_ID.
            if(isVisibleColumnsUpdated || taskSearchVisibleColumns != null) {
                SearchFilterFields ACTIVITY_DESCRIPTION = new SearchFilterFields();
                ACTIVITY_DESCRIPTION.setProcessID(1);
                ACTIVITY_DESCRIPTION.setFieldName("ACTIVITY_DESCRIPTION");
                dateFilters.add(ACTIVITY_DESCRIPTION);

                SearchFilterFields SUB_ACTIVITY_DESCRIPTION = new SearchFilterFields();
                SUB_ACTIVITY_DESCRIPTION.setProcessID(1);
                SUB_ACTIVITY_DESCRIPTION.setFieldName("SUB_ACTIVITY_DESCRIPTION");
                dateFilters.add(SUB_ACTIVITY_DESCRIPTION);
            }

            SearchSortOrder order = new SearchSortOrder();
            order.setFieldName("TASK_NAME");
            order.setProcessID(1);
            order.setSortOrder(0);
            linkedIds.add(order);
        }

        // Runs after the filter and sort lists are built, for every search mode.
        addVisibleColumns(objectType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Only results for request 6384 that returned RESULT_OK are handled here. Every result
        // still reaches super at the end.
        if (requestCode == 6384 && resultCode == RESULT_OK) {
            if(result != null)
            {
                if(result.getClipData() != null) {
                    // A new multi-file pick replaces all upload state from any earlier pick and
                    // starts the index again at 0.
                    MultipleFilesUploadList.clear();
                    fileList.clear();
                    pendingTasks.clear();
                    currentFileIndex = 0;
                    for (int i = 0; i < result.getClipData().getItemCount(); i++) {
                        Uri fileUri = result.getClipData().getItemAt(i).getUri();
                        AssetFileDescriptor fileDescriptor = null;
                        try {
                            fileDescriptor = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(fileUri, "r");
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        long fileSize = fileDescriptor.getLength();
                        String log = String.valueOf(fileSize);
                        if(fileSize != 0)
                        {
                            pendingTasks.add(fileUri);
                        }
                        else
                        {
                            pendingTasks.clear();
                            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(Search.this, getString(R.string.Str_File_Size_check));
                            // One empty file cancels the whole selection. pendingTasks is emptied
                            // and the loop stops, so none of the picked files are copied or
                            // uploaded.
                            customHtmlDialog.show();
                            customHtmlDialog.setCustomHtmlDialogListener(() -> onActivityResultNoOpFirst());
                            break;
                        }
                    }
                    for(int i = 0; i < pendingTasks.size(); i++)
                    {
                        String extractedPath = FileUtils.copyFileToCacheAndGetPath(this,
                                (Uri) pendingTasks.get(i));

                        // A file that could not be copied to the cache is skipped, so fileList can
                        // end up shorter than the selection.
                        if(extractedPath != null )
                        {
                            // Invisible and control characters in the cached path are replaced
                            // with "/" before the path is stored for upload.
                            String extractedPathReplaced = extractedPath.replaceAll("\\p{C}", "/");
                            cachedItems.add(extractedPathReplaced);
                            fileList.add(extractedPathReplaced);
                        }
                    }
                    if(fileList.size() > 0)
                    {
                        progressDialog.show();
                        String scanError = commonService.multipleFileTypeAndSizeManage(fileList);
                        // After the type and size scan, fileList is replaced with the filtered
                        // list. Uploads then index into this new list.
                        fileList = commonService.filterStringPath(fileList);
                        progressDialog.dismiss();
                        if(scanError.equalsIgnoreCase(""))
                        {
                            // Upload starts with the file at currentFileIndex, which was reset to
                            // 0 above for this selection.
                            new UploadMultipleFileToVault(this, (String) fileList.get(currentFileIndex), currentFileIndex,
                                    this, "dontDeleteFile").execute();
                        }
                        else
                        {
                            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(Search.this, scanError);
                            customHtmlDialog.show();
                            // A scan error does not block the upload. Once the dialog is closed,
                            // whatever is left in the filtered list is still uploaded, as long as
                            // it is not empty.
                            customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {
                                    if(fileList.size() > 0)
                                        new UploadMultipleFileToVault(Search.this, (String) fileList.get(currentFileIndex), currentFileIndex,
                                                Search.this, "dontDeleteFile").execute();
                                }
                            });
                        }
                    }
                }
                else {
                    Uri selectedFileUri = result.getData();
                    preferencesEditor = preferences.edit();
                    // The picked URI is stored before the path is resolved, so it is still saved
                    // even if resolving fails later.
                    preferencesEditor.putString("PhotoEditingImageUri", selectedFileUri.toString());
                    preferencesEditor.apply();
                    try {
                        String selectedFilePath = FileUtils.getPath(Search.this, selectedFileUri);
                        selectedFilePath = selectedFilePath.replaceAll("\\p{C}", "/");

                        // With no attachment type set, a single picked file is ignored.
                        if (!attachmentType.equals("")) {
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            // The MIME type comes from the text after the last "." in the path,
                            // lowercased before the lookup.
                            String fileExtension = selectedFilePath.substring(selectedFilePath.lastIndexOf("."));
                            String extension = mime.getMimeTypeFromExtension(fileExtension.substring(1, fileExtension.length()).toLowerCase());
                            if (extension.toLowerCase().startsWith("image")) {
                                preferences = Search.this.getSharedPreferences("mypref", Context.MODE_PRIVATE);
                                preferencesEditor = preferences.edit();
                                if(searchString.equalsIgnoreCase("")) {
                                    searchString = searchTextView.getText().toString().trim();
                                }

                                // The search text is saved under a key chosen by search mode, so
                                // the search can be restored after the photo editor. If
                                // searchString is empty, the text in the search box is used.
                                if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType())
                                    preferencesEditor.putString("Search String2", searchString);
                                else
                                    preferencesEditor.putString("Search String", searchString);
                                preferencesEditor.apply();
                                Intent ImageEditing = new Intent(this, PhotoEditing.class);
                                ImageEditing.putExtra("image_url", selectedFilePath);
                                ImageEditing.putExtra("image_from", "Search");

                                if (attachmentType.equalsIgnoreCase("Document Attach Search"))
                                    ImageEditing.putExtra("Type_Of_Attachment", "Document Attach Search");
                                if (attachmentType.equalsIgnoreCase("Related Item Task List Search"))
                                    ImageEditing.putExtra("Type_Of_Attachment", "Related Item Task List Search");
                                if (attachmentType.equalsIgnoreCase("Related Item Search List Attach"))
                                    ImageEditing.putExtra("Type_Of_Attachment", "Related Item Search List Attach");

                                startActivity(ImageEditing);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                // This activity finishes after opening the photo editor, which is
                                // why the search text was saved first.
                                finish();
                            } else {
                                AssetFileDescriptor fileDescriptor = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(selectedFileUri, "r");
                                long fileSize = fileDescriptor.getLength();
                                String log = String.valueOf(fileSize);
                                // A zero-length non-image file is not uploaded. A dialog is shown
                                // instead.
                                if(fileSize == 0)
                                {
                                    CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(Search.this, getString(R.string.Str_File_Size_checkSingle));
                                    customHtmlDialog.show();
                                    customHtmlDialog.setCustomHtmlDialogListener(() -> onActivityResultNoOpSecond());
                                }
                                else
                                {
                                    if (attachmentType.equalsIgnoreCase("Document Attach Search")) {
                                        commonService.uploadDocumentNewApi(Search.this, selectedFilePath,
                                                "Document Attach", preferences.getInt("Document_geno_key", -1),
                                                minTextSize, fileIndex);
                                        // Clearing attachmentType after each upload keeps the
                                        // checks below from matching too, so each result uploads
                                        // at most once.
                                        attachmentType = "";
                                    }
                                    if (attachmentType.equalsIgnoreCase("Related Item Search List Attach")) {
                                        commonService.uploadDocumentNewApi(Search.this, selectedFilePath,
                                                "Document Attach", preferences.getInt("Document_geno_key", -1),
                                                minTextSize, fileIndex);
                                        attachmentType = "";
                                    }
                                    if (attachmentType.equalsIgnoreCase("Related Item Task List Search")) {
                                        preferences = Search.this.getSharedPreferences("mypref", Context.MODE_PRIVATE);
                                        preferencesEditor = preferences.edit();
                                        if(searchString.equalsIgnoreCase("")) {
                                            searchString = searchTextView.getText().toString().trim();
                                        }

                                        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType())
                                            preferencesEditor.putString("Search String2", searchString);
                                        else
                                            preferencesEditor.putString("Search String", searchString);
                                        preferencesEditor.apply();
                                        commonService.uploadDocumentNewApi(Search.this, selectedFilePath,
                                                attachmentType, preferences.getInt("Document_geno_key", -1),
                                                minTextSize, fileIndex);
                                        attachmentType = "";
                                    }
                                }
                            }
                        }
                    } catch (Exception obj_Ex) {
                    }
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, result);
    }

    boolean clearCacheOnExit;
    int searchRepeatCount = 0;

    /**
     * Chooses the back destination from stored flags first, then from callingPage, clearing search
     * state on the way.
     */
    @Override
    public void onBackPressed() {
        // The editor may not have been created yet, so it is made on first use here and again
        // before the genealogy write.
        if (preferencesEditor8 == null) {
            preferencesEditor8 = preferences11.edit();
        }
        preferencesEditor8.remove("tempDocListForCHecklist");
        preferencesEditor8.remove("tempTaskDetails");
        preferencesEditor8.apply();
        // Everything below runs only while connected; offline, a back press just drops the two
        // temporary keys and the screen stays open.
        if (commonService33.checkConnection()) {
            super.onBackPressed();

            // A file handed in by sharing is kept while the caller is the sharing flow; for any
            // other caller it is deleted and the share keys are blanked.
            if (!callingPage.equals("fileSharing")) {

                String str = preferences11.getString("sharedFilePath", "");
                if (!TextUtils.isEmpty(str)) {
                    commonService33.deleteFileAfterUpload(str);

                    preferencesEditor8.putString("sharedFilePath", "");
                    preferencesEditor8.putString("sharedUrlFromAlbum", "");
                    preferencesEditor8.putString("receivedType", "");

                    preferencesEditor8.apply();
                }
            }

            // Clearing the criteria keys together with this flag means the next search starts
            // empty and this branch is not taken again.
            if (preferences11.getBoolean("existing_documt_document_list", false)) {
                preferencesEditor8 = preferences11.edit();
                preferencesEditor8.remove("searchCriteriaDetailsList");
                preferencesEditor8.remove("searchCustomCriteriaDetailsList");
                preferencesEditor8.remove("searchCustomLovCriteriaDetailsList");
                preferencesEditor8.remove("Search String");
                preferencesEditor8.remove("Search String2");
                preferencesEditor8.remove("existing_documt_document_list");
                preferencesEditor8.remove("searchCustomClassList");
                preferencesEditor8.apply();
                Intent intent = new Intent(this, TaskList.class);
                intent.putExtra("Folder_Name", existingAttachCustom.getFolderName());
                intent.putExtra("Folder_Number", existingAttachCustom.getFolderNumber());
                intent.putExtra("Folder_Criteria_id", existingAttachCustom.getFolder_Criteria_Id());
                // The lookup returns a boxed Boolean, so Objects.equals treats null as not a tree
                // view and the TaskList screen is started instead.
                Boolean tree = SmartFolderItemDatabase.getInstance(this).smartFolderItemDao().isTreeView(existingAttachCustom.getFolderNumber());
                // A folder shown as a tree view is already on the back stack, so just close this screen
                if (Objects.equals(tree, Boolean.TRUE)) {
                    finish();
                } else {
                    startActivity(intent);
                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();

                }

            } else if (preferences11.getBoolean("existing_documt_taskt_details_tab", false)) {
                // The setting is stored as a string, so "true" is matched case-insensitively; when
                // the search window is enabled the saved criteria are kept for the task details
                // screen.
                if (!preferences11.getString("Search window enabled", "").equalsIgnoreCase("true")) {
                    preferencesEditor8 = preferences11.edit();
                    preferencesEditor8.remove("searchCriteriaDetailsList");
                    preferencesEditor8.remove("searchCustomCriteriaDetailsList");
                    preferencesEditor8.remove("searchCustomLovCriteriaDetailsList");
                    preferencesEditor8.remove("Search String");
                    preferencesEditor8.remove("Search String2");
                    preferencesEditor8.remove("existing_documt_taskt_details_tab");
                    preferencesEditor8.remove("searchCustomClassList");
                    preferencesEditor8.putInt("TaskResourceTabProject", existingAttachCustom.getOrderId());
                    preferencesEditor8.apply();
                }
                Intent intent = new Intent(this, TaskDetailActivity.class);
                intent.putExtra("Project_Id", existingAttachCustom.getOrderId());
                intent.putExtra("Folder_Name", existingAttachCustom.getFolderName());
                intent.putExtra("Folder_Number", existingAttachCustom.getFolderNumber());
                intent.putExtra("Folder_Criteria_Id", existingAttachCustom.getFolder_Criteria_Id());
                intent.putExtra("Folder_Criteria_Id", existingAttachCustom.getFolder_Criteria_Id());
                intent.putExtra("Task_Id", existingAttachCustom.getTaskId());
                intent.putExtra("Task_Name", existingAttachCustom.getTaskName());
                intent.putExtra("From", "Wrench document attach");
                intent.putExtra("documentGenoKey", existingAttachCustom.getDocument_Genealogy_Key());
                if (preferencesEditor8 == null) {
                    preferencesEditor8 = preferences11.edit();
                }
                // A null genealogy key is stored as -1, which also avoids unboxing a null Integer
                // into putInt.
                preferencesEditor8.putInt("Task Genealogy", existingAttachCustom.getDocument_Genealogy_Key() != null ? existingAttachCustom.getDocument_Genealogy_Key() : -1);
                preferencesEditor8.apply();
                startActivity(intent);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            } else if (preferences11.getBoolean("existing_document_attach_search", false) && searchRepeatCount == 0) {
                preferencesEditor8 = preferences11.edit();
                preferencesEditor8.remove("existing_document_attach_search");
                preferencesEditor8.apply();
                Intent i = new Intent(Search.this, Search.class);
                i.putExtra("From", "RepeatSearch");
                i.putExtra("isOpen", 1);
                startActivity(i);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            } else if (callingPage.equals("fileSharing")) {
                finish();
            } else if (callingPage.equalsIgnoreCase("CorrespondenceAttachment")) {
                finish();
            } else if (callingPage.equals("DynamicForm") || callingPage.equalsIgnoreCase("snag_attach") || callingPage.equalsIgnoreCase("Snag Edit page")
                    || callingPage.equalsIgnoreCase("Issue Edit page") || callingPage.equalsIgnoreCase("CorrespondencePage") || callingPage.equalsIgnoreCase("issue_attach_task")
                    || callingPage.equalsIgnoreCase("JmsAttach")) {
                // These callers keep the search cache unless clearCacheOnExit was set; the next
                // group of callers always clears it.
                if (clearCacheOnExit) {
                    clearSearchCache();
                }
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                super.onBackPressed();
            } else if (callingPage.equalsIgnoreCase("Create over time duration") || callingPage.equalsIgnoreCase("Create time sheet task") || callingPage.equalsIgnoreCase("Create time sheet document")
                    || callingPage.equalsIgnoreCase("Attach document to Document") || callingPage.equalsIgnoreCase("JmsAttach")) {
                clearSearchCache();
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                super.onBackPressed();
            } else {
                clearSearchCache();
                // NEW_TASK with CLEAR_TASK drops the whole back stack so the home page becomes the
                // only screen.
                Intent intent = new Intent(this, HomePage.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        connectivityReceiver = new ConnectivityReceiver();
        commonService = new CommonService();
        commonService33 = commonService;
        progressDialog = new TransparentProgressDialog(this);
        progressDialog24 = progressDialog;
        commonServicePresenter = new CommonServicePresenter(this, getSupportFragmentManager());
        projectSettingsPresenter = new GetProjectSettingsPresenter(this);
        database = new DB(getApplicationContext());
        database.openDatabase();
        searchPresenter = new SearchPresenter(this);
        homePagePresenter = new HomePagePresenter((SearchView) this);
        columnList = new ArrayList<>();
        linkedIds = new ArrayList<>();
        dateFilters = new ArrayList<>();
        extraList = new ArrayList<>();
        documents = new ArrayList<>();
        tasks = new ArrayList<>();
        recyclerView = findViewById(R.id.search_list_recycler);
        clearIconView = findViewById(R.id.img_activity_filter);
        linkTypeLayout = findViewById(R.id.linear_filter_icon);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        progressBar = findViewById(R.id.search_progressBar);
        resultContainer = findViewById(R.id.relative_search_list);
        searchIconView = findViewById(R.id.img_tick_search);
        linkTypeValue = findViewById(R.id.linear_swap);
        headingText = findViewById(R.id.txt_search_head);
        searchTextView = findViewById(R.id.txt_main_search);
        AssociatedFileModelList = new ArrayList<>();
        MultipleFilesUploadList = new ArrayList<>();
        cachedItems = new ArrayList<>();
        fileList = new ArrayList<>();
        pendingTasks = new ArrayList<>();
        selectedDocuments = new ArrayList<>();
        checkedTasks = new ArrayList<>();
        selectedTasks = new ArrayList<>();
        smartFolderDocs = new ArrayList<>();
        customCriteriaList = new ArrayList<>();
        checkedItems = new ArrayList<>();
        onlineTasks = new ArrayList<>();
        approvalList = new ArrayList<>();
        correspondenceItems = new ArrayList<>();
        quantityCapturedTasks = new ArrayList<>();
        jmsItems = new ArrayList<>();
        commentList = new ArrayList<>();
        archiveList = new ArrayList<>();
        allTaskLabels = new ArrayList<>();
        folderNames = new ArrayList<>();
        selectedItems = new ArrayList<>();
        bulkProgressTaskIds = new ArrayList<>();
        bulkProgressLabels = new ArrayList<>();
        folderList = new ArrayList<>();
        taskDetails = new ArrayList<>();
        searchFilterList = new ArrayList<>();
        projectIds = new ArrayList<>();
        completedProjectCheckBox = findViewById(R.id.projectCheckBox_completed);
        completedProjectLayout = findViewById(R.id.ln_check_box_comleted);
        // Mode 0 is Context.MODE_PRIVATE. Other screens share search state with this one through
        // "mypref".
        preferences = getSharedPreferences("mypref", 0);
        preferences11 = preferences;
        sharedPreferences = preferences;
        actionModeCallback = new Search.MyActionModeCallback();
        existingAttachCustom = new ExistingAttachCustom();

        Bundle extra = getIntent().getExtras();

        // folderIdShared is read and written back unchanged. The same apply also removes the keys
        // a previous visit left behind.
        folderId = preferences.getInt("folderIdShared", 0);

        preferencesEditor = preferences.edit();
        preferencesEditor.putInt("folderIdShared", folderId);
        preferencesEditor.remove("correspondencebacktosearch");
        preferencesEditor.remove("tempDocListForCHecklist");
        preferencesEditor.remove("tempTaskDetails");
        preferencesEditor.apply();
        readOnlyFlag = preferences.getString("from_issue_attach_task", "false");
        String tileQuickAccess = String.valueOf(preferences.getBoolean("tileQuickAccess", true));

        // The tile quick access setting defaults to true when it was never saved.
        if (preferences.getBoolean("tileQuickAccess", true)) {
            detailsIconsEnable = true;
        } else {
            detailsIconsEnable = false;
        }

        // With no extras, the screen is a plain document search.
        if (extra == null) {
            callingPage = "";
        } else {
            clearCacheOnExit = extra.getBoolean("clearSearchCache", false);
            fromWorkflow = extra.getString("fromWF", "");
            callingPage = extra.getString("From", "");
            openFlag = extra.getInt("isOpen", 0);
            distributionCheck = extra.getBoolean("distributionCheck", false);
            // These unchecked casts accept any serialized ArrayList. Each list may be null if the
            // caller sent none.
            searchCriteriaList = (ArrayList) extra.getSerializable("searchCriteriaDetailsList");
            customCriteriaDetails = (ArrayList) extra.getSerializable("searchCustomCriteriaDetailsList");
            customLovCriteriaDetails = (ArrayList) extra.getSerializable("searchCustomLovCriteriaDetailsList");
            attachmentType = extra.getString("Type_Of_Attachment", "");
            documentFilePath = extra.getString("Image_Url", null);

            if (customLovCriteriaDetails != null && customLovCriteriaDetails.size() != 0) {
                clearIconView.setColorFilter(ContextCompat.getColor(this, R.color.red));
            }

            // The criteria are saved as JSON under correspondencebacktosearch, and the filter icon
            // turns red to show that filters are active.
            if (searchCriteriaList != null && searchCriteriaList.size() != 0) {
                clearIconView.setColorFilter(ContextCompat.getColor(this, R.color.red));
                preferencesEditor = preferences.edit();
                Gson gson = new Gson();
                String searchCriteriaDetailsJson = gson.toJson(searchCriteriaList);
                preferencesEditor.putString("correspondencebacktosearch", searchCriteriaDetailsJson);
                preferencesEditor.apply();
            }
            filterValue = extra.getString("order_id");
            columnFilter = extra.getString("project_number");
            criteriaValue = extra.getString("project_description");
        }

        // For correspondence attachment, the text field is disabled and searching is done through
        // the filter screen.
        if (callingPage.equalsIgnoreCase("CorrespondenceAttachment")) {
            searchTextView.setEnabled(false);
        }

        // The issue-attach-task preference overrides whatever "From" extra was passed.
        if (readOnlyFlag.equalsIgnoreCase("true")) {
            callingPage = "issue_attach_task";
        }

        // An empty caller becomes the localised Document string, so the Document block below also
        // matches and sets the heading.
        if (callingPage.equals("")) {
            documentMode = 0;
            callingPage = getString(R.string.Str_Document);
            searchTextView.setHint(getString(R.string.Str_Number_Description_Subject));
            objectType = 0;
        }

        // These checks compare against localised strings. Callers must pass
        // getString(R.string.Str_Document) or Str_Task, not literal English text.
        if (callingPage.equals(getString(R.string.Str_Document))) {

            documentMode = 0;

            headingText.setText(callingPage);
            searchTextView.setHint(getString(R.string.Str_Number_Description_Subject));
            objectType = 0;
        }
        if (callingPage.equals(getString(R.string.Str_Task))) {

            documentMode = 1;
            headingText.setText(callingPage);
            searchTextView.setHint(getString(R.string.Str_Name));
            objectType = 1;

        }
        if (callingPage.equals("fileSharing")) {

            linkTypeValue.setClickable(false);
            linkTypeValue.setEnabled(false);
            attachFilter = preferences.getString("sharedFilePath", "");
            documentMode = 0;
            headingText.setText(getString(R.string.Str_Document));
            searchTextView.setHint(getString(R.string.Str_Number_Description_Subject));
            objectType = 0;

        }
        System.out.println("fromWhere:" + callingPage);
        // Document pickers for attaching: document search only, with the search icon hidden and
        // the type switcher disabled.
        if (callingPage.equals("DynamicForm") || callingPage.equals("snag_attach") ||
                callingPage.equalsIgnoreCase("Snag Edit page") || callingPage.equalsIgnoreCase("Issue Edit page") ||
                callingPage.equalsIgnoreCase("CorrespondencePage") || callingPage.equalsIgnoreCase("Create time sheet document")
                || callingPage.equalsIgnoreCase("Attach document to Document") || callingPage.equalsIgnoreCase("JmsAttach")) {

            headingText.setText(getString(R.string.Str_Document));
            searchTextView.setHint(getString(R.string.Str_Number_Description_Subject));
            objectType = 0;
            searchIconView.setVisibility(View.GONE);
            linkTypeValue.setEnabled(false);
        }

        // Task pickers: task search only, with the switcher disabled.
        if (callingPage.equalsIgnoreCase("issue_attach_task") ||
                callingPage.equalsIgnoreCase("Create time sheet task") || callingPage.equalsIgnoreCase("Create over time duration")) {

            linkTypeValue.setEnabled(false);
            searchIconView.setVisibility(View.GONE);
            objectType = 1;
            headingText.setText(getString(R.string.Str_Task));
            searchTextView.setHint(getString(R.string.Str_Name));
        }
        // Each of the three existing-attach flags loads ExistingAttachCustom from the same JSON
        // preference. A "From" value of "Link" sets attachmentLinkType to 1, which is passed to
        // every search call.
        if (preferences.getBoolean("existing_documt_document_list", false)) {

            headingText.setHint(getString(R.string.Str_Document));
            searchTextView.setHint(getString(R.string.Str_Number_Description_Subject));
            objectType = 0;
            searchIconView.setVisibility(View.INVISIBLE);
            linkTypeValue.setEnabled(false);
            Gson gson = new Gson();
            String jsonTextExisting = preferences.getString("existingAttachCustom", "");
            existingAttachCustom = gson.fromJson(jsonTextExisting, ExistingAttachCustom.class);

            if (existingAttachCustom.getFrom().equalsIgnoreCase("Link")) {
                attachmentLinkType = 1;
            }
        }
        if (preferences.getBoolean("existing_documt_taskt_details_tab", false)) {

            headingText.setText(getString(R.string.Str_Document));
            searchTextView.setHint(getString(R.string.Str_Number_Description_Subject));
            objectType = 0;
            searchIconView.setVisibility(View.INVISIBLE);
            linkTypeValue.setEnabled(false);
            Gson gson = new Gson();
            String jsonTextExisting = preferences.getString("existingAttachCustom", "");
            existingAttachCustom = gson.fromJson(jsonTextExisting, ExistingAttachCustom.class);


            if (existingAttachCustom.getFrom().equalsIgnoreCase("Link")) {
                attachmentLinkType = 1;
            }
        }
        if (preferences.getBoolean("existing_document_attach_search", false)) {

            headingText.setHint(getString(R.string.Str_Document));
            searchTextView.setHint(getString(R.string.Str_Number_Description_Subject));
            objectType = 0;
            searchIconView.setVisibility(View.INVISIBLE);
            linkTypeValue.setEnabled(false);
            Gson gson = new Gson();
            String jsonTextExisting = preferences.getString("existingAttachCustom", "");
            existingAttachCustom = gson.fromJson(jsonTextExisting, ExistingAttachCustom.class);

            if (existingAttachCustom.getFrom().equalsIgnoreCase("Link")) {
                attachmentLinkType = 1;
            }
        }


        // Any existing-attach flag sets sortOrder to 1. Otherwise it stays at the field default of
        // 0.
        if (preferences.getBoolean("existing_document_attach_search", false)
                || preferences.getBoolean("existing_documt_taskt_details_tab", false) ||
                preferences.getBoolean("existing_documt_document_list", false)) {
            sortOrder = 1;
        }

        // RepeatSearch and BulkUpdateQuantity are rewritten to the Task caller before
        // setSearchCriteriaSettings runs. Later Task checks, such as the IS_SUMMARY criterion,
        // then apply to them.
        if (callingPage.equalsIgnoreCase("RepeatSearch")) {
            searchIconView.setVisibility(View.VISIBLE);
            linkTypeValue.setEnabled(true);
            objectType = 1;
            callingPage = getString(R.string.Str_Task);
            headingText.setText(getString(R.string.Str_Task));
            searchTextView.setHint(getString(R.string.Str_Name));
        }
        if (callingPage.equalsIgnoreCase("BulkUpdateQuantity")) {
            searchIconView.setVisibility(View.VISIBLE);
            linkTypeValue.setEnabled(true);
            objectType = 1;
            callingPage = getString(R.string.Str_Task);
            headingText.setText(getString(R.string.Str_Task));
            searchTextView.setHint(getString(R.string.Str_Name));
        }

        setSearchCriteriaSettings(callingPage);

        colorCodes = Arrays.asList(getResources().getStringArray(R.array.colorsList));

        // The defaults are 10 and 18. Only the exact text "true" (any case) changes fileIndex to
        // 12. Any other value keeps the defaults.
        minTextSize = 10;
        fileIndex = 18;
        String attached_comment_task_search = preferences.getString("attached_comment_task_search", "");

        if (attached_comment_task_search.equalsIgnoreCase("true")) {

            minTextSize = 10;
            fileIndex = 12;

        } else if (attached_comment_task_search.equalsIgnoreCase("false")) {

            minTextSize = 10;
            fileIndex = 18;
        }
        if (searchCriteriaList != null) {
            if (searchCriteriaList.size() > 0) {
                for (SearchCriteriaDetails item : (List<SearchCriteriaDetails>) searchCriteriaList) {

                    if (item.getFieldName().equalsIgnoreCase("ORDER_NO") && !TextUtils.isEmpty(item.getFieldValue())) {
                        orderNoFound = true;
                    }
                }
            }
        } else {
            boolean orderNo = getIntent().getBooleanExtra("foundOrderNo", false);
            if (orderNo) {
                orderNoFound = true;
            }
        }

        // Completed-project handling has three cases. A CompletedProjectVersion install locks the
        // box checked and sets the temp include flag to true. With no project filter and no order
        // number, the box follows completed_project_show, but the temp include flag is false. When
        // a project or order number is given, the box is checked and the flag is true.
        if (preferences.getBoolean("CompletedProjectVersion", false)) {
            completedProjectCheckBox.setChecked(true);
            completedProjectCheckBox.setEnabled(false);
            completedProjectCheckBox.setClickable(false);

            completedProjectLayout.setEnabled(false);
            completedProjectLayout.setClickable(false);
            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("temp_completed_project_include", true);
            preferencesEditor.apply();
        } else if (TextUtils.isEmpty(filterValue) && !orderNoFound) {
            if (preferences.getBoolean("completed_project_show", false)) {
                completedProjectCheckBox.setChecked(true);
                preferencesEditor = preferences.edit();
                preferencesEditor.putBoolean("temp_completed_project_include", false);
                preferencesEditor.apply();
            } else {
                completedProjectCheckBox.setChecked(false);
                preferencesEditor = preferences.edit();
                preferencesEditor.putBoolean("temp_completed_project_include", false);
                preferencesEditor.apply();
            }
        } else {
            completedProjectCheckBox.setChecked(true);
            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("temp_completed_project_include", true);
            preferencesEditor.apply();
        }

        initialValues();
        // The extras can leave these lists null. They become empty here, after initialValues(), so
        // the emptiness check and the later clear() calls always have a list.
        if (searchCriteriaList == null) {
            searchCriteriaList = new ArrayList<>();
        }
        if (customCriteriaDetails == null) {
            customCriteriaDetails = new ArrayList<>();
        }
        if (customLovCriteriaDetails == null) {
            customLovCriteriaDetails = new ArrayList<>();
        }
        // With no criteria of any kind, a search starts on open only for a reserved document
        // number in Link mode, and not when restoring (openFlag 1). The number becomes the search
        // text.
        if (searchCriteriaList.isEmpty() && customCriteriaDetails.isEmpty() && customLovCriteriaDetails.isEmpty()) {
            if (existingAttachCustom.getReserved_Document_Number() != null && existingAttachCustom.getFrom().equalsIgnoreCase("Link")) {
                if (openFlag != 1) {
                    pageNumber = 1;
                    isloading = true;
                    previous_total = 0;
                    initialValues();
                    if (searchAdapter != null) {
                        searchAdapter.documents.clear();
                        searchAdapter.tasks.clear();
                        searchAdapter.notifyDataSetChanged();
                    }

                    documents.clear();
                    tasks.clear();
                    searchCriteriaList.clear();
                    customCriteriaDetails.clear();
                    customLovCriteriaDetails.clear();
                    selectedDocuments.clear();
                    checkedTasks.clear();
                    selectedTasks.clear();
                    actionModeActive = false;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    searchTextView.setText(existingAttachCustom.getReserved_Document_Number());
                    searchTextView.getText().toString().replaceAll("'", "\"");
                    searchString = searchTextView.getText().toString().trim();
                    // After a failed visible-columns request ("fail"), the search runs straight
                    // away with the current columnList. Otherwise, if no cached visible columns
                    // exist for this object type, only the columns request is made here and no
                    // search is issued in that branch.
                    if (preferences.getString("searchVisibleColumnApi", "").equalsIgnoreCase("fail")) {
                        searchPresenter = new SearchPresenter(this);
                        searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0,
                                attachmentLinkType,sortOrder);
                        progressDialog.show();

                    } else {
                        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(Search.this, getSupportFragmentManager());

                        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType() && preferences.getString("documentSearchVisibleColumns", "").equalsIgnoreCase("")) {
                            commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                            progressDialog.show();
                        } else if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType() && preferences.getString("taskSearchVisibleColumns", "").equalsIgnoreCase("")) {
                            commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                            progressDialog.show();
                        } else {
                            searchPresenter = new SearchPresenter(this);
                            searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0,
                                    attachmentLinkType,sortOrder);
                            progressDialog.show();
                        }
                    }
                }
            }
        } else {
            // When criteria came in the extras, the search starts at once with empty text, but
            // only when online. Offline, the screen opens with no results and no message.
            if (commonService.checkConnection()) {
                // Task searches always add IS_SUMMARY = "0" with operator 0, range 0 and process
                // 1. On this path the criterion is appended to the lists received from the caller.
                if (callingPage.equals(getString(R.string.Str_Task))) {
                    SearchCriteriaDetails details = new SearchCriteriaDetails();
                    details.setOperator(0);
                    details.setRangeId(0);
                    details.setProcessID(1);
                    details.setFieldName("IS_SUMMARY");
                    details.setFieldValue("0");
                    searchCriteriaList.add(details);
                }
                if (preferences.getString("searchVisibleColumnApi", "").equalsIgnoreCase("fail")) {
                    searchPresenter = new SearchPresenter(this);
                    searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, "", "Search", 0,
                            attachmentLinkType,sortOrder);
                    progressDialog.show();
                } else {
                    CommonServicePresenter commonServicePresenter = new CommonServicePresenter(Search.this, getSupportFragmentManager());

                    if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType() && preferences.getString("documentSearchVisibleColumns", "").equalsIgnoreCase("")) {
                        commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                        progressDialog.show();
                    } else if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType() && preferences.getString("taskSearchVisibleColumns", "").equalsIgnoreCase("")) {
                        commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                        progressDialog.show();
                    } else {
                        searchPresenter = new SearchPresenter(this);
                        searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, "", "Search", 0,
                                attachmentLinkType,sortOrder);
                        progressDialog.show();
                    }
                }
            }
        }


        // openFlag 1 restores the last search from preferences and replaces any lists that came in
        // the extras. Document searches read the plain keys and "Search String2". Task searches
        // read the keys ending in "_task" and "Search String".
        if (openFlag == 1) {
            Gson gson = new Gson();
            String strSearchJsonString = null;
            String savedSearchText;

            // retrieve whole list from prefs
            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                strSearchJsonString = preferences.getString("searchCriteriaDetailsList", null);
                searchCriteriaList = gson.fromJson(strSearchJsonString, new TypeToken<ArrayList<SearchCriteriaDetails>>() {
                }.getType());
                strSearchJsonString = preferences.getString("searchCustomCriteriaDetailsList", null);
                customCriteriaDetails = gson.fromJson(strSearchJsonString, new TypeToken<ArrayList<SearchCustomCriteriaDetails>>() {
                }.getType());
                strSearchJsonString = preferences.getString("searchCustomLovCriteriaDetailsList", null);
                customLovCriteriaDetails = gson.fromJson(strSearchJsonString, new TypeToken<ArrayList<SearchCustomLovCriteriaDetails>>() {
                }.getType());
                savedSearchText = preferences.getString("Search String2", "");
            } else {
                strSearchJsonString = preferences.getString("searchCriteriaDetailsList_task", null);
                searchCriteriaList = gson.fromJson(strSearchJsonString, new TypeToken<ArrayList<SearchCriteriaDetails>>() {
                }.getType());
                strSearchJsonString = preferences.getString("searchCustomCriteriaDetailsList_task", null);
                customCriteriaDetails = gson.fromJson(strSearchJsonString, new TypeToken<ArrayList<SearchCustomCriteriaDetails>>() {
                }.getType());
                strSearchJsonString = preferences.getString("searchCustomLovCriteriaDetailsList_task", null);
                customLovCriteriaDetails = gson.fromJson(strSearchJsonString, new TypeToken<ArrayList<SearchCustomLovCriteriaDetails>>() {
                }.getType());

                savedSearchText = preferences.getString("Search String", "");
            }
            searchTextView.setText(savedSearchText);
            // searchString changes only when saved text exists. An empty saved text keeps whatever
            // value an earlier step set.
            if (!savedSearchText.equalsIgnoreCase("")) {
                searchString = savedSearchText.trim();
            }
            // The preference keys can be absent, and Gson gives null for a null input, so these
            // lists are normalised again before the search call.
            if (searchCriteriaList == null) {
                searchCriteriaList = new ArrayList<>();
            }
            if (customCriteriaDetails == null) {
                customCriteriaDetails = new ArrayList<>();
            }
            if (customLovCriteriaDetails == null) {
                customLovCriteriaDetails = new ArrayList<>();
            }
            if (commonService.checkConnection()) {

                searchPresenter = new SearchPresenter(this);
                searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, savedSearchText.trim(), "Search", 0,
                        attachmentLinkType,sortOrder);
                progressDialog.show();
            }
        }

        // The type switcher dialog. Cancel only re-enables the switcher. A choice resets the
        // screen for the new type.
        linkTypeValue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                final SearchSelectionDialog dialog = new SearchSelectionDialog(Search.this, callingPage);
                dialog.show();
                dialog.setBypassDialogListener(new SearchSelectionDialogListener() {


                    @Override
                    public void getSearchSelectionDialogCancel() {
                        linkTypeValue.setEnabled(true);
                    }

                    @Override
                    public void getSearchSelectionDialogvalue(String SearchSelectionvalue) {
                        // A ScrollView with id 10001, if present in the result container, is
                        // removed before switching type.
                        ScrollView scrollView1 = findViewById(10001);
                        if (scrollView1 != null) {
                            resultContainer.removeViewInLayout(scrollView1);
                        }
                        linkTypeValue.setEnabled(true);
                        if (SearchSelectionvalue.equals(getString(R.string.Str_Document))) {
                            objectType = 0;
                            documentMode = 0;
                            headingText.setText(getString(R.string.Str_Document));
                            callingPage = getString(R.string.Str_Document);
                            searchTextView.setHint(getString(R.string.Str_Number_Description_Subject));
                            // Any open action mode is ended so selections from the old type do not
                            // carry over.
                            actionModeActive = false;
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                            isSignatureRequired = false;
                            setSearchCriteriaSettings(getString(R.string.Str_Document));
                            clearIconView.setColorFilter(ContextCompat.getColor(Search.this, R.color.text_sub_color_black));
                        }
                        if (SearchSelectionvalue.equals(getString(R.string.Str_Task))) {
                            objectType = 1;
                            documentMode = 1;
                            headingText.setText(getString(R.string.Str_Task));
                            callingPage = getString(R.string.Str_Task);
                            searchTextView.setHint(getString(R.string.Str_Name));
                            actionModeActive = false;
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                            isSignatureRequired = false;
                            setSearchCriteriaSettings(getString(R.string.Str_Task));
                            clearIconView.setColorFilter(ContextCompat.getColor(Search.this, R.color.text_sub_color_black));
                        }
                        searchCriteriaList.clear();
                        initialValues();
                        if (searchAdapter != null) {
                            searchAdapter.documents.clear();
                            searchAdapter.tasks.clear();
                            searchAdapter.notifyDataSetChanged();
                        }
                        columnList.clear();
                        tasks.clear();
                        searchTextView.setText("");
                        // The completed-project box is recomputed like in onCreate, except that no
                        // project filter or order number is considered here.
                        if (preferences.getBoolean("CompletedProjectVersion", false)) {
                            completedProjectCheckBox.setChecked(true);
                            completedProjectCheckBox.setEnabled(false);
                            completedProjectCheckBox.setClickable(false);

                            completedProjectLayout.setEnabled(false);
                            completedProjectLayout.setClickable(false);
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putBoolean("temp_completed_project_include", true);
                            preferencesEditor.apply();
                        } else if (preferences.getBoolean("completed_project_show", false)) {
                            completedProjectCheckBox.setChecked(true);
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putBoolean("temp_completed_project_include", false);
                            preferencesEditor.apply();
                        } else {
                            completedProjectCheckBox.setChecked(false);
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putBoolean("temp_completed_project_include", false);
                            preferencesEditor.apply();
                        }

                    }
                });
            }

        });

        searchTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!commonService.checkConnection())
                        return true;

                    // Paging restarts at page 1 with previous_total 0 so the scroll listener
                    // counts from the new result set.
                    pageNumber = 1;
                    isloading = true;
                    previous_total = 0;
                    initialValues();

                    if (searchAdapter != null) {
                        searchAdapter.documents.clear();
                        searchAdapter.tasks.clear();
                        searchAdapter.notifyDataSetChanged();
                    }

                    documents.clear();
                    tasks.clear();
                    // A typed search drops all advanced criteria and selections, so the query is
                    // the free text alone.
                    searchCriteriaList.clear();
                    customCriteriaDetails.clear();
                    customLovCriteriaDetails.clear();
                    selectedDocuments.clear();
                    checkedTasks.clear();
                    selectedTasks.clear();
                    actionModeActive = false;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    // Blank or whitespace-only text shows a toast and brings up the keyboard. The
                    // search below runs only for non-blank text.
                    if (searchTextView.getText().toString().equals("")) {
                        commonService.showToast(getString(R.string.Str_Enter_Valid_Data), Search.this);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                    if (searchTextView.getText().toString().trim().length() == 0) {
                        commonService.showToast(getString(R.string.Str_Enter_Valid_Data), Search.this);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                    if (!searchTextView.getText().toString().equals("") && searchTextView.getText().toString().trim().length() != 0) {
                        searchTextView.getText().toString().replaceAll("'", "\"");
                        if (commonService.checkConnection()) {
                            // Unlike the on-open search, this also adds the IS_SUMMARY criterion
                            // for issue_attach_task. The lists were cleared just above, so it is
                            // the only criterion sent.
                            if (callingPage.equals(getString(R.string.Str_Task)) || callingPage.equalsIgnoreCase("issue_attach_task")) {
                                SearchCriteriaDetails details = new SearchCriteriaDetails();
                                details.setOperator(0);
                                details.setRangeId(0);
                                details.setProcessID(1);
                                details.setFieldName("IS_SUMMARY");
                                details.setFieldValue("0");
                                searchCriteriaList.add(details);
                            }
                            searchString = searchTextView.getText().toString().trim();
                            if (preferences.getString("searchVisibleColumnApi", "").equalsIgnoreCase("fail")) {
                                searchPresenter = new SearchPresenter(Search.this);
                                searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0,
                                        attachmentLinkType,sortOrder);
                                progressDialog.show();
                            } else {
                                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(Search.this, getSupportFragmentManager());

                                if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType() && preferences.getString("documentSearchVisibleColumns", "").equalsIgnoreCase("")) {
                                    commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                                    progressDialog.show();
                                } else if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType() && preferences.getString("taskSearchVisibleColumns", "").equalsIgnoreCase("")) {
                                    commonServicePresenter.getCommonSearchVisibleColumns(objectType);
                                    progressDialog.show();
                                } else {
                                    searchPresenter = new SearchPresenter(Search.this);
                                    searchPresenter.searchObjectPre(columnList, searchCriteriaList, customCriteriaDetails, linkedIds, dateFilters, extraList, customLovCriteriaDetails, objectType, searchTextView.getText().toString().trim(), "Search", 0,
                                            attachmentLinkType,sortOrder);
                                    progressDialog.show();
                                }
                            }
                        }

                    }
                    // The search action is always consumed, even offline or with blank text. Other
                    // editor actions return false so the default handling still applies.
                    return true;
                }
                return false;
            }
        });

        // Opening the advanced search first saves the project filter for callers that need it.
        // This activity then finishes either way.
        completedProjectLayout.setOnClickListener(v -> onCompletedProjectToggle(v));
        linkTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonService.checkConnection()) {
                    // The existing-document attach flag is removed when leaving a task search, so
                    // the document picking mode does not carry into the next screen.
                    if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.remove("existing_document_attach_search");
                        preferencesEditor.apply();
                    }



                    // The project filter is stored under the "defectNcr Task Project" keys for
                    // both issue_attach_task and "Create over time duration".
                    if (callingPage.equalsIgnoreCase("issue_attach_task")) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("defectNcr Task Project Id", filterValue);
                        preferencesEditor.putString("defectNcr Task Project String", columnFilter);
                        preferencesEditor.putString("defectNcr Task Project Description String", criteriaValue);
                        preferencesEditor.apply();
                    }

                    if (callingPage.equalsIgnoreCase("Create over time duration")) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("defectNcr Task Project Id", filterValue);
                        preferencesEditor.putString("defectNcr Task Project String", columnFilter);
                        preferencesEditor.putString("defectNcr Task Project Description String", criteriaValue);
                        preferencesEditor.apply();
                    }
                    System.out.println("searchCriterionListtemp" + filterValue);
                    if (callingPage.equalsIgnoreCase("Create time sheet document")) {


                    }

                    if (callingPage.equalsIgnoreCase("JmsAttach")) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("JmsAttach Project Id", filterValue);
                        preferencesEditor.putString("JmsAttach Project String", columnFilter);
                        preferencesEditor.putString("JmsAttach Project Description String", criteriaValue);
                        preferencesEditor.apply();
                    }

                    // Correspondence attachment uses the advanced search variant without the type
                    // selection dialog and always searches documents.
                    if (callingPage.equalsIgnoreCase("CorrespondenceAttachment")) {
                        Intent CorrespondenceIntent = new Intent(Search.this, AdvancedSearchWithNoDialogSelection.class);
                        CorrespondenceIntent.putExtra("From", "Document");
                        CorrespondenceIntent.putExtra("SearchCriteria", isSignatureRequired);
                        CorrespondenceIntent.putExtra("ExisttingAttachCustom", existingAttachCustom);
                        startActivity(CorrespondenceIntent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                        return;
                    } else {
                        Intent intent = new Intent(Search.this, AdvancedSearch.class);
                        intent.putExtra("From", callingPage);
                        // FromGlobal is sent only for the attach and picker callers listed here.
                        // Other callers pass only "From".
                        if (callingPage.equals("DynamicForm") || callingPage.equalsIgnoreCase("Snag Edit page") || callingPage.equalsIgnoreCase("snag_attach")
                                || callingPage.equalsIgnoreCase("Issue Edit page") || callingPage.equalsIgnoreCase("CorrespondencePage") || callingPage.equalsIgnoreCase("issue_attach_task")
                                || callingPage.equalsIgnoreCase("Create over time duration") || callingPage.equalsIgnoreCase("Create time sheet document")
                                || callingPage.equalsIgnoreCase("Create time sheet task") || callingPage.equalsIgnoreCase("Attach document to Document")
                                || callingPage.equalsIgnoreCase("fileSharing")
                                || callingPage.equalsIgnoreCase("JmsAttach")) {
                            intent.putExtra("FromGlobal", callingPage);
                        }
                        intent.putExtra("foundOrderNo", completedProjectCheckBox.isChecked());
                        intent.putExtra("SearchCriteria", isSignatureRequired);
                        intent.putExtra("ExisttingAttachCustom", existingAttachCustom);
                        intent.putExtra("distributionCheck", distributionCheck);

                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }
                }
            }
        });

        // This is infinite scroll. pageNumber, isloading and previous_total must be reset
        // together, as the search action and the reserved-number search do, or the first page of a
        // new query would be compared with the old totals.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When offline, no paging state changes, so a later scroll can request the page
                // once the connection is back.
                if (!commonService.checkConnection())
                    return;
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                // Pages are not requested while the progress bar is visible. Upward scrolls (dy <=
                // 0) are ignored unless hasMoreResults is already set.
                if (progressBar.getVisibility() != View.VISIBLE && (dy > 0 || hasMoreResults)) {
                    if (isloading) {
                        // This is the gate for a finished load. isloading stays true until the
                        // adapter holds more items than were counted at the last page request. For
                        // example, with previous_total 0 and a first page of 20, loading clears
                        // and previous_total becomes 20.
                        if (totalItemCount > previous_total) {
                            isloading = false;
                            previous_total = totalItemCount;
                        }
                    }

                    // When not already loading, this asks for the next page once the items left
                    // below the viewport, total minus visible, are no more than the first visible
                    // position plus view_threshold. With 20 items, 8 visible, the first visible at
                    // 12 and view_threshold at 0, 20 - 8 = 12 <= 12, so page 2 is requested. Once
                    // hasMoreResults is true, every later scroll callback that passes the outer
                    // check also requests a page.
                    if (!isloading && ((totalItemCount - visibleItemCount)
                            <= (pastVisibleItems + view_threshold)) || hasMoreResults) {
                        hasMoreResults = true;
                        pageNumber++;
                        performPagination();
                        isloading = true;
                    }

                }
            }
        });
    }

    /**
     * Paging state for the scroll listener. previous_total is the item count seen when the last
     * page finished loading.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems;
    private int view_threshold;
    /**
     * Once true, the scroll listener keeps requesting pages on later scroll callbacks.
     */
    boolean hasMoreResults;
    Boolean orderNoFound = false;
    /**
     * callingPage can be rewritten after launch (to Document, Task or issue_attach_task), so it
     * may not match the extra that was sent.
     */
    String filterValue, columnFilter, criteriaValue, documentFilePath,
            readOnlyFlag, fromWorkflow;
    ImageView searchIconView, clearIconView;
    private boolean detailsIconsEnable;
    private boolean distributionCheck;
    /**
     * Colour strings read by Color.parseColor and indexed 0 to 10.
     */
    List colorCodes;
    // 0 for documents, 1 for tasks
    int openFlag;
    RecyclerView recyclerView;
    ActionBar actionBar;
    LinearLayoutManager layoutManager;
    List<SmartFolderTaskDetail> approvalList, correspondenceItems,
            quantityCapturedTasks,
            allTaskLabels, bulkProgressLabels;
    List<String> folderNames;
    /**
     * Scratch list for building one task detail. It is expected to be empty between responses.
     */
    List jmsItems;
    TextView headingText;
    LinearLayout linkTypeLayout, linkTypeValue, completedProjectLayout;
    ProgressBar progressBar;
    RelativeLayout resultContainer;
    ConnectivityReceiver connectivityReceiver;
    GetProjectSettingsPresenter projectSettingsPresenter;
    HomePagePresenter homePagePresenter;
    /**
     * When non-null the list is in attach mode: one document at most, the tapped one stored in
     * preferences, and expand arrows hidden.
     */
    String attachFilter;

    private AddToCorrespondenceHelper helper;

    @Override
    public void onOptionSelected(@NonNull LInkedDocumentBottomSheetDialog.OptionType type, String OptionName) {
        // Any option type other than DOCUMENT is recorded as "Form".
        linkTypeSelected = (type == LInkedDocumentBottomSheetDialog.OptionType.DOCUMENT) ? "Document" : "Form";

        // Picking an existing link or refer relaunches this screen with the selection saved under
        // "existingAttachCustom" in preferences. The current instance finishes so it does not stay
        // behind the new one.
        if(OptionName.equalsIgnoreCase("existing link document") || OptionName.equalsIgnoreCase("existing refer document")){
            existingAttachCustom.setSelectionFrom(linkTypeSelected);
            String json = new Gson().toJson(existingAttachCustom);
            SharedPreferences.Editor editor = preferences11.edit();
            editor.putString("existingAttachCustom", json);
            editor.apply();
            startActivity(new Intent(this, Search.class));
            overridePendingTransition(com.app.wrench.smartproject.R.anim.enter, com.app.wrench.smartproject.R.anim.exit);
            finish();
        }else if (type == LInkedDocumentBottomSheetDialog.OptionType.DOCUMENT) {
            linkAndReferDocument(linkReferOperation);
        } else if (type == LInkedDocumentBottomSheetDialog.OptionType.FORMS) {
            if (linkReferOperation.equalsIgnoreCase("Link")){
                // The form id comes from the task's genealogy key. A missing task, a null key or
                // an empty key gives 0. A key that is not numeric makes parseInt throw.
                int formID = selectedTaskDetails != null
                        && selectedTaskDetails.getDocumentGenoKey() != null
                        && !selectedTaskDetails.getDocumentGenoKey().isEmpty()
                        ? Integer.parseInt(selectedTaskDetails.getDocumentGenoKey())
                        : 0;
                // Only a positive form id opens the dynamic form. Otherwise the form link falls
                // back to the same link or refer path as documents.
                if (formID > 0) {
                    moveToDynamicForm(formID);
                } else {
                    linkAndReferDocument(linkReferOperation);
                }
            }else {
                linkAndReferDocument(linkReferOperation);
            }
        }
    }
    /**
     * 0 selects document results and 1 selects task results.
     */
    int searchType = 0;
    AddDocumentDataBase addDocumentDataBase;
    int listPosition;
 @Override
 protected void onStart() {
     super.onStart();
     // Registering also delivers any pending sticky MessageEvent at once, on the main thread,
     // through onMessageEvent.
     EventBus.getDefault().register(this);
 }

    @Override
    protected void onStop() {
        super.onStop();
        // Sticky events of these types stay in EventBus after delivery and would be replayed on
        // the next register. Dropping them here, before unregistering, keeps a finished outcome
        // from being handled a second time on a later start.
        HoldResumeSuccessEvent holdResumeEvent = EventBus.getDefault().removeStickyEvent(HoldResumeSuccessEvent.class);
        if (holdResumeEvent != null) {
            EventBus.getDefault().removeStickyEvent(holdResumeEvent);
        }
        WorkflowEventTransferMessage transferMessage = EventBus.getDefault().removeStickyEvent(WorkflowEventTransferMessage.class);
        if (transferMessage != null) {
            EventBus.getDefault().removeStickyEvent(transferMessage);
        }
        WorkflowEventTransferComplete transferComplete = EventBus.getDefault().removeStickyEvent(WorkflowEventTransferComplete.class);
        if (transferComplete != null) {
            EventBus.getDefault().removeStickyEvent(transferComplete);
        }
        MessageEvent messageEvent = EventBus.getDefault().removeStickyEvent(MessageEvent.class);
        if (messageEvent != null) {
            EventBus.getDefault().removeStickyEvent(messageEvent);
        }
        CheckInUploadMailSendEvent checkInUploadMailSendEvent = EventBus.getDefault().removeStickyEvent(CheckInUploadMailSendEvent.class);
        if (checkInUploadMailSendEvent != null) {
            EventBus.getDefault().removeStickyEvent(checkInUploadMailSendEvent);
        }
        MailSendEvent mailSendEvent = EventBus.getDefault().removeStickyEvent(MailSendEvent.class);
        if (mailSendEvent != null) {
            EventBus.getDefault().removeStickyEvent(mailSendEvent);
        }
        CheckInOutEvent checkInOutEvent = EventBus.getDefault().removeStickyEvent(CheckInOutEvent.class);
        if (checkInOutEvent != null) {
            EventBus.getDefault().removeStickyEvent(checkInOutEvent);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            if (connectivityReceiver == null)
                connectivityReceiver = new ConnectivityReceiver();
            registerReceiver(connectivityReceiver, intentFilter);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        try {
            // The field is nulled after unregistering, so a later pause does not unregister the
            // same receiver twice.
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        super.onPause();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    @Override
    public void onRefresh() {
        // Action mode is cleared before reloading so no selection points at rows that are about to
        // be replaced.
        clearDocumentActionMode();
        refreshDataList();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getDisplayValue().equalsIgnoreCase("Document Offline Success")) {
            if (progressDialog24.isShowing())
                progressDialog24.dismiss();
            clearDocumentActionMode();
            // The offline add database is closed and its shared instance cleared once the add
            // succeeds, so the next use opens a new one.
            if (addDocumentDataBase != null && addDocumentDataBase.isOpen()) {
                addDocumentDataBase.close();
                AddDocumentDataBase.clearInstance();
            }
        }
        if (event.getDisplayValue().equalsIgnoreCase("File download canceled in add document")) {
            if (progressDialog24.isShowing())
                progressDialog24.dismiss();
        }
        if (event.getDisplayValue().equalsIgnoreCase("Report Success")) {
            // The version number is kept as a string, so "3" becomes "4". This needs
            // selectedPosition to still index a SearchDocument in the adapter's list.
            int updatedVersionNumber = Integer.parseInt(searchAdapter.documents.get(selectedPosition).getVersionNumber()) + 1;
            searchAdapter.documents.get(selectedPosition).setVersionNumber(updatedVersionNumber+"");
        }
    }

    /**
     * This runs only when connected and does nothing offline. columnList is cleared first so each
     * request carries exactly one SearchDetails.
     */
    public void performPagination() {
        if (commonService33.checkConnection()) {
            columnList.clear();
            SearchDetails searchDetailsClass = new SearchDetails();
            // Only search type 0 sets the search type on the request. Type 1 leaves it at its
            // default.
            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                searchDetailsClass.setProcessID(1);
                searchDetailsClass.setRowCount(rowCount);
                searchDetailsClass.setPageNumber(pageNumber);
                searchDetailsClass.setSearchType(0);
                searchDetailsClass.setSearchPurpose(0);
            }
            if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                searchDetailsClass.setProcessID(1);
                searchDetailsClass.setRowCount(rowCount);
                searchDetailsClass.setPageNumber(pageNumber);
                searchDetailsClass.setSearchPurpose(0);
            }
            columnList.add(searchDetailsClass);
            // The page comes back as the kind of object it was asked for.
            resultType = objectType;
            progressBar.setVisibility(View.VISIBLE);
            searchPresenter = new SearchPresenter(this);
            searchPresenter.searchObjectPre(columnList,
                    searchCriteriaList,
                    customCriteriaDetails,
                    linkedIds,
                    dateFilters,
                    extraList,
                    customLovCriteriaDetails,
                    objectType,
                    searchTextView.getText().toString().trim(),
                    "Search",
                    1,attachmentLinkType, sortOrder);
        }
    }

    @Override
    public void searchObjectResponseError(String throwable) {

        progressDialog24.dismiss();
        progressBar.setVisibility(View.GONE);
        // The attachment type is reset on failure so a later search does not reuse it.
        attachmentType = "";
    }


    @Override
    public void searchObjectItemsError(String throwable) {
        }

    @Override
    public void searchObjectItemsResponse(SearchObjectResponse searchObjectResponse, int position) {

        try {
            progressDialog24.dismiss();
            // Percentage, status and remaining quantity are read from the first result row at
            // fixed columns 4, 5 and 16. They are written into the task at the given position only
            // when showError returns true. Any exception, such as a short row, is dropped.
            if (commonService33.showError(searchObjectResponse.getErrorMsg(), this)){

            searchAdapter.tasks.get(position).setPercentage(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(0)).get(4)).getPropertyValue());
            searchAdapter.tasks.get(position).setTaskStatus(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(0)).get(5)).getPropertyValue());
            searchAdapter.tasks.get(position).setRemainingQuantity(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(0)).get(16)).getPropertyValue());

            searchAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onDownloadTaskCompleted(String result, String filePath) {
        // Each finished download is recorded with the id of the document at currentDocIndex.
        // repeatDownloadOperation then moves the sequence on.
        DocumentDownloadOffline documentDownloadOffline = new DocumentDownloadOffline();
        documentDownloadOffline.setDocumentId(((SmartFolderDocDetails) smartFolderDocs.get(currentDocIndex)).getDocId());
        documentDownloadOffline.setFilePath(filePath);
        checkedItems.add(documentDownloadOffline);
        repeatDownloadOperation();
    }

    @Override
    public void onTaskCompleted(String uploadedFileName) {
        if (fileList != null && fileList.size() > 0) {
            PathAssociationModel pathAssociationModel = new PathAssociationModel();
            pathAssociationModel.setFileNameUpload(uploadedFileName);
            // The server-side name is paired with the local path at the same index, so both lists
            // stay in step.
            pathAssociationModel.setPathLocal((String) fileList.get(currentFileIndex));
            MultipleFilesUploadList.add(pathAssociationModel);
        }
        // Files upload one at a time. Each completion starts the next index, and after the last
        // file the association purposes are requested.
        if (currentFileIndex < fileList.size() - 1) {
            currentFileIndex++;
            new UploadMultipleFileToVault(this, (String) fileList.get(currentFileIndex), currentFileIndex, this, "dontDeleteFile").execute(new String[0]);
        } else {
            new CommonServicePresenter(this, getSupportFragmentManager()).getAssociationPurposePre(this, null, null);
            progressDialog24.show();
        }
    }

    @Override
    public void onGenealogyListReceived(@NonNull GenealogyListResponse response) {
        helper.handleGenealogyDialog(response);
    }

    @Override
    public void onWrenchGenealogyReceived(@NonNull GetWrenchTypeCorrespondenceGenealogyDetails details) {
        helper.handleWrenchGenealogy(details);
    }

    @Override
    public void onError(@NonNull String message) {
        commonService33.showToast(message, this);
    }

    List fabButtonList;


    /**
     * Handles the search result. An empty result shows a "no data" view. Otherwise documents or
     * tasks are listed according to objectType, and then any pending attachment upload starts.
     */
    @Override
    public void searchObjectResponseback(SearchObjectResponse response) {
        if (response.getObjectSearchResults().size() == 0) {
            // Id 10001 marks the empty-state view. Removing any existing one first keeps at most
            // one of them in resultContainer.
            ScrollView ll = findViewById(10001);
            if (ll != null) {
                // removeViewInLayout does not request a layout pass. The addView below does.
                resultContainer.removeViewInLayout(ll);
            }
            ScrollView child = new ScrollView(this);
            child.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            child.setId(10001);

            LinearLayout commentsData = new LinearLayout(this);
            commentsData.setOrientation(LinearLayout.VERTICAL);
            commentsData.setId(10001);

            ImageView imgEmpty = new ImageView(this);

            TextView textEmpty = new TextView(this);
            textEmpty.setText(R.string.Str_No_data_found_New);
            textEmpty.setTextColor(getResources().getColor(R.color.text_color_label));
            textEmpty.setTypeface(Typeface.SANS_SERIF);

            textEmpty.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

            // Values above 8.0 get the scaled image, 24sp text and full-height rows. Smaller
            // values use the drawable at its own size, 20sp text and wrap-content rows.
            if(commonService33.getScreenSizes()>8.0)
            {
                // The cast requires no_data_found to decode as a BitmapDrawable. Any other
                // drawable type throws ClassCastException here. The bitmap is then scaled to a
                // fixed 700 by 700 pixels.
                Bitmap largeNoData = ((BitmapDrawable) getResources().getDrawable(R.drawable.no_data_found)).getBitmap();
                Drawable largeNoData1 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(largeNoData, 700, 700, true));
                imgEmpty.setImageDrawable(largeNoData1);
                textEmpty.setTextSize(24);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                commentsData.addView(imgEmpty, params);
                commentsData.addView(textEmpty, params);
                // The image and the text share this one params object, so margins set after adding
                // them still apply to both. They are set before the container goes into the
                // ScrollView, so they are in place when it is attached.
                params.setMargins(0, 50, 0, 50);
                commentsData.setGravity(Gravity.CENTER);
                child.addView(commentsData, params);

            }
            else{
                imgEmpty.setImageResource(R.drawable.no_data_found);
                textEmpty.setTextSize(20);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
                commentsData.addView(imgEmpty, params);
                commentsData.addView(textEmpty, params);
                params.setMargins(0, 50, 0, 50);
                commentsData.setGravity(Gravity.CENTER);
                child.addView(commentsData, params);

            }
            resultContainer.addView(child);
            // Clearing the adapter stops earlier results from staying on screen behind the
            // empty-state view.
            recyclerView.setAdapter(null);

        } else {
            searchTextView.clearFocus();
            ScrollView ll = findViewById(10001);
            if (ll != null) {
                resultContainer.removeViewInLayout(ll);
            }
            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                // Documents are appended to the existing list. This method never clears it.
                for (int j = 0; j < response.getObjectSearchResults().size(); j++) {
                    SearchDocument doc = getSearchDocument(response, j);
                    // When attaching from the file sharing page, documents whose
                    // correspondence source is 1 are left out
                    if (!TextUtils.isEmpty(attachFilter) && callingPage.equals("fileSharing")) {
                        Integer corrSource = parseIntOrNull(doc.getCorrespondenceSource());
                        // The null check must come before the comparison, because corrSource == 1
                        // unboxes the Integer. A null corrSource keeps the document in the list.
                        if (corrSource != null && corrSource == 1) {
                            continue;
                        }
                    }
                    documents.add(doc);
                }
                // If the file sharing filter drops every document, the same empty-state view is
                // shown. The list is hidden as well.
                if(documents.size()>0){
                    searchAdapter = new SearchAdapter(documents,this);
                    recyclerView.setAdapter(searchAdapter);
                    recyclerView.setVisibility(View.VISIBLE);

                } else {
                    // This is the same empty-state build as the one for an empty response. The
                    // list is also set to GONE here.
                    ScrollView ll1 = findViewById(10001);
                    if (ll1 != null) {
                        resultContainer.removeViewInLayout(ll1);
                    }
                    ScrollView child = new ScrollView(this);
                    child.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    child.setId(10001);

                    LinearLayout commentsData = new LinearLayout(this);
                    commentsData.setOrientation(LinearLayout.VERTICAL);
                    commentsData.setId(10001);

                    ImageView imgEmpty = new ImageView(this);

                    TextView textEmpty = new TextView(this);
                    textEmpty.setText(R.string.Str_No_data_found_New);
                    textEmpty.setTextColor(getResources().getColor(R.color.text_color_label));
                    textEmpty.setTypeface(Typeface.SANS_SERIF);

                    textEmpty.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

                    if(commonService33.getScreenSizes()>8.0)
                    {
                        Bitmap largeNoData = ((BitmapDrawable) getResources().getDrawable(R.drawable.no_data_found)).getBitmap();
                        Drawable largeNoData1 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(largeNoData, 700, 700, true));
                        imgEmpty.setImageDrawable(largeNoData1);
                        textEmpty.setTextSize(24);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        commentsData.addView(imgEmpty, params);
                        commentsData.addView(textEmpty, params);
                        params.setMargins(0, 50, 0, 50);
                        commentsData.setGravity(Gravity.CENTER);
                        child.addView(commentsData, params);

                    }
                    else{
                        imgEmpty.setImageResource(R.drawable.no_data_found);
                        textEmpty.setTextSize(20);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
                        commentsData.addView(imgEmpty, params);
                        commentsData.addView(textEmpty, params);
                        params.setMargins(0, 50, 0, 50);
                        commentsData.setGravity(Gravity.CENTER);
                        child.addView(commentsData, params);

                    }
                    resultContainer.addView(child);
                    recyclerView.setAdapter(null);
                    recyclerView.setVisibility(View.GONE);

                }
            }
            // This is a separate if, not an else. objectType 0 fills documents and 1 fills tasks.
            // Any other value updates neither list.
            if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                for (int j = 0; j < response.getObjectSearchResults().size(); j++) {
                    SearchTask task1 = new SearchTask();
                    // Each result row is a list of name/value properties that together describe
                    // one task.
                    for (int i = 0; i < response.getObjectSearchResults().get(j).size(); i++) {

                        // A switch on a String throws NullPointerException for a null property
                        // name. Names not listed are ignored, and a repeated name overwrites the
                        // earlier value.
                        switch (response.getObjectSearchResults().get(j).get(i).getPropertyName()) {
                            case "DOC_NO":
                                task1.setReservedDocumentNumber(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "DOC_GENO_KEY":
                                task1.setDocumentGenoKey(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "ACTIVITY_DESCRIPTION":
                                task1.setActivity(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "BUDGETED_QUANTITY":
                                task1.setBudgetedQuantity(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "DECIMAL_PRECISION":
                                task1.setPrecision(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "FORECAST_QUANTITY":
                                task1.setForecastQuantity(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "GENO_KEY":
                                task1.setGenoKey(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                // GENO_KEY is always kept as the raw string, and also parsed to an
                                // Integer only when it is non-null and non-empty. For example "42"
                                // sets both "42" and 42, while "" sets only the string. A
                                // non-numeric value such as "12a" makes Integer.valueOf throw
                                // NumberFormatException.
                                if(response.getObjectSearchResults().get(j).get(i).getPropertyValue()!=null && !response.getObjectSearchResults().get(j).get(i).getPropertyValue().equalsIgnoreCase(""))
                                {task1.setTaskGenoKey(Integer.valueOf(response.getObjectSearchResults().get(j).get(i).getPropertyValue()));}
                                break;
                            case "PERCENT_COMPLETED":
                                task1.setPercentage(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "PROGRESS_VALUE_TYPE":
                                task1.setProgressValue(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "RULE_SET_ID":
                                task1.setRuleSetId(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "SHEET_NO":
                                task1.setSheetNumber(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "SUB_ACTIVITY_DESCRIPTION":
                                task1.setSubActivity(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "TASK_UOM":
                                task1.setUom(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "COMMITMENT_ID":
                                task1.setCommitmentId(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "COMMITMENT_REF_NO":
                                task1.setCommitmentRefNo(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "ITEM_ID":
                                task1.setTaskId(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "ORDER_ID":
                                task1.setOrderID(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "REMAINING_QUANTITY":
                                task1.setRemainingQuantity(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "TASK_NAME":
                                task1.setTaskName(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "WBS_ID":
                                // WBS_ID is kept only in parsed form, so a null or empty value
                                // leaves it unset. A non-numeric value throws
                                // NumberFormatException, just as with GENO_KEY.
                                if (response.getObjectSearchResults().get(j).get(i).getPropertyValue() != null && !response.getObjectSearchResults().get(j).get(i).getPropertyValue().equalsIgnoreCase("")) {
                                    task1.setWBS_ID(Integer.valueOf(response.getObjectSearchResults().get(j).get(i).getPropertyValue()));
                                }
                                break;
                            case "EARNED_QUANTITY":
                                task1.setCumulatedQuantitiy(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "EARLY_PERCENT":
                                task1.setEarlyPercentage(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "LATE_PERCENT":
                                task1.setLatePercentage(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "WBS_LEVEL_DESC":
                                task1.setWBS_LEVEL_DESC(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "WBS_LEVEL_CODE":
                                task1.setWBS_LEVEL_CODE(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "WBS_LEVEL_STRING":
                                task1.setWBS_LEVEL_STRING(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "ORDER_NO":
                                task1.setProjectId(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "ORDER_DESCRIPTION":
                                task1.setProjectDescription(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "TASK_REVNO":
                                task1.setTaskRevisionNumber(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "ORDER_VIEW_ALL_RESOURCES":
                                task1.setInternalRevisionNumber(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "DOC_GENEALOGY_STRING":
                                task1.setDocumentGenealogyString(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                            case "STATUS":
                                task1.setTaskStatus(response.getObjectSearchResults().get(j).get(i).getPropertyValue());
                                break;
                        }
                    }
                    tasks.add(task1);
                }
                // Every result row adds one task, so this adapter never receives an empty list
                // here.
                searchAdapter = new SearchAdapter(tasks);
                recyclerView.setAdapter(searchAdapter);
            }
        }


        // Document Attachment
        if (!attachmentType.equals("")) {
            // Resetting attachmentType to "" after the upload stops the remaining checks from
            // matching. So at most one upload starts per response, and the next search response
            // does not repeat it.
            if(attachmentType.equalsIgnoreCase("Document Attach Search")){
                // A missing "Document_geno_key" preference is passed on as -1.
                commonService33.uploadDocumentNewApi(Search.this,  documentFilePath, attachmentType, preferences11.getInt("Document_geno_key", -1), minTextSize, fileIndex);
                attachmentType = "";
            }
            if(attachmentType.equalsIgnoreCase("Related Item Task List Search")){
                commonService33.uploadDocumentNewApi(Search.this,  documentFilePath, attachmentType, preferences11.getInt("Document_geno_key", -1), minTextSize, fileIndex);
                attachmentType = "";
            }
            if(attachmentType.equalsIgnoreCase("Related Item Search List Attach")){
                commonService33.uploadDocumentNewApi(Search.this,  documentFilePath, attachmentType, preferences11.getInt("Document_geno_key", -1), minTextSize, fileIndex);
                attachmentType = "";
            }
        }
        // The progress dialog is dismissed last, on every path, after any upload has been started.
        progressDialog24.dismiss();

    }

	int resultType=0;
	@Override
	public void searchObjectResponsebackPagination(SearchObjectResponse searchObjectResponses) {
		// This is cleared on every paged response, whatever the result type or row count.
		hasMoreResults=false;

		if(resultType==0){

			// The shared list is emptied before it is refilled, so addDocumentList is handed only
			// this response's rows.
			documents.clear();
			for (int i = 0; i < searchObjectResponses.getObjectSearchResults().size(); i++) {
				documents.add(getSearchDocument(searchObjectResponses, i));

			}
			new StringBuilder().append(searchAdapter.documents).append("");
			searchAdapter.addDocumentList(documents);
		}
		// resultType 0 fills documents and 1 fills tasks. Any other value changes neither list and
		// only hides the progress bar.
		if(resultType==1){
			// As with documents, the task list holds only this response's rows when it reaches the
			// adapter.
			tasks.clear();
				for (int i = 0; i < searchObjectResponses.getObjectSearchResults().size(); i++) {
					SearchTask searchTask = new SearchTask();

					// Each result row is a list of name/value properties. Names not listed below
					// are ignored, and a repeated name overwrites the earlier value. A null
					// property name makes the string switch throw NullPointerException.
					for (int j = 0; j < searchObjectResponses.getObjectSearchResults().get(i).size(); j++) {
						switch (searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyName()) {
							case "GENO_KEY":
								searchTask.setGenoKey(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								// GENO_KEY is always kept as the raw string, but the integer task
								// key is set only when the value is non-null and non-empty.
								// Non-numeric text makes Integer.valueOf throw
								// NumberFormatException and aborts the whole page.
								if (searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue() != null &&
										!searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue().equalsIgnoreCase(""))
									searchTask.setTaskGenoKey(Integer.valueOf(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "TASK_NAME":
								searchTask.setTaskName(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "ITEM_ID":
								searchTask.setTaskId(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "ORDER_NO":
								searchTask.setProjectId((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "PERCENT_COMPLETED":
								searchTask.setPercentage(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "LATE_PERCENT":
								searchTask.setLatePercentage(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "EARLY_PERCENT":
								searchTask.setEarlyPercentage(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "COMMITMENT_ID":
								searchTask.setCommitmentId(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "TASK_UOM":
								searchTask.setUom(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "TASK_REVNO":
								searchTask.setTaskRevisionNumber(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "WBS_LEVEL_DESC":
								searchTask.setWBS_LEVEL_DESC(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "WBS_LEVEL_CODE":
								searchTask.setWBS_LEVEL_CODE(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "WBS_LEVEL_STRING":
								searchTask.setWBS_LEVEL_STRING(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "RULE_SET_ID":
								searchTask.setRuleSetId(searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue());
								break;
							case "STATUS":
								searchTask.setTaskStatus((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "DECIMAL_PRECISION":
								searchTask.setPrecision((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "PROGRESS_VALUE_TYPE":
								searchTask.setProgressValue((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "ORDER_ID":
								searchTask.setOrderID((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "BUDGETED_QUANTITY":
								searchTask.setBudgetedQuantity((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "FORECAST_QUANTITY":
								searchTask.setForecastQuantity((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "EARNED_QUANTITY":
								searchTask.setCumulatedQuantitiy((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "REMAINING_QUANTITY":
								searchTask.setRemainingQuantity((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "SHEET_NO":
								searchTask.setSheetNumber((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "ORDER_VIEW_ALL_RESOURCES":
								searchTask.setInternalRevisionNumber((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "COMMITMENT_REF_NO":
								searchTask.setCommitmentRefNo((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "DOC_GENO_KEY":
								searchTask.setDocumentGenoKey((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "DOC_GENEALOGY_STRING":
								searchTask.setDocumentGenealogyString((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
							case "DOC_NO":
								searchTask.setReservedDocumentNumber((searchObjectResponses.getObjectSearchResults().get(i).get(j).getPropertyValue()));
								break;
						}
					}

					tasks.add(searchTask);

				}


				searchAdapter.addtaskList(tasks);
		}


		// The progress bar is hidden on every path, including an empty result set.
		progressBar.setVisibility(View.GONE);

	}

	@Override
	public void searchRelatedDocumentError(String message) {
		progressDialog24.dismiss();
	}

	@Override
	public void searchSecuirtyResponse(CheckSecurityResponse checkSecurityResponses) {
		progressDialog24.dismiss();
		// Navigation happens only when showError returns true for the security response's error
		// message. Otherwise the dialog is closed and nothing else runs.
		if(commonService33.showError(checkSecurityResponses.getErrorMsg(),Search.this)){
			// actionType is an Integer, so a null value throws NullPointerException when it is
			// unboxed here. The value 0 opens a snag, 1 an issue and 2 a safety NCR. Every other
			// value falls through to a quality NCR.
			if (actionType == 0) {
				// Only the NCR branches write ncr_type. A snag or issue launch leaves whatever
				// ncr_type an earlier NCR launch stored.
				preferencesEditor8 = preferences11.edit();
				// approvableTasks must hold at least one task. The first entry alone supplies the
				// project number, ID and description for the new screen, so all selected tasks are
				// assumed to share one project.
				preferencesEditor8.putString("project_number_shrd", approvableTasks.get(0).getProjectNumber());
				// apply() writes to memory at once and to disk in the background, so the started
				// screen can read project_number_shrd straight away.
				preferencesEditor8.apply();
				Intent intent = new Intent(Search.this, CreateSnagTabActivity.class);
				// getProjectID() must be non-null, because toString() is called on it directly.
				intent.putExtra("order_id", approvableTasks.get(0).getProjectID().toString());
				intent.putExtra("From", "Task_defect_ncr");
				intent.putExtra("object_type_defect", EnumeratorValues.Objects.Snag.getObjects());
				intent.putExtra("project_number", approvableTasks.get(0).getProjectNumber());
				intent.putExtra("project_description", approvableTasks.get(0).getProjectDescription());
				intent.putExtra("fromCount", "status count");
				// The whole list is passed as a Serializable extra, so both the list and its
				// SmartFolderTaskDetail elements must be serializable or building the intent
				// fails.
				intent.putExtra("selectedTaskList", (Serializable) approvableTasks);
				startActivity(intent);
			} else if (actionType == 1) {
				preferencesEditor8 = preferences11.edit();
				preferencesEditor8.putString("project_number_shrd", approvableTasks.get(0).getProjectNumber());
				preferencesEditor8.apply();
				Intent intent = new Intent(Search.this, CreateIssueTabActivity.class);
				intent.putExtra("object_type_defect", EnumeratorValues.Objects.Issues.getObjects());
				intent.putExtra("order_id", approvableTasks.get(0).getProjectID().toString());
				intent.putExtra("From", "Task_defect_ncr");
				intent.putExtra("project_number", approvableTasks.get(0).getProjectNumber());
				intent.putExtra("project_description", approvableTasks.get(0).getProjectDescription());
				intent.putExtra("fromCount", "status count");
				intent.putExtra("selectedTaskList", (Serializable) approvableTasks);
				startActivity(intent);
			} else if (actionType == 2) {
				preferencesEditor8 = preferences11.edit();
				preferencesEditor8.putString("project_number_shrd", approvableTasks.get(0).getProjectNumber());
				preferencesEditor8.putString("ncr_type", "safety");
				preferencesEditor8.apply();
				Intent intent = new Intent(Search.this, CreateNcrTabActivity.class);
				intent.putExtra("order_id", approvableTasks.get(0).getProjectID().toString());
				intent.putExtra("From", "Task_defect_ncr");
				intent.putExtra("project_number", approvableTasks.get(0).getProjectNumber());
				intent.putExtra("project_description", approvableTasks.get(0).getProjectDescription());
				intent.putExtra("fromCount", "status count");
				intent.putExtra("selectedTaskList", (Serializable) approvableTasks);
				startActivity(intent);
			} else {
				preferencesEditor8 = preferences11.edit();
				preferencesEditor8.putString("project_number_shrd", approvableTasks.get(0).getProjectNumber());
				preferencesEditor8.putString("ncr_type", "quality");
				preferencesEditor8.apply();
				Intent intent = new Intent(Search.this, CreateNcrTabActivity.class);
				intent.putExtra("order_id", approvableTasks.get(0).getProjectID().toString());
				intent.putExtra("From", "Task_defect_ncr");
				intent.putExtra("project_number", approvableTasks.get(0).getProjectNumber());
				intent.putExtra("project_description", approvableTasks.get(0).getProjectDescription());
				intent.putExtra("fromCount", "status count");
				intent.putExtra("selectedTaskList", (Serializable) approvableTasks);
				startActivity(intent);
			}
		}
	}

	@Override
	public void searchSecurityError(String message) {
		progressDialog24.dismiss();

	}
	@Override
	public void searchTaskDetailError(String message) {
		progressDialog24.dismiss();
	}

    /**
     * Passed to the manual rule dialog with the row position.
     */
    int columnCount;
    int currentIndex = 0;
    String currentStatusText;
    Integer taskGenoKey;

    @Override
    public void searchtaskDetailResponse(TaskBasicDetailsResponse taskBasicDetailsResponse, UpdateTaskCustom uptCustom, String objectToInsert, int objectPosition) {

        progressDialog24.dismiss();

        try {
            // A non-null but empty error list matches neither branch, so the response is dropped
            // with no error shown and no update.
            if (taskBasicDetailsResponse.getErrorMsg()!=null){
                if (taskBasicDetailsResponse.getErrorMsg().size()>0){
                    commonService33.showError(taskBasicDetailsResponse.getErrorMsg(),this);
                }
            }else {
                // Only the "Search" caller (any letter case) goes on. Any other objectToInsert
                // ends here after the progress dialog is dismissed.
                if (objectToInsert.equalsIgnoreCase("Search")){

                    if (taskBasicDetailsResponse.getEditPermissionDenied()){

                        CustomHtmlDialog dialog = new CustomHtmlDialog(Search.this, taskBasicDetailsResponse.getEditPermissionDeniedMessage());
                        dialog.show();
                        dialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                            @Override
                            public void customHtmlDiloagClosed() {

                            }
                        });

                    }else {

                        if (uptCustom.getRuleSetId()>0){

                            if (uptCustom.getProgress() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()) {

                                SmartFolderTaskDetail folderTaskDetails = new SmartFolderTaskDetail();
                                folderTaskDetails.setTaskName(searchAdapter.tasks.get(objectPosition).getTaskName());
                                folderTaskDetails.setTaskObjectNo(searchAdapter.tasks.get(objectPosition).getTaskName());
                                // Null and empty reserved numbers both become null, so only a
                                // non-empty string is stored. Sheet, revision and document geno
                                // key below follow the same rule.
                                if (searchAdapter.tasks.get(objectPosition).getReservedDocumentNumber() == null) {
                                    folderTaskDetails.setReservedDocNumber(null);
                                } else if (searchAdapter.tasks.get(objectPosition).getReservedDocumentNumber().equalsIgnoreCase("")) {
                                    folderTaskDetails.setReservedDocNumber(null);
                                } else {
                                    folderTaskDetails.setReservedDocNumber(searchAdapter.tasks.get(objectPosition).getReservedDocumentNumber());
                                }
                                folderTaskDetails.setTaskStatus(searchAdapter.tasks.get(objectPosition).getTaskStatus());
                                if (searchAdapter.tasks.get(objectPosition).getOrderID() != null &&
                                        !searchAdapter.tasks.get(objectPosition).getOrderID().equalsIgnoreCase("")) {
                                    // A non-numeric order id throws NumberFormatException here,
                                    // and that aborts the handler too. Null and "" are skipped and
                                    // leave the project id unset.
                                    folderTaskDetails.setProjectID(Integer.parseInt(searchAdapter.tasks.get(objectPosition).getOrderID()));
                                }
                                if (searchAdapter.tasks.get(objectPosition).getProjectId() != null &&
                                        !searchAdapter.tasks.get(objectPosition).getProjectId().equalsIgnoreCase("")) {
                                    folderTaskDetails.setProjectNumber(searchAdapter.tasks.get(objectPosition).getProjectId());
                                }
                                if (searchAdapter.tasks.get(objectPosition).getPercentage() != null &&
                                        !searchAdapter.tasks.get(objectPosition).getPercentage().equalsIgnoreCase("")) {
                                    // Float.parseFloat takes a plain decimal such as "42.5" and
                                    // gives 42.5f. The same string also feeds the task percentage
                                    // completion below.
                                    folderTaskDetails.setPercentCompleted(Float.parseFloat(searchAdapter.tasks.get(objectPosition).getPercentage()));
                                }
                                Float aFloat;
                                if (searchAdapter.tasks.get(objectPosition).getPercentage() != null &&
                                        !searchAdapter.tasks.get(objectPosition).getPercentage().equalsIgnoreCase("")) {
                                    aFloat = Float.valueOf(searchAdapter.tasks.get(objectPosition).getPercentage());
                                    folderTaskDetails.setTaskPercentageCompletion(aFloat);
                                }
                                if (searchAdapter.tasks.get(objectPosition).getSheetNumber() == null) {
                                    folderTaskDetails.setSheetNumber(null);
                                } else if (searchAdapter.tasks.get(objectPosition).getSheetNumber().equalsIgnoreCase("")) {
                                    folderTaskDetails.setSheetNumber(null);
                                } else {
                                    folderTaskDetails.setSheetNumber(searchAdapter.tasks.get(objectPosition).getSheetNumber());
                                }
                                // Task id is parsed with no null or empty check. A null, empty or
                                // non-numeric id throws, and the outer catch ends the whole
                                // handler with nothing added to jmsItems.
                                folderTaskDetails.setTaskID(Integer.parseInt(searchAdapter.tasks.get(objectPosition).getTaskId()));

                                if (searchAdapter.tasks.get(objectPosition).getTaskRevisionNumber() == null) {
                                    folderTaskDetails.setTaskRevisionNumber(null);
                                } else if (searchAdapter.tasks.get(objectPosition).getTaskRevisionNumber().equalsIgnoreCase("")) {
                                    folderTaskDetails.setTaskRevisionNumber(null);
                                } else {
                                    folderTaskDetails.setTaskRevisionNumber(Integer.parseInt(searchAdapter.tasks.get(objectPosition).getTaskRevisionNumber()));
                                }

                                if (searchAdapter.tasks.get(objectPosition).getDocumentGenoKey() == null) {
                                    folderTaskDetails.setDocumentGenoKey(null);
                                } else if (searchAdapter.tasks.get(objectPosition).getDocumentGenoKey().equalsIgnoreCase("")) {
                                    folderTaskDetails.setDocumentGenoKey(null);
                                } else {
                                    folderTaskDetails.setDocumentGenoKey(Integer.parseInt(searchAdapter.tasks.get(objectPosition).getDocumentGenoKey()));
                                }

                                folderTaskDetails.setDocumentGenealogy(searchAdapter.tasks.get(objectPosition).getDocumentGenealogyString());
                                folderTaskDetails.setPartGeneology(Integer.parseInt(searchAdapter.tasks.get(objectPosition).getTaskId()));
                                if (searchAdapter.tasks.get(objectPosition).getProgressValue() != null &&
                                        !searchAdapter.tasks.get(objectPosition).getProgressValue().equalsIgnoreCase("")) {
                                    folderTaskDetails.setProgressCapturedAs(Integer.valueOf(searchAdapter.tasks.get(objectPosition).getProgressValue()));
                                }
                                folderTaskDetails.setBudgedtedQuantity(searchAdapter.tasks.get(objectPosition).getBudgetedQuantity());
                                folderTaskDetails.setRemainingQuantity(searchAdapter.tasks.get(objectPosition).getRemainingQuantity());
                                folderTaskDetails.setEarnedQuantity(searchAdapter.tasks.get(objectPosition).getCumulatedQuantitiy());
                                folderTaskDetails.setForcastQuantity(searchAdapter.tasks.get(objectPosition).getForecastQuantity());

                                if (searchAdapter.tasks.get(objectPosition).getPercentage() != null &&
                                        !searchAdapter.tasks.get(objectPosition).getPercentage().equalsIgnoreCase("")) {
                                    folderTaskDetails.setPercentCompleted(Float.valueOf(searchAdapter.tasks.get(objectPosition).getPercentage()));
                                }

                                folderTaskDetails.setTaskUom(searchAdapter.tasks.get(objectPosition).getUom());
                                folderTaskDetails.setWBSLevelString(searchAdapter.tasks.get(objectPosition).getWBS_LEVEL_STRING());
                                folderTaskDetails.setWBSLevelCode(searchAdapter.tasks.get(objectPosition).getWBS_LEVEL_CODE());
                                folderTaskDetails.setWBSLevelDescription(searchAdapter.tasks.get(objectPosition).getWBS_LEVEL_DESC());

                                folderTaskDetails.setActivity(searchAdapter.tasks.get(objectPosition).getActivity());
                                folderTaskDetails.setSubActivity(searchAdapter.tasks.get(objectPosition).getSubActivity());

                                folderTaskDetails.setTaskGenoKey(uptCustom.getTaskGenoKey());

                                jmsItems.add(folderTaskDetails);
                                // The adapter's checked rows and the selected documents are
                                // cleared before retainSearchTask, so the kept state has no
                                // selection.
                                searchAdapter.checkedPositions2.clear();
                                selectedDocuments.clear();
                                onlineTasks.clear();
                                // onlineTasks takes index 0 of jmsItems, so jmsItems must be empty
                                // on entry for that to be the item just added. A leftover item
                                // would be sent on instead of the task at objectPosition.
                                onlineTasks.add(jmsItems.get(0));
                                retainSearchTask(existingAttachCustom);
                                // Project settings are requested only when connected. Offline, the
                                // task stays in onlineTasks and no further step runs.
                                if (commonService33.checkConnection()) {
                                    callProjectSettigsPresenter("online");
                                }
                                // Emptying jmsItems here keeps the index-0 rule true for the next
                                // response. It runs whether or not the connection check passed,
                                // while onlineTasks keeps the item.
                                jmsItems.clear();

                            }else{

                                 preferences11 = getSharedPreferences("mypref", Context.MODE_PRIVATE);
                                 preferencesEditor8 = preferences11.edit();
                                // currentStatusText must hold an integer and taskGenoKey must be
                                // non-null. Otherwise parsing or unboxing throws before the dialog
                                // is shown, and the catch swallows it.
                                preferencesEditor8.putInt("TaskResourceTabProject", Integer.parseInt(currentStatusText));
                                preferencesEditor8.putInt("TaskGenoKey", taskGenoKey);
                                preferencesEditor8.apply();
                                CustomDialogPercentageManualRule cdd = new CustomDialogPercentageManualRule(Search.this, uptCustom,objectPosition,columnCount);

                                cdd.show();
                                cdd.setCustomDialogPercentageManualRuleDialogListener(new CustomDialogPercentageManualRuleDialogListener() {
                                    @Override
                                    public void updateCustompercentage(UpdateTaskCustom customclass, int position) {
                                        // A new presenter is made per update. The progress dialog
                                        // shown after the call is the one dismissed at the start
                                        // of searchtaskDetailResponse.
                                        new SearchPresenter(Search.this).searchObjectSingle(customclass,position);
                                        progressDialog24.show();
                                    }
                                });
                            }
                        }else{
                            // A progress type of -1 with no rule set does nothing; the response is
                            // consumed silently.
                            if (uptCustom.getProgress() != -1) {
                                if (uptCustom.getProgress() == EnumeratorValues.ProgressMeasuredIn.Date.getProgressMeasuredIn()) {
                                     preferences11 = getSharedPreferences("mypref", Context.MODE_PRIVATE);
                                     preferencesEditor8 = preferences11.edit();
                                    preferencesEditor8.putInt("TaskResourceTabProject", Integer.parseInt(currentStatusText));
                                    preferencesEditor8.putInt("TaskGenoKey", taskGenoKey);
                                    preferencesEditor8.apply();

                                    CustomDialogPercentageManualRule cdd = new CustomDialogPercentageManualRule(Search.this, uptCustom,objectPosition,columnCount);

                                    cdd.show();
                                    cdd.setCustomDialogPercentageManualRuleDialogListener(new CustomDialogPercentageManualRuleDialogListener() {
                                        @Override
                                        public void updateCustompercentage(UpdateTaskCustom customclass, int position) {
                                            new SearchPresenter(Search.this).searchObjectSingle(customclass,position);
                                            progressDialog24.show();
                                        }
                                    });
                                } else if (uptCustom.getProgress() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()) {

                                    SmartFolderTaskDetail folderTaskDetails = new SmartFolderTaskDetail();
                                    folderTaskDetails.setTaskName(searchAdapter.tasks.get(objectPosition).getTaskName());
                                    folderTaskDetails.setTaskObjectNo(searchAdapter.tasks.get(objectPosition).getTaskName());
                                    if (searchAdapter.tasks.get(objectPosition).getReservedDocumentNumber() == null) {
                                        folderTaskDetails.setReservedDocNumber(null);
                                    } else if (searchAdapter.tasks.get(objectPosition).getReservedDocumentNumber().equalsIgnoreCase("")) {
                                        folderTaskDetails.setReservedDocNumber(null);
                                    } else {
                                        folderTaskDetails.setReservedDocNumber(searchAdapter.tasks.get(objectPosition).getReservedDocumentNumber());
                                    }
                                    folderTaskDetails.setTaskStatus(searchAdapter.tasks.get(objectPosition).getTaskStatus());
                                    if (searchAdapter.tasks.get(objectPosition).getOrderID() != null &&
                                            !searchAdapter.tasks.get(objectPosition).getOrderID().equalsIgnoreCase("")) {
                                        folderTaskDetails.setProjectID(Integer.parseInt(searchAdapter.tasks.get(objectPosition).getOrderID()));
                                    }
                                    if (searchAdapter.tasks.get(objectPosition).getProjectId() != null &&
                                            !searchAdapter.tasks.get(objectPosition).getProjectId().equalsIgnoreCase("")) {
                                        folderTaskDetails.setProjectNumber(searchAdapter.tasks.get(objectPosition).getProjectId());
                                    }
                                    if (searchAdapter.tasks.get(objectPosition).getPercentage() != null &&
                                            !searchAdapter.tasks.get(objectPosition).getPercentage().equalsIgnoreCase("")) {
                                        folderTaskDetails.setPercentCompleted(Float.parseFloat(searchAdapter.tasks.get(objectPosition).getPercentage()));
                                    }
                                    Float aFloat;
                                    if (searchAdapter.tasks.get(objectPosition).getPercentage() != null &&
                                            !searchAdapter.tasks.get(objectPosition).getPercentage().equalsIgnoreCase("")) {
                                        aFloat = Float.valueOf(searchAdapter.tasks.get(objectPosition).getPercentage());
                                        folderTaskDetails.setTaskPercentageCompletion(aFloat);
                                    }
                                    if (searchAdapter.tasks.get(objectPosition).getSheetNumber() == null) {
                                        folderTaskDetails.setSheetNumber(null);
                                    } else if (searchAdapter.tasks.get(objectPosition).getSheetNumber().equalsIgnoreCase("")) {
                                        folderTaskDetails.setSheetNumber(null);
                                    } else {
                                        folderTaskDetails.setSheetNumber(searchAdapter.tasks.get(objectPosition).getSheetNumber());
                                    }
                                    folderTaskDetails.setTaskID(Integer.parseInt(searchAdapter.tasks.get(objectPosition).getTaskId()));

                                    if (searchAdapter.tasks.get(objectPosition).getTaskRevisionNumber() == null) {
                                        folderTaskDetails.setTaskRevisionNumber(null);
                                    } else if (searchAdapter.tasks.get(objectPosition).getTaskRevisionNumber().equalsIgnoreCase("")) {
                                        folderTaskDetails.setTaskRevisionNumber(null);
                                    } else {
                                        folderTaskDetails.setTaskRevisionNumber(Integer.parseInt(searchAdapter.tasks.get(objectPosition).getTaskRevisionNumber()));
                                    }

                                    // This block reads the activity's own tasks list, not
                                    // searchAdapter.tasks. Both lists must hold the same
                                    // SearchTask at objectPosition, or the keys and activity
                                    // fields come from a different task.
                                    if (((SearchTask) tasks.get(objectPosition)).getTaskGenoKey() == null) {
                                        folderTaskDetails.setTaskGenoKey(null);
                                        folderTaskDetails.setDocumentGenoKey(null);
                                    } else if (((SearchTask) tasks.get(objectPosition)).getDocumentGenoKey() == null || ((SearchTask) tasks.get(objectPosition)).getDocumentGenoKey().equalsIgnoreCase("")) {
                                        folderTaskDetails.setDocumentGenoKey(null);
                                    } else {
                                        folderTaskDetails.setTaskGenoKey(((SearchTask) tasks.get(objectPosition)).getTaskGenoKey());
                                        folderTaskDetails.setDocumentGenoKey(((SearchTask) tasks.get(objectPosition)).getTaskGenoKey());
                                    }

                                    if (((SearchTask) tasks.get(objectPosition)).getTaskGenoKey() != null) {
                                        folderTaskDetails.setTaskGenoKey(((SearchTask) tasks.get(objectPosition)).getTaskGenoKey());
                                    }

                                    folderTaskDetails.setDocumentGenealogy(searchAdapter.tasks.get(objectPosition).getDocumentGenealogyString());
                                    folderTaskDetails.setPartGeneology(Integer.parseInt(searchAdapter.tasks.get(objectPosition).getTaskId()));
                                    if (searchAdapter.tasks.get(objectPosition).getProgressValue() != null &&
                                            !searchAdapter.tasks.get(objectPosition).getProgressValue().equalsIgnoreCase("")) {
                                        folderTaskDetails.setProgressCapturedAs(Integer.valueOf(searchAdapter.tasks.get(objectPosition).getProgressValue()));
                                    }
                                    folderTaskDetails.setBudgedtedQuantity(searchAdapter.tasks.get(objectPosition).getBudgetedQuantity());
                                    folderTaskDetails.setRemainingQuantity(searchAdapter.tasks.get(objectPosition).getRemainingQuantity());
                                    folderTaskDetails.setEarnedQuantity(searchAdapter.tasks.get(objectPosition).getCumulatedQuantitiy());
                                    folderTaskDetails.setForcastQuantity(searchAdapter.tasks.get(objectPosition).getForecastQuantity());

                                    if (searchAdapter.tasks.get(objectPosition).getPercentage() != null &&
                                            !searchAdapter.tasks.get(objectPosition).getPercentage().equalsIgnoreCase("")) {
                                        folderTaskDetails.setPercentCompleted(Float.valueOf(searchAdapter.tasks.get(objectPosition).getPercentage()));
                                    }

                                    folderTaskDetails.setTaskUom(searchAdapter.tasks.get(objectPosition).getUom());
                                    folderTaskDetails.setWBSLevelString(searchAdapter.tasks.get(objectPosition).getWBS_LEVEL_STRING());
                                    folderTaskDetails.setWBSLevelCode(searchAdapter.tasks.get(objectPosition).getWBS_LEVEL_CODE());
                                    folderTaskDetails.setWBSLevelDescription(searchAdapter.tasks.get(objectPosition).getWBS_LEVEL_DESC());

                                    folderTaskDetails.setActivity(((SearchTask) tasks.get(objectPosition)).getActivity());
                                    folderTaskDetails.setSubActivity(((SearchTask) tasks.get(objectPosition)).getSubActivity());
                                    // This replaces any task geno key set in the block above with
                                    // the value from uptCustom. From that block, only the document
                                    // geno key lasts.
                                    folderTaskDetails.setTaskGenoKey(uptCustom.getTaskGenoKey());

                                    jmsItems.add(folderTaskDetails);
                                    searchAdapter.checkedPositions2.clear();
                                    selectedDocuments.clear();
                                    onlineTasks.clear();
                                    onlineTasks.add(jmsItems.get(0));
                                    retainSearchTask(existingAttachCustom);
                                    Intent intent = new Intent(this, BulkUpdateQuantity.class);
                                    // The extra is cast to Serializable, so onlineTasks must be a
                                    // Serializable list at runtime or putExtra cannot take it.
                                    intent.putExtra("selectListTask", (Serializable) onlineTasks);
                                    // fromSearch is passed as the string "true", not a boolean, so
                                    // the reader must fetch it as a String.
                                    intent.putExtra("fromSearch", "true");
                                    startActivity(intent);
                                    Search.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                                    // The activity finishes right after starting the bulk update
                                    // screen. Search is not kept on the back stack for this path.
                                    finish();
                                }
                            }
                        }

                    }


                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Asks for the upload permissions; SearchAttachPermissionListener opens the chooser for the
     * given attach type once they are granted.
     */
    public void permissionStart(String attachType) {
        Dexter.withContext(this)
                .withPermissions(commonService33.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()))
                .withListener(new SearchAttachPermissionListener(this, attachType))
                .onSameThread()
                .check();
    }

    /**
     * Asks for the upload permissions for a related item of the task; once they are granted, the
     * device or gallery choice opens the picker and the camera choice opens the camera screen.
     */
    public void permissionStart(String value, String destination) {
        Dexter.withContext(this)
                .withPermissions(commonService33.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()))
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (value.equals("device") || value.equalsIgnoreCase(getString(R.string.gallery))) {
                                showChooser(value);
                            }
                            if (value.equals("camera")) {
                                preferencesEditor8 = preferences11.edit();
                                preferencesEditor8.putInt("Camera_Id", 0);
                                preferencesEditor8.apply();
                                Intent intent = new Intent(Search.this, SmartCameraPage.class);
                                intent.putExtra("Type_Of_Attachment", attachmentType);
                                startActivity(intent);
                                finish();
                            }
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Opens a picker that allows selecting several files and only local content. A title equal to
     * the localized gallery string picks images. Any other title opens the document picker for
     * every MIME type.
     */
    public void showChooser(String  title) {
        Intent intent;

        if(title.equalsIgnoreCase(getString(R.string.gallery))) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
        }

        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY,true);
        try
        {
            // Results return under request code 6384. If no app can handle the intent, the
            // exception is swallowed and the user sees nothing.
            startActivityForResult(intent, 6384);

        }
        catch (ActivityNotFoundException anfe){

        }
    }

    @Override
    public void updateTemplateData(UpdateTemplateResponse response) {
        try {
            progressDialog24.dismiss();

            if (commonService33.showError(response.getErrorMsg(),Search.this)){
                commonService33.showToastCenter("Template mapped successfully",Search.this);
            }

        } catch (Exception e) {
            String e1="updateTemplateData: "+e.getMessage();
        }
    }

    @Override
    public void updateTemplateDataError(String error) {
        try {
            // The dialog is dismissed only if showing, so a late error callback after dismissal
            // does no harm.
            if (progressDialog24.isShowing()){
                progressDialog24.dismiss();
            }
        } catch (Exception e) {
            String e1="updateTemplateDataerror: "+e.getMessage();
        }
    }

    /**
     * Action-mode callback whose helpers end the screen after handing the current selection to
     * another screen through EventBus.
     *
     * Handles the contextual action bar shown while search results are multi-selected. Each menu
     * item works on selectedTasks or selectedDocuments.
     *
     * Handles the contextual action bar used for multi-select. The menu is chosen by comparing the
     * heading text with localized strings, so the heading must already be set when action mode
     * starts.
     */
    class MyActionModeCallback implements ActionMode.Callback {


        private void clearAndPostDocumentSnag() {

            // The search cache is cleared before posting and finishing, so it is empty before
            // control leaves this screen.
            clearSearchCache();

            // Posted as sticky, so a subscriber that registers after this activity finishes still
            // gets the selected documents.
            EventBus.getDefault().postSticky(new DocumentSnagEvent(selectedDocuments));
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }

        private void clearAndPostTaskIssue() {

            clearSearchCache();
            // Same order as the document path, but it carries selectedTasks in a TaskIssueEvent.
            EventBus.getDefault().postSticky(new TaskIssueEvent(selectedTasks));
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.actionbar_bulk_qty:

                    // These lists are fields reused between clicks, so they are emptied before
                    // being rebuilt.
                    onlineTasks.clear();
                    approvalList.clear();
                    quantityCapturedTasks.clear();
                    correspondenceItems.clear();


                     for (int i = 0; i < selectedTasks.size(); i++) {
                        if (selectedTasks.get(i).getProgressCapturedAs().intValue() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()) {
                            quantityCapturedTasks.add(selectedTasks.get(i));
                        }
                    }
                    // The first quantity task's project is the reference. Example: projects A, A,
                    // B give onlineTasks = 2 and correspondenceItems = 1, which triggers the alert
                    // below.
                    for (int i = 0; i < quantityCapturedTasks.size(); i++) {
                        if (quantityCapturedTasks.get(i).getProjectID().equals(quantityCapturedTasks.get(0).getProjectID())) {
                            onlineTasks.add(quantityCapturedTasks.get(i));
                        } else
                            correspondenceItems.add(quantityCapturedTasks.get(i));
                    }


                    // Selected quantity tasks span more than one project. onlineTasks is emptied
                    // so the presenter calls below are skipped. hasNonQuantityTasks is set here to
                    // stop the "no quantity task" dialog at the end of this case from showing as
                    // well.
                    if (correspondenceItems.size() > 0) {
                        onlineTasks.clear();
                        hasNonQuantityTasks = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(Search.this);
                        builder.setTitle(R.string.Str_alert);
                        builder.setMessage(getString(R.string.Str_Please_Select_Tasks_From_A_Same_Project));
                        builder.setCancelable(false);
                        builder.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // On OK, action mode is restarted if it was closed and its title
                                // shows the current count. With nothing selected, it is closed.
                                if (selectedCount > 0) {
                                    if (!actionModeActive) {
                                        actionMode = startActionMode(actionModeCallback);
                                        actionModeActive = true;
                                    }
                                    actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                                } else {
                                    // Finish action mode when no items selected
                                    actionModeActive = false;
                                    actionMode.finish();
                                }
                            }
                        });
                        builder.show();
                    } else
                        hasNonQuantityTasks = false;

                    // No other project is involved at this point, so onlineTasks holds every
                    // quantity task. A smaller count than selectedTasks means some selected tasks
                    // are not captured as quantity, and the user must confirm going on with only
                    // the quantity ones.
                    if (onlineTasks.size() > 0) {
                        if (onlineTasks.size() < selectedTasks.size()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(Search.this);
                            builder.setTitle(R.string.Str_alert);
                            builder.setMessage(getString(R.string.Str_non_quantity_task_validation));
                            builder.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }

                            });
                            builder.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    retainSearchTask(existingAttachCustom);
                                    // Without a connection, Yes only retains the search task and
                                    // requests nothing.
                                    if (commonService.checkConnection())
                                        callProjectSettigsPresenter("online");
                                }
                            });
                            builder.show();
                        } else if (onlineTasks.size() == selectedTasks.size()) {
                            retainSearchTask(existingAttachCustom);
                            if (commonService.checkConnection())
                                callProjectSettigsPresenter("online");
                        }
                    } else if (onlineTasks.size() == 0 && !hasNonQuantityTasks) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(Search.this);
                        builder.setTitle(getString(R.string.Str_alert));
                        builder.setMessage(getString(R.string.Str_operation_fail_non_qty_task));
                        builder.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        builder.show();
                    }

                    break;

                // Documents need a connection to be taken offline. Tasks are prepared from the
                // local database with no connection check.
                case R.id.actionbar_offline:
                    if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()){
                        if (commonService.checkConnection()){
                            checkedItems.clear();
                            prepareStartAddDocumentOffline();
                        }
                    }
                    if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()){
                        //Clear the existing data
                        allTaskLabels.clear();
                        //Get the Task details
                        allTaskLabels = database.getAllSmartFolderTaskLabels();
                        // Collections.sort needs SmartFolderTaskDetail to be Comparable; this line
                        // compiles only because it is.
                        Collections.sort(allTaskLabels);

                        //Add the selected Items
                        selectedItems.clear();
                        // Keeps only the selected tasks that exist in the offline database,
                        // matched by TaskID text ignoring case. The result follows the sorted
                        // database order, not the order of selection. A task selected twice is
                        // added twice.
                        for (int i = 0; i < allTaskLabels.size(); i++) {                              //All the offline DB tasks...
                            for (int j = 0; j < selectedTasks.size(); j++) {                          //Compare with the selected tasks
                                if (allTaskLabels.get(i).getTaskID().toString().equalsIgnoreCase(selectedTasks.get(j).getTaskID().toString())) {
                                    selectedItems.add(allTaskLabels.get(i).getTaskID());
                                }
                            }
                        }

                        //Prepare BulkProgressTask id
                        String bulkProgressquery;
                        bulkProgressTaskIds.clear();
                        for (int i = 0; i < selectedItems.size(); i++) {

                            // Only the first matching row's TaskID is kept. A task ends up in
                            // bulkProgressTaskIds once per entry in selectedItems that has at
                            // least one bulk-progress row.
                            bulkProgressquery = "SELECT  * FROM update_bulk_progress_table where TaskID = '" + selectedItems.get(i) + "' ";
                            bulkProgressLabels = database.getAllUpdateBulkProgressLabels(bulkProgressquery);
                            if (bulkProgressLabels.size() > 0)
                                bulkProgressTaskIds.add(bulkProgressLabels.get(0).getTaskID());
                        }

                        //Prepare Folder Names
                        folderNames.clear();
                        for (int i = 0; i < allTaskLabels.size(); i++) {
                            if (allTaskLabels.get(i).getFolderName()!=null&&!allTaskLabels.get(i).getFolderName().equalsIgnoreCase(""))
                                folderNames.add(allTaskLabels.get(i).getFolderName());
                        }
                        // Removes duplicate folder names, but the HashSet drops any order, so
                        // folderNames comes back in no defined order.
                        HashSet<String> uniqueSet = new HashSet<>(folderNames);
                        folderNames.clear();
                        folderNames.addAll(uniqueSet);

                        //Prepare task details
                        taskDetails.clear();
                        taskDetails.addAll(selectedTasks);

                        // Resets state left by the bulk quantity action, so the offline
                        // project-settings path does not see stale quantity or cross-project data.
                        quantityCapturedTasks.clear();
                        correspondenceItems.clear();
                        hasNonQuantityTasks = false;
                        // Call ProjectSettings presenter
                        callProjectSettigsPresenter("offline");
                    }
                    break;

                case R.id.actionbar_download:
                    if (!commonService.checkConnection())
                        break;
                    boolean mixedAction;
                    mixedAction = checkMixedDocument();
                    // Downloads are refused for the whole selection when it mixes correspondence
                    // and other documents; nothing is downloaded.
                    if (mixedAction) {
                        CommonDialog commonDialog = new CommonDialog(Search.this, getString(R.string.Str_Selected_Items_Contains_Wrench_Correspondence));
                        commonDialog.show();
                        commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                            @Override
                            public void commonDialogClosed() {
                            }
                        });
                        break;
                    }
                    commonService.permissionDownloadOnly(Search.this, selectedDocuments);

                    break;

                // Workflow operations always pass tasks and an empty document list.
                case R.id.actionbar_workflow_operation:
                    if (commonService.checkConnection()) {
                            WorkflowOperationsBottomSheet bottomSheet = new WorkflowOperationsBottomSheet(new ArrayList<>(), selectedTasks, EnumeratorValues.ObjectType.TASK.getObjectType(), 0);
                            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
                    }
                    break;
                // Unlike the other workflow actions, assign does not check the connection.
                // objectType decides whether documents or tasks go to the sheet.
                case R.id.actionbar_workflow_assign:
                {
                    WorkflowOperationsBottomSheet bottomSheet;
                    if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()){
                        bottomSheet = new WorkflowOperationsBottomSheet(selectedDocuments,new ArrayList<>(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0);
                    }else{
                        bottomSheet = new WorkflowOperationsBottomSheet(new ArrayList<>(),selectedTasks, EnumeratorValues.ObjectType.TASK.getObjectType(), 0);
                    }
                    bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
                    break;
                }
                case R.id.actionbar_defectnc:

                    approvableTasks = new ArrayList<>();
                    isMultiSelect = false;
                    List<Object> projectIds = new ArrayList<>();
                    // Groups tasks by the project of the first selected task. A task from any
                    // other project is left out and sets isMultiSelect, which rejects the whole
                    // action. Example: projects A, A, B give approvableTasks = 2 and isMultiSelect
                    // = true. Only the first copied task gets a project number.
                    for (int i = 0; i < selectedTasks.size(); i++) {
                        if (projectIds.size() > 0) {
                            if (projectIds.contains(selectedTasks.get(i).getProjectID())) {
                                SmartFolderTaskDetail selectedTask = new SmartFolderTaskDetail();
                                selectedTask.setTaskID(selectedTasks.get(i).getTaskID());
                                selectedTask.setTaskName(selectedTasks.get(i).getTaskName());
                                selectedTask.setProjectID(selectedTasks.get(i).getProjectID());
                                selectedTask.setTaskObjectNo(selectedTasks.get(i).getTaskName());
                                selectedTask.setProjectDescription(selectedTasks.get(i).getProjectDescription());
                                approvableTasks.add(selectedTask);
                            } else {
                                isMultiSelect = true;
                            }

                        } else {
                            projectIds.add(selectedTasks.get(i).getProjectID());
                            SmartFolderTaskDetail selectedTask = new SmartFolderTaskDetail();
                            selectedTask.setTaskID(selectedTasks.get(i).getTaskID());
                            selectedTask.setTaskName(selectedTasks.get(i).getTaskName());
                            selectedTask.setProjectID(selectedTasks.get(i).getProjectID());
                            selectedTask.setTaskObjectNo(selectedTasks.get(i).getTaskName());
                            selectedTask.setProjectNumber(selectedTasks.get(i).getProjectNumber());
                            selectedTask.setProjectDescription(selectedTasks.get(i).getProjectDescription());
                            approvableTasks.add(selectedTask);
                        }
                    }
                    // The progress dialog stays up until the license details response arrives.
                    if (!isMultiSelect && approvableTasks.size() > 0) {
                        progressDialog.show();
                        homePagePresenter.getModuleLicenseDetailsPre();
                    } else {
                        commonService.showToast(getString(R.string.select_task_from_same_project), Search.this);
                    }
                    break;
                case R.id.actionbar_approve_quantity:
                    if (commonService.checkConnection()) {

                        approvableTasks = new ArrayList<>();
                        isMultiSelect = false;
                        List<Object> projectIds1 = new ArrayList<>();
                        // Same grouping as the defect action. The intent below reads the project
                        // ID and number from element 0, the only copy that has the project number
                        // set.
                        for (int i = 0; i < selectedTasks.size(); i++) {
                            if (projectIds1.size() > 0) {
                                if (projectIds1.contains(selectedTasks.get(i).getProjectID())) {
                                    SmartFolderTaskDetail selectedTask = new SmartFolderTaskDetail();
                                    selectedTask.setTaskID(selectedTasks.get(i).getTaskID());
                                    selectedTask.setTaskName(selectedTasks.get(i).getTaskName());
                                    selectedTask.setProjectID(selectedTasks.get(i).getProjectID());
                                    selectedTask.setTaskObjectNo(selectedTasks.get(i).getTaskName());
                                    selectedTask.setProjectDescription(selectedTasks.get(i).getProjectDescription());
                                    approvableTasks.add(selectedTask);
                                } else {
                                    isMultiSelect = true;
                                }

                            } else {
                                projectIds1.add(selectedTasks.get(i).getProjectID());
                                SmartFolderTaskDetail selectedTask = new SmartFolderTaskDetail();
                                selectedTask.setTaskID(selectedTasks.get(i).getTaskID());
                                selectedTask.setTaskName(selectedTasks.get(i).getTaskName());
                                selectedTask.setProjectID(selectedTasks.get(i).getProjectID());
                                selectedTask.setTaskObjectNo(selectedTasks.get(i).getTaskName());
                                selectedTask.setProjectNumber(selectedTasks.get(i).getProjectNumber());
                                selectedTask.setProjectDescription(selectedTasks.get(i).getProjectDescription());
                                approvableTasks.add(selectedTask);
                            }
                        }
                        if (!isMultiSelect && approvableTasks.size() > 0) {
                        Intent intent = new Intent(Search.this, ApproveAchievedQuantityActivity.class);
                        intent.putExtra(Search.this.getString(R.string.str_from_action),getString( R.string.task_list));
                        intent.putExtra(Search.this.getString(R.string.str_project_id), approvableTasks.get(0).getProjectID());
                        intent.putExtra(Search.this.getString(R.string.str_project_number), approvableTasks.get(0).getProjectNumber());
                        // Task IDs go through the bundle as a Serializable ArrayList. The receiver
                        // must read them under the same key.
                        Bundle bundle = new Bundle();
                        ArrayList<Object> taskids = new ArrayList<>();
                        for (int i = 0; i < approvableTasks.size(); i++)
                            taskids.add(approvableTasks.get(i).getTaskID());

                        bundle.putSerializable(Search.this.getString(R.string.task_selected_rule_info), taskids);
                        intent.putExtra(Search.this.getString(R.string.task_selected_details), bundle);
                        startActivity(intent);
                            // Finish action mode

                            actionModeActive = false;
                            if (actionMode != null)
                                actionMode.finish();

                            if (selectedCount != 0)
                                searchAdapter.clearSelections();
                            selectedCount = 0;
                            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                            selectedDocuments.clear();
                            checkedTasks.clear();
                            selectedTasks.clear();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(Search.this);
                            builder.setTitle(R.string.Str_alert);
                            builder.setMessage(R.string.Str_Please_Select_Tasks_From_A_Same_Project);
                            builder.setCancelable(false);
                            builder.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();

                                    actionModeActive = false;
                                    if (actionMode != null)
                                        actionMode.finish();

                                    if (selectedCount != 0)
                                        searchAdapter.clearSelections();
                                    selectedCount = 0;
                                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                                    selectedDocuments.clear();
                                    checkedTasks.clear();
                                    selectedTasks.clear();
                                }
                            });
                            builder.show();
                        }
                    }
                    break;
                case R.id.actionbar_addcorrespondance:
                    if (commonService.checkConnection()) {
                        callCorrespondanceHelper(selectedDocuments);
                    }
                    break;

                // Branches are tried in order and the first match wins. attachFilter comes first,
                // then the existing-attach preference flags, then callingPage. A new calling page
                // placed after the final else-if chain is never reached for pages already matched
                // above.
                case R.id.actionbar_send:
                    if (!commonService.checkConnection()) {
                        break;
                    }
                    if (attachFilter != null) {
                        // An empty searchString falls back to the text field. objectType 0 saves
                        // it under "Search String2" and anything else under "Search String",
                        // matching the keys used in the final branch.
                        if (searchString.equalsIgnoreCase(""))
                            searchString = searchTextView.getText().toString().trim();
                        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType())
                            preferencesEditor.putString("Search String2", searchString);
                        else
                            preferencesEditor.putString("Search String", searchString);
                        // -1 is used when no document geno key has been stored.
                        int geno = preferences.getInt("Document_geno_key", -1);
                        // the comment file the upload's completion associates with the ticked document
                        fileList.add(attachFilter);
                        commonService.uploadDocumentNewApi(Search.this, attachFilter, "Document Attach", geno, minTextSize, 12);
                        attachmentType = "";
                        break;
                    } else if (preferences.getBoolean("existing_documt_document_list", false) || preferences.getBoolean("existing_documt_taskt_details_tab", false)) {
                        documentAttachCommitmentValidation();
                        break;
                    } else if (preferences.getBoolean("existing_document_attach_search", false)) {
                        documentAttachCommitmentValidation();
                        break;
                    } else if (callingPage.equalsIgnoreCase("snag_attach") || callingPage.equalsIgnoreCase("Snag Edit page") || callingPage.equalsIgnoreCase("Issue Edit page")) {
                        clearSearchCache();
                        documentCommitmentValidation();
                    } else if (callingPage.equals("DynamicForm")) {
                        clearSearchCache();
                        EventBus.getDefault().post(new DocumentSnagEvent(selectedDocuments));
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    } else if (callingPage.equalsIgnoreCase("CorrespondenceAttachment")) {
                        clearSearchCache();
                        ArrayList<RelatedCorrespondenceDetails> selectedCorrespondenceInformations = new ArrayList<>();
                        for(int i = 0; i < selectedDocuments.size(); i++){
                            RelatedCorrespondenceDetails correspondenceDetails = new RelatedCorrespondenceDetails();
                            correspondenceDetails.setAddFlag(0);
                            correspondenceDetails.setCorrespondenceId(selectedDocuments.get(i).getCORR_ID());
                            correspondenceDetails.setDocumentNo(selectedDocuments.get(i).getDocNumber());
                            correspondenceDetails.setDocumentId(String.valueOf(selectedDocuments.get(i).getDocId()));
                            correspondenceDetails.setMailSubject(selectedDocuments.get(i).getMailSubject());
                            selectedCorrespondenceInformations.add(correspondenceDetails);
                        }
                        EventBus.getDefault().post(new AttachEvent(selectedCorrespondenceInformations));
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    } else if (callingPage.equalsIgnoreCase("issue_attach_task")) {
                        clearSearchCache();
                        taskCommitmentValidation();
                    } else if (callingPage.equalsIgnoreCase("Create time sheet document")) {
                        // More than one selected document is rejected. The use case then validates
                        // the first selected document and calls back on success.
                        if (selectedDocuments.size() > 1) {
                            commonService.showToast(getString(R.string.Str_Select_A_Single_Document), Search.this);
                            break;
                        }
                        validateTimesheetEntryUseCase.invoke(Search.this, selectedDocuments.get(0), () -> clearAndPostDocumentSnag());
                    } else if (callingPage.equalsIgnoreCase("JmsAttach")) {
                        if (selectedDocuments.size() > 0) {
                            clearSearchCache();
                            EventBus.getDefault().postSticky(new DocumentSnagEvent(selectedDocuments));
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    } else if (callingPage.equalsIgnoreCase("Create time sheet task") || callingPage.equalsIgnoreCase("Create over time duration")) {
                        // More than one selected task is rejected. The use case validates the
                        // first selected task and calls back on success.
                        if (selectedTasks.size() > 1) {
                            commonService.showToast(getString(R.string.Str_Select_A_Single_Task), Search.this);
                            break;
                        }
                        validateTimesheetEntryUseCase.invoke(Search.this, selectedTasks.get(0), () -> clearAndPostTaskIssue());
                    }else if (callingPage.equalsIgnoreCase("Attach document to Document")){
                        EventBus.getDefault().postSticky(new DocumentSnagEvent(selectedDocuments));
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    } else if (callingPage.equalsIgnoreCase("JmsAttach")) {
                        EventBus.getDefault().postSticky(new JmsDocumentAttachEvent(selectedDocuments));
                        overridePendingTransition(R.anim.exit2, R.anim.enter2);
                        finish();
                    }
                    else if (callingPage.equalsIgnoreCase("CorrespondencePage") ) {
                        // Documents without a physical file (empty file type) are dropped unless
                        // distributionCheck is set. Each one is swapped for null in place so the
                        // indices of the rest stay put while the loop runs. Example: [d0, d1 with
                        // no file, d2] becomes [d0, null, d2], then [d0, d2] after the next loop.
                        // One HTML paragraph is added to s for each dropped document.
                        String s="";
                        for (int i = 0; i < selectedDocuments.size(); i++) {
                            if (!distributionCheck && selectedDocuments.get(i).getFileType().equalsIgnoreCase("")) {
                                s += "<br><b><u>" + selectedDocuments.get(i).getDocNumber() + "</u></b><br><br>" + getString(R.string.Str_Selected_Document_Does_Not_Have_A_Physical_File);
                                selectedDocuments.remove(i);
                                selectedDocuments.add(i, null);
                            }
                        }
                        // remove(Object) takes out one null per call and returns false once none
                        // are left, so the empty loop body is enough.
                        while (selectedDocuments.remove(null)) {
                            //Remove all null elements
                        }
                        // When any document was dropped, the event is posted and the activity
                        // closed only after the user dismisses the HTML dialog, so the list sent
                        // is the filtered one.
                        if (!s.equalsIgnoreCase("")) {
                            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(Search.this,s);
                            customHtmlDialog.show();
                            customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {
                                    if (clearCacheOnExit)
                                        clearSearchCache();
                                    EventBus.getDefault().postSticky(new DocumentSnagEvent(selectedDocuments));
                                    overridePendingTransition(R.anim.exit2, R.anim.enter2);
                                    finish();
                                }
                            });
                        } else {
                            if (clearCacheOnExit)
                                clearSearchCache();
                            EventBus.getDefault().postSticky(new DocumentSnagEvent(selectedDocuments));
                            overridePendingTransition(R.anim.exit2, R.anim.enter2);
                            finish();
                        }
                    } else {

                        // Default path: saves the search criteria as JSON and the search text, so
                        // the search can be rebuilt after the workflow screen, then starts a
                        // workflow on the selection.
                        preferences = MyApplication.getAppContext().getSharedPreferences("mypref", MODE_PRIVATE);
                        final String login = preferences.getString("Login", null);
                        String token = preferences.getString("Token", null);
                        Gson gson = new Gson();
                        preferencesEditor = preferences.edit();
                        String json = gson.toJson(searchCriteriaList);
                        preferencesEditor.putString("searchCriteriaDetailsList", json);
                        String json1 = gson.toJson(customCriteriaDetails);
                        preferencesEditor.putString("searchCustomCriteriaDetailsList", json1);
                        String json2 = gson.toJson(customLovCriteriaDetails);
                        preferencesEditor.putString("searchCustomLovCriteriaDetailsList", json2);

                        if (searchString.equalsIgnoreCase(""))
                            searchString = searchTextView.getText().toString().trim();
                        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType())
                            preferencesEditor.putString("Search String2", searchString);
                        else
                            preferencesEditor.putString("Search String", searchString);
                        // Stored as the string "true", not as a boolean preference.
                        preferencesEditor.putString("Search window enabled", "true");
                        preferencesEditor.apply();

                        ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
                        // Documents build a type 0 request and tasks a type 1 request. The task
                        // block runs second, so it overwrites the object IDs and type if both
                        // lists have a selection. With no selection at all, the request carries
                        // only login and token.
                        if (documents != null) {
                            if (selectedDocuments.size() > 0) {
                                List<SelectedObjects> selectedObjectsList1 = new ArrayList<>();
                                for (int i = 0; i < selectedDocuments.size(); i++) {
                                    SelectedObjects selectedObjects1 = new SelectedObjects();
                                    selectedObjects1.setObjectId(selectedDocuments.get(i).getDocId());
                                    selectedObjects1.setRoutingId(selectedDocuments.get(i).getRoutingId());
                                    selectedObjects1.setRoutingSubId(selectedDocuments.get(i).getRoutingSubId());
                                    selectedObjects1.setRunId(selectedDocuments.get(i).getRunId());
                                    selectedObjectsList1.add(selectedObjects1);
                                }
                                objectInfoRequest.setObjectIds(selectedObjectsList1);
                                objectInfoRequest.setObjectType(0);
                                if(preferencesEditor == null)
                                    preferencesEditor = preferences.edit();
                                // The workflow screen takes the geno key and version from the
                                // first selected document only. The version string must parse as
                                // an int or parseInt throws NumberFormatException.
                                preferencesEditor.putInt("GenokeyToWf",selectedDocuments.get(0).getGenoKey());
                                preferencesEditor.putInt("VersionToWf",Integer.parseInt(selectedDocuments.get(0).getDocumentVersionNumber()));
                                preferencesEditor.apply();
                            }
                        }

                        if (tasks != null) {
                            if (selectedTasks.size() > 0) {

                                List<SelectedObjects> selectedObjectsList1 = new ArrayList<>();
                                for (int i = 0; i < selectedTasks.size(); i++) {
                                    SelectedObjects selectedObjects1 = new SelectedObjects();
                                    selectedObjects1.setObjectId(selectedTasks.get(i).getTaskID());
                                    // Task routing fields are copied only when non-null, so the
                                    // request keeps its own defaults for them. Document routing
                                    // fields are copied as they are.
                                    if(selectedTasks.get(i).getRoutingId() != null)
                                        selectedObjects1.setRoutingId(selectedTasks.get(i).getRoutingId());
                                    if(selectedTasks.get(i).getRoutingSubId() != null)
                                        selectedObjects1.setRoutingSubId(selectedTasks.get(i).getRoutingSubId());
                                    if(selectedTasks.get(i).getRunId() != null)
                                        selectedObjects1.setRunId(selectedTasks.get(i).getRunId());
                                    selectedObjectsList1.add(selectedObjects1);
                                }
                                objectInfoRequest.setObjectIds(selectedObjectsList1);
                                objectInfoRequest.setObjectType(1);
                            }
                        }

                        objectInfoRequest.setLoginName(login);
                        objectInfoRequest.setToken(token);
                        correspondenceOtherCount = 0;
                        correspondenceCount = 0;
                        // getCorrSource() == 1 counts as correspondence and any other value as
                        // other. Both counters are reset first because they are fields kept
                        // between clicks.
                        for (int i = 0; i < selectedDocuments.size(); i++) {
                            if (selectedDocuments.get(i).getCorrSource() == 1) {
                                correspondenceCount++;
                            } else
                                correspondenceOtherCount++;
                        }
                            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                            // Only a multi-document selection that contains at least one
                            // correspondence item gets the status and stage checks. A single
                            // document, or one with no correspondence, goes straight to the
                            // workflow.
                            if (correspondenceCount > 0 && selectedDocuments.size() != 1) {
                                Boolean closureReleaseStatusCheck = false;
                                for (int i = 0; i < selectedDocuments.size(); i++) {
                                    // One document with status 3 blocks the whole batch.
                                    if (Integer.parseInt(selectedDocuments.get(i).getDocStatus()) == 3) {
                                        closureReleaseStatusCheck = true;
                                    }
                                }
                                if (closureReleaseStatusCheck) {
                                    CommonDialog commonDialog = new CommonDialog(Search.this, getString(R.string.Str_Operation_Failed_The_Selected_Objects_Are_Already_Released_Completed));
                                    commonDialog.show();
                                    commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                                        @Override
                                        public void commonDialogClosed() {
                                        }
                                    });
                                    break;
                                }
                                // The batch is refused only when every document has an empty
                                // current stage. One staged document is enough to start the
                                // workflow for all.
                                int noStageCount = 0;
                                for (int i = 0; i < selectedDocuments.size(); i++) {
                                    if (selectedDocuments.get(i).getCurrentStage().equalsIgnoreCase(""))
                                        noStageCount++;
                                }
                                if (noStageCount == selectedDocuments.size()) {
                                    CommonDialog commonDialog = new CommonDialog(Search.this, getString(R.string.Str_No_Active_Workflow_Items));
                                    commonDialog.show();
                                    commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                                        @Override
                                        public void commonDialogClosed() {
                                        }
                                    });
                                    break;
                                } else
                                    commonService.startWorkflow(Search.this, objectInfoRequest, objectType);
                            }
                            else {
                                commonService.startWorkflow(Search.this, objectInfoRequest, objectType);
                            }
                        }
                        else {
                            commonService.startWorkflow(Search.this, objectInfoRequest, objectType);
                        }
                    }

                    break;
            }
            return false;
        }

        /**
         * The blocks after the inflate run on whichever menu was inflated. The ids they look up
         * (overflow, download, send) must therefore exist in both the task and document menu
         * resources. When blocks overlap, the one that runs later decides visibility and icon.
         */
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {

            MenuInflater inflater = mode.getMenuInflater();
            if (headingText.getText().toString().equalsIgnoreCase(getString(R.string.Str_Task))) {
                inflater.inflate(R.menu.task_list_action_bar_menu, menu);
                // Task pickers for issues and timesheets show only download and hide the overflow
                // menu. Every other task caller gets the bulk quantity, offline and defect/NCR
                // actions instead.
                if (callingPage.equalsIgnoreCase("issue_attach_task") || callingPage.equalsIgnoreCase("Create time sheet task") ||
                        callingPage.equalsIgnoreCase("Create over time duration")) {
                    menu.findItem(R.id.actionbar_download).setVisible(true);
                    menu.findItem(R.id.actionbar_overflow).setVisible(false);
                } else {
                    menu.findItem(R.id.actionbar_bulk_qty).setVisible(true);
                    menu.findItem(R.id.actionbar_offline).setVisible(true);

                    MenuItem item = menu.findItem(R.id.actionbar_defectnc);
                    item.setTitle(R.string.Str_create_defect_ncr);
                    item.setVisible(true);
                    MenuItem item1 = menu.findItem(R.id.actionbar_approve_quantity);
                    // Approve quantity is made visible only when the stored flag is true.
                    // Otherwise it keeps the visibility set in the menu resource.
                    if (preferences11.getBoolean(getString(R.string.approve_button_enabled),false))
                    {
                        item1.setVisible(true);
                    }
                }
            } else if (headingText.getText().toString().equalsIgnoreCase(getString(R.string.Str_Document))) {
                inflater.inflate(R.menu.document_list_action_bar_menu, menu);
                if (callingPage.equalsIgnoreCase("Attach document to Document"))
                    menu.findItem(R.id.actionbar_overflow).setVisible(false);
            }
            // In attach flows the send action gets the attach icon, and download and overflow are
            // hidden.
            if (callingPage != null && (callingPage.equalsIgnoreCase("CorrespondenceAttachment") || callingPage.equalsIgnoreCase("tasklinkrefer") || callingPage.equalsIgnoreCase("Attach document to Document") || callingPage.equalsIgnoreCase("JmsAttach"))) {
                menu.findItem(R.id.actionbar_overflow).setVisible(false);
                menu.findItem(R.id.actionbar_download).setVisible(false);
                menu.findItem(R.id.actionbar_send).setIcon(R.drawable.ic_attach_file);
            }


            // A non-null attachFilter takes the attach layout and skips the preference checks.
            // Otherwise each of the three stored flags can hide download on its own.
            if (attachFilter != null) {
                menu.findItem(R.id.actionbar_overflow).setVisible(false);
                menu.findItem(R.id.actionbar_download).setVisible(false);
                menu.findItem(R.id.actionbar_send).setIcon(R.drawable.ic_attach_file);
            } else {
                if (preferences11.getBoolean("existing_documt_document_list", false)) {
                    menu.findItem(R.id.actionbar_download).setVisible(false);
                    menu.findItem(R.id.actionbar_send).setIcon(R.drawable.ic_attach_file);
                }
                if (preferences11.getBoolean("existing_documt_taskt_details_tab", false)) {
                    menu.findItem(R.id.actionbar_download).setVisible(false);
                    menu.findItem(R.id.actionbar_send).setIcon(R.drawable.ic_attach_file);
                }
                if (preferences11.getBoolean("existing_document_attach_search", false)) {
                    menu.findItem(R.id.actionbar_download).setVisible(false);
                    menu.findItem(R.id.actionbar_send).setIcon(R.drawable.ic_attach_file);
                }
                // These callers use the result as an attachment, so download is hidden and send
                // becomes attach. Note that "DynamicForm" is compared case-sensitively here.
                if (callingPage.equals("DynamicForm") || callingPage.equalsIgnoreCase("snag_attach") || callingPage.equalsIgnoreCase("Snag Edit page")
                        || callingPage.equalsIgnoreCase("Issue Edit page") || callingPage.equalsIgnoreCase("CorrespondencePage")
                        || callingPage.equalsIgnoreCase("issue_attach_task") || callingPage.equalsIgnoreCase("Create time sheet document") || callingPage.equalsIgnoreCase("Create over time duration")
                        || callingPage.equalsIgnoreCase("Create time sheet task") || callingPage.equalsIgnoreCase("Attach document to Document") ||
                        callingPage.equalsIgnoreCase("JmsAttach")) {


                    MenuItem item = menu.findItem(R.id.actionbar_download);
                    item.setVisible(false);
                    menu.findItem(R.id.actionbar_send).setIcon(R.drawable.ic_attach_file);
                }
            }
            // The drawer stays locked closed while action mode is active. onDestroyActionMode
            // unlocks it again.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed here. All menu setup happens
            // in onCreateActionMode.
            return false; // Return false if nothing is done
        }

        /**
         * Runs on finish() or when the user leaves action mode. It resets all selection state and
         * unlocks the drawer. Any code that calls actionMode.finish() and then reads selectedTasks
         * or selectedDocuments sees empty lists.
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {

            actionModeActive = false;
            // Nulling the mode lets the alert handlers start a fresh one through startActionMode.
            actionMode = null;

            if (selectedCount != 0)
                searchAdapter.clearSelections();
            selectedCount = 0;
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            selectedDocuments.clear();
            checkedTasks.clear();
            selectedTasks.clear();
        }

    }

    @Inject
    ValidateTimesheetEntryUseCase validateTimesheetEntryUseCase;

    int checkoutDocumentId;

    /**
     * Adapter for either document rows or task rows. Only the list filled by the constructor that
     * was used holds items.
     *
     * Inner, not static, so the adapter can read the activity's preferences, dialogs and services
     * directly.
     *
     * Adapter over the search results. Every action reads the row from documents by position, so
     * the list must not change while a sheet is open.
     *
     * Shows either documents or tasks. When both lists have entries, documents win in both
     * getItemViewType and getItemCount, so the task list is only shown while the document list is
     * empty.
     *
     * Binds one of three row kinds. View types 1 and 2 are document layouts, 3 is the task layout.
     * onBindViewHolder branches on the itemViewType field, not on the holder's type, so that field
     * must match the holders created.
     */
    public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context context;
        /**
         * The row index passed to showDocumentActions is an index into this list. The listeners
         * call documents.get(i) only when clicked, so a list change while the sheet is open
         * changes which document they act on.
         *
         * documents holds SearchDocument and tasks SearchTask entries, as the casts in the bind
         * code require.
         */
        List<SearchDocument> documents = new ArrayList<>();
        List<SearchTask> tasks = new ArrayList<>();
        /**
         * checkedPositions is keyed by adapter position and decides the row background in
         * List_icon_rotate.
         *
         * checkedPositions marks expanded rows, checkedPositions2 ticked rows, and coloredState
         * rows whose avatar has been drawn once. All three are keyed by adapter position.
         */
        SparseBooleanArray checkedPositions = new SparseBooleanArray();
        SparseBooleanArray checkedPositions2 = new SparseBooleanArray();
        SparseBooleanArray coloredState = new SparseBooleanArray();
        /**
         * colorIndexes must hold an entry for every position that is animated. Each entry indexes
         * into the activity's colorCodes.
         *
         * Holds indexes into colorCodes, one appended per bind.
         */
        ArrayList<Integer> colorIndexes = new ArrayList<Integer>();
        int itemViewType;
        // The activity, for the row listeners kept in their own files
        final Search search = Search.this;

        /**
         * Each document is wrapped in a new SearchDocument. Context is set only by this
         * constructor and stays null for task lists.
         */
        public SearchAdapter(List<SearchDocument> responseDocuments, Context context) {
            this.context = context;
            for (SearchDocument document : responseDocuments) {
                this.documents.add(new SearchDocument(document));
            }
        }

        /**
         * Each task is rebuilt field by field into a new SearchTask. getPercentage() must not be
         * null, because equalsIgnoreCase is called on it. An empty percentage is stored as "0".
         */
        public SearchAdapter(List<SearchTask> taskList) {
            for (int k = 0; k < taskList.size(); k++) {
                SearchTask task = new SearchTask();
                task.setGenoKey(taskList.get(k).getGenoKey());
                task.setTaskGenoKey(taskList.get(k).getTaskGenoKey());
                task.setTaskId(taskList.get(k).getTaskId());
                task.setTaskRevisionNumber(taskList.get(k).getTaskRevisionNumber());
                task.setTaskStatus(taskList.get(k).getTaskStatus());
                task.setProjectId(taskList.get(k).getProjectId());
                task.setOrderID(taskList.get(k).getOrderID());
                if (taskList.get(k).getPercentage().equalsIgnoreCase(""))
                    task.setPercentage("0");
                else
                    task.setPercentage(taskList.get(k).getPercentage());
                task.setReservedDocumentNumber(taskList.get(k).getReservedDocumentNumber());
                task.setTaskName(taskList.get(k).getTaskName());
                task.setInternalRevisionNumber(taskList.get(k).getInternalRevisionNumber());
                task.setDocumentGenoKey(taskList.get(k).getDocumentGenoKey());
                task.setProgressValue(taskList.get(k).getProgressValue());
                task.setRuleSetId(taskList.get(k).getRuleSetId());
                task.setForecastQuantity(taskList.get(k).getForecastQuantity());
                task.setCumulatedQuantitiy(taskList.get(k).getCumulatedQuantitiy());
                task.setBudgetedQuantity(taskList.get(k).getBudgetedQuantity());
                task.setRemainingQuantity(taskList.get(k).getRemainingQuantity());
                task.setPrecision(taskList.get(k).getPrecision());
                task.setUom(taskList.get(k).getUom());
                task.setSheetNumber(taskList.get(k).getSheetNumber());
                task.setDocumentGenealogyString(taskList.get(k).getDocumentGenealogyString());
                task.setWBS_LEVEL_STRING(taskList.get(k).getWBS_LEVEL_STRING());
                task.setWBS_LEVEL_CODE(taskList.get(k).getWBS_LEVEL_CODE());
                task.setWBS_LEVEL_DESC(taskList.get(k).getWBS_LEVEL_DESC());
                task.setEarlyPercentage(taskList.get(k).getEarlyPercentage());
                task.setLatePercentage(taskList.get(k).getLatePercentage());
                task.setWBS_ID(taskList.get(k).getWBS_ID());
                task.setActivity(taskList.get(k).getActivity());
                task.setSubActivity(taskList.get(k).getSubActivity());
                task.setProjectDescription(taskList.get(k).getProjectDescription());
                task.setCommitmentId(taskList.get(k).getCommitmentId());
                task.setCommitmentRefNo(taskList.get(k).getCommitmentRefNo());
                tasks.add(task);

            }

        }

        /**
         * Flips the icon around the Y axis over 500 ms. The row background changes at once, but
         * the letter icon is only replaced when the animation ends. With type 1 the row is forced
         * to the selected color; any other type follows checkedPositions for the position.
         */
        private void List_icon_rotate(ImageView img, float i, float j, LinearLayout linear2, int type, String finalIconName, int position) {
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(img, "rotationY", i, j);
            oa1.setDuration(500);
            oa1.setInterpolator(new AccelerateDecelerateInterpolator());
            oa1.start();
            if (type == 1) linear2.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            else {
                if (checkedPositions.get(position))
                    linear2.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                else
                    linear2.setBackgroundColor(Color.WHITE);
            }
            oa1.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The color string comes from colorCodes and must be parseable by
                    // Color.parseColor, e.g. "#FF5722". Otherwise IllegalArgumentException is
                    // thrown when the animation ends.
                    TextDrawable drawable1 = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(finalIconName, Color.parseColor((String) search.colorCodes.get(colorIndexes.get(position))));
                    img.setImageDrawable(drawable1);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }

        /**
         * Returns the animator without starting it, so the caller controls when it runs. Duration
         * is 50 ms.
         */
        private ObjectAnimator changeRotate(RelativeLayout layout, float i, float j) {
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(layout, "rotation", i, j);
            oa1.setDuration(50);
            oa1.setInterpolator(Utils.createInterpolator(8));
            return oa1;
        }

        /**
         * Needs a connection; when offline it only shows the error toast. documentId must be a
         * numeric string, or parseInt throws NumberFormatException.
         */
        private void openDocumentViewer(int adapterPosition, View v) {
            if (commonService33.checkConnection()) {
                ViewDocumentHelper viewDocumentHelper = new ViewDocumentHelper(Search.this);
                viewDocumentHelper.ViewDocumentHelper();
                SearchDocument doc = documents.get(adapterPosition);

                viewDocumentHelper.callViewDocService(Integer.valueOf(Integer.parseInt(doc.getDocumentId())), Integer.valueOf(0),
                        Integer.valueOf(doc.getContentCategory().getValue()));

            } else {
                commonService33.showToast(getString(R.string.Str_Show_Toast_Error), Search.this);
            }

        }

        /**
         * objectType is set to "document" before the checklist request is sent. The progress
         * dialog is shown after the call. When offline nothing happens and no toast is shown.
         */
        private void showDocumentCheckLists(int val, View view) {
            if (commonService33.checkConnection()) {
                checkPos = val;
                checkListObjectType = "document";
                CheckListPresenter checkListPresenter = new CheckListPresenter(Search.this);
                checkListPresenter.getTriggeredCheckLists(Integer.parseInt(documents.get(val).getDocumentId()), null,
                        EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                progressDialog24.show();
            }
        }

        /**
         * Opens CreateTimeSheet with this document as the object. The bottom sheet is dismissed
         * after the activity is started.
         */
        private void openTimesheetForDocument(int position, SmartFolderDocDetails docDetails, BottomSheetDialog bottomSheetDialog) {
            Intent intent = new Intent(Search.this, CreateTimeSheet.class);
            intent.putExtra("ObjectId", documents.get(position).getDocumentId());
            intent.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
            intent.putExtra("DocListTemp", docDetails);
            intent.putExtra("type", "addToTimesheet");
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            bottomSheetDialog.dismiss();
        }

        /**
         * Copies the row into a SmartFolderDocDetails. The time sheet screen opens only through
         * the callback given to timesheetUseCase, never directly from here.
         */
        private void addDocumentToTimesheet(int i, BottomSheetDialog mBottomSheetDialog, View v1) {
            if (commonService33.checkConnection()) {
                SmartFolderDocDetails smartFolderDocDetailsTemp = new SmartFolderDocDetails();

                smartFolderDocDetailsTemp.setDocId(Integer.parseInt(documents.get(i).getDocumentId()));
                smartFolderDocDetailsTemp.setDocNumber(documents.get(i).getDocumentNumber());
                smartFolderDocDetailsTemp.setMainDocumentDescription(documents.get(i).getDocumentDescription());
                smartFolderDocDetailsTemp.setProjectNumber(documents.get(i).getProjectId());
                smartFolderDocDetailsTemp.setProjectId(documents.get(i).getOrderId());
                smartFolderDocDetailsTemp.setCreatedOn(documents.get(i).getCreatedOn());
                // An empty internal revision is skipped and left at the object's default.
                if (!documents.get(i).getInternalRevisionNumber().equalsIgnoreCase("")) {
                    smartFolderDocDetailsTemp.setDocumentInternalRevisionNumber(Integer.parseInt(documents.get(i).getInternalRevisionNumber()));
                }
                smartFolderDocDetailsTemp.setDocumentVersionNumber(documents.get(i).getVersionNumber());
                smartFolderDocDetailsTemp.setRevisionNumber(documents.get(i).getExternallRevisionNumber());
                smartFolderDocDetailsTemp.setDocStatus(documents.get(i).getDocumentStatus());
                smartFolderDocDetailsTemp.setCurrentStage(documents.get(i).getCurrentStage());
                // A null genoKey is sent as -2.
                if(documents.get(i).getGenoKey() == null) {
                    smartFolderDocDetailsTemp.setGenoKey(-2);
                } else {
                    smartFolderDocDetailsTemp.setGenoKey(Integer.valueOf(documents.get(i).getGenoKey()));
                }

                // A null or empty correspondence source becomes 0. Any other value must parse as
                // an int.
                if(documents.get(i).getCorrespondenceSource() != null) {
                    if(!documents.get(i).getCorrespondenceSource().equalsIgnoreCase("")) {
                        smartFolderDocDetailsTemp.setCorrSource(Integer.parseInt(documents.get(i).getCorrespondenceSource()));
                    } else {
                        smartFolderDocDetailsTemp.setCorrSource(0);
                    }
                } else {
                    smartFolderDocDetailsTemp.setCorrSource(0);
                }

                smartFolderDocDetailsTemp.setMailDocGenoKey(Integer.parseInt(documents.get(i).getGenoKey()));
                smartFolderDocDetailsTemp.setFileType(documents.get(i).getFileType());
                smartFolderDocDetailsTemp.setProjectDescription(documents.get(i).getOrderDescription());

                validateTimesheetEntryUseCase.invoke(Search.this, smartFolderDocDetailsTemp, () -> openCreateTimeSheet(i, smartFolderDocDetailsTemp, mBottomSheetDialog));
            }
        }

        /**
         * The bottom sheet is dismissed before the check-out dialog opens. Document id, internal
         * revision and version must all be numeric strings.
         */
        private void checkOutDocument(BottomSheetDialog bottomSheetDialog, int position, View view) {
            if (commonService33.checkConnection()) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(Search.this, CheckInOutDialog.class);
                intent.putExtra("docID", Integer.parseInt(documents.get(position).getDocumentId()));
                intent.putExtra("revisionNo", Integer.parseInt(documents.get(position).getInternalRevisionNumber()));
                intent.putExtra("versionNo", Integer.parseInt(documents.get(position).getVersionNumber()));
                intent.putExtra("actionName", "checkOut");
                intent.putExtra("fromAction", "Search");
                startActivity(intent);
            }
        }

        private void checkInDocument(BottomSheetDialog mBottomSheetDialog, int i, View v1) {
            if (commonService33.checkConnection()) {
                // The search text is saved under "Search String2" only when it is non-blank, so an
                // empty field never overwrites an earlier saved search.
                if (!searchTextView.getText().toString().trim().equals("")) {
                    preferencesEditor8 = preferences11.edit();
                    preferencesEditor8.putString("Search String2", searchTextView.getText().toString().trim());
                    preferencesEditor8.commit();
                    preferencesEditor8.apply();
                }

                mBottomSheetDialog.dismiss();
                DocumentCheckoutDatabase db = DocumentCheckoutDatabase.getInstance(Search.this);
                checkoutDocumentId = Integer.parseInt(documents.get(i).getDocumentId());
                // Room DAO query run on the calling thread.
                List<DocumentCheckout_Table> documentDetails = db.documentCheckoutDao().getDocumentsList();

                // Locally stored checkout record of this document, passed on to the check-in screen
                DocumentCheckout_Table checkedOutDocument = documentDetails == null && documentDetails.isEmpty() ? null
                        : db.documentCheckoutDao().getDocumentById(Integer.parseInt(documents.get(i).getDocumentId()));

                Intent checkInIntent = new Intent(Search.this, CheckInOutDialog.class);
                checkInIntent.putExtra("docID", Integer.parseInt(documents.get(i).getDocumentId()));
                // Revision and version numbers must be numeric strings. An empty value throws
                // NumberFormatException here.
                checkInIntent.putExtra("revisionNo", Integer.parseInt(documents.get(i).getInternalRevisionNumber()));
                checkInIntent.putExtra("versionNo", Integer.parseInt(documents.get(i).getVersionNumber()));
                checkInIntent.putExtra("actionName", "checkIn");
                // Gson turns a null record into the string "null", so the check-in screen always
                // gets this extra.
                checkInIntent.putExtra("checkedFileData", new Gson().toJson(checkedOutDocument));
                checkInIntent.putExtra("fromAction", "Search");
                startActivity(checkInIntent);
            }
        }

        /**
         * Same checklist request as showDocumentCheckLists. In addition, the bottom sheet is
         * closed once the progress dialog is shown.
         */
        private void showDocumentCheckListsFromSheet(int val, BottomSheetDialog bottomSheetDialog, View view) {
            if (commonService33.checkConnection()) {
                checkPos = val;

                checkListObjectType = "document";
                CheckListPresenter checkListPresenter = new CheckListPresenter(Search.this);
                checkListPresenter.getTriggeredCheckLists(Integer.parseInt(documents.get(val).getDocumentId()), null,
                        EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                progressDialog24.show();
                bottomSheetDialog.dismiss();
            }
        }

        /**
         * Builds the per-row action sheet. Which items show depends on the row's correspondence
         * source and the generateTplReport, generateChecklistReport and ESignatureEnabled
         * preferences.
         */
        private void showDocumentActions(final int i, MyViewHolder holder, View v) {
            final View view = LayoutInflater.from(Search.this).inflate(R.layout.fragment_document_list_dialog, (ViewGroup) getWindow().getDecorView().getRootView(), false);

            final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(Search.this);
            mBottomSheetDialog.setContentView(view);

            // Must come after setContentView. The dialog puts the content inside its own
            // bottom-sheet container, and the behavior belongs to that parent.
            final BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) view.getParent());

            // The content height is known only after layout, so the peek height is set when the
            // sheet shows. The sheet then opens to its full content height.
            mBottomSheetDialog.setOnShowListener(dialog -> mBehavior.setPeekHeight(view.getHeight()));

            mBottomSheetDialog.show();

            LinearLayout generate_report = view.findViewById(R.id.fragment_generate_document_report);

            LinearLayout document_reassign = view.findViewById(R.id.fragment_document_reassign);
            LinearLayout document_forward = view.findViewById(R.id.fragment_document_forward);
            LinearLayout document_checklist = view.findViewById(R.id.fragment_document_checkList);

            LinearLayout document_sign = view.findViewById(R.id.fragment_sign);
            LinearLayout document_e_signature = view.findViewById(R.id.fragment_document_e_signature);


            LinearLayout generate_report_tpl = view.findViewById(R.id.fragment_document_generate_report);
            LinearLayout document_checkout = view.findViewById(R.id.fragment_document_checkout);
            LinearLayout document_checkin =  view.findViewById(R.id.fragment_document_checkin);
            LinearLayout time_sheet =  view.findViewById(R.id.fragment_document_time_sheet);
            LinearLayout document_assign_workflows =  view.findViewById(R.id.fragment_document_assign_workflow);
            LinearLayout fragment_checklist_generate_report =  view.findViewById(R.id.fragment_checklist_generate_report);
            LinearLayout fragment_addToCorrespondance =  view.findViewById(R.id.fragment_document_addToCorrespondance);

            generate_report.setVisibility(View.VISIBLE);

            // With template reports enabled, the template report item replaces the plain report
            // item.
            if (preferences11.getBoolean("generateTplReport", false)) {
                generate_report_tpl.setVisibility(View.VISIBLE);
                generate_report.setVisibility(View.GONE);
            } else {
                generate_report.setVisibility(View.VISIBLE);
            }

            // Sends just this one row as a single-item list. The document ID must be numeric, or
            // parseInt throws NumberFormatException.
            fragment_addToCorrespondance.setOnClickListener(v1 ->{
                List<SmartFolderDocDetails> selectedDocs = new ArrayList<>();
                SmartFolderDocDetails selectedDoc = new SmartFolderDocDetails();
                selectedDoc.setDocNumber(documents.get(i).getDocumentNumber());
                selectedDoc.setDocId(Integer.parseInt(documents.get(i).getDocumentId()));
                selectedDoc.setFileType(documents.get(i).getFileType());
                selectedDoc.setProjectId(documents.get(i).getOrderId());
                selectedDocs.add(selectedDoc);
                callCorrespondanceHelper(selectedDocs);
            });

            document_sign.setOnClickListener(v1 -> {
                // Shown before the request. The same dialog is handed to the presenter along with
                // the IDs.
                progressDialog24.show();
                if (documents.get(i).getDocumentId() != null && !TextUtils.isEmpty(documents.get(i).getDocumentId())) {
                    signDocumentID = Integer.parseInt(documents.get(i).getDocumentId());
                }
                if (documents.get(i).getFileID() != null && !TextUtils.isEmpty(documents.get(i).getFileID())) {
                    signFileID = Integer.parseInt(documents.get(i).getFileID());
                }
                commonServicePresenter.getPreValidatePDFStampingApi(signDocumentID, signFileID, Search.this, progressDialog24, commonServicePresenter);
                mBottomSheetDialog.dismiss();
            });

            generate_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v1) {
                    // A report needs a connection, a non-empty file type and a report mapping for
                    // that type. A missing type and an unmapped type give the same alert.
                    if (commonService33.checkConnection()) {

                        if (documents.get(i).getFileType() != null && !documents.get(i).getFileType().equalsIgnoreCase("")) {
                            boolean ifReportMapped = commonService33.GenerateReportMappingBoolean(documents.get(i).getFileType());

                            if (ifReportMapped) {
                                progressDialog24.show();
                                linkDocumentID = Integer.parseInt(documents.get(i).getDocumentId());
                                CommonServicePresenter getSearchSettingsPresenter = new CommonServicePresenter(Search.this, getSupportFragmentManager());
                                getSearchSettingsPresenter.getIsDocumentLinkedToTemplate(linkDocumentID);
                                mBottomSheetDialog.dismiss();

                            } else {
                                mBottomSheetDialog.dismiss();
                                commonService33.showAlert("This document does not have a template.", Search.this);
                            }
                        } else {
                            mBottomSheetDialog.dismiss();
                            commonService33.showAlert("This document does not have a template.", Search.this);
                        }

                    } else {
                        commonService33.showToast(getString(R.string.Str_No_Internet_Connection), Search.this);
                    }
                }
            });

            fragment_checklist_generate_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v1) {
                    if (commonService33.checkConnection()) {
                        selectedPosition = i;
                        mBottomSheetDialog.dismiss();

                        clearDocumentActionMode();
                        SearchDocument searchDoc = documents.get(i);
                        openCheckListReport(searchDoc);
                    }
                }
            });

            time_sheet.setOnClickListener(v1 -> addDocumentToTimesheet(i, mBottomSheetDialog, v1));

            generate_report_tpl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v1) {
                    if (commonService33.checkConnection()) {
                        mBottomSheetDialog.dismiss();
                        SearchDocument searchDoc = documents.get(i);
                        openGenerateReportDialog(searchDoc);
                    }
                }
            });


            // A correspondence source of "1" hides check-in, check-out and the time sheet item.
            if (documents.get(i).getCorrespondenceSource().equalsIgnoreCase("1")) {
                document_checkin.setVisibility(View.GONE);
                document_checkout.setVisibility(View.GONE);
            } else {
                document_checkin.setVisibility(View.VISIBLE);
                document_checkout.setVisibility(View.VISIBLE);
            }

            if (documents.get(i).getCorrespondenceSource() != null && documents.get(i).getCorrespondenceSource().equalsIgnoreCase("1")) {
                time_sheet.setVisibility(View.GONE);
            } else {
                time_sheet.setVisibility(View.VISIBLE);
            }

            // Forward and reassign stay hidden in every branch below.
            document_forward.setVisibility(View.GONE);
            document_reassign.setVisibility(View.GONE);

            // An empty or "0" source counts as a plain document. "1" and any other non-empty value
            // take the correspondence branches, where e-signature and the template report are
            // always hidden. In that case, with generateTplReport on, the plain report was already
            // hidden above, so neither report item shows.
            if (!documents.get(i).getCorrespondenceSource().equalsIgnoreCase("") && !documents.get(i).getCorrespondenceSource().equalsIgnoreCase("0")) {
                // This branch does not touch the checklist report item, so it stays as the layout
                // defines it.
                if (documents.get(i).getCorrespondenceSource().equalsIgnoreCase("1")) {

                    document_e_signature.setVisibility(View.GONE);
                    document_checklist.setVisibility(View.VISIBLE);
                    document_assign_workflows.setVisibility(View.VISIBLE);

                    document_forward.setVisibility(View.GONE);
                    document_reassign.setVisibility(View.GONE);
                    generate_report_tpl.setVisibility(View.GONE);
                    // This changes the row in the list itself, not the action sheet.
                    holder.list_item_checklist.setVisibility(View.GONE);

                } else {

                    if (preferences11.getBoolean("generateChecklistReport", false))
                        fragment_checklist_generate_report.setVisibility(View.VISIBLE);

                    document_e_signature.setVisibility(View.GONE);
                    document_checklist.setVisibility(View.VISIBLE);
                    document_assign_workflows.setVisibility(View.VISIBLE);

                    document_forward.setVisibility(View.GONE);
                    document_reassign.setVisibility(View.GONE);
                    generate_report_tpl.setVisibility(View.GONE);
                }
            } else {
                // Only plain documents let these preference flags decide e-signature and
                // template-report visibility.
                if (!preferences11.getBoolean("ESignatureEnabled", false))
                    document_e_signature.setVisibility(View.GONE);

                if (!preferences11.getBoolean("generateTplReport", false))
                    generate_report_tpl.setVisibility(View.GONE);

                if (preferences11.getBoolean("generateChecklistReport", false))
                    fragment_checklist_generate_report.setVisibility(View.VISIBLE);

                document_checklist.setVisibility(View.VISIBLE);
                document_assign_workflows.setVisibility(View.VISIBLE);

                document_forward.setVisibility(View.GONE);
                document_reassign.setVisibility(View.GONE);
            }


            fragment_checklist_generate_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v1) {
                    if (commonService33.checkConnection()) {
                        selectedPosition = i;
                        mBottomSheetDialog.dismiss();

                        clearDocumentActionMode();
                        SearchDocument searchDoc = documents.get(i);
                        openCheckListReport(searchDoc);
                    }
                }
            });

            document_checkout.setOnClickListener(v1 -> {
               checkOutDocument(mBottomSheetDialog, i, v1);
            });

            document_checkin.setOnClickListener(v1 -> checkInDocument(mBottomSheetDialog, i, v1));

            document_assign_workflows.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v1) {

                    if (commonService33.checkConnection()) {
                        List<SmartFolderDocDetails> listItems = new ArrayList<>();
                        // Builds the workflow list from every document in the adapter, not just
                        // the tapped row. Each needs a numeric ID. Run and routing IDs start at 0,
                        // and the position list is passed empty.
                        for (SearchDocument searchListModel : documents) {

                            SmartFolderDocDetails smartFolder = new SmartFolderDocDetails();
                            smartFolder.setDocId(Integer.parseInt(searchListModel.getDocumentId()));
                            smartFolder.setDocDescr(searchListModel.getDocumentDescription());
                            smartFolder.setSheetNumber(searchListModel.getSheetNumber());
                            smartFolder.setDocNumber(searchListModel.getDocumentNumber());
                            smartFolder.setRunId(0);
                            smartFolder.setRoutingId(0);
                            smartFolder.setRoutingSubId(0);

                            listItems.add(smartFolder);
                        }

                        List<SmartFolderTaskDetail> itemsPos = new ArrayList<>();

                        WorkflowOperationsBottomSheet bottomSheetDialog = new WorkflowOperationsBottomSheet(listItems, itemsPos, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0);
                        bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
                        mBottomSheetDialog.dismiss();

                    }
                }
            });

            document_checklist.setOnClickListener(v1 -> {
                showDocumentCheckListsFromSheet(i, mBottomSheetDialog, v1);
            });

            document_e_signature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v1) {
                    if (commonService33.checkConnection()) {
                        mBottomSheetDialog.dismiss();

                        // An empty correspondence ID means a plain document and takes the document
                        // signing flow with the parsed document ID. Otherwise the correspondence
                        // signing flow runs.
                        if (documents.get(i).getCorrespondenceId().equalsIgnoreCase("")) {
                            startSignatureOperation(Integer.parseInt(documents.get(i).getDocumentId()), documents.get(i));
                        } else {
                            startSignatureOperationCorrespondence(documents.get(i));
                        }

                    }
                }
            });

        }

        /**
         * Opens time-sheet entry for this document with the details built in
         * addDocumentToTimesheet, then closes the action sheet.
         */
        private void openCreateTimeSheet(int i, SmartFolderDocDetails smartFolderDocDetailsTemp, BottomSheetDialog mBottomSheetDialog) {
            Intent timeSheetIntent = new Intent(Search.this, CreateTimeSheet.class);

            // Passed as the string from the row, not parsed to an int.
            timeSheetIntent.putExtra("ObjectId", documents.get(i).getDocumentId());
            timeSheetIntent.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
            timeSheetIntent.putExtra("DocListTemp",smartFolderDocDetailsTemp);
            timeSheetIntent.putExtra("type", "addToTimesheet");

            startActivity(timeSheetIntent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            mBottomSheetDialog.dismiss();
        }

        private void openTriggeredCheckLists(int i, BottomSheetDialog mBottomSheetDialog, View v1) {
            if (commonService33.checkConnection()) {
                // The row and object type are stored on the activity before the request is sent.
                checkPos = i;
                checkListObjectType = "document";
                CheckListPresenter presenter = new CheckListPresenter(Search.this);

                presenter.getTriggeredCheckLists(Integer.parseInt(documents.get(i).getDocumentId()), null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                progressDialog24.show();
                mBottomSheetDialog.dismiss();
            }
        }

        /**
         * Builds the action sheet for row i. Which entries are visible depends on the row's
         * correspondence source and on boolean feature flags in preferences.
         */
        private void showDocumentActionSheet(int i, MyViewHolder2 holder, View v){
            View sheetView = LayoutInflater.from(Search.this).inflate(R.layout.fragment_document_list_dialog,(ViewGroup) Search.this.getWindow().getDecorView().getRootView(), false);

            final BottomSheetDialog dialog = new BottomSheetDialog(Search.this);
            dialog.setContentView(sheetView);
            // BottomSheetBehavior must be taken from the sheet view's parent, which exists only
            // after setContentView, so this line has to stay after it.
            final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) sheetView.getParent());
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                        // The height is read on show because the sheet has not been laid out
                        // before then and would report 0, so the peek height matches the full
                        // sheet.
                        behavior.setPeekHeight(sheetView.getHeight());
                }
            });
            dialog.show();

            final LinearLayout fragment_generate_document_report = (LinearLayout) sheetView.findViewById(R.id.fragment_generate_document_report);

            LinearLayout reassignLayout = (LinearLayout) sheetView.findViewById(R.id.fragment_document_reassign);

            final LinearLayout forwardLayout = (LinearLayout) sheetView.findViewById(R.id.fragment_document_forward);

            final LinearLayout checkListLayout = (LinearLayout) sheetView.findViewById(R.id.fragment_document_checkList);

            final LinearLayout signlayout=(LinearLayout) sheetView.findViewById(R.id.fragment_sign);

            final LinearLayout eSignatureLayout = (LinearLayout) sheetView.findViewById(R.id.fragment_document_e_signature);

            final LinearLayout generateReport = (LinearLayout) sheetView.findViewById(R.id.fragment_document_generate_report);


            final LinearLayout checkoutLayout = (LinearLayout) sheetView.findViewById(R.id.fragment_document_checkout);
            final LinearLayout checkinLayout = (LinearLayout) sheetView.findViewById(R.id.fragment_document_checkin);
            final LinearLayout timeSheetLayout = (LinearLayout) sheetView.findViewById(R.id.fragment_document_time_sheet);

            LinearLayout assignWorkflowLayout=(LinearLayout) sheetView.findViewById(R.id.fragment_document_assign_workflow);
            final LinearLayout checklistgenerateReport = (LinearLayout) sheetView.findViewById(R.id.fragment_checklist_generate_report);

            final LinearLayout addToCorrespondence = (LinearLayout) sheetView.findViewById(R.id.fragment_document_addToCorrespondance);
            // The template report and the plain report are mutually exclusive: with
            // generateTplReport on, only the template one is offered.
            fragment_generate_document_report.setVisibility(View.VISIBLE);

            if(preferences11.getBoolean("generateTplReport",false))
            {
                generateReport.setVisibility(View.VISIBLE);
                fragment_generate_document_report.setVisibility(View.GONE);
            }else{
                fragment_generate_document_report.setVisibility(View.VISIBLE);
            }
            addToCorrespondence.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<SmartFolderDocDetails> documentList = new ArrayList<>();
                    SmartFolderDocDetails docDetails = new SmartFolderDocDetails();
                    docDetails.setDocNumber(documents.get(i).getDocumentNumber());
                    // The document ID must be numeric. An empty or non-numeric ID throws before
                    // the helper is called.
                    docDetails.setDocId(Integer.parseInt(documents.get(i).getDocumentId()));
                    docDetails.setFileType(documents.get(i).getFileType());
                    docDetails.setProjectId(documents.get(i).getOrderId());

                    documentList.add(docDetails);
                    callCorrespondanceHelper(documentList);
                }
            });

            // for e-sign
            signlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progressDialog24.show();
                    // When the row's ID is null or empty the field is not overwritten, so the
                    // request uses whatever value it already held (0 before any assignment).
                    if (documents.get(i).getDocumentId() != null && !TextUtils.isEmpty(documents.get(i).getDocumentId()))
                        search.signDocumentID =Integer.parseInt(documents.get(i).getDocumentId());
                    if (documents.get(i).getFileID() != null && !TextUtils.isEmpty(documents.get(i).getFileID()))
                        search.signFileID =Integer.parseInt(documents.get(i).getFileID());
                    // Reads the outer fields just set above, so the two assignments must stay
                    // before this call.
                    commonServicePresenter.getPreValidatePDFStampingApi(signDocumentID,signFileID, Search.this, progressDialog24,commonServicePresenter);
                    dialog.dismiss();
                }
            });

            fragment_generate_document_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService33.checkConnection()) {
                        // A null or blank file type gets the same "no template" alert as a type
                        // with no report mapping.
                        if(documents.get(i).getFileType()!=null && !documents.get(i).getFileType().equalsIgnoreCase("")){
                            if (search.commonService33.GenerateReportMappingBoolean(documents.get(i).getFileType())) {
                                progressDialog24.show();
                                // The ID is stored in the activity field before the request, not
                                // in a local.
                                linkDocumentID=Integer.parseInt(documents.get(i).getDocumentId());
                                // This local presenter is a new instance separate from the
                                // commonServicePresenter field.
                                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(Search.this, Search.this.getSupportFragmentManager());
                                commonServicePresenter.getIsDocumentLinkedToTemplate(linkDocumentID);
                                dialog.dismiss();

                            } else {
                                dialog.dismiss();
                                commonService33.showAlert("This document does not have a template.", Search.this);
                            }
                        }else {
                            dialog.dismiss();
                            commonService33.showAlert("This document does not have a template.", Search.this);
                        }



                    }else {
                        // Only this action reports being offline. The other sheet actions do
                        // nothing when there is no connection.
                        commonService33.showToast(Search.this.getString(R.string.Str_No_Internet_Connection), Search.this);

                    }
                }
            });

            timeSheetLayout.setOnClickListener(clickedView -> addDocumentToTimesheet(i, dialog, clickedView));

            checklistgenerateReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService33.checkConnection()) {
                        // The tapped position is saved before the dialog closes and the report
                        // opens.
                        selectedPosition = i;
                        dialog.dismiss();
                        clearDocumentActionMode();
                        openCheckListReport(documents.get(i));
                    }
                }
            });
            generateReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (commonService33.checkConnection()) {
                        dialog.dismiss();
                        openGenerateReportDialog(documents.get(i));
                    }
                }
            });


            // A correspondence source of "1" hides both check-in and check-out; any other value
            // shows them.
            if (documents.get(i).getCorrespondenceSource().equalsIgnoreCase("1")) {
                checkinLayout.setVisibility(View.GONE);
                checkoutLayout.setVisibility(View.GONE);
            } else {
                checkinLayout.setVisibility(View.VISIBLE);
                checkoutLayout.setVisibility(View.VISIBLE);
            }

            forwardLayout.setVisibility(View.GONE);
            reassignLayout.setVisibility(View.GONE);

            if (documents.get(i).getCorrespondenceSource()!=null&&documents.get(i).getCorrespondenceSource().equalsIgnoreCase("1")) {
                timeSheetLayout.setVisibility(View.GONE);
            } else {
                timeSheetLayout.setVisibility(View.VISIBLE);
            }

            // The correspondence source picks one of three menus: "" or "0", then "1", then any
            // other value. Forward and reassign are hidden in all three.
            if(documents.get(i).getCorrespondenceSource().equalsIgnoreCase("")||documents.get(i).getCorrespondenceSource().equalsIgnoreCase("0")){
                // for Sign
                if (!preferences11.getBoolean("ESignatureEnabled", false)) {
                    eSignatureLayout.setVisibility(View.GONE);

                }
                //Generate document report
                if(!preferences11.getBoolean("generateTplReport",false)){
                    generateReport.setVisibility(View.GONE);
                }
                if(preferences11.getBoolean("generateChecklistReport",false)){
                    checklistgenerateReport.setVisibility(View.VISIBLE);
                }

                checkListLayout.setVisibility(View.VISIBLE);
                assignWorkflowLayout.setVisibility(View.VISIBLE);
                forwardLayout.setVisibility(View.GONE);
                reassignLayout.setVisibility(View.GONE);
            }
            else if(documents.get(i).getCorrespondenceSource().equalsIgnoreCase("1")){

                eSignatureLayout.setVisibility(View.GONE);
                checkListLayout.setVisibility(View.VISIBLE);
                assignWorkflowLayout.setVisibility(View.VISIBLE);
                forwardLayout.setVisibility(View.GONE);
                reassignLayout.setVisibility(View.GONE);
                generateReport.setVisibility(View.GONE);

                //Hide Open Checklist Layout
                holder.list_item_checklist.setVisibility(View.GONE);


            }
            else{
                eSignatureLayout.setVisibility(View.GONE);
                if (preferences11.getBoolean("generateChecklistReport", false)) {
                    checklistgenerateReport.setVisibility(View.VISIBLE);
                }
                checkListLayout.setVisibility(View.VISIBLE);
                assignWorkflowLayout.setVisibility(View.VISIBLE);
                forwardLayout.setVisibility(View.GONE);
                reassignLayout.setVisibility(View.GONE);
                generateReport.setVisibility(View.GONE);
            }

            // Adding click listeners
            checkoutLayout.setOnClickListener(clickedView -> checkOutDocument(dialog, i, clickedView));
            checkinLayout.setOnClickListener(clickedView -> checkInDocument(dialog, i, clickedView));
            assignWorkflowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService33.checkConnection()) {
                        // Opening WorkflowOperationsBottomSheet for document
                        List<SmartFolderDocDetails> documentList = new ArrayList<>();
                        // Every document in the adapter is sent to the workflow sheet, not only
                        // the tapped row i, and each one's ID goes through parseInt.
                        for (SearchDocument document : documents) {
                            SmartFolderDocDetails docDetails = new SmartFolderDocDetails();
                            docDetails.setDocId(Integer.parseInt(document.getDocumentId()));
                            docDetails.setDocDescr(document.getDocumentDescription());
                            docDetails.setDocNumber(document.getDocumentNumber());
                            // Run, routing and routing sub IDs are always sent as 0 from this
                            // screen.
                            docDetails.setRunId(0);
                            docDetails.setSheetNumber(document.getSheetNumber());
                            docDetails.setRoutingId(0);
                            docDetails.setRoutingSubId(0);
                            documentList.add(docDetails);
                        }

                        WorkflowOperationsBottomSheet bottomSheetFragment = new WorkflowOperationsBottomSheet(documentList, new ArrayList<>(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0);
                        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
                        dialog.dismiss();
                    }
                }
            });


            // Open Checklist layout for document
            checkListLayout.setOnClickListener(clickedView -> openTriggeredCheckLists(i, dialog, clickedView));

            eSignatureLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService33.checkConnection()) {
                        dialog.dismiss();
                        // An empty correspondence ID takes the plain document signing path. Any
                        // other value signs through the correspondence path.
                        if (documents.get(i).getCorrespondenceId().equalsIgnoreCase("")) {
                            startSignatureOperation(Integer.parseInt(documents.get(i).getDocumentId()), documents.get(i));
                        } else {
                            startSignatureOperationCorrespondence(documents.get(i));
                        }
                    }
                }
            });

        }
        /**
         * When online, opens the document at position with version 0 and the row's content
         * category. When offline, shows an error toast.
         */
        private void viewDocument(int position,View v){
            if (!commonService33.checkConnection()) {
                commonService33.showToast(getString(R.string.Str_Show_Toast_Error), Search.this);
            }
            else
            {
                //Viewing document
                ViewDocumentHelper viewDocumentHelper=new ViewDocumentHelper(Search.this);
                viewDocumentHelper.ViewDocumentHelper();
               SearchDocument document=documents.get(position);
               viewDocumentHelper.callViewDocService(Integer.parseInt(document.getDocumentId()),0,document.getContentCategory().getValue());

            }
        }
        private void showTriggeredCheckLists(int i, View v){
            if (commonService33.checkConnection()) {
                checkPos = i;
                // objectType is set before the checklist request is sent. The progress dialog is
                // shown after the call is made.
                checkListObjectType = "document";
                CheckListPresenter checkListPresenter = new CheckListPresenter(Search.this);
                checkListPresenter.getTriggeredCheckLists(Integer.parseInt(documents.get(i).getDocumentId()), null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                progressDialog24.show();
            }
        }
        /**
         * Routes a tapped row either to correspondence prevalidation or to the document or form
         * page. Nothing happens when offline.
         */
        private void moveToDocumentDetails(int position,boolean isFromDcument){
            if (commonService33.checkConnection()) {
                // A null source is treated as an ordinary document.
                if(documents.get(position).getCorrespondenceSource() == null){
                    moveToNonCorrespondenceDocument(position,isFromDcument);
                }else {
                    // With a non-empty attachFilter and a non-null source, nothing happens and no
                    // page opens.
                    if (TextUtils.isEmpty(attachFilter)) {
                        if (!documents.get(position).getCorrespondenceSource().equalsIgnoreCase("")) {
                            // A non-empty source that is not numeric makes parseInt throw here.
                            // Any number other than 1 takes the non-correspondence path.
                            if (Integer.parseInt(documents.get(position).getCorrespondenceSource()) == 1) {
                                // Correspondence documents cannot be opened from these attach
                                // flows. Only a dialog is shown, and closing it does nothing more.
                                if (callingPage.equals("DynamicForm") || (callingPage.equalsIgnoreCase("CorrespondencePage") ||  (callingPage.equalsIgnoreCase("snag_attach")) || callingPage.equalsIgnoreCase("Snag Edit page") || callingPage.equalsIgnoreCase("Issue Edit page") )) {
                                    CommonDialog viewwrenchcorrespondenceDocument_CantCreated_With_AlreadyExistingAttach=new CommonDialog(Search.this,getString(R.string.Str_Correspondence_Details_Cant_Viewed_While_Existing_Wrench_Document_Attach));
                                    viewwrenchcorrespondenceDocument_CantCreated_With_AlreadyExistingAttach.show();
                                    viewwrenchcorrespondenceDocument_CantCreated_With_AlreadyExistingAttach.setCommonDilaogListener(new CommonDiloagListener() {
                                        @Override
                                        public void commonDialogClosed() {
                                        }
                                    });
                                }
                                else{
                                // The row is kept on the activity before the prevalidation request
                                // is sent.
                                searchDocument = documents.get(position);
                                CorrespondenceListPresenter presenter = new CorrespondenceListPresenter(Search.this);
                                presenter.prevalidateDownloadDocumentpre(Integer.parseInt(documents.get(position).getDocumentId()));
                                progressDialog24.show();
                            }}
                            else {
                                moveToNonCorrespondenceDocument(position,isFromDcument);
                            }
                        } else {
                            moveToNonCorrespondenceDocument(position,isFromDcument);

                        }
                    }
                }
            }
        }
        /**
         * Saves the search state and details keys to preferences, then opens document details and
         * finishes this screen.
         */
        private void moveToNonCorrespondenceDocument(int position,boolean isFromDcument){
           // Dynamic forms open in the form screen unless the caller asked for document details.
           if(!isFromDcument && documents.get(position).getContentCategory() == EnumeratorValues.ContentCategory.DYNAMIC_FORM){
               Intent intent = new Intent(Search.this, DynamicFormActivity.class);
               int DocumentID = Integer.parseInt(documents.get(position).getDocumentId());

               intent.putExtra("DocumentID", DocumentID);
               startActivity(intent);
           } else {
               preferencesEditor8 = preferences11.edit();
               preferencesEditor8.remove("Search window enabled document");
               preferencesEditor8.apply();
               preferencesEditor8 = preferences11.edit();
               preferencesEditor8.putInt("Document_Details_Doc_ID", Integer.parseInt(documents.get(position).getDocumentId()));
               preferencesEditor8.putString("Document_Details_Revision_No", documents.get(position).getRevisionNumber());
               preferencesEditor8.putString("Document_Details_Document_NO", documents.get(position).getDocumentNumber());
               preferencesEditor8.putString("Document_Details_Document_Description", documents.get(position).getDocumentDescription());
               preferencesEditor8.putInt("Document_Details_Internal_Revision_Number", Integer.parseInt(documents.get(position).getInternalRevisionNumber()));
               preferencesEditor8.putInt("Document_Details_VersionNo", Integer.parseInt(documents.get(position).getVersionNumber()));
               Gson gson = new Gson();
               String json;
               // Gson writes a null list as the string "null", so readers of these keys must
               // accept that value.
               json = gson.toJson(searchCriteriaList);
               preferencesEditor8.putString("searchCriteriaDetailsList", json);
               json = gson.toJson(customCriteriaDetails);
               preferencesEditor8.putString("searchCustomCriteriaDetailsList", json);
               json = gson.toJson(customLovCriteriaDetails);
               preferencesEditor8.putString("searchCustomLovCriteriaDetailsList", json);
               // An empty searchString falls back to the trimmed text in the search box, and the
               // field keeps that value.
               if (searchString.equalsIgnoreCase(""))
                   searchString = searchTextView.getText().toString().trim();
               preferencesEditor8.putString("Search String2", searchString);
               preferencesEditor8.putString("Search window enabled document", "true");
               preferencesEditor8.apply();

               Intent intent = new Intent(Search.this, DocumentDetails.class);
               int DocumentID = Integer.parseInt(documents.get(position).getDocumentId());
               intent.putExtra("DocumentID", DocumentID);
               intent.putExtra("RevisionNo", Integer.parseInt(documents.get(position).getInternalRevisionNumber()));
               intent.putExtra("GenoKey", Integer.parseInt(documents.get(position).getGenoKey()));
               intent.putExtra("VersionNo", Integer.parseInt(documents.get(position).getVersionNumber()));
               intent.putExtra("DocumentNo", documents.get(position).getDocumentNumber());
               intent.putExtra("DocumentDescription", documents.get(position).getDocumentDescription());
               intent.putExtra("From", "Search");
               // These checks are independent, but the page names differ, so at most one flag is
               // set per call. Each one is written and applied with a fresh editor.
               if (callingPage.equalsIgnoreCase("Snag Edit page")) {
                   preferencesEditor8 = preferences11.edit();
                   preferencesEditor8.putString("Snag edit page search enabled", "true");
                   preferencesEditor8.apply();
               }
               if (callingPage.equalsIgnoreCase("DynamicForm")) {
                   preferencesEditor8 = preferences11.edit();
                   preferencesEditor8.putString("DynamicForm Search enabled", "true");
                   preferencesEditor8.apply();
               }
               if (callingPage.equalsIgnoreCase("snag_attach")) {
                   preferencesEditor8 = preferences11.edit();
                   preferencesEditor8.putString("Snag creation page search enabled", "true");
                   preferencesEditor8.apply();
               }
               if (callingPage.equalsIgnoreCase("Issue Edit page")) {
                   preferencesEditor8 = preferences11.edit();
                   preferencesEditor8.putString("Issue edit page search enabled", "true");
                   preferencesEditor8.apply();
               }
               if (callingPage.equalsIgnoreCase("CorrespondencePage")) {
                   preferencesEditor8 = preferences11.edit();
                   preferencesEditor8.putString("Correspondence page enabled", "true");
                   preferencesEditor8.apply();
               }

               // overridePendingTransition has to follow startActivity to apply to this switch,
               // and finish takes Search off the back stack.
               startActivity(intent);
               overridePendingTransition(R.anim.enter, R.anim.exit);
               finish();
           }
        }

        /**
         * Appends copies of the entries and never clears the list, so calling it twice shows both
         * batches. Each entry's percentage must be non-null; an empty percentage is stored as "0".
         */
        public void addtaskList(List<SearchTask> taskList) {
            for (int i = 0; i < taskList.size(); i++) {

                SearchTask item = new SearchTask();
                item.setGenoKey(taskList.get(i).getGenoKey());
                item.setTaskId(taskList.get(i).getTaskId());
                item.setTaskRevisionNumber(taskList.get(i).getTaskRevisionNumber());
                item.setTaskStatus(taskList.get(i).getTaskStatus());
                item.setProjectId(taskList.get(i).getProjectId());
                item.setOrderID(taskList.get(i).getOrderID());
                if (taskList.get(i).getPercentage().equalsIgnoreCase("")) {
                    item.setPercentage("0");
                } else {
                    item.setPercentage(taskList.get(i).getPercentage());
                }

                item.setReservedDocumentNumber(taskList.get(i).getReservedDocumentNumber());
                item.setTaskName(taskList.get(i).getTaskName());
                item.setTaskObjectNo(taskList.get(i).getTaskName());
                item.setInternalRevisionNumber(taskList.get(i).getInternalRevisionNumber());
                item.setDocumentGenoKey(taskList.get(i).getDocumentGenoKey());
                item.setRuleSetId(taskList.get(i).getRuleSetId());
                item.setProgressValue(taskList.get(i).getProgressValue());
                item.setBudgetedQuantity(taskList.get(i).getBudgetedQuantity());
                item.setCumulatedQuantitiy(taskList.get(i).getCumulatedQuantitiy());
                item.setForecastQuantity(taskList.get(i).getForecastQuantity());
                item.setRemainingQuantity(taskList.get(i).getRemainingQuantity());
                item.setUom(taskList.get(i).getUom());
                item.setPrecision(taskList.get(i).getPrecision());
                item.setSheetNumber(taskList.get(i).getSheetNumber());
                item.setDocumentGenealogyString(taskList.get(i).getDocumentGenealogyString());
                item.setWBS_LEVEL_STRING(taskList.get(i).getWBS_LEVEL_STRING());
                item.setWBS_LEVEL_CODE(taskList.get(i).getWBS_LEVEL_CODE());
                item.setWBS_LEVEL_DESC(taskList.get(i).getWBS_LEVEL_DESC());
                item.setEarlyPercentage(taskList.get(i).getEarlyPercentage());
                item.setLatePercentage(taskList.get(i).getLatePercentage());
                tasks.add(item);
            }

            notifyDataSetChanged();
        }

        public void addDocumentList(List<SearchDocument> documentList) {
            for (int i = 0; i < documentList.size(); i++) {
                SearchDocument item = new SearchDocument();
                item.setVersionNumber(documentList.get(i).getVersionNumber());
                item.setGenoKey(documentList.get(i).getGenoKey());
                item.setDocumentId(documentList.get(i).getDocumentId());
                item.setExternallRevisionNumber(documentList.get(i).getExternallRevisionNumber());
                item.setRevisionNumber(documentList.get(i).getRevisionNumber());
                item.setProjectId(documentList.get(i).getProjectId());
                item.setCreatedOn(documentList.get(i).getCreatedOn());
                item.setDocumentDescription(documentList.get(i).getDocumentDescription());
                item.setDocumentNumber(documentList.get(i).getDocumentNumber());
                item.setInternalRevisionNumber(documentList.get(i).getInternalRevisionNumber());
                item.setDocumentStatus(documentList.get(i).getDocumentStatus());
                item.setCorrespondenceSource(documentList.get(i).getCorrespondenceSource());
                item.setOrderId(documentList.get(i).getOrderId());
                item.setMailFrom(documentList.get(i).getMailFrom());
                item.setMailSubject(documentList.get(i).getMailSubject());
                item.setFileType(documentList.get(i).getFileType());
                item.setCurrentStage(documentList.get(i).getCurrentStage());
                item.setOrderDescription(documentList.get(i).getOrderDescription());
                item.setFileID(documentList.get(i).getFileID());
                item.setSheetNumber(documentList.get(i).getSheetNumber());
                // The content category is stored as the string form of its value, so every entry
                // must carry a non-null content category.
                item.setContentCategory(String.valueOf(documentList.get(i).getContentCategory().getValue()));
                documents.add(item);
            }
            notifyDataSetChanged();
        }

        /**
         * Only checkedPositions2 is cleared; checkedPositions keeps its entries.
         */
        public void clearSelections() {
            checkedPositions2.clear();
            notifyDataSetChanged();
        }

        /**
         * View types are 1 for a document with a null or empty description, 2 for a document with
         * one, 3 for a task and 0 when both lists are empty. The itemViewType field keeps the last
         * type returned and is left unchanged in the empty case.
         */
        @Override
        public int getItemViewType(int position) {
            if (documents.size() != 0) {
                if (documents.get(position).getDocumentDescription() == null) {
                    itemViewType = 1;
                    return 1;
                } else if (documents.get(position).getDocumentDescription().equals("")) {
                    itemViewType = 1;
                    return 1;
                } else {
                    itemViewType = 2;
                    return 2;
                }
            } else if (tasks.size() != 0) {
                itemViewType = 3;
                return 3;
            } else {
                return 0;
            }
        }
        /**
         * Does nothing while offline. If both lists have entries, two workflows are started with
         * the same index, one as object type 0 (document) and one as type 1 (task). The index must
         * be valid for each non-empty list, and the IDs must parse as integers or
         * NumberFormatException propagates.
         */
        private void workflowModule(int index) {
            if (commonService.checkConnection()) {

                saveDataGoingToWorkflow();

                preferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                String username = preferences.getString("Login", null);
                String session = preferences.getString("Token", null);
                ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
                if (documents != null) {
                    if (documents.size() > 0) {

                        List<SelectedObjects> list = new ArrayList<>();
                        SelectedObjects item = new SelectedObjects();
                        item.setObjectId(Integer.parseInt(documents.get(index).getDocumentId()));
                        list.add(item);
                        objectInfoRequest.setObjectIds(list);
                        objectInfoRequest.setObjectType(0);
                        objectInfoRequest.setLoginName(username);
                        objectInfoRequest.setToken(session);
                        // callingPage must be non-null here. These flags are saved before the
                        // workflow starts.
                        if (callingPage.equalsIgnoreCase("Snag Edit page")) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("Snag edit page search enabled", "true");
                            preferencesEditor.apply();
                        }
                        // This comparison is case-sensitive, unlike the other calling-page checks.
                        if (callingPage.equals("DynamicForm")) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("DynamicForm Search enabled", "true");
                            preferencesEditor.apply();
                        }
                        if (callingPage.equalsIgnoreCase("snag_attach") || callingPage.equalsIgnoreCase("issue_attach_task")) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("Snag creation page search enabled", "true");
                            preferencesEditor.apply();
                        }
                        if (callingPage.equalsIgnoreCase("Issue Edit page")) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("Issue edit page search enabled", "true");
                            preferencesEditor.apply();
                        }
                        if (callingPage.equalsIgnoreCase("CorrespondencePage")) {
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("Correspondence page enabled", "true");
                            preferencesEditor.apply();
                        }
                        // Both counters are reset, so for the one selected document exactly one of
                        // them ends at 1. A source of "1" counts as correspondence; null, empty or
                        // any other number counts as other. A non-numeric source throws
                        // NumberFormatException.
                        correspondenceCount = 0;
                        correspondenceOtherCount = 0;

                        if (documents.get(index).getCorrespondenceSource()

                                == null) {
                            correspondenceOtherCount = correspondenceOtherCount + 1;
                        } else if (documents.get(index).getCorrespondenceSource().equalsIgnoreCase("")) {
                            correspondenceOtherCount = correspondenceOtherCount + 1;

                        } else if (Integer.parseInt(documents.get(index).getCorrespondenceSource()) == 1) {
                            correspondenceCount = correspondenceCount + 1;
                        } else {
                            correspondenceOtherCount = correspondenceOtherCount + 1;
                        }


                        // Reuses the editor opened by a calling-page branch if there was one. The
                        // field may also still hold an editor from an earlier call; apply commits
                        // either way.
                        if (preferencesEditor == null) {
                            preferencesEditor = preferences.edit();
                        }
                        preferencesEditor.putInt("GenokeyToWf", Integer.parseInt(documents.get(0).getGenoKey()));
                        preferencesEditor.putInt("VersionToWf", Integer.parseInt(documents.get(0).getVersionNumber()));
                        preferencesEditor.apply();

                        commonService.startWorkflow(Search.this, objectInfoRequest, 0);
                    }
                }
                if (tasks != null) {
                    if (tasks.size() > 0) {
                        List<SelectedObjects> list = new ArrayList<>();
                        SelectedObjects item = new SelectedObjects();
                        item.setObjectId(Integer.parseInt(tasks.get(index).getTaskId()));
                        list.add(item);
                        objectInfoRequest.setObjectIds(list);
                        objectInfoRequest.setObjectType(1);
                        objectInfoRequest.setLoginName(username);
                        objectInfoRequest.setToken(session);
                        commonService.startWorkflow(Search.this, objectInfoRequest, 1);
                    }
                }
            }
        }

        /**
         * Does nothing while offline. Document IDs and geno keys, or task IDs, must parse as
         * integers. A bad value or an out-of-range index ends here in the catch, and no assignment
         * is started.
         */
        private void startAssignWorkflow(int index, int type) {
            try {
                if (commonService.checkConnection()) {
                    saveDataGoingToWorkflow();

                    List<PreValidatedWorkflowOperationObjectInfo>
                            objectInfoList = new ArrayList<>();
                    PreValidatedWorkflowOperationObjectInfo objectInfo
                            = new PreValidatedWorkflowOperationObjectInfo();

                    // type decides which list index is read from, so it has to match the list the
                    // index came from.
                    if (type == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                        objectInfo.setDocumentNumber((documents.get(index).getDocumentNumber()));
                        objectInfo.setObjectId(Integer.valueOf((documents.get(index).getDocumentId())));
                        objectInfo.setGenoKey(Integer.valueOf((documents.get(index).getGenoKey())));
                    }
                    if (type == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                        objectInfo.setTaskName((tasks.get(index).getTaskName()));
                        objectInfo.setObjectId(Integer.valueOf((tasks.get(index).getTaskId())));
                    }
                    objectInfoList.add(objectInfo);

                    commonService.startAssignWorkflow(objectInfoList,
                            type, Search.this);
                }
            } catch (Exception ex) {
                // failures while starting the assignment are ignored
            }
        }

        /**
         * The request uses the activity's currentPosition, not an adapter position. The progress
         * dialog is shown after the request has been issued.
         */
        private void startSignatureOperationCorrespondence(SearchDocument item) {
            DocumentListPresenter presenter = new DocumentListPresenter(Search.this);
            presenter.getCorrespondenceDocumentSignatureReplaceMainFile(item, Search.this.currentPosition);
            progressDialog.show();
        }

        /**
         * Document ID and internal revision number must parse as integers before the dialog opens;
         * otherwise NumberFormatException is thrown and nothing is shown.
         */
        private void startSignatureOperation(int position, SearchDocument documentData) {
            final SmartFolderDocDetails documentDetails = new SmartFolderDocDetails();
            documentDetails.setDocId(Integer.parseInt(documentData.getDocumentId()));
            documentDetails.setDocumentVersionNumber(documentData.getVersionNumber());
            documentDetails.setDocumentInternalRevisionNumber(Integer.parseInt(
                    documentData.getInternalRevisionNumber()));

            // The dialog offers three properties, and each entry's id is the same
            // DocumentProperties value that is later passed to the presenter.
            final List<DocTaskStatus> statusList = new ArrayList<>();

            DocTaskStatus taskStatus = new DocTaskStatus();
            taskStatus.setId(EnumeratorValues.DocumentProperties.Comments.getDocumentProperties());
            taskStatus.setValue(getString(R.string.Str_Comment));
            statusList.add(taskStatus);

            taskStatus = new DocTaskStatus();
            taskStatus.setId(EnumeratorValues.DocumentProperties.Specter.getDocumentProperties());
            taskStatus.setValue(getString(R.string.Str_Specter));
            statusList.add(taskStatus);

            taskStatus = new DocTaskStatus();
            taskStatus.setId(EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties());
            taskStatus.setValue(getString(R.string.Str_Client_Comments));
            statusList.add(taskStatus);
            SnagPriorityDialog dialog = new SnagPriorityDialog(Search.this, statusList,
                    getString(R.string.Str_Select), -1);

            // The dialog can be dismissed with back but not by touching outside it. Dismissing it
            // triggers no request.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            dialog.show();
            // The listener is attached after show(); a selection needs a user action, so none can
            // arrive before this.
            dialog.setSnagPriorityListener(new SnagPriorityListener() {
                @Override
                public void snagPriorityValueSelected(String propertySelected
                        , int propertySelectedId) {
                    QRCodePresenter presenter = new QRCodePresenter(Search.this);
                    if (propertySelectedId ==
                            EnumeratorValues.DocumentProperties.Comments.getDocumentProperties()) {
                        presenter.getDocumentDetailsResponse(position,
                                EnumeratorValues.DocumentProperties.Comments.getDocumentProperties(),
                                "", documentDetails);
                    } else if (propertySelectedId ==
                            EnumeratorValues.DocumentProperties.Specter.getDocumentProperties()) {
                        presenter.getDocumentDetailsResponse(position,
                                EnumeratorValues.DocumentProperties.Specter.getDocumentProperties(),
                                "", documentDetails);
                    } else if (propertySelectedId ==
                            EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties()) {
                        presenter.getDocumentDetailsResponse(position,
                                EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties(),
                                "", documentDetails);
                    }

                    // Shown for every selection, including an id that matched none of the three
                    // properties and sent no request.
                    progressDialog.show();
                }
            });
        }

        /**
         * Same precedence as getItemViewType: documents first, then tasks, otherwise 0.
         */
        @Override
        public int getItemCount() {
            if (documents.size() != 0) {
                return documents.size();
            } else if (tasks.size() != 0) {
                return tasks.size();
            }
            return 0;
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // View types 1 to 3 map to the document header layout, the document layout and the
            // task layout. No other value is inflated.
            if (viewType == 1) {
                View view = LayoutInflater.from(Search.this).inflate(R.layout.documet_list_item_one_header, viewGroup, false);
                return new MyViewHolder2(view);
            } else if (viewType == 2) {
                View view = LayoutInflater.from(Search.this).inflate(R.layout.document_list_item, viewGroup, false);
                return new MyViewHolder(view);
            } else if (viewType == 3) {
                View view = LayoutInflater.from(Search.this).inflate(R.layout.task_list_item_one_header, viewGroup, false);
                return new MyViewHolder3(view);
            }
            return null;
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
            if (itemViewType == 1) {
                final MyViewHolder2 holder = (MyViewHolder2) viewHolder;
                // The holder is kept out of the recycled pool, so the listeners bound here, which
                // capture this position, stay with this row. The position-keyed state maps rely on
                // that.
                holder.setIsRecyclable(false);
                holder.document_list_name.setText(documents.get(position).getDocumentNumber());
                holder.expandableLayout.setInRecyclerView(true);
                // Expanded state lives in checkedPositions by position, so it survives rebinding.
                // The listener below keeps it current.
                holder.expandableLayout.setExpanded(checkedPositions.get(position));

                if (documents.get(position).getDocumentStatus() != null) {
                    // Status is compared as text with each enum's code converted by
                    // String.valueOf. Any other non-null status shows as work in progress. A null
                    // status leaves the text as laid out.
                    if (documents.get(position).getDocumentStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Released.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.released_str);
                    } else if (documents.get(position).getDocumentStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Obsoleted.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.obsoleted_str);
                    } else if (documents.get(position).getDocumentStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Issued.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.issued_str);
                    } else {
                        holder.doc_current_status.setText(R.string.Str_WorkInProgress);
                    }
                }


                if (checkedPositions.get(position)) {
                    holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    holder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                }

                if (callingPage.equalsIgnoreCase("Create over time duration") || callingPage.equalsIgnoreCase("Create time sheet document") || callingPage.equalsIgnoreCase("Create time sheet task")
                        || callingPage.equalsIgnoreCase("Attach document to Document") || callingPage.equalsIgnoreCase("JmsAttach")) {
                    holder.ln_doc_buttons.setVisibility(View.GONE);
                    holder.document_list_linear_layout.setEnabled(false);
                } else {
                    holder.ln_doc_buttons.setVisibility(View.VISIBLE);
                    holder.document_list_linear_layout.setEnabled(true);
                }
                // This runs after the calling-page check and sets both properties in each branch,
                // so this flag alone decides whether the buttons show and the row is enabled.
                if (detailsIconsEnable) {
                    holder.ln_doc_buttons.setVisibility(View.VISIBLE);
                    holder.document_list_linear_layout.setEnabled(true);
                } else {
                    holder.ln_doc_buttons.setVisibility(View.GONE);
                    holder.document_list_linear_layout.setEnabled(false);
                }

                holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override
                    public void onPreOpen() {
                        holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(holder.btn_document_list_expand, 0f, 180f).start();
                        checkedPositions.put(position, true);
                    }

                    @Override
                    public void onPreClose() {
                        // Closing keeps the highlight while the row is ticked in
                        // checkedPositions2, so collapsing never clears a selection's background.
                        if (checkedPositions2.get(position)) {
                            holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(holder.btn_document_list_expand, 180f, 0f).start();
                            checkedPositions.put(position, false);
                        } else {
                            holder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                            changeRotate(holder.btn_document_list_expand, 180f, 0f).start();
                            checkedPositions.put(position, false);
                        }
                    }
                });

                // A rebind restores the arrow angle without animation: 180 degrees while expanded,
                // 0 while collapsed.
                holder.btn_document_list_expand.setRotation(checkedPositions.get(position) ? 180f : 0f);

                holder.btn_document_list_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.expandableLayout.toggle();
                    }
                });

                final SearchDocument document = documents.get(position);
                holder.doc_list_docno.setText(document.getDocumentNumber());
                holder.doc_list_desc.setText(document.getDocumentDescription());
                holder.doc_list_internal.setText(document.getExternallRevisionNumber());
                holder.doc_list_project.setText(document.getProjectId());
                holder.doc_list_createdon.setText(commonService33.DateParsor(document.getCreatedOn()));
                // The avatar letter is the first character of the trimmed document number, e.g. "
                // AB-100" gives "A". An empty or all-blank number makes substring throw.
                final String party = document.getDocumentNumber().trim().substring(0, 1);
                holder.letter = party;
                // nextInt(11) yields 0 to 10, so colorCodes needs at least 11 entries.
                Random rg = new Random();
                int random = rg.nextInt(11);
                // colorIndexes gains one entry on every bind of any row. So
                // colorIndexes.get(position) returns the colour drawn at that ordinal bind, not
                // one stored for this row. The two coincide only when rows were first bound in
                // order 0, 1, 2 and so on.
                colorIndexes.add(random);
                // When present, the correspondence source must be numeric. A value of 1 hides
                // download, attach and revision views; null or empty leaves them as laid out.
                if (document.getCorrespondenceSource() != null && !document.getCorrespondenceSource().equalsIgnoreCase("")) {
                    if (Integer.parseInt(document.getCorrespondenceSource()) == 1) {
                        holder.list_item_img_download.setVisibility(View.GONE);
                        holder.list_item_img_attach.setVisibility(View.GONE);
                        holder.ln_revision_number.setVisibility(View.GONE);
                    }
                }

                if (checkedPositions2.get(position)) {
                    TextDrawable drawable =
                            TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(getResources().getString(R.string.ic_tick),
                                    Color.parseColor((String) colorCodes.get((int) colorIndexes.get(position))));
                    holder.letter = getResources().getString(R.string.ic_tick);
                    holder.circleImageView.setImageDrawable(drawable);
                    holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    // On the first bind of a position coloredState is false and the fresh random
                    // colour is used. Later binds read the colour from colorIndexes instead.
                    if (coloredState.get(position)) {
                        TextDrawable drawable =
                                TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(party,
                                        Color.parseColor((String) colorCodes.get((int) colorIndexes.get(position))));
                        holder.circleImageView.setImageDrawable(drawable);
                        coloredState.put(position, true);
                    } else {
                        TextDrawable drawable =
                                TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(party,
                                        Color.parseColor((String) colorCodes.get(random)));
                        holder.circleImageView.setImageDrawable(drawable);
                        coloredState.put(position, true);
                    }
                }

                holder.document_list_linear_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row tap opens details only when no document is ticked, so taps during
                        // multi-select never navigate away. It also needs detail icons enabled.
                        if (selectedDocuments.size() == 0) {
                            if (detailsIconsEnable) {
                                moveToDocumentDetails(position, false);
                            }
                        }
                    }
                });

                holder.list_item_img_assign_workflow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This layout starts workflow assignment only when checkConnection reports
                        // a connection.
                        if (commonService33.checkConnection()) {
                            startAssignWorkflow(position, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        }
                    }
                });

                holder.list_item_viewdoc.setOnClickListener((View v) -> {
                    viewDocument(position, v);
                });


                holder.list_item_img_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        workflowModule(position);
                    }
                });


                holder.list_item_img_attach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Document id and internal revision number must parse as integers; an
                        // empty string throws NumberFormatException.
                        getSearch().documentId = Integer.parseInt(documents.get(position).getDocumentId());
                        getSearch().internalRevisionNumber = Integer.parseInt(documents.get(position).getInternalRevisionNumber());
                        getSearch().documentNumber = documents.get(position).getDocumentNumber();
                        // pendingCount only changes when the row has a non-blank geno key.
                        // Otherwise it keeps the value from an earlier row, and that value is
                        // written as Document_geno_key.
                        if (documents.get(position).getGenoKey() != null && !documents.get(position).getGenoKey().trim().equalsIgnoreCase("")) {
                            getSearch().pendingCount = Integer.parseInt(documents.get(position).getGenoKey());
                        }
                        minTextSize = 10;
                        fileIndex = 18;
                        // This creates the editor the following puts use.
                        // getSearch().preferencesEditor8 names this same field, so this assignment
                        // must come before those puts.
                        preferencesEditor8 = preferences11.edit();

                        getSearch().preferencesEditor8.putInt("Document_Details_Doc_ID", Integer.parseInt(documents.get(position).getDocumentId()));
                        getSearch().preferencesEditor8.putInt("Document_Details_Internal_Revision_Number", Integer.parseInt(documents.get(position).getInternalRevisionNumber()));
                        getSearch().preferencesEditor8.putString("Document_Details_Document_NO", documents.get(position).getDocumentNumber());
                        preferencesEditor8.putInt("Document_geno_key", pendingCount);
                        preferencesEditor8.putString("attached_comment_task_search", "false");
                        // apply() writes to disk in the background but updates the in-memory
                        // preferences at once, so permissionStart and whatever it opens already
                        // see these values.
                        preferencesEditor8.apply();
                        permissionStart("Document Attach Search");
                    }
                });
                holder.list_item_img_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commonService33.checkConnection()) {
                            // checkedTasks is a shared field. Clearing it first makes the download
                            // carry only this document.
                            checkedTasks.clear();
                            SmartFolderDocDetails itemHolder = new SmartFolderDocDetails();
                            itemHolder.setDocId(Integer.parseInt(documents.get(position).getDocumentId()));
                            itemHolder.setDocNumber(documents.get(position).getDocumentNumber());
                            itemHolder.setMainDocumentDescription(documents.get(position).getDocumentDescription());
                            itemHolder.setProjectNumber(documents.get(position).getProjectId());
                            itemHolder.setCreatedOn(documents.get(position).getCreatedOn());
                            // A blank internal revision number leaves that field unset instead of
                            // failing the parse.
                            if (!(documents.get(position).getInternalRevisionNumber().equalsIgnoreCase(""))) {
                                itemHolder.setDocumentInternalRevisionNumber(Integer.parseInt(documents.get(position).getInternalRevisionNumber()));
                            }
                            itemHolder.setDocumentVersionNumber(documents.get(position).getVersionNumber());
                            checkedTasks.add(itemHolder);
                            commonService33.permissionDownloadOnly(Search.this, checkedTasks);
                        }
                    }
                });

                holder.list_item_img_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moveToDocumentDetails(position, true);

                    }
                });

                holder.list_item_checklist.setOnClickListener((View v) -> {
                    showTriggeredCheckLists(position, v);
                });

                holder.list_item_img_more.setOnClickListener((View v) -> {
                    showDocumentActionSheet(position, holder, v);
                });


                holder.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A ticked row carries the R.string.ic_tick text in holder.letter. The
                        // pattern accepts any string made only of spaces and ✓ marks, including an
                        // empty one, so this test depends on that resource text fitting it.
                        if ((holder.letter.matches("[ ✓ ]*"))) {
                            holder.letter = documents.get(position).getDocumentNumber().trim().substring(0, 1);
                            checkedPositions2.put(position, false);
                            List_icon_rotate(holder.circleImageView, 360, 0, holder.document_list_linear_layout, 0, holder.letter, position);
                            selectedCount--;
                            // Matching entries are swapped for null rather than removed, so later
                            // entries keep their indexes while the loop runs. Removing in place
                            // would shift the next entry onto index i, and the loop would skip it.
                            // The while loop below then drops every null, since
                            // List.remove(Object) returns true as long as it found one.
                            for (int i = 0; i < selectedDocuments.size(); i++) {
                                if (selectedDocuments.get(i).getDocId() == Integer.parseInt(documents.get(position).getDocumentId())) {
                                    selectedDocuments.remove(i);
                                    selectedDocuments.add(i, null);
                                }
                            }
                            while (selectedDocuments.remove(null)) ;

                            if (selectedCount > 0) {
                                // actionModeActive guards against opening a second action mode
                                // while one is already showing.
                                if (!actionModeActive) {
                                    actionMode = startActionMode(actionModeCallback);

                                    actionModeActive = Boolean.TRUE;
                                }
                                // The title is the count followed by the localised label, e.g. 3
                                // followed by R.string.Str_Actionbar_title.
                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                            } else {
                                // This is reached after an untick brings the count to zero. An
                                // earlier tick has therefore already created actionMode.
                                actionModeActive = Boolean.FALSE;
                                actionMode.finish();
                            }
                        } else {

                            // In attach mode the tapped document is written to the preferences
                            // before the selection test below. So even a tap that cannot add a
                            // second tick replaces the stored document with this one.
                            if (getSearch().attachFilter != null) {

                                getSearch().documentId = Integer.parseInt(documents.get(position).getDocumentId());
                                getSearch().internalRevisionNumber = Integer.parseInt(documents.get(position).getInternalRevisionNumber());
                                getSearch().documentNumber = documents.get(position).getDocumentNumber();
                                if (documents.get(position).getGenoKey() != null && !documents.get(position).getGenoKey().trim().equalsIgnoreCase("")) {
                                    getSearch().pendingCount = Integer.parseInt(documents.get(position).getGenoKey());
                                }
                                minTextSize = 10;
                                fileIndex = 18;
                                preferencesEditor8 = preferences11.edit();
                                getSearch().preferencesEditor8.putInt("Document_Details_Doc_ID", Integer.parseInt(documents.get(position).getDocumentId()));
                                getSearch().preferencesEditor8.putInt("Document_Details_Internal_Revision_Number", Integer.parseInt(documents.get(position).getInternalRevisionNumber()));
                                getSearch().preferencesEditor8.putString("Document_Details_Document_NO", documents.get(position).getDocumentNumber());
                                preferencesEditor8.putInt("Document_geno_key", pendingCount);
                                preferencesEditor8.putString("attached_comment_task_search", "false");
                                preferencesEditor8.apply();

                            }
                            // With attachFilter set, a tick is added only while nothing is
                            // selected, so at most one document can be picked. Without it, any
                            // number can be ticked. A blocked tap still runs the action-mode block
                            // below with the unchanged count.
                            if (getSearch().attachFilter == null || getSearch().selectedCount < 1) {
                                List_icon_rotate(holder.circleImageView, 0, 360, holder.document_list_linear_layout, 1, getSearch().getResources().getString(R.string.ic_tick), position);


                                checkedPositions2.put(position, true);
                                holder.letter = getResources().getString(R.string.ic_tick);
                                selectedCount++;
                                SmartFolderDocDetails holder1 = new SmartFolderDocDetails();
                                holder1.setMailSubject(documents.get(position).getMailSubject());
                                holder1.setDocDescr(documents.get(position).getDocumentDescription());
                                holder1.setOrderDescription(documents.get(position).getOrderDescription());
                                holder1.setDocId(Integer.parseInt(documents.get(position).getDocumentId()));
                                holder1.setDocNumber(documents.get(position).getDocumentNumber());
                                holder1.setMainDocumentDescription(documents.get(position).getDocumentDescription());
                                holder1.setProjectNumber(documents.get(position).getProjectId());
                                holder1.setCreatedOn(documents.get(position).getCreatedOn());
                                if (!(documents.get(position).getInternalRevisionNumber().equalsIgnoreCase(""))) {
                                    holder1.setDocumentInternalRevisionNumber(Integer.parseInt(documents.get(position).getInternalRevisionNumber()));
                                }
                                holder1.setDocumentVersionNumber(documents.get(position).getVersionNumber());
                                holder1.setContentCategory(documents.get(position).getContentCategory());
                                holder1.setRevisionNumber(documents.get(position).getExternallRevisionNumber());
                                holder1.setDocStatus(documents.get(position).getDocumentStatus());
                                holder1.setCurrentStage(documents.get(position).getCurrentStage());
                                if (documents.get(position).getGenoKey() == null) {
                                    holder1.setGenoKey(-2);
                                } else {
                                    holder1.setGenoKey(Integer.valueOf(documents.get(position).getGenoKey()));
                                }
                                // A null or empty correspondence source is sent as 0.
                                if (documents.get(position).getCorrespondenceSource() != null) {
                                    if (!documents.get(position).getCorrespondenceSource().equalsIgnoreCase("")) {
                                        holder1.setCorrSource(Integer.parseInt(documents.get(position).getCorrespondenceSource()));
                                    } else {
                                        holder1.setCorrSource(0);
                                    }
                                } else {
                                    holder1.setCorrSource(0);
                                }
                                holder1.setSheetNumber(documents.get(position).getSheetNumber());
                                holder1.setMailDocGenoKey(Integer.parseInt(documents.get(position).getGenoKey()));
                                holder1.setFileType(documents.get(position).getFileType());
                                // File id and document type are copied only when present and must
                                // then be numeric.
                                if (documents.get(position).getFileID() != null) {
                                    holder1.setFileId(Integer.parseInt(documents.get(position).getFileID()));
                                }
                                if (documents.get(position).getDocTyp() != null) {
                                    holder1.setDocType(Integer.parseInt(documents.get(position).getDocTyp()));
                                }
                                holder1.setProjectId(documents.get(position).getOrderId());
                                holder1.setCommitmentId(parseIntOrNull(documents.get(position).getCommitmentId()));
                                holder1.setCommitmentRefNo(documents.get(position).getCommitmentRefNo());
                                selectedDocuments.add(holder1);
                            }

                            if (selectedCount > 0) {
                                if (!actionModeActive) {
                                    actionMode = startActionMode(actionModeCallback);

                                    actionModeActive = Boolean.TRUE;
                                }
                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                            } else {
                                actionModeActive = Boolean.FALSE;
                                actionMode.finish();

                            }
                        }
                    }
                });
                // In attach mode the expand arrow is hidden, so rows cannot be expanded from it.
                if (Search.this.attachFilter != null) {
                    holder.btn_document_list_expand.setVisibility(View.GONE);
                }
            }
            if (itemViewType == 2) {
                final MyViewHolder holder = (MyViewHolder) viewHolder;
                holder.setIsRecyclable(false);
                if (documents.get(position).getDocumentStatus() != null) {
                    if (documents.get(position).getDocumentStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Released.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.released_str);
                    } else if (documents.get(position).getDocumentStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Obsoleted.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.obsoleted_str);
                    } else if (documents.get(position).getDocumentStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Issued.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.issued_str);
                    } else {
                        holder.doc_current_status.setText(R.string.Str_WorkInProgress);
                    }
                }
                // Same attach-mode rule as for the header layout.
                if (Search.this.attachFilter != null) {
                    holder.btn_document_list_expand.setVisibility(View.GONE);
                }

                holder.document_list_name.setText(documents.get(position).getDocumentNumber());
                // The description is set only when non-empty, leaving the layout's text otherwise.
                // It must be non-null for equals.
                if (!documents.get(position).getDocumentDescription().equals("")) {
                    holder.document_list_description.setText(documents.get(position).getDocumentDescription());
                }

                holder.expandableLayout.setInRecyclerView(true);
                holder.expandableLayout.setExpanded(checkedPositions.get(position));
                String letter2 = (checkedPositions2.get(position)) + "";
                if (documents.get(position).getCorrespondenceSource() != null && !documents.get(position).getCorrespondenceSource().equalsIgnoreCase("")) {
                    if (Integer.parseInt(documents.get(position).getCorrespondenceSource()) == 1) {
                        holder.list_item_img_download.setVisibility(View.GONE);
                        holder.list_item_img_attach.setVisibility(View.GONE);
                        holder.ln_revision_number.setVisibility(View.GONE);
                    }
                }

                if (callingPage.equalsIgnoreCase("Create over time duration") || callingPage.equalsIgnoreCase("Create time sheet document") || callingPage.equalsIgnoreCase("Create time sheet task") ||
                        callingPage.equalsIgnoreCase("Attach document to Document") || callingPage.equalsIgnoreCase("JmsAttach")) {
                    holder.ln_doc_buttons.setVisibility(View.GONE);
                    holder.document_list_linear_layout.setEnabled(false);
                } else {
                    holder.ln_doc_buttons.setVisibility(View.VISIBLE);
                    holder.document_list_linear_layout.setEnabled(true);
                }
                // As above, this flag overrides the calling-page check.
                if (detailsIconsEnable) {
                    holder.ln_doc_buttons.setVisibility(View.VISIBLE);
                    holder.document_list_linear_layout.setEnabled(true);
                } else {
                    holder.ln_doc_buttons.setVisibility(View.GONE);
                    holder.document_list_linear_layout.setEnabled(false);
                }
                if (checkedPositions.get(position)) {
                    holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    holder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                }
                holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override
                    public void onPreOpen() {
                        holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(holder.btn_document_list_expand, 0f, 180f).start();
                        checkedPositions.put(position, true);
                    }

                    @Override
                    public void onPreClose() {
                        if (checkedPositions2.get(position)) {
                            holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(holder.btn_document_list_expand, 180f, 0f).start();
                            checkedPositions.put(position, false);
                        } else {
                            holder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                            changeRotate(holder.btn_document_list_expand, 180f, 0f).start();
                            checkedPositions.put(position, false);
                        }
                    }
                });

                holder.btn_document_list_expand.setRotation(checkedPositions.get(position) ? 180f : 0f);


                holder.btn_document_list_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.expandableLayout.toggle();
                    }
                });

                holder.doc_list_docno.setText(documents.get(position).getDocumentNumber());
                holder.doc_list_desc.setText(documents.get(position).getDocumentDescription());
                holder.doc_list_internal.setText(documents.get(position).getExternallRevisionNumber());
                holder.doc_list_project.setText(documents.get(position).getProjectId());
                holder.doc_list_createdon.setText(commonService33.DateParsor(documents.get(position).getCreatedOn()));
                Random rg = new Random();
                int random = rg.nextInt(11);
                colorIndexes.add(random);
                final String party = documents.get(position).getDocumentNumber().trim().substring(0, 1);
                holder.letter = party;
                if (checkedPositions2.get(position)) {
                    TextDrawable drawable =
                            TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(getResources().getString(R.string.ic_tick),
                                    Color.parseColor((String) colorCodes.get((int) colorIndexes.get(position))));
                    holder.circleImageView.setImageDrawable(drawable);
                    holder.letter = getResources().getString(R.string.ic_tick);
                    holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    if (coloredState.get(position)) {
                        TextDrawable drawable =
                                TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(party,
                                        Color.parseColor((String) colorCodes.get((int) colorIndexes.get(position))));
                        holder.circleImageView.setImageDrawable(drawable);
                        coloredState.put(position, true);
                    } else {
                        TextDrawable drawable =
                                TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(party,
                                        Color.parseColor((String) colorCodes.get(random)));
                        holder.circleImageView.setImageDrawable(drawable);
                        coloredState.put(position, true);
                    }
                }
                holder.list_item_img_assign_workflow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAssignWorkflow(position, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());

                    }
                });

                holder.document_list_linear_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedDocuments.size() == 0) {
                            if (detailsIconsEnable) {
                                moveToDocumentDetails(position, false);
                            }
                        }
                    }
                });

                holder.list_item_viewdoc.setOnClickListener((View v) -> {
                    openDocumentViewer(position, v);
                });

                holder.list_item_img_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        workflowModule(position);
                    }
                });


                holder.list_item_img_attach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSearch().documentId = Integer.parseInt(documents.get(position).getDocumentId());
                        getSearch().internalRevisionNumber = Integer.parseInt(documents.get(position).getInternalRevisionNumber());
                        getSearch().documentNumber = documents.get(position).getDocumentNumber();
                        if (documents.get(position).getGenoKey() != null && !documents.get(position).getGenoKey().trim().equalsIgnoreCase("")) {
                            getSearch().pendingCount = Integer.parseInt(documents.get(position).getGenoKey());
                        }
                        minTextSize = 10;
                        fileIndex = 18;
                        preferencesEditor8 = preferences11.edit();

                        getSearch().preferencesEditor8.putInt("Document_Details_Doc_ID", Integer.parseInt(documents.get(position).getDocumentId()));
                        getSearch().preferencesEditor8.putInt("Document_Details_Internal_Revision_Number", Integer.parseInt(documents.get(position).getInternalRevisionNumber()));
                        getSearch().preferencesEditor8.putString("Document_Details_Document_NO", documents.get(position).getDocumentNumber());
                        preferencesEditor8.putInt("Document_geno_key", pendingCount);
                        preferencesEditor8.putString("attached_comment_task_search", "false");
                        preferencesEditor8.apply();
                        permissionStart("Document Attach Search");
                    }
                });

                holder.list_item_img_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commonService33.checkConnection()) {
                            checkedTasks.clear();
                            SmartFolderDocDetails itemHolder = new SmartFolderDocDetails();
                            itemHolder.setDocId(Integer.parseInt(documents.get(position).getDocumentId()));
                            itemHolder.setDocNumber(documents.get(position).getDocumentNumber());
                            itemHolder.setMainDocumentDescription(documents.get(position).getDocumentDescription());
                            itemHolder.setProjectNumber(documents.get(position).getProjectId());
                            itemHolder.setCreatedOn(documents.get(position).getCreatedOn());
                            if (!(documents.get(position).getInternalRevisionNumber().equalsIgnoreCase(""))) {
                                itemHolder.setDocumentInternalRevisionNumber(Integer.parseInt(documents.get(position).getInternalRevisionNumber()));
                            }
                            itemHolder.setDocumentVersionNumber(documents.get(position).getVersionNumber());
                            checkedTasks.add(itemHolder);
                            commonService33.permissionDownloadOnly(Search.this, checkedTasks);
                        }
                    }
                });

                holder.list_item_img_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moveToDocumentDetails(position, true);
                    }
                });


                holder.list_item_checklist.setOnClickListener((View v) -> {
                    showDocumentCheckLists(position, v);
                });

                holder.list_item_img_more.setOnClickListener((View v) -> {
                    showDocumentActions(position, holder, v);
                });


                holder.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if ((holder.letter.matches("[ ✓ ]*"))) {
                            holder.letter = documents.get(position).getDocumentNumber().trim().substring(0, 1);
                            checkedPositions2.put(position, false);
                            List_icon_rotate(holder.circleImageView, 360, 0, holder.document_list_linear_layout, 0, holder.letter, position);
                            selectedCount--;
                            // Same null-then-sweep removal as for the header layout. Every entry
                            // carrying this document id is dropped.
                            for (int i = 0; i < selectedDocuments.size(); i++) {
                                if (selectedDocuments.get(i).getDocId() == Integer.parseInt(documents.get(position).getDocumentId())) {
                                    selectedDocuments.remove(i);
                                    selectedDocuments.add(i, null);
                                }
                            }
                            while (selectedDocuments.remove(null)) ;
                            if (selectedCount > 0) {
                                if (!actionModeActive) {
                                    actionMode = startActionMode(actionModeCallback);

                                    actionModeActive = Boolean.TRUE;
                                }
                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                            } else {
                                actionModeActive = Boolean.FALSE;
                                actionMode.finish();
                            }


                        } else {
                            // Same one-document limit in attach mode as for the header layout.
                            if (getSearch().attachFilter == null || getSearch().selectedCount < 1) {
                                List_icon_rotate(holder.circleImageView, 0, 360, holder.document_list_linear_layout, 1, getSearch().getResources().getString(R.string.ic_tick), position);
                                holder.letter = getResources().getString(R.string.ic_tick);
                                checkedPositions2.put(position, true);
                                selectedCount++;
                                SmartFolderDocDetails holder1 = new SmartFolderDocDetails();
                                holder1.setDocId(Integer.parseInt(documents.get(position).getDocumentId()));
                                holder1.setDocNumber(documents.get(position).getDocumentNumber());
                                holder1.setCORR_ID(documents.get(position).getCorrespondenceId());
                                holder1.setMainDocumentDescription(documents.get(position).getDocumentDescription());
                                holder1.setProjectNumber(documents.get(position).getProjectId());
                                holder1.setCreatedOn(documents.get(position).getCreatedOn());
                                if (!(documents.get(position).getInternalRevisionNumber().equalsIgnoreCase(""))) {
                                    holder1.setDocumentInternalRevisionNumber(Integer.parseInt(documents.get(position).getInternalRevisionNumber()));
                                }
                                holder1.setDocumentVersionNumber(documents.get(position).getVersionNumber());
                                holder1.setRevisionNumber(documents.get(position).getExternallRevisionNumber());
                                holder1.setDocStatus(documents.get(position).getDocumentStatus());
                                holder1.setCurrentStage(documents.get(position).getCurrentStage());
                                if (documents.get(position).getGenoKey() == null) {
                                    holder1.setGenoKey(-2);
                                } else {
                                    holder1.setGenoKey(Integer.valueOf(documents.get(position).getGenoKey()));
                                }
                                if (documents.get(position).getCorrespondenceSource() != null) {
                                    if (!documents.get(position).getCorrespondenceSource().equalsIgnoreCase("")) {
                                        holder1.setCorrSource(Integer.parseInt(documents.get(position).getCorrespondenceSource()));
                                    } else {
                                        holder1.setCorrSource(0);
                                    }
                                } else {
                                    holder1.setCorrSource(0);
                                }
                                holder1.setSheetNumber(documents.get(position).getSheetNumber());
                                holder1.setMailDocGenoKey(Integer.parseInt(documents.get(position).getGenoKey()));
                                holder1.setFileType(documents.get(position).getFileType());
                                holder1.setMailSubject(documents.get(position).getMailSubject());
                                holder1.setOrderDescription(documents.get(position).getOrderDescription());
                                holder1.setProjectId(documents.get(position).getOrderId());
                                holder1.setContentCategory(documents.get(position).getContentCategory());
                                if (documents.get(position).getFileID() != null) {
                                    holder1.setFileId(Integer.parseInt(documents.get(position).getFileID()));
                                }
                                if (documents.get(position).getDocTyp() != null) {
                                    holder1.setDocType(Integer.parseInt(documents.get(position).getDocTyp()));
                                }
                                holder1.setCommitmentId(parseIntOrNull(documents.get(position).getCommitmentId()));
                                holder1.setCommitmentRefNo(documents.get(position).getCommitmentRefNo());

                                selectedDocuments.add(holder1);
                            }
                            if (selectedCount > 0) {
                                if (!actionModeActive) {
                                    actionMode = startActionMode(actionModeCallback);

                                    actionModeActive = Boolean.TRUE;
                                }
                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                            } else {
                                actionModeActive = Boolean.FALSE;
                                actionMode.finish();

                            }
                        }
                        // This runs after both the tick and the untick paths. So in attach mode an
                        // untick also writes this document to the preferences.
                        if (getSearch().attachFilter != null) {

                            getSearch().documentId = Integer.parseInt(documents.get(position).getDocumentId());
                            getSearch().internalRevisionNumber = Integer.parseInt(documents.get(position).getInternalRevisionNumber());
                            getSearch().documentNumber = documents.get(position).getDocumentNumber();
                            if (documents.get(position).getGenoKey() != null && !documents.get(position).getGenoKey().trim().equalsIgnoreCase("")) {
                                getSearch().pendingCount = Integer.parseInt(documents.get(position).getGenoKey());
                            }
                            minTextSize = 10;
                            fileIndex = 18;
                            preferencesEditor8 = preferences11.edit();
                            getSearch().preferencesEditor8.putInt("Document_Details_Doc_ID", Integer.parseInt(documents.get(position).getDocumentId()));
                            getSearch().preferencesEditor8.putInt("Document_Details_Internal_Revision_Number", Integer.parseInt(documents.get(position).getInternalRevisionNumber()));
                            getSearch().preferencesEditor8.putString("Document_Details_Document_NO", documents.get(position).getDocumentNumber());
                            preferencesEditor8.putInt("Document_geno_key", pendingCount);
                            preferencesEditor8.putString("attached_comment_task_search", "false");
                            preferencesEditor8.apply();

                        }
                    }
                });
            }

            if (itemViewType == 3) {
                final MyViewHolder3 holder = (MyViewHolder3) viewHolder;
                holder.setIsRecyclable(false);
                holder.expandableLayout_task.setInRecyclerView(true);
                holder.expandableLayout_task.setExpanded(checkedPositions.get(position));
                if (checkedPositions.get(position)) {
                    holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    holder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
                }


                // The progress value must parse as an integer. 1 or 3 hide the manual-progress
                // icon, 2 shows the quantity icon and 0 the date icon. Other values leave the icon
                // as laid out.
                if (Integer.parseInt(tasks.get(position).getProgressValue()) == 1 || Integer.parseInt(tasks.get(position).getProgressValue()) == 3) {
                    holder.list_item_img_manual.setVisibility(View.GONE);
                }
                if (Integer.parseInt(tasks.get(position).getProgressValue()) == 2) {
                    holder.list_item_img_manual.setBackgroundResource(R.drawable.ic_quantity);
                }

                if (Integer.parseInt(tasks.get(position).getProgressValue()) == 0) {
                    holder.list_item_img_manual.setBackgroundResource(R.drawable.ic_date);
                }

                holder.task_wbs_level_string.setText(tasks.get(position).getWBS_LEVEL_STRING());
                holder.task_wbs_level_string.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WbsLevelCommonDialog options = new WbsLevelCommonDialog(getSearch(), tasks.get(position).getWBS_LEVEL_STRING());
                        options.show();
                        options.setCommonDilaogListener(new CommonDiloagListener() {
                            @Override
                            public void commonDialogClosed() {
                            }
                        });
                    }
                });

                // Buttons are hidden when readOnlyFlag is "true" in any case, or when the calling
                // page is one of the listed pages. Both strings must be non-null.
                if (!readOnlyFlag.equalsIgnoreCase("true")
                        && !(callingPage.equalsIgnoreCase("Create over time duration")
                        || callingPage.equalsIgnoreCase("Create time sheet document")
                        || callingPage.equalsIgnoreCase("Create time sheet task")
                        || callingPage.equalsIgnoreCase("Attach document to Document")
                        || callingPage.equalsIgnoreCase("JmsAttach"))) {
                    holder.ln_task_buttons.setVisibility(View.VISIBLE);
                    holder.task_list_linear_layout.setEnabled(true);
                } else {
                    holder.ln_task_buttons.setVisibility(View.GONE);
                    holder.task_list_linear_layout.setEnabled(false);
                }

                // As for documents, this flag overrides the read-only and calling-page check.
                if (detailsIconsEnable) {
                    holder.ln_task_buttons.setVisibility(View.VISIBLE);
                    holder.task_list_linear_layout.setEnabled(true);
                } else {
                    holder.ln_task_buttons.setVisibility(View.GONE);
                    holder.task_list_linear_layout.setEnabled(false);
                }

                holder.expandableLayout_task.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override
                    public void onPreOpen() {
                        holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(holder.btn_task_list_expand, 0f, 180f).start();
                        checkedPositions.put(position, true);
                    }

                    @Override
                    public void onPreClose() {

                        if (checkedPositions2.get(position)) {
                            holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(holder.btn_task_list_expand, 180f, 0f).start();
                            checkedPositions.put(position, false);
                        } else {
                            holder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
                            changeRotate(holder.btn_task_list_expand, 180f, 0f).start();
                            checkedPositions.put(position, false);
                        }
                    }
                });

                holder.btn_task_list_expand.setRotation(checkedPositions.get(position) ? 180f : 0f);

                holder.btn_task_list_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.expandableLayout_task.toggle();
                    }
                });
                holder.task_list_name.setText(tasks.get(position).getTaskName());
                holder.task_name_expnsn.setText(tasks.get(position).getTaskName());
                holder.resv_doc_no.setText(tasks.get(position).getReservedDocumentNumber());
                // Status codes 0 to 4 map to Unscheduled, Scheduled, Work in progress, Issued and
                // Completed. Any other code leaves the text as laid out.
                if (tasks.get(position).getTaskStatus() != null) {
                    if (Integer.parseInt(tasks.get(position).getTaskStatus()) == 0) {
                        holder.task_status.setText(getString(R.string.Str_UnScheduled));
                    }
                    if (Integer.parseInt(tasks.get(position).getTaskStatus()) == 1) {
                        holder.task_status.setText(getString(R.string.Str_Scheduled));
                    }
                    if (Integer.parseInt(tasks.get(position).getTaskStatus()) == 2) {
                        holder.task_status.setText(getString(R.string.Str_WorkInProgress));
                    }
                    if (Integer.parseInt(tasks.get(position).getTaskStatus()) == 3) {
                        holder.task_status.setText(getString(R.string.Str_Issued));
                    }
                    if (Integer.parseInt(tasks.get(position).getTaskStatus()) == 4) {
                        holder.task_status.setText(getString(R.string.Str_Completed));
                    }
                }


                holder.task_project_id.setText(tasks.get(position).getProjectId());


                System.out.println("wblLevelStrng:" + tasks.get(position).getWBS_LEVEL_STRING());
                if (tasks.get(position).getWBS_LEVEL_STRING() != null) {
                    holder.task_wbs_level_string.setText(tasks.get(position).getWBS_LEVEL_STRING());
                }


                // Shows "code (description)" when both are non-blank, e.g. "2.1" and "Civil" give
                // "2.1 (Civil)". Otherwise it shows whichever one is non-blank.
                if (tasks.get(position).getWBS_LEVEL_CODE() != null ||
                        tasks.get(position).getWBS_LEVEL_DESC() != null) {
                    if (!tasks.get(position).getWBS_LEVEL_CODE().trim().equalsIgnoreCase("") &&
                            !tasks.get(position).getWBS_LEVEL_DESC().trim().equalsIgnoreCase("")) {
                        holder.task_wbs_level.setText(tasks.get(position).getWBS_LEVEL_CODE() + " (" + tasks.get(position).getWBS_LEVEL_DESC() + ")");
                    } else if (!tasks.get(position).getWBS_LEVEL_CODE().trim().equalsIgnoreCase("")) {
                        holder.task_wbs_level.setText(tasks.get(position).getWBS_LEVEL_CODE());
                    } else if (!tasks.get(position).getWBS_LEVEL_DESC().trim().equalsIgnoreCase("")) {
                        holder.task_wbs_level.setText(tasks.get(position).getWBS_LEVEL_DESC());
                    }
                }


                holder.task_progress.setVisibility(View.VISIBLE);
                // With precision 0 the percentage is rounded to a whole number, e.g. "42.6" shows
                // 43. A blank percentage leaves both texts unchanged.
                if (Integer.parseInt(tasks.get(position).getPrecision()) == 0) {
                    if (tasks.get(position).getPercentage() != null && !tasks.get(position).getPercentage().trim().equalsIgnoreCase("")) {
                        long per = Math.round(Float.parseFloat(tasks.get(position).getPercentage()));
                        holder.task_percnt_compltn.setText(per + "");
                        holder.task_progress.setText(getString(R.string.Str_Progress) + " : " + per + " %");
                    }
                } else {
                    int precision = (tasks.get(position).getPrecision() == null
                            || tasks.get(position).getPrecision().equalsIgnoreCase("")) ? 0
                            : Integer.parseInt(tasks.get(position).getPrecision());
                    // This builds a DecimalFormat pattern with one zero per decimal place.
                    // Precision 2 gives "0.00", so 42.567 shows 42.57 and 7 shows 7.00. A blank
                    // percentage shows as zero.
                    String s = "0.";
                    for (int i = 0; i < precision; i++) {
                        s = s + "0";
                    }

                    NumberFormat formatter = new DecimalFormat(s);
                    float percentCompleted = (tasks.get(position).getPercentage() == null
                            || tasks.get(position).getPercentage().equalsIgnoreCase("")) ? 0 : Float.parseFloat(tasks.get(position).getPercentage());
                    double percentCompletedFormated = (percentCompleted);
                    holder.task_percnt_compltn.setText(formatter.format(percentCompletedFormated) + "");
                    holder.task_progress.setText(getString(R.string.Str_Progress) + " : " + formatter.format(percentCompletedFormated) + " %");
                }

                // The task avatar letter is the first character of the trimmed task name. A blank
                // name makes substring throw.
                final String party = tasks.get(position).getTaskName().trim().substring(0, 1);
                holder.letter = party;
                Random rg = new Random();
                int random = rg.nextInt(11);
                colorIndexes.add(random);
                if (checkedPositions2.get(position)) {
                    TextDrawable drawable =
                            TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(getResources().getString(R.string.ic_tick),
                                    Color.parseColor((String) colorCodes.get((int) colorIndexes.get(position))));
                    holder.letter = getResources().getString(R.string.ic_tick);
                    holder.circleImageView.setImageDrawable(drawable);
                    holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (coloredState.get(position)) {
                    TextDrawable drawable =
                            TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(party,
                                    Color.parseColor((String) colorCodes.get((int) colorIndexes.get(position))));
                    holder.circleImageView.setImageDrawable(drawable);
                    coloredState.put(position, true);
                } else {
                    TextDrawable drawable =
                            TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(party,
                                    Color.parseColor((String) colorCodes.get(random)));
                    holder.circleImageView.setImageDrawable(drawable);
                    coloredState.put(position, true);
                }
                holder.list_item_img_assign_workflow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAssignWorkflow(position, EnumeratorValues.ObjectType.TASK.getObjectType());
                    }
                });

                holder.task_list_linear_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row tap opens the task only when no task is ticked and detail icons
                        // are enabled.
                        if (selectedTasks.size() == 0) {
                            if (detailsIconsEnable) {
                                // existingAttachCustom is one shared object on the activity. A
                                // field skipped here, such as a null geno key or a blank order id,
                                // keeps the value from an earlier tap.
                                if (tasks.get(position).getGenoKey() != null) {
                                    getSearch().existingAttachCustom.setGenoKey(Integer.parseInt(tasks.get(position).getGenoKey()));
                                }
                                if (!tasks.get(position).getOrderID().equalsIgnoreCase("")) {
                                    getSearch().existingAttachCustom.setOrderId(Integer.parseInt(tasks.get(position).getOrderID()));
                                }
                                // A null or blank document geno key is stored as -1. Null or blank
                                // sheet number, reserved number and genealogy string are stored as
                                // null.
                                if (tasks.get(position).getDocumentGenoKey() == null || tasks.get(position).getDocumentGenoKey().equalsIgnoreCase("")) {
                                    existingAttachCustom.setDocument_Genealogy_Key(-1);
                                } else {
                                    getSearch().existingAttachCustom.setDocument_Genealogy_Key(Integer.parseInt(tasks.get(position).getDocumentGenoKey()));
                                }
                                if (tasks.get(position).getSheetNumber() == null || tasks.get(position).getSheetNumber().equalsIgnoreCase("")) {
                                    existingAttachCustom.setSheetNumber(null);
                                } else {
                                    getSearch().existingAttachCustom.setSheetNumber(tasks.get(position).getSheetNumber());
                                }
                                if (tasks.get(position).getReservedDocumentNumber() == null || tasks.get(position).getReservedDocumentNumber().equalsIgnoreCase("")) {
                                    existingAttachCustom.setReserved_Document_Number(null);
                                } else {
                                    getSearch().existingAttachCustom.setReserved_Document_Number(tasks.get(position).getReservedDocumentNumber());
                                }
                                if (tasks.get(position).getDocumentGenealogyString() == null || tasks.get(position).getDocumentGenealogyString().equalsIgnoreCase("")) {
                                    existingAttachCustom.setDocument_Genalogy_String(null);
                                } else {
                                    getSearch().existingAttachCustom.setDocument_Genalogy_String(tasks.get(position).getDocumentGenealogyString());
                                }
                                // Task revision number and task id must parse as integers.
                                getSearch().existingAttachCustom.setRevisionNumber(Integer.parseInt(tasks.get(position).getTaskRevisionNumber()));
                                getSearch().existingAttachCustom.setTaskId(Integer.parseInt(tasks.get(position).getTaskId()));
                                getSearch().existingAttachCustom.setTaskName(tasks.get(position).getTaskName());
                                preferencesEditor8 = preferences11.edit();

                                // Gson turns the object and the three criteria lists into strings
                                // now, so later changes to them do not alter what is stored.
                                Gson gson = new Gson();
                                String json = gson.toJson(existingAttachCustom);
                                preferencesEditor8.putString("existingAttachCustom", json);
                                json = gson.toJson(searchCriteriaList);
                                preferencesEditor8.putString("searchCriteriaDetailsList_task", json);
                                json = gson.toJson(customCriteriaDetails);
                                preferencesEditor8.putString("searchCustomCriteriaDetailsList_task", json);
                                json = gson.toJson(customLovCriteriaDetails);
                                preferencesEditor8.putString("searchCustomLovCriteriaDetailsList_task", json);
                                // An empty searchString falls back to the trimmed text of the
                                // search field, and that value is also kept in searchString.
                                if (searchString.equalsIgnoreCase("")) {
                                    searchString = searchTextView.getText().toString().trim();
                                }
                                preferencesEditor8.putString("Search String", searchString);
                                preferencesEditor8.putString("Search window enabled", "true");
                                preferencesEditor8.remove("existing_document_attach_search");
                                getSearch().preferencesEditor8.putInt("NewTaskID", Integer.parseInt(tasks.get(position).getTaskId()));
                                getSearch().preferencesEditor8.putInt("TaskRevisionNumber", Integer.parseInt(tasks.get(position).getTaskRevisionNumber()));
                                getSearch().preferencesEditor8.putString("NewTaskName_Task_Detail", tasks.get(position).getTaskName());
                                getSearch().preferencesEditor8.putInt("TaskResourceTabProject", Integer.parseInt(tasks.get(position).getOrderID()));
                                // TaskGenoKey is written only when the row has one. A null leaves
                                // any previously stored key in place.
                                if (tasks.get(position).getTaskGenoKey() != null) {
                                    getSearch().preferencesEditor8.putInt("TaskGenoKey", tasks.get(position).getTaskGenoKey());
                                }
                                preferencesEditor8.apply();
                                Intent intent = new Intent(Search.this, TaskDetailActivity.class);
                                intent.putExtra("Project_no", tasks.get(position).getProjectId());
                                intent.putExtra("Project_Id", Integer.parseInt(tasks.get(position).getOrderID()));
                                // Folder_Number parses the row's geno key, so the row must carry a
                                // numeric one even though the attach object tolerates a null.
                                intent.putExtra("Folder_Number", Integer.parseInt(tasks.get(position).getGenoKey()));
                                intent.putExtra("Task_Id", Integer.parseInt(tasks.get(position).getTaskId()));
                                intent.putExtra("From", "Search");
                                intent.putExtra("Task_Name", tasks.get(position).getTaskName());
                                intent.putExtra("documentGenoKey", existingAttachCustom.getDocument_Genealogy_Key());
                                intent.putExtra("RevisionNo", tasks.get(position).getTaskRevisionNumber());
                                // The editor above has already been applied. Editor instances stay
                                // usable after apply(), so this second apply stores Task Genealogy
                                // too.
                                if (preferencesEditor8 == null) {
                                    preferencesEditor8 = preferences11.edit();
                                }
                                // A missing document genealogy key is stored as -1.
                                preferencesEditor8.putInt("Task Genealogy", existingAttachCustom.getDocument_Genealogy_Key() != null ? existingAttachCustom.getDocument_Genealogy_Key() : -1);
                                preferencesEditor8.apply();
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                // finish() closes this search screen once the task screen starts,
                                // so going back does not return to this list instance.
                                finish();
                            }
                        }
                    }
                });

                holder.list_item_img_manual.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A missing progress value or rule set id is passed on as -1.
                        int taskprgrsvalue = (tasks.get(position).getProgressValue() != null && !tasks.get(position).getProgressValue().equalsIgnoreCase("")) ? Integer.parseInt(tasks.get(position).getProgressValue()) : -1;
                        int ruleSetId = (tasks.get(position).getRuleSetId() != null && !tasks.get(position).getRuleSetId().equalsIgnoreCase("")) ? Integer.parseInt(tasks.get(position).getRuleSetId()) : -1;
                        // These activity fields now hold the tapped task's id, order id and task
                        // geno key respectively.
                        getSearch().columnCount = Integer.parseInt(tasks.get(position).getTaskId());
                        getSearch().currentStatusText = tasks.get(position).getOrderID();
                        getSearch().taskGenoKey = tasks.get(position).getTaskGenoKey();
                        UpdateTaskCustom updateTaskCustom = new UpdateTaskCustom();
                        updateTaskCustom.setTaskName(tasks.get(position).getTaskName());
                        updateTaskCustom.setTaskId(Integer.parseInt(tasks.get(position).getTaskId()));
                        updateTaskCustom.setRuleSetId(ruleSetId);
                        updateTaskCustom.setProgress(taskprgrsvalue);
                        updateTaskCustom.setForecastQuantity(tasks.get(position).getForecastQuantity());
                        updateTaskCustom.setUom(tasks.get(position).getUom());
                        updateTaskCustom.setRemainingQuantity(tasks.get(position).getRemainingQuantity());
                        updateTaskCustom.setCumulatedQuantitiy(tasks.get(position).getCumulatedQuantitiy());
                        updateTaskCustom.setBudgetedQuantity(tasks.get(position).getBudgetedQuantity());
                        updateTaskCustom.setForecastQuantity(tasks.get(position).getForecastQuantity());
                        // Blank percentages become null rather than 0. The strings themselves must
                        // be non-null.
                        if (!tasks.get(position).getPercentage().equalsIgnoreCase("")) {
                            updateTaskCustom.setPercentCompleted(Float.parseFloat(tasks.get(position).getPercentage()));
                        } else {
                            updateTaskCustom.setPercentCompleted(null);
                        }
                        if (!tasks.get(position).getEarlyPercentage().equalsIgnoreCase("")) {
                            updateTaskCustom.setEarlyPercentage(Float.parseFloat(tasks.get(position).getEarlyPercentage()));
                        } else {
                            updateTaskCustom.setEarlyPercentage(null);
                        }

                        if (!tasks.get(position).getLatePercentage().equalsIgnoreCase("")) {
                            updateTaskCustom.setLatePercentage(Float.parseFloat(tasks.get(position).getLatePercentage()));
                        } else {
                            updateTaskCustom.setLatePercentage(null);
                        }
                        // Precision and task revision number must parse as integers.
                        updateTaskCustom.setDecimalSize(Integer.parseInt(tasks.get(position).getPrecision()));
                        updateTaskCustom.setRevisionNumber(Integer.parseInt(tasks.get(position).getTaskRevisionNumber()));
                        updateTaskCustom.setWbsId(tasks.get(position).getWBS_ID());
                        updateTaskCustom.setTaskGenoKey(tasks.get(position).getTaskGenoKey());
                        // The request is tagged "Search" and carries this adapter position. The
                        // progress dialog opens once the request has been issued.
                        new SmartFolderTaskPresenter(Search.this)
                                .getTaskBasicDetails("Search", updateTaskCustom, position);
                        progressDialog24.show();
                    }
                });


                // The task actions open in a bottom sheet bound to this row's task.
                holder.list_item_img_more.setOnClickListener(new SearchTaskRowOptionsListener(this, position));


                holder.list_item_img_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        workflowModule(position);
                    }
                });

                // Unlike a row tap, the arrow opens the task even while tasks are ticked or detail
                // icons are off.
                holder.list_item_img_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        preferencesEditor8 = preferences11.edit();
                        getSearch().existingAttachCustom.setGenoKey(Integer.parseInt(tasks.get(position).getGenoKey()));
                        getSearch().existingAttachCustom.setOrderId(Integer.parseInt(tasks.get(position).getOrderID()));
                        getSearch().existingAttachCustom.setRevisionNumber(Integer.parseInt(tasks.get(position).getTaskRevisionNumber()));
                        getSearch().existingAttachCustom.setTaskId(Integer.parseInt(tasks.get(position).getTaskId()));
                        getSearch().existingAttachCustom.setTaskName(tasks.get(position).getTaskName());
                        Gson gson = new Gson();
                        String json = gson.toJson(existingAttachCustom);
                        preferencesEditor8.putString("existingAttachCustom", json);
                        json = gson.toJson(searchCriteriaList);
                        preferencesEditor8.putString("searchCriteriaDetailsList_task", json);
                        json = gson.toJson(customCriteriaDetails);
                        preferencesEditor8.putString("searchCustomCriteriaDetailsList_task", json);
                        json = gson.toJson(customLovCriteriaDetails);
                        preferencesEditor8.putString("searchCustomLovCriteriaDetailsList_task", json);
                        if (searchString.equalsIgnoreCase("")) {
                            searchString = searchTextView.getText().toString().trim();
                        }
                        preferencesEditor8.putString("Search String", searchString);
                        preferencesEditor8.putString("Search window enabled", "true");
                        preferencesEditor8.remove("existing_document_attach_search");
                        getSearch().preferencesEditor8.putInt("NewTaskID", Integer.parseInt(tasks.get(position).getTaskId()));
                        getSearch().preferencesEditor8.putInt("TaskRevisionNumber", Integer.parseInt(tasks.get(position).getTaskRevisionNumber()));
                        getSearch().preferencesEditor8.putString("NewTaskName_Task_Detail", tasks.get(position).getTaskName());
                        getSearch().preferencesEditor8.putInt("TaskResourceTabProject", Integer.parseInt(tasks.get(position).getOrderID()));
                        // TaskGenoKey is unboxed without a null check here, so the row must carry
                        // a task geno key.
                        getSearch().preferencesEditor8.putInt("TaskGenoKey", tasks.get(position).getTaskGenoKey());
                        preferencesEditor8.apply();
                        Intent intent = new Intent(Search.this, TaskDetailActivity.class);
                        intent.putExtra("Project_no", tasks.get(position).getProjectId());
                        intent.putExtra("Project_Id", Integer.parseInt(tasks.get(position).getOrderID()));
                        intent.putExtra("Folder_Number", Integer.parseInt(tasks.get(position).getGenoKey()));
                        intent.putExtra("Task_Id", Integer.parseInt(tasks.get(position).getTaskId()));
                        intent.putExtra("Task_Name", tasks.get(position).getTaskName());
                        intent.putExtra("RevisionNo", tasks.get(position).getTaskRevisionNumber());
                        intent.putExtra("documentGenoKey", existingAttachCustom.getDocument_Genealogy_Key());
                        if (preferencesEditor8 == null) {
                            preferencesEditor8 = preferences11.edit();
                        }
                        preferencesEditor8.putInt("Task Genealogy", existingAttachCustom.getDocument_Genealogy_Key() != null ? existingAttachCustom.getDocument_Genealogy_Key() : -1);
                        preferencesEditor8.apply();
                        intent.putExtra("From", "Search");
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }
                });

                holder.list_item_img_prgrss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSearch().existingAttachCustom.setGenoKey(Integer.parseInt(tasks.get(position).getGenoKey()));
                        getSearch().existingAttachCustom.setOrderId(Integer.parseInt(tasks.get(position).getOrderID()));
                        getSearch().existingAttachCustom.setRevisionNumber(Integer.parseInt(tasks.get(position).getTaskRevisionNumber()));
                        getSearch().existingAttachCustom.setTaskId(Integer.parseInt(tasks.get(position).getTaskId()));
                        getSearch().existingAttachCustom.setTaskName(tasks.get(position).getTaskName());
                        preferencesEditor8 = preferences11.edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(existingAttachCustom);
                        preferencesEditor8.putString("existingAttachCustom", json);
                        json = gson.toJson(searchCriteriaList);
                        preferencesEditor8.putString("searchCriteriaDetailsList_task", json);
                        json = gson.toJson(customCriteriaDetails);
                        preferencesEditor8.putString("searchCustomCriteriaDetailsList_task", json);
                        json = gson.toJson(customLovCriteriaDetails);
                        preferencesEditor8.putString("searchCustomLovCriteriaDetailsList_task", json);
                        if (searchString.equalsIgnoreCase("")) {
                            searchString = searchTextView.getText().toString().trim();
                        }
                        preferencesEditor8.putString("Search String", searchString);
                        preferencesEditor8.putString("Search window enabled", "true");
                        preferencesEditor8.remove("existing_document_attach_search");
                        getSearch().preferencesEditor8.putInt("NewTaskID", Integer.parseInt(tasks.get(position).getTaskId()));
                        getSearch().preferencesEditor8.putInt("TaskRevisionNumber", Integer.parseInt(tasks.get(position).getTaskRevisionNumber()));
                        getSearch().preferencesEditor8.putString("NewTaskName_Task_Detail", tasks.get(position).getTaskName());
                        getSearch().preferencesEditor8.putInt("TaskResourceTabProject", Integer.parseInt(tasks.get(position).getOrderID()));
                        getSearch().preferencesEditor8.putInt("TaskGenoKey", tasks.get(position).getTaskGenoKey());
                        preferencesEditor8.apply();
                        Intent intent = new Intent(Search.this, TaskDetailActivity.class);
                        intent.putExtra("Project_no", tasks.get(position).getProjectId());
                        intent.putExtra("Project_Id", Integer.parseInt(tasks.get(position).getOrderID()));
                        intent.putExtra("Folder_Number", Integer.parseInt(tasks.get(position).getGenoKey()));
                        intent.putExtra("Task_Id", Integer.parseInt(tasks.get(position).getTaskId()));
                        intent.putExtra("Task_Name", tasks.get(position).getTaskName());
                        intent.putExtra("RevisionNo", tasks.get(position).getTaskRevisionNumber());
                        intent.putExtra("documentGenoKey", existingAttachCustom.getDocument_Genealogy_Key());
                        // "From" is "progress" on this route and "Search" on the other two routes
                        // into the task screen.
                        intent.putExtra("From", "progress");
                        if (preferencesEditor8 == null) {
                            preferencesEditor8 = preferences11.edit();
                        }
                        preferencesEditor8.putInt("Task Genealogy", existingAttachCustom.getDocument_Genealogy_Key() != null ? existingAttachCustom.getDocument_Genealogy_Key() : -1);
                        preferencesEditor8.apply();
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();

                    }
                });

                holder.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ((holder.letter.matches("[ ✓ ]*"))) {
                            // On an untick this block runs before selectedCount is lowered, so it
                            // titles or finishes the action mode with the old count. The block
                            // after the if/else then runs again with the lowered count and sets
                            // the final state. Example: one ticked task is tapped. Here the count
                            // is still 1, so the title reads 1. It then drops to 0, and the later
                            // block finishes the action mode.
                            if (selectedCount > 0) {
                                if (!actionModeActive) {
                                    actionMode = startActionMode(actionModeCallback);

                                    actionModeActive = Boolean.TRUE;
                                }
                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                            } else {
                                actionModeActive = Boolean.FALSE;
                                actionMode.finish();
                            }
                            holder.letter = tasks.get(position).getTaskName().trim().substring(0, 1);
                            checkedPositions2.put(position, false);
                            List_icon_rotate(holder.circleImageView, 360, 0, holder.task_list_linear_layout, 0, holder.letter, position);
                            selectedCount--;

                            // Task ids are compared as text: getTaskID() is turned into a string
                            // and matched against the raw id from the search row. So a stored 12
                            // matches "12" but not "012".
                            for (int i = 0; i < selectedTasks.size(); i++) {
                                if (selectedTasks.get(i).getTaskID().toString().equals(tasks.get(position).getTaskId())) {
                                    selectedTasks.remove(i);
                                    selectedTasks.add(i, null);
                                }
                            }
                            while (selectedTasks.remove(null)) ;
                        } else {
                            // Tasks have no attach-mode limit here, so any number can be ticked.
                            List_icon_rotate(holder.circleImageView, 0, 360, holder.task_list_linear_layout, 1, getSearch().getResources().getString(R.string.ic_tick), position);
                            checkedPositions2.put(position, true);
                            holder.letter = getResources().getString(R.string.ic_tick);
                            selectedCount++;
                            SmartFolderTaskDetail item = new SmartFolderTaskDetail();
                            item.setTaskName(tasks.get(position).getTaskName());
                            item.setTaskObjectNo(tasks.get(position).getTaskName());
                            if (tasks.get(position).getReservedDocumentNumber() == null) {
                                item.setReservedDocNumber(null);
                            } else if (tasks.get(position).getReservedDocumentNumber().equalsIgnoreCase("")) {
                                item.setReservedDocNumber(null);
                            } else {
                                item.setReservedDocNumber(tasks.get(position).getReservedDocumentNumber());
                            }
                            item.setTaskStatus(tasks.get(position).getTaskStatus());
                            if (!tasks.get(position).getOrderID().equalsIgnoreCase("")) {
                                item.setProjectID(Integer.parseInt(tasks.get(position).getOrderID()));
                            }
                            if (tasks.get(position).getProjectId() != null && !tasks.get(position).getProjectId().equalsIgnoreCase("")) {
                                item.setProjectNumber(tasks.get(position).getProjectId());
                            }
                            // The percentage must be non-null here. A blank one leaves both
                            // percent fields unset.
                            if (!tasks.get(position).getPercentage().equalsIgnoreCase("")) {
                                item.setPercentCompleted(Float.parseFloat(tasks.get(position).getPercentage()));
                            }
                            if (!tasks.get(position).getPercentage().equalsIgnoreCase("")) {
                                item.setTaskPercentageCompletion(Float.valueOf(tasks.get(position).getPercentage()));
                            }
                            if (tasks.get(position).getSheetNumber() == null) {
                                item.setSheetNumber(null);
                            } else if (tasks.get(position).getSheetNumber().equalsIgnoreCase("")) {
                                item.setSheetNumber(null);
                            } else {
                                item.setSheetNumber(tasks.get(position).getSheetNumber());
                            }
                            item.setTaskID(Integer.parseInt(tasks.get(position).getTaskId()));
                            if (tasks.get(position).getTaskRevisionNumber() == null) {
                                item.setTaskRevisionNumber(null);
                            } else if (tasks.get(position).getTaskRevisionNumber().equalsIgnoreCase("")) {
                                item.setTaskRevisionNumber(null);
                            } else {
                                item.setTaskRevisionNumber(Integer.parseInt(tasks.get(position).getTaskRevisionNumber()));
                            }
                            if (tasks.get(position).getDocumentGenoKey() == null) {
                                item.setDocumentGenoKey(null);
                            } else if (tasks.get(position).getDocumentGenoKey().equalsIgnoreCase("")) {
                                item.setDocumentGenoKey(null);
                            } else {
                                item.setDocumentGenoKey(Integer.parseInt(tasks.get(position).getDocumentGenoKey()));
                            }
                            if (tasks.get(position).getTaskGenoKey() == null) {
                                item.setTaskGenoKey(null);
                            } else {
                                item.setTaskGenoKey(tasks.get(position).getTaskGenoKey());
                            }
                            item.setDocumentGenealogy(tasks.get(position).getDocumentGenealogyString());
                            item.setPartGeneology(Integer.parseInt(tasks.get(position).getTaskId()));
                            if (tasks.get(position).getProgressValue() != null || !tasks.get(position).getProgressValue().equalsIgnoreCase("")) {
                                item.setProgressCapturedAs(Integer.valueOf(tasks.get(position).getProgressValue()));
                            }
                            item.setBudgedtedQuantity(tasks.get(position).getBudgetedQuantity());
                            item.setRemainingQuantity(tasks.get(position).getRemainingQuantity());
                            item.setEarnedQuantity(tasks.get(position).getCumulatedQuantitiy());
                            item.setForcastQuantity(tasks.get(position).getForecastQuantity());
                            if (tasks.get(position).getPercentage() != null && !tasks.get(position).getPercentage().equalsIgnoreCase("")) {
                                item.setPercentCompleted(Float.valueOf(tasks.get(position).getPercentage()));
                            }
                            item.setTaskUom(tasks.get(position).getUom());
                            item.setWBSLevelString(tasks.get(position).getWBS_LEVEL_STRING());
                            item.setWBSLevelCode(tasks.get(position).getWBS_LEVEL_CODE());
                            item.setWBSLevelDescription(tasks.get(position).getWBS_LEVEL_DESC());
                            if (tasks.get(position).getActivity() != null) {
                                item.setActivity(tasks.get(position).getActivity());
                            }
                            if (tasks.get(position).getSubActivity() != null) {
                                item.setSubActivity(tasks.get(position).getSubActivity());
                            }
                            item.setCommitmentId(parseIntOrNull(tasks.get(position).getCommitmentId()));
                            item.setCommitmentRefNo(tasks.get(position).getCommitmentRefNo());

                            selectedTasks.add(item);
                        }
                        // After either path this sets the action mode from the current count.
                        // After an untick that is the lowered count.
                        if (selectedCount > 0) {
                            if (!actionModeActive) {
                                actionMode = startActionMode(actionModeCallback);

                                actionModeActive = Boolean.TRUE;
                            }
                            actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                        } else {
                            actionModeActive = Boolean.FALSE;
                            actionMode.finish();

                        }
                        if (getSearch().attachFilter != null) {

                            getSearch().documentId = Integer.parseInt(documents.get(position).getDocumentId());
                            getSearch().internalRevisionNumber = Integer.parseInt(documents.get(position).getInternalRevisionNumber());
                            getSearch().documentNumber = documents.get(position).getDocumentNumber();
                            if (documents.get(position).getGenoKey() != null && !documents.get(position).getGenoKey().trim().equalsIgnoreCase("")) {
                                getSearch().pendingCount = Integer.parseInt(documents.get(position).getGenoKey());
                            }
                            minTextSize = 10;
                            fileIndex = 18;
                            preferencesEditor8 = preferences11.edit();
                            getSearch().preferencesEditor8.putInt("Document_Details_Doc_ID", Integer.parseInt(documents.get(position).getDocumentId()));
                            getSearch().preferencesEditor8.putInt("Document_Details_Internal_Revision_Number", Integer.parseInt(documents.get(position).getInternalRevisionNumber()));
                            getSearch().preferencesEditor8.putString("Document_Details_Document_NO", documents.get(position).getDocumentNumber());
                            preferencesEditor8.putInt("Document_geno_key", pendingCount);
                            preferencesEditor8.putString("attached_comment_task_search", "false");
                            preferencesEditor8.apply();
                            permissionStart("Document Attach Search");
                        }
                    }
                });
            }
        }

        /**
         * Returns the enclosing activity, the same object as Search.this, so anonymous listeners
         * can reach its fields through one call.
         */
        final Search getSearch() {
            return Search.this;
        }


    }

    int count = 0;
    /**
     * These keep their last value when a tapped row has an empty document or file ID. A row
     * without IDs therefore sends the previous row's IDs, or 0 before any signing.
     */
    private int signDocumentID;
    private int signFileID;

    int documentId;
    int internalRevisionNumber;
    String documentNumber;
    int listOffset = 0;

}
