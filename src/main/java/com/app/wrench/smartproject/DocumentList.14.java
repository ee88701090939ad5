package com.app.wrench.smartproject;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistHeader_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.holder.MyViewHolder;
import com.app.wrench.smartproject.holder.MyViewHolder2;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.view.DocumentListView;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class DocumentList extends Hilt_DocumentList implements
        DocumentListView,
        ConnectivityReceiver.ConnectivityReceiverListener,
        OnMultipleFileDownloaded, OnMultipleFileUploaded, AddToCorrespondencHelperCallback
        {
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    int selectedCount, folderCriteriaId;
    DocumentListAdapter adapter;

    List actionModeItems;

    List selectedDocuments;
    List documentChecklist;


    public class DocumentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {

            // View type 1 gets the header layout; every other type uses the plain document row.
            if (type == 1) {
                View itemView = LayoutInflater.from(DocumentList.this).inflate(R.layout.documet_list_item_one_header, parent, false);

                return new MyViewHolder2(itemView);
            }
            View itemView = LayoutInflater.from(DocumentList.this).inflate(R.layout.document_list_item, parent, false);

            return new MyViewHolder(itemView);


        }

    }

    Boolean actionModeActive = false;

    class MyActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.document_list_action_bar_menu, menu);

            // The drawer stays locked closed while items are being selected. onDestroyActionMode
            // unlocks it again.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            return true;
        }


        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed, so it is not
            // refreshed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            try {
                switch (item.getItemId()) {
                    case R.id.actionbar_download:

                        if (commonService.checkConnection()) {
                            commonService.permissionDownloadOnly(DocumentList.this, selectedDocuments);
                        }
                        break;
                    case R.id.actionbar_send:
                        if (commonService.checkConnection()) {
                            if (preferencesEditor == null) {
                                preferencesEditor = preferences.edit();
                            }
                            // backToPage is removed before the workflow starts, so stale
                            // navigation from an earlier screen does not carry over.
                            preferencesEditor.remove("backToPage");
                            preferencesEditor.apply();


                            preferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                            String userName = preferences.getString("Login", null);
                            String tokenNo = preferences.getString("Token", null);


                            ObjectInfoRequest objectOperationRequest = new ObjectInfoRequest();

                            List<SelectedObjects> listOfSelectedObjects = new ArrayList<>();
                            // Each entry is cast to SmartFolderDocDetails, so the selection must
                            // hold only that type; any other element throws and the catch below
                            // ends the action.
                            for (int i = 0; i < selectedDocuments.size(); i++) {
                                SelectedObjects selectedObjects = new SelectedObjects();
                                selectedObjects.setObjectId(((SmartFolderDocDetails) selectedDocuments.get(i)).getDocId());
                                selectedObjects.setRoutingId(((SmartFolderDocDetails) selectedDocuments.get(i)).getRoutingId());
                                selectedObjects.setRoutingSubId(((SmartFolderDocDetails) selectedDocuments.get(i)).getRoutingSubId());
                                selectedObjects.setRunId(((SmartFolderDocDetails) selectedDocuments.get(i)).getRunId());

                                listOfSelectedObjects.add(selectedObjects);
                            }

                            objectOperationRequest.setObjectIds(listOfSelectedObjects);
                            objectOperationRequest.setObjectType(0);
                            objectOperationRequest.setLoginName(userName);
                            objectOperationRequest.setToken(tokenNo);
                            // Only the first selected document's geno key and version are stored
                            // for the workflow screen; with an empty selection these keys keep
                            // their earlier values.
                            if (selectedDocuments.size()>0){
                                if (preferencesEditor == null) {
                                    preferencesEditor = preferences.edit();

                                }
                                preferencesEditor.putInt("GenokeyToWf", ((SmartFolderDocDetails)selectedDocuments.get(0)).getGenoKey());
                                // The version string is parsed with Integer.parseInt, so a
                                // non-numeric or null version throws here and the outer catch
                                // skips the workflow start with no message to the user.
                                Integer intValue = Integer.parseInt((((SmartFolderDocDetails)selectedDocuments.get(0)).getDocumentVersionNumber()));
                                preferencesEditor.putInt("VersionToWf", intValue);
                                preferencesEditor.putInt("IsDocWf", IsDoc);
                                preferencesEditor.apply();
                            }
                            // For folder criteria 6 the selection is checked first. A non-null
                            // result is shown as HTML in a dialog that cannot be dismissed by
                            // touching outside or pressing back, and no workflow starts.
                            if (folderCriteriaId == 6) {
                                String checkDocuments = commonService.checkDocuments(selectedDocuments);
                                if (checkDocuments == null) {
                                    commonService.startWorkflow(DocumentList.this, objectOperationRequest, 0);

                                } else {
                                    CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(DocumentList.this, checkDocuments);
                                    customHtmlDialog.setCanceledOnTouchOutside(false);
                                    customHtmlDialog.setCancelable(false);
                                    customHtmlDialog.show();
                                    customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {

                                        @Override
                                        public void customHtmlDiloagClosed() {
                                        }
                                    });
                                }
                            } else {
                                commonService.startWorkflow(DocumentList.this, objectOperationRequest, 0);

                            }
                        }
                        break;
                    case R.id.actionbar_workflow_forward:

                        forwardOperation();

                        break;
                    case R.id.actionbar_workflow_assign:
                        if (commonService.checkConnection()) {
                            WorkflowOperationsBottomSheet bottomSheet = new WorkflowOperationsBottomSheet(selectedDocuments,
                                    new ArrayList<>(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                                    folderCriteriaId);
                            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
                        }
                        break;

                    case R.id.actionbar_addcorrespondance:

                        if (commonService.checkConnection()) {

                            callCorrespondanceHelper(selectedDocuments);
                        }
                        break;
                    case R.id.actionbar_offline:
                        if (commonService.checkConnection()) {
                            // The old checklist entries are cleared first so that a repeated
                            // offline request does not append to the previous run's list.
                            documentChecklist.clear();
                            prepareStartAddDocumentOffline();
                        }
                        break;
                }
            } catch (Exception e) {
                // Any exception in a case is swallowed, and the remaining steps of that case are
                // skipped silently.
                e.toString();
            }


            // Every path returns false. Nothing here calls finish(), so the action mode and its
            // selection stay in place after an item runs.
            return false;
        }


        @Override
        public void onDestroyActionMode(ActionMode mode) {
            try {

                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

                actionModeActive = false;
                // Adapter selections are cleared only when something was selected. The count and
                // the list are then reset, so the next action mode starts empty.
                if (selectedCount != 0) {
                    adapter.clearSelections();

                }
                selectedCount = 0;
                selectedDocuments.clear();


            } catch (Exception e) {
                e.toString();
            }

        }
    }

    CommonService commonService;


    /**
     * The header row is inserted off the main thread. The returned string is not used by
     * onPostExecute.
     */
    class SaveTaskChecklistHeader extends AsyncTask<ChecklistHeader_Table, Void, String> {

        @Override
        protected String doInBackground(ChecklistHeader_Table... params) {
            OfflineChecklistDatabase.getInstance(DocumentList.this).offlineChecklistDao().insertHeaderData(params[0]);
            return getString(R.string.Str_Sign_Out_Successfully);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

        }
    }

    /**
     * Inserts one offline checklist row off the main thread. As with the header task, the result
     * string is ignored.
     */
    class SaveTask extends AsyncTask<ChecklistOffline_Table, Void, String> {

        @Override
        protected String doInBackground(ChecklistOffline_Table... params) {
            OfflineChecklistDatabase.getInstance(DocumentList.this).offlineChecklistDao().insertChecklistlData(params[0]);
            return getString(R.string.Str_Sign_Out_Successfully);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

        }
    }

    /**
     * taskDocumentList must be assigned before execute(), because doInBackground reads it. The
     * query result is stored in actionModeItems from the background thread as well as returned.
     */
    class SelectCheckPointChecklistTask extends AsyncTask<Integer, Void, List<ChecklistOffline_Table>> {
        Integer objectId;
        DocumentList taskDocumentList;

        @Override
        protected List doInBackground(Integer... integers) {
            objectId = integers[0];
            taskDocumentList.actionModeItems = OfflineChecklistDatabase.getInstance(taskDocumentList).offlineChecklistDao().getCheckListDataByTypeAndId(objectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
            System.out.println("cheklistOfflineData:" + new Gson().toJson(taskDocumentList.actionModeItems));
            return taskDocumentList.actionModeItems;
        }

        @Override
        protected void onPostExecute(List result) {
            super.onPostExecute(result);

        }

    }


    /**
     * This value is written to the IsDocWf preference when the send action stores the workflow
     * keys.
     */
    private int IsDoc = 0;


}
