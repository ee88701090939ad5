package com.app.wrench.smartproject;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagImages;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrImageFiles;
import com.app.wrench.smartproject.view.SnagListView;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.google.common.base.Charsets;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Hilt entry point that hosts the snag list adapter, its row holder and the file downloader.
 */
@AndroidEntryPoint
public class SnagListActivity extends Hilt_SnagListActivity implements SnagListView,
        ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Used together with the snag id as the key when deleting offline image rows.
     */
    String orderId;

    int currentIndex = 0;

    /**
     * Rows are inflated with attachToRoot false because RecyclerView attaches each row itself.
     */
    public class SnagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final android.view.View view = android.view.LayoutInflater.from(SnagListActivity.this)
                    .inflate(R.layout.item_snag_row, parent, false);
            return new SnagListHolder(view);
        }
    }

    /**
     * Holds the views of one snag row, looked up once when the holder is created.
     */
    public class SnagListHolder extends  RecyclerView.ViewHolder {

        LinearLayout ll_rowParent, snagListLayout, areaDescLayout, iconsLayout, snagListRolesLayout;
        ExpandableLinearLayout expandableLayout;
        TextView areaHeader, pointsSnagDesc, pointsSnagStatus, snagListNumber, snagListDescription,
                snagListStatus, snagListCreatedDate, snagListTargetDate, snagListArea, snagListAreaDescription,
                snagListToBeFixedBy, snagListRoles, pointsSnagNumber;
        ImageView image_view, snagListItemIcon, attch, tick;
        public String letter;
        RelativeLayout btnSnagListStatus, updateStatusButton;

        public SnagListHolder(@NonNull View view) {
            super(view);

            areaDescLayout = view.findViewById(R.id.ln_area_desc);
            areaHeader = view.findViewById(R.id.area_header_tv);
            pointsSnagDesc = view.findViewById(R.id.points_snag_desc);
            pointsSnagStatus = view.findViewById(R.id.points_snag_status);
            snagListNumber =  view.findViewById(R.id.snag_list_number);
            snagListDescription =  view.findViewById(R.id.snag_list_description);
            snagListStatus =  view.findViewById(R.id.snag_list_status);
            snagListCreatedDate =  view.findViewById(R.id.snag_list_created_date);
            snagListTargetDate =  view.findViewById(R.id.snag_list_target_date);
            snagListArea =  view.findViewById(R.id.snag_list_area);
            snagListAreaDescription =  view.findViewById(R.id.snag_list_area_description);
            snagListToBeFixedBy =  view.findViewById(R.id.snag_list_to_be_fixed_by);
            snagListItemIcon =  view.findViewById(R.id.snag_list_item_icon);
            btnSnagListStatus =  view.findViewById(R.id.btn_snag_list_status);
            updateStatusButton =  view.findViewById(R.id.update_status_btn);
            ll_rowParent = view.findViewById(R.id.linear_row_parent_snag_list);
            snagListLayout = view.findViewById(R.id.snag_list_linear_layout);
            expandableLayout = view.findViewById(R.id.expandableLayout);
            image_view = view.findViewById(R.id.img_image);
            attch = view.findViewById(R.id.img_attch);
            tick = view.findViewById(R.id.img_tick);
            iconsLayout = view.findViewById(R.id.linear_icons);
            snagListRoles = view.findViewById(R.id.snag_list_roles);
            snagListRolesLayout = view.findViewById(R.id.snag_list_roles_linear);
            pointsSnagNumber = view.findViewById(R.id.points_snag_number);

        }
    }

    /**
     * allSnagFiles collects every finished download, and the two lists above it are rebuilt from
     * it once a batch completes.
     */
    List<SnagStatusFiles> downloadedImageList = new ArrayList<>();
    List<SnagStatusFiles> diskFileDetails = new ArrayList<>();
    List<SnagStatusFiles> allSnagFiles = new ArrayList<>();
    /**
     * Compared with allSnagFiles.size() to decide when the whole batch has finished.
     */
    int completedDownloads = 0;

    /**
     * Downloads one file into Downloads/SmartProject/download. The execute parameters are ignored
     * and the result is always null. Success is carried in successStatus and downloaded instead.
     */
    class DownloadFileFromVault extends AsyncTask<String, String, String> {

        Boolean downloaded = false;
        Context context;

        String fileUrl;
        String fileName;
        String localFilePath = "";
        ProgressDialog progressDialog;
        CommonService commonService;
        String successStatus = "true";
        String message="";
        String downloadMode;
        com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagImages snagdetailimage;

        public DownloadFileFromVault(String fileUrl, Context context, String fileName,
                                     String downloadMode, SnagImages snagImages) {
            this.context = context;
            this.fileUrl = fileUrl;
            this.fileName = fileName;
            this.downloadMode = downloadMode;
            this.snagdetailimage = snagImages;
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                int count;
                // lastIndexOf returns -1 when the URL has no ".", so substring throws, and the
                // catch marks the download failed.
                String extension= fileUrl.substring(fileUrl.lastIndexOf("."));

                java.net.URL url1 = new java.net.URL(fileUrl);
                // The multi-argument URI constructor throws on a URL it cannot parse, which also
                // lands in the catch.
                URI uri = new URI(url1.getProtocol(), url1.getUserInfo(), url1.getHost(), url1.getPort(), url1.getPath(), url1.getQuery(), url1.getRef());
                url1 = uri.toURL();

                // Only the last path segment is encoded, so the slashes before it stay literal.
                // URLEncoder turns a space into "+", so "+" is rewritten to "%20", which a path
                // expects: "site plan.jpg" becomes "site+plan.jpg" and then "site%20plan.jpg". A
                // literal "+" in the name was already encoded as "%2B", so the rewrite cannot
                // touch it.
                String strFilePath = fileUrl.substring(fileUrl.lastIndexOf("/")+1, fileUrl.length());
                String fileUrl_Str = fileUrl.substring(0, fileUrl.lastIndexOf("/")+1) + URLEncoder.encode(strFilePath,Charsets.UTF_8.name()) ;
                fileUrl_Str = fileUrl_Str.replace("+", "%20");

                java.net.URL url = new java.net.URL(fileUrl_Str);

                url.toString();

                // This installs a process-wide cookie handler that accepts all cookies, and each
                // download replaces it. It affects every URLConnection in the process, not just
                // this one.
                java.net.CookieManager manager = new java.net.CookieManager(null, java.net.CookiePolicy.ACCEPT_ALL);
                java.net.CookieHandler.setDefault(manager);
                java.net.URLConnection connection = url.openConnection();
                // Null when the extension is unknown to MimeTypeMap.
                String mimetype= MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileUrl));

                // Timeout is in milliseconds, about 100 seconds.
                connection.setConnectTimeout(99999);
                connection.setRequestProperty("Content-Type", mimetype);
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.setRequestProperty("Accept-Charset", "utf-8,*");

                connection.getContentType();
                // -1 when the server sends no length.
                int lengthOfFile = connection.getContentLength();

                InputStream input = connection.getInputStream();
                OutputStream output;

                // Both branches build the same directory, so the storage state does not change
                // where the file is written.
                if (Environment.getExternalStorageState().contains(Environment.MEDIA_MOUNTED)) {

                    File dir = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator  + "download");

                    boolean success = true;
                    // mkdirs creates the whole chain; if it fails, no output stream is opened.
                    if (!dir.exists()) {
                        success = dir.mkdirs();
                    }
                    if (success) {
                        File outFile = new File(dir + File.separator + fileName);
                        String tempFileName;
                        tempFileName = fileName;
                        int i = 1;
                        // A clash gets a numbered suffix, rebuilt from the base name each time so
                        // suffixes do not stack: "a.jpg" becomes "a(1).jpg", then "a(2).jpg". A
                        // name with no "." throws here, and the catch marks the download failed.
                        while (outFile.exists()) {
                            fileName = tempFileName;
                            fileName = fileName.substring(0,fileName.lastIndexOf(".")) + "("+i+")."  +
                                    fileName.substring(fileName.lastIndexOf(".")+1,fileName.length());
                            outFile = new File(dir + File.separator + fileName);
                            i++;
                        }
                        output = new FileOutputStream(dir + "/" + fileName);
                        // localFilePath stays "" unless the output stream was opened.
                        localFilePath = dir + "/" + fileName;
                    } else {
                        output = null;
                    }
                } else {
                    File dir = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + File.separator + "SmartProject" + File.separator  + "download");
                    boolean success = true;
                    if (!dir.exists()) {
                        success = dir.mkdirs();
                    }
                    if (success) {
                        File outFile = new File(dir + File.separator + fileName);
                        String tempFileName;
                        tempFileName = fileName;
                        int i = 1;
                        while (outFile.exists()) {
                            fileName = tempFileName;
                            fileName = fileName.substring(0,fileName.lastIndexOf(".")) + "("+i+")."  +
                                    fileName.substring(fileName.lastIndexOf(".")+1,fileName.length());
                            outFile = new File(dir + File.separator + fileName);
                            i++;
                        }
                        output = new FileOutputStream(dir + "/" + fileName);
                        localFilePath = dir + "/" + fileName;
                    } else {
                        output = null;
                    }
                }

                byte[] data = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {

                    total += count;

                    // Progress is published only in ForeGround mode because the dialog exists only
                    // then. The multiply happens in long before the cast, so large files do not
                    // overflow: 512 of 2048 bytes gives 25.
                    if (downloadMode.equalsIgnoreCase("ForeGround")) {
                        // publishing the progress....
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    }

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

                // Set only after both streams close without an exception.
                downloaded = true;

            } catch (Exception e) {
                // Any exception sends onPostExecute into the failure branch and shows the
                // failed-download toast.
                successStatus = "false";
                e.toString();
            }
            return null;
        }


        @Override
        protected void onPostExecute(String message) {
            if(successStatus.equalsIgnoreCase("true")) {
                if(downloaded){
                    SnagStatusFiles downloadImageFileORIGINAL = new SnagStatusFiles();
                    downloadImageFileORIGINAL.setFileId(snagdetailimage.getFileId());
                    downloadImageFileORIGINAL.setFileName(localFilePath);
                    downloadImageFileORIGINAL.setImagetype(snagdetailimage.getImageType());
                    downloadImageFileORIGINAL.setIMAGE_FILE(snagdetailimage.getIMAGE_FILE());
                    downloadImageFileORIGINAL.setSnagid(snagdetailimage.getSnagId());
                    downloadImageFileORIGINAL.setUserSnagStatus(snagdetailimage.getUSER_SNAG_STATUS());
                    // Each downloaded file gets its own temp name, which later becomes both
                    // FILE_PATH and the temp name of its database row.
                    downloadImageFileORIGINAL.setTempFileName(generateUniqueFileNameForUploadFn());
                    allSnagFiles.add(downloadImageFileORIGINAL);

                    downloadedImageList.clear();
                    diskFileDetails.clear();
                    // The split lists are cleared on every call but rebuilt only when the
                    // completion count equals the number of collected files; completedDownloads is
                    // then reset to 0 for the next batch.
                    if(completedDownloads == allSnagFiles.size()){
                        completedDownloads = 0;
                        for(int d = 0; d<allSnagFiles.size(); d++){
                            // An IMAGE_FILE of 0 routes the entry to the image-file table; any
                            // other value goes to the header file update.
                            if(allSnagFiles.get(d).getIMAGE_FILE() == 0){
                                SnagStatusFiles downloadImageFileDB = new SnagStatusFiles();
                                downloadImageFileDB.setFileName(allSnagFiles.get(d).getFileName());
                                downloadImageFileDB.setTempFileName(allSnagFiles.get(d).getTempFileName());
                                downloadImageFileDB.setFileId(allSnagFiles.get(d).getFileId());
                                downloadImageFileDB.setSnagid(allSnagFiles.get(d).getSnagid());
                                downloadImageFileDB.setImagetype(allSnagFiles.get(d).getImagetype());
                                downloadImageFileDB.setIMAGE_FILE(0);
                                downloadImageFileDB.setUserSnagStatus(allSnagFiles.get(d).getUserSnagStatus());
                                downloadedImageList.add(downloadImageFileDB);
                            }else{
                                SnagStatusFiles downloadImageFileDisk = new SnagStatusFiles();
                                downloadImageFileDisk.setFileName(allSnagFiles.get(d).getFileName());
                                downloadImageFileDisk.setTempFileName(allSnagFiles.get(d).getTempFileName());
                                downloadImageFileDisk.setFileId(allSnagFiles.get(d).getFileId());
                                downloadImageFileDisk.setSnagid(allSnagFiles.get(d).getSnagid());
                                downloadImageFileDisk.setImagetype(allSnagFiles.get(d).getImagetype());
                                downloadImageFileDisk.setIMAGE_FILE(allSnagFiles.get(d).getIMAGE_FILE());
                                downloadImageFileDisk.setUserSnagStatus(allSnagFiles.get(d).getUserSnagStatus());
                                diskFileDetails.add(downloadImageFileDisk);
                            }

                        }

                        List<DefectNcrImageFiles> defectNcrImageFiles = new ArrayList<>();
                        for(int i = 0; i<downloadedImageList.size(); i++) {
                            // Existing image rows for this order and snag are deleted before the
                            // new rows are inserted.
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).
                                    defectAndNcrDao().deleteDefectNcrImagesFiles(orderId,
                                        downloadedImageList.get(i).getSnagid());

                            DefectNcrImageFiles defectNcrImageFile = new DefectNcrImageFiles();
                            defectNcrImageFile.setIMAGE_TYPE(downloadedImageList.get(i).getImagetype());
                            defectNcrImageFile.setIMAGE_FILE(downloadedImageList.get(i).getIMAGE_FILE());
                            defectNcrImageFile.setDEFECT_NCR_ID(downloadedImageList.get(i).getSnagid());
                            defectNcrImageFile.setFILE_ID(downloadedImageList.get(i).getFileId());
                            defectNcrImageFile.setFILE_PATH(downloadedImageList.get(i).getTempFileName());
                            defectNcrImageFile.setTempFileName(downloadedImageList.get(i).getTempFileName());
                            defectNcrImageFile.setUSER_STATUS(downloadedImageList.get(i).getUserSnagStatus());
                            defectNcrImageFiles.add(defectNcrImageFile);

                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao()
                                    .insertDefectNcrImageFiles(defectNcrImageFiles);

                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrImages(
                                    downloadedImageList, downloadedImageList.get(i).getSnagid(), EnumeratorValues.Objects.Snag.getObjects());
                        }
                        Gson gson = new Gson();
                        String snagStatusFilesListTemp = gson.toJson(downloadedImageList);
                        System.out.println("snagStatusFilesListTemplistD"+snagStatusFilesListTemp);

                        for(int i = 0; i<diskFileDetails.size(); i++){
                            DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().updateDefectNcrHdrFiles(
                                    diskFileDetails.get(i).getSnagid(), diskFileDetails, EnumeratorValues.Objects.Snag.getObjects());
                        }
                    }
                }
                // The dialog is created only in ForeGround mode, so it is dismissed only then.
                if (downloadMode.equals("ForeGround")) {
                    progressDialog.dismiss();
                }
            }else{
                if(downloaded){
                    commonService.postDownloadAsyncTask(context,
                            localFilePath,
                            downloadMode);
                }
                if (downloadMode.equals("ForeGround")) {
                    progressDialog.dismiss();
                }

                commonService.showToast(context.getString(R.string.Str_File_Download_Failed), context);
            }
            super.onPostExecute(message);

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
            try {
                // Path-like names are reduced to their last segment before being shown or saved,
                // e.g. "Comments/a.jpg" becomes "a.jpg".
                if (fileName.contains("/") == true) {
                    if (fileName.contains("Comments")) {

                    } else if (fileName.contains("Specters")) {

                    }

                    fileName = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.length());
                }

                // commonService is created here, so onPostExecute relies on onPreExecute having
                // run first, which execute() guarantees.
                commonService = new CommonService();

                if (downloadMode.equalsIgnoreCase("ForeGround")) {
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setMessage(fileName);
                    progressDialog.setTitle("Download");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    // A null format hides the "current/max" text and leaves only the percentage.
                    progressDialog.setProgressNumberFormat(null);
                    // Back presses and outside touches cannot close the dialog; only the Cancel
                    // button stops the download.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMax(100);
                    progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, context.getString(R.string.Str_Cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                    commonService.showToast(context.getString(R.string.Str_File_Download_Canceld), context);
                                    // cancel(true) interrupts the background thread, and AsyncTask
                                    // then calls onCancelled instead of onPostExecute, so no
                                    // database rows are written for a cancelled download.
                                    cancel(true);
                                }
                            });
                    progressDialog.show();
                }


            } catch (Exception e) {
                e.toString();
            }
        }

    }
}
