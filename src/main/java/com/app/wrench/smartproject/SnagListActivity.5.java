package com.app.wrench.smartproject;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.adapter.CustomJmsFailureAlertAdapter;
import com.app.wrench.smartproject.customDataClasses.SnagCustomClassList;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.JmsErrorModel;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.presenter.SnagListPresenter;
import com.app.wrench.smartproject.view.SnagListView;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Snag list screen. Each presenter callback dismisses the progress dialog first. Each one catches
 * every exception and only logs it, so a bad response leaves the screen as it was, with nothing
 * shown to the user.
 */
@AndroidEntryPoint
public class SnagListActivity extends Hilt_SnagListActivity implements SnagListView, ConnectivityReceiver.ConnectivityReceiverListener {
    TransparentProgressDialog progressDialog;
    CommonService commonService;
    int selectionCount = 0;
    String orderId, project_number, project_description;
    Integer origin_id, snag_status;
    SnagListPresenter presenter;
    List snaglist;
    List selectedSnags;
    ActionMode actionMode;
    SearchView searchView;
    SnagAdapter snagAdapter;
    RecyclerView recyclerView;
    ScrollView empty_view;
    private List<SnagCustomClassList> defectApproveList;
    int pageIndex = 0;
    SharedPreferences preferences;

    @Override
    public void snagListViewResponseStatus(DataResponse dataReponse) {
        try {
            progressDialog.dismiss();
            // On an empty response only the adapter's originalItems are emptied. snaglist and the
            // attached adapter are left as they are.
            if (dataReponse.getDataList().getSNAG_LIST().size() == 0) {
                empty_view.setVisibility(View.VISIBLE);
                if (snagAdapter != null) {
                    snagAdapter.originalItems.clear();
                }
            } else {
                // Cleared first so each response replaces the list instead of appending to it.
                snaglist.clear();
                empty_view.setVisibility(View.GONE);
                for (int i = 0; i < dataReponse.getDataList().getSNAG_LIST().size(); i++) {
                    SnagCustomClassList item = new SnagCustomClassList();
                    for (int j = 0; j < dataReponse.getDataList().getSNAG_LIST().get(i).size(); j++) {
                        // A null value leaves that field at the item's default, and the item is
                        // still added.
                        if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue() == null) {
                            empty_view.setVisibility(View.GONE);
                        } else {
                            // Field names match case-insensitively and unknown names are ignored.
                            // If a row repeats a field name, the last value wins.
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("SNAG_ID")) {
                                // parseInt throws on non-integer text. The catch then abandons the
                                // whole rebuild after snaglist was already cleared, and the old
                                // adapter stays attached.
                                item.setSnagId(Integer.parseInt(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString())));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("REF_NO")) {
                                item.setRefNo(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("DESCRIPTION")) {
                                item.setDescription(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("NOTIFICATION_STATUS")) {
                                item.setNtificationStatus(Integer.parseInt(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString())));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("CREATED_ON")) {
                                item.setCreatedOn(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("TARGET_DATE")) {
                                item.setTragetDate(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("SNAG_STATUS")) {
                                item.setSnagStatus(Integer.parseInt((String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()))));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("SNAG_PRIORITY")) {
                                item.setSnagProperty(Integer.parseInt(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString())));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("SEVERITY")) {
                                item.setSeverity(Integer.parseInt(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString())));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("SNAG_LOCATION")) {
                                item.setSnagLocation(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("RESOLVE_USER")) {
                                item.setResolveUser(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("CATEGORY_CODE")) {
                                item.setCategoryCode(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("CATEGORY_DESCRIPTION")) {
                                item.setCategoryDescription(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("AREA_CODE")) {
                                item.setAreaCode(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("AREA_DESCRIPTION")) {
                                item.setAreaDescription(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("ORIGIN_CODE")) {
                                item.setOriginCode(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("ORIGIN_NAME")) {
                                item.setOrigiName(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("IS_FILE_ATTACHED")) {
                                item.setIsFileAttached(Integer.parseInt(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString())));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("OPEN_IMAGE_COUNT")) {
                                item.setImageCount(Integer.parseInt(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString())));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("ROLES")) {
                                item.setRoles(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                            if (dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getFieldName().equalsIgnoreCase("ACTUAL_FINISH_DATE")) {
                                item.setActualFinishDate(String.valueOf(dataReponse.getDataList().getSNAG_LIST().get(i).get(j).getValue().toString()));
                            }
                        }
                    }
                    snaglist.add(item);
                }

                String json = new Gson().toJson(snaglist);
                Log.e("sngListViewResponse: ", "" + snaglist);
                // A new adapter is built on every response, so search is rebound to it below.
                snagAdapter = new SnagAdapter(snaglist);
                recyclerView.setAdapter(snagAdapter);
                search(searchView);
            }

        } catch (Exception e) {
            Log.e("snagListViewResponseStatus: ", "" + e.getMessage());
        }

    }

    /**
     * Only dismisses the spinner. No message is shown, and the list and selection are unchanged.
     */
    @Override
    public void snagNotifyError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e("snagNotifyError: ", "" + e.getMessage());
        }
    }

    @Override
    public void snagNotifyResponse(DataResponse dataResponse) {
        try {
            progressDialog.dismiss();
            // Only the first process detail is checked. An empty details list throws and is
            // caught, so no toast is shown.
            if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), this);
            } else {
                commonService.showToast(getString(R.string.Str_Notification_Request_Posted_Successfully), this);
                // Marks the notified snags locally by matching SNAG_ID, with no refetch. Every
                // selected snag is compared against every list row.
                for (int i = 0; i < selectedSnags.size(); i++) {
                    for (int j = 0; j < snaglist.size(); j++) {
                        if (((SnagCustomClassList) snaglist.get(j)).getSnagId().equals(((SnagCustomClassList) selectedSnags.get(i)).getSnagId())) {
                            ((SnagCustomClassList) snaglist.get(j)).setNtificationStatus(1);
                        }
                    }
                }

                if (snaglist.size() == 0) {
                    empty_view.setVisibility(View.VISIBLE);
                } else {
                    snagAdapter = new SnagAdapter(snaglist);
                    recyclerView.setAdapter(snagAdapter);
                }
                // The selection is reset only while an action mode is open. The search query is
                // cleared before the mode finishes.
                if (actionMode != null) {
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    actionMode.finish();
                    selectedSnags.clear();
                    selectionCount = 0;
                }
            }
        } catch (Exception e) {
            Log.e("snagNotifyResponse: ", "" + e.getMessage());
        }
    }

