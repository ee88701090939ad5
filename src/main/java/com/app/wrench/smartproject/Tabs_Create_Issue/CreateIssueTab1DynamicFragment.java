/*
 * Builds an issue or snag creation form from the UI items configured for the project, then sends
 * the typed values to the matching presenter. onViewCreated requests the items, and
 * getDefaultUIDetailsResponse seeds their defaults and hands them to the adapter as grouped cards.
 * The adapter's callbacks then keep the shared values map current, and EventBus events from
 * sibling tabs replace the document, disk-file and task lists while the fragment is started.
 * onClick reads that state and the PARENT_TASK_ID preference to create the record, and
 * getCreateSnagResponseView clears those preferences and finishes the host on success. Most of the
 * other view callbacks only close the progress dialog, and the error ones also show their message.
 */
package com.app.wrench.smartproject.Tabs_Create_Issue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.CreateSnagTabActivity;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.IssueListActivity;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.SnagListActivity;
import com.app.wrench.smartproject.TokenAutoComplete.Person;
import com.app.wrench.smartproject.TokenAutoComplete.PersonAdapter;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.adapter.CreateDefectNcrParentAdapter;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.databinding.CreateIssueDynamicTab1FragmentBinding;
import com.app.wrench.smartproject.event.CheckListFromDefectEvent;
import com.app.wrench.smartproject.event.DefectNcUpdateEvent;
import com.app.wrench.smartproject.event.FileDiskEvent;
import com.app.wrench.smartproject.event.IssueTabTaskEvent;
import com.app.wrench.smartproject.event.SnagTabEvent;
import com.app.wrench.smartproject.model.DefectAndNcr.CustomPropertyDetail;
import com.app.wrench.smartproject.model.DefectCreationModel;
import com.app.wrench.smartproject.model.UI_ITEMS;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CreateIssuePresenter;
import com.app.wrench.smartproject.presenter.CreateSnagPresenter;
import com.app.wrench.smartproject.use_case.CommitmentFetcher;
import com.app.wrench.smartproject.view.CreateIssueDynamicView;
import com.app.wrench.smartproject.TokenAutoComplete.TokenCompleteTextView;
import android.widget.EditText;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupDetailsResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupListResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetUserDetailsResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateResponse;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.ViewSwitchModel;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * First tab of creating an issue, or a snag when the snag screen hosts it, in the custom view
 * mode: the fields are the project's configured UI items, grouped into cards by
 * CreateDefectNcrParentAdapter, which reports typed values through propertyTypeEvent.
 */
