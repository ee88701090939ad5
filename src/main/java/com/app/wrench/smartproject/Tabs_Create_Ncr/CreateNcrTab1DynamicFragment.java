/*
 * Builds the NCR creation form from the UI items the server returns for the defect creation screen
 * and submits it through CreateNcrPresenter. On view creation it chooses the NCR object type from
 * the "ncr_type" preference, reads the arguments and, when online, requests the UI items;
 * getDefaultUIDetailsResponse seeds default values and hands the grouped items to the parent
 * adapter. The card callbacks keep one map of typed values keyed by field name, and document, file
 * and task ids arrive from the other tabs through EventBus while the fragment is started. On a
 * successful create it posts a sticky checklist event, either notifies the task screen or opens
 * the NCR list, clears the form's preference keys and finishes the activity. The remaining view
 * callbacks only close the progress dialog, and the error ones also toast their message.
 */
package com.app.wrench.smartproject.Tabs_Create_Ncr;

import static com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1DynamicFragment.customProperties;
import static com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1DynamicFragment.groupItems;
import static com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1DynamicFragment.number;
import static com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1DynamicFragment.value;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.NcrListActivity;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TokenAutoComplete.Person;
import com.app.wrench.smartproject.TokenAutoComplete.PersonAdapter;
import com.app.wrench.smartproject.TokenAutoComplete.TokenCompleteTextView;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.adapter.NcrQualityAndSafetyParentAdapter;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.databinding.CreateIssueDynamicTab1FragmentBinding;
import com.app.wrench.smartproject.event.CheckListFromDefectEvent;
import com.app.wrench.smartproject.event.DefectNcUpdateEvent;
import com.app.wrench.smartproject.event.FileDiskEvent;
import com.app.wrench.smartproject.event.IssueTabTaskEvent;
import com.app.wrench.smartproject.event.SnagTabEvent;
import com.app.wrench.smartproject.model.UI_ITEMS;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CreateNcrPresenter;
import com.app.wrench.smartproject.use_case.CommitmentFetcher;
import com.app.wrench.smartproject.view.CreateNcrDynamicView;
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
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * First tab of creating an NCR (quality or safety, from the "ncr_type" preference) in the custom
 * view mode: the project's configured UI items in cards of NcrQualityAndSafetyParentAdapter.
 */
