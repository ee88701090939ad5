package com.app.wrench.smartproject;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueImages;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrImages;
import com.app.wrench.smartproject.customDataClasses.SnagCustomClassList;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagImages;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrImageFiles;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.google.common.base.Charsets;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class OfflineSnagIssueNcListActivity extends AppCompatActivity implements View.OnClickListener, OnMultipleFileUploaded, OfflineSnagIssueNcListView {

    int selectedCount = 0;
    String itemTypeName;

    Boolean allSelected;
    String orderId;

    SearchView searchView;

    SnagAdapter snagAdapter;

    /**
     * Holds SnagCustomClassList items, as the casts in the delete callback require.
     */
    List selectedItems;
    CommonService commonService28;

    int moduleType;

    int completedCount;

    List statusFiles;
    List diskFileDetails;
    /**
     * Filled by each finished download task and read once all expected files have arrived.
     */
    List pendingFiles;

    public class SnagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself. The parent is
            // passed only for layout params.
            View itemView = LayoutInflater.from(OfflineSnagIssueNcListActivity.this).inflate(R.layout.item_snag_row, parent, false);
            return new SnagListHolder(itemView);
        }

    }

    class MyActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            // inflate a menu resource providing context menu items
            MenuInflater inflater = actionMode.getMenuInflater();
            inflater.inflate(R.menu.offline_snag_list_action_bar_menu, menu);
            // The drawer is locked closed while the action mode is active and is unlocked again in
            // onDestroyActionMode.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            return true;
        }

        // Called each time the action mode is shown. Always called after onCreateActionMode, but
        // may be called multiple times if the mode is invalidated.
        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return false; // Return false if nothing is done
        }

        // Called when the user selects a contextual menu item
        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
            try {
                int itemId = item.getItemId();
                if (itemId == R.id.actionbar_delete) {

                        final String message = "Are you sure to remove the selected " + itemTypeName + " ?";

                        // Alert Dialog for Data Deletion.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(OfflineSnagIssueNcListActivity.this);
                        alertDialogBuilder.setMessage(message);
                        alertDialogBuilder.setCancelable(true);
                        alertDialogBuilder.setPositiveButton(
                                R.string.Str_Yes,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        // User clicked Yes. Delete the selected items from the database
                                        for (int i = 0; i < selectedItems.size(); i++) {
                                            // For each selected id, image rows are removed before
                                            // the header row. Both deletes are limited to the
                                            // current orderId.
                                            DefectAndNcrDatabase.getInstance(OfflineSnagIssueNcListActivity.this).defectAndNcrDao().
                                                    deleteDefectNcrImagesFiles(orderId,
                                                            ((SnagCustomClassList) selectedItems.get(i)).getSnagId());
                                            DefectAndNcrDatabase.getInstance(OfflineSnagIssueNcListActivity.this).defectAndNcrDao().
                                                    deleteDefectNcrHdrTable(orderId,
                                                            ((SnagCustomClassList) selectedItems.get(i)).getSnagId());
                                        }
                                        // The search is cleared so that the reloaded list is not
                                        // filtered by the old query.
                                        searchView.setQuery("", false);
                                        searchView.setIconified(true);
                                        commonService28.showToast("Selected " + itemTypeName + " removed successfully.", OfflineSnagIssueNcListActivity.this);
                                        // Selection and action mode are cleared before the reload,
                                        // so no stale selection points at removed rows.
                                        clearActionModeAndSelectList();
                                        retrieveFromDbAndPopulateRecyclerView();

                                    }
                                });
                        alertDialogBuilder.setNegativeButton(R.string.Str_No, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int arg1) {
                                dialog.cancel();
                            }
                        });
                        // Creating an Alert Dialog with two Buttons (Yes and No)
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();

                        // Deletion happens only in the dialog's Yes callback. The action mode is
                        // not finished here and stays open while the dialog is shown.
                        return false;

                } else if (itemId == R.id.actionbar_sync) {

                        // Sync needs a network connection. Without one, only the error toast is
                        // shown.
                        if (!commonService28.checkConnection()) {
                            commonService28.showToast(getString(R.string.Str_Show_Toast_Error), OfflineSnagIssueNcListActivity.this);
                            return false;
                        } else {
                            CreateAlertDialogWithRadioButtonGroup();
                        }
                        return false;

                }
                return false;
            } catch (Exception ignored) {
                ignored.toString();
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode)
        {
            try
            {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

                allSelected = false;
                // Adapter selections are only cleared when something was selected. The counters
                // and list are reset in every case.
                if (selectedCount != 0)
                {
                    snagAdapter.clearSelections();
                }
                selectedCount = 0;
                selectedItems.clear();
            }
            catch (Exception ignored)
            {
                ignored.toString();
            }


        }
    }
    /**
     * Downloads one file from fileUrl into Downloads/SmartProject/download. On success it adds a
     * SnagStatusFiles entry to the shared pendingFiles list. Each constructor sets exactly one of
     * snagImage, issueImage or ncrImage.
     */
    class DownloadFileFromVault extends AsyncTask<String, String, String> {

        IssueImages issueImage;
        SnagImages snagImage;
        NcrImages ncrImage;
        String fileUrl;
        String fileName;
        Context context;
        String downloadMode;

        Boolean isDownloaded = false;
        String downloadedFilePath = "";
        ProgressDialog progressDialog; //For showing Progress.
        CommonService commonService; //Class includes methods which are commonly used in many files.
        String downloadStatus = "true", statusMessage = "";

        public DownloadFileFromVault(String fileUrl, Context context,
                                     String fileName, String downloadMode,
                                     SnagImages snagImages) {
            this.context = context;
            this.fileUrl = fileUrl;
            this.fileName = fileName;
            this.downloadMode = downloadMode;
            this.snagImage = snagImages;
        }
        public DownloadFileFromVault(String fileUrl, Context context,
                                     String fileName, String downloadMode,
                                     IssueImages issueImages) {
            this.context = context;
            this.fileUrl = fileUrl;
            this.fileName = fileName;
            this.downloadMode = downloadMode;
            this.issueImage = issueImages;
        }

        public DownloadFileFromVault(String fileUrl, Context context,
                                     String fileName, String downloadMode,
                                     NcrImages ncrImages) {
            this.context = context;
            this.fileUrl = fileUrl;
            this.fileName = fileName;
            this.downloadMode = downloadMode;
            this.ncrImage = ncrImages;
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                int count;
                String actFileName = fileUrl;
                // A fileUrl with no "." makes lastIndexOf return -1, and substring(-1) throws. The
                // download then ends as failed.
                String fileExtension = fileUrl.substring(fileUrl.lastIndexOf("."));
                URL actUrl = new URL(fileUrl);

                // The multi-argument URI constructor quotes characters that are illegal in each
                // part of the URL. A fileUrl that cannot be parsed throws here, and the catch
                // below turns that into downloadStatus "false".
                URI uri = new URI(actUrl.getProtocol(), actUrl.getUserInfo(), actUrl.getHost(), actUrl.getPort(), actUrl.getPath(), actUrl.getQuery(), actUrl.getRef());
                actUrl = uri.toURL();

                // Encode the file name part of the URL, with spaces as %20
                String filename = actFileName.substring(actFileName.lastIndexOf("/") + 1, actFileName.length());
                String path = actFileName.substring(0, actFileName.lastIndexOf("/") + 1);
                path += URLEncoder.encode( filename, Charsets.UTF_8.name());
                path = path.replace("+", "%20");
                actUrl = new URL(path);
                actUrl.toString();

                // A null store means the manager uses its own in-memory store. setDefault is
                // process-wide, so each task replaces the handler for every later connection in
                // the app.
                CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
                CookieHandler.setDefault(cookieManager);

                URLConnection urlConnection = actUrl.openConnection();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String ext = MimeTypeMap.getFileExtensionFromUrl(fileUrl);
                String type = mime.getMimeTypeFromExtension(ext);

                // The timeout is in milliseconds, so 99999 is about 100 seconds to connect.
                urlConnection.setConnectTimeout(99999);
                urlConnection.setRequestProperty("Content-Type", type);
                urlConnection.setRequestProperty("Connection", "Keep-Alive");
                urlConnection.setRequestProperty("Accept-Charset", "utf-8,*");
                String contentType = urlConnection.getContentType();
                // URLConnection returns -1 when the server sends no length.
                final int lenghtOfFile = urlConnection.getContentLength();

                InputStream input = urlConnection.getInputStream();

                File folder;
                String state = Environment.getExternalStorageState();
                if(state.contains(Environment.MEDIA_MOUNTED)){
                    folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator +"SmartProject"+File.separator+"download");
                } else {
                    folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+ File.separator +"SmartProject"+File.separator+"download"); //If sdcard is not mounted.
                }

                boolean success = true;
                if (!folder.exists()) {
                    success = folder.mkdirs();
                }
                OutputStream output = null;
                if (success) {
                    //Check whether a file with the same name is already present in the folder.
                    //If so, rename the current file with count (1) for the second file and so on.
                    File checkFileName = new File(folder + File.separator + fileName);
                    int k = 1;
                    String temp1 = fileName;
                    String temp3 = "";
                    while (checkFileName.exists()) { //If the file name already exists.
                        fileName = temp1;
                        String temp = fileName.substring(0, fileName.lastIndexOf(".")); //Name of the File.
                        temp3 = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()); //File extension.
                        fileName = temp + "(" + k + ")" + "." + temp3; //Renaming the file name with integer count.
                        checkFileName = new File(folder + File.separator + fileName);
                        k++;
                    }
                    // downloadedFilePath is only set once the folder exists, so it stays "" when
                    // the folder could not be created.
                    output = new FileOutputStream(folder + "/" + fileName);
                    downloadedFilePath = folder + "/" + fileName;
                }

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    if (downloadMode.equalsIgnoreCase("ForeGround")) {
                        // The product is computed as a long so it does not overflow on large
                        // files. For example, 512000 of 1024000 bytes gives 51200000 / 1024000 =
                        // 50, which matches the dialog's max of 100.
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    }
                    assert output != null;
                    output.write(data, 0, count);
                }

                assert output != null;
                output.flush();
                output.close();
                input.close();
                // isDownloaded turns true only after the whole stream has been copied and both
                // streams are closed.
                isDownloaded = true;
            } catch (Exception e) {
                // Any failure in the download marks the task as failed, so onPostExecute takes the
                // failure branch and shows the failure toast.
                downloadStatus = "false";
                e.toString();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            progressDialog.setProgress(Integer.parseInt(progress[0]));
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            try{
                // Only the last path part is kept as the local name, so "Comments/a.pdf" is saved
                // as "a.pdf".
                if(fileName.contains("/")){

                    if(fileName.contains("Comments") || fileName.contains("Specters")){
                    }
                    fileName = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.length());
                }

                commonService = new CommonService();
                // progressDialog exists only in ForeGround mode. Every later use of it sits behind
                // the same mode check.
                if (downloadMode.equalsIgnoreCase("ForeGround")) {
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setMessage(this.fileName);
                    progressDialog.setTitle("Download");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    // A null format hides the "x/y" count, so only the percentage is shown.
                    progressDialog.setProgressNumberFormat(null);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMax(100);
                    progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.Str_Cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            commonService.showToast(context.getString(R.string.Str_File_Download_Canceld), context);
                            // cancel(true) interrupts doInBackground. AsyncTask then calls
                            // onCancelled instead of onPostExecute, so no entry is added to
                            // pendingFiles for this file.
                            cancel(true);
                        }
                    });
                    progressDialog.show();
                }
            }catch (Exception e){
                e.toString();
            }

        }

        @Override
        protected void onPostExecute(String file_url) {
            if(downloadStatus.equalsIgnoreCase("true")){
                if (isDownloaded) {
                    // The constructor used must match moduleType. 69 reads snagImage, 70 reads
                    // issueImage, and 78 or 79 read ncrImage. The other two image fields are null.
                    if(moduleType == 69){
                        SnagStatusFiles statusFile = new SnagStatusFiles();
                        statusFile.setFileId(snagImage.getFileId());
                        statusFile.setFileName(downloadedFilePath);
                        statusFile.setImagetype(snagImage.getImageType());
                        statusFile.setIMAGE_FILE(snagImage.getIMAGE_FILE());
                        statusFile.setSnagid(snagImage.getSnagId());
                        statusFile.setTempFileName(generateUniqueFileNameForUploadFn());
                        pendingFiles.add(statusFile);
                    }
                    if(moduleType == 70) {
                        SnagStatusFiles statusFile = new SnagStatusFiles();
                        statusFile.setFileId(issueImage.getFILE_ID());
                        statusFile.setFileName(downloadedFilePath);
                        statusFile.setImagetype(issueImage.getIMAGE_TYPE());
                        statusFile.setIMAGE_FILE(issueImage.getIMAGE_FILE());
                        statusFile.setSnagid(issueImage.getISSUE_ID());
                        statusFile.setTempFileName(generateUniqueFileNameForUploadFn());
                        pendingFiles.add(statusFile);
                    }
                    if(moduleType == 78 || moduleType == 79) {
                        SnagStatusFiles statusFile = new SnagStatusFiles();
                        statusFile.setFileId(ncrImage.getFILE_ID());
                        statusFile.setFileName(downloadedFilePath);
                        statusFile.setImagetype(ncrImage.getIMAGE_TYPE());
                        statusFile.setIMAGE_FILE(ncrImage.getIMAGE_FILE());
                        statusFile.setSnagid(ncrImage.getNCR_ID());
                        statusFile.setTempFileName(generateUniqueFileNameForUploadFn());
                        pendingFiles.add(statusFile);
                    }


                    // Both lists are rebuilt from all of pendingFiles each time a batch completes,
                    // so they are cleared first.
                    statusFiles.clear();
                    diskFileDetails.clear();
                    // Once every expected file is downloaded, store them in the database
                    if(completedCount == pendingFiles.size()){

                        completedCount = 0;

                        for (int j = 0; j < pendingFiles.size(); j++) {

                            // Entries with IMAGE_FILE 0 go to the image table. Any other value is
                            // stored as a file on the header row.
                            if((int)((SnagStatusFiles)pendingFiles.get(j)).getIMAGE_FILE() == 0){
                                SnagStatusFiles statusFile =  new SnagStatusFiles();
                                statusFile.setFileName(((SnagStatusFiles)pendingFiles.get(j)).getFileName());
                                statusFile.setTempFileName(((SnagStatusFiles)pendingFiles.get(j)).getTempFileName());
                                statusFile.setFileId(((SnagStatusFiles)pendingFiles.get(j)).getFileId());
                                statusFile.setSnagid(((SnagStatusFiles) pendingFiles.get(j)).getSnagid());
                                statusFile.setImagetype(((SnagStatusFiles) pendingFiles.get(j)).getImagetype());
                                statusFile.setIMAGE_FILE(0);
                                statusFiles.add(statusFile);
                            }else{
                                //Add it to actual Disk List of Files
                                SnagStatusFiles statusFile =  new SnagStatusFiles();
                                statusFile.setFileName(((SnagStatusFiles)pendingFiles.get(j)).getFileName());
                                statusFile.setTempFileName(((SnagStatusFiles)pendingFiles.get(j)).getTempFileName());
                                statusFile.setFileId(((SnagStatusFiles)pendingFiles.get(j)).getFileId());
                                statusFile.setSnagid(((SnagStatusFiles) pendingFiles.get(j)).getSnagid());
                                statusFile.setImagetype(((SnagStatusFiles) pendingFiles.get(j)).getImagetype());
                                statusFile.setIMAGE_FILE(((SnagStatusFiles)pendingFiles.get(j)).getIMAGE_FILE());
                                diskFileDetails.add(statusFile);
                            }

                        }

                        boolean isUpdateNeeded = false;
                        List<DefectNcrImageFiles> defectNcrImageFilesList = new ArrayList<>();
                        for(int i = 0; i < statusFiles.size(); i++){

                            // The snag's existing image rows are removed before inserting, so a
                            // repeated sync does not leave older rows for the same id.
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFiles(orderId,
                                    ((SnagStatusFiles)statusFiles.get(i)).getSnagid());
                            //Insert Images Into Database
                            DefectNcrImageFiles defectNcrImageFiles = new DefectNcrImageFiles();
                            defectNcrImageFiles.setIMAGE_TYPE(((SnagStatusFiles) statusFiles.get(i)).getImagetype());
                            defectNcrImageFiles.setIMAGE_FILE(((SnagStatusFiles) statusFiles.get(i)).getIMAGE_FILE());
                            defectNcrImageFiles.setDEFECT_NCR_ID(((SnagStatusFiles) statusFiles.get(i)).getSnagid());
                            defectNcrImageFiles.setFILE_ID(((SnagStatusFiles) statusFiles.get(i)).getFileId());
                            defectNcrImageFiles.setFILE_PATH(((SnagStatusFiles) statusFiles.get(i)).getTempFileName());
                            defectNcrImageFiles.setTempFileName(((SnagStatusFiles) statusFiles.get(i)).getTempFileName());

                            defectNcrImageFilesList.add(defectNcrImageFiles);

                            //Insert Images Into Database
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().
                                    insertDefectNcrImageFiles(defectNcrImageFilesList);

                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().
                                    updateDefectNcrHdrImages(statusFiles, ((SnagStatusFiles) statusFiles.get(i)).getSnagid(), moduleType);
                            isUpdateNeeded = true;
                        }

                        for(int i = 0; i < diskFileDetails.size(); i++) {
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().
                                    updateDefectNcrHdrFiles(((SnagStatusFiles)diskFileDetails.get(i)).getSnagid(),
                                            diskFileDetails, moduleType);
                            isUpdateNeeded = true;
                        }

                        // The list is only reloaded when at least one row was written.
                        if(isUpdateNeeded) {
                            retrieveFromDbAndPopulateRecyclerView();
                        }

                        // The sync dialog closes only after the whole batch is stored, not after
                        // each file.
                        syncProgressDialog.dismiss();
                    }
                }
                if (downloadMode.equals("ForeGround")) {
                    progressDialog.dismiss();
                }
            }else{
                if (isDownloaded) {
                    commonService.postDownloadAsyncTask(context, downloadedFilePath, downloadMode);
                }
                if (downloadMode.equals("ForeGround")) {
                    progressDialog.dismiss();
                }
                commonService.showToast(context.getString(R.string.Str_File_Download_Failed), context);
            }
            super.onPostExecute(file_url);
        }
    }
}
