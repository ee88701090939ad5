/*
 * Builds a snag from the first tab's form and sends it through CreateSnagPresenter, which reports
 * back through the CreateSnagView callbacks below. onViewCreated reads the launch arguments and
 * shared preferences and fills in the creator and creation time. While the fragment is started,
 * EventBus selections from the other tabs replace the document, file and task lists that go out
 * with the request. The category click fetches the category list and then opens a tree picker that
 * sets categoryId. The create button validates, encodes the dates and calls the presenter, and a
 * successful reply clears the shared preference keys and closes the activity.
 */
package com.app.wrench.smartproject.Tabs_Create_Snag;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.SnagListActivity;
import com.app.wrench.smartproject.SnagStatusCountActivity;
import com.app.wrench.smartproject.SnagTreeDialog;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.databinding.CreateSnagBinding;
import com.app.wrench.smartproject.event.DefectNcUpdateEvent;
import com.app.wrench.smartproject.event.FileDiskEvent;
import com.app.wrench.smartproject.event.IssueTabTaskEvent;
import com.app.wrench.smartproject.event.SnagTabEvent;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.DefectCategoryListModel;
import com.app.wrench.smartproject.presenter.CreateSnagPresenter;
import com.app.wrench.smartproject.view.CreateSnagView;
import com.app.wrench.smartproject.customDataClasses.DefectCategoryCustomClass;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.Data_List;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.IntConsumer;

/**
 * First tab of snag creation: the basic details. The documents and files picked in tab 2 and the
 * tasks picked in tab 3 arrive through EventBus and go out with the create request.
 */