@AndroidEntryPoint
public class CreateNcrTab1DynamicFragment extends Hilt_CreateNcrTab1DynamicFragment implements CreateNcrDynamicView,
        TokenCompleteTextView.TokenListener<Person>, View.OnClickListener {
    /**
     * Log tag for the failure caught in getCreateNcrResponseView.
     */
    private static final String TAG = "CreateNcrTab1Dynamic";
    @Inject
    CommitmentFetcher commitmentFetcher;
    CreateIssueDynamicTab1FragmentBinding binding;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    SharedPreferences preferences;
    NcrQualityAndSafetyParentAdapter parentAdapter;
    /**
     * orderId must hold an integer by the time onViewCreated requests the UI items while online,
     * because it goes through Integer.parseInt there. from and propertyValue only steer and fill
     * the exit after a successful create.
     */
    String orderId, projectNumber, projectDescription, from, propertyValue;
    /**
     * ncType is the EnumeratorValues object id for safety or quality NCRs, and it is sent both
     * with the UI request and with the create call. taskId is the fallback parent task, used when
     * no PARENT_TASK_ID is stored.
     */
    int originId, ncType, taskId;
    /**
     * The checkpoints this NCR was raised from; they are sent with the create call and posted back
     * in the sticky event on success, and they may be null when the argument is absent.
     */
    List<CheckListTriggerDetails> checkList;
    /**
     * Replaced by the server's list; at submit the custom properties are built from these items
     * together with the values map.
     */
    List<UI_ITEMS> uiItems = new ArrayList<>();
    // Typed values of the UI items, by FIELD_NAME.
    Map<String, String> values = new HashMap<>();
    /**
     * The three selection lists start empty, and each event replaces its list whole, so the last
     * event of a kind wins.
     */
    List<Integer> documentIds = new ArrayList<>();
    List<SnagStatusFiles> diskFiles = new ArrayList<>();
    List<Integer> taskIds = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the shared issue creation layout; this tab uses its card list and its three
        // buttons.
        binding = CreateIssueDynamicTab1FragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());
        // All preference reads and writes in this fragment go to the "mypref" file.
        preferences = getContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // The match ignores case, so a stored "Safety" gives NCRSafety, while an empty default or
        // any other text gives NCRQuality.
        ncType = preferences.getString("ncr_type", "").equalsIgnoreCase("safety")
                ? EnumeratorValues.Objects.NCRSafety.getObjects() : EnumeratorValues.Objects.NCRQuality.getObjects();
        // Without arguments every field below keeps its default, and orderId stays null.
        if (getArguments() != null) {
            orderId = getArguments().getString("order_id", "");
            projectNumber = getArguments().getString("project_number", "");
            projectDescription = getArguments().getString("project_description", "");
            from = getArguments().getString("From", "");
            // Read with no default, so it may be null; it is only passed on to the NCR list.
            propertyValue = getArguments().getString("property_value");
            originId = getArguments().getInt("origin_id");
            taskId = getArguments().getInt("Task_defectnc_id");
            // Unchecked cast of the serialized list.
            checkList = (List<CheckListTriggerDetails>) getArguments().getSerializable("ncrCheckList");
        }
        // A form opened afresh takes no package left by an earlier screen: only its own tasks tab picks one.
        if (savedInstanceState == null) {
            // On recreation from saved state the stored parent task is kept, so a task picked
            // before a rotation still applies.
            preferences.edit().remove("PARENT_TASK_ID").apply();
        }
        parentAdapter = new NcrQualityAndSafetyParentAdapter();
        binding.rvCreationParent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCreationParent.setAdapter(parentAdapter);
        binding.fabCreateIssue.setOnClickListener(this);
        // Only the create button is used on this tab.
        binding.fabSubmitIssue.setVisibility(View.GONE);
        binding.fabUpdateIssue.setVisibility(View.GONE);
        // When offline no UI items are requested, so the card list stays empty.
        if (commonService.checkConnection()) {
            progressDialog.show();
            // The reply reaches getDefaultUIDetailsResponse, or getDefaultUIDetailsResponseError
            // on failure, and both close the dialog opened just above.
            new CommonServicePresenter(this).getUiDetailsForDefectNCr(EnumeratorValues.SystemUIID.DefectCreation.getSystemUIID(),
                    0, Integer.parseInt(orderId), ncType);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed only between onStart and onStop, so a non-sticky selection posted while the
        // fragment is stopped is not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onDocumentsSelected(SnagTabEvent event) {
        // Keeps the document ids picked on the documents tab for the create call.
        documentIds = event.getDocIdList();
    }

    @Subscribe
    public void onFilesSelected(FileDiskEvent event) {
        // Keeps the files picked from disk for the create call.
        diskFiles = event.getFileSelectList();
    }

    @Subscribe
    public void onTasksSelected(IssueTabTaskEvent event) {
        // Keeps the task ids picked on the tasks tab for the create call.
        taskIds = event.getTaskIdList();
    }

    @Override
    public void getDefaultUIDetailsResponse(List<UI_ITEMS> items) {
        // Closes the dialog opened in onViewCreated.
        progressDialog.dismiss();
        uiItems = items;
        // Only non-empty defaults are seeded: an item with FIELD_NAME "SEVERITY" and default "2"
        // makes the map {"SEVERITY": "2"}, while a null or "" default adds no entry.
        for (UI_ITEMS item : items) {
            if (item.getDEFAULT_VALUE() != null && !item.getDEFAULT_VALUE().isEmpty()) {
                values.put(item.getFIELD_NAME(), item.getDEFAULT_VALUE());
            }
        }
        // One adapter with no people serves all three user slots, so no user can be picked from
        // the cards.
        ArrayAdapter<Person> noUsers = new PersonAdapter(getContext(), R.layout.person_layout_defect, new Person[0]);
        // The cards are the items grouped by groupItems; this fragment is passed both as the card
        // callback and as the token listener.
        parentAdapter.setList(this, groupItems(items), getContext(), ncType, this, noUsers, noUsers, noUsers, false,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    @Override
    public void propertyTypeEvent(UI_ITEMS uiItem, String value) {
        // Each typed change overwrites the field's entry, so the map always holds the latest text.
        values.put(uiItem.getFIELD_NAME(), value);
    }

    @Override
    public void issuePropertyCLeared(UI_ITEMS uiItem, Boolean isNew) {
        // Removing the entry makes the field absent at submit; isNew is not used.
        values.remove(uiItem.getFIELD_NAME());
    }

    @Override
    public void issuePropertySelected(UI_ITEMS uiItem, EditText etField) {
        // Stores the field's current text after a selection.
        values.put(uiItem.getFIELD_NAME(), etField.getText().toString());
    }

    @Override
    public void onClick(View view) {
        if (view == binding.fabCreateIssue) {
            // The description is the only field checked; an empty one stops the submit with a
            // toast before any connection check.
            String description = value(values, "DESCRIPTION", "NCR_DESCRIPTION");
            if (description.isEmpty()) {
                commonService.showToast(getString(R.string.Str_Mandatory_Fields_Are_Not_Provided), getContext());
                return;
            }
            // Offline the click returns with the dialog still hidden and the form unchanged.
            if (!commonService.checkConnection()) {
                return;
            }
            progressDialog.show();
            // The form's ORIGIN_ID wins whenever the key is present in the map; with no such key,
            // the "origin_id" argument is used.
            int origin = values.containsKey("ORIGIN_ID") ? number(value(values, "ORIGIN_ID")) : originId;
            // The parent task: the one picked on the tasks tab, else the task whose Defect tab opened the form.
            int parentTaskId = preferences.getInt("PARENT_TASK_ID", taskId);
            // Fixed zeros, empty lists and nulls fill the slots this form has no field for. The
            // reply reaches getCreateNcrResponseView or getCreateNcrResponseError.
            new CreateNcrPresenter(this).getCreateNcrPre(0, orderId, value(values, "REF_NO"), description,
                    number(value(values, "DEFECT_CATEGORY_ID")), origin, 0, value(values, "LOCATION", "NCR_LOCATION"),
                    number(value(values, "NCR_PRIORITY", "PRIORITY")), "", value(values, "TARGET_DATE"),
                    value(values, "REMARKS", "NCR_REMARKS"), number(value(values, "SEVERITY")), new ArrayList<>(),
                    new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), documentIds, diskFiles, null, null, null,
                    value(values, "PENALTY"), value(values, "ROOT_CAUSE"), parentTaskId, 0, 0, taskIds,
                    customProperties(uiItems, values), ncType, 0, "", null, new ArrayList<>(), checkList, null);
        }
    }

    @Override
    public void getCreateNcrResponseView(ProcessResponse processResponse, List<CheckListTriggerDetails> triggerDetails) {
        // Any exception thrown below, such as get(0) on an empty process list, is only logged, and
        // the screen stays open.
        try {
            progressDialog.dismiss();
            // Only the first process detail is checked; its errors are shown and the form stays
            // open for another try.
            if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
                return;
            }
            commonService.showToast(getString(R.string.Str_Ncr_Created_Successfully), getContext());
            // The checkpoint dialog it was raised from marks their link.
            EventBus.getDefault().postSticky(new CheckListFromDefectEvent(checkList, ncType));
            // Opened from a task's Defect tab, the task screen is told to refresh instead of
            // opening a list.
            if ("Task_defect_ncr".equalsIgnoreCase(from)) {
                EventBus.getDefault().post(new DefectNcUpdateEvent(true));
            } else {
                // Otherwise the NCR list is opened with the project extras; propertyValue goes
                // under two extra keys.
                Intent intent = new Intent(getContext(), NcrListActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("project_number", projectNumber);
                intent.putExtra("project_description", projectDescription);
                intent.putExtra("origin_id", originId);
                intent.putExtra("property_value", propertyValue);
                intent.putExtra("ncr_Property", propertyValue);
                startActivity(intent);
            }
            // Clears the form's keys, PARENT_TASK_ID among them, so the next form does not inherit
            // this one's parent task.
            preferences.edit().remove("isSnagNumLoaded").remove("from_issue_attach_task")
                    .remove("additionalFilter_task").remove("PARENT_TASK_ID").apply();
            // Runs in both branches above, so the creation screen always closes after a successful
            // create.
            getActivity().finish();
        } catch (Exception e) {
            Log.e(TAG, "getCreateNcrResponseView: " + e.getMessage());
        }
    }

    /**
     * The three token callbacks change nothing, since the cards report values through the property
     * callbacks.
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

    /**
     * The form stays filled, so the user can submit again.
     */
    @Override
    public void getCreateNcrResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getFixedByUsersError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    /**
     * Responses this tab never asks for only close the dialog.
     */
    @Override
    public void getFixedByUsersResponse(UserListResponse userListResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getProjectSettingsError(String s) {
        progressDialog.dismiss();
        commonService.showToast(s, getContext());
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

    /**
     * Only closes the dialog; the view list is not used here.
     */
    @Override
    public void getUIListResponse(List<ViewSwitchModel> viewSwitchList) {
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
    public void createGeneratedNumberError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void createGenerateNumber(GeneratedNumberResponse generatedNumberResponse) {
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

    /**
     * Project settings are not used on this tab.
     */
    @Override
    public void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse, int count) {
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
    public void getNcrGroupListError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getNcrGroupListResp(GetSnagGroupListResponse getSnagGroupListResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getNcrGroupDetailsResp(GetSnagGroupDetailsResponse getSnagGroupDetailsResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getNcrGroupDetailsError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    /**
     * On failure the card list stays empty and the message is shown.
     */
    @Override
    public void getDefaultUIDetailsResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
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
    public void ncrStatusUpdateResponse(ProcessResponse processResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void ncrStatusUpdateResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void createDefectCategoryError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    /**
     * Categories are not loaded on this tab; the reply only closes the dialog.
     */
    @Override
    public void createDefectCategoryResponse(DataResponse dataResponse) {
        progressDialog.dismiss();
    }
}