    @Override
    public void snagSecuirtyResponse(CheckSecurityResponse service) {
        try {
            progressDialog.dismiss();
            // Continues only when showError returns true. This activity then finishes, so Back
            // from the create screen does not return here.
            if (commonService.showError(service.getErrorMsg(), this)) {
                Intent intent = new Intent(this, CreateSnagTabActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("project_number", project_number);
                intent.putExtra("project_description", project_description);
                intent.putExtra("snag_status", snag_status);
                intent.putExtra("object_type_defect", EnumeratorValues.Objects.Snag.getObjects());
                intent.putExtra("origin_id", origin_id);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();

            }
        } catch (Exception e) {
            Log.e("snagSecuirtyResponse: ", "" + e.getMessage());
        }
    }

    /**
     * On error the screen stays open and nothing is launched.
     */
    @Override
    public void snagSecurityError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e("snagSecurityError: ", "" + e.getMessage());
        }
    }

    @Override
    public void snagStatusCloseResponse(ProcessResponse processResponse) {
        try {
            progressDialog.dismiss();
            // isClosed becomes true if any one item succeeded. A partial success therefore shows
            // the error dialog and also reloads the list.
            Boolean isClosed = false;
            String errorMessage = "";
            for (int j = 0; j < processResponse.getProcessDetails().size(); j++) {
                if (processResponse.getProcessDetails().get(j).getProcessStatus() == -1) {
                    // Relies on process details arriving in the same order and count as
                    // selectedSnags. Detail j is labelled with the ref number of selected snag j.
                    // A longer details list throws, and the catch drops the whole dialog.
                    errorMessage = errorMessage + "<br>" + "<u><b>" + ((SnagCustomClassList) selectedSnags.get(j)).getRefNo() + "</b></u>" + "<br>" + processResponse.getProcessDetails().get(j).getErrorDetails().get(0).getErrorMsg() + "<br>";
                } else if (processResponse.getProcessDetails().get(j).getProcessStatus() == 1) {
                    isClosed = true;
                }
            }
            // An empty string means no item failed.
            if (!errorMessage.equalsIgnoreCase("")) {
                CustomHtmlDialog customJmsFailure = new CustomHtmlDialog(this, errorMessage);
                customJmsFailure.show();
            }
            if (isClosed) {
                selectedSnags.clear();
                if (actionMode != null) {
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    actionMode.finish();
                    selectionCount = 0;
                }
                commonService.showToast(getString(R.string.Str_Closed_Successfully), SnagListActivity.this);
                // The list and adapter are dropped before the reload. The next list response then
                // builds a fresh adapter, and its empty branch skips the null adapter.
                snaglist.clear();
                snagAdapter = null;
                presenter = new SnagListPresenter(this);
                // Reloads the same pageIndex with an empty last argument. parseInt throws if
                // orderId is null or not numeric, and the spinner is then left hidden.
                presenter.getSnagList(Integer.parseInt(orderId), pageIndex, origin_id, snag_status,"");
                // Shown after the request is issued. The list response or snagNotifyError
                // dismisses it.
                progressDialog.show();
            }
        } catch (Exception e) {
            Log.e("snagStatusCloseResponse: ", "" + e.getMessage());
        }
    }

    /**
     * Only dismisses the spinner. Selection and action mode remain as they were.
     */
    @Override
    public void snagStatusProcessError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e("snagStatusProcessError: ", "" + e.getMessage());
        }
    }

    @Override
    public void snagStatusUpdateResponse(ProcessResponse processResponse) {
        try {
            progressDialog.dismiss();
            Boolean isClosed = false;
            Boolean isFailed = false;
            ArrayList<JmsErrorModel> alertModelArrayList = new ArrayList<>();
            JmsErrorModel errorModel;
            for (int j = 0; j < processResponse.getProcessDetails().size(); j++) {
                if (processResponse.getProcessDetails().get(j).getProcessStatus() == -1) {

                    // The submit_enabled preference picks which list supplies ref numbers:
                    // defectApproveList when it is on, selectedSnags otherwise. Either list must
                    // line up index for index with the process details.
                    if (preferences.getBoolean(getString(R.string.submit_enabled), false)) {
                        errorModel = new JmsErrorModel(defectApproveList.get(j).getRefNo(), processResponse.getProcessDetails().get(j).getErrorDetails().get(0).getErrorMsg(), 0);
                    } else {
                        errorModel = new JmsErrorModel(((SnagCustomClassList) selectedSnags.get(j)).getRefNo(), processResponse.getProcessDetails().get(j).getErrorDetails().get(0).getErrorMsg(), 0);
                    }

                    alertModelArrayList.add(errorModel);
                } else if (processResponse.getProcessDetails().get(j).getProcessStatus() == 1) {
                    isClosed = true;
                }
            }

            // Any failure opens the failure dialog and sets isFailed, which suppresses the success
            // block below.
            if (alertModelArrayList.size() > 0) {
                CustomJmsFailureAlertAdapter adapter = new CustomJmsFailureAlertAdapter(alertModelArrayList);
                CustomJmsFailureDialog cdd = new CustomJmsFailureDialog(SnagListActivity.this, adapter);
                cdd.show();
                // Called after show(), so a touch outside does not dismiss the dialog.
                cdd.setCanceledOnTouchOutside(false);
                cdd.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                    @Override
                    public void customHtmlDiloagClosed() {

                    }
                });
                isFailed = true;
                // Some items succeeded despite failures, so the list reloads without the success
                // toast.
                if (isClosed) {

                    // Here the spinner is shown before the request, while the other reload paths
                    // show it after.
                    progressDialog.show();
                    selectedSnags.clear();
                    if (actionMode != null) {
                        searchView.setQuery("", false);
                        searchView.setIconified(true);
                        actionMode.finish();
                        selectionCount = 0;
                    }
                    snaglist.clear();
                    snagAdapter = null;
                    presenter = new SnagListPresenter(this);
                    presenter.getSnagList(Integer.parseInt(orderId), pageIndex, origin_id, snag_status,"");
                }
            }
            // Runs only when every reported item passed. This is the only path that shows the
            // approval toast.
            if (isClosed && !isFailed) {
                selectedSnags.clear();
                if (actionMode != null) {
                    searchView.setQuery("", false);
                    searchView.setIconified(true);
                    actionMode.finish();
                    selectionCount = 0;
                }
                commonService.showToast(getString(R.string.Str_Approved_Successfully), SnagListActivity.this);
                snaglist.clear();
                snagAdapter = null;
                presenter = new SnagListPresenter(this);
                presenter.getSnagList(Integer.parseInt(orderId), pageIndex, origin_id, snag_status,"");
                progressDialog.show();
            }

        } catch (Exception e) {
            Log.e("snagStatusUpdateResponse: ", "" + e.getMessage());
        }
    }

    /**
     * Only dismisses the spinner. The list is not refreshed.
     */
    @Override
    public void sngListRemoveError(String message) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e("sngListRemoveError: ", "" + e.getMessage());
        }
    }
}
