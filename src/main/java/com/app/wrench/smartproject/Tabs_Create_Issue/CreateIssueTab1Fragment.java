/*
 * Collects the basic details of a new issue and sends them to CreateIssuePresenter, together with
 * the documents, disk files and tasks chosen on the other tabs, then leaves the host activity once
 * the server accepts it. The arguments supply the project, origin, status and calling screen.
 * SharedPreferences "mypref" supply the user name and, when the tasks tab stored one, the parent
 * task id. The three EventBus subscribers replace the selection lists only between onStart and
 * onStop, so a plain (non-sticky) post made while the fragment is stopped is not received. The
 * category picker borrows CreateSnagPresenter and the static helpers of CreateSnagTab1Fragment,
 * and the picked id comes back into categoryId through a callback.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.IssueListActivity;
import com.app.wrench.smartproject.IssueStatusCountActivity;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.Tabs_Create_Snag.CreateSnagTab1Fragment;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.databinding.CreateIssueTab1FragmentBinding;
import com.app.wrench.smartproject.event.CheckListFromDefectEvent;
import com.app.wrench.smartproject.event.DefectNcUpdateEvent;
import com.app.wrench.smartproject.event.FileDiskEvent;
import com.app.wrench.smartproject.event.IssueTabTaskEvent;
import com.app.wrench.smartproject.event.SnagTabEvent;
import com.app.wrench.smartproject.presenter.CreateSnagPresenter;
import com.app.wrench.smartproject.presenter.CreateIssuePresenter;
import com.app.wrench.smartproject.view.CreateIssueView;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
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
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * First tab of issue creation: the basic details. Documents, files and tasks of the other tabs
 * arrive through EventBus; checklist items that raised the issue come in "ncrCheckList".
 */
