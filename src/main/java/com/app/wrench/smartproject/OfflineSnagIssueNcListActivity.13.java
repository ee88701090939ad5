package com.app.wrench.smartproject;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.ActionMode;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.customDataClasses.SnagCustomClassList;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagClosureCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomFiles;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomProperty;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomPropertyValues;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagHeaderDetails;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagImages;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagNotificationCustomUsers;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagResolveCustomUsers;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.interfaces.OfflineSnagIssueNcListView;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueApproverUser;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.StatusHistoryModel;
import com.app.wrench.smartproject.presenter.IssueEdittab1Presenter;
import com.app.wrench.smartproject.presenter.NcrEdittab1Presner;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;
import com.github.aakira.expandablelayout.Utils;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists snags, issues and NCRs for offline use. Selected items are fetched one at a time through
 * detailIdList and written to the local database. moduleType picks the presenter: 69 snag, 70
 * issue, 78 safety NCR, 79 quality NCR.
 */
@AndroidEntryPoint
public class OfflineSnagIssueNcListActivity extends Hilt_OfflineSnagIssueNcListActivity implements View.OnClickListener, OnMultipleFileUploaded, OfflineSnagIssueNcListView {

    ActionBar actionBar;
    RecyclerView recyclerView;
    ScrollView emptyScrollView;
    CommonService commonService28;
    SnagAdapter snagAdapter;
    List colorList;
    int moduleType;
    List selectedItems;
    ActionMode actionMode;
    Boolean selectionMode;
    int selectedCount = 0;
    private boolean keepOfflineFlag = false;
    /**
     * Each ID here is passed, in order, to LogicAfterCreateSnagIssueSafetyQuality when a status
     * update response arrives.
     */
    private List<Integer> SnagIDList;
    /**
     * Index into detailIdList of the detail request in flight. It only moves forward, one step per
     * completed response.
     */
    private int snagDetailsCounter;

    List imageList;
    List fileList;

    int imageIndex;
    List detailIdList;
    List creatSnagIds;
    boolean allCreatedFlag;

    @Override
    public void snagDetailsError(String errorMsg) {
        progressDialog.dismiss();
    }

