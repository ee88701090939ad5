package com.app.wrench.smartproject;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.AssociationPurposeListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.DocumentListResponse;
import com.app.wrench.smartproject.model.FileManager.AssociatedFileModel;
import com.app.wrench.smartproject.model.FileManager.PathAssociationModel;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderRuleCriterion;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentListPresenter;
import com.app.wrench.smartproject.view.DocumentListView;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that lists the documents of a smart folder page by page. It serves as the presenter's
 * view and receives the file download, upload and correspondence callbacks.
 */
@AndroidEntryPoint
public class DocumentList extends Hilt_DocumentList implements DocumentListView,
        ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded, AddToCorrespondencHelperCallback {
    SharedPreferences      preferences;
    SharedPreferences.Editor preferencesEditor;

    TransparentProgressDialog progressDialog;
    ProgressBar progressBar;
    CommonService commonService;
    private List<AssociatedFileModel> AssociatedFileModelList;
    int folderCriteriaId;
    List attachmentsToUpload;
    private List<PathAssociationModel> MultipleFilesUploadList;

    ArrayList smartFolderRuleCriteria;
    RecyclerView recyclerView;
    RelativeLayout container;
    int folderNumber;
    String folderName;
    String attachmentType;
    String filePath;




    List                documentDetails;
    DocumentListAdapter documentAdapter;


    /**
     * Pages are 1-based with 20 items each.
     */
    int pageNumber = 1;
    int pageSize   = 20;

    /**
     * -1 means no genealogy key is known.
     */
    int genealogyKey = -1;
    int          genIdMatchCount        = 0;
    boolean forcePagination = false;
    String additionalFilterSource = "";
    String additionalFilter = "";
    /**
     * Thumbnail and title sizes passed with every upload started from this screen.
     */
    int    thumbnailSize = 10;
    int    titleTextSize = 18;
    String pendingFilterCriteria = "";
    boolean hasSmartFolderItem = false;


    private int SmartFolderWorkflow = 0;
    /**
     * Stays -2 until an ORDER_NO criterion supplies a project.
     */
    private int projectID = -2;
    private boolean isFromDynamicForms = false;


    DocumentListPresenter presenter;

    @Override
    public void docAddRuleCriteriaValue(GetSmartFolderRuleCriteriaMappingValuesResponse response) {
        try {

            // This cast needs the criteria list to be an ArrayList. Any exception in this method
            // ends it silently with no request sent.
            smartFolderRuleCriteria = (ArrayList<SmartFolderRuleCriterion>) response.getSmartFolderRuleCriteria();
            genIdMatchCount = 0;
            if (response.getSmartFolderRuleCriteria() != null) {
                for (int i = 0; i < response.getSmartFolderRuleCriteria().size(); i++) {
                    if (response.getSmartFolderRuleCriteria().get(i).getCriteriaFieldName().equals("GEN_STR_DISP_STYLE_CODE")) {
                        // doc_geneolgy_shared and docGenId_shared are written only while the
                        // stored name is empty, so the first value seen is kept across later
                        // responses. genIdMatchCount counts only those writes.
                        if (TextUtils.isEmpty(preferences.getString("doc_geneolgy_shared", ""))) {
                            genIdMatchCount++;
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("doc_geneolgy_shared", response.getSmartFolderRuleCriteria().get(i).getCriteriaValue());
                            // The internal value must parse as an int. A parse failure jumps to
                            // the catch, which skips the dismiss and the list request below.
                            preferencesEditor.putInt("docGenId_shared", Integer.parseInt(response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue()));
                            preferencesEditor.apply();
                        }
                    }
                    if (response.getSmartFolderRuleCriteria().get(i).getCriteriaFieldName().equals("ORDER_NO")) {
                        if (response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue() != null && !response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue().equalsIgnoreCase("")) {
                            // Only a non-empty ORDER_NO replaces projectID. When several are
                            // present, the last one wins; otherwise the value stays -2.
                            projectID = Integer.parseInt(response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue());
                        }
                    }
                }

                // The first WF_TEAM_NAME criterion with a value decides the workflow
                for (int k = 0; k < response.getSmartFolderRuleCriteria().size(); k++) {
                    if (response.getSmartFolderRuleCriteria().get(k).getCriteriaFieldName().equalsIgnoreCase("WF_TEAM_NAME")) {
                        if (response.getSmartFolderRuleCriteria().get(k).getCriteriaValue() != null) {
                            if (!response.getSmartFolderRuleCriteria().get(k).getCriteriaValue().equalsIgnoreCase("")&&!response.getSmartFolderRuleCriteria().get(k).getCriteriaValue().equalsIgnoreCase("0")) {
                                SmartFolderWorkflow  = Integer.parseInt(response.getSmartFolderRuleCriteria().get(k).getCriteriaInternalValue());
                            }
                            // The search stops at the first WF_TEAM_NAME with a non-null value,
                            // even when that value is "" or "0". In that case SmartFolderWorkflow
                            // keeps its previous value.
                            break;
                        }
                    }
                }
                // Document_geno_key is rewritten on every response. It is set to -1 for each
                // criterion before the first GEN_STR_DISP_STYLE_CODE, and then to that criterion's
                // key. If there is no match it ends as -1; if the list is empty it is not touched.
                for (int i = 0; i < response.getSmartFolderRuleCriteria().size(); i++) {
                    if (response.getSmartFolderRuleCriteria().get(i).getCriteriaFieldName().equals("GEN_STR_DISP_STYLE_CODE")) {
                        genealogyKey = Integer.parseInt(response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue());
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putInt("Document_geno_key", genealogyKey);
                        preferencesEditor.apply();
                        break;
                    } else {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putInt("Document_geno_key", -1);
                        preferencesEditor.apply();
                    }
                }
            }
            // The dialog is dismissed first so it can be shown again just below for the new
            // request.
            progressDialog.dismiss();
            // When offline, nothing is requested and the progress dialog stays dismissed.
            if (commonService.checkConnection()) {
                // No request is made while hasSmartFolderItem is false, so the list keeps its
                // current contents.
                if(hasSmartFolderItem){
                    progressDialog.show();}

                // A new presenter is created for each criteria response.
                presenter = new DocumentListPresenter(this);
                // The additional filter takes precedence over every folder-name filter. The offset
                // argument is always 0 here.
                if (additionalFilterSource.equalsIgnoreCase("fromAdditionalFilter")) {

                    if(hasSmartFolderItem){
                        presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,additionalFilter,isFromDynamicForms);
                    }
                } else {
                    // For criteria id 6 the server filter depends on the folder name, matched
                    // case-insensitively. CORR_SOURCE = 1 selects correspondence and <> 1 selects
                    // the rest. ROUTE_SUB_TYPE is 2 for "For Action", 0 for "Forwarded" and 1 for
                    // "For Information".
                    if (folderCriteriaId == 6) {
                        if (folderName.equalsIgnoreCase("Pending document")) {
                            if(hasSmartFolderItem){
                                pendingFilterCriteria="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)";
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("Due today document")) {
                            if(hasSmartFolderItem){
                                pendingFilterCriteria="(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))";
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("Over due document")) {
                            if(hasSmartFolderItem){
                                pendingFilterCriteria="(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))";
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("For Action")) {
                            pendingFilterCriteria="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 2)";
                            if(hasSmartFolderItem){
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("Forwarded")) {
                            pendingFilterCriteria="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 0)";
                            if(hasSmartFolderItem){
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("For Information")) {
                            pendingFilterCriteria="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 1)";
                            if(hasSmartFolderItem){
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("For Action correspondance")){
                            pendingFilterCriteria="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 2)";
                            if(hasSmartFolderItem){
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("Forwarded correspondance")){
                            pendingFilterCriteria="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 0)";
                            if(hasSmartFolderItem){
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("For Information correspondance")){
                            pendingFilterCriteria="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 1)";
                            if(hasSmartFolderItem){
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("Pending document correspondance")){
                            if(hasSmartFolderItem){
                                pendingFilterCriteria="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("Due today document correspondance")){
                            if(hasSmartFolderItem){
                                pendingFilterCriteria="(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE)) AND (ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("Over due document correspondance")){
                            if(hasSmartFolderItem){
                                pendingFilterCriteria="(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE)) AND (ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else {
                            // Names not listed fall back to the same non-correspondence filter
                            // used for other criteria ids.
                            if(hasSmartFolderItem){
                                presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize,0,"(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)",isFromDynamicForms);
                            }
                        }
                    } else {
                        if(hasSmartFolderItem){
                            presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize,0,"(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)",isFromDynamicForms);
                        }
                    }
                }
            }
        }  catch (Exception e) {
            // Errors are swallowed, so a failure leaves the screen as it was when the error
            // occurred.
            e.toString();
        }
    }
    @Override
    public void documentListResponseError(String string) {
        try {
            // Clearing attachmentType here stops a later list response from starting the upload.
            attachmentType="";
            progressDialog.dismiss();
        }catch (Exception e){
            e.toString();
        }
    }
    @SuppressLint("ResourceType")
    @Override
    public void documentListResponseFromView(DocumentListResponse documentListResponse) {
       try {
           progressDialog.dismiss();
           // An empty first page clears the adapter rows and builds a placeholder. Its ScrollView
           // carries id 10001 so a later non-empty page can remove it.
           if(documentListResponse.getSmartFolderDocDetails().size()==0) {
               if (documentAdapter!=null){
                   if(documentAdapter.documents!=null)
                       documentAdapter.documents.clear();
               }
               findViewById(R.id.relative_textview).setVisibility(View.GONE);
               ScrollView scrollView = new ScrollView(this);
               scrollView.setBackgroundColor(android.R.color.transparent);
               scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
               scrollView.setId(10001);
               LinearLayout linearLayout = new LinearLayout(this);
               linearLayout.setOrientation(LinearLayout.VERTICAL);
               linearLayout.setId(10001);
               ImageView image = new ImageView(this);
               TextView nodata = new TextView(this);
               nodata.setText(R.string.Str_No_data_found);

               //here setting data items
               nodata.setTextColor(getResources().getColor(R.color.text_color_label));
               nodata.setTypeface(Typeface.SANS_SERIF);
               nodata.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
               // Screens whose getScreenSizes value is above 8.0 get the image scaled to 700x700
               // and 24sp text. Smaller screens use the resource as is, with 20sp text.
               if(commonService.getScreenSizes() > 8.0){
                   BitmapDrawable celebrität = (BitmapDrawable) getResources().getDrawable(R.drawable.no_data_found);
                   Bitmap bild = celebrität.getBitmap();
                   Drawable dbild = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bild, 700, 700, true));
                   image.setImageDrawable(dbild);
                   nodata.setTextSize(24.0f);
                   LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                           .LayoutParams.MATCH_PARENT);
                   linearLayout.addView(image, params);
                   linearLayout.addView(nodata, params);
                   params.setMargins(0, 50, 0, 50);
                   linearLayout.setGravity(Gravity.CENTER);
                   scrollView.addView(linearLayout, params);
               } else {
                   image.setImageResource(R.drawable.no_data_found);
                   nodata.setTextSize(20.0f);
                   LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                           .LayoutParams.WRAP_CONTENT);
                   linearLayout.addView(image, params);
                   linearLayout.addView(nodata, params);
                   params.setMargins(0, 50, 0, 50);
                   linearLayout.setGravity(Gravity.CENTER);
                   scrollView.addView(linearLayout, params);
               }
               container.addView(scrollView);
               // The adapter is detached so rows from an earlier page do not remain behind the
               // placeholder.
               recyclerView.setAdapter(null);
           }else {
               // The no-data placeholder is found and removed through id 10001, the id given to it
               // when it was added for an empty page.
               container.removeView(findViewById(10001));
               container.refreshDrawableState();
               if (documentAdapter!=null){
                   if(documentAdapter.documents!=null)
                       documentAdapter.documents.clear();
               }
               documentDetails = new ArrayList();
               documentDetails = documentListResponse.getSmartFolderDocDetails();
               documentAdapter = new DocumentListAdapter(documentDetails);
               recyclerView.setAdapter(documentAdapter);
           }
           // A pending upload starts only after a successful list refresh. Only "Document Attach"
           // is reset here. Other types stay set until documentListResponseError clears them.
           if (!attachmentType.equals("")){
               commonService.uploadDocumentNewApi(this, filePath, attachmentType,preferences.getInt("Document_geno_key", -1),thumbnailSize,titleTextSize);
               if(attachmentType.equalsIgnoreCase("Document Attach")){
                   attachmentType="";
               }
           }
       }catch (Exception e){
           e.toString();
       }
    }
    @Override
    public void documentListResponseFromViewLoad(DocumentListResponse documentListResponse) {
        try {
            // Clearing the flag lets the next page be requested. A page is appended to the
            // adapter, not used in its place, and an empty page leaves the list as it is.
            forcePagination = false;
                if (documentListResponse.getSmartFolderDocDetails().size()!=0) {
                    documentDetails = documentListResponse.getSmartFolderDocDetails();
                    documentAdapter.addDocumentList(documentDetails);
                }
            progressBar.setVisibility(View.GONE);
            progressDialog.dismiss();
        } catch (Exception e){
            e.toString();
        }
    }
    @Override
    public void documentListResponseFromViewLoadError(String string) {
       try {
           progressDialog.dismiss();
           progressBar.setVisibility(View.GONE);
       }catch (Exception e){
           e.toString();
       }
    }

    @Override
    public void getAssociationPurposeError(String string) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getAssociationPurposeResponse(GetAssociationPurposeResponse associationPurposeResponse) {
        try {
            progressDialog.dismiss();
            // The purpose dialog opens only when showError returns true for the response's error
            // message.
            if (commonService.showError(associationPurposeResponse.getErrorMsg(), this)) {
                String address = "";
                boolean loc_permission=false;
                // The address is included only when LocationGranted is stored as the string
                // "true".
                loc_permission = preferences.getString("LocationGranted", "false").equalsIgnoreCase("true");
                if (loc_permission) {
                    address = preferences.getString("Address", "");
                }
                String fileNames = "";
                List<String> fileNamesList = new ArrayList<>();
                // Only file names are joined for display. Full paths stay in attachmentsToUpload
                // for the upload itself.
                if(attachmentsToUpload.size()!=0){
                    for (int i = 0; i < attachmentsToUpload.size(); i++) {
                        File file = new File((String) attachmentsToUpload.get(i));
                        fileNamesList.add(file.getName());
                    }
                }
                if(fileNamesList.size()!=0){
                    for (int i = 0; i < fileNamesList.size(); i++) {
                        fileNames = fileNames + ", " + fileNamesList.get(i);
                    }
                    fileNames = fileNames.substring(1);
                }

                AssociationPurposeCommon associationPurposeCommon = new AssociationPurposeCommon(DocumentList.this,
                        associationPurposeResponse.getAssociationPurposeDetails(), getString(R.string.Str_Association_purpose), -1, address, fileNames);
                associationPurposeCommon.setCanceledOnTouchOutside(false);
                associationPurposeCommon.setCancelable(true);
                associationPurposeCommon.show();

                associationPurposeCommon.setAssociationPurposeListener(new AssociationPurposeListener() {
                    @Override
                    public void associationPurposeValueSelected(String name, int purposeId, String remarksText) {
                        // A new presenter is created for each purpose selection.
                        CommonServicePresenter commonPresenter = new CommonServicePresenter(DocumentList.this, getSupportFragmentManager());

                        if(attachmentsToUpload!=null && attachmentsToUpload.size()!=0){
                            // The list is rebuilt on each selection so that choosing a purpose
                            // again does not add duplicates.
                            AssociatedFileModelList.clear();
                            for(int i=0;i<attachmentsToUpload.size();i++){
                                File file = new File((String) attachmentsToUpload.get(i));
                                String FileNameString = file.getName();
                                // getFileExtensionFromUrl returns an empty string for names
                                // containing characters it does not accept, such as spaces. In
                                // that case the extension is sent empty.
                                String extensionString = MimeTypeMap.getFileExtensionFromUrl(FileNameString);
                                AssociatedFileModel associatedFileModel = new AssociatedFileModel();
                                associatedFileModel.setAssociationPurpose(name);
                                associatedFileModel.setRemarks(remarksText);
                                associatedFileModel.setAssosiationFileName(FileNameString);
                                associatedFileModel.setAssosiationExt(extensionString);
                                String urlString = preferences.getString("Server_URL", "");
                                // Server_URL must contain "SVC" (any case) with at least one
                                // character before it. Everything from the character just before
                                // "SVC" onward is replaced by "/", so "base/SVC/x" becomes
                                // "base/". This listener runs outside the surrounding try, so a
                                // URL without "SVC" throws here.
                                String tempUrlString = urlString.substring(0, urlString.toUpperCase().indexOf("SVC") - 1) + "/";
                                String s2 = "TEMP/";
                                // MultipleFilesUploadList is read at the same index as
                                // attachmentsToUpload, so both lists must keep the same order and
                                // be at least as long.
                                associatedFileModel.setFileURl(tempUrlString + s2 + MultipleFilesUploadList.get(i).getFileNameUpload());
                                AssociatedFileModelList.add(associatedFileModel);
                            }
                        }

                        List<DefectThumbnilCreation>    defectThumbnilCreationList = new ArrayList<>();

                        // One entry per attachment, pairing the encoded upload name with the
                        // original file name at the same index.
                        for(int i=0;i<attachmentsToUpload.size();i++){
                            DefectThumbnilCreation    defectThumbnilCreation = new DefectThumbnilCreation();
                            defectThumbnilCreation.setEncodedFileName(MultipleFilesUploadList.get(i).getFileNameUpload());
                            File file = new File((String) attachmentsToUpload.get(i));
                            defectThumbnilCreation.setFileName(file.getName());
                            defectThumbnilCreationList.add(defectThumbnilCreation);
                        }
                        // The editor is created here as well, because this can run before any
                        // criteria response has set it.
                        if (preferencesEditor == null) {
                            preferencesEditor = preferences.edit();
                        }
                        preferencesEditor.putInt("Comment_related_img_docType", 7);
                        preferencesEditor.apply();
                        commonPresenter.manageFileApi(defectThumbnilCreationList);
                        // The dialog is shown after the request is made and is closed by the
                        // response handlers.
                        progressDialog.show();
                    }
                });
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void getBulkCheckSecurityError(String string) {
        try {
            progressDialog.dismiss();
        } catch (Exception e){

        }
    }
    @Override
    public void getBulkCheckSecurityErrorOffline(String string){
        // The offline variant dismisses only a dialog that is showing. The other error handlers
        // dismiss unconditionally.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
