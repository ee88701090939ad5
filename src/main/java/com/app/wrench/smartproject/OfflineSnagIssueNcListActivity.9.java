package com.app.wrench.smartproject;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueImages;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrImages;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateList;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateResponse;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.google.common.base.Charsets;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class OfflineSnagIssueNcListActivity extends Hilt_OfflineSnagIssueNcListActivity implements View.OnClickListener,
        OnMultipleFileUploaded, OfflineSnagIssueNcListView {
    DocumentAddPresenter documentAddPresenter;
    CommonService commonService28;

    List defectNcrHeaderList;
    String projectNumber;
    int selectedPosition;
    Boolean pendingFlag;
    
        /**
         * Downloads an issue attachment from the server's TEMP folder. When the "sw2" preference
         * is on, the system DownloadManager is used. Otherwise DownloadFileFromVault runs in the
         * foreground, and only while connected.
         */
        public  void allDownloadImagesAndFilesIssues(String fileName, Context context, IssueImages filesBean, String DownloadedFileName){
        preferences = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        String urlSub = preferences.getString("Server_URL", "");
        // fileName must contain a dot. Otherwise lastIndexOf returns -1 and the substring below
        // throws.
        int pos = fileName.lastIndexOf(".");
        String fileExtension = fileName.substring(fileName.lastIndexOf("."));
        fileExtension = fileExtension.substring(1, fileExtension.length()).toLowerCase();
        fileName.substring(0, pos);
        String documentName = fileName;
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String downloadUrlSub = urlSub.substring(0,urlSub.indexOf("SVC")-1);
        String downloadUrl = downloadUrlSub + "/TEMP/" + fileName;
        if(preferences.getBoolean("sw2",false) == true) {
            try{
            MimeTypeMap mimap = MimeTypeMap.getSingleton();
            String ext = fileName.substring(fileName.lastIndexOf("."));
            String type = mimap.getMimeTypeFromExtension(ext.substring(1,ext.length()).toLowerCase());

            if (type == null) {
                type = "*/*";
            }
            // A non-empty DownloadedFileName replaces fileName as the saved name. The URL is still
            // built from fileName.
            if (DownloadedFileName != null && !DownloadedFileName.equals("")) {
                documentName = DownloadedFileName;
            }
            // Only the last path segment is kept, so the name cannot point into a subfolder.
            if(documentName.contains("/")){
                documentName = documentName.substring(documentName.lastIndexOf("/")+1,documentName.length());
            }
            File direct;

            if (Environment.getExternalStorageState().contains(Environment.MEDIA_MOUNTED)) {
                direct = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS) + File.separator +"SmartProject"+File.separator+"download");
            }else {
                direct = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                         + File.separator +"SmartProject"+File.separator+"download");
            }
            // The name is made unique only when the folder exists or can be created. Otherwise the
            // name is used unchanged.
            if (direct.exists() || direct.mkdirs()) {
                File file = new File(direct + File.separator + documentName);
                String uniqueName = documentName;
                int i = 1;
                // pick the first free "name(i).ext" in the download folder
                while (file.exists()) {
                    // The numbered name is always built from the original documentName, so the
                    // names go "a(1).pdf", "a(2).pdf" and never "a(1)(2).pdf". This needs a dot in
                    // documentName whenever the file already exists.
                    String name = documentName.substring(0, documentName.lastIndexOf("."));
                    String ext1 = documentName.substring(documentName.lastIndexOf(".") + 1, documentName.length());
                    uniqueName = name + "(" + i + ")." + ext1;
                    file = new File(direct + File.separator + uniqueName);
                    i++;
                }
                documentName = uniqueName;
            }
            URL url =  new URL (downloadUrl);
            URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
            url = uri.toURL();
            // Only the last path segment is percent-encoded. URLEncoder turns spaces into "+", so
            // the replace below turns them into "%20": "my file.pdf" becomes "my+file.pdf", then
            // "my%20file.pdf". A literal "+" in the name is already encoded as "%2B", so it is not
            // affected.
            String filenameWithoutExt = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
            String encodedName = URLEncoder.encode(filenameWithoutExt, Charsets.UTF_8.name());
            String uril = downloadUrl.substring(0, downloadUrl.lastIndexOf("/") + 1) + encodedName;
            String updatedUrl = uril.replace("+", "%20");
            url = new URL(updatedUrl);
            DownloadManager.Request request = new DownloadManager.Request(
                    Uri.parse(url.toString()));
            request.setTitle(documentName);
            request.allowScanningByMediaScanner();
            String downloadedFileType = MimeTypeMap.getFileExtensionFromUrl(downloadUrl);
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(downloadedFileType);
            request.setMimeType(type);
            // The notification stays visible after completion so the user can open the file.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setAllowedOverRoaming(true);
            // Wi-Fi and mobile data are both allowed, and so is roaming.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "smartProject/download" + documentName);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
        }catch (Exception e){
            e.toString();
        }
        }else {
            // The foreground path needs a connection. Without one, only a toast is shown.
            if (!commonService28.checkConnection()) {
                commonService28.showToast(context.getString(R.string.Str_Show_Toast_Error), context);
            } else {
                System.out.println("downloadUrl:" + downloadUrl);
                String fileNameToDownload = fileName;
                if (DownloadedFileName != null && !DownloadedFileName.equals("")) {
                    fileNameToDownload = DownloadedFileName;
                }
                new DownloadFileFromVault(downloadUrl, context, fileNameToDownload, "ForeGround",filesBean).execute();
            }
        }
    }
    /**
     * NCR counterpart of allDownloadImagesAndFilesIssues. The same rules apply to Server_URL, the
     * dot in fileName, name uniqueness and URL encoding.
     */
    public  void allDownloadImagesAndFilesNcr(String fileName, Context context, NcrImages filesBean, String DownloadedFileName){
        preferences = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        String urlSub = preferences.getString("Server_URL", "");
        int pos = fileName.lastIndexOf(".");
        String fileExtension = fileName.substring(fileName.lastIndexOf("."));
        fileExtension = fileExtension.substring(1, fileExtension.length()).toLowerCase();
        fileName.substring(0, pos);
        String documentName = fileName;
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // Server_URL must contain "SVC" after at least one character, or this substring throws.
        String downloadUrlSub = urlSub.substring(0,urlSub.indexOf("SVC")-1);
        String downloadUrl = downloadUrlSub + "/TEMP/" + fileName;
        if(preferences.getBoolean("sw2",false) == true) {
            try{
                MimeTypeMap mimap = MimeTypeMap.getSingleton();
                String ext = fileName.substring(fileName.lastIndexOf("."));
                String type = mimap.getMimeTypeFromExtension(ext.substring(1,ext.length()).toLowerCase());

                if (type == null) {
                    type = "*/*";
                }
                if (DownloadedFileName != null && !DownloadedFileName.equals("")) {
                    documentName = DownloadedFileName;
                }
                if(documentName.contains("/")){
                    documentName = documentName.substring(documentName.lastIndexOf("/")+1,documentName.length());
                }
                File direct;

                if (Environment.getExternalStorageState().contains(Environment.MEDIA_MOUNTED)) {
                    direct = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + File.separator +"SmartProject"+File.separator+"download");
                }else {
                    direct = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                    + File.separator +"SmartProject"+File.separator+"download");
                }
                if (direct.exists() || direct.mkdirs()) {
                    File file = new File(direct + File.separator + documentName);
                    String uniqueName = documentName;
                    int i = 1;
                    // pick the first free "name(i).ext" in the download folder
                    while (file.exists()) {
                        String name = documentName.substring(0, documentName.lastIndexOf("."));
                        String ext1 = documentName.substring(documentName.lastIndexOf(".") + 1, documentName.length());
                        uniqueName = name + "(" + i + ")." + ext1;
                        file = new File(direct + File.separator + uniqueName);
                        i++;
                    }
                    documentName = uniqueName;
                }
                URL url =  new URL (downloadUrl);
                URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                url = uri.toURL();
                String filenameWithoutExt = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
                String encodedName = URLEncoder.encode(filenameWithoutExt, Charsets.UTF_8.name());
                String uril = downloadUrl.substring(0, downloadUrl.lastIndexOf("/") + 1) + encodedName;
                String updatedUrl = uril.replace("+", "%20");
                url = new URL(updatedUrl);
                DownloadManager.Request request = new DownloadManager.Request(
                        Uri.parse(url.toString()));
                request.setTitle(documentName);
                request.allowScanningByMediaScanner();
                String downloadedFileType = MimeTypeMap.getFileExtensionFromUrl(downloadUrl);
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(downloadedFileType);
                request.setMimeType(type);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setAllowedOverRoaming(true);
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "smartProject/download" + documentName);
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                manager.enqueue(request);
            }catch (Exception e){
                e.toString();
            }
        }else {
            if (!commonService28.checkConnection()) {
                commonService28.showToast(context.getString(R.string.Str_Show_Toast_Error), context);
            } else {
                System.out.println("downloadUrl:" + downloadUrl);
                String fileNameToDownload = fileName;
                if (DownloadedFileName != null && !DownloadedFileName.equals("")) {
                    fileNameToDownload = DownloadedFileName;
                }
                new DownloadFileFromVault(downloadUrl, context, fileNameToDownload, "ForeGround",filesBean).execute();
            }
        }
    }

    /**
     * Generated number i is written to header i, so the server must return the numbers in header
     * order. The request asks for defectNcrHeaderList.size() numbers. If there are more numbers
     * than headers, the index goes out of bounds, the exception is caught and createNcr is never
     * reached.
     */
    @Override
    public void createGenerateNumber(GeneratedNumberResponse generatedNumberResponse) {
        try {
            progressDialog.dismiss();
            int i;
            if (generatedNumberResponse != null && generatedNumberResponse.getErrorMsg() == null) {
                if (generatedNumberResponse.getGeneratedNumbers() != null) {
                    if (generatedNumberResponse.getGeneratedNumbers().size() > 0) {
                        for (i = 0; i < generatedNumberResponse.getGeneratedNumbers().size(); i++) {
                            String issueNo = generatedNumberResponse.getGeneratedNumbers().get(i).getGeneratedNumbers();
                            ((DefectNcrHdrTable) defectNcrHeaderList.get(i)).setDEFECT_NCR_REF_NO(issueNo);

                            // The database row is updated by header id as well as the in-memory
                            // object, so the reference number is kept even if the list is rebuilt.
                            DefectAndNcrDatabase.getInstance(this)
                                    .defectAndNcrDao()
                                    .updateDefectNcrHdrRefNoByNcrID
                                            (((DefectNcrHdrTable) defectNcrHeaderList.get(i)).getDEFECT_NCR_ID(), issueNo);

                        }
                    }
                    // createNcr runs when the number list is present, even if it is empty. It does
                    // not run on a null response, an error message or a null list.
                    createNcr();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure at any numbering step only dismisses the dialog, so the remaining steps and
     * createNcr do not run.
     */
    @Override
    public void createGeneratedNumberError(String errorMessage) {
        progressDialog.dismiss();
    }

    /**
     * This is the middle step of numbering: template, then blocks, then a bulk number request,
     * then createNcr. Internal blocks with an empty server default get a local value. All other
     * blocks are sent without a value.
     */
    @Override
    public void createLoadNumberingBlocks(NumberingBlocksResponse obj, int uniqueId) {
        try {
            progressDialog.dismiss();
            List<BlockDetails> blockDetails = new ArrayList<>();
            if (obj.getNumberingBlocks() != null) {
                for (int i = 0; i < obj.getNumberingBlocks().size(); i++) {
                    BlockDetails blockDetail = new BlockDetails();
                    blockDetail.setBlockId(obj.getNumberingBlocks().get(i).getBlockId());
                    blockDetail.setBlockType(obj.getNumberingBlocks().get(i).getBlockType());
                    blockDetail.setProcessId(1);
                    if (obj.getNumberingBlocks().get(i).getBlockCode().equalsIgnoreCase("Project ID_INTERNAL")) {
                        // A null default value throws here, and the whole step is dropped silently
                        // by the catch below.
                        if (obj.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase("")) {
                            blockDetail.setBlockValue(projectNumber);
                        } else {
                            blockDetail.setBlockValue(obj.getNumberingBlocks().get(i).getDefaultValue());
                        }
                    }
                    if (obj.getNumberingBlocks().get(i).getBlockCode().equalsIgnoreCase("Snag Category_INTERNAL")) {
                        if (obj.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase("")) {
                            blockDetail.setBlockValue("SNAG");
                        } else {
                            blockDetail.setBlockValue(obj.getNumberingBlocks().get(i).getDefaultValue());
                        }
                    }
                    if (obj.getNumberingBlocks().get(i).getBlockCode().equalsIgnoreCase("Issue Category_INTERNAL")) {
                        if (obj.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase("")) {
                            blockDetail.setBlockValue("ISSUE");
                        } else {
                            blockDetail.setBlockValue(obj.getNumberingBlocks().get(i).getDefaultValue());
                        }
                    }
                    // Quality and Safety are an else-if pair. The three checks above are
                    // independent ifs, so for those codes the last match wins.
                    if (obj.getNumberingBlocks().get(i).getBlockCode().equalsIgnoreCase("NC-Quality Category_INTERNAL")) {
                        if (obj.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase("")) {
                            blockDetail.setBlockValue("NC-Quality Category Code Internal");
                        } else {
                            blockDetail.setBlockValue(obj.getNumberingBlocks().get(i).getDefaultValue());
                        }
                    } else if (obj.getNumberingBlocks().get(i).getBlockCode().equalsIgnoreCase("NC-Safety Category_INTERNAL")) {
                        if (obj.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase("")) {
                            blockDetail.setBlockValue("NC-Safety Category Code Internal");
                        } else {
                            blockDetail.setBlockValue(obj.getNumberingBlocks().get(i).getDefaultValue());
                        }
                    }
                    blockDetails.add(blockDetail);
                }
            }
            // When offline, the chain stops here with the dialog already dismissed and no message
            // shown.
            if (commonService28.checkConnection()) {
                progressDialog.show();
                // The requested count matches the header list size, so createGenerateNumber can
                // pair number i with header i.
                documentAddPresenter.generateNumberBulk(selectedPosition, blockDetails, defectNcrHeaderList.size(), "");
            }
        } catch (Exception e) {
            // errors are ignored here
        }

    }

    @Override
    public void createLoadNumberingBlocksError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void createNumberingTemplate(NumberingTemplateResponse numberingTemplateResponse) {
        try {
            progressDialog.dismiss();
            if (numberingTemplateResponse != null) {
                List<NumberingTemplateList> numberingTemplateLists = numberingTemplateResponse.getNumberingTemplateList();
                if (numberingTemplateLists != null) {

                    // Only the first template is used, and its id is stored in selectedPosition
                    // for the block and number calls. An empty list throws and is swallowed.
                    selectedPosition = numberingTemplateLists.get(0).getTemplateId();
                    if (commonService28.checkConnection()) {
                        progressDialog.show();
                        documentAddPresenter.getLoadNumberingBlocksPre(selectedPosition, "");
                    }
                }
            }
        } catch (Exception e) {
            // errors are ignored here
        }
    }

    @Override
    public void createNumberingTemplateError(String error) {
        progressDialog.dismiss();
    }

    /**
     * The dismiss call is guarded so that a dialog that is no longer attached cannot crash the
     * error callback.
     */
    @Override
    public void getCreateIssueResponseError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCreateIssueResponseView(ProcessResponse processResponse, int position) {
        LogicAfterCreateSnagIssueSafetyQuality(processResponse, position);
    }

    @Override
    public void getCreateNcrResponseError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCreateNcrResponseView(ProcessResponse processResponse, int position) {
        LogicAfterCreateSnagIssueSafetyQuality(processResponse, position);
    }

    @Override
    public void getCreateSnagResponseError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the snag response dismisses the dialog here before the shared post-create logic. The
     * issue and NCR responses leave that to the shared logic.
     */
    @Override
    public void getCreateSnagResponseView(ProcessResponse processResponse, int position) {
        progressDialog.dismiss();
        LogicAfterCreateSnagIssueSafetyQuality(processResponse, position);
    }

    @Override
    public void getDownloadFileError(String message) {

    }

}
