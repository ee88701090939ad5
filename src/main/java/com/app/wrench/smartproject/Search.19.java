package com.app.wrench.smartproject;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.SearchDocument;
import com.app.wrench.smartproject.customDataClasses.SearchTask;
import com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckoutDatabase;
import com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckout_Table;
import com.app.wrench.smartproject.helper.AddToCorrespondenceHelper;
import com.app.wrench.smartproject.helper.ViewDocumentHelper;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.use_case.ValidateTimesheetEntryUseCase;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Search screen that lists results either as documents or as tasks. The menu actions offered in
 * multi-select depend on callingPage, attachFilter and several stored preference flags.
 */
@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener,
        OnMultipleFileDownloaded, OnMultipleFileUploaded,
        LInkedDocumentBottomSheetDialog.BottomSheetListener, AddToCorrespondencHelperCallback {
    String callingPage, objectType, attachFilter;
    List selectedDocuments;
    List checkedTasks, selectedTasks;
    int selectedCount, resultCount = 0, checkoutDocumentId;
      SearchAdapter searchAdapter;
      TransparentProgressDialog progressDialog24;
      CommonService commonService33;
      Boolean actionModeActive;
      TextView headingText;
      SharedPreferences preferences11;
      ValidateTimesheetEntryUseCase timesheetUseCase;
      List colorCodes;
      private AddToCorrespondenceHelper helper;

    /**
     * Handles the contextual action bar used for multi-select. The menu is chosen by comparing the
     * heading text with localized strings, so the heading must already be set when action mode
     * starts.
     */
    class MyActionModeCallback implements ActionMode.Callback {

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
            return false;
        }


        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Selections are cleared in the adapter only if any were made. The counter and all
            // three selection lists are then reset, so the next action mode starts empty.
            actionModeActive = false;
            if (selectedCount != 0) {
                searchAdapter.clearSelections();
            }
            selectedCount = 0;
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            selectedDocuments.clear();
            checkedTasks.clear();
            selectedTasks.clear();


        }


    }

    /**
     * Adapter for either document rows or task rows. Only the list filled by the constructor that
     * was used holds items.
     */
    public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context context;
        List<SearchDocument> documents = new ArrayList<>();
        List<SearchTask> tasks = new ArrayList<>();
        /**
         * checkedPositions is keyed by adapter position and decides the row background in
         * List_icon_rotate.
         */
        SparseBooleanArray checkedPositions = new SparseBooleanArray();
        SparseBooleanArray checkedPositions2 = new SparseBooleanArray();
        SparseBooleanArray coloredState = new SparseBooleanArray();
        /**
         * colorIndexes must hold an entry for every position that is animated. Each entry indexes
         * into the activity's colorCodes.
         */
        ArrayList<Integer> colorIndexes = new ArrayList<Integer>();
        int itemViewType;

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
                            .buildRound(finalIconName, Color.parseColor((String) outerSearch().colorCodes.get(colorIndexes.get(position))));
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
                com.app.wrench.smartproject.helper.ViewDocumentHelper();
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
                objectType = "document";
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
         * Builds the timesheet details from the row at position. When offline nothing happens.
         */
        private void addDocumentToTimesheet(int position, BottomSheetDialog bottomSheetDialog, View view) {
            if (commonService33.checkConnection()) {
                SmartFolderDocDetails docDetails = new SmartFolderDocDetails();
                docDetails.setDocId(Integer.parseInt(documents.get(position).getDocumentId()));
                docDetails.setDocNumber(documents.get(position).getDocumentNumber());
                docDetails.setDocDescr(documents.get(position).getDocumentDescription());
                docDetails.setDocumentVersionNumber(documents.get(position).getDocumentNumber());
                docDetails.setDocStatus(documents.get(position).getDocumentStatus());
                docDetails.setProjectId(documents.get(position).getOrderId());
                docDetails.setProjectNumber(documents.get(position).getProjectId());
                docDetails.setProjectDescription(documents.get(position).getOrderDescription());
                // The timesheet screen opens only once the entry has been validated
                timesheetUseCase.invoke(Search.this, docDetails, () -> openTimesheetForDocument(position, docDetails, bottomSheetDialog));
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
                startActivity(intent);
            }
        }

        /**
         * Records checkoutDocumentId, then looks up the local checkout record for the document. If
         * a record is found, it goes to the dialog as JSON under "checkedFileData". With no
         * record, an alert is shown instead.
         */
        private void checkInDocument(BottomSheetDialog bottomSheetDialog, int position, View view) {
            if (commonService33.checkConnection()) {
                bottomSheetDialog.dismiss();
                DocumentCheckoutDatabase checkoutDatabase = DocumentCheckoutDatabase.getInstance(Search.this);
                checkoutDocumentId = Integer.parseInt(documents.get(position).getDocumentId());
                List<DocumentCheckout_Table> list = checkoutDatabase.documentCheckoutDao().getDocumentsList();
                if (list != null || !list.isEmpty()) {
                    DocumentCheckout_Table checkedOutDoc = checkoutDatabase.documentCheckoutDao().getDocumentById(Integer.parseInt(documents.get(position).getDocumentId()));
                    if (checkedOutDoc != null) {
                        Intent intent = new Intent(Search.this, CheckInOutDialog.class);
                        intent.putExtra("docID", Integer.parseInt(documents.get(position).getDocumentId()));
                        intent.putExtra("revisionNo", Integer.parseInt(documents.get(position).getInternalRevisionNumber()));
                        intent.putExtra("versionNo", Integer.parseInt(documents.get(position).getVersionNumber()));
                        intent.putExtra("actionName", "checkIn");
                        intent.putExtra("checkedFileData", new Gson().toJson(checkedOutDoc));
                        startActivity(intent);
                    } else
                        commonService33.showAlert("Document is not checked out", Search.this);

                }
            }
        }

        /**
         * Same checklist request as showDocumentCheckLists. In addition, the bottom sheet is
         * closed once the progress dialog is shown.
         */
        private void showDocumentCheckListsFromSheet(int val, BottomSheetDialog bottomSheetDialog, View view) {
            if (commonService33.checkConnection()) {

                objectType = "document";
                CheckListPresenter checkListPresenter = new CheckListPresenter(Search.this);
                checkListPresenter.getTriggeredCheckLists(Integer.parseInt(documents.get(val).getDocumentId()), null,
                        EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                progressDialog24.show();
                bottomSheetDialog.dismiss();
            }
        }


    }
}