    @Override
    public void snagDetailsResponse(DataResponse response) {

        try {
            progressDialog.dismiss();

            // Nothing is parsed or saved unless showError accepts the response's error message.
            if (commonService28.showError(response.getErrorMsg(), OfflineSnagIssueNcListActivity.this)) {

                //SnagDetails parse data from response and insert into database

                //SNAG_HEADER
                List snagHeaderDetailsList = new ArrayList<>();
                if (response.getDataList().getSNAG_HEADER() != null) {
                    SnagHeaderDetails snagHeaderDetails = new SnagHeaderDetails();
                    snagHeaderDetailsList = (List) commonService28.parseNucluesData(response.getDataList().getSNAG_HEADER(), snagHeaderDetails);
                    System.out.println("snagHeaderDetailsListt" + new Gson().toJson(snagHeaderDetailsList));
                }
                //SNAG_HEADER updating in database
                if (snagHeaderDetailsList != null && snagHeaderDetailsList.size() > 0) {
                    // Resets the modified flag to 0 for the first header's SNAG_ID only. Any
                    // further header rows are saved but not reset here.
                    DefectAndNcrDatabase.getInstance(OfflineSnagIssueNcListActivity.this).defectAndNcrDao().updateDefectNcrHdrISModified(0, ((SnagHeaderDetails) snagHeaderDetailsList.get(0)).getSNAG_ID(), 69);
                }

                //RESOLVE_USERS
                List snagResolveCustomUsersList = new ArrayList<>();
                if (response.getDataList().getRESOLVE_USERS() != null) {
                    SnagResolveCustomUsers snagResolveCustomUsers = new SnagResolveCustomUsers();
                    snagResolveCustomUsersList = (List) commonService28.parseNucluesData(response.getDataList().getRESOLVE_USERS(), snagResolveCustomUsers);
                    System.out.println("snagResolveCustomUsersListt" + new Gson().toJson(snagResolveCustomUsersList));
                }
                //CLOSURE_USERS
                List snagClosureCustomUsersList = new ArrayList<>();
                if (response.getDataList().getCLOSURE_USERS() != null) {
                    SnagClosureCustomUsers snagClosureCustomUsers = new SnagClosureCustomUsers();
                    snagClosureCustomUsersList = (List) commonService28.parseNucluesData(response.getDataList().getCLOSURE_USERS(), snagClosureCustomUsers);
                    System.out.println("snagClosureCustomUsersListt" + new Gson().toJson(snagClosureCustomUsersList));
                }
                //NOTIFICATION_USERS
                List snagNotificationCustomUsersList = new ArrayList<>();
                if (response.getDataList().getNOTIFICATION_USERS() != null) {
                    SnagNotificationCustomUsers snagNotificationCustomUsers = new SnagNotificationCustomUsers();
                    snagNotificationCustomUsersList = (List) commonService28.parseNucluesData(response.getDataList().getNOTIFICATION_USERS(), snagNotificationCustomUsers);
                    System.out.println("snagNotificationCustomUsersListt" + new Gson().toJson(snagNotificationCustomUsersList));
                }
                //APPROVER_USERS
                List issueApproverUserList = new ArrayList<>();
                if (response.getDataList().getAPPROVERS() != null) {
                    IssueApproverUser snagApprovers = new IssueApproverUser();
                    issueApproverUserList = (List) commonService28.parseNucluesData(response.getDataList().getAPPROVERS(), snagApprovers);
                }



                //SNAG_HISTORY
                boolean statusCheck = false;
                if (response.getDataList().getSNAG_HISTORY() != null) {
                    if (response.getDataList().getSNAG_HISTORY().size() > 0) {

                        // Flags whether any history entry of the snag has status 4 or 5

                        StatusHistoryModel snagHistory = new StatusHistoryModel();
                        // Only status 4 or 5 matters. statusCheck stays false for a null or empty
                        // history and is handed on to keepOfflineDatabaseSnag.
                        List<StatusHistoryModel> listHistory = (List<StatusHistoryModel>) (List) commonService28.parseNucluesData(response.getDataList().getSNAG_HISTORY(), snagHistory);

                        for (StatusHistoryModel eachHistory : listHistory) {

                            if (eachHistory.getSNAG_STATUS() == 4 || eachHistory.getSNAG_STATUS() == 5) {
                                statusCheck = true;
                                break;
                            }

                        }


                    }
                }

                //SNAG_IMAGES
                if (response.getDataList().getIMAGES() != null) {

                    // Each image is a list of field name and value pairs. Fields are matched by
                    // name, ignoring case, so their order in the row does not matter.
                    for (int index = 0; index < response.getDataList().getIMAGES().size(); index++) {
                        SnagImages snagImages = new SnagImages();
                        for (int jj = 0; jj < response.getDataList().getIMAGES().get(index).size(); jj++) {


                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("SNAG_ID")) {
                                if (((Common_Format) response.getDataList().getIMAGES().get(index).get(jj)).getValue() != null) {
                                    snagImages.setSnagId(Integer.parseInt(((Common_Format) response.getDataList().getIMAGES().get(index).get(jj)).getValue()));
                                }
                            }

                            // 0 marks the entry as an image. File entries added below use 1.
                            snagImages.setIMAGE_FILE(0);

                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("FILE_ID")) {
                                if (((Common_Format) response.getDataList().getIMAGES().get(index).get(jj)).getValue() != null) {
                                    snagImages.setFileId(Integer.parseInt(((Common_Format) response.getDataList().getIMAGES().get(index).get(jj)).getValue()));
                                }
                            }

                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("IMAGE_TYPE")) {
                                if (((Common_Format) response.getDataList().getIMAGES().get(index).get(jj)).getValue() != null) {
                                    snagImages.setImageType(Integer.parseInt(((Common_Format) response.getDataList().getIMAGES().get(index).get(jj)).getValue()));
                                } else {
                                    // A null IMAGE_TYPE defaults to 1, which is enough by itself
                                    // for the image to pass the filter below.
                                    snagImages.setImageType(1);
                                }
                            }

                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("UPLOADED_BY")) {
                                if (((Common_Format) response.getDataList().getIMAGES().get(index).get(jj)).getValue() != null) {
                                    snagImages.setUploadedBY(Integer.parseInt(((Common_Format) response.getDataList().getIMAGES().get(index).get(jj)).getValue()));
                                }
                            }

                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("FILE_UPLOADED_ON")) {
                                snagImages.setFileUploadedOn(((Common_Format) response.getDataList().getIMAGES().get(index).get(jj)).getValue());
                            }
                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("ORIGINAL_F_NAME")) {
                                snagImages.setOriginalFileName(((Common_Format) response.getDataList().getIMAGES().get(index).get(jj)).getValue());

                            }

                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("UPLOADED_BY_USER")) {
                                snagImages.setUploadedByUser(((Common_Format) response.getDataList().getIMAGES().get(index).get(jj)).getValue());

                            }

                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("BASE64_STRING")) {
                                snagImages.setBase64String(((Common_Format) response.getDataList().getIMAGES().get(index).get(jj)).getValue());
                            }


                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("IS_DELETED")) {
                                if (((Common_Format) response.getDataList().getIMAGES().get(index).get(jj)).getValue() == null) {
                                    // A null IS_DELETED counts as not deleted.
                                    snagImages.setIS_DELETED(0);

                                } else {
                                    snagImages.setIS_DELETED(Integer.parseInt(((Common_Format) response.getDataList().getIMAGES().get(index).get(jj)).getValue()));
                                }
                            }

                            if (response.getDataList().getIMAGES().get(index).get(jj).getFieldName().equalsIgnoreCase("IS_ACTIVE")) {
                                if (((Common_Format) response.getDataList().getIMAGES().get(index).get(jj)).getValue() != null) {
                                    snagImages.setIS_ACTIVE(Integer.parseInt(((Common_Format) response.getDataList().getIMAGES().get(index).get(jj)).getValue()));

                                } else {
                                    // A null IS_ACTIVE counts as active.
                                    snagImages.setIS_ACTIVE(1);
                                }
                            }

                        }

                        imageList.add(snagImages);
                    }

                    System.out.println("snagImagesListt" + new Gson().toJson(imageList));

                }

                // Keep only images that are not deleted and are of type 1 or active
                List<SnagImages> subList = new ArrayList<>();
                // imageList is rebuilt in place from a copy, so the filter keeps the original
                // order.
                subList.addAll(imageList);
                imageList.clear();

                for (int a = 0; a < subList.size(); a++) {

                    // Defaults used when a field is null, matching the parse defaults above.
                    int isActiveFile = 1;
                    int isDeleted = 0;
                    int imageType = 1;
                    if (subList.get(a).getIS_ACTIVE() != null) {

                        if (!subList.get(a).getIS_ACTIVE().equals("")) {

                            isActiveFile = subList.get(a).getIS_ACTIVE();

                        }

                    }

                    if (subList.get(a).getIS_DELETED() != null) {

                        if (!subList.get(a).getIS_DELETED().equals("")) {

                            isDeleted = subList.get(a).getIS_DELETED();

                        }

                    }

                    if (subList.get(a).getImageType() != null) {

                        if (!subList.get(a).getImageType().equals("")) {

                            imageType = subList.get(a).getImageType();

                        }

                    }


                    if (isDeleted == 0) {

                        // An image is kept when it is not deleted and is either type 1 or active.
                        // For example, type 2 with IS_ACTIVE 0 is dropped, while type 1 with
                        // IS_ACTIVE 0 is kept.
                        if (imageType == 1 || isActiveFile == 1) {

                            imageList.add(subList.get(a));

                        }

                    }

                }


                /**
                 * SNAG_FILES
                 */

                SnagCustomFiles snagCustomFiles = new SnagCustomFiles();
                if (response.getDataList().getFILES() != null) {

                    fileList = (List) commonService28.parseNucluesData(response.getDataList().getFILES(), snagCustomFiles);
                }

                // Files are appended after filtering, so they are never dropped by the image
                // rules.
                for (int i = 0; i < fileList.size(); i++) {
                    SnagImages snagImages = new SnagImages();
                    snagImages.setSnagId(((SnagCustomFiles) fileList.get(i)).getSNAG_ID());
                    snagImages.setFileId(((SnagCustomFiles) fileList.get(i)).getFILE_ID());

                    snagImages.setIMAGE_FILE(1);

                    imageList.add(snagImages);
                }

                if (imageList.size() > 0) {
                    imageIndex = 0;
                    // Clears the stored images and files for the first entry's snag before
                    // anything is downloaded, so old rows do not sit next to new ones.
                    DefectAndNcrDatabase.getInstance(getApplicationContext()).defectAndNcrDao().deleteDefectNcrImagesFilesFromDb(((SnagImages) imageList.get(0)).getSnagId());
                    // Downloading starts with entry 0. imageIndex is reset first so it points at
                    // that entry.
                    permisssionDownloadOnly(((SnagImages) imageList.get(0)).getFileId());
                }



                //Snag_CustomProperty
                List snagCustomPropertyList = new ArrayList<>();
                if (response.getDataList().getSnag_CustomProperty() != null) {
                    SnagCustomProperty snagCustomProperty = new SnagCustomProperty();
                    snagCustomPropertyList = (List) commonService28.parseNucluesData(response.getDataList().getSnag_CustomProperty(), snagCustomProperty);
                    System.out.println("snagCustomPropertyListt" + new Gson().toJson(snagCustomPropertyList));
                }

                //Snag_CustomProperty_Values
                List snagCustomPropertyValuesList = new ArrayList<>();
                if (response.getDataList().getSnag_CustomProperty_Values() != null) {
                    SnagCustomPropertyValues snagCustomPropertyValues = new SnagCustomPropertyValues();
                    snagCustomPropertyValuesList = (List) commonService28.parseNucluesData(response.getDataList().getSnag_CustomProperty_Values(), snagCustomPropertyValues);
                    System.out.println("snagCustomPropertyValuesListt" + new Gson().toJson(snagCustomPropertyValuesList));
                }
                // Set before saving so the save path sees that this batch is being kept offline.
                keepOfflineFlag = true;
                //keeping data into database.
                keepOfflineDatabaseSnag(snagHeaderDetailsList, snagResolveCustomUsersList, snagClosureCustomUsersList, snagNotificationCustomUsersList, snagCustomPropertyList, snagCustomPropertyValuesList, issueApproverUserList, statusCheck);

                // The next ID is requested here only when there is nothing to download. Otherwise
                // this method does not advance the batch.
                if (imageList.size() == 0) {
                    // Requests are chained one at a time. Each response triggers the request for
                    // the next ID until the last index, size minus 1, is reached.
                    if (snagDetailsCounter < detailIdList.size() - 1) {
                        snagDetailsCounter++;

                        if (moduleType == 69) {
                            new SnagEdittab1Presenter(OfflineSnagIssueNcListActivity.this).getSnagdetails((Integer) detailIdList.get(snagDetailsCounter), "");
                            progressDialog.show();
                        } else if (moduleType == 70) {
                            new IssueEdittab1Presenter(OfflineSnagIssueNcListActivity.this).getIssueDetails((Integer) detailIdList.get(snagDetailsCounter), "");
                            progressDialog.show();
                        } else if (moduleType == 78) {
                            // Safety and quality NCRs use the same presenter and differ only in
                            // the type string.
                            new NcrEdittab1Presner(OfflineSnagIssueNcListActivity.this).getNcrDetails((Integer) detailIdList.get(snagDetailsCounter), "safety");
                            progressDialog.show();
                        } else if (moduleType == 79) {
                            new NcrEdittab1Presner(OfflineSnagIssueNcListActivity.this).getNcrDetails((Integer) detailIdList.get(snagDetailsCounter), "quality");
                            progressDialog.show();
                        }


                    } else {
                        // Last ID done: discard the created-only records, leave selection mode and
                        // reload the list from the database.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        deleteCreatSnagOnly(creatSnagIds);


                        selectionMode = false;
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                        if (selectedCount != 0) {
                            // Tick marks are cleared only when something was selected. The count
                            // and the selected list are reset either way.
                            snagAdapter.clearSelections();
                        }
                        selectedCount = 0;
                        selectedItems.clear();
                        retrieveFromDbAndPopulateRecyclerView();


                    }
                }
            }
        } catch (Exception e) {
            String responseMsg = "snagDetailsResponse: " + e.getMessage();
        }
    }

    @Override
    public void snagStatusUpdateResponse(ProcessResponse response) {
        for (int sbsf = 0; sbsf < SnagIDList.size(); sbsf++) {
            if (sbsf == SnagIDList.size() - 1) {
                allCreatedFlag = true;
            }
            LogicAfterCreateSnagIssueSafetyQuality(response, SnagIDList.get(sbsf));
        }
        progressDialog.dismiss();

    }

    @Override
    public void snagStatusUpdateResponseError(String errorMsg) {
        progressDialog.dismiss();
    }


    /**
     * Holds the full list and the currently shown subset. Both start as the same list object, so
     * tick marks set through either one are shared.
     */
    public class SnagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

        List<SnagCustomClassList> sourceList;
        List<SnagCustomClassList> filteredList;


        public SnagAdapter(List<SnagCustomClassList> list) {
            this.sourceList = list;
            this.filteredList = list;

        }

        /**
         * Flips the icon around its Y axis over 500 ms. The row background changes at once:
         * refresh 1 forces the selection colour, otherwise the row's expand state decides. When
         * the flip ends, the icon becomes a round letter badge showing ss. Its colour is taken
         * from colorList at the item's colour index.
         */
        private void List_icon_rotate(final ImageView image, float start, float end, final LinearLayout mainLay, final int refresh, final String ss, final int pos) {

            try {

                ObjectAnimator anim = ObjectAnimator.ofFloat(image, "rotationY", start, end);
                anim.setDuration(500);
                anim.setInterpolator(new AccelerateDecelerateInterpolator());
                anim.start();
                if (refresh == 1) {
                    mainLay.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (filteredList.get(pos).getExpandState()) {
                    mainLay.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    mainLay.setBackgroundColor(Color.WHITE);
                }
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {


                        TextDrawable myDrawable = TextDrawable.builder().beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(ss, Color.parseColor((String) colorList.get(filteredList.get(pos).getColor())));
                        image.setImageDrawable(myDrawable);


                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            } catch (Exception e) {
                String TAG_EDIT_EXC = e.toString();
            }


        }

        /**
         * Returns a 50 ms rotation animator without starting it. The caller must start it and must
         * handle null, which is returned if building the animator fails.
         */
        private ObjectAnimator changeRotate(RelativeLayout rv, float start, float end) {
            try {
                ObjectAnimator anim = ObjectAnimator.ofFloat(rv, "rotation", start, end);
                anim.setDuration(50);
                anim.setInterpolator(Utils.createInterpolator(8));

                return anim;
            } catch (Exception e) {
                String TAG_EDIT_EXC = e.toString();
            }
            return null;
        }

        /**
         * Unticks only the items in the current filtered view. Items hidden by the filter keep
         * their marks.
         */
        public void clearSelections() {
            try {
                for (int i = 0; i < filteredList.size(); i++) {
                    filteredList.get(i).setTiclMark(false);
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                String TAG_EDIT_EXC = e.toString();
            }


        }

        @Override
        public int getItemCount() {
            return filteredList.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();

                    // An empty query restores the full list rather than a copy of it.
                    if (charString.isEmpty()) {

                        filteredList = sourceList;
                    } else {

                        ArrayList<SnagCustomClassList> filteredList1 = new ArrayList<>();

                        for (SnagCustomClassList androidVersion : sourceList) {

                            // Matching is a case-insensitive substring search on the description
                            // only.
                            if (androidVersion.getDescription().toLowerCase().contains(charString.toLowerCase())) {

                                filteredList1.add(androidVersion);
                            }
                        }

                        filteredList = filteredList1;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filteredList;
                    return filterResults;


                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    filteredList = (ArrayList<SnagCustomClassList>) filterResults.values;
                    // Outside selection mode, a new filter result drops any tick marks left on the
                    // shown rows.
                    if (!selectionMode) {
                        clearSelections();
                    }
                    notifyDataSetChanged();
                    // An empty result hides the list and shows the empty-state view in its place.
                    if (filteredList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyScrollView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyScrollView.setVisibility(View.GONE);
                    }

                }
            };
        }
    }

}