public class CreateSnagTab1Fragment extends Fragment implements CreateSnagView, View.OnClickListener {
    /**
     * Log tag used when the create reply cannot be handled.
     */
    private static final String TAG = "CreateSnagTab1Fragment";
    // The format the offline sync also encodes its dates with.
    public static final String DATE_FORMAT = "dd/MMM/yyyy HH:mm";
    CreateSnagBinding binding;
    /**
     * Holds this fragment as its view and answers through the callbacks below.
     */
    CreateSnagPresenter createSnagPresenter;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    /**
     * The shared "mypref" file, read for Username and PARENT_TASK_ID and cleared of several keys
     * after a successful create.
     */
    SharedPreferences preferences;
    /**
     * These stay null when the fragment has no arguments bundle; the empty-string defaults apply
     * only to keys missing from a bundle that exists.
     */
    String orderId, projectNumber, projectDescription, fromCount, from;
    /**
     * getInt gives 0 for missing keys, and categoryId stays 0 until a category is picked, so 0 is
     * what goes out if none is chosen.
     */
    int originId, snagStatus, categoryId, taskId;
    /**
     * The lists start empty so a create with nothing picked on the other tabs still sends lists;
     * each event swaps in the event's own list object rather than adding to it.
     */
    List<Integer> documentIds = new ArrayList<>();
    List<SnagStatusFiles> diskFiles = new ArrayList<>();
    List<Integer> taskIds = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached to the container here because the fragment manager attaches it.
        binding = CreateSnagBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        commonService = new CommonService();
        // The dialog is shared by every request, so every reply and error callback dismisses it.
        progressDialog = new TransparentProgressDialog(getContext());
        // getContext is safe here because the view exists only while the fragment is attached.
        preferences = getContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        createSnagPresenter = new CreateSnagPresenter(this);
        // from and fromCount are later compared by calling equalsIgnoreCase on a literal, so a
        // null left here does not throw.
        if (getArguments() != null) {
            orderId = getArguments().getString("order_id", "");
            projectNumber = getArguments().getString("project_number", "");
            projectDescription = getArguments().getString("project_description", "");
            fromCount = getArguments().getString("fromCount", "");
            from = getArguments().getString("From", "");
            originId = getArguments().getInt("origin_id");
            snagStatus = getArguments().getInt("snag_status");
            taskId = getArguments().getInt("Task_defectnc_id");
        }
        // A form opened afresh takes no package left by an earlier screen: only its own tasks tab picks one.
        if (savedInstanceState == null) {
            // On recreation the key is kept, so a task picked before a rotation still applies.
            preferences.edit().remove("PARENT_TASK_ID").apply();
        }
        binding.createdBy.setText(preferences.getString("Username", ""));
        // The creation time shown here is parsed again in createSnag, so the request carries the
        // minute the form opened, not the minute it was sent.
        binding.createdDate.setText(new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(new Date()));
        binding.targetDate.setOnClickListener(this);
        binding.defectCategory.setOnClickListener(this);
        binding.fabCreateSnag.setOnClickListener(this);
        // Only the create button is offered on this form.
        binding.fabUpdateSnag.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop; EventBus throws if the same subscriber registers
        // twice, and events posted while this tab is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onDocumentsSelected(SnagTabEvent event) {
        // The whole selection replaces the previous one, so the last event before create wins.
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
        // Views are matched by identity against the binding, so only these three views act on a
        // click.
        if (view == binding.targetDate) {
            pickDate(getContext(), binding.targetDate);
        } else if (view == binding.defectCategory && commonService.checkConnection()) {
            progressDialog.show();
            createSnagPresenter.getDefectCategoryPre();
        } else if (view == binding.fabCreateSnag) {
            createSnag();
        }
    }

    /** Writes the picked day into the field in the format the create request is encoded from. */
    public static void pickDate(Context context, final EditText field) {
        // The calendar starts at now, so the dialog opens on today and set keeps the current hour
        // and minute, which then appear in the written text.
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, (picker, year, month, day) -> {
            // DatePickerDialog hands back a zero-based month, matching Calendar's own month
            // numbering.
            calendar.set(year, month, day);
            field.setText(new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The categories of a category list reply, in the form SnagTreeDialog shows them. */
    public static List<DefectCategoryCustomClass> categories(DataResponse dataResponse) {
        List<DefectCategoryCustomClass> categories = new ArrayList<>();
        // Each row is a list of name/value pairs describing one category; names are matched
        // case-insensitively, pairs with a null value and unknown names are skipped, and the -1
        // and 0 defaults stand when a pair is absent.
        for (List<DefectCategoryListModel> row : dataResponse.getDataList().getDEFECT_CATEGORY_LIST()) {
            DefectCategoryCustomClass category = new DefectCategoryCustomClass();
            // A top-level category has no parent, which the tree reads as -1.
            category.setParentCategoryId(-1);
            category.setIsChildExists(0);
            for (DefectCategoryListModel field : row) {
                if (field.getValue() == null) {
                    continue;
                }
                switch (field.getFieldName().toUpperCase()) {
                    case "DEFECT_CATEGORY_ID":
                        // Integer.valueOf throws NumberFormatException if the value is not a plain
                        // integer. For example a row with DEFECT_CATEGORY_ID "12" and
                        // PARENT_CATEGORY_ID "3" yields id 12, parent 3 and child flag 0.
                        category.setDefectCategoryId(Integer.valueOf(field.getValue()));
                        break;
                    case "CATEGORY_CODE":
                        category.setCategoryCode(field.getValue());
                        break;
                    case "CATEGORY_DESCRIPTION":
                        category.setCategoryDescription(field.getValue());
                        break;
                    case "PARENT_CATEGORY_ID":
                        category.setParentCategoryId(Integer.valueOf(field.getValue()));
                        break;
                    case "IS_CHILD_EXIST":
                        category.setIsChildExists(Integer.valueOf(field.getValue()));
                        break;
                }
            }
            categories.add(category);
        }
        return categories;
    }

    /** Opens the category tree; the chosen category's id goes out with the create request. */
    public static void pickCategory(Context context, DataResponse dataResponse, EditText field, IntConsumer onPicked) {
        SnagTreeDialog dialog = new SnagTreeDialog(context, categories(dataResponse), context.getString(R.string.Str_Defect_Category));
        // Only the first selected entry is used: its description goes into the field and its id to
        // onPicked.
        dialog.setSnagTreeListener((selected, name) -> {
            field.setText(selected.get(0).getCategoryDescription());
            onPicked.accept(selected.get(0).getDefectCategoryId());
        });
        dialog.show();
    }

    @Override
    public void createDefectCategoryResponse(DataResponse dataResponse) {
        progressDialog.dismiss();
        // The tree opens only when showError returns true for the reply's error message; otherwise
        // the dialog is dismissed and nothing is picked.
        if (commonService.showError(dataResponse.getErrorMsg(), getContext())) {
            // The callback stores the picked id in the field that createSnag sends.
            pickCategory(getContext(), dataResponse, binding.defectCategory, id -> categoryId = id);
        }
    }

    private void createSnag() {
        // The description is the only required field, checked before the connection so the field
        // error shows even offline.
        String description = binding.desc.getText().toString().trim();
        if (description.isEmpty()) {
            binding.desc.setError(getString(R.string.Str_Mandatory_Fields_Are_Not_Provided));
            return;
        }
        if (!commonService.checkConnection()) {
            return;
        }
        String targetDate = binding.targetDate.getText().toString();
        // An empty target date is sent as an empty string rather than passed to the encoder.
        if (!targetDate.isEmpty()) {
            targetDate = commonService.DateEncodeWithFormat(targetDate, DATE_FORMAT);
        }
        String createdDate = commonService.DateEncodeWithFormat(binding.createdDate.getText().toString(), DATE_FORMAT);
        progressDialog.show();
        // The parent task: the one picked on the tasks tab, else the task whose Defect tab opened the form.
        int parentTaskId = preferences.getInt("PARENT_TASK_ID", taskId);
        // The values this tab collects go in at their positions; the positions for data this tab
        // does not collect get 0, empty lists, an empty string or null.
        createSnagPresenter.getCreateSnagPre(0, orderId, binding.snagNum.getText().toString(), description, categoryId, originId, 0,
                binding.location.getText().toString(), 0, createdDate, targetDate, binding.notes.getText().toString(), 0,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), documentIds, diskFiles,
                null, null, null, null, taskIds, binding.penality.getText().toString(),
                binding.rootCauseOfIncident.getText().toString(), parentTaskId, 0, 0, new ArrayList<>(), 0, "", null,
                new ArrayList<>(), null);
    }

    @Override
    public void getCreateSnagResponseView(ProcessResponse processResponse) {
        try {
            progressDialog.dismiss();
            // Only the first process detail is checked; any error there is shown and the form
            // stays open with its lists and preferences intact so the user can retry.
            if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
                return;
            }
            commonService.showToast(getString(R.string.Str_Snag_Created_Successfully), getContext());
            // Leave the same way the host's back press does.
            if ("Task_defect_ncr".equalsIgnoreCase(from)) {
                EventBus.getDefault().post(new DefectNcUpdateEvent(true));
            } else {
                // fromCount "status count" in any letter case selects the status-count screen; any
                // other value, including null, selects the snag list.
                Intent intent = new Intent(getContext(), "status count".equalsIgnoreCase(fromCount) ? SnagStatusCountActivity.class : SnagListActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("project_number", projectNumber);
                intent.putExtra("project_description", projectDescription);
                intent.putExtra("snag_Status", snagStatus);
                intent.putExtra("origin_id", originId);
                startActivity(intent);
            }
            // These keys are cleared before leaving so the next snag form starts without this
            // one's number, attach-task and parent-task state.
            preferences.edit().remove("isSnagNumLoaded").remove("from_issue_attach_task")
                    .remove("additionalFilter_task").remove("PARENT_TASK_ID").apply();
            getActivity().finish();
        } catch (Exception e) {
            // A reply without process details throws here; the dialog was already dismissed and
            // the activity stays open.
            Log.e(TAG, "getCreateSnagResponseView: " + e.getMessage());
        }
    }

    @Override
    public void getCreateSnagResponseError(String message) {
        // Each error callback follows this pattern: dismiss the shared progress dialog, then show
        // the message as a toast.
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getSnagFixedByUsersError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getSnagFixedByUsersResponse(UserListResponse userListResponse) {
        // This tab uses none of this reply's data; like the other plain response callbacks it only
        // dismisses the progress dialog so a spinner cannot stay up.
        progressDialog.dismiss();
    }

    @Override
    public void getSnagUserError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getSnagUserResponse(UserListResponse userListResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getCustomPropertyLOVResponse(CustomPropertyLOVResponse customPropertyLOVResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getCustomPropertyLOVResponseError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getSnagGroupListResp(GetSnagGroupListResponse getSnagGroupListResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getSnagGroupDetailsResp(GetSnagGroupDetailsResponse getSnagGroupDetailsResponse) {
        progressDialog.dismiss();
    }

    @Override
    public void getSnagGroupDetailsError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getSnagGroupListError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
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
    public void getManageFileError(String message) {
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
    public void getDisciplineError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getDisciplineResponse(Data_List data_list) {
        progressDialog.dismiss();
    }

    @Override
    public void getProjectSettingsError(String s) {
        progressDialog.dismiss();
        commonService.showToast(s, getContext());
    }

    @Override
    public void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse, int count) {
        // The count argument is ignored; only the dialog is dismissed.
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
        // A failed category fetch leaves categoryId unchanged, so any earlier pick still goes out
        // with the request.
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }


    @Override
    public void getCustomPropertyResponseDataError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse objectCustomPropertyResponse) {
        // The custom property reply is ignored here; no custom properties are sent from this tab.
        progressDialog.dismiss();
    }

    @Override
    public void createLoadNumberingBlocksError(String message) {
        progressDialog.dismiss();
        commonService.showToast(message, getContext());
    }

    @Override
    public void createLoadNumberingBlocks(NumberingBlocksResponse numberingBlocksResponse, int ps) {
        // The ps argument is ignored, as are the numbering blocks themselves.
        progressDialog.dismiss();
    }
}