@AndroidEntryPoint
public class CreateIssueTab1DynamicFragment extends Hilt_CreateIssueTab1DynamicFragment implements CreateIssueDynamicView,
        TokenCompleteTextView.TokenListener<Person>, View.OnClickListener {
    /**
     * Tag for the log line written when handling the create response throws.
     */
    private static final String TAG = "CreateIssueTab1Dynamic";
    @Inject
    CommitmentFetcher commitmentFetcher;
    /**
     * Set in onCreateView; onViewCreated and onClick read the buttons and list through it.
     */
    CreateIssueDynamicTab1FragmentBinding binding;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    SharedPreferences preferences;
    CreateDefectNcrParentAdapter parentAdapter;
    /**
     * All three adapters start with no people and are only passed on to parentAdapter; nothing in
     * this class adds people to them.
     */
    ArrayAdapter<Person> adapterApprover, adapterNotify, adapterAuthoriseClosure;
    /**
     * orderId is parsed as an int for the UI request but passed to the presenters as a string;
     * from decides what happens after a successful create.
     */
    String orderId, projectNumber, projectDescription, from;
    /**
     * originId is the fallback when no ORIGIN_ID value was typed, and taskId is the fallback when
     * no PARENT_TASK_ID preference is stored.
     */
    int originId, defectObjectType, taskId;
    /**
     * Handed to the issue presenter and the sticky event after a create; null when the argument is
     * absent.
     */
    List<CheckListTriggerDetails> checkList;
    // Typed values of the UI items, by FIELD_NAME.
    Map<String, String> values = new HashMap<>();
    /**
     * These three lists start empty, so a create sent before any sibling tab posts an event
     * carries empty lists.
     */
    List<Integer> documentIds = new ArrayList<>();
    List<SnagStatusFiles> diskFiles = new ArrayList<>();
    List<Integer> taskIds = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = CreateIssueDynamicTab1FragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // These helpers are created here, before the UI request, because every callback below uses
        // them.
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());
        preferences = getContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // The snag screen reuses this tab, so the host decides which defect is created.
        defectObjectType = getActivity() instanceof CreateSnagTabActivity
                ? EnumeratorValues.Objects.Snag.getObjects() : EnumeratorValues.Objects.Issues.getObjects();
        // With no arguments, the strings stay null and the ints stay 0; with a bundle, each
        // missing string key gives "".
        if (getArguments() != null) {
            orderId = getArguments().getString("order_id", "");
            projectNumber = getArguments().getString("project_number", "");
            projectDescription = getArguments().getString("project_description", "");
            from = getArguments().getString("From", "");
            // getInt returns 0 when the key is absent.
            originId = getArguments().getInt("origin_id");
            taskId = getArguments().getInt("Task_defectnc_id");
            // The cast is unchecked; the value is null when no check list was passed.
            checkList = (List<CheckListTriggerDetails>) getArguments().getSerializable("ncrCheckList");
        }
        // A form opened afresh takes no package left by an earlier screen: only its own tasks tab picks one.
        if (savedInstanceState == null) {
            // Only a fresh open clears the key; on recreation, a task already chosen on the tasks
            // tab is kept.
            preferences.edit().remove("PARENT_TASK_ID").apply();
        }
        adapterApprover = new PersonAdapter(getContext(), R.layout.person_layout_defect, new Person[0]);
        adapterNotify = new PersonAdapter(getContext(), R.layout.person_layout_defect, new Person[0]);
        adapterAuthoriseClosure = new PersonAdapter(getContext(), R.layout.person_layout_defect, new Person[0]);
        // The adapter gets its groups later, through setList, once the UI items arrive.
        parentAdapter = new CreateDefectNcrParentAdapter();
        binding.rvCreationParent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCreationParent.setAdapter(parentAdapter);
        binding.fabCreateIssue.setOnClickListener(this);
        // Only the create button works in this mode, so the submit and update buttons are hidden.
        binding.fabSubmitIssue.setVisibility(View.GONE);
        binding.fabUpdateIssue.setVisibility(View.GONE);
        // When offline, no request is made and no dialog is shown, so the form stays without
        // cards.
        if (commonService.checkConnection()) {
            // getDefaultUIDetailsResponse or its error callback closes this dialog.
            progressDialog.show();
            new CommonServicePresenter(this).getUiDetailsForDefectNCr(EnumeratorValues.SystemUIID.DefectCreation.getSystemUIID(),
                    0, Integer.parseInt(orderId), defectObjectType);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration runs from onStart to onStop. The subscriptions are not sticky, so events
        // posted while the fragment is stopped never reach these methods.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onDocumentsSelected(SnagTabEvent event) {
        // Each event replaces the whole list rather than adding to it, and the list from the event
        // is held as is.
        documentIds = event.getDocIdList();
    }

    @Subscribe
    public void onFilesSelected(FileDiskEvent event) {
        diskFiles = event.getFileSelectList();
    }

    @Subscribe
    public void onTasksSelected(IssueTabTaskEvent event) {
        taskIds = event.getTaskIdList();
    }

    /** Puts the UI items into one card per group, in the groups' display order. */
    public static List<DefectCreationModel> groupItems(List<UI_ITEMS> items) {
        // The LinkedHashMap keeps groups in the order they are first seen. List.sort is stable, so
        // that order survives among groups with the same display order.
        Map<Integer, DefectCreationModel> groups = new LinkedHashMap<>();
        for (UI_ITEMS item : items) {
            // A group's id, name and order come from its first item; later items of the same group
            // only add themselves to the card.
            DefectCreationModel group = groups.get(item.getUI_ITEM_GROUP_ID());
            if (group == null) {
                group = new DefectCreationModel();
                group.setUI_ITEM_GROUP_ID(item.getUI_ITEM_GROUP_ID());
                group.setDISPLAY_FIELD_NAME(item.getUI_ITEM_GROUP_NAME());
                group.setDISPLAY_GROUP_ORDER(item.getDISPLAY_GROUP_ORDER());
                groups.put(item.getUI_ITEM_GROUP_ID(), group);
            }
            group.getCustomPropertyList().add(item);
        }
        List<DefectCreationModel> list = new ArrayList<>(groups.values());
        // A null order counts as 0. Example: groups 5 (order 2), 3 (order null) and 7 (order 1)
        // come out as 3, 7, 5.
        list.sort((a, b) -> Integer.compare(a.getDISPLAY_GROUP_ORDER() == null ? 0 : a.getDISPLAY_GROUP_ORDER(),
                b.getDISPLAY_GROUP_ORDER() == null ? 0 : b.getDISPLAY_GROUP_ORDER()));
        return list;
    }

    /** The configured custom properties among the items, with their typed values. */
    public static List<CustomPropertyDetail> customProperties(List<UI_ITEMS> items, Map<String, String> values) {
        // Returns an empty list when no item qualifies, including before the UI items have
        // arrived.
        List<CustomPropertyDetail> details = new ArrayList<>();
        for (UI_ITEMS item : items) {
            // An item qualifies when it has a positive property id and its field name is a key in
            // the map, even if the value is "". Example: PROPERTY_ID 4, FIELD_NAME "COLOUR", value
            // "" gives a detail with an empty value, while PROPERTY_ID 0 is skipped.
            if (item.getPROPERTY_ID() != null && item.getPROPERTY_ID() > 0 && values.containsKey(item.getFIELD_NAME())) {
                CustomPropertyDetail detail = new CustomPropertyDetail();
                // The item's field name goes into the char field, and its typed value into the
                // char value.
                detail.setcHARFIELD(item.getFIELD_NAME());
                detail.setcHARVALUE(values.get(item.getFIELD_NAME()));
                details.add(detail);
            }
        }
        return details;
    }

    /**
     * Kept so that onClick can build the custom property details; it stays empty until the
     * response arrives.
     */
    List<UI_ITEMS> uiItems = new ArrayList<>();

    @Override
    public void getDefaultUIDetailsResponse(List<UI_ITEMS> items) {
        progressDialog.dismiss();
        // The list from the response is held by reference for customProperties.
        uiItems = items;
        for (UI_ITEMS item : items) {
            // Only non-empty defaults are seeded, and put overwrites any value already stored
            // under the same field name.
            if (item.getDEFAULT_VALUE() != null && !item.getDEFAULT_VALUE().isEmpty()) {
                values.put(item.getFIELD_NAME(), item.getDEFAULT_VALUE());
            }
        }
        // The cards are built after the defaults are seeded, so values holds the defaults before
        // any adapter callback writes to it.
        setList(groupItems(items));
    }

    /** Hands the groups to the adapter; the Thermax tab passes its resolution team as well. */
    void setList(List<DefectCreationModel> groups) {
        // The fragment is passed twice, and the three people adapters are passed on still empty.
        parentAdapter.setList(this, groups, getContext(), defectObjectType, this, adapterApprover, adapterNotify,
                adapterAuthoriseClosure, false, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    @Override
    public void propertyTypeEvent(UI_ITEMS uiItem, String value) {
        // The last value written for a field name wins. An empty string is stored as is, but
        // value() treats it as missing.
        values.put(uiItem.getFIELD_NAME(), value);
    }

    @Override
    public void issuePropertyCLeared(UI_ITEMS uiItem, Boolean isNew) {
        // Removing the key makes value() fall back to the next alternative name and makes
        // customProperties skip the item.
        values.remove(uiItem.getFIELD_NAME());
    }

    @Override
    public void issuePropertySelected(UI_ITEMS uiItem, android.widget.EditText etField) {
        // Stores the field's text as it is at the moment of the selection.
        values.put(uiItem.getFIELD_NAME(), etField.getText().toString());
    }

    /** The first typed value among the given field names, or "". */
    public static String value(Map<String, String> values, String... fieldNames) {
        // Names are tried in the order given. Example: with {"DESCRIPTION": "",
        // "ISSUE_DESCRIPTION": "Leak"}, value(values, "DESCRIPTION", "ISSUE_DESCRIPTION") returns
        // "Leak". The result is never null.
        for (String name : fieldNames) {
            String found = values.get(name);
            if (found != null && !found.isEmpty()) {
                return found;
            }
        }
        return "";
    }

    /**
     * Trims and parses. " 7 " gives 7, while "", "7a" and "99999999999" (too big for an int) all
     * give 0 through the caught NumberFormatException.
     */
    public static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onClick(View view) {
        // The create button is the only view this listener is set on.
        if (view == binding.fabCreateIssue) {
            String description = value(values, "DESCRIPTION", "ISSUE_DESCRIPTION", "SNAG_DESCRIPTION");
            // Description is the one required field, and it is checked before the connection, so
            // the message also shows offline.
            if (description.isEmpty()) {
                commonService.showToast(getString(R.string.Str_Mandatory_Fields_Are_Not_Provided), getContext());
                return;
            }
            // When offline, the click does nothing further and no dialog is shown.
            if (!commonService.checkConnection()) {
                return;
            }
            // Closed by the create response callback or by the matching error callback.
            progressDialog.show();
            String refNo = value(values, "REF_NO");
            String location = value(values, "LOCATION", "ISSUE_LOCATION", "SNAG_LOCATION");
            String remarks = value(values, "REMARKS", "ISSUE_REMARKS", "SNAG_REMARKS");
            String targetDate = value(values, "TARGET_DATE");
            int categoryId = number(value(values, "DEFECT_CATEGORY_ID"));
            // The check is containsKey, not value(): ORIGIN_ID present but "" gives number("") =
            // 0, not originId, and only an absent key falls back to originId.
            int origin = values.containsKey("ORIGIN_ID") ? number(value(values, "ORIGIN_ID")) : originId;
            List<CustomPropertyDetail> properties = customProperties(uiItems, values);
            // The parent task: the one picked on the tasks tab, else the task whose Defect tab opened the form.
            int parentTaskId = preferences.getInt("PARENT_TASK_ID", taskId);
            // The two paths differ in the priority field names they read, in the actual finish
            // date (the snag path sends ""), and in the check list, which only the issue path
            // sends.
            if (defectObjectType == EnumeratorValues.Objects.Snag.getObjects()) {
                new CreateSnagPresenter(this).getCreateSnagPre(0, orderId, refNo, description, categoryId, origin, 0, location,
                        number(value(values, "SNAG_PRIORITY", "PRIORITY")), "", targetDate, remarks, number(value(values, "SEVERITY")),
                        new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), documentIds, diskFiles,
                        null, null, null, null, taskIds, value(values, "PENALTY"), value(values, "ROOT_CAUSE"), parentTaskId, 0, 0, properties,
                        0, "", null, new ArrayList<>(), null);
            } else {
                new CreateIssuePresenter(this).getCreateIssuePre(0, orderId, refNo, description, categoryId, origin, 0, location,
                        number(value(values, "ISSUE_PRIORITY", "PRIORITY")), "", targetDate, remarks, number(value(values, "SEVERITY")),
                        new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), documentIds, diskFiles,
                        null, null, null, null, taskIds, value(values, "PENALTY"), value(values, "ROOT_CAUSE"), parentTaskId, 0, 0, properties,
                        0, value(values, "ACTUAL_FINISH_DATE"), null, new ArrayList<>(), checkList, null);
            }
        }
    }

    @Override
    public void getCreateIssueResponseView(ProcessResponse processResponse, List<CheckListTriggerDetails> triggerDetails) {
        // Both kinds of response share the success handling below; the trigger details are not
        // used.
        getCreateSnagResponseView(processResponse);
    }

    @Override
    public void getCreateSnagResponseView(ProcessResponse processResponse) {
        // An exception here, for example from a response with no process details, is only logged,
        // and the screen stays open.
        try {
            progressDialog.dismiss();
            // Only the first process detail is checked; any error in it is shown, and the form
            // stays open for another attempt.
            if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
                return;
            }
            boolean isSnag = defectObjectType == EnumeratorValues.Objects.Snag.getObjects();
            commonService.showToast(getString(isSnag ? R.string.Str_Snag_Created_Successfully : R.string.Str_Issue_Created_Successfully), getContext());
            // The checkpoint dialog it was raised from marks their link (the snag screen hands none).
            EventBus.getDefault().postSticky(new CheckListFromDefectEvent(checkList, defectObjectType));
            // The comparison ignores case. When the form came from a task's Defect tab, that
            // screen is told to refresh instead of a list being opened.
            if ("Task_defect_ncr".equalsIgnoreCase(from)) {
                EventBus.getDefault().post(new DefectNcUpdateEvent(true));
            } else {
                // The list screen gets the same project extras this fragment received.
                Intent intent = new Intent(getContext(), isSnag ? SnagListActivity.class : IssueListActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("project_number", projectNumber);
                intent.putExtra("project_description", projectDescription);
                intent.putExtra("origin_id", originId);
                startActivity(intent);
            }
            // These keys are cleared before finishing so that the next form does not inherit the
            // parent task or the attach-task state.
            preferences.edit().remove("isSnagNumLoaded").remove("from_issue_attach_task")
                    .remove("additionalFilter_task").remove("PARENT_TASK_ID").apply();
            // Finishes the hosting activity on both paths, returning to the task screen or leaving
            // the newly opened list on top.
            getActivity().finish();
        } catch (Exception e) {
            Log.e(TAG, "getCreateSnagResponseView: " + e.getMessage());
        }
    }

    /**
     * Token changes are not tracked here; people fields are not read when creating.
     */
    @Override
    public void onTokenAdded(Person token) {
    }

    @Override
    public void onTokenRemoved(Person token) {
    }

    @Override
    public void onTokenIgnored(Person token) {
    }

    @Override
    public void createGeneratedNumberError(String message) {
        // Error callbacks like this one close the dialog and show the message they receive.
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void createGenerateNumber(GeneratedNumberResponse generatedNumberResponse) {
        // Responses this form does not use only close the dialog.
        progressDialog.dismiss();
    }

    @Override
    public void createDefectCategoryError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void createDefectCategoryResponse(DataResponse dataResponse) {
        // Category data is not applied in this mode; only the dialog is closed.
        progressDialog.dismiss();
    }

    @Override
    public void getFixedByUsersError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getFixedByUsersResponse(UserListResponse userListResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getUserError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getUserResponse(UserListResponse userListResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getUIListResponse(List<ViewSwitchModel> viewSwitchList) {
        // The list of view switches is not used here.
        progressDialog.dismiss();
    }

    @Override
    public void getUIListResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getVendorResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getVendorResponse(DataResponse dataResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getAreaCodeResponse(AreaListResponse areaListResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void createNumberingTemplateError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void createNumberingTemplate(NumberingTemplateResponse numberingTemplateResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void createLoadNumberingBlocksError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void createLoadNumberingBlocks(NumberingBlocksResponse numberingBlocksResponse, int ps) {
        progressDialog.dismiss();
    }

    @Override
    public void getAreaResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getBoqResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getBoqResponse(DataResponse dataResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getSpecialisationResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getSpecialisationResponse(DataResponse dataResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getmanagefileError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getManageFileResponse(ManageFileResponse manageFileResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getNewDisciplineError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getNewDisciplineResponse(GetMasterDataResponse getMasterDataResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getProjectSettingsError(String s) {
        progressDialog.dismiss();
        commonService.showToast(s, getContext());
    }

    @Override
    public void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse,int count) {
        progressDialog.dismiss();
    }

    @Override
    public void getCustomPropertyLOVResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getCustomPropertyLOVResponse(CustomPropertyLOVResponse customPropertyLOVResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getDefaultUIDetailsResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getIssueGroupDetailsResp(GetSnagGroupDetailsResponse getSnagGroupDetailsResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getIssueGroupDetailsError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getIsAdminUserResponse(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void getCreateIssueResponseError(String s) {
        progressDialog.dismiss();
        commonService.showToast(s, getContext());
    }

    @Override
    public void getUserDetailResponseView(GetUserDetailsResponse userDetailsResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getUserDetailResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getCreateSnagResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getIssueGroupListError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getIssueGroupListResp(GetSnagGroupListResponse getSnagGroupListResponse) {
        progressDialog.dismiss();
    }
}
