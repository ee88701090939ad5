package com.app.wrench.smartproject;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrClosureUsers;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrFiles;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrHeaderCustom;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrImages;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrNotificationUsers;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrResolveUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomProperty;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomPropertyValues;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrImageFiles;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.StatusHistoryModel;
import com.app.wrench.smartproject.model.Wbs.UploadFileName;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CreateIssuePresenter;
import com.app.wrench.smartproject.presenter.CreateNcrPresenter;
import com.app.wrench.smartproject.presenter.CreateSnagPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.IssueEdittab1Presenter;
import com.app.wrench.smartproject.presenter.NcrEdittab1Presner;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class OfflineSnagIssueNcListActivity extends AppCompatActivity implements View.OnClickListener, OnMultipleFileUploaded, OfflineSnagIssueNcListView {

    CommonService commonService;
    SearchView searchView;
    FloatingActionButton addFab;
    Bundle extras;
    String orderId;
    String projectNumber;
    String projectDescription;
    int moduleType;
    private List<Integer> NCRIDList;
    List<Integer> selectedItems;
    ActionMode actionMode;
    private List<Integer> SnagIDList;
    SnagAdapter snagAdapter;
    int imageIndex;
    List filePaths;
    List issueList;
    List<DefectNcrImageFiles> imageFileList;
    List defectNcrHeaderList;
    List fileIdList;
    List fileTextList;
    CreateSnagPresenter createSnagPresenter;
    CreateIssuePresenter createIssuePresenter;
    TextView countTextView;
    CreateNcrPresenter createNcrPresenter;
    List<UploadFileName> tempList;
    private List<Integer> issueIDList;
    List<Integer> detailIdList;
    List creatSnagIds;
    List failedIdList;
    DocumentAddPresenter documentAddPresenter;
    ActionBar actionBar;
    int selectedCount = 0;
    Boolean selectionActive;
    String itemTypeName;
    private int snagDetailsCounter;
    private boolean keepOfflineFlagNCR;
    List<NcrImages> ncrImageList;
    List<NcrFiles> ncrFileList;
    boolean allCreatedFlag;
    private String formatStr;
    private boolean latestCreatedFlag;
    Boolean isApproverVersion;


    @Override
    public void ncrDetailResponseList(DataResponse dataResponse, int objectID) {
        try {
            progressDialog.dismiss();


            // Everything below runs only when showError returns true. Otherwise the dialog is
            // dismissed and the batch does not advance.
            if (commonService.showError(dataResponse.getErrorMsg(), OfflineSnagIssueNcListActivity.this)) {
                List<NcrHeaderCustom> ncrHeaderCustomsList = new ArrayList<>();
                List<NcrResolveUsers> resolveCustomUsersList = new ArrayList<>();
                List<NcrClosureUsers> closureCustomUsersList = new ArrayList<>();
                List<NcrNotificationUsers> notificationCustomUsersList = new ArrayList<>();
                List<IssueApproverUser> approverUsers = new ArrayList<>();
                List<SnagCustomProperty> snagCustomPropertyList = new ArrayList<>();
                List<SnagCustomPropertyValues> snagCustomPropertyValuesList = new ArrayList<>();

                boolean isSnagClosedFlag = false;

                if (dataResponse.getDataList().getNCR_HEADER() != null) {
                    NcrHeaderCustom ncrHeaderCustoma = new NcrHeaderCustom();
                    ncrHeaderCustomsList = (List) commonService.parseNucluesData(dataResponse.getDataList().getNCR_HEADER(), ncrHeaderCustoma);
                }

                if (ncrHeaderCustomsList != null && ncrHeaderCustomsList.size() > 0) {
                    // Clears the modified flag of the stored header for the first NCR_ID together
                    // with objectID, because this copy now matches the server.
                    DefectAndNcrDatabase.getInstance(this).defectAndNcrDao().updateDefectNcrHdrISModified(0, ncrHeaderCustomsList.get(0).getNCR_ID(), objectID);
                }

                if (dataResponse.getDataList().getRESOLVE_USERS() != null) {
                    NcrResolveUsers ncrResolveUsers = new NcrResolveUsers();
                    resolveCustomUsersList = (List) commonService.parseNucluesData(dataResponse.getDataList().getRESOLVE_USERS(), ncrResolveUsers);
                }

                if (dataResponse.getDataList().getCLOSURE_USERS() != null) {
                    NcrClosureUsers ncrClosureUsers = new NcrClosureUsers();
                    closureCustomUsersList = (List) commonService.parseNucluesData(dataResponse.getDataList().getCLOSURE_USERS(), ncrClosureUsers);
                }

                if (dataResponse.getDataList().getNOTIFICATION_USERS() != null) {
                    NcrNotificationUsers notificationUsers = new NcrNotificationUsers();
                    notificationCustomUsersList = (List) commonService.parseNucluesData(dataResponse.getDataList().getNOTIFICATION_USERS(), notificationUsers);
                    System.out.println("snagNotificationCustomUsersListt" + new Gson().toJson(notificationCustomUsersList));
                }

                if (dataResponse.getDataList().getAPPROVERS() != null) {
                    IssueApproverUser approverUser = new IssueApproverUser();
                    approverUsers = (List) commonService.parseNucluesData(dataResponse.getDataList().getAPPROVERS(), approverUser);
                }

                // An NCR counts as closed once its history holds status 4 or 5
                if (dataResponse.getDataList().getNCR_HISTORY() != null && dataResponse.getDataList().getNCR_HISTORY().size() > 0) {
                    StatusHistoryModel ncrCloseStatusHistoryModel = new StatusHistoryModel();
                    for (StatusHistoryModel model : (List<StatusHistoryModel>) (List) commonService.parseNucluesData(dataResponse.getDataList().getNCR_HISTORY(), ncrCloseStatusHistoryModel)) {
                        // Stops at the first history entry with status 4 or 5, so a single such
                        // entry marks the item closed.
                        if (model.getSNAG_STATUS().intValue() == 4 || model.getSNAG_STATUS().intValue() == 5) {
                            isSnagClosedFlag = true;
                            break;
                        }
                    }
                }

                if (dataResponse.getDataList().getIMAGES() != null) {
                    // Each IMAGES entry is a list of field-name/value pairs, and one NcrImages is
                    // built per entry. A non-numeric value in a parsed field throws, and the catch
                    // below then abandons the whole response.
                    for (int i = 0; i < dataResponse.getDataList().getIMAGES().size(); i++) {
                        NcrImages ncrImages = new NcrImages();
                        for (int j = 0; j < dataResponse.getDataList().getIMAGES().get(i).size(); j++) {
                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("NCR_ID") && dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                ncrImages.setNCR_ID(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                            }

                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("FILE_ID") && dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                ncrImages.setFILE_ID(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                            }
                            // Entries built from IMAGES are marked IMAGE_FILE 0 and entries built
                            // from FILES are marked 1. onTaskCompleted relies on this marker,
                            // because only IMAGE_FILE 0 uploads ask for a thumbnail.
                            ncrImages.setIMAGE_FILE(0);

                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IMAGE_TYPE")) {
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                    ncrImages.setIMAGE_TYPE(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                } else {
                                    // IMAGE_TYPE, IS_ACTIVE and IS_DELETED get defaults only when
                                    // the field is present with a null value. When the field is
                                    // absent, the null checks in the filter below supply the same
                                    // defaults of 1, 1 and 0.
                                    ncrImages.setIMAGE_TYPE(1);
                                }
                            }

                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("UPLOADED_BY") && dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                ncrImages.setUPLOADED_BY_USER(String.valueOf(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue())));
                            }

                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("FILE_UPLOADED_ON")) {
                                ncrImages.setFILE_UPLOADED_ON(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                            }

                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("ORIGINAL_F_NAME")) {
                                ncrImages.setORIGINAL_F_NAME(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                            }
                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("UPLOADED_BY_USER")) {
                                // UPLOADED_BY and UPLOADED_BY_USER both set the same property, so
                                // whichever field comes later in the entry wins.
                                ncrImages.setUPLOADED_BY_USER(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                            }
                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("BASE64_STRING")) {
                                ncrImages.setBASE64_STRING(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue());
                            }
                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IS_DELETED")) {
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() == null) {
                                    ncrImages.setIS_DELETED(0);
                                } else {
                                    ncrImages.setIS_DELETED(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                }
                            }

                            if (dataResponse.getDataList().getIMAGES().get(i).get(j).getFieldName().equalsIgnoreCase("IS_ACTIVE")) {
                                if (dataResponse.getDataList().getIMAGES().get(i).get(j).getValue() != null) {
                                    ncrImages.setIS_ACTIVE(Integer.parseInt(dataResponse.getDataList().getIMAGES().get(i).get(j).getValue()));
                                } else {
                                    ncrImages.setIS_ACTIVE(1);
                                }
                            }
                        }
                        ncrImageList.add(ncrImages);
                    }
                    System.out.println("snagImagesListt" + new Gson().toJson(ncrImageList));
                }

                List<NcrImages> ncrImagesDupeList = new ArrayList<>();
                // The list is copied first so the filter below can rebuild ncrImageList in place.
                // Entries the list already held before this call also pass through the filter.
                ncrImagesDupeList.addAll(ncrImageList);

                // Keep only images that are not deleted and are either active or of image type 1
                ncrImageList.clear();
                for (int g = 0; g < ncrImagesDupeList.size(); g++) {

                    int is_Active;
                    int is_Deleted;
                    int image_File;

                    if (ncrImagesDupeList.get(g).getIS_ACTIVE() != null && !ncrImagesDupeList.get(g).getIS_ACTIVE().equals("")) {
                        is_Active = ncrImagesDupeList.get(g).getIS_ACTIVE();
                    } else {
                        is_Active = 1;
                    }

                    if (ncrImagesDupeList.get(g).getIS_DELETED() != null && !ncrImagesDupeList.get(g).getIS_DELETED().equals("")) {
                        is_Deleted = ncrImagesDupeList.get(g).getIS_DELETED();
                    } else {
                        is_Deleted = 0;
                    }

                    if (ncrImagesDupeList.get(g).getIMAGE_TYPE() != null && !ncrImagesDupeList.get(g).getIMAGE_TYPE().equals("")) {
                        image_File = ncrImagesDupeList.get(g).getIMAGE_TYPE();
                    } else {
                        image_File = 1;
                    }

                    // Example: IS_DELETED 0, IMAGE_TYPE 2, IS_ACTIVE 0 is dropped. IS_DELETED 0,
                    // IMAGE_TYPE 1, IS_ACTIVE 0 is kept. Any entry with IS_DELETED 1 is dropped
                    // whatever its type.
                    if (is_Deleted == 0 && (image_File == 1 || is_Active == 1)) {
                        ncrImageList.add(ncrImagesDupeList.get(g));
                    }


                }

                NcrFiles ncrFiles = new NcrFiles();
                if (dataResponse.getDataList().getFILES() != null) {
                    // When FILES is absent, ncrFileList keeps whatever it held before, and the
                    // loop below reads it anyway.
                    ncrFileList = (List) commonService.parseNucluesData(dataResponse.getDataList().getFILES(), ncrFiles);
                }


                // File entries are appended after the filter, so the deleted and active rules
                // never apply to them.
                for (int j = 0; j < ncrFileList.size(); j++) {
                    NcrImages ncrImages = new NcrImages();
                    ncrImages.setNCR_ID(ncrFileList.get(j).getNCR_ID());
                    ncrImages.setFILE_ID(ncrFileList.get(j).getFILE_ID());
                    ncrImages.setIMAGE_FILE(1);
                    ncrImageList.add(ncrImages);
                }

                // All stored images and files are deleted under the NCR_ID of the first entry
                // only, before downloading starts again from index 0.
                if (ncrImageList.size() > 0) {
                    imageIndex = 0;
                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesFromDb(ncrImageList.get(0).getNCR_ID());

                    permisssionDownloadOnly(ncrImageList.get(0).getFILE_ID());


                }

                if (dataResponse.getDataList().getNCR_CustomProperty() != null) {
                    SnagCustomProperty snagCustomProperty = new SnagCustomProperty();
                    snagCustomPropertyList = (List) commonService.parseNucluesData(dataResponse.getDataList().getNCR_CustomProperty(), snagCustomProperty);
                    System.out.println("snagCustomPropertyListt" + new Gson().toJson(snagCustomPropertyList));
                }
                if (dataResponse.getDataList().getNCR_CustomProperty() != null) {
                    SnagCustomPropertyValues snagCustomPropertyValues = new SnagCustomPropertyValues();
                    // Properties and their values are both parsed from the same NCR_CustomProperty
                    // section, once into each type.
                    snagCustomPropertyValuesList = (List) commonService.parseNucluesData(dataResponse.getDataList().getNCR_CustomProperty(), snagCustomPropertyValues);
                    System.out.println("snagCustomPropertyValuesListt" + new Gson().toJson(snagCustomPropertyValuesList));
                }

                keepOfflineFlagNCR = true;
                keepOfflineDatabaseNCR(ncrHeaderCustomsList, resolveCustomUsersList, closureCustomUsersList, notificationCustomUsersList, snagCustomPropertyList, snagCustomPropertyValuesList, objectID, approverUsers, isSnagClosedFlag);

                // The batch advances here only when nothing needs downloading. When images or
                // files exist, this method returns after starting the first download and does not
                // move to the next detail id.
                if (ncrImageList.size() == 0) {
                    // snagDetailsCounter indexes detailIdList. With three ids, counters 0 and 1
                    // fetch the next detail, and counter 2 runs the final cleanup.
                    if (snagDetailsCounter < detailIdList.size() - 1) {
                        snagDetailsCounter++;

                        // Only module types 69, 70, 78 and 79 fetch the next detail. For any other
                        // value nothing is requested, and the batch stops here without the cleanup
                        // in the else branch.
                        if (moduleType == 69) {
                            new SnagEdittab1Presenter(OfflineSnagIssueNcListActivity.this).getSnagdetails(detailIdList.get(snagDetailsCounter), "");
                            progressDialog.show();
                        }

                        if (moduleType == 70) {
                            new IssueEdittab1Presenter(OfflineSnagIssueNcListActivity.this).getIssueDetails(detailIdList.get(snagDetailsCounter), "");
                            progressDialog.show();
                        }

                        if (moduleType == 78) {
                            new NcrEdittab1Presner(OfflineSnagIssueNcListActivity.this).getNcrDetails(detailIdList.get(snagDetailsCounter), "safety");
                            progressDialog.show();
                        }

                        if (moduleType == 79) {
                            new NcrEdittab1Presner(OfflineSnagIssueNcListActivity.this).getNcrDetails(detailIdList.get(snagDetailsCounter), "quality");
                            progressDialog.show();
                        }
                    } else {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // After the last detail has been processed, the created items are deleted,
                        // the selection and action mode are reset, and the list is reloaded from
                        // the database.
                        deleteCreatSnagOnly(creatSnagIds);

                        selectionActive = false;
                        if (actionMode != null)
                            actionMode.finish();
                        if (selectedCount != 0)
                            snagAdapter.clearSelections();
                        selectedCount = 0;
                        selectedItems.clear();
                        retrieveFromDbAndPopulateRecyclerView();
                    }
                }


            }


        } catch (Exception e) {
            // Any exception skips the rest of the handler, including advancing to the next detail
            // id or the final cleanup.
            Log.d("OfflineSnagIssueNcListActivity", "ncrDetailResponse: " + e.getMessage());
        }
    }

    @Override
    public void ncrStatusUpdateResponse(ProcessResponse processResponse) {


        // The same response is applied to every id in NCRIDList. allCreatedFlag turns true just
        // before the last call, so only that call sees it. With three ids it is set before the
        // third. With an empty list nothing runs and the flag is left as it was.
        for (int g = 0; g < NCRIDList.size(); g++) {

            if (g == NCRIDList.size() - 1) {
                allCreatedFlag = true;
            }
            LogicAfterCreateSnagIssueSafetyQuality(processResponse, NCRIDList.get(g));

        }
        // The dialog is dismissed only after every id has been processed.
        progressDialog.dismiss();
    }

    @Override
    public void ncrStatusUpdateResponseError(String msg) {
        progressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The custom transition is applied after the activity begins finishing.
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
    }

    @Override
    public void onClick(View view) {

        // Opens the offline create screen in create mode with the same project context. finish()
        // removes this list from the back stack.
        if (view.getId() == R.id.fab_create_snag) {
            Intent intent = new Intent(this, OfflineCreateNcrTabActivity.class);
            intent.putExtra("order_id", orderId);
            intent.putExtra("project_number", projectNumber);
            intent.putExtra("project_description", projectDescription);
            intent.putExtra("objectType", moduleType);
            intent.putExtra("forWhichPurpose", "create");
            intent.putExtra("headingCaption", itemTypeName);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        boolean isFormatTwentyFour = preferences.getBoolean("isFormatTwentyFour", false);
        // The 24-hour pattern uses HH. The 12-hour pattern uses hh with an AM/PM marker.
        if (isFormatTwentyFour) {
            formatStr = "dd/MMM/yyyy HH:mm";
        } else {
            formatStr = "dd/MMM/yyyy hh:mm aaa";
        }
        String versionNumber = preferences.getString("version_number", "");
        // latestCreatedFlag compares the stored server version against "2024.2.1".
        latestCreatedFlag = CommonService.isVersionGreaterThanOrEqualTo(versionNumber, "2024.2.1");
        preferencesEditor = preferences.edit();
        commonService = new CommonService();
        extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("order_id");
            projectNumber = extras.getString("project_number");
            projectDescription = extras.getString("project_description");
            // moduleType is -1 when the extra is missing. Without any extras it stays 0 and
            // itemTypeName stays null.
            moduleType = extras.getInt("objectType", -1);
            itemTypeName = extras.getString("headingCaption", "");
        }

        // initViews must run before countTextView and addFab are used below.
        initViews();
        SnagIDList = new ArrayList<>();
        issueIDList = new ArrayList<>();
        NCRIDList = new ArrayList<>();
        countTextView.setText(itemTypeName);
        addFab.setOnClickListener(this);
        filePaths = new ArrayList<>();
        issueList = new ArrayList<>();
        imageFileList = new ArrayList<>();
        defectNcrHeaderList = new ArrayList<>();
        fileIdList = new ArrayList<>();
        fileTextList = new ArrayList<>();
        tempList = new ArrayList<>();
        detailIdList = new ArrayList<>();
        creatSnagIds = new ArrayList<>();
        failedIdList = new ArrayList<>();
        createSnagPresenter = new CreateSnagPresenter(this);
        createIssuePresenter = new CreateIssuePresenter(this);
        createNcrPresenter = new CreateNcrPresenter(this);
        documentAddPresenter = new DocumentAddPresenter(this);

        isApproverVersion = preferences.getBoolean(getString(R.string.ncr_approverversion), false);
        // Runs only after every list above exists, since loading may use them.
        retrieveFromDbAndPopulateRecyclerView();
        search(searchView);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads once when "updateList" is "true", then resets it to "false" so later resumes
        // skip the reload.
        if (preferences.getString("updateList", "").equals("true")) {
            retrieveFromDbAndPopulateRecyclerView();
            preferencesEditor.putString("updateList", "false");
            preferencesEditor.apply();
            preferencesEditor.commit();
            // Any selection is dropped together with the reload.
            if (selectedItems.size() != 0) {
                selectionActive = false;
                if (actionMode != null)
                    actionMode.finish();
                if (selectedCount != 0)
                    snagAdapter.clearSelections();
                selectedCount = 0;
                selectedItems.clear();
            }
        }
    }

    @Override
    public void onTaskCompleted(String fileName) {

        Log.d("OfflineSnagIssueNcListActivity", "entred " + fileName);

        // imageIndex indexes imageFileList, filePaths and issueList together, so all three must
        // stay in the same order and length.
        File imgFile = new File(((DefectNcrImageFiles) imageFileList.get(imageIndex)).getFILE_PATH());

        UploadFileName uploadFileName = new UploadFileName();
        uploadFileName.setShowingFileName(imgFile.getName());
        uploadFileName.setUploadFileName(fileName);
        uploadFileName.setDefectNcrId(((DefectNcrImageFiles) imageFileList.get(imageIndex)).getDEFECT_NCR_ID());
        uploadFileName.setIMAGE_FILE(((DefectNcrImageFiles) imageFileList.get(imageIndex)).getIMAGE_FILE());
        tempList.add(uploadFileName);


        for (int i = 0; i < imageFileList.size(); i++) {

            // Collects the database ids of every entry whose temp name matches the returned name.
            // A null fileName adds none.
            if (fileName != null && fileName.equalsIgnoreCase(((DefectNcrImageFiles) imageFileList.get(i)).getTempFileName())) {
                fileIdList.add(((DefectNcrImageFiles) imageFileList.get(i)).getDEFECT_NCR_IMAGES_FILES_ID());
            }
        }


        // Upload the next pending file, or register all uploaded files once the last one is done
        if (imageIndex < filePaths.size() - 1) {
            imageIndex++;
            // Uploads run one at a time: each completion starts the next one. Example: with three
            // paths, indices 0 and 1 start the next upload and index 2 moves on to registering the
            // files.
            new UploadMultipleFileToVault(OfflineSnagIssueNcListActivity.this, (String) filePaths.get(imageIndex), imageIndex, OfflineSnagIssueNcListActivity.this, 1, (String) issueList.get(imageIndex)).execute();
        } else {
            if (tempList.size() > 0) {

                List<DefectThumbnilCreation> fileNameList = new ArrayList<>();
                for (UploadFileName uploadFileName2 : tempList) {
                    // Images ask for a thumbnail and files do not. Apart from that flag, both
                    // branches build the same record.
                    if (uploadFileName2.getIMAGE_FILE() == 0) {
                        DefectThumbnilCreation custom = new DefectThumbnilCreation();
                        custom.setIsThumbnailRequired(1);
                        custom.setEncodedFileName(uploadFileName2.getUploadFileName());
                        custom.setFileName(uploadFileName2.getShowingFileName());

                        for (DefectNcrImageFiles files : imageFileList) {
                            // Location is matched by bare file name. If several paths share a
                            // name, the last match sets the location.
                            if (uploadFileName2.getShowingFileName().equalsIgnoreCase(new File(files.getFILE_PATH()).getName())) {

                                custom.setLattitude(files.getLATITUDE());
                                custom.setLongitude(files.getLONGITUDE());
                                custom.setAltitude(files.getALTITUDE());
                                custom.setLocation(files.getLOCATION());
                            }
                        }

                        fileNameList.add(custom);
                    } else {
                        DefectThumbnilCreation custom = new DefectThumbnilCreation();
                        custom.setEncodedFileName(uploadFileName2.getUploadFileName());
                        custom.setFileName(uploadFileName2.getShowingFileName());
                        custom.setIsThumbnailRequired(0);
                        for (DefectNcrImageFiles files : imageFileList) {
                            if (uploadFileName2.getShowingFileName().equalsIgnoreCase(new File(files.getFILE_PATH()).getName())) {

                                custom.setLattitude(files.getLATITUDE());
                                custom.setLongitude(files.getLONGITUDE());
                                custom.setAltitude(files.getALTITUDE());
                                custom.setLocation(files.getLOCATION());
                            }
                        }
                        fileNameList.add(custom);
                    }

                }

                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                commonServicePresenter.manageFileApiOfflineCall(fileNameList);

            } else {
                createUpdatecall();
            }
        }
    }

}
