package com.app.wrench.smartproject;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDatabase;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SearchView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.Objects;

/**
 * Search screen that can be opened from many callers; callingPage and stored flags decide where
 * back navigation leads.
 */
@AndroidEntryPoint
public class Search extends Hilt_Search implements SearchView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener,
        OnMultipleFileDownloaded, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener, AddToCorrespondencHelperCallback {

    CommonService commonService33;
    String callingPage;
    SharedPreferences preferences11;
    SharedPreferences.Editor preferencesEditor8;
    ExistingAttachCustom existingAttachCustom;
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

}
