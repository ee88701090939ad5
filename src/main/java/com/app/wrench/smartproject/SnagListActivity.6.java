package com.app.wrench.smartproject;
import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.customDataClasses.SnagCustomClassList;
import com.app.wrench.smartproject.helper.StatusHistoryHelperViewmodel;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.view.SnagListView;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.List;

/**
 * Screen that lists snags. It receives the parsed list through the SnagListView callback, and Hilt
 * injects its dependencies.
 */
@AndroidEntryPoint

public class SnagListActivity extends Hilt_SnagListActivity implements SnagListView, ConnectivityReceiver.ConnectivityReceiverListener{

    TransparentProgressDialog progressDialog28;

    /**
     * Raw list whose elements are SnagCustomClassList, so a read needs a cast, as at the snag id
     * lookup below.
     */
    List snagList;
    SnagAdapter snagAdapter;
    ScrollView emptyView;
    RecyclerView recyclerView;

    SearchView searchView;

    /**
     * Turns the field-name/value rows of the response into one SnagCustomClassList per snag, then
     * shows them in the RecyclerView.
     */
    @Override
    public void sngListViewResponse(DataResponse response) {
        // Any exception in this method, including a failed Integer.parseInt, exits to the catch
        // below. Later rows are then not added, and the adapter is not set.
        try {
            // Dismissed before the branch so the dialog closes whether the list is empty or not.
            progressDialog28.dismiss();
            // No snags shows the empty view. This branch does not change the RecyclerView's
            // visibility.
            if (response.getDataList().getSNAG_LIST().size()==0){

                emptyView.setVisibility(View.VISIBLE);
            }else {

                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // One pass per snag, so entries are added in server order.
                for (int row = 0; row < response.getDataList().getSNAG_LIST().size(); row++) {

                    SnagCustomClassList snagCustomClassList = new SnagCustomClassList();
                    // Columns can come in any order. Each field name is checked against every
                    // known name, and a name that matches none is ignored.
                    for (int col = 0; col < response.getDataList().getSNAG_LIST().get(row).size(); col++) {

                        // A null value is skipped, so that field keeps whatever default
                        // SnagCustomClassList gives it.
                        if (response.getDataList().getSNAG_LIST().get(row).get(col).getValue() == null) {

                            emptyView.setVisibility(View.GONE);
                        } else {
                            // Names match case-insensitively, so "approved_image_count" fills the
                            // same field.
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("APPROVED_IMAGE_COUNT")) {
                                // Count, id, status, priority, severity and flag fields must be
                                // decimal integer text. For example, "12" gives 12, while "" or
                                // "1.5" throws NumberFormatException.
                                snagCustomClassList.setApprovedImageCount(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("CLOSED_IMAGE_COUNT")) {
                                snagCustomClassList.setClosedImageCount(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("COMPLETED_IMAGE_COUNT")) {
                                snagCustomClassList.setCompletedImageCount(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }

                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("SNAG_ID")) {
                                snagCustomClassList.setSnagId(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("SNAG_ID")) {
                                snagCustomClassList.setSnagId(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("REF_NO")) {
                                snagCustomClassList.setRefNo(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("DESCRIPTION")) {
                                snagCustomClassList.setDescription(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }


                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("NOTIFICATION_STATUS")) {
                                snagCustomClassList.setNtificationStatus(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("CREATED_ON")) {
                                snagCustomClassList.setCreatedOn(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("TARGET_DATE")) {
                                snagCustomClassList.setTragetDate(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("SNAG_STATUS")) {
                                snagCustomClassList.setSnagStatus(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("SNAG_PRIORITY")) {
                                // SNAG_PRIORITY is stored through setSnagProperty.
                                snagCustomClassList.setSnagProperty(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("SEVERITY")) {
                                snagCustomClassList.setSeverity(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("SNAG_LOCATION")) {
                                snagCustomClassList.setSnagLocation(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("RESOLVE_USER")) {
                                snagCustomClassList.setResolveUser(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("CATEGORY_CODE")) {
                                snagCustomClassList.setCategoryCode(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("CATEGORY_DESCRIPTION")) {
                                snagCustomClassList.setCategoryDescription(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("AREA_CODE")) {
                                snagCustomClassList.setAreaCode(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("AREA_DESCRIPTION")) {
                                snagCustomClassList.setAreaDescription(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("ORIGIN_CODE")) {
                                snagCustomClassList.setOriginCode(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("ORIGIN_NAME")) {
                                snagCustomClassList.setOrigiName(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("IS_FILE_ATTACHED")) {
                                snagCustomClassList.setIsFileAttached(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("OPEN_IMAGE_COUNT")) {
                                // OPEN_IMAGE_COUNT is stored through setImageCount.
                                snagCustomClassList.setImageCount(Integer.parseInt(response.getDataList().getSNAG_LIST().get(row).get(col).getValue()));
                            }

                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("ROLES")) {
                                snagCustomClassList.setRoles(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                            if (response.getDataList().getSNAG_LIST().get(row).get(col).getFieldName().equalsIgnoreCase("ACTUAL_FINISH_DATE")) {
                                snagCustomClassList.setActualFinishDate(response.getDataList().getSNAG_LIST().get(row).get(col).getValue());
                            }
                        }
                    }
                    // Added after all of the row's columns are read, so each entry is complete.
                    snagList.add(snagCustomClassList);
                }

                String sngListData = new Gson().toJson(snagList);

                // The adapter is built only after every row has been added to snagList.
                snagAdapter = new SnagAdapter(snagList);
                recyclerView.setAdapter(snagAdapter);
                // The search view is wired only after the adapter is attached to the RecyclerView.
                search(searchView);
                StatusHistoryHelperViewmodel statusHistoryHelperViewmodel = new StatusHistoryHelperViewmodel();
                // snagList cannot be empty here, because this branch runs only when the response
                // had at least one row and every row adds an entry. The cast is needed because
                // snagList is a raw List.
                statusHistoryHelperViewmodel.manageApiCalls(((SnagCustomClassList)snagList.get(0)).getSnagId(),69);
            }
        }catch(Exception ex){
        }
    }
}