public class CreateIssueTab1Fragment extends Fragment implements CreateIssueView, View.OnClickListener {
    private static final String TAG = "CreateIssueTab1Fragment";
    CreateIssueTab1FragmentBinding binding;
    CreateIssuePresenter createIssuePresenter;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    SharedPreferences preferences;
    /**
     * Filled from the arguments with "" as the default, so they are null only when the fragment
     * was given no arguments at all.
     */
    String orderId, projectNumber, projectDescription, fromCount, from;
    /**
     * categoryId stays 0 until a category is picked, and taskId is 0 when "Task_defectnc_id" is
     * absent, because Bundle.getInt defaults to 0.
     */
    int originId, issueStatus, categoryId, taskId;
    /**
     * Read only at submit time and reused after success for the sticky checklist event; it is null
     * when "ncrCheckList" was never put in the arguments.
     */
    List<CheckListTriggerDetails> checkList;
    /**
     * These start as empty lists, so a submit made before any tab posts an event still sends lists
     * and not nulls. Each event replaces the whole list, so the last post wins.
     */
    List<Integer> documentIds = new ArrayList<>();
    List<SnagStatusFiles> diskFiles = new ArrayList<>();
    List<Integer> taskIds = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to container here, because the fragment manager adds it itself.
        binding = CreateIssueTab1FragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());
        // This is the store that the other screens share; "Username" and "PARENT_TASK_ID" are read
        // from it.
        preferences = getContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        createIssuePresenter = new CreateIssuePresenter(this);
        // Without arguments, the strings above stay null and the ints keep their default of 0.
        if (getArguments() != null) {
            orderId = getArguments().getString("order_id", "");
            projectNumber = getArguments().getString("project_number", "");
            projectDescription = getArguments().getString("project_description", "");
            fromCount = getArguments().getString("fromCount", "");
            from = getArguments().getString("From", "");
            originId = getArguments().getInt("origin_id");
            issueStatus = getArguments().getInt("issue_status");
            taskId = getArguments().getInt("Task_defectnc_id");
        }
        // A form opened afresh takes no package left by an earlier screen: only its own tasks tab picks one.
        if (savedInstanceState == null) {
            // On recreation, such as rotation, the key is kept, so a parent task picked before the
            // restart still applies at submit.
            preferences.edit().remove("PARENT_TASK_ID").apply();
        }
        binding.createdBy.setText(preferences.getString("Username", ""));
        // It is formatted with the same pattern and an English locale as DateEncodeWithFormat
        // later uses to read it back, so the created date can be encoded at submit.
        binding.createdDate.setText(new SimpleDateFormat(CreateSnagTab1Fragment.DATE_FORMAT, Locale.ENGLISH).format(new Date()));
        binding.targetDate.setOnClickListener(this);
        binding.defectCategory.setOnClickListener(this);
        binding.fabCreateIssue.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop pairs the subscription with the visible
        // lifetime; registering twice without an unregister would make EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onDocumentsSelected(SnagTabEvent event) {
        // The document ids chosen on the documents tab replace any earlier selection and are not
        // merged with it.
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

    @Override
    public void onClick(View view) {
        // The views are compared by identity, because this one listener serves all three views
        // registered in onViewCreated.
        if (view == binding.targetDate) {
            CreateSnagTab1Fragment.pickDate(getContext(), binding.targetDate);
        } else if (view == binding.defectCategory && commonService.checkConnection()) {
            // The snag presenter serves the categories of every defect type.
            progressDialog.show();
            // The dialog shown just before is closed in createDefectCategoryResponse or
            // createDefectCategoryError. Without a connection, this branch does nothing.
            new CreateSnagPresenter(this).getDefectCategoryPre();
        } else if (view == binding.fabCreateIssue) {
            createIssue();
        }
    }

    /**
     * The description is checked before the connection, so the mandatory-field error shows even
     * offline. With no connection the method returns before the dialog is shown or the presenter
     * is called.
     */
    private void createIssue() {
        String description = binding.desc.getText().toString().trim();
        // Because of the trim, a description made only of spaces counts as empty.
        if (description.isEmpty()) {
            binding.desc.setError(getString(R.string.Str_Mandatory_Fields_Are_Not_Provided));
            return;
        }
        if (!commonService.checkConnection()) {
            return;
        }
        String targetDate = binding.targetDate.getText().toString();
        // An empty target date is sent as "" and is not encoded, so the target date is optional
        // while the description is required.
        if (!targetDate.isEmpty()) {
            targetDate = commonService.DateEncodeWithFormat(targetDate, CreateSnagTab1Fragment.DATE_FORMAT);
        }
        String createdDate = commonService.DateEncodeWithFormat(binding.createdDate.getText().toString(), CreateSnagTab1Fragment.DATE_FORMAT);
        progressDialog.show();
        // The checkpoints, read now: the task tab, built after this one, puts them in the arguments the tabs share.
        checkList = (List<CheckListTriggerDetails>) getArguments().getSerializable("ncrCheckList");
        // The parent task: the one picked on the tasks tab, else the task whose Defect tab opened the form.
        int parentTaskId = preferences.getInt("PARENT_TASK_ID", taskId);
        // Fields this tab does not collect are passed as 0, null, "" or a fresh empty list. The
        // arguments are matched by position to getCreateIssuePre's parameter list, so adding a
        // field means placing it at the matching index. For example, with no PARENT_TASK_ID stored
        // and taskId 42, the parent sent is 42.
        createIssuePresenter.getCreateIssuePre(0, orderId, binding.snagNum.getText().toString(), description, categoryId, originId, 0,
                binding.location.getText().toString(), 0, createdDate, targetDate, binding.notes.getText().toString(), 0,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), documentIds, diskFiles,
                null, null, null, null, taskIds, binding.penality.getText().toString(),
                binding.rootCauseOfIncident.getText().toString(), parentTaskId, 0, 0, new ArrayList<>(), 0, "", null,
                new ArrayList<>(), checkList, null);
    }

    @Override
    public void getCreateIssueResponseView(ProcessResponse processResponse) {
        // The dialog is dismissed first, so even if reading the response throws (for example on an
        // empty process-details list), the exception is only logged and the dialog does not stay
        // on screen.
        try {
            progressDialog.dismiss();
            // When the server reports errors, they are shown and the form stays open with its
            // entries intact, so the user can correct them and submit again.
            if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
                return;
            }
            commonService.showToast(getString(R.string.Str_Issue_Created_Successfully), getContext());
            // The checkpoint dialog it was raised from marks their link.
            EventBus.getDefault().postSticky(new CheckListFromDefectEvent(checkList, EnumeratorValues.Objects.Issues.getObjects()));
            // Leave the same way the host's back press does.
            if ("Task_defect_ncr".equalsIgnoreCase(from)) {
                // When the form was opened with "From" equal to "Task_defect_ncr" (compared
                // ignoring case), the task screen behind it is told to refresh instead of a list
                // activity being launched.
                EventBus.getDefault().post(new DefectNcUpdateEvent(true));
            } else {
                // A fromCount of "status count" (compared ignoring case) returns to
                // IssueStatusCountActivity. Any other value, including "", returns to
                // IssueListActivity.
                Intent intent = new Intent(getContext(), "status count".equalsIgnoreCase(fromCount) ? IssueStatusCountActivity.class : IssueListActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("project_number", projectNumber);
                intent.putExtra("project_description", projectDescription);
                // The status is written under the key "issue_Status", not under the argument key
                // "issue_status" it was read from, so the receiving activity must read this exact
                // spelling.
                intent.putExtra("issue_Status", issueStatus);
                intent.putExtra("origin_id", originId);
                startActivity(intent);
            }
            // These keys are cleared only on success, so a failed submit keeps the parent task and
            // the task-tab filters for the retry.
            preferences.edit().remove("isSnagNumLoaded").remove("from_issue_attach_task")
                    .remove("additionalFilter_task").remove("PARENT_TASK_ID").apply();
            // The activity is finished after either branch, so the started list activity or the
            // refreshed task screen takes its place.
            getActivity().finish();
        } catch (Exception e) {
            Log.e(TAG, "getCreateIssueResponseView: " + e.getMessage());
        }
    }

    @Override
    public void getCreateIssueResponseError(String message) {
        // The presenter's message is toasted and the form stays as filled.
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    /**
     * The callbacks below complete CreateIssueView. Each closes the progress dialog, the error
     * ones also toast their message, and the success ones ignore their data, except
     * createDefectCategoryResponse.
     */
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
    public void getUserDetailResponseView(GetUserDetailsResponse userDetailsResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getUserDetailResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void createDefectCategoryError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void createDefectCategoryResponse(DataResponse dataResponse) {
        progressDialog.dismiss();
        // The picker opens only when showError returns true for the response's error message. The
        // chosen id is then written to categoryId through the lambda, and the category is shown in
        // defectCategory.
        if (commonService.showError(dataResponse.getErrorMsg(), getContext())) {
            CreateSnagTab1Fragment.pickCategory(getContext(), dataResponse, binding.defectCategory, id -> categoryId = id);
        }
    }

    @Override
    public void getCustomPropertyResponseDataError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse objectCustomPropertyResponse) {
        progressDialog.dismiss();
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
    public void createLoadNumberingBlocksError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void createLoadNumberingBlocks(NumberingBlocksResponse numberingBlocksResponse, int ps) {
        progressDialog.dismiss();
    }

    @Override
    public void createGeneratedNumberError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void createGenerateNumber(GeneratedNumberResponse generatedNumberResponse) {
        // The generated number is not read, so the issue number sent at submit is whatever snagNum
        // holds.
        progressDialog.dismiss();
    }
}
