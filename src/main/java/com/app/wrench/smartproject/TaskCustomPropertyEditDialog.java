/*
 * Shows a full-screen dialog that turns a task's custom properties into labelled text fields and
 * sends the edited values to the server through TaskDetailPresenter. display sets the task data as
 * fields before showing, and onCreateView builds the form from it. The editable properties and
 * their fields are kept in two lists in the same order, so save can pair them by index. The
 * presenter answers through the TaskCustomPropertyEditDialogView callbacks, which hide the
 * progress dialog and, on a successful update, tell the listener and close.
 */
package com.app.wrench.smartproject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.databinding.TaskCustomPropertyEditDialogBinding;
import com.app.wrench.smartproject.interfaces.TaskCustomPropertyDialogListener;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Wbs.DisplayTaskDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskDetails;
import com.app.wrench.smartproject.model.Wbs.TaskProperty;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequestInfo;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.presenter.TaskDetailPresenter;
import com.app.wrench.smartproject.view.TaskCustomPropertyEditDialogView;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the custom properties of a task from its details card. Each editable custom property
 * gets a field with its current value; Save updates the task and tells the card to reload.
 * Properties chosen from a list of values are shown but not edited here.
 */
public class TaskCustomPropertyEditDialog extends DialogFragment implements TaskCustomPropertyEditDialogView {

    /**
     * Tag under which display adds the dialog to the FragmentManager.
     */
    public static final String TAG = "TaskCustomPropertyEditDialog";

    TaskCustomPropertyEditDialogBinding binding;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    DisplayTaskDetailsResponse taskDetailsResponse;
    int taskId;
    String taskName;
    /**
     * Parallel to propertyFields: entry i of each belongs to the same property, and save relies on
     * that pairing.
     */
    List<TaskProperty> editableProperties = new ArrayList<>();
    List<EditText> propertyFields = new ArrayList<>();
    TaskCustomPropertyDialogListener taskCustomPropertyEditDialogListener;

    /**
     * The task data is assigned before show, so it is in place when onCreateView runs.
     */
    public static TaskCustomPropertyEditDialog display(FragmentManager fragmentManager, DisplayTaskDetailsResponse taskDetailsResponse, int taskId, String taskName) {
        TaskCustomPropertyEditDialog dialog = new TaskCustomPropertyEditDialog();
        dialog.taskDetailsResponse = taskDetailsResponse;
        dialog.taskId = taskId;
        dialog.taskName = taskName;
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    public void setTaskCustomPropertyEditDialogListener(TaskCustomPropertyDialogListener listener) {
        this.taskCustomPropertyEditDialogListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TaskCustomPropertyEditDialogBinding.inflate(inflater, container, false);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());
        binding.toolbar.setTitle(R.string.Str_Update_Custom_Properties);
        // Closing with the navigation icon discards any edits; nothing is sent.
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());
        binding.toolbar.getMenu().add(R.string.Str_Save).setOnMenuItemClickListener(item -> {
            saveProperties();
            return true;
        });
        // The dialog is not rebuilt with its task after a recreation
        if (taskDetailsResponse == null || taskDetailsResponse.getTaskProperties() == null) {
            dismiss();
            return binding.getRoot();
        }
        for (TaskProperty property : taskDetailsResponse.getTaskProperties()) {
            // Properties whose flag is null or anything but 1 get no row at all.
            if (property.getIsCustomProperty() == null || property.getIsCustomProperty() != 1) {
                continue;
            }
            TextView label = new TextView(requireContext());
            label.setText(property.getFieldDescription());
            label.setTextColor(getResources().getColor(R.color.text_color_label));
            binding.linearCustomProperty.addView(label);
            EditText field = new EditText(requireContext());
            // Shows the current display value, or the default value when there is none.
            field.setText(property.getDisplayValue() != null ? property.getDisplayValue() : property.getDefaultValue());
            boolean fromList = property.getLovIds() != null && !property.getLovIds().equals("");
            // Editable only when there is no list of values and EnableEditor is exactly 1; a null
            // EnableEditor leaves the field read-only.
            field.setEnabled(!fromList && property.getEnableEditor() != null && property.getEnableEditor() == 1);
            binding.linearCustomProperty.addView(field);
            // Only enabled fields are tracked, so read-only rows never reach the request.
            if (field.isEnabled()) {
                editableProperties.add(property);
                propertyFields.add(field);
            }
        }
        return binding.getRoot();
    }

    private void saveProperties() {
        // Without a connection a toast is shown and nothing is sent.
        if (!commonService.checkConnection()) {
            commonService.showToast(getString(R.string.Str_Show_Toast_Error), getContext());
            return;
        }
        List<UpdateTaskRequestInfo> requestInfos = new ArrayList<>();
        UpdateTaskRequestInfo requestInfo = new UpdateTaskRequestInfo();
        requestInfo.setProcessId("1");
        requestInfo.setTaskId(String.valueOf(taskId));
        requestInfos.add(requestInfo);
        List<TaskDetails> taskDetails = new ArrayList<>();
        TaskDetails details = new TaskDetails();
        details.setProcessId(1);
        details.setTaskName(taskName);
        taskDetails.add(details);
        // One entry per editable field, built from the field's text at save time; with no editable
        // properties an empty list is still sent.
        List<SaveCustomProperty> customProperties = new ArrayList<>();
        for (int i = 0; i < editableProperties.size(); i++) {
            TaskProperty property = editableProperties.get(i);
            SaveCustomProperty customProperty = new SaveCustomProperty();
            customProperty.setProcessId(1);
            customProperty.setCustomPropertyFieldName(property.getFieldName());
            // A null DefaultValueInternalId or DataType is sent as 0.
            customProperty.setClassId(property.getDefaultValueInternalId() == null ? 0 : property.getDefaultValueInternalId());
            customProperty.setObjectId(taskId);
            customProperty.setDataType(property.getDataType() == null ? 0 : property.getDataType());
            customProperty.setCustomPropertyValue(propertyFields.get(i).getText().toString());
            customProperty.setObjectType(EnumeratorValues.ObjectType.TASK.getObjectType());
            customProperties.add(customProperty);
        }
        new TaskDetailPresenter(this).getUpdateTaskDetails(requestInfos, taskDetails, customProperties, null, null, String.valueOf(taskId));
        // The progress dialog is shown after the request is started and is hidden in each of the
        // four callbacks.
        progressDialog.show();
    }

    @Override
    public void getUpdateTaskResponse(UpdateTaskResponse body) {
        progressDialog.dismiss();
        // Only when showError returns true is the listener told and the dialog closed; otherwise
        // the dialog stays open with the entered values.
        if (commonService.showError(body.getErrorMsg(), getContext())) {
            if (taskCustomPropertyEditDialogListener != null) {
                taskCustomPropertyEditDialogListener.updateSuccess();
            }
            dismiss();
        }
    }

    @Override
    public void getUpdateTaskResponseError(String message) {
        // On failure only the progress dialog is hidden, leaving the form open for another
        // attempt.
        progressDialog.dismiss();
    }

    @Override
    public void getCustomPropertyResponse(CustomPropertyLOVResponse body) {
        // Only hides the progress dialog; the response is not used.
        progressDialog.dismiss();
    }

    @Override
    public void getCustomPropertyResponseError(String message) {
        progressDialog.dismiss();
    }
}
